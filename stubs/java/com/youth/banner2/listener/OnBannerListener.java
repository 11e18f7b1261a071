/*
 * Stand-in for the app's fork of youth Banner 1.4 (com.youth.banner2; not served by any registry),
 * written for this app: told which item (0-based) of the banner was tapped.
 */
package com.youth.banner2.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
