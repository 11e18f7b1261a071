package com.alibaba.baichuan.trade.biz.alipay;

import java.util.List;

/**
 * Stand-in for the Alibaba Baichuan trade SDK 4.x (not served; not rebuilt): the order ids a
 * trade paid and failed to pay.
 */
public class AliPayResult {

    public List<String> paySuccessOrders;
    public List<String> payFailedOrders;
}
