/*
 * Holds the listener interface that old pages use for slide-end callbacks.
 */
package com.xg.shopmall.util;

/**
 * 旧版页面的滑动进度回调
 */
public class MediaUtil {

    /**
     * 滑动结束（列表停在某处、进度不再变化）
     */
    public interface SlideListener {
        void onEnd();
    }
}
