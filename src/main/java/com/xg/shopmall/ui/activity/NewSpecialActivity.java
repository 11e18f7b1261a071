/*
 * Shows an event page as a row of tabs, one page per nav entry. onCreate reads the "id" and
 * "title" extras into navId and activityTitle. initDatas asks the view model for the nav info of
 * navId, and a valid result goes to setupNavigator. setupNavigator colors the app bar and fills
 * the shared fragments and titles lists, which then feed both the ViewPager adapter and the
 * MagicIndicator navigator adapter. The pager calls onPageSelected, which uses currentPosition to
 * unbold the old tab title and bold the new one.
 */
package com.xg.shopmall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.SpecialNavInfo;

import app.sonic.base.BaseActivity;
import app.databinding2.NewSpecialBinding;
import app.share.AuctionPagerAdapter;
import app.home.NewSpecialFragment;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.viewmodel2.SpecialViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class NewSpecialActivity
        extends BaseActivity<SpecialViewModel, NewSpecialBinding> implements ViewPager.OnPageChangeListener {

    /**
     * fragments and titles are parallel lists: titles.get(i) labels fragments.get(i).
     * setupNavigator clears and refills both, and the navigator adapter reads titles each time it
     * builds a tab.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    /**
     * Comes from the "id" extra and may be null if the extra is absent. Each fragment receives it
     * alongside its own nav id.
     */
    public String navId;    // 标记页面标识符
    /**
     * Set in onCreate as a fixed prefix, "-" and the intent title. Each fragment gets it as its
     * label, with the nav name added when there is more than one tab.
     */
    public String activityTitle;
    public CommonNavigator commonNavigator;
    /**
     * Index of the tab title that is currently bold. It starts at 0 to match the page the pager
     * shows first.
     */
    public int currentPosition = 0;

    @Override
    public void initViews() {
    }

    @Override
    public boolean isShowFloat() {
        return true;
    }

    @Override
    public void initDatas() {
        this.loadNavInfo();
    }

    /*
     * 加载活动专题栏目数据
     */
    private void loadNavInfo() {

        LogUtils.v("navId = " + navId);

        // The observer runs on each emission while this activity is active. The top bar is hidden
        // on both success and failure.
        viewModel.fetchSpecialNav(navId).observe(this, info -> {
            
            getTopbar().setVisibility(View.GONE);
            
            if (CommonUtils2.checkResult(this, info)) {
                
                // Replaces the initImmersionBar setup once data arrives: content now draws under
                // the status bar, and the toolbar gets a top margin so it stays below it.
                ImmersionBar.with(this)
                        .fitsSystemWindows(false)
                        .statusBarDarkFont(false)
                        .titleBarMarginTop(bindingView.toolbar)
                        .init();

                this.showContentView();

                // 设置页面导航
                setupNavigator(info);

            } else {

                this.showError();
            }
        });

    }

    private void setupNavigator(SpecialNavInfo info) {
        
        // Cleared first so that a second emission rebuilds the tabs instead of appending
        // duplicates.
        fragments.clear();
        titles.clear();
        
        SpecialNavInfo.ResultEntity result = info.getResult();
        if (result == null) {
            return;
        }
        
        // One color string gives a solid background. Two or more give a left-to-right linear
        // gradient with stops in list order, so three strings make an int[3] gradient. An empty
        // list leaves the background as it is.
        ArrayList<String> colors = result.getColor();
        if (colors != null) {
            try {
                if (colors.size() > 0) {
                    if (colors.size() == 1) {
                        String color = colors.get(0);
                        bindingView.appBarLayout.setBackgroundColor(Color.parseColor(color));
                    } else {
                        int[] rgbs = new int[colors.size()];
                        
                        for (int i = 0; i < colors.size(); i++) {
                            rgbs[i] = Color.parseColor(colors.get(i));
                        }
                        
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, rgbs);
                        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        bindingView.appBarLayout.setBackground(gd);
                    }
                }
            } catch (Exception e) {

                // Color.parseColor throws on an unparseable string. Any such failure drops every
                // color parsed so far and uses this fixed two-stop gradient instead.
                int[] rgbs = new int[] {Color.parseColor("#CA6FFF"), Color.parseColor("#BA40FF")};
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, rgbs);
                
                bindingView.appBarLayout.setBackground(gd);
            }

        }

        List<SpecialNavInfo.ResultEntity.NavEntity> navs = result.getNav();
        
        // With no nav entries the method returns before any adapter is set, so the pager and tab
        // strip stay empty.
        if (navs == null || navs.size() < 1) {
            return;
        }
        
        for (SpecialNavInfo.ResultEntity.NavEntity nav : navs) {
            
            titles.add(nav.getNav_name());

            // With several tabs, each label gets the nav name added. For example, activityTitle
            // "P-Sale" and nav "Shoes" give "P-Sale-Shoes". A lone tab keeps activityTitle as it
            // is.
            if (navs.size() > 1) {
                NewSpecialFragment fragment = NewSpecialFragment.
                        newInstance(nav.getNav_id(), navId, colors, activityTitle + "-" + nav.getNav_name());
                fragments.add(fragment);
            } else {

                NewSpecialFragment fragment = NewSpecialFragment.
                        newInstance(nav.getNav_id(), navId, colors, activityTitle);
                fragments.add(fragment);
            }
        }

        // The offscreen limit is set to the page count, so every fragment is created and kept
        // alive, not just the neighbors.
        AuctionPagerAdapter adapter = new AuctionPagerAdapter(getSupportFragmentManager(), fragments, titles);
        //ViewPager绑定适配器
        bindingView.viewPager.setAdapter(adapter);
        //ViewPger预加载所有页面
        bindingView.viewPager.setOffscreenPageLimit(fragments.size());
        // Registers this activity so that onPageSelected can restyle the tab titles.
        bindingView.viewPager.addOnPageChangeListener(this);

        // Fewer than 6 tabs turns on adjust mode, which splits the width equally. With 6 or more,
        // the strip scrolls.
        commonNavigator = new CommonNavigator(this);
        //如果adjustMode为true，则每个title的均分title宽度
        commonNavigator.setAdjustMode(fragments.size() < 6);
        //适配器配置
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }
            
            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Tabs get 15dp side padding only when there are 4 or more. Fewer tabs are already
                // spread out by adjust mode.
                int padding = CommonUtils2.dp2px(15);
                
                if (fragments.size() < 4) {
                    colorTransitionPagerTitleView.setPadding(0, 0, 0, 0);
                } else {
                    colorTransitionPagerTitleView.setPadding(padding, 0, padding, 0);
                }
                
                // The normal and selected colors are both white, so only the bold typeface from
                // onPageSelected and the indicator line show which tab is selected.
                colorTransitionPagerTitleView.setNormalColor(androidx.core.content.ContextCompat.getColor(NewSpecialActivity.this, R.color.white));                 //标签文字的正常状态颜色
                colorTransitionPagerTitleView.setSelectedColor(androidx.core.content.ContextCompat.getColor(NewSpecialActivity.this, R.color.white));                 //标签文字的选中状态颜色
                colorTransitionPagerTitleView.setText(titles.get(index));                                                             //设置标签文字内容
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                
                // A click moves the pager, and the pager in turn calls onPageSelected to update
                // the typeface.
                colorTransitionPagerTitleView.setOnClickListener(view -> bindingView.viewPager.setCurrentItem(index));     //标签的点击事件
                return colorTransitionPagerTitleView;
            }
            
            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(CommonUtils2.dp2px(10));
                indicator.setColors(androidx.core.content.ContextCompat.getColor(NewSpecialActivity.this, R.color.white));
                // MODE_EXACTLY keeps the underline at the fixed 20dp width instead of the title
                // width. It is 2dp high with rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtils2.dp2px(20));
                indicator.setLineHeight(CommonUtils2.dp2px(2));
                
                return indicator;
            }
        });

        // ViewPagerHelper.bind then passes the pager's scroll and selection events on to the
        // indicator.
        bindingView.magicIndicator.setNavigator(commonNavigator);
        //建立联系
        ViewPagerHelper.bind(bindingView.magicIndicator, bindingView.viewPager);
        
        // With one tab, the strip is hidden and the title view shows the nav name in place of the
        // intent title.
        if (fragments.size() == 1) {
            
            bindingView.magicIndicator.setVisibility(View.GONE);
            
            if (titles != null && titles.size() > 0) {
                bindingView.tvTitle.setText(titles.get(0));
            }
        }

    }

    @Override
    public void initImmersionBar() {
        // This is the setup used before data loads. loadNavInfo switches to the non-fitting mode
        // after a valid result.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Intent intent = getIntent();
        navId           = intent.getStringExtra("id");
        final String title       = intent.getStringExtra("title");               // 标题参数
        
        LogUtils.v("navId = " + navId);

        // The layout is set before any bindingView field is used below.
        setContentView(R.layout.activity_new_special);
        setTitle(title, true);

        bindingView.tvTitle.setText(title);
        // Forces the top bar to 40dp tall. loadNavInfo hides it once data comes back.
        getTopbar().getLayoutParams().height = CommonUtils2.dp2px(40);
        
        // The ivShare view acts as a back button here.
        bindingView.ivShare.setOnClickListener(view -> {
            back();
        });
        
        activityTitle = "活动专题" + "-" + title;

    }

    
    @Override
    public void onPageScrolled(int position, float v, int i1) {
    
    }
    
    @Override
    public void onPageScrollStateChanged(int i) {
    
    }
    
    /**
     * The previous title goes back to normal weight and the new one turns bold. The tab views come
     * from the navigator by index, so they must already exist from setupNavigator.
     */
    @Override
    public void onPageSelected(int position) {
    
        // 获取到之前选中的按钮
        if (currentPosition != -1) {
            ColorTransitionPagerTitleView previousButton = (ColorTransitionPagerTitleView) commonNavigator.getPagerTitleView(currentPosition);
            if (previousButton != null) {
                // 恢复为未选中状态
                previousButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    
        // 获取到当前选中的按钮
        ColorTransitionPagerTitleView currentButton = (ColorTransitionPagerTitleView) commonNavigator.getPagerTitleView(position);
    
        // 设置为加粗
        currentButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    
        // 更新当前选中的位置
        currentPosition = position;
    }
}
