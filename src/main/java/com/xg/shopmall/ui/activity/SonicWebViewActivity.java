package com.xg.shopmall.ui.activity;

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

import d.b.i0;
import d.b.j0;

import app.databinding.PageNavigator;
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
import j.v.a.h_2;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import m.b.s0.b;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class SonicWebViewActivity extends SonicWebActivity implements UMShareListener {
    public ConfigEntity.ResultEntity.ShareInfo shareInfo;
    public WVJBWebView bridgeWebView;

    public SonicWebViewActivity() {
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void initViews() {
        this.registerJsHandlers();
    }

    @Override
    @i0
    public MiddlewareWebClientBase createMiddlewareWebClient() {
        return webClientHelper.getMiddlewareWebClient();
    }

    @Override
    @j0
    public WebView getWebView() {
        return this.bridgeWebView;
    }

    @Override
    @j0
    public DefaultWebClient.OpenOtherPageWays getOpenOtherPageWays() {
        return this.jumpCode == 1 ? DefaultWebClient.OpenOtherPageWays.DERECT : DefaultWebClient.OpenOtherPageWays.DISALLOW;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bridge view must exist before the base class sets up the web page.
        this.bridgeWebView = new WVJBWebView(this);
        super.onCreate(savedInstanceState);
        this.showContentView();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        h_2.Y2(this).P(true).p2(R.color.white).D2(true, 0.2F).P0();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @i0
    public ViewGroup getAgentWebParent() {
        return ((ActivitySonicWebviewBinding)this.bindingView).linearLayout;
    }

    @Override
    @j0
    public WebViewClient getWebViewClient() {
        return new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean result = super.shouldOverrideUrlLoading(view, url);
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
    @j0
    public WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (CommonUtils2.isEmpty(SonicWebViewActivity.this.title) && !title.contains("saopinmao")) {
                    SonicWebViewActivity.this.setTitle(title, false);
                }

            }

            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }
        };
    }

    private void callJsTestHandlers() {
        Map<String, String> contentMap = new HashMap<String, String>() {
            {
                this.put("greetingFromJava", "Hi there, JS!");
            }
        };
        this.bridgeWebView.q("testJavascriptHandler", new JSONObject(contentMap), new WVJBWebView.n_2() {
            public void onResult(Object data) {
                LogUtils.v("callHandler -- " + data);
            }
        });
        this.bridgeWebView.q("handleBack", new JSONObject(), new WVJBWebView.n_2() {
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

    private void registerJsHandlers() {
        this.bridgeWebView.D("shareArticle", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                if (data != null) {
                    final ConfigEntity.ResultEntity.ShareInfo shareInfo = JsonUtil.parseObject(data.toString(), ConfigEntity.ResultEntity.ShareInfo.class);
                    final String shareUid = UUID.randomUUID().toString().replaceAll("-", "");
                    // Tag the shared link with its share id, the invite code and the app version.
                    shareInfo.setUrl(shareInfo.getUrl() + "?share_uid=" + shareUid + "&invite_code=" + UserPrefs.getInviteCode() + "&version=" + CommonUtils2.getVersionName(SonicWebViewActivity.this));
                    shareInfo.shareuid = shareUid;
                    DialogHelper.showShareDialog(SonicWebViewActivity.this, shareInfo, null, new UMShareListener() {
                        public void onStart(SHARE_MEDIA share_media) {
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
        this.bridgeWebView.D("screenInfo", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                JSONObject jsonObject = new JSONObject();

                try {
                    jsonObject.put("width", CommonUtils2.px2dp(SonicWebViewActivity.this, CommonUtils2.screenWidth));
                    jsonObject.put("height", CommonUtils2.px2dp(SonicWebViewActivity.this, CommonUtils2.statusBarHeight + h_2.z0(SonicWebViewActivity.this)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                callback.onResult(jsonObject.toString());
            }
        });
        this.bridgeWebView.D("userinfo", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                callback.onResult(JsonUtil.toFilteredJson(ApiParams.getUserInfo()));
            }
        });
        this.bridgeWebView.D("login", new WVJBWebView.k_2() {
            public void a(final Object data, final WVJBWebView.n_2 callback) {
                LogUtils.v("login  ---  handle " + Thread.currentThread().getName());
                // Answer the page with the user info once the login event arrives.
                b addSubscription = RxBus.getDefault().observeTagged(7, BusEvent.class).subscribe((event) -> {
                    LogUtils.v("login ---" + event.isSticky() + " callback =" + callback);
                    callback.onResult(JsonUtil.toFilteredJson(ApiParams.getUserInfo()));
                });
                SonicWebViewActivity.this.addSubscription(addSubscription);
                PageNavigator.openLoginWithType(SonicWebViewActivity.this, false);
            }
        });
        this.bridgeWebView.D("income", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                PageNavigator.openMyIncome(SonicWebViewActivity.this);
                callback.onResult(null);
            }
        });
        this.bridgeWebView.D("generalize", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                if (data != null) {
                    SonicWebViewActivity.this.shareInfo = JsonUtil.parseObject(data.toString(), ConfigEntity.ResultEntity.ShareInfo.class);
                    // 1 opens QQ, 2 opens WeChat when the content is copied instead of shared.
                    int shareweiy = 2;
                    SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
                    if (SonicWebViewActivity.this.shareInfo.getIndex() == 1) {
                        share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                        shareweiy = 2;
                    } else if (SonicWebViewActivity.this.shareInfo.getIndex() == 2) {
                        share_media = SHARE_MEDIA.QQ;
                        shareweiy = 1;
                    } else if (SonicWebViewActivity.this.shareInfo.getIndex() == 3) {
                        share_media = SHARE_MEDIA.QZONE;
                        shareweiy = 1;
                    }

                    int type = SonicWebViewActivity.this.shareInfo.getType();
                    if (type != 1 && type == 3) {
                        SonicWebViewActivity.this.cliDataV2 = SonicWebViewActivity.this.shareInfo.getContent();
                        LogUtils.v("data --- cliData =" + SonicWebViewActivity.this.cliDataV2);
                        if (shareweiy == 1) {
                            CommonUtils2.openApp(SonicWebViewActivity.this, "com.tencent.mobileqq");
                        } else if (shareweiy == 2) {
                            CommonUtils2.openApp(SonicWebViewActivity.this, "com.tencent.mm");
                        }
                    } else {
                        String shareuid = UUID.randomUUID().toString().replaceAll("-", "");
                        SonicWebViewActivity.this.shareInfo.setUrl(SonicWebViewActivity.this.shareInfo.getUrl() + "?share_uid=" + shareuid + "&invite_code=" + UserPrefs.getInviteCode() + "&version=" + CommonUtils2.getVersionName(SonicWebViewActivity.this));
                        SonicWebViewActivity.this.shareInfo.shareuid = shareuid;
                        UMWeb web = new UMWeb(SonicWebViewActivity.this.shareInfo.getUrl());
                        UMImage image = new UMImage(SonicWebViewActivity.this, R.mipmap.app_icon);
                        web.setTitle(SonicWebViewActivity.this.shareInfo.getTitle());
                        web.setDescription(SonicWebViewActivity.this.shareInfo.getDesc());
                        web.setThumb(image);
                        SHARE_MEDIA finalShare_media1 = share_media;
                        DialogHelper.requestStoragePermission(SonicWebViewActivity.this, (granted) -> {
                            if (granted) {
                                (new ShareAction(SonicWebViewActivity.this)).withMedia(web).setPlatform(finalShare_media1).setCallback(SonicWebViewActivity.this).share();
                            }

                        });
                        callback.onResult(null);
                    }

                }
            }
        });
        this.bridgeWebView.D("detail", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                String json = data.toString();
                LogUtils.v("json -" + json);

                try {
                    JSONObject jsonObject1 = new JSONObject(json);
                    ItemInfo itemInfo = new ItemInfo();
                    itemInfo.setSource_id(jsonObject1.optString("source_id"));
                    itemInfo.setPage(jsonObject1.optString("page"));
                    itemInfo.setPrice(jsonObject1.optString("price"));
                    itemInfo.setCouponBuyPrice((float)jsonObject1.optDouble("coupon_buy_price"));
                    itemInfo.setCouponPrice((float)jsonObject1.optDouble("coupon_price"));
                    itemInfo.setCommission(jsonObject1.optString("commission"));
                    itemInfo.setSource(jsonObject1.optInt("source"));
                    StatsReporter.trackItemWithCallback(itemInfo, null);
                    PageNavigator.handleHuodongItemClick(SonicWebViewActivity.this, itemInfo, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                callback.onResult(null);
            }
        });
        this.bridgeWebView.D("pinduoduo", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                String json = data.toString();
                LogUtils.v("json -" + json);

                try {
                    JSONObject jsonObject1 = new JSONObject(json);
                    String url = jsonObject1.optString("url");
                    PageNavigator.openJDUrl(SonicWebViewActivity.this, url, "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                callback.onResult(null);
            }
        });
        this.bridgeWebView.D("jingdong", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                String json = data.toString();
                LogUtils.v("json -" + json);

                try {
                    JSONObject jsonObject1 = new JSONObject(json);
                    String url = jsonObject1.optString("url");
                    PageNavigator.openJDUrl(SonicWebViewActivity.this, url, "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                callback.onResult(null);
            }
        });
        this.bridgeWebView.D("taobao", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                String json = data.toString();

                try {
                    JSONObject jsonObject1 = new JSONObject(json);
                    ItemInfo itemInfo = new ItemInfo();
                    itemInfo.setSource_id(jsonObject1.optString("source_id"));
                    itemInfo.setPage(jsonObject1.optString("page"));
                    itemInfo.setPrice(jsonObject1.optString("price"));
                    itemInfo.setCouponBuyPrice((float)jsonObject1.optDouble("coupon_buy_price"));
                    itemInfo.setCouponPrice((float)jsonObject1.optDouble("coupon_price"));
                    itemInfo.setCommission(jsonObject1.optString("commission"));
                    StatsReporter.trackItemWithCallback(itemInfo, null);
                    BaiChuanSdk.showGoodsDetail(SonicWebViewActivity.this, itemInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                callback.onResult(null);
            }
        });
        this.bridgeWebView.D("hideNav", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                SonicWebViewActivity.this.getTopbar().setVisibility(View.GONE);
                h_2.Y2(SonicWebViewActivity.this).C2(false).P(false).U2().c1(true).P0();
                callback.onResult("alert info");
            }
        });
        this.bridgeWebView.D("back", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                SonicWebViewActivity.this.back();
                callback.onResult("alert info");
            }
        });
        this.bridgeWebView.D("alert", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                Toast.makeText(SonicWebViewActivity.this, "testObjcCallback alert:" + data, Toast.LENGTH_LONG).show();
                callback.onResult("alert info");
            }
        });
        this.bridgeWebView.D("findOrder", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                callback.onResult("null");
            }
        });
        this.bridgeWebView.D("navH", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                callback.onResult(h_2.z0(SonicWebViewActivity.this));
            }
        });
        this.bridgeWebView.D("web", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                if (data != null) {
                    String json = data.toString();

                    try {
                        JSONObject jsonObject1 = new JSONObject(json);
                        String url = jsonObject1.optString("url");
                        PageNavigator.openSonicWebView(SonicWebViewActivity.this, "", url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    callback.onResult("null");
                }
            }
        });
        this.bridgeWebView.D("optional", new WVJBWebView.k_2() {
            public void a(Object data, WVJBWebView.n_2 callback) {
                callback.onResult("null");
            }
        });
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        if (share_media != null && this.shareInfo != null) {
            StatsReporter.reportEvent(share_media.getName(), this.shareInfo.getUrl(), this.shareInfo.getShare_type(), this.shareInfo.shareuid, null, null);
        }

    }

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
