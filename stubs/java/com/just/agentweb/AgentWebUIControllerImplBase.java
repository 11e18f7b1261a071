// Stand-in for AgentWeb 4 (not served by any registry), written for this app: told when the main frame fails and when it shows again.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebUIControllerImplBase {

    public void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onShowMainFrame() {
    }
}
