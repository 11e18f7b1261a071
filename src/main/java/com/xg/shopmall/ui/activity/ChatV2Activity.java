/*
 * Shows customer service contact details fetched from the server: a WeChat ID with a copy button,
 * or a QR code image with a save button when no ID is returned. onCreate shows a progress dialog,
 * and initDatas requests the data on an IO thread and delivers it on the main thread. The success
 * consumer and the error handler both close that dialog. The click listeners are static nested
 * classes that reach the activity through the InfoConsumer they hold. The save path asks for
 * storage permission first when it has not been granted.
 */
package com.xg.shopmall.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.MsgInfo;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding.ImageLoader2;
import app.databinding2.ChatActivityBinding;
import app.sonic.base.BaseActivity;
import app.shop.core.widget.toast.ToastUtils;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.ImageSaveUtils;
import app.util.LogUtils;
import app.viewmodel2.EmptyViewModel;
import lib.clipboard.ClipboardUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class ChatV2Activity extends BaseActivity<EmptyViewModel, ChatActivityBinding> {


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Pads the base top bar by the status bar height and asks for dark status bar icons.
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2F).init();
    }


    @Override
    public void initViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatv2);
        showContentView();
        setTitle("专属客服", false);
        // Stays open until the request in initDatas succeeds or fails, and both result paths
        // dismiss it.
        DialogHelper.showProgress(this);
    }


    @Override
    public void initDatas() {
        // subscribeOn moves the network call off the main thread and observeOn brings the result
        // back to it, which both consumers need because they change views.
        ApiFactory.getApi().fetchKefuWx(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InfoConsumer(this), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the dialog is closed. Both panels keep their inflated
                        // visibility and a toast reports the failure.
                        DialogHelper.dismissProgress();
                        // Shows the shared error string from resources rather than anything taken
                        // from the throwable.
                        ToastUtils.show(CommonUtils2.getString(R.string.error_tips));
                    }
                });

    }

    /**
     * Receives the response on the main thread and sets up exactly one of the two contact panels.
     */
    public static class InfoConsumer implements Consumer<MsgInfo> {
        private final ChatV2Activity activity;

        public InfoConsumer(ChatV2Activity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(MsgInfo t) throws Exception {
            // Dismissed before the result check, so the dialog also closes when checkResult
            // rejects the response.
            DialogHelper.dismissProgress();
            // When checkResult rejects the response, nothing below runs and both panels keep the
            // visibility set in the layout.
            if (CommonUtils2.checkResult(activity, t)) {
                MsgInfo.ResultEntity info = t.getResult();

                //没有微信隐藏，有微信不显示二维码
                if (!CommonUtils2.isEmpty(info.getWx())) {

                    // A non-empty wx shows moreLayout and hides inputLayout, and the else branch
                    // does the reverse, so exactly one panel is visible afterward.
                    activity.bindingView.moreLayout.setVisibility(View.VISIBLE);
                    activity.bindingView.inputLayout.setVisibility(View.GONE);

                    // For example, a wx of "abc123" is shown as "微信号：abc123".
                    activity.bindingView.timeText.setText("微信号：" + info.getWx());
                    //复制并打开微信
                    activity.bindingView.cancelRound.setOnClickListener(new WechatCopyListener(this, info));


                } else {
                    // The QR code from qr_code is loaded into avatarImage, and sendRound saves
                    // that same image address.
                    activity.bindingView.moreLayout.setVisibility(View.GONE);
                    activity.bindingView.inputLayout.setVisibility(View.VISIBLE);

                    //加载二维码
                    ImageLoader2.loadCenterCropPlain(activity, info.getQr_code(), activity.bindingView.avatarImage);
                    //保存二维码图片

                    activity.bindingView.sendRound.setOnClickListener(new QrSaveListener(this,info));
                }

            }
        }

        /**
         * Copies the ID, confirms it with a toast, then tries to open the WeChat app by its
         * package name.
         */
        private static class WechatCopyListener implements View.OnClickListener {
            private final InfoConsumer consumer;
            private final MsgInfo.ResultEntity info;

            public WechatCopyListener(InfoConsumer consumer, MsgInfo.ResultEntity info) {

                this.consumer = consumer;
                this.info = info;
            }

            @Override
            public void onClick(View v) {
                ClipboardUtils.copy(consumer.activity, info.getWx());
                ToastUtils.show("已复制微信号");
                CommonUtils2.openApp(consumer.activity, "com.tencent.mm");
            }
        }

        private static class QrSaveListener implements View.OnClickListener {
            private final InfoConsumer consumer;
            private final MsgInfo.ResultEntity info;

            public QrSaveListener(InfoConsumer consumer, MsgInfo.ResultEntity info) {

                this.consumer = consumer;
                this.info = info;
            }

            @Override
            public void onClick(View v) {
                // A new RxPermissions is created on each tap; setLogging writes its request steps
                // to the log.
                RxPermissions rxPermissions = new RxPermissions(consumer.activity);
                rxPermissions.setLogging(true);
                String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                // When the permission is already granted, the image is saved at once; otherwise
                // PermissionResultConsumer decides after the request.
                if (!rxPermissions.isGranted(permission)) {
                    rxPermissions.request(permission).subscribe(new PermissionResultConsumer(this));
                } else {
                    // The file name is "smp_" plus the current time in milliseconds, so saves made
                    // in different milliseconds get different names.
                    ImageSaveUtils.saveImage(consumer.activity, info.getQr_code(), "smp_" + System.currentTimeMillis());
                }
            }

            /**
             * Receives whether the storage permission was granted once the request finishes.
             */
            private static class PermissionResultConsumer implements Consumer<Boolean> {
                private final QrSaveListener listener;

                public PermissionResultConsumer(QrSaveListener listener) {

                    this.listener = listener;
                }

                @Override
                public void accept(Boolean t) throws Exception {
                    LogUtils.v("rxPermissions --" + t);
                    // On true the image is saved under the same naming rule as the direct path; on
                    // false only a denial toast appears, and the user must tap again to retry.
                    if (t) {
                        ImageSaveUtils.saveImage(listener.consumer.activity, listener.info.getQr_code(), "smp_" + System.currentTimeMillis());
                    } else {
                        ToastUtils.show("权限拒绝");
                    }
                }
            }
        }
    }
}
