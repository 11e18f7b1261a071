package app.core.common.util.text;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

/**
 * Turns the server's labels, HTML with font colours such as {@code <font color='#ff4a4a'>}, into
 * styled text for a TextView.
 */
public class HtmlFormatter {

    /** The label as styled text; null or empty gives an empty text. */
    public static CharSequence formatColorSize(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /** The label as styled text with the whole of it at the given size in dp (when size is a number). */
    public static CharSequence formatHtml(String size, String html) {
        CharSequence text = formatColorSize(html);
        if (TextUtils.isEmpty(size) || TextUtils.isEmpty(text)) {
            return text;
        }
        try {
            SpannableString sized = new SpannableString(text);
            sized.setSpan(new AbsoluteSizeSpan(Integer.parseInt(size.trim()), true), 0, sized.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return sized;
        } catch (NumberFormatException e) {
            return text;
        }
    }
}
