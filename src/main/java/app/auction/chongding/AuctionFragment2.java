/*
 * Shows four auction-status tabs, each an AuctionFragment3 page in a ViewPager with a
 * MagicIndicator title bar built by initPagerAndTabs. The pager is built at most once per
 * instance, and only while UserPrefs reports a logged-in user; loadData and onVisible both try,
 * guarded by pagerInitialized. The public methods pass refresh, refresh-enable, scroll-to-auction
 * and live-data calls to child pages, mostly to the one at the pager's current position. They
 * return silently while the pager has not been built yet.
 */
package app.auction.chongding;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.AuctionInfo;

import androidx.annotation.Nullable;

import app.share.AuctionPagerAdapter;
import app.databinding2.MyAuctionFragmentBinding;
import app.settings.UserPrefs;
import app.sonic.base.BaseVmFragment;
import app.sonic.base.SonicStateViewModel;
import app.util.CommonUtils2;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 我的竞拍，按竞拍状态分为四个tab
 */
public class AuctionFragment2 extends BaseVmFragment<SonicStateViewModel, MyAuctionFragmentBinding> {

    /**
     * Set at the start of initPagerAndTabs, so later calls from loadData or onVisible skip
     * rebuilding the pager and child pages.
     */
    public boolean pagerInitialized = false;

    public String navType;

    /**
     * Null until initPagerAndTabs runs; index i matches pager position i and title i, which lets
     * the forwarding methods look up the visible page with getCurrentItem().
     */
    public List<Fragment> fragments;

    private void setupViews() {
    }

    private void initPagerAndTabs() {
        pagerInitialized = true;
        List<String> list = new ArrayList<>();
        fragments = new ArrayList<>();
        //id	0全部，1竞拍中，2竞拍成功，3竞拍失败
        list.add("全部");
        list.add("竞拍中");
        list.add("竞拍成功");
        list.add("竞拍失败");

        // Status ids run in the same order as the titles above: "0" all, "1" bidding, "2" won, "3"
        // lost, so position 2 shows the won list under its own title.
        fragments.add(AuctionFragment3.newInstance("0"));
        fragments.add(AuctionFragment3.newInstance("1"));
        fragments.add(AuctionFragment3.newInstance("2"));
        fragments.add(AuctionFragment3.newInstance("3"));

        AuctionPagerAdapter adapter = new AuctionPagerAdapter(getChildFragmentManager(), fragments, list);
        // An offscreen limit equal to the page count (4) keeps every page attached, so a page
        // fetched by position can always receive calls and keeps its state across tab switches.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        binding.viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(host);

        // Adjust mode spreads the four titles evenly over the bar's width; skim-over lets titles
        // between the old and new tab react during a jump.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so only the title color change marks the selected tab.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView colorTitleView = new ColorTransitionPagerTitleView(context);
                // i runs from 0 to getCount()-1, so list.get(i) stays in range.
                colorTitleView.setText(list.get(i));
                colorTitleView.setSelectedColor(CommonUtils2.getColor(R.color.main_toolbar_color));
                colorTitleView.setNormalColor(CommonUtils2.getColor(R.color.gray_999999));
                colorTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);

                colorTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing false switches pages without the smooth-scroll animation.
                        binding.viewPager.setCurrentItem(i, false);
                    }
                });
                return colorTitleView;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // Binding passes pager scroll and selection events to the indicator, so swiping also moves
        // the highlighted title.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }

    public AuctionFragment2() {
    }

    /**
     * The "nav" value is read back into navType in onActivityCreated.
     */
    public static Fragment newInstance(String nav) {
        Fragment fragment = new AuctionFragment2();
        Bundle args = new Bundle();
        args.putString("nav", nav);
        fragment.setArguments(args);
        return fragment;
    }

    private void resetPage() {
        // State 1 is the first page, so reloading starts over from the beginning.
        viewModel.state = 1;
        loadData2();
    }


    @Override
    public int getLayoutId() {
        return R.layout.myauction_fragment;
    }

    private void handleAuctionInfo(AuctionInfo info) {
    }


    @Override
    public void loadData() {
        LogUtils.v("onFragmentFirstVisible");
        loadData2();

        // Without a login nothing is built here; onVisible retries on every later visit, so a
        // login made elsewhere still gets the tabs.
        if (UserPrefs.isLoggedIn() && !pagerInitialized) {
            initPagerAndTabs();
        }
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onVisible() {
        super.onVisible();
        LogUtils.v("onFragmentFirstVisible   onFragmentUpdate");

        if (UserPrefs.isLoggedIn() && !pagerInitialized) {
            initPagerAndTabs();
        }
        if (fragments == null || fragments.size() <= 0) {
            return;
        }
        // The cast holds because initPagerAndTabs only adds AuctionFragment3 instances.
        AuctionFragment3 fragment = (AuctionFragment3) fragments.get(binding.viewPager.getCurrentItem());
        if (fragment == null) {
            return;
        }
        fragment.finishRefresh();
    }


    @Override
    public void onRetry() {
        super.onRetry();


        loadData2();

    }

    public void loadData2() {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupViews();

        loadLazily();

        // Relies on arguments set by newInstance; a fragment created otherwise has no "nav"
        // bundle.
        navType = getArguments().getString("nav");
        showContent();
    }


    /**
     * 刷新当前Fragment
     */
    public void refreshCurrentFragment() {
        // Before the pager is built there is no page to refresh, so the call does nothing.
        if (fragments == null || fragments.size() < 1) {
            return;
        }
        if (binding.viewPager == null) {
            return;
        }
        Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
        if (fragment == null) {
            return;
        }
        ((AuctionFragment3) fragment).finishRefresh();
    }
    
    /**
     * 设置所有Fragment的刷新功能是否启用
     */
    public void setAllFragmentsEnabled(boolean enabled) {
        if (fragments == null || fragments.size() < 0) {
            return;
        }
        if (binding == null) {
            return;
        }
        
        // Unlike the other forwarding methods, this one reaches every page, not just the visible
        // one.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof AuctionFragment3) {
                ((AuctionFragment3) fragment).setRefreshEnabled(enabled);
            }
        }
    }
    
    public void filterCurrentFragment(String auctionId) {
        if (fragments == null || fragments.size() < 1) {
            return;
        }
        if (binding.viewPager == null) {
            return;
        }
        Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
        if (fragment == null) {
            return;
        }
        ((AuctionFragment3) fragment).scrollToAuction(auctionId);
    }
    
    /**
     * 更新实时数据到当前显示的Fragment
     * @param auctionItems 更新后的拍品列表
     */
    public void updateAuctionData(List<AuctionInfo.Auction.AuctionItem> auctionItems) {
        LogUtils.v("updateAuctionDatas ---更新实时数据");
        // Null or empty updates stop here, before any page lookup.
        if (auctionItems == null || auctionItems.size()<1) {
            LogUtils.v("updateAuctionDatas ---更新实时数据   emptyData");
            return;
        }
        
        if (fragments == null || fragments.size() < 1) {
            return;
        }
        if (binding.viewPager == null) {
            return;
        }
        // Only the page at the current position receives the live items; the other tabs are not
        // updated here.
        Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
        if (fragment == null) {
            return;
        }
        ((AuctionFragment3) fragment).updateAuctionData(auctionItems);
    }
}
