/*
 * Hosts a web page in a JavaScript-bridge web view and gives the page native functions it can call
 * by name, such as sharing, login, opening product pages, reading screen sizes and closing the
 * screen. onCreate creates the bridge view, and initViews registers every handler on it.
 * getWebView hands that same view to the base web activity. Each handler takes the page's data
 * (usually a JSON string), acts on it with app helpers, and usually answers the page through the
 * callback. The shareInfo field is the one piece of shared state: the "generalize" handler fills
 * it, and this activity's own onStart reads it to report the share.
 */
package com.xg.shopmall.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.utils.BaiChuanSdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.sonic.base.SonicWebActivity;
import app.databinding2.ActivitySonicWebviewBinding;
import app.settings.UserPrefs;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.JsonUtil;
import app.util.LogUtils;
import app.util.StatsReporter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Implements the share listener so the "generalize" handler can pass this activity as the share
 * callback; only onStart does any work.
 */
public class SonicWebViewActivity extends SonicWebActivity implements UMShareListener {
    /**
     * Filled by the "generalize" handler and read by onStart; each call with data replaces it, so
     * it always holds the last share the page asked for.
     */
    public ConfigEntity.ResultEntity.ShareInfo shareInfo;
    /**
     * Created in onCreate and returned by getWebView; every JS handler below is registered on this
     * one view.
     */
    public WVJBWebView bridgeWebView;

    public SonicWebViewActivity() {
    }

    @Override
    public void initDatas() {
    }

    /**
     * registerJsHandlers dereferences bridgeWebView, so this needs onCreate to have assigned the
     * view first.
     */
    @Override
    public void initViews() {
        this.registerJsHandlers();
    }

    @Override
    @NonNull
    public MiddlewareWebClientBase createMiddlewareWebClient() {
        // Uses the middleware client of the inherited sonicSession, so page loads in the web view
        // pass through that session.
        return sonicSession.getMiddlewareWebClient();
    }

    @Override
    @Nullable
    public WebView getWebView() {
        // Null until onCreate assigns the bridge view.
        return this.bridgeWebView;
    }

