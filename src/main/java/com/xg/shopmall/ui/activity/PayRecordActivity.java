/*
 * Shows a user's pay or withdrawal records as a paged list, chosen by the "type" extra. initViews
 * sets the title, attaches PayRecordAdapter, shows the loading view and asks for the first page.
 * beginRefresh requests page pageIndex for recordType, and PayRecordCallback applies each result
 * on the main thread, handling empty pages, the page count and appending. showLog, from LogView,
 * opens an explanation dialog that its button closes.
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
import com.xg.shopmall.adapter.PayRecordAdapter;
import com.xg.shopmall.ui.LogView;
import com.xg.shopmall.ui.activity.base.BaseListActivity;
import app.util.CommonUtils2;

public class PayRecordActivity extends BaseListActivity
    implements PayRecordAdapter.DialogListener, LogView {

  @Bind(R.id.textview_title) TextView tv_title;

  @Bind(R.id.empty_retrys_view) RelativeLayout mEmptyView;
  PayRecordAdapter payRecordAdapter;
  /**
   * Defaults to 1; only 2 selects the pay record title and any other value the withdrawal title.
   * The value is sent with every page request.
   */
  private int recordType;

  @Override protected void initData() {

  }

  @Override protected void loadData() {

    // Restarts from the first page so the callback replaces the list rather than appending to it.
    pageIndex = 1;
    beginRefresh(true);
  }


  @Override public int getLayoutId() {
    return R.layout.activity_pay_record;
  }

  @Override protected void beginRefresh(boolean isFirstTime) {

    // The request runs on the io scheduler and results arrive on the main thread, where the
    // callback touches views.
    ApiFactory.getApi().getapply_record(ApiParams.typePageParams(recordType, pageIndex)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PayRecordCallback(this));
  }



  @Override public void setSpanSize() {
    gridLayoutManager.setSpanSizeLookup(new PayRecordSpanSizeLookup(this));
  }

  @Override protected void initViews() {
    super.initViews();
    recordType = getIntent().getIntExtra("type", 1);
    if (recordType == 2) {
      tv_title.setText(getString(R.string.pay_record));
    } else {
      tv_title.setText(getString(R.string.with_record));
    }
    payRecordAdapter = new PayRecordAdapter(this);
    pullToLoadView.setAdapter(payRecordAdapter);
    payRecordAdapter.SetDialogListener(this);
    initNoticeView();
    showLoadingView();
    beginRefresh(true);
  }

  /**
   * The given text replaces the dialog title only when it is non-empty; otherwise the layout's own
   * title stays.
   */
  @Override public void showLog(final String url) {
    showLayoutDialog(R.layout.dialog_integral);
    TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
    if (!CommonUtils2.isEmpty(url)) {
      tv_title.setText(url);
    }
    dialog.findViewById(R.id.tv_know).setOnClickListener(new PayRecordKnowClickListener(this));
  }

  /**
   * 一页兑换或提现记录：第一页为空时显示空页面，之后的空页只改底部文字
   */
  static class PayRecordCallback extends DisposableObserver<Result<IntegralRecordBean>> {
    private final PayRecordActivity host;

    PayRecordCallback(PayRecordActivity host) {
      this.host = host;
    }

    @Override public void onNext(Result<IntegralRecordBean> result) {
      if (host.isFinishing()) {
        return;
      }
      host.mPtrFrame.refreshComplete();
      host.refreshing = false;
      IntegralRecordBean bean = result == null ? null : result.getResult();
      // A null result or empty data on page 1 shows the empty layout; on later pages only the
      // footer text changes and the loaded rows stay.
      if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
        if (host.pageIndex > 1) {
          host.payRecordAdapter.setFooterText(true, host.getString(R.string.ber_list_footer_text_not_data));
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
      // For example, pageIndex 2 with all_page 2 sets allItemsLoaded and the no-more-data footer,
      // while page 1 of 3 leaves more to load.
      host.allItemsLoaded = host.pageIndex >= bean.getAll_page();
      if (host.allItemsLoaded) {
        host.pullToLoadView.setCompletedText(host.getString(R.string.ber_list_footer_text_not_data));
      }
      // The second argument appends past page 1 and replaces on page 1.
      host.payRecordAdapter.setSrcData(bean.getData(), host.pageIndex > 1);
    }

    @Override public void onError(Throwable e) {
      host.mPtrFrame.refreshComplete();
      host.refreshing = false;
      host.showErrorView();
    }

    @Override public void onComplete() {
    }
  }

  /**
   * 记录行、列表头和底部都占满两列
   */
  static class PayRecordSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    private final PayRecordActivity host;

    PayRecordSpanSizeLookup(PayRecordActivity host) {
      this.host = host;
    }

    @Override public int getSpanSize(int position) {
      // Until the adapter exists, every position takes 2 spans.
      return host.payRecordAdapter == null ? 2 : host.payRecordAdapter.getSpanSize(position);
    }
  }

  /**
   * 说明弹窗的"知道了"
   */
  static class PayRecordKnowClickListener implements View.OnClickListener {
    private final PayRecordActivity host;

    PayRecordKnowClickListener(PayRecordActivity host) {
      this.host = host;
    }

    @Override public void onClick(View v) {
      host.dismissDialog();
    }
  }
}
