/*
 * Groups a shop's seller id and nick and its shop id and name with a list of item lines. Each
 * ItemInfo line holds a title, an image, several ids, a quantity, three prices and some text
 * fields. Values only move in and out through plain getters and setters, and no price is computed.
 * Unlike the response classes in this package, ShopEntity does not extend BaseInfo.
 */
package com.xg.shopmall.entity;

import java.util.List;

public class ShopEntity {
    public String sellerId;
    public String sellerNick;
    public String shopId;
    public String shopName;

    /**
     * Inside ShopEntity, the simple name ItemInfo resolves to the nested ShopEntity.ItemInfo. The
     * package-level ItemInfo used by ShareGoods is a different type.
     */
    public List<ItemInfo> itemDatas;

    public List<ItemInfo> getItemDatas() {
        return itemDatas;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setItemDatas(List<ItemInfo> itemDatas) {
        this.itemDatas = itemDatas;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerNick(String sellerNick) {
        this.sellerNick = sellerNick;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public static class ItemInfo {
        /**
         * Every String field starts as "", so a new line returns empty strings rather than null
         * until a setter stores something else.
         */
        public String title = "";
        public String img = "";
        public String sellerId = "";
        /**
         * A quantity that reads 0 until it is set.
         */
        public int auctionNum;
        /**
         * The three prices are independent doubles that start at 0.0. total_price is never derived
         * from price and auctionNum, so changing one of them leaves the others as they were.
         */
        public double origin, price, total_price;
        public String is_tmall = "";
        public String is_valid = "";
        public String skuText = "";
        public String auctionId = "";
        public String skuId = "";
        public String jianjiaText = "";
        public String cartId = "";

        public String getAuctionId() {
            return auctionId;
        }

        public int getAuctionNum() {
            return auctionNum;
        }

        public String getCartId() {
            return cartId;
        }

        public String getImg() {
            return img;
        }

        public String getIs_tmall() {
            return is_tmall;
        }

        public String getIs_valid() {
            return is_valid;
        }

        public String getJianjiaText() {
            return jianjiaText;
        }

        public double getOrigin() {
            return origin;
        }

        public double getPrice() {
            return price;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuText() {
            return skuText;
        }

        public String getTitle() {
            return title;
        }

        public double getTotal_price() {
            return total_price;
        }

        public void setAuctionId(String auctionId) {
            this.auctionId = auctionId;
        }

        public void setAuctionNum(int auctionNum) {
            this.auctionNum = auctionNum;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIs_tmall(String is_tmall) {
            this.is_tmall = is_tmall;
        }

        public void setIs_valid(String is_valid) {
            this.is_valid = is_valid;
        }

        public void setJianjiaText(String jianjiaText) {
            this.jianjiaText = jianjiaText;
        }

        public void setOrigin(double origin) {
            this.origin = origin;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuText(String skuText) {
            this.skuText = skuText;
        }

        public void setTitle(String title) {
            this.title = title;
        }



        /**
         * Stores total_price exactly as given, with no check against price times auctionNum.
         */
        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }
    }
}
