/*
 * Shows the Taobao cart in an in-app WebView through the Alibaba trade SDK and lets the user move
 * back through its pages. initViews sets the title, enables JavaScript and calls loadCartPage,
 * which hands the WebView and this class's WebViewClient to AlibcTrade.show. The client keeps the
 * first finished page as homeUrl. onBackPressed and onPageFinished compare later pages with it
 * through BaiChuanSdk.getUrlSuffix to step back in web history, show the close label or leave.
 * onDestroy destroys the WebView and nulls the field, and the other methods check for that.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.trade.biz.alipay.AliPayResult;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.fastjson.JSONArray;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.BaiChuanSdk;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import lib.net.NetworkUtils;
import app.util.LogUtils;
import app.shop.core.widget.toast.ToastUtils;
import app.util.StatsReporter;

import java.util.List;

public class ShoppingCartActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.web_view)
    WebView mWebView;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.textview_tb_close)
    TextView mTvTbClose;
    @Bind(R.id.imageview_tb_back)
    ImageView mIvTbBack;
    /**
     * Empty until the first page finishes; it is set only while empty, so it keeps the entry page.
     */
    String homeUrl;
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Keeps every link inside this same WebView rather than handing it to the system.
            webView.loadUrl(s);
            return false;
        }

        // The first finished page becomes homeUrl. After that, only order-list URLs with this
        // prefix are compared with home through BaiChuanSdk.getUrlSuffix. The close button shows
        // only when the page differs from home; zoom is enabled either way.
        public void onPageFinished(WebView webView, String s) {
            String url = webView.getUrl();
            if (TextUtils.isEmpty(homeUrl)) {
                homeUrl = url;
            } else if (url.startsWith("http://trade.m.taobao.com/trade/itemlist")) {
                if (!TextUtils.isEmpty(homeUrl)) {
                    String tempUrl = BaiChuanSdk.getUrlSuffix(url);
                    String temphomeUrl = BaiChuanSdk.getUrlSuffix(homeUrl);

                    if (tempUrl.equals(temphomeUrl)) {
                        webView.getSettings().setBuiltInZoomControls(true);
                        mTvTbClose.setVisibility(View.GONE);
                    } else {
                        webView.getSettings().setBuiltInZoomControls(true);
                        mTvTbClose.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Steps back in web history only when both URLs exist, their suffixes differ and history
        // allows it; otherwise the default back closes the screen. For example, one page away from
        // the cart, back returns to the cart; on the cart page itself it closes.
        if (mWebView != null) {
            String nowUrl = mWebView.getUrl();
            if (!TextUtils.isEmpty(nowUrl) && !TextUtils.isEmpty(homeUrl)) {
                String tempUrl = BaiChuanSdk.getUrlSuffix(nowUrl);
                String temphomeUrl = BaiChuanSdk.getUrlSuffix(homeUrl);
                if (!(tempUrl.equals(temphomeUrl)) && mWebView.canGoBack()) {
                    // The close label is shown so the user can still leave in one tap from deeper
                    // pages.
                    mTvTbClose.setVisibility(View.VISIBLE);
                    mWebView.goBack();
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_shopping_cart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry an Intent reach the Alibaba login callback context.
        if (data != null) {
            CallbackContext.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the WebView and the Taobao login manager, after super.onDestroy.
        releaseWebView();
    }

    /**
     * Loads the cart page. With no network (state 0) only a toast is shown.
     * It is skipped once the activity is finishing or the WebView is gone.
     */
    private void loadCartPage() {

        //初始化webview
        if (mWebView != null && !isFinishing()) {
            // Network type 0 is the only case treated as offline.
            int netWorkState = NetworkUtils
                    .getNetworkType(ShoppingCartActivity.this);
            if (netWorkState == 0) {
                ToastUtils.show(getString(R.string.network_connect_error));
            } else {
                AlibcShowParams showParams = new AlibcShowParams(OpenType.H5, false);
                AlibcMyCartsPage page = new AlibcMyCartsPage();
                // No extra page or link parameters are passed; the trade callback only logs and
                // reports.
                AlibcTrade.show(ShoppingCartActivity.this, mWebView,
                        webViewClient, null, page, showParams, null, null, new AlibcTradeCallback() {

                            @Override
                            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                                // Paid order ids go into a JSON array that is only logged; the
                                // whole result goes to StatsReporter, and failed order ids are
                                // logged one by one.
                                AliPayResult aliPayResult = tradeResult.payResult;
                                List<String> success = aliPayResult.paySuccessOrders;
                                List<String> fail = aliPayResult.payFailedOrders;
                                JSONArray successOrders = new JSONArray();
                                if (success != null && success.size() > 0) {
                                    for (String result : success) {
                                        LogUtils.e("showGoodsDetailPage -- onTradeSuccess  success:" + result);
                                        successOrders.add(result);
                                    }
                                }
                                LogUtils.e("showGoodsDetailPage -- onTradeSuccess  success:" + successOrders.toString());
                                StatsReporter.reportTradeSuccess(tradeResult);
                                if (fail != null && fail.size() > 0) {
                                    for (String result : fail) {
                                        LogUtils.e("showGoodsDetailPage -- onTradeSuccess  error:" + result);
                                    }
                                }
                                LogUtils.e("showGoodsDetailPage -- webView 代理成功 " + tradeResult.resultType);
                            }

                            // Failures are ignored: no message and the page stays as is.
                            @Override
                            public void onFailure(int code, String msg) {

                            }
                        });
            }
        }
    }

    @Override
    protected void initViews() {
        // Result code 30 is set up front, so the caller gets 30 however the screen closes unless
        // it is changed later.
        setResult(30);
        tvTitle.setText(getString(R.string.nav_shopping_cart));
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript is on before the cart loads; releaseWebView turns it off again.
        webSettings.setJavaScriptEnabled(true);

        loadCartPage();
    }

    @OnClick({R.id.imageview_tb_back, R.id.layout_detail_close})
    @Override
    public void onClick(View v) {
        // The back icon follows the back-key rules; the close area always finishes at once.
        switch (v.getId()) {
            case R.id.imageview_tb_back: {
                onBackPressed();
            }
            break;
            case R.id.layout_detail_close: {
                finish();
            }
            break;
        }
    }


    private void releaseWebView() {
        releaseAllWebViewCallback();
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);

            mWebView.freeMemory();
            mWebView.clearView();
            mWebView.destroyDrawingCache();
            mWebView.setFocusable(true);
            mWebView.clearHistory();
            mWebView.removeAllViews();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);


            // The WebView is taken out of its parent first because Android expects a WebView to be
            // out of the view tree before destroy.
            mWebView.destroy();
            // With the field null, onBackPressed and loadCartPage skip the WebView afterwards.
            mWebView = null;
        }
        // Runs even when the WebView was already gone.
        BaiChuanSdk.destroy();

    }


}
