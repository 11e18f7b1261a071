/*
 * Public statistics record with action, gid, from, from_id and data fields, each starting at null
 * or 0.
 */
package com.xg.shopmall.bean.statistics;

public class ClickRedbagBean {
    public String action = null;
    public String gid = null;
    public int from = 0;
    public int from_id = 0;
    public long data = 0;
}
