// Stand-in for TagViewGroup (com.licrafter.tagview, not served by any registry), written for this app: a
// white dot at a point given as fractions of the group's size, with its child views (the tags) laid out
// beside it, alternating right and left, each joined to the dot by a line. addRipple() adds a ripple that
// keeps spreading from the dot. The show animator plays when the group is attached; a tap on the dot hides
// the tags with the hide animator and shows them again with the show animator.
package com.licrafter.tagview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The dot radius, line progress and tag alpha are plain fields that dispatchDraw reads, so the
 * AnimatorUtils animators change the look through the circleRadius, linesRatio and tagAlpha
 * setters. Tags stack upward from the dot, two per row. With 20px-tall tags, tags 0 and 1 end
 * level with the dot and tags 2 and 3 end 20px higher. A touch is consumed only within four dot
 * radii of the dot, which lets the matching ACTION_UP arrive to toggle the tags.
 */
public class TagViewGroup extends ViewGroup {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int maxRadius;
    private final int lineLength;
    private float percentX = 0.5f, percentY = 0.5f;
    private int circleRadius;
    private float linesRatio = 1f;
    private float tagAlpha = 1f;
    private Animator showAnimator, hideAnimator;
    private ValueAnimator ripple;
    private float rippleFraction = -1f;
    private boolean tagsShown = true;

    public TagViewGroup(Context context) {
        this(context, null);
    }

    public TagViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxRadius = dp(4);
        lineLength = dp(24);
        circleRadius = maxRadius;
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(dp(1));
        ripplePaint.setColor(Color.WHITE);
        setWillNotDraw(false);
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setPercent(float percentX, float percentY) {
        this.percentX = percentX;
        this.percentY = percentY;
        requestLayout();
    }

    public TagViewGroup setShowAnimator(Animator animator) {
        showAnimator = animator;
        return this;
    }

    public TagViewGroup setHideAnimator(Animator animator) {
        hideAnimator = animator;
        return this;
    }

    public TagViewGroup addRipple() {
        if (ripple == null) {
            ripple = ValueAnimator.ofFloat(0f, 1f);
            ripple.setDuration(1600);
            ripple.setRepeatCount(ValueAnimator.INFINITE);
            ripple.addUpdateListener(a -> {
                rippleFraction = (Float) a.getAnimatedValue();
                invalidate();
            });
            if (isAttachedToWindow()) {
                ripple.start();
            }
        }
        return this;
    }

    // Animated properties (ObjectAnimator sets them by name).
    public int getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(int radius) {
        circleRadius = radius;
        invalidate();
    }

    public int getMaxCircleRadius() {
        return maxRadius;
    }

    public float getLinesRatio() {
        return linesRatio;
    }

    public void setLinesRatio(float ratio) {
        linesRatio = ratio;
        invalidate();
    }

    public float getTagAlpha() {
        return tagAlpha;
    }

    public void setTagAlpha(float alpha) {
        tagAlpha = alpha;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(alpha);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ripple != null) {
            ripple.start();
        }
        if (showAnimator != null) {
            showAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (ripple != null) {
            ripple.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    private float centerX() {
        return getWidth() * percentX;
    }

    private float centerY() {
        return getHeight() * percentY;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (int) centerX(), cy = (int) centerY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int row = i / 2;
            int top = cy - h * (row + 1);
            int left = i % 2 == 0 ? cx + lineLength : cx - lineLength - w;
            child.layout(left, top, left + w, top + h);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float cx = centerX(), cy = centerY();
        if (rippleFraction >= 0) {
            ripplePaint.setAlpha((int) (160 * (1f - rippleFraction)));
            canvas.drawCircle(cx, cy, maxRadius * (1f + 2f * rippleFraction), ripplePaint);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float end = i % 2 == 0 ? child.getRight() : child.getLeft();
            float y = child.getBottom();
            float x = cx + (end - cx) * linesRatio;
            canvas.drawLine(cx, cy, cx + (x - cx) * 0.3f, y, paint);
            canvas.drawLine(cx + (x - cx) * 0.3f, y, x, y, paint);
        }
        canvas.drawCircle(cx, cy, circleRadius, paint);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - centerX(), dy = event.getY() - centerY();
        boolean onDot = dx * dx + dy * dy <= (maxRadius * 4f) * (maxRadius * 4f);
        if (!onDot) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Animator next = tagsShown ? hideAnimator : showAnimator;
            tagsShown = !tagsShown;
            if (next != null) {
                next.start();
            } else {
                setTagAlpha(tagsShown ? 1f : 0f);
            }
        }
        return true;
    }
}
