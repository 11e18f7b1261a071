/*
 * Lets the user submit an order number to claim points. The text watcher enables or disables the
 * submit button's look as the user types. A tap runs getOrderIntegral, which validates the input
 * and sends it on an IO thread, and OrderIntegralCallback2 handles the reply on the main thread.
 * The submitting flag blocks a second request until the callback reports an error or completion,
 * and onDestroy disposes the stored callback.
 */
package com.xg.shopmall.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.xg.shopmall.R;
import com.xg.shopmall.ScreenConfig;
import android.content.Intent;
import app.api.ApiFactory;
import app.api.ApiParams;
import com.xg.shopmall.entity.MsgInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;
import app.shop.core.widget.toast.ToastUtils;
import app.util.MmkvUtils;

public class GetIntegralActivity extends BaseActivity implements View.OnClickListener {
	@Bind(R.id.edt_order_num)
	EditText edt_order;
	@Bind(R.id.text_get)
	TextView text_get;
	@Bind(R.id.tv_use)
	TextView tv_use;

	@Bind(R.id.img_method1)ImageView img_method1;
	@Bind(R.id.img_method2)ImageView img_method2;
	@Bind(R.id.img_method3)ImageView img_method3;

	String qqCustomService;
	int qqCustomServiceType;
	boolean submitting = false;
	OrderIntegralCallback2 orderCallback;
	@Override public int getLayoutId() {
		return R.layout.activity_get_integral;
	}

	@Override protected void initViews() {
		((TextView) findViewById(R.id.textview_title)).setText(getString(R.string.get_integral));
		edt_order.addTextChangedListener(orderTextWatcher);
		tv_use.setVisibility(View.VISIBLE);
		// tv_use is not in the @OnClick list, so its listener is set here to reach the tv_use case
		// of onClick.
		tv_use.setOnClickListener(this);
		tv_use.setText(getString(R.string.get_recoed));

		RelativeLayout.LayoutParams method1Params = (RelativeLayout.LayoutParams)img_method1.getLayoutParams();
		// Each image is 70% of the screen width and 1.63 times that tall, truncated to int; a 1080
		// px wide screen gives about 756 by 1232.
		method1Params.width = (int)(ScreenConfig.screenWidth*0.7);
		method1Params.height = (int)(ScreenConfig.screenWidth*0.7*1.63);

		RelativeLayout.LayoutParams method2Params = (RelativeLayout.LayoutParams)img_method2.getLayoutParams();
		method2Params.width = (int)(ScreenConfig.screenWidth*0.7);
		method2Params.height = (int)(ScreenConfig.screenWidth*0.7*1.63);

		RelativeLayout.LayoutParams method3Params = (RelativeLayout.LayoutParams)img_method3.getLayoutParams();
		method3Params.width = (int)(ScreenConfig.screenWidth*0.7);
		method3Params.height = (int)(ScreenConfig.screenWidth*0.7*1.63);

		img_method1.setLayoutParams(method1Params);
		img_method2.setLayoutParams(method2Params);
		img_method3.setLayoutParams(method3Params);

		qqCustomService = MmkvUtils.getString(this, "feed_back_qq_custom_service", null, "config_pref");
		qqCustomServiceType = MmkvUtils.getInt(this, "feed_back_qq_custom_service_type", 0, "config_pref");
	}

	@Override public void setButtonStyle(TextView btn, boolean enable) {
		super.setButtonStyle(btn, enable);
		// The base styling is applied first, then the background is swapped so the enabled and
		// disabled looks differ.
		btn.setBackgroundResource(enable ? R.drawable.bg_submit_high_button : R.drawable.shape_apply_for_bg);
	}

	@OnClick( R.id.text_get)
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.text_get:
			getOrderIntegral();
				break;

			case R.id.tv_use:
				startActivity(new Intent(this, GetRecordActivity.class));
			break;
		}
	}

	private TextWatcher orderTextWatcher = new TextWatcher() {
		@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		// Any non-empty text, even only spaces, marks the button enabled; the length check waits
		// for the tap.
		@Override public void afterTextChanged(Editable s) {
			if (!TextUtils.isEmpty(s)) {
				setButtonStyle(text_get, true);
			} else {
				setButtonStyle(text_get, false);
			}
		}
	};


	/**
	 * 获得积分
	 */
	public void getOrderIntegral() {
		// The flag is set below before sending and cleared only by the callback's onError or
		// onComplete, so taps during a request are dropped.
		if (submitting) {
			return;
		}
		if(CommonUtils2.isEmpty(edt_order.getText().toString())){
			Toast.makeText(this,"请输入订单编号",Toast.LENGTH_SHORT).show();
			return;
		}

		// Trimmed input shorter than 15 characters is rejected: 14 digits with surrounding spaces
		// fail, and 15 pass.
		if(edt_order.getText().toString().trim()!=null && edt_order.getText().toString().trim().length()<15){
			ToastUtils.show("请填写正确的订单编号");
			return;
		}

		// The text is sent trimmed, as it was validated.
		submitting = true;
		// Kept in a field so onDestroy can dispose it; each new request replaces the reference.
		orderCallback = new OrderIntegralCallback2(this);
		ApiFactory.getJfhbApi().queryAddOrder(ApiParams.orderIdParams(edt_order.getText().toString().trim())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(orderCallback);

	}

	@Override
	protected void onDestroy() {
		if (orderCallback != null) {
			// Disposing stops further callbacks, so none reach the views of a destroyed activity.
			orderCallback.dispose();
		}
		super.onDestroy();
	}

	/**
	 * 提交订单号的结果：成功时清空输入并打开获得记录，失败时提示服务端的说明
	 */
	static class OrderIntegralCallback2 extends DisposableObserver<MsgInfo> {
		private final GetIntegralActivity host;

		OrderIntegralCallback2(GetIntegralActivity host) {
			this.host = host;
		}

		@Override
		public void onNext(MsgInfo info) {
			if (host.isFinishing()) {
				return;
			}
			// This runs only when CommonUtils2.checkResult accepts the reply. The server message
			// is shown if present, otherwise a default, and then the input is cleared and the
			// record screen opened.
			if (CommonUtils2.checkResult(host, info)) {
				ToastUtils.show(CommonUtils2.isEmpty(info.getMessage()) ? "提交成功" : info.getMessage());
				host.edt_order.setText("");
				host.startActivity(new Intent(host, GetRecordActivity.class));
			}
		}

		@Override
		public void onError(Throwable e) {
			// Clears the guard so the user can retry after a failure.
			host.submitting = false;
			ToastUtils.show(host.getString(R.string.network_error_tips));
		}

		@Override
		public void onComplete() {
			host.submitting = false;
		}
	}
}
