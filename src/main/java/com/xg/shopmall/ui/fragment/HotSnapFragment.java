/*
 * Shows a paged, pull-to-refresh list of coupon goods for one channel, driven by a
 * CouponLivePresenter that answers through the CouponLiveView callbacks. initParams reads the
 * channel id and builds the presenter, lazyLoad starts it, and onPrepareData, onRefreshBegin and
 * doRefresh ask it to load currentPage. showSuccessView, showErrorView and noChanged end the
 * pull-to-refresh and switch between content, empty and no-network states, handing each page to
 * the adapter. updateCouponLiveList puts a newer batch ahead of the shown items, drops duplicates
 * by source id and announces the batch size in the tips bar. channelId and scrollCallback are
 * static, so every instance shares them.
 */
package com.xg.shopmall.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xg.shopmall.R;
import com.xg.shopmall.adapter.CouponLiveAdapter;
import com.xg.shopmall.bean.CouponLiveBean;
import com.xg.shopmall.bean.CouponLiveInfo;
import com.xg.shopmall.callback.AppBarCallback;
import com.xg.shopmall.contract.couponlive.CouponLivePresenterContract;
import com.xg.shopmall.contract.couponlive.CouponLiveView;
import com.xg.shopmall.presenter.CouponLivePresenter;
import com.xg.shopmall.ui.activity.MainActivity;
import com.xg.shopmall.ui.fragment.base.BaseTabFragment;
import com.xg.shopmall.util.AdPreference;
import app.util.CollectionUtils;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.shop.core.widget.toast.ToastUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.xg.shopmall.widget.PopTipsView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HotSnapFragment extends BaseTabFragment implements CouponLiveView {

    @Bind(R.id.ber_other_bar)
    RelativeLayout berOtherBar;
    @Bind(R.id.tv_title)
    TextView berTvTitle;
    @Bind(R.id.layout_title_bar)
    RelativeLayout mLayoutTitleBar;
    @Bind(R.id.tv_tips)
    PopTipsView mTipsView;
    @Bind(R.id.iv_top)
    CircleImageView ivTop;

    private CouponLivePresenter presenter;
    /**
     * Static, so the most recent initParams that found arguments decides it for all instances;
     * getChannelId prefers the presenter's id once a presenter exists.
     */
    private static String channelId;
    private CouponLiveAdapter adapter;
    /**
     * Static and set through setScrollChanged; onDestroy of any instance clears it for every
     * instance.
     */
    private static AppBarCallback scrollCallback = null;

    public static void setScrollChanged(AppBarCallback appBarCallback) {
        scrollCallback = appBarCallback;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_coupon_live;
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
    protected void setSpanSize() {
    }

    @Override
    protected void initParams() {
        Bundle arguments = getArguments();
        // Without arguments, the static channelId keeps whatever an earlier instance stored, which
        // may be null.
        if (arguments != null)
            channelId = arguments.getString("id");

        AdPreference.clearGoodsMinTime(activity, channelId);

        presenter = new CouponLivePresenter(this, channelId);
        presenter.setContext(activity);
    }

    @Override
    protected void initData() {
        super.initData();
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
    protected void lazyLoad() {
        // Needs the presenter built in initParams; if this runs first, presenter is null here.
        presenter.start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        pageName = "正在开抢/热门抢购中";
    }

    @Override
    protected void doRefresh(boolean isRefresh) {
        super.doRefresh(isRefresh);
        // Requests whatever page currentPage holds after the base class has handled the refresh.
        presenter.loadDatas(currentPage);
    }

    @Override
    public void setUpAdapter() {
        adapter = new CouponLiveAdapter(activity, presenter);
        pullLoadView.setAdapter(adapter);
        pullLoadView.setIvTop(ivTop);
        // The listeners are static nested classes that hold the fragment explicitly through their
        // host field.
        mTipsView.setOnClickListener(new TipsClickListener(this));
        //点击切换失败剧中的重试按钮
        multipleStatusView.setOnRetryClickListener(new RetryClickListener(this));
        initLoadMore();
    }


    @Override
    protected void onPrepareData() {
        resetPage();
        currentPage = 1;
        presenter.loadDatas(currentPage);
    }

    public String getChannelId() {
        // Falls back to the static channelId before initParams has built the presenter and after
        // onDestroy has set it to null.
        return (presenter == null) ? channelId : presenter.getId();
    }

    @Override
    protected void onVisibleAgain() {
        // With no presenter id, expiry is left to checkExpiredById(null); otherwise the list
        // refreshes only when CollectionUtils.isValid rejects the response time stored for this
        // channel.
        if (presenter == null || CommonUtils2.isEmpty(presenter.getId()))
            checkExpiredById(null);
        else if (!CollectionUtils.isValid(AdPreference.getChannelRspTime(activity, presenter.getId())))
            autoRefresh();
    }

    /**
     * Dereferences presenter, so a presenter must exist whenever this is called; it also clears
     * the saved goods min time for the presenter's channel.
     */
    private void resetPage() {
        currentPage = 1;
        AdPreference.clearGoodsMinTime(activity, presenter.getId());
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Pull-to-refresh always restarts from page 1 rather than reloading the current page.
        resetPage();
        presenter.loadDatas(currentPage);
    }

    //在提示条中显示更新数量，并把合并后的列表交给适配器
    private void showUpdateTips(int size, List<CouponLiveBean.DataEntity> oldDataList) {
        // For size 3 the tip reads "又有3个内部券商品更新啦~快来看啊"; the adapter receives the merged list
        // together with the same count.
        String count = String.valueOf(size);
        String content = "又有" + count + "个内部券商品更新啦~快来看啊";
        mTipsView.showTips(mTipsView, content);
        adapter.setSubSrcData(oldDataList, size);
    }

    /**
     * Returns null until setUpAdapter has created the adapter, and also after onDestroy has
     * released it.
     */
    private List<CouponLiveBean.DataEntity> getCurrentList() {
        List<CouponLiveBean.DataEntity> list = null;
        if (adapter != null)
            list = adapter.getCurrentLiveBeanList();
        return list;
    }

    //去除重复内部券的商品
    public List<CouponLiveBean.DataEntity> dropRepetData(List<CouponLiveBean.DataEntity> beanList) {
        List<CouponLiveBean.DataEntity> dropResultList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            boolean isAdd = true;
            CouponLiveBean.DataEntity item = beanList.get(i);
            //只与前面的条目比较，保留第一次出现的商品
            for (int j = 0; j < beanList.size() && j != i; j++) {
                if (item.getSource_id().equals(beanList.get(j).getSource_id())) {
                    isAdd = false;
                }
            }
            if (isAdd)
                dropResultList.add(item);
        }
        return dropResultList;
    }

    //把新请求到的数据与adapter中原有的数据合并去重，然后给出更新提示
    public void updateCouponLiveList(CouponLiveBean couponLiveInfos) {
        // Does nothing while the fragment is hidden, when the new batch is null or empty, or when
        // no list is shown yet. In those cases no tip appears.
        boolean isHideen = isHidden();
        List<CouponLiveBean.DataEntity> list = getCurrentList();
        List<CouponLiveBean.DataEntity> currentDataList = new ArrayList<>();
        List<CouponLiveBean.DataEntity> optimizationList = new ArrayList<>();
        LogUtils.i("XG--->HotSnapFragment,update list,isHide=" + isHideen);
        if (!isHideen && couponLiveInfos != null && couponLiveInfos.getData() != null &&
                couponLiveInfos.getData().size() > 0 && list != null && list.size() > 0) {
            // Counted before duplicates are removed, so the tip can count goods that were already
            // shown. For example, 3 new items and 10 shown items with 1 overlap give 13 merged
            // items, 12 after dedupe, and a tip saying 3.
            int updateCount = couponLiveInfos.getData().size();
            // New items go first, so dropRepetData keeps the new copy of a good that also appears
            // in the shown list.
            for (CouponLiveBean.DataEntity couponLiveInfo : couponLiveInfos.getData()) {
                currentDataList.add(couponLiveInfo);
            }

            for (CouponLiveBean.DataEntity couponLiveInfo : list) {
                currentDataList.add(couponLiveInfo);
            }

            optimizationList = dropRepetData(currentDataList);
            LogUtils.i("XG--->HotSnapFragment,update list,new size=" + currentDataList.size() + ",final size=" + optimizationList.size());

            showUpdateTips(updateCount, optimizationList);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //重新显示且数据已过期时自动刷新
        if (!hidden && !CollectionUtils.isValid(AdPreference.readCouponResponseTime(activity))) {
            autoRefresh();
        }
    }

    public void refreshFromPolling() {
        // Polling refreshes the list only while the fragment is shown and its activity is still
        // running.
        if (!(isHidden()) && activity != null && !activity.isFinishing())
            autoRefresh();
    }

    @Override
    public void showCouponLiveDataSuccess(List<CouponLiveInfo> couponLiveInfos) {

    }

    @Override
    public void showCouponLiveDataError(String msg) {

    }


    @Override
    public void showSuccessView(CouponLiveBean couponLiveInfos) {
        // Presenter callbacks can arrive after the activity starts finishing; in that case the
        // views are left alone.
        if (activity == null || activity.isFinishing())
            return;

        if (ptrFrameLayout != null) ptrFrameLayout.refreshComplete();
        hasRefreshed = false;
        List<CouponLiveBean.DataEntity> assetList = couponLiveInfos == null ? null : couponLiveInfos.getData();
        // Any empty result switches to the empty status, including a result for a later page.
        if (couponLiveInfos == null || assetList == null || assetList.size() < 1) {
            showEmptyStatus();
            return;
        }

        //判断有没有请求完所有数据
        int allPage = couponLiveInfos.getAll_page();
        // Becomes true once the last page is reached; for example, page 3 of 3 gives true, while
        // page 2 of 3 gives false. That value is then passed to showLoadCompleteText.
        isLoading = (currentPage >= allPage);
        loadedPageCount = allPage;
        pullLoadView.isLoadMoreEnabled(true);
        showLoadCompleteText(isLoading, getString(R.string.footer_text_coupon_live));

        showContentStatus();
        setAppBarExpanded();
        int channelType = 1;
        int position = 1;
        int amount = 0;
        adapter.setStatisticsParams(2, channelType, position, amount);
        // The flag tells the adapter whether this result belongs to a page after the first.
        adapter.setSrcData(assetList, currentPage > 1);
    }

    @Override
    public void showErrorView(String error) {
        if (activity == null || activity.isFinishing())
            return;

        if (ptrFrameLayout != null) ptrFrameLayout.refreshComplete();
        hasRefreshed = false;

        ToastUtils.show(getString(R.string.network_error_tips));

        // With nothing shown, the no-network page appears. If a later page fails, load-more is
        // disabled and an end-of-list footer is shown. A failure on page 1 with data already shown
        // only produces the toast.
        if (adapter == null || !adapter.hasData())
            showNoNetworkStatus();
        else if (currentPage > 1) {
            pullLoadView.isLoadMoreEnabled(false);
            adapter.setFooterText(true, getString(R.string.ber_list_footer_text_not_data));
        }
    }

    @Override
    public void noChanged() {
        if (ptrFrameLayout != null) ptrFrameLayout.refreshComplete();
        showLoadComplete(true, false);
        showContentStatus();
    }

    @Override
    public void setPresenter(CouponLivePresenterContract presenter) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying any instance also clears the static scrollCallback for all the others.
        if (adapter != null) {
            adapter.destory();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the base class creates the view and before ButterKnife binds the @Bind
        // fields.
        resetPage();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null, so nothing may touch mTipsView or ivTop after
        // this.
        ButterKnife.unbind(this);
    }

    /**
     * 点更新提示条：收起提示，回到列表顶部看新商品
     */
    static class TipsClickListener implements View.OnClickListener {
        private final HotSnapFragment host;

        TipsClickListener(HotSnapFragment host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            host.mTipsView.setVisibility(View.GONE);
            // Hides the tip and then lets the base class reset the current page, so the newly
            // merged goods can be seen.
            host.resetCurrentPage();
        }
    }

    /**
     * 加载失败页的重试：显示加载中，从第一页重新加载
     */
    static class RetryClickListener implements View.OnClickListener {
        private final HotSnapFragment host;

        RetryClickListener(HotSnapFragment host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            host.showGifLoadingStatus();
            // Loads page 1 again through the same path as the first load.
            host.onPrepareData();
        }
    }
}
