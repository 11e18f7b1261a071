package app.databinding;

import com.xg.shopmall.MainActivity;

import app.util.DialogHelper;
import app.databinding.widget.toast.ToastUtils;
import j.t.a.a.h.a;

/**
 * 红包弹框关闭任务
 */
public class RedPacketDismissTask implements Runnable {
    public final MainActivity activity;

    public RedPacketDismissTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtils.show("正在关闭红包弹框 isshow =" + (MainActivity.getPopupHelper(activity) == null ? " empty" : MainActivity.getPopupHelper(activity).isShowing()));
        DialogHelper.closeDialogs(MainActivity.getRedPacketDialog(activity), MainActivity.getPopupHelper(activity));

        // If the popup is still showing after the first close, a.g(activity).l() runs and the
        // dialogs are closed a second time.
        if (MainActivity.getPopupHelper(activity) != null && MainActivity.getPopupHelper(activity).isShowing()) {
            a.g(activity).l();
            DialogHelper.closeDialogs(MainActivity.getRedPacketDialog(activity), MainActivity.getPopupHelper(activity));
        }
    }
}
