/*
 * Stores one goods detail record in LitePal's local database through DataSupport and through Java
 * serialization. Plain fields become columns. The three @Column(ignore = true) fields are left out
 * of the table, so a record read back from the database does not carry values set in them before
 * saving. Two constructors fill the price and coupon fields in one call, and setters fill the
 * rest.
 */
package com.xg.shopmall.bean;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

/**
 * The fixed serialVersionUID of 1 lets streams written before fields were added still be read;
 * fields absent from such a stream are not filled from it.
 */
public class GoodsDetailBean extends DataSupport implements Serializable {

	private static final long serialVersionUID = 1L;

	private String sourceId;

	private String goodsId;

	private String couponUrl;

	private String price;

	private String couponPrice;

	private String couponBuyPrice;

	private int isTmall;

	private String title;

	private String img;

	/**
	 * Only stored and returned here; nothing in this class sets it, so it stays 0 unless a caller
	 * uses setSaveTime.
	 */
	private long saveTime;

	/**
	 * Excluded from the LitePal table, so a selection made in memory is not saved with the record.
	 */
	@Column(ignore = true)
	private boolean isSelect = false;

	@Column(ignore = true)
	private boolean isTimHeaderSelect = false;
	
	/**
	 * Starts at 2 rather than 0 and, being excluded by LitePal, is not stored with the record.
	 */
	@Column(ignore = true)
	private int isFirst = 2;
	
	private long enable_time;
	
	private int couponUrlType;
	
	private long showStartTime;
	
	private String points;

	/**
	 * buyNum, like the prices, is text; nothing here converts it.
	 */
	private String buyNum;
	
	protected String marketLabel;//标签
	
	/**
	 * Unlike the three ignored fields above, isClickCoupon, isKaiQiang and liveType have no ignore
	 * annotation, so LitePal treats them as columns and they persist with the record.
	 */
	private boolean isClickCoupon;
	
	private boolean isKaiQiang ; //当前商品是否是开抢类型
	
	private String liveType;

	
	public GoodsDetailBean() {
	}

	/**
	 * Fills the source, goods id, coupon URL, the three prices and the tmall flag; every other
	 * field keeps its default until a setter fills it.
	 */
	public GoodsDetailBean(String source_id, String goods_id,
			String coupon_url, String price, String coupon_price,
			String coupon_buy_price, int is_tmall, int show_mode, String post_title) {
		super();
		this.sourceId = source_id;
		this.goodsId = goods_id;
		this.couponUrl = coupon_url;
		this.price = price;
		this.couponPrice = coupon_price;
		this.couponBuyPrice = coupon_buy_price;
		this.isTmall = is_tmall;
	}
	
	/**
	 * Stores the same seven values as the other constructor, and also enable_time, couponUrlType
	 * and points.
	 */
	public GoodsDetailBean(String source_id, String goods_id, String coupon_url, String price, String coupon_price,
			String coupon_buy_price, int is_tmall, long enable_time, int couponUrlType, String points) {
		super();
		this.sourceId = source_id;
		this.goodsId = goods_id;
		this.couponUrl = coupon_url;
		this.price = price;
		this.couponPrice = coupon_price;
		this.couponBuyPrice = coupon_buy_price;
		this.isTmall = is_tmall;
		this.enable_time=enable_time;
		this.couponUrlType=couponUrlType;
		this.points = points;
	}
	
	
	
	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getCouponUrl() {
		return couponUrl;
	}

	public void setCouponUrl(String couponUrl) {
		this.couponUrl = couponUrl;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getCouponPrice() {
		return couponPrice;
	}

	public void setCouponPrice(String couponPrice) {
		this.couponPrice = couponPrice;
	}

	public String getCouponBuyPrice() {
		return couponBuyPrice;
	}

	public void setCouponBuyPrice(String couponBuyPrice) {
		this.couponBuyPrice = couponBuyPrice;
	}

	public int getIsTmall() {
		return isTmall;
	}

	public void setIsTmall(int isTmall) {
		this.isTmall = isTmall;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public long getEnable_time() {
		return enable_time;
	}

	public void setEnable_time(long enable_time) {
		this.enable_time = enable_time;
	}

	public int getCouponUrlType() {
		return couponUrlType;
	}

	public void setCouponUrlType(int couponUrlType) {
		this.couponUrlType = couponUrlType;
	}

	public long getSaveTime() {
		return saveTime;
	}

	public void setSaveTime(long saveTime) {
		this.saveTime = saveTime;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public int getIsFirst() {
		return isFirst;
	}

	public void setIsFirst(int isFirst) {
		this.isFirst = isFirst;
	}

	public boolean isTimHeaderSelect() {
		return isTimHeaderSelect;
	}

	/**
	 * Changes only in-memory state, since isTimHeaderSelect and isSelect are both ignored by
	 * LitePal.
	 */
	public void setTimHeaderSelect(boolean isTimHeaderSelect) {
		this.isTimHeaderSelect = isTimHeaderSelect;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public boolean isClickCoupon() {
		return isClickCoupon;
	}

	public void setClickCoupon(boolean clickCoupon) {
		isClickCoupon = clickCoupon;
	}

	public String getBuyNum() {
		return buyNum;
	}

	public void setBuyNum(String buyNum) {
		this.buyNum = buyNum;
	}

	public String getMarketLabel() {
		return marketLabel;
	}

	public void setMarketLabel(String marketLabel) {
		this.marketLabel = marketLabel;
	}

	public long getShowStartTime() {
		return showStartTime;
	}

	public void setShowStartTime(long showStartTime) {
		this.showStartTime = showStartTime;
	}

	public String getPoints() {
		return points;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public boolean getIsKaiQiang() {
		return isKaiQiang;
	}

	public void setIsKaiQiang(boolean isKaiQiang) {
		this.isKaiQiang = isKaiQiang;
	}

	public String getLiveType() {
		return liveType;
	}

	public void setLiveType(String liveType) {
		this.liveType = liveType;
	}
}
