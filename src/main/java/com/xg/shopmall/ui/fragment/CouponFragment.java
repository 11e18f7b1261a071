/*
 * Shows the coupon live screen as a tab strip over a pager, with one child page per channel that
 * the presenter returns. initData shows the loading view and asks the presenter for the channel
 * list. The presenter answers through showCouponLiveDataSuccess, which rebuilds titles and pages,
 * attaches the adapter and jumps to the hot channel, or through showCouponLiveDataError, whose
 * error text retries on click. Channel ids of the first three tabs and two tab indexes are kept in
 * fields, so tab reports and the jump methods can use them after each rebuild.
 */
package com.xg.shopmall.ui.fragment;

import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xg.shopmall.R;
import com.xg.shopmall.bean.CouponLiveBean;
import com.xg.shopmall.bean.CouponLiveInfo;
import com.xg.shopmall.callback.AppBarCallback;
import com.xg.shopmall.contract.couponlive.CouponLivePresenter;
import com.xg.shopmall.contract.couponlive.CouponLiveView;
import com.xg.shopmall.presenter.CouponLivePresenterImpl;
import com.xg.shopmall.ui.fragment.base.BaseFragment;
import app.util.CommonUtils2;
import app.util.StatsReporter;

import java.util.List;

/**
 * 券直播
 */

public class CouponFragment extends BaseFragment implements View.OnClickListener, CouponLiveView, AppBarCallback {
    /**
     * Filled by initTabsData for tab positions 0, 1 and 2; they stay empty until the first list
     * arrives.
     */
    private String tabIdFirst = "", tabIdSecond = "", tabIdThird = "";
    // Tab indexes of the last status-2 channel and the first status-3 channel
    private int hotChannelIndex, status3ChannelIndex;
    private CouponLivePresenterImpl presenter;
    @Bind(R.id.coupon_toolbar)
    Toolbar mCouponToolBar;
    @Bind(R.id.layout_coupon_app_bar)
    AppBarLayout mAppBarLayout;

    public CouponFragment() {
        pageName = "券直播";
    }

    /**
     * Swiping the pager reports through the same reportTabClick path as tab taps.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            reportTabClick(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            reportTabClick(position);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    /**
     * Maps the position to a stored channel id and reports it as the menu id. Positions past 2,
     * empty ids and non-numeric ids all report "0". Example: position 1 with tabIdSecond "17"
     * reports "17", while position 4 reports "0".
     */
    private void reportTabClick(int position) {
        String selectedId = "";
        if (position == 0) {
            selectedId = tabIdFirst;
        } else if (position == 1) {
            selectedId = tabIdSecond;
        } else if (position == 2) {
            selectedId = tabIdThird;
        }
        StatsReporter.reportPageView("menu", String.valueOf(CommonUtils2.isEmpty(selectedId) || !CommonUtils2.isNumeric(selectedId) ? 0 : Integer.valueOf(selectedId)), 2);
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Created here, so the presenter already exists when initData's loadCouponData checks it
        // for null.
        presenter = new CouponLivePresenterImpl(this, "2");
    }

