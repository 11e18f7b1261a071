package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for the Alibaba Baichuan trade SDK 4.x (not served; not rebuilt): a Taobao page that
 * AlibcTrade opens, known by its web address.
 */
public abstract class AlibcBasePage {

    public abstract String getUrl();
}
