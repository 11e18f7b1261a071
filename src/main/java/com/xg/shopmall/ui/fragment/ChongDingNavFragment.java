/*
 * Builds a two-tab pager under a banner. onActivityCreated requests the nav data with
 * navParams("2") on the io scheduler and handles the reply on the main thread. A reply fills the
 * banner when CommonUtils2.checkResult accepts it, then initTabs creates the index-aligned
 * fragments list, the ViewPager adapter and the MagicIndicator titles. The fragments list is the
 * shared state: the scrims listener, refreshCurrentFragment, handleCommonAd and updateAuctionData
 * all return early while it is null, so they act only after a reply has arrived. Tab 1 is gated on
 * login, both when swiping to it and when tapping its title.
 */
package com.xg.shopmall.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.AuctionInfo;
import com.xg.shopmall.entity.GoodsEntity;
import com.xg.shopmall.entity.HomeAuctionNav;
import com.xg.shopmall.entity.auction.LayerPop;
import com.xg.shopmall.view.XCollapsingToolbarLayout;
import com.youth.banner2.loader.ImageLoader;

import androidx.annotation.Nullable;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseVmFragment;
import app.databinding2.FragmentHomeAuctionInnerBinding;
import app.settings.UserPrefs;
import app.share.AuctionPagerAdapter;
import app.auction.chongding.AuctionFragment;
import app.auction.chongding.AuctionFragment2;
import app.auction.chongding.AuctionTabFragment;
import app.auction.chongding.ChongDingFragment;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.viewmodel2.EmptyViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ChongDingNavFragment extends BaseVmFragment<EmptyViewModel, FragmentHomeAuctionInnerBinding> {

    // 当前页面位置
    public int currentTab;
    public int lastTab;
    // 当前页面集合
    public ArrayList<Fragment> fragments;
    /**
     * Keeps the id of a CommonAd3 that arrived before the binding or pager existed; handleCommonAd
     * stores it and returns without switching pages.
     */
    public String adId;
    public boolean loaded;

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_auction_inner;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        // showContent runs before the request, so the layout is visible while the nav data loads.
        loadLazily();
        loadAuctionNav();
        // Passes the collapsing toolbar's scrim state to each child page, so pull-to-refresh in
        // the pages can follow whether the header is collapsed.
        binding.collapsingToolbarLayout.setOnScrimsListener(new XCollapsingToolbarLayout.OnScrimsListener() {
            @Override
            public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean menuShown) {
                LogUtils.v("onScrimsStateChange --" + menuShown);
                // Scrim changes that happen before initTabs has run are dropped, because no pages
                // exist yet.
                if (fragments == null) {
                    return;
                }
                for (Fragment fragment : fragments) {
                    if (fragment instanceof ChongDingFragment) {
                        ((ChongDingFragment) fragment).enableReRefresh(menuShown);
                    } else if (fragment instanceof AuctionTabFragment) {
                        ((AuctionTabFragment) fragment).setChildrenRefreshing(menuShown);
                    }
                }
            }
        });
    }

    private void loadAuctionNav() {
        ApiFactory.getJfhbApi().fetchAuctionNav(ApiParams.navParams("2")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HomeAuctionNav>() {
            @Override
            public void accept(HomeAuctionNav resultBean) throws Exception {
                // initTabs runs even when checkResult rejects the reply, so the tabs are built for
                // any response. Only a thrown error, which reaches showError, leaves the pager
                // without pages.
                if (CommonUtils2.checkResult(host, resultBean)) {
                    showContent();
                    setupBannerData(resultBean.getResult().getBanner());
                }
                initTabs();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showError();
            }
        });
    }

    private void setupBannerData(List<GoodsEntity.Huodong> banners) {
        // A null or empty banner list hides the banner and skips all image setup.
        if (banners == null || banners.size() < 1) {
            binding.banner.setVisibility(View.GONE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams bannerParams = binding.banner.getLayoutParams();
        // The height is 31% of the screen height; for example, a screenHeight of 2000 px gives
        // (int) 620.0 = 620 px.
        bannerParams.height = (int) (CommonUtils2.screenHeight * 0.31f);
        binding.banner.setBannerRound(CommonUtils2.dp2px(10));
        binding.banner.setLayoutParams(bannerParams);
        binding.banner.stopAutoPlay();
        binding.banner.setVisibility(View.VISIBLE);
        // The click handler indexes the same list given to setImages, so a click position maps to
        // its list entry.
        binding.banner.setOnBannerListener((position) -> {
            GoodsEntity.Huodong bannerItem = banners.get(position);
            // "2".equals(...) also handles a null redirect type. Type "2" opens the auction page
            // at index 0, and any other value, null included, opens the web view with
            // redirect_url.
            if ("2".equals(bannerItem.getRedirect_type())) {
                PageNavigator.openAuction(host, 0);
            } else {
                PageNavigator.openSonicWebView(host, "", bannerItem.getRedirect_url());
            }
        });
        binding.banner.setImages(banners).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView, View view, int position, boolean isRound, String topTitle) {
                // The cast holds because setImages received this same banners list, so each path
                // is one of its Huodong entries.
                GoodsEntity.Huodong bannerItem = (GoodsEntity.Huodong) path;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader2.loadCenterCrop(host, bannerItem.getImg(), imageView);

            }
        }).start();

    }

    private void initTabs() {
        final List<String> titles = new ArrayList<>();
        // Each call makes a new list, so later lookups index the pages of the adapter created
        // below.
        fragments = new ArrayList<>();

        // The titles and fragments lists must stay index-aligned. Index 1 is the login-gated tab,
        // and handleCommonAd's type 4 targets it too.
        titles.add("全部冲顶");
        titles.add("我的冲顶");

        fragments.add(ChongDingFragment.newInstance(null));
        fragments.add(AuctionTabFragment.newInstance("2"));


        AuctionPagerAdapter pagerAdapter = new AuctionPagerAdapter(getChildFragmentManager(), fragments, titles);

        // The limit equals the page count, 2, so the ViewPager keeps both pages alive. Refresh and
        // data calls therefore hit created fragments, whichever tab is shown.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reaching page 1 by swipe or setCurrentItem while logged out opens login. After
                // 1000 ms the pager jumps back to page 0 without animation, so page 1 stays
                // visible for that second.
                if (position == 1) {
                    if (!UserPrefs.isLoggedIn()) {
                        PageNavigator.openLoginWithType(host, false);
                        binding.viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.viewPager.setCurrentItem(0, false);
                            }
                        }, 1000);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(host);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        // getCount() gives the tab count from titles, and getTitleView() builds one colored title view per index.
        // getIndicator() returns null.
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titlePagerTextView = new ColorTransitionPagerTitleView(context);
                titlePagerTextView.setText(titles.get(index));
                // 选中颜色
                titlePagerTextView.setSelectedColor(CommonUtils2.getColor(R.color.main_toolbar_color));
                titlePagerTextView.setNormalColor(CommonUtils2.getColor(R.color.gray_999999));
                titlePagerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                titlePagerTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on title 1 while logged out opens login and stays on page 0. It
                        // returns before currentTab is updated, so the previous tab is still
                        // recorded.
                        if (index == 1) {
                            if (!UserPrefs.isLoggedIn()) {
                                PageNavigator.openLoginWithType(host, false);
                                binding.viewPager.setCurrentItem(0, false);
                                return;
                            }
                        }

                        binding.viewPager.setCurrentItem(index, false);
                        // A second tap on the already recorded tab triggers a refresh, but only
                        // for AuctionFragment or AuctionFragment2 pages. currentTab starts at 0
                        // and changes only on taps, not swipes. For example, after swiping to page
                        // 1, the first tap on title 1 compares 1 with 0 and does not refresh, then
                        // records 1.
                        if (currentTab == index) {
                            Fragment fragment = fragments.get(index);
                            if (fragment instanceof AuctionFragment) {
                                ((AuctionFragment) fragment).refreshOnVisible();
                            } else if (fragment instanceof AuctionFragment2) {
                                ((AuctionFragment2) fragment).refreshCurrentFragment();
                            }
                        }

                        currentTab = index;
                    }
                });
                return titlePagerTextView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // bind keeps the indicator's selected title in step with the pager's scrolling and page
        // selection.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

    }

    /**
     * Puts the banner list under "banner" and the new-user flag under
     * PageNavigator.KEY_IS_NEW_USER in the fragment arguments.
     */
    public static ChongDingNavFragment newInstance(ArrayList<GoodsEntity.Huodong> bannerList, boolean isNewUser) {
        ChongDingNavFragment fragment = new ChongDingNavFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("banner", bannerList);
        bundle.putBoolean(PageNavigator.KEY_IS_NEW_USER, isNewUser);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 刷新当前页面
    public void refreshCurrentFragment() {
        if (fragments == null || fragments.size() < 1 || binding.viewPager == null) {
            return;
        }
        // getCurrentItem indexes fragments directly, which is valid because the adapter was built
        // from this same list.
        Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
        if (fragment == null) {
            return;
        }
        // Each page type has its own reload call; any other fragment type is left alone.
        if (fragment instanceof ChongDingFragment) {
            ((ChongDingFragment) fragment).reloadPage();
        } else if (fragment instanceof AuctionTabFragment) {
            ((AuctionTabFragment) fragment).refreshCurrentPage();
        }
    }

    // 跳转到指定页面
    public void handleCommonAd(LayerPop.ResultEntity.CommonAd3 commonAd) {
        if (binding == null || binding.viewPager == null) {
            adId = commonAd.getId();
            return;
        }
        // Both tabs must exist, since a redirect can target index 1.
        if (fragments == null || fragments.size() < 2) {
            return;
        }
        // Redirect type 4 selects page 1 and any other type selects page 0. Selecting page 1 still
        // fires the page-change listener, so a logged-out user gets the login screen and is sent
        // back to page 0.
        if (commonAd.getRedirect_type() == 4) {
            // 指定页
            binding.viewPager.setCurrentItem(1);
        } else {
            // 正常
            binding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * 更新实时数据
     */
    public void updateAuctionData(List<AuctionInfo.Auction.AuctionItem> list) {
        LogUtils.v("updateAuctionDatas ---更新实时数据");
        // A null or empty list returns before any page is touched, so the visible page keeps its
        // previous data.
        if ((list == null || list.size() < 1)) {
            LogUtils.v("updateAuctionDatas ---更新实时数据   emptyData");

            return;
        }
        if (fragments == null || fragments.size() < 1 || binding.viewPager == null) {
            return;
        }
        Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
        if (fragment == null) {
            return;
        }
        // Only AuctionFragment and AuctionFragment2 pages receive the live data; the update is
        // dropped for any other page type.
        if (fragment instanceof AuctionFragment) {
            ((AuctionFragment) fragment).updateRealtimeData(list);
        } else if (fragment instanceof AuctionFragment2) {
            ((AuctionFragment2) fragment).updateAuctionData(list);
        }
    }
}
