/*
 * One row of a category list that mixes title rows and category rows in a single list. title picks
 * the kind of row, and the other fields hold the name, tag, image and the ids of the category and
 * its parent.
 */
package com.xg.shopmall.entity;

/**
 * A row of the category list: a title row (title true) or a second-level category with its image.
 */
public class RightBean {

    public String name;
    /**
     * title defaults to false, so a row built with either constructor is a category row until
     * setTitle(true) is called.
     */
    public boolean title;
    public String titleName;
    public String tag;
    public String imgsrc;
    public String catId;
    public String parentId;

    public RightBean() {
    }

    /**
     * Sets only name; titleName, tag, imgsrc, catId and parentId stay null, and title stays false.
     */
    public RightBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
