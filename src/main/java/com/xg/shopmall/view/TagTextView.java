/*
 * Builds the title as a SpannableStringBuilder in which each tag's characters carry a TagSpan. The
 * span takes over how those characters are measured and drawn, while the text itself stays in the
 * TextView. Line breaking therefore sees each tag as one fixed-width block followed by a space.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.xg.shopmall.entity.ItemInfo;

import java.util.List;

/**
 * Goods title that starts with small rounded tags (the item labels) drawn inline before the
 * text, so the title wraps under the tags.
 */
public class TagTextView extends AppCompatTextView {

    public static final int TAG_COLOR = 0xFFFF4A4A;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows each non-empty tag as a red outlined label, then the title. item is the goods row the
     * title belongs to.
     */
    public void setTagText(String title, List<String> tags, ItemInfo item) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                // Null or empty tags are skipped, so no empty outline is drawn.
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                int start = builder.length();
                builder.append(tag);
                // EXCLUSIVE_EXCLUSIVE limits the span to exactly the tag's characters. The space
                // appended next is drawn as normal text and separates the tags.
                builder.setSpan(new TagSpan(getResources().getDisplayMetrics().density), start, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(' ');
            }
        }
        if (title != null) {
            builder.append(title);
        }
        setText(builder);
    }

    /**
     * Draws its text smaller, in the tag colour, inside a rounded outline.
     */
    public static class TagSpan extends ReplacementSpan {
        public final float density;

        public TagSpan(float density) {
            this.density = density;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Paint tagPaint = tagPaint(paint);
            // The width is the text measured at the smaller tag size plus 8dp of padding. For
            // example, 30px of text at density 2 gives 46px.
            return (int) (tagPaint.measureText(text, start, end) + 8 * density);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            Paint tagPaint = tagPaint(paint);
            Paint.FontMetrics metrics = tagPaint.getFontMetrics();
            float textWidth = tagPaint.measureText(text, start, end);
            float centerY = (top + bottom) / 2f;
            // The height is the tag text's ascent-to-descent span plus 1.5dp above and below. It
            // is centred on the line's vertical middle rather than on its baseline.
            float halfHeight = (metrics.descent - metrics.ascent) / 2f + 1.5f * density;
            // The outline runs from 1dp to textWidth+7dp, leaving 1dp of the reserved width empty
            // on each side. The text starts at 4dp.
            RectF rect = new RectF(x + density, centerY - halfHeight, x + textWidth + 7 * density, centerY + halfHeight);
            tagPaint.setStyle(Paint.Style.STROKE);
            // Draws a 1dp outline; the same paint then switches to FILL for the text.
            tagPaint.setStrokeWidth(density);
            canvas.drawRoundRect(rect, 2 * density, 2 * density, tagPaint);
            tagPaint.setStyle(Paint.Style.FILL);
            // This baseline centres the glyphs on centerY. Ascent is negative, so subtracting half
            // of ascent+descent moves the baseline below the centre by half the text's net height.
            float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, start, end, x + 4 * density, baseline, tagPaint);
        }

        public Paint tagPaint(Paint paint) {
            // Works on a copy, so changing colour, size and style never alters the paint passed
            // in, which the TextView reuses for the rest of the line.
            Paint tagPaint = new Paint(paint);
            tagPaint.setAntiAlias(true);
            tagPaint.setColor(TAG_COLOR);
            // Tags use three quarters of the title's text size, e.g. 42px becomes 31.5px.
            tagPaint.setTextSize(paint.getTextSize() * 0.75f);
            return tagPaint;
        }
    }
}
