/*
 * Models the grab-red-packet screen answer. result carries the round type, a countdown, an opened
 * amount, a paging token, a winners list, the list of packets and the recent grabs of other users.
 * HongbaoListEntity extends the shared HongbaoInfo type, so packet rows and time rows can sit in
 * one list and are told apart by their item type.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Answer of hongbao/grab_hongbao_list. type 1 counts down to the next round, type 2 is a round in
 * progress with its packets and the latest grabs.
 */
public class RedPacketInfo extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Defaults to 0 when unset, which is neither of the two types described above.
         */
        public int type;
        /**
         * second is a long, so a countdown larger than an int can hold still fits.
         */
        public long second;
        /**
         * open_money is a double, so an amount such as 0.1 is held in binary floating point and
         * may need rounding before it is shown as money.
         */
        public double open_money;
        /**
         * next_page is a String token kept as received.
         */
        public String next_page;
        public List<BangdanEntity> bangdan;
        public List<HongbaoListEntity> history_hongbao_list;
        public List<Record> record;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getSecond() {
            return second;
        }

        public void setSecond(long second) {
            this.second = second;
        }

        public double getOpen_money() {
            return open_money;
        }

        public void setOpen_money(double open_money) {
            this.open_money = open_money;
        }

        public String getNext_page() {
            return next_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public List<BangdanEntity> getBangdan() {
            return bangdan;
        }

        public void setBangdan(List<BangdanEntity> bangdan) {
            this.bangdan = bangdan;
        }

        public List<HongbaoListEntity> getHistory_hongbao_list() {
            return history_hongbao_list;
        }

        public void setHistory_hongbao_list(List<HongbaoListEntity> history_hongbao_list) {
            this.history_hongbao_list = history_hongbao_list;
        }

        public List<Record> getRecord() {
            return record;
        }

        public void setRecord(List<Record> record) {
            this.record = record;
        }

        /**
         * A row of the winners list.
         */
        public static class BangdanEntity {

            public String headimg;
            public String nickname;
            /**
             * all_money is a String, unlike the double open_money, so no arithmetic is done on it
             * here.
             */
            public String all_money;

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAll_money() {
                return all_money;
            }

            public void setAll_money(String all_money) {
                this.all_money = all_money;
            }
        }

        /**
         * A red packet of the list. The list also holds time rows, made with the time and the row type.
         */
        public static class HongbaoListEntity extends IncomeInfo.ResultEntity.HongbaoInfo {

            /**
             * Leaves every inherited field at its default value.
             */
            public HongbaoListEntity() {
            }

            /**
             * Builds a time row with only the time and the row type set, through the inherited
             * setters. Every other inherited field stays at its default, so a time row carries no
             * packet data.
             */
            public HongbaoListEntity(String time, int itemType) {
                setTime(time);
                setItemType(itemType);
            }
        }

        /**
         * A grab of another user.
         */
        public static class Record {

            public String headimg;
            public String nickname;
            /**
             * money is a String amount kept as received.
             */
            public String money;

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
