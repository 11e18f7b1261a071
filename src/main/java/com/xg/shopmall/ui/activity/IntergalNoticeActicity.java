/*
 * Shows the points explanation web page whose address is stored under "points_explain" in the
 * "config_pref" store. NoticeWebViewClient keeps followed links inside the WebView and shows the
 * progress bar while a page loads, NoticeWebChromeClient moves it with the load progress, and the
 * back key walks the WebView history before leaving. onDestroy stops and destroys the WebView.
 */
package com.xg.shopmall.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.xg.shopmall.R;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;
import app.util.MmkvUtils;

/**
 * 积分说明
 */
public class IntergalNoticeActicity extends BaseActivity {

	@Bind(R.id.textview_title)
	TextView mTvTitle;
	@Bind(R.id.webview)
	WebView webView;
	@Bind(R.id.scrollView)
	ScrollView scrollView;
	@Bind(R.id.progressBar1)
	ProgressBar pg1;

	@Override
	public int getLayoutId() {
		return R.layout.activity_integral_notice;
	}

	@Override
	protected void initViews() {
		mTvTitle.setText(getString(R.string.integral_state));
		pg1 = (ProgressBar) findViewById(R.id.progressBar1);
		webView = (WebView) findViewById(R.id.webview);
		webView.setWebViewClient(new NoticeWebViewClient(this));
		webView.setWebChromeClient(new NoticeWebChromeClient(this));
		String url=MmkvUtils.getString(this,"points_explain",null,"config_pref");
		// With no stored address the scroll view is hidden and nothing is loaded.
		if(CommonUtils2.isEmpty(url)){
			scrollView.setVisibility(View.INVISIBLE);
		}else{
			webView.loadUrl(url);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the previous web page while there is one and otherwise closes the screen;
		// the key is consumed either way.
		if((keyCode == KeyEvent.KEYCODE_BACK)) {
			if(this.webView.canGoBack()){
				this.webView.goBack();
				return true;
			}else{
				this.onBackPressed();
				return true;
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if(webView!=null){
			webView.stopLoading();
			webView.getSettings().setJavaScriptEnabled(false);
			webView.freeMemory();
			webView.clearView();
			webView.destroyDrawingCache();
			webView.setFocusable(true);
			webView.clearHistory();
			webView.removeAllViews();
			(( ViewGroup ) webView.getParent()).removeView(webView);
			// destroy() runs only after the WebView was removed from its parent, and the field is
			// nulled afterwards.
			webView.destroy();
			webView = null;
		}
	}

	/**
	 * 页面加载完成前显示进度条
	 */
	static class NoticeWebViewClient extends android.webkit.WebViewClient {
		private final IntergalNoticeActicity host;

		NoticeWebViewClient(IntergalNoticeActicity host) {
			this.host = host;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true after loading the URL here keeps every followed link in this WebView.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			host.pg1.setVisibility(View.VISIBLE);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			host.pg1.setVisibility(View.GONE);
		}
	}

	/**
	 * 进度条跟随加载进度
	 */
	static class NoticeWebChromeClient extends android.webkit.WebChromeClient {
		private final IntergalNoticeActicity host;

		NoticeWebChromeClient(IntergalNoticeActicity host) {
			this.host = host;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			// newProgress runs from 0 to 100.
			host.pg1.setProgress(newProgress);
		}
	}
}
