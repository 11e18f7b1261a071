package com.xg.shopmall.ui.activity.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.app.AppCompatActivity;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.xg.shopmall.R;
import com.xg.shopmall.ScreenConfig;
import com.xg.shopmall.bean.ActivityBean;
import com.xg.shopmall.bean.GoodsShareBean;
import com.xg.shopmall.bean.PollingMsgBean;
import com.xg.shopmall.listener.AppEventListener;
import com.xg.shopmall.config.ConfigStore;
import com.umeng.analytics.MobclickAgent;
import com.xg.shopmall.core.InstanceManager;
import app.databinding.ImageLoader2;
import com.xg.shopmall.service.PollingService;
import com.xg.shopmall.service.XgService;
import com.xg.shopmall.ui.LogView;
import com.xg.shopmall.ui.activity.SubscribeActivity;
import com.xg.shopmall.util.AdPreference;
import com.xg.shopmall.util.AlarmUtil;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.common.AppManager;
import app.settings.AppConfig;
import app.shop.core.widget.toast.ToastUtils;
import app.util.CommonUtils;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.StatsReporter;
import com.xg.shopmall.bean.AdInfo;
import com.xg.shopmall.bean.Result;
import com.xg.shopmall.entity.MsgInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import lib.net.NetworkUtils;
import com.xg.shopmall.util.TimeUtils;
import com.xg.shopmall.widget.AdDialog;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Timer;

/**
 * Base for every screen. Between onCreate and onDestroy it keeps the activity in the screen
 * manager, registers the polling receiver and overlays a notice view on the content frame.
 */
public abstract class BaseActivity extends AppCompatActivity implements AppEventListener, LogView {
	public static String POLLING_UPDATE_ACTION="com.xg.shopmall.pollingservice.update.message";
	public Handler handler;
	protected String pageName; 
	public Dialog dialog = null;

	private PollingReceiver pollingReceiver;
	public boolean needCheckShareOnResume = true;
	protected boolean startAnimEnabled = true;
	
	private ViewGroup contentView = null;
	View noticeView = null;
	private CircleImageView noticeAvatar = null;
	private TextView noticeText = null;
	private Dialog shareDialog = null;
	private Timer timer = null;
	private long noticeDuration = 4000;

