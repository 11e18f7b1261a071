/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh and automatic
 * load-more. initViews wires the list, adapter and refresh layout; initDatas, onLoadMoreRequested
 * and refreshDetails all fetch through the same loadDetails after setting the page counter. The
 * view model's state field holds the page number to request, and its title field holds the
 * next-page marker from the last response; an empty marker means there are no further pages.
 * loadDetails replaces the rows for page 1 and appends them for later pages. On a network error it
 * rolls the page counter back, so the next load-more asks for the same page again.
 */
package com.xg.shopmall.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.WithDetailInfo;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.NonNull;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseActivity;
import app.sonic.base.SonicStateViewModel;
import app.databinding2.ActivityCommonList3Binding;
import app.util.CommonUtils2;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.schedulers.Schedulers;

public class WithdrawDetailActivity extends BaseActivity<SonicStateViewModel, ActivityCommonList3Binding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    public WithdrawDetailAdapter detailAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list3);
        setTitle("提现明细", true);
    }

    @Override
    public void initViews() {
        XgLinearLayoutManager layoutManager = new XgLinearLayoutManager(this);
        bindingView.listView.setLayoutManager(layoutManager);
        bindingView.refreshLayout.setBackgroundColor(Color.WHITE);
        detailAdapter = new WithdrawDetailAdapter();
        bindingView.listView.setAdapter(detailAdapter);
        // The refresh layout's own load-more is switched off; paging is driven by the adapter's
        // load-more footer, set up just below.
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> refreshDetails());
        detailAdapter.setOnItemClickListener(this);
        detailAdapter.setEnableLoadMore(true);
        // The adapter asks for the next page once the user scrolls within 10 items of the end, so
        // the request starts before the footer is reached.
        detailAdapter.setPreLoadNumber(10);
        detailAdapter.setOnLoadMoreListener(this, bindingView.listView);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initDatas() {
        loadDetails();
    }

    @Override
    public void onLoadMoreRequested() {
        // 0 means no network connection
        if (lib.net.NetworkUtils.getNetworkType(this) == 0) {
            detailAdapter.loadMoreFail();
        } else {
            // The marker saved from the last response is empty when the server sent no next page,
            // so the footer ends instead of issuing a request.
            if (TextUtils.isEmpty(viewModel.title)) {
                detailAdapter.loadMoreEnd(true);
            } else {
                // The page is bumped before loading so that loadDetails requests the next page;
                // the error handler undoes this bump.
                viewModel.state++;
                loadDetails();
            }
        }
    }

    private void loadDetails() {
        ApiFactory.getJfhbApi().fetchWithdrawDetail(ApiParams.pageParams(viewModel.getState()))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(withDetailInfo -> {
                    // Called on every response, so the spinner stops whether the request came from
                    // pull-to-refresh or from load-more.
                    bindingView.refreshLayout.finishRefresh();
                    if (CommonUtils2.checkResult(this, withDetailInfo)) {
                        WithDetailInfo.ResultEntity resultEntity = withDetailInfo.getResult();
                        // An empty list on a later page ends load-more and keeps the loaded rows;
                        // on the first page it shows the empty view.
                        if (resultEntity.getList() == null || resultEntity.getList().size() < 1) {
                            if (viewModel.state > 1) {
                                detailAdapter.loadMoreEnd(true);
                                showContentView();
                                return;
                            }
                            showEmpty();
                            setEmptyViewText("暂无提现明细");
                            return;
                        }
                        // The next-page marker is kept for onLoadMoreRequested, which reads it to
                        // decide whether another page exists.
                        viewModel.title = resultEntity.getNext_page();
                        if (TextUtils.isEmpty(viewModel.title)) {
                            detailAdapter.loadMoreEnd(true);
                        } else {
                            detailAdapter.loadMoreComplete();
                        }
                        // After a refresh (state 1) the list is replaced; on a load-more (state 2
                        // or more) the new rows are appended to the loaded ones.
                        if (viewModel.state > 1) {
                            detailAdapter.addData(resultEntity.getList());
                        } else {
                            detailAdapter.setNewData(resultEntity.getList());
                        }
                    }
                    // Also reached when checkResult rejects the response, so the content view shows
                    // with the previous rows.
                    showContentView();
                }, throwable -> {
                    bindingView.refreshLayout.finishRefresh();
                    // Example: if page 3 fails, state goes back to 2 and the footer shows its
                    // retry state; a failure on page 1 shows the full error view instead.
                    if (viewModel.state > 1) {
                        viewModel.state--;
                        detailAdapter.loadMoreFail();
                        return;
                    }
                    showError();
                });
    }

    private void refreshDetails() {
        // Resetting to page 1 makes the response replace the list rather than append to it.
        viewModel.setState(1);
        loadDetails();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Binds one withdrawal row: the tags as its title, the datetime, and the amount.
     */
    public class WithdrawDetailAdapter extends BaseQuickAdapter<WithDetailInfo.ResultEntity.ListEntity, BaseViewHolder> {
        public WithdrawDetailAdapter() {
            super(R.layout.item_with_detail);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, WithDetailInfo.ResultEntity.ListEntity item) {
            // setGone shows the view when its flag is true, so the top line is visible only on the
            // first row and gone on all the others.
            helper.setGone(R.id.top_line, helper.getAdapterPosition() == 0);
            // The notation string is placed directly before the amount, with no separator between
            // them.
            helper.setText(R.id.tv_title, item.getTags())
                    .setText(R.id.tv_data, item.getDatetime())
                    .setText(R.id.tv_right_text, item.getNotation() + item.getChange_money());
        }
    }
}
