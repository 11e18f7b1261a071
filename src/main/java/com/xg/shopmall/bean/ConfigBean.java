/*
 * Maps the legacy config response. The result object nests the comment prompt, share content,
 * navigation sort strings, feedback labels, customer service QQ, points explanation and update
 * info. getResult is overridden with the narrower ResultEntity type, so callers get the typed
 * object without casting. Every nested class exposes only getters, and nothing in these classes
 * writes the fields.
 */
package com.xg.shopmall.bean;

import com.xg.shopmall.entity.BaseInfo;

import java.util.List;

/**
 * 旧版页面的配置：评论引导、分享 App 的内容、导航排序、反馈标签和客服 QQ、积分说明，以及新版本信息
 */
public class ConfigBean extends BaseInfo {

    private ResultEntity result;

    /**
     * Narrows the inherited result accessor to ResultEntity. It returns null while the result
     * field has not been filled.
     */
    @Override
    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        /**
         * Kept as a long, so version values beyond the int range still fit.
         */
        private long config_version;
        private CommentEntity comment;
        private ShareEntity share;
        /**
         * Both sort orders stay as raw strings and are not split or parsed in this class.
         */
        private String nav_cat_sort;
        private String nav_activity_sort;
        private List<String> feed_back_label;
        private String qq_custom_service;
        /**
         * A plain int code with no named constants defined in this class.
         */
        private int qq_custom_service_type;
        private String points_explain;
        /**
         * This is the same UpdateInfo type that UpdateVerBean returns, so update details read the
         * same way from either response.
         */
        private UpdateInfo update;

        public long getConfig_version() {
            return config_version;
        }

        public CommentEntity getComment() {
            return comment;
        }

        public ShareEntity getShare() {
            return share;
        }

        public String getNav_cat_sort() {
            return nav_cat_sort;
        }

        public String getNav_activity_sort() {
            return nav_activity_sort;
        }

        public List<String> getFeed_back_label() {
            return feed_back_label;
        }

        public String getQq_custom_service() {
            return qq_custom_service;
        }

        public int getQq_custom_service_type() {
            return qq_custom_service_type;
        }

        public String getPoints_explain() {
            return points_explain;
        }

        public UpdateInfo getUpdate() {
            return update;
        }
    }

    /**
     * 退出 num 次后提示去应用市场评论，url 为评论页
     */
    public static class CommentEntity {
        /**
         * An int count, so compare it with an int exit counter without parsing.
         */
        private int num;
        private String url;

        public int getNum() {
            return num;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class ShareEntity {
        private String title;
        private String desc;
        private String img;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
