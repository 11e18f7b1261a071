package app.api.http.callback;

/**
 * Answer of a plain GET made by {@link app.stream.UrlRequestUtils}, delivered on the main thread.
 */
public interface UrlCallback {

    /** code is the HTTP status, or -1 when no answer came back. */
    void onFailure(int code, String error);

    void onResponse(String response);
}
