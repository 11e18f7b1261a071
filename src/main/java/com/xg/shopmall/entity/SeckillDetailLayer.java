/*
 * Carries the pre-purchase layer for a seckill goods by reusing TaobaoDetailEntity's BuyLayer type
 * inside result.
 */
package com.xg.shopmall.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of seckill/seckill_detail_layer: the layer shown before buying a seckill goods.
 */
public class SeckillDetailLayer extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Gson's SerializedName maps the JSON key buy_layer onto the camel-case field, so the Java
         * field can be renamed without changing the key.
         */
        @SerializedName("buy_layer")
        public TaobaoDetailEntity.ResultEntity.BuyLayer buyLayer;

        public TaobaoDetailEntity.ResultEntity.BuyLayer getBuyLayer() {
            return buyLayer;
        }

        public void setBuyLayer(TaobaoDetailEntity.ResultEntity.BuyLayer buyLayer) {
            this.buyLayer = buyLayer;
        }
    }
}
