/*
 * Keeps a shop user in a nested ResultBean: id, name, avatar, mobile, a session id, two time
 * values, and a MemberInfo with points and money. MemberInfo is declared beside ResultBean rather
 * than inside it, and ResultBean reaches it only through the member field. All members are public
 * with plain getters and setters, and nothing is validated or defaulted.
 */
package com.xg.shopmall.entity;

/**
 * The shop user of the old account system, as UserStore keeps it.
 */
public class XgUserEntity extends BaseInfo {

    /**
     * Null until set, so check it before reading any user field.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        public String user_id;
        public String username;
        public String head_ico;
        public String mobile;
        /**
         * A plain String, stored as given.
         */
        public String session_id;
        /**
         * time is a long while updated_at is an int, so the two cannot be swapped. A value beyond
         * the int range would not fit updated_at.
         */
        public long time;
        public int updated_at;
        /**
         * Null until set, so reading points or money through it needs a null check first.
         */
        public MemberInfo member;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHead_ico() {
            return head_ico;
        }

        public void setHead_ico(String head_ico) {
            this.head_ico = head_ico;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSession_id() {
            return session_id;
        }

        public void setSession_id(String session_id) {
            this.session_id = session_id;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }

        public MemberInfo getMember() {
            return member;
        }

        public void setMember(MemberInfo member) {
            this.member = member;
        }
    }

    /**
     * Static and independent of ResultBean, so it can be built and assigned on its own.
     */
    public static class MemberInfo {

        /**
         * points is an int (0 when unset), while days, money and cash_account are Strings that
         * need parsing before any arithmetic.
         */
        public int points;
        public String days;
        public String money;
        public String cash_account;

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCash_account() {
            return cash_account;
        }

        public void setCash_account(String cash_account) {
            this.cash_account = cash_account;
        }
    }
}
