/*
 * Holds one page of cash-back orders: result pairs a next_page token with a list of IncomeInfo's
 * HongbaoInfo, the same type OrderDetailInfo uses for a single order.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Answer of hongbao/shopping_back_order: a page of cash-back orders.
 */
public class ShoppingInfo extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * next_page is a String token kept as received, and list may be null as well as empty.
         */
        public String next_page;
        public List<IncomeInfo.ResultEntity.HongbaoInfo> list;

        public String getNext_page() {
            return next_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public List<IncomeInfo.ResultEntity.HongbaoInfo> getList() {
            return list;
        }

        public void setList(List<IncomeInfo.ResultEntity.HongbaoInfo> list) {
            this.list = list;
        }
    }
}
