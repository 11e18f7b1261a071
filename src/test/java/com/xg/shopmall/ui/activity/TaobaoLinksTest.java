/*
 * Drives PageNavigator's and BaiChuanSdk's link-opening calls from a bare host activity and checks
 * which screen or intent each one starts. Each started intent is taken from the host's shadow and
 * replayed into the target activity. That activity's web view shadow then shows the URL it loaded.
 * The JD case waits for the asynchronous link conversion. The order-list case toggles an installed
 * package through the package manager shadow to show both outcomes.
 */
package com.xg.shopmall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.self.LoginActivity;
import com.xg.shopmall.utils.BaiChuanSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding.PageNavigator;

@RunWith(RobolectricTestRunner.class)
public class TaobaoLinksTest extends ServerTestBase {

    /**
     * Every navigator call starts from this activity, and its shadow queues the intents started so
     * each test reads them in order.
     */
    Activity host;

    /**
     * Rebuilt before each test so an intent left unread by one test is never read by the next.
     */
    @Before
    public void openHost() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void opensATaobaoTradeUrlInTheAppsWebView() {
        String url = "https://h5.m.taobao.com/awp/base/order.htm?id=600001";
        PageNavigator.openTaobaoUrl(host, url);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // setup() runs the lifecycle with the caught intent, so whatever the screen loads on the
        // way is already recorded by the web view shadow.
        TaobaoUrlActivity page = Robolectric.buildActivity(TaobaoUrlActivity.class, intent).setup().get();
        assertEquals(url, shadowOf(page.bindingView.webView).getLastLoadedUrl());
    }

    @Test
    public void productPageLoadsTheItemOfItsId() {
        PageNavigator.openTaobaoDefault(host, "600001", false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        TaobaoDefaultActivity page = Robolectric.buildActivity(TaobaoDefaultActivity.class, intent).setup().get();
        // Only the suffix is checked, so the id given, 600001, must end the loaded product URL
        // whatever host it is built on.
        assertTrue(shadowOf(page.bindingView.webView).getLastLoadedUrl().endsWith("item.htm?id=600001"));
        // The screen must install its own webChromeClient field on the web view, not some other
        // client.
        assertEquals(page.webChromeClient, shadowOf(page.bindingView.webView).getWebChromeClient());
    }

    @Test
    public void couponPageLoadsItsCouponLink() {
        PageNavigator.openTaobaoCoupon(host, "600001", "c600001");
        Intent intent = shadowOf(host).getNextStartedActivity();
        TaobaoCouponActivity page = Robolectric.buildActivity(TaobaoCouponActivity.class, intent).setup().get();
        // Only the prefix is checked; the coupon id passed in need not appear in the loaded URL.
        assertTrue(shadowOf(page.bindingView.webView).getLastLoadedUrl().startsWith("https://s.click.taobao.com/t?e="));
    }

    @Test
    public void convertsAJdLinkAndOpensItThroughKepler() {
        String url = "https://item.m.jd.com/product/100012.html";
        // Logged out: the login screen, no conversion.
        PageNavigator.openJDUrl(host, url, "2");
        // Before any login the only intent started is the login screen, so nothing asynchronous
        // has to be awaited here.
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        DetailTest.logIn("13800000031");
        PageNavigator.openJDUrl(host, url, "2");
        Intent[] opened = new Intent[1];
        // The converted link arrives asynchronously, so the next started intent is polled for up
        // to 10 s; the one-element array lets the lambda hand that intent out.
        assertTrue(waitFor(() -> (opened[0] = shadowOf(host).getNextStartedActivity()) != null, 10000));
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        // The converted link is the original URL with a pid query appended; the data string
        // doubles as the failure message.
        assertTrue(opened[0].getDataString(), opened[0].getDataString().startsWith(url + "?pid="));

        // Source "1" with no JD app: the converted link opens in the app's web view.
        PageNavigator.openJDUrl(host, url, "1");
        assertTrue(waitFor(() -> (opened[0] = shadowOf(host).getNextStartedActivity()) != null, 10000));
        assertEquals(SonicWebViewActivity.class.getName(), opened[0].getComponent().getClassName());
        // The KEY_URL extra carries the same converted link, with its pid query, to the web view
        // screen.
        assertTrue(opened[0].getStringExtra(PageNavigator.KEY_URL).startsWith(url + "?pid="));
    }

    @Test
    public void taobaoOrderListOpensInTaobaoOrSendsToItsDownload() {
        String orders = "taobao://h5.m.taobao.com/mlapp/olist.html";
        BaiChuanSdk.openTaobaoUrl(host, orders);
        // With no package of that name known to the package manager, the call shows this toast and
        // starts a market intent for that package id.
        assertEquals("未安装手淘，正在跳转下载页", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.taobao.taobao", shadowOf(host).getNextStartedActivity().getDataString());

        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        // Registering a PackageInfo with that package name makes the second call start a view
        // intent with the orders URL unchanged.
        shadowOf(host.getPackageManager()).installPackage(taobao);
        BaiChuanSdk.openTaobaoUrl(host, orders);
        assertEquals(orders, shadowOf(host).getNextStartedActivity().getDataString());
    }
}
