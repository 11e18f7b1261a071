/*
 * Holds one product list entry as plain data: a flat set of snake_case fields, each with a getter
 * and setter that only reads or writes it, plus three nested holders for a special market label,
 * recommendation info and a nested goods record. No method computes or checks anything. Every
 * value is exactly what was last stored, and unset fields keep Java defaults (null, 0, 0L).
 * Subclasses in the bean package add their own fields on top, reach the protected fields directly
 * and go through accessors for the private ones. Nested objects are handed out by reference, not
 * copied.
 */
package com.xg.shopmall.base;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field here changes it, and streams written before the change then fail to
 * read back with InvalidClassException, for subclass instances too.
 */
public class BaseListBean implements Serializable {
    /**
     * Reused by both this class and GoodsInfo, so one label shape serves the flat record and the
     * nested goods record; it must stay Serializable because a non-null instance in a Serializable
     * field would otherwise make writing the outer object throw NotSerializableException.
     */
    public static class SpecialMarketLabelEntity implements Serializable{
        private int type;
        private String content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
    /**
     * Fields from here are protected so subclasses such as the entries in CouponLiveBean and
     * NoticeBean can read them directly; img, special_market_label and the block after
     * RecommendInfo are private and reachable only through accessors.
     */
    protected String buy_num;
    protected int is_tmall;
    protected String market_label_3;
    protected int coupon_url_type;
    protected String market_label;
    protected String label;
    protected int show_mode;
    protected String sales;
    protected int coupon_buy_num;
    protected String title;
    private String img;
    protected String source_id;
    protected String goods_id;
    /**
     * Prices and counts such as buy_num and sales are kept as text; nothing here parses them, so
     * callers that compare or add prices must parse them and handle null or non-numeric text
     * themselves.
     */
    protected String price;
    protected int coupon_num;
    protected String coupon_buy_price;
    protected String coupon_price;
    protected String coupon_url;
    private SpecialMarketLabelEntity special_market_label;

    /**
     * Null until setRecommend stores an object; readers must check before calling getFollow or
     * getUrl on it.
     */
    protected RecommendInfo recommend;


    public RecommendInfo getRecommend() {
        return recommend;
    }

    public void setRecommend(RecommendInfo recommend) {
        this.recommend = recommend;
    }

    /**
     * Serializable for the same reason as SpecialMarketLabelEntity: it sits in the recommend field
     * of a Serializable object.
     */
    public static class RecommendInfo implements Serializable{
        private int follow;
        private String url;

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    /**
     * These long fields default to 0 when never set, so a caller cannot tell an unset time from a
     * stored zero.
     */
    private long enable_time;
    private long show_start_date;
    private String points;
    /**
     * Separate nested record: its accessors reuse the snake_case names of this class, but its
     * values are held apart, so setTitle here does not change goods.getTitle(), nor the reverse.
     */
    private GoodsInfo goods;

    private String activity_id;
    private String activity_title;
    private String img_2;

    private int linkType;
    private String linkUrl;


