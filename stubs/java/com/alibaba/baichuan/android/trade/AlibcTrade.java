package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

/**
 * Stand-in for the Alibaba Baichuan trade SDK 4.x (not served; not rebuilt): opens the trade page
 * as a web page. Given a WebView, it loads the page there through the caller's clients; without
 * one it hands the URL to the app that views it (ACTION_VIEW). No Taobao trade can be paid through
 * it, so the callback only ever hears of a failure: a page that could not be opened.
 */
public class AlibcTrade {

    /** Code reported through AlibcTradeCallback.onFailure when the page can't be opened. */
    private static final int OPEN_FAILED = -1;

    public static void openByBizCode(Activity activity, AlibcBasePage page, WebView webView,
                                     WebViewClient webViewClient, WebChromeClient webChromeClient,
                                     String bizCode, AlibcShowParams showParams,
                                     AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                                     AlibcTradeCallback callback) {
        open(activity, page == null ? null : page.getUrl(), webView, webViewClient, webChromeClient, callback);
    }

    public static void openByUrl(Activity activity, String bizCode, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        open(activity, url, webView, webViewClient, webChromeClient, callback);
    }

    public static void show(Activity activity, WebView webView, WebViewClient webViewClient,
                            WebChromeClient webChromeClient, AlibcBasePage page,
                            AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                            Map<String, String> trackParams, AlibcTradeCallback callback) {
        open(activity, page == null ? null : page.getUrl(), webView, webViewClient, webChromeClient, callback);
    }

    private static void open(Activity activity, String url, WebView webView, WebViewClient webViewClient,
                             WebChromeClient webChromeClient, AlibcTradeCallback callback) {
        if (activity == null || TextUtils.isEmpty(url)) {
            fail(callback, "no page to open");
            return;
        }
        if (webView != null) {
            if (webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }
            webView.loadUrl(url);
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            fail(callback, "no app opens " + url);
        }
    }

    private static void fail(AlibcTradeCallback callback, String msg) {
        if (callback != null) {
            callback.onFailure(OPEN_FAILED, msg);
        }
    }
}
