/*
 * Declares the HTTP endpoints of a shopping app's server as a Retrofit service interface, from
 * whose annotations Retrofit generates the client at runtime. Most methods send a form-encoded
 * POST to a path relative to the base URL. Their form fields come only from the caller's map, and
 * they return an RxJava Observable that sends the request on subscription and emits the reply
 * converted into the declared entity type. Eight methods return a Retrofit Call instead, which the
 * caller executes or enqueues itself, and five of those take the whole target address as an
 * argument. The interface keeps no state and needs no call order; several paths are declared more
 * than once so that the same reply can be read into different types.
 */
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

import io.reactivex.Observable;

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
 * Retrofit checks each method's annotations the first time it parses that method, not at compile
 * time, so a bad combination fails only when the method is first used. An example is a field map
 * without form encoding, or a POST with neither a path nor a URL argument. Every invocation
 * returns a new request object, and nothing here holds state between calls.
 */
public interface ShopApi {
    /**
     * Each map entry becomes one URL-encoded form field, key=value, and Retrofit throws before
     * sending if a key or value is null. The path has no leading slash, so it is appended to the
     * base URL's path: a base ending in /api/ sends this to /api/user/reg. The same rule holds for
     * every relative path in this interface.
     */
    @FormUrlEncoded
    @POST("user/reg")
    Observable<UserEntity> registerUserQuick(@FieldMap Map<String, String> params);

    /**
     * user/create is also declared at the end of the interface with a different result type. Both
     * send the same request; only the converter that reads the reply differs, so changing either
     * type must follow what the server returns.
     */
    @FormUrlEncoded
    @POST("user/create")
    Observable<AccountEntity> createUser(@FieldMap Map<String, String> params);

    /**
     * Returns the same AccountEntity as createUser, so code that reads the account after creation
     * can read a third-party login reply the same way.
     */
    @FormUrlEncoded
    @POST("user/third_login")
    Observable<AccountEntity> thirdLogin(@FieldMap Map<String, String> params);

