/*
 * Models a response whose result holds three entries, each described by its own inline comment,
 * plus one MsgInfo layer named reg. Any of these stays null when it is absent. Every class exposes
 * the same state twice: as public fields and through getter and setter pairs that read and write
 * those fields directly. CommonAd3 is the shared shape of the three entries. It carries display
 * text, an image, a link with a redirect type, and a countdown value.
 */
package com.xg.shopmall.entity.auction;

import com.xg.shopmall.entity.BaseInfo;
import com.xg.shopmall.entity.MsgInfo;

public class LayerPop extends BaseInfo {

    /**
     * Null until something assigns it, so callers must null-check it before reaching any of the
     * nested entries.
     */
    public ResultEntity result;

    public static class ResultEntity {

        public CommonAd3 chongding;//冲顶有礼
        public CommonAd3 auction;//零元起拍
        public CommonAd3 activity;//平台活动

        /**
         * Uses the Layer type nested in MsgInfo rather than CommonAd3, so this slot has a
         * different field set from the other three.
         */
        public MsgInfo.ResultEntity.Layer reg;

        public MsgInfo.ResultEntity.Layer getReg() {
            return reg;
        }

        public void setReg(MsgInfo.ResultEntity.Layer reg) {
            this.reg = reg;
        }

        public CommonAd3 getChongding() {
            return chongding;
        }

        public void setChongding(CommonAd3 chongding) {
            this.chongding = chongding;
        }

        public CommonAd3 getAuction() {
            return auction;
        }

        public void setAuction(CommonAd3 auction) {
            this.auction = auction;
        }

        public CommonAd3 getActivity() {
            return activity;
        }

        public void setActivity(CommonAd3 activity) {
            this.activity = activity;
        }
        /**
         * Static nested, so an instance needs no enclosing ResultEntity and the type can be reused
         * by the three slots above.
         */
        public static class CommonAd3{
            public String id;
            public String title;
            /**
             * Stored as a plain int; this class attaches no meaning to its values.
             */
            public int redirect_type;
            public String link_url;
            public String img;
            public String tips;
            public String tips2;
            public String button;
            //倒计时
            public long countdown;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getRedirect_type() {
                return redirect_type;
            }

            public void setRedirect_type(int redirect_type) {
                this.redirect_type = redirect_type;
            }

            public String getLink_url() {
                return link_url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public String getTips2() {
                return tips2;
            }

            public void setTips2(String tips2) {
                this.tips2 = tips2;
            }

            public String getButton() {
                return button;
            }

            public void setButton(String button) {
                this.button = button;
            }

            /**
             * Reads 0 when the field was never set; the unit of the value is not fixed by this
             * class.
             */
            public long getCountdown() {
                return countdown;
            }

            public void setCountdown(long countdown) {
                this.countdown = countdown;
            }
        }
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }
}
