package app.callback;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import d.c.a.d_2;

/**
 * Gets a view tag string, the button and a handle object.
 */
public interface LoadingButtonListener {
    void onButtonAction(String view, CircularProgressButton button,d_2 handle);
}
