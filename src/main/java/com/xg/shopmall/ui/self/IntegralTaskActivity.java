/*
 * Shows point orders as four ViewPager2 tabs of ShopmallOrderFragment, each created with a tab
 * code ("", "0", "1", "2") and the current status filter. Two radio buttons set that filter to ""
 * or "1" and recolour themselves, and every change calls setupTabs. setupTabs rebuilds the titles,
 * fragments, pager adapter, page callback and tab navigator from scratch. The pager's callback
 * forwards scroll and selection events to tabIndicator, and tapping a title moves the pager, so
 * the two stay in step. A submit button opens the retrieve-order page.
 */
package com.xg.shopmall.ui.self;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;

import app.databinding.PageNavigator;
import app.sonic.base.BaseActivity;
import app.databinding2.ActivityIntegralTaskBinding;
import app.mall.fragment.ShopmallOrderFragment;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.viewmodel2.EmptyViewModel;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class IntegralTaskActivity extends BaseActivity<EmptyViewModel, ActivityIntegralTaskBinding> {
    /**
     * Holds the tab titles, indexed in parallel with fragments, so title i labels fragment i.
     */
    public List<String> titles;
    public List<Fragment> fragments;
    public CommonNavigator navigator;
    /**
     * Set from onPageSelected and read nowhere else in this class.
     */
    public int selectedPosition;
    /**
     * Filter passed to every fragment when it is constructed. It stays null until the radio group
     * reports a change, so tabs built before that receive null.
     */
    public String status;
    /**
     * Kept so that setupTabs can unregister the previous callback before registering a new one.
     * Without this, every rebuild would add another callback driving the indicator.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_task);
        showContentView();
        setTitle("积分订单", true);
        // radioFirst starts highlighted in white, matching the colouring applied when it is checked.
        bindingView.radioFirst.setTextColor(Color.WHITE);
        // rb_one selects status "" and rb_two selects "1", and the checked button's text turns
        // white while the other turns grey.
        bindingView.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_one) {
                    status = "";
                    bindingView.radioFirst.setTextColor(Color.WHITE);
                    bindingView.radioSecond.setTextColor(CommonUtils2.getColor(R.color.g424242));
                } else if (i == R.id.rb_two) {
                    status = "1";
                    bindingView.radioFirst.setTextColor(CommonUtils2.getColor(R.color.g424242));
                    bindingView.radioSecond.setTextColor(Color.WHITE);
                }
                // The fragments take the status only at construction, so the whole tab set is
                // rebuilt for a new filter to take effect.
                setupTabs();
            }
        });
    }

    @Override
    public void initDatas() {
        getIntent();
    }

    @Override
    public void initViews() {
        bindingView.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageNavigator.openRetrieveOrder(IntegralTaskActivity.this);
            }
        });
        // Builds the initial tabs using whatever status holds at this point.
        setupTabs();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(getTopbar(), false)
                .statusBarDarkFont(true, 0.2f).init();
    }

    private void setupTabs() {
        // Fresh lists are created on each call, and the adapter and navigator set up below read
        // these new instances.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待返积分");
        titles.add("已返积分");
        titles.add("返积分失效");
        fragments.add(ShopmallOrderFragment.newInstance("", status));
        fragments.add(ShopmallOrderFragment.newInstance("0", status));
        fragments.add(ShopmallOrderFragment.newInstance("1", status));
        fragments.add(ShopmallOrderFragment.newInstance("2", status));
        // A new adapter is set on every rebuild. createFragment hands out the prebuilt instances
        // by position instead of creating new ones.
        bindingView.viewPager.setAdapter(new FragmentStateAdapter(IntegralTaskActivity.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // The limit equals the tab count (4), so all four pages stay alive instead of being
        // recreated as the user swipes.
        bindingView.viewPager.setOffscreenPageLimit(fragments.size());
        if (pageChangeCallback != null) {
            bindingView.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                bindingView.tabIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                bindingView.tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                bindingView.tabIndicator.onPageSelected(position);
                selectedPosition = position;
                LogUtils.v("HomeFragment ----- onPageSelected");
            }
        };
        bindingView.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // In adjust mode the titles share the navigator's width evenly.
        navigator = new CommonNavigator(this);
        navigator.setSkimOver(true);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while titles is null, so the navigator can be asked for its count
                // safely before any titles exist.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(CommonUtils2.dp2px(10.0F));
                indicator.setColors(androidx.core.content.ContextCompat.getColor(IntegralTaskActivity.this, R.color.main_toolbar_color));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtils2.dp2px(20.0F));
                indicator.setLineHeight(CommonUtils2.dp2px(2.0F));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(androidx.core.content.ContextCompat.getColor(IntegralTaskActivity.this, R.color.g424242));
                titleView.setSelectedColor(CommonUtils2.getColor(R.color.main_toolbar_color));
                titleView.setText(titles.get(index));
                // Only the first title is bold, and it stays bold whichever tab is selected.
                if (index == 0) {
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the parameter of getTitleView, so each title scrolls the pager
                        // smoothly to its own page.
                        bindingView.viewPager.setCurrentItem(index, true);
                    }
                });
                return titleView;
            }
        });
        // Attaching the navigator is what makes the rebuilt titles appear. The pager callback
        // registered above then keeps the indicator in step.
        bindingView.tabIndicator.setNavigator(navigator);
    }
}
