package com.xg.shopmall.widget.list;

/**
 * 滑动方向
 */
public enum ScrollDirection {
    /**
     * 向上
     */
    UP,
    /**
     * 向下
     */
    DOWN,
    /**
     * 没有滑动
     */
    SAME
}