    @Override
    public void initView(View view) {
        slidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.coupon_tabs);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        errorStub = (ViewStub) view.findViewById(R.id.layout_homepage_network_error);
        loadingStub = (ViewStub) view.findViewById(R.id.layout_homepage_loading);
        // Both stubs are inflated before the refresh text and loading image are looked up, because
        // a stub's content is not in the view hierarchy until it is inflated.
        errorStub.inflate();
        loadingStub.inflate();
        statusText = (TextView) view.findViewById(R.id.textview_refresh_network);
        statusText.setOnClickListener(this);
        statusImage = (ImageView) view.findViewById(R.id.iv_loading_img);
        initToolbar();
    }

    private void initToolbar() {
        // mCouponToolBar must already be bound when initView runs.
        activity.setSupportActionBar(mCouponToolBar);
    }

    @Override
    protected void initData() {
        loadCouponData(true);
    }

    /**
     * The reply arrives later through showCouponLiveDataSuccess or showCouponLiveDataError, which
     * both hide the loading view again. Without a presenter, nothing is shown or requested.
     */
    private void loadCouponData(boolean isVisible) {
        if (presenter != null) {
            setLoadingView(isVisible, loadingStub, statusImage);
            presenter.requestCouponLiveVPConfig();
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_coupon;
    }

    /**
     * Rebuilds titleList and fragmentList from the channels in order. Status 1 or 2 adds a
     * HotSnapFragment, status 3 adds a NoticeFragment, and any other status adds no page. A title
     * is added only when both time and content are non-empty. Example: statuses 3, 2, 3 give pages
     * Notice, HotSnap, Notice, with hotChannelIndex 1 and status3ChannelIndex 0.
     */
    public void initTabsData(List<CouponLiveInfo> couponLiveBeen) {
        titleList.clear();
        fragmentList.clear();
        status3ChannelIndex = 0;
        boolean status3Found = false;
        for (int i = 0; i < couponLiveBeen.size(); i++) {
            CouponLiveInfo couponLiveBean = couponLiveBeen.get(i);
            String findSnapTime = "", beginTimeNotice = "";
            if (!CommonUtils2.isEmpty(couponLiveBean.getTime()) && !CommonUtils2.isEmpty(couponLiveBean.getContent())) {
                findSnapTime = couponLiveBean.getTime().concat("\n");
                beginTimeNotice = couponLiveBean.getContent();
                String tabName = findSnapTime.concat(beginTimeNotice);
                titleList.add(tabName);
            }

            Bundle bundle = new Bundle();
            // Each child page gets its channel from the "id" argument.
            bundle.putString("id", couponLiveBean.getId());
            if (i == 0) {
                tabIdFirst = couponLiveBean.getId();
            } else if (i == 1) {
                tabIdSecond = couponLiveBean.getId();
            } else if (i == 2) {
                tabIdThird = couponLiveBean.getId();
            }
            if (couponLiveBean.getStatus() == 2) {
                hotChannelIndex = i;
            }
            // Set only once per rebuild, so it keeps the first status-3 channel.
            // The hot index is not reset when the list is rebuilt.
            if (couponLiveBean.getStatus() == 3 && !status3Found) {
                status3ChannelIndex = i;
                status3Found = true;
            }
            if (couponLiveBean.getStatus() == 1 ||
                    couponLiveBean.getStatus() == 2) {
                HotSnapFragment hotSnapFragment = new HotSnapFragment();
                // Called through the class rather than the new instance, passing this fragment,
                // whose setExpanded moves the app bar.
                HotSnapFragment.setScrollChanged(this);
                hotSnapFragment.setArguments(bundle);
                fragmentList.add(hotSnapFragment);
            } else if (couponLiveBean.getStatus() == 3) {
                NoticeFragment noticeFragment = new NoticeFragment();
                NoticeFragment.setScrollChanged(this);
                noticeFragment.setArguments(bundle);
                fragmentList.add(noticeFragment);
            }
        }
    }

    /**
     * Returns the first page cast to HotSnapFragment, or null before any page exists.
     */
    public HotSnapFragment getLiveFragmentInstance() {
        if (fragmentList != null && fragmentList.size() > 0) {
            return (HotSnapFragment) fragmentList.get(0);
        }
        return null;
    }

    /**
     * Returns false before any page exists.
     */
    public boolean couponLiveIsHidden() {
        if (fragmentList != null && fragmentList.size() > 0) {
            return fragmentList.get(0).isHidden();
        }
        return false;
    }


    /**
     * Selects the last page whose channel id equals channelId, because the loop keeps going after
     * a match. No match leaves the current page, and an empty channelId selects page 0.
     */
    public void openChildFragment(String channelId) {
        if (fragmentList != null && fragmentList.size() > 0 && viewPager != null) {
            if (!CommonUtils2.isEmpty(channelId)) {
                for (int i = 0; i < fragmentList.size(); i++) {
                    Fragment fragment = fragmentList.get(i);
                    if (fragment instanceof HotSnapFragment) {
                        HotSnapFragment hotSnapFragment = (HotSnapFragment) fragment;
                        if (hotSnapFragment != null && !CommonUtils2.isEmpty(hotSnapFragment.getChannelId())) {
                            if (hotSnapFragment.getChannelId().equals(channelId)) {
                                viewPager.setCurrentItem(i);
                            }
                        }
                    } else if (fragment instanceof NoticeFragment) {
                        if (fragment instanceof NoticeFragment) {
                            NoticeFragment mRemindFragment = (NoticeFragment) fragment;
                            if (mRemindFragment != null && !CommonUtils2.isEmpty(mRemindFragment.getChannelId())) {
                                if (mRemindFragment.getChannelId().equals(channelId)) {
                                    viewPager.setCurrentItem(i);
                                }
                            }
                        } else {
                            viewPager.setCurrentItem(0);
                        }
                    }
                }
            } else {
                viewPager.setCurrentItem(0);
            }
        }
    }

    @Override
    public void setPresenter(CouponLivePresenter presenter) {

    }

    @Override
    public void showSuccessView(CouponLiveBean couponLiveBean) {

    }

    @Override
    public void showErrorView(String errMsg) {

    }

    @Override
    public void showCouponLiveDataSuccess(List<CouponLiveInfo> bean) {
        // Returns early if the screen is gone or finishing, so its views are not touched.
        // initTabsData must fill the lists and hotChannelIndex before setUpAdapter and
        // jumpHotChannel read them.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        setLoadingView(false, loadingStub, statusImage);
        setErrorView(false);
        initTabsData(bean);
        setUpAdapter(pageChangeListener, tabSelectListener);
        jumpHotChannel();
    }

    @Override
    public void showCouponLiveDataError(String errMsg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        setLoadingView(false, loadingStub, statusImage);
        setErrorView(true);
    }

    @Override
    public void noChanged() {

    }

    @Override
    public void setExpanded(boolean isExpanded) {
        if (mAppBarLayout != null) {
            // Child pages call this through AppBarCallback; the change is animated.
            mAppBarLayout.setExpanded(isExpanded, true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // This handles the refresh text of the error layout: it hides the error view and
            // reloads with the loading view shown.
            case R.id.textview_refresh_network:
                setErrorView(false);
                loadCouponData(true);
                break;
        }
    }

    public void jumpNextCHannel() {
        if (viewPager != null && slidingTabLayout != null) {
            // Moves to the next tab and wraps to the first. Example: with 3 pages on page 2, (2 +
            // 1) % 3 = 0.
            slidingTabLayout.setCurrentTab((viewPager.getCurrentItem() + 1) % fragmentList.size(), false);
        }
    }

    public void jumpHotChannel() {
        if (viewPager != null && slidingTabLayout != null) {
            slidingTabLayout.setCurrentTab(hotChannelIndex);
        }
    }

    public void refreshTabDatas() {
        if (presenter != null) {
            // Asks for the channel list again without showing the loading view, unlike
            // loadCouponData.
            presenter.requestCouponLiveVPConfig();
        }
    }

    public void jumpStatus3Channel() {
        if (viewPager != null && slidingTabLayout != null) {
            // Goes to the first status-3 channel, or to 0 when the last list had none.
            slidingTabLayout.setCurrentTab(status3ChannelIndex);
            viewPager.setCurrentItem(status3ChannelIndex);
        }
    }
}
