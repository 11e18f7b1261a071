/*
 * Callback that delivers a single string result, whose parameter is named id.
 */
package app.callback;

public interface StringResultCallback {
    void onResult(String id);
}
