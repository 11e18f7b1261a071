/*
 * Pairs a category header with its goods list; both getters create an empty object when the field
 * is null, so they never return null.
 */
package com.xg.shopmall.bean;

import java.util.ArrayList;
import java.util.List;

public class CategoryContentBean {
	
	public CategoryHeaderBean headerBean;
	public List<CategoryGoodsBean>goodsList;

	public CategoryHeaderBean getHeaderBean() {
		if (headerBean==null){
			headerBean=new CategoryHeaderBean();
		}
		return headerBean;
	}

	public List<CategoryGoodsBean> getGoodsList() {
		if (goodsList==null){
			goodsList=new ArrayList<>();
		}
		return goodsList;
	}
}
