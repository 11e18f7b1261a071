// Stand-in for AgentWeb 4 (not served by any registry), written for this app: a web client middleware; calls that it passes to super go on down the chain.
package com.just.agentweb;

public class MiddlewareWebClientBase extends WebViewClientDelegate {
}
