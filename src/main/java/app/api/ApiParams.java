/*
 * Builds the parameter maps and JSON payloads the app sends to its backend. Nearly all of the map
 * builders follow one pattern: start from baseParams, which stamps the time, platform, OS version,
 * user id, device identifiers, channel, version code and package tag; add their own keys, usually
 * skipping empty values; then call computeSign, so the sign covers every key present at that
 * moment. The sign is an eight-character slice of an MD5 taken over the sorted key=value pairs
 * with a fixed key appended, so any key added after computeSign is not covered. The JSON helpers
 * fill org.json objects and return them from a finally block, and the cookie helpers turn stored
 * cookie strings into a Cookie header map. The one piece of shared mutable state is the public
 * static channelName, which every baseParams call rewrites.
 */
package app.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;
import com.umeng.analytics.AnalyticsConfig;
import com.xg.shopmall.entity.ResponseEntity;

import lib.device.AndroidIdUtil;
import app.events.BusEvent;
import app.util.HashUtil;
import app.util.OaidHelper;
import app.util.MmkvUtils;
import app.util.CommonUtils2;
import app.util.DeviceUtils;
import app.util.LogUtils;
import app.settings.AppConfig;
import app.settings.UserPrefs;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members and no instance state, so callers use the builders directly; each call
 * returns a new map that the caller owns.
 */
public class ApiParams {

    /**
     * Rewritten by every baseParams call with the raw analytics channel, so it reflects the most
     * recent call and stays null until the first one. When that raw value is empty, baseParams
     * sends "xg" in its place, but this field still keeps the raw value.
     */
    public static String channelName;

    /**
     * Paired with a value from System.currentTimeMillis in baseParams; because it is part of the
     * signed text, two requests made in different milliseconds get different signs.
     */
    public static final String TIMESTAMP_KEY = "timestamp";

    public static final Object USER_ID_KEY = "user_id";

    public static final String UID_KEY = "uid";

    public static final String DEVICE_ID_KEY = "device_id";

    public static final String DEVICE_MODEL_KEY = "device_model";

    public static final String CHANNEL_KEY = "channel";

    public static final String VERSION_KEY = "version";

    public static final String PKG_KEY = "pkg";

    /**
     * Name of the map entry that carries the signature. Inside computeSign, a local variable with
     * the same name holds the signing key instead, and that local shadows this constant.
     */
    public static final String SIGN_KEY = "sign";
    public static final String PLATFORM_KEY = "platform";
    public static final String PLATFORM_VERSION_KEY = "platform_version";

    /**
     * The token is sent only when the stored unique id is non-empty; both changePwdParams and
     * userNoParams write this key a second time.
     */
    public static final String TOKEN_KEY = "token";

    /**
     * Kept as a string so it can go straight into a parameter map without conversion.
     */
    public static final String DEFAULT_PAGE_SIZE = "20";

    /**
     * Each URL template holds a single %s slot for a request path. These fields are not final, so
     * any code can reassign them at run time.
     */
    public static String TEST_BASE_URL = "https://test.api.example/%s";
    public static String BASE_URL = "https://api.example/%s";
    public static String BASE_URL_BACKUP = "https://api.example/%s";


