/*
 * Each load passes the page and the sort together, so callers track both.
 */
package com.xg.shopmall.contract.recommend;

/**
 * 首页推荐频道的 presenter
 */
public interface RecommendPresenter {

    void loadDatas(int page, String sortKey, String sortValue);

    void destroy();
}
