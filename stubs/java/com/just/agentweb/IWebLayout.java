// Stand-in for AgentWeb 4 (not served by any registry), written for this app: supplies the layout that holds the WebView, and the WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
