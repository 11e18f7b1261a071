package com.xg.shopmall.listener;

/**
 * 标记页面可接收应用事件（基类 BaseActivity / BaseFragment 实现）
 */
public interface AppEventListener {
}
