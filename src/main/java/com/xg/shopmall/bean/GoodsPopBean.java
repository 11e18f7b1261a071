/*
 * Holds four text values for one product: its source, original price, coupon price and final
 * price, each set and read through plain accessors. final_price is stored on its own, so nothing
 * here keeps it consistent with price and coupon_price; callers must set all four.
 */
package com.xg.shopmall.bean;

public class GoodsPopBean{

    private String source;//产品来源
    private String price;//原价
    private String coupon_price;//优惠券价格
    private String final_price;//最终价格

    public void setSource(String source) {
        this.source = source;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getSource() {
        return source;
    }

    public String getPrice() {
        return price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }
}
