/*
 * Subclasses implement only onLoad and onError(ApiError). The three observer methods below route
 * every outcome into one of those two.
 */
package com.xg.shopmall.http;

import com.xg.shopmall.bean.Result;

import io.reactivex.observers.DisposableObserver;

/**
 * 旧版接口的结果回调：code 为 0 时把 result 交给 onLoad，否则（含网络异常）交给 onError
 */
public abstract class OnResultCallback<T> extends DisposableObserver<Result<T>> {

    public abstract void onLoad(T model);

    public abstract void onError(ApiError error);

    @Override
    public void onNext(Result<T> result) {
        if (result != null && result.getCode() == 0) {
            onLoad(result.getResult());
        } else {
            // A null Result reaches onError with a null description instead of throwing.
            onError(new ApiError(result == null ? null : result.getMessage()));
        }
    }

    @Override
    public void onError(Throwable e) {
        // e.getMessage() can be null, so the ApiError text can be null too.
        onError(new ApiError(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
