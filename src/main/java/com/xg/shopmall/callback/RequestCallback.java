/*
 * Adapts an RxJava observer to a success/failure pair: each onNext becomes onSuccess, and any
 * error becomes onFailure.
 */
package com.xg.shopmall.callback;

import com.xg.shopmall.bean.ErrorBean;

import io.reactivex.observers.DisposableObserver;

/**
 * 旧版接口的回调：返回交给 onSuccess（第二个参数为原始文本，这里不保留，为 null），
 * 网络异常交给 onFailure
 */
public abstract class RequestCallback<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T bean, String responseString);

    public abstract void onFailure(ErrorBean errorBean);

    @Override
    public void onNext(T bean) {
        onSuccess(bean, null);
    }

    @Override
    public void onError(Throwable e) {
        // Throwable.getMessage can return null, so the ErrorBean may carry a null message.
        onFailure(new ErrorBean(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
