/*
 * Tests the goods detail screen against the stub server, reaching it through the app's API clients
 * and PageNavigator. The static helpers fetch feed items, log in as LoginActivity would, and open
 * DetailActivity as a feed tap does; CustomerServiceTest reuses them. Before each test, loadConfig
 * stores the common config, signs the trade SDK out and builds a fresh host activity, so
 * openDetail has a live activity to start from. Tests that change MmkvUtils flags or the
 * black-list value set them back to 0 afterwards.
 */
package com.xg.shopmall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.alipay.AliPayResult;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.UserEntity;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.self.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding.PageNavigator;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import app.util.MmkvUtils;
import app.util.StatsReporter;
import stubserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class DetailTest extends ServerTestBase {

    /**
     * This field is shared by the static helpers. It is set here by loadConfig and by
     * CustomerServiceTest, and openDetail needs it non-null because it starts the detail from this
     * activity and reads the intent it started.
     */
    static Activity host;

    @Before
    public void loadConfig() {
        // What the start path stores from common/config.
        AppConfig.saveConfig(ApiFactory.getApi().fetchCommonConfig(ApiParams.signedBaseParams()).blockingFirst());
        // The trade SDK is signed out first so each test starts without an SDK login; the buy
        // tests rely on this to reach the SDK login step.
        AlibcLogin.getInstance().logout(null);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A goods item of the home feed, as the server sends it. */
    static ItemInfo feedItem(int index) {
        // Reads page 1 of the recommended goods; an index past that page's list makes get throw
        // IndexOutOfBoundsException.
        return ApiFactory.getApi().fetchRecommendGoods(ApiParams.pageIndexParams(1)).blockingFirst()
                .getResult().getGoodsInfo().get(index);
    }

    /** A Taobao goods of the home feed that is in no seckill (its buy goes straight to the order layer). */
    static ItemInfo plainFeedItem() {
        // Walks the feed in order and returns the first item with source 1 whose detail has no
        // seckill. Because of the &&, an item with another source costs no detail request.
        for (ItemInfo item : ApiFactory.getApi().fetchRecommendGoods(ApiParams.pageIndexParams(1)).blockingFirst().getResult().getGoodsInfo()) {
            if (item.getSource() == 1 && ApiFactory.getApi().fetchGoodsDetail(ApiParams.commissionParams(item.getSource_id(), null, null, null, 0))
                    .blockingFirst().getResult().getSeckill() == null) {
                return item;
            }
        }
        // Throws instead of returning null, so a test fails right here when no suitable item
        // exists.
        throw new AssertionError("no plain goods in the feed");
    }

    /** Logs in with the SMS code the server sends, storing the answer as LoginActivity does. */
    static void logIn(String mobile) {
        ApiFactory.getJfhbApi().requestMobileCode(ApiParams.imgCodeParams(mobile, null, null)).blockingFirst();
        // The code is requested first; registration then uses the code ShopServer.smsCode reports
        // for that mobile.
        UserEntity user = ApiFactory.getJfhbApi().registerUserQuick(ApiParams.mobileCodeParams(mobile, ShopServer.smsCode(mobile))).blockingFirst();
        UserPrefs.saveLoginResult(user);
        UserPrefs.saveUserInfo(user);
    }

    /** Opens the detail the way a feed tap does and waits for the server's answer. */
    static DetailActivity openDetail(ItemInfo item) {
        // The navigator only records an intent on host, and Robolectric does not start it, so the
        // intent is taken from the shadow and built with setup (create, start and resume).
        PageNavigator.openItemDetailWithLoad(host, item, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // Waits up to 10 seconds. The off-sale test shows that isDataLoaded is also set when the
        // server has no such goods and detailResult stays null.
        assertTrue(waitFor(() -> detail.isDataLoaded, 10000));
        return detail;
    }

    /** Measures and lays the view out on a 1080 x 1600 screen, as a device would before it draws. */
    static void layOut(android.view.View v) {
        // EXACTLY specs force a 1080 x 1600 size whatever the layout params say; without measure
        // and layout the view has zero size, so isShown checks, visible rectangles and bitmaps
        // drawn from it would be empty.
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1600);
    }

    static String text(Activity a, int id) {
        // Throws ClassCastException when the id is not a TextView, and NullPointerException when
        // no view has that id.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDetailOfAFeedItem() {
        // A plain item is used because the coupon-row checks below hold only outside a seckill.
        ItemInfo item = plainFeedItem();
        DetailActivity detail = openDetail(item);
        assertEquals(item.getSource_id(), detail.detailResult.getSource_id());
        assertTrue(detail.bindingView.tagTextView.getText().toString().contains(item.getTitleV2()));
        // The price shown is the final price, written without trailing zeros.
        assertEquals(app.util.CommonUtils2.formatPrice(detail.detailResult.getShow_money()), detail.bindingView.textView27.getText().toString());
        assertTrue(detail.bindingView.customBanner.getVisibility() == android.view.View.VISIBLE);
        // Outside a seckill the coupon row shows the coupon's value.
        assertEquals(android.view.View.VISIBLE, detail.bindingView.linearLayout12.getVisibility());
        assertEquals("￥" + detail.detailResult.getCouponPrice(), detail.bindingView.textView13.getText().toString());
        // Price, title, coupon, sales, shop and description are on screen, not only set.
        app.databinding2.ActivityDetailBinding b = detail.bindingView;
        // Whichever of the list and the web view is visible carries the description, so that one
        // is checked.
        for (android.view.View shown : new android.view.View[]{b.textView27, b.tagTextView, b.textView13, b.textView29, b.relativeLayout11,
                b.recyclerView.getVisibility() == android.view.View.VISIBLE ? b.recyclerView : b.myWebView}) {
            // The resource entry name is the failure message, so a failure names the view that was
            // not shown.
            assertTrue(detail.getResources().getResourceEntryName(shown.getId()), shown.isShown());
        }
    }

    @Test
    public void offSaleGoodsShowsTheOffSaleNotice() {
        ItemInfo item = feedItem(0);
        // A source id the stub server has no goods for makes the detail come back empty.
        item.setSource_id("999999999");
        DetailActivity detail = openDetail(item);
        assertNull(detail.detailResult);
        assertEquals("商品已下架", ((TextView) detail.emptyView.findViewById(R.id.empty_view_tv)).getText().toString());
    }

    @Test
    public void favouriteTurnsOnAndOff() {
        logIn("13800000021");
        ItemInfo item = feedItem(1);
        DetailActivity detail = openDetail(item);
        // A freshly registered user starts with nothing collected.
        assertEquals(0, detail.detailResult.getIsFavorite());
        detail.findViewById(R.id.btn_fav).performClick();
        assertTrue(waitFor(() -> detail.detailResult.getIsFavorite() == 1, 10000));
        // Reopening the detail checks that the server stored the change, not only the screen's own
        // state.
        assertEquals(1, openDetail(item).detailResult.getIsFavorite());
        // just collected: no price drop since
        assertNull(ApiFactory.getApi().fetchFavoriteList(ApiParams.pageIndexParams(1)).blockingFirst().getResult().getFavList().get(0).getJiangjia_label());
        detail.findViewById(R.id.btn_fav).performClick();
        assertTrue(waitFor(() -> detail.detailResult.getIsFavorite() == 0, 10000));
        assertEquals(0, openDetail(item).detailResult.getIsFavorite());
    }

    @Test
    public void buyStopsAtEachFailingCheckThenHandsOffToTaobao() {
        ItemInfo item = plainFeedItem();
        // Logged out: the login screen.
        DetailActivity detail = openDetail(item);
        // The first buy click is made while logged out.
        detail.findViewById(R.id.tv_go_taobao).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        logIn("13800000022");
        detail = openDetail(item);
        // A black-listed user is refused.
        MmkvUtils.putInt(UserPrefs.KEY_BLACK_USER, -10);
        detail.findViewById(R.id.tv_go_taobao).performClick();
        assertEquals(detail.getString(R.string.weigui_user), ShadowToast.getTextOfLatestToast());
        // No started intent shows that the refusal stopped the buy before any screen opened.
        assertNull(shadowOf(detail).getNextStartedActivity());
        MmkvUtils.putInt(UserPrefs.KEY_BLACK_USER, 0);

        // A seckill not started yet is refused.
        detail.seckillStatus = 1;
        // The SDK login is shown so the click gets past that step and reaches the seckill check.
        AlibcLogin.getInstance().showLogin(null);
        detail.findViewById(R.id.tv_go_taobao).performClick();
        assertEquals("还未到开抢时间哦", ShadowToast.getTextOfLatestToast());
        // Signs out again so the next click runs the SDK login.
        AlibcLogin.getInstance().logout(null);
        detail.seckillStatus = 0;

        // Not signed in to Taobao: its login runs, the account is bound, then the loading layer
        // hands off to the goods page.
        final DetailActivity d = detail;
        detail.findViewById(R.id.tv_go_taobao).performClick();
        assertTrue(waitFor(() -> AlibcLogin.getInstance().isLogin(), 5000));
        // A one-element array lets the lambda keep the intent it polls for. getNextStartedActivity
        // removes the intent from the shadow's queue, so it can't be fetched again after the wait.
        Intent[] opened = new Intent[1];
        assertTrue(waitFor(() -> (opened[0] = shadowOf(d).getNextStartedActivity()) != null, 8000));
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        // The data string is also the failure message, so a failing check shows the URL that was
        // opened.
        assertTrue(opened[0].getDataString(), opened[0].getDataString().contains(item.getSource_id()));
        assertTrue(d.isReturnedFromBuy);
    }

    @Test
    public void aTradeTheSdkReportsIsRecordedByOrderAdd() {
        logIn("13800000023");
        AlibcTradeResult result = new AlibcTradeResult();
        result.payResult = new AliPayResult();
        // A single paid order id is reported as the SDK would report a successful trade.
        result.payResult.paySuccessOrders = Arrays.asList("2086512345678901");
        StatsReporter.reportTradeSuccess(result);
        // Orders are looked up per mobile, so the order must land on the user logged in above.
        assertTrue(waitFor(() -> ShopServer.orderIds("13800000023").contains("2086512345678901"), 10000));
    }

    @Test
    public void taobaoDetailIsUploadedEncryptedBeforeTheServerDetail() {
        MmkvUtils.putInt("is_tb_detail", 1);
        ItemInfo item = feedItem(3);
        DetailActivity detail = openDetail(item);
        assertEquals(item.getSource_id(), detail.detailResult.getSource_id());
        assertTrue(waitFor(() -> ShopServer.reportKinds().contains("tb/set_data"), 10000));
        // The H5 answer was parsed (its price stack), so the page did not fall back to the server alone.
        assertTrue(detail.apiTrackInfo != null && detail.apiTrackInfo.getPrice() != null);
        // From the H5 answer: the goods' sales, and the shop opens with the seller's icon
        assertEquals(item.getSalesVolume(), detail.bindingView.textView29.getText().toString());
        detail.findViewById(R.id.rv_shop).performClick();
        // The shop screen is built from the intent the shop click started, as the app would open
        // it.
        ShopListActivity shop = Robolectric.buildActivity(ShopListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // the shop header shows the seller's scores
        assertTrue(shop.headerBinding.layoutContent.isShown());
        // The score must look like one digit, a dot and more digits, for example 4.8.
        assertTrue(shop.headerBinding.tvName.getText().toString().matches("\\d\\.\\d+"));
        MmkvUtils.putInt("is_tb_detail", 0);
    }

    @Test
    public void sharesTheGoodsAsAPosterWithItsShortLink() throws Exception {
        logIn("13800000024");
        DetailActivity detail = openDetail(feedItem(4));
        detail.findViewById(R.id.btn_share).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShareGoodsActivity.class.getName(), intent.getComponent().getClassName());
        ShareGoodsActivity share = Robolectric.buildActivity(ShareGoodsActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> share.buyLink != null, 10000));
        // The link must contain the short-link path /s/.
        assertTrue(share.buyLink, share.buyLink.contains("/s/"));
        assertTrue(share.bindingView.ivQrcode.getDrawable() != null);

        // The poster (laid out as on a screen) goes to the share sheet, and a channel opens the share images
        android.view.View poster = share.bindingView.rrlShare;
        // The poster is laid out first so it has a size when it is drawn for sharing.
        layOut(poster);
        share.findViewById(R.id.fl_share_iamge).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.GridView channels = sheet.findViewById(R.id.gv_share);
        // The adapter builds the first channel's cell directly, and that cell is clicked.
        channels.getAdapter().getView(0, null, channels).performClick();
        android.app.Dialog images = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // images != sheet shows that a second dialog opened rather than the share sheet staying
        // up.
        assertTrue(images != sheet && images.isShowing() && images.findViewById(R.id.rv_list) != null);
        // the server's posters, each drawn with the QR code; the one in view is shared
        androidx.recyclerview.widget.RecyclerView gallery = images.findViewById(R.id.rv_list);
        com.xg.shopmall.ui.adapter.GalleryAdapter posters = (com.xg.shopmall.ui.adapter.GalleryAdapter) gallery.getAdapter();
        assertEquals(2, posters.getItemCount());
        // The gallery is laid out so its rows bind and start drawing posters; the next line waits
        // for the first bitmap.
        layOut(gallery);
        assertTrue(waitFor(() -> posters.getItem(0).getPoster() != null, 10000));
        installWeChat(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm"));
        images.findViewById(R.id.btn_share).performClick();
        assertTrue(!images.isShowing());
        // WeChat gets the poster as a picture it may read
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        // The read-grant flag lets the receiving app open the content URI.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        android.net.Uri picture = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // try-with-resources closes the stream. A matching width shows that the shared file is the
        // poster in view.
        try (java.io.InputStream in = share.getContentResolver().openInputStream(picture)) {
            assertEquals(posters.getItem(0).getPoster().getWidth(), android.graphics.BitmapFactory.decodeStream(in).getWidth());
        }
    }

    @Test
    public void asksCustomerServiceFromTheDetail() {
        DetailActivity detail = openDetail(feedItem(0));
        assertTrue(detail.findViewById(R.id.rv_chat_view).isShown());
        detail.findViewById(R.id.rv_chat_view).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        ChatV2Activity chat = Robolectric.buildActivity(ChatV2Activity.class, intent).setup().get();
        // Waits up to 10 seconds for the service ID line to be filled in from the server.
        assertTrue(waitFor(() -> chat.bindingView.timeText.getText().toString().startsWith("微信号："), 10000));
    }

    @Test
    public void reviewsAreListedAndFilteredByAKeyword() {
        DetailActivity detail = openDetail(feedItem(0));
        detail.findViewById(R.id.rv_baby_comment).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(RateListActivity.class.getName(), intent.getComponent().getClassName());
        RateListActivity rates = Robolectric.buildActivity(RateListActivity.class, intent).setup().get();
        android.webkit.WebView web = rates.bindingView.bridgeWebView;
        // The Taobao mobile site finishes loading with its token cookie, which starts the review list.
        CookieManager.getInstance().setCookie("https://h5.m.taobao.com/", "_m_h5_tk=0a1b2c_1700000000000");
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://h5.m.taobao.com/");
        assertTrue(waitFor(() -> rates.commentAdapter.getData().size() > 0, 10000));
        // The unfiltered count is kept, so the filtered list can be checked to be shorter.
        int all = rates.commentAdapter.getData().size();
        String firstWord = detail.detailResult.getRate_keywords().get(0).getWord();
        // 全部, 有图, then the goods' keywords.
        rates.topTagLayout.getChildAt(2).performClick();
        assertTrue(waitFor(() -> rates.commentAdapter.getData().size() < all, 10000));
        // Every remaining row must contain the keyword.
        for (Object row : rates.commentAdapter.getData()) {
            assertTrue(((com.xg.shopmall.entity.NewRateInfo.RateDetailEntity.RateListEntity) row).getRateContent().contains(firstWord));
        }
    }

    /** Without the site's token the web review page shows, and no native list is loaded behind it. */
    @Test
    public void withoutATokenTheWebReviewsShow() {
        DetailActivity detail = openDetail(feedItem(0));
        detail.findViewById(R.id.rv_baby_comment).performClick();
        RateListActivity rates = Robolectric.buildActivity(RateListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        android.webkit.WebView web = rates.bindingView.bridgeWebView;
        // No token cookie is set before the page is marked finished.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://h5.m.taobao.com/");
        assertEquals(View.VISIBLE, web.getVisibility());
        // The list stays empty for the whole 3 seconds, so waitFor returns false.
        assertFalse(waitFor(() -> rates.commentAdapter.getData().size() > 0, 3000));
    }

    @Test
    public void shopAndSameStyleButtonsOpenTheirLists() {
        DetailActivity detail = openDetail(feedItem(0));
        detail.findViewById(R.id.rv_shop).performClick();
        Intent shop = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShopListActivity.class.getName(), shop.getComponent().getClassName());
        detail.findViewById(R.id.tv_same_style).performClick();
        // Each click's intent is read right after it, since the shadow returns started intents in
        // order.
        assertEquals(RecommendedListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnboundMemberIsAskedForTaobaoAuthorisation() {
        logIn("13800000025");
        MmkvUtils.putInt("is_bind_specialId", 1);
        AlibcLogin.getInstance().showLogin(null);
        DetailActivity detail = openDetail(plainFeedItem());
        detail.findViewById(R.id.tv_go_taobao).performClick();
        // The authorisation page comes from tb/special.
        assertTrue(waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 10000));
        android.app.Dialog auth = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog's title text identifies it as the authorisation page.
        assertEquals("淘宝授权", ((TextView) auth.findViewById(R.id.tv_title)).getText().toString());
        MmkvUtils.putInt("is_bind_specialId", 0);
    }
}
