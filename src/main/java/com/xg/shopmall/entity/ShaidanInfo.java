/*
 * Models a paged list response. Its result holds page counters and a list of posts. Each post has
 * creation time, a phone number, an avatar, a nickname, content text, a source id and a list of
 * images, where each image is a type and url pair. All members are plain field accessors except
 * getMobile, which swaps in the nickname. No field is parsed or validated.
 */
package com.xg.shopmall.entity;

import app.util.CommonUtils2;

import java.util.List;

public class ShaidanInfo extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Paging data for one page. all_page and total are ints that read 0 when unset, while
     * next_page is kept as a String.
     */
    public static class ResultEntity {
        public int all_page;
        public String next_page;
        public int total;
        /**
         * This stays null until set, so an unset value is null rather than an empty list.
         */
        public List<ListEntity> list;

        public int getAll_page() {
            return all_page;
        }

        public String getNext_page() {
            return next_page;
        }

        public int getTotal() {
            return total;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            public String created_at;
            public String mobile;
            public String u_headimg;
            public String content;
            public String u_nick;
            public String source_id;
            public List<ImgEntity> img;

            public String getCreated_at() {
                return created_at;
            }

            // falls back to the nickname when no mobile number is set
            public String getMobile() {
                return CommonUtils2.isEmpty(mobile)? u_nick: mobile;
            }

            public String getU_headimg() {
                return u_headimg;
            }

            public String getContent() {
                return content;
            }

            /**
             * Returns the raw nickname. Unlike getMobile, it applies no fallback.
             */
            public String getU_nick() {
                return u_nick;
            }

            public String getSource_id() {
                return source_id;
            }

            public List<ImgEntity> getImg() {
                return img;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setU_headimg(String u_headimg) {
                this.u_headimg = u_headimg;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setU_nick(String u_nick) {
                this.u_nick = u_nick;
            }

            public void setSource_id(String source_id) {
                this.source_id = source_id;
            }

            public void setImg(List<ImgEntity> img) {
                this.img = img;
            }

            /**
             * One image of a post, stored as two strings: its type and its url.
             */
            public static class ImgEntity {
                public String type;
                public String url;

                public String getType() {
                    return type;
                }

                public String getUrl() {
                    return url;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
