/*
 * Shows one dividend record. The record id comes from the "data" intent extra and is sent to
 * fetchFenhongDetail off the main thread, and the reply is handled on the main thread. A reply
 * that passes CommonUtils2.checkResult is bound into six labelled value cells and the content view
 * is shown. A failed check shows the empty state, and a request error shows the error state.
 * initViews sets detailId and loadDetail reads it, so initViews must run before initDatas.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.FenhongInfo;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding2.DividendDetailBinding;
import app.sonic.base.BaseActivity;
import app.util.CommonUtils2;
import app.util.SpanHelper;
import app.viewmodel2.EmptyViewModel;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

public class FenhongDetailActivity extends BaseActivity<EmptyViewModel, DividendDetailBinding> {

    /**
     * Id of the record to load, taken from the launching intent. It is null when the extra is
     * absent, and loadDetail passes it to hongbaoIdParams unchanged either way.
     */
    public String detailId;

    @Override
    public void initViews() {
        detailId = getIntent().getStringExtra("data");
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Pads the shared top bar below the status bar and requests dark status-bar icons for this
        // light header.
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2F).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenhong_detail);
        setTitle("分红",false);
    }

    @Override
    public void initDatas() {
       loadDetail();
    }

    private void loadDetail(){
        // The request runs on the io scheduler. Results come back on the Android main thread
        // because both consumers change views.
        ApiFactory.getJfhbApi()
                .fetchFenhongDetail(ApiParams.hongbaoIdParams(detailId))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FenhongInfo>() {
                    @Override
                    public void accept(FenhongInfo fenhongInfo) throws Exception {
                        // checkResult picks between content and empty state, so a reply that fails
                        // it never reaches bindResult.
                        if(CommonUtils2.checkResult(FenhongDetailActivity.this,fenhongInfo)){
                            FenhongInfo.ResultEntity result = fenhongInfo.getResult();
                            applyResult(FenhongDetailActivity.this,result);
                            showContent(FenhongDetailActivity.this);
                        }else{
                            showEmptyState(FenhongDetailActivity.this);
                        }

                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showErrorState(FenhongDetailActivity.this);
                            }
                        });
    }

    /**
     * Static helpers take the activity and forward to its instance methods. The subscriber
     * callbacks call them with FenhongDetailActivity.this.
     */
    public static void applyResult(FenhongDetailActivity activity, FenhongInfo.ResultEntity resultEntity) {
        activity.bindResult(resultEntity);
    }
  public static void showContent(FenhongDetailActivity activity){
        activity.showContentView();
  }
  public static void showEmptyState(FenhongDetailActivity activity){
        activity.showEmpty();
  }
  public static void showErrorState(FenhongDetailActivity activity){
        activity.showError();
  }



    private void bindResult(FenhongInfo.ResultEntity result) {
        FenhongInfo.ResultEntity.YuguInfo yugu = result.getYugu();
        FenhongInfo.ResultEntity.JiesuanInfo jiesuan = result.getJiesuan();
        // Every cell group mixes yugu and jiesuan values, so both must be present. If either is
        // missing nothing is bound, not even the title, yet showContent still reveals the layout
        // with its defaults.
        if(yugu==null||jiesuan==null){
            return;
        }
        bindingView.titleText.setText(result.getDate_tag());
        // Each cell is a coloured resource label, a line break, then the value at 1.15 times the
        // text size. For example, yugu money 12.5 becomes the label followed by "\n￥12.5". The
        // first three cells read yugu and the last three read jiesuan. Money cells get a ￥ prefix,
        // rate cells a % suffix, and integral cells no unit.
        SpanHelper.create(getString(R.string.fenhong_item_tab1)).setForegroundColor(CommonUtils2.getColor(R.color.fenhogn_top_color)).append("\n￥"+yugu.getMoney()).setProportion(1.15f).into(bindingView.totalMoney);
        SpanHelper.create(getString(R.string.fenhong_item_tab2)).setForegroundColor(CommonUtils2.getColor(R.color.fenhogn_top_color)).append("\n"+yugu.getIntegral_rate()+"%").setProportion(1.15f).into(bindingView.availableMoney);
        SpanHelper.create(getString(R.string.fenhong_item_tab3)).setForegroundColor(CommonUtils2.getColor(R.color.fenhogn_top_color)).append("\n"+yugu.getIntegral()).setProportion(1.15f).into(bindingView.frozenMoney);
        SpanHelper.create(getString(R.string.fenhong_item_tab4)).setForegroundColor(CommonUtils2.getColor(R.color.fenhogn_top_color)).append("\n￥"+jiesuan.getMoney()).setProportion(1.15f).into(bindingView.withdrawMoney);
        SpanHelper.create(getString(R.string.fenhong_item_tab5)).setForegroundColor(CommonUtils2.getColor(R.color.fenhogn_top_color)).append("\n"+jiesuan.getIntegral_rate()+"%").setProportion(1.15f).into(bindingView.settledMoney);
        SpanHelper.create(getString(R.string.fenhong_item_tab6)).setForegroundColor(CommonUtils2.getColor(R.color.fenhogn_top_color)).append("\n"+jiesuan.getIntegral()).setProportion(1.15f).into(bindingView.pendingMoney);
    }

    private void bindTotalInfo(FenhongInfo.ResultEntity.TotalInfoEntity totalInfoEntity) {
    }
}
