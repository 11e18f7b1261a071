/*
 * A LinearLayoutManager that keeps its parent's layout, with two changes: predictive item
 * animations are disabled and an IndexOutOfBoundsException raised during child layout is caught
 * and dropped.
 */
package com.xg.shopmall.widget.layoutmanager;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

public class XgLinearLayoutManager extends LinearLayoutManager {
    public XgLinearLayoutManager(Context context) {
        super(context);
    }

    public XgLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public XgLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * False tells RecyclerView not to run the extra pre-layout pass used for predictive
     * animations.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Other exception types thrown by the parent layout are not caught here.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // 忽略数据不一致导致的越界异常
        }
    }
}
