/*
 * Gson response model under BaseInfo whose ResultEntity bundles an InviteIncome summary, the link,
 * message and strategy_url strings, one Friend in my and a list of Friend in friend. Friend
 * implements Parcelable so entries can cross Android component boundaries in an Intent or Bundle.
 * Its writeToParcel and Parcel constructor share a fixed field order and must change together. The
 * only accessor with logic is InviteIncome.getBuy_friend_num, which substitutes "0" for an empty
 * value; every other getter and setter passes the field through.
 */
package com.xg.shopmall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtils2;

import java.util.ArrayList;

public class FriendInfo extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        public InviteIncome invite_income;
        public String link;
        public String message;
        public String strategy_url;
        /**
         * my uses the same Friend type as the list entries, so it carries the same parcel
         * behaviour.
         */
        public Friend my;
        /**
         * Declared as ArrayList rather than List, which matches the ArrayList type that Android's
         * putParcelableArrayListExtra takes for Parcelable lists.
         */
        public ArrayList<Friend> friend;


        public ArrayList<Friend> getFriend() {
            return friend;
        }

        public InviteIncome getInvite_income() {
            return invite_income;
        }

        public String getLink() {
            return link;
        }

        public String getMessage() {
            return message;
        }

        public Friend getMy() {
            return my;
        }

        public String getStrategy_url() {
            return strategy_url;
        }

        public void setFriend(ArrayList<Friend> friend) {
            this.friend = friend;
        }

        public void setInvite_income(InviteIncome invite_income) {
            this.invite_income = invite_income;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMy(Friend my) {
            this.my = my;
        }

        public void setStrategy_url(String strategy_url) {
            this.strategy_url = strategy_url;
        }

        public static class InviteIncome {

            /**
             * total_friend_num is an int defaulting to 0, while the other counts here are Strings.
             * The getter below gives only buy_friend_num a fallback.
             */
            public int total_friend_num;
            public String buy_friend_num;
            public String grab_money;
            public String total_integral;
            public String friend_award;

            public String getBuy_friend_num() {
                // A value that CommonUtils2.isEmpty rejects comes back as "0", and a value it
                // accepts, such as "3", comes back unchanged. Reading the public field directly
                // bypasses this fallback, and the setter stores whatever it is given.
                return CommonUtils2.isEmpty(buy_friend_num)?"0":buy_friend_num;
            }

            public String getFriend_award() {
                return friend_award;
            }

            public String getGrab_money() {
                return grab_money;
            }

            public int getTotal_friend_num() {
                return total_friend_num;
            }

            public String getTotal_integral() {
                return total_integral;
            }

            public void setBuy_friend_num(String buy_friend_num) {
                this.buy_friend_num = buy_friend_num;
            }

            public void setFriend_award(String friend_award) {
                this.friend_award = friend_award;
            }

            public void setGrab_money(String grab_money) {
                this.grab_money = grab_money;
            }

            public void setTotal_friend_num(int total_friend_num) {
                this.total_friend_num = total_friend_num;
            }

            public void setTotal_integral(String total_integral) {
                this.total_integral = total_integral;
            }
        }

        /**
         * Fields fill from JSON through Gson and also travel through an Android Parcel. The
         * no-argument constructor serves the first path and the Parcel constructor serves the
         * second.
         */
        public static class Friend implements Parcelable {
            public String uid;
            public String total_amount;
            public String yugu_integral;
            public String hongbao_id;
            public String u_nick;
            public String u_headimg;
            /**
             * sort, is_open and is_valid are ints that default to 0 when absent from JSON.
             */
            public int sort;
            public int is_open;
            public String rob_id;
            public String level;
            public String stand_money;
            public String mobile;
            public String register_date;
            public int is_valid;
            public String wx_no;
            public String yaoqing_user_mobile;

            public Friend() {
            }

            public String getHongbao_id() {
                return hongbao_id;
            }

            public int getIs_open() {
                return is_open;
            }

            public int getIs_valid() {
                return is_valid;
            }

            public String getLevel() {
                return level;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRegister_date() {
                return register_date;
            }

            public String getRob_id() {
                return rob_id;
            }

            public int getSort() {
                return sort;
            }

            public String getStand_money() {
                return stand_money;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public String getU_headimg() {
                return u_headimg;
            }

            public String getU_nick() {
                return u_nick;
            }

            public String getUid() {
                return uid;
            }

            public String getWx_no() {
                return wx_no;
            }

            public String getYaoqing_user_mobile() {
                return yaoqing_user_mobile;
            }

            public String getYugu_integral() {
                return yugu_integral;
            }

            public void setHongbao_id(String hongbao_id) {
                this.hongbao_id = hongbao_id;
            }

            public void setIs_open(int is_open) {
                this.is_open = is_open;
            }

            public void setIs_valid(int is_valid) {
                this.is_valid = is_valid;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setRegister_date(String register_date) {
                this.register_date = register_date;
            }

            public void setRob_id(String rob_id) {
                this.rob_id = rob_id;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStand_money(String stand_money) {
                this.stand_money = stand_money;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public void setU_headimg(String u_headimg) {
                this.u_headimg = u_headimg;
            }

            public void setU_nick(String u_nick) {
                this.u_nick = u_nick;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setWx_no(String wx_no) {
                this.wx_no = wx_no;
            }

            public void setYaoqing_user_mobile(String yaoqing_user_mobile) {
                this.yaoqing_user_mobile = yaoqing_user_mobile;
            }

            public void setYugu_integral(String yugu_integral) {
                this.yugu_integral = yugu_integral;
            }

            @Override
            public int describeContents() {
                // Returning 0 tells Android the parcel holds no file descriptors, which fits
                // because only strings and ints are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Eleven values go out in a fixed order: six strings, two ints, then three
                // strings. A Parcel has no field names, so the Parcel constructor must read the
                // same types in the same sequence. Inserting, removing or reordering a write
                // without mirroring it in the reader shifts every later value.
                dest.writeString(this.uid);
                dest.writeString(this.total_amount);
                dest.writeString(this.yugu_integral);
                dest.writeString(this.hongbao_id);
                dest.writeString(this.u_nick);
                dest.writeString(this.u_headimg);
                dest.writeInt(this.sort);
                dest.writeInt(this.is_open);
                dest.writeString(this.rob_id);
                dest.writeString(this.level);
                dest.writeString(this.stand_money);
            }

            /**
             * Reads back exactly what writeToParcel wrote, in the same order. Fields not read here
             * keep their Java defaults on the recreated object: null for strings and 0 for ints.
             */
            public Friend(Parcel in) {
                this.uid = in.readString();
                this.total_amount = in.readString();
                this.yugu_integral = in.readString();
                this.hongbao_id = in.readString();
                this.u_nick = in.readString();
                this.u_headimg = in.readString();
                // The two ints sit between u_headimg and rob_id here, exactly as in writeToParcel.
                // Reading them as strings or in another position would misalign the stream.
                this.sort = in.readInt();
                this.is_open = in.readInt();
                this.rob_id = in.readString();
                this.level = in.readString();
                this.stand_money = in.readString();
            }

            /**
             * Android finds this static CREATOR field by name when unparceling a Friend, including
             * for lists read back from a Parcel or Bundle. It must stay public, static and named
             * CREATOR.
             */
            public static final Creator<Friend> CREATOR = new Creator<Friend>() {
                @Override
                public Friend createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor, so the read order lives in one place.
                    return new Friend(source);
                }

                @Override
                public Friend[] newArray(int size) {
                    // Returns an array of size nulls, and the framework fills the slots itself.
                    return new Friend[size];
                }
            };
        }
    }
}
