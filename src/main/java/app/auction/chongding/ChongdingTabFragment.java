/*
 * Shows the record list for one chongding entry as a paged list with a tip header, using the
 * ranking adapter with setDisplayMode(1) and setShowIndex(false). loadData reads the "id"
 * argument, loadTabList requests the page held in viewModel.state, and renderTabList applies
 * accepted results. viewModel.state is the page counter and viewModel.title the next-page value
 * that onLoadMoreRequested checks; refreshData resets to page 1 whenever the fragment becomes
 * visible or the user retries. Unlike the two sibling tabs, requests here are registered through
 * addDisposable, and their failure handling depends on the page captured when each request
 * started.
 */
package app.auction.chongding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ChongdingTab;
import com.xg.shopmall.ui.adapter.AuctionRankingAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding2.ChongdingDetailFragmentBinding;
import app.databinding2.HeaderChongdingBinding;
import app.sonic.base.BaseVmFragment;
import app.sonic.base.SonicStateViewModel;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import app.util.CommonUtils2;
import app.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Description  冲顶拍 记录
 */
public class ChongdingTabFragment extends BaseVmFragment<SonicStateViewModel, ChongdingDetailFragmentBinding>
        implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Entry id from the fragment arguments, sent with each request.
     */
    public String chongdingId;
    public AuctionRankingAdapter rankingAdapter;
    public HeaderChongdingBinding headerBinding4;

    /**
     * Applies one page: header tip, paging state, footer status, display mode, then the rows. Page
     * 1 replaces the adapter data with the returned list and later pages append it. An empty list
     * sets the empty-view message but still falls through to the data update.
     */
    private void renderTabList(ChongdingTab.ResultEntity tabList) {
        if (CommonUtils2.isEmpty(tabList.getTop_tips())){
            headerBinding4.roundTextView.setVisibility(View.GONE);
        }else {
            headerBinding4.roundTextView.setVisibility(View.VISIBLE);
            headerBinding4.roundTextView.setText(tabList.getTop_tips());
        }

        showContent();
        // progress only changes when more than one page is reported.
        if (tabList.getAll_page() > 1) {
            viewModel.progress = tabList.getAll_page();
        }
        // Read by onLoadMoreRequested; an empty value means this was the last page.
        viewModel.title = tabList.getNext_page();
        if (TextUtils.isEmpty(tabList.getNext_page())) {
            rankingAdapter.loadMoreEnd();
        } else {
            rankingAdapter.loadMoreComplete();
        }

        rankingAdapter.setDisplayMode(1);

        if (tabList.getList() == null || tabList.getList().size() < 1) {
            setEmptyViewWithMessage(rankingAdapter, R.layout.layout_empty_top, "暂无冲顶记录");
        }
        if (viewModel.state > 1) {
            rankingAdapter.addData(tabList.getList());
        } else {
            rankingAdapter.setNewData(tabList.getList());
        }
    }

    /**
     * Requests the page in viewModel.state. "2" selects the record list. On page 1 a rejected
     * response or an error sets the empty-view message; on later pages it rolls the counter back
     * and fails the load-more footer.
     */
    private void loadTabList() {
        // The page is captured so the callbacks know which request they answer even if state
        // changes while it is in flight.
        final int page = viewModel.state;
        // addDisposable hands the subscription to the base fragment.
        addDisposable(ApiFactory.getJfhbApi()
                .fetchChongdingTab(ApiParams.chongdingTabsParams(chongdingId, "2", viewModel.state))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChongdingTab>() {
                    @Override
                    public void accept(ChongdingTab tab) throws Exception {
                        showContent();
                        if (CommonUtils2.checkResult(host, tab)) {
                            renderTabList(tab.getResult());
                        } else if (page > 1) {
                            // Rolls back only if nothing moved the counter meanwhile, e.g. a
                            // page-3 request fails after onVisible reset state to 1: state stays 1
                            // instead of dropping to 0. If state is still 3 it becomes 2, so the
                            // next scroll retries page 3.
                            if (viewModel.state == page) viewModel.state--;
                            rankingAdapter.loadMoreFail();
                        } else {
                            // Only a page-1 failure changes the empty-view message; later pages
                            // keep the rows already shown.
                            setEmptyViewWithMessage(rankingAdapter, R.layout.layout_empty_top, "暂无冲顶记录");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same page-based handling as a rejected response, with the generic error
                        // text on page 1.
                        if (page > 1) {
                            if (viewModel.state == page) viewModel.state--;
                            rankingAdapter.loadMoreFail();
                        } else {
                            setEmptyViewWithMessage(rankingAdapter, R.layout.layout_empty_top, CommonUtils2.getString(R.string.error_tips));
                        }
                    }
                }));
    }

    /**
     * Creates the fragment with the entry id under "id", the key loadData reads.
     */
    public static ChongdingTabFragment newInstance(String param) {
        ChongdingTabFragment fragment = new ChongdingTabFragment();
        Bundle args = new Bundle();
        args.putString("id", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chongding_detail;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void loadData() {
        LogUtils.v("ChongdingDetail1Fragment  onFragmentFirstVisible");
        // Set before loadTabList, which puts the id into the request parameters.
        chongdingId = getArguments().getString("id");
        loadTabList();
    }


    @Override
    public void onVisible() {
        super.onVisible();
        LogUtils.v("ChongdingDetail1Fragment  onFragmentUpdate");
        // Reloads from page 1 each time the fragment becomes visible.
        refreshData();
    }


    @Override
    public void onRetry() {
        super.onRetry();
        viewModel.setState(1);
        refreshData();
    }

    /**
     * Resets to page 1 and reloads; skipped while the view model is null.
     */
    public void refreshData() {
        if (viewModel == null) return;
        viewModel.setState(1);
        loadTabList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadLazily();
        LogUtils.v("ChongdingDetail1Fragment  onActivityCreated");

        rankingAdapter = new AuctionRankingAdapter();
        XgLinearLayoutManager layoutManager = new XgLinearLayoutManager(host);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(rankingAdapter);
        // Inflated without a parent because the adapter attaches it as its header.
        headerBinding4 = (HeaderChongdingBinding) DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.header_chongding, null, false);
        rankingAdapter.setHeaderView(headerBinding4.getRoot());
        rankingAdapter.setOnItemClickListener(this);
        rankingAdapter.setEnableLoadMore(true);
        // Load-more fires once about 10 items remain below the view.
        rankingAdapter.setPreLoadNumber(10);
        rankingAdapter.setLoadMoreView(new SimpleLoadMoreView());
        rankingAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        rankingAdapter.setShowIndex(false);
        rankingAdapter.setOnItemClickListener(this);


        rankingAdapter.setHeaderViewAsFlow(true);
        // Keeps the header visible together with the empty view.
        rankingAdapter.setHeaderAndEmpty(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // a network type of 0 means there is no connection
        if (lib.net.NetworkUtils.getNetworkType(host) == lib.net.NetworkUtils.NETWORK_NONE) {
            rankingAdapter.loadMoreFail();
        } else {
            // No next-page value means no more pages, so the footer ends instead of sending a
            // request.
            if (TextUtils.isEmpty(viewModel.title)) {
                rankingAdapter.loadMoreEnd();
            } else {
                // Raised before the request so loadTabList asks for the next page; the failure
                // callbacks may lower it again as described above.
                viewModel.state++;
                loadTabList();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
