/*
 * Callback that reports whether an authorization attempt succeeded or failed, with no payload.
 */
package app.callback;

public interface AuthCallback {
    void authSuccess();
    void authFailed();
}
