/*
 * Shows platform penalty records as a paged list. initData creates and attaches PunishAdapter, and
 * initViews shows the loading view, sets the title and requests page pageIndex. Each response
 * returns on the main thread to onPunishLoaded or onLoadError, which end the pull-to-refresh and
 * then show rows, an empty or error view, or the end-of-list footer.
 */
package com.xg.shopmall.ui.activity;

import android.widget.TextView;

import butterknife.Bind;

import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.adapter.PunishAdapter;
import com.xg.shopmall.bean.PunishInfo;
import com.xg.shopmall.http.ApiError;
import com.xg.shopmall.http.OnResultCallback;
import com.xg.shopmall.ui.activity.base.BaseListActivity;

/**
 * 处罚记录页面
 */

public class PunishListActivity extends BaseListActivity {
    private PunishAdapter punishAdapter;

    @Bind(R.id.textview_title)
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.act_punish_list;
    }

    @Override
    protected void initData() {
        punishAdapter = new PunishAdapter(this);
        pullToLoadView.setAdapter(punishAdapter);
        initNoticeView();
    }

    @Override
    protected void loadData() {
        // Resets to the first page so the loaded rows replace the list instead of being appended.
        pageIndex = 1;
        beginRefresh(true);
    }

    @Override
    protected void initViews() {
        super.initViews();
        showLoadingView();
        mTvTitle.setText(getText(R.string.punish_title));
        beginRefresh(true);
    }

    @Override
    protected void beginRefresh(boolean isFirstTime) {
        super.beginRefresh(isFirstTime);
        ApiFactory.getApi().requestPlatformpenaltyLists(ApiParams.pageParams(pageIndex)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OnResultCallback<PunishInfo>() {
            @Override
            public void onLoad(PunishInfo model) {
                onPunishLoaded(model);
            }

            @Override
            public void onError(ApiError error) {
                onLoadError(error.getDesc());
            }
        });
    }

    private void onPunishLoaded(PunishInfo result) {

        if (null != mPtrFrame) {
            mPtrFrame.refreshComplete();
        }
        refreshing = false;
        // An empty first page shows the empty view with penalty-specific text; an empty later page
        // keeps the rows and only changes the footer.
        if ((result == null || result.getData() == null
                || result.getData().size() < 1)) {
            if (pageIndex > 1) {
                punishAdapter.setFooterText(true, getString(R.string.ber_list_footer_text_not_data));
            } else {
                showEmptyView();
                statusView.setPunishEmptyText(getString(R.string.punish_empty_content));
            }
        } else {
            pullToLoadView.isLoadMoreEnabled(true);
            showContentView();
            total = result.getTotal();
            // allItemsLoaded is true on the last page. For example, pageIndex 3 with all_page 3
            // gives true; all_page 0 also gives true.
            allItemsLoaded = isLastPage(result);
            allPage = result.getAll_page();
            if (allItemsLoaded) {
                pullToLoadView.setCompletedText(getString(R.string.punish_footer_text));
            }
            // Passes the whole response along with its rows; rows are appended past page 1.
            punishAdapter.setSrcData(result.getData(), result, pageIndex > 1);
        }

    }

    /**
     * The message is not shown; any failure leads to the generic error view.
     */
    private void onLoadError(String msg) {
        if (null != mPtrFrame) {
            mPtrFrame.refreshComplete();
        }
        refreshing = false;
        showErrorView();
    }

    /**
     * Compares with the page count of the response just received, because allPage is updated only
     * after this call.
     */
    protected boolean isLastPage(PunishInfo result) {
        return pageIndex >= result.getAll_page();
    }


}
