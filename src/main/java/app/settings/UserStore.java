/*
 * Static helpers that keep user records in MMKV through MmkvUtils, split over three tables: one
 * for a created user id, one for the TBUser avatar, nick and login flag, and one for the mall user
 * (XgUserEntity) with its member info. The save methods write each bean field under its own key,
 * and the get methods rebuild a bean from those keys. The clear methods remove keys, so a later
 * get returns null or its default.
 */
package app.settings;

import android.content.Context;

import com.xg.shopmall.bean.TBUser;
import com.xg.shopmall.entity.XgUserEntity;

import androidx.annotation.Nullable;

import app.callback.UserPrefKeys;
import app.util.CommonUtils2;
import app.util.MmkvUtils;

public class UserStore implements UserPrefKeys {

    public static void clearCreateUserId(Context context) {
        MmkvUtils.removeKey(context, CREATE_USER_ID_KEY, CREATE_USER_CONFIG_TABLE);
    }

    /**
     * After this, getTbUser returns null, because the login flag falls back to false and the other
     * two reads fall back to null.
     */
    public static void clearTbUser(Context context) {
        MmkvUtils.removeKey(context, AVATAR_URL_KEY, USER_CONFIG_TABLE);
        MmkvUtils.removeKey(context, NICK_KEY, USER_CONFIG_TABLE);
        MmkvUtils.removeKey(context, LOGIN_SUCCESS_KEY, USER_CONFIG_TABLE);
    }

    /**
     * Removing the id is what makes getXgUser return null and isLoggedIn return false. The points,
     * days, money and cash account keys are not removed here.
     */
    public static void clearXgUser(Context context) {
        MmkvUtils.removeKey(context, USER_ID_KEY, XG_USER_CONFIG_TABLE);
        MmkvUtils.removeKey(context, USER_NAME_KEY, XG_USER_CONFIG_TABLE);
        MmkvUtils.removeKey(context, USER_AVATAR_KEY, XG_USER_CONFIG_TABLE);
        MmkvUtils.removeKey(context, USER_MOBILE_KEY, XG_USER_CONFIG_TABLE);
        MmkvUtils.removeKey(context, USER_LOGIN_TIME_KEY, XG_USER_CONFIG_TABLE);
        MmkvUtils.removeKey(context, USER_UPDATE_TIME_KEY, XG_USER_CONFIG_TABLE);
        MmkvUtils.removeKey(context, USER_SESSION_KEY, XG_USER_CONFIG_TABLE);
    }

    /**
     * Yields null when nothing has been saved, because null is the default passed to the read.
     */
    public static String getCreateUserId(Context context) {
        return MmkvUtils.getString(context, CREATE_USER_ID_KEY, null, CREATE_USER_CONFIG_TABLE);
    }

    public static String getXgUserId(Context context) {
        return MmkvUtils.getString(context, USER_ID_KEY, null, XG_USER_CONFIG_TABLE);
    }

    /**
     * Falls back to 0 when no points have been stored.
     */
    public static int getIntegralPoints(Context context) {
        return MmkvUtils.getInt(context, POINTS_KEY, 0, XG_USER_CONFIG_TABLE);
    }

    public static String getXgUserAvatar(Context context) {
        return MmkvUtils.getString(context, USER_AVATAR_KEY, null, XG_USER_CONFIG_TABLE);
    }

    /**
     * Prefers the mall user id. When CommonUtils2.isEmpty reports it empty, the created user id is
     * returned instead, which may itself be null.
     */
    public static String getUserId(Context context) {
        String xgUserId = getXgUserId(context);
        return CommonUtils2.isEmpty(xgUserId) ? getCreateUserId(context) : xgUserId;
    }

    public static String getXgUserMobile(Context context) {
        return MmkvUtils.getString(context, USER_MOBILE_KEY, null, XG_USER_CONFIG_TABLE);
    }

