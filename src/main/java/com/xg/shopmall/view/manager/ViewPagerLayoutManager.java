/*
 * Lays out RecyclerView children in a single line and, through a PagerSnapHelper bound when the
 * RecyclerView attaches, makes scrolls and flings settle on one child at a time. Each scroll call
 * records its delta, and the child-detach callback reads that value to pass the scroll direction
 * to the listener. When scrolling goes idle, the snapped child's adapter position is reported as
 * the selected page. The listener is optional, and while it is null no events are sent.
 */
package com.xg.shopmall.view.manager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.widget.pager.ViewPagerPageListener;
import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * Linear layout manager paired with the PagerSnapHelper snap helper; it reports page attach and selection
 * events to an optional ViewPagerPageListener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public static final String TAG = "ViewPagerLayoutManager";
    public PagerSnapHelper snapHelper;
    public ViewPagerPageListener pageListener;
    public RecyclerView recyclerView;
    /**
     * Signed dx or dy of the most recent scroll call; its sign is the only direction information
     * the detach callback has.
     */
    public int lastScrollDelta;
    public RecyclerView.OnChildAttachStateChangeListener childAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (pageListener != null) {
                // A zero delta, as before any scroll has happened, is grouped with positive deltas
                // and reports true.
                if (lastScrollDelta >= 0) {
                    pageListener.onPageAttachStateChanged(true, getPosition(view));
                } else {
                    pageListener.onPageAttachStateChanged(false, getPosition(view));
                }
            }
        }

        @Override
        public void onChildViewAttachedToWindow(View view) {
            // onInitComplete fires only when getChildCount() is exactly 1 at this callback.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onInitComplete();
            }
        }
    };

    public void setPageListener(ViewPagerPageListener pageListener) {
        this.pageListener = pageListener;
    }

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }

    /**
     * The helper is only created here; it is bound to a view in onAttachedToWindow, so snapping
     * starts once the manager's RecyclerView attaches.
     */
    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before delegating, so detach callbacks raised while super scrolls and recycles
        // children read this call's direction.
        lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Binding here gives the helper the attached view, so flings stop on a page boundary from
        // then on.
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        view.addOnChildAttachStateChangeListener(childAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Removing the listener stops page callbacks for a view this manager no longer lays out.
        view.removeOnChildAttachStateChangeListener(childAttachStateChangeListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only the idle state leads to a selection report.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // PagerSnapHelper picks the child closest to the centre; the result is null when there
            // are no children.
            View view = snapHelper.findSnapView(this);

            if (view != null) {
                int position = getPosition(view);
                if ( pageListener != null) {
                    // Selection is reported only while getChildCount() is 2 or less. The second argument is
                    // true when position equals getItemCount() - 1.
                    if (getChildCount() > 2) {
                    } else {
                        // With 5 items and the snapped child at position 4, this passes (4, true);
                        // at position 3 it passes (3, false).
                        pageListener.onPageSelected(position, position == getItemCount() - 1);
                    }
                }
            }
        }

    }

    public int findSnapPosition() {
        View v = snapHelper.findSnapView(this);
        // Returns -1 when nothing can be snapped, for example before the first layout or with an
        // empty adapter.
        return v != null ? getPosition(v) : -1;
    }

}
