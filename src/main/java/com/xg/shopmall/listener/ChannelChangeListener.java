package com.xg.shopmall.listener;

/**
 * 频道编辑页关闭时通知首页
 */
public interface ChannelChangeListener {

    void dismiss();
}
