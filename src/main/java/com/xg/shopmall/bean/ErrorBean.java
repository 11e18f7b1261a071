/*
 * Immutable failure message holder: the final field is fixed at construction.
 */
package com.xg.shopmall.bean;

/**
 * 请求失败的说明
 */
public class ErrorBean {

    private final String message;

    public ErrorBean(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
