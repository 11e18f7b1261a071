/*
 * Receives each loaded page with its sort key, or an error message.
 */
package com.xg.shopmall.contract.recommend;

import com.xg.shopmall.bean.PageBean;

/**
 * 首页推荐频道
 */
public interface RecommendView {

    void setPresenter(RecommendPresenter presenter);

    void showSuccessView(PageBean bean, String sortKey);

    void showErrorView(String msg);
}
