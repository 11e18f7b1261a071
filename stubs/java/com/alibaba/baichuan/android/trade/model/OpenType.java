package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the Alibaba Baichuan trade SDK 4.x (not served; not rebuilt): how a trade page is
 * opened (the stand-in always opens the web page).
 */
public enum OpenType {
    Auto,
    H5
}
