package com.xg.shopmall.contract.pagelist;

/**
 * 分类商品列表的 presenter：按排序重新加载
 */
public interface PageListPresenter {

    /** 点了排序：记下排序并从第一页重新加载 */
    void sort(String sortKey, String sortValue);
}
