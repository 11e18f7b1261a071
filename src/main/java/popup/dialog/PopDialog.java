package popup.dialog;

import android.content.Context;
import android.view.View;

/**
 * A dialog that the pop-up queue can show, query and close (ui.effect.ContentDialog is one).
 *
 * @param <T> the platform dialog behind it, returned by getPopDialog
 */
public interface PopDialog<T> {

    /** Shows the dialog; the queue calls this when the pop's turn comes. */
    void showPop();

    void setPopContentView(View view);

    Context getPopContext();

    boolean isPopShowing();

    void dismissPop();

    T getPopDialog();

    void cancelPop();
}
