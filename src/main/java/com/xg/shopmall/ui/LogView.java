package com.xg.shopmall.ui;

/**
 * 标记旧版页面（基类 BaseActivity / BaseFragment 实现）
 */
public interface LogView {
}
