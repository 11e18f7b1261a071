/*
 * Shows the points-claim progress of one order, identified by the id extra of the launching
 * intent. initAppState sends the detail request. On the main thread, OrderDetailCallback fills in
 * the three progress times, the status, the content and the order fields, keeps the result for the
 * order-detail click, and toggles the no-network retry view. The refresh button reruns
 * initAppState. A one-shot layout listener sizes the divider line to the left label's height.
 */
package com.xg.shopmall.ui.activity;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding.ImageLoader2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.bean.OrderDetailBean;
import com.xg.shopmall.utils.BaiChuanSdk;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;

public class GetIntegralDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_left_time) TextView tv_left_time;
    @Bind(R.id.tv_mid_time) TextView tv_mid_time;
    @Bind(R.id.tv_right_time) TextView tv_right_time;
    @Bind(R.id.tv_contents) TextView tv_contents;
    @Bind(R.id.tv_integral_status) TextView tv_integral_status;//积分状态
    @Bind(R.id.tv_refresh) TextView tv_refresh;//刷新
    @Bind(R.id.tv_order_title) TextView tv_order_title;
    @Bind(R.id.tv_order_num) TextView tv_order_num;
    @Bind(R.id.tv_order_price) TextView tv_order_price;
    @Bind(R.id.tv_order_price_num) TextView tv_order_price_num;

    @Bind(R.id.ll_order_detail) LinearLayout ll_order_detail;//订单详情

    @Bind(R.id.iv_img) ImageView iv_img;//icon
    @Bind(R.id.right) TextView tv_right;
    @Bind(R.id.mid) TextView mTvMid;//中部文案
    @Bind(R.id.left) TextView mTvLeft;//左部文案

    @Bind(R.id.order_price_root) LinearLayout mOrderPriceRootV;//价格容器
    @Bind(R.id.line2) ImageView mHorLine;
    @Bind(R.id.no_network_retry_view) RelativeLayout no_network_retry_view;
    @Bind(R.id.ll_title_img_root) LinearLayout mLlTitleImgRootV;
    @Bind(R.id.textview_title) TextView mTvTitle;
    /**
     * Set in initAppState from the intent; every refresh reads the extra again.
     */
    private String orderId ;
    /**
     * Null until a successful reply; the order-detail click checks it before using its URL.
     */
    OrderDetailBean.DataEntity.ResultEntity orderResult;
    @Override public int getLayoutId() {
        return R.layout.act_get_integral_detail;
    }


    @Override protected void initViews() {
        mTvTitle.setText(getText(R.string.get_integral_detail));
        // These two views are bound but not in any @OnClick, so their listeners are set here and
        // reach onClick.
        tv_refresh.setOnClickListener(this);
        ll_order_detail.setOnClickListener(this);
        mTvLeft.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override public void onGlobalLayout() {
                        // The listener is removed first so the sizing runs on the first layout
                        // pass only; later layouts leave the line alone.
                        mTvLeft.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        final int lineH=mTvLeft.getHeight();
                        ConstraintLayout.LayoutParams horLp=(ConstraintLayout.LayoutParams) mHorLine.getLayoutParams();
                        // When the line has no params yet, a fresh set is made. Its width and
                        // height are both overwritten below, so the initial sizes do not matter.
                        if(horLp==null){
                            horLp=new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup
                                    .LayoutParams.WRAP_CONTENT);
                        }
                        // The line takes the label's measured height, for example 48 px, and a
                        // width of 1 dp converted to pixels.
                        horLp.height=lineH;
                        horLp.width= CommonUtils2.dip2px(GetIntegralDetailActivity.this, 1.0f);
                        mHorLine.setLayoutParams(horLp);
                    }
                });

    }

    @Override protected void initAppState() {
        super.initAppState();
        // The extra must be a decimal integer string, since Integer.parseInt throws on null or
        // other text. The round trip normalizes it, so "007" is sent as "7".
        orderId  = getIntent().getStringExtra("id");
        ApiFactory.getApi().getDetailorderPointsRow(ApiParams.fieldParams("id", String.valueOf(Integer.parseInt(orderId)))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderDetailCallback(this));
    }

    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_order_detail:
                // Opens the order URL when a result with a non-empty URL is present. Otherwise it
                // falls back to the Taobao order list (olist.html).
                if(orderResult!=null&&!CommonUtils2.isEmpty(orderResult.getUrl()))
                    BaiChuanSdk.openTaobaoUrl(GetIntegralDetailActivity.this,orderResult.getUrl());
                else
                    BaiChuanSdk.openTaobaoUrl(GetIntegralDetailActivity.this, "taobao://h5.m.taobao.com/mlapp/olist.html");
                break;

            case R.id.tv_refresh:
                // Retry reuses the full startup path, including super.initAppState, and subscribes
                // a new callback each time.
                initAppState();
                break;
        }
    }

    /**
     * 订单积分详情：填进度时间、积分状态和订单信息；失败时显示无网络重试
     */
    static class OrderDetailCallback extends DisposableObserver<OrderDetailBean> {
        private final GetIntegralDetailActivity host;

        OrderDetailCallback(GetIntegralDetailActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(OrderDetailBean bean) {
            if (host.isFinishing()) {
                return;
            }
            // A missing bean, a non-zero code, missing data or a missing result all collapse to
            // null. Null shows the retry view and leaves the earlier text and orderResult
            // unchanged.
            OrderDetailBean.DataEntity.ResultEntity result = bean == null || bean.getCode() != 0 || bean.getData() == null
                    ? null : bean.getData().getResult();
            host.no_network_retry_view.setVisibility(result == null ? View.VISIBLE : View.GONE);
            if (result == null) {
                return;
            }
            host.orderResult = result;
            host.tv_left_time.setText(result.getSubmit_time());
            host.tv_mid_time.setText(result.getCheck_time());
            host.tv_right_time.setText(result.getFinish_time());
            host.tv_contents.setText(result.getContent());
            host.tv_integral_status.setText(result.getStatus());
            host.tv_order_title.setText(result.getTitle());
            host.tv_order_num.setText(result.getOrder_num());
            host.tv_order_price_num.setText(result.getPrice());
            // The price row is hidden when the price is empty, so an order without a price shows
            // no blank amount.
            host.mOrderPriceRootV.setVisibility(CommonUtils2.isEmpty(result.getPrice()) ? View.GONE : View.VISIBLE);
            ImageLoader2.loadCenterCropPlain(host, result.getImg(), host.iv_img);
        }

        @Override
        public void onError(Throwable e) {
            // Any error shows the retry view without touching the other fields.
            host.no_network_retry_view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onComplete() {
        }
    }
}
