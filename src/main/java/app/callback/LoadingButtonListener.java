package app.callback;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import androidx.appcompat.app.AlertDialog;

/**
 * Gets a view tag string, the button and a handle object.
 */
public interface LoadingButtonListener {
    void onButtonAction(String view, CircularProgressButton button,AlertDialog handle);
}
