/*
 * A GridLayoutManager that lays out like its parent, but with predictive item animations turned
 * off. Any IndexOutOfBoundsException thrown while laying out children is dropped instead of
 * escaping the layout pass.
 */
package com.xg.shopmall.widget.layoutmanager;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

public class XgGridLayoutManager extends GridLayoutManager {
    public XgGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public XgGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public XgGridLayoutManager(Context context, int spanCount, int orientation,
                               boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returning false makes RecyclerView skip the pre-layout pass it would run to animate items
     * toward predicted positions.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; any other exception from the parent layout
        // still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // 忽略数据不一致导致的越界异常
        }
    }
}
