/*
 * Draws a horizontal rounded progress bar: a background track, a gradient-filled part proportional
 * to progress over maxProgress, and diagonal stripes clipped to that part. Colors, sizes and the
 * starting progress come from styled attributes read in the constructor. setProgress either
 * animates the value or sets it directly, and each change calls postInvalidate so onDraw repaints
 * from the current fields.
 */
package com.xg.shopmall.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.xg.shopmall.R;

public class ProgressView extends View {
    public int backgroundColor;
    public int progressColor;
    public int stripeColor;
    public int gradientStartColor;
    public int gradientEndColor;

    public float stripeWidth;
    public float stripeSpacing;
    public float stripeSkew;
    public float cornerRadius;
    //最大进度
    public float maxProgress;
    //当前进度
    public float progress;
    public Paint backgroundPaint = new Paint();
    public Paint progressPaint = new Paint();
    public Paint stripePaint = new Paint();
    public ValueAnimator progressAnimator;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProgressView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public ProgressView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initAttributes(Context ctx, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Values are read by position in the ProgressView styleable array, so each index must
        // match that array's attribute order. Missing attributes fall back to the defaults given
        // here, and the dimension defaults are raw pixels.
        TypedArray ta = ctx.obtainStyledAttributes(attrs, R.styleable.ProgressView, defStyleAttr, defStyleRes);
        this.backgroundColor = ta.getColor(0, Color.parseColor("#FFE6E4"));
        this.progressColor = ta.getColor(9, Color.parseColor("#FFBD11"));
        this.stripeColor = ta.getColor(3, Color.parseColor("#26FFFFFF"));
        this.gradientStartColor = ta.getColor(11, Color.parseColor("#FE4223"));
        this.gradientEndColor = ta.getColor(1, Color.parseColor("#FF6D28"));
        this.stripeWidth = ta.getDimension(6, 11.0F);
        this.stripeSpacing = ta.getDimension(4, 17.0F);
        this.stripeSkew = ta.getDimension(5, 24.0F);
        this.cornerRadius = ta.getDimension(10, 7.0F);
        this.maxProgress = ta.getFloat(7, 100.0F);
        this.progress = ta.getFloat(8, 0.0F);
        boolean enableAnimation = ta.getBoolean(2, true);
        this.setProgress(this.progress, enableAnimation);
        ta.recycle();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setColor(this.backgroundColor);
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setStyle(Paint.Style.FILL);
        this.progressPaint.setColor(this.progressColor);
        this.stripePaint.setColor(this.stripeColor);
        this.stripePaint.setStyle(Paint.Style.FILL);
        this.stripePaint.setAntiAlias(true);
        this.stripePaint.setStrokeWidth(this.stripeWidth);
    }

    /**
     * A running animation is cancelled first so two animators never write progress at once. The
     * animated path always starts from 0, not from the current value, and reaches the target in
     * 300 ms.
     */
    public void setProgress(float progress, boolean enableAnimation) {
        if (this.progressAnimator != null && this.progressAnimator.isRunning()) {
            this.progressAnimator.cancel();
        }

        if (enableAnimation) {
            this.progressAnimator = ValueAnimator.ofFloat(new float[]{0.0F, progress});
            this.progressAnimator.addUpdateListener((va) -> {
                // Each frame stores the interpolated value and schedules a redraw, so onDraw shows
                // the bar growing toward the target.
                this.progress = (Float)va.getAnimatedValue();
                this.postInvalidate();
            });
            this.progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            this.progressAnimator.setDuration(300L);
            this.progressAnimator.start();
        } else {
            this.progress = progress;
            this.postInvalidate();
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running animation when the view leaves the window, so its listener stops
        // updating a detached view.
        if (this.progressAnimator != null && this.progressAnimator.isRunning()) {
            this.progressAnimator.cancel();
            this.progressAnimator = null;
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制 背景色
        float rectWidth = this.getWidth();
        float rectHeight = this.getHeight();
        canvas.drawRoundRect(0.0F, 0.0F, rectWidth, rectHeight, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
        // Width of the filled part, e.g. a 300 px view with progress 40 and max 100 gives 300 × 40
        // / 100 = 120 px.
        float progressWidth = this.getWidth() * this.progress / this.maxProgress;
        //绘制 进度色
        int saveCount = canvas.saveLayer(0.0F, 0.0F, progressWidth, this.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        // Rebuilt on every draw because the gradient spans the current filled width, from
        // gradientStartColor at the left to gradientEndColor at its right end.
        LinearGradient shader = new LinearGradient(0.0F, 0.0F, progressWidth, 0.0F, this.gradientStartColor, this.gradientEndColor, Shader.TileMode.CLAMP);
        this.progressPaint.setShader(shader);
        canvas.drawRoundRect(0.0F, 0.0F, progressWidth, this.getHeight(), this.cornerRadius, this.cornerRadius, this.progressPaint);
        //绘制 装饰色
        Path path = new Path();
        // Each stripe is a parallelogram: its top edge runs from stripeX to stripeX + stripeWidth
        // and its bottom edge is shifted left by stripeSkew. With the defaults 17, 11 and 24,
        // stripes start at x = 17, 45 and 73, and the first covers 17–28 at the top and -7–4 at
        // the bottom.
        for (float stripeX = this.stripeSpacing; stripeX < progressWidth; stripeX += this.stripeWidth + this.stripeSpacing) {
            path.moveTo(stripeX, 0.0F);
            path.lineTo(this.stripeWidth + stripeX, 0.0F);
            path.lineTo(this.stripeWidth + stripeX - this.stripeSkew, this.getHeight());
            path.lineTo(stripeX - this.stripeSkew, this.getHeight());
        }

        // SRC_ATOP draws the stripes only where the layer already has progress pixels, so they
        // keep the rounded shape and stop at the filled width.
        this.stripePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawPath(path, this.stripePaint);
        canvas.restoreToCount(saveCount);
    }
}