    /**
     * Nothing in this method adds a header or token, so whatever identifies the session must be
     * put into params by the caller, as for the other form-only methods.
     */
    @FormUrlEncoded
    @POST("user/logout")
    Observable<MsgInfo> logout(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/cancell")
    Observable<MsgInfo> cancelUser(@FieldMap Map<String, String> params);

    /**
     * Goes to user/register, not to the user/reg path of registerUserQuick, although both replies
     * are read as UserEntity; swapping the two methods reaches a different endpoint with no
     * compile error.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<UserEntity> registerUser(@FieldMap Map<String, String> params);

    /**
     * The Observable is cold: no request leaves until something subscribes, and each further
     * subscription sends the request again and emits its own UserEntity.
     */
    @FormUrlEncoded
    @POST("user/info")
    Observable<UserEntity> fetchUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/nick")
    Observable<MsgInfo> updateNickname(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/bind_invite_code")
    Observable<MsgInfo> bindInviteCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/bind_mobile")
    Observable<MsgInfo> bindMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/wxno")
    Observable<MsgInfo> bindWxNo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/bind_wx")
    Observable<MsgInfo> bindWx(@FieldMap Map<String, String> params);

    /**
     * Multipart instead of form encoding: each map entry becomes one part named by its key, with
     * the Content-Type taken from that RequestBody, and the body bytes are sent as they are rather
     * than URL-encoded. A null value is rejected before sending.
     */
    @Multipart
    @POST("user/head_img")
    Observable<MsgInfo> uploadHeadImage(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("common/mobile_code")
    Observable<MsgInfo> requestMobileCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("common/kefu_wx")
    Observable<MsgInfo> fetchKefuWx(@FieldMap Map<String, String> params);

    /**
     * fetchRenlingDetail reads its reply as RenlingInfo, while the neighbouring user/sancan call
     * returns only the shared MsgInfo reply.
     */
    @FormUrlEncoded
    @POST("user/renling_detail")
    Observable<RenlingInfo> fetchRenlingDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/sancan")
    Observable<MsgInfo> fetchSancan(@FieldMap Map<String, String> params);

    /**
     * Reads into ShareIntegralInfo, a type no other endpoint here uses, so changes to it touch
     * only this call.
     */
    @FormUrlEncoded
    @POST("user/zouqinfangyou")
    Observable<ShareIntegralInfo> fetchZouqinFangyou(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/friend")
    Observable<FriendInfo> fetchFriends(@FieldMap Map<String, String> params);

    /**
     * user/integral is read into IntegralInfo. user/actual_integral and user/integral_process
     * reply with MsgInfo, and user/earn_integral with CommTask, so each integral path needs its
     * own reply handling.
     */
    @FormUrlEncoded
    @POST("user/integral")
    Observable<IntegralInfo> fetchIntegral(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/my_income")
    Observable<BillInfo> fetchMyIncome(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/day_sign")
    Observable<MsgInfo> signInDaily(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/actual_integral")
    Observable<MsgInfo> fetchActualIntegral(@FieldMap Map<String, String> params);

    /**
     * The ks_yundong path only reports and gets a MsgInfo back; the DayRunInfo data is read from
     * user/yundong below.
     */
    @FormUrlEncoded
    @POST("user/ks_yundong")
    Observable<MsgInfo> syncKsYundong(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/yundong")
    Observable<DayRunInfo> fetchYundong(@FieldMap Map<String, String> params);

    /**
     * The summary is read into HistoryIncomeInfo, and the detail call below uses BillDetailInfo,
     * so a maintainer changing one type need not change the other.
     */
    @FormUrlEncoded
    @POST("user/history_income")
    Observable<HistoryIncomeInfo> fetchHistoryIncome(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/history_income_detail")
    Observable<BillDetailInfo> fetchHistoryIncomeDetail(@FieldMap Map<String, String> params);

    /**
     * Like most write calls here, the reply type is MsgInfo, so any payload the server returns is
     * limited to what MsgInfo can hold.
     */
    @FormUrlEncoded
    @POST("user/heshui")
    Observable<MsgInfo> fetchHeshui(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/start_app")
    Observable<MsgInfo> reportAppStart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/integral_process")
    Observable<MsgInfo> processIntegral(@FieldMap Map<String, String> params);

    /**
     * The only endpoint whose reply is read as CommTask; every other integral call returns MsgInfo
     * or IntegralInfo.
     */
    @FormUrlEncoded
    @POST("user/earn_integral")
    Observable<CommTask> earnIntegral(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/nav_hb")
    Observable<MsgInfo> fetchNavHongbao(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/get_banner")
    Observable<UserBanner> fetchUserBanner(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/quanyi")
    Observable<QuanyiInfo> fetchQuanyi(@FieldMap Map<String, String> params);

    /**
     * Posts a withdrawal request. Because the Observable resends on every subscription,
     * subscribing twice, for example through a retry operator, posts the request twice.
     */
    @FormUrlEncoded
    @POST("account/atm")
    Observable<MsgInfo> requestWithdrawal(@FieldMap Map<String, String> params);

    /**
     * Pairs with account/atm above; the detail comes back as WithDetailInfo, not as the MsgInfo
     * returned by the request itself.
     */
    @FormUrlEncoded
    @POST("account/detail")
    Observable<WithDetailInfo> fetchWithdrawDetail(@FieldMap Map<String, String> params);

    /**
     * The token comes back inside a MsgInfo, so the caller reads it from that reply rather than
     * from a dedicated type.
     */
    @FormUrlEncoded
    @POST("common/qn_token")
    Observable<MsgInfo> fetchQnToken(@FieldMap Map<String, String> params);

    /**
     * Same path as fetchStartImageRaw below; this variant has the converter read the reply into
     * AdEntity and delivers it through the Observable.
     */
    @FormUrlEncoded
    @POST("common/start_img")
    Observable<AdEntity> fetchStartImage(@FieldMap Map<String, String> params);

    /**
     * Returns the unconverted body for the same start_img request. A Call can be executed or
     * enqueued only once, and clone() is needed for another attempt. The caller must read and
     * close the ResponseBody to release the connection.
     */
    @FormUrlEncoded
    @POST("common/start_img")
    Call<ResponseBody> fetchStartImageRaw(@FieldMap Map<String, String> params);

    /**
     * The static header is split at the first colon into the name cache and the value true, and is
     * sent with every request from this method; it travels as an HTTP header, not as a form field.
     */
    @FormUrlEncoded
    @POST("common/config")
    @Headers("cache:true")
    Observable<ConfigEntity> fetchCommonConfig(@FieldMap Map<String, String> params);

    /**
     * The common/params_r reply is read as PushData; no other method here uses that type.
     */
    @FormUrlEncoded
    @POST("common/params_r")
    Observable<PushData> fetchParams(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("navigation/bar")
    Observable<NavEntity> fetchNavBar(@FieldMap Map<String, String> params);

    /**
     * goods/detail and goods/detail2 are different paths but both are read into
     * TaobaoDetailEntity, as is goods/tpwd_goods below, so a change to that type affects all
     * three.
     */
    @FormUrlEncoded
    @POST("goods/detail")
    Observable<TaobaoDetailEntity> fetchGoodsDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/detail2")
    Observable<TaobaoDetailEntity> fetchGoodsDetail2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/recommend_goods")
    Observable<HomeItem> fetchRecommendGoods(@FieldMap Map<String, String> params);

    /**
     * Here the cache header is per call: Retrofit skips a header whose value is null, so passing
     * null sends no cache header, while any string, for example "true", is sent as cache: true.
     */
    @FormUrlEncoded
    @POST("goods/cat_goods")
    Observable<HomeItem> fetchCatGoods(@Header("cache") String header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("search/keyword_layer")
    Observable<GoodsEntity> fetchKeywordLayer(@FieldMap Map<String, String> params);

    /**
     * Suggestions from search/word are read into SearchAssociative, while search/lenovo_word below
     * returns a plain MsgInfo, so the two need different parsing on the caller's side.
     */
    @FormUrlEncoded
    @POST("search/word")
    Observable<SearchAssociative> fetchSearchWord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("search/lenovo_word")
    Observable<MsgInfo> fetchLenovoWords(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("search/hot_search_word")
    Observable<HotSearchEntity> fetchHotSearchWords(@FieldMap Map<String, String> params);

    /**
     * Takes the optional cache header first and the form map second, the same order as
     * fetchCatGoods. Its reply shares GoodsEntity with search/keyword_layer.
     */
    @FormUrlEncoded
    @POST("search/keyword")
    Observable<GoodsEntity> searchKeyword(@Header("cache") String header, @FieldMap Map<String, String> params);

    /**
     * One of six methods whose lists are read into FavEntity: tongkuan, seckill goods,
     * push_favorite_goods, shop_goods_list, favorite_list and track_list. A field change there
     * affects every one of them.
     */
    @FormUrlEncoded
    @POST("goods/tongkuan")
    Observable<FavEntity> fetchTongkuanGoods(@Header("cache") String header, @FieldMap Map<String, String> params);

    /**
     * The seckill session list uses SeckillInfo; the goods of a session come from
     * seckill/goods_list as FavEntity.
     */
    @FormUrlEncoded
    @POST("seckill/slist")
    Observable<SeckillInfo> fetchSeckillList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("seckill/goods_list")
    Observable<FavEntity> fetchSeckillGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("seckill/seckill_detail_layer")
    Observable<SeckillDetailLayer> fetchSeckillDetailLayer(@FieldMap Map<String, String> params);

    /**
     * Sends the optional cache header like fetchCatGoods; SpecialEntity is also the reply type of
     * goods/cat_fenggeci_goods below.
     */
    @FormUrlEncoded
    @POST("goods/subject_goods")
    Observable<SpecialEntity> fetchSubjectGoods(@Header("cache") String header, @FieldMap Map<String, String> params);

    /**
     * chongding/detail_tabs is declared three times, with ChongdingTab, ChongdingTab4 and
     * ChongdingRanking. The requests are built the same way, so only the method chosen decides how
     * the reply is parsed; picking a type that does not match the params sent gives a conversion
     * error or an object with unfilled fields.
     */
    @FormUrlEncoded
    @POST("chongding/detail_tabs")
    Observable<ChongdingTab> fetchChongdingTab(@FieldMap Map<String, String> params);

    /**
     * ChongDingInfo is shared by chongding/detail, my_chongding_list and chongding_list, so all
     * three replies must keep one shape.
     */
    @FormUrlEncoded
    @POST("chongding/detail")
    Observable<ChongDingInfo> fetchChongdingDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/detail_tabs")
    Observable<ChongdingTab4> fetchChongdingTab4(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/detail_tabs")
    Observable<ChongdingRanking> fetchChongdingRanking(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/my_chongding_list")
    Observable<ChongDingInfo> fetchMyChongdingList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/chongding_list")
    Observable<ChongDingInfo> fetchChongdingList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/user_chongding")
    Observable<MsgInfo> submitUserChongding(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/bind_info")
    Observable<MsgInfo> queryBindInfo(@FieldMap Map<String, String> params);

    /**
     * chongding/order and auction/order are both read into AuctionOrderInfo, and each family also
     * has confirm_order_address and order_comment calls, so changes to that type reach both flows.
     */
    @FormUrlEncoded
    @POST("chongding/order")
    Observable<AuctionOrderInfo> fetchChongdingOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/confirm_order_address")
    Observable<MsgInfo> confirmChongdingAddress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/order_comment")
    Observable<MsgInfo> submitChongdingComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/app_help_layer")
    Observable<MsgInfo> fetchChongdingAppHelpLayer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chongding/app_help")
    Observable<MsgInfo> fetchChongdingAppHelp(@FieldMap Map<String, String> params);

    /**
     * Five tb/set endpoints differ only in the last letter of the path and all reply with MsgInfo;
     * the path string alone chooses which one the server handles.
     */
    @FormUrlEncoded
    @POST("tb/setC")
    Observable<MsgInfo> saveTbSettingC(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/setR")
    Observable<MsgInfo> saveTbSettingR(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/setO")
    Observable<MsgInfo> saveTbSettingO(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/setT")
    Observable<MsgInfo> saveTbSettingT(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/setF")
    Observable<MsgInfo> saveTbSettingF(@FieldMap Map<String, String> params);

    /**
     * The tb/cg reply is read into TbCartInfo, and tb/cg_coupon into CartCouponAlertInfo; the
     * remaining tb calls return MsgInfo.
     */
    @FormUrlEncoded
    @POST("tb/cg")
    Observable<TbCartInfo> fetchTbCart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/cg_coupon")
    Observable<CartCouponAlertInfo> fetchCartCoupon(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/special")
    Observable<MsgInfo> fetchTbSpecial(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/upload_record")
    Observable<MsgInfo> uploadTbRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tb/set_data")
    Observable<MsgInfo> saveTbData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("cat/cat_list")
    Observable<SortBean> fetchCatList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/cat_fenggeci_goods")
    Observable<SpecialEntity> fetchCatFenggeciGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/zhuijia_goods")
    Observable<MsgInfo> fetchZhuijiaGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/zhuijia_cat_goods")
    Observable<MsgInfo> fetchZhuijiaCatGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/push_favorite_goods")
    Observable<FavEntity> pushFavoriteGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/shop_goods_list")
    Observable<FavEntity> fetchShopGoodsList(@FieldMap Map<String, String> params);

    /**
     * goods/push_goods and goods/search_code_goods both reply with ShareGoodsEntity, so callers
     * can handle the goods from either path with the same code.
     */
    @FormUrlEncoded
    @POST("goods/push_goods")
    Observable<ShareGoodsEntity> pushGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/search_code_goods")
    Observable<ShareGoodsEntity> searchGoodsByCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/tpwd_goods")
    Observable<TaobaoDetailEntity> fetchTpwdGoods(@FieldMap Map<String, String> params);

    /**
     * Three different paths, goods/jdd_generate, goods/pdd_generate and tool/gen_url, all return
     * JDURL; the path picked decides which server handler builds the link.
     */
    @FormUrlEncoded
    @POST("goods/jdd_generate")
    Observable<JDURL> generateJddUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("goods/pdd_generate")
    Observable<JDURL> generatePddUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tool/gen_url")
    Observable<JDURL> generateJdUrl(@FieldMap Map<String, String> params);

    /**
     * The list is read into FavEntity; the add call below reports only through MsgInfo, so a
     * caller needing the new list must fetch it again.
     */
    @FormUrlEncoded
    @POST("favorite/favorite_list")
    Observable<FavEntity> fetchFavoriteList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("favorite/add")
    Observable<MsgInfo> addFavorite(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("track/track_list")
    Observable<FavEntity> fetchTrackList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("track/add")
    Observable<MsgInfo> addTrack(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("areas/areas_list")
    Observable<AreaInfo> fetchAreas(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("address/edit")
    Observable<MsgInfo> editAddress(@FieldMap Map<String, String> params);

    /**
     * The reply is read into the nested type AreaInfo.MyAddress, while areas_list above uses the
     * outer AreaInfo; both types live in one class.
     */
    @FormUrlEncoded
    @POST("address/address_list")
    Observable<AreaInfo.MyAddress> fetchAddressList(@FieldMap Map<String, String> params);

    /**
     * order/create, query_add, order_query and order/add all reply with MsgInfo; only
     * order/order_list returns structured data, as ShopmallOrderInfo.
     */
    @FormUrlEncoded
    @POST("order/create")
    Observable<MsgInfo> createOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/order_list")
    Observable<ShopmallOrderInfo> fetchOrderList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/query_add")
    Observable<MsgInfo> queryAddOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/order_query")
    Observable<MsgInfo> queryOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/add")
    Observable<MsgInfo> addOrder(@FieldMap Map<String, String> params);

    /**
     * The auction endpoints mix structured replies (AuctionRaking, AuctionInfo, AuctionOrderInfo,
     * HomeAuctionNav, ShaidanInfo) with MsgInfo replies for the write calls such as user_auction.
     */
    @FormUrlEncoded
    @POST("auction/ranking")
    Observable<AuctionRaking> fetchAuctionRanking(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/auction_list")
    Observable<AuctionInfo> fetchAuctionList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/order")
    Observable<AuctionOrderInfo> fetchAuctionOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/confirm_order_address")
    Observable<MsgInfo> confirmAuctionAddress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/order_comment")
    Observable<MsgInfo> submitAuctionComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/nav")
    Observable<HomeAuctionNav> fetchAuctionNav(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/user_auction")
    Observable<MsgInfo> submitUserAuction(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/jingpai_info")
    Observable<MsgInfo> getJingpaiInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/auction_comments_list")
    Observable<ShaidanInfo> fetchAuctionComments(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("auction/kefu")
    Observable<MsgInfo> fetchAuctionKefu(@FieldMap Map<String, String> params);

    /**
     * my_auction shares AuctionInfo with auction/auction_list, so one list type serves both the
     * full list and the user's own entries.
     */
    @FormUrlEncoded
    @POST("auction/my_auction")
    Observable<AuctionInfo> fetchMyAuctions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("share/invite")
    Observable<ShareAPPInfo> fetchInviteShare(@FieldMap Map<String, String> params);

    /**
     * share/dwz is declared twice. This variant reads the reply as ShareAPPInfo, and
     * shortenShareLinkMsg reads the same kind of request as MsgInfo.
     */
    @FormUrlEncoded
    @POST("share/dwz")
    Observable<ShareAPPInfo> shortenShareLink(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("share/dwz")
    Observable<MsgInfo> shortenShareLinkMsg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("share/record")
    Observable<MsgInfo> reportShareRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sms/sms_red")
    Observable<MsgInfo> fetchSmsRed(@FieldMap Map<String, String> params);

    /**
     * Reads the list into GlobaMsgInfo; sms/sms_red above returns MsgInfo only.
     */
    @FormUrlEncoded
    @POST("sms/sms_list")
    Observable<GlobaMsgInfo> fetchSmsList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/open_hongbao")
    Observable<MsgInfo> openHongbao(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/grab_hongbao_record")
    Observable<HongbaoRecordInfo> fetchGrabHongbaoRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/grab_hongbao_list")
    Observable<RedPacketInfo> fetchGrabHongbaoList(@FieldMap Map<String, String> params);

    /**
     * FenhongInfo is the reply type of both hongbao/fenhong_detail and hongbao/fenhong, and
     * ShoppingInfo is shared by shopping_back and shopping_back_order in the same way.
     */
    @FormUrlEncoded
    @POST("hongbao/fenhong_detail")
    Observable<FenhongInfo> fetchFenhongDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/shopping_back")
    Observable<ShoppingInfo> fetchShoppingBack(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/shopping_back_order")
    Observable<ShoppingInfo> fetchShoppingBackOrders(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/shopping_back_order_detail")
    Observable<OrderDetailInfo> fetchShoppingBackOrderDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/red_dot")
    Observable<RedDot> fetchRedDot(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/fenhong")
    Observable<FenhongInfo> fetchFenhong(@FieldMap Map<String, String> params);

    /**
     * Each hongbao path here has its own reply type (HongbaoInfo, IncomeInfo, RedDot,
     * RedPacketInfo, HongbaoRecordInfo), except open_hongbao and first_page_hint, which use
     * MsgInfo.
     */
    @FormUrlEncoded
    @POST("hongbao/get_hongbao")
    Observable<HongbaoInfo> getHongbao(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/every_day_hongbao")
    Observable<IncomeInfo> fetchEveryDayHongbao(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("hongbao/first_page_hint")
    Observable<MsgInfo> fetchFirstPageHint(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("activity/goods_list")
    Observable<NewSpecialEntity> fetchActivityGoods(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("activity/header")
    Observable<SpecialNavInfo> fetchActivityHeader(@FieldMap Map<String, String> params);

    /**
     * layer/show is declared twice: this variant parses the reply into LayerPop, and
     * reportLayerShow sends the same kind of request but reads only MsgInfo.
     */
    @FormUrlEncoded
    @POST("layer/show")
    Observable<LayerPop> fetchLayerPop(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("layer/show")
    Observable<MsgInfo> reportLayerShow(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("layer/each")
    Observable<MsgInfo> fetchEachLayer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/layer")
    Observable<MsgInfo> reportLayerStat(@FieldMap Map<String, String> params);

    /**
     * The stat calls only report and reply with MsgInfo. Because the Observable is cold, a report
     * that is never subscribed to is never sent, and a repeated subscription reports twice.
     */
    @FormUrlEncoded
    @POST("stat/click_record")
    Observable<MsgInfo> reportClick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/page_stat")
    Observable<MsgInfo> reportPageStat(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/out_page")
    Observable<MsgInfo> reportOutPage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/exposure_goods")
    Observable<MsgInfo> reportGoodsExposure(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/search_word_cat")
    Observable<MsgInfo> reportSearchWordCat(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/hot_word_record")
    Observable<MsgInfo> reportHotWord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/detail_buy")
    Observable<MsgInfo> reportDetailBuy(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("stat/activity_click_stat")
    Observable<MsgInfo> reportActivityClick(@FieldMap Map<String, String> params);

    /**
     * feedback/add and feedback/user_feedback are two separate endpoints with the same form-only
     * request and MsgInfo reply; the path decides where the feedback lands.
     */
    @FormUrlEncoded
    @POST("feedback/add")
    Observable<MsgInfo> addFeedback(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("feedback/user_feedback")
    Observable<MsgInfo> submitFeedback(@FieldMap Map<String, String> params);

    /**
     * The labels arrive as a raw body that the caller must parse and close; a Call runs once, so a
     * retry needs clone().
     */
    @FormUrlEncoded
    @POST("feedback/goods_feedback_label")
    Call<ResponseBody> fetchGoodsFeedbackLabels(@FieldMap Map<String, String> params);

    /**
     * Needs a converter on the Retrofit instance that can produce CheckUpdateInfo. When the status
     * is not 2xx, response.body() is null and the server's reply is in errorBody() instead.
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
     * Same signature and behaviour as fetchRawUrl; either one sends a plain GET to the given
     * address and returns the raw body.
     */
    @GET
    Call<ResponseBody> fetchRemoteUrl(@Url String url);

    /**
     * Each header map entry becomes one request header, and a null key or value makes Retrofit
     * throw. Headers come before the url argument, so callers pass them first.
     */
    @GET
    Call<ResponseBody> fetchRawUrlWithHeaders(@HeaderMap Map<String, String> headers, @Url String url);

    /**
     * Combines the caller's headers, the full address and form fields; all three must be free of
     * nulls, or Retrofit throws before anything is sent.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postRawUrlWithHeaders(@HeaderMap Map<String, String> headers, @Url String url, @FieldMap Map<String, String> params);

    /**
     * Like the other write calls, hp/rate replies with the shared MsgInfo type, so any result the
     * server sends must fit that shape.
     */
    @FormUrlEncoded
    @POST("hp/rate")
    Observable<MsgInfo> rateHp(@FieldMap Map<String, String> params);

    // ---------------------------------------------------------------- 旧版页面（ui.activity.base.BaseActivity 一代）的接口
    /** 验证剪贴板里的分享口令，返回口令对应的分享商品（旧版页面） */
    @FormUrlEncoded
    @POST("goods/verify_share")
    Observable<com.xg.shopmall.bean.GoodsShareBean> verifyShareGoods(@FieldMap Map<String, String> params);

    /** 首页广告弹窗（旧版页面） */
    @FormUrlEncoded
    @POST("common/alert_ad")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.AdInfo>> requestAlertAdData(@FieldMap Map<String, String> params);

    /** 页面气泡消息（旧版页面） */
    @FormUrlEncoded
    @POST("common/bubble_msg")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.PollingMsgBean>> requestBubblePollingMessage(@FieldMap Map<String, String> params);

    /** 首页推荐频道的一页（旧版页面） */
    @FormUrlEncoded
    @POST("goods/recommend_page")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.PageBean>> requestRecommendPage(@FieldMap Map<String, String> params);

    /** 分类频道的一页（旧版页面） */
    @FormUrlEncoded
    @POST("goods/category_page")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.PageBean>> requestCategoryPage(@FieldMap Map<String, String> params);

    /** 专题商品的一页（旧版页面） */
    @FormUrlEncoded
    @POST("goods/special_page")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.SpecialBean>> requestSpecialPage(@FieldMap Map<String, String> params);

    /** 券直播的频道（旧版页面） */
    @FormUrlEncoded
    @POST("coupon/live_channels")
    Observable<com.xg.shopmall.bean.Result<java.util.List<com.xg.shopmall.bean.CouponLiveInfo>>> requestCouponLiveChannels(@FieldMap Map<String, String> params);

    /** 券直播一个频道的商品（旧版页面） */
    @FormUrlEncoded
    @POST("coupon/live_list")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.CouponLiveBean>> requestLiveListData(@FieldMap Map<String, String> params);

    /** 即将开抢一个频道的商品（旧版页面） */
    @FormUrlEncoded
    @POST("coupon/notice_list")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.NoticeBean>> requestNoticeList(@FieldMap Map<String, String> params);

    /** 我的提醒（旧版页面） */
    @FormUrlEncoded
    @POST("subscribe/list")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.SubsribeBean>> requestSubscribeList(@FieldMap Map<String, String> params);

    /** 首页频道菜单（旧版页面） */
    @FormUrlEncoded
    @POST("common/home_menu")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.HomepageMenuBean>> requestHomeMenus(@FieldMap Map<String, String> params);

    /** 可添加到首页的推荐频道（旧版页面） */
    @FormUrlEncoded
    @POST("common/recommend_menu")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.HomepageMenuBean>> getRecommendData(@FieldMap Map<String, String> params);

    /** 订单积分记录详情（旧版页面） */
    @FormUrlEncoded
    @POST("integral/order_detail")
    Observable<com.xg.shopmall.bean.OrderDetailBean> getDetailorderPointsRow(@FieldMap Map<String, String> params);

    /** 积分获得记录（旧版页面） */
    @FormUrlEncoded
    @POST("integral/get_record")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.IntegralRecordBean>> get_record(@FieldMap Map<String, String> params);

    /** 月度积分明细（旧版页面） */
    @FormUrlEncoded
    @POST("integral/month_integral")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.IntegralRecordBean>> getMonth_Integral(@FieldMap Map<String, String> params);

    /** 兑换与提现记录（旧版页面） */
    @FormUrlEncoded
    @POST("integral/apply_record")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.IntegralRecordBean>> getapply_record(@FieldMap Map<String, String> params);

    /** 商城用户信息（含积分），旧版页面用 */
    @FormUrlEncoded
    @POST("member/user_info")
    Observable<com.xg.shopmall.entity.XgUserEntity> getXgUserInfo(@FieldMap Map<String, String> params);

    /** 积分可兑换的话费和流量（旧版页面） */
    @FormUrlEncoded
    @POST("integral/member_flow")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.ExchangeBean>> requestMemberFlow(@FieldMap Map<String, String> params);

    /** 积分兑换话费或流量（旧版页面） */
    @FormUrlEncoded
    @POST("integral/member_change")
    Observable<MsgInfo> requestMemberChange(@FieldMap Map<String, String> params);

    /** 签到详情（旧版页面） */
    @FormUrlEncoded
    @POST("integral/sign_detail")
    Observable<com.xg.shopmall.bean.SignDetailBean> getsign_detail(@FieldMap Map<String, String> params);

    /** 平台处罚记录（旧版页面） */
    @FormUrlEncoded
    @POST("member/penalty_list")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.PunishInfo>> requestPlatformpenaltyLists(@FieldMap Map<String, String> params);

    /** 我的消息（旧版页面） */
    @FormUrlEncoded
    @POST("member/news_list")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.MessageInfo>> requestMemberNewsLists(@FieldMap Map<String, String> params);

    /** 上传投诉截图（Base64），返回图片地址（旧版页面） */
    @FormUrlEncoded
    @POST("feedback/upload_img")
    Observable<com.xg.shopmall.bean.Result<String>> uploadFeedBackImgInfo(@FieldMap Map<String, String> params);

    /** 商品的分享内容（旧版页面） */
    @FormUrlEncoded
    @POST("goods/share_goods")
    Observable<com.xg.shopmall.bean.GoodsShareBean> requestShareGoods(@FieldMap Map<String, String> params);

    /** 推荐内容点赞、取消点赞（旧版页面） */
    @FormUrlEncoded
    @POST("goods/detail_follow")
    Observable<MsgInfo> detailFollow(@FieldMap Map<String, String> params);

    /** 设置开抢提醒（旧版页面） */
    @FormUrlEncoded
    @POST("subscribe/add")
    Observable<MsgInfo> subscribeGoods(@FieldMap Map<String, String> params);

    /** 取消开抢提醒（旧版页面） */
    @FormUrlEncoded
    @POST("subscribe/cancel")
    Observable<MsgInfo> cancelSubscribe(@FieldMap Map<String, String> params);

    /** 我提交过的反馈（旧版页面） */
    @FormUrlEncoded
    @POST("feedback/report_list")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.ReportBean>> requestReportLists(@FieldMap Map<String, String> params);

    /** 热门搜索词（旧版页面） */
    @FormUrlEncoded
    @POST("search/hot_words")
    Observable<com.xg.shopmall.bean.Result<java.util.List<com.xg.shopmall.bean.HotSearchBean>>> getKeyWords(@FieldMap Map<String, String> params);

    /** 旧版页面的配置（含新版本信息） */
    @FormUrlEncoded
    @POST("common/update_config")
    Observable<com.xg.shopmall.bean.ConfigBean> requestUpdateConfig(@FieldMap Map<String, String> params);

    /** 比 sid 更新的消息（旧版首页的新消息红点） */
    @FormUrlEncoded
    @POST("member/new_msg")
    Observable<com.xg.shopmall.bean.MyMessageResultInfo> requestNewMsgLists(@FieldMap Map<String, String> params);

    /** 服务端时间（旧版首页） */
    @FormUrlEncoded
    @POST("common/server_time")
    Observable<com.xg.shopmall.bean.Result<com.xg.shopmall.bean.ServerTime>> requestServerTime(@FieldMap Map<String, String> params);

    /** 同 createUser，读成旧版首页用的结果（星级） */
    @FormUrlEncoded
    @POST("user/create")
    Observable<com.xg.shopmall.bean.UserCreateVerifyBean> requestCreateUser(@FieldMap Map<String, String> params);
    // ---------------------------------------------------------------- 旧版页面的接口到此
}
