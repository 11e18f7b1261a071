/*
 * Single-method listener, so a lambda can implement it.
 */
package com.xg.shopmall.callback;

/**
 * 足迹列表底部"去逛逛"的点击
 */
public interface OnFootMarkActionListener {

    void onClick();
}
