// Stand-in for AgentWeb 4 (not served by any registry), written for this app: the app's own web client, last in the chain.
package com.just.agentweb;

public class WebViewClient extends MiddlewareWebClientBase {
}
