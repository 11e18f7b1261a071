/*
 * Centres its drawable on the middle of the font's ascent-to-descent band. getSize widens the line
 * metrics when the image is taller than the text and returns its width. draw shifts the canvas so
 * the drawable's middle sits on that same centre.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * An image span drawn centred on the text line instead of on its baseline.
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        int height = drawable.getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int fontHeight = fontMetrics.descent - fontMetrics.ascent;
            // Example: ascent -30 and descent 10 give fontHeight 40 and centerY -10. A 60 px image
            // then yields ascent -40 and descent 20, so the line grows to fit it.
            int centerY = fontMetrics.ascent + fontHeight / 2;
            fm.ascent = Math.min(fontMetrics.ascent, centerY - height / 2);
            fm.descent = Math.max(fontMetrics.descent, centerY + height / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The width is bounds.right, which equals the drawable width when its bounds start at 0.
        return drawable.getBounds().right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // y is the baseline, so adding the mean of descent and ascent reaches the text centre, and
        // subtracting half the image height gives the image top. With baseline 100, ascent -30,
        // descent 10 and a 60 px image, transY is 100 - 10 - 30 = 60.
        int transY = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
