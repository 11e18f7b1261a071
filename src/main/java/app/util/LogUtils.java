/*
 * Thin wrappers over android.util.Log that print only while LogUtil.DEBUG is set, and the forms
 * without a tag use LogUtil.TAG. String.valueOf turns a null message into the text "null" before
 * it reaches Log.
 */
package app.util;

import android.util.Log;

/**
 * 日志工具类，debug 时输出，默认 tag 与 LogUtil 相同
 */
public class LogUtils {

    public static void v(String msg) {
        if (LogUtil.DEBUG) {
            Log.v(LogUtil.TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        if (LogUtil.DEBUG) {
            Log.d(LogUtil.TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        // Delegates so that the DEBUG check for the info level lives in one place.
        i(LogUtil.TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (LogUtil.DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (LogUtil.DEBUG) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (LogUtil.DEBUG) {
            Log.e(LogUtil.TAG, String.valueOf(msg));
        }
    }
}
