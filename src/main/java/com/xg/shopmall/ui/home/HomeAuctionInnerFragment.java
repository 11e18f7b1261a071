/*
 * Shows the home screen's auction area: an optional image banner above a tabbed ViewPager of
 * auction lists. onActivityCreated reads the arguments, builds the tab pages and titles, then the
 * banner, and links the collapsing toolbar's scrim state to every page. Outside callers reach the
 * visible page through refreshCurrentFragment, updateAuctionData and selectTabForAd, which depend
 * on pageFragments and binding being set up there first. Tab indices shift by one when the
 * new-user tab exists, so position checks branch on newUserOnly, and the "my auctions" tab sends
 * logged-out users to login and back to tab 0.
 */
package com.xg.shopmall.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.AuctionInfo;
import com.xg.shopmall.entity.GoodsEntity;
import com.xg.shopmall.entity.auction.LayerPop;
import com.xg.shopmall.view.XCollapsingToolbarLayout;
import com.youth.banner2.loader.ImageLoader;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.sonic.base.BaseVmFragment;
import app.databinding2.FragmentHomeAuctionInnerBinding;
import app.settings.UserPrefs;
import app.share.AuctionPagerAdapter;
import app.auction.chongding.AuctionFragment;
import app.auction.chongding.AuctionFragment2;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.viewmodel2.EmptyViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class HomeAuctionInnerFragment extends BaseVmFragment<EmptyViewModel, FragmentHomeAuctionInnerBinding> {
    /**
     * Pages in tab order, built by initNavigation: three entries when newUserOnly is true,
     * otherwise two, matching the titles list index for index.
     */
    public ArrayList<Fragment> pageFragments;
    /**
     * Read from the arguments; when true a new-user page is put at index 0 and the other two tabs
     * move up by one.
     */
    public boolean newUserOnly;
    public boolean isFirstLoad = true;
    /**
     * Taken from the "index" argument, 0 when absent, and applied through a posted setCurrentItem
     * once the pager is laid out.
     */
    public int initialIndex;
    /**
     * Last tab picked by tapping a title; it changes only in the title click handler, not when the
     * user swipes.
     */
    public int currentPosition;

    /**
     * Auction to scroll to; selectTabForAd may set it before the view exists, and
     * onActivityCreated only fills it from the arguments while it is still empty.
     */
    public String auctionId;

    //首页banner
    public static HomeAuctionInnerFragment newInstance(ArrayList<GoodsEntity.Huodong> banners, boolean isNewUser) {
        HomeAuctionInnerFragment fragment = new HomeAuctionInnerFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("banner", banners);
        args.putBoolean(PageNavigator.KEY_IS_NEW_USER, isNewUser);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_auction_inner;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void loadData() {
        LogUtils.v("HomeAuctionInnerFragment  onFragmentFirstVisible");
    }

    @Override
    public void onVisible() {
        super.onVisible();
        LogUtils.v("HomeAuctionInnerFragment  onFragmentUpdate");
    }

    /**
     * Asks the page at the pager's current item to reload; the two page classes expose different
     * method names, so each is cast on its own, and the call is dropped while no pages exist.
     */
    public void refreshCurrentFragment() {
        if (pageFragments == null || pageFragments.size() < 1) return;
        if (binding.viewPager == null) return;

        Fragment currentFragment = pageFragments.get(binding.viewPager.getCurrentItem());
        if (currentFragment == null) return;

        if (currentFragment instanceof AuctionFragment) {
            ((AuctionFragment) currentFragment).refreshOnVisible();
        } else if (currentFragment instanceof AuctionFragment2) {
            ((AuctionFragment2) currentFragment).refreshCurrentFragment();
        }
    }

    /**
     * 跳转定位到 不同的标签
     */
    public void selectTabForAd(LayerPop.ResultEntity.CommonAd3 item) {

        // Before the view exists only the id is kept, so the tab switch below does not happen on
        // this call.
        if (binding == null || binding.viewPager == null) {
            auctionId = item.getId();
            return;
        }

        //新人在就是2
        if (pageFragments.size() == 3) {
            if (item.getRedirect_type() == 3) {
                binding.viewPager.setCurrentItem(2);
            } else if (item.getRedirect_type() == 2) {
                binding.viewPager.setCurrentItem(0);
            } else {
                binding.viewPager.setCurrentItem(1);
            }
        } else {
            if (item.getRedirect_type() == 3) {
                binding.viewPager.setCurrentItem(1);
            } else {
                binding.viewPager.setCurrentItem(0);
            }
        }

        //直接跳转 定位
        auctionId = item.getId();
        // Scrolling is tried only on page 0 and only if it is an AuctionFragment, which is the
        // new-user list with three pages or the all-auctions list with two; otherwise the id just
        // stays stored.
        if (pageFragments != null && pageFragments.size() >= 1 && pageFragments.get(0) instanceof AuctionFragment && !CommonUtils2.isEmpty(auctionId)) {
            ((AuctionFragment) pageFragments.get(0)).scrollToItem(auctionId);
        } else {
            auctionId = item.getId();
        }
    }

    /**
     * Sends live auction data to the visible page only, so other pages do not receive this update;
     * a null or empty list is logged and dropped.
     */
    public void updateAuctionData(List<AuctionInfo.Auction.AuctionItem> auctionDatas) {

        LogUtils.v("updateAuctionDatas ---更新实时数据");

        if (auctionDatas == null || auctionDatas.size() < 1) {
            LogUtils.v("updateAuctionDatas ---更新实时数据   emptyData");
            return;
        }

        if (pageFragments == null || pageFragments.size() < 1) return;
        if (binding.viewPager == null) return;

        Fragment currentFragment = pageFragments.get(binding.viewPager.getCurrentItem());
        if (currentFragment == null) return;

        if (currentFragment instanceof AuctionFragment) {
            ((AuctionFragment) currentFragment).updateRealtimeData(auctionDatas);
        } else if (currentFragment instanceof AuctionFragment2) {
            ((AuctionFragment2) currentFragment).updateAuctionData(auctionDatas);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showContent();

        Bundle arguments = getArguments();
        final ArrayList<GoodsEntity.Huodong> pics = arguments.getParcelableArrayList("banner");
        newUserOnly = arguments.getBoolean(PageNavigator.KEY_IS_NEW_USER, false);
        initialIndex = arguments.getInt("index", 0);

        //这里其实就是给默认值
        if (CommonUtils2.isEmpty(auctionId))
            auctionId = arguments.getString("auctionId");

        // Must run before the scrim listener below can fire, since that listener walks
        // pageFragments.
        initNavigation();
        initBanner(pics);

        // Each scrim change passes the shown flag to every page, not only the visible one.
        binding.collapsingToolbarLayout.setOnScrimsListener(new XCollapsingToolbarLayout.OnScrimsListener() {
            @Override
            public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
                LogUtils.v("onScrimsStateChange --" + shown);
                for (Fragment fragment : pageFragments) {
                    if (fragment instanceof AuctionFragment) {
                        ((AuctionFragment) fragment).setRefreshEnabled(shown);
                    } else if (fragment instanceof AuctionFragment2) {
                        ((AuctionFragment2) fragment).setAllFragmentsEnabled(shown);
                    }
                }
            }
        });
    }

    /**
     * Titles and pages are added in the same order so title i labels page i for both the adapter
     * and the indicator.
     */
    private void initNavigation() {
        final List<String> titles = new ArrayList<>();
        pageFragments = new ArrayList<>();

        LogUtils.v("HomeAuctionInnerFragment  -- initNav:" + auctionId);

        if (newUserOnly) {
            titles.add("新人专享");
            // The new-user page is created with "2" and the all-auctions page with "1".
            pageFragments.add(AuctionFragment.newInstance("2"));
        }

        titles.add("全部竞拍");
        titles.add("我的竞拍");
        pageFragments.add(AuctionFragment.newInstance("1"));
        pageFragments.add(AuctionFragment2.newInstance("2"));

        AuctionPagerAdapter pagerAdapter = new AuctionPagerAdapter(getChildFragmentManager(), pageFragments, titles);

        // The offscreen limit equals the page count, so the ViewPager keeps every page alive and
        // the stored fragments stay attached while tabs change.
        binding.viewPager.setOffscreenPageLimit(pageFragments.size());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Matches the my-auctions tab: index 2 with the new-user tab, index 1 without (&&
                // binds before ||). When logged out it opens login and, after 1000 ms, jumps back
                // to tab 0 without animation.
                if ((position == 2 && newUserOnly) || position == 1 && !newUserOnly) {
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
            public void onPageScrollStateChanged(int i) {

            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(host);
        commonNavigator.setAdjustMode(true);//平常布局false  适应调到true
        commonNavigator.setSkimOver(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; the selected tab is shown only by the title color change.
                return null;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));

                colorTransitionPagerTitleView.setSelectedColor(CommonUtils2.getColor(R.color.main_toolbar_color));
                colorTransitionPagerTitleView.setNormalColor(CommonUtils2.getColor(R.color.gray_999999));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same login gate as onPageSelected, but here the tapped tab is never
                        // selected: the pager goes straight to 0 and the handler returns.
                        if ((index == 2 && newUserOnly) || index == 1 && !newUserOnly) {
                            if (!UserPrefs.isLoggedIn()) {
                                PageNavigator.openLoginWithType(host, false);

                                binding.viewPager.setCurrentItem(0, false);
                                return;
                            }
                        }
                        binding.viewPager.setCurrentItem(index, false);
                        // Tapping the title already picked reloads that page; for example with
                        // currentPosition 0, a tap on index 0 calls refreshOnVisible on page 0.
                        if (currentPosition == index) {
                            Fragment fragment = pageFragments.get(index);
                            if (fragment instanceof AuctionFragment) {
                                ((AuctionFragment) fragment).refreshOnVisible();
                            } else if (fragment instanceof AuctionFragment2) {
                                ((AuctionFragment2) fragment).refreshCurrentFragment();
                            }
                        }
                        currentPosition = index;
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Keeps the title strip in step with pager swipes and selection.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // Posting defers the jump until after the pending layout, so initialIndex is applied once
        // the adapter pages exist.
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                binding.viewPager.setCurrentItem(initialIndex, false);
            }
        });
    }

    private void initBanner(List<GoodsEntity.Huodong> pics) {
        // With no pictures the banner is hidden and none of the setup below runs.
        if (pics == null || pics.size() < 1) {
            binding.banner.setVisibility(View.GONE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        // Height is 31% of screen width; for a 1080 px screen, 1080 × 0.31 = 334.8, cast down to
        // 334 px.
        layoutParams.height = (int) ((CommonUtils2.screenWidth * 0.31f));
        binding.banner.setBannerRound(CommonUtils2.dp2px(10.0f));
        binding.banner.setLayoutParams(layoutParams);
        binding.banner.stopAutoPlay();
        binding.banner.setVisibility(View.VISIBLE);
        // redirect_type is compared as the string "2", which is null-safe on the item side: that
        // opens the auction screen at 0, anything else opens redirect_url in the web view.
        binding.banner.setOnBannerListener(position -> {
            GoodsEntity.Huodong item = pics.get(position);
            if ("2".equals(item.getRedirect_type())) {
                PageNavigator.openAuction(host, 0);
            } else {
                PageNavigator.openSonicWebView(host, "", item.getRedirect_url());
            }
        });
        binding.banner.setImages(pics).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView, View view, int position, boolean pic, String videoCover) {
                // Each path is a Huodong because setImages was given pics; FIT_XY is set before
                // loadCenterCrop loads the item's image URL.
                GoodsEntity.Huodong item = (GoodsEntity.Huodong) path;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader2.loadCenterCrop(host, item.getImg(), imageView);
            }
        }).start();
    }

}
