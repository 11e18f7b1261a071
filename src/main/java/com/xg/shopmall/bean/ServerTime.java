/*
 * Carries the server time as a long in seconds; it is read-only because no setter exists.
 */
package com.xg.shopmall.bean;

/**
 * 服务端时间（秒）
 */
public class ServerTime {

    private long date;

    public long getDate() {
        return date;
    }
}
