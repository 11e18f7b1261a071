/*
 * Holds a response whose one result field is a nested Result, extending BaseInfo; Result keeps a
 * buy layer typed as the BuyLayer nested in TaobaoDetailEntity.ResultEntity, plus three strings.
 * Every member is a public field or a plain getter or setter, with no checks or logic.
 */
package com.xg.shopmall.entity;

public class JDURL extends BaseInfo {

    public Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        /**
         * This type is shared with the Taobao detail entity, so any change to that nested BuyLayer
         * class also changes what this field holds.
         */
        public TaobaoDetailEntity.ResultEntity.BuyLayer buy_layer;
        public String schema_url;
        public String goods_promotion;
        public String mobile_url;

        public TaobaoDetailEntity.ResultEntity.BuyLayer getBuy_layer() {
            return buy_layer;
        }

        public void setBuy_layer(TaobaoDetailEntity.ResultEntity.BuyLayer buy_layer) {
            this.buy_layer = buy_layer;
        }

        public String getSchema_url() {
            return schema_url;
        }

        public void setSchema_url(String schema_url) {
            this.schema_url = schema_url;
        }

        public String getGoods_promotion() {
            return goods_promotion;
        }

        public void setGoods_promotion(String goods_promotion) {
            this.goods_promotion = goods_promotion;
        }

        public String getMobile_url() {
            return mobile_url;
        }

        public void setMobile_url(String mobile_url) {
            this.mobile_url = mobile_url;
        }
    }
}
