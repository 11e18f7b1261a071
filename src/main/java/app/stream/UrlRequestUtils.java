/*
 * Runs one asynchronous GET per call on a shared OkHttp client that carries the OUTSIDE_HOSTS
 * interceptor. Every outcome goes back through the main-looper handler: onResponse with the body
 * text for a 2xx status, onFailure with the status and body for any other status, and onFailure
 * with -1 and the exception message for a malformed URL or a transport error.
 */
package app.stream;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.api.http.callback.UrlCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET of a full URL outside the Retrofit services (pages of other sites); the body comes back
 * as text on the main thread.
 */
public class UrlRequestUtils {

    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(lib.net.ApiManager.OUTSIDE_HOSTS).build();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void request(String url, UrlCallback callback) {
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a string it cannot parse as
            // an http or https URL. That failure is also posted, so the callback never runs on the
            // caller's stack.
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> callback.onFailure(-1, e.getMessage()));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                // The body is read to a string before close, because it cannot be read after. A
                // missing body becomes the empty string.
                String body = response.body() == null ? "" : response.body().string();
                response.close();
                if (response.isSuccessful()) {
                    mainHandler.post(() -> callback.onResponse(body));
                } else {
                    mainHandler.post(() -> callback.onFailure(code, body));
                }
            }
        });
    }
}
