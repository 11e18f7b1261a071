/*
 * Shows a paged list for the item id passed as "id", with a header tip line, using a
 * ShaidanAdapter with adapter-driven load-more. viewModel.state holds the page number,
 * viewModel.title the next-page value and viewModel.progress the total page count. requestList
 * fetches the page in viewModel.state: page 1 replaces the list and later pages append to it.
 * Load-more increments the page first, and a failed later page rolls it back. onVisible, onRetry
 * and refreshList reset to page 1 before requesting.
 */
package app.auction.chongding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ChongdingTab4;
import com.xg.shopmall.ui.adapter.ShaidanAdapter;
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

public class ChongdingDetailFragment extends BaseVmFragment<SonicStateViewModel, ChongdingDetailFragmentBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Read from the "id" argument in loadData; it must be set before requestList, since every
     * request sends it.
     */
    public String detailId;

    public ShaidanAdapter adapter;
    public HeaderChongdingBinding headerBinding;

    private void requestList() {
        // Sends the id, a fixed type "4" and the page number from viewModel.state; the
        // subscription is handed to the base class through addDisposable.
        addDisposable(ApiFactory.getJfhbApi().fetchChongdingTab4(ApiParams.chongdingTabsParams(detailId, "4", viewModel.state))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChongdingTab4>() {
                    @Override
                    public void accept(ChongdingTab4 chongdingTab4) throws Exception {
                        showContent();
                        if (CommonUtils2.checkResult(host, chongdingTab4)) {
                            renderResult(chongdingTab4.getResult());
                        }else if (viewModel.state > 1) {
                            // Rolling back keeps the page counter on the last loaded page: if
                            // state 3 is rejected it returns to 2, and the next load-more asks for
                            // 3 again.
                            viewModel.state--;
                            adapter.loadMoreFail();
                        }else{
                            // A response rejected by checkResult shows the same empty message as
                            // an empty list.
                            setEmptyViewWithMessage(adapter, R.layout.layout_empty_top, "还没有人晒单哦");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same rollback for a network error on a later page; a failure on page 1
                        // shows the error tip as the empty view instead.
                        if (viewModel.state > 1) {
                            viewModel.state--;
                            adapter.loadMoreFail();
                            return;
                        }
                        setEmptyViewWithMessage(adapter, R.layout.layout_empty_top, CommonUtils2.getString(R.string.error_tips));
                    }
                }));

    }

    private void renderResult(ChongdingTab4.ResultEntity result) {

        // The header tip line is hidden when the result has no top tips.
        if(!CommonUtils2.isEmpty(result.getTop_tips())){
            headerBinding.roundTextView.setVisibility(View.VISIBLE);
            headerBinding.roundTextView.setText(result.getTop_tips());
        }else{
            headerBinding.roundTextView.setVisibility(View.GONE);
        }
        showContent();
        // The total is stored only when there is more than one page.
        if (result.getAll_page() > 1) {
            viewModel.progress = result.getAll_page();
        }
        // onLoadMoreRequested reads this value, and an empty one stops further loading.
        viewModel.title = result.getNext_page();

        if (TextUtils.isEmpty(result.getNext_page())) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Because setHeaderAndEmpty(true) is set, the header stays above this empty view.
        if (result.getList() == null || result.getList().size() < 1) {
            setEmptyViewWithMessage(adapter, R.layout.layout_empty_top, "还没有人晒单哦");
        }
        // Page 1 replaces the list; later pages append to it.
        if (viewModel.state > 1) {
            adapter.addData(result.getList());
        }else{
            adapter.setNewData(result.getList());
        }
    }


    public ChongdingDetailFragment() {
    }


    public static ChongdingDetailFragment newInstance(String id) {
        ChongdingDetailFragment fragment = new ChongdingDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void loadData() {

        LogUtils.v("ChongdingDetail1Fragment  onFragmentFirstVisible");
        Bundle args = getArguments();
        detailId = args.getString("id");

       requestList();

    }

    @Override
    public void onVisible() {
        super.onVisible();
        LogUtils.v("ChongdingDetail1Fragment  onFragmentUpdate");

        // Each time the fragment becomes visible, the list is reloaded from page 1.
        refreshList();
    }



    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onRetry() {
        super.onRetry();
        viewModel.setState(1);
        refreshList();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    public void refreshList(){

        // Returns without loading while no view model is available.
        if(viewModel==null) return;

        viewModel.setState(1);

        requestList();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_chongding_detail;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadLazily();
        LogUtils.v("ChongdingDetail1Fragment  onActivityCreated");
        adapter = new ShaidanAdapter(R.layout.item_comment);
        XgLinearLayoutManager layoutManager = new XgLinearLayoutManager(host);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Inflated without a parent and attached as the adapter header, so it scrolls with the
        // list; renderResult writes the tips into it.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.header_chongding, null, false);
        adapter.setHeaderView(headerBinding.getRoot());
         adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        // Load-more fires once ten items remain below the visible area.
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setHeaderViewAsFlow(true);
        // Keeps the header visible together with the empty view.
        adapter.setHeaderAndEmpty(true);
      adapter.setOnLoadMoreListener(this, binding.recyclerView);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // With no network the load is marked failed without touching the page counter, so a retry
        // asks for the same page.
        if (lib.net.NetworkUtils.getNetworkType(host) == lib.net.NetworkUtils.NETWORK_NONE) {
            adapter.loadMoreFail();
            return;
        } else {

            if (TextUtils.isEmpty(viewModel.title)) {
                adapter.loadMoreEnd();
                return;
            } else {
                // The page is incremented before the request; requestList decrements it again if
                // that page fails.
                viewModel.state++;
                requestList();
            }
        }


    }
}
