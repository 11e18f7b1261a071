package com.alibaba.baichuan.trade.biz.applink.adapter;

/**
 * Stand-in for the Alibaba Baichuan trade SDK 4.x (not served; not rebuilt): what to do when the
 * Taobao app can't open a page (go to the web page, or to the download page).
 */
public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5,
    AlibcNativeFailModeJumpDOWNLOAD
}
