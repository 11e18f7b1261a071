/*
 * Holds one page of notice entries plus page counters, an image and a minimum timestamp, each with
 * a getter and setter that only stores or returns it. Entries are BaseListBean subclasses, so each
 * carries all the product fields from there plus its own description, int follow value, enable
 * date, live type and qq fields. The data list stays null until setData stores one.
 */
package com.xg.shopmall.bean;

import com.xg.shopmall.base.BaseListBean;

import java.util.List;

public class NoticeBean {

    /**
     * all_page and next_page are protected, unlike the other fields, so subclasses can read them
     * directly.
     */
    protected int all_page;
    protected int next_page;
    private String img;
    private long min_timestamp;
    private List<DataEntity> data;

    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page = all_page;
    }

    public int getNext_page() {
        return next_page;
    }

    public void setNext_page(int next_page) {
        this.next_page = next_page;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public long getMin_timestamp() {
        return min_timestamp;
    }

    public void setMin_timestamp(long min_timestamp) {
        this.min_timestamp = min_timestamp;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Differs in types from CouponLiveBean.DataEntity: follow is an int and enable_date a long
     * here, while both are text there, so the two entry types cannot be copied field by field
     * without conversion.
     */
    public static class DataEntity extends BaseListBean {
        private String describe;
        private int follow;
        private long enable_date;

        /**
         * Text that stays null until setLive_type is called.
         */
        private String live_type;

        public String getLive_type() {
            return live_type;
        }

        public void setLive_type(String live_type) {
            this.live_type = live_type;
        }

        public long getEnable_date() {
            return enable_date;
        }

        public void setEnable_date(long enable_date) {
            this.enable_date = enable_date;
        }

        private String qq_url;
        private String qq;//qq群号 
        private String qq_type;//qq类型
        private String qq_comment;//qq留言 
        public String getQq_url() {
            return qq_url;
        }

        public void setQq_url(String qq_url) {
            this.qq_url = qq_url;
        }
        
        public String getQq() {
			return qq;
		}

		public void setQq(String qq) {
			this.qq = qq;
		}

		public String getQq_type() {
			return qq_type;
		}

		public void setQq_type(String qq_type) {
			this.qq_type = qq_type;
		}

		public String getQq_comment() {
			return qq_comment;
		}

		public void setQq_comment(String qq_comment) {
			this.qq_comment = qq_comment;
		}

		public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }
    }

}