    public int getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(int coupon_num) {
        this.coupon_num = coupon_num;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(String buy_num) {
        this.buy_num = buy_num;
    }

    /**
     * Returns an int here, while GoodsInfo.getIs_tmall returns a String, so copying this flag
     * between the flat record and its nested goods needs an explicit conversion.
     */
    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public String getMarket_label_3() {
        return market_label_3;
    }

    public void setMarket_label_3(String market_label_3) {
        this.market_label_3 = market_label_3;
    }

    public int getCoupon_url_type() {
        return coupon_url_type;
    }

    public void setCoupon_url_type(int coupon_url_type) {
        this.coupon_url_type = coupon_url_type;
    }

    public String getMarket_label() {
        return market_label;
    }

    public void setMarket_label(String market_label) {
        this.market_label = market_label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getShow_mode() {
        return show_mode;
    }

    public void setShow_mode(int show_mode) {
        this.show_mode = show_mode;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public int getCoupon_buy_num() {
        return coupon_buy_num;
    }

    public void setCoupon_buy_num(int coupon_buy_num) {
        this.coupon_buy_num = coupon_buy_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCoupon_buy_price() {
        return coupon_buy_price;
    }

    public void setCoupon_buy_price(String coupon_buy_price) {
        this.coupon_buy_price = coupon_buy_price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public void setCoupon_url(String coupon_url) {
        this.coupon_url = coupon_url;
    }

    /**
     * Returns the stored object itself, so changes made through the returned reference show up in
     * this record too.
     */
    public SpecialMarketLabelEntity getSpecial_market_label() {
        return special_market_label;
    }

    public void setSpecial_market_label(SpecialMarketLabelEntity special_market_label) {
        this.special_market_label = special_market_label;
    }

    public long getEnable_time() {
        return enable_time;
    }

    public void setEnable_time(long enable_time) {
        this.enable_time = enable_time;
    }

    public long getShow_start_date() {
        return show_start_date;
    }

    public void setShow_start_date(long show_start_date) {
        this.show_start_date = show_start_date;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    /**
     * Like getSpecial_market_label, this hands back the live nested object, which is null until
     * setGoods stores one.
     */
    public GoodsInfo getGoods() {
        return goods;
    }

    public void setGoods(GoodsInfo goods) {
        this.goods = goods;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public String getImg_2() {
        return img_2;
    }

    public void setImg_2(String img_2) {
        this.img_2 = img_2;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * camelCase fields behind snake_case accessor names: getActivity_id reads activityId,
     * getSmall_img reads smallImg, and so on. Code that looks properties up by accessor name sees
     * the snake_case form; code that reads fields directly sees camelCase.
     */
    public static class GoodsInfo implements Serializable{
        private String activityId;
        private String title;
        private String img;
        private String smallImg;
        private String sourceId;
        private String price;
        private String buyNum;
        private String couponPrice;
        private String couponBuyPrice;
        /**
         * couponBuyNum and couponNum are ints defaulting to 0, while the other amounts, such as
         * buyNum and price, stay text.
         */
        private int couponBuyNum;
        private String couponUrl;
        private String goodsId;
        private String isTmall;
        private int couponNum;
        private String salesVolume;
        private String couponLabel;
        private String activityTitle;
        private String marketLabel;
        private String marketLabel2;
        private SpecialMarketLabelEntity specialMarketLabel;
        private String activityTip;

        public String getActivity_id() {
            return activityId;
        }

        public void setActivity_id(String activity_id) {
            this.activityId = activity_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getSmall_img() {
            return smallImg;
        }

        public void setSmall_img(String small_img) {
            this.smallImg = small_img;
        }

        public String getSource_id() {
            return sourceId;
        }

        public void setSource_id(String source_id) {
            this.sourceId = source_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBuy_num() {
            return buyNum;
        }

        public void setBuy_num(String buy_num) {
            this.buyNum = buy_num;
        }

        public String getCoupon_price() {
            return couponPrice;
        }

        public void setCoupon_price(String coupon_price) {
            this.couponPrice = coupon_price;
        }

        public String getCoupon_buy_price() {
            return couponBuyPrice;
        }

        public void setCoupon_buy_price(String coupon_buy_price) {
            this.couponBuyPrice = coupon_buy_price;
        }

        public int getCoupon_buy_num() {
            return couponBuyNum;
        }

        public void setCoupon_buy_num(int coupon_buy_num) {
            this.couponBuyNum = coupon_buy_num;
        }

        public String getCoupon_url() {
            return couponUrl;
        }

        public void setCoupon_url(String coupon_url) {
            this.couponUrl = coupon_url;
        }

        public String getGoods_id() {
            return goodsId;
        }

        public void setGoods_id(String goods_id) {
            this.goodsId = goods_id;
        }

        public String getIs_tmall() {
            return isTmall;
        }

        public void setIs_tmall(String is_tmall) {
            this.isTmall = is_tmall;
        }

        public int getCoupon_num() {
            return couponNum;
        }

        public void setCoupon_num(int coupon_num) {
            this.couponNum = coupon_num;
        }

        public String getSales_volume() {
            return salesVolume;
        }

        public void setSales_volume(String sales_volume) {
            this.salesVolume = sales_volume;
        }

        public String getCoupon_label() {
            return couponLabel;
        }

        public void setCoupon_label(String coupon_label) {
            this.couponLabel = coupon_label;
        }

        public String getActivity_title() {
            return activityTitle;
        }

        public void setActivity_title(String activity_title) {
            this.activityTitle = activity_title;
        }

        public String getMarket_label() {
            return marketLabel;
        }

        public void setMarket_label(String market_label) {
            this.marketLabel = market_label;
        }

        public String getMarket_label_2() {
            return marketLabel2;
        }

        public void setMarket_label_2(String market_label_2) {
            this.marketLabel2 = market_label_2;
        }

        /**
         * Uses the same SpecialMarketLabelEntity type as the outer record, so a label passes
         * between the two without conversion; passing one instance to both makes them share a
         * single object.
         */
        public SpecialMarketLabelEntity getSpecial_market_label() {
            return specialMarketLabel;
        }

        public void setSpecial_market_label(SpecialMarketLabelEntity special_market_label) {
            this.specialMarketLabel = special_market_label;
        }

        public String getActivity_tip() {
            return activityTip;
        }

        public void setActivity_tip(String activity_tip) {
            this.activityTip = activity_tip;
        }
    }

}
