/*
 * Wraps a title-less Dialog whose content comes from a LayoutProvider and whose window spans the
 * screen width, sits at a chosen gravity and has a transparent background. Callers get a Builder
 * from newDialog, set options, and call create, which builds the dialog from the builder's
 * settings at that moment; show comes after. The content view is kept so findView can reach its
 * children, and a DismissListener set on the builder receives this wrapper whenever the dialog is
 * dismissed.
 */
package app.view.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 通用弹窗：内容由 LayoutProvider 提供，按 gravity 显示在窗口的底部、中间或顶部
 */
public class CommonDialog {

    public final Dialog dialog;
    public final View contentView;

    private CommonDialog(Builder builder) {
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This FrameLayout is only the parent used for inflation, so the layout's root params are
        // resolved; it is never attached.
        FrameLayout parent = new FrameLayout(builder.context);
        // layoutProvider has to be set on the builder, because it is dereferenced here.
        contentView = builder.layoutProvider.getView(LayoutInflater.from(builder.context), parent);
        dialog.setContentView(contentView);
        dialog.setCancelable(builder.cancelable);
        // One flag controls both back-key cancelling and touch-outside cancelling.
        dialog.setCanceledOnTouchOutside(builder.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the content's own drawing visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(builder.gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width matches the screen and the height follows the content, so the gravity only
            // moves the dialog vertically.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        final DismissListener dismissListener = builder.dismissListener;
        if (dismissListener != null) {
            // Wraps the listener so callers receive the CommonDialog rather than the raw
            // DialogInterface.
            dialog.setOnDismissListener(d -> dismissListener.onDismiss(CommonDialog.this));
        }
    }

    public static Builder newDialog(Context context) {
        return new Builder(context);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // The guard makes dismissing a dialog that is not showing a no-op.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * The generic return lets callers assign without a cast, and a wrong target type fails with
     * ClassCastException at the call site.
     */
    public <T extends View> T findView(int id) {
        return contentView.findViewById(id);
    }

    public static class Builder {
        private final Context context;
        private LayoutProvider layoutProvider;
        /**
         * By default the dialog is aligned to the bottom and can be cancelled.
         */
        private int gravity = Gravity.BOTTOM;
        private boolean cancelable = true;
        private DismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentHolder(LayoutProvider layoutProvider) {
            this.layoutProvider = layoutProvider;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public CommonDialog create() {
            return new CommonDialog(this);
        }
    }
}
