package com.xg.shopmall.bean;

import com.xg.shopmall.base.BaseListBean;

/**
 * Goods entry with group and text fields. Here follow is a String, unlike the int follow in
 * NoticeBean.DataEntity.
 */
public class H5GoodsBean extends BaseListBean{

	/**
	 * The coupon_url accessors below read and write the protected field of BaseListBean (a second
	 * field of that name here made Gson refuse the class).
	 */
    private String describe;
    private String follow;
    private String qq;//qq群号 
    private String qq_type;//qq类型
    private String qq_comment;//qq留言 
    private String qq_url;//qq url
    private String date;//时间
    
	public String getQq_url() {
		return qq_url;
	}
	public void setQq_url(String qq_url) {
		this.qq_url = qq_url;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getQq_comment() {
		return qq_comment;
	}
	public void setQq_comment(String qq_comment) {
		this.qq_comment = qq_comment;
	}
	public String getQq_type() {
		return qq_type;
	}
	public void setQq_type(String qq_type) {
		this.qq_type = qq_type;
	}
	public String getDescribe() {
		return describe;
	}
	public void setDescribe(String describe) {
		this.describe = describe;
	}
	@Override
	public String getCoupon_url() {
		return coupon_url;
	}
	@Override
	public void setCoupon_url(String coupon_url) {
		this.coupon_url = coupon_url;
	}
	
	public String getQq() {
		return qq;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	public String getFollow() {
		return follow;
	}
	public void setFollow(String follow) {
		this.follow = follow;
	}
	
}
