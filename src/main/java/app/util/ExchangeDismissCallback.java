/*
 * Button action for the success dialog shown after a bangding: dismisses it, then returns to the
 * main screen only when some other activity is on top.
 */
package app.util;

import android.view.View;

import com.xg.shopmall.MainActivity;

import app.callback.ViewActionListener;
import app.common.AppManager;
import app.databinding2.DialogCommonAdBinding2;
import popup.AdCompleteCallback;

public class ExchangeDismissCallback implements ViewActionListener {

    public final ExchangeResultConsumer resultConsumer;

    public ExchangeDismissCallback(ExchangeResultConsumer resultConsumer) {
        this.resultConsumer = resultConsumer;
    }

    @Override
    public void onAction(View v, AdCompleteCallback dialog, DialogCommonAdBinding2 binding) {
        dialog.dismiss();
        // When the main activity is already on top, nothing is navigated.
        if (!(AppManager.getInstance().getTopActivity() instanceof MainActivity)) {
            AppManager.getInstance().backToMain();
        }
    }
}
