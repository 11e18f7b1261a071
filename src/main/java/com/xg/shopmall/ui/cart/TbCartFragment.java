/*
 * Shows the Taobao cart through the Alibaba Baichuan trade SDK in this fragment's WebView, or a
 * login prompt (linearLayout) when BaiChuanSdk reports no login. Login state is checked on
 * creation, on becoming visible, on retry, on tagged RxBus events and on the
 * action_login_status_change broadcast; each shows or hides the prompt, and several of them call
 * onPrepare to open the cart. onPrepare checks the network and hands the WebView and the two
 * clients built in the instance initializer to AlibcTrade.openByBizCode. Link taps inside the page
 * go to PageNavigator instead of loading in place.
 */
package com.xg.shopmall.ui.cart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.UserEntity;
import com.xg.shopmall.utils.BaiChuanSdk;

import app.databinding.PageNavigator;
import app.events.BusEvent;
import app.events.RxBus;
import app.sonic.base.BaseVmFragment;
import app.callback.AuthCallback;
import app.callback.UserCallback;
import app.databinding2.FragmentTbcartBinding;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.StatsReporter;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import lib.net.NetworkUtils;

import java.util.HashMap;

/**
 * 淘宝购物车
 */
public class TbCartFragment extends BaseVmFragment<EmptyViewModel, FragmentTbcartBinding> implements
        View.OnClickListener, UserCallback, AuthCallback {

    /**
     * Built in the instance initializer, before any lifecycle method runs, and passed to
     * openByBizCode.
     */
    public WebViewClient webViewClient;
    public WebChromeClient webChromeClient;
    /**
     * Holds only the first finished page URL; it is used in the title log.
     */
    public String currentUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tbcart;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        LogUtils.v("onFragmentUpdate");
        if (!BaiChuanSdk.isLoggedIn()) {

            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.textTitle.setOnClickListener(this);

        } else {
            binding.linearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Clears the error view left by onPrepare's network check, then opens the cart again when
        // logged in.
        showContent();
        if (!BaiChuanSdk.isLoggedIn()) {
            binding.linearLayout.setVisibility(View.VISIBLE);
        } else {
            onPrepare();
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.v("TbCartFragment -- onActivityCreated");
        binding.imageIcon.setOnClickListener(this);
        // Any BusEvent posted with tag 1 re-checks the login state; the event's content is not
        // read, and the subscription is tracked through addDisposable.
        addDisposable(RxBus.getInstance().observeTagged(1, BusEvent.class)
                .subscribe(new Consumer<BusEvent>() {
                    @Override
                    public void accept(BusEvent busEvent) throws Exception {
                        if (!BaiChuanSdk.isLoggedIn()) {
                            //没有登陆展示登陆
                            binding.linearLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.linearLayout.setVisibility(View.GONE);
                            LogUtils.v("rxBus --cart" + BaiChuanSdk.isLoggedIn());
                        }
                    }
                }));
        // The receiver is registered with host once and unregistered in onDestroy.
        if (receiver == null) {
            receiver = new LoginStatusReceiver();
            IntentFilter filter = new IntentFilter("action_login_status_change");
            host.registerReceiver(receiver, filter);
        }
        binding.textTitle.setOnClickListener(this);
        showContent();
        if (!BaiChuanSdk.isLoggedIn()) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.textTitle.setOnClickListener(this);
        } else {
            onPrepare();
            binding.linearLayout.setOnClickListener(this);
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // A result of NETWORK_NONE from NetworkUtils.getNetworkType(host) shows the network-error toast and the no-network view, and
        // the cart is not opened.
        if (NetworkUtils.getNetworkType(host) == NetworkUtils.NETWORK_NONE) {
            ToastUtils.show(getString(R.string.network_connect_error));
            showError();
            return;
        }
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Auto);
        alibcShowParams.setBackUrl("alisdk://");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        AlibcMyCartsPage myCartsPage = new AlibcMyCartsPage();
        HashMap<String, String> exParams = new HashMap<>();
        AlibcTaokeParams taokeParams = BaiChuanSdk.buildTaokeParams();
        // The cart page loads into binding.webView with this fragment's two clients and the "cart"
        // biz code; a successful trade is reported to StatsReporter, and failures are only logged.
        AlibcTrade.openByBizCode(host, myCartsPage, binding.webView,
                webViewClient, webChromeClient, "cart", alibcShowParams,
                taokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        StatsReporter.reportTradeSuccess(alibcTradeResult);
                        LogUtils.v("TbCartFragment -- onTradeSuccess =");
                    }

                    @Override
                    public void onFailure(int i, String s) {

                        LogUtils.v("TbCartFragment -- code =" + i + "msg =" + s);

                    }
                });
    }

    @Override
    public void authSuccess() {
        binding.linearLayout.setVisibility(View.GONE);
        onPrepare();
    }

    @Override
    public void authFailed() {

    }

    /**
     * Returns true when the WebView had history and went back one page, false otherwise, so a
     * caller can decide whether to handle back itself.
     */
    public boolean goBackIfPossible() {

        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return false;

    }

    @Override
    public void onClick(View view) {
        // Only the btn_auth_login and topbar_back ids act here; any other view id falls to the
        // empty default.
        switch (view.getId()) {
            case R.id.btn_auth_login:
                BaiChuanSdk.showLogin2(host, this, this);
                break;
            case R.id.topbar_back:
                goBackIfPossible();
                break;
            default:
        }
    }

    @Override
    public void loadData() {

    }

    public class LoginStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Reacts only to the action this receiver was registered for: logged out shows the
            // prompt, logged in reloads the cart.
            if (intent != null && intent.getAction().equals("action_login_status_change")) {
                if (!BaiChuanSdk.isLoggedIn()) {
                    binding.linearLayout.setVisibility(View.VISIBLE);
                } else {
                    /**
                     * 展示商品
                     */
                    onPrepare();
                }

            }
        }
    }

    @Override
    public void onError(String errorCode, int errorType) {

    }

    @Override
    public void onSuccess(UserEntity entity) {

    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated.
        if (null != host) {
            host.unregisterReceiver(receiver);
        }
    }

    /**
     * Created and registered in onActivityCreated only while it is null.
     */
    public LoginStatusReceiver receiver;

    {
        /**
         * WebView视图展示控制
         */
        webViewClient = new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.v("shouldOverrideUrlLoading" + url);
                // Every URL load is consumed by returning true, so the WebView never navigates on
                // its own. When logged in, a URL with a source id opens as an item page and any
                // other URL opens through openTaobaoUrl; when logged out the tap does nothing.
                if (BaiChuanSdk.isLoggedIn()) {
                    String sourceId = CommonUtils2.extractSourceId(url);
                    if (!TextUtils.isEmpty(sourceId)) {
                        PageNavigator.openTaobaoItem(host, sourceId);
                    } else {
                        PageNavigator.openTaobaoUrl(host, url);
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Later pages find currentUrl already set, so only the first finished URL is kept.
                if (TextUtils.isEmpty(currentUrl)) {
                    currentUrl = url;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every started page URL is passed to CommonUtils2.recordUrl.
                CommonUtils2.recordUrl(url);

            }
        };
        /**
         * WebView进度视图控制
         */
        webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.v("mainUrl =  title =" + title);
                LogUtils.v("mainUrl =" + currentUrl + "-----url =" + view.getUrl());
                // The icon is shown only while the WebView has history to go back to, and this is
                // checked again with each new page title.
                if (view.canGoBack()) {
                    binding.imageIcon.setVisibility(View.VISIBLE);

                } else {
                    binding.imageIcon.setVisibility(View.GONE);
                }
            }

        };
    }

}
