/*
 * Runs one-shot animations on a view's alpha, translation, scale or circular clip. Each starts at
 * once with a DecelerateInterpolator and the given duration. Enter animations end at the view's
 * rest state (alpha 1, translation 0, scale 1), and most exit animations start from the view's
 * current value. Offsets come from measured size or layout position, so a view that has not been
 * measured or laid out gets zero offsets. None of the methods change visibility or cancel
 * animations already running on the view.
 */
package ui.effect;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.RequiresApi;

public class ViewAnimations {

    // 淡入逐渐显示 Fade In
    public static void fadeIn(View v, long dura) {
        // Always starts from alpha 0, so a partly visible view first jumps to transparent.
        ObjectAnimator a = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
        a.setDuration(dura);
        a.setInterpolator(new DecelerateInterpolator());
        a.start();
    }

    // 淡出逐渐隐藏 Fade Out
    public static void fadeOut(View v, long dura) {
        // Starting from the current alpha lets a fade-out that interrupts a fade-in continue
        // without a jump.
        ObjectAnimator a = ObjectAnimator.ofFloat(v, "alpha", v.getAlpha(), 0f);
        a.setDuration(dura);
        a.setInterpolator(new DecelerateInterpolator());
        a.start();
    }

    // 淡入上滑 Fade In Slide Up
    public static void fadeInSlideUp(View v, long dura) {
        // The offset is a fraction of the measured height; e.g. a 200 px tall view starts about
        // 76.4 px below its rest position.
        float h = v.getMeasuredHeight() * 0.38200003f;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(v, "translationY", h, 0f);

        AnimatorSet s = new AnimatorSet();
        s.playTogether(a1, a2);
        s.setInterpolator(new DecelerateInterpolator());
        s.setDuration(dura);
        s.start();
    }

    // 淡出下滑 Fade Out Slide Down
    public static void fadeOutSlideDown(View v, long dura) {
        float h = v.getMeasuredHeight() * 0.38200003f;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f);
        // Starts from the current translationY and ends the same fractional distance below rest.
        ObjectAnimator a2 = ObjectAnimator.ofFloat(v, "translationY", v.getTranslationY(), h);

