/*
 * WebView that forwards each scroll change to a single optional callback, so outside code can
 * react to page scrolling.
 */
package com.xg.shopmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {
    private OnScrollChangedCallback callback;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The superclass runs first, then the callback receives the new and old offsets in the same
     * order; with no callback set, nothing is forwarded.
     */
    @Override protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX,
            int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (callback != null) {
            callback.onScroll(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return callback;
    }

    /**
     * Replaces any previous callback; passing null stops forwarding.
     */
    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        this.callback = callback;
    }

    public interface OnScrollChangedCallback {
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
