package modules;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The object a page of the web view screens reaches under the given name. Each call becomes the
 * broadcast the hosting screen listens for: close the page, open a customer-service chat, hide the
 * title bar.
 */
public class JsBridge {

    public final WebView webView;

    public JsBridge(WebView webView, String name) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, name);
    }

    @JavascriptInterface
    public void finish() {
        send(new Intent("action.finish.webview"));
    }

    /**
     * chatType 0 opens a chat with the QQ number, 1 with the QQ group.
     */
    @JavascriptInterface
    public void customer(String qq, String msg, int chatType) {
        send(new Intent("action.h5.customer").putExtra("qq", qq).putExtra("android_msg", msg).putExtra("chat_type", chatType));
    }

    @JavascriptInterface
    public void hideTitleBar() {
        send(new Intent("action.h5.hide.titlebar"));
    }

    private void send(Intent intent) {
        webView.getContext().sendBroadcast(intent);
    }
}
