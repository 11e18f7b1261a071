/*
 * Callback contract for API streams: subscription handle, each item, then completion.
 */
package app.api;

import io.reactivex.disposables.Disposable;

public interface ApiObserver<T> {
    void onSubscribe(Disposable disposable);

    void onNext(T t);

    void onComplete();
}
