/*
 * Shows short or long toasts through the application context from any thread. Each public overload
 * funnels into the private show. That method drops null or empty text, then shows the toast at
 * once when already on the main looper, or posts it to a handler bound to the main looper.
 */
package app.shop.core.widget.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import app.util.CommonUtils2;

/**
 * Toast 工具类：用 Application Context 显示，非主线程调用时切到主线程
 */
public class ToastUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(@StringRes int resId) {
        show(CommonUtils2.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(CommonUtils2.getContext(), text, duration).show();
        } else {
            // Text and duration are captured by the posted lambda, so the toast appears on a later
            // main-thread turn.
            MAIN_HANDLER.post(() -> Toast.makeText(CommonUtils2.getContext(), text, duration).show());
        }
    }
}
