/*
 * Copies text to the system clipboard as a plain-text clip with no label; it does nothing when the
 * context, the text or the clipboard service is null.
 */
package lib.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板工具类
 */
public class ClipboardUtils {

    /**
     * 复制文本到剪贴板
     */
    public static void copy(Context context, CharSequence text) {
        if (context == null || text == null) {
            return;
        }
        // The clipboard service is looked up through the application context rather than the
        // caller's own context.
        ClipboardManager manager = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
