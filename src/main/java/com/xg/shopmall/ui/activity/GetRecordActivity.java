/*
 * Shows a paged list of get records from the get_record API in a two-column grid. initViews sets
 * up the title, adapter and notice view and then requests the first page. beginRefresh sends the
 * request for pageIndex off the main thread, and RecordCallback handles the reply on the main
 * thread. The reply sets the host's paging fields, the empty view and the adapter data.
 * RecordSpanLookup asks the adapter how many columns each row spans.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import com.xg.shopmall.bean.IntegralRecordBean;
import com.xg.shopmall.bean.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.adapter.GetRecordAdapter;
import com.xg.shopmall.ui.activity.base.BaseListActivity;

public class GetRecordActivity extends BaseListActivity {


    @Bind(R.id.textview_title)
    TextView tv_title;
    @Bind(R.id.tv_use)
    TextView tv_use;
    @Bind(R.id.empty_retrys_view)
    RelativeLayout mEmptyView;
    @Bind(R.id.sub_tip4)
    TextView mEmpTvTips;
    GetRecordAdapter adapter;



    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {
        // The base class calls this hook to reload, and it always restarts at a refresh.
        beginRefresh(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_record;
    }

    @Override
    protected void beginRefresh(boolean isRefresh) {
        super.beginRefresh(isRefresh);
        showLoadingView();
        ApiFactory.getApi().get_record(ApiParams.pageParams(pageIndex)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecordCallback(this));
    }

    @Override
    public void setSpanSize() {
        //设置span数目
        gridLayoutManager.setSpanSizeLookup(new RecordSpanLookup(this));
    }

    /**
     * The adapter must exist before it is handed to pullToLoadView and before the first request,
     * because RecordCallback writes into host.adapter.
     */
    @Override
    protected void initViews() {
        super.initViews();
        tv_title.setText(getString(R.string.get_recoed));
        adapter = new GetRecordAdapter(this);
        pullToLoadView.setAdapter(adapter);
        initNoticeView();
        beginRefresh(true);
    }

    /**
     * 一页获得记录：第一页为空时显示空页面，之后的空页只改底部文字
     */
    static class RecordCallback extends DisposableObserver<Result<IntegralRecordBean>> {
        private final GetRecordActivity host;

        RecordCallback(GetRecordActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(Result<IntegralRecordBean> result) {
            // A reply that arrives after the activity started finishing is dropped without
            // touching any views, and the pull-to-refresh frame is also left as it is.
            if (host.isFinishing()) {
                return;
            }
            host.mPtrFrame.refreshComplete();
            host.refreshing = false;
            IntegralRecordBean bean = result == null ? null : result.getResult();
            // A null result, a null bean, null data and an empty list all count as no data.
            if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
                // An empty later page only changes the footer text and keeps the rows already
                // loaded. An empty first page shows the content area with the empty view over it.
                if (host.pageIndex > 1) {
                    host.adapter.setFooterText(true, host.getString(R.string.ber_list_footer_text_not_data));
                } else {
                    host.showContentView();
                    host.mEmptyView.setVisibility(View.VISIBLE);
                }
                return;
            }
            host.mEmptyView.setVisibility(View.GONE);
            host.pullToLoadView.isLoadMoreEnabled(true);
            host.showContentView();
            host.total = bean.getTotal();
            host.allPage = bean.getAll_page();
            // For example, on page 3 with all_page 3 this is true and the footer shows the
            // no-more-data text. On page 2 of 3 it stays false.
            host.allItemsLoaded = host.pageIndex >= bean.getAll_page();
            if (host.allItemsLoaded) {
                host.pullToLoadView.setCompletedText(host.getString(R.string.ber_list_footer_text_not_data));
            }
            // The second argument is true past the first page, so rows from page 2 on are added to
            // the existing data while page 1 replaces it.
            host.adapter.setSrcData(bean.getData(), host.pageIndex > 1);
        }

        @Override
        public void onError(Throwable e) {
            host.mPtrFrame.refreshComplete();
            host.refreshing = false;
            host.showErrorView();
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * 记录行、列表头和底部都占满两列
     */
    static class RecordSpanLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
        private final GetRecordActivity host;

        RecordSpanLookup(GetRecordActivity host) {
            this.host = host;
        }

        @Override
        public int getSpanSize(int position) {
            // Before the adapter exists every position spans 2 columns, which is the full row in
            // this grid.
            return host.adapter == null ? 2 : host.adapter.getSpanSize(position);
        }
    }
}
