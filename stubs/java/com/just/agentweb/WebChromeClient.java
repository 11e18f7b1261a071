// Stand-in for AgentWeb 4 (not served by any registry), written for this app: the app's own chrome client, last in the chain.
package com.just.agentweb;

public class WebChromeClient extends MiddlewareWebChromeBase {
}
