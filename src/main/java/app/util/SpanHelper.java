/*
 * Builds styled text one segment at a time. Each setter only records a pending style in the
 * Builder's fields; setText or append flushes the current segment by appending its text to
 * spannable, attaching a span for each pending style over exactly that text's range and resetting
 * those styles, then makes the new text current. build, applyTo and into flush the last segment
 * and hand out the result. Styles therefore land on the text given most recently:
 * create("a").setBold().append("b").setColor(c).build() yields a bold "a" followed by "b" in color
 * c.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import app.ui.widget.CenteredImageSpan;

public class SpanHelper {
    /**
     * The given text becomes the first pending segment; nothing is appended to the output until a
     * flush.
     */
    public static Builder create(@NonNull CharSequence text) {
        return new Builder(text);
    }

    @SuppressWarnings("unused")
    public static class Builder {
        /**
         * The segment that the pending styles will cover at the next flush.
         */
        public CharSequence text;
        /**
         * All segments flushed so far; a flush only ever appends to it.
         */
        public SpannableStringBuilder spannable;
        public @ColorInt int foregroundColor;
        public @ColorInt int backgroundColor;
        /**
         * relativeSize and scaleX use -1 to mean unset, so -1 itself cannot be applied as a
         * proportion.
         */
        public float relativeSize;
        public float scaleX;
        public boolean hasLeadingMargin;
        public int leadingMarginFirst;
        public int leadingMarginRest;
        public @ColorInt int quoteColor;
        public boolean hasBullet;
        public int bulletGapWidth;
        public int bulletColor;
        public boolean hasBitmap;
        public boolean hasDrawable;
        public Bitmap bitmap;
        public Drawable imageDrawable;
        public boolean hasStrikethrough;
        public boolean hasUnderline;
        public boolean hasSuperscript;
        public boolean hasSubscript;
        public boolean hasBold;
        public boolean hasItalic;
        public boolean hasBoldItalic;
        public String typeface;
        public boolean hasImageUri;
        public Uri imageUri;
        public Layout.Alignment alignment;
        public ClickableSpan clickableSpan;
        public boolean hasBlur;
        public float blurRadius;
        public BlurMaskFilter.Blur blurStyle;
        public String url;
        public boolean hasImageResource;
        public @DrawableRes  int imageResource;
        /**
         * Flags for most spans of the next segment; quote and bullet spans ignore them.
         */
        public int spanFlags;

        /**
         * Sentinel for an unset foreground, background or quote color; a real color equal to this
         * value counts as unset and is not applied.
         */
        public int noColor = 0x12000000;



        /**
         * Puts every color and proportion into its unset state; the boolean flags start false by
         * Java default.
         */
        public Builder(@NonNull CharSequence text) {
            this.text = text;
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            foregroundColor = noColor;
            backgroundColor = noColor;
            quoteColor = noColor;
            relativeSize = -1;
            scaleX = -1;
            spannable = new SpannableStringBuilder();
        }

        public Builder setSpanFlags(int flags) {
            this.spanFlags = flags;
            return this;
        }

        public Builder setForegroundColor(@ColorInt int color) {
            foregroundColor = color;
            return this;
        }

        public Builder setBackgroundColor(@ColorInt int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setRelativeSize(float proportion) {
            relativeSize = proportion;
            return this;
        }

        public Builder setScaleX(float proportion) {
            scaleX = proportion;
            return this;
        }

        /**
         * first indents the first line of each paragraph in the segment and rest indents its later
         * lines.
         */
        public Builder setLeadingMargin(int first, int rest) {
            leadingMarginFirst = first;
            leadingMarginRest = rest;
            hasLeadingMargin = true;
            return this;
        }

        public Builder setQuoteColor(@ColorInt int color) {
            quoteColor = color;
            return this;
        }

        /**
         * gapWidth is the space in pixels between the bullet and the text.
         */
        public Builder setBullet(int gapWidth, int color) {
            bulletGapWidth = gapWidth;
            bulletColor = color;
            hasBullet = true;
            return this;
        }

        public Builder setBitmap(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
            hasBitmap = true;
            return this;
        }

        public Builder setDrawable(@NonNull Drawable drawable) {
            imageDrawable = drawable;
            hasDrawable = true;
            return this;
        }

        public Builder setStrikethrough() {
            hasStrikethrough = true;
            return this;
        }

        public Builder setUnderline() {
            hasUnderline = true;
            return this;
        }

        public Builder setSuperscript() {
            hasSuperscript = true;
            return this;
        }

        public Builder setSubscript() {
            hasSubscript = true;
            return this;
        }

        /**
         * Bold, italic and bold-italic are separate flags, so setting more than one attaches one
         * StyleSpan for each to the same range.
         */
        public Builder setBold() {
            hasBold = true;
            return this;
        }

        public Builder setItalic() {
            hasItalic = true;
            return this;
        }

        public Builder setBoldItalic() {
            hasBoldItalic = true;
            return this;
        }

        public Builder setTypeface(@Nullable String typefaceStr) {
            typeface = typefaceStr;
            return this;
        }

        public Builder setAlignment(@Nullable Layout.Alignment alignment) {
            this.alignment = alignment;
            return this;
        }

        public Builder setImageUri(@NonNull Uri uri) {
            imageUri = uri;
            hasImageUri = true;
            return this;
        }

        public Builder setImageResource(@DrawableRes int resourceId) {
            imageResource = resourceId;
            hasImageResource = true;
            return this;
        }

        public Builder setClickableSpan(@NonNull ClickableSpan clickableSpan) {
            this.clickableSpan = clickableSpan;
            return this;
        }

        public Builder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }

        public Builder setBlur(float radius, BlurMaskFilter.Blur style) {
            blurRadius = radius;
            blurStyle = style;
            hasBlur = true;
            return this;
        }

        public Builder setText(@NonNull CharSequence text) {
            // Flushing before the swap puts the styles set so far on the earlier text;
            // create("a").setText("b") therefore yields "ab", not "b".
            applySpans();

            this.text = text;
            return this;
        }

        private void applySpans() {
            // With no current text the pending styles stay set and carry over to the next text
            // that is flushed.
            if (spannable == null || text == null) {
                return;
            }

            // After "ab" has been flushed, appending "cd" gives start 2 and end 4, so every span
            // of this flush covers only "cd".
            int start = spannable.length();

            spannable.append(text);

            int end = spannable.length();

            if (foregroundColor != noColor) {
                spannable.setSpan(
                        new ForegroundColorSpan(foregroundColor), start, end,
                        spanFlags);

                // Each style is reset right after it is used so that it does not spread onto the
                // next segment.
                foregroundColor = noColor;
            }

            if (backgroundColor != noColor) {
                spannable.setSpan(
                        new BackgroundColorSpan(backgroundColor), start, end,
                        spanFlags);

                backgroundColor = noColor;
            }

            if (hasLeadingMargin) {
                spannable.setSpan(
                        new LeadingMarginSpan.Standard(leadingMarginFirst,
                                leadingMarginRest), start, end, spanFlags);

                hasLeadingMargin = false;
            }

            if (quoteColor != noColor) {
                QuoteSpan span = new QuoteSpan(quoteColor);

                // Quote and bullet spans are attached with flags 0 instead of spanFlags.
                spannable.setSpan(span, start, end, 0);

                quoteColor = noColor;
            }

            if (hasBullet) {
                spannable.setSpan(
                        new BulletSpan(bulletGapWidth, bulletColor),
                        start, end, 0);

                hasBullet = false;
            }

            // 0.5 halves the text size and 2 doubles it; any value other than -1 is applied.
            if (relativeSize != -1) {
                spannable.setSpan(
                        new RelativeSizeSpan(relativeSize), start, end,
                        spanFlags);

                relativeSize = -1;
            }

            // Stretches glyphs horizontally only: 2 makes them twice as wide at the same height.
            if (scaleX != -1) {
                spannable.setSpan(new ScaleXSpan(scaleX), start, end,
                        spanFlags);

                scaleX = -1;
            }

            if (hasStrikethrough) {
                spannable.setSpan(new StrikethroughSpan(), start, end,
                        spanFlags);

                hasStrikethrough = false;
            }

            if (hasUnderline) {
                spannable.setSpan(new UnderlineSpan(), start, end, spanFlags);

                hasUnderline = false;
            }

            if (hasSuperscript) {
                spannable.setSpan(new SuperscriptSpan(), start, end,
                        spanFlags);

                hasSuperscript = false;
            }

            if (hasSubscript) {
                spannable.setSpan(new SubscriptSpan(), start, end, spanFlags);

                hasSubscript = false;
            }

            if (hasBold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                        spanFlags);

                hasBold = false;
            }

            if (hasItalic) {
                spannable.setSpan(new StyleSpan(Typeface.ITALIC), start, end,
                        spanFlags);

                hasItalic = false;
            }

            if (hasBoldItalic) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start,
                        end, spanFlags);

                hasBoldItalic = false;
            }

            // The string is passed to TypefaceSpan as a font family name, such as "serif" or
            // "monospace".
            if (typeface != null) {
                spannable
                        .setSpan(new TypefaceSpan(typeface), start, end,
                                spanFlags);

                typeface = null;
            }

            if (alignment != null) {
                // Alignment acts on the paragraphs that the segment's range touches.
                spannable.setSpan(new AlignmentSpan.Standard(alignment), start,
                        end, spanFlags);

                alignment = null;
            }

            // One image span is attached per flush, chosen in the order bitmap, drawable, URI,
            // resource; the flags of kinds not chosen stay true and apply to the next segment. The
            // image is drawn in place of the segment's characters.
            if (hasBitmap || hasDrawable || hasImageUri || hasImageResource) {
                if (hasBitmap) {
                    // Bitmap, URI and resource images take their context from
                    // CommonUtils2.getContext().
                    spannable.setSpan(new ImageSpan(CommonUtils2.getContext(), bitmap), start, end,
                            spanFlags);

                    bitmap = null;
                    hasBitmap = false;
                } else if (hasDrawable) {
                    spannable.setSpan(
                            new ImageSpan(imageDrawable), start, end,
                            spanFlags);

                    imageDrawable = null;
                    hasDrawable = false;
                } else if (hasImageUri) {

                    spannable.setSpan(
                            new ImageSpan(CommonUtils2.getContext(), imageUri), start,
                            end, spanFlags);

                    imageUri = null;
                    hasImageUri = false;
                } else {
                    // Reached only when hasImageResource is the sole image flag set; this kind
                    // uses CenteredImageSpan rather than ImageSpan.
                    spannable.setSpan(
                            new CenteredImageSpan(
                                    CommonUtils2.getContext(), imageResource),
                            start, end, spanFlags);

                    imageResource = 0;
                    hasImageResource = false;
                }
            }

            if (clickableSpan != null) {
                spannable.setSpan(clickableSpan, start, end,
                        spanFlags);

                clickableSpan = null;
            }

            if (url != null) {
                // A URLSpan opens its url through a view intent when the span is clicked.
                spannable.setSpan(
                        new URLSpan(url), start, end, spanFlags);

                url = null;
            }

            // The blur filter is built at flush time from the radius and style last set.
            if (hasBlur) {
                spannable.setSpan(
                        new MaskFilterSpan(new BlurMaskFilter(blurRadius,
                                blurStyle)), start, end, spanFlags);

                hasBlur = false;
            }

            // Restoring the default here limits a setSpanFlags call to a single segment.
            setSpanFlags(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public SpannableStringBuilder build() {
            // A flush does not clear text, so a second call to build, applyTo or into appends the
            // last segment again.
            applySpans();

            return spannable;
        }

        public void applyTo(TextView textView) {
            applySpans();

            // The pending spans are applied even when textView is null; only the setText call is
            // skipped.
            if (textView != null) {
                textView.setText(spannable);
            }
        }

        // The names the newer callers use for the same steps.
        public Builder append(@NonNull CharSequence text) {
            return setText(text);
        }

        public Builder setProportion(float proportion) {
            return setRelativeSize(proportion);
        }

        public Builder proportion(float proportion) {
            return setRelativeSize(proportion);
        }

        public Builder setColor(@ColorInt int color) {
            return setForegroundColor(color);
        }

        public Builder foregroundColor(@ColorInt int color) {
            return setForegroundColor(color);
        }

        public Builder bold() {
            return setBold();
        }

        public Builder setFontFamily(@Nullable String family) {
            return setTypeface(family);
        }

        public void into(TextView textView) {
            applyTo(textView);
        }

    }

}
