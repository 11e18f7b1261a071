/*
 * Keeps the home screen's navigation, per-tab content, category tree and hot-search results as
 * JSON strings in the key-value store named by dbName. Each save writes the payload and then a
 * System.currentTimeMillis() stamp under a companion key. The is*CacheValid checks pass that stamp
 * to CollectionUtils.isValid; when the device reports no network, they also accept any non-empty
 * stored payload. The getters parse the payload back and return null when it is missing or fails
 * to parse. A stamp that was never saved reads as 0.
 */
package app.config;

import android.text.TextUtils;

import com.xg.shopmall.entity.HomeItem;
import com.xg.shopmall.entity.HotSearchEntity;
import com.xg.shopmall.entity.NavEntity;
import com.xg.shopmall.entity.SortBean;

import app.util.CollectionUtils;
import app.util.CommonUtils2;
import app.util.JsonUtil;
import app.util.LogUtils;
import app.util.MmkvUtils;
import lib.net.NetworkUtils;

/**
 * 首页数据缓存
 */

public class ConfigCache {

    /**
     * Holds a time the caller supplies through saveRequestTime, unlike the other stamps, which are
     * set to the current time on save.
     */
    public static String requestTimeKey = "config_request_time";
    /**
     * Every read and write in this class passes this name, so all keys below live in one store.
     */
    public static String dbName = "cache_db";

    /**
     * Despite their names, hotSearchKey and categoryKey hold save timestamps, while the keys
     * ending in CacheKey hold the JSON payloads.
     */
    public static String hotSearchKey = "config_hot_search";
    public static String hotSearchCacheKey = "config_hot_search_cache";
    public static String categoryKey = "config_category";
    public static String categoryCacheKey = "config_category_cache";
    /**
     * Home content keys are prefixes with the tab index appended, so typeIndex 2 uses
     * "config_home_content_time2" and "config_home_content_cache2".
     */
    public static String homeContentTimeKey = "config_home_content_time";
    public static String homeContentCacheKey = "config_home_content_cache";
    public static String homeNavTimeKey = "config_home_nav_time";
    public static String homeNavCacheKey = "config_home_nav_cache";
    public static String cookiesKey = "config_cookies";

