/*
 * Carries the signed-in account in a nested result: identity and token, invite codes, several
 * flags, balances, a share block, and a layer whose type comes from MsgInfo. Every field is public
 * and has a getter and setter that only read or assign it, with no validation, copying or
 * defaults. A value is therefore null until set, or 0 for the single int field.
 */
package com.xg.shopmall.entity;

/**
 * Answer of user/info and of the mobile login (user/reg, user/register): the account, its balances and
 * its share texts.
 */
public class UserEntity extends BaseInfo {

    /**
     * Null until set, so callers must check it before reaching into the account.
     */
    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * A static nested class, so it can be built without an outer UserEntity; only the result field
     * links the two.
     */
    public static class ResultEntity {

        /**
         * Kept as a plain String, and nothing in this class hides or clears it.
         */
        public String token;
        public String uid;
        public String nickname;
        public String mobile;
        public String headimg;
        public String invite_code;
        public String friend_invite_code;
        /**
         * is_show_invite_code, is_new_user and is_edit_nick are Strings, not booleans, so callers
         * compare their text; only is_black_user below is an int.
         */
        public String is_show_invite_code;
        public String is_new_user;
        public String is_edit_nick;
        public String tb_nickname;
        public String tb_special_id;
        /**
         * yugu_integral and the three amount fields are Strings. Any arithmetic needs a parse
         * first, and a null or non-numeric value fails at that parse, not here.
         */
        public String yugu_integral;
        public String total_amount;
        public String keyong_amount;
        public String daidao_amount;
        public String wxno;
        /**
         * A primitive int, so an unset value reads as 0, never null.
         */
        public int is_black_user;
        /**
         * Spelled shareIfo here and in getShareIfo and setShareIfo; renaming one of the three
         * means renaming all of them.
         */
        public ShareApp shareIfo;
        /**
         * Reuses the Layer type nested in MsgInfo.ResultEntity, so any change to that class
         * changes what this field holds.
         */
        public MsgInfo.ResultEntity.Layer layer;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getFriend_invite_code() {
            return friend_invite_code;
        }

        public void setFriend_invite_code(String friend_invite_code) {
            this.friend_invite_code = friend_invite_code;
        }

        public String getIs_show_invite_code() {
            return is_show_invite_code;
        }

        public void setIs_show_invite_code(String is_show_invite_code) {
            this.is_show_invite_code = is_show_invite_code;
        }

        public String getIs_new_user() {
            return is_new_user;
        }

        public void setIs_new_user(String is_new_user) {
            this.is_new_user = is_new_user;
        }

        public String getIs_edit_nick() {
            return is_edit_nick;
        }

        public void setIs_edit_nick(String is_edit_nick) {
            this.is_edit_nick = is_edit_nick;
        }

        public String getTb_nickname() {
            return tb_nickname;
        }

        public void setTb_nickname(String tb_nickname) {
            this.tb_nickname = tb_nickname;
        }

        public String getTb_special_id() {
            return tb_special_id;
        }

        public void setTb_special_id(String tb_special_id) {
            this.tb_special_id = tb_special_id;
        }

        public String getYugu_integral() {
            return yugu_integral;
        }

        public void setYugu_integral(String yugu_integral) {
            this.yugu_integral = yugu_integral;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getKeyong_amount() {
            return keyong_amount;
        }

        public void setKeyong_amount(String keyong_amount) {
            this.keyong_amount = keyong_amount;
        }

        public String getDaidao_amount() {
            return daidao_amount;
        }

        public void setDaidao_amount(String daidao_amount) {
            this.daidao_amount = daidao_amount;
        }

        public String getWxno() {
            return wxno;
        }

        public void setWxno(String wxno) {
            this.wxno = wxno;
        }

        public int getIs_black_user() {
            return is_black_user;
        }

        public void setIs_black_user(int is_black_user) {
            this.is_black_user = is_black_user;
        }

        public ShareApp getShareIfo() {
            return shareIfo;
        }

        public void setShareIfo(ShareApp shareIfo) {
            this.shareIfo = shareIfo;
        }

        public MsgInfo.ResultEntity.Layer getLayer() {
            return layer;
        }

        public void setLayer(MsgInfo.ResultEntity.Layer layer) {
            this.layer = layer;
        }

        /**
         * The invite share texts stored with the account.
         */
        public static class ShareApp {

            /**
             * title, desc and url are separate Strings; none is required, and nothing fills in a
             * missing one.
             */
            public String title;
            public String desc;
            public String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
