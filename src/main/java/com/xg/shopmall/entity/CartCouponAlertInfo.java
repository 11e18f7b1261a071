package com.xg.shopmall.entity;

/**
 * Answer of tb/cg_coupon.
 */
public class CartCouponAlertInfo extends BaseInfo {
}
