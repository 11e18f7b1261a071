/*
 * Checks under Robolectric that the manifest's application object is the one ShopmallApplication
 * exposes. It also checks that its foreground flag follows an activity's lifecycle, and that the
 * ad and share SDKs are ready once the application has started.
 */
package com.xg.shopmall.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.umeng.socialize.PlatformConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.common.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class ShopmallApplicationTest {

    @Test
    public void startsAsTheManifestApplicationAndTracksTheForeground() {
        assertSame(RuntimeEnvironment.getApplication(), ShopmallApplication.getInstance());
        // No activity has started yet, so the flag reads false. setup takes a plain Activity to
        // resumed, and pause plus stop takes it back down.
        assertFalse(ShopmallApplication.isInForeground());

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(ShopmallApplication.isInForeground());
        screen.pause().stop();
        assertFalse(ShopmallApplication.isInForeground());
    }

    /** The SDKs the code reads from once started: Pangle's ad manager, Umeng Share's WeChat app id. */
    @Test
    public void startsTheSdksTheCodeReadsFrom() {
        assertNotNull(TTAdSdk.getAdManager());
        assertNotNull(TTAdSdk.getAdManager().createAdNative(RuntimeEnvironment.getApplication()));
        assertEquals(AppConstants.wechatAppId, PlatformConfig.getWeixinAppId());
    }
}
