/*
 * Shows a recommended product's web page and lets the user like it, share it, or open the item to
 * buy. initViews reads the product bean and channel extras from the launching Intent and loads the
 * recommend URL into the WebView. It shows the like count from a local DetailFollow row when one
 * exists, and otherwise from the bean. Like and share taps call the API on an io thread, and the
 * static callback classes update the UI on the main thread through a host reference. The callbacks
 * share goodsBean, followState and followRequesting with onClick. onDestroy detaches and destroys
 * the WebView.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xg.shopmall.R;
import android.content.Intent;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.shop.core.widget.toast.ToastUtils;
import com.xg.shopmall.bean.GoodsShareBean;
import com.xg.shopmall.entity.MsgInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.base.BaseListBean;
import com.xg.shopmall.bean.DetailFollow;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;
import app.databinding.PageNavigator;

import org.litepal.crud.DataSupport;

public class RecommendDetailsActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.textview_title)
    TextView tv_title;
    @Bind(R.id.progressBar1)
    ProgressBar pg1;
    @Bind(R.id.iv_zan)
    ImageView mIvZan;
    @Bind(R.id.tv_zan)
    TextView mTvZan;
    @Bind(R.id.tv_next)
    TextView mTvNext;

    /**
     * Product passed in under "req.from"; every click path and callback reads its goods id.
     */
    BaseListBean goodsBean;
    /**
     * Like state read from the local row at the last like tap; DetailFollowCallback treats 1 as
     * liked and writes the opposite.
     */
    int followState=0;

    /**
     * These default to 1, 1 and 0 when the extras are absent, and all three are forwarded to the
     * share screen.
     */
    int goodsChannel;
    int goodsFrom;
    int goodsFromId;
    private int goodsSubChannel;
    private int position;
    private String statChannel;

    @Override
    public int getLayoutId() {
        return R.layout.act_recommend_detail;
    }

    @Override
    protected void initViews() {
        tv_title.setText("推荐详情");
        goodsBean = (BaseListBean) getIntent().getSerializableExtra("req.from");
        // An empty coupon URL gives the plain buy label, and any other value gives the coupon
        // label.
        if(goodsBean!=null)
            mTvNext.setText(CommonUtils2.isEmpty(goodsBean.getCoupon_url())? getString(R.string.go_buy):getString(R.string.go_buy_coupon));
        // The URL is null when the bean or its recommend part is missing, and then nothing is
        // loaded and the progress bar is not driven.
        String url = goodsBean != null && goodsBean.getRecommend() != null ? goodsBean.getRecommend().getUrl() : null;
        goodsChannel = getIntent().getIntExtra("goods_channel", 1);
        goodsFrom = getIntent().getIntExtra("goods_from", 1);
        goodsFromId = getIntent().getIntExtra("goods_from_id", 0);
        goodsSubChannel = getIntent().getIntExtra("goods_sub_channel", 0);
        position = getIntent().getIntExtra("position", 0);
        statChannel = getIntent().getStringExtra("umentStatChannel");
        if (!CommonUtils2.isEmpty(url)) {
            webView.setWebViewClient(new RecommendWebViewClient(this));
            webView.setWebChromeClient(new RecommendWebChromeClient(this));
            webView.loadUrl(url);
        }

        // Looks up the locally stored like row for this goods id; findFirst gives null when there
        // is none.
        DetailFollow df = DataSupport.where("goodsId = ?",goodsBean.getGoods_id()).findFirst(DetailFollow.class);
        if(df!=null && goodsBean.getRecommend()!=null){
            // Keeps the larger of the stored and server counts, so a stale row can't show fewer
            // likes: stored 12 and server 15 saves 15.
            if(df.getFollow()<goodsBean.getRecommend().getFollow()){
                df.setFollow(goodsBean.getRecommend().getFollow());
                df.save();
            }
            mIvZan.setImageResource(df.getIsFollow()==1? R.mipmap.img_zan_press:R.mipmap.img_zan);
            if(goodsBean.getRecommend()!=null){
                // Counts under 10000 show as they are, and larger ones show whole ten-thousands:
                // 25000 / 10000 = 2, shown as "2万+".
                if( df.getFollow()< 10000){
                    mTvZan.setText( String .valueOf(df.getFollow()));
                    mTvZan.setVisibility(View.VISIBLE);
                }
                else{
                    mTvZan.setText(  df.getFollow() / 10000 + "万+");
                    mTvZan.setVisibility(View.VISIBLE);
                }
            }
        }else if(goodsBean.getRecommend()!=null){
            if(goodsBean.getRecommend().getFollow()< 10000) {
                mTvZan.setText(String.valueOf(goodsBean.getRecommend().getFollow()));
                mTvZan.setVisibility(View.VISIBLE);
            }else{
                mTvZan.setText(goodsBean.getRecommend().getFollow() / 10000 + "万+");
                mTvZan.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The page is stopped and cleared, and the view is taken out of its parent before
        // destroy(). The field is then set to null so later checks see it gone.
        if (webView!= null) {
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.freeMemory();
            webView.clearView();
            webView.destroyDrawingCache();
            webView.setFocusable(true);
            webView.clearHistory();
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @OnClick({R.id.rl_share,R.id.rl_zan,R.id.tv_next})
    @Override
    public void onClick(View v) {
        // Reached through the binder's debounced listeners for these three ids.
        switch (v.getId()){
            case R.id.rl_share:
                requestShareGoods();
                break;
            case R.id.rl_zan:
                // A missing row is created from the server count so that the callback has a row to
                // update, and followState stays 0.
                final DetailFollow df = DataSupport.where("goodsId = ?",goodsBean.getGoods_id()).findFirst(DetailFollow.class);
                followState=0;
                if(df==null&&goodsBean.getRecommend()!=null){
                    final DetailFollow newFollow =new DetailFollow();
                    newFollow.setGoodsId(goodsBean.getGoods_id());
                    newFollow.setFollow(goodsBean.getRecommend().getFollow());
                    newFollow.save();
                }else{
                    // For an existing row, the request carries its state from before this tap, not
                    // the target state.
                    followState=df.getIsFollow();
                }
                // only one follow request at a time
                if(!followRequesting) {
                    // Set before subscribing; both callback paths clear it, so a tap while a
                    // request is pending sends nothing.
                    followRequesting = true;
                    ApiFactory.getApi().detailFollow(ApiParams.fieldParams("goods_id", goodsBean.getGoods_id(), "follow", String.valueOf(followState))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DetailFollowCallback(this));
                }
                break;
            case R.id.tv_next:
                // Opens the item by its source id, not by its goods id.
                PageNavigator.openTaobaoItem(
                        this, goodsBean.getSource_id());
                break;
        }
    }
    /**
     * Read and written only on the main thread, here and in DetailFollowCallback, because results
     * are observed on the main thread.
     */
    boolean followRequesting;
    private void requestShareGoods() {
        // The result is handled on the main thread by ShareGoodsCallback.
        ApiFactory.getApi().requestShareGoods(ApiParams.fieldParams("goods_id", goodsBean.getGoods_id())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShareGoodsCallback(this));

    }

    /**
     * 推荐页加载完成前显示进度条
     */
    static class RecommendWebViewClient extends android.webkit.WebViewClient {
        private final RecommendDetailsActivity host;

        RecommendWebViewClient(RecommendDetailsActivity host) {
            this.host = host;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link loads in this same WebView, and returning true marks the load as handled
            // here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar when the page finishes, even if progress never reported 100.
            host.pg1.setVisibility(View.GONE);
        }
    }

    /**
     * 进度条跟随加载进度
     */
    static class RecommendWebChromeClient extends android.webkit.WebChromeClient {
        private final RecommendDetailsActivity host;

        RecommendWebChromeClient(RecommendDetailsActivity host) {
            this.host = host;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar shows while progress is below 100 and hides at 100.
            host.pg1.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            host.pg1.setProgress(newProgress);
        }
    }

    /**
     * 点赞结果：成功时翻转本地记录的点赞状态并增减点赞数，再刷新图标和数字
     */
    static class DetailFollowCallback extends DisposableObserver<MsgInfo> {
        private final RecommendDetailsActivity host;

        DetailFollowCallback(RecommendDetailsActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(MsgInfo info) {
            // Cleared first so that every result, including a failed check or a closing activity,
            // allows the next tap.
            host.followRequesting = false;
            if (host.isFinishing() || !CommonUtils2.checkResult(host, info)) {
                return;
            }
            DetailFollow df = DataSupport.where("goodsId = ?", host.goodsBean.getGoods_id()).findFirst(DetailFollow.class);
            if (df == null) {
                return;
            }
            // A followState of 1 means the tap unliked, and any other value means it liked.
            boolean followed = host.followState != 1;
            df.setIsFollow(followed ? 1 : 0);
            // The count moves by one and never drops below zero: 0 on unlike stays 0.
            df.setFollow(Math.max(0, df.getFollow() + (followed ? 1 : -1)));
            df.save();
            host.mIvZan.setImageResource(followed ? R.mipmap.img_zan_press : R.mipmap.img_zan);
            // Same display rule as initViews: 9999 shows as "9999", and 10000 shows as "1万+".
            host.mTvZan.setText(df.getFollow() < 10000 ? String.valueOf(df.getFollow()) : df.getFollow() / 10000 + "万+");
            host.mTvZan.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(Throwable e) {
            // On a network error no local state changes; only the flag is cleared.
            host.followRequesting = false;
            ToastUtils.show(host.getString(R.string.network_error_tips));
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * 取到分享内容后打开分享面板（商品分享，带来源渠道）
     */
    static class ShareGoodsCallback extends DisposableObserver<GoodsShareBean> {
        private final RecommendDetailsActivity host;

        ShareGoodsCallback(RecommendDetailsActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(GoodsShareBean bean) {
            // A closing activity gets no toast and no new screen.
            if (host.isFinishing()) {
                return;
            }
            // Fails when the code is not 0 or the data is missing. The server message is shown if
            // it has one, and otherwise the default share-failed text.
            if (bean == null || bean.getCode() != 0 || bean.getResult() == null || bean.getResult().getData() == null) {
                ToastUtils.show(bean == null || CommonUtils2.isEmpty(bean.getMessage()) ? host.getString(R.string.str_share_failed) : bean.getMessage());
                return;
            }
            // Sends share type 1 plus the channel and source extras read in initViews.
            host.startActivity(new Intent(host, ShareActivity.class)
                    .putExtra("share.type", 1)
                    .putExtra("share.channel", host.goodsChannel)
                    .putExtra("share.from", host.goodsFrom)
                    .putExtra("share.from.id", host.goodsFromId)
                    .putExtra("share.share.goods.bean", bean.getResult().getData()));
        }

        @Override
        public void onError(Throwable e) {
            // Any request error shows the generic network error text.
            ToastUtils.show(host.getString(R.string.network_error_tips));
        }

        @Override
        public void onComplete() {
        }
    }
}
