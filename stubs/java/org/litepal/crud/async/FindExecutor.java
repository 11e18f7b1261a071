// Stand-in for LitePal (not served by any registry), written for this app.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.FindCallback;

import java.util.concurrent.Callable;

/** Runs a find on a worker thread and hands the result to the listener on the main thread. */
public class FindExecutor<T> {
    private final Callable<T> query;

    public FindExecutor(Callable<T> query) {
        this.query = query;
    }

    public void listen(final FindCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final T result;
                try {
                    result = query.call();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFinish(result);
                        }
                    }
                });
            }
        }, "litepal-find").start();
    }
}
