package com.xg.shopmall.bean;

public class CategoryGoodsBean {
	
	public String id; // 商品的ID
	public String title; //标题
	public String lable; //标签
	public String img; //商品图片
	public String url; //商品链接
	

	/**
	 * type is a String here, while CategoryHeaderBean holds type as an int.
	 */
	public String type;  
	public String type_detail;
	public String activity_id;  //  活动id
	public String linkUrl;  //  链接地址
	public int linkType;  //  链接类型
	
	public int goods_type;
}
