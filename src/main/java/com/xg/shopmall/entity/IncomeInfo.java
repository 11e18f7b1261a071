/*
 * Models an income payload so it can cross Android Parcels: an account of five money strings, two
 * lists of HongbaoInfo records and a list of plain strings. IncomeInfo holds one ResultEntity, and
 * ResultEntity holds an AccountEntity plus the lists; each HongbaoInfo may carry a HongBaoText and
 * a ShareHongbaoEntity. Each class writes its fields in a fixed sequence and reads the same
 * sequence back in its Parcel constructor, which its CREATOR calls. Outer writes call the nested
 * writeToParcel methods through writeParcelable or writeTypedList, so one parcel holds the whole
 * tree inline. HongbaoInfo also acts as a multi-type list row through getItemType, and it has
 * getters that fall back to another amount when a field is zero.
 */
package com.xg.shopmall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Its parcel form holds only the result object. A null result is written as a null marker by
 * writeParcelable and comes back as null from readParcelable.
 */
public class IncomeInfo extends com.xg.shopmall.entity.BaseInfo implements Parcelable {


    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        // Every describeContents in these classes returns 0 because none of the written fields is
        // a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the class name of result and then calls
        // ResultEntity.writeToParcel. The whole nested layout therefore sits inline in this
        // parcel.
        dest.writeParcelable(this.result, flags);
    }

    public IncomeInfo() {
    }

    /**
     * The CREATOR calls this constructor, and it has to consume exactly what writeToParcel
     * produced.
     */
    public IncomeInfo(Parcel in) {
        // The ResultEntity class loader lets readParcelable resolve the class name that
        // writeParcelable stored and reach that class's CREATOR.
        this.result = in.readParcelable(ResultEntity.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name when it rebuilds an IncomeInfo. newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<IncomeInfo> CREATOR = new Parcelable.Creator<IncomeInfo>() {
        @Override
        public IncomeInfo createFromParcel(Parcel source) {
            return new IncomeInfo(source);
        }

        @Override
        public IncomeInfo[] newArray(int size) {
            return new IncomeInfo[size];
        }
    };

    /**
     * Account summary plus two red-packet lists. Its parcel layout is account, then hongbao_ing,
     * then history, then scroll, and the Parcel constructor reads them back in that order.
     */
    public static class ResultEntity implements Parcelable {

        /**
         * May be null. It then travels as a null marker and reads back as null.
         */
        public AccountEntity account;
        /**
         * Written with writeTypedList, so the elements carry no class name and are rebuilt as
         * HongbaoInfo through HongbaoInfo.CREATOR.
         */
        public List<HongbaoInfo> hongbao_ing;
        public List<HongbaoInfo> history;
        /**
         * Plain strings, parceled with writeStringList rather than as typed objects.
         */
        public List<String> scroll;

        public AccountEntity getAccount() {
            return account;
        }

        public void setAccount(AccountEntity account) {
            this.account = account;
        }

        public List<HongbaoInfo> getHongbao_ing() {
            return hongbao_ing;
        }

        public void setHongbao_ing(List<HongbaoInfo> hongbao_ing) {
            this.hongbao_ing = hongbao_ing;
        }

        public List<HongbaoInfo> getHistory() {
            return history;
        }

        public void setHistory(List<HongbaoInfo> history) {
            this.history = history;
        }

        public List<String> getScroll() {
            return scroll;
        }

        public void setScroll(List<String> scroll) {
            this.scroll = scroll;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep these four writes in step with the four reads in ResultEntity(Parcel).
            // Swapping them makes a list get read as the account.
            dest.writeParcelable(this.account, flags);
            // writeTypedList writes the element count and then each element's writeToParcel. A
            // null list is written as -1 and read back as null, and an empty list comes back
            // empty.
            dest.writeTypedList(this.hongbao_ing);
            dest.writeTypedList(this.history);
            // A null list stays null after the round trip, and an empty list stays empty.
            dest.writeStringList(this.scroll);
        }

        public ResultEntity() {
        }

        public ResultEntity(Parcel in) {
            // This is the counterpart of the writeParcelable for account, and the AccountEntity
            // class loader resolves the stored class name.
            this.account = in.readParcelable(AccountEntity.class.getClassLoader());
            // Both list reads build new ArrayLists from HongbaoInfo.CREATOR, so the lists read
            // back are new instances, not the ones that were written.
            this.hongbao_ing = in.createTypedArrayList(HongbaoInfo.CREATOR);
            this.history = in.createTypedArrayList(HongbaoInfo.CREATOR);
            this.scroll = in.createStringArrayList();
        }

        /**
         * readParcelable reaches this CREATOR through the class name that IncomeInfo.writeToParcel
         * stored for result.
         */
        public static final Parcelable.Creator<ResultEntity> CREATOR = new Parcelable.Creator<ResultEntity>() {
            @Override
            public ResultEntity createFromParcel(Parcel source) {
                return new ResultEntity(source);
            }

            @Override
            public ResultEntity[] newArray(int size) {
                return new ResultEntity[size];
            }
        };

        /**
         * Five account values kept as Strings exactly as set. No arithmetic or parsing happens on
         * them here.
         */
        public static class AccountEntity implements Parcelable {

            public String total_money;
            public String draw_money;
            public String stand_money;
            public String atm_1;
            public String atm_2;

            public String getAtm_1() {
                return atm_1;
            }

            public void setAtm_1(String atm_1) {
                this.atm_1 = atm_1;
            }

            public String getAtm_2() {
                return atm_2;
            }

            public void setAtm_2(String atm_2) {
                this.atm_2 = atm_2;
            }

            public String getTotal_money() {
                return total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public String getDraw_money() {
                return draw_money;
            }

            public void setDraw_money(String draw_money) {
                this.draw_money = draw_money;
            }

            public String getStand_money() {
                return stand_money;
            }

            public void setStand_money(String stand_money) {
                this.stand_money = stand_money;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order is total, draw, stand, atm_1, atm_2. It must match the five
                // readString calls in AccountEntity(Parcel).
                dest.writeString(this.total_money);
                dest.writeString(this.draw_money);
                dest.writeString(this.stand_money);
                dest.writeString(this.atm_1);
                dest.writeString(this.atm_2);
            }

            public AccountEntity() {
            }

            /**
             * readString returns null for any field that was null when written, so unset values
             * stay unset.
             */
            public AccountEntity(Parcel in) {
                this.total_money = in.readString();
                this.draw_money = in.readString();
                this.stand_money = in.readString();
                this.atm_1 = in.readString();
                this.atm_2 = in.readString();
            }

            /**
             * ResultEntity's Parcel constructor reaches this through readParcelable for the
             * account field.
             */
            public static final Parcelable.Creator<AccountEntity> CREATOR = new Parcelable.Creator<AccountEntity>() {
                @Override
                public AccountEntity createFromParcel(Parcel source) {
                    return new AccountEntity(source);
                }

                @Override
                public AccountEntity[] newArray(int size) {
                    return new AccountEntity[size];
                }
            };
        }

        /**
         * One record in the lists above. It can be a list row whose view type comes from
         * getItemType, and it parcels 48 values in a fixed sequence.
         */
        public static class HongbaoInfo implements MultiItemEntity, Parcelable {
            public String id;
            public String user_uid;
            /**
             * Base amount, which getAll_money returns when all_money is still zero.
             */
            public double money;
            public String created_dt;
            public String type;
            public String date;
            public long second;
            public String hongbao_id;
            public String headimg;
            public long endTime;

            // falls back to money when no total has been set
            public double getAll_money() {
                // The comparison with 0 is exact. With all_money 0 and money 5.5 the result is
                // 5.5, and with all_money 12 the result is 12. A real total of 0 cannot be told
                // apart from an unset one and also yields money.
                if (all_money == 0) {
                    return money;
                }
                return all_money;
            }

            public void setAll_money(double all_money) {
                this.all_money = all_money;
            }

            public String nickname;
            public String jiesuan_date;
            public int pos;
            /**
             * Gson fills this field from the JSON key every_bao. The field can be renamed without
             * breaking JSON mapping as long as the annotation keeps that key.
             */
            @SerializedName("every_bao")
            public HongBaoText hongbaotext;
            /**
             * Parceled as a single byte, 1 or 0, because Parcel has no plain boolean write here.
             */
            public boolean showTips;
            public String order_status;
            public String time;
            public String show_money;
            public String status_tag;
            public String tips;
            public String is_open;
            public String info;
            public List<String> zhuli_user;
            public ShareHongbaoEntity share_hongbao;
            public double ydz_money;
            /**
             * Zero means unset to getAll_money, so the getter never returns a stored 0 directly.
             */
            public double all_money;
            public String img;
            public String title;

            public String tkPaidTime;
            public String order_no;

            /**
             * Some amounts are doubles and others, such as jiesuan_money and pay_price, are
             * Strings. Nothing here converts between them.
             */
            public double remain_money;
            public String jiesuan_money;

            public String is_show;
            /**
             * getYrl_money falls back to this value, but only when it is above zero.
             */
            public double r_money;

            public double getR_money() {
                return r_money;
            }

            public void setR_money(double r_money) {
                this.r_money = r_money;
            }

            /**
             * Objects built with the no-arg constructor report 3 from getItemType until
             * setItemType changes it. The value is parceled, so a round trip keeps it.
             */
            public int itemType = 3;
            public MsgInfo.ResultEntity.Layer layer;//图层通知
            public int lingqu_status;

            public int getOrder_source() {
                return order_source;
            }

            public void setOrder_source(int order_source) {
                this.order_source = order_source;
            }

            public int order_source;
            public String pay_price;
            public String pay_time;
            public String integral;
            public double yrl_money;
            public String jiesuan_status;
            public String jiesuan_info;//结算说明

            public String tradeParentId;//订单id

            public int used;

            public int getUsed() {
                return used;
            }

            public void setUsed(int used) {
                this.used = used;
            }

            public String getIs_show() {
                return is_show;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public MsgInfo.ResultEntity.Layer getLayer() {
                return layer;
            }

            public void setLayer(MsgInfo.ResultEntity.Layer layer) {
                this.layer = layer;
            }

            public String getTradeParentId() {
                return tradeParentId;
            }

            public void setTradeParentId(String tradeParentId) {
                this.tradeParentId = tradeParentId;
            }

            public String getJiesuan_info() {
                return jiesuan_info;
            }

            public void setJiesuan_info(String jiesuan_info) {
                this.jiesuan_info = jiesuan_info;
            }


            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            // falls back to r_money when yrl_money is unset and r_money is positive
            public double getYrl_money() {
                // Examples: yrl_money 0 with r_money 3.2 gives 3.2. yrl_money 0 with r_money 0 or
                // -1 gives 0. yrl_money 4 gives 4 whatever r_money holds.
                if (yrl_money == 0) {
                    if (r_money > 0) {
                        return r_money;
                    }
                }
                return yrl_money;
            }

            public void setYrl_money(double yrl_money) {
                this.yrl_money = yrl_money;
            }

            public String getJiesuan_status() {
                return jiesuan_status;
            }

            public void setJiesuan_status(String jiesuan_status) {
                this.jiesuan_status = jiesuan_status;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }


            public String getHongbao_id() {
                return hongbao_id;
            }

            public void setHongbao_id(String hongbao_id) {
                this.hongbao_id = hongbao_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * This is the only way to change the view type that getItemType reports.
             */
            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getJiesuan_money() {
                return jiesuan_money;
            }

            public void setJiesuan_money(String jiesuan_money) {
                this.jiesuan_money = jiesuan_money;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public double getRemain_money() {
                return remain_money;
            }

            public void setRemain_money(double remain_money) {
                this.remain_money = remain_money;
            }

            public String getTkPaidTime() {
                return tkPaidTime;
            }

            public void setTkPaidTime(String tkPaidTime) {
                this.tkPaidTime = tkPaidTime;
            }


            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getPay_price() {
                return pay_price;
            }

            public void setPay_price(String pay_price) {
                this.pay_price = pay_price;
            }

            public ShareHongbaoEntity getShare_hongbao() {
                return share_hongbao;
            }

            public void setShare_hongbao(ShareHongbaoEntity share_hongbao) {
                this.share_hongbao = share_hongbao;
            }

            public int getLingqu_status() {
                return lingqu_status;
            }

            public void setLingqu_status(int lingqu_status) {
                this.lingqu_status = lingqu_status;
            }

            public HongBaoText getHongbaotext() {
                return hongbaotext;
            }

            public void setHongbaotext(HongBaoText hongbaotext) {
                this.hongbaotext = hongbaotext;
            }

            public String getNextTime() {
                return nextTime;
            }

            public void setNextTime(String nextTime) {
                this.nextTime = nextTime;
            }

            public String nextTime;

            public double getYdz_money() {
                return ydz_money;
            }

            public void setYdz_money(double ydz_money) {
                this.ydz_money = ydz_money;
            }

            public String getUser_uid() {
                return user_uid;
            }

            public void setUser_uid(String user_uid) {
                this.user_uid = user_uid;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isShowTips() {
                return showTips;
            }

            public void setShowTips(boolean showTips) {
                this.showTips = showTips;
            }

            /**
             * Required by MultiItemEntity. It returns the stored itemType, which starts at 3.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getType() {
                return this.type;
            }

            public String getCreated_dt() {
                return this.created_dt;
            }

            public void setCreated_dt(String created_dt) {
                this.created_dt = created_dt;
            }

            public String getDate() {
                return this.date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public long getSecond() {
                return second;
            }

            public void setSecond(long second) {
                this.second = second;
            }

            public String getNickname() {
                return this.nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getJiesuan_date() {
                return this.jiesuan_date;
            }

            public void setJiesuan_date(String jiesuan_date) {
                this.jiesuan_date = jiesuan_date;
            }

            public String getTime() {
                return this.time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getShow_money() {
                return this.show_money;
            }

            public void setShow_money(String show_money) {
                this.show_money = show_money;
            }

            public String getStatus_tag() {
                return this.status_tag;
            }

            public void setStatus_tag(String status_tag) {
                this.status_tag = status_tag;
            }

            public String getIs_open() {
                return this.is_open;
            }

            public void setIs_open(String is_open) {
                this.is_open = is_open;
            }

            public int getPos() {
                return pos;
            }

            public void setPos(int pos) {
                this.pos = pos;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public List<String> getZhuli_user() {
                return zhuli_user;
            }

            public void setZhuli_user(List<String> zhuli_user) {
                this.zhuli_user = zhuli_user;
            }

            public String getZhuli_get() {
                return zhuli_get;
            }

            public void setZhuli_get(String zhuli_get) {
                this.zhuli_get = zhuli_get;
            }

            public String getSelf_get() {
                return self_get;
            }

            public void setSelf_get(String self_get) {
                this.self_get = self_get;
            }

            public String zhuli_get;
            public String self_get;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write sequence does not follow declaration order, and the Parcel constructor
                // reads the same 48 values in the same sequence. A new field needs a write and a
                // read at matching positions. A mismatched type, such as a readInt where a
                // writeDouble was done, shifts every later value.
                dest.writeString(this.id);
                dest.writeInt(this.itemType);
                dest.writeString(this.user_uid);
                dest.writeDouble(this.money);
                dest.writeString(this.created_dt);
                dest.writeString(this.type);
                dest.writeString(this.is_show);
                dest.writeString(this.date);
                dest.writeLong(this.second);
                dest.writeString(this.hongbao_id);
                // The raw field is written, not getYrl_money, so the r_money fallback is applied
                // again after reading and is never baked into the parcel.
                dest.writeDouble(this.yrl_money);
                dest.writeString(this.headimg);
                dest.writeLong(this.endTime);
                // Written with its class name, which the matching readParcelable resolves. A null
                // is preserved.
                dest.writeParcelable(this.share_hongbao, flags);
                dest.writeString(this.nickname);
                dest.writeString(this.jiesuan_date);
                dest.writeInt(this.pos);
                // A true value is written as 1 and a false value as 0.
                dest.writeByte(this.showTips ? (byte) 1 : (byte) 0);
                dest.writeString(this.order_status);
                dest.writeString(this.jiesuan_status);
                dest.writeString(this.nextTime);
                dest.writeString(this.time);
                dest.writeString(this.is_open);
                dest.writeString(this.show_money);
                dest.writeInt(this.used);
                dest.writeDouble(this.remain_money);
                dest.writeString(this.tips);
                dest.writeParcelable(this.hongbaotext, flags);
                dest.writeString(this.info);
                // Null and empty lists both survive the round trip unchanged.
                dest.writeStringList(this.zhuli_user);
                dest.writeDouble(this.ydz_money);
                // The raw all_money is written rather than getAll_money, so a zero is kept and the
                // fallback to money still works after unparceling.
                dest.writeDouble(this.all_money);
                dest.writeString(this.tradeParentId);
                dest.writeString(this.img);
                dest.writeString(this.title);
                dest.writeString(this.tkPaidTime);
                dest.writeString(this.self_get);
                dest.writeString(this.zhuli_get);
                dest.writeString(this.jiesuan_info);
                dest.writeDouble(this.r_money);
                dest.writeInt(this.lingqu_status);
                dest.writeInt(this.order_source);
                dest.writeString(this.pay_price);
                dest.writeString(this.integral);
                dest.writeString(this.jiesuan_money);
                dest.writeString(this.order_no);
                dest.writeString(this.pay_time);
                dest.writeString(this.status_tag);
            }

            public HongbaoInfo() {
            }

            /**
             * Each read has to use the same type as the write at the same position, such as
             * readDouble for money and readLong for second.
             */
            public HongbaoInfo(Parcel in) {
                this.id = in.readString();
                this.itemType = in.readInt();
                this.user_uid = in.readString();
                this.money = in.readDouble();
                this.created_dt = in.readString();
                this.type = in.readString();
                this.is_show = in.readString();
                this.date = in.readString();
                this.second = in.readLong();
                this.hongbao_id = in.readString();
                this.yrl_money = in.readDouble();
                this.headimg = in.readString();
                this.endTime = in.readLong();
                // The class loader is needed so readParcelable can find ShareHongbaoEntity and its
                // CREATOR from the stored name.
                this.share_hongbao = in.readParcelable(ShareHongbaoEntity.class.getClassLoader());
                this.nickname = in.readString();
                this.jiesuan_date = in.readString();
                this.pos = in.readInt();
                // Any nonzero byte reads as true, not only the 1 written above.
                this.showTips = in.readByte() != 0;
                this.order_status = in.readString();
                this.jiesuan_status = in.readString();
                this.nextTime = in.readString();
                this.time = in.readString();
                this.is_open = in.readString();
                this.show_money = in.readString();
                this.used = in.readInt();
                this.remain_money = in.readDouble();
                this.tips = in.readString();
                this.hongbaotext = in.readParcelable(HongBaoText.class.getClassLoader());
                this.info = in.readString();
                // Builds a new ArrayList, or returns null if null was written.
                this.zhuli_user = in.createStringArrayList();
                this.ydz_money = in.readDouble();
                this.all_money = in.readDouble();
                this.tradeParentId = in.readString();
                this.img = in.readString();
                this.title = in.readString();
                this.tkPaidTime = in.readString();
                this.self_get = in.readString();
                this.zhuli_get = in.readString();
                this.jiesuan_info = in.readString();
                this.r_money = in.readDouble();
                this.lingqu_status = in.readInt();
                this.order_source = in.readInt();
                this.pay_price = in.readString();
                this.integral = in.readString();
                this.jiesuan_money = in.readString();
                this.order_no = in.readString();
                this.pay_time = in.readString();
                this.status_tag = in.readString();
            }

            /**
             * ResultEntity uses this through createTypedArrayList for both HongbaoInfo lists,
             * because typed lists store no class name.
             */
            public static final Parcelable.Creator<HongbaoInfo> CREATOR = new Parcelable.Creator<HongbaoInfo>() {
                @Override
                public HongbaoInfo createFromParcel(Parcel source) {
                    return new HongbaoInfo(source);
                }

                @Override
                public HongbaoInfo[] newArray(int size) {
                    return new HongbaoInfo[size];
                }
            };

            /**
             * Three text strings that Gson fills from the every_bao object. They are parceled as
             * content1, content2, content3 and read back in that sequence.
             */
            public static class HongBaoText implements Parcelable {

                public String content1;
                public String content2;
                public String content3;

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

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.content1);
                    dest.writeString(this.content2);
                    dest.writeString(this.content3);
                }

                public HongBaoText() {
                }

                /**
                 * The reads match the three writes in writeToParcel one for one, and null strings
                 * stay null.
                 */
                public HongBaoText(Parcel in) {
                    this.content1 = in.readString();
                    this.content2 = in.readString();
                    this.content3 = in.readString();
                }

                public static final Parcelable.Creator<HongBaoText> CREATOR = new Parcelable.Creator<HongBaoText>() {
                    @Override
                    public HongBaoText createFromParcel(Parcel source) {
                        return new HongBaoText(source);
                    }

                    @Override
                    public HongBaoText[] newArray(int size) {
                        return new HongBaoText[size];
                    }
                };
            }

            /**
             * Three strings for sharing a record. The fields are declared as url, title, desc, but
             * the parcel uses a different sequence.
             */
            public static class ShareHongbaoEntity implements Parcelable {


                public String url;
                public String title;
                public String desc;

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

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The parcel sequence is title, desc, url, not declaration order, and the
                    // Parcel constructor reads the same sequence. Reordering only one side would
                    // swap these strings.
                    dest.writeString(this.title);
                    dest.writeString(this.desc);
                    dest.writeString(this.url);
                }

                public ShareHongbaoEntity() {
                }

                public ShareHongbaoEntity(Parcel in) {
                    this.title = in.readString();
                    this.desc = in.readString();
                    this.url = in.readString();
                }

                /**
                 * HongbaoInfo reaches this through readParcelable for its share_hongbao field.
                 */
                public static final Parcelable.Creator<ShareHongbaoEntity> CREATOR = new Parcelable.Creator<ShareHongbaoEntity>() {
                    @Override
                    public ShareHongbaoEntity createFromParcel(Parcel source) {
                        return new ShareHongbaoEntity(source);
                    }

                    @Override
                    public ShareHongbaoEntity[] newArray(int size) {
                        return new ShareHongbaoEntity[size];
                    }
                };
            }
        }
    }
}
