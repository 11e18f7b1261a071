/*
 * Builds explicit Intents for the app's screens and starts them, so callers only pass plain values
 * or beans. Arguments travel as extras under the KEY_* names declared here, though some methods
 * use literal keys instead. Many openers first check UserPrefs.isLoggedIn and open LoginActivity
 * instead of the requested screen. The handle* methods turn server-sent type codes from pushes,
 * messages, ads, banners and activity entries into calls to these openers. openJDUrl and two push
 * types first fetch data through ApiFactory on the io scheduler and navigate from the main thread
 * once the response arrives.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.xg.shopmall.MainActivity;
import com.xg.shopmall.entity.AdEntity;
import com.xg.shopmall.entity.BillInfo;
import com.xg.shopmall.entity.ChongDingInfo;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.entity.FavEntity;
import com.xg.shopmall.entity.GlobaMsgInfo;
import com.xg.shopmall.entity.GoodsEntity;
import com.xg.shopmall.entity.HomeItem;
import com.xg.shopmall.entity.IncomeInfo;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.JDURL;
import com.xg.shopmall.entity.ShareAPPInfo;
import com.xg.shopmall.entity.ShareGoodsEntity;
import com.xg.shopmall.entity.SortBean;
import com.xg.shopmall.entity.TaobaoDetailEntity;
import com.xg.shopmall.ui.activity.AddressActivity;
import com.xg.shopmall.ui.activity.AuctionActivity;
import com.xg.shopmall.ui.activity.AuctionRankingActivity;
import com.xg.shopmall.ui.activity.BindMobileActivity;
import com.xg.shopmall.ui.activity.CategoryTwoListActivity;
import com.xg.shopmall.ui.activity.CategoryXixuanListActivity;
import com.xg.shopmall.ui.activity.ChatActivity;
import com.xg.shopmall.ui.activity.ChatV2Activity;
import com.xg.shopmall.ui.activity.ChatV3Activity;
import com.xg.shopmall.ui.activity.ChongdingseeorderActivity;
import com.xg.shopmall.ui.activity.ConfirmAddressActivity;
import com.xg.shopmall.ui.activity.DayRunningActivity;
import com.xg.shopmall.ui.activity.DetailActivity;
import com.xg.shopmall.ui.activity.DrinkWaterActivity;
import com.xg.shopmall.ui.activity.FenhongActivity;
import com.xg.shopmall.ui.activity.FenhongDetailActivity;
import com.xg.shopmall.ui.activity.FullScreenWebViewActivity;
import com.xg.shopmall.ui.activity.GlobaMsgActivity;
import com.xg.shopmall.ui.activity.MyVIPActivity;
import com.xg.shopmall.ui.activity.NewSpecialActivity;
import com.xg.shopmall.ui.activity.NewSpecialActivity2;
import com.xg.shopmall.ui.activity.NewSpecialActivity3;
import com.xg.shopmall.ui.activity.OrderDetailActivity;
import com.xg.shopmall.ui.activity.RateListActivity;
import com.xg.shopmall.ui.activity.RecommendedListActivity;
import com.xg.shopmall.ui.activity.SeckillActivity;
import com.xg.shopmall.ui.activity.SetNickActivity;
import com.xg.shopmall.ui.activity.SetWechatActivity;
import com.xg.shopmall.ui.activity.SettingActivity;
import com.xg.shopmall.ui.activity.ShaidanListActivity;
import com.xg.shopmall.ui.activity.ShareFriendIntegralActivity;
import com.xg.shopmall.ui.activity.ShareGoodsActivity;
import com.xg.shopmall.ui.activity.ShopListActivity;
import com.xg.shopmall.ui.activity.SonicWebViewActivity;
import com.xg.shopmall.ui.activity.SpecialListActivity;
import com.xg.shopmall.ui.activity.TaobaoCouponActivity;
import com.xg.shopmall.ui.activity.TaobaoDefaultActivity;
import com.xg.shopmall.ui.activity.TaobaoUrlActivity;
import com.xg.shopmall.ui.activity.WithdrawActivity;
import com.xg.shopmall.ui.activity.WithdrawDetailActivity;
import com.xg.shopmall.ui.auction.ChongDingDetailActivity;
import com.xg.shopmall.ui.auction.ShaidanActivity;
import com.xg.shopmall.ui.category.CategoryActivity;
import com.xg.shopmall.ui.home.SearchActivity;
import com.xg.shopmall.ui.home.SearchResultActivity;
import com.xg.shopmall.ui.self.FeedbackActivity;
import com.xg.shopmall.ui.self.FriendListActivity;
import com.xg.shopmall.ui.self.GouwuFanxianActivity;
import com.xg.shopmall.ui.self.HistoryIncomeActivity;
import com.xg.shopmall.ui.self.HistoryIncomeDetailActivity;
import com.xg.shopmall.ui.self.IntegralTaskActivity;
import com.xg.shopmall.ui.self.InvitationCodeActivity;
import com.xg.shopmall.ui.self.InviteFriendActivity;
import com.xg.shopmall.ui.self.InviteIntegralActivity;
import com.xg.shopmall.ui.self.LoginActivity;
import com.xg.shopmall.ui.self.MianDuiMainActivity;
import com.xg.shopmall.ui.self.MyFavListActivity;
import com.xg.shopmall.ui.self.MyHongbaoListActivity;
import com.xg.shopmall.ui.self.MyHongbaoRecordActivity;
import com.xg.shopmall.ui.self.MyIncomeActivity;
import com.xg.shopmall.ui.self.MyIntegralActivity;
import com.xg.shopmall.ui.self.MyTrackListActivity;
import com.xg.shopmall.ui.self.RetrieveOrderActivity;
import com.xg.shopmall.ui.self.SetInvoteCodeActivity;
import com.xg.shopmall.ui.self.ShareDetailActivity;
import com.xg.shopmall.utils.BaiChuanSdk;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.callback.AuthCallback;
import app.common.AppManager;
import app.home.HomeFragment;
import app.settings.UserPrefs;
import app.shop.core.widget.toast.ToastUtils;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.LogUtils;
import app.util.StatsReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Every member is static and the class keeps no mutable state of its own, so each call builds a
 * fresh Intent, broadcast or request and nothing carries over between calls.
 */
public class PageNavigator {

    /**
     * KEY_DATA holds different kinds of value per method: a bean, a Bundle that itself wraps a
     * parcelable under "data" (the detail screen), or a plain string (keyword, Fenhong detail
     * data).
     */
    public static final String KEY_DATA = "data";
    public static final String KEY_CODE = "code";
    public static final String KEY_TYPE = "type";
    public static final String KEY_IS_LOAD = "isLoad";
    public static final String KEY_TITLE = "title";
    public static final String KEY_PAGE = "page";

    public static final String KEY_ID = "id";
    public static final String KEY_IS_HOME = "is_home";
    public static final String KEY_IS_LOGIN_EXPIRE = "is_login_expire";
    public static final String KEY_IS_SHOW_MDF = "isshowmdf";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_URL = "url";
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_PRODUCT = "product";
    public static final String KEY_QUANTITY = "quantity";
    public static final String KEY_ADDRESS_ID = "addressid";
    public static final String KEY_POSTSCRIPT = "postscript";
    public static String KEY_IS_NEW_USER = "isNewUser";

