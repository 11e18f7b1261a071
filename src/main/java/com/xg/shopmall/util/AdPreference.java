/*
 * Reads and writes keys in the "ad_pref" key-value store for old pages: per-ad shown flags, the
 * last ad request time, a permission-popup flag, per-channel response times and a few keys that
 * are only cleared. It also clears one LitePal table. Values that were never set read back as
 * false or 0.
 */
package com.xg.shopmall.util;

import android.content.Context;

import com.xg.shopmall.bean.DetailFollow;

import org.litepal.LitePal;

import app.util.MmkvUtils;


/**
 * 旧版页面的广告弹窗记录、权限弹窗标记和各频道数据的返回时间
 */
public class AdPreference {

    private static final String DB_NAME = "ad_pref";

    public static boolean getAdAlertState(Context context, int adId) {
        // Keyed per ad id, so each ad has its own flag; this class only ever sets it to true.
        return MmkvUtils.getBoolean(context, "ad_alert_" + adId, false, DB_NAME);
    }

    public static void saveAdAlertState(Context context, int adId) {
        MmkvUtils.putBoolean(context, "ad_alert_" + adId, true, DB_NAME);
    }

    public static long getAdReqLastTime(Context context) {
        return MmkvUtils.getLong(context, "ad_req_last_time", 0L, DB_NAME);
    }

    public static void saveAdReqLastTime(Context context, long time) {
        MmkvUtils.putLong(context, "ad_req_last_time", time, DB_NAME);
    }

    /** 读取手机状态权限的说明弹窗是否已经处理过 */
    public static boolean getRstPermissionPopFlag(Context context) {
        return MmkvUtils.getBoolean(context, "rst_permission_poped", false, DB_NAME);
    }

    public static void saveRstPermissionPoped(Context context) {
        MmkvUtils.putBoolean(context, "rst_permission_poped", true, DB_NAME);
    }

    /**
     * 启动时清掉本地记下的点赞状态，点赞数和状态以服务端为准重新记
     */
    public static void clearFollowStatus(Context context) {
        // Deletes every DetailFollow row through LitePal; the context argument is not used.
        LitePal.deleteAll(DetailFollow.class);
    }

    public static long getChannelRspTime(Context context, String channelId) {
        // 0 means no successful response was recorded for that channel; the presenters save the
        // time after a successful load.
        return MmkvUtils.getLong(context, "channel_rsp_time_" + channelId, 0L, DB_NAME);
    }

    public static void saveChannelRspTime(Context context, String channelId, long time) {
        MmkvUtils.putLong(context, "channel_rsp_time_" + channelId, time, DB_NAME);
    }

    public static void clearGoodsMinTime(Context context, String channelId) {
        // Only removes the key; this class has no reader for it.
        MmkvUtils.removeKey(context, "goods_min_time_" + channelId, DB_NAME);
    }

    public static long readCouponResponseTime(Context context) {
        return MmkvUtils.getLong(context, "coupon_response_time", 0L, DB_NAME);
    }

    public static void saveCouponResponseTime(Context context, long time) {
        MmkvUtils.putLong(context, "coupon_response_time", time, DB_NAME);
    }

    public static void clearCouponResponseTime(Context context) {
        MmkvUtils.removeKey(context, "coupon_response_time", DB_NAME);
    }

    public static void clearSubcribeMinTime(Context context) {
        MmkvUtils.removeKey(context, "subcribe_min_time", DB_NAME);
    }
}
