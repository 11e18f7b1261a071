package com.xg.shopmall.update;

import com.xg.shopmall.bean.UpdateInfo;
import com.xg.shopmall.entity.BaseInfo;

/**
 * Answer of appupdate/check: the update information under result.
 */
public class CheckUpdateInfo extends BaseInfo {

    public UpdateInfo result;

    public UpdateInfo getResult() {
        return result;
    }

    public void setResult(UpdateInfo result) {
        this.result = result;
    }
}
