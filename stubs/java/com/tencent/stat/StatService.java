package com.tencent.stat;

import android.content.Context;

/**
 * Stand-in for Tencent MTA analytics (not served; not rebuilt): page visits are reported to
 * Tencent's statistics servers, which can't be had here, so nothing is recorded.
 */
public class StatService {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
