// Stand-in for LitePal (not served by any registry), written for this app.
package org.litepal.crud.callback;

/** Receives the result of an asynchronous find, on the main thread. */
public interface FindCallback<T> {
    void onFinish(T t);
}
