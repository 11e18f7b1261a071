/*
 * Runs the main screen: a bottom bar of NavigationButtons swaps lazily created fragments inside
 * fl_container, and each button holds its own fragment once shown. currentNavButton and
 * previousNavButton record the selection that selectNavButton, switchFragment, back handling and
 * onActivityResult all read. onCreate starts background work (permission prompt, polling service,
 * user and server-time requests, a broadcast receiver for update and coupon-refresh actions) and
 * stops early if no AppState is configured. Push extras on the intent are routed to tabs or other
 * activities, and update, rating and permission dialogs are built here. onDestroy undoes the
 * receiver registration and stops the polling service.
 */
package com.xg.shopmall.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.auth.third.ui.context.CallbackContext;
import com.umeng.analytics.MobclickAgent;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.util.CommonUtils;
import app.util.DeviceUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.R;
import com.xg.shopmall.ScreenConfig;
import com.xg.shopmall.bean.ActivityBean;
import com.xg.shopmall.bean.ErrorBean;
import com.xg.shopmall.bean.MyMessageResultInfo;
import com.xg.shopmall.bean.Result;
import com.xg.shopmall.bean.ServerTime;
import com.xg.shopmall.bean.UpdateVerBean;
import com.xg.shopmall.bean.UserCreateVerifyBean;
import com.xg.shopmall.callback.ActivityCallback;
import com.xg.shopmall.callback.RequestCallback;
import com.xg.shopmall.config.AppState;
import com.xg.shopmall.config.ConfigStore;
import com.xg.shopmall.popup.PopupView;
import com.xg.shopmall.sdk.TbItemSearchManager;
import com.xg.shopmall.utils.BaiChuanSdk;
import com.xg.shopmall.service.PollingService;
import com.xg.shopmall.service.XgService;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import com.xg.shopmall.ui.category.CategoryActivity;
import com.xg.shopmall.ui.fragment.CouponFragment;
import com.xg.shopmall.ui.fragment.HomepageFragment;
import com.xg.shopmall.ui.fragment.PerCenterFragment;
import com.xg.shopmall.ui.fragment.ShoppingCartFragment;
import com.xg.shopmall.update.UpdateManager;
import com.xg.shopmall.util.AdPreference;
import com.xg.shopmall.util.AlarmUtil;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.shop.core.widget.toast.ToastUtils;
import app.databinding.PageNavigator;
import app.util.MmkvUtils;
import app.util.StatsReporter;
import com.xg.shopmall.util.TimeUtils;
import com.xg.shopmall.widget.NavigationButton;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements View.OnClickListener,
        ActivityCallback {
    @Bind(R.id.nav_btn_homepage)
    NavigationButton navBtnHomepage;
    @Bind(R.id.nav_btn_cartspage)
    NavigationButton navBtnCartspage;
    @Bind(R.id.nav_btn_personal)
    NavigationButton navBtnPerCenter;
    NavigationButton couponNavButton;

    @Bind(R.id.fl_container)
    FrameLayout flContainer;
    @Bind(R.id.img_guid1)
    ImageView img_guid1;
    @Bind(R.id.img_guid2)
    ImageView img_guid2;
    @Bind(R.id.img_guid3)
    ImageView img_guid3;
    @Bind(R.id.img_guid4)
    ImageView img_guid4;
    @Bind(R.id.rl_guid_bg)
    RelativeLayout rl_guid_bg;

    /**
     * The tab that is showing now; stays null until the first selectNavButton call, and is
     * compared by identity, not by id.
     */
    private NavigationButton currentNavButton;
    /**
     * Set by switchFragment to the tab that was left, so onActivityResult can return to it after
     * the cart screen closes.
     */
    private NavigationButton previousNavButton;

    /**
     * Time in milliseconds of the back press that showed the exit toast; used for the two-press
     * exit check.
     */
    private long lastBackPressTime;

    private PopupView popupView;
    private AlertDialog permissionDialog;
    private HomepageFragment homepageFragment;

    // 推送只在首次启动时处理一次
    private boolean pushPending = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_main;
    }

    //推送状态
    @Override
    public boolean isShowCouponLiveMsg() {
        // Returns true when any of the three buttons is still null. Otherwise it returns true only
        // if the coupon live view counts as hidden and the personal tab is not showing.
        // isCouponLiveHidden already returns true whenever the coupon tab is not current, so on
        // the homepage tab this gives true, and on the personal tab it gives false.
        return currentNavButton == null || couponNavButton == null
                || navBtnPerCenter == null || (isCouponLiveHidden() && (currentNavButton != navBtnPerCenter));
    }


    @Override
    protected void initViews() {
        navBtnHomepage.initSource(R.drawable.nav_home_page_selector, R.string.nav_homepage,
                HomepageFragment.class);
        navBtnCartspage.initSource(R.drawable.nav_shopping_cart_selector, R.string.nav_cartspage,
                ShoppingCartFragment.class);
        navBtnPerCenter.initSource(R.drawable.nav_per_center_selector, R.string.nav_per_center,
                PerCenterFragment.class);


        // Selecting the homepage here makes it the first fragment added to fl_container and sets
        // currentNavButton before any click or push can arrive.
        selectNavButton(navBtnHomepage);
    }

    /**
     * Index of the guide image showing now, from 0 to 3; it moves past 3 only on the tap that
     * closes the overlay.
     */
    int guidePosition = 0;
    int[] guideImageIds = new int[]{R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4};
    private UpdateReceiver updateReceiver = null;
    Dialog updateDialog = null;
    private Dialog commentDialog = null;
    /**
     * Set from the last update info shown; true when its status is 2.
     */
    boolean forceUpdate = false;
    private AppState appState = null;

    private void showGuideIfNeeded() {
        ImageView[] imageViews = {img_guid1, img_guid2, img_guid3, img_guid4};
        // The "isGuids" flag in the "config" store is written only when the guide finishes, so the
        // overlay comes back on every onResume until the user taps through all four images.
        if (!MmkvUtils.getBoolean(this, "isGuids", false, "config")) {
            rl_guid_bg.setVisibility(View.VISIBLE);
            img_guid1.setVisibility(View.VISIBLE);
            rl_guid_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageView[] guideViews = {img_guid1, img_guid2, img_guid3, img_guid4};
                    // Worked taps: the first overlay tap makes guidePosition 1 and shows only
                    // img_guid2; the third tap shows img_guid4; the fourth gives 4, which is above
                    // 3, so the overlay is hidden and the flag is stored.
                    guidePosition++;
                    if (guidePosition > 3) {
                        rl_guid_bg.setVisibility(View.GONE);
                        MmkvUtils.putBoolean(MainActivity.this, "isGuids", true, "config");
                    } else
                        for (int i = 0; i < 4; i++)
                            if (i == guidePosition)
                                guideViews[i].setVisibility(View.VISIBLE);
                            else
                                guideViews[i].setVisibility(View.GONE);
                }
            });
        } else {
            rl_guid_bg.setVisibility(View.GONE);
        }


    }

    @Override
    protected void initAppState() {
        super.initAppState();

        // ApiFactory.host fills the format pattern before the path "/common/check" is placed into
        // its %s; the resulting URL is handed to UpdateManager with notification id 998 and
        // showMsg off.
        String url = String.format(ApiFactory.host("https://api.store.example%s"), "/common/check");
        UpdateManager.create(this).setUrl(url).setNotifyId(998).setShowMsg(false).check();
    }

    @Override
    @OnClick({R.id.nav_btn_homepage, R.id.nav_btn_cartspage, R.id.nav_btn_personal})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_btn_homepage: //首页
                selectNavButton(navBtnHomepage);
                break;

            case R.id.nav_btn_cartspage: // 购物车
                // Both branches select the cart tab. Only a logged-in user is also sent to
                // ShoppingCartActivity, with request code 20, which onActivityResult reads back.
                if (BaiChuanSdk.isLoggedIn()) {
                    selectNavButton(navBtnCartspage);
                    startActivityForResult(new Intent(this, ShoppingCartActivity.class), 20);
                } else {
                    selectNavButton(navBtnCartspage);
                }
                break;

            case R.id.nav_btn_personal:
                selectNavButton(navBtnPerCenter);
                // The message request runs only while the stored "pref_per_msg_dot" flag is false;
                // once it is true, opening the personal tab makes no network call.
                boolean isShowNewMgsDot = MmkvUtils.getBoolean(this, "pref_per_msg_dot", false, "config_pref");
                if (!isShowNewMgsDot) {
                    refreshMessageDot();
                }

                break;
        }
    }

    /**
     * Fetches the message list for the stored "message_sid" and shows the personal-center dot
     * when the list is non-empty. There is no request when the sid is empty. On failure the dot is
     * left as it was.
     */
    private void refreshMessageDot() {
        String messageSid = MmkvUtils.getString(this, "message_sid", null, "config_pref");
        if (!CommonUtils2.isEmpty(messageSid)) {
            ApiFactory.getApi().requestNewMsgLists(ApiParams.fieldParams("sid", messageSid)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestCallback<MyMessageResultInfo>() {
                        @Override
                        public void onSuccess(MyMessageResultInfo bean, String responseStr) {
                            if (bean != null && bean.getCode() == 0 && bean.getResult() != null) {
                                navBtnPerCenter.setShowDot(!bean.getResult().getList().isEmpty());
                            }
                        }

                        @Override
                        public void onFailure(ErrorBean errorBean) {
                        }
                    }

            );
        }
    }

    private boolean isCouponLiveHidden() {
        boolean result = true;
        // Defaults to true, so the live view counts as hidden whenever the coupon tab is not
        // current or its fragment has not been created yet.
        if (couponNavButton != null && currentNavButton == couponNavButton) {
            CouponFragment couponFragment = (CouponFragment) couponNavButton.getFragment();
            if (couponFragment != null) {
                result = couponFragment.couponLiveIsHidden();
            }
        }

        return result;
    }


    private void selectCouponDelayed() {
        selectNavButton(couponNavButton);
        // The posted runnable has an empty body, so only the tab switch above has an effect.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 300);
    }

    /**
     * Maps a tab to the number reported with the "nav" page view: homepage 1, cart 4, personal 5.
     * Any other id, such as a coupon button, reports 0.
     */
    private int getStatIndex(NavigationButton navButton) {
        int index = 0;
        switch (navButton.getId()) {
            case R.id.nav_btn_homepage:
                index = 1;
                break;
            case R.id.nav_btn_cartspage:
                index = 4;
                break;
            case R.id.nav_btn_personal:
                index = 5;
                break;
        }

        return index;
    }


    // 底部导航按钮选择事件
    private boolean selectNavButton(NavigationButton navButton) {
        // Returns true when nothing changed (a null button or the tab already showing) and false
        // after an actual switch. A null button can come from couponNavButton or from
        // previousNavButton when no earlier tab exists.
        if (navButton == null) {
            return true;
        }

        // 如果导航发生改变
        NavigationButton oldNavButton = null;
        if (currentNavButton != null) {
            oldNavButton = currentNavButton;
            // 如果按钮相同则忽略
            if (oldNavButton == navButton) {
                return true;
            }
            // Deselecting the old button before selecting the new one keeps exactly one button
            // marked selected.
            oldNavButton.setSelected(false);
        }
        navButton.setSelected(true);
        StatsReporter.reportPageView("nav", String.valueOf(getStatIndex(navButton)), 0);
        switchFragment(oldNavButton, navButton);
        // currentNavButton is updated only after switchFragment, because switchFragment receives
        // the old button as a parameter and records it as previousNavButton.
        currentNavButton = navButton;


        return false;
    }

    private void switchFragment(NavigationButton oldNavButton, NavigationButton navButton) {

        previousNavButton = oldNavButton;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // 如果默认的rootview的fragment不为null,则隐藏它
        if (oldNavButton != null && oldNavButton.getFragment() != null) {
            ft.hide(oldNavButton.getFragment());
        }
        if (navButton != null) {
            // Each fragment is created the first time its tab is selected, from the class given to
            // initSource, and is stored on the button. Later selections only show it again.
            if (navButton.getFragment() == null) {
                // 如果当前正要显示的fragment尚未初始化，则初始化它并添加具有指定tag的内容视图
                Fragment fragment = Fragment.instantiate(this, navButton.getClx().getName(),
                        null);
                ft.add(R.id.fl_container, fragment, navButton.getTag());
                navButton.setFragment(fragment);
            } else {
                ft.show(navButton.getFragment());
            }
        }
        // commitAllowingStateLoss lets the switch commit even when it is triggered after the
        // activity state has been saved, such as from onActivityResult or a delayed runnable; in
        // that case the change may not be restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Index 0, the phone-state permission, is the only entry that hasPhonePermission and the
     * result handling check. The storage permission is requested alongside it.
     */
    private String[] requiredPermissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Shown after the user has refused and the system will no longer show its own prompt. The
     * confirm button opens the app's settings page, and the result comes back to onActivityResult
     * with request code 8.
     */
    private void showPermissionSecondDialog() {

        permissionDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.permission_dlg_title))
                .setMessage(getString(R.string.permission_dlg_second_content))
                .setPositiveButton(getString(R.string.permission_dlg_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ScreenConfig.statisticsOneKeyClickEvent("第二次-读取手机状态-弹框-确定");
                        openAppSettings();

                    }
                })
                .setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ScreenConfig.statisticsOneKeyClickEvent("第二次-读取手机状态-弹框-取消");
                    }
                })
                .setCancelable(false)
                .show();
    }

    final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        // Request code 8 is shared with the runtime permission request, so onActivityResult and
        // onRequestPermissionsResult both recognise a return from this page by the same code.
        startActivityForResult(intent, 8);
    }

    final void showPermissionFirstDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.permission_dlg_title))
                .setMessage(getString(R.string.permission_dlg_first_content))
                .setPositiveButton(getString(R.string.permission_dlg_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ScreenConfig.statisticsOneKeyClickEvent("第一次-读取手机状态-弹框-确定");
                        requestStoragePermissions();
                    }
                })
                .setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ScreenConfig.statisticsOneKeyClickEvent("第一次-读取手机状态-弹框-取消");
                    }
                })
                .setCancelable(false)
                .show();
    }

    final void requestStoragePermissions() {
        ActivityCompat.requestPermissions(this, requiredPermissions, 8);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions, grantResults);
        if (requestCode == 8 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the first grant result is read. A refusal leads to the settings dialog only
            // when shouldShowRequestPermissionRationale is false, which means the user has blocked
            // further prompts. An empty result array does nothing.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //需用户手动打开,如果没有被禁止,在这里可以做一个权限说明的dialog
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    showPermissionSecondDialog();
                }
            } else if (grantResults.length > 0) {
                //有权限
                ToastUtils.show(getString(R.string.get_permission_successed));
            }
        }
        // Every result, whatever its request code, is also passed on to EasyPermissions so its
        // annotated callbacks on this activity still run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    final boolean hasPhonePermission() {
        return ContextCompat.checkSelfPermission(this, requiredPermissions[0]) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * When the permission is already held, the stored pop flag is set, so this startup check does
     * not run again. The same flag also gates showUpdateDialog.
     */
    private void checkPermissionOnStart() {
        if (!hasPhonePermission()) {
            showPermissionFirstDialog();
        } else {
            AdPreference.saveRstPermissionPoped(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appState = ConfigStore.appState;
        // ConfigStore.appState is static and can be null, for example if the process was restarted
        // without it being set; the activity finishes instead of running with it, and
        // requestCreateUser's callback relies on it being non-null.
        if (appState == null) {
            finish();
            return;
        }

        boolean isPopPermRstDlg = AdPreference.getRstPermissionPopFlag(this);
        // Runtime permissions exist only from Android 6.0 (API 23); below that the startup prompt
        // is skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 6.0才用动态权限
            if( !isPopPermRstDlg){
                checkPermissionOnStart();
            }
        }
        startPollingService();
        requestCreateUser();
        ConfigStore.increaseRunTime(getBaseContext());
        registerUpdateReceiver();
        AdPreference.clearFollowStatus(this);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        requestServerTime();

        //首页第一次进来，显示新手指引
        needCheckShareOnResume = MmkvUtils.getBoolean(this, "isGuids", false, "config");
        //获取设备信息
        DeviceUtils.getImei(this);


    }

    private void requestServerTime() {
        ApiFactory.getApi().requestServerTime(ApiParams.signedBaseParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestCallback<Result<ServerTime>>() {
            @Override
            public void onSuccess(Result<ServerTime> result, String responseString) {
                if (result != null && result.getCode() == 0) {
                    // On success the server date is passed on as a string. A failure stores an
                    // empty string instead, so the value is always set after this request
                    // finishes.
                    TbItemSearchManager.setServerTime(String.valueOf(result.getResult().getDate()));
                }
            }

            @Override
            public void onFailure(ErrorBean errorBean) {
                TbItemSearchManager.setServerTime("");
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // setIntent is needed because handlePushIntent reads its extras through getIntent();
        // without it, a push that arrives while the activity is alive would be handled with the
        // old intent's extras.
        setIntent(intent);
        int tabIndex = intent.getIntExtra("start.mainactivity", 0);
        // Only a tab index of 2 is treated as a push launch. Any other value, including the
        // default 0, is ignored here.
        if (tabIndex == 2) {
            // 推送点击进入
            handlePushIntent();
            LogUtils.e("onNewIntent ");
        }
    }


    private void requestCreateUser() {

        ApiFactory.getApi().requestCreateUser(ApiParams.signedBaseParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestCallback<UserCreateVerifyBean>() {


            @Override
            public void onSuccess(UserCreateVerifyBean obj, String responseString) {

                if (obj == null) {
                    return;
                }
                // Only a code of 0 with a result updates the user star and the static os and
                // device fields; a null body or any other code leaves them unchanged.
                if (obj.getCode() == 0 && obj.getResult() != null) {
                    appState.setUserStar(obj.getResult().getStar());
                    ScreenConfig.statisticsUserEvent();

                    ScreenConfig.os = android.os.Build.VERSION.RELEASE;
                    ScreenConfig.device = DeviceUtils.getDeviceModel();
                }

            }

            @Override
            public void onFailure(ErrorBean errorBean) {
            }
        });
    }

    private void registerUpdateReceiver() {

        // Registers only once per activity. unregisterUpdateReceiver nulls the field, so a later
        // call could register again.
        if (updateReceiver == null) {
            updateReceiver = new UpdateReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("show.update.dialog");
            intentFilter.addAction("action_flag_refresh_coupon_live_tab");
            // Integer.MAX_VALUE is used as the filter priority so this receiver is placed first
            // among receivers of the same action.
            intentFilter.setPriority(Integer.MAX_VALUE);
            registerReceiver(updateReceiver, intentFilter);
        }
    }

    private void unregisterUpdateReceiver() {

        if (updateReceiver != null) {
            unregisterReceiver(updateReceiver);
            updateReceiver = null;
        }
    }

    private class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts are ignored once the activity is finishing or when the inherited handler
            // or the intent is null.
            if (!isFinishing() && handler != null && intent != null) {
                String action = intent.getAction();
                if (action.equals("show.update.dialog")) {
                    // 显示版本升级提示框
                    UpdateVerBean bean = XgService.getUpdateVerInfo();
                    // Only a positive status shows the dialog; status 2 later makes it a forced
                    // update.
                    if (bean != null && bean.getResult().getStatus() > 0) {
                        showUpdateDialog(bean);
                    }
                } else if ("action_flag_refresh_coupon_live_tab".equals(action)
                        && (isFinishing() || couponNavButton != null)) {
                    long period = intent.getLongExtra("timer_duration", 0);
                    int code = intent.getIntExtra("intent_code", -1);
                    // A new alarm is scheduled only when both extras were present: a non-zero
                    // duration and a code other than -1. TimeUtils.getTomorrowTime turns the
                    // duration into the next trigger time for PollingService.
                    if(period != 0 && code != -1) {
                        long nextTime = TimeUtils.getTomorrowTime(period);
                        AlarmUtil.setAlarm(getBaseContext(), PollingService.class, nextTime, code);
                    }

                    Fragment fragment = couponNavButton.getFragment();
                    if (fragment != null) {
                        CouponFragment couponFragment = (CouponFragment) fragment;
                        couponFragment.refreshTabDatas();
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the guide overlay reappears until it has been finished once.
        showGuideIfNeeded();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 20 is the request used when the cart screen was opened from the cart tab; result 30
        // then moves to the previous tab if the user is logged in, or stays on the cart tab
        // otherwise.
        if (requestCode == 20) {
            if (resultCode == 30) {
                if (BaiChuanSdk.isLoggedIn()) {
                    selectNavButton(previousNavButton);
                } else {
                    selectNavButton(navBtnCartspage);
                }
            }
        }
        if (resultCode == 153) {
            if ((navBtnPerCenter != null) && (navBtnPerCenter.getFragment() != null)) {
                navBtnPerCenter.setShowDot(false);
            }
            PerCenterFragment fragment = (PerCenterFragment) navBtnPerCenter.getFragment();
            fragment.hideNewMsgDot();

        }

        // Result code 4 or 99 switches to the coupon tab, but only when a coupon button exists.
        if ((resultCode == 4 && couponNavButton != null)
                || (resultCode == 99 && couponNavButton != null)) {
            selectCouponDelayed();
        }
        if (resultCode == 150 && navBtnHomepage != null && navBtnHomepage.getFragment() != null) {

            selectNavButton(navBtnHomepage);
        }
        // Any result that carries data is also passed to the login SDK's CallbackContext, in
        // addition to the tab handling above.
        if (data != null) {
            CallbackContext.onActivityResult(requestCode, resultCode, data);
        }
        // A return from the app settings page opened with code 8: if the permission is still
        // missing the settings dialog is shown again; otherwise any open permission dialog is
        // closed.
        if (requestCode == 8 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, requiredPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
                showPermissionSecondDialog();
            } else {
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }


    @Override
    public void onBackPressed() {

        // Once the stored exit counter reaches a positive threshold, this press shows the rating
        // dialog instead of doing anything else. Setting the threshold to 0 and saving it makes
        // this happen only once.
        if (AppState.exitThreshold > 0 && AppState.exitCounter >= AppState.exitThreshold) {
            showCommentDialog();
            AppState.exitThreshold = 0;
            ConfigStore.writeData(this);
            return;
        }

        //选择“首页”
        if (navBtnHomepage != null && (navBtnHomepage.getFragment() != null && navBtnHomepage.getFragment().isHidden())) {
            selectNavButton(navBtnHomepage);
        }
        else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.show(getString(R.string.str_app_exit_confirm));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }

    }

    private void destroyPopup() {
        if (popupView != null) {
            popupView.destroy();
            popupView = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling service started in onCreate; the string names the service for
        // AlarmUtil.
        AlarmUtil.stopPollingService(this, PollingService.class, "com.xg.shopmall.service.bubble.PollingService");
        BaiChuanSdk.destroy();
        destroyPopup();
        unregisterUpdateReceiver();
        ScreenConfig.DestoryAppManage();
    }


    private void openHomeChildPage(String childPageName) {
        if (!CommonUtils2.isEmpty(childPageName)) {
            // The tab is selected first so the homepage fragment exists before it is asked to open
            // the child page. An empty page name does nothing at all.
            selectNavButton(navBtnHomepage);

            HomepageFragment fragment = (HomepageFragment) navBtnHomepage.getFragment();
            if (fragment != null) {

                fragment.openHomeChildPage(childPageName);
            }
        }
    }

    private void openCouponChildPage(final String childPageName) {
        selectNavButton(couponNavButton);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 300);
    }


    //app的分类页面
    final void openCategory() {
        startActivity(new Intent(this, CategoryActivity.class));
    }


    //推送的目标页面
    private void openPushTargetDelayed(final String tabFlag, final String pageFlag) {
        // The 800 ms delay gives the tab switch and fragment creation time to take effect before
        // the target page is opened. Tab flag "1" opens a homepage child page; "2" and "3" go to
        // the coupon path.
        if (handler != null && !isFinishing()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if ("1".equals(tabFlag)) {
                        openHomeChildPage(pageFlag);
                    } else {
                        openCouponChildPage(pageFlag);
                    }
                }
            }, 800);
        }
    }


    private void showActivityDetail(ActivityBean bean) {
        if (bean != null) {
            // The stored title is URL-decoded before being passed on as the page title.
            PageNavigator.openNewSpecialActivity(this, Uri.decode(bean.getTitle()),
                    bean.getId());
        }
    }

    private void showSubscribePage(int code) {
        // Opens the subscribe screen with channel 10 and the given tab code.
        startActivity(new Intent(this, SubscribeActivity.class).putExtra("channel", 10).putExtra("tab", code));
    }

    private void handlePushIntent() {
        if (isFinishing())
            return;
        Intent intent = getIntent();
        String type = intent.getStringExtra("push.type");
        LogUtils.i("XG--->MainActivity,startPush,type=" + type);
        String data = intent.getStringExtra("push.data");
        // A push received while the cart tab is showing first moves to the homepage, before the
        // push type is handled.
        if (currentNavButton == navBtnCartspage) {
            selectNavButton(navBtnHomepage);
        }

        // Push types are compared as strings; an unknown or empty type does nothing beyond the tab
        // change above.
        if (!CommonUtils2.isEmpty(type)) {

            if (type.equals("1") || type.equals("2") || type.equals("3")) {
                openPushTargetDelayed(type, data);
            } else if (type.equals("4")) {
                // 专题
                ActivityBean activityBean = (ActivityBean) intent.getSerializableExtra("push.data");
                showActivityDetail(activityBean);
            } else if (type.equals("5")) {// 订阅
                boolean isLogin = BaiChuanSdk.isLoggedIn();
                if (isLogin) {
                    // With empty data the subscribe screen opens on tab 1; otherwise the data
                    // string is parsed as the tab number.
                    if (CommonUtils2.isEmpty(data)) {
                        showSubscribePage(1);
                    } else {
                        showSubscribePage(Integer.parseInt(data));
                    }
                } else {
                    showTipDialog(getString(R.string.subs_login_tips));
                }
            } else if (type.equals("6")) {
                // 分类
                String categoryId = intent.getStringExtra("push.data");
                if (!CommonUtils2.isEmpty(categoryId)) {
                    startActivity(new Intent(this, CategoryDetailActivity.class).putExtra("id", categoryId));
                }
            } else if (type.equals("12")) {
                boolean isLogin = BaiChuanSdk.isLoggedIn();
                if (isLogin) {
                    startActivity(new Intent(this, MyMessageActivity.class));
                } else {
                    showTipDialog(getString(R.string.message_login_tips));
                }
            }
        }
    }


    private void showTipDialog(String content) {
        // showLayoutDialog is inherited and fills the inherited dialog field, which the lookups
        // below read, so it must be called first.
        showLayoutDialog(R.layout.dialog_integral);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvKnow = (TextView) dialog.findViewById(R.id.tv_know);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvTitle.setText(content);
    }

    @Override
    public void showNoticeView() {
    }

    @Override
    public void onPushStart() {
        // pushPending makes the launch intent's push be handled at most once, however often the
        // callback fires. Later pushes come through onNewIntent instead.
        if (pushPending) {
            pushPending = false;
            handlePushIntent();
        }
    }


    @Override
    public void onAdAlertStart() {
        requestAlertAd();
    }

    @Override
    public void onShareAlertStart() {
    }

    @Override
    public void setSlideNum(int num) {
        // These ActivityCallback methods forward to the homepage fragment and do nothing while it
        // has not been created yet.
        if (!isHomepageFragmentMissing()) {
            homepageFragment.setSlideNum(num);
        }
    }

    @Override
    public void showArrow() {
        if (!isHomepageFragmentMissing()) {
            homepageFragment.showArrow();
        }
    }

    @Override
    public void hideArrow() {
        if (!isHomepageFragmentMissing()) {
            homepageFragment.hideArrow();
        }
    }

    @Override
    public void setSlideTotalNum(int num) {
        if (!isHomepageFragmentMissing()) {
            homepageFragment.setSlideTotalNum(num);
        }
    }

    @Override
    public void hideAll() {
        if (!isHomepageFragmentMissing()) {
            homepageFragment.hideAll();
        }
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void isShowSwitchView(boolean show) {
        if (!isHomepageFragmentMissing()) {
            homepageFragment.isShowSwitchView(show);

        }
    }

    // 返回true表示首页fragment尚不可用
    private boolean isHomepageFragmentMissing() {
        // Caches the homepage fragment on first success. Until the homepage tab has created its
        // fragment this keeps returning true, and it runs the check again on every call.
        if (homepageFragment == null) {
            Fragment fragment = navBtnHomepage.getFragment();
            if (fragment instanceof HomepageFragment) {
                homepageFragment = (HomepageFragment) fragment;
            }
        }
        return homepageFragment == null;
    }

    private void dismissUpdateDialog() {
        if (updateDialog != null && updateDialog.isShowing())
            updateDialog.dismiss();
    }



    final void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels notification id 5.
        notificationManager.cancel(5);
    }

    final void startUpdateService() {
        Intent intent = new Intent(getBaseContext(), XgService.class);
        // The extra tells XgService to download the new version.
        intent.putExtra("donwload.new.ver.app", true);
        startService(intent);
    }


    // 处理版本升级dialog
    private void showUpdateDialog(UpdateVerBean bean) {
        boolean isPopPermRstDlg = AdPreference.getRstPermissionPopFlag(this);
        // From Android 6.0 nothing is shown until the permission flag is stored, and a null bean
        // shows nothing.
        if (bean == null || (!isPopPermRstDlg && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            return;
        }
        forceUpdate = bean.getResult().getStatus() == 2;// 0:不提示，1:提示 2:强制更新（强制更新提示单行即可）
        // Any update dialog already open is dismissed first, so a repeated broadcast replaces it
        // rather than stacking a second one.
        dismissUpdateDialog();


        updateDialog = new Dialog(this, R.style.dialog_bg_dim_disabled);
        updateDialog.setCanceledOnTouchOutside(false);
        Window window = updateDialog.getWindow();
        // The window is set to full size with a 0.5 dim before show; after the content is set it
        // is changed again below.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        lp.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
        updateDialog.show();

        View view = View.inflate(MainActivity.this, R.layout.comm_alert_item, null);
        updateDialog.setContentView(view, new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        // After setContentView, the height is set back to WRAP_CONTENT so the window fits the
        // inflated content while keeping the full width.
        lp = window.getAttributes();
        lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        ImageView head_img = (ImageView) window.findViewById(R.id.head_img);
        head_img.setImageResource(R.mipmap.bgpopup_update_version);
        TextView tvTitle = (TextView) window.findViewById(R.id.comm_tv_title);
        TextView tvContent = (TextView) window.findViewById(R.id.comm_tv_content);
        TextView cancelBtn = (TextView) window.findViewById(R.id.tv_cancel);
        TextView okBtn = (TextView) window.findViewById(R.id.tv_ok);

        // For a forced update, back cannot close the dialog and the cancel button is hidden;
        // INVISIBLE rather than GONE keeps its space in the layout.
        if (forceUpdate) {
            updateDialog.setCancelable(false);
            cancelBtn.setVisibility(View.INVISIBLE);
        }

        String title = bean.getResult().getTitle();// 标题
        String desc = bean.getResult().getContent();// 描述
        // The layout's default title and text stay in place when the server sends empty strings.
        if (!CommonUtils2.isEmpty(title))
            tvTitle.setText(title);
        if (!CommonUtils2.isEmpty(desc))
            tvContent.setText(desc);
        okBtn.setText(getResources().getString(R.string.dlg_update_ok));
        okBtn.setOnClickListener(new View.OnClickListener() { // 确定

            @Override
            public void onClick(View v) {
                ScreenConfig.statisticsOneKeyClickEvent("升级提示-确定");
                dismissUpdateDialog();
                startUpdateService();
            }
        });
        cancelBtn.setText(getString(R.string.dlg_update_cancel));
        cancelBtn.setOnClickListener(new View.OnClickListener() { // 取消

            @Override
            public void onClick(View v) {
                ScreenConfig.statisticsOneKeyClickEvent("升级提示-取消");
                cancelNotification();
                dismissUpdateDialog();
            }
        });

    }

    private void showCommentDialog() {
        // The dialog is built once and reused. dismissCommentDialog sets it back to null, so the
        // next call builds it again.
        if (commentDialog == null) {
            commentDialog = new Dialog(this, R.style.dialog_bg_dim_enabled);
            commentDialog.setCanceledOnTouchOutside(false);
            commentDialog.setContentView(R.layout.comm_alert_item);
            ImageView head_img = (ImageView) commentDialog.findViewById(R.id.head_img);
            head_img.setImageResource(R.mipmap.bgpopup_comment);
            TextView tvTitle = (TextView) commentDialog.findViewById(R.id.comm_tv_title);
            tvTitle.setText(getString(R.string.dlg_comment_title));
            TextView tvContent = (TextView) commentDialog.findViewById(R.id.comm_tv_content);
            tvContent.setText(getString(R.string.dlg_comment_content));
            TextView cancelBtn = (TextView) commentDialog.findViewById(R.id.tv_cancel); // 取消
            cancelBtn.setText(getString(R.string.dlg_comment_cancel));
            cancelBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ScreenConfig.statisticsOneKeyClickEvent("提示评论-取消");
                    dismissCommentDialog();
                }
            });
            TextView okBtn = (TextView) commentDialog.findViewById(R.id.tv_ok); // 确定
            okBtn.setText(getString(R.string.dlg_comment_ok));
            okBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ScreenConfig.statisticsOneKeyClickEvent("提示评论-评论");
                    // The rating choice is saved and written to storage before the market is
                    // opened.
                    ConfigStore.getInstance().setRatingByMarket(true);
                    ConfigStore.writeData(MainActivity.this);
                    openAppMarket();
                    dismissCommentDialog();
                }
            });
        }

        // show is skipped while the activity is finishing, but the dialog object is still kept in
        // the field.
        if (!isFinishing()) {
            commentDialog.show();
        }
    }

    final void dismissCommentDialog() {
        if (commentDialog != null && commentDialog.isShowing()) {
            commentDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing.
        commentDialog = null;
    }

    /** 应用市场的包名，和 channelNames 里的渠道名按下标对应 */
    private final String[] marketPackages = {"com.tencent.android.qqdownloader", "com.qihoo.appstore",
            "com.baidu.appsearch", "com.xiaomi.market", "com.huawei.appmarket", "com.oppo.market",
            "com.bbk.appstore", "com.wandoujia.phoenix2"};
    private final String[] channelNames = {"yingyongbao", "360", "baidu", "xiaomi", "huawei", "oppo", "vivo",
            "wandoujia"};

    // 返回已安装应用市场脚标

    private int findInstalledMarketIndex() {
        // First looks for the app's own channel name in channelNames. If that market is installed,
        // its index is returned. Otherwise it returns the first other installed market. Example:
        // channel "xiaomi" gives index 3; if that package is missing but index 0 is installed, 0
        // is returned. With none installed, the result is -1.
        int matchedIndex = -1;
        if (ApiParams.channelName != null) {
            for (int i = 0; i < channelNames.length; i++) {
                if (ApiParams.channelName.equals(channelNames[i])) {
                    matchedIndex = i;
                    break;
                }
            }
        }
        if (matchedIndex > -1 && matchedIndex < marketPackages.length
                && CommonUtils.isPackageInstalled(this, marketPackages[matchedIndex])) {
            return matchedIndex;
        }
        for (int i = 0; i < marketPackages.length; i++)
            if (matchedIndex != i && CommonUtils.isPackageInstalled(this, marketPackages[i])) {
                return i;
            }
        return -1;
    }


    final void openAppMarket() {

        int marketIndex = findInstalledMarketIndex();
        try{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            intent.setData(uri);
            // With no known market installed, the intent is sent to the system resolver component
            // so the user can pick an app. Otherwise the intent is limited to the matched market
            // package.
            if (marketIndex < 0) { // 如果匹配不到，则跳出对话框
                intent.setComponent(ComponentName.unflattenFromString("android/com.android.internal.app.ResolverActivity"));
            } else { // 如果匹配到了，则直接跳转到包含匹配到的应用市场的应用市场评论页
                intent.setPackage(marketPackages[marketIndex]);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        catch(Exception ex){}
    }

    @Override
    protected boolean isNoticeDisabled() {
        // True while the coupon tab is current. It is also true when both fields are null, before
        // any tab has been selected.
        return currentNavButton == couponNavButton;
    }

    public void jumpCouponLiveNextChannel() {
        // Requires couponNavButton and its fragment to be non-null, since neither is checked
        // before the cast and the call.
        CouponFragment couponFragment = (CouponFragment) couponNavButton.getFragment();
        couponFragment.jumpNextCHannel();
    }
}
