/*
 * Version check response whose result is an UpdateInfo; getResult is narrowed so callers read it
 * without casting.
 */
package com.xg.shopmall.bean;

import com.xg.shopmall.entity.BaseInfo;

/**
 * 新版本信息：status 0 不提示、1 提示、2 强制更新
 */
public class UpdateVerBean extends BaseInfo {

    private UpdateInfo result;

    @Override
    public UpdateInfo getResult() {
        return result;
    }

    public void setResult(UpdateInfo result) {
        this.result = result;
    }
}
