/*
 * Callback that passes back a single untyped result, which the receiver must cast itself.
 */
package app.callback;

public interface ObjectCallback {
    void onObjectResult(Object data);
}
