/*
 * Flat model for one socket frame: every kind of frame shares the same fields, and message_type
 * says which of them carry data. Auction frames fill list, pushed-goods frames fill content, and
 * the red-packet notice points to a message through sms_data. Fields that are never set stay null,
 * or 0 for position. Unlike the other answers this class does not extend BaseInfo, so code and
 * message are declared here directly.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * A frame of the socket (message_type 1 auction data, 2 pushed goods ...). It is parsed with
 * JsonUtil; list carries auction updates and content a pushed goods item.
 */
public class ResponseEntity {

    /**
     * message_type and code are Strings, so dispatching on them compares text, such as "1" against
     * "2", rather than ints.
     */
    public String message_type;
    public String code;
    public String message;
    public ItemInfo content;
    public List<AuctionInfo.Auction.AuctionItem> list;
    public SmsData sms_data;
    public String hongbao_status;
    /**
     * position is the only int field; a frame that never sets it reads as 0, which cannot be told
     * apart from an explicit position 0.
     */
    public int position;
    public String title;
    public String sub_title;
    public String activity_sid;
    public String cat_id2;
    public String type;
    /**
     * next_time and time are both Strings, kept as received with no parsing here.
     */
    public String next_time;
    public String time;

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ItemInfo getContent() {
        return content;
    }

    public void setContent(ItemInfo content) {
        this.content = content;
    }

    public List<AuctionInfo.Auction.AuctionItem> getList() {
        return list;
    }

    public void setList(List<AuctionInfo.Auction.AuctionItem> list) {
        this.list = list;
    }

    public SmsData getSms_data() {
        return sms_data;
    }

    public void setSms_data(SmsData sms_data) {
        this.sms_data = sms_data;
    }

    public String getHongbao_status() {
        return hongbao_status;
    }

    public void setHongbao_status(String hongbao_status) {
        this.hongbao_status = hongbao_status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getActivity_sid() {
        return activity_sid;
    }

    public void setActivity_sid(String activity_sid) {
        this.activity_sid = activity_sid;
    }

    public String getCat_id2() {
        return cat_id2;
    }

    public void setCat_id2(String cat_id2) {
        this.cat_id2 = cat_id2;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNext_time() {
        return next_time;
    }

    public void setNext_time(String next_time) {
        this.next_time = next_time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The message the red-packet notice refers to.
     */
    public static class SmsData {

        /**
         * id and sms_type are Strings kept as received.
         */
        public String id;
        public String sms_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSms_type() {
            return sms_type;
        }

        public void setSms_type(String sms_type) {
            this.sms_type = sms_type;
        }
    }
}
