/*
 * Gson model of a record response. result holds an all_money value as a String, an int count and a
 * list of Record entries. Each Record has an amount, a creation time and the names and images of
 * its open_* and master_* parties.
 */
package com.xg.shopmall.entity;

import java.util.List;

public class HongbaoRecordInfo extends BaseInfo{

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * all_money stays a String while each Record's get_money is a double, so comparing or
         * adding them needs parsing; nothing here checks that count equals the record list's size.
         */
        public String all_money;
        public int count;
        public List<Record> record;

        public String getAll_money() {
            return all_money;
        }

        public void setAll_money(String all_money) {
            this.all_money = all_money;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<Record> getRecord() {
            return record;
        }

        public void setRecord(List<Record> record) {
            this.record = record;
        }

    }

    public static class Record {

        /**
         * A double, so amounts carry binary floating-point rounding; 0 when absent.
         */
        public double get_money;
        public String open_name;
        /**
         * A long taken as sent; nothing here converts it to a date, and a missing key leaves 0.
         */
        public long created_dt;
        public String open_headimg;
        public String master_name;
        public String master_img;

        public double getGet_money() {
            return get_money;
        }

        public void setGet_money(double get_money) {
            this.get_money = get_money;
        }

        public String getOpen_name() {
            return open_name;
        }

        public void setOpen_name(String open_name) {
            this.open_name = open_name;
        }

        public long getCreated_dt() {
            return created_dt;
        }

        public void setCreated_dt(long created_dt) {
            this.created_dt = created_dt;
        }

        public String getOpen_headimg() {
            return open_headimg;
        }

        public void setOpen_headimg(String open_headimg) {
            this.open_headimg = open_headimg;
        }

        public String getMaster_name() {
            return master_name;
        }

        public void setMaster_name(String master_name) {
            this.master_name = master_name;
        }

        public String getMaster_img() {
            return master_img;
        }

        public void setMaster_img(String master_img) {
            this.master_img = master_img;
        }
    }
}
