/*
 * Constant keys and names for cached user data: preference keys for a third-party login profile,
 * for the app account, for its points figures and for a second account id, followed by three
 * config table names and three web page addresses.
 */
package app.callback;

/**
 * 用户缓存
 */

public interface UserPrefKeys {
    //淘宝
    String AVATAR_URL_KEY = "tb.auth.avatar.url";
    /**
     * Changing the text of a key would leave any values written under the old text unread.
     */
    String NICK_KEY = "tb.auth.nick";
    String LOGIN_SUCCESS_KEY = "tb.auth.login.success";
    //用户账号
    String USER_ID_KEY = "xg.user.id";
    String USER_NAME_KEY = "xg.user.name";
    String USER_AVATAR_KEY = "xg.user.avatar";
    String USER_SESSION_KEY = "xg.user.session";
    String USER_MOBILE_KEY = "xg.user.mobile";
    String USER_LOGIN_TIME_KEY = "xg.user.login.time";
    String USER_UPDATE_TIME_KEY = "xg.user.update.time";
    //积分
    String POINTS_KEY = "xg.integral.points";
    String DAYS_KEY = "xg.integral.days";
    String MONEY_KEY = "xg.integral.money";
    String CASH_ACCOUNT_KEY = "xg.integral.cash_account";

    //创客账号
    String CREATE_USER_ID_KEY = "create.user.id";

    /**
     * Each table name shares its prefix with one key group above: tb, xg or create.
     */
    String USER_CONFIG_TABLE = "tb_user_config";
    String XG_USER_CONFIG_TABLE = "xg_user_config";
    String CREATE_USER_CONFIG_TABLE = "create_user_config";

    //收藏
    String FAVORITE_URL = "https://h5.m.taobao.com/fav/index.htm";
    //注册
    String REGISTER_URL = "http://u.m.taobao.com/reg/newUser.htm";
    //忘记密码
    String RETRIEVE_PWD_URL = "https://u.m.taobao.com/reg/retrieve_pwd_index.htm";
}
