/*
 * Draws a rounded progress bar with two layers: a background bitmap masked to a rounded rectangle,
 * then a progress bitmap masked to a rounded rectangle whose right edge follows the filled
 * fraction. Callers pass total and target through setProgress. onDraw derives the fraction and
 * paints both layers. When animation is on, onDraw moves the drawn value one unit toward the
 * target per frame by posting another invalidate. onSizeChanged must run before drawing, because
 * the bounds, corner radius and offscreen bitmaps all use the measured size.
 */
package com.xg.shopmall.view.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.xg.shopmall.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 自定义抢购进度条组件
 */

public class ChongdingProgress extends View {
    public int strokeColor;
    public int textColor;
    public float strokeWidth;
    public float textSize;

    public String doneText;
    public String progressText;
    public float doneTextWidth;
    public float progressTextWidth;
    public Paint textPaint;
    public Paint strokePaint;
    public Paint maskPaint;
    public PorterDuffXfermode xfermode;
    public int viewHeight;
    public int viewWidth;
    public RectF bounds;
    public float cornerRadius;

    public Bitmap backgroundBitmap;
    public Bitmap progressBitmap;
    public Bitmap cacheBitmap;
    /**
     * Maximum value; a total of 0 makes the drawn fraction 0.
     */
    public int total;
    public int targetProgress;
    /**
     * Value actually drawn, stepped toward targetProgress one unit per frame while animating.
     */
    public int currentProgress;
    public float textBaseline;
    /**
     * Fraction of currentProgress over total, rounded to two decimals, used as the width factor
     * for the filled part.
     */
    public float percent;
    public boolean needAnim;

    public ChongdingProgress(Context context) {
        this(context, null);
    }

