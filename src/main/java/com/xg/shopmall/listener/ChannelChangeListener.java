/*
 * The move callbacks receive list positions, while moving into my channels receives the channel
 * object itself.
 */
package com.xg.shopmall.listener;

import com.xg.shopmall.bean.HomepageMenuBean;

/**
 * 频道编辑页通知首页：拖动排序、加入或移出"我的频道"，以及编辑页关闭
 */
public interface ChannelChangeListener {

    void dismiss();

    void onItemMove(int position);

    void onMoveToMyChannel(HomepageMenuBean.HomeMenuDetail myChannel);

    void onMoveToOtherChannel(int position);
}
