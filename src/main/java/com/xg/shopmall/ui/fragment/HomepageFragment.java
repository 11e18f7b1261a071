/*
 * Hosts the shop's home screen: a toolbar with search and logo, channel tabs over a ViewPager of
 * child pages, and a list/grid switch. A presenter created in initParams loads the channel menu.
 * showSuccessView then stores it in MMKV under "myVavigation", and applyMenuData rebuilds the
 * channel, title and page lists from that store plus the "save" and "yourcommend" entries before
 * the adapter is set up. A separate RxJava request caches addable recommended channels under
 * "yourcommend". The list/grid choice is kept under "switch_view_state" and re-applied to the
 * current page on resume and on every page change. A broadcast receiver registered in initView and
 * removed in onDestroy can hide the search box.
 */
package com.xg.shopmall.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import com.xg.shopmall.bean.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.bean.HomepageMenuBean;
import com.xg.shopmall.callback.AppBarCallback;
import com.xg.shopmall.listener.ChannelChangeListener;
import com.xg.shopmall.contract.home.HomeMenuPresenter;
import com.xg.shopmall.contract.home.HomeMenuView;
import com.xg.shopmall.presenter.HomepagePresenter;
import com.umeng.analytics.MobclickAgent;
import app.util.JsonUtil;
import com.xg.shopmall.ui.category.CategoryActivity;
import com.xg.shopmall.ui.activity.NavigationActivity;
import com.xg.shopmall.ui.fragment.base.BaseFragment;
import com.xg.shopmall.ui.fragment.base.BaseTabFragment;
import app.util.CommonUtils2;
import app.databinding.PageNavigator;
import app.util.MmkvUtils;
import app.util.StatsReporter;
import com.xg.shopmall.webview.HomeWebViewFragment;
import de.hdodenhof.circleimageview.CircleImageView;
import com.xg.shopmall.widget.PercentProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements HomeMenuView for the presenter's results and ChannelChangeListener for edits made on
 * the channel screen. Child pages receive this fragment in their newInstance calls.
 */
public class HomepageFragment extends BaseFragment implements View.OnClickListener, HomeMenuView, ChannelChangeListener, AppBarCallback {

    @Bind(R.id.homepage_toolbar)
    Toolbar mToolbar;

    @Bind(R.id.layout_homepage_app_bar)
    AppBarLayout mAppBarLayout;

    @Bind(R.id.edit_search)
    EditText mEtSearch;

    @Bind(R.id.img_logo)
    ImageView img_logo;

    @Bind(R.id.progress_text_bar)
    PercentProgressBar mProgressTextBar; // 圆角进度条

    @Bind(R.id.circle_iv_top)
    CircleImageView mIvTop; // 回到顶部控件

    @Bind(R.id.iv_switch_view)
    ImageView mIvSwitchView; // view切换

    @Bind(R.id.rl_root)
    RelativeLayout rl_root;
    /**
     * Created in initParams; loadMenus calls it, so that call must come after initParams.
     */
    private HomepagePresenter homePresenter;
    /**
     * Holds the last successful menu result. getMenuId and findMenuIndex return -1 while it is
     * null, even if myChannels already has entries.
     */
    private HomepageMenuBean menuBean = null;

    /**
     * All three callbacks are empty; this listener is only passed to setUpAdapter. Page-change
     * work is done by viewPagerListener, which initView attaches to the ViewPager.
     */
    private ViewPager.OnPageChangeListener adapterPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Keeps a reference to this fragment so a tab tapped a second time can scroll that page to the
     * top.
     */
    private com.flyco.tablayout.listener.OnTabSelectListener tabSelectListener = new HomeTabSelectListener(this);

    private ViewPager.OnPageChangeListener viewPagerListener = new HomePageChangeListener(this);

    /**
     * Reports a "menu" page view with the channel id as text. If getMenuId returns -1 the reported
     * id is "-1".
     */
    private void trackMenuClick(int position) {
        {
            StatsReporter.reportPageView("menu", String.valueOf(getMenuId(position)), 1);
        }
    }

