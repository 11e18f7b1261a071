/*
 * Shows the adapter's entries as stacked item views in a ViewFlipper that slides each one up out
 * of sight while the next rises from below, advancing every FLIP_INTERVAL milliseconds. setAdapter
 * registers this view as the adapter's data-change listener and unhooks any earlier adapter. Both
 * setAdapter and onDataChanged rebuild all children through buildItemViews, which stops flipping
 * first and restarts it only when there is more than one entry.
 */
package com.xg.shopmall.view.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import app.marquee.XMarqueeAdapter;

/**
 * Vertical marquee: one item view per adapter entry, flipped upwards every few seconds. The
 * views are rebuilt whenever the adapter reports new data.
 */
public class XMarqueeView extends ViewFlipper implements XMarqueeAdapter.OnDataChangedListener {

    /**
     * Milliseconds between flips, handed to setFlipInterval.
     */
    public static final int FLIP_INTERVAL = 3000;
    /**
     * Milliseconds each slide lasts; with a 3000 ms interval the item then rests still for the
     * remaining 2400 ms.
     */
    public static final int ANIM_DURATION = 600;

    public XMarqueeAdapter adapter;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        // Y runs from 1 to 0 of the view's own height, so the incoming item starts one full height
        // below and slides into place.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        // Y runs from 0 to -1, so the outgoing item leaves upward by its own height in step with
        // the incoming one.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setAdapter(XMarqueeAdapter adapter) {
        // Clearing the old adapter's listener keeps its later data changes from rebuilding this
        // view.
        if (this.adapter != null) {
            this.adapter.setOnDataChangedListener(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        buildItemViews();
    }

    @Override
    public void onDataChanged() {
        buildItemViews();
    }

    public void buildItemViews() {
        // Stopping first keeps the flipper from advancing while its children are removed and
        // re-added.
        stopFlipping();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Every entry gets a freshly created view; nothing is reused from the previous build.
        for (int i = 0; i < adapter.getCount(); i++) {
            View itemView = adapter.createItemView(this);
            adapter.bindItemView(this, itemView, i);
            addView(itemView);
        }
        // A single entry stays still.
        if (adapter.getCount() > 1) {
            startFlipping();
        }
    }
}
