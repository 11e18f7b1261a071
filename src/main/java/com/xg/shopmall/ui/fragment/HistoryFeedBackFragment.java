/*
 * Lists the user's past feedback reports page by page, using the pull-to-refresh and load-more
 * views of BaseTabFragment. lazyLoad and onPrepareData both call doRefresh. doRefresh requests the
 * current page on the io scheduler and delivers it to ReportListCallback on the main thread. A
 * successful response goes to showReports, which updates the paging fields and the adapter. A
 * failure ends the refresh and shows the no-network state only when no list is on screen.
 */
package com.xg.shopmall.ui.fragment;

import android.view.View;

import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import com.xg.shopmall.bean.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.adapter.ReportAdapter;
import com.xg.shopmall.bean.ReportBean;
import com.xg.shopmall.ui.fragment.base.BaseTabFragment;

public class HistoryFeedBackFragment extends BaseTabFragment
        implements ReportAdapter.ReportCheckListener, ReportAdapter.ReportLongClickListener {

    private ReportAdapter adapter;

    @Override
    public int getLayoutManageType() {
        return linearLayoutType;
    }

    @Override
    public int getFragmentType() {
        return 1;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_history_feed_back;
    }

    @Override
    public void initView(View containerView) {
        super.initView(containerView);
    }

    @Override
    protected void doRefresh(boolean isShow) {
        super.doRefresh(isShow);
        // The page requested is the base class's currentPage, so the caller sets it before calling
        // doRefresh.
        ApiFactory.getApi().requestReportLists(ApiParams.pageIndexParams(currentPage)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReportListCallback(this));
    }

    final void tryLoadData(){

    }
    @Override
    protected void onPrepareData() {
        super.onPrepareData();
        doRefresh(true);
    }

    private void showReports(ReportBean result){
        if(activity==null || activity.isFinishing()){
            return ;
        }
        if(ptrFrameLayout != null) ptrFrameLayout.refreshComplete();
        hasRefreshed = false;
        // No rows after page 1 means the end of the list, and only the footer text changes. No
        // rows on page 1 shows the empty state. A non-null result must carry a non-null data list.
        if(result==null || result.getData().size()<1){
            if(currentPage > 1){ // 没有更多数据
                adapter.setFooterText(true,getString(R.string.ber_list_footer_text_not_data));
            }else{

                showEmptyStatus();
            }
        }else {

            showContentStatus();
            totalPageCount = result.getTotal();
            // True once the current page reaches all_page. For example, page 3 of 3 gives true,
            // and showLoadCompleteText then shows the end-of-history text.
            isLoading = currentPage >= result.getAll_page();
            loadedPageCount = result.getAll_page();
            showLoadCompleteText(isLoading,"没有更多历史记录");
            // The last flag is false for page 1 and true for every later page.
            adapter.setSrcData(result.getData(), result,currentPage <= 1 ? false : true);

        }
    }

    @Override
    protected void lazyLoad() {
        showGifLoadingStatus();
        doRefresh(true);
    }

    @Override
    protected void onVisibleAgain() {

    }

    @Override
    public void setUpAdapter() {
        adapter = new ReportAdapter(activity);
        adapter.setCheckListener(this);
        pullLoadView.setAdapter(adapter);
        adapter.setLongClickListener(this);
        initLoadMore();
    }


    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void check() {
        // The adapter's check callback switches the screen to the empty state.
        showEmptyStatus();
    }

    /**
     * 历史反馈交给 showReports；失败时结束刷新，没有内容时显示无网络
     */
    static class ReportListCallback extends DisposableObserver<Result<ReportBean>> {
        private final HistoryFeedBackFragment host;

        ReportListCallback(HistoryFeedBackFragment host) {
            this.host = host;
        }

        @Override
        public void onNext(Result<ReportBean> result) {
            // Only code 0 counts as success. A null result or any other code is sent to onError
            // with the server message, so every failure takes one path.
            if (result != null && result.getCode() == 0) {
                host.showReports(result.getResult());
            } else {
                onError(new IllegalStateException(result == null ? null : result.getMessage()));
            }
        }

        @Override
        public void onError(Throwable e) {
            if (host.activity == null || host.activity.isFinishing()) {
                return;
            }
            if (host.ptrFrameLayout != null) {
                host.ptrFrameLayout.refreshComplete();
            }
            host.hasRefreshed = false;
            // On failure, a list already on screen stays visible. The no-network state appears
            // only when the adapter has no data.
            if (host.adapter == null || !host.adapter.hasData()) {
                host.showNoNetworkStatus();
            }
        }

        @Override
        public void onComplete() {
        }
    }
}
