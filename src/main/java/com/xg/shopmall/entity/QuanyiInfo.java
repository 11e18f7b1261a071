/*
 * Models the member page answer. result groups the user's own header data, blocks of rights,
 * member tasks, banners, a manager contact and a task header, and each has its own nested type
 * with public fields and plain accessors. The lists keep the order in which they were set; nothing
 * here sorts, filters or checks them. Any of the six result fields may be null.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Answer of user/quanyi: the member page.
 */
public class QuanyiInfo extends BaseInfo {

    /**
     * Null until set, so the nested data is reachable only after a null check.
     */
    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * my_info, manage and task_info are single objects, while quanyi_list, task_list and
         * banner are lists; a null list and an empty list are different states here.
         */
        public MyInfoEntity my_info;
        public List<QuanyiListEntity> quanyi_list;
        public List<TaskListEntity> task_list;
        public List<BannerEntity> banner;
        public ManageEntity manage;
        public TaskInfoEntity task_info;

        public MyInfoEntity getMy_info() {
            return my_info;
        }

        public void setMy_info(MyInfoEntity my_info) {
            this.my_info = my_info;
        }

        public List<QuanyiListEntity> getQuanyi_list() {
            return quanyi_list;
        }

        public void setQuanyi_list(List<QuanyiListEntity> quanyi_list) {
            this.quanyi_list = quanyi_list;
        }

        public List<TaskListEntity> getTask_list() {
            return task_list;
        }

        public void setTask_list(List<TaskListEntity> task_list) {
            this.task_list = task_list;
        }

        public List<BannerEntity> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerEntity> banner) {
            this.banner = banner;
        }

        public ManageEntity getManage() {
            return manage;
        }

        public void setManage(ManageEntity manage) {
            this.manage = manage;
        }

        public TaskInfoEntity getTask_info() {
            return task_info;
        }

        public void setTask_info(TaskInfoEntity task_info) {
            this.task_info = task_info;
        }

        /**
         * Pairs an image address with a link address, both plain strings that stay null if unset.
         */
        public static class BannerEntity {

            public String img_url;

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String link_url;

            public String getLink_url() {
                return link_url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }
        }

        /**
         * The member manager to contact.
         */
        public static class ManageEntity {

            /**
             * The only field of the manager block, kept as received.
             */
            public String qrcode;

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }
        }

        public static class MyInfoEntity {

            /**
             * yugu_integral is a String, not a number, so any arithmetic on it needs parsing
             * first.
             */
            public String u_headimg;
            public String u_nick;
            public String yugu_integral;

            public String getU_headimg() {
                return u_headimg;
            }

            public void setU_headimg(String u_headimg) {
                this.u_headimg = u_headimg;
            }

            public String getU_nick() {
                return u_nick;
            }

            public void setU_nick(String u_nick) {
                this.u_nick = u_nick;
            }

            public String getYugu_integral() {
                return yugu_integral;
            }

            public void setYugu_integral(String yugu_integral) {
                this.yugu_integral = yugu_integral;
            }
        }

        /**
         * A block of rights; type 1 is unlocked.
         */
        public static class QuanyiListEntity {

            /**
             * Defaults to 0 when unset, which is not the unlocked value 1.
             */
            public int type;
            /**
             * Each block owns its own list of ListEntity rows.
             */
            public List<ListEntity> list;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<ListEntity> getList() {
                return list;
            }

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            /**
             * One right inside a block: an icon and two text lines, all Strings.
             */
            public static class ListEntity {

                public String icon;
                public String label;
                public String label2;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getLabel2() {
                    return label2;
                }

                public void setLabel2(String label2) {
                    this.label2 = label2;
                }
            }
        }

        public static class TaskInfoEntity {

            /**
             * title, label and label2 are plain strings kept as given.
             */
            public String title;
            public String label;
            public String label2;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getLabel2() {
                return label2;
            }

            public void setLabel2(String label2) {
                this.label2 = label2;
            }
        }

        /**
         * A member task with its progress current of limit.
         */
        public static class TaskListEntity {

            /**
             * type is a String here, unlike the int type of QuanyiListEntity, so the two kinds of
             * type are compared in different ways.
             */
            public String type;
            public String info;
            /**
             * current is a String while limit is an int, so progress needs current parsed first;
             * for example, "3" with limit 5 gives 3 of 5.
             */
            public String current;
            /**
             * limit defaults to 0 when unset, so a ratio of current to limit needs a zero check.
             */
            public int limit;
            /**
             * button and link_url are plain strings kept as received.
             */
            public String button;
            public String link_url;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getCurrent() {
                return current;
            }

            public void setCurrent(String current) {
                this.current = current;
            }

            public int getLimit() {
                return limit;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            public String getButton() {
                return button;
            }

            public void setButton(String button) {
                this.button = button;
            }

            public String getLink_url() {
                return link_url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }
        }
    }
}
