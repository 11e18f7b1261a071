/*
 * Holds one invite rule: a title, a description and an int res, all set by the constructor.
 */
package com.xg.shopmall.entity;

public class InviteRuleInfo {
    public String title;
    public String desc;
    public int res;

    public InviteRuleInfo(String title, String desc, int res) {
        this.title = title;
        this.desc = desc;
        this.res = res;
    }
}
