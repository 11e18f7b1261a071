/*
 * Stand-in for SmartRefreshLayout 1.1 (not served by any registry), written for this app from the
 * calls it makes: a view that SmartRefreshLayout shows while pulling and refreshing.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshInternal extends OnStateChangedListener {
    @NonNull
    View getView();

    /** The refresh ended; returns how many milliseconds the finished state stays shown. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
