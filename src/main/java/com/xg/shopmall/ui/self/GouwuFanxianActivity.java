/*
 * Shows an order list split into four status tabs, paged by a ViewPager2 under a MagicIndicator
 * tab strip, with a two-button radio filter above. Picking a radio button stores "0" or "1" in
 * filterType, swaps the two buttons' text colors and calls setupPages again. setupPages rebuilds
 * all four ShopmallOrderFragment2 pages with that filter, then sets a fresh adapter, page callback
 * and navigator. The first build happens in initViews, and initDatas does nothing; each page
 * fragment is handed its own tab position and filter.
 */
package com.xg.shopmall.ui.self;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;

import app.sonic.base.BaseActivity;
import app.databinding2.ActivityTbOrderBinding;
import app.mall.fragment.ShopmallOrderFragment2;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.viewmodel2.EmptyViewModel;

import java.util.ArrayList;
import java.util.List;

import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class GouwuFanxianActivity extends BaseActivity<EmptyViewModel, ActivityTbOrderBinding> {

    public int selectedIndex;
    public List<String> tabTitles;
    public CommonNavigator navigator;
    public List<Fragment> fragments;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    public String filterType = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_order);
        showContentView();
        setTitle("订单", false);
        // radioOne starts white, matching filterType's initial "0"; the listener keeps the checked
        // button white and the other gray.
        bindingView.radioOne.setTextColor(Color.WHITE);
        bindingView.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_one) {
                    filterType = "0";
                    bindingView.radioOne.setTextColor(Color.WHITE);
                    bindingView.radioTwo.setTextColor(CommonUtils2.getColor(R.color.g424242));
                } else if (checkedId == R.id.rb_two) {
                    filterType = "1";
                    bindingView.radioOne.setTextColor(CommonUtils2.getColor(R.color.g424242));
                    bindingView.radioTwo.setTextColor(Color.WHITE);
                }
                // Any check change, including an id other than rb_one or rb_two, rebuilds the
                // pages with the current filterType.
                setupPages();
            }
        });
    }

    @Override
    public void initViews() {
        setupPages();
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(getTopbar(), false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * Assigns new lists to the fields on each call; the anonymous adapters read the fields, so
     * they always see the latest lists.
     */
    private void setupPages() {
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("待到账");
        tabTitles.add("已到账");
        tabTitles.add("返现失效");

        // The first argument is the tab position as a string, "0" to "3", in the same order as
        // tabTitles; the second is the radio filter.
        fragments.add(ShopmallOrderFragment2.newInstance("0", filterType));
        fragments.add(ShopmallOrderFragment2.newInstance("1", filterType));
        fragments.add(ShopmallOrderFragment2.newInstance("2", filterType));
        fragments.add(ShopmallOrderFragment2.newInstance("3", filterType));

        // A new FragmentStateAdapter on each call makes ViewPager2 take its pages from the new
        // list; createFragment returns the prebuilt instances rather than creating new ones.
        bindingView.pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        });
        // The indicator follows this ViewPager2 only through these forwarded calls; no helper
        // binds them here. Each setupPages call replaces the previous callback on the same pager.
        if (pageChangeCallback != null) {
            bindingView.pager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                bindingView.indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                bindingView.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                bindingView.indicator.onPageSelected(position);
                LogUtils.v("HomeFragment ----- onPageSelected");
            }
        };
        bindingView.pager.registerOnPageChangeCallback(pageChangeCallback);

        // Adjust mode makes the titles share the strip's width, weighted by getTitleWeight.
        navigator = new CommonNavigator(this);
        navigator.setSkimOver(true);
        navigator.setAdjustMode(true);

        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(CommonUtils2.dp2px(10));
                indicator.setColors(androidx.core.content.ContextCompat.getColor(GouwuFanxianActivity.this, R.color.main_toolbar_color));
                // MODE_EXACTLY draws a fixed 20dp by 2dp line whatever the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtils2.dp2px(20.f));
                indicator.setLineHeight(CommonUtils2.dp2px(2.f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colors as
                // the forwarded scroll offset changes.
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(androidx.core.content.ContextCompat.getColor(GouwuFanxianActivity.this, R.color.g424242));
                simplePagerTitleView.setSelectedColor(CommonUtils2.getColor(R.color.main_toolbar_color));
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title scrolls the pager smoothly; the registered callback then
                        // reports the new page to the indicator.
                        bindingView.pager.setCurrentItem(index, true);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                if (index == 4) {
                    return 1.2f;
                }
                return super.getTitleWeight(context, index);
            }
        });

        bindingView.indicator.setNavigator(navigator);
    }
}
