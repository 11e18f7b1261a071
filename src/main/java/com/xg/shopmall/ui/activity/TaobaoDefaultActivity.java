/*
 * Builds a product page for one item id and lets the user browse back through it. isTmallDetailUrl
 * and onReceivedTitle decide the toolbar title from the page URL and title, replacing the initial
 * baby_detail title once a page reports one. Progress above 60 or an SSL error reveals the content
 * view. onBackPressed walks the WebView history before closing the screen.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xg.shopmall.R;
import com.xg.shopmall.utils.BaiChuanSdk;

import app.sonic.base.BaseActivity;
import app.databinding2.ActivityTaobaoDefaultBinding;
import app.util.LogUtils;
import app.viewmodel2.EmptyViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.net.URL;

/**
 * Product-page WebView screen. initViews sets the title, configures the WebView and opens the page
 * of the "id" item in it through BaiChuanSdk.openTradeUrl, with both clients defined here.
 */
public class TaobaoDefaultActivity extends BaseActivity<EmptyViewModel, ActivityTaobaoDefaultBinding> {

    /**
     * Concatenated into the item URL in initViews, so a missing "id" extra produces "id=null".
     */
    public String itemId;

    /**
     * Must run before initViews builds the item URL from itemId.
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        itemId = intent.getStringExtra("id");
        intent.getBooleanExtra("istrack", false);
    }

    public static boolean isTmallDetailUrl(String str) {
        String[] templates = {"s.click.tmall.com", "detail.m.tmall.com", "m.intl.taobao.com"};
        try {
            URL url = new URL(str);
            String host = url.getHost();

            for (int i = 0; i < templates.length; i++) {
                if (host.equals(templates[i]) && !str.contains("taobao.com/cart/order")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Does nothing without a WebView. Password and form-data saving are off; JavaScript, DOM
     * storage and file access are on, and LOAD_NO_CACHE bypasses the HTTP cache.
     * setBuiltInZoomControls is called twice, so its later true value is the one kept.
     */
    private void configureWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes of application cache, stored under the app's cache
        // directory.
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

    /**
     * Handed to BaiChuanSdk.openTradeUrl in initViews together with webChromeClient.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Logs each finished URL, including every redirect hop the WebView reports.
            LogUtils.v("url = " + url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // After the default SSL-error handling, shows the content view so the screen leaves
            // its loading state.
            showContentView();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load every navigated URL itself instead of passing
            // it to another app.
            return false;
        }
    };

    public WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress runs 0 to 100 and only values above 60 reveal the content; repeated calls
            // are expected as progress rises.
            if (newProgress > 60) {
                showContentView();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            String url = view.getUrl();

            // A URL on a listed detail host forces the baby_detail title; otherwise a title
            // containing a hyphen or the product-detail phrase maps to it, and any other title,
            // null included, is shown unchanged.
            if (isTmallDetailUrl(url)) {
                setTitle(getString(R.string.baby_detail), true);
            } else {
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
        setContentView(R.layout.activity_taobao_default);
    }

    @Override
    public void initImmersionBar() {
        // The base setup runs first, and the calls below then apply a white status bar with dark
        // icons.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initViews() {
        loadIntentExtras();
        // Initial title, replaced when onReceivedTitle fires for a loaded page.
        setTitle(getString(R.string.baby_detail), false);
        configureWebView(bindingView.webView);
        BaiChuanSdk.openTradeUrl(this, "https://item.taobao.com/item.htm?id=" + itemId, bindingView.webView, webViewClient, webChromeClient);
    }

    @Override
    public void initDatas() {

    }


    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history; only when no earlier page exists does
        // the activity close as usual.
        if (bindingView.webView.canGoBack()) {
            bindingView.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