    public ChongdingProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initPaints();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SaleProgressView);

        // Attributes are read by raw index into the SaleProgressView styleable array, so each
        // index depends on that array's attribute order.
        strokeColor = array.getColor(3, 0xFFFF3C32);
        textColor = array.getColor(5, 0xFFFF3C32);
        strokeWidth = array.getDimension(4, dpToPx(2));
        strokeWidth = 0;
        doneText = array.getString(2);
        progressText = array.getString(1);
        textSize = array.getDimension(6, spToPx(10));
        needAnim = array.getBoolean(0, false);
        array.recycle();
    }

    private void initPaints() {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

        // Text widths are measured once here with the initial text size; a null string counts as
        // width 0.
        progressTextWidth = progressText == null ? 0 : textPaint.measureText(progressText);
        doneTextWidth = doneText == null ? 0 : textPaint.measureText(doneText);
    }

    public boolean isNeedAnim() {
        return needAnim;
    }

    public void setProgress(int total, int progress, boolean isAnim) {
        needAnim = isAnim;
        this.total = total;
        // Only the upper end is clamped: setProgress(100, 150, ...) sets a target of 100.
        // currentProgress is kept, so an animation starts from the last drawn value.
        targetProgress = progress > total ? total : progress;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without animation the drawn value jumps to the target, so a single frame shows the final
        // state.
        if (!needAnim) {
            currentProgress = targetProgress;
        }
        if (total == 0) {
            percent = 0;
        } else {
            // US symbols guarantee a dot decimal separator that parseFloat accepts; 2/3 formats as
            // "0.67" and parses to 0.67.
            percent = Float.parseFloat(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US))
                    .format(currentProgress / (float) total));
        }
        drawBackground(canvas);
        drawProgress(canvas);
        // Each frame steps by one and posts another invalidate, so going from 0 to 50 takes 50
        // frames.
        if (currentProgress != targetProgress) {
            if (currentProgress < targetProgress) {
                currentProgress++;
            } else {
                currentProgress--;
            }
            postInvalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // A radius of half the height gives fully round ends.
        cornerRadius = viewHeight / 2f;
        // Bounds are created only on the first size change; later resizes reuse the first
        // rectangle.
        if (bounds == null) {
            bounds = new RectF(strokeWidth, strokeWidth, viewWidth - strokeWidth, viewHeight - strokeWidth);
        }
        if (textBaseline == 0) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Centres text vertically; with height 40, ascent -28 and descent 8, the integer math
            // gives 20 - (4 + -14) = 30.
            textBaseline = (viewHeight / 2 - (fontMetricsInt.descent / 2 + fontMetricsInt.ascent / 2));
        }
    }

    /**
     * 绘制背景
     *
     * @param canvas canvas
     */
    private void drawBackground(Canvas canvas) {
        // Bitmap.createBitmap throws on a zero width or height, so this needs a laid-out,
        // non-empty size; the cache keeps its first size.
        if (cacheBitmap == null) {
            cacheBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas offscreenCanvas = new Canvas(cacheBitmap);
        if (null == backgroundBitmap) {
            backgroundBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.seckill_bg);
        }
        // The rounded shape is drawn first as the destination, so SRC_IN then keeps bitmap pixels
        // only inside it.
        offscreenCanvas.drawRoundRect(bounds, cornerRadius, cornerRadius, maskPaint);
        // 绘制目标图
        new ColorDrawable(Color.parseColor("#ff0000")).draw(offscreenCanvas);
        // 设置混合模式
        maskPaint.setXfermode(xfermode);
        // The bitmap is scaled into bounds and clipped by SRC_IN to the rounded shape.
        offscreenCanvas.drawBitmap(backgroundBitmap, null, bounds, maskPaint);
        canvas.drawBitmap(cacheBitmap, 0, 0, null);
        // Reset so the next shape drawn with maskPaint paints normally instead of blending.
        maskPaint.setXfermode(null);
    }

    /**
     * 绘制进度
     *
     * @param canvas canvas
     */
    private void drawProgress(Canvas canvas) {

        // A zero fraction draws no progress layer at all.
        if (percent == 0) {
            return;
        }
        Bitmap copyBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(copyBitmap);
        if (null == progressBitmap) {
            progressBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.seckill_progress);
        }
        // 绘制目标图
        offscreenCanvas.drawRoundRect(new RectF(strokeWidth, strokeWidth, (viewWidth - strokeWidth) * percent, viewHeight - strokeWidth),
                cornerRadius, cornerRadius, maskPaint);
        // 设置混合模式
        maskPaint.setXfermode(xfermode);

        // The image is scaled over the full bounds and only revealed up to the partial rectangle,
        // so it is uncovered left to right rather than stretched; with width 200 and fraction 0.25
        // the edge is at 50.
        offscreenCanvas.drawBitmap(progressBitmap, null, bounds, maskPaint);
        canvas.drawBitmap(copyBitmap, 0, 0, null);
        maskPaint.setXfermode(null);
    }

    /**
     * 绘制边框
     *
     * @param canvas canvas
     */
    private void drawStroke(Canvas canvas) {
        // Outlines the same rounded bounds with the stroke paint's colour and width.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
    }

    /**
     * 绘制文字
     *
     * @param canvas canvas
     */
    private void drawText(Canvas canvas) {
        Bitmap copyBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(copyBitmap);
        textPaint.setColor(textColor);
        // Text is chosen by fraction: 0, below 0.8, below 1, otherwise done; 0.45 formats as
        // "已抢45%" because the % pattern multiplies by 100.
        if (percent == 0) {
            offscreenCanvas.drawText("疯狂抢购中", dpToPx(30), textBaseline, textPaint);
        } else if (percent < 0.8F) {
            offscreenCanvas.drawText(new DecimalFormat("已抢#%").format(percent), dpToPx(30), textBaseline, textPaint);
        } else if (percent < 1) {
            offscreenCanvas.drawText(progressText, dpToPx(30), textBaseline, textPaint);
        } else {
            offscreenCanvas.drawText(doneText,  dpToPx(30), textBaseline, textPaint);
        }

        // With SRC_IN, the white rectangle lands only on existing text pixels, so text over the
        // filled part turns white.
        textPaint.setXfermode(xfermode);

        textPaint.setColor(Color.WHITE);
        offscreenCanvas.drawRoundRect(
                new RectF(strokeWidth, strokeWidth, (viewWidth - strokeWidth) * percent, viewHeight - strokeWidth),
                cornerRadius, cornerRadius, textPaint);

        canvas.drawBitmap(copyBitmap, 0, 0, null);
        textPaint.setXfermode(null);
    }

    public void setNeedAnim(boolean needAnim) {
        this.needAnim = needAnim;
        postInvalidate();
    }

    private int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 2dp at density 2.75 gives (int)(5.5 + 0.5) = 6.
        return (int) (dp * density + 0.5f);
    }

    private int spToPx(float sp) {
        // scaledDensity includes the user's font scale, so text sizes follow that setting.
        float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }
}
