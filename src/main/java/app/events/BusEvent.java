/*
 * Carries an event through RxBus in one of two forms. One is an int tag with an arbitrary payload,
 * which RxBus.postTagged builds and observeTagged filters on. The other is a set of descriptive
 * string fields filled by the six-argument constructor and the setters. All fields are public and
 * mutable, so the getters and setters are optional ways to reach them.
 */
package app.events;

import com.xg.shopmall.entity.MsgInfo;

/**
 * RxBus tagged event wrapper.
 */
public class BusEvent {

    /**
     * RxBus.observeTagged compares this for equality and checks the payload with Class.isInstance,
     * so an event with a null payload never reaches tagged observers.
     */
    public int tag;
    public Object payload;

    public String name;
    public String type;
    public String action;
    public String hint;
    public String subtitle;
    public String title;
    public String target;
    public String linkUrl;
    public String iconUrl;
    public String extra;
    public String source;

    public MsgInfo.ResultEntity.Layer layer;

    public boolean sticky;

    public int getTag() {
        return tag;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTarget() {
        return target;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public MsgInfo.ResultEntity.Layer getLayer() {
        return layer;
    }


    public String getExtra() {
        return extra;
    }

    public String getSource() {
        return source;
    }

    public Object getPayload() {
        return payload;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public String getHint() {
        return hint;
    }

    public String getName() {
        return name;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * This setter, setLayer and setSticky return the event for chaining; the other setters return
     * void and cannot be chained.
     */
    public BusEvent setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public BusEvent setLayer(MsgInfo.ResultEntity.Layer layer) {
        this.layer = layer;
        return this;
    }

    public BusEvent setSticky(boolean sticky) {
        this.sticky = sticky;
        return this;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves payload, title and the remaining fields null and sticky false, so events built this
     * way are skipped by observeTagged, whose isInstance check rejects the null payload.
     */
    public BusEvent(int tag, String name, String type, String action, String extra, String source) {
        this.tag = tag;
        this.name = name;
        this.type = type;
        this.action = action;
        this.extra = extra;
        this.source = source;
    }

    public BusEvent(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    public String getTitle() {
        return title;
    }

    public BusEvent() {

    }
}
