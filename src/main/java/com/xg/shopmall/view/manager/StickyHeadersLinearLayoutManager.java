package com.xg.shopmall.view.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list manager of the goods lists, typed by the adapter it serves. Headers stay in the
 * list: none of the app's adapters marks a row as a header to pin, so rows lay out as in
 * LinearLayoutManager.
 */
public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter> extends LinearLayoutManager {

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }
}
