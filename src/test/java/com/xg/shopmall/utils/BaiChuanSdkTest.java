package com.xg.shopmall.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.xg.shopmall.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.callback.AuthCallback;
import stubserver.ShopServer;

/** The Baichuan login's callback path through BaiChuanSdk when the account can't be bound. */
@RunWith(RobolectricTestRunner.class)
public class BaiChuanSdkTest extends ServerTestBase {

    private int succeeded;
    private int failed;

    private final AuthCallback callback = new AuthCallback() {
        @Override
        public void authSuccess() {
            succeeded++;
        }

        @Override
        public void authFailed() {
            failed++;
        }
    };

    /**
     * The Taobao login succeeds, but the server refuses to bind it (nobody is logged in to the app)
     * or can't be reached: the caller hears authFailed and the Taobao session is signed out again.
     */
    @Test
    public void aTaobaoLoginThatCantBeBoundIsUndone() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaiChuanSdk.showLogin2(host, callback, null);
        assertTrue(waitFor(() -> failed == 1, 5000));
        assertFalse(AlibcLogin.getInstance().isLogin());

        ShopServer.stop();
        try {
            BaiChuanSdk.showLogin2(host, callback, null);
            assertTrue(waitFor(() -> failed == 2, 5000));
            assertFalse(AlibcLogin.getInstance().isLogin());
        } finally {
            ShopServer.start(port);
        }
        assertEquals(0, succeeded);
    }
}
