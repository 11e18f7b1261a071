/*
 * Callback with separate start and stop notifications that take no arguments.
 */
package app.callback;

public interface StartStopCallback {
    void onStart();
    void onStop();
}
