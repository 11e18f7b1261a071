/*
 * Callback for a failure, which carries a string value and an int, or for a cancellation.
 */
package app.callback;

public interface ErrorCallback {
    void onFailure(String val,int e);
    void onCancel();
}
