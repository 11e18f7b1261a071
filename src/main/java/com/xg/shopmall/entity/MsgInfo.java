/*
 * Models a message response: MsgInfo extends BaseInfo with one ResultEntity, and ResultEntity,
 * itself an AdSupport, gathers many flat public fields, nested Layer and Popup objects, and
 * entries whose types come from ChongDingInfo and RedPacketInfo. Almost every member is a bare
 * getter or setter. The logic sits in Layer, whose getTips and getTips2 pick fallback text and
 * whose Parcelable code writes AdSupport's state, then its own fields, in one fixed order that the
 * Parcel constructor reads back. Popup is a plain holder with no Parcelable support, and toString
 * only defers to the superclass.
 */
package com.xg.shopmall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtils2;

import androidx.annotation.NonNull;

public class MsgInfo extends BaseInfo {
    /**
     * The only field MsgInfo adds; it stays null until set, so a caller has to check it before
     * reaching any nested entity.
     */
    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }


    /**
     * Extends AdSupport, so whatever that class declares comes along with each result. Its getters
     * return fields as stored; the fallback rules in Layer.getTips and getTips2 do not apply to
     * the same-named fields here.
     */
    public static class ResultEntity extends AdSupport {
        /**
         * Two independent layer objects; nothing in this class links them or chooses which one is
         * used, and each stays null until set.
         */
        public Layer layer;
        public Layer layer2;

        public Popup popup;

        public String tips;

        public String img;

        public String top_tips;
        public String bottom_tips;

        /**
         * These three message getters return the raw fields, with no fallback from msg to msg1 or
         * msg2 as Layer has.
         */
        public String msg;
        public String msg1;

        public String msg2;
        /**
         * An int here, whereas Popup.type is a String, so a value compared across the two needs
         * converting.
         */
        public int type;
        public int redirect_type;

        /**
         * Shape comes from ChongDingInfo's nested list entry, so changes to that class change this
         * field too.
         */
        public ChongDingInfo.ResultEntity.ListEntity chongding;
        public String max_order_id;

        public String user_melee_auto_no;

        /**
         * hongbao and next_hongbao share one type, taken from RedPacketInfo's nested list entry,
         * so both are read the same way.
         */
        public RedPacketInfo.ResultEntity.HongbaoListEntity hongbao;

        public RedPacketInfo.ResultEntity.HongbaoListEntity next_hongbao;

        public String title;
        public String qr_code;
        public int num;
        /**
         * The integral counts here (actual_integral, current_integral, min_integral) are long, so
         * values past the int range fit; remain_money is a float and money a double, which differ
         * in precision.
         */
        public long actual_integral;
        public String button;
        public int next;

        public float remain_money;
        public int code;
        public String date;
        public double money;
        public long current_integral;
        public long min_integral;

        public String wx;

        /**
         * link, short_url and link_url are three separate strings; nothing in this class derives
         * one from another.
         */
        public String link;
        public String short_url;
        public int djbs;

        public String token;
        public int pop_riority;
        public int todayfull;
        public int benci_behavior_leiji_integral_data;

        public String link_url;

        public Layer getLayer2() {
            return layer2;
        }

        public void setLayer2(Layer layer2) {
            this.layer2 = layer2;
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

        public ChongDingInfo.ResultEntity.ListEntity getChongding() {
            return chongding;
        }

        public void setChongding(ChongDingInfo.ResultEntity.ListEntity chongding) {
            this.chongding = chongding;
        }

        public String getMax_order_id() {
            return max_order_id;
        }

        public void setMax_order_id(String max_order_id) {
            this.max_order_id = max_order_id;
        }

        public RedPacketInfo.ResultEntity.HongbaoListEntity getHongbao() {
            return hongbao;
        }

        public void setHongbao(RedPacketInfo.ResultEntity.HongbaoListEntity hongbao) {
            this.hongbao = hongbao;
        }

        public RedPacketInfo.ResultEntity.HongbaoListEntity getNext_hongbao() {
            return next_hongbao;
        }

        public void setNext_hongbao(RedPacketInfo.ResultEntity.HongbaoListEntity next_hongbao) {
            this.next_hongbao = next_hongbao;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public long getActual_integral() {
            return actual_integral;
        }

        public void setActual_integral(long actual_integral) {
            this.actual_integral = actual_integral;
        }

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public int getNext() {
            return next;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public float getRemain_money() {
            return remain_money;
        }

        public void setRemain_money(float remain_money) {
            this.remain_money = remain_money;
        }

        public int getCode() {
            return code;
        }


        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public long getCurrent_integral() {
            return current_integral;
        }

        public void setCurrent_integral(long current_integral) {
            this.current_integral = current_integral;
        }

        public long getMin_integral() {
            return min_integral;
        }

        public void setMin_integral(long min_integral) {
            this.min_integral = min_integral;
        }

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getShort_url() {
            return short_url;
        }

        public void setShort_url(String short_url) {
            this.short_url = short_url;
        }

        public int getDjbs() {
            return djbs;
        }

        public void setDjbs(int djbs) {
            this.djbs = djbs;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getPop_riority() {
            return pop_riority;
        }

        public void setPop_riority(int pop_riority) {
            this.pop_riority = pop_riority;
        }

        public int getTodayfull() {
            return todayfull;
        }

        public void setTodayfull(int todayfull) {
            this.todayfull = todayfull;
        }

        public int getBenci_behavior_leiji_integral_data() {
            return benci_behavior_leiji_integral_data;
        }

        public void setBenci_behavior_leiji_integral_data(int benci_behavior_leiji_integral_data) {
            this.benci_behavior_leiji_integral_data = benci_behavior_leiji_integral_data;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public Layer getLayer() {
            return layer;
        }

        public void setLayer(Layer layer) {
            this.layer = layer;
        }

        public Popup getPopup() {
            return popup;
        }

        public void setPopup(Popup popup) {
            this.popup = popup;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getUser_melee_auto_no() {
            return user_melee_auto_no;
        }

        public void setUser_melee_auto_no(String user_melee_auto_no) {
            this.user_melee_auto_no = user_melee_auto_no;
        }

        public String getTop_tips() {
            return top_tips;
        }

        public void setTop_tips(String top_tips) {
            this.top_tips = top_tips;
        }

        public String getBottom_tips() {
            return bottom_tips;
        }

        public void setBottom_tips(String bottom_tips) {
            this.bottom_tips = bottom_tips;
        }

        public String getMsg1() {
            return msg1;
        }

        public void setMsg1(String msg1) {
            this.msg1 = msg1;
        }

        public String getMsg2() {
            return msg2;
        }

        public void setMsg2(String msg2) {
            this.msg2 = msg2;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Implements Parcelable so a layer can travel through an Android Parcel, for instance
         * inside an Intent or Bundle; as an AdSupport, its superclass state is written and read by
         * the super calls in writeToParcel and Layer(Parcel).
         */
        public static class Layer extends AdSupport implements Parcelable {
            /**
             * Values for the type field; a new layer starts at TYPE_INTEGRAL.
             */
            public static final int TYPE_INTEGRAL = 1;
            public static final int TYPE_SHAIDAN = 2;
            public static final int TYPE_SIGN = 3;
            public static final int TYPE_REGIST = 4;
            public static int TYPE_SANCAN = 5;
            public static final int TYPE_CHOUJIANG = 6;
            public static final int TYPE_LOGIN = 7;
            public static final int DIALOG_TYPE_BIND_SUCCESS = 8;
            public static int DIALOG_TYPE_BANGDING_SUCCESS = 10;
            /**
             * Field initializers run after the superclass constructor and before each constructor
             * body, so Layer() and Layer(String, String) keep type 1 and priority 61,
             * Layer(String, int) replaces only type, and Layer(Parcel) overwrites both with the
             * values it reads.
             */
            public int type = TYPE_INTEGRAL;
            public int priority = 61;
            public String tips;
            public String tips2;
            /**
             * A String here, while ResultEntity.redirect_type is an int, so copying between them
             * needs a conversion.
             */
            public String redirect_type;

            public String button;
            /**
             * Sent through a Parcel as a single byte, 1 for true and 0 for false; on reading, any
             * nonzero byte becomes true.
             */
            public boolean isDouble;

            public String msg1;
            public String msg;
            public String msg2;

            /**
             * Falls back to msg, then msg1, when tips is empty.
             */
            public String getTips() {
                // Each candidate is tried in the order tips, msg, msg1, and the first that
                // CommonUtils2.isEmpty does not report empty is returned; for example, with tips
                // and msg empty and msg1 set to Hi, the result is Hi.
                if (!CommonUtils2.isEmpty(tips)) {
                    return tips;
                }
                if (!CommonUtils2.isEmpty(msg)) {
                    return msg;
                }
                if (!CommonUtils2.isEmpty(msg1)) {
                    return msg1;
                }
                // Reached only when all three are empty: tips itself comes back unchanged, so the
                // caller sees the same empty value that was stored.
                return tips;
            }

            public String getButton() {
                return button;
            }

            public void setButton(String button) {
                this.button = button;
            }

            public boolean isDouble() {
                return isDouble;
            }

            public void setDouble(boolean aDouble) {
                isDouble = aDouble;
            }

            /**
             * Only tips and type are set; priority stays 61 and msg, msg1 and msg2 stay null, so
             * getTips returns tips as given and getTips2 falls back to a null msg2 if tips2 is
             * empty.
             */
            public Layer(String tips, int type) {
                this.type = type;
                this.tips = tips;
            }

            /**
             * type stays TYPE_INTEGRAL and priority stays 61 from the field initializers.
             */
            public Layer(String tips, String button) {
                this.tips = tips;
                this.button = button;
            }

            /**
             * Leaves type at TYPE_INTEGRAL, priority at 61, every string and object null, every
             * other number zero and isDouble false.
             */
            public Layer() {
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public int getPriority() {
                return priority;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            /**
             * Falls back to msg2 when tips2 is empty.
             */
            public String getTips2() {
                // Unlike getTips there is only one fallback: when tips2 is empty, msg2 is returned
                // as it is, even if it is empty or null too.
                if (CommonUtils2.isEmpty(tips2)) {
                    return msg2;
                } else {
                    return tips2;
                }
            }

            public void setTips2(String tips2) {
                this.tips2 = tips2;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getMsg1() {
                return msg1;
            }

            public void setMsg1(String msg1) {
                this.msg1 = msg1;
            }

            public String getMsg2() {
                return msg2;
            }

            public void setMsg2(String msg2) {
                this.msg2 = msg2;
            }

            public String getRedirect_type() {
                return redirect_type;
            }

            public void setRedirect_type(String redirect_type) {
                this.redirect_type = redirect_type;
            }

            @Override
            public int describeContents() {
                // Zero means the flattened data holds no special objects, so the
                // CONTENTS_FILE_DESCRIPTOR bit is never reported.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The superclass writes first, matching super(in) running first in Layer(Parcel).
                // A Parcel keeps no field names, so the reads there must follow this exact order
                // and type; one mismatched step shifts every later value.
                super.writeToParcel(dest, flags);
                dest.writeString(this.tips);
                dest.writeString(this.tips2);
                dest.writeString(this.redirect_type);
                dest.writeString(this.button);
                dest.writeByte(this.isDouble ? (byte) 1 : (byte) 0);
                dest.writeInt(this.type);
                dest.writeString(this.msg1);
                dest.writeString(this.msg);
                dest.writeString(this.msg2);
                // These fields are declared lower in the class but still belong to this sequence;
                // a new field must be written here and read in Layer(Parcel) at the same position.
                dest.writeInt(this.status);
                dest.writeString(this.remind);
                dest.writeInt(this.chongding_type);
                dest.writeInt(this.percentage);
                dest.writeString(this.diff_integral_label);
                // writeParcelable stores the object's class name before its data, so
                // readParcelable can rebuild it; a null share_chongding is written as a null
                // marker and read back as null.
                dest.writeParcelable(this.share_chongding, flags);
                dest.writeString(this.title);
                dest.writeString(this.img);
                dest.writeString(this.id);
                dest.writeString(this.chongding_user_uid);
                // On reading, the sent priority replaces the 61 set by the field initializer.
                dest.writeInt(this.priority);
                dest.writeInt(this.code);
                dest.writeLong(this.integral);
            }

            public Layer(Parcel in) {
                // super(in) consumes AdSupport's part of the Parcel before any Layer field is
                // read, mirroring super.writeToParcel.
                super(in);
                this.tips = in.readString();
                this.tips2 = in.readString();
                this.redirect_type = in.readString();
                this.button = in.readString();
                this.isDouble = in.readByte() != 0;
                this.type = in.readInt();
                this.msg1 = in.readString();
                this.msg = in.readString();
                this.msg2 = in.readString();
                this.status = in.readInt();
                this.remind = in.readString();
                this.chongding_type = in.readInt();
                this.percentage = in.readInt();
                this.diff_integral_label = in.readString();
                // ShareInfo's class loader lets readParcelable find that class and its creator
                // when rebuilding share_chongding.
                this.share_chongding = in.readParcelable(ConfigEntity.ResultEntity.ShareInfo.class.getClassLoader());
                this.title = in.readString();
                this.img = in.readString();
                this.id = in.readString();
                this.chongding_user_uid = in.readString();
                this.priority = in.readInt();
                this.code = in.readInt();
                this.integral = in.readLong();
            }

            /**
             * Android looks up this public static field by the name CREATOR to rebuild layers from
             * a Parcel; createFromParcel hands off to Layer(Parcel), and newArray returns an array
             * of the requested size with every slot null.
             */
            public static final Parcelable.Creator<Layer> CREATOR = new Parcelable.Creator<Layer>() {
                @Override
                public Layer createFromParcel(Parcel source) {
                    return new Layer(source);
                }

                @Override
                public Layer[] newArray(int size) {
                    return new Layer[size];
                }
            };


            /**
             * Declared after the Parcelable code but part of it: code and integral are the last
             * two values written and the last two read.
             */
            public int code;
            public long integral;

            public int getCode() {
                return code;
            }

            public long getIntegral() {
                return integral;
            }

            public void setIntegral(long integral) {
                this.integral = integral;
            }

            public void setCode(int code) {
                this.code = code;
            }

            /**
             * All ten of these fields go through writeToParcel and Layer(Parcel): status,
             * chongding_type and percentage as ints, share_chongding as a Parcelable, and the
             * other six as strings.
             */
            public int status;
            public String remind;
            public int chongding_type;
            public int percentage;
            public String diff_integral_label;
            /**
             * writeParcelable only accepts a Parcelable, so this type must stay one; if it
             * changes, the class loader passed in Layer(Parcel) has to change with it.
             */
            public ConfigEntity.ResultEntity.ShareInfo share_chongding;
            public String title;
            public String img;
            public String id;
            public String chongding_user_uid;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getRemind() {
                return remind;
            }

            public void setRemind(String remind) {
                this.remind = remind;
            }

            public int getChongding_type() {
                return chongding_type;
            }

            public void setChongding_type(int chongding_type) {
                this.chongding_type = chongding_type;
            }

            public int getPercentage() {
                return percentage;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }

            public String getDiff_integral_label() {
                return diff_integral_label;
            }

            public void setDiff_integral_label(String diff_integral_label) {
                this.diff_integral_label = diff_integral_label;
            }

            public ConfigEntity.ResultEntity.ShareInfo getShare_chongding() {
                return share_chongding;
            }

            public void setShare_chongding(ConfigEntity.ResultEntity.ShareInfo share_chongding) {
                this.share_chongding = share_chongding;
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

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getChongding_user_uid() {
                return chongding_user_uid;
            }

            public void setChongding_user_uid(String chongding_user_uid) {
                this.chongding_user_uid = chongding_user_uid;
            }
        }

        /**
         * Plain holder of strings, including type and hongbao_id, which stay strings here although
         * ResultEntity.type is an int; unlike Layer it does not implement Parcelable.
         */
        public static class Popup {
            public String content1;
            public String content2;
            public String content3;
            public String link;
            public String type;
            public String hongbao_id;

            public String getHongbao_id() {
                return hongbao_id;
            }

            public void setHongbao_id(String hongbao_id) {
                this.hongbao_id = hongbao_id;
            }

            public String getContent1() {
                return content1;
            }

            public void setContent1(String content1) {
                this.content1 = content1;
            }

            public String getContent2() {
                return content2;
            }

            public void setContent2(String content2) {
                this.content2 = content2;
            }

            public String getContent3() {
                return content3;
            }

            public void setContent3(String content3) {
                this.content3 = content3;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }


    }


    /**
     * Only returns super.toString(), so the text is whatever BaseInfo, or Object if nothing
     * between them overrides it, produces; this override adds nothing of its own.
     */
    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}
