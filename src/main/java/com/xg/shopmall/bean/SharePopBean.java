/*
 * Holds the values a share pop-up needs: price, title, image address, an error tip, an activity
 * id, a source number and a goods entry from a goods-share response. The fields are public and
 * also have plain getters and setters, so both routes read and write the same state.
 */
package com.xg.shopmall.bean;

public class SharePopBean {
    public String price;
    public String title;
    public String image_url;
    public String errTips;
    public String activity_id;
    /**
     * Stays 0 until setSource is called, because the no-argument constructor sets nothing.
     */
    public int source;
    /**
     * Nested entry type from GoodsShareBean; stays null until it is assigned.
     */
    public GoodsShareBean.ResultBean.DataBean goodsDetail;

    public SharePopBean() {

    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setErrTips(String errTips) {
        this.errTips = errTips;
    }

    public String getErrTips() {
        return errTips;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public void setGoodsDetail(GoodsShareBean.ResultBean.DataBean goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public GoodsShareBean.ResultBean.DataBean getGoodsDetail() {
        return goodsDetail;
    }

}
