/*
 * Runs the points exchange screen: it shows the stored points total, loads the exchangeable offers
 * with requestMemberFlow and, on success, builds two ExchangeFragment pages behind a
 * SlidingTabLayout and pager. initViews inflates the loading and network-error stubs, fills the
 * title bar and tab titles and starts the request. MemberFlowCallback hides the loading stub and
 * either builds the pages or shows the error stub, whose refresh button repeats the request
 * through onClick. Tab taps and page swipes both call syncExchangeFragments, and a finished
 * exchange calls onSuccess, which re-reads the user and updates the points text.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.flyco.tablayout.SlidingTabLayout;
import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import com.xg.shopmall.bean.ExchangeBean;
import com.xg.shopmall.bean.Result;
import com.xg.shopmall.entity.XgUserEntity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import app.settings.UserStore;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import com.xg.shopmall.ui.fragment.ExchangeFragment;
import app.util.LogUtils;
import com.xg.shopmall.widget.XGViewPager;

import java.util.ArrayList;

public class IntegralUseActicity extends BaseActivity implements android.view.View.OnClickListener, com.xg.shopmall.widget.InputPhoneLayout.ExchangeSuccessListener {
    @Bind(R.id.tv_integra)
    TextView mTvIntegra;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.pager)
    XGViewPager mPager;
    /**
     * After inflate a ViewStub forwards setVisibility to the view it inflated, which is why
     * setErrorView and setLoadingView keep using these stub references.
     */
    private ViewStub errorViewStub;
    private TextView refreshNetworkView;
    /**
     * Null until the first successful offer response; index 0 holds the TYPE_SECOND page and index
     * 1 the TYPE_THIRD page, in the order of tabTitles.
     */
    ArrayList<Fragment> fragments;
    String[] tabTitles;
    ImageView loadingImage;
    ViewStub loadingViewStub;
    private com.flyco.tablayout.listener.OnTabSelectListener tabSelectListener = new TabSelectCallback(this);
    private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeCallback(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_use;
    }

    @Override
    protected void initViews() {
        errorViewStub = (ViewStub) this.findViewById(R.id.layout_homepage_network_error);
        loadingViewStub = (ViewStub) this.findViewById(R.id.layout_homepage_loading);
        // Both stubs are inflated up front because the refresh button and loading image looked up
        // next exist only once their layouts are inflated.
        errorViewStub.inflate();
        loadingViewStub.inflate();
        refreshNetworkView = (TextView) this.findViewById(R.id.textview_refresh_network);
        refreshNetworkView.setOnClickListener(this);
        loadingImage = (ImageView) this.findViewById(R.id.iv_loading_img);

        TextView mTvTitle = (TextView) this.findViewById(R.id.textview_title);
        mTvTitle.setText(getString(R.string.mobile_pay));
        TextView mTvUse = (TextView) this.findViewById(R.id.tv_use);
        mTvUse.setVisibility(View.VISIBLE);
        mTvUse.setText(getString(R.string.pay_record));
        mTabLayout.setCenter();
        mTabLayout.setOnTabSelectListener(tabSelectListener);
        mTabLayout.setSnapOnTabClick(true);

        mPager.setIsCanScroll(true);
        mPager.addOnPageChangeListener(pageChangeListener);
        tabTitles = new String[2];
        tabTitles[0] = getString(R.string.exchange_bill);
        tabTitles[1] = getString(R.string.exchange_flow);
        // Shows the points cached in UserStore; initAppState sets the same text again.
        int point = UserStore.getIntegralPoints(this);
        LogUtils.e("IntegralUseActicity  initDatas  point =" + point);
        mTvIntegra.setText(String.valueOf(point));

        // Loading is shown and the error view hidden before the request, and MemberFlowCallback
        // reverses this when the answer arrives.
        setLoadingView(true, this.loadingViewStub, this.loadingImage);
        setErrorView(false);
        ApiFactory.getApi().requestMemberFlow(ApiParams.signedBaseParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MemberFlowCallback(this));
    }

    /**
     * Copies phone number, user name and hint from the other page into the page at index, e.g. a
     * number typed on page 0 appears on page 1 after switching to it; with fewer than two
     * fragments nothing happens, and both entries are cast to ExchangeFragment.
     */
    private void syncExchangeFragments(int index) {
        if(fragments != null && fragments.size() >= 2) {
            if(index == 0) {
                ExchangeFragment fullFragment = (ExchangeFragment) fragments.get(1);
                ExchangeFragment halfFragment = (ExchangeFragment) fragments.get(0);
                halfFragment.setEditPhone(fullFragment.getEditPhone(), fullFragment
                        .getUserName());
                halfFragment.setEditHint(fullFragment.getEditHint());
            } else if(index == 1) {
                if(fragments.get(1) != null) {
                    ExchangeFragment halfFragment = (ExchangeFragment) fragments.get(0);
                    ExchangeFragment fullFragment = (ExchangeFragment) fragments.get(1);
                    fullFragment.setEditPhone(halfFragment.getEditPhone(), halfFragment
                            .getUserName());
                    fullFragment.setEditHint(halfFragment.getEditHint());
                }
            }

        }
    }

    /**
     * With restartLoading true the stub is shown and Glide loads the loading GIF into the image,
     * but only on the main thread and only when the stub exists; with false the stub is hidden.
     * The application context ties the Glide request to the app rather than to this activity.
     */
    public void setLoadingView(boolean restartLoading, ViewStub loadingViewStub, ImageView
            loadingImage) {
        if(restartLoading) {
            if(Util.isOnMainThread() && loadingViewStub != null) {
                loadingViewStub.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(Integer.valueOf(R.mipmap.loading_gif))
                        .apply(new
                                RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(loadingImage);
            }
        } else {
            if(loadingViewStub != null) {
                loadingViewStub.setVisibility(View.GONE);
            }
        }

    }

    public void setErrorView(boolean flag) {
        if(errorViewStub != null) {
            errorViewStub.setVisibility(flag?View.VISIBLE:View.GONE);
        }

    }

    @Override
    protected void initAppState() {
        super.initAppState();
        int point = UserStore.getIntegralPoints(this);
        LogUtils.e("IntegralUseActicity  initDatas  point =" + point);
        mTvIntegra.setText(String.valueOf(point));
    }

    /**
     * A down event first hides the keyboard when isShouldHideInput says so and then goes through
     * super; other events go to the window first and fall back to onTouchEvent, as Activity's own
     * dispatch does.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean dispatchTouchEvent = true;
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if(this.isShouldHideInput(v, ev)) {
                InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService
                        (INPUT_METHOD_SERVICE);
                if(inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }

            dispatchTouchEvent = super.dispatchTouchEvent(ev);
        } else if(this.getWindow().superDispatchTouchEvent(ev)) {
            dispatchTouchEvent = true;
        } else {
            dispatchTouchEvent = this.onTouchEvent(ev);
        }

        return dispatchTouchEvent;
    }

    // 焦点在输入框上且触摸点落在输入框之外时返回 true
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // False whenever the focused view is null or not an EditText, so the keyboard is only
        // hidden for text fields.
        boolean shouldHide = false;
        if(v != null && v instanceof EditText) {
            int[] leftTop = new int[]{0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds use the field's window position and strict comparisons, so an edge counts as
            // outside; a field at left 100, top 200, 300 wide and 50 high covers 100 < x < 400 and
            // 200 < y < 250, so a touch at (150, 220) keeps the keyboard and one at (150, 300)
            // hides it.
            if(event.getX() > left && event.getX() < right && event.getY() >
                    top && event.getY() < bottom) {
                shouldHide = false;
            } else {
                shouldHide = true;
            }
        }

        return shouldHide;
    }

    @Override
    @OnClick({R.id.tv_use})
    public void onClick(View v) {
        // Clicks from tv_use arrive through the @OnClick binding, clicks from the refresh button
        // through the listener set in initViews.
        switch(v.getId()) {
            case R.id.tv_use:
                this.startActivity((new Intent(this, PayRecordActivity.class)).putExtra("type", 2));
                break;
            case R.id.textview_refresh_network:
                // Retry resets the overlays as initViews does and issues the same request; a
                // successful answer builds a new fragment list.
                setErrorView(false);
                setLoadingView(true, this.loadingViewStub, this.loadingImage);
                ApiFactory.getApi().requestMemberFlow(ApiParams.signedBaseParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MemberFlowCallback(this));
                break;
            default:
                break;
        }

    }

    /** ExchangeFragment's input reports a finished exchange here: the points shown are read again. */
    @Override
    public void onSuccess() {
        fetchUserInfo();
    }

    public void fetchUserInfo() {
        ApiFactory.getApi().getXgUserInfo(ApiParams.signedBaseParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UseUserInfoCallback(this));

    }

    /**
     * 可兑换的话费和流量：建两个兑换页（话费、流量）；失败时显示网络错误
     */
    static class MemberFlowCallback extends DisposableObserver<Result<ExchangeBean>> {
        private final IntegralUseActicity host;

        MemberFlowCallback(IntegralUseActicity host) {
            this.host = host;
        }

        @Override
        public void onNext(Result<ExchangeBean> result) {
            if (host.isFinishing()) {
                return;
            }
            // Loading is hidden before the result is checked, so both branches end with the
            // spinner gone.
            host.setLoadingView(false, host.loadingViewStub, host.loadingImage);
            // A null wrapper, a non-zero code or a missing body all show the error view with its
            // refresh button instead of the pages.
            if (result == null || result.getCode() != 0 || result.getResult() == null) {
                host.setErrorView(true);
                return;
            }
            // A fresh list is built on each success, and both pages receive the same ExchangeBean,
            // differing only in their type constant.
            host.fragments = new ArrayList<>();
            host.fragments.add(ExchangeFragment.newInstance(result.getResult(), ExchangeFragment.TYPE_SECOND));
            host.fragments.add(ExchangeFragment.newInstance(result.getResult(), ExchangeFragment.TYPE_THIRD));
            // The tab layout is given the pager, titles, this activity and the fragments, and
            // attaches the pages from them.
            host.mTabLayout.setViewPager(host.mPager, host.tabTitles, host, host.fragments);
        }

        @Override
        public void onError(Throwable e) {
            host.setLoadingView(false, host.loadingViewStub, host.loadingImage);
            host.setErrorView(true);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * 切换兑换页时把手机号和提示带到新页
     */
    static class TabSelectCallback implements com.flyco.tablayout.listener.OnTabSelectListener {
        private final IntegralUseActicity host;

        TabSelectCallback(IntegralUseActicity host) {
            this.host = host;
        }

        @Override
        public void onTabSelect(int position) {
            host.syncExchangeFragments(position);
        }

        @Override
        public void onTabReselect(int position) {
        }
    }

    static class PageChangeCallback implements ViewPager.OnPageChangeListener {
        private final IntegralUseActicity host;

        PageChangeCallback(IntegralUseActicity host) {
            this.host = host;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            host.syncExchangeFragments(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * 兑换后刷新的用户信息：保存并显示最新积分
     */
    static class UseUserInfoCallback extends DisposableObserver<XgUserEntity> {
        private final IntegralUseActicity host;

        UseUserInfoCallback(IntegralUseActicity host) {
            this.host = host;
        }

        @Override
        public void onNext(XgUserEntity user) {
            // Non-zero codes and responses arriving while finishing are ignored, leaving the shown
            // total unchanged.
            if (host.isFinishing() || user == null || user.getCode() != 0) {
                return;
            }
            UserStore.saveXgUser(host, user);
            // The text shows the value read back from UserStore after saving, not a field of the
            // response.
            host.mTvIntegra.setText(String.valueOf(UserStore.getIntegralPoints(host)));
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