    /**
     * When order_str is null or empty, TextUtils.isEmpty treats both alike: the key is left out
     * and the sign covers only the base keys. Most builders below use the same skip rule.
     */
    public static Map<String, String> orderStrParams(String order_str) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(order_str)) {
            params.put("order_str", order_str);
        }

        // The sign must be the last put. computeSign hashes whatever keys exist at this point, so
        // a key added after this line would reach the server without being covered by the sign.
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Adds source_id only when non-empty, then signs.
     */
    public static Map<String, String> sourceIdParams(String source_id) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(source_id)) {
            params.put("source_id", source_id);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * page is always sent, even when it is 0 or negative, while type is optional; the string-typed
     * type is the difference from typePageParams.
     */
    public static Map<String, String> typePageParams2(String type, int page) {
        HashMap<String, String> params = baseParams();

        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }


    /**
     * Each of the two words is checked on its own, so either one, both or neither may end up in
     * the signed map.
     */
    public static Map<String, String> searchWordParams(String input_word, String word) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(input_word)) {
            params.put("input_word", input_word);
        }
        if (!TextUtils.isEmpty(word)) {
            params.put("word", word);
        }

        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * hongbao_id and nav are independent optional keys; with both empty the result equals
     * signedBaseParams.
     */
    public static Map<String, String> hongbaoNavParams(String hongbao_id, String nav) {

        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(hongbao_id)) {
            params.put("hongbao_id", hongbao_id);
        }
        if (!TextUtils.isEmpty(nav)) {
            params.put("nav", nav);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }


    /**
     * Insertion order has no effect on the sign, because computeSign sorts the keys; "search_id"
     * sorts before "sid" since 'e' comes before 'i'.
     */
    public static Map<String, String> searchIdSidParams(String search_id, String sid) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(sid)) {
            params.put("sid", sid);
        }
        if (!TextUtils.isEmpty(search_id)) {
            params.put("search_id", search_id);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * The caller's string is stored under the key "params" exactly as given; it is not encoded or
     * parsed here.
     */
    public static Map<String, String> rawParams(String paramsValue) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(paramsValue)) {
            params.put("params", paramsValue);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }


    /**
     * Calling String.valueOf on a non-empty String returns the same text, so click_page and
     * activity_id go in unchanged; pit is always sent, including 0.
     */
    public static Map<String, String> clickPitParams(String click_page, String activity_id, int pit) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(click_page)) {
            params.put("click_page", String.valueOf(click_page));
        }

        if (!TextUtils.isEmpty(activity_id)) {
            params.put("activity_id", String.valueOf(activity_id));
        }
        params.put("pit", String.valueOf(pit));
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }


    /**
     * search is sent only when it is non-zero. For example, search=0 leaves the key out, while
     * search=2 stores "2". page is always present.
     */
    public static Map<String, String> sidPageParams(int page, String sid, int search, String sort) {
        HashMap<String, String> params = baseParams();

        params.put("page", String.valueOf(page));

        if (!TextUtils.isEmpty(sid)) {
            params.put("sid", sid);
        }

        // A zero search value means the key is missing, not sent as "0". subInfoSortParams sends
        // it even when it is 0.
        if (search != 0) {
            params.put("search", String.valueOf(search));
        }

        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Produces the same keys as pageNavParams; only the argument order differs, so both give
     * identical maps for the same inputs, apart from the timestamp.
     */
    public static Map<String, String> navPageParams(String nav, int page) {

        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(nav)) {
            params.put("nav", nav);
        }

        params.put("page", String.valueOf(page));


        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * page is unconditional and nav is optional, the same as navPageParams.
     */
    public static Map<String, String> pageNavParams(int page, String nav) {
        HashMap<String, String> params = baseParams();

        params.put("page", String.valueOf(page));

        if (!TextUtils.isEmpty(nav)) {
            params.put("nav", nav);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Only nav is added; an empty nav yields the base keys plus sign.
     */
    public static Map<String, String> navParams(String nav) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(nav)) {
            params.put("nav", nav);
        }

        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Adds activity_id when it is non-empty.
     */
    public static Map<String, String> activityIdParams(String activity_id) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(activity_id)) {
            params.put("activity_id", activity_id);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Adds area_id when it is non-empty.
     */
    public static Map<String, String> areaIdParams(String area_id) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(area_id)) {
            params.put("area_id", area_id);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }


    /**
     * nav_id and activity_id are optional, while page is always sent.
     */
    public static Map<String, String> navActivityParams(String nav_id, String activity_id, int page) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(nav_id)) {
            params.put("nav_id", nav_id);
        }
        if (!TextUtils.isEmpty(activity_id)) {
            params.put("activity_id", activity_id);
        }
        params.put("page", String.valueOf(page));

        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * money is passed through as the caller's string, with no numeric formatting or validation
     * here; each of the three keys is skipped when empty.
     */
    public static Map<String, String> moneyParams(String money, String alipay_account, String name) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(money)) {
            params.put("money", money);
        }
        if (!TextUtils.isEmpty(alipay_account)) {
            params.put("alipay_account", alipay_account);
        }
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }

        params.put(SIGN_KEY, computeSign(params));
        return params;
    }


    /**
     * Emptiness for share_type and share_url is decided by CommonUtils2.isEmpty, not TextUtils.
     * hongbao_money comes from String.valueOf(double), so 2.5 becomes "2.5" and 3 becomes "3.0".
     */
    public static Map<String, String> shareHongbaoParams(String share_type, String share_url, double money) {
        HashMap<String, String> map = baseParams();
        if (!CommonUtils2.isEmpty(share_type))
            map.put("share_type", share_type);

        if (!CommonUtils2.isEmpty(share_url))
            map.put("share_url", share_url);

        map.put("hongbao_money", String.valueOf(money));
        String sign = computeSign(map);
        map.put(SIGN_KEY, sign);
        return map;
    }

    /**
     * share_type is an int and is always sent, while the five string arguments are each optional.
     */
    public static Map<String, String> shareChannelParams(String share_channel, String share_url, int share_type,
                                                         String share_uid, String sid, String price) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(share_channel)) {
            params.put("share_channel", share_channel);
        }
        if (!TextUtils.isEmpty(share_url)) {
            params.put("share_url", share_url);
        }
        if (!TextUtils.isEmpty(share_uid)) {
            params.put("share_uid", share_uid);
        }
        if (!TextUtils.isEmpty(price)) {
            params.put("price", price);
        }
        params.put("share_type", String.valueOf(share_type));
        if (!TextUtils.isEmpty(sid)) {
            params.put("sid", sid);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Produces the same key set as hongbaoClaimParams and hongbaoIdParams.
     */
    public static Map<String, String> hongbaoDetailParams(String hongbao_id) {

        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(hongbao_id)) {
            params.put("hongbao_id", hongbao_id);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * url and source_type are stored without an emptiness check. A null value stays null in the
     * map and appears as "url=null" in the text that computeSign hashes, because String.format
     * renders null as "null".
     */
    public static Map<String, String> urlSourceParams(String url, String source_type) {
        HashMap<String, String> params = baseParams();
        params.put("url", url);
        params.put("source_type", source_type);

        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Adds wxno only when it is non-empty.
     */
    public static Map<String, String> wxnoParams(String wxno) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(wxno)) {
            params.put("wxno", wxno);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Builds the same map as dataParams, dataWrapParams and dataPayloadParams: the base keys, an
     * optional data key, and the sign.
     */
    public static Map<String, String> dataBlobParams(String data) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(data)) {
            params.put("data", data);
        }

        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    public static Map<String, String> hongbaoClaimParams(String hongbao_id) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(hongbao_id)) {
            params.put("hongbao_id", hongbao_id);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * The two chongding keys are each optional.
     */
    public static Map<String, String> chongdingUserParams(String chongding_id, String chongding_user_uid) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(chongding_id)) {
            params.put("chongding_id", chongding_id);
        }
        if (!TextUtils.isEmpty(chongding_user_uid)) {
            params.put("chongding_user_uid", chongding_user_uid);
        }

        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Adds gid only when it is non-empty; compare goodsSourceParams, which defaults it to "0".
     */
    public static Map<String, String> gidParams(String gid) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(gid)) {
            params.put("gid", gid);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * gid is always present: an empty or null gid is sent as "0". goods_source is always sent,
     * while the other strings are optional.
     */
    public static Map<String, String> goodsSourceParams(String gid, String source_id, String click_page, String price, int goods_source) {
        HashMap<String, String> params = baseParams();

        params.put("goods_source", String.valueOf(goods_source));

        if (!TextUtils.isEmpty(gid)) {
            params.put("gid", gid);
        } else {
            params.put("gid", "0");
        }
        if (!TextUtils.isEmpty(source_id)) {
            params.put("source_id", source_id);
        }
        if (!TextUtils.isEmpty(click_page)) {
            params.put("click_page", click_page);
        }
        if (!TextUtils.isEmpty(price)) {
            params.put("price", price);
        }

        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * type is fixed at "1" and no caller input is added.
     */
    public static Map<String, String> typeOneParams() {

        HashMap<String, String> params = baseParams();

        params.put("type", "1");

        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * location is fixed at "3".
     */
    public static Map<String, String> locationParams() {
        HashMap<String, String> params = baseParams();
        params.put("location", "3");
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * qf_type_id is always sent, even when it is 0; the three strings are optional.
     */
    public static Map<String, String> qfParams(String qf_type, int qf_type_id, String qf_desc, String link) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(qf_type)) {
            params.put("qf_type", qf_type);
        }
        params.put("qf_type_id", String.valueOf(qf_type_id));
        if (!TextUtils.isEmpty(qf_desc)) {
            params.put("qf_desc", qf_desc);
        }
        if (!TextUtils.isEmpty(link)) {
            params.put("link", link);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }


    /**
     * The keyword and the two category names are each optional; the order of the puts does not
     * affect the sign.
     */
    public static Map<String, String> newCatKeywordParams(String new_cat_name, String new_cat_name2, String keyword) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }


        if (!TextUtils.isEmpty(new_cat_name)) {
            params.put("new_cat_name", new_cat_name);
        }
        if (!TextUtils.isEmpty(new_cat_name2)) {
            params.put("new_cat_name2", new_cat_name2);
        }

        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Keys are camelCase here. computeSign still sorts them by character code, so "commission"
     * comes before "couponUrl", and both come before "device_id".
     */
    public static Map<String, String> couponParams(String materialId,
                                                   String couponUrl, String commission) {

        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(materialId)) {
            params.put("materialId", materialId);
        }
        if (!TextUtils.isEmpty(couponUrl)) {
            params.put("couponUrl", couponUrl);
        }
        if (!TextUtils.isEmpty(commission)) {
            params.put("commission", commission);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * content and page_name are optional and independent.
     */
    public static Map<String, String> pageNameContentParams(String page_name, String content) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        if (!TextUtils.isEmpty(page_name)) {
            params.put("page_name", page_name);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Adds word only when it is non-empty.
     */
    public static Map<String, String> wordParams(String word) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(word)) {
            params.put("word", word);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * last_on_off is fixed at "1".
     */
    public static Map<String, String> lastOnOffParams() {
        HashMap<String, String> params = baseParams();
        params.put("last_on_off", "1");
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * The inner object is serialised to a string before it is stored under "param", so the result
     * holds JSON text inside a JSON string value, and a reader must parse it twice.
     */
    public static String payJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("albumId", "PAY_SUCCESS");
            JSONObject argJsonObject = new JSONObject();
            argJsonObject.put("appid", 8975);
            argJsonObject.put("isSupportContent", 0);
            jsonObject.put("param", argJsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Returning from finally means the method always yields the object built so far. If a
            // put throws, the keys after it are simply missing from the returned text.
            return jsonObject.toString();
        }
    }

    /**
     * type goes through String.valueOf, so a null type is stored as the text "null" instead of
     * being skipped. page and nav are always sent, and the other strings are optional.
     */
    public static Map<String, String> feedParams(int page, String cat_id2, String type, String fenggeci,
                                                 int nav, String sort, String fenggeci_type, String props_name) {
        HashMap<String, String> params = baseParams();

        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(cat_id2)) {
            params.put("cat_id2", cat_id2);
        }
        params.put("type", String.valueOf(type));
        if (!TextUtils.isEmpty(fenggeci)) {
            params.put("fenggeci", fenggeci);
        }
        params.put("nav", String.valueOf(nav));
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        if (!TextUtils.isEmpty(fenggeci_type)) {
            params.put("fenggeci_type", fenggeci_type);

        }
        if (!TextUtils.isEmpty(props_name)) {
            params.put("props_name", props_name);
        }

        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * The five string keys are each added only when non-empty.
     */
    public static Map<String, String> newCatParams(String source_id, String price, String new_cat_name, String new_cat_name2, String click_page) {
        HashMap<String, String> params = baseParams();


        if (!TextUtils.isEmpty(source_id)) {
            params.put("source_id", source_id);
        }
        if (!TextUtils.isEmpty(price)) {
            params.put("price", price);
        }
        if (!TextUtils.isEmpty(new_cat_name)) {
            params.put("new_cat_name", new_cat_name);
        }
        if (!TextUtils.isEmpty(new_cat_name2)) {
            params.put("new_cat_name2", new_cat_name2);
        }
        if (!TextUtils.isEmpty(click_page)) {
            params.put("click_page", click_page);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }


    /**
     * gid, source_id, price and page are optional, while the three time values are always sent.
     */
    public static Map<String, String> stayTimeParams(String gid, String source_id, String price, long into_time, long out_time, String page) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(gid)) {
            params.put("gid", gid);
        }

        if (!TextUtils.isEmpty(source_id)) {
            params.put("source_id", source_id);
        }

        if (!TextUtils.isEmpty(price)) {

            params.put("price", price);
        }
        if (!TextUtils.isEmpty(page)) {

            params.put("page", page);
        }
        params.put("into_time", String.valueOf(into_time));
        params.put("out_time", String.valueOf(out_time));
        // stay_time is derived as out_time minus into_time, in the same unit as the inputs:
        // into_time 1000 and out_time 4500 give "3500". If out_time is earlier, the value is
        // negative.
        params.put("stay_time", String.valueOf((out_time - into_time)));
        params.put(SIGN_KEY, computeSign(params));

        return params;
    }

    /**
     * The sale argument is stored under the key "search", and only when it is non-zero.
     * search_channel and page are always sent.
     */
    public static Map<String, String> searchFilterParams(String keyword, String cat_id, int sale, String sort,
                                                         String fenggeci_name, String fenggeci_type, String props_name, String fenggeci_id,
                                                         int page, String is_layer, int search_channel) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }


        if (sale != 0) {
            params.put("search", String.valueOf(sale));
        }
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }

        if (!TextUtils.isEmpty(fenggeci_name)) {
            params.put("fenggeci_name", fenggeci_name);
        }

        if (!TextUtils.isEmpty(fenggeci_type)) {
            params.put("fenggeci_type", fenggeci_type);
        }
        if (!TextUtils.isEmpty(props_name)) {
            params.put("props_name", props_name);
        }
        if (!TextUtils.isEmpty(fenggeci_id)) {
            params.put("fenggeci_id", fenggeci_id);
        }
        if (!TextUtils.isEmpty(is_layer)) {
            params.put("is_layer", is_layer);
        }
        params.put("search_channel", String.valueOf(search_channel));
        params.put("page", String.valueOf(page));
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * The optional strings are skipped when empty. search_channel is always sent, and is_search is
     * sent only when it is positive.
     */
    public static Map<String, String> searchChannelParams(String sid,
                                                          String integral, String is_seckill,
                                                          String commission, String price, String shop_id, int search_channel,
                                                          String search_id, String priceall, int is_search) {

        // raw map: "is_search" is stored as an Integer
        HashMap params = baseParams();
        if (!TextUtils.isEmpty(is_seckill)) {
            params.put("is_seckill", is_seckill);
        }
        if (!TextUtils.isEmpty(sid)) {
            params.put("sid", sid);
        }
        if (!TextUtils.isEmpty(integral)) {
            params.put("integral", integral);
        }
        if (!TextUtils.isEmpty(commission)) {
            params.put("commission", commission);
        }
        if (!TextUtils.isEmpty(price)) {

            params.put("price", price);
        }
        if (!TextUtils.isEmpty(shop_id)) {
            params.put("shop_id", shop_id);
        }
        if (!TextUtils.isEmpty(search_id)) {
            params.put("search_id", search_id);
        }
        if (!TextUtils.isEmpty(priceall)) {
            params.put("priceall", priceall);
        }

        if (is_search > 0) {
            // computeSign formats the Integer with %s, so is_search 1 is hashed as "is_search=1",
            // the same as the string form.
            params.put("is_search", is_search);
        }

        params.put("search_channel", String.valueOf(search_channel));
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    public static String exParamsJson() {
        JSONObject jsonObject = new JSONObject();
        JSONObject exParams = new JSONObject();
        try {
            exParams.put("mergeCombo", "true");
            exParams.put("version", "1.0.0");
            exParams.put("globalSell", "1");
            exParams.put("pds", "cart#h#taojia");
            exParams.put("spm", "a212db.index.toolbar.i2");

            String exParamsStr = "\"" + exParams + "\"";

            jsonObject.put("exParams", exParamsStr);
            jsonObject.put("isPage", "false");
            jsonObject.put("extStatus", "0");
            jsonObject.put("pds", "cart#h#taojia");
            jsonObject.put("spm", "a212db.index.toolbar.i2");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // the objects built above are not used; a fixed payload is returned
            return "{\"exParams\":\"{\\\"mergeCombo\\\":\\\"true\\\",\\\"version\\\":\\\"1.0.0\\\",\\\"globalSell\\\":\\\"1\\\",\\\"pds\\\":\\\"cart#h#taojia\\\",\\\"spm\\\":\\\"a212db.index.toolbar.i2\\\"}\",\"isPage\":\"false\",\"extStatus\":\"0\",\"pds\":\"cart#h#taojia\",\"spm\":\"a212db.index.toolbar.i2\"}";
        }
    }

    /**
     * Both values are stored as strings. pageSize is read from AppConfig on each call, so a change
     * there takes effect on the next payload.
     */
    public static String pageEndTimeJson(long unixTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", String.valueOf(AppConfig.getTbTrackCount()));
            jsonObject.put("endTime", String.valueOf(unixTime));
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            return jsonObject.toString();
        }
    }

    /**
     * page is stored as a JSON number, while every other value is a fixed string.
     */
    public static String tabJson(int page) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tabCode", "all");
            jsonObject.put("umpChannel", "1-YOUR_BAICHUAN_APP_KEY");
            jsonObject.put("u_channel", "1-YOUR_BAICHUAN_APP_KEY");
            jsonObject.put("ttid", "2014_0_YOUR_BAICHUAN_APP_KEY@baichuan_android_3.1.1.219");
            jsonObject.put("page", page);
            jsonObject.put("appVersion", "1.0");
            jsonObject.put("appName", "tborder");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            return jsonObject.toString();
        }
    }

    public static Map<String, String> shareUrlParams(String type, String share_url) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(share_url)) {
            params.put("share_url", share_url);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * size is read from AppConfig on each call and stored as a string; the other three values are
     * fixed.
     */
    public static String categoryJson() {
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("size", String.valueOf(AppConfig.getTbFavCount()));
            jsonobject.put("categoryId", "-1");
            jsonobject.put("queryType", "0");
            jsonobject.put("startTime", "");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            return jsonobject.toString();
        }
    }

    /**
     * Takes no arguments, so every call produces the same two fixed fields.
     */
    public static String idTypeJson() {
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("id", 523903300548L);
            jsonobject.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            return jsonobject.toString();
        }
    }

    /**
     * pageSize is the fixed string "10" and pageNo is a JSON number. With org.json, putting a null
     * auctionNumId or rateType removes that key instead of writing null.
     */
    public static String rateJson(String auctionNumId, int nextPage, String rateType) {
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("auctionNumId", auctionNumId);
            jsonobject.put("rateType", rateType);
            jsonobject.put("pageSize", "10");
            jsonobject.put("pageNo", nextPage);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            return jsonobject.toString();
        }
    }

    /**
     * Returns an object with a single itemNumId field; a null item_id gives "{}", because org.json
     * drops null values on put.
     */
    public static String itemNumIdJson(String item_id) {
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("itemNumId", item_id);

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            return jsonobject.toString();
        }
    }

    /**
     * Produces the same output as itemNumIdJson for the same input.
     */
    public static String itemIdJson(String item_id) {
        JSONObject jsonobject = new JSONObject();
        try {

            jsonobject.put("itemNumId", item_id);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            return jsonobject.toString();
        }
    }

    /**
     * Adds invite_code only when it is non-empty.
     */
    public static Map<String, String> inviteCodeParams(String invite_code) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(invite_code)) {
            params.put("invite_code", invite_code);
        }
        params.put(SIGN_KEY, computeSign(params));

        return params;
    }

    /**
     * Both ints are always sent, so type 0 becomes "0" rather than being skipped.
     */
    public static Map<String, String> typePageParams(int type, int page) {
        HashMap<String, String> params = baseParams();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put(SIGN_KEY, computeSign(params));

        return params;
    }


    /**
     * Behaves the same as typeOnlyParams: type is added only when non-empty.
     */
    public static Map<String, String> typeParams(String type) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * The int form of typeParams; type is always present.
     */
    public static Map<String, String> typeIntParams(int type) {
        HashMap<String, String> params = baseParams();
        params.put("type", String.valueOf(type));
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * integral_type is always sent, including 0.
     */
    public static Map<String, String> integralTypeParams(int integral_type) {
        HashMap<String, String> params = baseParams();
        params.put("integral_type", String.valueOf(integral_type));
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }


    /**
     * is_search is stored without a check, so a null value is hashed as "is_search=null". sid is
     * optional.
     */
    public static Map<String, String> searchStatusParams(String sid, String is_search) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(sid)) {
            params.put("sid", sid);
        }
        params.put("is_search", is_search);
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    public static Map<String, String> typeOnlyParams(String type) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Produces the same map as pageIndexParams and pageParams.
     */
    public static Map<String, String> pageOnlyParams(int page) {
        HashMap<String, String> params = baseParams();
        params.put("page", String.valueOf(page));
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * prePageNo is derived as nextPage minus 1: nextPage 3 gives pageNum "3" and prePageNo "2",
     * and nextPage 1 gives "0". pageSize is fixed at "15". This builder returns without adding a
     * sign key.
     */
    public static Map<String, String> pageNumParams(int nextPage) {
        HashMap<String, String> params = baseParams();
        params.put("pageNum", String.valueOf(nextPage));
        params.put("pageSize", "15");
        params.put("prePageNo", String.valueOf(nextPage - 1));
        return params;
    }

    public static Map<String, String> pageIndexParams(int nextPage) {
        HashMap<String, String> params = baseParams();
        params.put("page", String.valueOf(nextPage));
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * page is always sent, while source_id is optional.
     */
    public static Map<String, String> sourceIdPageParams(int page, String source_id) {
        HashMap<String, String> params = baseParams();
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(source_id))
            params.put("source_id", source_id);
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }


    /**
     * Adds keyword only when it is non-empty.
     */
    public static Map<String, String> keywordParams(String keyword) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * next is sent only when it is non-zero; computeSign hashes the Integer as its decimal digits.
     */
    public static Map<String, String> nextParams(int next) {
        // raw map: "next" is stored as an Integer
        HashMap params = baseParams();
        if (next != 0) {
            params.put("next", next);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * invite_code, mobile and mobile_code are each optional.
     */
    public static Map<String, String> inviteMobileParams(String invite_code, String mobile, String mobile_code) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(invite_code)) {
            params.put("invite_code", invite_code);
        }
        if (!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(mobile_code)) {
            params.put("mobile_code", mobile_code);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Adds session_key only when it is non-empty.
     */
    public static Map<String, String> sessionKeyParams(String session_key) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(session_key)) {
            params.put("session_key", session_key);
        }
        params.put(SIGN_KEY, computeSign(params));

        return params;
    }

    /**
     * For requests that need only the common fields, this returns them with a sign and nothing
     * else.
     */
    public static Map<String, String> signedBaseParams() {
        HashMap<String, String> params = baseParams();
        params.put(SIGN_KEY, computeSign(params));

        return params;
    }

    /**
     * year and month are passed through as the caller's strings, with no padding or range check.
     */
    public static Map<String, String> yearMonthParams(String year, String month) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(year)) {
            params.put("year", year);
        }
        if (!TextUtils.isEmpty(month)) {
            params.put("month", month);
        }

        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    public static Map<String, String> dataParams(String data) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(data)) {
            params.put("data", data);
        }

        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    public static Map<String, String> dataWrapParams(String data) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(data)) {
            params.put("data", data);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    public static Map<String, String> dataPayloadParams(String data) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(data)) {
            params.put("data", data);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Unlike sidPageParams and catSortParams, search is sent even when it is 0. page is always
     * sent, while sub_info and sort are optional.
     */
    public static Map<String, String> subInfoSortParams(int page, String sub_info, int search, String sort) {
        HashMap<String, String> map = baseParams();
        map.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(sub_info)) {
            map.put("sub_info", sub_info);
        }
        map.put("search", String.valueOf(search));
        if (!TextUtils.isEmpty(sort)) {
            map.put("sort", sort);
        }

        map.put(SIGN_KEY, computeSign(map));
        return map;
    }


    /**
     * cat_id always goes into the map; String.valueOf turns a null cat_id into the text "null".
     * cat_id2 is optional.
     */
    public static Map<String, String> catIdParams(String cat_id, String cat_id2) {
        HashMap<String, String> map = baseParams();
        map.put("cat_id", String.valueOf(cat_id));
        if (!TextUtils.isEmpty(cat_id2)) {
            map.put("cat_id2", cat_id2);
        }

        map.put(SIGN_KEY, computeSign(map));
        return map;
    }

    /**
     * Here cat_id is optional, unlike catIdParams. search is added only when non-zero, and page is
     * always sent.
     */
    public static Map<String, String> catSortParams(String cat_id, String cat_id2, String cat_id3, int page, int search, String sort, String type) {
        HashMap<String, String> map = baseParams();
        if (!TextUtils.isEmpty(cat_id)) {
            map.put("cat_id", String.valueOf(cat_id));
        }

        if (!TextUtils.isEmpty(cat_id2)) {
            map.put("cat_id2", cat_id2);
        }

        if (!TextUtils.isEmpty(cat_id3)) {
            map.put("cat_id3", cat_id3);
        }

        map.put("page", String.valueOf(page));

        if (search != 0) {
            map.put("search", String.valueOf(search));
        }

        if (!TextUtils.isEmpty(sort)) {
            map.put("sort", sort);
        }


        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }

        map.put(SIGN_KEY, computeSign(map));
        return map;
    }


    /**
     * chongding_type is always sent, while chongding_id and is_layer_close are optional.
     */
    public static Map<String, String> chongdingTypeParams(String chongding_id, int chongding_type, String is_layer_close) {
        HashMap<String, String> map = baseParams();
        if (!TextUtils.isEmpty(chongding_id)) {

            map.put("chongding_id", chongding_id);
        }


        map.put("chongding_type", String.valueOf(chongding_type));
        if (!TextUtils.isEmpty(is_layer_close)) {
            map.put("is_layer_close", is_layer_close);
        }
        map.put(SIGN_KEY, computeSign(map));
        return map;
    }


    /**
     * Adds order_no only when it is non-empty.
     */
    public static Map<String, String> orderNoParams(String order_no) {
        HashMap<String, String> map = baseParams();
        if (!TextUtils.isEmpty(order_no)) {

            map.put("order_no", order_no);
        }

        map.put(SIGN_KEY, computeSign(map));
        return map;
    }

    /***
     * 获取通用请求参数
     */
    public static HashMap<String, String> baseParams() {

        // Each call returns a new mutable HashMap, so a builder can add keys and sign without
        // touching any other request. The map does not hold a sign yet; callers must add their
        // keys first and call computeSign last.
        HashMap<String, String> params = new HashMap<>();
        // The pkg value is this fixed tag, not the package name read from the context.
        String packageName = "spm-android";

        String osVersion = Build.VERSION.RELEASE;
        String deviceId = UTDevice.getUtdid(CommonUtils2.getContext());
        // Rewrites the shared static field as a side effect of building every request.
        channelName = AnalyticsConfig.getChannel(CommonUtils2.getContext());
        params.put(ApiParams.TIMESTAMP_KEY, String.valueOf(System.currentTimeMillis()));

        params.put(ApiParams.PLATFORM_KEY, "android");
        params.put(ApiParams.PLATFORM_VERSION_KEY, osVersion);
        //登录用户id
        params.put(ApiParams.UID_KEY, UserPrefs.getAccountUid());
        //设备的唯一id
        params.put(ApiParams.DEVICE_ID_KEY, deviceId);
        //手机款号
        params.put(ApiParams.DEVICE_MODEL_KEY, DeviceUtils.getDeviceModel());

        // When the analytics library returns no channel, "xg" is sent, so the channel key is
        // always present.
        if (!TextUtils.isEmpty(channelName)) {
            params.put(ApiParams.CHANNEL_KEY, channelName);
        } else {
            params.put(ApiParams.CHANNEL_KEY, "xg");
        }
        //App BuildNumber
        params.put(ApiParams.VERSION_KEY, String.valueOf(CommonUtils2.getVersionCode(CommonUtils2.getContext())));

        params.put(ApiParams.PKG_KEY, packageName);

        // isEmpty treats null as empty, so a null id becomes "" here and is then left out below;
        // only a non-empty token is ever sent.
        String token = UserPrefs.getUniqId();

        token = TextUtils.isEmpty(token) ? "" : token;

        if (!TextUtils.isEmpty(token))
            params.put(TOKEN_KEY, token);
        // imei is added only when CommonUtils2.isEmpty reports it non-empty; String.valueOf of a
        // String leaves the text unchanged.
        String imei = DeviceUtils.getImei(CommonUtils2.getContext());
        if (!CommonUtils2.isEmpty(imei))
            params.put("imei", String.valueOf(imei));
        if (!CommonUtils2.isEmpty(""))
            params.put("imsi", "");
        // getAndroidId is called twice, once for the check and once for the value, so the stored
        // value is the second result.
        if (!CommonUtils2.isEmpty(AndroidIdUtil.getAndroidId(CommonUtils2.getContext())))
            params.put("androidid", AndroidIdUtil.getAndroidId(CommonUtils2.getContext()));

        // getUuid is likewise called once for the check and once for the value.
        if (!CommonUtils2.isEmpty(DeviceUtils.getUuid()))
            params.put("uuid", DeviceUtils.getUuid());
        // The oaid is read from a static field at call time, so requests built before that field
        // holds a non-empty value carry no oaid key.
        if(!CommonUtils2.isEmpty(OaidHelper.oaid))
            params.put("oaid", OaidHelper.oaid);

        return params;
    }

    /***
     * 计算签名值
     */
    public static String computeSign(HashMap<String, String> map) {
        // From here to the end of the method, SIGN_KEY means this local signing key, not the class
        // constant "sign".
        final String SIGN_KEY = "YOUR_SIGN_KEY";

        // Keys are copied and sorted ascending with String.compareTo, by UTF-16 code unit, so the
        // signed text does not depend on HashMap iteration order. Uppercase letters sort before
        // '_', which sorts before lowercase, and a prefix sorts first: "platform" comes before
        // "platform_version". Any "sign" entry already in the map is hashed too.
        List<String> keyList = new ArrayList<>(map.keySet());
        Collections.sort(keyList);
        ArrayList<String> itemList = new ArrayList<>();
        for (String key : keyList) {
            // Values are not URL-encoded here. A null becomes "null", an Integer from the raw maps
            // becomes its digits, and an '&' or '=' inside a value is hashed as is.
            itemList.add(String.format("%s=%s", key, map.get(key)));
        }

        // Worked example: a map holding page=2 and uid=7 gives "page=2&uid=7&key=" followed by the
        // local signing key.
        String tempStr = joinList(itemList, '&') + "&key=" + SIGN_KEY;
        // Keeps characters 6 through 13 of the digest string, which is eight characters. This
        // requires HashUtil.md5 to return at least 14 characters, otherwise substring throws.
        return HashUtil.md5(tempStr).substring(6, 14);
    }

    public static String joinList(List<String> params, char split) {
        // A null list returns null, while an empty list returns an empty string.
        if (params == null) {
            return null;
        }

        int noOfItems = params.size();
        // The buffer size is only an initial capacity guess: (first item length + 1) × count,
        // using 16 when the first item is null. For three items starting with "a=1" this gives 4 ×
        // 3 = 12. StringBuffer grows past the guess as needed.
        int bufferSize = (noOfItems == 0) ? 0 : (((params.get(0) == null) ? 16 : params
                .get(0).toString().length()) + 1)
                * noOfItems;

        StringBuffer buffer = new StringBuffer(bufferSize);

        for (int i = 0; i < noOfItems; i++) {
            // A separator goes before every item except the first, so the result never has a
            // leading or trailing separator.
            if (i > 0) {
                buffer.append(split);
            }
            // A null item adds no text but keeps its separators, so ["a", null, "b"] joined with
            // '&' gives "a&&b".
            if (params.get(i) != null) {
                buffer.append(params.get(i));
            }
        }
        return buffer.toString();
    }

    /**
     * return cookie headers
     */
    public static Map<String, String> cookieHeaders() {
        // With no stored cookies, the returned map is empty rather than null, so callers can
        // always merge it into their headers.
        Map<String, String> headers = new HashMap<>();

        String cookies = AppConfig.getCookies();
        if (!TextUtils.isEmpty(cookies)) {
            headers.put("Cookie", cookies);
        }
        // Only whether a cookie string exists is logged, never its content.
        LogUtils.v("getCookieParams, present=" + !TextUtils.isEmpty(cookies));
        return headers;
    }

    public static Map<String, String> decodedCookieHeaders() {
        Map<String, String> headers = new HashMap<>();
        String cookies = AppConfig.getAfterCookies();
        if (!TextUtils.isEmpty(cookies)) {
            // The one-argument URLDecoder.decode uses the platform default charset. It turns %XX
            // escapes into characters and '+' into a space, so "a%3Db+c" becomes "a=b c", and a
            // malformed escape such as a lone '%' makes it throw IllegalArgumentException.
            headers.put("Cookie", URLDecoder.decode(cookies));
        }
        return headers;
    }

    /**
     * province_id, city_id and area_id are always sent as ints, including 0, and is_default is
     * fixed at "1". The four strings are optional.
     */
    public static Map<String, String> addressParams(String auction_order_id,String name, String mobile, String address, int province_id, int city_id, int area_id , String address_id) {
        HashMap<String, String> map = baseParams();
        if(!TextUtils.isEmpty(auction_order_id))
        { map.put("auction_order_id", auction_order_id);}

        if(!TextUtils.isEmpty(address_id))
        { map.put("address_id", address_id);}

        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        if (!TextUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        }
        map.put("province_id", String.valueOf(province_id));
        map.put("city_id", String.valueOf(city_id));
        map.put("area_id", String.valueOf(area_id));
        if (!TextUtils.isEmpty(address)) {
            map.put("address", address);
        }
        map.put("is_default", "1");
        map.put(SIGN_KEY, computeSign(map));

        return map;
    }
    /**
     * Uses the same keys as addressParams, except that order_no takes the place of
     * auction_order_id.
     */
    public static Map<String, String> orderAddressParams(String order_no,String name, String mobile, String address, int province_id, int city_id, int area_id , String address_id) {
        HashMap<String, String> map = baseParams();
        if(!TextUtils.isEmpty(order_no))
        { map.put("order_no", order_no);}

        if(!TextUtils.isEmpty(address_id))
        { map.put("address_id", address_id);}

        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        if (!TextUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        }
        map.put("province_id", String.valueOf(province_id));
        map.put("city_id", String.valueOf(city_id));
        map.put("area_id", String.valueOf(area_id));
        if (!TextUtils.isEmpty(address)) {
            map.put("address", address);
        }
        map.put("is_default", "1");
        map.put(SIGN_KEY, computeSign(map));

        return map;
    }
    /**
     * Adds code only when it is non-empty.
     */
    public static Map<String, String> codeParams(String code) {
        HashMap<String, String> map = baseParams();

        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        }
        map.put(SIGN_KEY, computeSign(map));

        return map;
    }

    /**
     * The orgin_pwd argument is stored under the key "origin_pwd". Each password field is skipped
     * when empty, so the server sees the key as absent.
     */
    public static Map<String, String> changePwdParams(String orgin_pwd,
                                                      String pwd, String confirm_pwd) {
        HashMap<String, String> map = baseParams();

        if (!TextUtils.isEmpty(orgin_pwd)) {
            map.put("origin_pwd", orgin_pwd);
        }
        if (!TextUtils.isEmpty(pwd)) {
            map.put("pwd", pwd);
        }
        if (!TextUtils.isEmpty(confirm_pwd)) {
            map.put("confirm_pwd", confirm_pwd);
        }
        // The token comes from the same source baseParams already used, so this put overwrites the
        // key with the value it already holds.
        String token = UserPrefs.getUniqId();
        if (!TextUtils.isEmpty(token)) {
            map.put(TOKEN_KEY, token);
        }
        map.put(SIGN_KEY, computeSign(map));

        return map;
    }

    /**
     * third_uniq, nickname and headimg are each optional.
     */
    public static Map<String, String> thirdLoginParams(String third_uniq, String nickname, String headimg) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(third_uniq)) {
            params.put("third_uniq", third_uniq);
        }
        if (!TextUtils.isEmpty(nickname)) {
            params.put("nickname", nickname);
        }
        if (!TextUtils.isEmpty(headimg)) {
            params.put("headimg", headimg);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Uses the same shape as thirdLoginParams, with openid as the identifier key.
     */
    public static Map<String, String> openIdParams(String openid, String nickname, String headimg) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(openid)) {
            params.put("openid", openid);
        }
        if (!TextUtils.isEmpty(nickname)) {
            params.put("nickname", nickname);
        }
        if (!TextUtils.isEmpty(headimg)) {
            params.put("headimg", headimg);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * A non-empty token argument replaces the token baseParams stored; an empty one leaves the
     * stored token, if any, in place.
     */
    public static Map<String, String> userNoParams(String user_no, String token) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(user_no)) {
            params.put("user_no", user_no);
        }
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Produces the same map as smsCodeParams for the same arguments.
     */
    public static Map<String, String> mobileCodeParams(String mobile,
                                                       String mobile_code) {
        HashMap<String, String> map = baseParams();

        if (!TextUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(mobile_code)) {
            map.put("mobile_code", mobile_code);
        }

        map.put(SIGN_KEY, computeSign(map));
        return map;
    }

    /**
     * All four fields are optional, and the two passwords are sent as given, without comparing
     * them here.
     */
    public static Map<String, String> registerParams(String mobile,
                                                     String mobile_code, String pwd, String confirm_pwd) {
        HashMap<String, String> map = baseParams();

        if (!TextUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(mobile_code)) {
            map.put("mobile_code", mobile_code);
        }
        if (!TextUtils.isEmpty(pwd)) {
            map.put("pwd", pwd);
        }
        if (!TextUtils.isEmpty(confirm_pwd)) {
            map.put("confirm_pwd", confirm_pwd);
        }
        map.put(SIGN_KEY, computeSign(map));

        return map;
    }

    /**
     * sid, collect_price and price are each optional, while is_add is always sent.
     */
    public static Map<String, String> collectParams(int is_add, String sid, String price, String collect_price) {

        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(sid))
            params.put("sid", sid);

        if (!TextUtils.isEmpty(collect_price))
            params.put("collect_price", collect_price);

        if (!TextUtils.isEmpty(price))
            params.put("price", price);


        // The flag is inverted: is_add 1 is sent as "0", and any other value, such as 0 or 2, is
        // sent as "1".
        if (is_add == 1)

            params.put("is_add", "0");
        else
            params.put("is_add", "1");


        params.put(SIGN_KEY, computeSign(params));

        return params;

    }

    /**
     * is_add is passed through as the caller's string, without the inversion that collectParams
     * applies.
     */
    public static Map<String, String> trackParams(String sid, String track_page, String is_add, String track_price, String price) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(sid)) {
            params.put("sid", sid);
        }

        if (!TextUtils.isEmpty(track_page)) {
            params.put("track_page", track_page);
        }

        if (!TextUtils.isEmpty(is_add)) {
            params.put("is_add", is_add);
        }

        if (!TextUtils.isEmpty(track_price)) {
            params.put("track_price", track_price);
        }

        if (!TextUtils.isEmpty(price))
            params.put("price", price);


        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * page is a string here and is skipped when empty, unlike the int-page builders.
     */
    public static Map<String, String> shopPageParams(String shop_id, String page) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }


        if (!TextUtils.isEmpty(shop_id)) {
            params.put("shop_id", shop_id);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * The gid argument is stored under the key "label_id", not "gid".
     */
    public static Map<String, String> labelParams(String source_id, String gid, String label, String price) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(source_id)) {
            params.put("source_id", source_id);
        }

        if (!TextUtils.isEmpty(gid)) {
            params.put("label_id", gid);
        }
        if (!TextUtils.isEmpty(label)) {
            params.put("label", label);
        }
        if (!TextUtils.isEmpty(price)) {
            params.put("price", price);
        }


        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Adds order_id only when it is non-empty.
     */
    public static Map<String, String> orderIdParams(String order_id) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(order_id)) {
            params.put("order_id", order_id);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * The argument is stored under the key "chongding_code".
     */
    public static Map<String, String> chongdingCodeParams(String chongdingCode) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(chongdingCode)) {
            params.put("chongding_code", chongdingCode);
        }

        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Adds chongding_id only when it is non-empty.
     */
    public static Map<String, String> chongdingIdParams(String chongdingId) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(chongdingId)) {
            params.put("chongding_id", chongdingId);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Produces the same map as auctionIdParams.
     */
    public static Map<String, String> auctionParams(String auction_id) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(auction_id)) {
            params.put("auction_id", auction_id);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * gid_str is sent as one string, exactly as the caller built it.
     */
    public static Map<String, String> gidStrParams(String gid_str) {

        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(gid_str)) {
            params.put("gid_str", gid_str);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * page is always sent, while chongding_id and tabs are optional.
     */
    public static Map<String, String> chongdingTabsParams(String chongding_id, String tabs, int page) {

        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(chongding_id)) {
            params.put("chongding_id", chongding_id);
        }
        if (!TextUtils.isEmpty(tabs)) {
            params.put("tabs", tabs);
        }
        params.put("page", String.valueOf(page));
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Uses the same keys as hongbaoDetailParams and hongbaoClaimParams.
     */
    public static Map<String, String> hongbaoIdParams(String hongbao_id) {

        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(hongbao_id)) {
            params.put("hongbao_id", hongbao_id);
        }
        params.put(SIGN_KEY, computeSign(params));

        return params;
    }


    /**
     * is_search is an optional string here, unlike the Integer form used in searchChannelParams.
     */
    public static Map<String, String> priceShopParams(String sid, String price, String shop_id, String is_search, String priceall) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(sid)) {
            params.put("sid", sid);
        }

        if (!TextUtils.isEmpty(price)) {
            params.put("price", price);
        }

        if (!TextUtils.isEmpty(shop_id)) {
            params.put("shop_id", shop_id);
        }


        if (!TextUtils.isEmpty(is_search)) {
            params.put("is_search", is_search);
        }

        if (!TextUtils.isEmpty(priceall)) {
            params.put("priceall", priceall);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }


    /**
     * is_search is sent only when positive and is stored as an Integer; the four strings are
     * optional.
     */
    public static Map<String, String> commissionParams(String sid,
                                                       String integral, String is_seckill,
                                                       String commission, int is_search) {

        // raw map: "is_search" is stored as an Integer
        HashMap params = baseParams();
        if (!TextUtils.isEmpty(is_seckill)) {
            params.put("is_seckill", is_seckill);
        }
        if (!TextUtils.isEmpty(sid)) {
            params.put("sid", sid);
        }
        if (!TextUtils.isEmpty(integral)) {
            params.put("integral", integral);
        }
        if (!TextUtils.isEmpty(commission)) {
            params.put("commission", commission);
        }
        if (is_search > 0) {
            params.put("is_search", is_search);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    public static Map<String, String> auctionIdParams(String auction_id) {
        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(auction_id)) {
            params.put("auction_id", auction_id);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;

    }

    /**
     * integral and auction_id are independent optional keys.
     */
    public static Map<String, String> integralAuctionParams(String integral, String auction_id) {

        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(integral)) {
            params.put("integral", integral);
        }
        if (!TextUtils.isEmpty(auction_id)) {
            params.put("auction_id", auction_id);
        }
        params.put(SIGN_KEY, computeSign(params));

        return params;
    }

    /**
     * imgs is sent as a single string in whatever form the caller joined it.
     */
    public static Map<String, String> orderContentParams(String order_no, String content, String imgs) {

        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(order_no)) {
            params.put("order_no", order_no);
        }
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }

        if (!TextUtils.isEmpty(imgs)) {
            params.put("imgs", imgs);
        }
        params.put(SIGN_KEY, computeSign(params));

        return params;


    }

    /**
     * Adds nick only when it is non-empty.
     */
    public static Map<String, String> nickParams(String nick) {

        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(nick)) {
            params.put("nick", nick);
        }
        params.put(SIGN_KEY, computeSign(params));

        return params;


    }

    /**
     * page is always sent, while auction_id is optional.
     */
    public static Map<String, String> pageAuctionParams(int page, String auction_id) {

        HashMap<String, String> params = baseParams();

        params.put("page", String.valueOf(page));

        if (!TextUtils.isEmpty(auction_id)) {
            params.put("auction_id", auction_id);
        }
        params.put(SIGN_KEY, computeSign(params));

        return params;
    }

    /**
     * hp_rate is derived by scaling the rate by 100, rounding up, and keeping the double form, so
     * rate 0.125f gives 12.5, then 13.0, then "13.0". sid is optional.
     */
    public static Map<String, String> hpRateParams(String sid, float rate) {

        HashMap<String, String> params = baseParams();

        if (!TextUtils.isEmpty(sid)) {
            params.put("sid", sid);
        }
        params.put("hp_rate", String.valueOf(Math.ceil(rate * 100)));
        params.put(SIGN_KEY, computeSign(params));

        return params;
    }

    /**
     * The boolean is sent as "1" for true and "0" for false.
     */
    public static Map<String, String> startAppParams(boolean isStart) {

        HashMap<String, String> map = baseParams();

        map.put("start_app", isStart ? "1" : "0");
        map.put(SIGN_KEY, computeSign(map));
        return map;

    }


    /**
     * page is always sent, while seckill_id is optional.
     */
    public static Map<String, String> seckillPageParams(String seckill_id, int page) {

        HashMap<String, String> params = baseParams();

        params.put("page", String.valueOf(page));

        if (!TextUtils.isEmpty(seckill_id)) {
            params.put("seckill_id", seckill_id);
        }
        params.put(SIGN_KEY, computeSign(params));

        return params;
    }

    /**
     * mobile, img_code and type are each optional.
     */
    public static Map<String, String> imgCodeParams(String mobile, String img_code, String type) {
        HashMap<String, String> map = baseParams();
        if (!TextUtils.isEmpty(mobile)) {

            map.put("mobile", mobile);
        }

        if (!TextUtils.isEmpty(img_code)) {
            map.put("img_code", img_code);
        }

        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        map.put(SIGN_KEY, computeSign(map));
        return map;
    }

    /**
     * Adds mobile and mobile_code when non-empty, the same as mobileCodeParams.
     */
    public static Map<String, String> smsCodeParams(String mobile, String mobile_code) {
        HashMap<String, String> map = baseParams();
        if (!TextUtils.isEmpty(mobile)) {

            map.put("mobile", mobile);
        }

        if (!TextUtils.isEmpty(mobile_code)) {
            map.put("mobile_code", mobile_code);
        }

        map.put(SIGN_KEY, computeSign(map));
        return map;
    }

    /**
     * type and nav are optional, while page is always sent.
     */
    public static Map<String, String> typeNavPageParams(String type, String nav, int page) {
        HashMap<String, String> map = baseParams();
        if (!TextUtils.isEmpty(type))
            map.put("type", type);
        if (!TextUtils.isEmpty(nav))
            map.put("nav", nav);

        map.put("page", String.valueOf(page));
        map.put(SIGN_KEY, computeSign(map));
        return map;
    }

    /**
     * Produces the same map as pageOnlyParams and pageIndexParams.
     */
    public static Map<String, String> pageParams(int page) {
        HashMap<String, String> map = baseParams();
        map.put("page", String.valueOf(page));
        map.put(SIGN_KEY, computeSign(map));
        return map;
    }

    /**
     * Adds goods_code only when it is non-empty.
     */
    public static Map<String, String> goodsCodeParams(String goods_code) {
        HashMap<String, String> params = baseParams();
        if (!TextUtils.isEmpty(goods_code)) {
            params.put("goods_code", goods_code);
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * Unlike the request maps, this JSON carries no timestamp or sign, and the device id goes
     * under the "device_id" key.
     */
    public static String getConnectParams(String type_flag) {
        LogUtils.w("oksocket", "getConnectParams ---type:" + type_flag);
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("type", type_flag);
            jsonobject.put("user_uid", UserPrefs.getAccountUid());
            jsonobject.put(DEVICE_ID_KEY, UTDevice.getUtdid(CommonUtils2.getContext()));
            // sms_id falls back to "0" when nothing is stored under "sms_data_id".
            jsonobject.put("sms_id", MmkvUtils.getString("sms_data_id", "0"));
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            return jsonobject.toString();
        }
    }

    /**
     * Builds the type "3" message: user id, version code, platform and device id, with no caller
     * input.
     */
    public static String keyTypeThree() {
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("type", "3");
            jsonobject.put("user_uid", UserPrefs.getAccountUid());
            jsonobject.put("version", String.valueOf(CommonUtils2.getVersionCode(CommonUtils2.getContext())));
            jsonobject.put("platform", "android");
            jsonobject.put(DEVICE_ID_KEY, UTDevice.getUtdid(CommonUtils2.getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            return jsonobject.toString();
        }
    }

    /**
     * Returns a JSON string that maps the BusEvent fields onto request keys: name to source_id,
     * type to page, action to position, extra to new_cat_name, and source to new_cat_name2. With a
     * null busEvent, the NullPointerException from getName is discarded by the return in finally,
     * and the result is {"type":"2"}.
     */
    public static String generateJddUrl(BusEvent busEvent) {
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("type", "2");
            jsonobject.put("source_id", busEvent.getName());
            jsonobject.put("page", busEvent.getType());
            jsonobject.put("position", busEvent.getAction());
            jsonobject.put("new_cat_name", busEvent.getExtra());
            jsonobject.put("new_cat_name2", busEvent.getSource());
            jsonobject.put("version", String.valueOf(CommonUtils2.getVersionCode(CommonUtils2.getContext())));
            jsonobject.put("user_uid", UserPrefs.getAccountUid());
            jsonobject.put("platform", "android");
            jsonobject.put(DEVICE_ID_KEY, UTDevice.getUtdid(CommonUtils2.getContext()));

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            return jsonobject.toString();
        }
    }

    /**
     * With a null response, hongbao_id is put as null, which org.json treats as removing the key,
     * and the sms fields are skipped. The payload still carries the type, version, user id,
     * platform and device id.
     */
    public static String hongbaoSmsJson(ResponseEntity response) {
        JSONObject rs = new JSONObject();

        try {
            rs.put("type", "4");
            // The value stored under hongbao_id is the result of getHongbao_status.
            rs.put("hongbao_id", response != null ? response.getHongbao_status() : null);
            rs.put("version", String.valueOf(CommonUtils2.getVersionCode(CommonUtils2.getContext())));
            rs.put("user_uid", UserPrefs.getAccountUid());

            rs.put("platform", "android");
            // sms_id and sms_type are added only when the response holds sms data; otherwise both
            // keys are absent.
            if (response != null && response.getSms_data() != null) {
                rs.put("sms_id", response.getSms_data().getId());
                rs.put("sms_type", response.getSms_data().getSms_type());
            }
            rs.put(DEVICE_ID_KEY, UTDevice.getUtdid(CommonUtils2.getContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            return rs.toString();
        }


    }


    /**
     * A null context returns null, while every other failure, whether missing metadata, an empty
     * value or NameNotFoundException, returns "Unknown".
     */
    public static String umengChannel(Context context) {
        String channel = null;
        if (context == null) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info != null && info.metaData != null) {
                    // String concatenation turns any metadata type into text, so an integer
                    // channel value of 5 becomes "5".
                    channel = info.metaData.get("UMENG_CHANNEL") == null ? null : "" + info.metaData.get("UMENG_CHANNEL");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return TextUtils.isEmpty(channel) ? "Unknown" : channel;
    }

    /**
     * status and type are checked with CommonUtils2.isEmpty, while page is always sent.
     */
    public static Map<String, String> statusPageParams(String status, int page, String type) {
        HashMap<String, String> params = baseParams();

        if (!CommonUtils2.isEmpty(status))
            params.put("status", status);
        if (!CommonUtils2.isEmpty(type)) {
            params.put("type", type);
        }

        params.put("page", String.valueOf(page));


        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

    /**
     * 旧版页面的请求参数：公共参数加上成对给出的 key、value（值为空的不带），再签名
     */
    public static Map<String, String> fieldParams(String... keyValues) {
        HashMap<String, String> params = baseParams();
        // The arguments are read as key, value pairs. A trailing key without a value is ignored,
        // so ("a", "1", "b", "", "c") yields only a=1, because b has an empty value and c has no
        // partner.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (!TextUtils.isEmpty(keyValues[i + 1])) {
                // A later pair with the same key overwrites an earlier one, and a pair can also
                // replace a base key such as "uid" or "token" before signing.
                params.put(keyValues[i], keyValues[i + 1]);
            }
        }
        params.put(SIGN_KEY, computeSign(params));
        return params;
    }

}
