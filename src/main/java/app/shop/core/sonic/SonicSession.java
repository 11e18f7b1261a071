package app.shop.core.sonic;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebClientBase;

/**
 * The session of one web page: made with the page url when the screen opens, started before the
 * web view exists, bound to the AgentWeb once it is built, then loads the page into its web view
 * (the screen gives its AgentWeb no url of its own). Its web client middleware notes when the
 * page starts and finishes loading; the page reads these times through SonicJavaBridge.
 */
public class SonicSession {

    public final String url;
    public final Context context;
    public final SessionClient sessionClient = new SessionClient();
    public MiddlewareWebClientBase middlewareWebClient;

    public SonicSession(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    public void start() {
        sessionClient.sessionStartTime = System.currentTimeMillis();
    }

    public SessionClient getSessionClient() {
        return sessionClient;
    }

    public MiddlewareWebClientBase getMiddlewareWebClient() {
        if (middlewareWebClient == null) {
            middlewareWebClient = new MiddlewareWebClientBase() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    sessionClient.pageStartTime = System.currentTimeMillis();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    sessionClient.pageFinishTime = System.currentTimeMillis();
                }
            };
        }
        return middlewareWebClient;
    }

    public void bindAgentWeb(AgentWeb agentWeb) {
        if (agentWeb != null && agentWeb.getWebCreator() != null) {
            sessionClient.webView = agentWeb.getWebCreator().getWebView();
            sessionClient.webView.loadUrl(url);
        }
    }

    /**
     * The web view of the session and the times of its load.
     */
    public static class SessionClient {
        public WebView webView;
        public long sessionStartTime;
        public long pageStartTime;
        public long pageFinishTime;

        public WebView getWebView() {
            return webView;
        }
    }
}
