/*
 * Holds a list footer type code and the callback a list footer fires when it is tapped.
 */
package com.xg.shopmall.base;

/**
 * 旧版列表的常量和回调
 */
public class Constants {

    /** 列表底部：已加载全部 */
    public static final int FOOTER_TYPE_COMPLETED = 1;

    /**
     * 列表底部被点击（加载失败时点击重试，或全部加载完后的提示被点击）
     */
    public interface RefreshListener {
        void refresh(boolean isShow);
    }
}
