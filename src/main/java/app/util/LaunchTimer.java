/*
 * Measures wall-clock time from markStart to logLaunchTime, then logs it and shows it in a toast;
 * without an earlier markStart the start is 0.
 */
package app.util;

import app.shop.core.widget.toast.ToastUtils;

/**
 * Debug统计类
 */
public class LaunchTimer {
    public static long startTime = 0L;

    public static void markStart(){
        startTime = System.currentTimeMillis();
    }

    public static void logLaunchTime(){
        long time = System.currentTimeMillis() - startTime;
        LogUtils.v("LaunchTime ---" + time);
        ToastUtils.show("应用启动时间 :" + time);
    }
}
