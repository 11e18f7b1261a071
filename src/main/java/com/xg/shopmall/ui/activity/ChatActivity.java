/*
 * Builds a two-tab screen in which a ViewPager pages a web page fragment and a feedback fragment
 * under a MagicIndicator title strip. onCreate inflates the layout, hides the base top bar and
 * stores the starting tab from the "index" extra in tabIndex. initViews calls setupTabs, which
 * builds the title and fragment lists, the pager adapter and the navigator. The tab selection is
 * posted, so it reads tabIndex only after onCreate has finished. ViewPagerHelper relays pager
 * events to the strip, which keeps swipes and title taps in step.
 */
package com.xg.shopmall.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.ResponseEntity;

import app.sonic.base.BaseActivity;
import app.databinding2.AuctionActivityBinding;
import app.share.AuctionPagerAdapter;
import app.mall.fragment.FeedbackFragment;
import app.mall.fragment.WebViewFragment;
import app.util.CommonUtils2;
import app.viewmodel2.EmptyViewModel;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ChatActivity extends BaseActivity<EmptyViewModel, AuctionActivityBinding> {

    /**
     * Pages in tab order, filled by setupTabs: index 0 is the web page and index 1 the feedback
     * form, matching the titles list position by position.
     */
    public List<Fragment> fragments;
    /**
     * Tab to open first, taken from the "index" extra and 0 when the extra is absent; only the
     * posted task in setupTabs reads it.
     */
    public int tabIndex;
    public ResponseEntity response;

    public void initImmersionBar() {
        super.initImmersionBar();
        // Pads bottomLayout by the status bar height so it sits below the bar, and asks for dark
        // status bar icons with a 0.2 alpha fallback.
        ImmersionBar.with(this).titleBar(bindingView.bottomLayout, false).statusBarDarkFont(true, 0.2F).init();
    }

    @Override
    public void initViews() {


        setupTabs();
    }


    /**
     * The two lists must keep the same length and order, because the adapter pairs fragments with
     * titles by index and the navigator takes its count and labels from titles.
     */
    private void setupTabs() {
        List<String> titles = new ArrayList<>();
        fragments = new ArrayList<>();


        titles.add("客服");
        titles.add("问题反馈");


        //客服
        fragments.add(new WebViewFragment());
        //问题反馈
        fragments.add(new FeedbackFragment());


        AuctionPagerAdapter adapter = new AuctionPagerAdapter(getSupportFragmentManager(), fragments, titles);

        // A limit equal to the page count (2 here) keeps both pages' views when switching tabs
        // instead of destroying and rebuilding them.
        bindingView.viewPager.setOffscreenPageLimit(fragments.size());
        bindingView.viewPager.setAdapter(adapter);
        bindingView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode is on for fewer than four titles, so the two titles here share the strip
        // width instead of scrolling.
        navigator.setAdjustMode(titles.size() < 4);
        navigator.setSkimOver(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                // The selected title uses the darker gray and the others the lighter one; the view
                // blends between the two as the pager scrolls.
                colorTransitionPagerTitleView.setSelectedColor(CommonUtils2.getColor(R.color.gray030303));
                colorTransitionPagerTitleView.setNormalColor(CommonUtils2.getColor(R.color.gray_999999));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing false jumps to the tapped page without the slide animation.
                        bindingView.viewPager.setCurrentItem(index, false);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the titles; only the title colors mark the selected
                // tab.
                return null;
            }
        });
        bindingView.tabIndicator.setNavigator(navigator);
        // Without this binding, swipes would not update the title colors, because the strip only
        // learns of scroll and selection events through it.
        ViewPagerHelper.bind(bindingView.tabIndicator, bindingView.viewPager);
        // Jump to the tab requested through the "index" extra once the pager is ready
        bindingView.viewPager.post(new Runnable() {
            @Override
            public void run() {
                // ViewPager clamps the item to the page range, so an extra of 5 opens the last tab
                // and a negative one opens the first. Posting defers this read past the rest of
                // onCreate, so the value stored there is already in place.
                bindingView.viewPager.setCurrentItem(tabIndex, false);
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction);
        // Hides the top bar supplied by the base class, which leaves the tab strip from the layout
        // as the header.
        getTopbar().setVisibility(View.GONE);
        showContentView();

        // Read after setContentView; the only reader is the posted task in setupTabs, which runs
        // later.
        tabIndex = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void initDatas() {
    }


}
