/*
 * Reuses the channel grid adapter unchanged for a second channel list, with the same cell layout
 * and click forwarding.
 */
package com.xg.shopmall.adapter;

import android.content.Context;

import com.xg.shopmall.bean.HomepageMenuBean;

import java.util.List;

/**
 * 频道编辑页的推荐频道：四列的频道名，点一个加到"我的频道"
 */
public class YourMenuAdapter extends MyMenuAdapter {

    public YourMenuAdapter(Context context, List<HomepageMenuBean.HomeMenuDetail> menus) {
        super(context, menus);
    }
}
