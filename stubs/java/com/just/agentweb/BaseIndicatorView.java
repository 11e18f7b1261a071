// Stand-in for AgentWeb 4 (not served by any registry), written for this app: the page-load indicator that AgentWeb drives (show when a page starts, progress while it loads, hide
// when it is done).
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseIndicatorView extends FrameLayout {

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setProgress(int newProgress) {
    }

    /** Layout params under which AgentWeb puts this indicator above the WebView. */
    public abstract LayoutParams offerLayoutParams();
}
