/*
 * Base activity that hosts an AgentWeb web view bound to a SonicSession. onCreate reads the url,
 * title and jumpCode extras, uses about:blank when the url is empty, and starts the session. It
 * then calls setContentView, which builds AgentWeb through setupAgentWeb. The builder pulls its
 * parts from overridable getters, most of which return null here. It then registers a "sonic"
 * JavaScript bridge and binds the session to the AgentWeb instance. When an AgentWeb exists, the
 * resume, pause, destroy and key events are forwarded to it.
 */
package app.sonic.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.xg.shopmall.R;
import com.xg.shopmall.sonic.CoolIndicatorLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;

import app.databinding2.ActivitySonicWebviewBinding;
import app.shop.core.sonic.SonicJavaBridge;
import app.shop.core.sonic.SonicSession;
import app.util.CommonUtils2;
import app.viewmodel2.EmptyViewModel;

public abstract class SonicWebActivity extends BaseActivity<EmptyViewModel, ActivitySonicWebviewBinding> {
    public AgentWeb agentWeb;
    public int jumpCode;
    public String url;
    public MiddlewareWebChromeBase middlewareWebChrome;
    public MiddlewareWebClientBase middlewareWebClient;
    public boolean pageLoaded;
    public ErrorPageConfig errorConfig;
    public AgentWebUIControllerImplBase uiController;
    /**
     * Must exist before setupAgentWeb runs, since the bridge and bindAgentWeb both use it.
     */
    public SonicSession sonicSession;
    public String title;
    public long startTime;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public abstract @NonNull ViewGroup getAgentWebParent();

    @NonNull
    public MiddlewareWebClientBase createMiddlewareWebClient() {
        // The instance is stored in the field as well as returned, so it stays reachable after the
        // builder takes it.
        return middlewareWebClient = new MiddlewareWebClientBase() {
        };
    }

    @NonNull
    public MiddlewareWebChromeBase createMiddlewareWebChrome() {
        return middlewareWebChrome = new MiddlewareWebChromeBase() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Runs after the library's own title handling, passing each received page title to
                // the overridable onReceivedTitle2 hook.
                onReceivedTitle2(webView, s);
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        jumpCode = intent.getIntExtra("jumpCode", 0);
        if (CommonUtils2.isEmpty(url)) {
            url = "about:blank";
        }
        // The session is created and started before setContentView, because setContentView
        // triggers setupAgentWeb, which reads sonicSession.
        sonicSession = new SonicSession(url, this);
        sonicSession.start();
        setContentView(R.layout.activity_sonic_webview);
        setTitle(title, true);
    }

    public void onReceivedTitle2(WebView webView, String s) {

    }

    @Override
    public void onDestroy() {
        if (agentWeb != null) {
            // The web view lifecycle is torn down before super.onDestroy, so the page stops while
            // the activity still exists.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If AgentWeb reports the key handled, returning true skips the activity's default key
        // handling.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setupAgentWeb() {
        // Built lazily by getErrorConfig, so the error page layout defaults to agentweb_error_page
        // with tip id 0 unless a subclass sets it first.
        ErrorPageConfig errorPageConfig = getErrorConfig();
        CoolIndicatorLayout indicator = new CoolIndicatorLayout(this);
        // The page loaded comes from getUrl2, not from the url field read in onCreate; getUrl2
        // returns null here, so a subclass supplies the address.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setCustomIndicator(indicator)
                .setWebChromeClient(getWebChromeClient())
                .setWebViewClient(getWebViewClient())
                .setWebView(getWebView())
                .setPermissionInterceptor(getPermissionInterceptor())
                .setWebLayout(getWebLayout())
                .setAgentWebUIController(getAgentWebUIController())
                .interceptUnkownUrl()
                .setOpenOtherPageWays(getOpenOtherPageWays())
                .useMiddlewareWebChrome(createMiddlewareWebChrome())
                .useMiddlewareWebClient(createMiddlewareWebClient())
                .setAgentWebWebSettings(getAgentWebSettings())
                .setMainFrameErrorView(ErrorPageConfig.getErrorLayoutId(errorPageConfig), ErrorPageConfig.getErrorTipId(errorPageConfig))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(getUrl2());
        // Set as soon as go() has been called, not when the page finishes loading.
        pageLoaded = true;
        startTime = System.currentTimeMillis();
        // Exposes the session client to page scripts under the name "sonic", together with an
        // Intent carrying clickTime as the current time in milliseconds.
        agentWeb.getJsInterfaceHolder().addJavaObject("sonic", new SonicJavaBridge(sonicSession.getSessionClient(), new Intent().putExtra("clickTime", System.currentTimeMillis())));
        // Lets page media start without a user tap, and the next line enables DOM storage for page
        // scripts.
        agentWeb.getAgentWebSettings().getWebSettings().setMediaPlaybackRequiresUserGesture(false);
        agentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
        sonicSession.bindAgentWeb(agentWeb);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Each call builds a new AgentWeb, and only this overload also calls initViews.
        setupAgentWeb();
        initViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setupAgentWeb();
    }

    public int getCustomLayoutId() {
        return -1;
    }

    public @Nullable IAgentWebSettings getAgentWebSettings() {
        return AbsAgentWebSettings.getInstance();
    }

    public @ColorInt int getContentLayoutRes() {
        return -1;
    }

    public @Nullable DefaultWebClient.OpenOtherPageWays getOpenOtherPageWays() {
        return null;
    }

    public @Nullable String getUrl2() {
        return null;
    }

    public @Nullable AgentWebUIControllerImplBase getAgentWebUIController() {
        return null;
    }

    public @Nullable WebChromeClient getWebChromeClient() {
        return null;
    }

    public @Nullable WebView getWebView() {
        return null;
    }

    public @Nullable PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    public @Nullable IWebLayout getWebLayout() {
        return null;
    }

    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    public @Nullable WebViewClient getWebViewClient() {
        return null;
    }

    public @NonNull ErrorPageConfig getErrorConfig() {
        // Created once and reused, so setters called on the returned config before setupAgentWeb
        // take effect.
        if (errorConfig == null) {
            errorConfig = new ErrorPageConfig();
        }
        return errorConfig;
    }

    public static class ErrorPageConfig {
        public int errorLayoutId = R.layout.agentweb_error_page;
        public int errorTipId;

        public void setErrorLayoutId(int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
        }

        public void setErrorTipId(int errorTipId) {
            this.errorTipId = errorTipId;
        }

        /**
         * Static accessors read the given config's fields directly and require a non-null config.
         */
        public static int getErrorLayoutId(ErrorPageConfig config) {
            return config.errorLayoutId;
        }

        public static int getErrorTipId(ErrorPageConfig config) {
            return config.errorTipId;
        }
    }
}
