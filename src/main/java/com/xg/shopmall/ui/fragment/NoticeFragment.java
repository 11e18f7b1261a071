/*
 * Shows a paged, pull-to-refresh list of upcoming goods for one channel, driven by a
 * NoticePresenter that answers through the NoticeView callbacks. initParams builds the presenter
 * for the channel id from the arguments, lazyLoad starts it, and onPrepareData, onRefreshBegin and
 * doRefresh request currentPage. initData registers a broadcast receiver on the activity for
 * "refresh_notice_list", which refreshes one adapter position, and onDestroyView unregisters it. A
 * tap on the header opens the subscription page when a BaiChuanSdk login exists and the login
 * dialog otherwise.
 */
package com.xg.shopmall.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xg.shopmall.R;
import com.xg.shopmall.adapter.NoticeAdapter;
import com.xg.shopmall.bean.NoticeBean;
import com.xg.shopmall.callback.AppBarCallback;
import com.xg.shopmall.contract.notice.NoticePresenterContract;
import com.xg.shopmall.contract.notice.NoticeView;
import com.xg.shopmall.presenter.NoticePresenter;
import com.xg.shopmall.utils.BaiChuanSdk;
import com.xg.shopmall.ui.activity.MainActivity;
import com.xg.shopmall.ui.fragment.base.BaseTabFragment;
import com.xg.shopmall.util.AdPreference;
import app.util.CollectionUtils;
import app.util.CommonUtils2;
import app.shop.core.widget.toast.ToastUtils;
import com.xg.shopmall.util.LoginDialogUtil;
import android.content.Intent;
import com.xg.shopmall.ui.activity.SubscribeActivity;
import app.util.MmkvUtils;
import app.util.StatsReporter;
import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class NoticeFragment extends BaseTabFragment implements View.OnClickListener, NoticeView {
    @Bind(R.id.ber_other_bar)
    RelativeLayout berOtherBar;
    @Bind(R.id.tv_title)
    TextView berTvTitle;
    @Bind(R.id.empty_retry_view)
    RelativeLayout mEmptyView;
    @Bind(R.id.empty_click_view)
    TextView mEmptyClickView;
    @Bind(R.id.iv_top)
    CircleImageView ivTop;
    @Bind(R.id.notice_header_view)
    RelativeLayout mNoticeHeaderView;
    /**
     * Kept per instance here; getChannelId returns it only while there is no presenter.
     */
    private String channelId;
    private NoticePresenter presenter;
    private NoticeAdapter adapter;
    private RefreshReceiver refreshReceiver;
    /**
     * Static and set through setScrollChanged; onDestroy of any instance clears it for every
     * instance.
     */
    private static AppBarCallback scrollCallback = null;

    public NoticeFragment() {
        pageName = "即将开抢";
    }

    public static void setScrollChanged(AppBarCallback appBarCallback) {
        scrollCallback = appBarCallback;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_notice;
    }

    @Override
    public int getLayoutManageType() {
        return linearLayoutType;
    }

    @Override
    public int getFragmentType() {
        return 1;
    }

    @Override
    protected void initParams() {
        Bundle bundle = getArguments();
        // Requires arguments; a fragment created without them throws NullPointerException here.
        channelId = bundle.getString("id");
        presenter = new NoticePresenter(this, channelId);
        presenter.setContext(activity);
        AdPreference.clearGoodsMinTime(activity, channelId);
    }

    @Override
    protected void lazyLoad() {
        presenter.start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    protected void checkExpiredById(String id) {
        // The passed id is ignored. Expiry is always checked against this fragment's channel id.
        super.checkExpiredById(getChannelId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Releases the adapter and the presenter, then clears the static callback shared by
            // all instances.
            adapter.onDestroy();
            adapter = null;
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (scrollCallback != null)
            scrollCallback = null;
    }

    @Override
    public void setUpAdapter() {
        adapter = new NoticeAdapter(activity, presenter);
        pullLoadView.setAdapter(adapter);
        pullLoadView.setIvTop(ivTop);
        initLoadMore();
    }


    @Override
    protected void initData() {
        mEmptyClickView.setOnClickListener(new EmptyRetryClickListener(this));
        refreshReceiver = new RefreshReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh_notice_list");
        // Registered on the activity rather than the fragment, so it keeps receiving broadcasts
        // until onDestroyView unregisters it; the two calls must be paired.
        activity.registerReceiver(refreshReceiver, filter);
    }

    /**
     * Asks MainActivity to move on to the next coupon-live channel; under any other activity this
     * does nothing.
     */
    final void tryLoadData() {
        if (activity instanceof MainActivity)
            ((MainActivity) activity).jumpCouponLiveNextChannel();
    }


    @Override
    protected void doRefresh(boolean isRefresh) {
        super.doRefresh(isRefresh);
        presenter.loadDatas(currentPage);
    }

    @Override
    protected void onPrepareData() {
        currentPage = 1;
        presenter.loadDatas(currentPage);
    }

    @Override
    protected void onVisibleAgain() {
        if (presenter == null || CommonUtils2.isEmpty(presenter.getId()))
            checkExpiredById(null);
        else if (!CollectionUtils.isValid(AdPreference.getChannelRspTime(activity, presenter.getId())))
            autoRefresh();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Pull-to-refresh always restarts from page 1.
        currentPage = 1;
        presenter.loadDatas(currentPage);
    }

    @Override
    public void showSuccessView(NoticeBean bean) {
        if (activity == null || activity.isFinishing())
            return;

        if (ptrFrameLayout != null) ptrFrameLayout.refreshComplete();
        showContentStatus();
        hasRefreshed = false;

        // An empty later page only shows the end-of-list footer; an empty first page shows
        // mEmptyView instead of the list.
        if (bean == null || bean.getData() == null || bean.getData().size() < 1) {
            if (currentPage > 1) {
                adapter.setFooterText(true, getString(R.string.ber_list_footer_text_not_data));
            } else {
                mEmptyView.setVisibility(View.VISIBLE);
            }
            return;
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        int allPage = bean.getAll_page();
        // Becomes true once the last page is reached; for example, page 3 of 3 gives true, while
        // page 2 of 3 gives false.
        isLoading = (currentPage >= allPage);
        loadedPageCount = allPage;
        showLoadCompleteText(isLoading, getString(R.string.footer_text_coupon_live));

        setAppBarExpanded();
        int channelType = 2;
        int position = 1;
        int amount = 0;
        adapter.setStatisticsParams(2, channelType, position, amount);
        // The flag tells the adapter whether this result belongs to a page after the first.
        adapter.setSrcData(bean.getData(), currentPage > 1);

        List<NoticeBean.DataEntity> list = bean.getData();
        for (int i = 0; i < list.size(); i++) {
            NoticeBean.DataEntity dataEntity = list.get(i);
            if (!MmkvUtils.containsKey(activity, dataEntity.getGoods_id(), "subscribe_sp")) {
                MmkvUtils.removeKey(activity, dataEntity.getGoods_id(), "subscribe_sp");
            }
        }
    }

    @Override
    public void showErrorView(String error) {
        if (activity == null || activity.isFinishing())
            return;
        // With no data, the no-network page appears. When data is already shown, the refresh ends
        // and a toast appears while the list is kept.
        if (adapter == null || !adapter.hasData()) {
            showNoNetworkStatus();
        } else {
            if (ptrFrameLayout != null) ptrFrameLayout.refreshComplete();
            ToastUtils.show(getString(R.string.network_error_tips));
        }
    }

    @Override
    public void setPresenter(NoticePresenterContract presenter) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration done in initData.
        if (activity != null)
            activity.unregisterReceiver(refreshReceiver);
        presenter.destroy();
    }
    
    @OnClick(R.id.notice_header_view)
    @Override
    public void onClick(View view) {
        // Without a BaiChuanSdk login, the login dialog opens instead of the subscription page.
        if (!BaiChuanSdk.isLoggedIn())
            LoginDialogUtil.showLoginDialogFromSubScribe(activity, 2);
        else {
            // Reports the click before the subscription page is opened with tab 2.
            StatsReporter.reportClick(null, "jc_kqtx");
            startActivity(new Intent(activity, SubscribeActivity.class).putExtra("tab", 2));
        }
    }

    public String getChannelId() {
        // Falls back to the instance channelId before initParams and after onDestroy has set
        // presenter to null.
        return (presenter == null) ? channelId : presenter.getId();
    }

    /**
     * An inner class, so it can reach the fragment's activity and adapter.
     */
    class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A broadcast without "position" refreshes position 0.
                int position = intent.getIntExtra("position", 0);
                // Broadcasts that arrive after the adapter is released or while the activity is
                // finishing are ignored.
                if (activity != null && adapter != null && !activity.isFinishing())
                    adapter.refreshDataFromPos(position);
            }
        }
    }

    /**
     * 空页面的点击：显示加载中，重新加载第一页
     */
    static class EmptyRetryClickListener implements View.OnClickListener {
        private final NoticeFragment host;

        EmptyRetryClickListener(NoticeFragment host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            // Hides the empty view before showing the loading state, then loads page 1 again.
            host.mEmptyView.setVisibility(View.GONE);
            host.showLoadingStatus();
            host.onPrepareData();
        }
    }
}
