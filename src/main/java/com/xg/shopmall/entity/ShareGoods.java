/*
 * Response wrapper: Gson reads the JSON key "result" into an ItemInfo, which is exposed through a
 * getter and a setter.
 */
package com.xg.shopmall.entity;

import com.google.gson.annotations.SerializedName;

public class ShareGoods extends BaseInfo {
    @SerializedName("result")
    public ItemInfo goodsInfo;

    public ItemInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(ItemInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }


}
