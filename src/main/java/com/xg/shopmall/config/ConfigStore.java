/*
 * Saves app settings through MmkvUtils under one store name. writeData puts the static AppState
 * fields and the exit threshold one key at a time. ratingByMarket lives on a lazily built
 * singleton that loads its stored value on first use, and the run counter is kept only in storage.
 */
package com.xg.shopmall.config;

import android.content.Context;

import app.util.CommonUtils2;
import app.util.MmkvUtils;

/**
 * 保存 AppState 及运行次数、是否已去应用市场评分
 */
public class ConfigStore {

    private static final String DB_NAME = "config_store";

    public static AppState appState = new AppState();
    private static ConfigStore instance;

    public boolean ratingByMarket;

    public static synchronized ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore();
            instance.ratingByMarket = MmkvUtils.getBoolean(CommonUtils2.getContext(), "rating_by_market", false, DB_NAME);
        }
        return instance;
    }

    /**
     * 写回存储并释放单例
     */
    public static synchronized void releaseInstance(Context context) {
        if (instance != null) {
            // Must run while instance is still set: writeData calls getInstance, and after the
            // null that call would build a fresh instance and reload the stored flag.
            writeData(context);
            instance = null;
        }
    }

    public void setRatingByMarket(boolean ratingByMarket) {
        this.ratingByMarket = ratingByMarket;
    }

    public static void increaseRunTime(Context context) {
        // A missing key reads as 0, so the first call stores 1.
        int runTime = MmkvUtils.getInt(context, "run_time", 0, DB_NAME);
        MmkvUtils.putInt(context, "run_time", runTime + 1, DB_NAME);
    }

    public static void writeData(Context context) {
        AppState state = appState;
        MmkvUtils.putInt(context, "exit_threshold", AppState.exitThreshold, DB_NAME);
        // Calls getInstance, so writing data also builds the singleton if none exists; that loads
        // the stored flag before writing it back.
        MmkvUtils.putBoolean(context, "rating_by_market", getInstance().ratingByMarket, DB_NAME);
        MmkvUtils.putLong(context, "config_version", state.configVersion, DB_NAME);
        MmkvUtils.putInt(context, "comment_num", state.commentNum, DB_NAME);
        MmkvUtils.putString(context, "comment_url", state.commentUrl, DB_NAME);
        MmkvUtils.putString(context, "share_title", state.shareTitle, DB_NAME);
        MmkvUtils.putString(context, "share_desc", state.shareDesc, DB_NAME);
        MmkvUtils.putString(context, "share_img", state.shareImg, DB_NAME);
        MmkvUtils.putString(context, "share_url", state.shareUrl, DB_NAME);
        MmkvUtils.putString(context, "nav_cat_sort", state.navCatSort, DB_NAME);
        MmkvUtils.putString(context, "nav_activity_sort", state.navActivitySort, DB_NAME);
        MmkvUtils.putLong(context, "next_spec_time", state.nextSpecTime, DB_NAME);
        MmkvUtils.putLong(context, "next_check_time", state.nextCheckTime, DB_NAME);
    }
}
