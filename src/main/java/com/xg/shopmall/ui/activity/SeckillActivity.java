/*
 * Shows flash-sale time slots as ViewPager pages under a custom title strip. initDatas fetches the
 * slot list on the io scheduler and handles it on the main thread. On success it starts a
 * countdown of the returned seconds and calls setupNavigator. setupNavigator builds one
 * SeckillFragment per slot, binds the MagicIndicator to the pager, applies the note banner for the
 * initial page, then jumps to the slot whose id matches the "seckill_id" extra. navInfos is shared
 * with onPageSelected, which reads it and so needs setupNavigator to have run first.
 */
package com.xg.shopmall.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.SeckillInfo;

import app.sonic.base.BaseActivity;
import app.databinding2.SeckillBinding;
import app.auction.listener.SeckillCountdownEndListener;
import app.share.AuctionPagerAdapter;
import app.auction.chongding.SeckillFragment;
import app.util.SpanHelper;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.viewmodel2.EmptyViewModel;
import app.api.ApiFactory;
import app.api.ApiParams;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SeckillActivity extends BaseActivity<EmptyViewModel, SeckillBinding> implements ViewPager.OnPageChangeListener {

    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Compared with each slot's id to pick the starting page; when it is empty or nothing matches,
     * the pager's current page stays selected.
     */
    public String seckillId;
    /**
     * Null until setupNavigator stores the fetched slots.
     */
    public List<SeckillInfo.NavInfo> navInfos;
    /**
     * Built in code, not taken from the layout; it only drives SeckillCountdownEndListener and is
     * stopped in onDestroy.
     */
    private CountdownView countdownView;

    @Override
    public boolean isShowFloat() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initViews() {
        // Hides the default top bar and uses the layout's relativeLayout as the title bar with
        // light status-bar text, replacing what initImmersionBar set.
        getTopbar().setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(bindingView.relativeLayout, false).statusBarDarkFont(false).init();
    }

    @Override
    public void initDatas() {
        // 请求秒杀时间导航
        addSubscription(ApiFactory.getApi()
                .fetchSeckillList(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(seckillNav -> {
                    // A response rejected by checkResult leaves the screen without pages, but the
                    // success line below is still logged.
                    if (CommonUtils2.checkResult(seckillNav, false)) {
                        SeckillInfo.Nav seckillInfo = seckillNav.getNav();
                        List<SeckillInfo.NavInfo> slotInfos = seckillInfo.getNavInfo();
                        int timingSeconds = seckillInfo.getTiming();

                        countdownView = new CountdownView(this);
                        // The seconds become milliseconds, for example 90 → 90000.
                        countdownView.start(timingSeconds * 1000);
                        countdownView.setOnCountdownEndListener(new SeckillCountdownEndListener(this));
                        setupNavigator(slotInfos);
                    }
                    LogUtils.d("seckillNav --- success");
                }, throwable -> LogUtils.d("seckillNav ---" + throwable.getMessage())));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seckillId = getIntent().getStringExtra("seckill_id");
        setContentView(R.layout.activity_seckill);
        bindingView.imageView1.setOnClickListener(view -> back());
    }

    @Override
    public void onDestroy() {
        if (countdownView != null) {
            countdownView.stop();
        }
        super.onDestroy();
    }

    private void setupNavigator(List<SeckillInfo.NavInfo> infos) {
        this.navInfos = infos;
        showContentView();
        // The list is cleared first, so a repeated call rebuilds the pages rather than adding to
        // them.
        fragments.clear();
        for (SeckillInfo.NavInfo info : infos) {
            fragments.add(SeckillFragment.newInstance(info));
        }

        AuctionPagerAdapter pagerAdapter = new AuctionPagerAdapter(getSupportFragmentManager(), fragments, null);
        bindingView.pager.setAdapter(pagerAdapter);
        bindingView.pager.addOnPageChangeListener(this);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With fewer than 4 slots the titles share the strip width with no padding. With 4 or more
        // they scroll, each with 12 dp of padding on both sides.
        commonNavigator.setAdjustMode(fragments.size() < 4);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return infos == null ? 0 : infos.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SeckillInfo.NavInfo info = infos.get(index);
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(SeckillActivity.this);
                commonPagerTitleView.setContentView(R.layout.seckill_indicator);
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.tv_title);
                int paddings = CommonUtils2.dp2px(12.0F);
                if (fragments.size() < 4) {
                    commonPagerTitleView.setPadding(0, 0, 0, 0);
                } else {
                    commonPagerTitleView.setPadding(paddings, 0, paddings, 0);
                }
                // Tapping a title selects its page, and the pager listener then runs
                // onPageSelected.
                commonPagerTitleView.setOnClickListener(view -> bindingView.pager.setCurrentItem(index));

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Both states draw the same two lines, the time bold at 1.15× and the tips
                        // at 0.63×; only the colour differs.
                        titleText.setTextColor(Color.parseColor("#FFA8B2"));
                        SpanHelper.create(info.getTime()).setProportion(1.15f).setFontFamily("sans-serif").setBold().append("\n" + info.getTips()).setProportion(0.63f).into(titleText);
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(Color.WHITE);
                        SpanHelper.create(info.getTime()).setProportion(1.15f).setFontFamily("sans-serif").setBold().append("\n" + info.getTips()).setProportion(0.63f).into(titleText);
                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line; the selected tab is shown only by its text colour.
                return null;
            }
        });
        bindingView.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(bindingView.indicator, bindingView.pager);

        // A single slot needs no tab strip.
        if (fragments.size() == 1) {
            bindingView.indicator.setVisibility(View.GONE);
        }

        // The initial page gets no onPageSelected callback, so it is applied here.
        if (!infos.isEmpty()) {
            // Covers page 0, which a later setCurrentItem(0) would not report because the page
            // does not change.
            onPageSelected(bindingView.pager.getCurrentItem());
        }

        if (CommonUtils2.isEmpty(seckillId))
            return;

        for (int i = 0; i < infos.size(); i++) {
            SeckillInfo.NavInfo info = infos.get(i);
            if (seckillId.equals(info.getId())) {
                // Jumping to another page fires onPageSelected through the listener added above.
                bindingView.pager.setCurrentItem(i);
                return;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.i("SeckillActivity", "onpageSelected -- position :" + position);
        // Position indexes the same list the pages were built from, so each page maps to its slot.
        SeckillInfo.NavInfo info = navInfos.get(position);
        if (CommonUtils2.isEmpty(info.getNote())) {
            bindingView.relativeRoot.setVisibility(View.GONE);
        } else {
            bindingView.relativeRoot.setVisibility(View.VISIBLE);
            bindingView.marqueeText.setText(info.getNote());
            // After 500 ms the text view is set selected, which a TextView needs before its
            // marquee scrolls.
            bindingView.marqueeText.postDelayed(() -> runOnUiThread(() ->
                    bindingView.marqueeText.setSelected(true)
            ), 500);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