    /**
     * Parses the channel id at position as an int, so a non-numeric id throws
     * NumberFormatException. Example: with channels whose ids are "12" and "7", position 1 gives
     * 7.
     */
    private int getMenuId(int position) {
        if (menuBean != null && myChannels != null && myChannels.size() > 0) {
            return Integer.parseInt(myChannels.get(position).getId());
        }
        return -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the saved list/grid choice, which may have been changed while another screen
        // was in front.
        refreshSwitchView();
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_homepage;
    }

    /**
     * Sets up views that have no binding. The switch icon follows the saved state, which defaults
     * to true: true shows switch_single and false shows switch_double, the same mapping used in
     * switchFragmentView.
     */
    @Override
    public void initView(View rootView) {

        boolean bool_isSwitchView = MmkvUtils.getBoolean(activity, "switch_view_state", true,
                "config");
        mIvSwitchView.setImageResource(bool_isSwitchView ? R.mipmap.switch_single : R.mipmap.switch_double);

        // 倔强的初始化控件~~~
        slidingTabLayout = (SlidingTabLayout) rootView.findViewById(R.id.homepage_tabs);
        viewPager = (ViewPager) rootView.findViewById(R.id.homepage_viewpager);
        viewPager.addOnPageChangeListener(viewPagerListener);
        errorStub = (ViewStub) rootView.findViewById(R.id.layout_homepage_network_error);
        loadingStub = (ViewStub) rootView.findViewById(R.id.layout_homepage_loading);

        // 加载控件
        errorStub.inflate();
        // Both stubs are inflated before the lookups below, because a ViewStub's layout views are
        // not in the hierarchy until inflate runs.
        loadingStub.inflate();

        statusText = (TextView) rootView.findViewById(R.id.textview_refresh_network);
        // textview_refresh_network is not in the @OnClick list. This listener is its only route
        // into onClick, where it hides the error view and reloads the menus.
        statusText.setOnClickListener(this);

        statusImage = (ImageView) rootView.findViewById(R.id.iv_loading_img);

        // 适配到toolbar
        activity.setSupportActionBar(mToolbar);

        // 注册接收隐藏搜索布局广播
        hideSearchReceiver = new HideSearchReceiver();
        IntentFilter filter = new IntentFilter("hide_search_layout");
        // Registered on the host activity, so onDestroy must unregister it on the same activity.
        activity.registerReceiver(hideSearchReceiver, filter);
    }

    private HideSearchReceiver hideSearchReceiver;

    @Override
    protected void initData() {
        // Both loads are asynchronous and independent. The recommendation result is only cached,
        // and applyMenuData reads it from "yourcommend" the next time it runs.
        super.initData();
        loadRecommend();
        loadMenus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the page listener added in initView and unregisters the receiver so neither
        // outlives the fragment.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(viewPagerListener);
        }

