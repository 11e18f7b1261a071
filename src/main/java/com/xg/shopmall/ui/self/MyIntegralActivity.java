/*
 * Shows the user's points screen: a top bar whose right button opens the points rules web page,
 * and two pages of IntegralFragment switched from a custom tab strip bound to the pager.
 * setupTabs, called from initViews, fills two parallel lists of fragments and titles whose
 * positions must match, and each tab restyles its own icon, text color and background as it is
 * selected or deselected. showIntegral fills the header numbers from an account object given by
 * its caller.
 */
package com.xg.shopmall.ui.self;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.IntegralInfo;

import app.databinding.PageNavigator;
import app.sonic.base.BaseActivity;
import app.databinding2.ActivityMyIntegralBinding;
import app.share.AuctionPagerAdapter;
import app.mall.fragment.IntegralFragment;
import app.settings.AppConfig;
import app.util.CommonUtils2;
import app.util.SpanHelper;
import app.viewmodel2.EmptyViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MyIntegralActivity extends BaseActivity<EmptyViewModel, ActivityMyIntegralBinding> {


    /**
     * Parallel lists: titles.get(i) labels fragments.get(i), and both are filled in setupTabs.
     */
    public List<String> titles;
    public List<Fragment> fragments;

    @Override
    public void initViews() {
        showContentView();
        setupTabs();
    }

    /**
     * Tab 0 pairs IntegralFragment.newInstance(2) with "类型查询" and tab 1 pairs newInstance(1) with
     * "日期查询"; the argument order and title order must stay aligned.
     */
    private void setupTabs() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        fragments.add(IntegralFragment.newInstance(2));
        fragments.add(IntegralFragment.newInstance(1));
        titles.add("类型查询");
        titles.add("日期查询");

        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // In adjust mode the tab titles share the indicator's width evenly instead of scrolling.
        commonNavigator.setAdjustMode(true);
        AuctionPagerAdapter adapter = new AuctionPagerAdapter(getSupportFragmentManager(), fragments, titles);
        bindingView.viewPager.setAdapter(adapter);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.pager_indicator_integral, null);
                final ImageView icon = customLayout.findViewById(R.id.title_img);
                final TextView label = customLayout.findViewById(R.id.title_text);
                // The icon is set once by index when the tab is created, tab 0 the type icon and
                // tab 1 the date icon, both in selected form until a listener call changes them.
                if (index == 1) {
                    icon.setImageResource(R.mipmap.ico_integral_data_selected);
                } else if (index == 0) {
                    icon.setImageResource(R.mipmap.ico_integral_type_selected);
                }
                label.setText(titles.get(index));
                commonPagerTitleView.setContentView(customLayout);
                // Deselected tabs get white text, the default icon and a deselected background;
                // selected tabs get the toolbar color, the selected icon and a selected
                // background. Icons and backgrounds are chosen only for index 0 and 1, so any
                // further tab would change only its text color.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        label.setTextColor(Color.WHITE);
                        if (index == 1) {
                            icon.setImageResource(R.mipmap.ico_integral_data_default);
                            customLayout.setBackgroundResource(R.drawable.shape_integral_deselected);
                        } else if (index == 0) {
                            customLayout.setBackgroundResource(R.drawable.shape_integral_deselected1);
                            icon.setImageResource(R.mipmap.ico_integral_type_default);
                        }
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        if (index == 1) {
                            icon.setImageResource(R.mipmap.ico_integral_data_selected);
                            customLayout.setBackgroundResource(R.drawable.shape_integral_selected1);
                        } else if (index == 0) {
                            icon.setImageResource(R.mipmap.ico_integral_type_selected);
                            customLayout.setBackgroundResource(R.drawable.shape_integral_selected);
                        }
                        label.setTextColor(CommonUtils2.getColor(R.color.main_toolbar_color));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping moves the pager to this tab's page with its default smooth
                        // scroll.
                        bindingView.viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

        });
        bindingView.indicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(bindingView.indicator, bindingView.viewPager);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        setTitle("我的积分", false);
        setRight("名词解释", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageNavigator.openSonicWebView(MyIntegralActivity.this, "", AppConfig.getJifenRuleUrl());
            }
        });
    }

    @Override
    public void initDatas() {

    }

    /**
     * The large number shows the yugu integral, and the two labels show the rate and the rise
     * after two spaces with a percent sign, so a rate of 12 reads "积分比例  12%".
     */
    public void showIntegral(IntegralInfo.ResultEntity.Account account) {
        bindingView.dinTextOne.setText(account.getYugu_integral());
        SpanHelper.create("积分比例")
                .setForegroundColor(Color.parseColor("#FFEBE5"))
                .setProportion(0.75f)
                .append("  " + account.getYugu_integral_rate() + "%")
                .setForegroundColor(Color.WHITE)
                .into(bindingView.dinTextTwo);
        SpanHelper.create("比上一日涨幅")
                .setForegroundColor(Color.parseColor("#FFEBE5"))
                .setProportion(0.75f)
                .append("  " + account.getIntegral_up() + "%")
                .setForegroundColor(Color.WHITE)
                .into(bindingView.dinTextThree);

    }



    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(getTopbar(), false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }


}
