/*
 * Records one goods id with two int flags, follow and isFollow. Extending LitePal's DataSupport
 * lets instances be saved to and queried from the local database through inherited methods.
 */
package com.xg.shopmall.bean;

import org.litepal.crud.DataSupport;

/**
 * 需要存储的商品
 * 
 */
public class DetailFollow extends DataSupport {
	private String goodsId;
	private int follow;
	private int isFollow;
	
	
	public int getFollow() {
		return follow;
	}
	public void setFollow(int follow) {
		this.follow = follow;
	}
	public String getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}
	public int getIsFollow() {
		return isFollow;
	}
	public void setIsFollow(int isFollow) {
		this.isFollow = isFollow;
	}

}
