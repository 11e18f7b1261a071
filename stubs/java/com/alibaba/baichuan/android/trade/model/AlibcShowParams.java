package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

/**
 * Stand-in for the Alibaba Baichuan trade SDK 4.x (not served; not rebuilt): how a trade page is
 * shown: open type, the URL to come back to, and what to do when the Taobao app can't open it.
 */
public class AlibcShowParams {

    private OpenType openType;
    private boolean showTitleBar = true;
    private String backUrl;
    private AlibcFailModeType nativeOpenFailedMode;

    public AlibcShowParams(OpenType openType) {
        this.openType = openType;
    }

    public AlibcShowParams(OpenType openType, boolean showTitleBar) {
        this.openType = openType;
        this.showTitleBar = showTitleBar;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setNativeOpenFailedMode(AlibcFailModeType nativeOpenFailedMode) {
        this.nativeOpenFailedMode = nativeOpenFailedMode;
    }
}
