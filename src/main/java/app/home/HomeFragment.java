/*
 * Runs the home screen. It is a ViewPager of HomeCommContentFragment pages under a tab strip, with
 * a search box, a message icon that carries a red dot, and a floating red packet button.
 * onActivityCreated wires the clicks, replays any stored red packet state and calls onPrepare,
 * which goes through fetchNavData. If the config request or the account uid is missing,
 * fetchNavData observes checkUpdateFlag, and onChanged fetches the account and calls fetchNavData
 * again. loadNavigation builds the pages and tabs through setupPagerAndTabs, then applies any nav
 * id that selectNavById stored earlier. The public helpers forward exposure, insert, refresh and
 * scroll calls to the page the ViewPager is showing, and return early while fragments is empty.
 */
package app.home;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding.PageNavigator;
import app.databinding2.FragmentHomeBinding;
import app.events.BusEvent;
import app.events.RxBus;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import app.share.AuctionPagerAdapter;
import app.sonic.base.BaseVmFragment;
import app.shop.core.widget.toast.ToastUtils;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.viewmodel2.NavViewModel;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.AccountEntity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.NavEntity;
import com.xg.shopmall.ui.home.HomeCommContentFragment;
import com.xg.shopmall.utils.BaiChuanSdk;
import com.ycbjie.ycreddotviewlib.YCRedDotView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import bolts.Task;

import lib.net.NetworkUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.functions.Consumer;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The fragment serves as the page-change listener, as a click listener, and as the Integer
 * observer passed to checkUpdateFlag, so each observe(this, this) call ends in onChanged below.
 */
