/*
 * Implementers put all release work in destroy, the only method.
 */
package com.xg.shopmall.popup;

/**
 * 盖在首页上的弹层；页面销毁时释放
 */
public interface PopupView {

    void destroy();
}
