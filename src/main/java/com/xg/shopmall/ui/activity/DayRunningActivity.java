/*
 * Shows the day's exercise reward screen. loadData fetches the server state, and when checkResult
 * accepts the reply, bindTopSection fills the banner, an optional countdown block and the reward
 * rows. A row either plays a rewarded ad or claims its integral through claimIntegral. A
 * successful claim, a failed claim, a verified reward, the countdown reaching zero and a pull
 * refresh all call loadData again, so the screen is redrawn from fresh server data. strategyUrl is
 * shared state: bindTopSection writes it and the guide button's click handler reads it.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.DayRunInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.ui.adapter.DayRunningAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.sonic.base.BaseActivity;
import app.callback.RewardVerifyListener;
import app.databinding2.ActivityDayRunningBinding;
import app.databinding2.HeaderDayRunBinding;
import app.shop.core.widget.toast.ToastUtils;
import app.util.CommonUtils2;
import app.viewmodel2.EmptyViewModel;
import app.api.ApiFactory;
import app.api.ApiParams;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 当日运动
 */

public class DayRunningActivity extends BaseActivity<EmptyViewModel, ActivityDayRunningBinding> {

    /**
     * Created in initViews and filled by bindTopSection; the header row is headerBinding's root.
     */
    public DayRunningAdapter adapter;
    public HeaderDayRunBinding headerBinding;
    /**
     * Guide page address from the last accepted reply; until one arrives it stays null, so the
     * guide button only shows a toast.
     */
    public String strategyUrl;
    /**
     * Holds the verify flag from the most recent rewarded-ad callback.
     */
    public boolean rewarded;
    public boolean loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_running);

        bindingView.imageViewCover.setOnClickListener(v -> back());
        bindingView.imageView.setOnClickListener(v -> {
            if (!CommonUtils2.isEmpty(strategyUrl)) {
                PageNavigator.openSonicWebView(this, "", strategyUrl);
            } else {
                ToastUtils.show("查看攻略出了点问题...");
            }
        });

        // Ties the bottom area's height to screen width and truncates it to an int: at a width of
        // 1080 pixels it becomes 918.
        ViewGroup.LayoutParams bottomParams = bindingView.layoutBottom.getLayoutParams();
        bottomParams.height = (int) (CommonUtils2.screenWidth * 0.85f);
    }

    @Override
    public void initDatas() {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(getTopbar(), false).init();
    }

    @Override
    public void initViews() {
        bindingView.recyclerView.setLayoutManager(new XgLinearLayoutManager(this));
        bindingView.recyclerView.setHasFixedSize(true);
        bindingView.recyclerView.setNestedScrollingEnabled(false);
        adapter = new DayRunningAdapter();
        bindingView.recyclerView.setAdapter(adapter);
        // The header is inflated without a parent and handed to the adapter, which shows it above
        // the rows; bindTopSection later writes the tips into it.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_day_run, null, false);
        adapter.setHeaderView(headerBinding.getRoot());
    }

    private void loadData() {
        ApiFactory.getJfhbApi().fetchYundong(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DayRunInfo>() {
                    @Override
                    public void accept(DayRunInfo dayRunInfo) throws Exception {
                        // Nothing below runs when checkResult rejects the reply.
                        if (CommonUtils2.checkResult(DayRunningActivity.this, dayRunInfo)) {
                            // After an accepted reply the immersion bar is anchored to layoutTop
                            // and the base top bar is hidden, so the page's own header sits under
                            // the status bar.
                            ImmersionBar.with(DayRunningActivity.this).titleBar(bindingView.layoutTop, false).init();
                            showContentView();
                            getTopbar().setVisibility(View.GONE);
                            bindTopSection(dayRunInfo.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any request or parse failure switches the screen to the base error
                        // state.
                        showError();
                    }
                });
    }

    private void bindTopSection(DayRunInfo.ResultEntity data) {
        DayRunInfo.ResultEntity.TopEntity top = data.getTop();
        this.strategyUrl = top.getStrategy_url();
        if (!CommonUtils2.isEmpty(top.getBackgroupimg()))
            ImageLoader2.loadCenterCrop(this, top.getBackgroupimg(), bindingView.imageViewAlt);

        // countdown is in seconds and the view takes milliseconds: a value of 90 starts a 90000 ms
        // timer, while 0 or less just hides the block.
        if (top.getCountdown() > 0) {
            startShakeAnimation(bindingView.layoutMiddle);
            bindingView.layoutMiddle.setVisibility(View.VISIBLE);
            bindingView.textViewStatus.setText(top.getIntegral());
            bindingView.countdownView.start(top.getCountdown() * 1000);
            bindingView.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // When the timer ends, the shake is stopped and the block hidden before
                    // refetching, so any new countdown in the reply starts from a hidden, still
                    // block.
                    bindingView.layoutMiddle.clearAnimation();
                    bindingView.layoutMiddle.setVisibility(View.GONE);
                    loadData();
                }
            });
        } else bindingView.layoutMiddle.setVisibility(View.GONE);

        // Empty tips leave the header text as it was.
        if (!CommonUtils2.isEmpty(top.getTips())) headerBinding.dayText.setText(top.getTips());

        List<DayRunInfo.ResultEntity.TodayYundongEntity> datas = data.getToday_yundong();
        adapter.setNewData(datas);
        // The listener is set again on each bind, and it reads the row from the adapter's current
        // data at click time.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<DayRunInfo.ResultEntity.TodayYundongEntity> list = adapter.getData();
                DayRunInfo.ResultEntity.TodayYundongEntity item = list.get(position);
                // Status 2 with an ad config means the reward needs a rewarded ad; every other row
                // claims its integral type directly.
                if (item.getStatus() == 2 && item.getPangolin_config() != null) {
                    ToastUtils.show(getString(R.string.load_ad));
                    item.getPangolin_config().loadAd(DayRunningActivity.this);
                    item.getPangolin_config().setListener(new RewardVerifyListener() {

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                            // A verified reward refetches to show the updated rows; otherwise
                            // rewardName is shown as the message.
                            rewarded = rewardVerify;
                            if (rewarded) {
                                loadData();
                            } else ToastUtils.show(rewardName);
                        }
                    });
                } else {
                    claimIntegral(item.getIntegral_type());
                }
            }
        });
    }

    private void claimIntegral(int type) {
        // A success refetches only when checkResult accepts it, while a failure shows a toast and
        // still refetches, so the rows follow the server either way.
        ApiFactory.getJfhbApi().syncKsYundong(ApiParams.integralTypeParams(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MsgInfo>() {
                    @Override
                    public void accept(MsgInfo msgInfo) throws Exception {
                        if (CommonUtils2.checkResult(DayRunningActivity.this, msgInfo)) loadData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("领取出了点问题...");
                        loadData();
                    }
                });
    }

    /**
     * 抖动动画
     */
    private void startShakeAnimation(View v) {
        // Moves the view vertically from 25 pixels up to 25 down over 1.5 seconds and reverses on
        // each repeat; Integer.MAX_VALUE repeats keep it running until the countdown end handler
        // calls clearAnimation.
        Animation shakeAnimation = new TranslateAnimation(0, 0, -25, 25);
        shakeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        shakeAnimation.setDuration(1500);
        shakeAnimation.setRepeatCount(Integer.MAX_VALUE);
        shakeAnimation.setRepeatMode(Animation.REVERSE);
        v.startAnimation(shakeAnimation);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A pull refresh refetches everything, including the countdown and the rows.
        loadData();
    }
}
