/*
 * Wraps one RecyclerView and reads its layout manager on every call, so a manager set later is
 * picked up. LinearLayoutManager and its subclasses answer directly; for a staggered grid the
 * per-span positions are reduced to the smallest first or the largest last. Any other or missing
 * manager yields NO_POSITION.
 */
package com.xg.shopmall.widget.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 按列表当前的 LayoutManager 取第一个可见位置（瀑布流取各列中最小的）
 */
public class PositionHelper {

    private final RecyclerView recyclerView;

    private PositionHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * The only way to obtain a helper, since the constructor is private.
     */
    public static PositionHelper createHelper(RecyclerView recyclerView) {
        return new PositionHelper(recyclerView);
    }

    public int findFirstVisibleItemPosition() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate the array, with one entry per span.
            int[] positions = ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null);
            int min = RecyclerView.NO_POSITION;
            for (int p : positions) {
                // Takes the first value, then any smaller valid one. Skipping NO_POSITION (-1)
                // afterwards stops an empty span from winning: for [-1, 4, 2], min goes -1, then
                // 4, then 2.
                if (min == RecyclerView.NO_POSITION || (p != RecyclerView.NO_POSITION && p < min)) {
                    min = p;
                }
            }
            return min;
        }
        return RecyclerView.NO_POSITION;
    }

    /** 最后一个可见位置 */
    public int findLastVisibleItemPosition() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int max = RecyclerView.NO_POSITION;
            for (int p : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                // NO_POSITION is -1, below every real position, so empty spans never win the max;
                // for example, [7, -1] gives 7.
                max = Math.max(max, p);
            }
            return max;
        }
        return RecyclerView.NO_POSITION;
    }
}
