package com.xg.shopmall.view.manager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.widget.pager.ViewPagerPageListener;
import d.x.a.x_2;

/**
 * Linear layout manager paired with the x_2 snap helper; it reports page attach and selection
 * events to an optional ViewPagerPageListener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public static final String TAG = "ViewPagerLayoutManager";
    public x_2 snapHelper;
    public ViewPagerPageListener pageListener;
    public RecyclerView recyclerView;
    public int lastScrollDelta;
    public RecyclerView.q_2 childAttachStateChangeListener = new RecyclerView.q_2() {
        @Override
        public void b(View view) {
            if (pageListener != null) {
                // The direction flag comes from the sign of the last scroll delta. Zero or
                // positive passes true, and negative passes false.
                if (lastScrollDelta >= 0) {
                    pageListener.onPageAttachStateChanged(true, s0(view));
                } else {
                    pageListener.onPageAttachStateChanged(false, s0(view));
                }
            }
        }

        @Override
        public void c(View view) {
            // onInitComplete fires only when Q() is exactly 1 at this callback.
            if (pageListener != null && Q() == 1) {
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

    private void initSnapHelper() {
        snapHelper = new x_2();
    }

    @Override
    public int Q1(int dy, RecyclerView.w_2 recycler, RecyclerView.c0_2 state) {
        // The delta is stored before delegating, so attach callbacks raised during this scroll see
        // the new value.
        lastScrollDelta = dy;
        return super.Q1(dy, recycler, state);
    }

    @Override
    public int S1(int dx, RecyclerView.w_2 recycler, RecyclerView.c0_2 state) {
        lastScrollDelta = dx;
        return super.S1(dx, recycler, state);
    }

    @Override
    public void X0(RecyclerView view) {
        super.X0(view);
        snapHelper.b(view);
        recyclerView = view;
        // The listener is added each time a RecyclerView is passed in here.
        view.addOnChildAttachStateChangeListener(childAttachStateChangeListener);
    }

    @Override
    public void v1(int state) {
        // Only state 0 leads to a selection report.
        if (state == 0) {
            View view = snapHelper.h(this);

            if (view != null) {
                int position = s0(view);
                Q();
                if ( pageListener != null) {
                    // Selection is reported only while Q() is 2 or less. The second argument is
                    // true when position equals g0() - 1.
                    if (Q() > 2) {
                    } else {
                        pageListener.onPageSelected(position, position == g0() - 1);
                    }
                }
            }
        }

    }

    public int findSnapPosition() {
        View v = snapHelper.h(this);
        // Returns -1 when the snap helper finds no view.
        return v != null ? s0(v) : -1;
    }

}
