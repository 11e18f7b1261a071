/*
 * Holds a paged list of auction items: AuctionInfo extends BaseInfo with one Auction result,
 * Auction carries paging counts, a notice and the item list, and each AuctionItem carries pricing,
 * participation, timing, image and leader details. The @SerializedName annotation ties the JSON
 * key list to auctionItems under Gson, and the other fields use their own names as keys. Apart
 * from two toString overrides, the types only store and return values.
 */
package com.xg.shopmall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuctionInfo extends BaseInfo {

    public Auction result;

    public Auction getResult() {
        return result;
    }

    public void setResult(Auction result) {
        this.result = result;
    }

    /**
     * Paging fields and the item list are independent; nothing here checks total against the list
     * size.
     */
    public static class Auction {

        /**
         * all_page and total are counts, while next_page is held as a String and is not compared
         * numerically here.
         */
        public int all_page;
        public int total;
        public String notice;
        public String next_page;
        /**
         * Gson fills this from the key list instead of the field name; renaming the field keeps
         * the mapping, while changing the annotation value breaks it.
         */
        @SerializedName("list")
        public List<AuctionItem> auctionItems;

        public int getAll_page() {
            return all_page;
        }

        /**
         * Returns the stored list itself, which is null when nothing was set.
         */
        public List<AuctionItem> getAuctionItems() {
            return auctionItems;
        }

        public String getNext_page() {
            return next_page;
        }

        public String getNotice() {
            return notice;
        }

        public int getTotal() {
            return total;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public void setAuctionItems(List<AuctionItem> auctionItems) {
            this.auctionItems = auctionItems;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One auction entry. price, min_people_num and min_integral are strings while
         * participate_num, comment_num and high_integral are ints, so arithmetic on the string
         * ones needs parsing first.
         */
        public static class AuctionItem {

            public String id;
            public String title;
            public String price;
            public String source_id;
            public String min_people_num;
            /**
             * The count and its _tips text are separate fields; setting one does not update the
             * other.
             */
            public int participate_num;
            public String participate_num_tips;
            public String start_time;
            public String end_time;
            public String min_integral;
            public String comment_num_tips;
            /**
             * comment_num is an int kept apart from comment_num_tips, which is not derived from
             * it.
             */
            public int comment_num;
            /**
             * high_user and auction_end share HighUserEntity: a head image, tip text and an
             * integer type.
             */
            public HighUserEntity high_user;
            public int high_integral;
            /**
             * countdown and endTime are longs with no unit set here; endTime is separate from the
             * end_time string, and neither is derived from the other.
             */
            public long countdown;
            public HighUserEntity auction_end;
            /**
             * win_status is an int whose values are not interpreted in this class.
             */
            public int win_status;
            public long endTime;
            public List<String> img;
            /**
             * The field is spelled auciton_explain; with Gson the JSON key must match that
             * spelling.
             */
            public String auciton_explain;
            public String wanfajiqiao;

            public String getAuciton_explain() {
                return auciton_explain;
            }

            public HighUserEntity getAuction_end() {
                return auction_end;
            }

            public int getComment_num() {
                return comment_num;
            }

            public String getComment_num_tips() {
                return comment_num_tips;
            }

            public long getCountdown() {
                return countdown;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getHigh_integral() {
                return high_integral;
            }

            public HighUserEntity getHigh_user() {
                return high_user;
            }

            public String getId() {
                return id;
            }

            public List<String> getImg() {
                return img;
            }

            public String getMin_integral() {
                return min_integral;
            }

            public String getMin_people_num() {
                return min_people_num;
            }

            public int getParticipate_num() {
                return participate_num;
            }

            public String getParticipate_num_tips() {
                return participate_num_tips;
            }

            public String getPrice() {
                return price;
            }

            public String getSource_id() {
                return source_id;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getTitle() {
                return title;
            }

            public String getWanfajiqiao() {
                return wanfajiqiao;
            }

            public int getWin_status() {
                return win_status;
            }

            public void setAuciton_explain(String auciton_explain) {
                this.auciton_explain = auciton_explain;
            }

            public void setAuction_end(HighUserEntity auction_end) {
                this.auction_end = auction_end;
            }

            public void setComment_num(int comment_num) {
                this.comment_num = comment_num;
            }

            public void setComment_num_tips(String comment_num_tips) {
                this.comment_num_tips = comment_num_tips;
            }

            public void setCountdown(long countdown) {
                this.countdown = countdown;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setHigh_integral(int high_integral) {
                this.high_integral = high_integral;
            }

            public void setHigh_user(HighUserEntity high_user) {
                this.high_user = high_user;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }

            public void setMin_integral(String min_integral) {
                this.min_integral = min_integral;
            }

            public void setMin_people_num(String min_people_num) {
                this.min_people_num = min_people_num;
            }

            public void setParticipate_num(int participate_num) {
                this.participate_num = participate_num;
            }

            public void setParticipate_num_tips(String participate_num_tips) {
                this.participate_num_tips = participate_num_tips;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSource_id(String source_id) {
                this.source_id = source_id;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setWanfajiqiao(String wanfajiqiao) {
                this.wanfajiqiao = wanfajiqiao;
            }

            public void setWin_status(int win_status) {
                this.win_status = win_status;
            }

            /**
             * Prints only id, e.g. AuctionItem{id='42'}, so logs show no other fields.
             */
            @Override
            public String toString() {
                return "AuctionItem{" +
                        "id='" + id + '\'' +
                        '}';
            }

            /**
             * Plain holder; type is an int with no values interpreted here.
             */
            public static class HighUserEntity {

                public String headimg;
                public String tips;
                public int type;

                public String getHeadimg() {
                    return headimg;
                }

                public String getTips() {
                    return tips;
                }

                public int getType() {
                    return type;
                }

                public void setHeadimg(String headimg) {
                    this.headimg = headimg;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                public void setType(int type) {
                    this.type = type;
                }

                /**
                 * Returns tips unchanged, so toString yields null when tips is unset, and string
                 * concatenation then prints null.
                 */
                @Override
                public String toString() {
                    return tips;
                }
            }
        }
    }


}
