/*
 * Callbacks a load-more list uses to request items, check loading and end-of-data states, and
 * optionally hear scroll direction.
 */
package com.xg.shopmall.widget.list;

/**
 * PullToLoadView 的加载更多回调
 */
public interface PullCallback {

    void onLoadMore();

    /**
     * 列表滚动方向改变，toTop 为向上滚动
     */
    default void onScroll(boolean toTop) {
    }

    boolean isLoading();

    boolean hasLoadedAllItems();
}
