/*
 * Reads the link and goods fields from the intent in initViews and fills the points tip and coupon
 * countdown from an optional GoodsDetailBean. It then hands the URL, the WebView and both clients
 * to BaiChuanSdk.openTradeUrl. The share icon calls requestShareGoods, whose ShareGoodsCallback
 * opens ShareActivity with the returned data. Back moves through the page history first, and
 * onDestroy tears the WebView down.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.auth.third.ui.context.CallbackContext;
import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.shop.core.widget.toast.ToastUtils;
import com.xg.shopmall.bean.GoodsShareBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.bean.GoodsDetailBean;
import com.xg.shopmall.utils.BaiChuanSdk;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;
import com.xg.shopmall.util.TimeUtils;

import java.io.Serializable;

/**
 * Shows the coupon page in an embedded WebView through BaiChuanSdk. Share and coupon views
 * appear only on detail pages.
 */
public class ReceiveCouponActivity extends BaseActivity implements View.OnClickListener {

  /**
   * Public names of intent extras; couponUrlKey carries the URL that initViews opens.
   */
  public static String couponUrlKey = "coupon_url";
  public static String isTmallKey = "is_tmall";

  @Bind(R.id.web_view) WebView mWebView;

  @Bind(R.id.header_root_view) RelativeLayout mHeadRootView;

  @Bind(R.id.textview_title) TextView tvTitle;

  @Bind(R.id.imageview_goods_share) ImageView mGoodsShare;

  @Bind(R.id.click_coupon_root) RelativeLayout mCouponRootView;

  @Bind(R.id.tv_coupon_count_down) TextView mTvCouponCountDown;

  @Bind(R.id.tv_purchase_integral_tip) TextView tvIntegralTip;

  private int goodsSubChannel;
  private String goodsId;
  private int goodsPosition;
  private GoodsDetailBean goodsDetail;
  private String sourceId;
  String couponUrl;
  int goodsFrom, goodsFromId, goodsChannel;

