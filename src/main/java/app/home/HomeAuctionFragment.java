/*
 * Hosts two pages, an auction venue and a ChongDingNavFragment contest page, in a ViewPager with a
 * tab indicator. onActivityCreated calls loadNav, whose result builds the pages and tabs in
 * setupPagesAndTabs; until then fragments is null, and loadData, onVisible, onHiddenChanged,
 * resetToFirstTab and updateAuctionList check it so they do nothing. Visibility changes send
 * WebSocket messages through WebSocketManager, "5" when shown and "6" when hidden. Selecting a
 * page, by swipe or tab click, asks that page to refresh, and when hosted in AuctionActivity an ad
 * from the activity can pick which page opens.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.AuctionInfo;
import com.xg.shopmall.entity.HomeAuctionNav;
import com.xg.shopmall.entity.auction.LayerPop;
import com.xg.shopmall.ui.activity.AuctionActivity;
import com.xg.shopmall.ui.fragment.ChongDingNavFragment;
import com.xg.shopmall.ui.home.HomeAuctionInnerFragment;

import androidx.annotation.Nullable;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.common.AppManager;
import app.databinding2.FragmentHomeAuctionBinding;
import app.share.AuctionPagerAdapter;
import app.sonic.base.BaseVmFragment;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.WebSocketManager;
import app.viewmodel2.EmptyViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HomeAuctionFragment extends BaseVmFragment<EmptyViewModel, FragmentHomeAuctionBinding> {

    public static String TAG = HomeAuctionFragment.class.getName();

    /**
     * Null until setupPagesAndTabs; index 0 is always a HomeAuctionInnerFragment and index 1 a
     * ChongDingNavFragment, and every cast in this class relies on that order.
     */
    public ArrayList<Fragment> fragments;

    /**
     * Changed only by tab clicks; swipes select pages without updating it.
     */
    public int currentTab = 0; //默认的currentTab

    /**
     * Position 0 refreshes the venue page; any other position refreshes the contest page at index
     * 1.
     */
    private void notifyTabSelected(int position) {

        if (position == 0) {
            HomeAuctionInnerFragment innerFragment = (HomeAuctionInnerFragment) fragments.get(0);
            if (innerFragment != null) {
                innerFragment.refreshCurrentFragment();
            }
        } else {
            ChongDingNavFragment chongDingNavFragment = (ChongDingNavFragment) fragments.get(1);
            if (chongDingNavFragment != null) {
                chongDingNavFragment.refreshCurrentFragment();
            }
        }

    }


    /**
     * getConnectParams("5") is sent only once both pages exist, meaning after setupPagesAndTabs has
     * run. onVisible sends the same message.
     */
    @Override
    public void loadData() {
        LogUtils.v("HomeAuctionFragment  onFragmentFirstVisible");
        if (fragments != null && fragments.size() > 1) {
            String json = ApiParams.getConnectParams("5");
            WebSocketManager.sendText(json);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_auction;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        LogUtils.v("HomeAuctionFragment  onFragmentFirstVisible");
        // The size check keeps anything from being sent while the navigation request is pending or
        // after it failed.
        if (fragments != null && fragments.size() > 1) {
            String json = ApiParams.getConnectParams("5");
            WebSocketManager.sendText(json);
        }

    }

    /**
     * Hides the error view that loadNav's error handler showed and issues the navigation request
     * again.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        hideStatusViews();
        loadNav();
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean isFirstVisible) {
        super.onVisibilityChanged(visible, isFirstVisible);
    }

    /**
     * Uses dark status-bar icons and offsets the indicator, cover image and back image for the
     * status bar height.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(host)
                .titleBar(binding.indicator)
                .statusBarDarkFont(true, 0.2f)
                .init();

        ImmersionBar.setTitleBar(host, binding.imageCover);
        ImmersionBar.setTitleBar(host, binding.imageBack);
    }


    /**
     * Returns quietly while the views or the pages are not built yet; otherwise it jumps to the
     * venue page without animation and refreshes it.
     */
    public void resetToFirstTab() {
        if (binding == null || binding.pager == null) {
            return;
        }
        if (fragments == null || fragments.size() < 2) {
            return;
        }


        binding.pager.setCurrentItem(0, false);
        HomeAuctionInnerFragment innerFragment = (HomeAuctionInnerFragment) fragments.get(0);
        if (innerFragment == null) {
            return;
        }

        innerFragment.refreshCurrentFragment();

    }

    /**
     * The request runs on Schedulers.io() and its result is handled on the main thread. When
     * checkResult fails, the current status view is left as it is. An error shows the error view,
     * and onRetry calls this method again.
     */
    public void loadNav() {
        addDisposable(ApiFactory.getJfhbApi().fetchAuctionNav(ApiParams.navParams("1"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeAuctionNav>() {
                    @Override
                    public void accept(HomeAuctionNav homeAuctionNav) throws Exception {
                        if (CommonUtils2.checkResult(host, homeAuctionNav)) {
                            showContent();
                            HomeAuctionNav.ResultEntity result = homeAuctionNav.getResult();
                            setupPagesAndTabs(result);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError();
                    }
                }));

    }


    /**
     * Builds titles and fragments as parallel lists, so title i labels page i in both the pager
     * adapter and the indicator.
     */
    private void setupPagesAndTabs(HomeAuctionNav.ResultEntity result) {
        List<String> titles = new ArrayList<>();
        titles.clear();
        fragments = new ArrayList<>();
        fragments.clear();
        titles.add("竞拍会场");
        titles.add("冲顶大赛");
        fragments.add(HomeAuctionInnerFragment.newInstance(result.getBanner(), result.isIs_new_user_auction()));
        fragments.add(new ChongDingNavFragment());
        AuctionPagerAdapter adapter = new AuctionPagerAdapter(getChildFragmentManager(), fragments, titles);
        // With the limit equal to the page count, neither page is torn down while the other is
        // shown.
        binding.pager.setOffscreenPageLimit(fragments.size());
        binding.pager.setAdapter(adapter);
        // Swipes reach notifyTabSelected through onPageSelected, so each newly selected page
        // refreshes itself.
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


                notifyTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(host);
        // With two titles adjust mode is on, so the tabs share the indicator width.
        commonNavigator.setAdjustMode(titles.size() < 4);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();

            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));// 初始化
                colorTransitionPagerTitleView.setSelectedColor(CommonUtils2.getColor(R.color.main_toolbar_color));
                colorTransitionPagerTitleView.setNormalColor(CommonUtils2.getColor(R.color.gray030303));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.v("HomeAuctionFragment --  onClick :" + index);
                        // A click jumps to the page without animation and then asks it to refresh.
                        currentTab = index;

                        binding.pager.setCurrentItem(index, false);
                        notifyTabSelected(currentTab);

                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the selected title.
                return null;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // Binding keeps the highlighted title in step with pager swipes.
        ViewPagerHelper.bind(binding.indicator, binding.pager);


        // Only inside AuctionActivity is the activity's ad applied, 300 ms after the pager is set
        // up.
        if (host instanceof AuctionActivity) {
            AuctionActivity auction = (AuctionActivity) host;

            binding.pager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LayerPop.ResultEntity.CommonAd3 commonAd = auction.getCommonAd();
                    showAdPage(commonAd);

                }
            }, 300);

        }

    }

    /**
     * Redirect types 1, 2 and 3 open the venue page and hand it the ad; type 4 hands the ad to the
     * contest page and opens it; any other type just opens the contest page. For example type 3
     * lands on page 0 and type 7 on page 1.
     */
    public void showAdPage(LayerPop.ResultEntity.CommonAd3 commonAd) {
        if (binding == null || binding.pager == null) {
            return;
        }
        LogUtils.v("setshowPage ---" + "getRedirect_type: " + commonAd.getRedirect_type());
        if (commonAd.getRedirect_type() == 1) {
            binding.pager.setCurrentItem(0, false);
            HomeAuctionInnerFragment innerFragment = (HomeAuctionInnerFragment) fragments.get(0);
            innerFragment.selectTabForAd(commonAd);

            return;
        } else if (commonAd.getRedirect_type() == 2 || commonAd.getRedirect_type() == 3) {
            HomeAuctionInnerFragment innerFragment = (HomeAuctionInnerFragment) fragments.get(0);
            binding.pager.setCurrentItem(0, false);
            innerFragment.selectTabForAd(commonAd);
        } else if (commonAd.getRedirect_type() == 4) {
            ((ChongDingNavFragment) fragments.get(1)).handleCommonAd(commonAd);

            binding.pager.setCurrentItem(1, false);
        } else {
            binding.pager.setCurrentItem(1, false);
        }


    }

    /**
     * Data is forwarded only while the venue page is current; with the contest page showing, the
     * list is dropped.
     */
    public void updateAuctionList(List<AuctionInfo.Auction.AuctionItem> data) {
        if (fragments == null || fragments.size() < 2) {
            return;
        }
        if (binding.pager == null || binding.indicator == null) {
            return;
        }
        if (binding.pager.getCurrentItem() != 0) {
            return;
        }

        ((HomeAuctionInnerFragment) fragments.get(binding.pager.getCurrentItem())).updateAuctionData(data);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadNav runs right after the lazy-load setup; the pages and tabs appear only when its
        // response arrives.
        loadLazily();

        loadNav();

        // The cover image is shown only inside AuctionActivity, where a click finishes the top
        // activity; the back image always opens chat.
        if (host instanceof AuctionActivity) {
            binding.imageCover.setVisibility(View.VISIBLE);
            binding.imageCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppManager.getInstance().finishTopActivity();
                }
            });
        }
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageNavigator.openChatV3(host);
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.v("HomeAuctionFragment  onHiddenChanged" + hidden + fragments);


        // Hiding sends getConnectParams("6"), which pairs with the "5" sent on becoming visible.
        // Nothing is sent before the pages exist.
        if (fragments != null) {
            // Hiding sends "6" only after the pages exist; becoming visible again is handled in
            // onVisible.
            if (hidden) {
                String json = ApiParams.getConnectParams("6");
                WebSocketManager.sendText(json);
            }
        }


    }


}
