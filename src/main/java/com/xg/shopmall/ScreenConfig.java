/*
 * Holds process-wide static screen size and app state, plus Umeng analytics helpers. InitActivity
 * has to run before the statistics methods, because they need the application context it stores
 * and do nothing while it is null. The screen size is measured once and kept for as long as the
 * static fields survive.
 */
package com.xg.shopmall;

import android.content.Context;
import android.util.DisplayMetrics;

import com.umeng.analytics.MobclickAgent;

import app.common.AppManager;
import app.settings.UserStore;

/**
 * 旧版页面共用的屏幕信息和前后台状态
 */
public class ScreenConfig {

    public static int screenWidth;
    public static int screenHeight;
    /** 最近一次 onPause 之后还没有页面恢复时为 true */
    public static boolean appPaused;
    /** 系统版本、机型（设备用户创建成功后填入） */
    public static String os;
    public static String device;

    private static Context appContext;

    /**
     * 初始化设备数据：屏幕尺寸尚未取得时按当前屏幕取
     */
    public static void InitActivity(Context context) {
        appContext = context.getApplicationContext();
        // Measures only while either dimension is unset, so later calls keep the first values.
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
        // Same as InitActivity; calling it again refills the static fields when they have come
        // back empty.
        InitActivity(context.getApplicationContext());
    }

    /**
     * 统计一次点击（如权限弹窗、升级提示、评论引导上的按钮），name 为按钮的说明
     */
    public static void statisticsOneKeyClickEvent(String name) {
        if (appContext != null) {
            MobclickAgent.onEvent(appContext, "one_key_click", name);
        }
    }

    /**
     * 设备用户创建成功后，按用户 id 统计
     */
    public static void statisticsUserEvent() {
        if (appContext != null) {
            // Signs the analytics profile in under the user id stored for this context.
            MobclickAgent.onProfileSignIn(UserStore.getUserId(appContext));
        }
    }

    /**
     * 首页关闭：放掉页面栈里保存的页面
     */
    public static void DestoryAppManage() {
        // Only empties the shared stack; the activities in it are not finished here.
        if (AppManager.activityStack != null) {
            AppManager.activityStack.clear();
        }
    }
}
