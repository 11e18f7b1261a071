/*
 * Wraps an AppCompatDialog so it can serve as a PopDialog, passing each pop call to the matching
 * Dialog method. The view given to the constructor becomes the dialog content in onCreate.
 * showDialog styles the window with a transparent background, an animation, centred gravity and
 * optionally full width, and then shows the dialog; showPop goes through the same path.
 */
package ui.effect;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

public class ContentDialog extends AppCompatDialog implements popup.dialog.PopDialog<Dialog> {
    public View contentView;
    /**
     * Set only by the three-argument constructor; false otherwise, which keeps the window's
     * default width.
     */
    public boolean fullWidth;

    public ContentDialog(@NonNull Context context, View contentView) {
        super(context);
        this.contentView = contentView;
    }

    public ContentDialog(@NonNull Context context, View contentView, boolean fullWidth) {
        super(context);
        this.contentView = contentView;
        this.fullWidth = fullWidth;
    }

    /**
     * This constructor and the theme one leave contentView null and fullWidth false.
     */
    public ContentDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ContentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentView is installed once here; later content goes through setPopContentView.
        setContentView(contentView);
    }

    public void showDialog() {
        final Window window = getWindow();
        // getWindow can return null; in that case nothing is styled or shown.
        if (window != null) {
            try {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setWindowAnimations(R.style.dialog_style); // 添加动画
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER; // 设置重力
                if (fullWidth) {
                    // Clearing the decor view padding lets the MATCH_PARENT width reach the screen
                    // edges instead of stopping at the window's default insets.
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
                // Changes to the LayoutParams copy take effect only once they are written back
                // with setAttributes, so this must come before show.
                window.setAttributes(wlp);
                show();
            }
            catch (Exception ignored) {}
        }
    }

    @Override
    public void showPop() {
        showDialog();
    }

    @Override
    public void setPopContentView(View view) {
        setContentView(view);
    }

    @Override
    public Context getPopContext() {
        return getContext();
    }

    @Override
    public boolean isPopShowing() {
        return isShowing();
    }

    @Override
    public void dismissPop() {
        dismiss();
    }

    @Override
    public Dialog getPopDialog() {
        // The dialog itself is the Dialog instance the interface asks for.
        return this;
    }

    @Override
    public void cancelPop() {
        // cancel also runs the cancel listener; dismissPop only dismisses.
        cancel();
    }
}