    public static String getXgUserSession(Context context) {
        return MmkvUtils.getString(context, USER_SESSION_KEY, null, XG_USER_CONFIG_TABLE);
    }

    /**
     * Tests only for null, so a stored empty id counts as logged in here, while getUserId and
     * getXgUser treat it as absent.
     */
    public static boolean isLoggedIn(Context context) {
    	return getXgUserId(context) != null;
    }

    /**
     * 获取淘宝登录用户
     *
     * @param context
     */
    @Nullable
    public static TBUser getTbUser(Context context) {
        // The bean is built before the checks but is returned only when all three stored values
        // pass.
        TBUser tbEntity = new TBUser();
        String avatarUrl = MmkvUtils.getString(context, AVATAR_URL_KEY, null, USER_CONFIG_TABLE);
        String nick = MmkvUtils.getString(context, NICK_KEY, null, USER_CONFIG_TABLE);
        boolean isLogin = MmkvUtils.getBoolean(context, LOGIN_SUCCESS_KEY, false, USER_CONFIG_TABLE);
        // All three must hold: a non-empty avatar, a non-empty nick and a login flag of true. A
        // missing flag reads as false.
        if (CommonUtils2.isEmpty(avatarUrl) || CommonUtils2.isEmpty(nick) || !isLogin) {
            return null;
        }
        tbEntity.avatarUrl = avatarUrl;
        tbEntity.nick = nick;
        tbEntity.isLogin = isLogin;
        return tbEntity;
    }

    /**
     * 获取已保存的商城用户
     */
    @Nullable
    public static XgUserEntity getXgUser(Context context) {
        XgUserEntity xgUserEntity = new XgUserEntity();
        String id = MmkvUtils.getString(context, USER_ID_KEY, null, XG_USER_CONFIG_TABLE);
        // The id decides whether a mall user exists; the other fields are not checked before the
        // bean is filled.
        if (CommonUtils2.isEmpty(id)) {
            return null;
        }

        XgUserEntity.ResultBean resultBean = new XgUserEntity.ResultBean();
        resultBean.setUser_id(MmkvUtils.getString(context, USER_ID_KEY, null, XG_USER_CONFIG_TABLE));
        resultBean.setUsername(MmkvUtils.getString(context, USER_NAME_KEY, null, XG_USER_CONFIG_TABLE));
        resultBean.setHead_ico(MmkvUtils.getString(context, USER_AVATAR_KEY, null, XG_USER_CONFIG_TABLE));
        resultBean.setMobile(MmkvUtils.getString(context, USER_MOBILE_KEY, null, XG_USER_CONFIG_TABLE));
        resultBean.setSession_id(MmkvUtils.getString(context, USER_SESSION_KEY, null, XG_USER_CONFIG_TABLE));
        // A missing login time reads as 0.
        resultBean.setTime(MmkvUtils.getLong(context, USER_LOGIN_TIME_KEY, 0L, XG_USER_CONFIG_TABLE));
        // saveXgUser stores the update time as a decimal string (42 becomes "42"), so it is parsed
        // back into an int here. If the read yields null, Integer.parseInt throws
        // NumberFormatException.
        resultBean.setUpdated_at(Integer.parseInt(MmkvUtils.getString(context, USER_UPDATE_TIME_KEY, null, XG_USER_CONFIG_TABLE)));

        // The member fields come from the same mall user table; a missing points value becomes 0.
        XgUserEntity.MemberInfo memberInfo = new XgUserEntity.MemberInfo();
        memberInfo.setPoints(MmkvUtils.getInt(context, POINTS_KEY, 0, XG_USER_CONFIG_TABLE));
        memberInfo.setDays(MmkvUtils.getString(context, DAYS_KEY, null, XG_USER_CONFIG_TABLE));
        memberInfo.setMoney(MmkvUtils.getString(context, MONEY_KEY, null, XG_USER_CONFIG_TABLE));
        memberInfo.setCash_account(MmkvUtils.getString(context, CASH_ACCOUNT_KEY, null, XG_USER_CONFIG_TABLE));
        resultBean.setMember(memberInfo);

        xgUserEntity.setResult(resultBean);
        return xgUserEntity;
    }

