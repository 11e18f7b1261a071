/*
 * Thin wrappers over Android Log and Toast: the plain variants log under the shared TAG, and the
 * WithTag variants use the caller's tag.
 */
package app.util;

import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public class LogUtil {

    public static final boolean DEBUG = true;
    public static final String TAG = "devuser";

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void logDebug(String info) {
        Log.d(TAG, info);
    }

    public static void logDebugWithTag(String tag, String info) {
        Log.d(tag, info);
    }

    public static void logError(String info) {
        Log.e(TAG, info);
    }

    public static void logErrorWithTag(String tag, String info) {
        Log.e(tag, info);
    }

    /**
     * Compares the current thread with the main looper's thread and always logs the result at
     * error level.
     */
    public static void logMainThreadState() {
        Log.e(TAG, "---是否在主线程：" + (Thread.currentThread() == Looper.getMainLooper().getThread()));
    }

}
