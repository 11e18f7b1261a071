/*
 * Models the message list in two levels: result.data holds one DataEntity per date, and each of
 * those holds its SmsData messages in list. A screen showing all messages walks data in order and
 * then each inner list, taking the date from the group rather than from a message. Paging comes
 * from next_page, which is kept as a String.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Answer of sms/sms_list: the messages, grouped by date.
 */
public class GlobaMsgInfo extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * A String rather than a count, and null when the reply gives none.
         */
        public String next_page;
        public List<DataEntity> data;

        public String getNext_page() {
            return next_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public List<DataEntity> getData() {
            return data;
        }

        public void setData(List<DataEntity> data) {
            this.data = data;
        }

        public static class DataEntity {

            /**
             * The group label; each message under it still carries its own time String as well.
             */
            public String date;
            /**
             * An unset list stays null, so a group can have a date but no messages to walk.
             */
            public List<SmsData> list;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public List<SmsData> getList() {
                return list;
            }

            public void setList(List<SmsData> list) {
                this.list = list;
            }

            /**
             * One message; redirect_type says which page it opens.
             */
            public static class SmsData {

                public String icon;
                public String title;
                public String content;
                public String time;
                /**
                 * A String code; the target to go with it is in redirect_url.
                 */
                public String redirect_type;
                public String redirect_url;
                /**
                 * This is kept apart from redirect_type as its own String, and it is null on
                 * messages that don't send it.
                 */
                public String hongbao_type;
                /**
                 * year is a String but month is an int, so building a year-month label mixes the
                 * two types; for example, year "2" with a missing month gives month 0.
                 */
                public String year;
                public int month;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getRedirect_type() {
                    return redirect_type;
                }

                public void setRedirect_type(String redirect_type) {
                    this.redirect_type = redirect_type;
                }

                public String getRedirect_url() {
                    return redirect_url;
                }

                public void setRedirect_url(String redirect_url) {
                    this.redirect_url = redirect_url;
                }

                public String getHongbao_type() {
                    return hongbao_type;
                }

                public void setHongbao_type(String hongbao_type) {
                    this.hongbao_type = hongbao_type;
                }

                public String getYear() {
                    return year;
                }

                public void setYear(String year) {
                    this.year = year;
                }

                public int getMonth() {
                    return month;
                }

                public void setMonth(int month) {
                    this.month = month;
                }
            }
        }
    }
}
