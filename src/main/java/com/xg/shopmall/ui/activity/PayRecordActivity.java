package com.xg.shopmall.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.xg.shopmall.R;
import com.xg.shopmall.ShopApi;
import com.xg.shopmall.adapter.PayRecordAdapter;
import com.xg.shopmall.ui.LogView;
import com.xg.shopmall.ui.activity.base.BaseListActivity;
import app.util.CommonUtils2;

/**
 * Paged record list. The "type" extra picks both the title and the record type sent with each
 * request.
 */
public class PayRecordActivity extends BaseListActivity
    implements PayRecordAdapter.DialogListener, LogView {

  @Bind(R.id.textview_title) TextView tv_title;

  @Bind(R.id.empty_retrys_view) RelativeLayout mEmptyView;
  PayRecordAdapter payRecordAdapter;
  private int recordType;

  /**
   * Left empty: the adapter and views are set up in initViews.
   */
  @Override protected void initData() {

  }

  /**
   * A reload always starts again from page 1.
   */
  @Override protected void loadData() {

    pageIndex = 1;
    beginRefresh(true);
  }


  @Override public int getLayoutId() {
    return R.layout.activity_pay_record;
  }

  /**
   * isFirstTime is ignored. Unlike PunishListActivity, super.beginRefresh is not called.
   */
  @Override protected void beginRefresh(boolean isFirstTime) {

    ShopApi.getapply_record(pageIndex, recordType, new PayRecordCallback(this));
  }



  @Override public void setSpanSize() {
    gridLayoutManager.setSpanSizeLookup(new PayRecordSpanSizeLookup(this));
  }

  @Override protected void initViews() {
    super.initViews();
    // Defaults to 1. Only 2 shows the pay_record title; any other value shows with_record.
    recordType = getIntent().getIntExtra("type", 1);
    if (recordType == 2) {
      tv_title.setText(getString(R.string.pay_record));
    } else {
      tv_title.setText(getString(R.string.with_record));
    }
    // The adapter must be attached before the first request below.
    payRecordAdapter = new PayRecordAdapter(this);
    pullToLoadView.setAdapter(payRecordAdapter);
    payRecordAdapter.SetDialogListener(this);
    initNoticeView();
    showLoadingView();
    beginRefresh(true);
  }

  /**
   * The dialog title is replaced only when url is non-empty. Otherwise the layout's text stays.
   */
  @Override public void showLog(final String url) {
    showLayoutDialog(R.layout.dialog_integral);
    TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
    if (!CommonUtils2.isEmpty(url)) {
      tv_title.setText(url);
    }
    dialog.findViewById(R.id.tv_know).setOnClickListener(new PayRecordKnowClickListener(this));
  }

}
