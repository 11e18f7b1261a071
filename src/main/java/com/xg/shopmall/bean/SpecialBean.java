/*
 * One page of a topic. activity carries the header title, intro, image and end_time, and data
 * holds the goods. DataEntity adds nothing to BaseListBean; it gives the list its own type name
 * without new fields.
 */
package com.xg.shopmall.bean;

import com.xg.shopmall.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 专题商品的一页：专题介绍（头图和简介）和商品
 */
public class SpecialBean extends BasePageBean {

    private ActivityEntity activity;
    private List<DataEntity> data;

    public ActivityEntity getActivity() {
        return activity;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class ActivityEntity implements Serializable {
        private String title;
        private String intro;
        private String img;
        /**
         * Held as a long, unlike the string fields beside it.
         */
        private long end_time;

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getImg() {
            return img;
        }

        public long getEnd_time() {
            return end_time;
        }
    }

    public static class DataEntity extends BaseListBean {
    }
}
