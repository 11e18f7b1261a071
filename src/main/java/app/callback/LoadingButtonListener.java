package app.callback;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import androidx.appcompat.app.AlertDialog;

/**
 * Gets the entered value, the button and a handle object.
 */
public interface LoadingButtonListener {
    void onButtonAction(String value, CircularProgressButton button,AlertDialog handle);
}
