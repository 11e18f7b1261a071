/*
 * Receives the storage-permission result from SaveImageClickListener. When granted, it saves the
 * image at the listener's url, then on the main thread shows a toast and closes the contact
 * dialog. A save error shows its message, and a denial shows a toast and leaves the dialog open.
 */
package app.util;

import app.shop.core.widget.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/** 处理存储权限请求的结果，授权后保存图片 */
public class PermissionResultConsumer implements Consumer<Boolean> {

    public final SaveImageClickListener saveListener;

    public PermissionResultConsumer(SaveImageClickListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        LogUtils.v("rxPermissions --" + granted);
        if (granted) {
            // The name is "smp_" plus the current epoch milliseconds, so each save gets its own
            // file name.
            ImageSaveUtils.save(saveListener.activity, saveListener.url, "smp_" + System.currentTimeMillis())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            s -> {
                                ToastUtils.show("已保存至系统相册");
                                DialogHelper.closeDialogs(saveListener.dialog, saveListener.listener);
                            },
                            e -> ToastUtils.show(e.getMessage())
                    );
        } else {
            ToastUtils.show("权限拒绝");
        }
    }
}
