/*
 * Holds one display row: an int image resource id, a title, an optional description, a float
 * offset and a dot flag. Four constructors each fill a different subset of these fields.
 */
package com.xg.shopmall.entity;

public class SelfEntity {
    public int imgRes;
    public String title;
    public float xRedOffset;
    public boolean isShowDot;
    /**
     * The initializer runs before every constructor body, so each new instance starts with isFirst
     * true. Only setFirst changes it.
     */
    public boolean isFirst = true;
    public String desc;

    /**
     * Fields that a constructor does not take keep their defaults: xRedOffset 0f, isShowDot false
     * and desc null.
     */
    public SelfEntity(int imgRes, String title) {
        this.imgRes = imgRes;
        this.title = title;
    }

    public SelfEntity(int imgRes, String title, float xRedOffset, boolean isShowDot) {
        this.imgRes = imgRes;
        this.title = title;
        this.xRedOffset = xRedOffset;
        this.isShowDot = isShowDot;
    }

    public SelfEntity(int imgRes, String title, float xRedOffset, boolean isShowDot,String desc) {
        this.imgRes = imgRes;
        this.title = title;
        this.xRedOffset = xRedOffset;
        this.isShowDot = isShowDot;
        this.desc = desc;
    }

    public SelfEntity(int imgRes, String title, String desc) {
        this.imgRes = imgRes;
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getTitle() {
        return title;
    }

    public float getxRedOffset() {
        return xRedOffset;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isShowDot() {
        return isShowDot;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setShowDot(boolean showDot) {
        isShowDot = showDot;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setxRedOffset(float xRedOffset) {
        this.xRedOffset = xRedOffset;
    }
}