    /**
     * 无网络且有分类缓存时返回 true
     */
    public static boolean isCategoryCacheValid() {
        // Starts from the stamp written by saveCategory (0 if it never ran); the later branch can
        // only turn the result to true, never to false.
        boolean b = CollectionUtils.isValid(getCategoryTime());
        LogUtils.v("checkcategorycache --- " + b);
        // Offline, any non-empty category JSON counts as usable even if the stamp check failed; an
        // empty string stored after a failed serialization does not count.
        if (NetworkUtils.getNetworkType(CommonUtils2.getContext()) == NetworkUtils.NETWORK_NONE) {
            String data = MmkvUtils.getString(CommonUtils2.getContext(), categoryCacheKey, null, dbName);
            if (!TextUtils.isEmpty(data)) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Ignores the network state, unlike the other checks, and negates the result for the stamp
     * from saveRequestTime, which reads as 0 when nothing was saved.
     */
    public static boolean isCategoryExpired() {
        return !CollectionUtils.isValid(getRequestTime());
    }

    //首页数据缓存验证
    public static boolean isHomeContentCacheValid(int typeIndex) {
        // Each tab is judged by its own suffixed keys, so a fresh stamp for typeIndex 0 says
        // nothing about typeIndex 1.
        boolean b = CollectionUtils.isValid(getHomeContentTime(typeIndex));
        if (NetworkUtils.getNetworkType(CommonUtils2.getContext()) == NetworkUtils.NETWORK_NONE) {
            String data = MmkvUtils.getString(CommonUtils2.getContext(), homeContentCacheKey + typeIndex, null, dbName);
            if (!TextUtils.isEmpty(data)) {
                LogUtils.v("tag_cache首页数据无网络使用缓存" + typeIndex);
                b = true;
            }
        }
        return b;
    }

    /**
     * 按热搜缓存时间判断，无网络且有热搜缓存时返回 true
     */
    public static boolean isHotSearchCacheValid() {
        boolean b = CollectionUtils.isValid(getHotSearchTime());
        if (NetworkUtils.getNetworkType(CommonUtils2.getContext()) == NetworkUtils.NETWORK_NONE) {
            String data = MmkvUtils.getString(CommonUtils2.getContext(), hotSearchCacheKey, null, dbName);
            if (!TextUtils.isEmpty(data)) {
                b = true;
            }
        }
        return b;
    }

    /**
     * 缓存首页导航
     */
    public static void saveHomeNav(NavEntity result) {
        // If serialization throws, the empty string is stored and the stamp is still refreshed, so
        // the time check can pass while the payload is empty.
        String json = "";
        try {
            json = JsonUtil.toJson(result);
        } catch (Exception e) {
        }
        LogUtils.v("tag_cache首页导航添加缓存 --" + CollectionUtils.formatTime(CommonUtils2.getContext(), System.currentTimeMillis()));
        MmkvUtils.putString(CommonUtils2.getContext(), homeNavCacheKey, json, dbName);
        MmkvUtils.putLong(CommonUtils2.getContext(), homeNavTimeKey, System.currentTimeMillis(), dbName);
    }

    public static long getRequestTime() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), requestTimeKey, 0L, dbName);
    }

    public static SortBean getCategory() {
        String json = MmkvUtils.getString(CommonUtils2.getContext(), categoryCacheKey, null, dbName);
        // A missing key returns null at once; a stored string that fails to parse also ends in
        // null through the swallowed exception, so callers see one null case for both.
        if (json == null) return null;
        try {
            return JsonUtil.parseObject(json, SortBean.class);
        } catch (Exception e) {
        }
        return null;
    }

    public static long getCategoryTime() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), categoryKey, 0L, dbName);
    }

    public static HomeItem getHomeContent(int typeIndex) {
        // Reads the per-tab key, e.g. "config_home_content_cache3" for typeIndex 3, and logs the
        // raw JSON before parsing.
        String string = MmkvUtils.getString(CommonUtils2.getContext(), homeContentCacheKey + typeIndex, null, dbName);
        LogUtils.v("tag_cache缓存数据" + typeIndex + ":=" + string);
        if (string == null) return null;
        try {
            return JsonUtil.parseObject(string, HomeItem.class);
        } catch (Exception ex) {
        }
        return null;
    }

    public static long getHomeContentTime(int typeIndex) {
        return MmkvUtils.getLong(CommonUtils2.getContext(), homeContentTimeKey + typeIndex, 0L, dbName);
    }

    public static NavEntity getHomeNav() {
        String json = MmkvUtils.getString(CommonUtils2.getContext(), homeNavCacheKey, null, dbName);
        if (json == null) return null;
        try {
            return JsonUtil.parseObject(json, NavEntity.class);
        } catch (Exception e) {
        }
        return null;
    }

    public static HotSearchEntity.ResultEntity getHotSearch() {
        String json = MmkvUtils.getString(CommonUtils2.getContext(), hotSearchCacheKey, null, dbName);
        if (json == null) return null;
        try {
            return JsonUtil.parseObject(json, HotSearchEntity.ResultEntity.class);
        } catch (Exception e) {
        }
        return null;
    }

    public static long getHotSearchTime() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), hotSearchKey, 0L, dbName);
    }

    public static long getHomeNavTime() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), homeNavTimeKey, 0L, dbName);
    }

    public static void saveCategory(SortBean result) {
        String json = "";
        try {
            json = JsonUtil.toJson(result);
        } catch (Exception e) {
        }

        MmkvUtils.putString(CommonUtils2.getContext(), categoryCacheKey, json, dbName);
        // The stamp goes under categoryKey, the key whose value isCategoryCacheValid passes to
        // CollectionUtils.isValid.
        MmkvUtils.putLong(CommonUtils2.getContext(), categoryKey, System.currentTimeMillis(), dbName);
    }

    public static void saveRequestTime(long requestTime) {
        // Stores the caller's value unchanged; isCategoryExpired reads it back.
        MmkvUtils.putLong(CommonUtils2.getContext(), requestTimeKey, requestTime, dbName);
    }


    public static void saveCookiesTime() {
        // Records only the current time; no payload is stored with it.
        MmkvUtils.putLong(CommonUtils2.getContext(), cookiesKey, System.currentTimeMillis(), dbName);
    }


    /**
     * 缓存首页各类数据
     */
    public static void saveHomeContent(HomeItem result, int typeIndex) {
        String json = "";
        try {
            json = JsonUtil.toJson(result);
        } catch (Exception e) {
        }
        LogUtils.w("tag_cache", "saveCache ---" + typeIndex + "json =" + json);
        // Payload and stamp share the same typeIndex suffix, which keeps the two values for one
        // tab paired.
        MmkvUtils.putString(CommonUtils2.getContext(), homeContentCacheKey + typeIndex, json, dbName);
        MmkvUtils.putLong(CommonUtils2.getContext(), homeContentTimeKey + typeIndex, System.currentTimeMillis(), dbName);
    }

    public static void saveHotSearch(HotSearchEntity.ResultEntity result) {
        String json = "";
        try {
            json = JsonUtil.toJson(result);
        } catch (Exception e) {
        }
        MmkvUtils.putString(CommonUtils2.getContext(), hotSearchCacheKey, json, dbName);
        // The hot-search stamp goes under hotSearchKey, which isHotSearchCacheValid reads.
        MmkvUtils.putLong(CommonUtils2.getContext(), hotSearchKey, System.currentTimeMillis(), dbName);
    }
}
