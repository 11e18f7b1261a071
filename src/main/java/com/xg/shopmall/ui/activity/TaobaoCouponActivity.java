/*
 * Opens a coupon link in a WebView screen built on BaseActivity with a data-bound layout.
 * initViews reads the "url" and "id" extras, configures the WebView and stores the host of the
 * passed url in the static shopHost. It then loads a fixed link in place of the passed one.
 * isTmallDetailUrl reads shopHost, so the host it excludes depends on what initViews last stored.
 * The chrome client defined here uses isTmallDetailUrl to pick the toolbar title, and reveals the
 * content once loading passes 60%.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xg.shopmall.R;

import app.sonic.base.BaseActivity;
import app.databinding2.TaobaoCouponBinding;
import app.util.LogUtils;
import app.viewmodel2.EmptyViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.net.MalformedURLException;
import java.net.URL;

public class TaobaoCouponActivity extends BaseActivity<EmptyViewModel, TaobaoCouponBinding> {

    public String itemId;
    public String url;
    /**
     * Host of the last parsed "url" extra, written by initViews and read by isTmallDetailUrl;
     * being static, one value is shared by every instance, and it stays empty until a url parses.
     */
    public static String shopHost = "";

    /**
     * Either field ends up null when the launching intent lacks that extra.
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        itemId = intent.getStringExtra("id");
    }

    /**
     * Returns true only when str parses as a URL, its host exactly equals one of the three listed
     * hosts, the string lacks the cart-order path, and the host differs from shopHost. Example:
     * with shopHost "detail.m.tmall.com", a link on that host gives false while one on
     * "m.intl.taobao.com" gives true. A string that fails to parse throws inside the try, is
     * logged and gives false.
     */
    public static boolean isTmallDetailUrl(String str) {
        String[] templates = {"s.click.tmall.com", "detail.m.tmall.com", "m.intl.taobao.com"};
        try {
            URL url = new URL(str);
            String host = url.getHost();

            for (int i = 0; i < templates.length; i++) {
                if (host.equals(templates[i]) && !str.contains("taobao.com/cart/order")) {
                    if (!host.equals(shopHost)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Does nothing without a WebView. Later calls replace earlier values for the same setting, so
     * built-in zoom ends up enabled. JavaScript, DOM storage and file access are on, and
     * LOAD_NO_CACHE sends loads to the network instead of the HTTP cache.
     */
    private void configureWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes, the application cache limit, with the cache stored
        // under the app's cache directory.
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = this.getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
    }

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtils.v("TaobaoCouponActivity ---- onPageStarted" + url);

            url.startsWith(app.api.ApiParams.BASE_URL);
        }

        // Runs the default SSL-error handling, then shows the content view so the screen does not
        // stay in its loading state.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            showContentView();
            LogUtils.v("TaobaoCouponActivity ---- onReceivedSslError");
        }
    };

    public WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Strictly greater than 60: progress 61 reveals the page, 60 does not; showContentView
            // may run many times as progress climbs to 100.
            if (newProgress > 60) {
                showContentView();
            }

            LogUtils.v("TaobaoCouponActivity ---- onProgressChanged");
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            LogUtils.v("title=" + title);
            LogUtils.v("TaobaoCouponActivity ---- onReceivedTitle");
            // getUrl can be null before a page is committed; isTmallDetailUrl then fails to parse
            // it and returns false.
            String url = view.getUrl();

            if (isTmallDetailUrl(url)) {
                setTitle(getString(R.string.baby_detail), true);
            } else {
                // A hyphen or the product-detail phrase in the title maps to the baby_detail
                // string, so "Item - Shop" becomes that string; a null title falls through to
                // setTitle(null, true).
                if (title != null && (title.contains("-") || title.contains("商品详情页"))) {
                    setTitle(getString(R.string.baby_detail), true);
                } else {
                    setTitle(title, true);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taobao_coupon);
    }

    @Override
    public void initImmersionBar() {
        // Black bars with fitsSystemWindows keep the content below the status bar; keyboardEnable
        // lets the bar library adjust the layout when the keyboard opens.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.black)
                .keyboardEnable(true)
                .init();
    }


    @Override
    public void initViews() {
        // Extras must be read first because the host parsing below needs url.
        loadIntentExtras();
        setTitle(getString(R.string.app_name_coupon), true);
        configureWebView(bindingView.webView);
        // A url that fails to parse leaves shopHost as it was: empty on first use, or the host an
        // earlier instance stored.
        try {
            URL shopUrl = new URL(url);
            shopHost = shopUrl.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        showContentView();
        // setMixedContentMode exists only from API 21, so this guard keeps older devices from
        // calling it. NEVER_ALLOW keeps HTTPS pages from loading HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bindingView.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The page always opens this fixed coupon link, replacing the one passed in the intent
        url = "https://s.click.taobao.com/t?e=m%3D2%26s%3D6K49U%2BSheoccQipKwQzePOeEDrYVVa64r4ll3HtqqoxyINtkUhsv0Pl7IIba2B6rVSG%2Bc1h4z9h4mZZ5WRgYnEj3woqfJATxMMMctWoGW4pdiKEUBvspbG1Oj6X8AnrkVoaR3xWc0fNdZUNQluDxbjE2GjxfPfYTs2GXVYK%2B4S%2FiBSCEl%2BtC5JwGdCPWv7e5&scm=null&pvid=100_11.180.197.244_35480_2491595233630595641&app_pvid=59590_11.132.118.114_606_1595233630592&ptl=floorId:2836;originalFloorId:2836;pvid:100_11.180.197.244_35480_2491595233630595641;app_pvid:59590_11.132.118.114_606_1595233630592&xId=36GX31Su4HPPFHMGU0u4678kFxfE1oJ52aoXyahwGbvtj4sSsj0IrSNB1m7Gks50pikzdrLMjWnsqEzmRqc3sHCsRsA6xW8XBY4AMkVeRSsJ&union_lens=lensId%3AMAPI%401595233630%400b847672_0e90_1736b55798d_34b3%4001&umpChannel=bybtqdyh&u_channel=bybtqdyh";
        // shopHost still holds the host of the intent url, not the host of this fixed link.
        bindingView.webView.loadUrl(url);
    }

    @Override
    public void initDatas() {

    }
}
