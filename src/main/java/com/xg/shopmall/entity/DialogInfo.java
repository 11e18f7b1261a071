/*
 * Plain holder for dialog text, two button labels, a type code, a redirect URL, an id and an
 * amount, read and written through public fields or matching accessors with no checks.
 */
package com.xg.shopmall.entity;

public class DialogInfo {
    /**
     * Gives type code 2 a name. Nothing in this class compares type against it, so callers must
     * make that comparison themselves.
     */
    public static final int TYPE_HONGBAO =2;

    public String title;
    public String tips1;
    public String tips2;
    public String leftBtn;
    public String rightBtn;
    /**
     * Defaults to 0 until set, which differs from TYPE_HONGBAO.
     */
    public int type;
    public String redirect_url;
    public String id;
    /**
     * Stored as float, and an unset amount reads as 0.0.
     */
    public float amount;

    public float getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getLeftBtn() {
        return leftBtn;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public String getRightBtn() {
        return rightBtn;
    }

    public String getTips1() {
        return tips1;
    }

    public String getTips2() {
        return tips2;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeftBtn(String leftBtn) {
        this.leftBtn = leftBtn;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void setRightBtn(String rightBtn) {
        this.rightBtn = rightBtn;
    }

    public void setTips1(String tips1) {
        this.tips1 = tips1;
    }

    public void setTips2(String tips2) {
        this.tips2 = tips2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
