package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.xg.shopmall.R;
import com.xg.shopmall.ShopApi;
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
		if (pageIndex == 1) {
			checkInTegral();
		}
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

	/**
	 * Ignores the flag and does not call super; always requests the log page at the current
	 * pageIndex.
	 */
	@Override
	protected void beginRefresh(boolean loading) {
		ShopApi.getMonth_Integral(pageIndex, new IntegralLogCallback(this));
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
		// Header is attached before the adapter is handed to the list.
		View headerView = View.inflate(this, R.layout.integral_log_head, null);
		integralLogAdapter.setHeaderView(headerView, false);
		this.pullToLoadView.setAdapter(this.integralLogAdapter);
		this.initNoticeView();
		// First log page is requested here as well as by loadData.
		this.beginRefresh(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// User info is requested again on every resume.
		checkInTegral();
	}

	public void checkInTegral() {
		ShopApi.getUserInfo(new IntegralUserInfoCallback(this));
	}
}