    public static void setCreateUserId(Context context, String createUserId) {
        MmkvUtils.putString(context, CREATE_USER_ID_KEY, createUserId, CREATE_USER_CONFIG_TABLE);
    }

    public static void setXgUserMobile(Context context, String mobile) {
        MmkvUtils.putString(context, USER_MOBILE_KEY, mobile, XG_USER_CONFIG_TABLE);
    }

    public static void setIntegralPoints(Context context, int points) {
        MmkvUtils.putInt(context, POINTS_KEY, points, XG_USER_CONFIG_TABLE);
    }

    /**
     * 保存淘宝用户
     *
     * @param avatarUrl
     * @param nick
     */
    public static void saveTbUser(Context context, String avatarUrl, String nick) {
        // If either value is empty, nothing is written and any earlier TBUser stays stored. This
        // is the only place that sets the login flag, and it always sets it to true.
        if (CommonUtils2.isEmpty(avatarUrl) || CommonUtils2.isEmpty(nick)) {
            return;
        }
        MmkvUtils.putString(context, AVATAR_URL_KEY, avatarUrl, USER_CONFIG_TABLE);
        MmkvUtils.putString(context, NICK_KEY, nick, USER_CONFIG_TABLE);
        MmkvUtils.putBoolean(context, LOGIN_SUCCESS_KEY, true, USER_CONFIG_TABLE);
    }

    /**
     * 保存商城用户
     */
    public static void saveXgUser(Context context, XgUserEntity xgUserEntity) {
        // If the entity, its result or its member info is null, the whole save is skipped, so a
        // partial user is never written.
        if (xgUserEntity == null || xgUserEntity.getResult() == null || xgUserEntity.getResult().getMember() == null) {
            return;
        }
        MmkvUtils.putString(context, USER_ID_KEY, xgUserEntity.getResult().getUser_id(), XG_USER_CONFIG_TABLE);
        MmkvUtils.putString(context, USER_NAME_KEY, xgUserEntity.getResult().getUsername(), XG_USER_CONFIG_TABLE);
        MmkvUtils.putString(context, USER_AVATAR_KEY, xgUserEntity.getResult().getHead_ico(), XG_USER_CONFIG_TABLE);
        MmkvUtils.putString(context, USER_MOBILE_KEY, xgUserEntity.getResult().getMobile(), XG_USER_CONFIG_TABLE);
        MmkvUtils.putString(context, USER_SESSION_KEY, xgUserEntity.getResult().getSession_id(), XG_USER_CONFIG_TABLE);
        MmkvUtils.putLong(context, USER_LOGIN_TIME_KEY, xgUserEntity.getResult().getTime(), XG_USER_CONFIG_TABLE);
        // The int update time is written as a string; getXgUser reverses this with
        // Integer.parseInt.
        MmkvUtils.putString(context, USER_UPDATE_TIME_KEY, String.valueOf(xgUserEntity.getResult().getUpdated_at()), XG_USER_CONFIG_TABLE);
        // The points written here are what getIntegralPoints reads; setIntegralPoints can later
        // overwrite them without touching the rest of the record.
        MmkvUtils.putInt(context, POINTS_KEY, xgUserEntity.getResult().getMember().getPoints(), XG_USER_CONFIG_TABLE);
        MmkvUtils.putString(context, DAYS_KEY, xgUserEntity.getResult().getMember().getDays(), XG_USER_CONFIG_TABLE);
        MmkvUtils.putString(context, MONEY_KEY, xgUserEntity.getResult().getMember().getMoney(), XG_USER_CONFIG_TABLE);
        MmkvUtils.putString(context, CASH_ACCOUNT_KEY, xgUserEntity.getResult().getMember().getCash_account(), XG_USER_CONFIG_TABLE);
    }
}