        AnimatorSet s = new AnimatorSet();
        s.playTogether(a1, a2);
        s.setInterpolator(new DecelerateInterpolator());
        s.setDuration(dura);
        s.start();
    }

    // 底部滑入 Slide In From Bottom
    public static void slideInFromBottom(View v, long dura) {
        ViewGroup p = (ViewGroup)v.getParent();
        // The start offset puts the view's top at the parent's bottom edge, e.g. parent height
        // 1000 and top 700 start it 300 px down. The parent must be a ViewGroup for the cast.
        int bottomTop = p.getMeasuredHeight();
        float currentTop = v.getTop();
        float deltaY = bottomTop - currentTop;

        ObjectAnimator a = ObjectAnimator.ofFloat(v, "translationY", deltaY, 0f);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(dura);
        a.start();
    }

    // 底部滑出 Slide Out To Bottom
    public static void slideOutToBottom(View v, long dura) {
        ViewGroup p = (ViewGroup)v.getParent();
        int bottomTop = p.getMeasuredHeight();
        float currentTop = v.getTop();
        float deltaY = bottomTop - currentTop;

        // Ends with the view's top at the parent's bottom edge, starting from wherever it is now.
        ObjectAnimator a = ObjectAnimator.ofFloat(v, "translationY", v.getTranslationY(), deltaY);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(dura);
        a.start();
    }

    // 圆形显示 Circular Reveal
    // @fromRight 圆心相对视图的横坐标
    // @fromBottom 圆心相对视图的纵坐标
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void circularReveal(View v, int fromRight, int fromBottom, long dura) {
        int w = v.getMeasuredWidth();
        int h = v.getMeasuredHeight();

        int sr = 0;
        // The end radius is the distance from the centre to the farthest corner, truncated to int,
        // so the circle covers the whole view; e.g. 300x200 with centre (100, 50) gives sqrt(200^2
        // + 150^2) = 250.
        int er = (int)Math.sqrt(Math.pow(Math.max(fromRight, w - fromRight), 2)
                + Math.pow(Math.max(fromBottom, h - fromBottom), 2));

        Animator a = ViewAnimationUtils.createCircularReveal(v, fromRight, fromBottom, sr, er);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(dura);
        a.start();
    }

    // 圆形隐藏 Circular Hide
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void circularHide(View v, int fromRight, int fromBottom, long dura) {
        int w = v.getMeasuredWidth();
        int h = v.getMeasuredHeight();

        // Starts at the same covering radius as circularReveal and shrinks the clip to nothing at
        // the centre.
        int sr = (int)Math.sqrt(Math.pow(Math.max(fromRight, w - fromRight), 2)
                + Math.pow(Math.max(fromBottom, h - fromBottom), 2));
        int er = 0;

        Animator a = ViewAnimationUtils.createCircularReveal(v, fromRight, fromBottom, sr, er);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(dura);
        a.start();
    }

    // 左边滑入 Slide In From Left
    public static void fadeInSlideFromLeft(View v, long dura) {
        // h here holds a fraction of the measured width; the view starts that far to the left of
        // rest.
        float h = v.getMeasuredWidth() * 0.38200003f;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(v, "translationX", -h, 0f);

        AnimatorSet s = new AnimatorSet();
        s.playTogether(a1, a2);
        s.setInterpolator(new DecelerateInterpolator());
        s.setDuration(dura);
        s.start();
    }

    // 向左滑出 Slide Out To Left
    public static void fadeOutSlideToLeft(View v, long dura) {
        float h = v.getMeasuredWidth() * 0.38200003f;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(v, "translationX", v.getTranslationX(), -h);

        AnimatorSet s = new AnimatorSet();
        s.playTogether(a1, a2);
        s.setInterpolator(new DecelerateInterpolator());
        s.setDuration(dura);
        s.start();
    }

    // 从左边缘滑入 Slide In From Left Edge
    public static void slideInFromLeftEdge(View v, long dura) {
        // Translating by -right moves the view's right edge to x = 0 of its parent; e.g. left 20
        // and right 220 start it at -220.
        float currentLeft = v.getRight();
        float deltaX = -currentLeft;

        ObjectAnimator a = ObjectAnimator.ofFloat(v, "translationX", deltaX, 0f);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(dura);
        a.start();
    }

    // 向左滑出到左边缘 Slide Out To Left Edge
    public static void slideOutToLeftEdge(View v, long dura) {
        float currentLeft = v.getRight();
        float deltaX = -currentLeft;

        // Ends with the right edge at the parent's left edge, starting from the current
        // translationX.
        ObjectAnimator a = ObjectAnimator.ofFloat(v, "translationX", v.getTranslationX(), deltaX);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(dura);
        a.start();
    }

    // 右边滑入 Slide In From Right
    public static void fadeInSlideFromRight(View v, long dura) {
        // A positive offset starts the view to the right of rest by the width fraction.
        float h = v.getMeasuredWidth() * 0.38200003f;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(v, "translationX", h, 0f);

        AnimatorSet s = new AnimatorSet();
        s.playTogether(a1, a2);
        s.setInterpolator(new DecelerateInterpolator());
        s.setDuration(dura);
        s.start();
    }

    // 向右滑出 Slide Out To Right
    public static void fadeOutSlideToRight(View v, long dura) {
        float h = v.getMeasuredWidth() * 0.38200003f;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(v, "translationX", v.getTranslationX(), h);

        AnimatorSet s = new AnimatorSet();
        s.playTogether(a1, a2);
        s.setInterpolator(new DecelerateInterpolator());
        s.setDuration(dura);
        s.start();
    }

    // 从右边缘滑入 Slide In From Right Edge
    public static void slideInFromRightEdge(View v, long dura) {
        // The start offset puts the view's left edge at the parent's right edge; the parent must
        // be a ViewGroup.
        ViewGroup p = (ViewGroup)v.getParent();
        int rightLeft = p.getMeasuredWidth();
        float currentLeft = v.getLeft();
        float deltaX = rightLeft - currentLeft;

        ObjectAnimator a = ObjectAnimator.ofFloat(v, "translationX", deltaX, 0f);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(dura);
        a.start();
    }

    // 向右滑出到右边缘 Slide Out To Right Edge
    public static void slideOutToRightEdge(View v, long dura) {
        ViewGroup p = (ViewGroup)v.getParent();
        int rightLeft = p.getMeasuredWidth();
        float currentLeft = v.getLeft();
        float deltaX = rightLeft - currentLeft;

        ObjectAnimator a = ObjectAnimator.ofFloat(v, "translationX", v.getTranslationX(), deltaX);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(dura);
        a.start();
    }

    // 顶部滑入 Slide In From Top
    public static void fadeInSlideFromTop(View v, long dura) {
        // A negative offset starts the view above rest by the height fraction.
        float h = v.getMeasuredHeight() * 0.38200003f;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(v, "translationY", -h, 0f);

        AnimatorSet s = new AnimatorSet();
        s.playTogether(a1, a2);
        s.setInterpolator(new DecelerateInterpolator());
        s.setDuration(dura);
        s.start();
    }

    // 向上滑出 Slide Out To Top
    public static void fadeOutSlideToTop(View v, long dura) {
        float h = v.getMeasuredHeight() * 0.38200003f;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(v, "translationY", v.getTranslationY(), -h);

        AnimatorSet s = new AnimatorSet();
        s.playTogether(a1, a2);
        s.setInterpolator(new DecelerateInterpolator());
        s.setDuration(dura);
        s.start();
    }

    // 从顶部边缘滑入 Slide In From Top Edge
    public static void slideInFromTopEdge(View v, long dura) {
        // Translating by -bottom moves the view's bottom edge to y = 0 of its parent.
        float currentBottom = v.getBottom();
        float deltaY = -currentBottom;

        ObjectAnimator a = ObjectAnimator.ofFloat(v, "translationY", deltaY, 0f);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(dura);
        a.start();
    }

    // 向上滑出到顶部边缘 Slide Out To Top Edge
    public static void slideOutToTopEdge(View v, long dura) {
        float currentBottom = v.getBottom();
        float deltaY = -currentBottom;

        ObjectAnimator a = ObjectAnimator.ofFloat(v, "translationY", v.getTranslationY(), deltaY);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(dura);
        a.start();
    }

    // 放大显示 Zoom In
    public static void zoomIn(View v, long dura) {
        // Grows from 0.618 scale about the view's pivot, which is its centre unless a pivot was
        // set, while fading in.
        float scale = 0.618f;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(v, "scaleX", scale, 1f);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(v, "scaleY", scale, 1f);

        AnimatorSet s = new AnimatorSet();
        s.playTogether(a1, a2, a3);
        s.setInterpolator(new DecelerateInterpolator());
        s.setDuration(dura);
        s.start();
    }

    // 缩小隐藏 Zoom Out
    public static void zoomOut(View v, long dura) {
        float scale = 0.618f;
        // Starts from the current alpha and scale so that interrupting zoomIn does not jump.
        ObjectAnimator a1 = ObjectAnimator.ofFloat(v, "alpha", v.getAlpha(), 0f);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(v, "scaleX", v.getScaleX(), scale);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(v, "scaleY", v.getScaleY(), scale);

        AnimatorSet s = new AnimatorSet();
        s.playTogether(a1, a2, a3);
        s.setInterpolator(new DecelerateInterpolator());
        s.setDuration(dura);
        s.start();
    }

}
