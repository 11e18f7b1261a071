/*
 * Models the task-centre reply as a tree of public-field objects under result. The result mixes
 * single values (yugu_integral, quanyi_unlock, tomorrow_layer), flat lists of tasks, broadcasts
 * and banners, and today_task. today_task is one titled section whose data rows are the same
 * DataEntity type as middle_task. Banners and tasks both point elsewhere through RedirectEntity,
 * and ResultEntity and DataEntity both also carry what AdSupport holds. Any part left unset is
 * null, or 0 for the ints.
 */
package com.xg.shopmall.entity;

import java.util.List;

/**
 * Answer of user/earn_integral: the task centre with its banners, broadcast and the tasks of the day.
 */
public class CommTask extends BaseInfo {

    public ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * The reward-video slots of the badges come in pangolin_config (AdSupport).
     */
    public static class ResultEntity extends AdSupport {

        /**
         * This is kept as a String, not a number, so any arithmetic on it needs parsing first.
         */
        public String yugu_integral;
        /**
         * A reply that leaves this out gives 0.
         */
        public int quanyi_unlock;
        public TomorrowLayer tomorrow_layer;
        /**
         * A flat list of single tasks with no section title, unlike today_task, which wraps its
         * rows in a TaskEntity.
         */
        public List<TaskEntity.DataEntity> middle_task;
        public List<Broadcast> broadcast;
        /**
         * Each banner is a bare RedirectEntity, so a banner has only the four redirect fields and
         * no title of its own.
         */
        public List<TaskEntity.RedirectEntity> banner;
        /**
         * A single section, not a list; its task rows are in today_task.data.
         */
        public TaskEntity today_task;

        public String getYugu_integral() {
            return yugu_integral;
        }

        public void setYugu_integral(String yugu_integral) {
            this.yugu_integral = yugu_integral;
        }

        public int getQuanyi_unlock() {
            return quanyi_unlock;
        }

        public void setQuanyi_unlock(int quanyi_unlock) {
            this.quanyi_unlock = quanyi_unlock;
        }

        public TomorrowLayer getTomorrow_layer() {
            return tomorrow_layer;
        }

        public void setTomorrow_layer(TomorrowLayer tomorrow_layer) {
            this.tomorrow_layer = tomorrow_layer;
        }

        public List<TaskEntity.DataEntity> getMiddle_task() {
            return middle_task;
        }

        public void setMiddle_task(List<TaskEntity.DataEntity> middle_task) {
            this.middle_task = middle_task;
        }

        public List<Broadcast> getBroadcast() {
            return broadcast;
        }

        public void setBroadcast(List<Broadcast> broadcast) {
            this.broadcast = broadcast;
        }

        public List<TaskEntity.RedirectEntity> getBanner() {
            return banner;
        }

        public void setBanner(List<TaskEntity.RedirectEntity> banner) {
            this.banner = banner;
        }

        public TaskEntity getToday_task() {
            return today_task;
        }

        public void setToday_task(TaskEntity today_task) {
            this.today_task = today_task;
        }

        /**
         * Both fields are plain Strings, and an entry missing either one keeps null there.
         */
        public static class Broadcast {

            public String headimg;
            public String content;

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * A section of tasks.
         */
        public static class TaskEntity {

            public String title;
            /**
             * The colour arrives as a String, not as a parsed value.
             */
            public String title_color;
            /**
             * These are the rows of this section; the same DataEntity type also fills middle_task.
             */
            public List<DataEntity> data;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle_color() {
                return title_color;
            }

            public void setTitle_color(String title_color) {
                this.title_color = title_color;
            }

            public List<DataEntity> getData() {
                return data;
            }

            public void setData(List<DataEntity> data) {
                this.data = data;
            }

            /**
             * One task. is_finish: 0 open, 1 or 3 done, 2 finished for good. isEnd marks the last row of a
             * section (set by the list).
             */
            public static class DataEntity extends AdSupport {

                public String type;
                public String title;
                public String content;
                public String tip;
                public String button;
                /**
                 * This defaults to 0 when the reply leaves it out, and 0 is read the same way as
                 * an open task.
                 */
                public int is_finish;
                /**
                 * Null when the reply gives no target for this task.
                 */
                public RedirectEntity redirect;
                /**
                 * Its accessors are isEnd() and setEnd(), so as a JavaBean property it is named
                 * end, not isEnd; it stays false until set.
                 */
                public boolean isEnd;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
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

                public String getTip() {
                    return tip;
                }

                public void setTip(String tip) {
                    this.tip = tip;
                }

                public String getButton() {
                    return button;
                }

                public void setButton(String button) {
                    this.button = button;
                }

                public int getIs_finish() {
                    return is_finish;
                }

                public void setIs_finish(int is_finish) {
                    this.is_finish = is_finish;
                }

                public RedirectEntity getRedirect() {
                    return redirect;
                }

                public void setRedirect(RedirectEntity redirect) {
                    this.redirect = redirect;
                }

                public boolean isEnd() {
                    return isEnd;
                }

                public void setEnd(boolean isEnd) {
                    this.isEnd = isEnd;
                }
            }

            /**
             * Where a task or banner leads.
             */
            public static class RedirectEntity {

                /**
                 * All four fields are Strings, and any one that is missing stays null;
                 * redirect_url and url are held side by side.
                 */
                public String redirect_type;
                public String redirect_url;
                public String url;
                public String img;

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

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }

        /**
         * The layer announcing tomorrow's tasks.
         */
        public static class TomorrowLayer {
        }
    }
}
