/*
 * Loads SonicWebViewActivity against pages on the stub server and drives its JavaScript bridge
 * from the test side. open() starts the screen on a server path. fromPage() calls the notice
 * method of the WVJBInterface object that the web view registered, passing a handler name, data
 * and optional callback id. It then idles the main looper so the handler's effects are visible.
 * Tests read the started intent, the JavaScript reply, toasts, dialogs or activity fields. The
 * last test stops and restarts the screen with a link on the clipboard, then feeds page-finished
 * events to the hidden web view's client.
 */
package com.xg.shopmall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.self.LoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import app.databinding.PageNavigator;

import wendu.webviewjavascriptbridge.WVJBWebView;

/** The in-app web pages, what their JavaScript reaches through the bridge, and the hidden link resolver. */
@RunWith(RobolectricTestRunner.class)
public class SonicWebViewTest extends ServerTestBase {

    private SonicWebViewActivity open(String path) {
        // Both extras are set; the title is blank and the url points at the stub server's port.
        Intent intent = new Intent().putExtra("title", "").putExtra("url", "http://127.0.0.1:" + port + path);
        SonicWebViewActivity activity = Robolectric.buildActivity(SonicWebViewActivity.class, intent).setup().get();
        // Idling lets work posted during setup, such as the first page load, run before the test
        // inspects the web view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** What the page's JavaScript sends: a bridge message through the WVJBInterface object the page sees. */
    private static void fromPage(WVJBWebView web, String handler, Object data, String callbackId) throws Exception {
        // The bridge object is looked up under the name the page script uses; notice is how
        // messages arrive from the page.
        Object bridge = shadowOf(web).getJavascriptInterface("WVJBInterface");
        Method notice = bridge.getClass().getMethod("notice", String.class);
        notice.setAccessible(true);
        // The message has the JSON shape a page sends: handlerName, data and, only when a reply is
        // wanted, callbackId.
        JSONObject message = new JSONObject().put("handlerName", handler).put("data", data);
        if (callbackId != null) {
            message.put("callbackId", callbackId);
        }
        notice.invoke(bridge, message.toString());
        // Anything the handler posted to the main thread runs here, before the caller's
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(SonicWebViewActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pageHandlersReachTheScreensTheyName() throws Exception {
        SonicWebViewActivity activity = open("/page/help.html");
        WVJBWebView web = activity.bridgeWebView;
        assertEquals("http://127.0.0.1:" + port + "/page/help.html", shadowOf(web).getLastLoadedUrl());

        fromPage(web, "userinfo", null, "cb_1");
        // The reply comes back as evaluated JavaScript naming cb_1; for a page on the stub server
        // it includes device_id.
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("cb_1") && answer.contains("device_id"));

        fromPage(web, "login", new JSONObject(), "cb_2");
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        fromPage(web, "detail", new JSONObject().put("source_id", "600001").put("price", "19.9").put("source", 1), "cb_3");
        assertEquals(DetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        fromPage(web, "taobao", new JSONObject().put("source_id", "600001"), null);
        Intent taobao = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, taobao.getAction());
        // This handler starts an ACTION_VIEW intent rather than a screen, with item id 600001 in
        // its data.
        assertTrue(taobao.getDataString(), taobao.getDataString().contains("600001"));

        fromPage(web, "web", new JSONObject().put("url", "http://127.0.0.1:" + port + "/page/jifen_rule.html"), null);
        Intent page = nextStarted(activity);
        assertEquals(SonicWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/page/jifen_rule.html"));

        fromPage(web, "alert", "hello", "cb_4");
        // Only the end of the toast is checked: the text the page sent.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("hello"));

        fromPage(web, "hideNav", null, "cb_5");
        // hideNav hides the top bar of the hosting screen.
        assertEquals(View.GONE, activity.getTopbar().getVisibility());

        fromPage(web, "back", null, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOutsidePageGetsNoUserInfo() throws Exception {
        SonicWebViewActivity home = open("/page/help.html");
        fromPage(home.bridgeWebView, "web", new JSONObject().put("url", "https://shop.other.example/sale.html"), null);
        // The intent from the web handler is launched as its own screen, so that screen's bridge
        // serves the outside page.
        SonicWebViewActivity page = Robolectric.buildActivity(SonicWebViewActivity.class, nextStarted(home)).setup().get();
        fromPage(page.bridgeWebView, "userinfo", null, "cb_1");
        String answer = shadowOf(page.bridgeWebView).getLastEvaluatedJavascript();
        // The callback is still answered but carries no device_id for a page outside the stub
        // server.
        assertTrue(answer, answer.contains("cb_1") && !answer.contains("device_id"));
    }

    /** WeChat on the phone: it takes shared text and can be launched. */
    private static void installWeChat() {
        // Two entries are registered for the com.tencent.mm package: an ACTION_SEND target for
        // text/plain and a launcher entry.
        installWeChat(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm"));
        installWeChat(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm"));
    }

    @Test
    public void shareArticleOpensTheShareSheet() throws Exception {
        installWeChat();
        SonicWebViewActivity activity = open("/page/share_hot.html");
        fromPage(activity.bridgeWebView, "shareArticle", new JSONObject().put("title", "t").put("desc", "d")
                .put("url", "http://127.0.0.1:" + port + "/page/share_hot.html"), null);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        GridView grid = sheet.findViewById(R.id.gv_share);
        // The sheet offers four cells; the first is used below.
        assertEquals(4, grid.getAdapter().getCount());
        // The WeChat cell: the sheet closes, the tagged link goes to WeChat and the share is recorded.
        grid.getAdapter().getView(0, null, grid).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        Intent sent = nextStarted(activity);
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text carries the page URL with a share_uid query added.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("/page/share_hot.html?share_uid="));
        // ServerState.reports("share") lists the share reports the stub server received; the
        // report is awaited because it arrives after the click.
        assertTrue(waitFor(() -> stubserver.ServerState.reports("share").size() > 0, 5000));
    }

    @Test
    public void generalizeSharesTheTaggedLinkToTheChosenApp() throws Exception {
        installWeChat();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SonicWebViewActivity activity = open("/page/share_hot.html");
        fromPage(activity.bridgeWebView, "generalize", new JSONObject().put("index", 0).put("type", 2).put("title", "一起领券")
                .put("desc", "d").put("url", "http://127.0.0.1:" + port + "/page/share_hot.html"), "cb_1");
        Intent sent = nextStarted(activity);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // For type 2, the text starts with the title, and the link gains share_uid from
        // activity.shareInfo plus an invite_code parameter.
        assertTrue(text, text.startsWith("一起领券") && text.contains("/page/share_hot.html?share_uid=" + activity.shareInfo.shareuid + "&invite_code="));

        // type 3 only copies the text and opens the chosen app to paste it.
        fromPage(activity.bridgeWebView, "generalize", new JSONObject().put("index", 0).put("type", 3).put("content", "口令"), null);
        // cliDataV2 holds the text that type 3 copied.
        assertEquals("口令", activity.cliDataV2);
        // After copying, the chosen app's package is launched.
        assertEquals("com.tencent.mm", nextStarted(activity).getComponent().getPackageName());
    }

    @Test
    public void fullScreenPageLoadsWithTheSameBridge() throws Exception {
        SonicWebViewActivity host = open("/page/help.html");
        PageNavigator.openFullScreenWebView(host, "", "http://127.0.0.1:" + port + "/page/jifen_rule.html");
        Intent intent = nextStarted(host);
        // The full-screen activity is built from the navigator's intent and must load the URL it
        // carries.
        FullScreenWebViewActivity page = Robolectric.buildActivity(FullScreenWebViewActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1:" + port + "/page/jifen_rule.html", shadowOf(page.bridgeWebView).getLastLoadedUrl());
        // The back handler finishes this screen too.
        fromPage(page.bridgeWebView, "back", null, null);
        assertTrue(page.isFinishing());
    }

    @Test
    public void copiedLinkIsFollowedInTheHiddenPageToItsTaobaoItem() {
        // Unlike open(), no title extra is given here.
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1:" + port + "/page/help.html");
        org.robolectric.android.controller.ActivityController<SonicWebViewActivity> screen =
                Robolectric.buildActivity(SonicWebViewActivity.class, intent).setup();
        SonicWebViewActivity activity = screen.get();
        // The user leaves the app, copies a short link elsewhere, and comes back.
        screen.pause().stop();
        String link = "http://127.0.0.1:" + port + "/s/abc";
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
        // Coming back from the stopped state makes the screen load the copied link into
        // mGlobaWebView.
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        WVJBWebView hidden = activity.mGlobaWebView;
        assertEquals(link, shadowOf(hidden).getLastLoadedUrl());
        // The page's redirects end on a Taobao item: its detail opens, once.
        String item = "https://item.taobao.com/item.htm?id=600001";
        shadowOf(hidden).getWebViewClient().onPageFinished(hidden, item);
        // The same finished URL is reported twice; the detail screen must still start only once.
        shadowOf(hidden).getWebViewClient().onPageFinished(hidden, item);
        Intent detail = nextStarted(activity);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries a Bundle extra named data, whose Parcelable data is the item;
        // its source id 600001 comes from the URL's id parameter.
        ItemInfo info = detail.getBundleExtra("data").getParcelable("data");
        assertEquals("600001", info.getSource_id());
        // Null here shows the repeated finish started nothing more.
        assertEquals(null, nextStarted(activity));
    }
}
