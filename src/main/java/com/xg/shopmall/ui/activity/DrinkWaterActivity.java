/*
 * Runs the water check-in screen. loadData fetches the check-in state, and bindView keeps the
 * reply in result and draws the texts plus an eight-cell progress row. The round button plays a
 * rewarded ad taken from that reply, and a verified reward calls loadData again, so the row is
 * redrawn from the server's new count.
 */
package com.xg.shopmall.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.AdSupport;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.ui.task.HeShuiStepAdapter;
import com.xg.shopmall.widget.layoutmanager.XgGridLayoutManager;

import app.sonic.base.BaseActivity;
import app.callback.RewardVerifyListener;
import app.databinding2.DrinkWaterBinding;
import app.shop.core.widget.toast.ToastUtils;
import app.util.CommonUtils2;
import app.viewmodel2.EmptyViewModel;
import app.api.ApiFactory;
import app.api.ApiParams;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * 喝水打卡
 */

public class DrinkWaterActivity extends BaseActivity<EmptyViewModel, DrinkWaterBinding> {

    public HeShuiStepAdapter stepAdapter;
    /**
     * Latest accepted reply; the button handler reads its ad list and count, so it only holds data
     * after bindView has run.
     */
    public MsgInfo.ResultEntity result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drink_water);
        setTitle("喝水打卡", false);
        // Recolours the shared title bar to suit this page's background.
        mBaseBinding.footerLayout.setBackgroundColor(CommonUtils2.getColor(R.color.drink_bg_color));
        mBaseBinding.iconImage.setImageResource(R.mipmap.top_back_white);
        mBaseBinding.titleText.setTextColor(Color.WHITE);

        bindingView.roundTextView.setOnClickListener(v -> {
            // With no ads in the reply, the click does nothing.
            if (result.getPangolin_config() == null || result.getPangolin_config().size() < 1) return;

            ToastUtils.show(getString(R.string.load_ad));
            // Only the first advert is used, and it is stamped with the current count before the
            // ad loads.
            AdSupport.Advert advert = result.getPangolin_config().get(0);
            advert.setDjbs(result.getDjbs());
            // The reward listener is set on result before loadAd is called; a failed verify shows
            // rewardName instead of refetching.
            result.setListener(new RewardVerifyListener() {
                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    if (rewardVerify) loadData();
                    else ToastUtils.show(rewardName);
                }
            });
            result.loadAd(DrinkWaterActivity.this);
        });

        // Eight columns match the eight steps that bindView builds, so all steps share one row.
        bindingView.recyclerView.setLayoutManager(new XgGridLayoutManager(this, 8));
        stepAdapter = new HeShuiStepAdapter();
        bindingView.recyclerView.setAdapter(stepAdapter);
    }

    @Override
    public void initDatas() {
        loadData();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(getTopbar(), false).init();
    }

    private void loadData() {
        ApiFactory.getJfhbApi().fetchHeshui(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MsgInfo>() {
                    @Override
                    public void accept(MsgInfo msgInfo) throws Exception {
                        // A reply rejected by checkResult leaves the screen and result unchanged.
                        if (CommonUtils2.checkResult(DrinkWaterActivity.this, msgInfo)) {
                            showContentView();
                            bindView(msgInfo.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError();
                    }
                });
    }

    private void bindView(MsgInfo.ResultEntity data) {
        this.result = data;
        bindingView.contentTextView.setText(data.getMsg1());
        bindingView.titleTextView.setText(data.getMsg2());
        bindingView.roundTextView.setText(data.getButton());

        // Step i from 1 to 8 gets 1 when djbs exceeds i, 2 when it equals i and 3 otherwise. With
        // djbs 3 the list is 1,1,2,3,3,3,3,3; with 0 every step is 3, and above 8 every step is 1.
        List<Integer> stepList = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            if (data.getDjbs() > i) {
                stepList.add(1);
            } else if (data.getDjbs() == i) {
                stepList.add(2);
            } else {
                stepList.add(3);
            }
        }
        stepAdapter.setNewData(stepList);
    }
}
