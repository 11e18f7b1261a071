/*
 * Holds a list of shop groups, each with a shop name and its items, where each item is also a
 * SectionEntity so one list can mix header rows and item rows. ResultEntity only stores the name
 * and list; ItemsEntity stores an item's text, dates, prices, counts and an end flag through
 * public fields and one-line accessors, with no derived values.
 */
package com.xg.shopmall.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class TbCartInfo extends BaseInfo {
    /**
     * Starts null; the setter stores the caller's list itself, so changes to that list show
     * through getResult.
     */
    public List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity {
        public String shopName;
        public List<ItemsEntity> items;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }


        public List<ItemsEntity> getItems() {
            return items;
        }

        public void setItems(List<ItemsEntity> items) {
            this.items = items;
        }

        /**
         * Extends SectionEntity from the chad adapter library, used as a raw type with no type
         * argument, so an item can sit in a sectioned list.
         */
        public static class ItemsEntity extends SectionEntity {
            public String jiangjia_label;
            public String end_date;
            public String begin_date;
            /**
             * coupon_price, original_price and coupon_buy_price are float while price is a String;
             * a float keeps only about seven significant digits, so 19.9f widened to double reads
             * 19.899999618530273.
             */
            public float coupon_price;
            public int tongkuan_tuijian_num;
            public String img;
            public String price;
            public int source;
            public String source_id;
            public String title;
            public float original_price;
            public float coupon_buy_price;

            /**
             * Passes null to SectionEntity's one-argument constructor rather than a header flag,
             * so an item built this way keeps its data only in its own fields.
             */
            public ItemsEntity() {
                super(null);
            }

            /**
             * Defaults to false; the field and the isEnd() method share one name, which Java
             * allows because fields and methods are looked up separately.
             */
            public boolean isEnd;

            public String getJiangjia_label() {
                return jiangjia_label;
            }

            public float getCoupon_buy_price() {
                return coupon_buy_price;
            }

            public void setCoupon_buy_price(float coupon_buy_price) {
                this.coupon_buy_price = coupon_buy_price;
            }

            public void setJiangjia_label(String jiangjia_label) {
                this.jiangjia_label = jiangjia_label;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            public String getBegin_date() {
                return begin_date;
            }

            public void setBegin_date(String begin_date) {
                this.begin_date = begin_date;
            }

            public float getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(float coupon_price) {
                this.coupon_price = coupon_price;
            }

            public int getTongkuan_tuijian_num() {
                return tongkuan_tuijian_num;
            }

            public void setTongkuan_tuijian_num(int tongkuan_tuijian_num) {
                this.tongkuan_tuijian_num = tongkuan_tuijian_num;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public String getSource_id() {
                return source_id;
            }

            public void setSource_id(String source_id) {
                this.source_id = source_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public float getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(float original_price) {
                this.original_price = original_price;
            }

            /**
             * Forwards the header flag and header text to SectionEntity; this is the constructor
             * for header rows, while the no-argument one builds plain items.
             */
            public ItemsEntity(boolean isHeader, String header) {
                super(isHeader, header);
            }


            public boolean isEnd() {
                return isEnd;
            }

            public void setEnd(boolean end) {
                isEnd = end;
            }


        }
    }
}
