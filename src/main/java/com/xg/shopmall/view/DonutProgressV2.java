/*
 * Draws a track circle and a progress arc sized to the padded view bounds. setProgress clamps the
 * value and redraws at once. animateProgress runs a ValueAnimator that feeds each step back
 * through setProgress, so both paths share the same clamping and redraw.
 */
package com.xg.shopmall.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress: a grey track with a coloured arc from the top, clockwise, for progress out of
 * max (100).
 */
public class DonutProgressV2 extends View {

    public static final long ANIM_DURATION = 800;

    public float progress;
    public float max = 100f;
    public int finishedColor = Color.parseColor("#FF4A4A");
    public int unfinishedColor = Color.parseColor("#33FFFFFF");
    public Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF ringRect = new RectF();
    public ValueAnimator animator;

    public DonutProgressV2(Context context) {
        this(context, null);
    }

    public DonutProgressV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 3dp in pixels, e.g. 9px at density 3. Both paints use it so the arc lies
        // exactly on the track.
        float strokeWidth = 3 * getResources().getDisplayMetrics().density;
        finishedPaint.setStyle(Paint.Style.STROKE);
        // Round caps give the arc rounded ends; the track needs none because its oval is closed.
        finishedPaint.setStrokeCap(Paint.Cap.ROUND);
        finishedPaint.setStrokeWidth(strokeWidth);
        finishedPaint.setColor(finishedColor);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(strokeWidth);
        unfinishedPaint.setColor(unfinishedColor);
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Sets the progress at once, clamped to 0..max.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, max));
        invalidate();
    }

    /**
     * Moves the arc from the current progress to the given one over ANIM_DURATION ms.
     */
    public void animateProgress(float target) {
        // Cancelling the running animator keeps two animators from writing progress in turn. The
        // new one starts from wherever the old one left progress.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, Math.max(0f, Math.min(target, max)));
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke's outer edge inside the padded bounds
        // rather than clipped at the view edge.
        float inset = finishedPaint.getStrokeWidth() / 2f;
        ringRect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(ringRect, unfinishedPaint);
        // -90 degrees is the top. The sweep is the progress fraction of a full turn, so progress
        // 25 of max 100 gives 90 degrees, a quarter ring clockwise.
        canvas.drawArc(ringRect, -90f, 360f * progress / max, false, finishedPaint);
    }
}
