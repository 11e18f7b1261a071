/*
 * Holds one page of coupon live entries: the entry list, page counters and three timestamps, each
 * with accessors that only store or return it. Each entry extends BaseListBean, so it carries
 * every product field from there plus its own qq and description fields. The list stays null until
 * setData stores one.
 */
package com.xg.shopmall.bean;

import com.xg.shopmall.base.BaseListBean;

import java.util.List;

public class CouponLiveBean {

    private int next_page;

    private List<DataEntity> data;

    public int getNext_page() {
        return next_page;
    }

    public void setNext_page(int next_page) {
        this.next_page = next_page;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }
    
    
    /**
     * all_page and next_page are plain ints defaulting to 0; nothing here relates them, so paging
     * decisions belong to the caller.
     */
    private int all_page;

	public int getAll_page() {
		return all_page;
	}

	public void setAll_page(int all_page) {
		this.all_page = all_page;
	}

	/**
	 * follow is text in this entry, while NoticeBean's entry keeps follow as an int, so values
	 * cannot move between the two entry types without conversion.
	 */
	public static class DataEntity extends BaseListBean {
    	
        private String qq;
        private String qq_url;
        private String follow;
        private String enable_date;
        private String qq_type;
        private String qq_comment;
        private String describe;
		public String getDescribe() {
			return describe;
		}
		public void setDescribe(String describe) {
			this.describe = describe;
		}
		public String getFollow() {
			return follow;
		}
		public void setFollow(String follow) {
			this.follow = follow;
		}
		public void setEnable_date(String enable_date) {
			this.enable_date = enable_date;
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
		public String getQq_url() {
			return qq_url;
		}
		public void setQq_url(String qq_url) {
			this.qq_url = qq_url;
		}
        
        
        
    }
    
	/**
	 * Stored and returned as long, but the setters take an int, which Java widens on assignment,
	 * so values written through them lie within the int range.
	 */
	private long now_timestamp; 
	private long min_timestamp; 
	private long interval_time; 
	  

	public long getNow_timestamp() {
		return now_timestamp;
	}

	public void setNow_timestamp(int now_timestamp) {
		this.now_timestamp = now_timestamp;
	}

	public long getMin_timestamp() {
		return min_timestamp;
	}

	public void setMin_timestamp(int min_timestamp) {
		this.min_timestamp = min_timestamp;
	}

	public long getInterval_time() {
		return interval_time;
	}

	public void setInterval_time(int interval_time) {
		this.interval_time = interval_time;
	}

	
	
}
