/*
 * Shows the url from the launching intent in a runtime WebView with JavaScript, DOM storage and
 * zoom enabled. The title comes from the intent or the page, and a close button appears once the
 * user leaves the starting page. The starting url lives in the static url field, which
 * onBackPressed and WebViewWebClient both compare against. onCreate loads the page only when a
 * network exists and initViews did not finish the activity, then registers a receiver for
 * page-driven actions and a download handler; onDestroy unregisters the receiver.
 */
package com.xg.shopmall.webview;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.xg.shopmall.R;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;
import app.util.LogUtils;
import lib.net.NetworkUtils;
import app.shop.core.widget.toast.ToastUtils;
import com.xg.shopmall.widget.ResizeFrameLayout;

import modules.JsBridge;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends BaseActivity implements View.OnClickListener,ResizeFrameLayout.KeyboardListener {

	/**
	 * Because it is static, it holds the url of the latest WebViewActivity to run initViews, and
	 * other code compares it by exact string equality.
	 */
	public static String url;
	String loginUrl = "https://login.taobao.com/?";
	private WebView webView = null;

	String telScheme = "tel";

	private JsBridge jsBridge = null;

	private ActionReceiver receiver;

	private WebChromeClient webChromeClient = new WebViewChromeClient(this);
	private WebViewClient webViewClient = new WebViewWebClient(this);

	private WebSettings webSettings;

	@Bind(R.id.textview_tb_close)
	TextView mTvTbClose;

	@Override
	protected void initViews() {
		Intent intent = getIntent();
		url = intent.getStringExtra("webview.url");

		// With no url the activity finishes and webView stays null; onCreate then checks
		// isFinishing before touching it.
		if (CommonUtils2.isEmpty(url)) {
			this.finish();
			return;
		}

		LinearLayout layoutWebView = (LinearLayout) findViewById(R.id.layout_webview);
		webView = new WebView(this);

		webSettings = webView.getSettings();
		// LOAD_NO_CACHE fetches every resource from the network and ignores the cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);

		webSettings.setBuiltInZoomControls(true); 
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setDomStorageEnabled(true);

		LinearLayout.LayoutParams webParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		layoutWebView.addView(webView, webParams);

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

		initJsBridge();

		TextView tvTitle = (TextView)findViewById(R.id.textview_title);
		String title = intent.getStringExtra("webview.title");

		// The intent title wins; app_name is the fallback until the page title replaces it.
		if (CommonUtils2.isEmpty(title)) {
			tvTitle.setText(R.string.app_name);
		} else {
			tvTitle.setText(title);
		}

	}
	
	private void initJsBridge() {
		jsBridge = new JsBridge(webView, "modules");
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_webview;
	}

	public void registerReceivers() {
		// The null check makes repeated calls register only one receiver.
		if (receiver == null) {
			receiver = new ActionReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction("action.finish.webview");
			filter.addAction("action.h5.customer");
			filter.addAction("action.h5.hide.titlebar");
			filter.addAction("action.h5.alipay.result");
			filter.addAction("action.h5.wxpay.result");
			registerReceiver(receiver, filter);
		}
	}

	@Override
	@OnClick(R.id.layout_detail_close)
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_detail_close:
			WebViewActivity.this.finish();
			break;
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a network only a toast is shown: no page loads and no receiver is registered,
		// which the null check in onDestroy allows for.
		if (NetworkUtils.getNetworkType(WebViewActivity.this) == NetworkUtils.NETWORK_NONE) {
			ToastUtils.show(getString(R.string.network_error_tips));
			return;
		}

		// Reached when initViews finished for an empty url; loading would otherwise dereference a
		// null webView.
		if (isFinishing())
			return;

		loadPageUrl();

		registerReceivers();
		webView.setDownloadListener(new DownloadHandler());
	}


	@Override
	protected void onDestroy() {
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
		super.onDestroy();
	}

	private void loadPageUrl(){
		webView.loadUrl(url);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private class DownloadHandler implements DownloadListener {
		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
			Uri uri = Uri.parse(url);
			Intent intent = null;
			try {
				intent = new Intent(Intent.ACTION_VIEW, uri);
				// Downloads go to whatever app handles ACTION_VIEW for the url; if none can,
				// startActivity throws and a toast reports the failure.
				startActivity(intent);
			} catch (Exception e) {
				Toast.makeText(WebViewActivity.this.getBaseContext(),
						R.string.str_action_failed,
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	private class ActionReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (WebViewActivity.this.isFinishing())
				return;

			if (WebViewActivity.this.handler == null) {
				return;
			}

			if (intent == null)
				return;

			String action = intent.getAction();
			if (CommonUtils2.isEmpty(action)) {
				return;
			}

			// The finish action posts empty message 100 to the inherited handler rather than
			// finishing directly.
			if (action.equals("action.finish.webview")) {
				WebViewActivity.this.handler
						.sendEmptyMessage(100);
			} else if (action.equals("action.h5.customer")) {
				String qq = intent.getStringExtra("qq");
				String msg = intent.getStringExtra("android_msg");
				int chatType = intent.getIntExtra("chat_type",0);

				LogUtils.i("XG--->CommonH5Activity,qq=" + qq + ",android_msg=" + msg);
				// chat_type 0 and 1 pick different deep links built from the qq extra; any other
				// value, an empty qq, or isQQInstalled returning false opens nothing.
				if (!CommonUtils2.isEmpty(qq)){
					if (chatType == 0){
						if (CommonUtils2.isQQInstalled()) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)));
					}else if(chatType == 1){
						if (CommonUtils2.isQQInstalled()) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&uin=" + qq)));
					}
				}

			} else if (action.equals("action.h5.hide.titlebar")) {
			}
		}
	}

	@Override
	public void onKeyboardShown(int keyboardHeight) {

	}

	@Override
	public void onKeyboardHidden() {

	}

	@Override
	public void onBackPressed() {
		if (webView != null){
			String currentUrl = webView.getUrl();

			// Back steps through page history only when both urls are known, the current page
			// differs from the start, and history exists. Started at A and now on B, back shows
			// the close button and returns to A; on A itself, back leaves the activity.
			if (!TextUtils.isEmpty(currentUrl) && !TextUtils.isEmpty(url)){
				if ((!currentUrl.equals(url)) && webView.canGoBack()){
					mTvTbClose.setVisibility(View.VISIBLE);
					webView.goBack();
					return;
				}
			}
		}
		super.onBackPressed();
	}

	/**
	 * 标题跟随网页
	 */
	static class WebViewChromeClient extends WebChromeClient {
		private final WebViewActivity host;

		WebViewChromeClient(WebViewActivity host) {
			this.host = host;
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			TextView tvTitle = (TextView) host.findViewById(R.id.textview_title);
			// The page title is used only when the launching intent carried no title.
			if (tvTitle != null && !CommonUtils2.isEmpty(title) && CommonUtils2.isEmpty(host.getIntent().getStringExtra("webview.title"))) {
				tvTitle.setText(title);
			}
		}
	}

	/**
	 * 电话链接交给拨号；其余 http 链接在本页打开，离开首页后显示关闭按钮
	 */
	static class WebViewWebClient extends WebViewClient {
		private final WebViewActivity host;

		WebViewWebClient(WebViewActivity host) {
			this.host = host;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Uri uri = Uri.parse(url);
			// For "tel:123", getScheme() is "tel", so ACTION_DIAL opens the dialer with the
			// number. true is returned even if that fails, so the WebView never tries to load the
			// tel link.
			if (host.telScheme.equals(uri.getScheme())) {
				try {
					host.startActivity(new Intent(Intent.ACTION_DIAL, uri));
				} catch (Exception e) {
					LogUtils.e("WebViewActivity dial: " + e.getMessage());
				}
				return true;
			}
			if (url.startsWith("http")) {
				view.loadUrl(url);
				return true;
			}
			return false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			if (!host.isFinishing() && host.mTvTbClose != null && WebViewActivity.url != null) {
				// Equality is exact: a finished page at the start url hides the button, while a
				// redirect from "A" to "A/" shows it.
				host.mTvTbClose.setVisibility(url.equals(WebViewActivity.url) ? View.GONE : View.VISIBLE);
			}
		}
	}
}
