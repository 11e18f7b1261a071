// Stand-in for AgentWeb 4 (not served by any registry), written for this app: the chrome client AgentWeb puts before the app's own; it moves the indicator
// and lets a PermissionInterceptor refuse location requests.
package com.just.agentweb;

import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

class DefaultChromeClient extends MiddlewareWebChromeBase {
    private final AgentWeb agentWeb;
    private final PermissionInterceptor permissionInterceptor;

    DefaultChromeClient(AgentWeb agentWeb, PermissionInterceptor permissionInterceptor) {
        this.agentWeb = agentWeb;
        this.permissionInterceptor = permissionInterceptor;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        agentWeb.onProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (permissionInterceptor != null && permissionInterceptor.intercept(agentWeb.getWebCreator().getWebView().getUrl(),
                new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, "Location")) {
            callback.invoke(origin, false, false);
            return;
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
}