        if (activity != null) {
            activity.unregisterReceiver(hideSearchReceiver);
        }
    }

    private void loadMenus() {
        // Shows the loading view until the presenter answers through showSuccessView or
        // showErrorView, both of which hide it.
        setLoadingView(true, loadingStub, statusImage);
        homePresenter.loadMenus();
    }

    private void loadRecommend() {
        // The request runs on an IO thread and the result is delivered on the main thread.
        // RecommendCallback only writes it to MMKV.
        ApiFactory.getApi().getRecommendData(ApiParams.signedBaseParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecommendCallback(this));
    }

    /**
     * The user's channels in tab order. applyMenuData replaces this list when stored JSON exists,
     * and otherwise keeps its earlier contents.
     */
    private List<HomepageMenuBean.HomeMenuDetail> myChannels= new ArrayList<>();
    private void applyMenuData(final HomepageMenuBean bean) {

        //查找本地各项数据
        String myvavigation_json = MmkvUtils.getString(getActivity(), "myVavigation", null, "config");

        if (!TextUtils.isEmpty(myvavigation_json)) {
            myChannels.clear();
            myChannels = JsonUtil.parseArray(myvavigation_json, HomepageMenuBean.HomeMenuDetail.class);
        }

        if (MmkvUtils.getString(getActivity(), "yourcommend", null, "config") != null) {
            String recommend_json = MmkvUtils.getString(getActivity(), "yourcommend", null, "config");
            HomepageMenuBean recommendBean = JsonUtil.parseObject(recommend_json, HomepageMenuBean.class);
            // recommendChannels is replaced by the cached recommendation data, but only when
            // "yourcommend" has been stored.
            recommendChannels = recommendBean.getData();
        }

        String save_json = MmkvUtils.getString(getActivity(), "save", null, "config");

        if (!TextUtils.isEmpty(save_json)) {
            saveChannels = JsonUtil.parseArray(save_json, HomepageMenuBean.HomeMenuDetail.class);
            for (int i = 0; i < saveChannels.size(); i++) {
                for (int j = 0; j < recommendChannels.size(); j++) {
                    if (!recommendChannels.get(j).getId().equals(saveChannels.get(i).getId())) {
                        recommendChannels.remove(j);
                    }
                }
            }

            List<HomepageMenuBean.HomeMenuDetail> myvavigation = JsonUtil.parseArray(myvavigation_json, HomepageMenuBean.HomeMenuDetail.class);

            // Drops saved channels whose title matches one already in the server list, so the
            // addAll below adds no duplicate. Example: server titles [A, B] and saved [B, C] leave
            // saved [C], and myChannels becomes [A, B, C].
            for (int i = 0; i < myvavigation.size(); i++) {
                for (int j = 0; j < saveChannels.size(); j++) {
                    if (saveChannels.get(j).getTitle().equals(myvavigation.get(i).getTitle())) {
                        saveChannels.remove(j);
                        MmkvUtils.putString(getActivity(), "save", JsonUtil.toJson(saveChannels), "config");
                    }
                }
            }
            MmkvUtils.putString(getActivity(), "save", JsonUtil.toJson(saveChannels), "config");
            myChannels.addAll(saveChannels);

            // Emptying both page lists here stops the size check below from returning early, so
            // the pages are always rebuilt when saved channels exist.
            fragmentList.clear();
            titleList.clear();
        }

        int size = myChannels.size();

        if (myChannels != null) {

            // If either list already has one entry per channel, the pages are kept as they are.
            // Otherwise both lists are cleared and rebuilt from myChannels.
            if ((titleList != null && titleList.size() == size)
                    || (fragmentList != null && fragmentList.size() == size)) {

                return;
            }

            fragmentList.clear();
            titleList.clear();
            // Builds one title and one page per channel, choosing the page class by type "0" to
            // "3". A channel with any other type gets a title but no page.
            for (int i = 0; i < size; i++) {
                HomepageMenuBean.HomeMenuDetail menuDetail = myChannels.get(i);
                titleList.add(menuDetail.getTitle());
                if ("0".equals(menuDetail.getType())) {
                    // 推荐
                    fragmentList.add(HomeRecommendFragment.newInstance(menuDetail, this));
                } else if ("1".equals(menuDetail.getType())) {
                    // 分类
                    fragmentList.add(CategoryDetailFragment.newInstance(menuDetail, this));
                } else if ("2".equals(menuDetail.getType())) {
                    // 专题
                    fragmentList.add(SpecialFragment.newInstance(menuDetail, this));
                } else if ("3".equals(menuDetail.getType())) {
                    // 链接
                    fragmentList.add(HomeWebViewFragment.newInstance(menuDetail, this));
                }
            }
        }
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Guards against a null field, which happens after the binder's unbind. The app bar is
        // always expanded with animation.
        if (mAppBarLayout != null) {
            mAppBarLayout.setExpanded(true, true);
        }
    }

    @OnClick({R.id.iv_switch_view, R.id.circle_iv_top, R.id.edit_search, R.id.iv_menu_category,R.id.icon_navigation})
    @Override
    public void onClick(View v) {
        // One handler serves the ids wired by the binder plus textview_refresh_network, which is
        // wired in initView.
        switch (v.getId()) {
            case R.id.textview_refresh_network:
                setErrorView(false);
                loadMenus();
                break;

            case R.id.iv_switch_view:
                // Uses the current page index into fragmentList, so fragmentList and the ViewPager
                // must be in step.
                switchFragmentView(fragmentList.get(viewPager.getCurrentItem()));
                break;

            case R.id.circle_iv_top:
                if (fragmentList != null && viewPager != null) {
                    Fragment fragment = fragmentList.get(viewPager.getCurrentItem());
                    if (fragment != null) {
                        ((BaseTabFragment) fragment).scrollTop();
                    }
                }
                break;

            case R.id.edit_search:
                MobclickAgent.onEvent(activity, "ev_search_activity");
                PageNavigator.openSearch(activity);
                break;

            case R.id.iv_menu_category:
                startActivity(new Intent(activity, CategoryActivity.class));
                MobclickAgent.onEvent(activity, "ev_category");
                break;

            case R.id.icon_navigation:
                NavigationActivity.getInstance();
                // Registers this fragment with NavigationActivity so that channel edits come back
                // through onItemMove, onMoveToMyChannel and onMoveToOtherChannel. The current
                // menuPosition is sent as the "position" extra.
                NavigationActivity.setOnChannelListener(this);
                startActivity(new Intent(activity,NavigationActivity.class).putExtra("position",menuPosition));
                break;
        }
    }


    /**
     * 切换View
     */
    private void switchFragmentView(Fragment fragment) {
        // Only recommend, category and special pages can switch. Each calls switchView, stores the
        // page's new status as the saved choice, and updates the icon. Other page types leave
        // everything unchanged.
        if (fragment instanceof HomeRecommendFragment) {
            HomeRecommendFragment recommendFragment = (HomeRecommendFragment) fragment;
            recommendFragment.switchView();
            MmkvUtils.putBoolean(activity, "switch_view_state", recommendFragment.getSwitchStatus(),
                    "config");
            mIvSwitchView.setImageResource(!recommendFragment.getSwitchStatus() ? R.mipmap.switch_double : R.mipmap.switch_single);
        } else if (fragment instanceof CategoryDetailFragment) {
            CategoryDetailFragment categoryFragment = (CategoryDetailFragment) fragment;
            categoryFragment.switchView();
            MmkvUtils.putBoolean(activity, "switch_view_state", categoryFragment.getSwitchStatus(),
                    "config");
            mIvSwitchView.setImageResource(!categoryFragment.getSwitchStatus() ? R.mipmap.switch_double : R.mipmap.switch_single);
        } else if (fragment instanceof SpecialFragment) {
            SpecialFragment specialFragment = (SpecialFragment) fragment;
            specialFragment.switchView();
            MmkvUtils.putBoolean(activity, "switch_view_state", specialFragment.getSwitchStatus(),
                    "config");
            mIvSwitchView.setImageResource(!specialFragment.getSwitchStatus() ? R.mipmap.switch_double : R.mipmap.switch_single);
        }
    }

    /**
     * 同步状态
     */
    private void syncSwitchStatus(Fragment fragment, boolean targetStatus) {
        // Calls switchView only when targetStatus differs from the page's status, so repeated
        // calls with the same target do nothing. The page's status after the call is written back
        // as the saved choice.
        if (fragment instanceof HomeRecommendFragment) {
            HomeRecommendFragment recommendFragment = (HomeRecommendFragment) fragment;
            if (targetStatus != recommendFragment.getSwitchStatus()) {
                recommendFragment.switchView();
                MmkvUtils.putBoolean(activity, "switch_view_state", recommendFragment.getSwitchStatus(),
                        "config");
            }
        } else if (fragment instanceof CategoryDetailFragment) {
            CategoryDetailFragment categoryFragment = (CategoryDetailFragment) fragment;
            if (targetStatus != categoryFragment.getSwitchStatus()) {
                categoryFragment.switchView();
                MmkvUtils.putBoolean(activity, "switch_view_state", categoryFragment.getSwitchStatus(),
                        "config");
            }
        } else if (fragment instanceof SpecialFragment) {
            SpecialFragment specialFragment = (SpecialFragment) fragment;
            if (targetStatus != specialFragment.getSwitchStatus()) {
                specialFragment.switchView();
                MmkvUtils.putBoolean(activity, "switch_view_state", specialFragment.getSwitchStatus(),
                        "config");
            }
        }
    }

    @Override
    public void setPresenter(HomeMenuPresenter presenter) {

    }


    @Override
    protected void initParams() {
        super.initParams();
        // The presenter receives this fragment as its view and calls back showSuccessView or
        // showErrorView.
        homePresenter = new HomepagePresenter(this);
    }

    private int findMenuIndex(String menuId) {
        // Linear search of myChannels by id. It returns -1 when nothing matches, when the id is
        // empty, or while menuBean is null. Example: ids ["3", "9"] with "9" give 1.
        if (menuBean != null && !CommonUtils2.isEmpty(menuId)) {
            List<HomepageMenuBean.HomeMenuDetail> list = myChannels;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                HomepageMenuBean.HomeMenuDetail menu = list.get(i);
                if (menuId.equals(menu.getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * @param menuId 首页-推荐页面
     */
    public void openHomeChildPage(final String menuId) {

        // 查找指定菜单
        int index = findMenuIndex(menuId);
        // An unknown id gives index -1, which the ViewPager clamps to the first page.
        if (viewPager != null && !activity.isFinishing()) {
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void showSuccessView(HomepageMenuBean menuBean) {
        // Skipped when the activity is gone or finishing, so late presenter results do not touch
        // dead views.
        if ((activity != null) && !activity.isFinishing()) {
            mIvSwitchView.setVisibility(View.VISIBLE);
            this.menuBean = menuBean;
            setLoadingView(false, loadingStub, statusImage);
            setErrorView(false);

            //序列化
            String s = JsonUtil.toJson(menuBean.getData());
            // Must be stored before applyMenuData, which reads the channel list back from
            // "myVavigation".
            MmkvUtils.putString(getActivity(), "myVavigation", s, "config");

            applyMenuData(menuBean);
            // The title and page lists must be complete before this call, because setUpAdapter
            // builds the adapter and tabs from them.
            setUpAdapter(adapterPageListener, tabSelectListener);
        }
    }

    @Override
    public void showErrorView(String errorMsg) {
        // errorMsg is not shown; the user only sees the error view with its refresh control.
        if ((activity != null) && (!activity.isFinishing())) {
            setLoadingView(false, loadingStub, statusImage);
            setErrorView(true);
        }
    }

    @Override
    public void dismiss() {
        // Runs after the channel screen closes. It refreshes the adapter and tabs, keeps every
        // page alive off-screen, selects menuPosition, and resets each page's current page.
        fragmentsAdapter.notifyDataSetChanged();
        slidingTabLayout.notifyDataSetChanged();
        viewPager.setOffscreenPageLimit(titleList.size());
        viewPager.setCurrentItem(menuPosition);

        for (Fragment f : fragmentList) {
            if (f instanceof BaseTabFragment) {
                ((BaseTabFragment) f).resetCurrentPage();
            }
        }
    }

    /**
     * Channels the user added from the channel screen, restored from "save" and merged into
     * myChannels by applyMenuData.
     */
    private List<HomepageMenuBean.HomeMenuDetail> saveChannels = new ArrayList<>();
    /**
     * Addable channels read from "yourcommend" by applyMenuData.
     */
    private List<HomepageMenuBean.HomeMenuDetail> recommendChannels = new ArrayList<>();

    @Override
    public void onItemMove(int position) {
        // The lists are rebuilt from MMKV before the position is recorded. dismiss later applies
        // both to the adapter.
        applyMenuData(menuBean);
        menuPosition = position;
    }

    /**
     * menuPosition is the page dismiss selects and the value sent to the channel screen.
     */
    int menuPosition, unusedPosition;

    @Override
    public void onMoveToMyChannel(HomepageMenuBean.HomeMenuDetail myChannel) {
        applyMenuData(menuBean);
        // Selects the newly added channel, which is last. Example: 5 channels give position 4.
        menuPosition = myChannels.size() - 1;
    }

    @Override
    public void onMoveToOtherChannel(int position) {
        applyMenuData(menuBean);
        menuPosition = position;
    }

    /**
     * 初始化ui分开，切换View
     */
    protected void refreshSwitchView() {
        // The saved choice defaults to true. The current page is brought in line with it, and
        // nothing happens while there are no pages.
        boolean bool_isSwitchView = MmkvUtils.getBoolean(activity, "switch_view_state", true,
                "config");
        if (fragmentList != null && viewPager != null && fragmentList.size() > 0) {
            Fragment fragment = fragmentList.get(viewPager.getCurrentItem());
            syncSwitchStatus(fragment, bool_isSwitchView);
        }
    }

    public void isShowSwitchView(boolean isShow) {
        // Lets child pages hide the switch, for example on pages that cannot switch layouts.
        mIvSwitchView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 滑动到指定位置
     */
    public void setSlideNum(int num) {
        // Values above the bar's total are ignored, so the counter never passes the total.
        if (num <= mProgressTextBar.getTotalCount()) {
            mProgressTextBar.setCurrentCount(num);
        }
    }

    /**
     * 显示向上箭头
     */
    public void showArrow() {
        // INVISIBLE keeps the progress bar's space so the arrow appears in the same area.
        mProgressTextBar.setVisibility(View.INVISIBLE);
        mIvTop.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏向上箭头
     */
    public void hideArrow() {
        mProgressTextBar.setVisibility(View.VISIBLE);
        mIvTop.setVisibility(View.GONE);
    }

    /**
     * 设置滑动进度条总数
     */
    public void setSlideTotalNum(int num) {
        // Set this before setSlideNum, which compares against this total.
        mProgressTextBar.setTotalCount(num);
    }

    /**
     * 隐藏底部进度条和back
     */
    public void hideAll() {
        // Called on every page change, so a new page starts with neither indicator until it shows
        // one.
        mProgressTextBar.setVisibility(View.INVISIBLE);
        mIvTop.setVisibility(View.GONE);
    }

    /**
     * Handles the "hide_search_layout" broadcast registered in initView.
     */
    public class HideSearchReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 搜索按钮是否显示
            String isShowSearch = MmkvUtils.getString(activity, "is_show_search", "1", "config_pref");
            // Only "0" hides search, and the default "1" keeps it. The logo is then centred in the
            // toolbar row. Nothing here shows the search box again.
            if (isShowSearch.equals("0")) {
                mEtSearch.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                        img_logo.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                img_logo.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 点频道标签：切页由 onPageSelected 统计；再点当前频道回到列表顶部
     */
    static class HomeTabSelectListener implements com.flyco.tablayout.listener.OnTabSelectListener {
        /**
         * Holds the fragment to reach its page list.
         */
        private final HomepageFragment host;

        HomeTabSelectListener(HomepageFragment host) {
            this.host = host;
        }

        @Override
        public void onTabSelect(int position) {
            // 点标签会切页，统计在 onPageSelected 中进行
        }

        @Override
        public void onTabReselect(int position) {
            // The index check and type check keep a tab without a matching BaseTabFragment page
            // from crashing.
            if (position < host.fragmentList.size() && host.fragmentList.get(position) instanceof BaseTabFragment) {
                ((BaseTabFragment) host.fragmentList.get(position)).scrollTop();
            }
        }
    }

    /**
     * 左右滑到另一个频道：统计，按保存的样式同步列表/网格，收起页码提示
     */
    static class HomePageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Holds the fragment so page changes can call its private helpers.
         */
        private final HomepageFragment host;

        HomePageChangeListener(HomepageFragment host) {
            this.host = host;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Runs in this order: report the channel, apply the saved list/grid choice to the new
            // page, then hide the progress and top indicators.
            host.trackMenuClick(position);
            host.refreshSwitchView();
            host.hideAll();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * 可添加的推荐频道：存进 yourcommend，频道编辑页从这里读
     */
    static class RecommendCallback extends DisposableObserver<Result<HomepageMenuBean>> {
        /**
         * Holds the fragment to reach its activity for MMKV writes.
         */
        private final HomepageFragment host;

        RecommendCallback(HomepageFragment host) {
            this.host = host;
        }

        @Override
        public void onNext(Result<HomepageMenuBean> result) {
            // Caches only a successful result (code 0 with a body). Errors are ignored, so a
            // failed request leaves the previous cache in place.
            if (host.activity != null && result != null && result.getCode() == 0 && result.getResult() != null) {
                MmkvUtils.putString(host.activity, "yourcommend", JsonUtil.toJson(result.getResult()), "config");
            }
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
