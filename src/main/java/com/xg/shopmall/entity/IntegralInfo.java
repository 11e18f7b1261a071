/*
 * Holds integral records plus an account summary as plain fields with getters and setters, with no
 * parcel support. IntegralInfo wraps a ResultEntity that carries a total, a page count, a
 * next-page value, an Account and a list of ListEntity rows. Each row implements MultiItemEntity
 * and always reports view type 0, so an adapter treats every row alike.
 */
package com.xg.shopmall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class IntegralInfo extends BaseInfo {


    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }


    public static class ResultEntity {


        /**
         * total and all_page are ints, while next_page is a String. No code here checks them
         * against the size of list.
         */
        public int total;
        public int all_page;
        public Account account;
        public String next_page;
        /**
         * A null list is left as null. Nothing here replaces it with an empty one.
         */
        public List<ListEntity> list;

        public Account getAccount() {
            return account;
        }

        public void setAccount(Account account) {
            this.account = account;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getAll_page() {
            return all_page;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public String getNext_page() {
            return next_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Three values kept as Strings exactly as set, with no parsing or arithmetic.
         */
        public static class Account {

            public String yugu_integral;
            public String yugu_integral_rate;
            public String integral_up;

            public String getIntegral_up() {
                return integral_up;
            }

            public void setIntegral_up(String integral_up) {
                this.integral_up = integral_up;
            }

            public String getYugu_integral() {
                return yugu_integral;
            }

            public void setYugu_integral(String yugu_integral) {
                this.yugu_integral = yugu_integral;
            }

            public String getYugu_integral_rate() {
                return yugu_integral_rate;
            }

            public void setYugu_integral_rate(String yugu_integral_rate) {
                this.yugu_integral_rate = yugu_integral_rate;
            }
        }

        /**
         * Every field is a String, and the date values are not parsed here.
         */
        public static class ListEntity implements MultiItemEntity {

            public String type;
            public String yugu_integral;
            public String jiesuan_integral;
            public String operator;
            public String date;
            public String datetime;
            public String type_name;
            public String create_dt;


            public String getYugu_integral() {
                return yugu_integral;
            }

            public void setYugu_integral(String yugu_integral) {
                this.yugu_integral = yugu_integral;
            }

            public String getCreate_dt() {
                return create_dt;
            }

            public void setCreate_dt(String create_dt) {
                this.create_dt = create_dt;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }


            public String getJiesuan_integral() {
                return jiesuan_integral;
            }

            public void setJiesuan_integral(String jiesuan_integral) {
                this.jiesuan_integral = jiesuan_integral;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            /**
             * Constant 0, with no field or setter, so every row maps to the same view type.
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }
    }
}
