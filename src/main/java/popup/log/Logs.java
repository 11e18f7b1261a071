package popup.log;

import android.util.Log;

/**
 * Log lines of the pop-up queue and its callers, written through android.util.Log.
 */
public class Logs {
    private static final String TAG = "popup";

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