public class HomeFragment extends BaseVmFragment<NavViewModel, FragmentHomeBinding>
        implements ViewPager.OnPageChangeListener, View.OnClickListener, Observer<Integer> {

    /**
     * Holds the visibility last requested through setRedPacketFloat, so that onActivityCreated can
     * apply it once the binding exists.
     */
    public boolean isRedPacketShown = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Types 1 to 5 pick the float icon, and any other type leaves the current image. When isServer
     * is true and the button is already visible, the method returns before clearAnimation, so a
     * running animation continues. Otherwise the animation is cleared and the button shown or
     * hidden. For example, isServer false with type 3 sets the type-3 icon but still hides the
     * button.
     */
    private void updateRedBg(boolean isServer, int type) {
        View btnRedPacket = binding.imageView2;
        switch (type) {
            case 1:
                binding.imageView2.setImageResource(R.mipmap.ico_float_type1);
                break;
            case 2:
                binding.imageView2.setImageResource(R.mipmap.ico_float_type2);
                break;
            case 3:
                binding.imageView2.setImageResource(R.mipmap.ico_float_type3);
                break;
            case 4:
                binding.imageView2.setImageResource(R.mipmap.ico_float_type4);
                break;
            case 5:
                binding.imageView2.setImageResource(R.mipmap.ico_float_type5);
                break;
        }

        if (isServer && btnRedPacket.getVisibility() == View.VISIBLE) {
            return;
        }
        btnRedPacket.clearAnimation();
        btnRedPacket.setVisibility(isServer ? View.VISIBLE : View.GONE);
    }


    /**
     * Rebuilt by each setupPagerAndTabs call. onPageSelected reads title views from it, so it must
     * exist before the first page change.
     */
    public CommonNavigator commonNavigator;

    /**
     * titles and fragments are parallel lists: index i holds the name and page of navItems.get(i).
     * setupPagerAndTabs clears and refills both of them together.
     */
    public List<String> titles = new ArrayList<>();
    public List<NavEntity.HomeNavItem> navItems;
    public List<Fragment> fragments = new ArrayList<>();
    public AuctionPagerAdapter pagerAdapter;
    /**
     * needsLoad becomes false as soon as any navigation response arrives, so later onPrepare calls
     * only show the content.
     */
    public boolean initialized, needsLoad = true;
    /**
     * lastPosition is the page whose exposure task is cancelled on the next selection.
     * currentPosition is the tab whose title is bold.
     */
    public int lastPosition = 0;
    public int currentPosition = 0;
    public int tabIndex = 0;

    /**
     * Holds a nav id requested before navItems arrived. loadNavigation applies it once the pages
     * exist and then clears it.
     */
    public String pendingNavId;

    @Override
    public void initImmersionBar() {
        // Pushes linearLayout below the status bar and switches the status bar icons to a dark
        // colour.
        ImmersionBar.with(this).titleBarMarginTop(binding.linearLayout).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void onPrepare() {
        LogUtils.v("HomeFragment -- LoadData");
        // Once navigation has loaded, showing the fragment again skips the network request.
        if (!needsLoad) {
            showContent();
            return;
        }

        fetchNavData();
    }


    /**
     * Navigation loads only once both the config request has succeeded and an account uid is
     * stored. Otherwise, when NetworkUtils.getNetworkType(host) is 0, the error page shows. For any other value,
     * checkUpdateFlag is observed and onChanged below fetches the account and calls this method
     * again.
     */
    private void fetchNavData() {
        if (!AppConfig.isRequestSuccess() || !UserPrefs.hasAccountUid()) {
            if (NetworkUtils.getNetworkType(host) == NetworkUtils.NETWORK_NONE) {
                showError();
            } else {
                viewModel.checkUpdateFlag().observe(this, this);
            }
            LogUtils.v("HomeFragment  -- getData showError");

        } else {
            loadNavigation();
        }
    }

    @Override
    public void loadData() {
        LogUtils.v("HomeFragment -- onFragmentFirstVisible");
    }

    /**
     * When NetworkUtils.getNetworkType(host) is 0, the toast and error page come after a 500 ms delay. Otherwise the
     * config check or the navigation fetch is retried.
     */
    @Override
    public void onRetry() {
        if (NetworkUtils.getNetworkType(host) == NetworkUtils.NETWORK_NONE) {
            // Posting to the ViewPager runs the toast and the error page on the UI thread once the
            // delay has passed.
            binding.viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {

                    ToastUtils.show(R.string.network_connect_error);
                    showError();
                }
            }, 500);
            return;
        }
        // When the config has succeeded but no uid is stored, fetchNavData repeats its own check
        // and either observes the flag again or loads navigation.
        if (!AppConfig.isRequestSuccess()) {
            viewModel.checkUpdateFlag().observe(this, this);
        } else {
            fetchNavData();
        }

    }

    private void loadNavigation() {
        LogUtils.v("getad --- getnav");
        viewModel.fetchHomeNav().observe(this, new Observer<NavEntity>() {
            @Override
            public void onChanged(NavEntity navEntity) {
                LogUtils.v("getad --- getnav  onChanged");
                // This is cleared before the result checks, so an error response also stops
                // onPrepare from reloading. After that, onRetry is the way back.
                needsLoad = false;
                if (!CommonUtils2.checkResult(host, navEntity)) {
                    showError();
                    return;
                }

                if (navEntity == null) {
                    showError();
                    return;
                }

                // Pages and tabs are built before showContent, so the content view never appears
                // with an empty pager.
                navItems = navEntity.getHomeNavItems();
                setupPagerAndTabs();
                showContent();

                // 执行待处理的导航跳转
                if (!CommonUtils2.isEmpty(pendingNavId)) {
                    // Applied only after setupPagerAndTabs, because selectNavById needs navItems.
                    // It is then cleared so that a later reload does not jump again.
                    selectNavById(pendingNavId);
                    pendingNavId = null;
                }
            }
        });
    }


    /**
     * Holds 118 dp converted to pixels in onActivityCreated and is returned by getFloatOffset. It
     * stays 0 until then.
     */
    public int topOffset;

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        binding.roundTextView.setOnClickListener(this);
        if (binding.imageView2 != null) {
            binding.imageView2.setOnClickListener(this);
        }
        // Applies red packet values that setRedPacketFloat may have stored before the binding existed.
        updateRedBg(isRedPacketShown, mRedPacketType);

        if (!TextUtils.isEmpty(AppConfig.getSearchTip())) {
            binding.roundTextView.setText(AppConfig.getSearchTip());
        }


        initialized = true;

        binding.textView2.setText(AppConfig.getHomeTopLabel());

        binding.textView1.setOnClickListener(this::onClick);
        binding.imageView1.setOnClickListener(this::onClick);

        // Starts the first navigation load once the views and listeners are ready.
        onPrepare();

        topOffset = CommonUtils2.dp2px(118);


        // A bus event tagged 1 reloads navigation only while BaiChuanSdk reports a login.
        // Task.call with UI_THREAD_EXECUTOR runs loadNavigation on the main thread, whatever
        // thread emitted the event.
        addDisposable(RxBus.getInstance()
                .observeTagged(1, BusEvent.class)
                .subscribe(new Consumer<BusEvent>() {
                    @Override
                    public void accept(BusEvent refreshNav) throws Exception {
                        if (BaiChuanSdk.isLoggedIn()) {

                            Task.call(new Callable<Void>() {
                                @Override
                                public Void call() throws Exception {
                                    loadNavigation();
                                    return null;
                                }
                            }, Task.UI_THREAD_EXECUTOR);

                        }
                        LogUtils.v("rxBus --RefreshNav" + BaiChuanSdk.isLoggedIn());
                    }
                }));

    }


    /**
     * Rebuilds every page from navItems. If navItems is null, the method returns and the previous
     * pages stay. lastPosition is reset because the old indices no longer apply.
     */
    private void setupPagerAndTabs() {
        if (navItems == null) return;

        fragments.clear();
        titles.clear();
        lastPosition = 0;

        // 遍历导航项创建对应的Fragment
        for (int i = 0; i < navItems.size(); i++) {
            NavEntity.HomeNavItem navItem = navItems.get(i);

            // Each nav item becomes one HomeCommContentFragment built from its name and id, with a
            // null third argument.
            fragments.add(HomeCommContentFragment.newInstance(navItem.getName(), navItem.getId(), null));
            titles.add(navItem.getName());
        }

        pagerAdapter = new AuctionPagerAdapter(getChildFragmentManager(), fragments, titles);
        // A page limit equal to the page count keeps every page alive while the user swipes across
        // the tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(pagerAdapter);

        // Removing the listener before adding it stops repeated rebuilds from registering this
        // fragment more than once.
        binding.viewPager.removeOnPageChangeListener(this);
        binding.viewPager.addOnPageChangeListener(this);
        binding.imageView3.setOnClickListener(this::onClick);

        // 更新CommonNavigator适配器

        commonNavigator = new CommonNavigator(host);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads titles at call time, so the count follows the lists that were just
                // refilled.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(CommonUtils2.dp2px(10));
                indicator.setColors(androidx.core.content.ContextCompat.getColor(host, R.color.main_toolbar_color));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtils2.dp2px(20));
                indicator.setLineHeight(CommonUtils2.dp2px(4));

                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(androidx.core.content.ContextCompat.getColor(host, R.color.gray333333));
                titleView.setSelectedColor(CommonUtils2.getColor(R.color.main_toolbar_color));
                titleView.setText(titles.get(index));
                // Only the first tab starts bold, which matches currentPosition starting at 0.
                if (index == 0) {
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Jumps without smooth scrolling. The jump fires onPageSelected, which
                        // moves the bold style.
                        binding.viewPager.setCurrentItem(index, false);
                    }
                });
                return titleView;
            }
        });


        binding.magicIndicator.setNavigator(commonNavigator);
        // Lets the indicator follow the pager's scroll and selection.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Stops the exposure task of the page currently shown, using the same index lookup as
     * exposeCurrentFragment.
     */
    public void onHomeHidden() {
        if (fragments == null || fragments.size() < 1) return;

        Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());

        if (fragment != null && fragment instanceof HomeCommContentFragment) {
            ((HomeCommContentFragment) fragment).cancelExposureTask();
        }
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * 执行曝光
     */
    public void exposeCurrentFragment() {
        LogUtils.v("HomeFragment ----- exposure");
        if (fragments == null || fragments.size() < 1) return;
        Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());

        if (fragment != null && fragment instanceof HomeCommContentFragment) {
            ((HomeCommContentFragment) fragment).onExposureData(binding.viewPager.getCurrentItem());
        }
    }

    /**
     * Returns null until the binding exists.
     */
    public View getFloatView() {
        if (binding == null) return null;
        return binding.imageView2;
    }

    public int getFloatOffset() {
        return topOffset;
    }

    /**
     * Example, going from tab 0 to tab 2: title 0 turns normal and title 2 bold, fragments[0]
     * cancels its exposure task, and fragments[2] receives isSingleMode, restores its layout mode
     * and reports exposure for index 2. lastPosition then becomes 2.
     */
    @Override
    public void onPageSelected(int i) {

        // currentPosition starts at 0, so the first selection un-bolds tab 0, which
        // setupPagerAndTabs made bold.
        if (currentPosition != -1) {
            ColorTransitionPagerTitleView oldTitle = (ColorTransitionPagerTitleView) commonNavigator.getPagerTitleView(currentPosition);
            if (oldTitle != null)
                oldTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        ColorTransitionPagerTitleView title = (ColorTransitionPagerTitleView) commonNavigator.getPagerTitleView(i);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        currentPosition = i;

        LogUtils.v("HomeFragment ----- onPageSelected");

        if (fragments.get(lastPosition) instanceof HomeCommContentFragment) {
            ((HomeCommContentFragment) fragments.get(lastPosition)).cancelExposureTask();
        }
        if (fragments.get(i) instanceof HomeCommContentFragment) {


            HomeCommContentFragment homeCommContentFragment = (HomeCommContentFragment) fragments.get(i);
            if (homeCommContentFragment != null) {
                // isSingleMode is static, so every instance shares one value. It is copied into
                // each page as that page is selected.
                homeCommContentFragment.singleMode = isSingleMode;

                LogUtils.v("pos" + i + "singleMode =" + homeCommContentFragment.singleMode);
                homeCommContentFragment.restoreLayoutMode();
                homeCommContentFragment.onExposureData(i);

            }
        }

        lastPosition = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }


    public static boolean isSingleMode;

    public interface IndexCallback {
        void onIndexSelected(int index);
    }


    /**
     * Holds -1 until setRedPacketFloat runs. With -1, updateRedBg leaves the image alone and a tap
     * on the float does nothing.
     */
    public int mRedPacketType = -1;

    public boolean isFloatShowing() {
        return binding != null && binding.imageView2.getVisibility() == View.VISIBLE;
    }

    public boolean isCurrentFragmentAtTop() {
        // With no pages, the screen counts as being at the top.
        if (fragments == null || fragments.size() < 1) return true;
        HomeCommContentFragment homeCommContentFragment = (HomeCommContentFragment) fragments.get(binding.viewPager.getCurrentItem());
        if (homeCommContentFragment == null) {
            return true;
        }
        return homeCommContentFragment.isScrolledToTop();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSearch:
                PageNavigator.openSearch(host);
                break;
            case R.id.iv_category:
                PageNavigator.openCategory(host, null);
                break;

            case R.id.btn_see_jc:
                PageNavigator.openSonicWebView(host, "", AppConfig.getHomeTopLabelUrl());
                break;
            case R.id.btn_coupon_tips:
                PageNavigator.openGlobaMsg(host);
                break;

            // Type 1 opens the red packet list. Types 2 and 3 need a login: without one they open
            // the login page and return, with one they open the friend list or the daily red
            // packet page. Type 4 opens mRedPacketText in the web view and shows a toast. Type 5
            // opens the login page. Any other type does nothing.
            case R.id.every_day_redpacket:
                if (mRedPacketType == 1) {
                    PageNavigator.openHongbaoList(host);

                    break;
                }

                if (mRedPacketType == 2) {
                    if (!UserPrefs.isLoggedIn()) {
                        PageNavigator.openLoginWithType(host, false);
                        return;
                    }
                    PageNavigator.openFriendList(host);
                    break;
                }


                if (mRedPacketType == 3) {
                    if (!UserPrefs.isLoggedIn()) {
                        PageNavigator.openLoginWithType(host, false);
                        return;
                    }
                    PageNavigator.openDailyHongbao(host, true);

                    break;
                }


                if (mRedPacketType == 4) {
                    PageNavigator.openSonicWebView(host, "", mRedPacketText);
                    ToastUtils.showLong("下单最高可领10元现金红包");

                    break;
                }

                if (mRedPacketType == 5) {
                    PageNavigator.openLoginWithType(host, false);
                    break;
                }


                break;
        }
    }


    public String mRedPacketText;

    /**
     * The values are stored before the view is touched, so a call made before onActivityCreated is
     * replayed there. The view updates only when the binding and imageView2 exist.
     */
    public void setRedPacketFloat(boolean isShow, int type, String text) {
        LogUtils.v("setRedPacket --- isShow ==" + isShow);
        mRedPacketText = text;
        isRedPacketShown = isShow;
        mRedPacketType = type;
        if (binding != null) {
            if (binding.imageView2 != null) {
                updateRedBg(isShow, type);
            }

        }
    }

    public YCRedDotView smsRedDot;

    /**
     * Creates the dot on the first call and attaches it to imageView1, so the binding must exist
     * by then. A count above 0 shows the dot, and 0 or a negative count hides it.
     */
    public void setMsgNum(int count) {
        if (smsRedDot == null) {
            smsRedDot = new YCRedDotView(host);
            smsRedDot.setTargetView(binding.imageView1);
            smsRedDot.setRedHotViewGravity(Gravity.START);
            smsRedDot.setWidth(CommonUtils2.dp2px(10));
            smsRedDot.setHeight(CommonUtils2.dp2px(10));
            smsRedDot.setBackgroundResource(R.drawable.shape_sms_bg);
        }
        if (count > 0) {
            LogUtils.v("setSmsRed  显示");
            smsRedDot.setVisibility(View.VISIBLE);
        } else {
            LogUtils.v("setSmsRed  隐藏");
            smsRedDot.setVisibility(View.GONE);
        }
    }

    /**
     * Inserts the item into the page currently shown. The cast expects every page to be a
     * HomeCommContentFragment, which setupPagerAndTabs creates.
     */
    public void dispatchItemInfo(ItemInfo info) {
        //首页插入
        if (fragments == null || fragments.size() < 1) return;

        HomeCommContentFragment homeCommContentFragment = (HomeCommContentFragment) fragments.get(binding.viewPager.getCurrentItem());

        if (homeCommContentFragment == null) {
            return;
        }
        homeCommContentFragment.insertItem(info);
    }

    /**
     * Reloads the list of the page currently shown.
     */
    public void refreshAfterLogin() {

        if (fragments == null || fragments.size() < 1) return;

        Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());

        if (fragment != null && fragment instanceof HomeCommContentFragment) {
            HomeCommContentFragment homeCommContentFragment = (HomeCommContentFragment) fragments.get(binding.viewPager.getCurrentItem());
            if (homeCommContentFragment == null) {
                return;
            }
            homeCommContentFragment.refreshList();
        }


    }

    /**
     * Checks the type of the page currently shown, then reloads the list of page 0, whichever page
     * is on screen.
     */
    public void showFirstPage() {

        if (fragments == null || fragments.size() < 1) return;

        Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());

        if (fragment != null && fragment instanceof HomeCommContentFragment) {
            HomeCommContentFragment homeCommContentFragment = (HomeCommContentFragment) fragments.get(0);
            if (homeCommContentFragment == null) {
                return;
            }
            homeCommContentFragment.refreshList();
        }

    }

    /**
     * Calls setItemSpacing on the page currently shown.
     */
    public void scrollToTop() {
        if (fragments == null || fragments.size() < 1) return;

        HomeCommContentFragment homeCommContentFragment = (HomeCommContentFragment) fragments.get(binding.viewPager.getCurrentItem());
        if (homeCommContentFragment == null) {
            return;
        }
        homeCommContentFragment.setItemSpacing();

    }

    /**
     * With no navItems, the id is stored for loadNavigation to apply. Otherwise each item whose
     * id, as a string, equals navId triggers a smooth setCurrentItem, so the last match wins. An
     * empty navId selects nothing.
     */
    public void selectNavById(String navId) {

        if (navItems == null || navItems.size() < 1) {
            pendingNavId = navId;
            return;
        }
        // 根据navId查找对应的位置
        for (int i = 0; i < navItems.size(); i++) {
            NavEntity.HomeNavItem navItem = navItems.get(i);
            if (!TextUtils.isEmpty(navId) && navId.equals(String.valueOf(navItem.getId()))) {
                binding.viewPager.setCurrentItem(i);
            }
        }
    }

    /**
     * The emitted value is only logged. Any emission fetches the account, and a successful result
     * re-enters fetchNavData, which loads navigation once the config and uid are both present. A
     * failed result leaves the screen as it is.
     */
    @Override
    public void onChanged(Integer integer) {
        LogUtils.v("HomeFragment --- onChanged --" + integer);


        viewModel.fetchAccount().observe(this, new Observer<AccountEntity>() {
            @Override
            public void onChanged(AccountEntity accountEntity) {
                if (CommonUtils2.checkResult(host, accountEntity)) {
                    LogUtils.v("HomeFragment --- onChanged --" + accountEntity.getResult().getUid());
                    fetchNavData();
                }
            }
        });
    }
}
