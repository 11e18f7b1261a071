/*
 * Public statistics record with an action name, a tid and a data value, each starting at null or
 * 0.
 */
package com.xg.shopmall.bean.statistics;

public class ClickTabBean {
    public String action = null;
    public int tid = 0;
    public long data = 0;
}