    @Override
    @Nullable
    public DefaultWebClient.OpenOtherPageWays getOpenOtherPageWays() {
        // Only jumpCode 1 lets links open other pages directly; any other value, for example 0,
        // gives DISALLOW.
        return this.jumpCode == 1 ? DefaultWebClient.OpenOtherPageWays.DERECT : DefaultWebClient.OpenOtherPageWays.DISALLOW;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bridge view must exist before the base class sets up the web page.
        this.bridgeWebView = new WVJBWebView(this);
        super.onCreate(savedInstanceState);
        // Shown here, after super.onCreate, once the base class has had its turn to set up the
        // page.
        this.showContentView();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base bar setup, so these settings win: a white status bar with dark icons
        // that the layout keeps clear of. The "hideNav" handler can later replace them.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2F).init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @NonNull
    public ViewGroup getAgentWebParent() {
        // The web view is placed inside the linearLayout of the data-bound layout.
        return this.bindingView.linearLayout;
    }

    @Override
    @Nullable
    public WebViewClient getWebViewClient() {
        // Each call builds a new client; it only changes URL-override handling, and the other
        // callbacks just call through to super.
        return new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean result = super.shouldOverrideUrlLoading(view, url);
                // When the base client takes over a URL (returns true) and jumpCode is 1, the
                // activity also calls back(). The WebResourceRequest overload below has no such
                // check.
                if (result && SonicWebViewActivity.this.jumpCode == 1) {
                    SonicWebViewActivity.this.back();
                }

                return result;
            }

            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        };
    }

    @Override
    @Nullable
    public WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page title is shown only when the activity has no title of its own and the
                // page title does not contain "saopinmao"; an explicit title always wins.
                if (CommonUtils2.isEmpty(SonicWebViewActivity.this.title) && !title.contains("saopinmao")) {
                    SonicWebViewActivity.this.setTitle(title, false);
                }

            }

            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }
        };
    }

    /**
     * Sends the page a greeting map as JSON and logs its answer, then calls the page's handleBack.
     * That reply is logged only when it is non-null; a reply that is not JSON prints a stack trace
     * and is still logged.
     */
    private void callJsTestHandlers() {
        Map<String, String> contentMap = new HashMap<String, String>() {
            {
                this.put("greetingFromJava", "Hi there, JS!");
            }
        };
        this.bridgeWebView.callHandler("testJavascriptHandler", new JSONObject(contentMap), new WVJBWebView.WVJBResponseCallback() {
            public void onResult(Object data) {
                LogUtils.v("callHandler -- " + data);
            }
        });
        this.bridgeWebView.callHandler("handleBack", new JSONObject(), new WVJBWebView.WVJBResponseCallback() {
            public void onResult(Object data) {
                if (data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    LogUtils.v("callHandler -- handleBack" + data);
                }
            }
        });
    }

    /** Whether the page shown is on one of the app's own hosts, or on the server that the shopmall.server setting names. */
    private boolean isOwnPage() {
        // String.valueOf turns a null URL into "null", which has no host, so with no page loaded
        // the check returns false.
        String host = Uri.parse(String.valueOf(this.bridgeWebView.getUrl())).getHost();
        return host != null && (host.endsWith(".mall.example") || host.equals(Uri.parse(ApiFactory.host("https://mall.example/")).getHost()));
    }

    private void registerJsHandlers() {
        // The page asks to share an article; with null data nothing happens and the page never
        // gets an answer.
        this.bridgeWebView.registerHandler("shareArticle", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                if (data != null) {
                    // A local ShareInfo is used rather than the field, so this share is reported
                    // by the dialog's own listener below, not by the activity's onStart.
                    final ConfigEntity.ResultEntity.ShareInfo shareInfo = JsonUtil.parseObject(data.toString(), ConfigEntity.ResultEntity.ShareInfo.class);
                    final String shareUid = UUID.randomUUID().toString().replaceAll("-", "");
                    // Tag the shared link with its share id, the invite code and the app version.
                    shareInfo.setUrl(shareInfo.getUrl() + (shareInfo.getUrl().contains("?") ? "&" : "?") + "share_uid=" + shareUid + "&invite_code=" + UserPrefs.getInviteCode() + "&version=" + CommonUtils2.getVersionName(SonicWebViewActivity.this));
                    shareInfo.shareuid = shareUid;
                    DialogHelper.showShareDialog(SonicWebViewActivity.this, shareInfo, null, new UMShareListener() {
                        public void onStart(SHARE_MEDIA share_media) {
                            // Reports the share start with the tagged URL, event type 4 and the
                            // share id; finish, error and cancel are ignored.
                            StatsReporter.reportEvent(share_media.getName(), shareInfo.getUrl(), 4, shareUid, null, null);
                        }

                        public void onResult(SHARE_MEDIA share_media) {
                        }

                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        }

                        public void onCancel(SHARE_MEDIA share_media) {
                        }
                    }, null, null);
                }
            }
        });
        // Replies with a JSON string of screen width and a height in dp. The height adds
        // CommonUtils2.statusBarHeight to the system status bar height before converting. If a put
        // fails, the reply is still sent, possibly without that field.
        this.bridgeWebView.registerHandler("screenInfo", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                JSONObject jsonObject = new JSONObject();

                try {
                    jsonObject.put("width", CommonUtils2.px2dp(SonicWebViewActivity.this, CommonUtils2.screenWidth));
                    jsonObject.put("height", CommonUtils2.px2dp(SonicWebViewActivity.this, CommonUtils2.statusBarHeight + ImmersionBar.getStatusBarHeight(SonicWebViewActivity.this)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                callback.onResult(jsonObject.toString());
            }
        });
        this.bridgeWebView.registerHandler("userinfo", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                // User parameters go only to pages that pass isOwnPage; any other host gets null.
                callback.onResult(SonicWebViewActivity.this.isOwnPage() ? JsonUtil.toFilteredJson(ApiParams.signedBaseParams()) : null);
            }
        });
        this.bridgeWebView.registerHandler("login", new WVJBWebView.WVJBHandler() {
            public void handler(final Object data, final WVJBWebView.WVJBResponseCallback callback) {
                LogUtils.v("login  ---  handle " + Thread.currentThread().getName());
                // The host is checked now, when login is asked for, so navigating away during
                // login does not change who gets the user info.
                final boolean ownPage = SonicWebViewActivity.this.isOwnPage();
                // Answer the app's own page with the user info once the login event arrives.
                Disposable loginSubscription = RxBus.getInstance().observeTagged(7, BusEvent.class).take(1).subscribe((event) -> {
                    LogUtils.v("login ---" + event.isSticky() + " callback =" + callback);
                    callback.onResult(ownPage ? JsonUtil.toFilteredJson(ApiParams.signedBaseParams()) : null);
                });
                // take(1) ends the subscription after the first tag-7 event. Registering it with
                // addSubscription ties its lifetime to the activity's subscription list.
                SonicWebViewActivity.this.addSubscription(loginSubscription);
                // The login page opens only after the subscription exists, so the login event
                // cannot arrive before anyone is listening.
                PageNavigator.openLoginWithType(SonicWebViewActivity.this, false);
            }
        });
        this.bridgeWebView.registerHandler("income", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                PageNavigator.openMyIncome(SonicWebViewActivity.this);
                // Answers null right away; the page is not told when the income screen closes.
                callback.onResult(null);
            }
        });
        this.bridgeWebView.registerHandler("generalize", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                if (data != null) {
                    // Stored in the field so that onStart, as share callback, can report this
                    // share with its type and id.
                    SonicWebViewActivity.this.shareInfo = JsonUtil.parseObject(data.toString(), ConfigEntity.ResultEntity.ShareInfo.class);
                    // 1 opens QQ, 2 opens WeChat when the content is copied instead of shared.
                    int appToOpen = 2;
                    SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
                    // Index 1 picks WeChat Moments, 2 QQ and 3 QZone; any other index keeps
                    // WeChat. Indexes 2 and 3 set the app to open to QQ, and the others keep
                    // WeChat.
                    if (SonicWebViewActivity.this.shareInfo.getIndex() == 1) {
                        share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                        appToOpen = 2;
                    } else if (SonicWebViewActivity.this.shareInfo.getIndex() == 2) {
                        share_media = SHARE_MEDIA.QQ;
                        appToOpen = 1;
                    } else if (SonicWebViewActivity.this.shareInfo.getIndex() == 3) {
                        share_media = SHARE_MEDIA.QZONE;
                        appToOpen = 1;
                    }

                    int type = SonicWebViewActivity.this.shareInfo.getType();
                    // Same as type == 3. Type 3 copies the content into cliDataV2 and launches QQ
                    // or WeChat instead of sharing; this branch never answers the page.
                    if (type != 1 && type == 3) {
                        SonicWebViewActivity.this.cliDataV2 = SonicWebViewActivity.this.shareInfo.getContent();
                        LogUtils.v("data --- cliData =" + SonicWebViewActivity.this.cliDataV2);
                        if (appToOpen == 1) {
                            CommonUtils2.openApp(SonicWebViewActivity.this, "com.tencent.mobileqq");
                        } else if (appToOpen == 2) {
                            CommonUtils2.openApp(SonicWebViewActivity.this, "com.tencent.mm");
                        }
                    } else {
                        // The link is tagged the same way as in "shareArticle", and the id is kept
                        // on the stored shareInfo for onStart.
                        String shareuid = UUID.randomUUID().toString().replaceAll("-", "");
                        SonicWebViewActivity.this.shareInfo.setUrl(SonicWebViewActivity.this.shareInfo.getUrl() + (SonicWebViewActivity.this.shareInfo.getUrl().contains("?") ? "&" : "?") + "share_uid=" + shareuid + "&invite_code=" + UserPrefs.getInviteCode() + "&version=" + CommonUtils2.getVersionName(SonicWebViewActivity.this));
                        SonicWebViewActivity.this.shareInfo.shareuid = shareuid;
                        UMWeb web = new UMWeb(SonicWebViewActivity.this.shareInfo.getUrl());
                        UMImage image = new UMImage(SonicWebViewActivity.this, R.mipmap.app_icon);
                        web.setTitle(SonicWebViewActivity.this.shareInfo.getTitle());
                        web.setDescription(SonicWebViewActivity.this.shareInfo.getDesc());
                        web.setThumb(image);
                        // share_media is reassigned above, so the lambda needs this effectively
                        // final copy.
                        SHARE_MEDIA platform = share_media;
                        // The share runs only if storage permission is granted; if it is denied,
                        // nothing is shared and nothing is reported.
                        DialogHelper.requestStoragePermission(SonicWebViewActivity.this, (granted) -> {
                            if (granted) {
                                (new ShareAction(SonicWebViewActivity.this)).withMedia(web).setPlatform(platform).setCallback(SonicWebViewActivity.this).share();
                            }

                        });
                        // Answers the page at once, before the permission result or the share
                        // outcome is known.
                        callback.onResult(null);
                    }

                }
            }
        });
        // The page opens a product page. optString gives "" for a missing key, optDouble gives NaN
        // and optInt gives 0, so {"price":"9.9"} yields empty ids and NaN coupon prices.
        this.bridgeWebView.registerHandler("detail", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                String json = data.toString();
                LogUtils.v("json -" + json);

                try {
                    JSONObject payload = new JSONObject(json);
                    ItemInfo itemInfo = new ItemInfo();
                    itemInfo.setSource_id(payload.optString("source_id"));
                    itemInfo.setPage(payload.optString("page"));
                    itemInfo.setPrice(payload.optString("price"));
                    itemInfo.setCouponBuyPrice((float)payload.optDouble("coupon_buy_price"));
                    itemInfo.setCouponPrice((float)payload.optDouble("coupon_price"));
                    itemInfo.setCommission(payload.optString("commission"));
                    itemInfo.setSource(payload.optInt("source"));
                    // The item is reported before navigation; if parsing fails, neither happens,
                    // but the page is still answered.
                    StatsReporter.trackItemWithCallback(itemInfo, null);
                    PageNavigator.handleHuodongItemClick(SonicWebViewActivity.this, itemInfo, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                callback.onResult(null);
            }
        });
        // Opens the page's "url" with openJDUrl and type "1"; a missing url becomes "".
        this.bridgeWebView.registerHandler("pinduoduo", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                String json = data.toString();
                LogUtils.v("json -" + json);

                try {
                    JSONObject payload = new JSONObject(json);
                    String url = payload.optString("url");
                    PageNavigator.openJDUrl(SonicWebViewActivity.this, url, "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                callback.onResult(null);
            }
        });
        // Same as "pinduoduo" but passes type "2" to openJDUrl.
        this.bridgeWebView.registerHandler("jingdong", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                String json = data.toString();
                LogUtils.v("json -" + json);

                try {
                    JSONObject payload = new JSONObject(json);
                    String url = payload.optString("url");
                    PageNavigator.openJDUrl(SonicWebViewActivity.this, url, "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                callback.onResult(null);
            }
        });
        // Like "detail" but without reading "source", and the item is shown through BaiChuanSdk
        // instead of the app's own navigation.
        this.bridgeWebView.registerHandler("taobao", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                String json = data.toString();

                try {
                    JSONObject payload = new JSONObject(json);
                    ItemInfo itemInfo = new ItemInfo();
                    itemInfo.setSource_id(payload.optString("source_id"));
                    itemInfo.setPage(payload.optString("page"));
                    itemInfo.setPrice(payload.optString("price"));
                    itemInfo.setCouponBuyPrice((float)payload.optDouble("coupon_buy_price"));
                    itemInfo.setCouponPrice((float)payload.optDouble("coupon_price"));
                    itemInfo.setCommission(payload.optString("commission"));
                    StatsReporter.trackItemWithCallback(itemInfo, null);
                    BaiChuanSdk.showGoodsDetail(SonicWebViewActivity.this, itemInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                callback.onResult(null);
            }
        });
        // Hides the top bar and switches to a transparent status bar with light icons that the
        // page may draw under. This undoes the settings from initImmersionBar.
        this.bridgeWebView.registerHandler("hideNav", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                SonicWebViewActivity.this.getTopbar().setVisibility(View.GONE);
                ImmersionBar.with(SonicWebViewActivity.this).statusBarDarkFont(false).fitsSystemWindows(false).transparentStatusBar().keyboardEnable(true).init();
                callback.onResult("alert info");
            }
        });
        // Closes through back() and then answers; the callback runs after back() has been called.
        this.bridgeWebView.registerHandler("back", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                SonicWebViewActivity.this.back();
                callback.onResult("alert info");
            }
        });
        this.bridgeWebView.registerHandler("alert", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                // String concatenation shows "null" when the page sends no data.
                Toast.makeText(SonicWebViewActivity.this, "testObjcCallback alert:" + data, Toast.LENGTH_LONG).show();
                callback.onResult("alert info");
            }
        });
        // Replies with the text "null", not a JSON null; "optional" does the same.
        this.bridgeWebView.registerHandler("findOrder", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                callback.onResult("null");
            }
        });
        this.bridgeWebView.registerHandler("navH", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                // Replies with the raw status bar height from ImmersionBar, not converted to dp as
                // in "screenInfo".
                callback.onResult(ImmersionBar.getStatusBarHeight(SonicWebViewActivity.this));
            }
        });
        // Opens the page's "url" in a new web screen with an empty title. With null data the page
        // gets no answer.
        this.bridgeWebView.registerHandler("web", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                if (data != null) {
                    String json = data.toString();

                    try {
                        JSONObject payload = new JSONObject(json);
                        String url = payload.optString("url");
                        PageNavigator.openSonicWebView(SonicWebViewActivity.this, "", url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    callback.onResult("null");
                }
            }
        });
        this.bridgeWebView.registerHandler("optional", new WVJBWebView.WVJBHandler() {
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                callback.onResult("null");
            }
        });
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // Reports only when the platform and the stored shareInfo are both present, using that
        // info's share type and share id.
        if (share_media != null && this.shareInfo != null) {
            StatsReporter.reportEvent(share_media.getName(), this.shareInfo.getUrl(), this.shareInfo.getShare_type(), this.shareInfo.shareuid, null, null);
        }

    }

    /**
     * Share result, error and cancel take no action; only the start of a share is reported.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }
}
