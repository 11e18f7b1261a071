package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for the Alibaba Baichuan trade SDK 4.x (not served; not rebuilt): the web page of one
 * item, by its item id.
 */
public class AlibcDetailPage extends AlibcBasePage {

    private final String itemId;

    public AlibcDetailPage(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public String getUrl() {
        return itemId == null || itemId.isEmpty() ? null : "https://detail.m.tmall.com/item.htm?id=" + itemId;
    }
}
