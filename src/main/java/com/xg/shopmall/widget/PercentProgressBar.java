/*
 * Draws a rounded progress bar: a translucent dark track over the full bounds, a red fill whose
 * width is currentCount/totalCount of the view width, and the text "current/total" centred on top.
 * Each setter stores its count and calls invalidate so onDraw repaints. Writing the public fields
 * directly does not trigger a redraw.
 */
package com.xg.shopmall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded progress bar of the list pages: the filled part is currentCount out of totalCount and
 * the text "current/total" is drawn in the middle.
 */
public class PercentProgressBar extends View {

    public int totalCount;
    public int currentCount;
    public Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF rect = new RectF();

    public PercentProgressBar(Context context) {
        this(context, null);
    }

    public PercentProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 0x99 on black gives a semi-transparent track.
        trackPaint.setColor(0x99000000);
        progressPaint.setColor(Color.parseColor("#FF4A4A"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Converts 11sp to pixels with scaledDensity, so the text follows the user's font-size
        // setting.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        invalidate();
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height gives fully rounded ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Skips the fill when totalCount is 0 or below, which avoids dividing by zero; the text is
        // still drawn, e.g. "4/0".
        if (totalCount > 0) {
            // The fraction is clamped to 0..1. For example, 3 of 12 gives 0.25, which fills 25 px
            // of a 100 px bar; 7 of 5 fills the whole bar; a negative count fills nothing.
            float fraction = Math.min(1f, Math.max(0f, currentCount / (float) totalCount));
            rect.set(0, 0, getWidth() * fraction, getHeight());
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean from the centre line
        // puts the text's vertical middle at the bar's middle.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(currentCount + "/" + totalCount, getWidth() / 2f, baseline, textPaint);
    }
}
