/*
 * Shows a goods item's Taobao detail page in an embedded WebView, with a coupon or points bar and,
 * for flash-sale goods, a reminder button. onCreate reads a GoodsDetailBean from the "req.from"
 * extra; without it no view is wired and no page loads. When there is a coupon URL of type 0, a
 * second WebView pops up from the bottom. The arrowImage tag records whether that pop-up is
 * expanded (ico_down) or pushed below by popHeight (ico_up). Static nested callbacks hold the
 * activity and get network, login and database results on the main thread. The subscribe state and
 * pop-up counters live in MMKV.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.core.model.User;
import com.ali.auth.third.ui.context.CallbackContext;
import com.nineoldandroids.animation.ObjectAnimator;
import com.xg.shopmall.R;
import com.xg.shopmall.ScreenConfig;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.settings.UserPrefs;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.xg.shopmall.bean.GoodsShareBean;
import com.xg.shopmall.entity.AccountEntity;
import com.xg.shopmall.entity.MsgInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import org.litepal.crud.callback.FindCallback;
import com.xg.shopmall.bean.GoodsDetailBean;
import com.xg.shopmall.bean.TBUser;
import com.xg.shopmall.utils.BaiChuanSdk;
import app.settings.UserStore;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;
import androidx.core.content.ContextCompat;
import app.util.LogUtils;
import lib.net.NetworkUtils;
import app.shop.core.widget.toast.ToastUtils;
import android.net.Uri;
import com.xg.shopmall.util.LoginDialogUtil;
import app.util.MmkvUtils;
import app.util.StatsReporter;
import com.xg.shopmall.util.TimeUtils;
import com.xg.shopmall.widget.CustomDialog;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {

    private String liveType;
    private boolean isFlashSale;
    /**
     * The channel and source values come from intent extras with defaults of 1, 1 and 0, and
     * ShareCallback passes them on to ShareActivity.
     */
    int  goodsChannel,goodsFrom,goodsFromId;
    private int goodsSubChannel;
    int goodsPosition;


    GoodsDetailBean goodsDetail;

    private RelativeLayout couponRoot;
    private TextView couponPriceText,purchaseIntegralTip;
    private ImageView arrowImage;

    private TextView subscribeButton;

    private int screenHeight;

    private LinearLayout closeLayout;

    /**
     * Holds the URL of the first detail page that finished loading. onBackPressed and
     * DetailWebViewClient compare later pages against it.
     */
    String previousUrl = null;

    private WebView detailWebView = null;
    WebView popWebView;

    private CustomDialog customDialog = null;

    /**
     * The detail WebView gets a PopChromeClient and the pop-up gets a DetailChromeClient. Neither
     * class overrides anything, so both keep the system defaults.
     */
    private WebChromeClient detailChromeClient = new PopChromeClient(this);
    private WebChromeClient popChromeClient = new DetailChromeClient(this);
    private WebViewClient popWebViewClient = new PopWebViewClient(this);
    private WebViewClient detailWebViewClient = new DetailWebViewClient(this);

    /**
     * This is the distance the pop-up slides down to hide, and it is the same as its height, so
     * collapsing moves it fully below its own space.
     */
    private int popHeight;

    /**
     * 保存三方用户信息
     *
     * @param user
     * @param tbUser
     */
    private void saveTbUser(User user, TBUser tbUser) {
        // The nick and avatar are copied into the given TBUser, which is marked logged in. Only
        // the avatar and nick are saved through UserStore.
        String userNick = user.nick;
        String avatarUrl = user.avatarUrl;
        tbUser.avatarUrl = avatarUrl;
        tbUser.nick = userNick;
        tbUser.isLogin = true;
        UserStore.saveTbUser(this, avatarUrl, userNick);
    }

    /**
     * initDetailView must run before showGoodsDetail, because only it creates detailWebView. With
     * no goods bean that field stays null and showGoodsDetail does nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDetailView();
        showGoodsDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes results to the Ali auth CallbackContext so a login started through BaiChuanSdk
        // receives its outcome.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * When a URL is given it overrides the first visibility choice. The bar shows only on a Taobao
     * URL that contains this goods item's source id. A null or empty URL, as passed from
     * initDetailView, leaves the bar visible.
     */
    private void updateCouponVisibility(final String url) {
        if (TextUtils.isEmpty(goodsDetail.getCouponUrl())) {
            couponRoot.setVisibility(CommonUtils2.isEmpty(liveType) ? View.VISIBLE : View.VISIBLE);
        } else {
            couponRoot.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(url) && !isFinishing()) {
            boolean isTBPage = BaiChuanSdk.isTaobaoUrl(url);
            boolean valid = false;
            if (isTBPage && !valid) {
                valid = url.contains(goodsDetail.getSourceId());
            }
            couponRoot.setVisibility(isTBPage && valid ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * All view lookups, listeners and both WebViews are set up only when the intent carried a
     * GoodsDetailBean. Otherwise the screen keeps its layout with no behaviour.
     */
    private void initDetailView() {
        couponRoot = (RelativeLayout) findViewById(R.id._click_coupon_root);
        // For non-flash-sale goods, updateCouponVisibility(null) below sets couponRoot visible
        // again.
        if (NetworkUtils.getNetworkType(this) == 0) {
            couponRoot.setVisibility(View.GONE);
        }
        screenHeight = ScreenConfig.screenHeight;
        Intent intent = getIntent();
        Serializable extraData = intent.getSerializableExtra("req.from");
        if (extraData != null && extraData instanceof GoodsDetailBean) {
            goodsDetail = (GoodsDetailBean) extraData;
        }
        if (goodsDetail != null) {
            goodsChannel = intent.getIntExtra("goods_channel", 1);
            goodsFrom = intent.getIntExtra("goods_from", 1);
            goodsFromId = intent.getIntExtra("goods_from_id", 0);
            goodsSubChannel = intent.getIntExtra("goods_sub_channel", 0);
            isFlashSale = intent.getBooleanExtra("is_kaiqiang", false);
            liveType = intent.getStringExtra("live_type");
            // The position defaults to -1 when the extra is absent.
            goodsPosition = intent.getIntExtra("goods_position", -1);
            TextView title = (TextView) findViewById(R.id.textview_title);
            ImageView backImage = (ImageView) findViewById(R.id.imageview_back);
            backImage.setOnClickListener(this);
            closeLayout = (LinearLayout) findViewById(R.id.layout_detail_close);
            closeLayout.setOnClickListener(this);
            ((ImageView) findViewById(R.id.imageview_goods_share)).setOnClickListener(this);
            couponRoot.setOnClickListener(this);
            TextView couponCountDownText = (TextView) findViewById(R.id.tv_coupon_count_down);
            couponPriceText = (TextView) findViewById(R.id.tv_coupon_price_info);
            arrowImage = (ImageView) findViewById(R.id.iv_arrow);
            subscribeButton = (TextView) findViewById(R.id.tv_subs_goods);
            purchaseIntegralTip = (TextView) findViewById(R.id.tv_purchase_integral_tip);
            RelativeLayout webviewContainer = (RelativeLayout) findViewById(R.id.layout_webview);
            if (!isFlashSale) {
                updateCouponVisibility(null);
            }
            // The detail WebView is built in code and added to the container filling it, and it
            // must be added before initPopWebView adds the pop-up. The pop-up is therefore added
            // later and drawn over it at the bottom.
            detailWebView = new WebView(this);
            RelativeLayout.LayoutParams webviewLayoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
            webviewContainer.addView(detailWebView, webviewLayoutParams);
            detailWebView.getSettings().setJavaScriptEnabled(true);
            detailWebView.setHorizontalScrollBarEnabled(false);
            detailWebView.setWebChromeClient(detailChromeClient);
            detailWebView.setWebViewClient(detailWebViewClient);
            title.setText(getText(R.string.str_goods_detail_title));
            // 没有券价时按0处理
            Float price = CommonUtils2.isEmpty(goodsDetail.getCouponPrice()) ? 0F
                    : Float.parseFloat(goodsDetail.getCouponPrice());
            // The label is chosen in order. With no coupon URL but points, it reads "购买可得N积分".
            // Otherwise a coupon price that is not zero gives "扫品猫专享券X元", and anything else gives
            // the plain "扫品猫专享券". For example, couponUrl empty and points "50" gives "购买可得50积分",
            // even when a price is set.
            String couponImageUrl = goodsDetail.getCouponUrl();
            if (CommonUtils2.isEmpty(couponImageUrl) && !CommonUtils2.isEmpty(goodsDetail.getPoints())) {
                couponPriceText.setText("购买可得" + goodsDetail.getPoints() + "积分");
            } else if (!CommonUtils2.isEmpty(goodsDetail.getCouponPrice()) && price != 0) {
                couponPriceText.setText("扫品猫专享券" + goodsDetail.getCouponPrice() + "元");
            } else {
                couponPriceText.setText("扫品猫专享券");
            }
            // Regular goods show a coupon bar with an optional countdown, while flash-sale goods
            // show a reminder button instead.
            if (!isFlashSale) {
                subscribeButton.setVisibility(View.GONE);
                couponRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.goods_detail_button_bg));
                // The value from TimeUtils is shown as whole hours in the countdown text, and zero
                // or less hides the countdown.
                long hoursLeft = TimeUtils.getSixHourMinutes(goodsDetail.getEnable_time());
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) couponPriceText.getLayoutParams();
                // With no time left and both points and a coupon URL, the points tip is centred
                // under the price with small margins. Otherwise the tip is hidden and the price
                // gets 10 dp above and below.
                if (hoursLeft <= 0) {
                    if (!CommonUtils2.isEmpty(goodsDetail.getPoints()) && !CommonUtils2.isEmpty(goodsDetail.getCouponUrl())) {
                        RelativeLayout.LayoutParams pointLayoutParams = (RelativeLayout.LayoutParams) purchaseIntegralTip.getLayoutParams();
                        pointLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        purchaseIntegralTip.setText("购买可得" + goodsDetail.getPoints() + "积分");
                        purchaseIntegralTip.setVisibility(View.VISIBLE);
                        layoutParams.setMargins(0, CommonUtils2.dip2px(this, 5), 0, 3);
                    } else {
                        layoutParams.setMargins(0, CommonUtils2.dip2px(this, 10), 0, CommonUtils2.dip2px(this, 10));
                        purchaseIntegralTip.setVisibility(View.GONE);
                    }
                    couponCountDownText.setVisibility(View.GONE);
                } else {
                    if (!CommonUtils2.isEmpty(goodsDetail.getPoints()) && !CommonUtils2.isEmpty(goodsDetail.getCouponUrl())) {
                        purchaseIntegralTip.setText("购买可得" + goodsDetail.getPoints() + "积分");
                        purchaseIntegralTip.setVisibility(View.VISIBLE);
                        couponPriceText.setMinEms(7);
                    } else {
                        purchaseIntegralTip.setVisibility(View.GONE);
                    }
                    // Without points the countdown text is centred on its own instead of aligned
                    // to the left edge.
                    if (CommonUtils2.isEmpty(goodsDetail.getPoints())) {
                        RelativeLayout.LayoutParams tempLayoutParams =
                                (RelativeLayout.LayoutParams) couponCountDownText.getLayoutParams();
                        tempLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        tempLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 0);
                    }
                    couponCountDownText.setVisibility(View.VISIBLE);
                    layoutParams.setMargins(0, CommonUtils2.dip2px(this, 5), 0, CommonUtils2.dip2px(this, 3));
                    couponCountDownText.setText("仅剩".concat(String.valueOf(hoursLeft)).concat("小时"));
                }
                // The pop-up coupon WebView is created only for a non-empty coupon URL of type 0.
                // In every other case popWebView stays null and arrowImage never gets a tag.
                if (!TextUtils.isEmpty(goodsDetail.getCouponUrl())) {
                    if (goodsDetail.getCouponUrlType() == 0) {
                        initPopWebView(webviewContainer);
                    }
                }
            } else {
                couponRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_17));
                couponCountDownText.setVisibility(CommonUtils2.isEmpty(liveType) ? View.GONE :
                        View.VISIBLE);
                couponCountDownText
                        .setText(CommonUtils2.isEmpty(liveType) ? "" : liveType + ":00点开抢");
                subscribeButton.setVisibility(View.VISIBLE);
                // The stored flag is read from the "subscribe_sp" store and keyed by goods id,
                // with a default of false. It is negated because correctSubscribeStatus takes "is
                // cancelled".
                boolean isSubscribe = MmkvUtils
                        .getBoolean(this, goodsDetail.getGoodsId(), false, "subscribe_sp");
                correctSubscribeStatus(!isSubscribe, false);
                subscribeButton.setOnClickListener(this);
                if (!CommonUtils2.isEmpty(goodsDetail.getPoints())) {
                    purchaseIntegralTip.setText("购买可得" + goodsDetail.getPoints() + "积分");
                    purchaseIntegralTip.setVisibility(View.VISIBLE);
                }
            }
        }
    }



    /**
     * isCancel true gives the not-subscribed look, a blue "remind me" button with a heart, and
     * false gives the subscribed look with a cancel label and no icon. Toasts show only when
     * isShowToast is set, which is the case after a server reply but not on first display.
     */
    public void correctSubscribeStatus(boolean isCancel, boolean isShowToast) {
        if (isCancel) {
            if (isShowToast) {
                ToastUtils.show(getString(R.string.cancel_subs));
            }
            subscribeButton.setText(getString(R.string.str_tixingwo));
            subscribeButton.setTextColor(getResources().getColor(R.color.white));
            subscribeButton.setBackgroundResource(R.drawable.shape_goods_detail_blue_bg);
            Drawable drawable = getResources().getDrawable(R.mipmap.heart);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            subscribeButton.setCompoundDrawables(null, null, drawable, null);
        } else {
            if (isShowToast) {
                ToastUtils.show(getString(R.string.yishezhi_3));
            }
            subscribeButton.setText(getString(R.string.str_cancel_tixing));
            subscribeButton.setTextColor(getResources().getColor(R.color.white));
            subscribeButton.setBackgroundResource(R.drawable.shape_white_stroke);
            subscribeButton.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Adds a bottom-aligned WebView for the coupon URL. Logged-in users see it expanded for a
     * limited number of opens per seven-day window, and everyone else sees it collapsed.
     */
    private void initPopWebView(RelativeLayout viewContainer) {
        popWebView = new WebView(this);
        // For example, a screen 1920 px tall gives 1920 / 2.46 ≈ 780 px. The layout height below
        // repeats the same formula, so the height and the slide distance match.
        popHeight = (int) (ScreenConfig.screenHeight / 2.46);
        RelativeLayout.LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, (int) (ScreenConfig.screenHeight / 2.46));
        webViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        popWebView.getSettings().setJavaScriptEnabled(true);
        popWebView.setWebViewClient(popWebViewClient);
        popWebView.setWebChromeClient(popChromeClient);
        popWebView.setHorizontalScrollBarEnabled(false);
        viewContainer.addView(popWebView, webViewLayoutParams);
        if (BaiChuanSdk.isLoggedIn()) {
            // On the first logged-in open no window start is stored yet, so the current time
            // becomes the start. With the counter still 0, no reset happens until a week has
            // passed.
            long shareTime = MmkvUtils.getLong(GoodsDetailActivity.this, "serven_day_time", 0l, "config_pref");
            if (shareTime == 0l){
                MmkvUtils.putLong(GoodsDetailActivity.this, "serven_day_time", System.currentTimeMillis(), "config_pref");
                shareTime = System.currentTimeMillis();
            }
            // The counter counts the expanded opens left in the current window. For example, after
            // a reset to 2, the next open shows the pop-up expanded and stores 1, the one after
            // stores 0, and later opens in the window show it collapsed.
            int num = MmkvUtils.getInt(GoodsDetailActivity.this, "goods_pop_num", 0 ,"config_pref");
            // After each seven-day window the counter resets to 2 and the clock restarts.
            if (num == 0 && System.currentTimeMillis() - shareTime >  DateUtils.WEEK_IN_MILLIS) {
                MmkvUtils.putInt(GoodsDetailActivity.this, "goods_pop_num", 2, "config_pref");
                MmkvUtils.putLong(GoodsDetailActivity.this, "serven_day_time", System.currentTimeMillis(), "config_pref");
                num = 2;
            }
            // The coupon page loads whether the pop-up starts expanded or collapsed.
            popWebView.loadUrl(goodsDetail.getCouponUrl());
            if (num > 0) {
                arrowImage.setImageResource(R.mipmap.ico_down);
                arrowImage.setTag(R.mipmap.ico_down);
                MmkvUtils.putInt(GoodsDetailActivity.this, "goods_pop_num", num - 1 ,"config_pref");
            } else {
                // A zero-duration animation moves the pop-up down by popHeight at once, so it
                // starts hidden below its space, and the ico_up tag records that.
                ObjectAnimator.ofFloat(popWebView, "translationY", 0, popHeight).setDuration(0).start();
                arrowImage.setImageResource(R.mipmap.ico_up);
                arrowImage.setTag(R.mipmap.ico_up);
            }
        } else {
            // Without a Taobao login the pop-up always starts collapsed, and the counters are
            // neither read nor changed.
            ObjectAnimator.ofFloat(popWebView, "translationY", 0, popHeight).setDuration(0).start();
            arrowImage.setImageResource(R.mipmap.ico_up);
            arrowImage.setTag(R.mipmap.ico_up);
        }
    }

    /**
     * The WebView callbacks are released first so no page event reaches the activity during
     * teardown. Each WebView is removed from its parent before destroy(), as Android requires for
     * a WebView that is being destroyed.
     */
    private void releaseWebViews() {
        releaseAllWebViewCallback();
        if (detailWebView != null) {
            detailWebView.stopLoading();
            detailWebView.getSettings().setJavaScriptEnabled(false);
            detailWebView.freeMemory();
            detailWebView.clearView();
            detailWebView.destroyDrawingCache();
            detailWebView.setFocusable(true);
            detailWebView.clearHistory();
            detailWebView.removeAllViews();
            ((ViewGroup) detailWebView.getParent()).removeView(detailWebView);
            // Setting the field to null makes later checks such as onBackPressed treat the detail
            // view as gone.
            detailWebView.destroy();
            detailWebView = null;
        }
        // The pop-up exists only when initPopWebView ran, so it is checked for null on its own.
        if (popWebView != null) {
            popWebView.stopLoading();
            ((ViewGroup) popWebView.getParent()).removeView(popWebView);
            popWebView.destroy();
            popWebView = null;
        }
        BaiChuanSdk.destroy();
    }

    @Override
    protected void onDestroy() {
        // The WebViews and the BaiChuanSdk are released after the base class's onDestroy has run.
        super.onDestroy();
        releaseWebViews();
    }

    /**
     * Back stays inside the detail WebView's history while the current page's decoded suffix
     * differs from the first page's suffix and does not contain it. Both suffixes come from
     * BaiChuanSdk.getUrlSuffix. If either URL is empty, the suffixes match, or there is no
     * history, the activity handles back as usual.
     */
    @Override
    public void onBackPressed() {
        if (detailWebView != null) {
            String currentUrl = detailWebView.getUrl();
            if (!TextUtils.isEmpty(currentUrl) && !TextUtils.isEmpty(previousUrl)) {
                String currentSuffix = Uri.decode(BaiChuanSdk.getUrlSuffix(currentUrl));
                String firstSuffix = Uri.decode(BaiChuanSdk.getUrlSuffix(previousUrl));
                if (!currentSuffix.equals(firstSuffix) && !currentSuffix.contains(firstSuffix)) {
                    if (detailWebView.canGoBack()) {
                        // The close button is shown so the user can still leave the page in one
                        // tap while going back through pages.
                        closeLayout.setVisibility(View.VISIBLE);
                        detailWebView.goBack();
                        return;
                    }
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initViews() {
    }

    /**
     * 重新建立三方登录信息
     */
    final void ensureThirdLogin() {
        // The local session id is checked first, and the shop's third-party login is sent only
        // when none is stored. It carries the Taobao session's openId, nick and avatar.
        Session session = BaiChuanSdk.getSession2();
        String localThirdUserSessionId = UserStore.getXgUserSession(this);
        LogUtils.i("XG--->GoodsDetailActivity,onResume,sessionIdEmpty=" + CommonUtils2.isEmpty(localThirdUserSessionId));
        if (CommonUtils2.isEmpty(localThirdUserSessionId)) {
            String imageUrl = session.avatarUrl;
            ApiFactory.getJfhbApi().thirdLogin(ApiParams.thirdLoginParams(session.openId, session.nick, imageUrl)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ThirdLoginCallback(this));
        }
    }



    /**
     * 进入商品详情页
     */
    private void showGoodsDetail() {
        // This does nothing when initDetailView found no goods bean, because detailWebView is
        // still null then. The item URL is built from the goods source id.
        if (detailWebView != null && !isFinishing()) {
            BaiChuanSdk.openTradeUrl(this, "https://item.taobao.com/item.htm?id=" + goodsDetail.getSourceId(), detailWebView, detailWebViewClient, detailChromeClient);
        }
    }

    /**
     * The share content is fetched for this goods id, and ShareCallback opens the share screen
     * when it arrives.
     */
    private void shareGoods() {
        ApiFactory.getApi().requestShareGoods(ApiParams.fieldParams("goods_id", goodsDetail.getGoodsId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShareCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageview_back:
                onBackPressed();
                break;
            case R.id.imageview_goods_share:
                shareGoods();
                break;
            case R.id.layout_detail_close:
                this.finish();
                break;
            case R.id._click_coupon_root:
                // The local record for this goods item is marked as having had its coupon clicked
                // on every tap, whether or not the user is logged in. The lookup runs
                // asynchronously in LitePal.
                DataSupport.where("goodsId = ?", goodsDetail.getGoodsId())
                        .findFirstAsync(GoodsDetailBean.class).listen(new CouponQueryListener(this));
                // A user who is not logged in gets the Taobao login instead of the pop-up toggle,
                // and a successful login goes on to ensureThirdLogin.
                if (!BaiChuanSdk.isLoggedIn()) {
                    AlibcLogin.getInstance().showLogin(new LoginCallback(this));
                    LogUtils.e("onClick  -- login click");
                } else {
                    // A null tag means no pop-up WebView was created, so a tap then only does the
                    // LitePal update. With a tag, the pop-up slides between 0 and popHeight over
                    // 300 ms, and the tag and icon are flipped to match.
                    if (arrowImage.getTag() != null) {
                        if ((Integer) arrowImage.getTag() == R.mipmap.ico_down) {
                            arrowImage.setTag(R.mipmap.ico_up);
                            arrowImage.setImageResource(R.mipmap.ico_up);
                            ObjectAnimator.ofFloat(popWebView, "translationY", 0, popHeight).setDuration(300).start();

                        } else {
                            ObjectAnimator.ofFloat(popWebView, "translationY", popHeight, 0).setDuration(300).start();
                            arrowImage.setTag(R.mipmap.ico_down);
                            arrowImage.setImageResource(R.mipmap.ico_down);
                        }
                        // The page view is reported only when a pop-up exists to toggle.
                        StatsReporter.reportPageView("redbag", goodsDetail.getGoodsId(), 1);
                    }
                }
                break;
            case R.id.tv_subs_goods:
                toggleSubscribe();
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A ratio above 2.1 means the touch lies in the top 47.6 % of the screen (below about
        // 914 px on a 1920 px screen). At Y 0 the ratio is infinite.
        float rawY = ev.getRawY();
        if (screenHeight > 0 && screenHeight / rawY > 2.1) {
            collapsePopOnTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only an ACTION_DOWN collapses the pop-up, and only when its tag says it is expanded. A
     * collapsed pop-up or a missing one is left alone.
     */
    private void collapsePopOnTouch(MotionEvent ev) {
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (arrowImage != null && arrowImage.getTag() != null) {
                if ((Integer) arrowImage.getTag() == R.mipmap.ico_down) {
                    ObjectAnimator.ofFloat(popWebView, "translationY", 0, popHeight).setDuration(300).start();
                    arrowImage.setTag(R.mipmap.ico_up);
                    arrowImage.setImageResource(R.mipmap.ico_up);
                }
            }
        }
    }

    /**
     * Users who are not logged in get the login dialog. For logged-in users a reminder is set or
     * cancelled, depending on the stored subscribe flag for this goods id.
     */
    private void toggleSubscribe() {
        // Source 1 marks the first reminder for this goods item and source 2 marks any later one.
        int source = 1;
        if (!BaiChuanSdk.isLoggedIn()) {
            LoginDialogUtil.showLoginDialogFromSubScribe(this, 1);
        } else {
            StatsReporter.reportClick(null, "s_kqtx");
            String goodsId = goodsDetail.getGoodsId();
            boolean isSub = MmkvUtils.getBoolean(this, goodsId, false, "subscribe_sp");
            SubscribeCallback subscribeCallback = new SubscribeCallback(this, goodsId, isSub);
            // The default is the opposite of the subscribe flag, so goods never stored read as
            // first. SubscribeCallback stores false after any success. For example, the first
            // subscribe sends source 1, and after a cancel the next subscribe sends source 2.
            boolean isFirst = MmkvUtils.getBoolean(this, goodsId, !isSub, "subscribe_first_sp");
            if (!isFirst) {
                source = 2;
            }
            if (!isSub) {
                // A new reminder is sent only when liveType is set. Without it a tap does nothing
                // on the network.
                if (!CommonUtils2.isEmpty(liveType)) {
                    ApiFactory.getApi().subscribeGoods(ApiParams.fieldParams("source", String.valueOf(source), "live_type", String.valueOf(liveType), "goods_id", goodsId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscribeCallback);
                }
            } else {
                // Cancel sends only the goods id, and the source value is not used.
                ApiFactory.getApi().cancelSubscribe(ApiParams.fieldParams("goods_id", goodsId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscribeCallback);
            }
        }
    }

    /**
     * 商品详情网页用的 WebChromeClient（网页的对话框、进度按系统默认处理）
     */
    static class PopChromeClient extends WebChromeClient {
        /**
         * Holds the activity but overrides nothing, so the detail WebView gets the default
         * WebChromeClient behaviour.
         */
        private final GoodsDetailActivity host;

        PopChromeClient(GoodsDetailActivity host) {
            this.host = host;
        }
    }

    /**
     * 领券浮层网页用的 WebChromeClient
     */
    static class DetailChromeClient extends WebChromeClient {
        /**
         * Holds the activity but overrides nothing, so the pop-up WebView gets the default
         * WebChromeClient behaviour.
         */
        private final GoodsDetailActivity host;

        DetailChromeClient(GoodsDetailActivity host) {
            this.host = host;
        }
    }

    /**
     * 领券浮层：链接都在浮层里打开
     */
    static class PopWebViewClient extends WebViewClient {
        private final GoodsDetailActivity host;

        PopWebViewClient(GoodsDetailActivity host) {
            this.host = host;
        }

        /**
         * Every link the pop-up loads is kept inside the pop-up WebView instead of being handed to
         * another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * 商品详情网页：第一页记为 previousUrl（返回键据此判断是否还在详情页内），
     * 每页加载完后按是否为该商品的淘宝详情页显示领券条，离开首页后显示关闭按钮
     */
    static class DetailWebViewClient extends WebViewClient {
        private final GoodsDetailActivity host;

        DetailWebViewClient(GoodsDetailActivity host) {
            this.host = host;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both http and https links load in the detail WebView. Returning false for any other
            // scheme leaves that URL to the WebView's own handling.
            if (url.startsWith("http")) {
                view.loadUrl(url);
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Pages that finish after the activity starts finishing change no state.
            if (host.isFinishing()) {
                return;
            }
            // The first page to finish sets previousUrl. Later pages show the close button unless
            // they are that same URL again.
            if (TextUtils.isEmpty(host.previousUrl)) {
                host.previousUrl = url;
            } else if (host.closeLayout != null) {
                host.closeLayout.setVisibility(url.equals(host.previousUrl) ? View.GONE : View.VISIBLE);
            }
            // Flash-sale goods keep the bar set up in initDetailView, while other goods recheck
            // the coupon bar against each loaded URL.
            if (!host.isFlashSale) {
                host.updateCouponVisibility(url);
            }
        }
    }

    /**
     * 点过领券的商品在本地足迹里记下（足迹按"领过券"排前）
     */
    static class CouponQueryListener implements FindCallback<GoodsDetailBean> {
        private final GoodsDetailActivity host;

        CouponQueryListener(GoodsDetailActivity host) {
            this.host = host;
        }

        @Override
        public void onFinish(GoodsDetailBean bean) {
            // A missing local record is ignored, and a record already marked is not saved again.
            if (bean != null && !bean.isClickCoupon()) {
                bean.setClickCoupon(true);
                bean.save();
            }
        }
    }

    /**
     * 淘宝授权成功：保存淘宝用户，再用它登录商城
     */
    static class LoginCallback implements AlibcLoginCallback {
        private final GoodsDetailActivity host;

        LoginCallback(GoodsDetailActivity host) {
            this.host = host;
        }

        @Override
        public void onSuccess(int code, String openId, String userNick) {
            if (host.isFinishing()) {
                return;
            }
            // The callback's openId and nick are not used, and the user details are read back from
            // BaiChuanSdk.
            host.saveTbUser(BaiChuanSdk.getUser(), new TBUser());
            host.ensureThirdLogin();
        }

        /**
         * A failed login only shows a toast, and no login state is changed.
         */
        @Override
        public void onFailure(int code, String msg) {
            ToastUtils.show(host.getString(R.string.login_failed));
        }
    }

    /**
     * 商城登录结果：记下账号
     */
    static class ThirdLoginCallback extends DisposableObserver<AccountEntity> {
        private final GoodsDetailActivity host;

        ThirdLoginCallback(GoodsDetailActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(AccountEntity entity) {
            // The uid is stored only when checkResult accepts the reply. Errors and rejected
            // replies are ignored.
            if (CommonUtils2.checkResult(host, entity)) {
                UserPrefs.setAccountLoginUid(entity.getResult().getUid());
            }
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * 取到分享内容后打开分享面板（商品分享，带来源渠道）
     */
    static class ShareCallback extends DisposableObserver<GoodsShareBean> {
        private final GoodsDetailActivity host;

        ShareCallback(GoodsDetailActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(GoodsShareBean bean) {
            if (host.isFinishing()) {
                return;
            }
            // A non-zero code or any missing level of the reply counts as failure. The server
            // message is shown when there is one, and a default share-failed text otherwise.
            if (bean == null || bean.getCode() != 0 || bean.getResult() == null || bean.getResult().getData() == null) {
                ToastUtils.show(bean == null || CommonUtils2.isEmpty(bean.getMessage()) ? host.getString(R.string.str_share_failed) : bean.getMessage());
                return;
            }
            // Share type 1 is sent with the channel and source values read from the launch intent.
            host.startActivity(new Intent(host, ShareActivity.class)
                    .putExtra("share.type", 1)
                    .putExtra("share.channel", host.goodsChannel)
                    .putExtra("share.from", host.goodsFrom)
                    .putExtra("share.from.id", host.goodsFromId)
                    .putExtra("share.share.goods.bean", bean.getResult().getData()));
        }

        @Override
        public void onError(Throwable e) {
            ToastUtils.show(host.getString(R.string.network_error_tips));
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * 设置或取消开抢提醒的结果：成功时记下新状态并刷新按钮
     */
    static class SubscribeCallback extends DisposableObserver<MsgInfo> {
        private final GoodsDetailActivity host;
        private final String goodsId;
        /**
         * Holds the state from before the request, so a success flips it. For example, true means
         * the user was cancelling, and the new stored value becomes false.
         */
        private final boolean wasSubscribed;

        SubscribeCallback(GoodsDetailActivity host, String goodsId, boolean wasSubscribed) {
            this.host = host;
            this.goodsId = goodsId;
            this.wasSubscribed = wasSubscribed;
        }

        @Override
        public void onNext(MsgInfo info) {
            // Nothing is stored or redrawn when the activity is finishing or when checkResult
            // rejects the reply.
            if (host.isFinishing() || !CommonUtils2.checkResult(host, info)) {
                return;
            }
            MmkvUtils.putBoolean(host, goodsId, !wasSubscribed, "subscribe_sp");
            // After any successful change this goods item is no longer first, so later subscribes
            // send source 2.
            MmkvUtils.putBoolean(host, goodsId, false, "subscribe_first_sp");
            // Passing the old state as isCancel draws the new state. A finished cancel gives the
            // "remind me" look, and a finished subscribe gives the cancel look, each with its
            // toast.
            host.correctSubscribeStatus(wasSubscribed, true);
        }

        @Override
        public void onError(Throwable e) {
            ToastUtils.show(host.getString(R.string.network_error_tips));
        }

        @Override
        public void onComplete() {
        }
    }
}
