/*
 * Holds one advertisement's fields as public members with preset defaults: id and time 0, type -1,
 * and image, title and url null.
 */
package com.xg.shopmall.bean;

public class AdInfo {

	public AdInfo() {
	}

	//广告ID
	public int id = 0;

	//图片URL
	public String image = null;

	//广告类型
	public int type = -1;

	//广告标题
	public String title = null;

	public int time = 0;

	//广告链接
	public String url = null;
	
	public  String coupon_url;
	
	public int coupon_url_type;

	//商品广告的商品，专题广告的专题（其余广告为空）
	public GoodsShareBean.ResultBean.DataBean goods;

	public ActivityBean activity;
	

}