	PollingMsgBean pollingMsg = null;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A subclass that returns 0 or less from getLayoutId gets no layout here and must set its
		// own content view. This has to run before ButterKnife.bind, which looks up views in the
		// current layout.
		if (getLayoutId() > 0) {
			setContentView(getLayoutId());
		}
		ButterKnife.bind(this);
		ScreenConfig.appPaused = false;
		initAppState();
		AppManager.getInstance().pushActivity(this);
		// The handler is created before initViews, and PollingReceiver treats a null handler as
		// "not ready".
		handler = new ActivityHandler(this);
		initNoticeView();
		initViews();
		//注册广播
		pollingReceiver= new PollingReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(POLLING_UPDATE_ACTION);
		registerReceiver(pollingReceiver, filter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// appPaused is shared by all activities. It is still true here only if no other screen was
		// created or resumed since the last onPause. The service starts only after that, once
		// appState exists and nextCheckTime has passed.
		if (ScreenConfig.appPaused && ConfigStore.appState != null) {
			long curTime = System.currentTimeMillis();
			if (curTime > ConfigStore.appState.nextCheckTime) {
				startPollingService();
			}
		}
		ScreenConfig.appPaused = false;
		MobclickAgent.onResume(this);
		if ("baidu".equals("normal")) {
			StatService.onResume(this);
		}
		if(needCheckShareOnResume){
			checkShareCode();
		}
		LogUtils.e("check = "+needCheckShareOnResume);
		// activeCountRecorded starts as true, so the first resume records nothing. onStop clears
		// it only when the whole app goes to the background, so the next resume records one more
		// active count.
		if (!activeCountRecorded) {
			activeCountRecorded = true;
			TimeUtils.setDayActiveCount(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// This is true only when the app as a whole is leaving the foreground, not when switching
		// between its own screens.
		boolean isToBackground = CommonUtils2.isAppInBackground(this);
		if(isToBackground){
			StatsReporter.uploadExposures();
			activeCountRecorded = false;
			TimeUtils.setDayActiveCount(this);
		}


	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Static screen data can be lost while the activity's saved state survives, so it is
		// rebuilt here.
		reinitAppState();
	}
	@Override
	protected void onPause() {
		super.onPause();
		ScreenConfig.appPaused = true;
		MobclickAgent.onPause(this);
		if ("baidu".equals("normal")) {
			StatService.onPause(this);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppManager.getInstance().removeActivity(this);
		popup.manager.RedPacketHelper.release(this);
		if (handler != null) {
			// Only messages and callbacks posted with this activity as their token are removed.
			handler.removeCallbacksAndMessages(this);
		}
		ButterKnife.unbind(this);
		InstanceManager.clearInstance();
		// This pairs with the registration in onCreate. A second unregister of the same receiver
		// throws.
		unregisterReceiver(pollingReceiver);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		applyExitAnim();
		finish();
	}

	
	public  void reportAppShare() {
		ApiFactory.getApi().reportShareRecord(ApiParams.shareChannelParams("app", ConfigStore.appState.shareUrl, 2, null, null, null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShareAppCallback(this));

	}

	/**
	 * 初始化notice view
	 */
	private void initNoticeView() {
		// This guard makes sure the notice view is added to the content frame only once.
		if (noticeView == null) {
			contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
			noticeView = LayoutInflater.from(this).inflate(R.layout.notice_layout, contentView, false);
			contentView.addView(noticeView);
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) noticeView.getLayoutParams();
			int margin = this.getResources().getDimensionPixelSize(R.dimen.size_20);
			// The notice sits just below the toolbar. For example, a 72 px status bar plus a 168
			// px action bar gives a 240 px top margin.
			params.topMargin = CommonUtils.getStatusBarHeight(this) + getResources().getDimensionPixelSize(androidx.appcompat.R.dimen.abc_action_bar_default_height_material);
			params.leftMargin = margin;
			noticeView.setLayoutParams(params);
			noticeAvatar = (CircleImageView) noticeView.findViewById(R.id.imageview_notice_avatar);
			noticeText = (TextView) noticeView.findViewById(R.id.textview_notice);
			// The text background alpha is 100 of 255, about 39% opacity.
			noticeText.getBackground().setAlpha(100);
			noticeView.setOnClickListener(noticeClickListener);
			noticeView.bringToFront();
			// The background is fully transparent, and the view stays hidden until a polling
			// message arrives.
			noticeView.getBackground().setAlpha(0);
			noticeView.setVisibility(View.GONE);
		}
	}

	/**
	 * 页面提示框点击响应
	 */
	private View.OnClickListener noticeClickListener = new NoticeClickListener(this);

	/**
	 * 显示页面提示框
	 * @param pollingMsg
	 */
	private synchronized void showPollingNotice(PollingMsgBean pollingMsg) {
		// A null message shows nothing.
		if (pollingMsg != null) {
			String msg = pollingMsg.getTitle();
			String imgUrl = pollingMsg.getImg();
			// Subclasses can opt out through isNoticeDisabled. SubscribeActivity never shows the
			// notice.
			if (!isNoticeDisabled() && !(BaseActivity.this instanceof SubscribeActivity)) {
				if (noticeView != null) {
					noticeView.setVisibility(View.VISIBLE);
					noticeView.getBackground().setAlpha(0);
					ImageLoader2.loadCircle(BaseActivity.this.getApplication(), imgUrl, 0, 0, noticeAvatar);
					// An empty title keeps whatever text was shown before.
					if (!CommonUtils2.isEmpty(msg)) {
						noticeText.setText(msg);
					}
					// Each call posts its own hide after noticeDuration (4000 ms). None of these
					// is cancelled by later calls.
					noticeView.postDelayed(new NoticeHideRunnable(this), noticeDuration);
				}
			}
		}
	}

	/**
	 * 提示框是否显示
	 * @return
	 */
	protected boolean isNoticeDisabled() {
		return false;
	}

	protected void handleMessage(Message msg) {
	}



	/**
	 * 商品分享弹窗
	 * 
	 * @param data
	 * 
	 */
	private void showShareGoodsDialog(GoodsShareBean data) {
		// Any failure, including a null result or data inside GoodsShareBean, is only printed, and
		// no dialog is shown.
		try {
			ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			if (cmb != null) {
				// Both dialogs are closed first so only one popup is visible.
				dismissDialog();
				dismissShareDialog();
				shareDialog = new Dialog(this, R.style.dialog_bg_dim_enabled);
				shareDialog.setCanceledOnTouchOutside(false);
				shareDialog.setContentView(R.layout.dlg_share_goods);

				final TextView btnLeft = (TextView) shareDialog.findViewById(R.id.textview_btn_left);
				final TextView btnRight = (TextView) shareDialog.findViewById(R.id.textview_btn_right);
				TextView groupName = (TextView) shareDialog.findViewById(R.id.textview_group_content);
				TextView disBuyPrice = (TextView) shareDialog.findViewById(R.id.textview_shop_price); // 优惠价
				LinearLayout layoutGroupPrice = (LinearLayout) shareDialog.findViewById(R.id.layout_group_price);

				layoutGroupPrice.setVisibility(View.GONE);
				// A return value of 0 is treated as no connection. The clipboard is left untouched
				// in this case.
				if(NetworkUtils.getNetworkType(this) == 0){
					btnLeft.setText(getString(R.string.str_cancel));
					btnRight.setText(getString(R.string.str_reload));
					final TextView networkTip = (TextView) shareDialog.findViewById(R.id.textview_network_disable);
					final RelativeLayout layoutGroupContent = (RelativeLayout) shareDialog.findViewById(R.id.layout_group_content);
					layoutGroupContent.setVisibility(View.GONE);
					networkTip.setVisibility(View.VISIBLE);
					final View.OnClickListener networkListener = new NetworkTipClickListener(this);
					btnLeft.setOnClickListener(networkListener);
					btnRight.setOnClickListener(networkListener);
					shareDialog.show();
				}else if (!CommonUtils2.isEmpty(data.getMessage())) {
					// This replaces the layout, so btnLeft, btnRight and the other views looked up
					// above are no longer in the dialog.
					shareDialog.setContentView(R.layout.dlg_group_off_tip);
					final TextView offTip = (TextView) shareDialog
							.findViewById(R.id.textview_off_tip);
					final Button btnConfirm = (Button) shareDialog
							.findViewById(R.id.button_off_confirm);
					offTip.setText(data.getMessage());
					btnConfirm.setOnClickListener(new OffTipClickListener(this));
					shareDialog.show();
					cmb.setText(null);
				} else {
					LogUtils.i("XG--->CommonActivity,pop,222");
					final ImageView imgGroup = (ImageView) shareDialog.findViewById(R.id.imageview_group);
					String downPath = data.getResult().getData().getImg();
					if (!CommonUtils2.isEmpty(downPath)) {
						ImageLoader2.loadCenterCropPlain(this, downPath, imgGroup);
						shareDialog.show();
						cmb.setText(null);
						shareDialog.onWindowFocusChanged(true);
					} else if (!isFinishing()) {
						shareDialog.show();
						cmb.setText(null);
					}
					String good_name = data.getResult().getData().getTitle();
					String coupon_buy_price = data.getResult().getData().getCoupon_buy_price();
					if (!CommonUtils2.isEmpty(good_name)) {
						groupName.setText(good_name);
					}
					if (!CommonUtils2.isEmpty(coupon_buy_price)) {
						disBuyPrice.setVisibility(View.VISIBLE);
						// For example, "19.9" becomes "¥19.9".
						disBuyPrice.setText("¥" + coupon_buy_price);
					}
					// btnLeft keeps the text from the layout. Both buttons share one listener.
					btnRight.setText(getString(R.string.go_to_goods));
					final View.OnClickListener goodsListener = new GoodsShareClickListener(this, data);
					btnLeft.setOnClickListener(goodsListener);
					btnRight.setOnClickListener(goodsListener);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 验证口令，并且获取商品数据
	 *
	 * @param password
	 */
	private void verifyShareCode(String password) {
		ApiFactory.getApi().verifyShareGoods(ApiParams.goodsCodeParams(password)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VerifyShareCallback(this));
	}

	/**
	 * 商品广告弹窗
	 */
	private void showGoodsAdDialog(int adId, int msgType, String msg, String imgUrl, String gotoUrl, GoodsShareBean.ResultBean.DataBean data) {
		// Each adId is shown at most once, and it is marked as shown right after show().
		if (!AdPreference.getAdAlertState(this, adId)) {
			//如果该广告弹窗未弹过
			AdDialog dialog = new AdDialog(this, R.style.dialog_bg_dim_enabled, msg, imgUrl, msgType, gotoUrl, data);
			dialog.show();
			AdPreference.saveAdAlertState(this, adId);
		}
	}

	/**
	 * 专场广告提示框
	 * @param adId
	 * @param msgType
	 * @param msg
	 * @param imgUrl
	 * @param gotoUrl
	 * @param data
	 */
	private void showActivityAdDialog(int adId, int msgType, String msg, String imgUrl, String gotoUrl, ActivityBean data) {
		if (!AdPreference.getAdAlertState(this, adId)) {
			AdDialog dialog = new AdDialog(this, R.style.dialog_bg_dim_enabled, msg, imgUrl, msgType, gotoUrl, data);
			dialog.show();
			AdPreference.saveAdAlertState(this, adId);
		}
	}

	/**
	 * 外链广告弹窗
	 *
	 * @param msgType
	 * @param msg
	 * @param imgUrl
	 * @param gotoUrl
	 */
	private void showAdDialog(int adId, int msgType,
							  String msg, String imgUrl, String gotoUrl) {
		if (!AdPreference.getAdAlertState(this, adId)) {
			AdDialog dialog = new AdDialog(this, R.style.dialog_bg_dim_enabled, msg, imgUrl, msgType, gotoUrl,null);
			dialog.show();
			AdPreference.saveAdAlertState(this, adId);
		}
	}

	/**
	 * 首页广告弹窗
	 */
	protected void requestAlertAd() {
		long curTime = System.currentTimeMillis();
		long lastReqTime = AdPreference.getAdReqLastTime(this);
		boolean rstFlag = AdPreference.getRstPermissionPopFlag(this);
		// Requests are at least one hour apart and need rstFlag set. curTime is handed to the
		// callback.
		if ((curTime - lastReqTime) > DateUtils.HOUR_IN_MILLIS && rstFlag) {
			ApiFactory.getApi().requestAlertAdData(ApiParams.typeParams("0")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AlertAdCallback(this,curTime));
		}
	}

	private boolean activeCountRecorded = true;
	public void checkShareCode() {
		// the share code is the clipboard's plain text (getClipboardText keeps only links)
		android.content.ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
		String password = clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).coerceToText(this));
		// Only a non-empty, all-digit code is verified. Otherwise an ad is requested once app
		// config is loaded, so one call never does both.
		if (!CommonUtils2.isEmpty(password) && CommonUtils2.isNumeric(password)) {
			verifyShareCode(password);
		} else if (AppConfig.isRequestSuccess()) { //申请广告
			requestAlertAd();
		}
	}

	protected abstract void initViews();

	public abstract int getLayoutId();


	public void onBackAction(View view)
	{
		onBackPressed();
	}

	public void onFinishAction(View view)
	{
		finish();
	}

	/**
	 * 初始化设备数据
	 */
	protected void initAppState() {
		ScreenConfig.appPaused = false;
		// Screen size is measured only while unset (0 or less), and it is shared by all screens.
		if (ScreenConfig.screenWidth <= 0) {
			int[] screenWH = {CommonUtils.getScreenWidth(this), CommonUtils.getScreenHeight(this)};
			ScreenConfig.screenWidth = screenWH[0];
			ScreenConfig.screenHeight = screenWH[1];
		}
		ScreenConfig.InitActivity(getApplicationContext());
	}

	/**
	 * 恢复设备数据
	 */
	protected void reinitAppState() {
		if (ScreenConfig.screenWidth <= 0) {
			int[] screenWH = {CommonUtils.getScreenWidth(this), CommonUtils.getScreenHeight(this)};
			ScreenConfig.screenWidth = screenWH[0];
			ScreenConfig.screenHeight = screenWH[1];
		}
		//屏幕信息
		ScreenConfig.reInitInstance(this);
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		// overridePendingTransition must follow the start call. Subclasses turn this off with
		// startAnimEnabled.
		if (startAnimEnabled) {
			applyEnterAnim();
		}
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
		super.startActivityForResult(intent, requestCode, options);
		if (startAnimEnabled) {
			applyEnterAnim();
		}
	}

	private void dismissShareDialog(){
		// The reference is cleared even when the dialog could not be dismissed.
		if(!isFinishing()&&shareDialog !=null &&shareDialog.isShowing()){
			shareDialog.dismiss();
		}
		shareDialog = null;
	}

	public void dismissDialog() {
		if(!isFinishing() && dialog != null&&dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = null;
	}

	/**
	 * This replaces any current dialog with one that does not close on an outside touch.
	 */
	protected void prepareDialog(boolean isDim) {
		dismissDialog();
		int style = R.style.dialog_bg_dim_disabled;
		if (isDim) {
			style = R.style.dialog_bg_dim_enabled;
		}
		dialog = new Dialog(this, style);
		dialog.setCanceledOnTouchOutside(false);
	}
	
	public void showLayoutDialog(int layoutId) {
		prepareDialog(true);
		dialog.setContentView(layoutId);
		dialog.show();
	}

	/**
	 * 启动XgService检查配置、版本和热门搜索
	 */
	protected void startPollingService() {
		Intent service = new Intent(this, XgService.class);
		service.putExtra("check.config", true);
		service.putExtra("check.version",true);
		// Extras are matched by exact key, so these strings must stay spelled as they are.
		service.putExtra("get_hot_seaarch",true);
		startService(service);
	}
	
	/**
	 * 清掉 WebView 内核留在静态字段里的配置回调，它会一直引用最后一个打开网页的页面
	 */
	protected static void releaseAllWebViewCallback() {
		try {
			java.lang.reflect.Field callback = Class.forName("android.webkit.BrowserFrame").getDeclaredField("sConfigCallback");
			callback.setAccessible(true);
			callback.set(null, null);
		} catch (Exception e) {
			LogUtils.i("releaseAllWebViewCallback: " + e);
		}
	}

	protected void applyEnterAnim() {
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	protected void applyExitAnim() {
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

    public void setButtonStyle(TextView btn, boolean isActive) {
        if (isActive) {
            btn.setBackgroundResource(R.drawable.bg_submit_high_button);
        } else {
            btn.setBackgroundResource(R.drawable.bg_submit_gray_buttom);
        }
    }


	/**
	 * 请求气泡信息
	 */
	public synchronized void requestPollingMsg(){
		ApiFactory.getApi().requestBubblePollingMessage(ApiParams.signedBaseParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PollingMsgCallback(this));
	}

	protected boolean isShowCouponLiveMsg(){
		return false;
	}

	/**
	 * 定时任务广播，用于定时获取 自定义气泡消息
	 */
	protected class PollingReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Broadcasts are ignored while the activity is finishing or before onCreate has
			// created the handler.
			if(isFinishing()|| handler==null){
				return;
			}
			if(intent!=null &&POLLING_UPDATE_ACTION.equals(intent.getAction())){
				requestPollingMsg();
				long timerDuration = intent.getLongExtra("timer_duration", 0);
				int intentCode = intent.getIntExtra("intent_code",-1);
				// The defaults 0 and -1 mean an extra was missing. The alarm is rescheduled only
				// when both are present.
				if(timerDuration!=0&&intentCode!=-1){//判断定时器时间数据是否正确
					long tomorrowStamp=TimeUtils.getTomorrowTime(timerDuration);
					DateUtils.formatDateTime(context, tomorrowStamp, DateUtils.FORMAT_SHOW_TIME
							| DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE);
					AlarmUtil.setAlarm(getBaseContext(), PollingService.class,
							tomorrowStamp,intentCode);
				}

			}
		}

	}

	/**
	 * 把消息交给页面的 handleMessage；页面已回收时丢弃
	 */
	static class ActivityHandler extends Handler {
		private final java.lang.ref.WeakReference<BaseActivity> host;

		ActivityHandler(BaseActivity host) {
			this.host = new java.lang.ref.WeakReference<>(host);
		}

		@Override
		public void handleMessage(Message msg) {
			BaseActivity activity = host.get();
			if (activity != null && !activity.isFinishing()) {
				activity.handleMessage(msg);
			}
		}
	}

	/**
	 * 分享 App 成功后上报，服务端有提示（如获得积分）时弹出
	 */
	static class ShareAppCallback extends DisposableObserver<MsgInfo> {
		private final BaseActivity host;

		ShareAppCallback(BaseActivity host) {
			this.host = host;
		}

		@Override
		public void onNext(MsgInfo info) {
			if (info != null && info.getCode() == 0 && !CommonUtils2.isEmpty(info.getMessage()) && !host.isFinishing()) {
				ToastUtils.show(info.getMessage());
			}
		}

		@Override
		public void onError(Throwable e) {
			LogUtils.e("share_app: " + e.getMessage());
		}

		@Override
		public void onComplete() {
		}
	}

	/**
	 * 点击气泡：收起气泡，消息带链接时打开网页
	 */
	static class NoticeClickListener implements View.OnClickListener {
		private final BaseActivity host;

		NoticeClickListener(BaseActivity host) {
			this.host = host;
		}

		@Override
		public void onClick(View v) {
			host.noticeView.setVisibility(View.GONE);
			if (host.pollingMsg != null && !CommonUtils2.isEmpty(host.pollingMsg.getUrl())) {
				app.databinding.PageNavigator.openSonicWebView(host, host.pollingMsg.getTitle(), host.pollingMsg.getUrl());
			}
		}
	}

	/**
	 * 气泡显示 noticeDuration 后收起
	 */
	static class NoticeHideRunnable implements Runnable {
		private final BaseActivity host;

		NoticeHideRunnable(BaseActivity host) {
			this.host = host;
		}

		@Override
		public void run() {
			if (host.noticeView != null) {
				host.noticeView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 无网络时的口令弹窗：取消关闭弹窗，重新加载则关闭后再验证一次剪贴板口令
	 */
	static class NetworkTipClickListener implements View.OnClickListener {
		private final BaseActivity host;

		NetworkTipClickListener(BaseActivity host) {
			this.host = host;
		}

		@Override
		public void onClick(View v) {
			host.dismissShareDialog();
			if (v.getId() == R.id.textview_btn_right) {
				host.checkShareCode();
			}
		}
	}

	/**
	 * 团购下架提示的确定按钮
	 */
	static class OffTipClickListener implements View.OnClickListener {
		private final BaseActivity host;

		OffTipClickListener(BaseActivity host) {
			this.host = host;
		}

		@Override
		public void onClick(View v) {
			host.dismissShareDialog();
		}
	}

	/**
	 * 分享商品弹窗：两个按钮都关闭弹窗，右边的"去看看"再打开商品
	 */
	static class GoodsShareClickListener implements View.OnClickListener {
		private final BaseActivity host;
		private final GoodsShareBean data;

		GoodsShareClickListener(BaseActivity host, GoodsShareBean data) {
			this.host = host;
			this.data = data;
		}

		@Override
		public void onClick(View v) {
			host.dismissShareDialog();
			if (v.getId() == R.id.textview_btn_right) {
				app.databinding.PageNavigator.openTaobaoItem(host, data.getResult().getData().getSource_id());
			}
		}
	}

	/**
	 * 口令验证结果交给分享商品弹窗
	 */
	static class VerifyShareCallback extends DisposableObserver<GoodsShareBean> {
		private final BaseActivity host;

		VerifyShareCallback(BaseActivity host) {
			this.host = host;
		}

		@Override
		public void onNext(GoodsShareBean bean) {
			if (bean != null && !host.isFinishing()) {
				host.showShareGoodsDialog(bean);
			}
		}

		@Override
		public void onError(Throwable e) {
			LogUtils.e("verifyShareGoods: " + e.getMessage());
		}

		@Override
		public void onComplete() {
		}
	}

	/**
	 * 首页广告：记下这次请求的时间，按广告带的商品、专题或链接弹出对应的广告弹窗
	 */
	static class AlertAdCallback extends DisposableObserver<Result<AdInfo>> {
		private final BaseActivity host;
		private final long requestTime;

		AlertAdCallback(BaseActivity host, long requestTime) {
			this.host = host;
			this.requestTime = requestTime;
		}

		@Override
		public void onNext(Result<AdInfo> result) {
			AdPreference.saveAdReqLastTime(host, requestTime);
			AdInfo ad = result == null || result.getCode() != 0 ? null : result.getResult();
			if (ad == null || host.isFinishing()) {
				return;
			}
			if (ad.goods != null) {
				host.showGoodsAdDialog(ad.id, ad.type, ad.title, ad.image, ad.url, ad.goods);
			} else if (ad.activity != null) {
				host.showActivityAdDialog(ad.id, ad.type, ad.title, ad.image, ad.url, ad.activity);
			} else if (!CommonUtils2.isEmpty(ad.image)) {
				host.showAdDialog(ad.id, ad.type, ad.title, ad.image, ad.url);
			}
		}

		@Override
		public void onError(Throwable e) {
			LogUtils.e("requestAlertAdData: " + e.getMessage());
		}

		@Override
		public void onComplete() {
		}
	}

	/**
	 * 气泡消息：记下并显示
	 */
	static class PollingMsgCallback extends DisposableObserver<Result<PollingMsgBean>> {
		private final BaseActivity host;

		PollingMsgCallback(BaseActivity host) {
			this.host = host;
		}

		@Override
		public void onNext(Result<PollingMsgBean> result) {
			if (result != null && result.getCode() == 0 && result.getResult() != null && !host.isFinishing()) {
				host.pollingMsg = result.getResult();
				host.showPollingNotice(host.pollingMsg);
			}
		}

		@Override
		public void onError(Throwable e) {
			LogUtils.e("requestBubblePollingMessage: " + e.getMessage());
		}

		@Override
		public void onComplete() {
		}
	}

}
