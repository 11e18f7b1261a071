/*
 * Keeps app-wide settings in MMKV key-value storage behind static getters and setters. saveConfig
 * takes the server's config response and copies each field to its own key. Most keys go through
 * the MmkvUtils overload that takes a context and the store name config_db, the rest through a
 * shorter overload, and each key is read back through the same overload that writes it, with a
 * fallback for when nothing was stored. Share info and the nav list live only in static memory.
 * The class also stores tokens, cookies and per-feature timestamps, and builds MD5 request
 * signatures from the stored after-token.
 */
package app.settings;

import android.os.SystemClock;

import com.tencent.mmkv.MMKV;
import com.xg.shopmall.entity.ConfigEntity;

import app.util.CommonUtils2;
import app.util.HashUtil;
import app.util.JsonUtil;
import app.util.LogUtils;
import app.util.MmkvUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance state; every member is static, so all callers share the same stored values and
 * the same two in-memory fields.
 */
public class AppConfig {

    /**
     * Share info from the last saveConfig that had a result; held only in memory, so it is null
     * after a process restart until saveConfig runs again.
     */
    public static ConfigEntity.ResultEntity.ShareInfo shareInfo;
    /**
     * Nav groups from the last saveConfig, in memory only; a null value makes getNavHbList fill it
     * with built-in defaults on the next call.
     */
    public static List<ConfigEntity.ResultEntity.NavHbEntity> navHbList;

