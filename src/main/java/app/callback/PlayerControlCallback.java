/*
 * Callback with prepare and finish hooks, plus a getCount() query that returns an int.
 */
package app.callback;

public interface PlayerControlCallback {
    void onPrepare();
    int getCount();

    void onFinish();

}
