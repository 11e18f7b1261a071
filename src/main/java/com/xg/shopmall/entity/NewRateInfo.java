/*
 * Models a product rate list reply as plain public fields: rateDetail holds rateCount with the
 * totals and rateList with one entry per review. A review may have an appendComment with its own
 * text, pictures and a day count. Unlike the other reply classes here, it does not extend
 * BaseInfo, so it carries nothing from there.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * The Taobao rate list (mtop.taobao.rate.detaillist.get), parsed with JsonUtil.
 */
public class NewRateInfo {

    public RateDetailEntity rateDetail;

    public RateDetailEntity getRateDetail() {
        return rateDetail;
    }

    public void setRateDetail(RateDetailEntity rateDetail) {
        this.rateDetail = rateDetail;
    }

    public static class RateDetailEntity {

        /**
         * The counts are kept apart from the entries, so total need not equal rateList.size().
         */
        public RateCountEntity rateCount;
        public List<RateListEntity> rateList;

        public RateCountEntity getRateCount() {
            return rateCount;
        }

        public void setRateCount(RateCountEntity rateCount) {
            this.rateCount = rateCount;
        }

        public List<RateListEntity> getRateList() {
            return rateList;
        }

        public void setRateList(List<RateListEntity> rateList) {
            this.rateList = rateList;
        }

        /**
         * A follow-up on a review; days is an int, so a reply without it reads 0.
         */
        public static class AppendComment {

            public String content;
            public int days;
            /**
             * Picture addresses as Strings, and null when the follow-up has none in the reply.
             */
            public List<String> pics;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public List<String> getPics() {
                return pics;
            }

            public void setPics(List<String> pics) {
                this.pics = pics;
            }
        }

        public static class RateCountEntity {

            /**
             * total, picNum and used are separate ints, and each is 0 when the reply omits it.
             */
            public int total;
            public int picNum;
            public int used;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getPicNum() {
                return picNum;
            }

            public void setPicNum(int picNum) {
                this.picNum = picNum;
            }

            public int getUsed() {
                return used;
            }

            public void setUsed(int used) {
                this.used = used;
            }
        }

        public static class RateListEntity {

            public String displayUserNick;
            public String headExtraPic;
            /**
             * rateDate is kept as the String received and is not parsed into a date type.
             */
            public String rateDate;
            public String rateContent;
            public String auctionSku;
            /**
             * These are the pictures of the review itself; the follow-up keeps its own pictures in
             * appendComment.pics.
             */
            public List<String> pics;
            /**
             * Null for a review with no follow-up in the reply, so readers check it before reading
             * its fields.
             */
            public AppendComment appendComment;

            public String getDisplayUserNick() {
                return displayUserNick;
            }

            public void setDisplayUserNick(String displayUserNick) {
                this.displayUserNick = displayUserNick;
            }

            public String getHeadExtraPic() {
                return headExtraPic;
            }

            public void setHeadExtraPic(String headExtraPic) {
                this.headExtraPic = headExtraPic;
            }

            public String getRateDate() {
                return rateDate;
            }

            public void setRateDate(String rateDate) {
                this.rateDate = rateDate;
            }

            public String getRateContent() {
                return rateContent;
            }

            public void setRateContent(String rateContent) {
                this.rateContent = rateContent;
            }

            public String getAuctionSku() {
                return auctionSku;
            }

            public void setAuctionSku(String auctionSku) {
                this.auctionSku = auctionSku;
            }

            public List<String> getPics() {
                return pics;
            }

            public void setPics(List<String> pics) {
                this.pics = pics;
            }

            public AppendComment getAppendComment() {
                return appendComment;
            }

            public void setAppendComment(AppendComment appendComment) {
                this.appendComment = appendComment;
            }
        }
    }
}
