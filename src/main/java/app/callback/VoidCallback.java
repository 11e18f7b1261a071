/*
 * Callback that signals completion through onDone() without passing any value.
 */
package app.callback;

public interface VoidCallback {
    void onDone();
}
