package com.xg.shopmall.entity;

/**
 * A style chip of a goods list, parsed from JSON with JsonUtil.
 */
public class XixuanInfo {

    public String name;
    public String img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
