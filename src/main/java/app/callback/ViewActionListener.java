package app.callback;

import android.view.View;

import app.databinding2.DialogCommonAdBinding2;

/**
 * Like ItemActionListener, but with the other binding type and no layer.
 */
public interface ViewActionListener {
    void onAction(View view, j.t.a.a.c_2 adCompleteCallback, DialogCommonAdBinding2 binding2);
}
