package com.xg.shopmall.callback;

/**
 * 列表页控制外层 AppBarLayout：查询是否展开、展开或收起
 */
public interface AppBarCallback {

    /** 外层 AppBarLayout 是否完全展开；默认按展开处理 */
    default boolean checkIsExpanded() {
        return true;
    }

    void setExpanded(boolean expanded);
}
