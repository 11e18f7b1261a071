/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served by any registry), written for this app:
 * an item that tells BaseMultiItemQuickAdapter which row layout it takes.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