    /**
     * Persists a config response. A missing response or result only sets the success flag to false
     * and returns, so values from an earlier successful save stay readable. Otherwise the flag is
     * set true first and each result field is copied to its key. The tutorial, strategy and ad
     * blocks are written only when present, and when absent their keys and getter fallbacks stay
     * as they were.
     */
    public static void saveConfig(ConfigEntity data) {
        if (data == null || data.getResult() == null) {
            MmkvUtils.putBoolean(CommonUtils2.getContext(), "config_request_success", false, "config_db");
            return;
        }

        ConfigEntity.ResultEntity result = data.getResult();
        MmkvUtils.putBoolean(CommonUtils2.getContext(), "config_request_success", true, "config_db");
        List<ConfigEntity.ResultEntity.FankuiTypeEntity> fankuiTypes = result.getFankui_type();
        // Starts empty so that if serialization throws below, config_feed_back is stored as an
        // empty string instead of being skipped.
        String feedBackJson = "";
        try {
            feedBackJson = JsonUtil.toFilteredJson(fankuiTypes);
        } catch (Exception e) {
        }
        // The constant-first comparison turns a null flag into false instead of throwing; only the
        // exact string "1" enables it.
        MmkvUtils.putBoolean("is_enable_pangolin", "1".equals(result.getIs_sfqdgg()));
        MmkvUtils.putInt("home_nav_index", result.getIs_jporsy());
        MmkvUtils.putString(CommonUtils2.getContext(), "config_kefu_url", result.getKefu_qrcode_url(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), "config_feed_back", feedBackJson, "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), "config_feed_back_tips", result.getFankui_tip(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), "config_tk_pid", result.getTkPid(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), "config_search_tip", result.getSearch_tip(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), "config_help_url", result.getHelp_url(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), "config_protocol_url", result.getProtocol_url(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), "config_share_goods_desc", result.getShare_goods_desc(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), "config_coupon_guide_url", result.getCoupon_guide_url(), "config_db");
        // Only the integer 1 stores true; 0, 2 or any other value stores false.
        MmkvUtils.putBoolean(CommonUtils2.getContext(), "config_is_jump_taobao", result.getIs_open_taobao_app() == 1, "config_db");
        MmkvUtils.putFloat(CommonUtils2.getContext(), "config_exposure_seconds2", result.getExposure_seconds(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), "config_exposure_rate", result.getExposure_rate(), "config_db");
        // Server time and device uptime are saved one after the other. elapsedRealtime counts
        // milliseconds since boot and does not move when the user changes the wall clock.
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_server_time", result.getTime(), "config_db");
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_elapsed_real_time", SystemClock.elapsedRealtime(), "config_db");
        // Assigned even when the result holds null, which drops any share info kept from before.
        shareInfo = result.getShareInfo();
        // A null list from the server leaves this field null, so getNavHbList rebuilds its
        // defaults on the next call.
        navHbList = result.getNav_hb();
        MmkvUtils.putInt(CommonUtils2.getContext(), "config_tb_recommended_count", result.getTb_recommended_count(), "config_db");
        MmkvUtils.putInt(CommonUtils2.getContext(), "config_tb_order_count", result.getTb_order_count(), "config_db");
        MmkvUtils.putInt(CommonUtils2.getContext(), "config_tb_fav_count", result.getTb_fav_count(), "config_db");
        MmkvUtils.putInt(CommonUtils2.getContext(), "config_tb_track_count", result.getTb_track_count(), "config_db");
        MmkvUtils.putInt(CommonUtils2.getContext(), "config_tb_cart_count", result.getTb_cart_count(), "config_db");
        // Stored as a raw int; isRecommendShow treats only 1 as shown.
        MmkvUtils.putInt(CommonUtils2.getContext(), "config_recommend_isshow", result.getIs_btn_tongkuan_recommended(), "config_db");
        MmkvUtils.putInt(CommonUtils2.getContext(), "config_search_keyword_click_count", result.getSearch_keyword_cat2_count(), "config_db");
        MmkvUtils.putInt(CommonUtils2.getContext(), "config_is_white_img", result.getIs_white_img(), "config_db");
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_tb_upload_time", result.getTb_order_post_time(), "config_db");
        // The fetch and show flags are stored as longs. Their readers compare against 1 and fall
        // back to 1, so each flag reads as on until a saved config holds some other value.
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_is_fetch_gwc", result.getIs_fetch_gwc(), "config_db");
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_is_fetch_sc", result.getIs_fetch_sc(), "config_db");
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_is_fetch_dd", result.getIs_fetch_dd(), "config_db");
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_is_fetch_zj", result.getIs_fetch_zj(), "config_db");
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_is_fetch_tj", result.getIs_fetch_tj(), "config_db");
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_is_show_gwcyh", result.getIs_show_gwcyh(), "config_db");
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_is_tpwd", result.getIs_tpwd(), "config_db");
        // Read back by getWithMinMoney, which falls back to 2 before the first save.
        MmkvUtils.putFloat(CommonUtils2.getContext(), "config_with_min_money", result.getMin_money(), "config_db");
        // These three keys go through the two-argument overload, unlike the context-and-store
        // calls above, and their getters use the same overload.
        MmkvUtils.putString("config_zhuanjifen_rule", result.getZhuanjifen_rule_url());
        MmkvUtils.putString("config_jifen_rule", result.getJifen_rule_url());
        // The privacy protocol value is stored under config_protocol_dialog_url, which
        // getProtocolDialogUrl reads.
        MmkvUtils.putString("config_protocol_dialog_url", result.getPrivacy_protocol());

        // Each tutorial block writes its label and URL together, so both keys come from the same
        // response. When a block is absent, the getters keep returning what was stored before or
        // their built-in text.
        ConfigEntity.ResultEntity.Tutorial homeCouponTutorial = result.getHome_coupon_tutorial();
        if (homeCouponTutorial != null) {
            MmkvUtils.putString("home_top_label", homeCouponTutorial.getLabel());
            MmkvUtils.putString("home_top_label_url", homeCouponTutorial.getUrl());
        }
        ConfigEntity.ResultEntity.Tutorial catCouponTutorial = result.getCat_coupon_tutorial();
        if (catCouponTutorial != null) {
            MmkvUtils.putString("category_top_label", catCouponTutorial.getLabel());
            MmkvUtils.putString("category_top_label_url", catCouponTutorial.getUrl());
        }

        // The strategy URL goes to config_wode_rule, read by getWodeRule; the two tips go to
        // separate keys.
        ConfigEntity.ResultEntity.IntegralStrategy integralStrategy = result.getIntegralStrategy();
        if (integralStrategy != null) {
            MmkvUtils.putString("config_wode_rule", integralStrategy.getUrl());
            MmkvUtils.putString("config_integral_strategy_tips1", integralStrategy.getTips());
            MmkvUtils.putString("config_integral_strategy_tips2", integralStrategy.getTips2());
        }

        ConfigEntity.ResultEntity.ADInfo adInfo = result.getAdInfo();
        MMKV.defaultMMKV();
        // Splash and layer ids are replaced only when ad info is present; their getters fall back
        // to an empty string.
        if (adInfo != null) {
            MmkvUtils.putString("ad_splash_id", adInfo.getNormal_splash_id());
            MmkvUtils.putString("ad_normal_layer_id", adInfo.getNormal_layer_id());
        }
        // These last fields come straight off the result, so they are written on every save that
        // reaches this point.
        MmkvUtils.putInt("is_tb_detail", result.getIs_tb_detail());
        MmkvUtils.putInt("is_bind_specialId", result.getIs_bind_special_id());
        MmkvUtils.putLong("set_tb_data_time", result.getSet_tb_data_time());
        MmkvUtils.putLong("timing_layer_time", result.getTiming_layer_time());
        MmkvUtils.putString("wode_buy_earn_integral_url", result.getWode_buy_earn_integral_url());

    }

    /**
     * Returns true before any config is saved, because the fallback 1 compares equal.
     */
    public static boolean isBindSpecialId() {
        return MmkvUtils.getInt("is_bind_specialId", 1) == 1;
    }

    public static int getTbOrderCount() {
        return MmkvUtils.getInt(CommonUtils2.getContext(), "config_tb_order_count", 0, "config_db");
    }

    public static void setHaveHongbao(int haveHongbao) {
        // Only 0 or 1 is accepted; any other value, for example -1, is ignored and the flag stored
        // earlier stays.
        if (haveHongbao == 0 || haveHongbao == 1) {
            MmkvUtils.putBoolean(CommonUtils2.getContext(), "config_have_hongbao",
                    haveHongbao == 1 ? true : false, "config_db");
        }
    }

    public static boolean isHaveHongbao() {
        // Returns false until setHaveHongbao has stored 1.
        return MmkvUtils.getBoolean(CommonUtils2.getContext(), "config_have_hongbao", false, "config_db");
    }

    public static int getTbTrackCount() {
        return MmkvUtils.getInt(CommonUtils2.getContext(), "config_tb_track_count", 0, "config_db");
    }

    public static int getTbFavCount() {
        return MmkvUtils.getInt(CommonUtils2.getContext(), "config_tb_fav_count", 0, "config_db");
    }

    public static int getTbCartCount() {
        return MmkvUtils.getInt(CommonUtils2.getContext(), "config_tb_cart_count", 0, "config_db");
    }

    public static int getTbRecommendedCount() {
        return MmkvUtils.getInt(CommonUtils2.getContext(), "config_tb_recommended_count", 0, "config_db");
    }

    public static int getSearchKeywordClickCount() {
        return MmkvUtils.getInt(CommonUtils2.getContext(), "config_search_keyword_click_count", 0, "config_db");
    }

    public static boolean isRecommendShow() {
        // Falls back to 1, so the recommendation shows until a config stores another value.
        return MmkvUtils.getInt(CommonUtils2.getContext(), "config_recommend_isshow", 1, "config_db") == 1;
    }

    public static ConfigEntity.ResultEntity.ShareInfo getShareInfo() {
        // Returns the in-memory field, so the result is null until saveConfig has run in this
        // process.
        return shareInfo;
    }

    public static boolean isJumpTaobao() {
        // False until a config with the Taobao app flag set to 1 has been saved.
        return MmkvUtils.getBoolean(CommonUtils2.getContext(), "config_is_jump_taobao", false, "config_db");
    }

    public static boolean isWhiteImg() {
        // Falls back to 0, so this is false until a config stores 1.
        return MmkvUtils.getInt(CommonUtils2.getContext(), "config_is_white_img", 0, "config_db") == 1;
    }

    public static float getWithMinMoney() {
        // Falls back to 2 when no config has been stored.
        return MmkvUtils.getFloat(CommonUtils2.getContext(), "config_with_min_money", 2f, "config_db");
    }

    public static boolean isRequestSuccess() {
        // False both before the first request and after a response that came back without a
        // result.
        return MmkvUtils.getBoolean(CommonUtils2.getContext(), "config_request_success", false, "config_db");
    }

    public static String getProtocolUrl() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "config_protocol_url", "http://test.m2.mall.example//protocol.html?type=1", "config_db");
    }

    public static String getProtocolDialogUrl() {
        return MmkvUtils.getString("config_protocol_dialog_url", "http://test.m2.mall.example//protocol.html?type=2");
    }

    public static String getPrivacyProtocolUrl() {
        // Null when nothing is stored under privacy_protocol_url.
        return MmkvUtils.getString(CommonUtils2.getContext(), "privacy_protocol_url", null, "config_db");
    }

    public static String getCouponGuideUrl() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "config_coupon_guide_url", null, "config_db");
    }

    public static String getKefuUrl() {
        // Falls back to an empty string rather than null, so callers always get a String object.
        return MmkvUtils.getString(CommonUtils2.getContext(), "config_kefu_url", "", "config_db");
    }

    public static String getQq() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "config_qq", null, "config_db");
    }

    public static String getQqQun() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "config_qq_qun", null, "config_db");
    }

    public static String getHelpUrl() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "config_help_url", null, "config_db");
    }

    public static void updateRecommendTime() {
        // Stamps the wall-clock time in milliseconds; clearConfigCache puts it back to 0.
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_recommend_time", System.currentTimeMillis(), "config_db");
    }

    public static void resetCartTime() {
        // Writes 0, the same value getCartTime returns when the key was never stored.
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_cart_time", 0, "config_db");
    }

    public static String getFeedBackTips() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "config_feed_back_tips", null, "config_db");
    }

    public static String getTkPid() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "config_tk_pid", null, "config_db");
    }

    public static String getFeedBack() {
        // Returns the JSON built from the feedback types in saveConfig, or an empty string if that
        // serialization threw.
        return MmkvUtils.getString(CommonUtils2.getContext(), "config_feed_back", null, "config_db");
    }

    public static String getFeedBackLabel() {
        // Holds whatever setFeedBackLabel last stored; saveConfig does not write this key.
        return MmkvUtils.getString(CommonUtils2.getContext(), "config_feed_back_label", null, "config_db");
    }

    public static String getSearchTip() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "config_search_tip", null, "config_db");
    }

    public static long getSystemTime() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_system_time", 0, "config_db");
    }

    public static long getOrderTime() {
        // Each of these time getters falls back to 0, which is also the value clearConfigCache
        // writes for the order, fav, track, cart and recommend times.
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_order_time", 0, "config_db");
    }

    public static long getRedDotHongbaoTime() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_red_dot_hongbao_time", 0, "config_db");
    }

    public static long getRedDotFriendTime() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_red_dot_friend_time", 0, "config_db");
    }

    public static long getRedDotQiangTime() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_red_dot_qiang_time", 0, "config_db");
    }

    public static long getRecommendTime() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_recommend_time", 0, "config_db");
    }

    public static long getTrackTime() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_track_time", 0, "config_db");
    }

    public static long getFavTime() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_fav_time", 0, "config_db");
    }

    public static long getCartTime() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_cart_time", 0, "config_db");
    }

    public static void updateOrderTime() {
        // The update methods stamp System.currentTimeMillis, so the matching getters return
        // wall-clock milliseconds.
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_order_time", System.currentTimeMillis(), "config_db");
    }

    public static void updateFavTime() {
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_fav_time", System.currentTimeMillis(), "config_db");
    }

    public static void updateTrackTime() {
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_track_time", System.currentTimeMillis(), "config_db");
    }

    public static void updateCartTime() {
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_cart_time", System.currentTimeMillis(), "config_db");
    }

    public static boolean isFetchGwc() {
        // Compares the stored long with 1; a key that was never written yields the fallback 1 and
        // so true.
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_is_fetch_gwc", 1, "config_db") == 1;
    }

    public static boolean isFetchSc() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_is_fetch_sc", 1, "config_db") == 1;
    }

    public static boolean isFetchDd() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_is_fetch_dd", 1, "config_db") == 1;
    }

    public static boolean isFetchZj() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_is_fetch_zj", 1, "config_db") == 1;
    }

    public static boolean isFetchTj() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_is_fetch_tj", 1, "config_db") == 1;
    }

    public static boolean isShowGwcyh() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_is_show_gwcyh", 1, "config_db") == 1;
    }

    public static boolean isTpwd() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_is_tpwd", 1, "config_db") == 1;
    }

    public static String getEncrypts() {
        // Saved only by setEncrypts; saveConfig leaves this key alone.
        return MmkvUtils.getString(CommonUtils2.getContext(), "config_encrypts", null, "config_db");
    }

    public static void setEncrypts(String encrypts) {
        MmkvUtils.putString(CommonUtils2.getContext(), "config_encrypts", encrypts, "config_db");
    }

    public static long getTbUploadTime() {
        // Holds the order post time from the last saved config, or 0 before any save.
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_tb_upload_time", 0, "config_db");
    }

    public static void clearConfigCache() {
        // Resets the five per-feature timestamps to 0 and writes null for the discount; tokens,
        // cookies and server config values are left as they are.
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_order_time", 0, "config_db");
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_fav_time", 0, "config_db");
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_track_time", 0, "config_db");
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_cart_time", 0, "config_db");
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_recommend_time", 0, "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), "config_discount", null, "config_db");
    }

    public static float getExposureSeconds() {
        // The key with the 2 suffix matches the one written in saveConfig; the fallback is 0.
        return MmkvUtils.getFloat(CommonUtils2.getContext(), "config_exposure_seconds2", 0, "config_db");
    }

    public static String getExposureRate() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "config_exposure_rate", null, "config_db");
    }

    public static String getHomeTopLabel() {
        // The built-in label text is returned until a config with a home tutorial block has been
        // saved.
        return MmkvUtils.getString("home_top_label", "1、复制商品标题 2、回来领券 3、下单领红包");
    }

    public static String getHomeTopLabelUrl() {
        return MmkvUtils.getString("home_top_label_url", "");
    }

    public static int getHomeNavIndex() {
        // Index stored straight from the config, or 0 when none has been saved.
        return MmkvUtils.getInt("home_nav_index", 0);
    }

    public static String getCategoryTopLabel() {
        // The built-in text is returned until a config with a category tutorial block has been
        // saved.
        return MmkvUtils.getString("category_top_label",
                "进入淘宝app，在商品详情页长按标题即可复制");
    }

    public static String getCategoryTopLabelUrl() {
        return MmkvUtils.getString("category_top_label_url", "");
    }

    public static String getWodeRule() {
        return MmkvUtils.getString("config_wode_rule", null);
    }

    public static String getZhuanjifenRuleUrl() {
        return MmkvUtils.getString("config_zhuanjifen_rule", null);
    }

    public static String getJifenRuleUrl() {
        return MmkvUtils.getString("config_jifen_rule", null);
    }

    public static String getAdSplashId() {
        // Falls back to an empty string when no config carried ad info.
        return MmkvUtils.getString("ad_splash_id", "");
    }

    public static String getAdNormalLayerId() {
        return MmkvUtils.getString("ad_normal_layer_id", "");
    }

    public static boolean isTbDetail() {
        // Only a stored 1 counts as true; the fallback 0 gives false.
        return MmkvUtils.getInt("is_tb_detail", 0) == 1;
    }

    public static long getSetTbDataTime() {
        return MmkvUtils.getLong("set_tb_data_time", 0);
    }

    public static long getTimingLayerTime() {
        // Falls back to 180 when no config has supplied a value.
        return MmkvUtils.getLong("timing_layer_time", 180);
    }

    public static String getWodeBuyEarnIntegralUrl() {
        // Falls back to a built-in page address until a config supplies one.
        return MmkvUtils.getString("wode_buy_earn_integral_url", "http://m.mall.example/share/hot?v=18");
    }

    // Request sign: hash of token, timestamp, app key and payload joined by '&'
    public static String buildSign(long time, String key) {
        // For example, after-token "abc", time 12345 and key "p=1" give "abc&12345&", then the app
        // key and "&p=1", before hashing. With no token stored, the empty-string fallback makes
        // the input start with "&".
        String sb = getAfterToken() + "&" +
                time + "&" +
                "YOUR_APP_KEY&" +
                key;
        // The token is read at call time, so setAfterToken must run before signing for a new token
        // to affect the signature.
        String sign = HashUtil.md5(sb);
        LogUtils.v("sign =" + sign);
        return sign;
    }

    // Same layout as buildSign, with the literal "undefined" in place of a token
    public static String buildParamSign(long time, String key) {
        StringBuilder sb = new StringBuilder();
        // The fixed prefix makes the result depend only on time and key: two calls with the same
        // pair give the same sign whatever token is stored.
        sb.append("undefined&");
        sb.append(time).append("&");
        sb.append("YOUR_APP_KEY&");
        sb.append(key);
        String sign = HashUtil.md5(sb.toString());
        LogUtils.v("params =" + sb.toString());
        return sign;
    }

    public static void saveToken(String token) {
        // Also stamps save_cookies_time, so getSaveCookiesTime reports when the token was last
        // saved, not when cookies were set.
        MmkvUtils.putString(CommonUtils2.getContext(), "token", token, "config_db");
        MmkvUtils.putLong(CommonUtils2.getContext(), "save_cookies_time", System.currentTimeMillis(), "config_db");
    }

    public static String getToken() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "token", null, "config_db");
    }

    public static void setCookies(String cookies) {
        MmkvUtils.putString(CommonUtils2.getContext(), "cookies", cookies, "config_db");
    }

    public static String getCookies() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "cookies", null, "config_db");
    }

    public static void setAfterCookies(String afterCookies) {
        MmkvUtils.putString(CommonUtils2.getContext(), "after_cookies", afterCookies, "config_db");
    }

    public static String getAfterCookies() {
        // Falls back to an empty string rather than null.
        return MmkvUtils.getString(CommonUtils2.getContext(), "after_cookies", "", "config_db");
    }

    public static void setAfterToken(String afterToken) {
        MmkvUtils.putString(CommonUtils2.getContext(), "after_token", afterToken, "config_db");
    }

    public static String getAfterToken() {
        // The empty-string fallback keeps buildSign from concatenating the text "null" into its
        // input when no token is stored, as Java string concatenation would do with a null
        // reference.
        return MmkvUtils.getString(CommonUtils2.getContext(), "after_token", "", "config_db");
    }

    public static long getDetailDialogTime() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), "config_detail_dialog_time", 0, "config_db");
    }

    public static void setDetailDialogTime(long detailDialogTime) {
        // Stores whatever value the caller passes; getDetailDialogTime returns 0 until then.
        MmkvUtils.putLong(CommonUtils2.getContext(), "config_detail_dialog_time", detailDialogTime, "config_db");
    }

    public static void setDiscount(String discount) {
        MmkvUtils.putString(CommonUtils2.getContext(), "config_discount", discount, "config_db");
    }

    public static String getDiscount() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "config_discount", null, "config_db");
    }

    public static String getShareGoodsDesc() {
        // Falls back to built-in share text until a config supplies a description.
        return MmkvUtils.getString(CommonUtils2.getContext(), "config_share_goods_desc", "分享给朋友", "config_db");
    }

    public static void setFeedBackLabel(String feedBackLabels) {
        MmkvUtils.putString(CommonUtils2.getContext(), "config_feed_back_label", feedBackLabels, "config_db");
    }

    public static void setRedDotState(int redDotFriend, int redDotQiang) {
        // Each argument is checked on its own: for example, (1, 5) stores true for the friend dot
        // and leaves the other dot unchanged.
        if (redDotFriend == 0 || redDotFriend == 1) {
            MmkvUtils.putBoolean(CommonUtils2.getContext(), "config_red_dot_friend", redDotFriend == 1, "config_db");
        }
        if (redDotQiang == 0 || redDotQiang == 1) {
            MmkvUtils.putBoolean(CommonUtils2.getContext(), "config_red_dot_qiang", redDotQiang == 1, "config_db");
        }
    }

    public static boolean isRedDotFriend() {
        return MmkvUtils.getBoolean(CommonUtils2.getContext(), "config_red_dot_friend", false, "config_db");
    }

    public static boolean isRedDotQiang() {
        return MmkvUtils.getBoolean(CommonUtils2.getContext(), "config_red_dot_qiang", false, "config_db");
    }

    public static boolean isFirstOpen() {
        // Falls back to true; no method in this class writes this key.
        return MmkvUtils.getBoolean(CommonUtils2.getContext(), "config_is_first_open", true, "config_db");
    }

    public static String getIntegralStrategyTips1() {
        return MmkvUtils.getString("config_integral_strategy_tips1", null);
    }

    public static String getIntegralStrategyTips2() {
        return MmkvUtils.getString("config_integral_strategy_tips2", null);
    }

    public static boolean isEnablePangolin() {
        // Set only by saveConfig, from the string flag that must equal "1".
        return MmkvUtils.getBoolean("is_enable_pangolin", false);
    }

    public static boolean isSaveWechat() {
        // False until setSaveWechat stores true.
        return MmkvUtils.getBoolean("saveWechat", false);
    }

    public static void setSaveWechat(boolean saveWechat) {
        MmkvUtils.putBoolean("saveWechat", saveWechat);
    }

    public static long getSaveCookiesTime() {
        // Written by saveToken alongside the token, 0 before the first save.
        return MmkvUtils.getLong(CommonUtils2.getContext(), "save_cookies_time", 0, "config_db");
    }

    public static String getBeforeCurrentUrl() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "before_current_url", null, "config_db");
    }

    public static String getJiangpinCurrentUrl() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "jiangpin_current_url", null, "config_db");
    }

    public static void setShowHomeGuide(boolean showHomeGuide) {
        MmkvUtils.putBoolean(CommonUtils2.getContext(), "config_is_show_home_guide", showHomeGuide, "config_db");
    }

    public static boolean isShowHomeGuide() {
        // False until setShowHomeGuide stores true.
        return MmkvUtils.getBoolean(CommonUtils2.getContext(), "config_is_show_home_guide", false, "config_db");
    }

    public static String getUserProtocol() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "user_protocol", null, "config_db");
    }

    // Built-in entries used until the server config supplies its own list
    public static List<ConfigEntity.ResultEntity.NavHbEntity> getNavHbList() {
        // Builds the defaults once and assigns them to the static field. Later calls, and any
        // caller that changes the list, share that same object until saveConfig replaces it.
        if (navHbList == null) {
            navHbList = new ArrayList<>();
            // The first group has an empty title and a single entry whose last argument is a page
            // address.
            ConfigEntity.ResultEntity.NavHbEntity head = new ConfigEntity.ResultEntity.NavHbEntity();
            head.setTitle("");
            ArrayList<ConfigEntity.ResultEntity.NavHbEntity.ListEntity> headChildList = new ArrayList<>();
            headChildList.add(new ConfigEntity.ResultEntity.NavHbEntity.ListEntity("每次购物 直接省", "购物前:领券,购物后:领返现", "去省钱", 4, "http://test.m.mall.example/share/shoppingPoint"));
            head.setList(headChildList);

            navHbList.add(head);
            // setTitle is not called for the second group; its three entries carry type numbers 1,
            // 2 and 3, while the head entry uses 4.
            ConfigEntity.ResultEntity.NavHbEntity bottom = new ConfigEntity.ResultEntity.NavHbEntity();
            ArrayList<ConfigEntity.ResultEntity.NavHbEntity.ListEntity> bottomChildList = new ArrayList<>();
            bottomChildList.add(new ConfigEntity.ResultEntity.NavHbEntity.ListEntity("每天10:00 领每日红包", "积分比例越高，红包金额越大", "领红包", 1));
            bottomChildList.add(new ConfigEntity.ResultEntity.NavHbEntity.ListEntity("每天18:00 抢好友红包", "好友越多，可抢红包越多", "抢红包", 2));
            bottomChildList.add(new ConfigEntity.ResultEntity.NavHbEntity.ListEntity("每天20:00 抢平台红包", "仅限有积分用户参与", "抢红包", 3));
            bottom.setList(bottomChildList);
            navHbList.add(bottom);
        }
        return navHbList;
    }

    public static boolean isItemMode() {
        // Falls back to true when nothing is stored.
        return MmkvUtils.getBoolean("item_mode", true);
    }

    public static void setItemMode(boolean isItemMode) {
        // Logs the value, then stores it through the two-argument overload that isItemMode reads.
        LogUtils.v("singleMode  save --" + isItemMode);
        MmkvUtils.putBoolean("item_mode", isItemMode);
    }
}
