/*
 * Shows one home menu channel as a web page inside a tab fragment. newInstance stores the menu
 * detail in the arguments. onCreateView adds a runtime WebView to the bound container and attaches
 * the bridge and clients. loadWebView loads the detail's text as the url whenever the base class
 * signals a refresh, first preparation, lazy load or renewed visibility. Two nested clients drive
 * the bound progress bar, and releaseWebView tears the view down once, on whichever destroy
 * callback comes first.
 */
package com.xg.shopmall.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.xg.shopmall.R;
import com.xg.shopmall.bean.HomepageMenuBean;
import com.xg.shopmall.callback.AppBarCallback;
import com.xg.shopmall.ui.fragment.base.BaseTabFragment;
import app.util.CommonUtils2;
import app.util.LogUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import modules.JsBridge;

public class HomeWebViewFragment extends BaseTabFragment {

    private WebView webView = null;
    private WebViewClient webViewClient = new HomeWebViewClient(this);
    private WebChromeClient webChromeClient = new HomeWebChromeClient(this);

    private JsBridge jsBridge = null;

    @Bind(R.id.progress_loading)
    ProgressBar mProgressbar;

    @Bind(R.id.layout_home_webview)
    LinearLayout mLayoutWebView;

    public static HomeWebViewFragment newInstance(HomepageMenuBean.HomeMenuDetail homeMenuDetail, AppBarCallback callback){
        HomeWebViewFragment fragment = new HomeWebViewFragment();
        Bundle bundle = new Bundle();
        // The detail goes into the arguments Bundle as a Serializable under "home.menu", so it
        // stays with the fragment's arguments.
        bundle.putSerializable("home.menu", homeMenuDetail);
        fragment.setArguments(bundle);
        appBarCallback = callback;
        return fragment;
    }


    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadWebView();
    }

    @Override
    protected void doRefresh(boolean isRefreshed){

    }

    @Override
    public void setUpAdapter() {

    }

    @Override
    protected void setSpanSize() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // addWebView dereferences mLayoutWebView, which only the view binder assigns, so both
        // setup calls stay after super.onCreateView.
        View view = super.onCreateView(inflater,container,savedInstanceState);
        addWebView();
        setupWebView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void addWebView(){
        webView = new WebView(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLayoutWebView.setLayoutParams(lp);
        mLayoutWebView.addView(webView);
    }

    private void setupWebView(){
        // initJsBridge wraps the WebView that addWebView just created, so setupWebView must run
        // after addWebView.
        initJsBridge();
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
    }

    private void loadWebView(){
        // Nothing is cached between calls, so a pull-to-refresh, a lazy load and a return to
        // visibility each start a fresh load of the same url.
        HomepageMenuBean.HomeMenuDetail homeMenuDetail = getMenuDetail();
        String url = homeMenuDetail.getText();
        LogUtils.i("XG--->HomeWebViewFragment,loadWebView,url=" + url);
        // The load is skipped when the url is empty or the WebView was already released, for
        // example after onDestroyView nulled it.
        if (!CommonUtils2.isEmpty(url) && webView != null){
            webView.loadUrl(url);
        }

        if (homeMenuDetail != null){
            pageName = homeMenuDetail.getTitle();
        }
    }

    @Override
    protected void onVisibleAgain() {
        loadWebView();
    }

    @Override
    protected void initParams() {
        super.initParams();
    }

    @Override
    protected void initData(){
        super.initData();
    }

    @Override
    protected void onPrepareData() {
        loadWebView();
    }

    @Override
    protected void lazyLoad() {
        loadWebView();
    }

    @Override
    public void onDestroyView(){
        // Released before the base teardown, while the WebView still sits in its container.
        releaseWebView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // After onDestroyView this call finds webView null and does nothing; if onDestroyView
        // never ran, it still releases the view.
        releaseWebView();
    }

    @Override
    public int getFragmentType() {
        return 0;
    }

    @Override
    public int getLayoutManageType() {
        return 0;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_home_webview;
    }

    private void initJsBridge(){
        jsBridge = new JsBridge(webView, "modules");
    }

    /**
     * Detaches the WebView from any ViewGroup parent before destroy, then drops the reference so
     * later loads and releases skip it.
     */
    private void releaseWebView(){
        if (webView != null){
            webView.freeMemory();
            webView.clearView();
            webView.removeAllViews();
            if (webView.getParent() instanceof ViewGroup){
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    /**
     * 频道网页里的链接都在本页打开；加载中显示进度条
     */
    static class HomeWebViewClient extends WebViewClient {
        private final HomeWebViewFragment host;

        HomeWebViewClient(HomeWebViewFragment host) {
            this.host = host;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http")) {
                view.loadUrl(url);
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // mProgressbar is null after the binder's unbind, so callbacks that arrive once the
            // view is gone are ignored.
            if (host.mProgressbar != null) {
                host.mProgressbar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (host.mProgressbar != null) {
                host.mProgressbar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 进度条跟随加载进度
     */
    static class HomeWebChromeClient extends WebChromeClient {
        private final HomeWebViewFragment host;

        HomeWebChromeClient(HomeWebViewFragment host) {
            this.host = host;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (host.mProgressbar != null) {
                // newProgress runs from 0 to 100, matching a ProgressBar's default max of 100.
                host.mProgressbar.setProgress(newProgress);
            }
        }
    }
}
