/*
 * Collects the app's shared constants in one interface: string keys, most of them starting with
 * "config_", Chinese display labels and name fragments, fixed identifier strings, small int codes
 * and two boolean flags. Nothing here runs. Other classes read the values by qualified name, or
 * without a qualifier if they implement the interface. Each field is a compile-time constant, so
 * javac copies its value into every class that reads it, and a changed value takes effect only in
 * classes that are recompiled.
 */
package app.common;

/**
 * Every field of an interface is implicitly public, static and final, so none can be reassigned
 * and each must get its value here.
 */
public interface AppConstants {
    long defaultDelayMs = 500;
    /**
     * The key constants differ only in their string values, and two keys with equal strings would
     * name the same entry wherever they are used. A new key therefore needs a value not already
     * listed.
     */
    String startTimeKey = "config_start_time";
    String startCountKey = "config_start_count";// 启动次数
    String accountUidKey = "account_uid";// uid
    String accountLoginUidKey = "account_login_uid";// 登录用户uid
    String systemTimeKey = "config_system_time";// 系统时间
    String elapsedRealTimeKey = "config_elapsed_real_time";
    String protocolDialogKey = "config_protocol_dialog";
    String protocolDialogUrlKey = "config_protocol_dialog_url";
    String isTbDetailKey = "is_tb_detail";
    String isBindSpecialIdKey = "is_bind_specialId";// 淘宝客用户是否绑定
    String pushMainKey = "key_push_main";
    String smsDataIdKey = "sms_data_id";// 短信数据id
    String tbPidKey = "YOUR_TB_PID";
    String updateVersionKey = "config_update_version";// 更新版本号
    String setTbDataTimeKey = "set_tb_data_time";// 设置淘宝数据时间
    String feedBackKey = "config_feed_back";// 反馈
    String feedBackTipsKey = "config_feed_back_tips";// 反馈提示语
    String alipayNameKey = "alipay_name";// 支付宝姓名
    String alipayAccountKey = "alipay_account";// 支付宝账号
    String tbOrderCountKey = "config_tb_order_count";// 淘宝订单量
    String tbTrackCountKey = "config_tb_track_count";
    String tbFavCountKey = "config_tb_fav_count";// 淘宝收藏量
    String tbCartCountKey = "config_tb_cart_count";// 淘宝购物车量
    String tbUploadTimeKey = "config_tb_upload_time";// 淘宝上传数据时间
    String tbRecommendedCountKey = "config_tb_recommended_count";
    String discountKey = "config_discount";// 返利比例
    String searchKeywordClickCountKey = "config_search_keyword_click_count";
    String searchTipKey = "config_search_tip";
    String exposureRateKey = "config_exposure_rate";// 暴露率
    String exposureSeconds2Key = "config_exposure_seconds2";
    String homeNavIndexKey = "home_nav_index";// 主页顶部selectid
    String encryptsKey = "config_encrypts";
    String showHomeGuideKey = "config_is_show_home_guide";// 是否显示主页引导
    String adNormalLayerIdKey = "ad_normal_layer_id";// 弹窗广告id
    String timingLayerTimeKey = "timing_layer_time";// 定时弹窗时间
    String whiteImgKey = "config_is_white_img";
    String couponGuideUrlKey = "config_coupon_guide_url";// 优惠券引导地址
    String showGwcyhKey = "config_is_show_gwcyh";// 是否显示购物车优惠
    String noticeDialogTimeKey = "config_notice_dialog_time";// 显示消息时间
    String detailDialogTimeKey = "config_detail_dialog_time"; // 显示详情弹窗时间
    String recommendIsShowKey = "config_recommend_isshow";
    /**
     * From here some values are Chinese display text rather than underscore-style keys, so
     * changing one changes the text that readers compare or show.
     */
    String shopQualityGoodsLabel = "店铺优质商品";// 店铺优质商品
    String homeTopLabelKey = "home_top_label";
    String homeTopLabelUrlKey = "home_top_label_url";
    String categoryTopLabelKey = "category_top_label";
    String categoryTopLabelUrlKey = "category_top_label_url";
    /**
     * searchLabel and the three search-kind labels below are distinct strings, so equals tells
     * them apart, for example 标题搜索 against 淘口令搜索.
     */
    String searchLabel = "搜索";// 搜索标签
    String titleSearch = "标题搜索";// 标题搜索
    String taoPasswordSearch = "淘口令搜索";// 淘口令搜索
    String linkSearch = "链接搜索";// 链接搜索
    String pushStatsLabel = "推送统计";
    String searchStatsLabel = "搜索统计";
    String exposureTag = "tag_exposure";
    String cartLabel = "购物车";
    String pushLabel = "推送";
    String popManagerTag = "PopManager";
    String afterTokenKey = "after_token";
    String afterCookiesKey = "after_cookies";
    String saveCookiesTimeKey = "save_cookies_time";
    String cacheTag = "tag_cache";
    String tpwdKey = "config_is_tpwd";
    String fetchGwcKey = "config_is_fetch_gwc";
    String fetchScKey = "config_is_fetch_sc";
    String fetchZjKey = "config_is_fetch_zj";
    String fetchDdKey = "config_is_fetch_dd";
    String fetchTjKey = "config_is_fetch_tj";
    String withMinMoneyKey = "config_with_min_money";
    String jumpTaobaoKey = "config_is_jump_taobao";
    String shareGoodsDescKey = "config_share_goods_desc";
    String shareCodeLabel = "分享码";
    String redDotFriendKey = "config_red_dot_friend";
    String redDotHongbaoTimeKey = "config_red_dot_hongbao_time";
    String redDotFriendTimeKey = "config_red_dot_friend_time";
    String jifenRuleKey = "config_jifen_rule";
    String zhuanjifenRuleKey = "config_zhuanjifen_rule";
    String wodeRuleKey = "config_wode_rule";
    String integralStrategyTips1Key = "config_integral_strategy_tips1";
    String integralStrategyTips2Key = "config_integral_strategy_tips2";
    String haveHongbaoKey = "config_have_hongbao";
    String cookiesKey = "cookies";
    String qqGroupKey = "config_qq_qun";
    String cartTimeKey = "config_cart_time";
    String orderTimeKey = "config_order_time";
    String favTimeKey = "config_fav_time";
    String trackTimeKey = "config_track_time";
    String recommendTimeKey = "config_recommend_time";
    String redDotQiangKey = "config_red_dot_qiang";
    String redDotQiangTimeKey = "config_red_dot_qiang_time";
    /**
     * The prefixes end in a hyphen and the suffixes start with one. Joining homePrefix, a name X
     * and bannerSuffix therefore gives 首页-X-banner with no extra separator.
     */
    String editPickSuffix = "-编辑精选";
    String activitySuffix3 = "-活动3";
    String topicSuffix = "-专题";
    String activityTopicPrefix = "活动专题-";
    String flashSalePrefix = "限时秒杀-";
    String bannerSuffix = "-banner";
    String homePrefix = "首页-";
    String dbKey ="config_db";
    String jiangpinCurrentUrlKey = "jiangpin_current_url";
    String beforeCurrentUrlKey = "before_current_url";
    String qqKey = "config_qq";
    String hexSecret3 = "YOUR_APP_SECRET_3";
    String taobaoH5Url = "https://h5.m.taobao.com/";
    String hexSecret0 = "YOUR_APP_SECRET_0";
    String hexAppId1 = "YOUR_APP_ID_1";
    String hexSecret1 = "YOUR_APP_SECRET_1";
    String hexSecret2 = "YOUR_APP_SECRET_2";
    String hexSecret4 = "YOUR_APP_SECRET_4";
    String hexSecret5 = "YOUR_APP_SECRET_5";
    String hexSecret6 = "YOUR_APP_SECRET_6";
    String wechatAppId= "YOUR_WECHAT_APP_ID";
    String numericId1 = "YOUR_NUMERIC_ID_1";
    String numericId2 = "YOUR_NUMERIC_ID_2";
    String numericId3 = "YOUR_NUMERIC_ID_3";
    String numericId4 = "YOUR_NUMERIC_ID_4";
    String numericId5 = "YOUR_NUMERIC_ID_5";
    /**
     * These ints are plain values with no enum behind them. codeC and codeJ both equal 2, so a
     * switch cannot list both as case labels, and a value of 2 cannot tell them apart.
     */
    int codeC = 2;
    int codeH = 1;
    int codeI = 0;
    int codeJ = 2;
    int codeK = 4;
    int codeL = 5;
    int codeM = 6;
    String tkPidKey = "config_tk_pid";
    /**
     * defaultTrue1 and defaultTrue2 are both the constant true, so a condition testing either one
     * is a constant expression with a fixed outcome.
     */
    boolean defaultTrue1 = true;
    String shareLabel = "分享";
    String favoritesLabel = "我的收藏";
    String footprintLabel = "足迹";
    String similarRecommendLabel = "同款推荐";
    String enablePangolinKey = "is_enable_pangolin";
    String userProtocolKey = "user_protocol";
    String protocolUrlKey = "config_protocol_url";
    String helpUrlKey = "config_help_url";
    String kefuUrlKey = "config_kefu_url";
    String privacyProtocolUrlKey ="privacy_protocol_url";
    String feedBackLabelKey = "config_feed_back_label";
    boolean defaultTrue2 = true;
    String firstOpenKey = "config_is_first_open";
    String opaqueToken = "YOUR_SECRET_KEY";
    String tokenKey = "token";
    String requestSuccessKey = "config_request_success";
    String ignorePushKey = "config_ignore_push";
    String toggleKey = "config_toggle";
    String wodeBuyEarnIntegralUrlKey = "wode_buy_earn_integral_url";
    String serverTimeKey = "config_server_time";
    /**
     * The ad_reward_ keys share one prefix and differ only in their tail, so a new entry needs a
     * tail not yet used.
     */
    String layerNewWindowKey = "layer_newwindow";
    String adRewardRegKey = "ad_reward_reg";
    String adRewardSignKey = "ad_reward_sign";
    String adRewardBreakfastKey = "ad_reward_breakfast";
    String adRewardLunchKey = "ad_reward_lunch";
    String adRewardDinnerKey = "ad_reward_dinner";
    String adRewardPingpongKey = "ad_reward_pingpong";
    String adInfoKey = "ad_info";
    String adSplashIdKey = "ad_splash_id";
    String adRewardBasketballKey = "ad_reward_basketball";
    String adRewardFootballKey = "ad_reward_football";
    String adRewardRunningKey = "ad_reward_running";
    String adRewardYumaoqiuKey = "ad_reward_yumaoqiu";
    String adRewardFeiendKey = "ad_reward_feiend";
    String adRewardDrinkWaterKey = "ad_reward_drink_water";
    String adRewardShaidanKey = "ad_reward_shaidan";
    String adRewardChongdingKey = "ad_reward_chongding";
    String adRewardChouIntegralKey = "ad_reward_chouIntegral";
    String adRewardJiangliKey = "ad_reward_jiangli";
}
