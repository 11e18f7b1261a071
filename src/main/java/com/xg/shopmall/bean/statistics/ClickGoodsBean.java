/*
 * Carries one goods-click statistics record: an action name, a gid, a channel, a from value, a
 * from_id, a list position and a long data value, each behind a getter and setter.
 */
package com.xg.shopmall.bean.statistics;

public class ClickGoodsBean {
    /**
     * Strings start null and ints start at 0, so an unset field reads as null or 0 and does not
     * fail.
     */
    private String action = null;
    private String gid=null;
    private int channel = 0;
    private int from = 0;
    private int from_id = 0;
    private int position = 0;
    /**
     * Has no initializer, so it also starts at 0.
     */
    private long data;

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGid() {
        return gid;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getChannel() {
        return channel;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom_id(int from_id) {
        this.from_id = from_id;
    }

    public int getFrom_id() {
        return from_id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setData(long data) {
        this.data = data;
    }

    public long getData() {
        return data;
    }
}
