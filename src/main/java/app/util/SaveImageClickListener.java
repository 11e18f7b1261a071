/*
 * Saves the contact image to the gallery from the action button of the quanyi contact dialog. With
 * WRITE_EXTERNAL_STORAGE already granted it saves directly; otherwise it requests it and
 * PermissionResultConsumer saves on grant. Both paths use the same name pattern and close the
 * dialog after a successful save.
 */
package app.util;

import android.Manifest;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xg.shopmall.ui.activity.MyVIPActivity;

import ui.effect.ContentDialog;
import app.shop.core.widget.toast.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import popup.AdCompleteCallback;

/** 把权益联系图片保存到相册，必要时先申请存储权限 */
public final class SaveImageClickListener implements View.OnClickListener {

    public final MyVIPActivity activity;
    public final String url;
    public final ContentDialog dialog;
    public final AdCompleteCallback listener;

    public SaveImageClickListener(MyVIPActivity activity, String url, ContentDialog dialog, AdCompleteCallback listener) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A new RxPermissions is built on each tap, against the MyVIPActivity that holds the
        // dialog.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(true);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new PermissionResultConsumer(this));
        } else {
            // The save result is handled on the main thread, since it shows a toast and closes the
            // dialog.
            ImageSaveUtils.save(activity, url, "smp_" + System.currentTimeMillis())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            s -> {
                                ToastUtils.show("已保存至系统相册");
                                DialogHelper.closeDialogs(dialog, listener);
                            },
                            e -> ToastUtils.show(e.getMessage())
                    );
        }
    }
}
