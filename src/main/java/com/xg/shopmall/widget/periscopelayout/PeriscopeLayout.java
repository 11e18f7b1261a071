/*
 * Floats images up through the layout. Each spawned ImageView shows a random entry of drawables
 * and grows from 0.2 to full size in 500 ms. It then travels for 3000 ms along a random cubic
 * Bezier curve from near the bottom centre to a random x at the top, fading out, and is removed
 * when done. loopShowImage releases six such views and posts message 1 to ShowImageHandler, which
 * calls it again 3500 ms later, until stop removes the pending message.
 */
package com.xg.shopmall.widget.periscopelayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.Random;

public class PeriscopeLayout extends RelativeLayout {
    private Interpolator linearInterpolator = new LinearInterpolator();
    private Interpolator decelerateInterpolator = new DecelerateInterpolator();
    private Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
    private Interpolator[] interpolators = {linearInterpolator, decelerateInterpolator, accelerateDecelerateInterpolator};
    /**
     * Defaults until onMeasure stores real sizes; randomPoint passes them to Random.nextInt, which
     * throws IllegalArgumentException for a bound of 0, so both must be positive when an animation
     * is built.
     */
    private int measuredHeight = 50;
    private int measuredWidth = 100;
    private int bottomOffset;   //按钮距离下面的距离
    private int rightOffset;    //需要减去图片的全部宽度

    /**
     * This one LayoutParams instance is given to every spawned image.
     */
    RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    Random random = new Random();
    Drawable[] drawables;
    Handler handler = new ShowImageHandler(this);

    public PeriscopeLayout(Context context) {
        super(context);
        initDrawables();
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
    }

    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawables();
    }

    @TargetApi(21)
    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDrawables();
    }

    private void initDrawables() {
        // Sixteen slots; images pick one with random.nextInt(16).
        drawables = new Drawable[16];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public void addImage() {
        final ImageView iv = new ImageView(getContext());
        iv.setImageDrawable(drawables[random.nextInt(drawables.length)]);
        iv.setLayoutParams(imageParams);
        addView(iv);
        Animator set = createPeriscopeAnimation(iv);
        set.addListener(new RemoveOnEndListener(iv));
        set.start();
    }
    public void loopShowImage() {
        // Clearing the pending message first keeps repeated calls from running several loops at
        // once.
        handler.removeMessages(1);
        // Before the first layout the width is 0, so nothing spawns and the check is retried after
        // one second.
        if(getWidth() == 0) {
            handler.sendEmptyMessageDelayed(1, 1000);
        }else{
            // 3500 ms equals the 500 ms scale plus the 3000 ms path, so a new batch starts as the
            // previous one ends.
            handler.sendEmptyMessageDelayed(1, 3500);
            int times = 6;
            for (int i = 0; i < times; i++) {
                final ImageView iv = new ImageView(getContext());
                iv.setImageDrawable(drawables[random.nextInt(drawables.length)]);
                iv.setLayoutParams(imageParams);
                addView(iv);
                Animator set = createPeriscopeAnimation(iv);
                set.addListener(new RemoveOnEndListener(iv));
                set.start();
            }
        }

    }

    public void stop() {
        handler.removeMessages(1);
    }

    private Animator createPeriscopeAnimation(View target) {
        AnimatorSet scaleAnimator = createScaleAnimator(target);
        ValueAnimator travelAnimator = createPathAnimator(target);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(scaleAnimator);
        // Scale runs first and the path starts when it ends; a randomly chosen interpolator varies
        // the pacing between images.
        set.playSequentially( scaleAnimator,travelAnimator);
        set.setInterpolator(interpolators[random.nextInt(interpolators.length)]);
        set.setTarget(target);
        return set;
    }

    private AnimatorSet createScaleAnimator(View target) {
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(target, "scaleX", .2f, 1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(target, "scaleY", .2f, 1f);
        AnimatorSet scaleAnimator = new AnimatorSet();

        scaleAnimator.setDuration(500);
        scaleAnimator.setInterpolator(new LinearInterpolator());
        scaleAnimator.playTogether(scaleXAnim, scaleYAnim);
        scaleAnimator.setTarget(target);

        return scaleAnimator;
    }

    private ValueAnimator createPathAnimator(View target) {
        // The first control point gets y in the upper half (0 to 299 for a height of 600), the
        // second anywhere from 0 to 599, bending each path differently.
        BezierEvaluator evaluators = new BezierEvaluator(randomPoint(2), randomPoint(1));
        // Falls back to 100 before layout, since nextInt needs a positive bound.
        int width = getWidth() == 0 ? 100 : getWidth();

        // Integer maths: width 400, height 600 and both offsets 0 start the image at (200, 600)
        // and end it at y 0 with x from 0 to 399.
        ValueAnimator animator = ValueAnimator.ofObject(evaluators, new PointF((measuredWidth - rightOffset )/ 2,  measuredHeight - bottomOffset ), new PointF(random.nextInt( width ), 0));
        animator.addUpdateListener(new ViewUpdateListener(target));
        animator.setTarget(target);
        animator.setDuration(3000);

        return animator;
    }

    private PointF randomPoint(int yFactor) {
        PointF point = new PointF();
        point.x = random.nextInt(measuredWidth);
        point.y = random.nextInt(measuredHeight) / yFactor;
        return point;
    }

    private class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private View target;

        public ViewUpdateListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            PointF pointF = (PointF) animator.getAnimatedValue();
            target.setX(pointF.x);
            target.setY(pointF.y);
            // Alpha is 1 minus the animated fraction, so 0.75 at a fraction of 0.25 and 0 at the
            // end.
            target.setAlpha(1-animator.getAnimatedFraction());
        }
    }

    class RemoveOnEndListener extends AnimatorListenerAdapter {
        private View view;

        public RemoveOnEndListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Runs once the whole set ends, so finished images do not pile up as children.
            removeView(view);
        }
    }

    /**
     * 三阶贝塞尔曲线：起点、两个控制点、终点之间按比例取点
     */
    static class BezierEvaluator implements com.nineoldandroids.animation.TypeEvaluator<PointF> {
        private final PointF control1;
        private final PointF control2;

        BezierEvaluator(PointF control1, PointF control2) {
            this.control1 = control1;
            this.control2 = control2;
        }

        @Override
        public PointF evaluate(float t, PointF start, PointF end) {
            // Cubic Bezier weights u³, 3u²t, 3ut², t³: t of 0 returns start, 1 returns end, and
            // 0.5 weights the four points 0.125, 0.375, 0.375, 0.125.
            float u = 1 - t;
            PointF point = new PointF();
            point.x = u * u * u * start.x + 3 * u * u * t * control1.x + 3 * u * t * t * control2.x + t * t * t * end.x;
            point.y = u * u * u * start.y + 3 * u * u * t * control1.y + 3 * u * t * t * control2.y + t * t * t * end.y;
            return point;
        }
    }

    /**
     * 消息 1：再放一批飘起的图片
     */
    static class ShowImageHandler extends Handler {
        private final java.lang.ref.WeakReference<PeriscopeLayout> layout;

        ShowImageHandler(PeriscopeLayout layout) {
            // The main looper makes loopShowImage run on the UI thread; the weak reference keeps a
            // queued message from holding the layout, and a collected layout ends the loop.
            super(android.os.Looper.getMainLooper());
            this.layout = new java.lang.ref.WeakReference<>(layout);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            PeriscopeLayout view = layout.get();
            if (msg.what == 1 && view != null) {
                view.loopShowImage();
            }
        }
    }
}
