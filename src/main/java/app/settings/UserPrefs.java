/*
 * Keeps the signed-in user's profile, session token and account flags in MMKV key-value storage,
 * mostly in the store named "config_db", and rebuilds objects from those keys. Server data enters
 * through saveLoginResult and saveUserInfo, and saveUserInfo is also fed by fetchUserInfo's
 * network call. Getters read single keys back, each with its own fixed default. logout removes the
 * session keys and signs out through BaiChuanSdk. Some keys are written through MmkvUtils
 * overloads that take no store name, or through MMKV.defaultMMKV() directly, so a reader must use
 * the same kind of call as the writer to see the value.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.tencent.mmkv.MMKV;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.UserEntity;
import com.xg.shopmall.utils.BaiChuanSdk;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.callback.UserCallback;
import app.util.CollectionUtils;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.LogUtils;
import app.util.MmkvUtils;

import java.util.Calendar;
import java.util.Date;

import io.reactivex.functions.Consumer;

public class UserPrefs {

    /**
     * 用户手机号码
     */
    public static final String KEY_MOBILE = "mobile";
    /**
     * 用户昵称
     */
    public static final String KEY_NICK = "nick";
    /**
     * 用户id
     */
    public static final String KEY_USER_ID = "user_id";
    /**
     * 用户头像
     */
    public static final String KEY_HEAD_PORTRAIT = "head_portrait";
    /**
     * Declared with the other profile keys, but none of the methods here read or write it.
     */
    public static final String KEY_IS_FE_MALE = "is_fe_male";


    public static final String KEY_MAX_ORDER = "max_order";
    public static final String KEY_TOTAL_AMOUNT = "total_amount";
    /**
     * Key text differs from the constant name; stored values live under the quoted string, so
     * renaming the constant is harmless but changing the string orphans saved data.
     */
    public static final String KEY_AVAILABLE_AMOUNT = "keyong_amount";
    public static final String KEY_PENDING_AMOUNT = "daidao_amount";
    public static final String KEY_ESTIMATED_INTEGRAL = "yugu_integral";
    public static final String KEY_ESTIMATED_INTEGRAL_RATE = "yugu_integral_rate";
    public static final String KEY_INTEGRAL_UP = "integral_up";
    public static final String KEY_SHARE_TITLE = "share_title";
    public static final String KEY_SHARE_DESC = "share_desc";
    public static final String KEY_SHARE_URL = "share_url";
    public static final String KEY_INVITE_CODE = "invite_code";
    public static final String KEY_IS_NEW_USER = "is_new_user";
    public static final String KEY_FIRST_PAY_LABEL = "shoudan_label";
    public static final String KEY_WITH_MIN_MONEY = "with_min_money";
    /**
     * Holds a "1" or "0" string, not a boolean; see setBeiyaoqing.
     */
    public static final String KEY_IS_BEIYAOQING = "is_beiyaoqing";
    public static final String KEY_FRIEND_INVITE_CODE = "friend_invite_code";

    public static final String KEY_NEW_USER_URL = "newuser_url";
    public static final String KEY_NEW_USER_BUTTON = "newuser_button";

    public static final String KEY_IS_SHOW_INVITE_CODE = "is_show_invite_code";


    public static final String KEY_TB_NICKNAME = "tb_nickname";
    public static final String KEY_TB_SPECIAL_ID = "tb_special_id";

    public static final String KEY_BLACK_USER = "black_user";
    public static final String KEY_WECHAT = "wechat";
    public static final String KEY_REGIST_LAYER = "regist_layer";

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void initialize(Context context) {
    }


    public static final String KEY_UNIQ_ID = "uniqid";
    public static final String KEY_IS_LOGIN = "is_login";
    public static final String KEY_FOLLOW = "follow";
    public static final String KEY_PRAISE = "praise";
    public static final String KEY_FANS = "fans";
    public static final String KEY_IS_AUTHENTICATION = "is_authentication";
    public static final String KEY_BACKGROUND = "background";
    public static final String KEY_PROVINCE = "province";
    public static final String KEY_CITY = "city";
    public static final String KEY_AREA = "area";
    public static final String KEY_SEX = "sex";
    public static final String KEY_BIRTHDAY = "birthday";
    /**
     * The key text contains a space, and it must match exactly wherever the value is read.
     */
    public static final String KEY_HISTORY_PROCESS = "historical process";
    public static final String KEY_AREA_VAL = "area_val";
    public static final String KEY_INFO = "info";
    public static final String KEY_RY_TOKEN = "ry_token";
    public static final String KEY_IS_SET_NICK = "is_set_nick"; // 是否设置昵称
    public static final String KEY_TOKEN_EXPIRE = "token_expire"; // token过期时间
    public static final String KEY_IS_PAY_PWD = "is_pay_pwd";
    public static final String KEY_IS_REAL_NAME = "is_real_name";
    public static final String KEY_BEER_NUMBERS = "beer_numbers";


    /**
     * Stores the flag as the string "1" or "0"; isBeiyaoqing reads it with a null default, so a
     * missing value counts as false.
     */
    public static void setBeiyaoqing(boolean isBeiyaoqing) {
        MmkvUtils.putString(CommonUtils2.getContext(), KEY_IS_BEIYAOQING, isBeiyaoqing ? "1" : "0", "config_db");

    }

    public static boolean isBeiyaoqing() {
        return "1".equals(MmkvUtils.getString(CommonUtils2.getContext(), KEY_IS_BEIYAOQING, null, "config_db"));
    }

    public static void setFriendInviteCode(String code) {
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_FRIEND_INVITE_CODE, code, "config_db");
    }

    /**
     * Marks the session as logged in and stores the server token under KEY_UNIQ_ID and the uid
     * under "account_login_uid". It does not write KEY_TOKEN_EXPIRE, so isTokenExpired keeps
     * reading whatever value was stored before.
     */
    public static void saveLoginResult(UserEntity userEntity) {
        if (userEntity == null || userEntity.getResult() == null) {
            return;
        }
        UserEntity.ResultEntity resultEntity = userEntity.getResult();
        MmkvUtils.putBoolean(CommonUtils2.getContext(), UserPrefs.KEY_IS_LOGIN, true, "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_UNIQ_ID, resultEntity.getToken(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_IS_NEW_USER, resultEntity.getIs_new_user(), "config_db");
        // This flag and the two Taobao fields below go through the MmkvUtils overload without a
        // context or store name, unlike the "config_db" writes above.
        MmkvUtils.putString(KEY_IS_SHOW_INVITE_CODE, resultEntity.getIs_show_invite_code());
        setAccountLoginUid(resultEntity.getUid());

        MmkvUtils.putString(KEY_TB_NICKNAME, resultEntity.getTb_nickname());
        MmkvUtils.putString(KEY_TB_SPECIAL_ID, resultEntity.getTb_special_id());

    }

    /**
     * Also sets the nick-set flag, so isNickSet and getNickSetState report true after any call.
     */
    public static void setNick(String nick) {
        MmkvUtils.putBoolean(CommonUtils2.getContext(), UserPrefs.KEY_IS_SET_NICK, true, "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_NICK, nick, "config_db");
    }

    public static void setHeadPortrait(String name) {
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_HEAD_PORTRAIT, name, "config_db");
    }

    public static String getInfo() {
        return MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_INFO, "", "config_db");
    }

    /**
     * Overwrites the cached profile with the server copy; fields the server leaves null are
     * written as null rather than kept.
     */
    public static void saveUserInfo(UserEntity userEntity) {
        if (userEntity == null || userEntity.getResult() == null) {
            return;
        }
        UserEntity.ResultEntity resultEntity = userEntity.getResult();
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_MOBILE, resultEntity.getMobile(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_NICK, resultEntity.getNickname(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_HEAD_PORTRAIT, resultEntity.getHeadimg(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_TOTAL_AMOUNT, resultEntity.getTotal_amount(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_AVAILABLE_AMOUNT, resultEntity.getKeyong_amount(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_PENDING_AMOUNT, resultEntity.getDaidao_amount(), "config_db");
        // Only the string "1" counts as edited; "0", null or any other value stores false.
        MmkvUtils.putBoolean(CommonUtils2.getContext(), UserPrefs.KEY_IS_SET_NICK, "1".equals(resultEntity.getIs_edit_nick()), "config_db");

        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_FRIEND_INVITE_CODE, resultEntity.getFriend_invite_code(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_INVITE_CODE, resultEntity.getInvite_code(), "config_db");
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_WECHAT, resultEntity.getWxno(), "config_db");

        // 分享相关的信息
        UserEntity.ResultEntity.ShareApp shareIfo = resultEntity.getShareIfo();
        // Share text is replaced only when the response includes it; otherwise the previous title,
        // description and URL remain.
        if (shareIfo != null) {
            MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_SHARE_TITLE, shareIfo.getTitle(), "config_db");
            MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_SHARE_DESC, shareIfo.getDesc(), "config_db");
            MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_SHARE_URL, shareIfo.getUrl(), "config_db");
        }

        MmkvUtils.putString(KEY_TB_NICKNAME, resultEntity.getTb_nickname());
        MmkvUtils.putString(KEY_TB_SPECIAL_ID, resultEntity.getTb_special_id());

        // Written through the overload without a store name, while getCachedUserResult reads this
        // key from "config_db".
        MmkvUtils.putString(KEY_ESTIMATED_INTEGRAL, resultEntity.getYugu_integral());

        // Stored as an int; isBlackUser compares it with -10.
        MmkvUtils.putInt(KEY_BLACK_USER, resultEntity.getIs_black_user());

    }

    public static void setWechat(String input) {
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_WECHAT, input, "config_db");
    }

    public static void setMaxOrder(String maxOrder) {
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_MAX_ORDER, maxOrder, "config_db");
    }

    public static String getMaxOrder() {
        return MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_MAX_ORDER, "", "config_db");
    }

    public static String getMobile() {
        return MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_MOBILE, "", "config_db");
    }

    /**
     * Defaults to null, while most string getters here default to "".
     */
    public static String getNick() {
        return MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_NICK, null, "config_db");
    }

    /**
     * Turns the stored boolean back into the "1"/"0" form that the server's is_edit_nick field
     * uses.
     */
    public static String getNickSetState() {
        return MmkvUtils.getBoolean(CommonUtils2.getContext(), UserPrefs.KEY_IS_SET_NICK, false, "config_db") ? "1" : "0";
    }

    public static String getHeadPortrait() {
        return MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_HEAD_PORTRAIT, "", "config_db");
    }

    /**
     * Reads a Parcelable from the default MMKV instance rather than "config_db"; clearRegistLayer
     * removes the same key there.
     */
    public static MsgInfo.ResultEntity.Layer getRegistLayer() {
        return MMKV.defaultMMKV().decodeParcelable(UserPrefs.KEY_REGIST_LAYER, MsgInfo.ResultEntity.Layer.class);
    }


    public static String getFriendInviteCode() {
        return MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_FRIEND_INVITE_CODE, null, "config_db");
    }

    public static String getWechat() {
        return MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_WECHAT, "", "config_db");
    }

    /**
     * A missing value reads as 0, so the result is true only after saveUserInfo has stored exactly
     * -10.
     */
    public static boolean isBlackUser() {
        return MmkvUtils.getInt(UserPrefs.KEY_BLACK_USER, 0) == -10;
    }

    public static String getRyToken() {
        return MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_RY_TOKEN, null, "config_db");
    }

    /**
     * Always returns a new object; each field is null when saveUserInfo never received share data.
     */
    public static UserEntity.ResultEntity.ShareApp getShareApp() {
        UserEntity.ResultEntity.ShareApp shareApp = new UserEntity.ResultEntity.ShareApp();
        shareApp.setTitle(MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_SHARE_TITLE, null, "config_db"));
        shareApp.setDesc(MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_SHARE_DESC, null, "config_db"));
        shareApp.setUrl(MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_SHARE_URL, null, "config_db"));
        return shareApp;
    }

    public static String getShoudanLabel() {
        return MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_FIRST_PAY_LABEL, "", "config_db");
    }

    /**
     * A null or blank stored code is replaced by eight asterisks, so callers always get
     * displayable text.
     */
    public static String getInviteCodeMasked() {
        String inviteCode = MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_INVITE_CODE, null, "config_db");
        return CommonUtils2.isBlank(inviteCode) ? "********" : inviteCode;
    }

    public static String getInviteCode() {
        return MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_INVITE_CODE, null, "config_db");
    }

    /**
     * Defaults to "0", so the user counts as new only after "1" has been stored by saveLoginResult
     * or setNewUser.
     */
    public static boolean isNewUser() {
        return MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_IS_NEW_USER, "0", "config_db").equals("1");
    }

    public static String getUniqId() {
        return MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_UNIQ_ID, null, "config_db");
    }

    public static boolean isLoggedIn() {
        return MmkvUtils.getBoolean(CommonUtils2.getContext(), UserPrefs.KEY_IS_LOGIN, false, "config_db");
    }

    /**
     * Same check as isLoggedIn, but uses the caller's context instead of the global one.
     */
    public static boolean isLoggedInWithContext(Context context) {
        return MmkvUtils.getBoolean(context, UserPrefs.KEY_IS_LOGIN, false, "config_db");
    }

    /**
     * True only when the stored int is exactly 3; a missing value reads as 0.
     */
    public static boolean isRealNameVerified() {
        return MmkvUtils.getInt(CommonUtils2.getContext(), UserPrefs.KEY_IS_REAL_NAME, 0, "config_db") == 3;
    }

    public static boolean isNickSet() {
        return MmkvUtils.getBoolean(CommonUtils2.getContext(), UserPrefs.KEY_IS_SET_NICK, false, "config_db");
    }

    public static void setMobile(String requestMobile) {
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_MOBILE, requestMobile, "config_db");
    }

    public static void setNewUser(boolean isNewUser) {
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_IS_NEW_USER, isNewUser ? "1" : "0", "config_db");
    }

    /**
     * Uses the single-argument overload, matching the store that saveUserInfo writes the flag to.
     */
    public static void clearBlackUser() {
        MmkvUtils.removeKey(UserPrefs.KEY_BLACK_USER);
    }

    /**
     * Uses the same MMKV.defaultMMKV() instance that getRegistLayer reads, not "config_db".
     */
    public static void clearRegistLayer() {
        MMKV.defaultMMKV().remove(UserPrefs.KEY_REGIST_LAYER);
    }

    /**
     * Runs the signed request on the io scheduler and handles the result on the main thread. If
     * checkResult rejects the response or it has no result, it returns silently and the callback
     * is never invoked. On success it saves the profile before calling onSuccess and then sends
     * the update broadcast, so both see the new values. A network error reports onError with an
     * empty message and -1.
     */
    public static void fetchUserInfo(final Context context, final UserCallback callback) {
        ApiFactory.getJfhbApi().fetchUserInfo(ApiParams.signedBaseParams())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserEntity>() {
                    @Override
                    public void accept(final UserEntity userBean) throws Exception {
                        if (!CommonUtils2.checkResult(context, userBean)) {
                            return;
                        }
                        if (userBean == null || userBean.getResult() == null) {
                            return;
                        }

                        UserEntity.ResultEntity result = userBean.getResult();
                        if (result != null) {
                            saveUserInfo(userBean);
                            if (callback != null) {
                                callback.onSuccess(userBean);
                            }
                            PageNavigator.sendUpdateUserInfoBroadcast(context);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            callback.onError("", -1);
                        }
                    }
                });
    }

    /**
     * Removes the session and profile keys from "config_db". Keys not listed, such as the WeChat
     * id, share text, friend invite code and "account_login_uid", survive logout, and the Taobao
     * keys written through the store-less overload are removed here from "config_db".
     */
    public static void logout(Context context) {
        MmkvUtils.removeKey(CommonUtils2.getContext(), UserPrefs.KEY_MOBILE, "config_db");
        MmkvUtils.removeKey(CommonUtils2.getContext(), UserPrefs.KEY_IS_SET_NICK, "config_db");
        MmkvUtils.removeKey(CommonUtils2.getContext(), UserPrefs.KEY_NICK, "config_db");
        MmkvUtils.removeKey(CommonUtils2.getContext(), UserPrefs.KEY_USER_ID, "config_db");
        MmkvUtils.removeKey(CommonUtils2.getContext(), UserPrefs.KEY_HEAD_PORTRAIT, "config_db");//头像
        MmkvUtils.removeKey(CommonUtils2.getContext(), UserPrefs.KEY_TOTAL_AMOUNT, "config_db");
        MmkvUtils.removeKey(CommonUtils2.getContext(), UserPrefs.KEY_AVAILABLE_AMOUNT, "config_db");
        MmkvUtils.removeKey(CommonUtils2.getContext(), UserPrefs.KEY_PENDING_AMOUNT, "config_db");
        MmkvUtils.removeKey(CommonUtils2.getContext(), UserPrefs.KEY_IS_LOGIN, "config_db");
        MmkvUtils.removeKey(CommonUtils2.getContext(), UserPrefs.KEY_UNIQ_ID, "config_db");
        MmkvUtils.removeKey(CommonUtils2.getContext(), UserPrefs.KEY_INVITE_CODE, "config_db");
        MmkvUtils.removeKey(CommonUtils2.getContext(), KEY_TB_SPECIAL_ID, "config_db");
        MmkvUtils.removeKey(CommonUtils2.getContext(), KEY_TB_NICKNAME, "config_db");
        // The login-status broadcast goes out before the removals below and before the SDK
        // sign-out completes.
        PageNavigator.sendLoginStatusBroadcast(context);

        MmkvUtils.removeKey("reg_");
        MmkvUtils.removeKey("first_");
        BaiChuanSdk.logoutWithCallback(new AlibcLoginCallback() {
            @Override
            public void onFailure(int i, String s) {
                LogUtils.v("loginOut  --onFailure");
            }

            @Override
            public void onSuccess(int i, String s, String s1) {
                LogUtils.v("loginOut  --success");
                // Local Taobao user data is cleared only when the SDK reports a successful
                // sign-out; on failure it is only logged.
                UserStore.clearTbUser(context);
            }
        });
    }

    public static long getTokenExpire() {
        return MmkvUtils.getLong(CommonUtils2.getContext(), UserPrefs.KEY_TOKEN_EXPIRE, 0L, "config_db");
    }

    /**
     * Converts the stored millisecond value into a Calendar and back, which gives the same number,
     * then compares it with now. With nothing stored the default 0 is far in the past, so the
     * token counts as expired.
     */
    public static boolean isTokenExpired() {
        long tokenExpire = getTokenExpire();
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(tokenExpire));
        LogUtils.v("checkLoginStatusIsExpired:" + CollectionUtils.formatTime(CommonUtils2.getContext(), tokenExpire));
        return instance.getTimeInMillis() < System.currentTimeMillis();
    }

    /**
     * Kept under a literal key with no constant; getAccountUid gives this value priority.
     */
    public static void setAccountLoginUid(String uid) {
        MmkvUtils.putString(CommonUtils2.getContext(), "account_login_uid", uid, "config_db");
    }

    public static void setRyToken(String ry_token) {
        MmkvUtils.putString(CommonUtils2.getContext(), UserPrefs.KEY_RY_TOKEN, ry_token, "config_db");
    }

    public static void clearAccountLoginUid() {
        MmkvUtils.removeKey(CommonUtils2.getContext(), "account_login_uid", "config_db");
    }

    public static String getAccountLoginUid() {
        return MmkvUtils.getString(CommonUtils2.getContext(), "account_login_uid", null, "config_db");
    }

    /**
     * Prefers the uid saved at login. If it is empty, it falls back to the "account_uid" key,
     * whose default is the word "default".
     */
    public static String getAccountUid() {
        if (!TextUtils.isEmpty(getAccountLoginUid())) {
            return getAccountLoginUid();
        } else {
            return MmkvUtils.getString(CommonUtils2.getContext(), "account_uid", "default", "config_db");
        }
    }

    /**
     * False when neither uid is stored, and also when "account_uid" literally holds "default".
     */
    public static boolean hasAccountUid() {
        return !"default".equals(getAccountUid());
    }

    public static String getUserId() {
        return MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_USER_ID, "", "config_db");
    }


    /**
     * Rebuilds a result object from cached keys; missing strings come back null and the nick flag
     * comes back as "1" or "0". Share info, the friend invite code and the black-user flag are not
     * included.
     */
    public static UserEntity.ResultEntity getCachedUserResult() {
        UserEntity.ResultEntity result = new UserEntity.ResultEntity();
        result.setToken(MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_UNIQ_ID, null, "config_db"));
        result.setNickname(MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_NICK, null, "config_db"));
        result.setMobile(MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_MOBILE, null, "config_db"));
        result.setHeadimg(MmkvUtils.getString(CommonUtils2.getContext(), UserPrefs.KEY_HEAD_PORTRAIT, null, "config_db"));
        result.setYugu_integral(MmkvUtils.getString(CommonUtils2.getContext(), KEY_ESTIMATED_INTEGRAL, null, "config_db"));
        result.setTotal_amount(MmkvUtils.getString(CommonUtils2.getContext(), KEY_TOTAL_AMOUNT, null, "config_db"));
        result.setKeyong_amount(MmkvUtils.getString(CommonUtils2.getContext(), KEY_AVAILABLE_AMOUNT, null, "config_db"));
        result.setDaidao_amount(MmkvUtils.getString(CommonUtils2.getContext(), KEY_PENDING_AMOUNT, null, "config_db"));
        result.setInvite_code(MmkvUtils.getString(CommonUtils2.getContext(), KEY_INVITE_CODE, null, "config_db"));
        result.setIs_edit_nick(MmkvUtils.getBoolean(CommonUtils2.getContext(), KEY_IS_SET_NICK, false, "config_db") ? "1" : "0");
        result.setWxno(MmkvUtils.getString(CommonUtils2.getContext(), KEY_WECHAT, null, "config_db"));
        return result;
    }

    /**
     * Returns false on every path. When the user is logged in to Taobao and binding is enabled, it
     * opens the Taobao auth dialog if no special id is stored (blank or "0"), or if a non-blank
     * accountUid differs from the stored Taobao nickname.
     */
    public static boolean checkAndBindSiyuMember(String accountUid, Activity context) {
        // 当前账号和绑定私域用户是不是一个账号
        // 是否登录淘宝
        if (BaiChuanSdk.isLoggedIn() == false) {
            return false;
        }
        if (!AppConfig.isBindSpecialId()) {
            return false;
        }
        // Read through the store-less overload with a "" default, so the equals call below never
        // sees null.
        String tbName = MmkvUtils.getString(KEY_TB_NICKNAME, "");
        String specialId = MmkvUtils.getString(KEY_TB_SPECIAL_ID, null);
        LogUtils.v("hasBindSiyuMember ---" + accountUid + "tbName =" + tbName + "specialId =" + specialId);
        if (CommonUtils2.isBlank(specialId) || "0".equals(specialId)) {
            //没有绑定私域账号
            DialogHelper.openTaobaoAuth(context, null, null);
            return false;
        } else {
            if (!CommonUtils2.isBlank(accountUid)) {
                if (!(tbName.equals(accountUid))) {
                    //私域账号和当前账号不同，
                    DialogHelper.openTaobaoAuth(context, null, null);
                }
            }
        }

        return false;
    }


    /**
     * 执行数据导入动作
     *
     * @param context 上下文
     */
    public static void importLegacyPrefs(Context context) {
        // Runs once per install. It copies the legacy SharedPreferences into the default MMKV
        // instance, clears "config_db", and only then sets the flag. If the process dies before
        // the flag is written, the import runs again on the next call.
        final String flag = "isImport";
        boolean isImport = MmkvUtils.getBoolean(flag, false);
        if (isImport) return;

        MMKV.defaultMMKV().importFromSharedPreferences(MmkvUtils.initPrefs(context));
        MmkvUtils.clearPrefs(context, "config_db");
        MmkvUtils.putBoolean(flag, true);
    }
}
