// Stand-in for AgentWeb 4 (not served by any registry), written for this app: the web client AgentWeb puts before the app's own. It keeps links with schemes
// a WebView cannot load (other apps' links) out of the page when asked to, opening the other app or not as
// OpenOtherPageWays says, and it drives the indicator and the error page.
package com.just.agentweb;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.URISyntaxException;

public class DefaultWebClient extends MiddlewareWebClientBase {

    public enum OpenOtherPageWays {
        DERECT, DISALLOW
    }

    private final AgentWeb agentWeb;
    private final boolean interceptUnknownUrl;
    private final OpenOtherPageWays openOtherPageWays;

    DefaultWebClient(AgentWeb agentWeb, boolean interceptUnknownUrl, OpenOtherPageWays openOtherPageWays) {
        this.agentWeb = agentWeb;
        this.interceptUnknownUrl = interceptUnknownUrl;
        this.openOtherPageWays = openOtherPageWays;
    }

    private static boolean isWebScheme(String url) {
        String u = url == null ? "" : url.toLowerCase();
        return u.startsWith("http:") || u.startsWith("https:") || u.startsWith("about:") || u.startsWith("file:")
                || u.startsWith("javascript:") || u.startsWith("data:") || u.startsWith("blob:");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (isWebScheme(url) || !interceptUnknownUrl) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        if (openOtherPageWays == OpenOtherPageWays.DERECT) {
            openOtherApp(view, url);
        }
        // An intercepted link is never loaded into the page; DISALLOW (and no choice) just drops it.
        super.shouldOverrideUrlLoading(view, url);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    private static void openOtherApp(WebView view, String url) {
        try {
            Intent intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException | URISyntaxException | SecurityException ignored) {
            // no app takes this link
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        agentWeb.onPageStarted();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        agentWeb.onPageFinished();
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        agentWeb.onMainFrameError(view, errorCode, description, failingUrl);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            agentWeb.onMainFrameError(view, error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
        }
        if (getDelegate() != null) {
            getDelegate().onReceivedError(view, request, error);
        }
    }
}
