/*
 * Shows a reminder list for one of two types, read from the arguments, through a
 * SubscribePresenter created in initParams and a SubscribeAdapter built in setUpAdapter. Every
 * load, refresh or pull calls presenter.loadDatas with the type and currentPage. Results come back
 * through showSuccessView, which sets the footer from all_page and then either fills the list or
 * shows that type's empty layout. Pull-to-refresh also clears a stored minimum time and restarts
 * at page 1.
 */
package com.xg.shopmall.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.xg.shopmall.app.ShopmallApplication;
import com.xg.shopmall.R;
import com.xg.shopmall.adapter.SubscribeAdapter;
import com.xg.shopmall.bean.SubsribeBean;
import com.xg.shopmall.contract.SubscribeContract;
import com.xg.shopmall.presenter.SubscribePresenter;
import com.xg.shopmall.ui.activity.SubscribeActivity;
import com.xg.shopmall.ui.fragment.base.BaseTabFragment;
import app.shop.core.widget.toast.ToastUtils;
import com.xg.shopmall.util.AdPreference;
import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class SubsPageFragment extends BaseTabFragment implements SubscribeContract.IView {

    /**
     * Type "1" uses noDataLeftBg and statistics value 5; any other type uses noDataRightBg and 6.
     */
    private String type = "1";

    /**
     * Replaced from the arguments, where getInt yields 0 if the bundle has no "channel" entry.
     */
    private int channel = 1;

    @Bind(R.id.not_subs_goods_root)
    RelativeLayout noDataLeftBg;
    @Bind(R.id.subs_right_not_data)
    RelativeLayout noDataRightBg;

    @Bind(R.id.iv_top)
    CircleImageView ivTop;

    private SubscribeAdapter adapter;

    private SubscribePresenter presenter;

    @Override
    public int getFragmentType() {
        return 1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        pageName = "提醒开抢列表";
    }

    @Override
    public void setUpAdapter() {

        adapter = new SubscribeAdapter(activity, type, presenter);
        pullLoadView.setAdapter(adapter);
        // pullLoadView receives the bound ivTop, so view binding must have run before this.
        pullLoadView.setIvTop(ivTop);
        initLoadMore();

    }

    @Override
    protected void checkExpiredById(String id) {
        // The given id is ignored and a fixed id is checked per type; types other than "1" and "2"
        // check nothing.
        if (type.equals("1")) {
            super.checkExpiredById("9002");
        } else if (type.equals("2")) {
            super.checkExpiredById("9003");
        }
    }


    @Override
    protected void initParams() {
        super.initParams();
        presenter = new SubscribePresenter(this);

    }


    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            channel = bundle.getInt("channel");
        }
        // The arguments are read first, so the first load requests the right type.
        presenter.loadDatas(false, type, currentPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.destroy();
            adapter = null;
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }


    @Override
    protected void doRefresh(boolean isRefresh) {
        super.doRefresh(isRefresh);
        // The refresh flag is always false here; only onRefreshBegin passes true.
        presenter.loadDatas(false, type, currentPage);
    }

    @Override
    protected void onPrepareData() {
        presenter.loadDatas(false, type, currentPage);
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_subs_page;
    }

    @Override
    public int getLayoutManageType() {
        return linearLayoutType;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The stored minimum time is cleared before page 1 is reloaded with the refresh flag true.
        AdPreference.clearSubcribeMinTime(ShopmallApplication.getInstance().getApplicationContext());
        currentPage = 1;
        presenter.loadDatas(true, type, currentPage);
    }


    @Override
    public void showSuccessView(SubsribeBean data) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (this.ptrFrameLayout != null) {
            this.ptrFrameLayout.refreshComplete();
        }

        showContentStatus();

        this.hasRefreshed = false;
        int allPage = data.getAll_page();
        // The last page is reached when currentPage reaches all_page. For example, page 3 of 3
        // sets isLoading and footer type 1, while page 2 of 3 gives footer type 0.
        this.isLoading = currentPage >= allPage;
        this.loadedPageCount = allPage;

        if (isLoading) {
            adapter.setFooterType(1);
            adapter.onLoadMoreStateChanged(true);

        } else {
            adapter.setFooterType(0);
        }
        if ("1".equals(type)) {
            if (data == null || data.getData() == null || data.getData().size() < 1) {
                if (noDataLeftBg != null) {
                    // The empty layout appears only for an empty first page; an empty later page
                    // leaves both the list and the layout as they are.
                    if (currentPage == 1) {
                        noDataLeftBg.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (noDataLeftBg != null) {
                    noDataLeftBg.setVisibility(View.GONE);
                }
                adapter.setStatisticsParams(channel, 0, 5, 0);
                // currentPage > 1 marks later pages, so page 1 passes false.
                adapter.setSrcData(data.getData(), currentPage > 1);
            }
        } else {
            if (data == null || data.getData() == null || data.getData().size() < 1) {
                if (noDataRightBg != null) {
                    if (currentPage == 1) {
                        noDataRightBg.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                if (noDataRightBg != null) {
                    noDataRightBg.setVisibility(View.GONE);
                }
                adapter.setStatisticsParams(channel, 0, 6, 0);
                adapter.setSrcData(data.getData(), currentPage > 1);
            }
        }

    }

    @Override
    public void showErrorView(String errMsg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (ptrFrameLayout != null) {
            ptrFrameLayout.refreshComplete();
        }
        // A toast is shown on every error; the no-network state appears only when nothing is
        // listed yet.
        ToastUtils.show(getString(R.string.network_error_tips));
        if (adapter == null || !adapter.hasData()) {
            showNoNetworkStatus();
        }
    }

    @Override
    public void loadMoreClick() {
        // A load-more click acts only inside SubscribeActivity, where it calls
        // setResultDataFinish.
        if (activity instanceof SubscribeActivity) {
            SubscribeActivity ac = (SubscribeActivity) activity;
            ac.setResultDataFinish();
        }
    }

    @Override
    public void setPresenter(SubscribeContract.IPresenter presenter) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the generated binder's unbind, so the bound views are null once the view is
        // destroyed.
        ButterKnife.unbind(this);
    }


}
