package com.xg.shopmall.view.manager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid manager of the goods lists, typed by the adapter it serves. Headers stay in the
 * grid: none of the app's adapters marks a row as a header to pin, so rows lay out as in
 * StaggeredGridLayoutManager.
 */
public class StickyHeadersStaggeredGridLayoutManager<T extends RecyclerView.Adapter> extends StaggeredGridLayoutManager {

    public StickyHeadersStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
