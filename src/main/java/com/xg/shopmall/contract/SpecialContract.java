/*
 * Each result reaches the view together with the sort key that produced it. The presenter side
 * offers only sort and destroy, and the view holds the presenter through setPresenter.
 */
package com.xg.shopmall.contract;

import com.xg.shopmall.bean.SpecialBean;

/**
 * 专题商品列表
 */
public interface SpecialContract {

    interface IView {

        void showSuccessView(SpecialBean bean, String sortKey);

        void showErrorView(String msg);

        void showLoadingView();

        void setStickyHeight(int height);

        void syncKeyValueState(String key, String value);

        void resetPage();

        void setPresenter(IPresenter presenter);
    }

    interface IPresenter {

        /** 点了排序：记下排序并从第一页重新加载 */
        void sort(String sortKey, String sortValue);

        void destroy();
    }
}
