// Stand-in for AgentWeb 4 (not served by any registry), written for this app: puts a real WebView (with an
// indicator above it) into the given parent and wires its clients in the order
// middlewares -> AgentWeb's default client -> the app's client.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;
    private final FrameLayout frame;
    private final BaseIndicatorView indicator;
    private final IAgentWebSettings settings;
    private final AgentWebUIControllerImplBase uiController;
    private final int errorLayout;
    private final int errorClickId;
    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;
    private final JsInterfaceHolder jsInterfaceHolder;
    private View errorView;
    private boolean errorInThisLoad;

    private AgentWeb(Builder b) {
        activity = b.activity;
        webView = b.webLayout != null ? b.webLayout.getWebView() : (b.webView != null ? b.webView : new AgentWebView(activity));
        frame = new FrameLayout(activity);
        View content = b.webLayout != null ? b.webLayout.getLayout() : webView;
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = b.customIndicator != null ? b.customIndicator
                : (b.defaultIndicator ? new WebIndicator(activity, b.indicatorColor, b.indicatorHeightDp) : null);
        if (indicator != null) {
            frame.addView(indicator, indicator.offerLayoutParams());
            indicator.hide();
        }
        ViewGroup.LayoutParams lp = b.layoutParams != null ? b.layoutParams
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        b.parent.addView(frame, b.index, lp);

        settings = b.settings != null ? b.settings : AbsAgentWebSettings.getInstance();
        uiController = b.uiController;
        errorLayout = b.errorLayout;
        errorClickId = b.errorClickId;
        webCreator = new WebCreator(webView, frame);
        webLifeCycle = new WebLifeCycle(webView);
        jsInterfaceHolder = new JsInterfaceHolder(webView, b.securityType);

        DefaultChromeClient chrome = new DefaultChromeClient(this, b.permissionInterceptor);
        chrome.setDelegate(b.webChromeClient);
        webView.setWebChromeClient(chain(b.chromeMiddlewares, chrome));
        DefaultWebClient client = new DefaultWebClient(this, b.interceptUnknownUrl, b.openOtherPageWays);
        client.setDelegate(b.webViewClient);
        webView.setWebViewClient(chain(b.clientMiddlewares, client));
    }

    private static WebChromeClientDelegate chain(List<MiddlewareWebChromeBase> middlewares, WebChromeClientDelegate tail) {
        WebChromeClientDelegate next = tail;
        for (int i = middlewares.size() - 1; i >= 0; i--) {
            middlewares.get(i).setDelegate(next);
            next = middlewares.get(i);
        }
        return next;
    }

    private static WebViewClientDelegate chain(List<MiddlewareWebClientBase> middlewares, WebViewClientDelegate tail) {
        WebViewClientDelegate next = tail;
        for (int i = middlewares.size() - 1; i >= 0; i--) {
            middlewares.get(i).setDelegate(next);
            next = middlewares.get(i);
        }
        return next;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(new Builder(activity));
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(new Builder(fragment.requireActivity()));
    }

    void ready() {
        settings.toSetting(webView);
    }

    void go(String url) {
        if (url != null && url.length() > 0) {
            webView.loadUrl(url);
        }
    }

    void onPageStarted() {
        errorInThisLoad = false;
        if (indicator != null) {
            indicator.show();
        }
    }

    void onProgress(int newProgress) {
        if (indicator == null) {
            return;
        }
        if (newProgress >= 100) {
            indicator.setProgress(100);
            indicator.hide();
        } else {
            indicator.show();
            indicator.setProgress(newProgress);
        }
    }

    void onPageFinished() {
        if (indicator != null) {
            indicator.hide();
        }
        if (!errorInThisLoad) {
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            if (uiController != null) {
                uiController.onShowMainFrame();
            }
        }
    }

    void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
        errorInThisLoad = true;
        // With no error layout set (0), this stub shows nothing over the failed page, whereas
        // AgentWeb itself falls back on a built-in error page that reloads when tapped.
        if (errorView == null && errorLayout > 0) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
            View retry = errorClickId > 0 ? errorView.findViewById(errorClickId) : null;
            (retry != null ? retry : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
            errorView.bringToFront();
        }
        if (uiController != null) {
            uiController.onMainFrameError(view, errorCode, description, failingUrl);
        }
    }

    /** Back goes back in the page history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // AgentWeb's own back handling first leaves a full-screen video, while this stub only
        // steps back through the page history.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return settings;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    static final class Builder {
        final Activity activity;
        ViewGroup parent;
        int index = -1;
        ViewGroup.LayoutParams layoutParams;
        boolean defaultIndicator;
        int indicatorColor = -1;
        int indicatorHeightDp = 2;
        BaseIndicatorView customIndicator;
        WebChromeClient webChromeClient;
        WebViewClient webViewClient;
        WebView webView;
        PermissionInterceptor permissionInterceptor;
        IWebLayout webLayout;
        AgentWebUIControllerImplBase uiController;
        boolean interceptUnknownUrl;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        final List<MiddlewareWebChromeBase> chromeMiddlewares = new ArrayList<>();
        final List<MiddlewareWebClientBase> clientMiddlewares = new ArrayList<>();
        IAgentWebSettings settings;
        int errorLayout;
        int errorClickId = -1;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;

        Builder(Activity activity) {
            this.activity = activity;
        }
    }

    public static final class AgentBuilder {
        private final Builder b;

        AgentBuilder(Builder b) {
            this.b = b;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return setAgentWebParent(parent, -1, layoutParams);
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            b.parent = parent;
            b.index = index;
            b.layoutParams = layoutParams;
            return new IndicatorBuilder(b);
        }
    }

    public static final class IndicatorBuilder {
        private final Builder b;

        IndicatorBuilder(Builder b) {
            this.b = b;
        }

        /** color -1 takes the default colour; height in dp. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            b.defaultIndicator = true;
            b.indicatorColor = color;
            b.indicatorHeightDp = heightDp;
            return new CommonBuilder(b);
        }

        public CommonBuilder setCustomIndicator(BaseIndicatorView indicator) {
            b.customIndicator = indicator;
            return new CommonBuilder(b);
        }
    }

    public static final class CommonBuilder {
        private final Builder b;

        CommonBuilder(Builder b) {
            this.b = b;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            b.webChromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            b.webViewClient = client;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            b.webView = webView;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            b.permissionInterceptor = interceptor;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            b.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            b.uiController = controller;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            b.interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            b.openOtherPageWays = ways;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            if (middleware != null) {
                b.chromeMiddlewares.add(middleware);
            }
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            if (middleware != null) {
                b.clientMiddlewares.add(middleware);
            }
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            b.settings = settings;
            return this;
        }

        /** The layout shown over the page when the main frame fails; a tap on clickViewId (or anywhere, -1) reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            b.errorLayout = layoutRes;
            b.errorClickId = clickViewId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            b.securityType = type;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (b.parent == null) {
                throw new NullPointerException("AgentWeb needs a parent ViewGroup");
            }
            return new PreAgentWeb(new AgentWeb(b));
        }
    }
}
