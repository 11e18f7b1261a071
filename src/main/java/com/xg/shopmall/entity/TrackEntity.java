/*
 * Describes a response holding entries grouped by date. Data carries paging and status fields and
 * a list of date groups, and each group carries its date and a list of entries with ids, titles,
 * prices, picture sizes and links. The classes only hold values: every getter returns its field,
 * every setter replaces it, and the public fields give the same access directly. Every scalar is a
 * String, so the reader must parse or compare sizes, prices and flags as text, and any field whose
 * key is missing stays null.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Root object, adding api and data to what BaseTBResponse declares. A missing data object leaves
 * data null, so check it before reading result.
 */
public class TrackEntity extends BaseTBResponse {


    public String api;
    public DataEntity data;

    public String getApi() {
        return api;
    }

    public DataEntity getData() {
        return data;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Holds paging and status values together with the date groups. hasMore, lastEndTime and
     * resultCode are kept as raw text and are not interpreted here.
     */
    public static class DataEntity {

        /**
         * Flag as text, so tests on it compare strings; null when the key is absent.
         */
        public String hasMore;
        public String lastEndTime;
        /**
         * Date groups in JSON order; the value may be null as well as empty.
         */
        public List<ResultEntity> result;
        public String resultCode;

        public String getHasMore() {
            return hasMore;
        }

        public String getLastEndTime() {
            return lastEndTime;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this object.
         */
        public List<ResultEntity> getResult() {
            return result;
        }

        public String getResultCode() {
            return resultCode;
        }

        public void setHasMore(String hasMore) {
            this.hasMore = hasMore;
        }

        public void setLastEndTime(String lastEndTime) {
            this.lastEndTime = lastEndTime;
        }

        public void setResult(List<ResultEntity> result) {
            this.result = result;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        /**
         * One date bucket: the date text and the entries listed under it.
         */
        public static class ResultEntity {

            /**
             * Date as raw text, never parsed, so sorting by it compares characters rather than
             * calendar order.
             */
            public String date;
            public List<DataListEntity> dataList;

            public String getDate() {
                return date;
            }

            public List<DataListEntity> getDataList() {
                return dataList;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDataList(List<DataListEntity> dataList) {
                this.dataList = dataList;
            }

            /**
             * One entry. Sizes, counts and prices are Strings, so convert them before layout or
             * arithmetic: Integer.parseInt on "750" gives 750, and a null or non-numeric value
             * throws NumberFormatException.
             */
            public static class DataListEntity {

                public String catId;
                public String contentAccountId;
                public String contentItemCount;
                /**
                 * Height and width arrive as separate strings, so an aspect ratio needs both
                 * parsed: height "1000" and width "750" give 1000 / 750.0 ≈ 1.33.
                 */
                public String contentPicHeight;
                public String contentPicWidth;
                public String day;
                public String id;
                public String pic;
                /**
                 * Sizes for two icons, each as text; null when the entry has no such key.
                 */
                public String preTitleIconHeight;
                public String preTitleIconWidth;
                /**
                 * price and umpPrice are separate text fields; this class derives neither from the
                 * other.
                 */
                public String price;
                public String promotionIconHeight;
                public String promotionIconWidth;
                /**
                 * Quantity as text; parse it before comparing, since "10" sorts before "9" as a
                 * string.
                 */
                public String quantity;
                public String sxm;
                /**
                 * time, timeStamp and day are three independent strings; this class does not keep
                 * them consistent.
                 */
                public String time;
                public String timeStamp;
                public String title;
                public String type;
                public String umpPrice;
                public String url;
                public String userId;
                /**
                 * uniqueId is separate from id; neither is generated here, and both come straight
                 * from the response.
                 */
                public String uniqueId;
                /**
                 * A single String; any splitting of its contents is up to the caller.
                 */
                public String icons;

                public String getCatId() {
                    return catId;
                }

                public String getContentAccountId() {
                    return contentAccountId;
                }

                public String getContentItemCount() {
                    return contentItemCount;
                }

                public String getContentPicHeight() {
                    return contentPicHeight;
                }

                public String getContentPicWidth() {
                    return contentPicWidth;
                }

                public String getDay() {
                    return day;
                }

                public String getId() {
                    return id;
                }

                public String getPic() {
                    return pic;
                }

                public String getPreTitleIconHeight() {
                    return preTitleIconHeight;
                }

                public String getPreTitleIconWidth() {
                    return preTitleIconWidth;
                }

                public String getPrice() {
                    return price;
                }

                public String getPromotionIconHeight() {
                    return promotionIconHeight;
                }

                public String getPromotionIconWidth() {
                    return promotionIconWidth;
                }

                public String getQuantity() {
                    return quantity;
                }

                public String getSxm() {
                    return sxm;
                }

                public String getTime() {
                    return time;
                }

                public String getTimeStamp() {
                    return timeStamp;
                }

                public String getTitle() {
                    return title;
                }

                public String getType() {
                    return type;
                }

                public String getUmpPrice() {
                    return umpPrice;
                }

                public String getUrl() {
                    return url;
                }

                public String getUserId() {
                    return userId;
                }

                public String getUniqueId() {
                    return uniqueId;
                }

                public String getIcons() {
                    return icons;
                }

                public void setCatId(String catId) {
                    this.catId = catId;
                }

                public void setContentAccountId(String contentAccountId) {
                    this.contentAccountId = contentAccountId;
                }

                public void setContentItemCount(String contentItemCount) {
                    this.contentItemCount = contentItemCount;
                }

                public void setContentPicHeight(String contentPicHeight) {
                    this.contentPicHeight = contentPicHeight;
                }

                public void setContentPicWidth(String contentPicWidth) {
                    this.contentPicWidth = contentPicWidth;
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setPreTitleIconHeight(String preTitleIconHeight) {
                    this.preTitleIconHeight = preTitleIconHeight;
                }

                public void setPreTitleIconWidth(String preTitleIconWidth) {
                    this.preTitleIconWidth = preTitleIconWidth;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setPromotionIconHeight(String promotionIconHeight) {
                    this.promotionIconHeight = promotionIconHeight;
                }

                public void setPromotionIconWidth(String promotionIconWidth) {
                    this.promotionIconWidth = promotionIconWidth;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public void setSxm(String sxm) {
                    this.sxm = sxm;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public void setTimeStamp(String timeStamp) {
                    this.timeStamp = timeStamp;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUmpPrice(String umpPrice) {
                    this.umpPrice = umpPrice;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public void setUniqueId(String uniqueId) {
                    this.uniqueId = uniqueId;
                }

                public void setIcons(String icons) {
                    this.icons = icons;
                }
            }
        }
    }
}
