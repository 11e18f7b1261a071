package app.settings;

import android.content.Context;

import com.xg.shopmall.bean.TBUser;
import com.xg.shopmall.entity.XgUserEntity;

import androidx.annotation.Nullable;

import app.callback.UserPrefKeys;
import app.util.CommonUtils2;
import app.util.MmkvUtils;

/**
 * All keys live in three MMKV stores: create_user_config, tb_user_config and xg_user_config.
 */
public class UserStore implements UserPrefKeys {

    public static void clearCreateUserId(Context context) {
        MmkvUtils.removeKey(context, "create.user.id", "create_user_config");
    }

    public static void clearTbUser(Context context) {
        MmkvUtils.removeKey(context, "tb.auth.avatar.url", "tb_user_config");
        MmkvUtils.removeKey(context, "tb.auth.nick", "tb_user_config");
        MmkvUtils.removeKey(context, "tb.auth.login.success", "tb_user_config");
    }

    /**
     * Only the user keys are removed; the xg.integral.* values stay, so getIntegralPoints still
     * returns the old total after this.
     */
    public static void clearXgUser(Context context) {
        MmkvUtils.removeKey(context, "xg.user.id", "xg_user_config");
        MmkvUtils.removeKey(context, "xg.user.name", "xg_user_config");
        MmkvUtils.removeKey(context, "xg.user.avatar", "xg_user_config");
        MmkvUtils.removeKey(context, "xg.user.mobile", "xg_user_config");
        MmkvUtils.removeKey(context, "xg.user.login.time", "xg_user_config");
        MmkvUtils.removeKey(context, "xg.user.update.time", "xg_user_config");
        MmkvUtils.removeKey(context, "xg.user.session", "xg_user_config");
    }

    public static String getCreateUserId(Context context) {
        return MmkvUtils.getString(context, "create.user.id", null, "create_user_config");
    }

    public static String getXgUserId(Context context) {
        return MmkvUtils.getString(context, "xg.user.id", null, "xg_user_config");
    }

    public static int getIntegralPoints(Context context) {
        return MmkvUtils.getInt(context, "xg.integral.points", 0, "xg_user_config");
    }

    public static String getXgUserAvatar(Context context) {
        return MmkvUtils.getString(context, "xg.user.avatar", null, "xg_user_config");
    }

    /**
     * Falls back to the created id whenever CommonUtils2.isEmpty judges the stored user id empty.
     */
    public static String getUserId(Context context) {
        String xgUserId = getXgUserId(context);
        return CommonUtils2.isEmpty(xgUserId) ? getCreateUserId(context) : xgUserId;
    }

    public static String getXgUserMobile(Context context) {
        return MmkvUtils.getString(context, "xg.user.mobile", null, "xg_user_config");
    }

    public static String getXgUserSession(Context context) {
        return MmkvUtils.getString(context, "xg.user.session", null, "xg_user_config");
    }

