/*
 * Stand-in for SmartRefreshLayout 1.1 (not served by any registry), written for this app from the
 * calls it makes: the states a pull-to-refresh goes through.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullDownCanceled,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish
}
