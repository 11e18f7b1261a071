/*
 * Shows the user's points history as a paged list in a pull-to-refresh grid, with the current
 * points total in a header row. initViews fills the title bar, builds the adapter with its header
 * and asks for the current page. Pulls and load-more go through beginRefresh, whose
 * IntegralLogCallback fills the adapter and updates the paging fields inherited from
 * BaseListActivity. fetchUserInfo runs on every resume and on a first-page refresh, and its
 * callback stores the user and writes the points into the header found through findViewById.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.settings.UserStore;
import com.xg.shopmall.bean.IntegralRecordBean;
import com.xg.shopmall.bean.Result;
import com.xg.shopmall.entity.XgUserEntity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.adapter.IntegralLogAdapter;
import com.xg.shopmall.ui.activity.base.BaseListActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 积分"我的积分"
 */
public class IntegralActivity extends BaseListActivity implements View.OnClickListener {
	@Bind( R.id.textview_title ) TextView tv_title;
	@Bind(R.id.tv_use) TextView tv_use;

	IntegralLogAdapter integralLogAdapter;

	/**
	 * Holds both the list and the user-info subscriptions, so one dispose in onDestroy stops every
	 * pending callback.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	@Override
	public int getLayoutId() {
		return R.layout.act_integral;
	}

	@Override
	protected void initData() {}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		super.onRefreshBegin(frame);
		// Only when pageIndex is 1 after the base refresh handling is the points header reloaded
		// along with the list.
		if (pageIndex == 1) {
			fetchUserInfo();
		}
		// beginRefresh in this class ignores its flag, so true and false behave alike.
		beginRefresh(false);
	}

	@Override
	protected void loadData() {
		this.beginRefresh(true);
	}

	@Override
	protected void initAppState() {
		super.initAppState();
	}

	@Override
	public void setSpanSize() {
		this.gridLayoutManager.setSpanSizeLookup(new IntegralSpanSizeLookup(this));
	}

	@Override
	protected void beginRefresh(boolean loading) {
		disposables.add(ApiFactory.getApi().getMonth_Integral(ApiParams.pageParams(pageIndex)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new IntegralLogCallback(this)));
	}

	@Override
	protected void initViews() {
		super.initViews();
		this.tv_title.setText(getString(R.string.integral));
		tv_use.setVisibility(View.VISIBLE);
		tv_use.setText(getString(R.string.integral_state));
		tv_use.setTextColor(getResources().getColor(R.color.gray_9));
		tv_use.setOnClickListener(new UseViewClickListener(this));
		this.integralLogAdapter = new IntegralLogAdapter(this);
		View headerView = View.inflate(this, R.layout.integral_log_head, null);
		integralLogAdapter.setHeaderView(headerView, false);
		this.pullToLoadView.setAdapter(this.integralLogAdapter);
		this.initNoticeView();
		this.beginRefresh(true);
	}

	@Override
	protected void onDestroy() {
		disposables.dispose();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		fetchUserInfo();
	}

	public void fetchUserInfo() {
		disposables.add(ApiFactory.getApi().getXgUserInfo(ApiParams.signedBaseParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new IntegralUserInfoCallback(this)));

	}

	/**
	 * 一页积分明细：第一页为空时显示空页面，之后的空页只改底部文字
	 */
	static class IntegralLogCallback extends DisposableObserver<Result<IntegralRecordBean>> {
		private final IntegralActivity host;

		IntegralLogCallback(IntegralActivity host) {
			this.host = host;
		}

		@Override
		public void onNext(Result<IntegralRecordBean> result) {
			if (host.isFinishing()) {
				return;
			}
			// The refresh indicator is closed and the refreshing flag cleared before the body is
			// checked, so empty and full pages both end the refresh.
			host.mPtrFrame.refreshComplete();
			host.refreshing = false;
			IntegralRecordBean bean = result == null ? null : result.getResult();
			// A null wrapper, null bean, null list or empty list all count as no data: on page 2
			// or later only the footer text changes, on page 1 the empty view replaces the list.
			if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
				if (host.pageIndex > 1) {
					host.integralLogAdapter.setFooterText(true, host.getString(R.string.ber_list_footer_text_not_data));
				} else {
					host.showEmptyView();
				}
				return;
			}
			host.pullToLoadView.isLoadMoreEnabled(true);
			host.showContentView();
			host.total = bean.getTotal();
			host.allPage = bean.getAll_page();
			// True once the page just shown reaches the server's page count, e.g. with all_page 3,
			// page 2 gives false and page 3 gives true and sets the completed footer text.
			host.allItemsLoaded = host.pageIndex >= bean.getAll_page();
			if (host.allItemsLoaded) {
				host.pullToLoadView.setCompletedText(host.getString(R.string.intefral_footer_text_not_data));
			}
			host.integralLogAdapter.setSrcData(bean.getData(), host.pageIndex > 1);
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
	 * 明细行、列表头和底部都占满两列
	 */
	static class IntegralSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
		private final IntegralActivity host;

		IntegralSpanSizeLookup(IntegralActivity host) {
			this.host = host;
		}

		@Override
		public int getSpanSize(int position) {
			// Before initViews creates the adapter every position takes 2 spans; afterwards the
			// adapter decides per position.
			return host.integralLogAdapter == null ? 2 : host.integralLogAdapter.getSpanSize(position);
		}
	}

	/**
	 * 右上角"积分说明"
	 */
	static class UseViewClickListener implements View.OnClickListener {
		private final IntegralActivity host;

		UseViewClickListener(IntegralActivity host) {
			this.host = host;
		}

		@Override
		public void onClick(View v) {
			host.startActivity(new Intent(host, IntergalNoticeActicity.class));
		}
	}

	/**
	 * 用户信息：保存后在列表头显示当前积分
	 */
	static class IntegralUserInfoCallback extends DisposableObserver<XgUserEntity> {
		private final IntegralActivity host;

		IntegralUserInfoCallback(IntegralActivity host) {
			this.host = host;
		}

		@Override
		public void onNext(XgUserEntity user) {
			if (host.isFinishing() || user == null || user.getCode() != 0) {
				return;
			}
			// The user is saved first and the header then shows the points read back from
			// UserStore, so screen and stored value agree.
			UserStore.saveXgUser(host, user);
			TextView points = (TextView) host.findViewById(R.id.tv_integral_points);
			if (points != null) {
				points.setText(String.valueOf(UserStore.getIntegralPoints(host)));
			}
		}

		@Override
		public void onError(Throwable e) {
		}

		@Override
		public void onComplete() {
		}
	}
}
