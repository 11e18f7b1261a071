// Stand-in for AgentWeb 4 (not served by any registry), written for this app: a chrome middleware; calls that it passes to super go on down the chain.
package com.just.agentweb;

public class MiddlewareWebChromeBase extends WebChromeClientDelegate {
}
