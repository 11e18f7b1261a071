/*
 * Holder for one feedback label, with id, text, image and key each stored as a public String.
 */
package com.xg.shopmall.entity;

public class FeedbackLabel {
    public String label_id; //标签id
    public String label;    //标签
    public String img;

    public String getImg() {
        return img;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getLabel_id() {
        return label_id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    /**
     * Declared after the accessors but an ordinary field. The three-argument constructor leaves it
     * null, so only setKey or direct assignment fills it.
     */
    public String key;    //标签key

    /**
     * Leaves all four fields null.
     */
    public FeedbackLabel() {
    }

    public FeedbackLabel(String label_id, String label,String img) {
        this.label_id = label_id;
        this.label = label;
        this.img = img;
    }
}
