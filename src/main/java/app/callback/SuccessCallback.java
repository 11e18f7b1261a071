/*
 * Callback with a single onSuccess() notification that takes no arguments and has no failure path.
 */
package app.callback;

public interface SuccessCallback {
    void onSuccess();
}