  private WebChromeClient chromeClient = new WebChromeClient() {
    @Override public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
    }
  };

  private WebViewClient webClient = new WebViewClient() {

    // Each link followed inside the page loads in this same WebView, and the share and coupon
    // views are updated for the new URL; returning true marks the URL as handled.
    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
      view.loadUrl(url);
      updateShareViews(url);
      return true;
    }
  };

  private void updateShareViews(String url) {
    // Empty URLs leave the views as they are. mGoodsShare is looked up again from the layout, and
    // both views show only when BaiChuanSdk.isTaobaoUrl accepts the URL and the screen is not
    // finishing.
    if (!TextUtils.isEmpty(url)) {
      mGoodsShare = (ImageView) findViewById(R.id.imageview_goods_share);
      if (!isFinishing() && mGoodsShare != null && mCouponRootView != null) {
        boolean isTBDetailPage = BaiChuanSdk.isTaobaoUrl(url);
        mGoodsShare.setVisibility(isTBDetailPage ? View.VISIBLE : View.GONE);
        mCouponRootView.setVisibility(isTBDetailPage ? View.VISIBLE : View.GONE);
      }
    }
  }

  @Override public int getLayoutId() {
    return R.layout.act_receive_coupon;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // After the base handling, the result is also passed to CallbackContext.
    CallbackContext.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onBackPressed() {
    // Back steps through the page history first and leaves the screen only when there is none.
    if (mWebView.canGoBack()) {
      mWebView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override protected void initViews() {
    tvTitle.setText(getText(R.string.app_name_coupon));
    mHeadRootView.setVisibility(View.VISIBLE);
    Intent intent = getIntent();
    // Defaults when an extra is absent: channel 1, from 1, from id 0, sub channel 0, position -1.
    if (intent != null) {
      couponUrl = intent.getStringExtra(couponUrlKey);
      goodsChannel = intent.getIntExtra("goods_channel", 1);
      goodsFrom = intent.getIntExtra("goods_from", 1);
      goodsFromId = intent.getIntExtra("goods_from_id", 0);
      goodsSubChannel = intent.getIntExtra("goods_sub_channel", 0);
      goodsPosition = intent.getIntExtra("goods_position", -1);
      sourceId = intent.getStringExtra("source_id");
      goodsId = intent.getStringExtra("goods_id");
      Serializable serializableExtra = intent.getSerializableExtra("req.from");
      // goodsDetail stays null unless the extra is a GoodsDetailBean; in that case the tip and
      // countdown keep their layout visibility.
      if (serializableExtra != null && serializableExtra instanceof GoodsDetailBean) {
        goodsDetail = (GoodsDetailBean) serializableExtra;
      }
    }
    if (goodsDetail != null) {
      if (!CommonUtils2.isEmpty(goodsDetail.getPoints())) {
        tvIntegralTip.setText("购买可得" + goodsDetail.getPoints() + "积分");
        tvIntegralTip.setVisibility(View.VISIBLE);
      } else {
        tvIntegralTip.setVisibility(View.GONE);
      }

      // The countdown shows only for a positive value, as "仅剩" + hours + "小时"; zero or less hides
      // it. For example, 3 becomes "仅剩3小时".
      long time = TimeUtils.getSixHourMinutes(goodsDetail.getEnable_time());

      if (time > 0) {
        mTvCouponCountDown.setVisibility(View.VISIBLE);
        mTvCouponCountDown.setText("仅剩".concat(String.valueOf(time).concat("小时")));
      } else {
        mTvCouponCountDown.setVisibility(View.GONE);
      }
    }
    BaiChuanSdk.openTradeUrl(ReceiveCouponActivity.this, couponUrl, mWebView, webClient, chromeClient);
    // The share icon is wired here because the binder attaches a click only to the close view.
    mGoodsShare.setOnClickListener(this);
  }

  private void requestShareGoods() {
    ApiFactory.getApi().requestShareGoods(ApiParams.fieldParams("goods_id", goodsId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShareGoodsCallback(this));
  }

  @OnClick({ R.id.tv_close }) @Override public void onClick(View v) {
    // Handles both the close view bound by ButterKnife and the share icon set in initViews.
    if (v.getId() == R.id.tv_close) {
      finish();
    } else if (v.getId() == R.id.imageview_goods_share) {
      requestShareGoods();
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    releaseWebView();
  }

  /**
   * The WebView is detached from its parent before destroy and then nulled. A second call
   * therefore skips the WebView part but still calls BaiChuanSdk.destroy.
   */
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
      mWebView.destroy();
      mWebView = null;
    }
    BaiChuanSdk.destroy();
  }

  /**
   * 取到分享内容后打开分享面板（商品分享，带来源渠道）
   */
  static class ShareGoodsCallback extends DisposableObserver<GoodsShareBean> {
    private final ReceiveCouponActivity host;

    ShareGoodsCallback(ReceiveCouponActivity host) {
      this.host = host;
    }

    @Override public void onNext(GoodsShareBean bean) {
      // Responses that arrive after the screen starts finishing are dropped.
      if (host.isFinishing()) {
        return;
      }
      // A missing level or a nonzero code counts as failure; the toast shows the server message
      // when present, otherwise the generic share-failed text.
      if (bean == null || bean.getCode() != 0 || bean.getResult() == null || bean.getResult().getData() == null) {
        ToastUtils.show(bean == null || CommonUtils2.isEmpty(bean.getMessage()) ? host.getString(R.string.str_share_failed) : bean.getMessage());
        return;
      }
      // ShareActivity receives share type 1 with the channel and source values read from the
      // intent in initViews.
      host.startActivity(new Intent(host, ShareActivity.class)
          .putExtra("share.type", 1)
          .putExtra("share.channel", host.goodsChannel)
          .putExtra("share.from", host.goodsFrom)
          .putExtra("share.from.id", host.goodsFromId)
          .putExtra("share.share.goods.bean", bean.getResult().getData()));
    }

    @Override public void onError(Throwable e) {
      // Any error from the request shows the network error tip.
      ToastUtils.show(host.getString(R.string.network_error_tips));
    }

    @Override public void onComplete() {
    }
  }
}
