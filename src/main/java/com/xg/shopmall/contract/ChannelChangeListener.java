package com.xg.shopmall.contract;

import com.xg.shopmall.bean.HomepageMenuBean;

/**
 * 频道编辑：拖动排序、在"我的频道"和"其他频道"之间移动
 */
public interface ChannelChangeListener {

    void onItemMove(int position);

    void onMoveToMyChannel(HomepageMenuBean.HomeMenuDetail myChannel);

    void onMoveToOtherChannel(int position);
}
