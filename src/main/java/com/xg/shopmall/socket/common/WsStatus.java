package com.xg.shopmall.socket.common;

/**
 * Connection states for the socket. Nothing shown here gives the ordinal values any meaning.
 */
public enum WsStatus {
        AUTH_SUCCESS,//auth认证
        CONNECT_SUCCESS, //连接成功
        CONNECT_FAIL,//连接失败
        CONNECTING,//连接中
        }
