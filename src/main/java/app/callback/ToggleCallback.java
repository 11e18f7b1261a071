/*
 * Callback that reports a toggle through a boolean named hidden.
 */
package app.callback;

public interface ToggleCallback {
    void onToggle(boolean hidden);
}
