package com.xg.shopmall;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 旧版页面共用的屏幕信息和前后台状态
 */
public class ScreenConfig {

    public static int screenWidth;
    public static int screenHeight;
    /** 最近一次 onPause 之后还没有页面恢复时为 true */
    public static boolean appPaused;

    /**
     * 初始化设备数据：屏幕尺寸尚未取得时按当前屏幕取
     */
    public static void InitActivity(Context context) {
        if (screenWidth <= 0 || screenHeight <= 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
    }

    /**
     * 恢复设备数据：进程被回收后静态数据丢失时重新取屏幕尺寸
     */
    public static void reInitInstance(Context context) {
        InitActivity(context.getApplicationContext());
    }
}
