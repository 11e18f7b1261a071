/*
 * An immutable holder of one failure text; the text can be null when the source had no message.
 */
package com.xg.shopmall.http;

/**
 * 请求失败的说明（服务端返回的 message 或网络异常的信息）
 */
public class ApiError {

    private final String desc;

    public ApiError(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
