/*
 * Generic response wrapper: T fixes the result type, and getResult narrows BaseInfo's accessor to
 * T, so callers avoid casts.
 */
package com.xg.shopmall.bean;

import com.xg.shopmall.entity.BaseInfo;

/**
 * 旧版接口的返回：{"code": int, "message": string, "result": T}
 */
public class Result<T> extends BaseInfo {

    private T result;

    @Override
    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
