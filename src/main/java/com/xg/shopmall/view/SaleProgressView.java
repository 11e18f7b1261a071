/*
 * Draws a pill-shaped sales progress bar whose label reports how much has sold. On every frame
 * onDraw turns current and total into a two-decimal fraction, then drawBackground, drawProgress
 * and drawText paint layers onto the canvas in that order. Each layer is built on a bitmap of the
 * view's size by painting a rounded shape and then drawing an image or colour through a SRC_IN
 * xfermode, so only the shape's pixels remain. onSizeChanged must run before drawing because it
 * creates bounds and sets the size, radius and baseline; setProgress and setNeedAnim store state
 * and post a redraw.
 */
package com.xg.shopmall.view;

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
import android.util.AttributeSet;
import android.view.View;

import com.xg.shopmall.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SaleProgressView extends View {

    public Paint strokePaint;
    public Paint bitmapPaint;
    public Paint textPaint;
    public int progressColor;
    public int textColor;
    /**
     * Label shown when progress is at least 0.8 but below 1; empty when the attribute is absent.
     */
    public String midText;
    /**
     * Label shown once progress reaches 1; empty when the attribute is absent.
     */
    public String finishText;

    public Bitmap backgroundBitmap;
    public Bitmap progressBitmap;

    /**
     * current / total rounded to two decimals in onDraw; 0 when total is 0. It selects the label
     * and sets the filled width.
     */
    public float progress;
    public int total;
    /**
     * Clamped to total by setProgress; current is the value drawn now and moves toward it.
     */
    public int target;
    public int current;
    public int viewWidth;
    public int viewHeight;
    public float strokeWidth;
    public float cornerRadius;

    public float textSize;
    public float midTextWidth;
    public float finishTextWidth;
    public float textBaseline;
    public PorterDuffXfermode xferMode;

    public RectF bounds;

    /**
     * Cached background layer, reused across frames and set to null in onSizeChanged so
     * drawBackground recreates it at the new size.
     */
    public Bitmap offscreenBitmap;

    /**
     * Starts from the layout attribute and can be replaced by setNeedAnim or setProgress. When
     * true, current moves one unit per frame.
     */
    public boolean needAnim;

    public SaleProgressView(Context context) {
        this(context, null);
    }

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(context, attrs);

        initPaints();
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 30dp at density 2.75 gives 82.5 +
     * 0.5, stored as 83.
     */
    private int dpToPx(float dpValue) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * scaledDensity includes the user's font scale; rounding matches dpToPx.
     */
    private int spToPx(float spValue) {
        float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    private void drawBackground(Canvas canvas) {
        if (null == offscreenBitmap) {
            offscreenBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas offScreenCanvas = new Canvas(offscreenBitmap);

        if (null == backgroundBitmap) {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.seckill_bg);
        }

        // The plain round rect marks the pill area; the following SRC_IN draw keeps the image only
        // where that shape is opaque.
        offScreenCanvas.drawRoundRect(bounds, cornerRadius, cornerRadius, bitmapPaint);
        bitmapPaint.setXfermode(xferMode);
        offScreenCanvas.drawBitmap(backgroundBitmap, null, bounds, bitmapPaint);

        canvas.drawBitmap(offscreenBitmap, 0, 0, null);
        // Cleared because bitmapPaint is shared with drawProgress, which needs a plain fill for
        // its own mask.
        bitmapPaint.setXfermode(null);
    }

    private void drawProgress(Canvas canvas) {
        // Zero progress draws nothing and skips this frame's bitmap allocation.
        if (0 == progress) {
            return;
        }

        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas offScreenCanvas = new Canvas(bitmap);

        if (null == progressBitmap) {
            progressBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.seckill_progress);
        }

        // Width 300, strokeWidth 0 and progress 0.25 give a filled shape from 0 to 75.
        RectF rectF = new RectF(strokeWidth, strokeWidth, (viewWidth - strokeWidth) * progress,
                viewHeight - strokeWidth);
        offScreenCanvas.drawRoundRect(rectF, cornerRadius, cornerRadius, bitmapPaint);
        bitmapPaint.setXfermode(xferMode);
        // The image covers the full bounds and is clipped to the partial shape, so progress
        // reveals it instead of squeezing it.
        offScreenCanvas.drawBitmap(progressBitmap, null, bounds, bitmapPaint);

        canvas.drawBitmap(bitmap, 0, 0, null);
        bitmapPaint.setXfermode(null);
    }

    private void drawStroke(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
    }

    // 绘制文字
    private void drawText(Canvas canvas) {
        // Text goes down in textColor; a white round rect of the filled width drawn with SRC_IN
        // then recolours only text pixels, so the text turns white where it overlaps the filled
        // part.
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas offScreenCanvas = new Canvas(bitmap);
        textPaint.setColor(textColor);
        // At 0 the fixed in-progress label shows. Below 0.8 a percentage is formatted with the
        // pattern's prefix, for example progress 0.37 gives that prefix followed by 37%. 0.8 up to
        // below 1 shows midText, and 1 shows finishText.
        if (progress == 0) {
            offScreenCanvas.drawText("疯狂抢购中", dpToPx(30), textBaseline, textPaint);
        } else if (progress < 0.8f) {
            String s = new DecimalFormat("已抢#%").format(progress);
            offScreenCanvas.drawText(s, dpToPx(30), textBaseline, textPaint);
        } else if (progress < 1) {
            offScreenCanvas.drawText(midText, dpToPx(30), textBaseline, textPaint);
        } else {
            offScreenCanvas.drawText(finishText, dpToPx(30), textBaseline, textPaint);
        }

        textPaint.setXfermode(xferMode);
        textPaint.setColor(Color.WHITE);
        RectF rectF = new RectF(strokeWidth, strokeWidth, (viewWidth - strokeWidth) * progress,
                viewHeight - strokeWidth);
        offScreenCanvas.drawRoundRect(rectF, cornerRadius, cornerRadius, textPaint);

        canvas.drawBitmap(bitmap, 0, 0, null);
        textPaint.setXfermode(null);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Attributes are read by position in the SaleProgressView styleable, so each index must
        // match that styleable's entry order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SaleProgressView);

        progressColor = typedArray.getColor(3, 0xFFFF3C32);
        textColor = typedArray.getColor(5, 0xFFFF3C32);
        strokeWidth = typedArray.getDimension(4, dpToPx(2));
        strokeWidth = 0;
        finishText = typedArray.getString(2);
        midText = typedArray.getString(1);
        if (null == finishText) {
            finishText = "";
        }
        if (null == midText) {
            midText = "";
        }
        textSize = typedArray.getDimension(6,
                spToPx(10));
        needAnim = typedArray.getBoolean(0, false);

        // The array goes back to the framework here, so all reads must come first.
        typedArray.recycle();
    }

    private void initPaints() {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(progressColor);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        // This single SRC_IN mode object is shared by all three layers.
        xferMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

        // midText and finishText default to empty when not set as attributes, because measuring a
        // null string throws.
        midTextWidth = textPaint.measureText(midText);
        finishTextWidth = textPaint.measureText(finishText);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // Half the height gives semicircular ends.
        cornerRadius = viewHeight / 2f;

        // Dropping the cached layer makes drawBackground allocate one matching the new size.
        offscreenBitmap = null;
        // With strokeWidth forced to 0 in initAttrs, bounds covers the whole view.
        bounds = new RectF(strokeWidth, strokeWidth, viewWidth - strokeWidth,
                viewHeight - strokeWidth);

        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centers text vertically. For example, height 40, ascent -28 and descent 8 give 20 -
        // (4 - 14) = 30. Recomputed on each size change.
        textBaseline = (viewHeight / 2) - ((fontMetrics.descent / 2) + (fontMetrics.ascent / 2));

    }

    public boolean isNeedAnim() {
        return needAnim;
    }

    public void setNeedAnim(boolean needAnim) {
        this.needAnim = needAnim;

        postInvalidate();
    }

    /**
     * Clamps target to total, so total 50 and target 60 store 50. With needAnim true the bar walks
     * from the current value to the new target.
     */
    public void setProgress(int total, int target, boolean needAnim) {
        this.needAnim = needAnim;
        this.total = total;
        this.target = target > total ? total : target;

        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 是否需要动画
        if (!needAnim) {
            // With animation off current equals target, so no follow-up frame is posted below.
            current = target;
        }

        // 更新当前进度
        if (0 == total) {
            progress = 0;
        } else {
            // Locale.ROOT keeps '.' as the decimal separator so parseFloat succeeds: 2 of 3 gives
            // "0.67", so progress is 0.67.
            String rounded = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT))
                    .format(((float) current / total));
            progress = Float.parseFloat(rounded);
        }
        drawBackground(canvas); // 背景
        drawProgress(canvas);   // 进度
        drawText(canvas);   // 文字

        // Moves current one unit toward target per frame. Progress was taken before the step, so
        // the final frame shows target; going from 10 down to 5 draws 6 frames.
        if (current != target) {
            if (current < target) {
                current++;
            } else {
                current--;
            }
            postInvalidate();
        }
    }

}
