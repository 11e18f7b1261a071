package app.api;

import com.xg.shopmall.entity.AccountEntity;
import com.xg.shopmall.entity.AdEntity;
import com.xg.shopmall.entity.AreaInfo;
import com.xg.shopmall.entity.AuctionInfo;
import com.xg.shopmall.entity.AuctionOrderInfo;
import com.xg.shopmall.entity.AuctionRaking;
import com.xg.shopmall.entity.BillDetailInfo;
import com.xg.shopmall.entity.BillInfo;
import com.xg.shopmall.entity.CartCouponAlertInfo;
import com.xg.shopmall.entity.ChongDingInfo;
import com.xg.shopmall.entity.ChongdingRanking;
import com.xg.shopmall.entity.ChongdingTab;
import com.xg.shopmall.entity.ChongdingTab4;
import com.xg.shopmall.entity.CommTask;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.entity.DayRunInfo;
import com.xg.shopmall.entity.FavEntity;
import com.xg.shopmall.entity.FenhongInfo;
import com.xg.shopmall.entity.FriendInfo;
import com.xg.shopmall.entity.GlobaMsgInfo;
import com.xg.shopmall.entity.GoodsEntity;
import com.xg.shopmall.entity.HistoryIncomeInfo;
import com.xg.shopmall.entity.HomeAuctionNav;
import com.xg.shopmall.entity.HomeItem;
import com.xg.shopmall.entity.HongbaoInfo;
import com.xg.shopmall.entity.HongbaoRecordInfo;
import com.xg.shopmall.entity.HotSearchEntity;
import com.xg.shopmall.entity.IncomeInfo;
import com.xg.shopmall.entity.IntegralInfo;
import com.xg.shopmall.entity.JDURL;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.NavEntity;
import com.xg.shopmall.entity.NewSpecialEntity;
import com.xg.shopmall.entity.OrderDetailInfo;
import com.xg.shopmall.entity.PushData;
import com.xg.shopmall.entity.QuanyiInfo;
import com.xg.shopmall.entity.RedDot;
import com.xg.shopmall.entity.RedPacketInfo;
import com.xg.shopmall.entity.RenlingInfo;
import com.xg.shopmall.entity.SearchAssociative;
import com.xg.shopmall.entity.SeckillDetailLayer;
import com.xg.shopmall.entity.SeckillInfo;
import com.xg.shopmall.entity.ShaidanInfo;
import com.xg.shopmall.entity.ShareAPPInfo;
import com.xg.shopmall.entity.ShareGoodsEntity;
import com.xg.shopmall.entity.ShareIntegralInfo;
import com.xg.shopmall.entity.ShopmallOrderInfo;
import com.xg.shopmall.entity.ShoppingInfo;
import com.xg.shopmall.entity.SortBean;
import com.xg.shopmall.entity.SpecialEntity;
import com.xg.shopmall.entity.SpecialNavInfo;
import com.xg.shopmall.entity.TaobaoDetailEntity;
import com.xg.shopmall.entity.TbCartInfo;
import com.xg.shopmall.entity.UserBanner;
import com.xg.shopmall.entity.UserEntity;
import com.xg.shopmall.entity.WithDetailInfo;
import com.xg.shopmall.entity.auction.LayerPop;
import com.xg.shopmall.update.CheckUpdateInfo;

import java.util.Map;

import m.b.z_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * Retrofit service for the shop backend. Each method only describes a request, and Retrofit builds
 * the implementation at run time. Paths without a leading slash resolve against the base URL of
 * the Retrofit instance that creates this proxy. Every form method sends its map as url-encoded
 * fields, and Retrofit throws IllegalArgumentException for a null map or for any null key or
 * value. Callers must drop absent values instead of putting null. The type argument of each return
 * type decides the class the response body is converted into. Methods that share a path with
 * different types therefore parse the same endpoint differently.
 */
