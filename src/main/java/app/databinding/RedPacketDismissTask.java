package app.databinding;

import com.xg.shopmall.MainActivity;

import app.util.DialogHelper;
import app.shop.core.widget.toast.ToastUtils;
import popup.manager.RedPacketHelper;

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
        ToastUtils.show("正在关闭红包弹框 isshow =" + (activity.popupHelper == null ? " empty" : activity.popupHelper.isShowing()));
        DialogHelper.closeDialogs(activity.redPacketDialog, activity.popupHelper);

        // If the popup is still showing after the first close, RedPacketHelper.getInstance(activity).removeAll() runs and the
        // dialogs are closed a second time.
        if (activity.popupHelper != null && activity.popupHelper.isShowing()) {
            RedPacketHelper.getInstance(activity).removeAll();
            DialogHelper.closeDialogs(activity.redPacketDialog, activity.popupHelper);
        }
    }
}
