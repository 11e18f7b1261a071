/*
 * Shows one order's details: initDatas binds the parcelable passed in the intent at once, and when
 * both the id and the nav extras are non-empty it also requests the order from the API. The
 * request runs on the io scheduler and delivers on the main thread, then rebinds the views with
 * the server result through updateHongbaoInfo. A failed request or a failed result check leaves
 * the intent data on screen.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.IncomeInfo;
import com.xg.shopmall.entity.OrderDetailInfo;

import lib.clipboard.ClipboardUtils;
import app.sonic.base.BaseActivity;
import app.databinding2.OrderDetailActivityBinding;
import app.util.CommonUtils2;
import app.viewmodel2.EmptyViewModel;
import app.databinding.ImageLoader2;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.shop.core.widget.toast.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class OrderDetailActivity extends BaseActivity<EmptyViewModel, OrderDetailActivityBinding> {

    public String hongbaoId;
    public String navigation;

    /**
     * A null item returns early, leaving the views as laid out.
     */
    private void bindHongbaoInfo(IncomeInfo.ResultEntity.HongbaoInfo info) {
        if (info == null) return;

        ImageLoader2.loadRoundedWithPlaceholder(this,
                info.getImg(),
                R.mipmap.ico_order_default,
                R.mipmap.ico_order_default,
                bindingView.ivIcon, CommonUtils2.dp2px(5.0F));
        // Source codes 1, 2 and 3 map to three platform labels; any other code leaves the label
        // unchanged.
        if (info.getOrder_source() == 1) {
            bindingView.tvLabelTwo.setText("淘宝");
        } else if (info.getOrder_source() == 2) {
            bindingView.tvLabelTwo.setText("京东");
        } else if (info.getOrder_source() == 3) {
            bindingView.tvLabelTwo.setText("拼多多");
        }

        // Status line is the status tag, a colon, then the info text.
        bindingView.tvStatus.setText(info.getStatus_tag() + ": " + info.getInfo());
        bindingView.tvLabelFour.setText(info.getOrder_no());
        bindingView.tvLabelSix.setText(info.getPay_time());
        bindingView.tvLabelEight.setText("￥" + info.getPay_price());
        bindingView.tvLabelTen.setText("    ￥" + info.getMoney());
        bindingView.tvLabelTwelve.setText("     " + info.getIntegral());

        bindingView.tvAmount.setText(info.getTitle());

        // Each bind replaces the listener, so the copy button always uses the order number bound
        // last.
        bindingView.rtvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copy(OrderDetailActivity.this, info.getOrder_no());
                ToastUtils.show("订单复制成功");
            }
        });
    }

    /**
     * The error consumer does nothing, so on failure the screen keeps what initDatas bound from
     * the intent.
     */
    private void loadOrderDetail() {
        ApiFactory.getJfhbApi()
                .fetchShoppingBackOrderDetail(ApiParams.hongbaoNavParams(hongbaoId, navigation)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderDetailInfo>() {
                    @Override
                    public void accept(OrderDetailInfo orderDetailInfo) throws Exception {
                        if (CommonUtils2.checkResult(OrderDetailActivity.this, orderDetailInfo)) {
                            updateHongbaoInfo(OrderDetailActivity.this, orderDetailInfo.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    public static void updateHongbaoInfo(OrderDetailActivity activity, IncomeInfo.ResultEntity.HongbaoInfo info) {
        activity.bindHongbaoInfo(info);
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        IncomeInfo.ResultEntity.HongbaoInfo item = intent.getParcelableExtra("data");
        navigation = intent.getStringExtra("nav");
        hongbaoId = intent.getStringExtra("hongbaoId");
        // The detail request needs both the id and the nav value.
        if (!CommonUtils2.isEmpty(hongbaoId) && !CommonUtils2.isEmpty(navigation)) {
            loadOrderDetail();
        }
        // Binds synchronously so the intent data shows first; the network result arrives later on
        // the main thread and overwrites these fields.
        bindHongbaoInfo(item);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(getTopbar(), false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        setTitle("订单详情", false);
        // Content is shown straight away with no loading state, since the intent data is bound
        // without waiting.
        showContentView();
    }
}
