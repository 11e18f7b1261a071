/*
 * Wraps a single cash-back order by reusing IncomeInfo's HongbaoInfo type as result, so it shares
 * that type's fields and accessors.
 */
package com.xg.shopmall.entity;

/**
 * Answer of hongbao/shopping_back_order_detail: one cash-back order.
 */
public class OrderDetailInfo extends BaseInfo {

    public IncomeInfo.ResultEntity.HongbaoInfo result;

    public IncomeInfo.ResultEntity.HongbaoInfo getResult() {
        return result;
    }

    public void setResult(IncomeInfo.ResultEntity.HongbaoInfo result) {
        this.result = result;
    }
}
