/*
 * Fetches contact details for auction customer service and shows either a WeChat ID panel or a QR
 * code panel, with a tips line shown in both cases. onCreate opens a progress dialog, and both the
 * success consumer and the error handler close it. The request runs on an IO thread and its result
 * is handled on the main thread. Static nested listeners either copy the ID and open WeChat, or
 * save the QR image once storage permission is confirmed.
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
import app.databinding2.ActivityChatv3Binding;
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

/**
 * Same flow as ChatV2Activity, but it calls fetchAuctionKefu on the Jfhb API, uses a
 * different layout, and also shows the tips text.
 */
public class ChatV3Activity extends BaseActivity<EmptyViewModel, ActivityChatv3Binding> {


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
        setContentView(R.layout.activity_chatv3);
        showContentView();
        setTitle("联系客服", false);
        // Stays open until the request in initDatas succeeds or fails, and both result paths
        // dismiss it.
        DialogHelper.showProgress(this);
    }


    @Override
    public void initDatas() {
        // The call goes to the Jfhb API instance: the network work runs on the IO scheduler and
        // the view updates run on the main thread.
        ApiFactory.getJfhbApi().fetchAuctionKefu(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatV3Activity.InfoConsumer(this), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors close the dialog and show a toast. No panel is switched.
                        DialogHelper.dismissProgress();
                        // The throwable is written to the log before the fixed network toast,
                        // which is the only trace of the cause.
                        LogUtils.v("fetchAuctionKefu --" + throwable);
                        ToastUtils.show("加载失败，请检查网络后重试");
                    }
                });
    }

    public static class InfoConsumer implements Consumer<MsgInfo> {
        private final ChatV3Activity activity;

        public InfoConsumer(ChatV3Activity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(MsgInfo t) throws Exception {
            // Closed before the result check, so a rejected response still ends the loading state.
            DialogHelper.dismissProgress();
            // A rejected response leaves the tips text and both panels as the layout set them.
            if (CommonUtils2.checkResult(activity, t)) {
                MsgInfo.ResultEntity info = t.getResult();

                // Set before the branch, so the tips appear with either panel.
                activity.bindingView.textView1.setText(info.getTips());
                //没有微信隐藏，有微信不显示二维码
                if (!CommonUtils2.isEmpty(info.getWx())) {

                    // A non-empty wx shows relativeLayout and hides roundRelativeLayout, and the
                    // else branch does the reverse, so exactly one panel is visible afterward.
                    activity.bindingView.relativeLayout.setVisibility(View.VISIBLE);
                    activity.bindingView.roundRelativeLayout.setVisibility(View.GONE);

                    // For example, a wx of "abc123" is shown as "微信号：abc123".
                    activity.bindingView.textView5.setText("微信号：" + info.getWx());
                    //复制并打开微信
                    activity.bindingView.roundTextView2.setOnClickListener(new WechatCopyListener(this, info));


                } else {
                    // The QR code from qr_code is loaded into imageView, and roundTextView1 saves
                    // that same image address.
                    activity.bindingView.relativeLayout.setVisibility(View.GONE);
                    activity.bindingView.roundRelativeLayout.setVisibility(View.VISIBLE);

                    //加载二维码
                    ImageLoader2.loadCenterCropPlain(activity, info.getQr_code(), activity.bindingView.imageView);
                    //保存二维码图片

                    activity.bindingView.roundTextView1.setOnClickListener(new QrSaveListener(this,info));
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
                // the save waits for PermissionResultConsumer.
                if (!rxPermissions.isGranted(permission)) {
                    rxPermissions.request(permission).subscribe(new PermissionResultConsumer(this));
                } else {
                    //保存二维码图片
                    ImageSaveUtils.saveImage(consumer.activity,info.getQr_code(),"smp_"+ System.currentTimeMillis());
                }
            }

            /**
             * Saves only when the request returns true; a denial shows a toast, and the tap must
             * be repeated to try again.
             */
            private static class PermissionResultConsumer implements Consumer<Boolean> {
                private final QrSaveListener listener;

                public PermissionResultConsumer(QrSaveListener listener) {

                    this.listener = listener;
                }

                @Override
                public void accept(Boolean t) throws Exception {

                    LogUtils.v("rxPermissions --" + t);
                    if (t) {
                        // The name is "smp_" plus the current time in milliseconds, matching the
                        // direct save path, so saves in different milliseconds do not share a
                        // name.
                        ImageSaveUtils.saveImage(listener.consumer.activity, listener.info.getQr_code(), "smp_" + System.currentTimeMillis());
                    } else {
                        ToastUtils.show("权限拒绝");
                    }
                }
            }
        }
    }
}
