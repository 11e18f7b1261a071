/*
 * Stand-in for FlycoTabLayout (the app's fork; not served by any registry), written for this app:
 * told when a tab is tapped (onTabSelect) or tapped again while selected (onTabReselect).
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
