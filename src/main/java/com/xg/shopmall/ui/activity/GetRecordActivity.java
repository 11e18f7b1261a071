package com.xg.shopmall.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.xg.shopmall.R;
import com.xg.shopmall.ShopApi;
import com.xg.shopmall.adapter.GetRecordAdapter;
import com.xg.shopmall.ui.activity.base.BaseListActivity;

/**
 * List screen for the get-record history. The first page is requested from both initViews and
 * loadData.
 */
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
        beginRefresh(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_record;
    }

    /**
     * The request reads pageIndex only after super.beginRefresh has run, so whatever paging state
     * the base class sets for this refresh is what gets sent.
     */
    @Override
    protected void beginRefresh(boolean isRefresh) {
        super.beginRefresh(isRefresh);
        showLoadingView();
        ShopApi.get_record(pageIndex, new RecordCallback(this));
    }

    @Override
    public void setSpanSize() {
        //设置span数目
        gridLayoutManager.setSpanSizeLookup(new RecordSpanLookup(this));
    }

    @Override
    protected void initViews() {
        super.initViews();
        tv_title.setText(getString(R.string.get_recoed));
        // The adapter is attached before the first beginRefresh, so the request is never sent
        // without an adapter on the list.
        adapter = new GetRecordAdapter(this);
        pullToLoadView.setAdapter(adapter);
        initNoticeView();
        beginRefresh(true);
    }
}