    public static final String KEY_FREIGHT = "freight";
    public static final String KEY_GAME_NO = "game_no";
    public static final String KEY_PRICE = "price";
    public static final String KEY_NAME = "name";
    public static final String KEY_IMG = "img";
    public static final String KEY_IS_GUESS = "is_guess";
    public static final String KEY_MATCH_LIST = "match_list";
    public static final String KEY_SELECT = "select";
    public static final String KEY_SELECT_DATA = "selectdata";

    public static final String KEY_LOGISTICS_COMPANY = "logistics_company";
    public static final String KEY_LOGISTICS_NO = "logistics_no";
    public static final String KEY_REASON = "reason";
    public static final String KEY_POSITION = "positon";
    public static final String KEY_CITY = "city";
    public static final String KEY_PROVINCE = "province";
    public static final String KEY_COUNTY = "county";

    public static String KEY_SOURCE = "source";
    public static String KEY_SOURCE_ID = "source_id";
    public static final String KEY_CAT_NAME = "cat_name";
    public static final String KEY_CAT3_ID = "cat3_id";
    public static final String KEY_PARENT_ID = "parent_id";
    /**
     * Of these action strings, only ACTION_LOGIN_STATUS_CHANGE, ACTION_RED_DOT and
     * ACTION_UPDATE_USER_INFO are sent from this class, by the send*Broadcast methods below.
     */
    public static final String ACTION_UPDATE_WITHDRAW = "action_update_withdr";

    public static final String ACTION_UPDATE_SELF_MSG_NUM = "action_update_self_msg_num";
    public static final String ACTION_LOGIN_OUT = "action_login_out";
    public static final String ACTION_LOGIN_ERROR = "action_login_error";
    public static final String ACTION_LOGIN_STATUS_CHANGE = "action_login_status_change";
    public static final String ACTION_CREATE_SUCCESS = "action_create_success";
    public static final String ACTION_IS_NEW_MSG = "action_is_new_msg";
    public static final String ACTION_REFRESH_MELEE_LIST = "action_refresh_melee_list";
    public static String ACTION_REFRESH_MSG_CENTER_NUMBERS = "action_refresh_msg_center_numbers";
    public static final String ACTION_REFRESH_ZIXUAN_LIST = "action_refresh_zixuanlist";
    public static final String ACTION_RED_DOT = "action_red_dot";
    public static final String ACTION_REFRESH_GUESS_STATUS = "action_refresh_guess_status";
    public static final String ACTION_JUMP_CART = "action_jump_cart";
    public static final String ACTION_JUMP_CATEGORY = "action_jump_category";
    public static final String ACTION_JUMP_MY_SELF_PAGE = "action_jump_my_self_page";
    public static final String ACTION_JUMP_TOP_LIST = "action_jump_top_list";
    public static final String ACTION_LOGIN_SUCCESS = "action_login_success";

    public static String KEY_AUCTION_ID = "auction_id";

    public static final String KEY_BANNER = "banner";

    public static final String KEY_FENGGECI_TYPE = "FENGGECI_TYPE";
    public static final String KEY_PROPS_NAME = "PROPS_NAME";

    public static String ACTION_RE_SEARCH = "action_re_search";

    public static String ACTION_UPDATE_USER_INFO = "update_user_info";

    public static final String KEY_FENGGECI = "fenggeci";
    public static final String KEY_GOODS_LIST = "goodslist";
    public static final String KEY_COMMON_ID = "commuon_id";
    public static final String KEY_SELLER = "seller";
    public static final String KEY_DELIVERY_TYPE = "delivery_type";

    public static final String KEY_SECKILL_ID = "seckill_id";
    public static final int PAGE_SIZE_20 = 20;
    public static final int LIMIT_298 = 298;
    public static final int LIMIT_999 = 999;

    /**
     * openWithdraw and openSearchResult both start their screens for a result with
     * REQUEST_CODE_100, so the calling activity gets 100 back from either and must know which one
     * it launched.
     */
    public static final int REQUEST_CODE_100 = 100;
    public static final int REQUEST_CODE_101 = 101;
    public static final int REQUEST_CODE_102 = 102;
    public static final int REQUEST_CODE_103 = 103;
    public static final int REQUEST_CODE_104 = 104;
    public static final int REQUEST_CODE_105 = 105;

    public static final int RESULT_CODE_102 = 102;
    public static final int REQUEST_CODE_WITHDRAW_100 = 100;

    public static void openChatV3(Context context) {
        Intent intent = new Intent(context, ChatV3Activity.class);
        context.startActivity(intent);
    }

    /**
     * Sends the same KEY_TITLE and KEY_URL pair as openSonicWebView, only to the full-screen web
     * view activity.
     */
    public static void openFullScreenWebView(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, FullScreenWebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }

    /**
     * The ShareAPPInfo result object is handed over whole under KEY_DATA.
     */
    public static void openMianDuiMain(AppCompatActivity activity, ShareAPPInfo.ResultEntity result) {
        Intent intent = new Intent(activity, MianDuiMainActivity.class);
        intent.putExtra(KEY_DATA, result);
        activity.startActivity(intent);
    }

