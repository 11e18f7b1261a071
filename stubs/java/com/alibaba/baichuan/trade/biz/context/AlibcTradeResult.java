package com.alibaba.baichuan.trade.biz.context;

import com.alibaba.baichuan.trade.biz.alipay.AliPayResult;

/**
 * Stand-in for the Alibaba Baichuan trade SDK 4.x (not served; not rebuilt): what a finished
 * trade reports (its kind and the paid orders).
 */
public class AlibcTradeResult {

    public String resultType;
    public AliPayResult payResult;
}
