/*
 * Gson model of one message. It does not extend BaseInfo, so it declares its own code and message
 * fields, both Strings. The payload sits in content, which holds a single HongbaoListEntity with
 * its own time and int type, next to top-level next_time, time and hongbao_status Strings.
 */
package com.xg.shopmall.entity;

public class HongbaoResponseEntity {

    public String message_type;
    public String code;
    public String message;
    public ContentEntity content;
    public String next_time;
    public String time;
    public String hongbao_status;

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

    public ContentEntity getContent() {
        return content;
    }

    public void setContent(ContentEntity content) {
        this.content = content;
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

    public String getHongbao_status() {
        return hongbao_status;
    }

    public void setHongbao_status(String hongbao_status) {
        this.hongbao_status = hongbao_status;
    }

    public static class ContentEntity {

        /**
         * Despite its name, this is a single HongbaoListEntity object, not a list; a JSON array
         * under "hongbao_list" would fail to parse into it.
         */
        public RedPacketInfo.ResultEntity.HongbaoListEntity hongbao_list;
        /**
         * content.time is separate from the outer time field; both are Strings, and neither is
         * parsed here.
         */
        public String time;
        /**
         * An int, so it is 0 when the key is absent.
         */
        public int type;

        public RedPacketInfo.ResultEntity.HongbaoListEntity getHongbao_list() {
            return hongbao_list;
        }

        public void setHongbao_list(RedPacketInfo.ResultEntity.HongbaoListEntity hongbao_list) {
            this.hongbao_list = hongbao_list;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
