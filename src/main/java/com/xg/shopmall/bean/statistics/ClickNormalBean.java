/*
 * Public statistics record that pairs an action name with a long data value starting at 0.
 */
package com.xg.shopmall.bean.statistics;

public class ClickNormalBean {
    public long data = 0;
    public String action;
}
