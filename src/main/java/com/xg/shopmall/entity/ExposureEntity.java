/*
 * LitePal-backed record of one exposure event, holding its source, page, stay time, goods id,
 * position, price, type and activity id, plus a timestamp in seconds. The eight-argument
 * constructor fills every field and stamps exposure_time from CollectionUtils.getCurrentTime. The
 * no-argument constructor leaves fields at their defaults. Extending LitePalSupport lets instances
 * be saved and queried as table rows.
 */
package com.xg.shopmall.entity;

import android.text.TextUtils;

import app.util.CommonUtils2;
import app.util.CollectionUtils;

import org.litepal.crud.LitePalSupport;

public class ExposureEntity extends LitePalSupport {
    public String source_id;
    public String exposure_page;
    public String exposure_stay_time;
    /**
     * The "0" default survives whenever the constructor receives a null or empty goods_id, and
     * also on the no-argument path. setGoods_id overwrites it with any value, an empty one
     * included.
     */
    public String goods_id="0";
    public String exposure_pos;
    public String price;
    public String type;
    /**
     * Holds whole seconds, so two events recorded within the same second carry the same value.
     */
    public long exposure_time;
    public String activity_id;

    public String getActivity_id() {
        return activity_id;
    }

    public String getExposure_page() {
        return exposure_page;
    }

    public String getExposure_pos() {
        return exposure_pos;
    }

    public String getExposure_stay_time() {
        return exposure_stay_time;
    }

    public long getExposure_time() {
        return exposure_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getPrice() {
        return price;
    }

    public String getSource_id() {
        return source_id;
    }

    public String getType() {
        return type;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setExposure_page(String exposure_page) {
        this.exposure_page = exposure_page;
    }

    public void setExposure_pos(String exposure_pos) {
        this.exposure_pos = exposure_pos;
    }

    public void setExposure_stay_time(String exposure_stay_time) {
        this.exposure_stay_time = exposure_stay_time;
    }

    public void setExposure_time(long exposure_time) {
        this.exposure_time = exposure_time;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Parameter order differs from field order: type comes first and source_id second. Swapping
     * them still compiles because both are Strings.
     */
    public ExposureEntity(String type, String source_id, String exposure_page, String exposure_stay_time, String goods_id, String exposure_pos, String price,String activity_id) {
        this.source_id = source_id;
        this.exposure_page = exposure_page;
        this.exposure_stay_time = exposure_stay_time;
        // TextUtils.isEmpty is true both for null and for "", so either input keeps the "0"
        // default.
        if (!TextUtils.isEmpty(goods_id)) {
            this.goods_id = goods_id;
        }
        this.exposure_pos = exposure_pos;
        this.price = price;
        this.type = type;
        this.activity_id = activity_id;
        // milliseconds to seconds
        exposure_time= CollectionUtils.getCurrentTime(CommonUtils2.getContext()) / 1000L;
    }

    /**
     * Leaves goods_id at "0" and exposure_time at 0, and never calls getCurrentTime.
     */
    public ExposureEntity() {
    }
}
