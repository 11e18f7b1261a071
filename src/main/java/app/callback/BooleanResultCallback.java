/*
 * Callback that delivers a single boolean success flag to its receiver.
 */
package app.callback;

public interface BooleanResultCallback {
    void onResult(boolean success);
}