public interface ShopApi {
    @FormUrlEncoded
    @POST("user/reg")
    z_2<UserEntity> registerUserQuick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/create")
    z_2<AccountEntity> createUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/third_login")
    z_2<AccountEntity> thirdLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/logout")
    z_2<MsgInfo> logout(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/cancell")
    z_2<MsgInfo> cancelUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/register")
    z_2<UserEntity> registerUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/info")
    z_2<UserEntity> fetchUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/nick")
    z_2<MsgInfo> updateNickname(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/bind_invite_code")
    z_2<MsgInfo> bindInviteCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/bind_mobile")
    z_2<MsgInfo> bindMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/wxno")
    z_2<MsgInfo> bindWxNo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/bind_wx")
    z_2<MsgInfo> bindWx(@FieldMap Map<String, String> params);

    /**
     * Multipart, so it cannot also be form-encoded. Each map key becomes a part name, and each
     * RequestBody carries its own content type. A null map or a null entry makes Retrofit throw.
     */
    @Multipart
    @POST("user/head_img")
    z_2<MsgInfo> uploadHeadImage(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("common/mobile_code")
    z_2<MsgInfo> requestMobileCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("common/kefu_wx")
    z_2<MsgInfo> fetchKefuWx(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/renling_detail")
    z_2<RenlingInfo> fetchRenlingDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/sancan")
    z_2<MsgInfo> fetchSancan(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/zouqinfangyou")
    z_2<ShareIntegralInfo> fetchZouqinFangyou(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/friend")
    z_2<FriendInfo> fetchFriends(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/integral")
    z_2<IntegralInfo> fetchIntegral(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/my_income")
    z_2<BillInfo> fetchMyIncome(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/day_sign")
    z_2<MsgInfo> signInDaily(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/actual_integral")
    z_2<MsgInfo> fetchActualIntegral(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/ks_yundong")
    z_2<MsgInfo> syncKsYundong(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/yundong")
    z_2<DayRunInfo> fetchYundong(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/history_income")
    z_2<HistoryIncomeInfo> fetchHistoryIncome(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/history_income_detail")
    z_2<BillDetailInfo> fetchHistoryIncomeDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/heshui")
    z_2<MsgInfo> fetchHeshui(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/start_app")
    z_2<MsgInfo> reportAppStart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/integral_process")
    z_2<MsgInfo> processIntegral(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/earn_integral")
    z_2<CommTask> earnIntegral(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/nav_hb")
    z_2<MsgInfo> fetchNavHongbao(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/get_banner")
    z_2<UserBanner> fetchUserBanner(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/quanyi")
    z_2<QuanyiInfo> fetchQuanyi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("account/atm")
    z_2<MsgInfo> requestWithdrawal(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("account/detail")
    z_2<WithDetailInfo> fetchWithdrawDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("common/qn_token")
    z_2<MsgInfo> fetchQnToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("common/start_img")
    z_2<AdEntity> fetchStartImage(@FieldMap Map<String, String> params);

    /**
     * Same endpoint as fetchStartImage but skips body conversion. The caller gets the bytes as
     * sent and must close the ResponseBody.
     */
    @FormUrlEncoded
    @POST("common/start_img")
    Call<ResponseBody> fetchStartImageRaw(@FieldMap Map<String, String> params);

    /**
     * Sends a fixed request header named "cache" with value "true". This is an ordinary header,
     * not a Cache-Control directive, so it only changes behaviour where the client setup reads
     * that header name.
     */
    @FormUrlEncoded
    @POST("common/config")
    @Headers("cache:true")
    z_2<ConfigEntity> fetchCommonConfig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("common/params_r")
    z_2<PushData> fetchParams(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("navigation/bar")
    z_2<NavEntity> fetchNavBar(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/detail")
    z_2<TaobaoDetailEntity> fetchGoodsDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/detail2")
    z_2<TaobaoDetailEntity> fetchGoodsDetail2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/recommend_goods")
    z_2<HomeItem> fetchRecommendGoods(@FieldMap Map<String, String> params);

    /**
     * Per-call form of the "cache" header used by fetchCommonConfig. Retrofit leaves the header
     * out when the value is null, so null means "no cache header", not an empty one.
     */
    @FormUrlEncoded
    @POST("goods/cat_goods")
    z_2<HomeItem> fetchCatGoods(@Header("cache") String header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("search/keyword_layer")
    z_2<GoodsEntity> fetchKeywordLayer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("search/word")
    z_2<SearchAssociative> fetchSearchWord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("search/lenovo_word")
    z_2<MsgInfo> fetchLenovoWords(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("search/hot_search_word")
    z_2<HotSearchEntity> fetchHotSearchWords(@FieldMap Map<String, String> params);

    /**
     * Same optional "cache" header as fetchCatGoods. A null value omits it.
     */
    @FormUrlEncoded
    @POST("search/keyword")
    z_2<GoodsEntity> searchKeyword(@Header("cache") String header, @FieldMap Map<String, String> params);

    /**
     * Same optional "cache" header as fetchCatGoods. A null value omits it.
     */
    @FormUrlEncoded
    @POST("goods/tongkuan")
    z_2<FavEntity> fetchTongkuanGoods(@Header("cache") String header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("seckill/slist")
    z_2<SeckillInfo> fetchSeckillList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("seckill/goods_list")
    z_2<FavEntity> fetchSeckillGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("seckill/seckill_detail_layer")
    z_2<SeckillDetailLayer> fetchSeckillDetailLayer(@FieldMap Map<String, String> params);

    /**
     * Same optional "cache" header as fetchCatGoods. A null value omits it.
     */
    @FormUrlEncoded
    @POST("goods/subject_goods")
    z_2<SpecialEntity> fetchSubjectGoods(@Header("cache") String header, @FieldMap Map<String, String> params);

    /**
     * detail_tabs is declared three times (here, fetchChongdingTab4 and fetchChongdingRanking)
     * with different result types. The converter only reads the body into the declared type, so
     * the caller must choose the method whose type matches the tab requested in params.
     */
    @FormUrlEncoded
    @POST("chongding/detail_tabs")
    z_2<ChongdingTab> fetchChongdingTab(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/detail")
    z_2<ChongDingInfo> fetchChongdingDetail(@FieldMap Map<String, String> params);

    /**
     * Same path as fetchChongdingTab. Only the declared result type differs.
     */
    @FormUrlEncoded
    @POST("chongding/detail_tabs")
    z_2<ChongdingTab4> fetchChongdingTab4(@FieldMap Map<String, String> params);

    /**
     * Same path as fetchChongdingTab. Only the declared result type differs.
     */
    @FormUrlEncoded
    @POST("chongding/detail_tabs")
    z_2<ChongdingRanking> fetchChongdingRanking(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/my_chongding_list")
    z_2<ChongDingInfo> fetchMyChongdingList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/chongding_list")
    z_2<ChongDingInfo> fetchChongdingList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/user_chongding")
    z_2<MsgInfo> submitUserChongding(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/order")
    z_2<AuctionOrderInfo> fetchChongdingOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/confirm_order_address")
    z_2<MsgInfo> confirmChongdingAddress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/order_comment")
    z_2<MsgInfo> submitChongdingComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/app_help_layer")
    z_2<MsgInfo> fetchChongdingAppHelpLayer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/app_help")
    z_2<MsgInfo> fetchChongdingAppHelp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/setC")
    z_2<MsgInfo> saveTbSettingC(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/setR")
    z_2<MsgInfo> saveTbSettingR(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/setO")
    z_2<MsgInfo> saveTbSettingO(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/setT")
    z_2<MsgInfo> saveTbSettingT(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/setF")
    z_2<MsgInfo> saveTbSettingF(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/cg")
    z_2<TbCartInfo> fetchTbCart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/cg_coupon")
    z_2<CartCouponAlertInfo> fetchCartCoupon(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/special")
    z_2<MsgInfo> fetchTbSpecial(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/upload_record")
    z_2<MsgInfo> uploadTbRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/set_data")
    z_2<MsgInfo> saveTbData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("cat/cat_list")
    z_2<SortBean> fetchCatList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/cat_fenggeci_goods")
    z_2<SpecialEntity> fetchCatFenggeciGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/zhuijia_goods")
    z_2<MsgInfo> fetchZhuijiaGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/zhuijia_cat_goods")
    z_2<MsgInfo> fetchZhuijiaCatGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/push_favorite_goods")
    z_2<FavEntity> pushFavoriteGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/shop_goods_list")
    z_2<FavEntity> fetchShopGoodsList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/push_goods")
    z_2<ShareGoodsEntity> pushGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/search_code_goods")
    z_2<ShareGoodsEntity> searchGoodsByCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/tpwd_goods")
    z_2<TaobaoDetailEntity> fetchTpwdGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/jdd_generate")
    z_2<JDURL> generateJddUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/pdd_generate")
    z_2<JDURL> generatePddUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tool/gen_url")
    z_2<JDURL> generateJdUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("favorite/favorite_list")
    z_2<FavEntity> fetchFavoriteList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("favorite/add")
    z_2<MsgInfo> addFavorite(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("track/track_list")
    z_2<FavEntity> fetchTrackList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("track/add")
    z_2<MsgInfo> addTrack(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("areas/areas_list")
    z_2<AreaInfo> fetchAreas(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("address/edit")
    z_2<MsgInfo> editAddress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("address/address_list")
    z_2<AreaInfo.MyAddress> fetchAddressList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/create")
    z_2<MsgInfo> createOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/order_list")
    z_2<ShopmallOrderInfo> fetchOrderList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/query_add")
    z_2<MsgInfo> queryAddOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/order_query")
    z_2<MsgInfo> queryOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/add")
    z_2<MsgInfo> addOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/ranking")
    z_2<AuctionRaking> fetchAuctionRanking(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/auction_list")
    z_2<AuctionInfo> fetchAuctionList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/order")
    z_2<AuctionOrderInfo> fetchAuctionOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/confirm_order_address")
    z_2<MsgInfo> confirmAuctionAddress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/order_comment")
    z_2<MsgInfo> submitAuctionComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/nav")
    z_2<HomeAuctionNav> fetchAuctionNav(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/user_auction")
    z_2<MsgInfo> submitUserAuction(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/auction_comments_list")
    z_2<ShaidanInfo> fetchAuctionComments(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/kefu")
    z_2<MsgInfo> fetchAuctionKefu(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/my_auction")
    z_2<AuctionInfo> fetchMyAuctions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("share/invite")
    z_2<ShareAPPInfo> fetchInviteShare(@FieldMap Map<String, String> params);

    /**
     * share/dwz is declared twice. This one parses into ShareAPPInfo, and shortenShareLinkMsg
     * parses the same response into MsgInfo.
     */
    @FormUrlEncoded
    @POST("share/dwz")
    z_2<ShareAPPInfo> shortenShareLink(@FieldMap Map<String, String> params);

    /**
     * Same path as shortenShareLink, read as MsgInfo.
     */
    @FormUrlEncoded
    @POST("share/dwz")
    z_2<MsgInfo> shortenShareLinkMsg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("share/record")
    z_2<MsgInfo> reportShareRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sms/sms_red")
    z_2<MsgInfo> fetchSmsRed(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sms/sms_list")
    z_2<GlobaMsgInfo> fetchSmsList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/open_hongbao")
    z_2<MsgInfo> openHongbao(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/grab_hongbao_record")
    z_2<HongbaoRecordInfo> fetchGrabHongbaoRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/grab_hongbao_list")
    z_2<RedPacketInfo> fetchGrabHongbaoList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/fenhong_detail")
    z_2<FenhongInfo> fetchFenhongDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/shopping_back")
    z_2<ShoppingInfo> fetchShoppingBack(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/shopping_back_order")
    z_2<ShoppingInfo> fetchShoppingBackOrders(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/shopping_back_order_detail")
    z_2<OrderDetailInfo> fetchShoppingBackOrderDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/red_dot")
    z_2<RedDot> fetchRedDot(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/fenhong")
    z_2<FenhongInfo> fetchFenhong(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/get_hongbao")
    z_2<HongbaoInfo> getHongbao(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/every_day_hongbao")
    z_2<IncomeInfo> fetchEveryDayHongbao(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/first_page_hint")
    z_2<MsgInfo> fetchFirstPageHint(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("activity/goods_list")
    z_2<NewSpecialEntity> fetchActivityGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("activity/header")
    z_2<SpecialNavInfo> fetchActivityHeader(@FieldMap Map<String, String> params);

    /**
     * layer/show is declared twice. This one reads the body as LayerPop, and reportLayerShow uses
     * the same path but reads only MsgInfo.
     */
    @FormUrlEncoded
    @POST("layer/show")
    z_2<LayerPop> fetchLayerPop(@FieldMap Map<String, String> params);

    /**
     * Same path as fetchLayerPop, read as MsgInfo.
     */
    @FormUrlEncoded
    @POST("layer/show")
    z_2<MsgInfo> reportLayerShow(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("layer/each")
    z_2<MsgInfo> fetchEachLayer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/layer")
    z_2<MsgInfo> reportLayerStat(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/click_record")
    z_2<MsgInfo> reportClick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/page_stat")
    z_2<MsgInfo> reportPageStat(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/out_page")
    z_2<MsgInfo> reportOutPage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/exposure_goods")
    z_2<MsgInfo> reportGoodsExposure(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/search_word_cat")
    z_2<MsgInfo> reportSearchWordCat(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/hot_word_record")
    z_2<MsgInfo> reportHotWord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/detail_buy")
    z_2<MsgInfo> reportDetailBuy(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/activity_click_stat")
    z_2<MsgInfo> reportActivityClick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("feedback/add")
    z_2<MsgInfo> addFeedback(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("feedback/user_feedback")
    z_2<MsgInfo> submitFeedback(@FieldMap Map<String, String> params);

    /**
     * Returns the raw body instead of a parsed entity, so the caller parses it and must close it.
     */
    @FormUrlEncoded
    @POST("feedback/goods_feedback_label")
    Call<ResponseBody> fetchGoodsFeedbackLabels(@FieldMap Map<String, String> params);

    /**
     * Uses a plain Call rather than the return type of the other methods, so it runs only through
     * execute or enqueue. A Call can run once, so retries need clone().
     */
    @FormUrlEncoded
    @POST("appupdate/check")
    Call<CheckUpdateInfo> checkAppUpdate(@FieldMap Map<String, String> params);

    @GET
    Call<ResponseBody> fetchRawUrl(@Url String url);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> postRawUrl(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Same request shape as fetchRawUrl: a GET to whatever URL the caller passes.
     */
    @GET
    Call<ResponseBody> fetchRemoteUrl(@Url String url);

    /**
     * Each map entry becomes a request header. A null map, key or value makes Retrofit throw, and
     * the headers go only to this request.
     */
    @GET
    Call<ResponseBody> fetchRawUrlWithHeaders(@HeaderMap Map<String, String> headers, @Url String url);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> postRawUrlWithHeaders(@HeaderMap Map<String, String> headers, @Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hp/rate")
    z_2<MsgInfo> rateHp(@FieldMap Map<String, String> params);
}
