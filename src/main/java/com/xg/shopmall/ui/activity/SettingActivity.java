/*
 * Shows the account settings screen: profile rows, push status, cache size, version check and the
 * logout and account-cancel actions. initViews fills each row from UserPrefs and other stored
 * values, registers UserInfoReceiver and routes every row click to onClick. onResume re-reads
 * login and notification state, so rows stay current after the user returns from other screens or
 * from system settings. A portrait picked in onImagePickComplete is compressed and passed to
 * uploadPortrait. Account cancelling and logout both end in loginOut, which clears local state and
 * closes the screen.
 */
package com.xg.shopmall.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.UserEntity;
import com.xg.shopmall.receiver.WeChatPresenter;
import com.xg.shopmall.update.UpdateManager;
import com.xg.shopmall.utils.BaiChuanSdk;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import androidx.core.app.NotificationManagerCompat;

import bolts.Task;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.sonic.base.BaseActivity;
import app.callback.AuthCallback;
import app.callback.UserCallback;
import app.databinding2.ActivitySettingBinding;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import app.util.CacheManager;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.LogUtils;
import app.util.MmkvUtils;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;
import app.view.popup.CommonDialog;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity<EmptyViewModel, ActivitySettingBinding> implements View.OnClickListener, UserCallback, AuthCallback, OnImagePickCompleteListener {

    /**
     * Registered in initViews and unregistered in onDestroy, so those two calls have to stay
     * paired.
     */
    public UserInfoReceiver updateInfoCast;
    /**
     * Kept in a field so the click handler inside the logout dialog can dismiss the dialog that
     * showDialog returned.
     */
    public CommonDialog commonDialog;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }


    @Override
    public void initDatas() {
    }

    @Override
    public void initViews() {
        // Read once here; the bind-mobile row below shows "去绑定" when this is empty and a masked
        // number otherwise.
        String mobile = UserPrefs.getMobile();
        // Once a nickname is set the row drops its arrow, and onClick ignores taps on it.
        if (UserPrefs.isNickSet()) {
            bindingView.commItem6.getIvArrow().setVisibility(View.GONE);
        }

        bindingView.commItem5.bindIconAndRightDesc(getString(R.string.portrait), 0, null);
        bindingView.commItem5.setRighImg(UserPrefs.getHeadPortrait());
        bindingView.commItem6.bindIconAndRightDesc(getString(R.string.nickname), 0, UserPrefs.getNick());
        bindingView.commItem1.setVisibility(UserPrefs.isLoggedIn() ? View.VISIBLE : View.GONE);
        bindingView.commItem1.bindIconAndRightDesc(getString(R.string.bind_mobile), 0, TextUtils.isEmpty(mobile) ? "去绑定" : CommonUtils2.maskMobile(mobile));
        bindingView.commItem1.getIvArrow().setVisibility(View.VISIBLE);
        bindingView.commItem10.bindIconAndRightDesc(this.getString(R.string.yaoqingma), 0, !TextUtils.isEmpty(UserPrefs.getFriendInviteCode()) ? UserPrefs.getFriendInviteCode() : "去填写");
        bindingView.commItem10.getIvArrow().setVisibility(View.VISIBLE);
        bindingView.commItem10.hideDivider();
        bindingView.commItem7.getIvArrow().setVisibility(View.VISIBLE);
        String cacheSize = CacheManager.getInstance().getCacheSize(this);
        bindingView.commItem4.bindIconAndRightDesc(getString(R.string.clear_cache), 0, cacheSize);
        bindingView.commItem4.getIvArrow().setVisibility(View.VISIBLE);
        bindingView.commItem8.bindIconAndRightDesc(getString(R.string.user_protocol), 0, null);
        bindingView.commItem9.bindIconAndRightDesc(getString(R.string.ver_name), 0, "V" + CommonUtils2.getVersionName(this));
        bindingView.commItem11.bindIconAndRightDesc(getString(R.string.yinsi), 0, null);
        bindingView.commItem2.hideDivider();
        bindingView.commItem3.bindIconAndRightDesc(getString(R.string.new_ver_check), 0, null);
        bindingView.commItem9.getIvArrow().setVisibility(View.VISIBLE);
        // The stored version code defaults to 0 when no update config has been saved, so the badge
        // never shows in that case. For example, a stored 12 against an installed 10 shows "有新版本".
        int newVersion = MmkvUtils.getInt(this, "config_update_version", 0, "config_db");
        if (newVersion > CommonUtils2.getVersionCode(this)) {
            TextView textView = bindingView.commItem3.getTvRightDesc();
            textView.setText("有新版本");
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.main_toolbar_color));
            textView.setVisibility(View.VISIBLE);
        }
        bindingView.commItem2.bindIconAndRightDesc(getString(R.string.cancell), 0, null);
        // The broadcast refreshes the nickname and invite-code rows after another screen changes
        // them.
        updateInfoCast = new UserInfoReceiver();
        IntentFilter filter = new IntentFilter(PageNavigator.ACTION_UPDATE_USER_INFO);
        registerReceiver(updateInfoCast, filter);
        bindingView.commItem5.setOnClickListener(this);
        bindingView.commItem7.setOnClickListener(this);
        bindingView.commItem4.setOnClickListener(this);
        bindingView.commItem8.setOnClickListener(this);
        bindingView.commItem11.setOnClickListener(this);
        bindingView.commItem9.setOnClickListener(this);
        bindingView.commItem3.setOnClickListener(this);
        bindingView.textView.setOnClickListener(this);
        bindingView.commItem1.setOnClickListener(this);
        bindingView.commItem6.setOnClickListener(this);
        bindingView.commItem10.setOnClickListener(this);
        bindingView.commItem2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_head_portrait:
                // Single image, 1:1 circular crop; the result comes back through
                // onImagePickComplete, because this activity is passed as the listener.
                ImagePicker.withMulti(new WeChatPresenter())
                        .setColumnCount(4)
                        .mimeTypes(MimeType.ofImage())
                        .showCamera(true)
                        .setCropRatio(1, 1)
                        .cropAsCircle()
                        .crop(this, this);
                break;
            case R.id.item_push_setting:
                // Push settings only open when notifications are off. onResume then refreshes the
                // row text after the user comes back.
                if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    CommonUtils2.openNotificationSettings(this);
                } else {
                    ToastUtils.show("您已开启推送设置!");
                }
                break;
            case R.id.item_user_proxy:
                PageNavigator.openSonicWebView(this, getString(R.string.user_protocol), AppConfig.getProtocolUrl());
                break;
            case R.id.item_yinsi:
                PageNavigator.openSonicWebView(this, getString(R.string.yinsi), AppConfig.getProtocolDialogUrl());
                break;
            case R.id.item_nick_name:
                if (!UserPrefs.isNickSet()) {
                    PageNavigator.openSetNick(this);
                }
                break;
            case R.id.item_bind_mobile:
                // The row does nothing once a mobile number is stored. With no number, a logged-in
                // SDK session goes to binding, and otherwise the SDK login is shown first.
                if (!TextUtils.isEmpty(UserPrefs.getMobile())) {
                    return;
                }
                if (BaiChuanSdk.isLoggedIn()) {
                    PageNavigator.openBindMobile(this);
                    break;
                }
                BaiChuanSdk.showLogin2(this, this, this);
                break;
            case R.id.item_yaoqing_code:
                // The invite code can be filled in only once; after that the tap only shows a
                // toast.
                if (TextUtils.isEmpty(UserPrefs.getFriendInviteCode())) {
                    PageNavigator.openInvitationCode(this);
                    break;
                }
                ToastUtils.show("您已填写过邀请码");
                break;
            case R.id.item_cabcell:
                DialogHelper.showTwoButtonAlert(SettingActivity.this, "账号注销", "您确定要注销该账号吗？注销后该账号所有数据将清空!", "确定注销", "暂不注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling runs before the dialog closes. On success it logs out locally
                        // without a logout request.
                        cancelAccount();
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.btn_loginout:
                commonDialog = DialogHelper.showOptionalTitleDialog(SettingActivity.this, getString(R.string.loginout),
                        getString(R.string.login_out_desc),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ToastUtils.show("退出登录");
                                // true makes loginOut also send the server logout request.
                                loginOut(true);
                                if (commonDialog != null) commonDialog.dismiss();
                            }
                        });
                break;
            case R.id.item_checkv:
                String url = String.format(ApiFactory.host("https://api.store.example/%s"), "appupdate/check");
                // Checks on any network, not only Wi-Fi, and shows the outcome to the user; 998 is
                // the notification id that the update manager uses.
                UpdateManager.create(this)
                        .setUrl(url)//检查地址
                        .setWifiOnly(false)
                        .setNotifyId(998)
                        .setShowMsg(true)
                        .setUpDataLierener(new UserCallback() {//请求结果回调
                            @Override
                            public void onSuccess(UserEntity userEntity) {
                            }

                            @Override
                            public void onError(String msg, int code) {
                            }
                        })
                        .check();
                break;
            case R.id.item_clear_cache:
                DialogHelper.showProgress(this);
                // The cache is cleared on a background thread. The one-second sleep keeps the
                // progress dialog on screen at least that long.
                Task.call(() -> {
                    CacheManager.getInstance().clearCache(this);
                    Thread.sleep(1000);
                    return null;
                }, Task.BACKGROUND_EXECUTOR).continueWith(task -> {
                    DialogHelper.dismissProgress();
                    ToastUtils.show("清理成功!");
                    bindingView.commItem4.bindIconAndRightDesc(getString(R.string.clear_cache), 0, "0.0KB");
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
                break;
            default:
                break;
        }
    }

    @Override
    public void authSuccess() {
    }

    @Override
    public void authFailed() {

    }

    /**
     * Inner class, so it can reach the activity's binding and strings directly.
     */
    public class UserInfoReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // A broadcast can arrive while the activity is being torn down. Views are touched only
            // while it is still alive.
            if (!isFinishing() && !isDestroyed()) {

                bindingView.commItem6.bindIconAndRightDesc(getString(R.string.nickname), 0, UserPrefs.getNick());

                if (UserPrefs.isNickSet()) {
                    bindingView.commItem6.getIvArrow().setVisibility(View.GONE);
                }
                bindingView.commItem10.bindIconAndRightDesc(SettingActivity.this.getString(R.string.yaoqingma), 0, !TextUtils.isEmpty(UserPrefs.getFriendInviteCode()) ?
                        UserPrefs.getFriendInviteCode() : "去填写");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        showContentView();
        setTitle(getString(R.string.setting), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume, so the row reflects a change made in the system notification
        // settings.
        boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        bindingView.commItem7.bindIconAndRightDesc(getString(R.string.push_setting), 0, isEnabled ? "已开启" : "去开启");

        // Logged-out users see neither the logout button nor the profile, nickname, mobile or
        // invite-code rows.
        boolean isLogin = UserPrefs.isLoggedIn();
        bindingView.textView.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        bindingView.commItem5.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        bindingView.commItem6.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        bindingView.commItem1.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        bindingView.commItem10.setVisibility(!isLogin ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initViews.
        unregisterReceiver(updateInfoCast);
    }

    @Override
    public void onSuccess(UserEntity userEntity) {

    }

    @Override
    public void onError(String msg, int code) {
    }

    /**
     * When netRequest is true the logout request is sent and its outcome is ignored. Local state is cleared right away
     * without waiting for the reply, then event tag 7 is posted and the screen closes.
     */
    private void loginOut(boolean netRequest) {

        if (netRequest)
        ApiFactory.getJfhbApi().logout(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {

                }, error -> {

                });

        // Local config, analytics profile and user prefs are cleared without waiting for the
        // server's logout reply.
        AppConfig.clearConfigCache();

        MobclickAgent.onProfileSignOff();

        UserPrefs.logout(this);

        // Listeners subscribed to tag 7 learn that the user is logged out; the event is not
        // sticky, so only current subscribers see it.
        RxBus.getInstance().postTagged(7, new BusEvent().setSticky(false));

        finish();
    }

    @Override
    public void onImagePickComplete(ArrayList<ImageItem> items) {
        LogUtils.v("onImagePickComplete");
        // Only the first picked image is used; an empty or null list does nothing.
        if (items != null && items.size() >= 1) {
            ImageItem imageItem = items.get(0);
            // The preview loads from the original local path at once, before compression or
            // upload.
            ImageLoader2.loadWithPlaceholderSize(this, imageItem.getPath(), R.mipmap.ico_default_portrait, R.mipmap.ico_default_portrait, bindingView.commItem5.getRightImgView());
            // Scales the image down to fit 60 dp on each side at JPEG quality 70, which keeps the
            // upload small.
            File file = new com.nanchen.compresshelper.CompressHelper.Builder(this)
                    .setMaxWidth(CommonUtils2.dp2px(60.0F))
                    .setMaxHeight(CommonUtils2.dp2px(60.0F))
                    .setQuality(70)
                    .build()
                    .compressToFile(new File(imageItem.getPath()));
            LogUtils.v("onImagePickComplete ----" + file.getPath());
            uploadPortrait(file.getPath());
        }
    }

    private void uploadPortrait(String filePath) {

        File file = new File(filePath);

        Map<String, RequestBody> paramsMap = new HashMap<>();
        // Every signed base parameter is sent as its own text/plain part next to the image.
        for (Map.Entry<String, String> entry : ApiParams.signedBaseParams().entrySet()) {
            paramsMap.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue()));
        }
        // the part name carries the file name of the multipart upload
        paramsMap.put("image\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));

        ApiFactory.getJfhbApi().uploadHeadImage(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {
                    // Reloading user info from the server refreshes the stored portrait. Network
                    // errors are dropped, and the local preview remains.
                    if (CommonUtils2.checkResult(this, msgInfo)) {
                        UserPrefs.fetchUserInfo(this, null);
                    }
                }, error -> {
                });
    }

    private void cancelAccount() {

        // The progress dialog is dismissed in both the success and error consumers.
        DialogHelper.showProgress(this);

        ApiFactory.getJfhbApi().cancelUser(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MsgInfo>() {
                    @Override
                    public void accept(MsgInfo msgInfo) throws Exception {

                        if (CommonUtils2.checkResult(SettingActivity.this, msgInfo)) {

                            Toast.makeText(SettingActivity.this, "您已注销成功", Toast.LENGTH_LONG).show();

                            // false skips the logout request, since the server has already
                            // cancelled the account; this call also finishes the activity.
                            loginOut(false);
                        }
                        DialogHelper.dismissProgress();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DialogHelper.dismissProgress();
                    }
                });
    }


}
