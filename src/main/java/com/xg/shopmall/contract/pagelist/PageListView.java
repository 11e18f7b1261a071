/*
 * Each result arrives with the sort key that produced it, and the view holds its PageListPresenter
 * through setPresenter.
 */
package com.xg.shopmall.contract.pagelist;

import com.xg.shopmall.bean.PageBean;

/**
 * 分类商品列表
 */
public interface PageListView {

    void showSuccessView(PageBean bean, String sortKey);

    void showErrorView(String msg);

    void showLoadingView();

    /** 列表头里排序栏的高度，悬浮排序栏据此判断何时出现 */
    void setStickyHeight(int stickyHeight);

    /** 列表头和悬浮栏里的两个排序栏保持同一排序 */
    void syncKeyValueState(String key, String value);

    void resetPage();

    void setPresenter(PageListPresenter presenter);
}
