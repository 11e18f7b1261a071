/*
 * Maps the response to verifying a share code. result holds a data object with the shared goods'
 * ids, title, description, image, link and two prices. getResult is narrowed to ResultBean, so
 * callers reach data without casting. Both result and data stay null when they are not filled, so
 * check each before reading the goods fields.
 */
package com.xg.shopmall.bean;

import com.xg.shopmall.entity.BaseInfo;

import java.io.Serializable;

/**
 * 口令验证返回的分享商品；message 非空时表示口令对应的团购已下架
 */
public class GoodsShareBean extends BaseInfo {

    private ResultBean result;

    /**
     * Narrowed return type; may be null when no result was filled.
     */
    @Override
    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean implements Serializable {

            /**
             * goods_id and source_id are separate strings; nothing here links one to the other.
             */
            private String goods_id;
            private String source_id;
            private String title;
            private String describe;
            private String img;
            private String url;
            /**
             * Both prices are strings, so they are shown as sent and need parsing before any
             * arithmetic.
             */
            private String price;
            private String coupon_buy_price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getSource_id() {
                return source_id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getPrice() {
                return price;
            }

            public String getCoupon_buy_price() {
                return coupon_buy_price;
            }
        }
    }
}
