/*
 * Listener that receives the acted-on view, a popup.AdCompleteCallback and a
 * DialogCommonAdBinding2.
 */
package app.callback;

import android.view.View;

import app.databinding2.DialogCommonAdBinding2;

public interface ViewActionListener {
    void onAction(View view, popup.AdCompleteCallback adCompleteCallback, DialogCommonAdBinding2 binding2);
}
