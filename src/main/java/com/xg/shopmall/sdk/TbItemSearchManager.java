/*
 * Stores the server time as a long when CommonUtils2.isNumeric accepts the string, and otherwise
 * removes the stored key so that no earlier time is kept.
 */
package com.xg.shopmall.sdk;

import app.util.CommonUtils2;
import app.util.MmkvUtils;

/**
 * 淘宝商品搜索用的服务端时间（秒）：和配置里的服务端时间存在同一处，取不到时清掉
 */
public class TbItemSearchManager {

    public static void setServerTime(String serverTime) {
        if (CommonUtils2.isNumeric(serverTime)) {
            MmkvUtils.putLong(CommonUtils2.getContext(), "config_server_time", Long.parseLong(serverTime), "config_db");
        } else {
            MmkvUtils.removeKey(CommonUtils2.getContext(), "config_server_time", "config_db");
        }
    }
}
