// Stand-in for AgentWeb 4 (not served by any registry), written for this app: adds Java objects to the page. Under STRICT_CHECK an object is only added
// when it has at least one @JavascriptInterface method, so nothing else of it is reachable from the page.
package com.just.agentweb;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;

public class JsInterfaceHolder {
    private final WebView webView;
    private final AgentWeb.SecurityType securityType;

    JsInterfaceHolder(WebView webView, AgentWeb.SecurityType securityType) {
        this.webView = webView;
        this.securityType = securityType;
    }

    public JsInterfaceHolder addJavaObject(String name, Object object) {
        if (securityType == AgentWeb.SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
            Log.w("AgentWeb", "object " + name + " has no @JavascriptInterface method and is not added");
            return this;
        }
        webView.addJavascriptInterface(object, name);
        return this;
    }

    private static boolean hasJavascriptInterface(Object object) {
        for (Method m : object.getClass().getMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }
}