    /**
     * When no user is logged in, LoginActivity opens with KEY_TYPE false and this method returns,
     * so the requested screen does not open after the login finishes. The cast means context must
     * be an Activity.
     */
    public static void openShareFriendIntegral(Context context) {
        if (!UserPrefs.isLoggedIn()) {
            openLoginWithType((Activity) context, false);
            return;
        }
        Intent intent = new Intent(context, ShareFriendIntegralActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same login gate as openShareFriendIntegral, with the same requirement that context be an
     * Activity.
     */
    public static void openVipPage(Context context) {
        if (!UserPrefs.isLoggedIn()) {
            openLoginWithType((Activity) context, false);
            return;
        }
        Intent intent = new Intent(context, MyVIPActivity.class);
        context.startActivity(intent);
    }

    /**
     * The int code goes under KEY_CODE. From API 21 (LOLLIPOP) the start carries a
     * scene-transition options bundle, because that animation API exists only from that level;
     * older devices get a plain start.
     */
    public static void openLoginWithCode(Activity context, int code) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(KEY_CODE, code);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(context).toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    public static void openInvitationCode(Context context) {
        Intent intent = new Intent(context, InvitationCodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Resolves a link through the server before opening it. Logged-out users get the login screen
     * and no request is sent. Otherwise generateJdUrl receives the link and source, and the
     * response is routed by source: "1" prefers the schema URL, "2" hands it to openKeplerWebView.
     */
    public static void openJDUrl(Activity context, String url, String source) {
        if (!UserPrefs.isLoggedIn()) {
            openLoginWithType(context, false);
            return;
        }
        // The request is subscribed on Schedulers.io() and observed on the main thread, so the
        // navigation calls below run on the main thread.
        ApiFactory.getApi().generateJdUrl(ApiParams.urlSourceParams(url, source))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JDURL>() {
                    @Override
                    public void accept(JDURL result) throws Exception {
                        // checkResult with false as its second argument decides whether the
                        // response is usable; when it rejects the response, nothing opens.
                        if (CommonUtils2.checkResult(result, false)) {
                            // For source "1" a non-empty schema URL goes to openUrl. If it is
                            // empty, the mobile URL opens in the web view with jump code 1; for
                            // example schema "" and mobile "m" lead to
                            // openSonicWebViewWithJumpCode(context, "", "m", 1). If both are empty
                            // nothing opens.
                            if ("1".equals(source) && result.getResult() != null) {
                                if (!CommonUtils2.isEmpty(result.getResult().getSchema_url())) {
                                    PageNavigator.openUrl(context, result.getResult().getSchema_url());
                                } else {
                                    if (!CommonUtils2.isEmpty(result.getResult().getMobile_url())) {
                                        PageNavigator.openSonicWebViewWithJumpCode(context, "", result.getResult().getMobile_url(), 1);
                                    }
                                }
                            } else if ("2".equals(source)) {
                                // Source "2" passes the schema URL with a null ItemInfo, so the
                                // stats report in openKeplerWebView receives null. Any source
                                // other than "1" or "2" opens nothing.
                                PageNavigator.openKeplerWebView(context, result.getResult().getSchema_url(), null);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures are only logged, so a failed lookup leaves the user on the current
                    // screen.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.w("openJDUrl", "generateJdUrl error: " + throwable);
                    }
                });
    }

    /**
     * Sends ACTION_LOGIN_STATUS_CHANGE with no extras; sendLogoutBroadcast sends the same action
     * with isLogin set to false, so that extra is present only on logout.
     */
    public static void sendLoginStatusBroadcast(Context context) {
        Intent intent = new Intent(ACTION_LOGIN_STATUS_CHANGE);
        context.sendBroadcast(intent);
    }

    public static void sendLogoutBroadcast(Context context) {
        Intent intent = new Intent(ACTION_LOGIN_STATUS_CHANGE);
        intent.putExtra("isLogin", false);
        context.sendBroadcast(intent);
    }

    public static void sendRedDotBroadcast(Context context) {
        Intent intent = new Intent(ACTION_RED_DOT);
        context.sendBroadcast(intent);
    }

    public static void doNothing(Activity context) {
    }

    /**
     * Chooses among the three NewSpecial screens by activity_inner_type, passing the ad's link as
     * the id argument. For example inner type "2", name "A" and link "L" open NewSpecialActivity2
     * with KEY_TITLE "A" and KEY_ID "L"; any other inner type opens nothing.
     */
    public static void handleActivityAd(Context context, AdEntity.ResultEntity.DataEntity item) {
        if ("1".equals(item.getActivity_inner_type())) {
            PageNavigator.openNewSpecialActivity(context, item.getActivity_name(), item.getLink());


        } else if ("2".equals(item.getActivity_inner_type())) {
            PageNavigator.openNewSpecialActivity2(context, item.getActivity_name(), item.getLink());


        } else if ("3".equals(item.getActivity_inner_type())) {
            PageNavigator.openNewSpecialActivity3(context, item.getActivity_name(), item.getLink());
        }
    }

    /**
     * Uses the same LOLLIPOP split as openLoginWithCode; openSetInviteCodeDirect below starts the
     * same screen with no options bundle at all.
     */
    public static void openSetInviteCode(Activity context) {
        Intent intent = new Intent(context, SetInvoteCodeActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(context).toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    public static void openSetInviteCodeDirect(Activity context) {
        Intent intent = new Intent(context, SetInvoteCodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same login check as the other gated openers, written as an if/else instead of an early
     * return.
     */
    public static void openInviteFriend(Activity context) {
        if (!UserPrefs.isLoggedIn()) {
            openLoginWithType(context, false);
        } else {
            Intent intent = new Intent(context, InviteFriendActivity.class);
            context.startActivity(intent);
        }
    }

    public static void openRetrieveOrder(Context context) {
        Intent intent = new Intent(context, RetrieveOrderActivity.class);
        context.startActivity(intent);
    }

    public static void openAddress(Context context) {
        Intent intent = new Intent(context, AddressActivity.class);
        context.startActivity(intent);
    }

    public static void openRecommendedList(Context context, String id) {
        Intent intent = new Intent(context, RecommendedListActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    public static void openSearch(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts for a result with request code 100, so the outcome comes back to this activity's
     * onActivityResult. The account and real name travel under the literal keys "atm1" and "atm2".
     */
    public static void openWithdraw(Activity context, String account, String realName) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("atm1", account);
        intent.putExtra("atm2", realName);
        context.startActivityForResult(intent, REQUEST_CODE_100);
    }

    /**
     * The parameter type allows only a DetailActivity as the caller.
     */
    public static void openChatV2(DetailActivity context) {
        Intent intent = new Intent(context, ChatV2Activity.class);
        context.startActivity(intent);
    }

    /**
     * The login screen that the gated openers in this class fall back to; each of them passes
     * false for isHome, which goes under KEY_TYPE as a boolean. Uses the same scene-transition
     * split as openLoginWithCode.
     */
    public static void openLoginWithType(Activity context, boolean isHome) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(KEY_TYPE, isHome);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(context).toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * The ItemInfo is put into a Bundle under KEY_DATA and that Bundle is put into the Intent
     * under KEY_DATA again, so the reader fetches the Bundle first and the parcelable from it
     * second. No KEY_IS_LOAD extra is set here.
     */
    public static void openItemDetail(Activity context, ItemInfo item) {
        Intent intent = new Intent(context, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_DATA, item);
        intent.putExtra(KEY_DATA, bundle);
        context.startActivity(intent);
    }

    public static void sendUpdateUserInfoBroadcast(Context context) {
        Intent intent = new Intent(ACTION_UPDATE_USER_INFO);
        context.sendBroadcast(intent);
    }

    /**
     * The int goes under "index". Callers in this class pass 0, 1, 4 or 5.
     */
    public static void openAuction(Context context, int type) {
        Intent intent = new Intent(context, AuctionActivity.class);
        intent.putExtra("index", type);
        context.startActivity(intent);
    }

    /**
     * The keyword goes under KEY_DATA and the int under "index", and the screen is started for
     * result 100. The scene-transition bundle is passed through ActivityCompat rather than behind
     * the explicit SDK check used by the login openers.
     */
    public static void openSearchResult(Activity context, String keyword, int isLight) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra(KEY_DATA, keyword);
        intent.putExtra("index", isLight);
        ActivityCompat.startActivityForResult(context, intent, REQUEST_CODE_100,
                ActivityOptionsCompat.makeSceneTransitionAnimation(context).toBundle());
    }

    public static void openFeedback(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    /**
     * Most server-driven links in this class land here with an empty title.
     */
    public static void openSonicWebView(Activity context, String title, String url) {
        Intent intent = new Intent(context, SonicWebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    /**
     * KEY_ID receives whatever the caller passes as id: handleActivityAd passes the ad link,
     * handleHuodongClick passes the activity id.
     */
    @androidx.annotation.NonNull
    public static void openNewSpecialActivity(Context context, String title, String id) {
        Intent intent = new Intent(context, NewSpecialActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    public static void openNewSpecialActivity3(Context context, String title, String id) {
        Intent intent = new Intent(context, NewSpecialActivity3.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    public static void openNewSpecialActivity2(Context context, String title, String id) {
        Intent intent = new Intent(context, NewSpecialActivity2.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    public static void openAuctionRanking(Context context, String sourceId) {
        Intent intent = new Intent(context, AuctionRankingActivity.class);
        intent.putExtra(KEY_SOURCE_ID, sourceId);
        context.startActivity(intent);
    }

    /**
     * Adds the auction id under the literal key "auctionId", next to the "index" value that
     * openAuction also sets; callers in this class pass index 3 or 4.
     */
    public static void openAuctionWithId(Context context, int type, String auctionId) {
        Intent intent = new Intent(context, AuctionActivity.class);
        intent.putExtra("index", type);
        intent.putExtra("auctionId", auctionId);
        context.startActivity(intent);
    }

    public static void openOrderDetail(Context context, IncomeInfo.ResultEntity.HongbaoInfo hongbao) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(KEY_DATA, hongbao);
        context.startActivity(intent);
    }

    /**
     * The id goes under "hongbaoId" and the second string under "nav". handleMsgRedirect and
     * handlePushClick pass "0" for hongbao type "4" and "1" for hongbao type "5".
     */
    public static void openOrderDetailById(Context context, String id, String isZiying) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("hongbaoId", id);
        intent.putExtra("nav", isZiying);
        context.startActivity(intent);
    }

    public static void openSetNick(Context context) {
        Intent intent = new Intent(context, SetNickActivity.class);
        context.startActivity(intent);
    }

    public static void openDayRunning(Context context) {
        Intent intent = new Intent(context, DayRunningActivity.class);
        context.startActivity(intent);
    }

    public static void openDrinkWater(Context context) {
        Intent intent = new Intent(context, DrinkWaterActivity.class);
        context.startActivity(intent);
    }

    /**
     * The id travels under KEY_SECKILL_ID; push type "14" calls this with the push value.
     */
    public static void openSeckill(Context context, String id) {
        Intent intent = new Intent(context, SeckillActivity.class);
        intent.putExtra(KEY_SECKILL_ID, id);
        context.startActivity(intent);
    }

    public static void openSetWechat(Context context) {
        Intent intent = new Intent(context, SetWechatActivity.class);
        context.startActivity(intent);
    }

    /**
     * The id is sent under KEY_COMMON_ID, whose value is "commuon_id".
     */
    public static void openShareDetail(Activity activity, String id) {
        Intent intent = new Intent(activity, ShareDetailActivity.class);
        intent.putExtra(KEY_COMMON_ID, id);
        activity.startActivity(intent);
    }

    /**
     * The id goes under "catid"; openCategoryList below opens the same screen without it.
     */
    public static void openCategory(Context context, String id) {
        Intent intent = new Intent(context, CategoryActivity.class);
        intent.putExtra("catid", id);
        context.startActivity(intent);
    }

    /**
     * The bean goes under "bean", unlike openShareDetail which sends only an id. The options
     * bundle makes animView a shared element named transitionName, so the opened screen can
     * animate from that view.
     */
    public static void openShareDetailWithTransition(Activity activity, IncomeInfo.ResultEntity.HongbaoInfo hongbao,
                                                     View animView, String transitionName) {
        Intent intent = new Intent(activity, ShareDetailActivity.class);
        intent.putExtra("bean", hongbao);
        ContextCompat.startActivity(activity, intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, animView, transitionName).toBundle());
    }

    public static void openCategoryList(Context context) {
        Intent intent = new Intent(context, CategoryActivity.class);
        context.startActivity(intent);
    }

    public static void openIntegralTask(Activity activity) {
        Intent intent = new Intent(activity, IntegralTaskActivity.class);
        activity.startActivity(intent);
    }

    public static void openShopList(Context context, String shopId, int source, TaobaoDetailEntity.ResultEntity.ShopItemEntity data) {
        Intent intent = new Intent(context, ShopListActivity.class);
        // shopId travels under KEY_ID and the int source under KEY_SOURCE.
        intent.putExtra(KEY_ID, shopId);
        intent.putExtra(KEY_DATA, data);
        intent.putExtra(KEY_SOURCE, source);
        context.startActivity(intent);
    }

    public static void openTaobaoDetailWithView(AppCompatActivity context, TaobaoDetailEntity.ResultEntity result, View animView) {
        openTaobaoDetail(context, result);
    }

    /**
     * Uses the same double Bundle wrapping as openItemDetail but sets KEY_IS_LOAD false, while
     * openItemDetailWithLoad sets it true for an ItemInfo that, when it comes from openTaobaoItem,
     * holds only a source id.
     */
    public static void openTaobaoDetail(Activity context, TaobaoDetailEntity.ResultEntity result) {
        Intent intent = new Intent(context, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", result);
        intent.putExtra("data", bundle);
        intent.putExtra(KEY_IS_LOAD, false);
        context.startActivity(intent);
    }

    /**
     * The extra int goes under "jumpCode"; openJDUrl passes 1 when it falls back to the mobile
     * URL.
     */
    public static void openSonicWebViewWithJumpCode(Activity context, String title, String url, int jumpCode) {
        Intent intent = new Intent(context, SonicWebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        intent.putExtra("jumpCode", jumpCode);
        context.startActivity(intent);
    }

    /**
     * KEY_TYPE carries a different value type per screen: a boolean in openLoginWithType, a String
     * here and an int in openHongbaoRecord, so each reader must use the matching getter.
     */
    public static void openMyFavList(Context context, String isVip) {
        Intent intent = new Intent(context, MyFavListActivity.class);
        intent.putExtra(KEY_TYPE, isVip);
        context.startActivity(intent);
    }

    public static void openMyTrackList(Context context) {
        Intent intent = new Intent(context, MyTrackListActivity.class);
        context.startActivity(intent);
    }

    public static void openMyIntegral(Context context) {
        Intent intent = new Intent(context, MyIntegralActivity.class);
        context.startActivity(intent);
    }

    public static void openMainActivity(Activity context, String isSuccess) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * Same login gate as openShareFriendIntegral; context must be an Activity for the cast.
     */
    public static void openGlobaMsg(Context context) {
        if (!UserPrefs.isLoggedIn()) {
            openLoginWithType((Activity) context, false);
            return;
        }
        Intent intent = new Intent(context, GlobaMsgActivity.class);
        context.startActivity(intent);
    }

    /**
     * The boolean istrack goes under the literal key "istrack" beside the id in KEY_ID.
     */
    public static void openTaobaoDefault(Context context, String id, boolean istrack) {
        Intent intent = new Intent(context, TaobaoDefaultActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra("istrack", istrack);
        context.startActivity(intent);
    }

    public static void openConfirmAddress(Context context, String auctionId) {
        Intent intent = new Intent(context, ConfirmAddressActivity.class);
        // The auction id is sent under KEY_AUCTION_ID, so it arrives under "auction_id".
        intent.putExtra(KEY_AUCTION_ID, auctionId);
        context.startActivity(intent);
    }

    public static void openWithdrawDetail(Context context) {
        Intent intent = new Intent(context, WithdrawDetailActivity.class);
        context.startActivity(intent);
    }

    public static void openHistoryIncome(Context context) {
        Intent intent = new Intent(context, HistoryIncomeActivity.class);
        context.startActivity(intent);
    }

    public static void openBindMobile(Activity context) {
        Intent intent = new Intent(context, BindMobileActivity.class);
        context.startActivity(intent);
    }

    /**
     * handleMsgRedirect builds this bean from a message's month and year before calling here.
     */
    public static void openHistoryIncomeDetail(Context context, BillInfo.ResultEntity.HistoryEntity.DataEntity.ListEntity entity) {
        Intent intent = new Intent(context, HistoryIncomeDetailActivity.class);
        intent.putExtra(KEY_DATA, entity);
        context.startActivity(intent);
    }

    /**
     * text goes under "id" and orderBy under "type"; the literal keys "id", "type", "fenggeci" and
     * "title" have the same values as KEY_ID, KEY_TYPE, KEY_FENGGECI and KEY_TITLE.
     */
    public static void openCategoryXixuanList(Context context, String text, String orderBy, String fenggeci,
                                              String title, String fenggeciType, String propsName) {
        Intent intent = new Intent(context, CategoryXixuanListActivity.class);
        intent.putExtra("id", text);
        intent.putExtra("type", orderBy);
        intent.putExtra("fenggeci", fenggeci);
        intent.putExtra("title", title);
        intent.putExtra(KEY_FENGGECI_TYPE, fenggeciType);
        intent.putExtra(KEY_PROPS_NAME, propsName);
        context.startActivity(intent);
    }

    /**
     * The int is stored under KEY_TYPE.
     */
    public static void openHongbaoRecord(Context context, int isLogin) {
        Intent intent = new Intent(context, MyHongbaoRecordActivity.class);
        intent.putExtra(KEY_TYPE, isLogin);
        context.startActivity(intent);
    }

    /**
     * Sends a whole category bean under KEY_DATA; the two variants below send the same screen
     * separate strings instead, and only openCategoryTwoListWithCat3 adds KEY_CAT3_ID.
     */
    public static void openCategoryTwoList(Context context, SortBean.CategoryOneArrayBean.CategoryTwoArrayBean categoryTwoArrayBean) {
        Intent intent = new Intent(context, CategoryTwoListActivity.class);
        intent.putExtra(KEY_DATA, categoryTwoArrayBean);
        context.startActivity(intent);
    }

    public static void openCategoryTwoListWithCat3(Context context, String id, String title, String parentId, String cat3Id, String catName) {
        Intent intent = new Intent(context, CategoryTwoListActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_PARENT_ID, parentId);
        intent.putExtra(KEY_CAT3_ID, cat3Id);
        intent.putExtra(KEY_CAT_NAME, catName);
        context.startActivity(intent);
    }

    public static void openCategoryTwoListWithParent(Context context, String id, String title, String parent_id,
                                                     String catName) {
        Intent intent = new Intent(context, CategoryTwoListActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_PARENT_ID, parent_id);
        intent.putExtra(KEY_CAT_NAME, catName);
        context.startActivity(intent);
    }

    /**
     * The boolean goes under the literal key "isChongding", next to the order id in KEY_ORDER_ID.
     */
    public static void openShaidan(Context context, String orderId, boolean isChongding) {
        Intent intent = new Intent(context, ShaidanActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra("isChongding", isChongding);
        context.startActivity(intent);
    }

    public static void openShaidanList(Context context, String sourceId) {
        Intent intent = new Intent(context, ShaidanListActivity.class);
        // The source id travels under KEY_SOURCE_ID.
        intent.putExtra(KEY_SOURCE_ID, sourceId);
        context.startActivity(intent);
    }

    public static void openSpecialList(Context context, String activitySid) {
        Intent intent = new Intent(context, SpecialListActivity.class);
        intent.putExtra(KEY_ID, activitySid);
        context.startActivity(intent);
    }

    /**
     * The entity goes under "chongding_info". handleMsgRedirect type "8" and push type "20" create
     * an entity with only its id set before calling here.
     */
    public static void openChongdingDetail(Context context, ChongDingInfo.ResultEntity.ListEntity entity) {
        Intent intent = new Intent(context, ChongDingDetailActivity.class);
        intent.putExtra("chongding_info", entity);
        context.startActivity(intent);
    }

    /**
     * The id is sent under KEY_AUCTION_ID.
     */
    public static void openChongdingOrderDetail(Context context, String id) {
        Intent intent = new Intent(context, ChongdingseeorderActivity.class);
        intent.putExtra(KEY_AUCTION_ID, id);
        context.startActivity(intent);
    }

    public static void openHongbaoList(Context context) {
        Intent intent = new Intent(context, MyHongbaoListActivity.class);
        context.startActivity(intent);
    }

    public static void openShareGoods(Context context, TaobaoDetailEntity.ResultEntity result) {
        Intent intent = new Intent(context, ShareGoodsActivity.class);
        intent.putExtra(KEY_DATA, result);
        context.startActivity(intent);
    }

    public static void openChat(Context context) {
        Intent intent = new Intent(context, ChatActivity.class);
        context.startActivity(intent);
    }

    /**
     * handlePushClick type "8" already checks login before calling here, so on that path the gate
     * always passes.
     */
    public static void openFriendList(Context context) {
        if (!UserPrefs.isLoggedIn()) {
            openLoginWithType((Activity) context, false);
            return;
        }
        Intent intent = new Intent(context, FriendListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The string travels under KEY_DATA; callers pass a message redirect URL or a push value.
     */
    public static void openFenhongDetail(Context context, String data) {
        Intent intent = new Intent(context, FenhongDetailActivity.class);
        intent.putExtra(KEY_DATA, data);
        context.startActivity(intent);
    }

    /**
     * Logged-out users see a tips dialog built by DialogHelper instead of the login screen; the
     * values 6, 0 and "" are passed through as they stand. When logged in, showHongbao picks the
     * screen and is also stored under "expanded", so FenhongActivity always receives true and
     * MyIncomeActivity always receives false.
     */
    public static void openDailyHongbao(Activity activity, boolean showHongbao) {
        if (!UserPrefs.isLoggedIn()) {
            DialogHelper.showCommonTips(activity, "重要提示",
                    "登录App才能查看每日红包，请先去登录", "暂不登录",
                    "去登录", 6, 0, "");
        } else {
            if (showHongbao) {
                Intent intent = new Intent(activity, FenhongActivity.class);
                intent.putExtra("expanded", showHongbao);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, MyIncomeActivity.class);
                intent.putExtra("expanded", showHongbao);
                activity.startActivity(intent);
            }
        }
    }

    public static void openTaobaoUrl(Context context, String id) {
        Intent intent = new Intent(context, TaobaoUrlActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    /**
     * Same login gate as the other openers; without a login the income screen does not open.
     */
    public static void openMyIncome(Activity context) {
        if (!UserPrefs.isLoggedIn()) {
            openLoginWithType(context, false);
            return;
        }
        Intent intent = new Intent(context, MyIncomeActivity.class);
        context.startActivity(intent);
    }

    public static void openGouwuFanxian(Activity context) {
        if (!UserPrefs.isLoggedIn()) {
            openLoginWithType(context, false);
            return;
        }
        Intent intent = new Intent(context, GouwuFanxianActivity.class);
        context.startActivity(intent);
    }

    public static void openInviteIntegral(AppCompatActivity context) {
        Intent intent = new Intent(context, InviteIntegralActivity.class);
        context.startActivity(intent);
    }

    /**
     * source_id is stored under KEY_URL and couponid under KEY_ID.
     */
    public static void openTaobaoCoupon(Context context, String source_id, String couponid) {
        Intent intent = new Intent(context, TaobaoCouponActivity.class);
        intent.putExtra(KEY_URL, source_id);
        intent.putExtra(KEY_ID, couponid);
        context.startActivity(intent);
    }

    public static void openTaobaoItem(AppCompatActivity activity, String sourceId) {
        // Retries this navigation once authorization has succeeded.
        AuthCallback callback = new AuthCallback() {
            // Each successful authorization re-enters this method from the top, so every check
            // runs again before the detail opens.
            @Override
            public void authSuccess() {
                PageNavigator.openTaobaoItem(activity, sourceId);
            }

            // A failed authorization does nothing, leaving the user on the current screen.
            @Override
            public void authFailed() {
            }
        };
        // An empty source id opens nothing. Without SDK authorization, authorize first.
        if (TextUtils.isEmpty(sourceId)) {
            return;
        }
        if (!BaiChuanSdk.isLoggedIn()) {
            BaiChuanSdk.showLogin2(activity, callback, null);
            return;
        }
        // A true result from checkAndBindSiyuMember shows the authorization dialog with the same
        // callback, so navigation waits until authSuccess re-runs this method.
        if (UserPrefs.checkAndBindSiyuMember(null, activity)) {
            DialogHelper.openTaobaoAuth(activity, callback, null);
            return;
        }
        // Only the source id is set on the new ItemInfo, and it opens with KEY_IS_LOAD true and no
        // animation view.
        ItemInfo info = new ItemInfo();
        info.setSource_id(sourceId);
        PageNavigator.openItemDetailWithLoad(activity, info, null);
    }

    /**
     * Gates on the app login and then opens the same screen as openFenhong.
     */
    public static void openFenhongIfLoggedIn(Activity context, String type) {
        if (!UserPrefs.isLoggedIn()) {
            openLoginWithType(context, false);
            return;
        }
        openFenhong(context);
    }

    public static void openFenhong(Context context) {
        Intent intent = new Intent(context, FenhongActivity.class);
        context.startActivity(intent);
    }

    public static void openSettings(Activity context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Maps a message's redirect_type "1" to "8" to a screen and does nothing for any other value.
     * redirect_url serves as an id, a URL or an auction id depending on the type. Several branches
     * cast context to Activity, so callers should pass an Activity.
     */
    public static void handleMsgRedirect(Context context, GlobaMsgInfo.ResultEntity.DataEntity.SmsData data) {
        if ("1".equals(data.getRedirect_type())) {
            openIntegralTask((Activity) context);
        } else if ("2".equals(data.getRedirect_type())) {
            PageNavigator.openMyIntegral(context);
        } else if ("3".equals(data.getRedirect_type())) {
            // Inside type "3", hongbao_type "2" opens the Fenhong detail, "4" and "5" open the
            // order detail with nav "0" and "1", and every other hongbao type opens the share
            // detail.
            if ("2".equals(data.getHongbao_type())) {
                PageNavigator.openFenhongDetail((Activity) context, data.getRedirect_url());
            } else if ("4".equals(data.getHongbao_type())) {
                PageNavigator.openOrderDetailById(context, data.getRedirect_url(), "0");
            } else if ("5".equals(data.getHongbao_type())) {
                PageNavigator.openOrderDetailById(context, data.getRedirect_url(), "1");
            } else {
                PageNavigator.openShareDetail((Activity) context, data.getRedirect_url());
            }
        } else if ("4".equals(data.getRedirect_type())) {
            // An empty year or a month of 0 opens the income screen through openDailyHongbao with
            // false. Otherwise a bill entry is built with the month as a string; for example month
            // 3 and year y become ListEntity("3", y).
            if (CommonUtils2.isEmpty(data.getYear()) || data.getMonth() == 0) {
                PageNavigator.openDailyHongbao((Activity) context, false);
            } else {
                BillInfo.ResultEntity.HistoryEntity.DataEntity.ListEntity entity2 = new BillInfo.ResultEntity.HistoryEntity.DataEntity.ListEntity(data.getMonth() + "", data.getYear());
                PageNavigator.openHistoryIncomeDetail(context, entity2);
            }
        } else if ("5".equals(data.getRedirect_type())) {
            PageNavigator.openSonicWebView((Activity) context, "", data.getRedirect_url());
        } else if ("6".equals(data.getRedirect_type())) {
            // If AppManager already tracks an AuctionActivity, that instance selects the auction
            // and no second one starts; otherwise a new one opens at index 3 for type "6" or index
            // 4 for type "7".
            AuctionActivity activity = (AuctionActivity) AppManager.getInstance().findActivityOfClass(AuctionActivity.class);
            if (activity == null) {
                PageNavigator.openAuctionWithId(context, 3, data.getRedirect_url());
            } else {
                activity.selectAuction(data.getRedirect_url());
            }
        } else if ("7".equals(data.getRedirect_type())) {
            AuctionActivity activity = (AuctionActivity) AppManager.getInstance().findActivityOfClass(AuctionActivity.class);
            if (activity == null) {
                PageNavigator.openAuctionWithId(context, 4, data.getRedirect_url());
            } else {
                activity.selectAuction(data.getRedirect_url());
            }
        } else if ("8".equals(data.getRedirect_type())) {
            // Only the id is filled in, taken from redirect_url.
            ChongDingInfo.ResultEntity.ListEntity entity = new ChongDingInfo.ResultEntity.ListEntity();
            entity.setId(data.getRedirect_url());
            PageNavigator.openChongdingDetail(context, entity);
        }
    }

    /**
     * Dispatches a push payload by type "1" to "21"; value is read as a goods code, nav id, URL or
     * id depending on the type, and unknown types do nothing. homeFragment is used only for types
     * "2" and "5", and many branches cast context to Activity.
     */
    public static void handlePushClick(Context context, String type, String value, HomeFragment homeFragment,
                                       String title, String content, String image, String hongbaoType) {
        if ("1".equals(type)) {
            // Type "1" fetches the favorite goods for the code on the io scheduler and shows the
            // favorite dialog on the main thread when checkResult accepts the response; errors are
            // only logged.
            ApiFactory.getApi().pushFavoriteGoods(ApiParams.goodsCodeParams(value))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<FavEntity>() {
                        @Override
                        public void accept(FavEntity result) throws Exception {
                            if (CommonUtils2.checkResult(context, result)) {
                                DialogHelper.showFavDialog(context, result.getResult());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtils.v("accept -- error");
                        }
                    });
        } else if ("2".equals(type) || "5".equals(type)) {
            // Types "2" and "5" switch the home fragment's navigation to the id in value, so
            // homeFragment must be non-null for them.
            homeFragment.selectNavById(value);
        } else if ("3".equals(type)) {
            DialogHelper.showPushDialog(context, value, content, title);
        } else if ("4".equals(type)) {
            // Type "4" fetches the goods for the code, sets its page label and shows the goods
            // dialog. The success log line runs even when checkResult rejects the response.
            ApiFactory.getApi().pushGoods(ApiParams.goodsCodeParams(value))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ShareGoodsEntity>() {
                        @Override
                        public void accept(ShareGoodsEntity result) throws Exception {
                            if (CommonUtils2.checkResult(context, result)) {
                                result.getGoodsInfo().setPage("推送统计");
                                DialogHelper.showGoodsDialog(context, result.getGoodsInfo(), null);
                            }
                            LogUtils.v("accept -- success");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtils.v("accept -- error");
                        }
                    });
        } else if ("6".equals(type)) {
            // setFromPush(true) runs before refreshPage, so the refresh sees the flag; a context
            // other than MainActivity ignores this type.
            if (context instanceof MainActivity) {
                MainActivity activity = (MainActivity) context;
                activity.setFromPush(true);
                activity.refreshPage();
            }
        } else if ("7".equals(type)) {
            // Types "7", "8", "12" and "13" are simply dropped for logged-out users, unlike the
            // gated openers, which show the login screen.
            if (UserPrefs.isLoggedIn()) {
                PageNavigator.openDailyHongbao((Activity) context, false);
            }
        } else if ("8".equals(type)) {
            if (UserPrefs.isLoggedIn()) {
                PageNavigator.openFriendList(context);
            }
        } else if ("9".equals(type)) {
            PageNavigator.openHongbaoList(context);
        } else if ("10".equals(type)) {
            PageNavigator.openSonicWebView((Activity) context, "", value);
        } else if ("11".equals(type)) {
            // Shows a link dialog with the image and value; the numbers 0 and 1 are passed through
            // as they stand.
            DialogHelper.showLinkDialog((Activity) context, image, value, 0, 1);
        } else if ("12".equals(type)) {
            if (UserPrefs.isLoggedIn()) {
                PageNavigator.openDailyHongbao((Activity) context, true);
            }
        } else if ("13".equals(type)) {
            if (UserPrefs.isLoggedIn()) {
                // Same hongbao_type mapping as in handleMsgRedirect, using the push value as the
                // id.
                if ("2".equals(hongbaoType)) {
                    PageNavigator.openFenhongDetail(context, value);
                } else if ("4".equals(hongbaoType)) {
                    PageNavigator.openOrderDetailById(context, value, "0");
                } else if ("5".equals(hongbaoType)) {
                    PageNavigator.openOrderDetailById(context, value, "1");
                } else {
                    PageNavigator.openShareDetail((Activity) context, value);
                }
            }
        } else if ("14".equals(type)) {
            PageNavigator.openSeckill(context, value);
        } else if ("15".equals(type)) {
            // Type "15" opens the value as a trade URL through BaiChuanSdk with new default web
            // clients.
            BaiChuanSdk.openTradeUrl((Activity) context, value, null, new WebViewClient(), new WebChromeClient());
        } else if ("16".equals(type)) {
            // Logged-in users open the auction with the given id at index 3; others get the
            // auction screen at index 1 with no id.
            if (UserPrefs.isLoggedIn()) {
                PageNavigator.openAuctionWithId(context, 3, value);
            } else {
                PageNavigator.openAuction(context, 1);
            }
        } else if ("17".equals(type)) {
            PageNavigator.openAuction(context, 1);
        } else if ("18".equals(type)) {
            PageNavigator.openAuction(context, 4);
        } else if ("19".equals(type)) {
            PageNavigator.openAuction(context, 5);
        } else if ("20".equals(type)) {
            ChongDingInfo.ResultEntity.ListEntity entity = new ChongDingInfo.ResultEntity.ListEntity();
            entity.setId(value);
            PageNavigator.openChongdingDetail(context, entity);
        } else if ("21".equals(type)) {
            // Type "21" posts a BusEvent with tag 13, the same event handleHuodongClick posts for
            // inner type "8".
            RxBus.getInstance().postTagged(13, new BusEvent());
        }
    }

    /**
     * When isJdInstalled is true, the link goes to whatever app handles it through
     * ACTION_VIEW. Otherwise it opens in the in-app web view with an empty title.
     */
    public static void openUrl(Activity app, String schema_url) {
        if (CommonUtils2.isJdInstalled()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schema_url));
            app.startActivity(intent);
        } else {
            openSonicWebView(app, "", schema_url);
        }
    }


    /**
     * A null item is ignored. Link type "1" goes through handleActivityAd, "2" opens the link in
     * the web view, which needs context to be an Activity, and any other link type opens nothing.
     */
    public static void handleAdClick(Context context, AdEntity.ResultEntity.DataEntity item) {
        if (item == null) {
            return;
        }
        if ("1".equals(item.getLink_type())) {
            PageNavigator.handleActivityAd(context, item);
        } else if ("2".equals(item.getLink_type())) {
            PageNavigator.openSonicWebView((Activity) context, "", item.getLink());
        }
    }

    /**
     * handleHuodongClick gets the first chance. Because it returns true only for inner types "1"
     * to "5", an item whose huodong has another handled type and that also has a source id
     * triggers that navigation and then the detail screen as well.
     */
    public static void handleHuodongItemClick(AppCompatActivity context, ItemInfo itemInfo, View animView) {
        boolean deal = handleHuodongClick(context, itemInfo.getHuodong(), itemInfo.getPage(), itemInfo.getPosition());
        if (deal) {
            return;
        }
        if (itemInfo != null && !TextUtils.isEmpty(itemInfo.getSource_id())) {
            PageNavigator.openItemDetailWithLoad(context, itemInfo, animView);

        }
    }


    /**
     * Uses the same double Bundle wrapping as openItemDetail and sets KEY_IS_LOAD true.
     */
    public static void openItemDetailWithLoad(Activity context, ItemInfo item, View animView) {
        Intent intent = new Intent(context, DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", item);
        intent.putExtra("data", bundle);
        intent.putExtra(KEY_IS_LOAD, true);
        context.startActivity(intent);
    }

    /**
     * Switches on the int redirect_type. Types 0, 1 and 2 go through openers that check the login
     * first, 3 opens the hongbao list, 4 opens redirect_url in the web view, and other values do
     * nothing.
     */
    public static void handleNavHbClick(AppCompatActivity context, ConfigEntity.ResultEntity.NavHbEntity.ListEntity entity) {
        if (entity.getRedirect_type() == 0) {
            //购物返现
            openGouwuFanxian(context);
        } else if (entity.getRedirect_type() == 1) {
            //每日红包
            PageNavigator.openFenhongIfLoggedIn(context, null);
        } else if (entity.getRedirect_type() == 2) {
            openFriendList(context);
        } else if (entity.getRedirect_type() == 3) {
            PageNavigator.openHongbaoList(context);
        } else if (entity.getRedirect_type() == 4) {
            PageNavigator.openSonicWebView(context, "", entity.getRedirect_url());
        }
    }

    /**
     * Dispatches on link_type "1" to "6"; types "5" and "6" go through openJDUrl with source "1"
     * or "2" and therefore require a login. Other link types open nothing.
     */
    public static void handleSubBlockLink(AppCompatActivity context, HomeItem.TopActivityTypeFourEntity.SubBlockEntity item) {
        if ("1".equals(item.getLink_type())) {
            PageNavigator.openSonicWebView(context, "", item.getLink_url());
        } else if ("2".equals(item.getLink_type())) {
            BaiChuanSdk.openTradeUrl(context, item.getLink_url(), null, new WebViewClient(), new WebChromeClient());
        } else if ("3".equals(item.getLink_type())) {
            PageNavigator.openHongbaoList(context);
        } else if ("4".equals(item.getLink_type())) {
            PageNavigator.openRetrieveOrder(context);
        } else if ("5".equals(item.getLink_type())) {
            PageNavigator.openJDUrl(context, item.getLink_url(), "1");
        } else if ("6".equals(item.getLink_type())) {
            PageNavigator.openJDUrl(context, item.getLink_url(), "2");
        }
    }

    /**
     * A page view is reported for every non-null huodong before any navigation, using the caller's
     * page name and position. A null huodong reports nothing and returns false.
     */
    public static boolean handleHuodongClick(AppCompatActivity context, GoodsEntity.Huodong huodong, String page, int position) {
        if (huodong != null) {
            StatsReporter.reportPageView(page, huodong.getId(), position);
        }
        // Only types 1-5 count as handled; the others still let the caller go on.
        boolean deal = false;
        if (huodong != null && "1".equals(huodong.getInner_type())) {
            PageNavigator.openNewSpecialActivity(context, huodong.getName(), huodong.getId());
            deal = true;
        } else if (huodong != null && "2".equals(huodong.getInner_type())) {
            PageNavigator.openNewSpecialActivity2(context, huodong.getName(), huodong.getId());
            deal = true;
        } else if (huodong != null && "3".equals(huodong.getInner_type())) {
            PageNavigator.openNewSpecialActivity3(context, huodong.getName(), huodong.getId());
            deal = true;
        } else if (huodong != null && "4".equals(huodong.getInner_type())) {
            PageNavigator.openSonicWebView(context, huodong.getName(), huodong.getLink());
            deal = true;
        } else if (huodong != null && "5".equals(huodong.getInner_type())) {
            BaiChuanSdk.openTradeUrl(context, huodong.getLink(), null, new WebViewClient(), new WebChromeClient());
            deal = true;
        } else if (huodong != null && "6".equals(huodong.getInner_type())) {
            PageNavigator.openHongbaoList(context);
        } else if (huodong != null && "7".equals(huodong.getInner_type())) {
            PageNavigator.openRetrieveOrder(context);
        } else if (huodong != null && "8".equals(huodong.getInner_type())) {
            // Inner type "8" posts a BusEvent with tag 13 instead of starting an activity.
            RxBus.getInstance().postTagged(13, new BusEvent());
        } else if (huodong != null && "9".equals(huodong.getInner_type())) {
            PageNavigator.openInviteFriend(context);
        } else if (huodong != null && "10".equals(huodong.getInner_type())) {
            PageNavigator.openDailyHongbao(context, true);
        } else if (huodong != null && "11".equals(huodong.getInner_type())) {
            // Inner type "11" builds a category bean from the huodong. setName must run before
            // setPage, because the page label is built from item.getName(); for example name "X"
            // gives the page "首页-X".
            SortBean.CategoryOneArrayBean.CategoryTwoArrayBean item = new SortBean.CategoryOneArrayBean.CategoryTwoArrayBean();
            item.setFid(huodong.getFid());
            item.setName(huodong.getName());
            item.setId(huodong.getId());
            item.setPage("首页-" + item.getName());
            item.setCat3(huodong.getCat3());
            PageNavigator.openCategoryTwoList(context, item);
        } else if (huodong != null && "12".equals(huodong.getInner_type())) {
            PageNavigator.openCategory(context, huodong.getFid());
        } else if (huodong != null && "13".equals(huodong.getInner_type())) {
            // Inner types "13" and "14" resolve the link through openJDUrl with source "1" or "2",
            // so a logged-out user gets the login screen.
            PageNavigator.openJDUrl(context, huodong.getLink(), "1");
        } else if (huodong != null && "14".equals(huodong.getInner_type())) {
            PageNavigator.openJDUrl(context, huodong.getLink(), "2");
        } else if (huodong != null && "16".equals(huodong.getInner_type())) {
            // Inner type "16" opens the auction screen at index 0. There is no branch for "15"; it
            // and any unknown type do nothing beyond the page-view report.
            PageNavigator.openAuction(context, 0);
        }
        return deal;
    }

    /**
     * The item category is reported before the isBlackUser check, so it is reported even when the
     * page is then refused. The page opens through the KeplerApiManager web view service with a
     * new KeplerAttachParameter, and its status callbacks are only logged.
     */
    public static void openKeplerWebView(Activity context, String url, ItemInfo itemInfo) {
        StatsReporter.reportItemCategory(itemInfo);
        LogUtils.v("jumpjd --- webView ==  finishied =" + url);
        // Users flagged by isBlackUser get a toast and no page.
        if (UserPrefs.isBlackUser()) {
            ToastUtils.show(CommonUtils2.getString(com.xg.shopmall.R.string.weigui_user));
            return;
        }
        KeplerAttachParameter kelperTradeParam = new KeplerAttachParameter();
        KeplerApiManager.getWebViewService().openAppWebViewPage(context, url,
                kelperTradeParam, new OpenAppAction() {
                    @Override
                    public void onStatus(final int status, final String msg) {
                        LogUtils.w("KeplerApiManager", "status --" + status + "msg=" + msg);
                    }
                });
    }

    /**
     * The int source is stored under "isHtml" and source_id under "id"; the remaining values use
     * keys that match their parameter names.
     */
    public static void openRateList(Activity context, String mItemId, String mSellerId,
                                    int source, String source_id, String rateKeyWords, String price) {
        Intent intent = new Intent(context, RateListActivity.class);
        intent.putExtra("itemId", mItemId);
        intent.putExtra("sellerId", mSellerId);
        intent.putExtra("isHtml", source);
        intent.putExtra("rateKeyWords", rateKeyWords);
        intent.putExtra("price", price);
        intent.putExtra("id", source_id);
        context.startActivity(intent);
    }
}
