/*
 * loadDatas takes a force-refresh flag, a type string and a page number, so the caller drives both
 * paging and filtering; the view has one success callback and one error callback.
 */
package com.xg.shopmall.contract;

import com.xg.shopmall.bean.SubsribeBean;

/**
 * 我的提醒（已订阅开抢的商品）
 */
public interface SubscribeContract {

    interface IView {

        void showSuccessView(SubsribeBean bean);

        void showErrorView(String msg);

        /** 列表底部"去看看更多"的点击 */
        void loadMoreClick();

        void setPresenter(IPresenter presenter);
    }

    interface IPresenter {

        void loadDatas(boolean forceRefresh, String type, int page);

        void destroy();
    }
}
