package popup;

import android.app.Dialog;
import android.content.Context;

import popup.dialog.PopDialog;
import popup.manager.RedPacketHelper;
import popup.manager.PopTask;

/**
 * Wraps one dialog as a pop of the queue (popup.manager.PopTask.Builder.pop). The queue shows the
 * dialog when its turn comes; closing it, through dismiss/onComplete or the dialog's own dismiss,
 * ends the pop, so the next waiting pop of the same screen can show. Closing it before its turn
 * takes it out of the queue.
 */
public class AdCompleteCallback<T> {

    /** Runs once when the pop ends. */
    public interface OnDismissListener {
        void onDismiss();
    }

    private final Context context;
    private final PopDialog<T> dialog;
    private PopTask task;
    private OnDismissListener onDismissListener;
    private boolean completed;

    public AdCompleteCallback(Context context, PopDialog<T> dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    public Context getContext() {
        return context;
    }

    public void setTask(PopTask task) {
        this.task = task;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /** Called by the queue when this pop's turn comes. */
    public void show() {
        T popDialog = dialog.getPopDialog();
        if (popDialog instanceof Dialog) {
            // A dialog closed by back, an outside touch or its own code ends the pop as well.
            ((Dialog) popDialog).setOnDismissListener(d -> complete());
        }
        dialog.showPop();
    }

    public boolean isShowing() {
        return dialog.isPopShowing();
    }

    /** Closes the dialog and ends the pop. */
    public void dismiss() {
        if (dialog.isPopShowing()) {
            dialog.dismissPop();
        }
        complete();
    }

    /** The pop has done its work: same as dismiss. */
    public void onComplete() {
        dismiss();
    }

    private void complete() {
        if (completed) {
            return;
        }
        completed = true;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        if (task != null) {
            RedPacketHelper.getInstance(context).finish(task);
        }
    }
}
