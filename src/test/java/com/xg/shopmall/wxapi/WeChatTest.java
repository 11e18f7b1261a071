/*
 * Covers the app's WeChat paths: binding a WeChat account as a task, and the two callback screens
 * WeChat opens with its answers. Binding is driven through TaskListAdapter.bindWechat for users
 * logged in with LoginTest's helper. Callbacks are delivered by the WeChat SDK's own MMessageActV2
 * channel, and the started intent is built into the screen. The test then checks whether that
 * screen finishes.
 */
package com.xg.shopmall.wxapi;

import static com.xg.shopmall.ui.self.LoginTest.lastStarted;
import static com.xg.shopmall.ui.self.LoginTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.adapter.TaskListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.AdDialogs;

/**
 * Runs on Robolectric against the server that ServerTestBase provides.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatTest extends ServerTestBase {

    /**
     * The first user to bind a WeChat account is rewarded; a second user binding the same account
     * is refused.
     */
    @Test
    public void bindsTheWechatAccountOnceWithAReward() {
        logIn("13700000001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TaskListAdapter.bindWechat(host);
        // The reward is shown in the common ad dialog once the server's answer arrives, so the
        // test polls for up to 10 seconds.
        assertTrue(waitFor(() -> AdDialogs.getCommonAdDialog() != null && AdDialogs.getCommonAdDialog().isShowing(), 10_000));
        // The dialog's title must mention the 50-integral reward.
        assertTrue(AdDialogs.commonAdBinding.titleText.getText().toString().contains("获得50积分"));

        // The same WeChat account can't be bound to a second user.
        logIn("13700000002");
        // The same host and the same WeChat side are used, so only the logged-in user differs.
        TaskListAdapter.bindWechat(host);
        assertTrue(waitFor(() -> "该微信已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    /** Starts the callback screen the way WeChat does, through the SDK's message channel. */
    private static Activity deliver(Class<? extends Activity> screen, BaseResp resp) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // The response's fields go into the bundle so that the callback screen can rebuild them.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = screen.getName();
        args.content = "weixin://sendresp?appid=wx";
        args.bundle = bundle;
        // The result is dropped, so that the intent read after send is the one send started.
        lastStarted();
        // send must report that it started the target screen.
        assertTrue(MMessageActV2.send(app, args));
        Intent fromWechat = lastStarted();
        assertNotNull(fromWechat);
        // WeChat marks what it sends with its token.
        fromWechat.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // The callback screen is created with exactly the intent the SDK built.
        return Robolectric.buildActivity(screen, fromWechat).setup().get();
    }

    @Test
    public void callbackScreensHandleWechatsAnswerAndClose() {
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        paid.prepayId = "wx201410272009395522657a690389285100";
        // A successful payment answer is handled and the pay screen finishes.
        assertTrue(deliver(WXPayEntryActivity.class, paid).isFinishing());

        WXLaunchMiniProgram.Resp mini = new WXLaunchMiniProgram.Resp();
        // The mini-program answer carries a JSON extMsg naming a page, and the entry screen
        // finishes after handling it.
        mini.extMsg = "{\"page\":\"home\"}";
        assertTrue(deliver(WXEntryActivity.class, mini).isFinishing());

        // An intent that WeChat did not send leaves the pay screen waiting for one.
        Activity stray = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        // An empty intent has none of the SDK's extras, so the pay screen neither finishes nor
        // hands off to another class.
        assertFalse(stray.isFinishing());
        assertEquals(WXPayEntryActivity.class, stray.getClass());
    }
}
