/*
 * Holds one category's descriptive fields as public members with no logic; unset strings stay null
 * and type stays 0.
 */
package com.xg.shopmall.bean;

public class CategoryHeaderBean {

	public String id; // ID
	public String name; // 分类标题
	public String fid; // 父类ID
	public int type;
	public String type_detail;
	public String comment; // 备注描述
	public String lable;
	public String cat_img;
	public String detail_image;
	public String head_img;
	
	
	
}