    /**
     * Only a null id counts as logged out, while getXgUser also rejects an id CommonUtils2.isEmpty
     * judges empty, so the two can disagree.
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
        TBUser tbEntity = new TBUser();
        String avatarUrl = MmkvUtils.getString(context, "tb.auth.avatar.url", null, "tb_user_config");
        String nick = MmkvUtils.getString(context, "tb.auth.nick", null, "tb_user_config");
        boolean isLogin = MmkvUtils.getBoolean(context, "tb.auth.login.success", false, "tb_user_config");
        // All three values must be present, so a half-cleared store yields null, not a partial
        // entity.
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
        String id = MmkvUtils.getString(context, "xg.user.id", null, "xg_user_config");
        // A missing id means no saved user; the other fields are not read.
        if (CommonUtils2.isEmpty(id)) {
            return null;
        }

        XgUserEntity.ResultBean resultBean = new XgUserEntity.ResultBean();
        resultBean.setUser_id(MmkvUtils.getString(context, "xg.user.id", null, "xg_user_config"));
        resultBean.setUsername(MmkvUtils.getString(context, "xg.user.name", null, "xg_user_config"));
        resultBean.setHead_ico(MmkvUtils.getString(context, "xg.user.avatar", null, "xg_user_config"));
        resultBean.setMobile(MmkvUtils.getString(context, "xg.user.mobile", null, "xg_user_config"));
        resultBean.setSession_id(MmkvUtils.getString(context, "xg.user.session", null, "xg_user_config"));
        resultBean.setTime(MmkvUtils.getLong(context, "xg.user.login.time", 0L, "xg_user_config"));
        // Reads back the string written by saveXgUser; if the key is absent, parseInt(null) throws
        // NumberFormatException.
        resultBean.setUpdated_at(Integer.parseInt(MmkvUtils.getString(context, "xg.user.update.time", null, "xg_user_config")));

        XgUserEntity.MemberInfo memberInfo = new XgUserEntity.MemberInfo();
        // Points share this store with setIntegralPoints, so the latest of either write is what
        // appears here.
        memberInfo.setPoints(MmkvUtils.getInt(context, "xg.integral.points", 0, "xg_user_config"));
        memberInfo.setDays(MmkvUtils.getString(context, "xg.integral.days", null, "xg_user_config"));
        memberInfo.setMoney(MmkvUtils.getString(context, "xg.integral.money", null, "xg_user_config"));
        memberInfo.setCash_account(MmkvUtils.getString(context, "xg.integral.cash_account", null, "xg_user_config"));
        resultBean.setMember(memberInfo);

        xgUserEntity.setResult(resultBean);
        return xgUserEntity;
    }

    public static void setCreateUserId(Context context, String createUserId) {
        MmkvUtils.putString(context, "create.user.id", createUserId, "create_user_config");
    }

    public static void setXgUserMobile(Context context, String mobile) {
        MmkvUtils.putString(context, "xg.user.mobile", mobile, "xg_user_config");
    }

    public static void setIntegralPoints(Context context, int points) {
        MmkvUtils.putInt(context, "xg.integral.points", points, "xg_user_config");
    }

    /**
     * 保存淘宝用户
     *
     * @param avatarUrl
     * @param nick
     */
    public static void saveTbUser(Context context, String avatarUrl, String nick) {
        // Either value empty means nothing is written, and the login flag keeps its previous
        // value.
        if (CommonUtils2.isEmpty(avatarUrl) || CommonUtils2.isEmpty(nick)) {
            return;
        }
        MmkvUtils.putString(context, "tb.auth.avatar.url", avatarUrl, "tb_user_config");
        MmkvUtils.putString(context, "tb.auth.nick", nick, "tb_user_config");
        // This is the only place the flag becomes true; clearTbUser removes it.
        MmkvUtils.putBoolean(context, "tb.auth.login.success", true, "tb_user_config");
    }

    /**
     * 保存商城用户
     */
    public static void saveXgUser(Context context, XgUserEntity xgUserEntity) {
        // A result without member info is dropped whole, so no user keys are written either.
        if (xgUserEntity == null || xgUserEntity.getResult() == null || xgUserEntity.getResult().getMember() == null) {
            return;
        }
        MmkvUtils.putString(context, "xg.user.id", xgUserEntity.getResult().getUser_id(), "xg_user_config");
        MmkvUtils.putString(context, "xg.user.name", xgUserEntity.getResult().getUsername(), "xg_user_config");
        MmkvUtils.putString(context, "xg.user.avatar", xgUserEntity.getResult().getHead_ico(), "xg_user_config");
        MmkvUtils.putString(context, "xg.user.mobile", xgUserEntity.getResult().getMobile(), "xg_user_config");
        MmkvUtils.putString(context, "xg.user.session", xgUserEntity.getResult().getSession_id(), "xg_user_config");
        MmkvUtils.putLong(context, "xg.user.login.time", xgUserEntity.getResult().getTime(), "xg_user_config");
        // Stored as text and parsed back with Integer.parseInt in getXgUser.
        MmkvUtils.putString(context, "xg.user.update.time", String.valueOf(xgUserEntity.getResult().getUpdated_at()), "xg_user_config");
        MmkvUtils.putInt(context, "xg.integral.points", xgUserEntity.getResult().getMember().getPoints(), "xg_user_config");
        MmkvUtils.putString(context, "xg.integral.days", xgUserEntity.getResult().getMember().getDays(), "xg_user_config");
        MmkvUtils.putString(context, "xg.integral.money", xgUserEntity.getResult().getMember().getMoney(), "xg_user_config");
        MmkvUtils.putString(context, "xg.integral.cash_account", xgUserEntity.getResult().getMember().getCash_account(), "xg_user_config");
    }
}
