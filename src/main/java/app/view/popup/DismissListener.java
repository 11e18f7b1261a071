/*
 * Callback run when a CommonDialog is dismissed, given the wrapper rather than the raw dialog.
 */
package app.view.popup;

import androidx.annotation.NonNull;

/**
 * 弹窗关闭回调
 */
public interface DismissListener {

    void onDismiss(@NonNull CommonDialog commonDialog);
}
