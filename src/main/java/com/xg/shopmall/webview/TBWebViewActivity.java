/*
 * Shows a page in a WebView created at runtime inside a bound container, with a title from the
 * launching intent or, failing that, from the page. initAppState reads the title and url extras,
 * initViews builds the WebView and sets the title, and onCreate then passes the url, WebView and
 * both clients to BaiChuanSdk.openTradeUrl. Activity results are also forwarded to
 * CallbackContext.
 */
package com.xg.shopmall.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ali.auth.third.ui.context.CallbackContext;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.BaiChuanSdk;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;

public class TBWebViewActivity extends BaseActivity {

    @Bind(R.id.textview_title)
    TextView mTVTitle;

    @Bind(R.id.layout_tb_webview)
    LinearLayout mLayoutTBWebView;

    private WebView webView = null;
    /**
     * The intent title; while it is empty, TbWebChromeClient may show the page's own title
     * instead.
     */
    private String title = null;
    private String url = null;
    private WebViewClient webViewClient = new TbWebViewClient(this);
    private WebChromeClient webChromeClient = new TbWebChromeClient(this);

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // openTradePage reads url and webView, which only initAppState and initViews assign; if
        // those have not run, it passes nulls.
        openTradePage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also handed to CallbackContext, after the base class has seen it.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initViews(){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLayoutTBWebView.setLayoutParams(lp);

        webView = new WebView(TBWebViewActivity.this);
        mLayoutTBWebView.addView(webView,lp);

        if (!CommonUtils2.isEmpty(title)){
            mTVTitle.setText(title);
        }
    }

    @Override
    protected void initAppState(){
        Intent intent = getIntent();
        title = intent.getStringExtra("webview.title");
        url = intent.getStringExtra("webview.url");
    }

    @Override
    public int getLayoutId(){
        return R.layout.activity_tb_webview;
    }

    private void openTradePage(){
        BaiChuanSdk.openTradeUrl(this,url,webView,webViewClient,webChromeClient);
    }

    /**
     * 淘宝页面的链接都在本页打开
     */
    static class TbWebViewClient extends WebViewClient {
        private final TBWebViewActivity host;

        TbWebViewClient(TBWebViewActivity host) {
            this.host = host;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any url starting with http, including https, loads in this same view and is
            // consumed; other schemes return false and are left to the WebView.
            if (url.startsWith("http")) {
                view.loadUrl(url);
                return true;
            }
            return false;
        }
    }

    /**
     * 没有传标题时用网页标题
     */
    static class TbWebChromeClient extends WebChromeClient {
        private final TBWebViewActivity host;

        TbWebChromeClient(TBWebViewActivity host) {
            this.host = host;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (CommonUtils2.isEmpty(host.title) && !CommonUtils2.isEmpty(title)) {
                host.mTVTitle.setText(title);
            }
        }
    }
}
