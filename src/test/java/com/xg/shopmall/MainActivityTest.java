package com.xg.shopmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import com.imuxuan.floatingview.FloatingMagnetView;
import com.imuxuan.floatingview.FloatingView;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.view.DonutProgressV2;
import com.xg.shopmall.work.LayerWork;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.config.ConfigCache;
import app.settings.AppConfig;
import app.util.AdDialogs;
import app.util.MmkvUtils;
import app.viewmodel2.NavViewModel;
import popup.manager.RedPacketHelper;
import stubserver.ServerState;
import stubserver.ShopServer;

/** The start jobs through the launcher as Android starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTestBase {

    /** Installs the manifest's WorkManagerInitializer as Android does at process start (Robolectric installs no providers). */
    static void installWorkManager() throws Exception {
        WorkManagerImpl.setDelegate(null);
        Field f = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        f.setAccessible(true);
        f.set(null, null);
        Robolectric.setupContentProvider(WorkManagerInitializer.class, "com.xg.shopmall.workmanager-init");
    }

    /** The texts of the shown TextViews under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static String dialogTexts() {
        StringBuilder sb = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                sb.append(texts(d.getWindow().getDecorView())).append('\n');
            }
        }
        return sb.toString();
    }

    private ActivityController<MainActivity> screen;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        installWorkManager();
        // consent given on an earlier run (the protocol test starts from a first run)
        MmkvUtils.putBoolean(RuntimeEnvironment.getApplication(), "config_protocol_dialog", true, "config_db");
    }

    /** The screen of one test must not lay out during the next, when late answers reach it. */
    @After
    public void closeScreens() {
        closeScreen(screen);
    }

    /** Starts the launcher with the intent and waits until the device account is there and the splash shows. */
    private MainActivity launch(Intent intent) {
        screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = screen.get();
        assertTrue("device account", waitFor(() -> !MmkvUtils.getString(main, "account_login_uid", "", "config_db").isEmpty(), 10000));
        return main;
    }

    /** Launches and lets the start image count down until the splash closes. */
    private MainActivity launchPastSplash(Intent intent) {
        launch(intent);
        assertTrue("start image", waitFor(() -> main.isShowSplash || main.isSplashDismissed, 10000));
        advance(4000);
        assertTrue(main.hasSplashDismissed());
        return main;
    }

    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.xg.shopmall", MainActivity.class.getName());
    }

    private String startedActivity() {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** The device account comes from user/create and the main screen shows; without the server, the error view with Retry. */
    @Test
    public void deviceAccountAndRetry() throws Exception {
        ShopServer.stop();
        screen = Robolectric.buildActivity(MainActivity.class, launcherIntent()).setup();
        main = screen.get();
        assertTrue(waitFor(() -> texts(main.bindingView.statusView).contains("加载失败，点击重试"), 10000));
        assertFalse(main.hasSplashDismissed() && main.homeFragment.isAdded());

        ShopServer.start(port);
        View retry = null;
        for (int i = 0; i < main.bindingView.statusView.getChildCount(); i++) {
            View v = main.bindingView.statusView.getChildAt(i);
            if (v instanceof TextView && "加载失败，点击重试".contentEquals(((TextView) v).getText())) {
                retry = v;
            }
        }
        assertNotNull(retry);
        retry.performClick();
        assertTrue(waitFor(() -> !MmkvUtils.getString(main, "account_login_uid", "", "config_db").isEmpty(), 10000));
        assertTrue(waitFor(() -> main.homeFragment.isAdded(), 5000));
        assertEquals(View.GONE, retry.getVisibility());
    }

    /** The start image with its countdown, then the splash closes and the home tab is in front. */
    @Test
    public void splashCountsDownAndCloses() {
        launch(launcherIntent());
        assertTrue(waitFor(() -> main.isShowSplash, 10000));
        int left = main.splashView.secondsLeft;
        assertTrue(left > 0);
        assertTrue(texts(main.splashView).contains("跳过 " + left));
        // no fixed times: the task page's badges shake once its answer lands, and those frames move the clock on
        assertTrue(until(main::hasSplashDismissed, 5000));
        assertEquals("closed by the countdown", 0, main.splashView.secondsLeft);
        advance(400);
        assertNull(main.splashView.getParent());
        assertEquals(0, main.getCurrentTab());
        assertTrue(main.homeFragment.isVisible());
    }

    /**
     * The server's config turns splash ads on; on the next start there is no start image, so
     * the Pangle splash ad is asked for; the stand-in has no ad, and its onError closes the splash
     * into the main screen.
     */
    @Test
    public void splashAdWithoutStartImage() {
        String splashAds = ServerState.config("is_sfqdgg", "1");
        String image = ServerState.startImage("");
        try {
            // the config as an earlier start stored it (the home tab's config request)
            new NavViewModel(RuntimeEnvironment.getApplication()).checkUpdateFlag();
            assertTrue(waitFor(AppConfig::isEnablePangolin, 5000));

            launch(launcherIntent());
            assertTrue(waitFor(() -> main.hasSplashDismissed(), 10000));
            assertNotNull(main.adNative);
            assertFalse(main.isShowSplash);
            assertNull(main.splashView.getParent());
            assertTrue(main.homeFragment.isAdded());
        } finally {
            ServerState.startImage(image);
            ServerState.config("is_sfqdgg", splashAds);
        }
    }

    /**
     * Past the splash, user/integral_process gives the float today's integral as its ring's
     * progress, and a tap on it says how to earn more; once the day is full the next start drops it.
     */
    @Test
    public void integralFloat() {
        FloatingView.get().remove().setTodayFull(false);
        // the device's account (what the start asks user/create for) has earned 30 points today
        String uid = ApiFactory.getApi().createUser(ApiParams.signedBaseParams()).blockingFirst().getResult().getUid();
        ServerState.addIntegral(uid, 30);
        try {
            launchPastSplash(launcherIntent());
            assertTrue(waitFor(() -> FloatingView.get().getView() != null, 5000));
            FloatingMagnetView floating = FloatingView.get().getView();
            assertSame(main.findViewById(android.R.id.content), floating.getParent());
            advance(DonutProgressV2.ANIM_DURATION + 100);
            assertEquals(30f, ((DonutProgressV2) floating.findViewById(R.id.donut_progress)).getProgress(), 0.01f);
            floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            floating.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
            assertEquals("浏览商品每天都能赚积分哦~", ShadowToast.getTextOfLatestToast());

            ServerState.addIntegral(uid, 70);
            launchPastSplash(launcherIntent());
            assertTrue(waitFor(() -> FloatingView.get().getView() == null, 5000));
            assertNull(floating.getParent());
        } finally {
            FloatingView.get().remove().setTodayFull(false);
        }
    }

    /** The protocol dialog on the first run; agreeing stores it and the next start shows none. */
    @Test
    public void protocolDialogOnFirstRunOnly() {
        MmkvUtils.putBoolean(RuntimeEnvironment.getApplication(), "config_protocol_dialog", false, "config_db");
        launchPastSplash(launcherIntent());
        assertTrue(dialogTexts(), dialogTexts().contains("用户协议和隐私政策"));
        Dialog protocol = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains("用户协议和隐私政策")) {
                protocol = d;
            }
        }
        View agree = protocol.findViewById(R.id.btn_ok);
        assertNotNull(agree);
        agree.performClick();
        assertFalse(protocol.isShowing());
        assertTrue(MmkvUtils.getBoolean(main, "config_protocol_dialog", false, "config_db"));

        ShadowDialog.reset();
        launchPastSplash(launcherIntent());
        assertFalse(dialogTexts().contains("用户协议和隐私政策"));
    }

    /** After the splash the pop-ups come one at a time through the queue (layer/show, push prompt, red packet). */
    @Test
    public void popupsAfterSplash() {
        // a new device, and no layer of an earlier test's screen left open (the app keeps it in a static)
        ServerState.forgetDevices();
        AdDialogs.setCommonAdDialog(null);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        launchPastSplash(launcherIntent());
        // the push prompt is queued at once (notifications are off), the layers 2 s later
        assertTrue(MmkvUtils.getLong(app, "notify_time", 0L, null) > 0);
        int shown = ShadowDialog.getShownDialogs().size();
        assertEquals(1, shown);
        advance(2000);
        waitFor(() -> false, 1500);
        // the queue holds the layers back while the push prompt shows
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> false, 300);
        assertTrue(ShadowDialog.getShownDialogs().size() > shown);
        advance(1500);
        waitFor(() -> false, 1500);
        // closing each pop shows the next waiting one of highest priority: the chongding ad (66), the
        // red packet (53), the sign-up layer (50), the activity image (31)
        List<String> seen = new ArrayList<>();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start opened before
        }
        for (int i = 0; i < 10 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            seen.add(dialogTexts());
            if (i == 3) {
                // a tap on the activity image opens the page that layer/show names for it
                ShadowDialog.getLatestDialog().findViewById(R.id.iv_image).performClick();
            } else {
                ShadowDialog.getLatestDialog().dismiss();
            }
            waitFor(() -> false, 200);
        }
        assertEquals(seen.toString(), 4, seen.size());
        Intent page = shadowOf(main).getNextStartedActivity();
        assertTrue(page.getComponent().getClassName().endsWith("SonicWebViewActivity"));
        assertEquals("http://127.0.0.1:" + port + "/page/share_hot.html", page.getStringExtra("url"));
        assertTrue(seen.toString(), seen.get(0).contains("去冲顶"));
        assertTrue(seen.toString(), seen.get(1).contains("新人红包"));
        assertTrue(seen.toString(), seen.get(2).contains("立即登录"));
        // closing the sign-up layer ran its pop's dismiss callback, which lets go of the dialog
        assertNull(AdDialogs.getCommonAdDialog());

        // the push prompt comes at most once in three days
        long notified = MmkvUtils.getLong(app, "notify_time", 0L, null);
        launchPastSplash(launcherIntent());
        assertEquals(notified, MmkvUtils.getLong(app, "notify_time", 0L, null));

        // closed, the screen's queue goes with it, since its pops hold the screen
        RedPacketHelper queue = RedPacketHelper.getInstance(main);
        closeScreen(screen);
        assertNotSame(queue, RedPacketHelper.getInstance(main));
    }

    /** The timed layer is queued with WorkManager 20 s after the splash; run, it shows the layer over the screen. */
    @Test
    public void timedLayerWork() throws Exception {
        launchPastSplash(launcherIntent());
        waitFor(() -> false, 500);
        List<WorkInfo> works = WorkManager.getInstance(main).getWorkInfosByTag(LayerWork.class.getName()).get();
        assertEquals(1, works.size());
        assertEquals(WorkInfo.State.ENQUEUED, works.get(0).getState());
        // the pop-ups after the splash close first: the queue shows one at a time
        for (int i = 0; i < 10 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
            ShadowDialog.getLatestDialog().dismiss();
            waitFor(() -> false, 100);
        }
        int before = ShadowDialog.getShownDialogs().size();
        // what the job service does when the delay is over
        WorkManagerImpl.getInstance(main).startWork(works.get(0).getId().toString());
        assertTrue(waitFor(() -> ShadowDialog.getShownDialogs().size() > before, 10000));
        assertTrue(waitFor(() -> {
            try {
                return WorkManager.getInstance(main).getWorkInfosByTag(LayerWork.class.getName()).get().size() == 2;
            } catch (Exception e) {
                return false;
            }
        }, 5000));
    }

    /** A deep link's ?params= goes to common/params_r and the answer's jump runs (a web page here). */
    @Test
    public void deepLinkJumps() {
        Intent link = launcherIntent().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("shopmall://open?params=" + Uri.encode("redirect_type=10&link_url=http://127.0.0.1:" + port + "/page/about.html")));
        launch(link);
        assertTrue(waitFor(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().endsWith("SonicWebViewActivity");
        }, 10000));
    }

    /** The bottom bar: auction hall, tasks, red packets, me (login first), back to home and the exit confirm. */
    @Test
    public void bottomBar() {
        launchPastSplash(launcherIntent());
        main.bindingView.navigationView.changeCurrentItem(1, true);
        assertEquals(1, main.getCurrentTab());
        assertTrue(waitFor(() -> main.auctionFragment.isVisible(), 2000));
        main.bindingView.navigationView.changeCurrentItem(-1, true);
        assertEquals(-1, main.getCurrentTab());
        assertTrue(waitFor(() -> main.taskFragment.isVisible(), 2000));
        main.bindingView.navigationView.changeCurrentItem(2, true);
        assertTrue(waitFor(() -> main.orderFragment.isVisible(), 2000));
        shadowOf(main).clearNextStartedActivities();
        main.bindingView.navigationView.changeCurrentItem(3, true);
        String next = startedActivity();
        assertNotNull(next);
        assertTrue(next, next.contains("Login"));
        assertEquals(2, main.getCurrentTab());
        main.onBackPressed();
        assertEquals(0, main.getCurrentTab());
        assertTrue(waitFor(() -> main.homeFragment.isVisible(), 2000));
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Categories cached, float info and the message badge loaded. */
    @Test
    public void preload() {
        launchPastSplash(launcherIntent());
        assertTrue(waitFor(() -> ConfigCache.getCategory() != null && ConfigCache.getCategory().getCategoryOneArray().size() > 0, 10000));
        assertTrue(waitFor(() -> main.floatType > 0, 10000));
    }

    /** A push click (key_push_main 2) dispatches its redirect: 10 opens the page, 9 the red-packet list. */
    @Test
    public void pushRedirect() {
        launchPastSplash(launcherIntent());
        shadowOf(main).clearNextStartedActivities();
        Intent push = launcherIntent().putExtra("key_push_main", 2).putExtra("type", "10")
                .putExtra("data", "http://127.0.0.1:" + port + "/page/about.html").putExtra("name", "about");
        main.onNewIntent(push);
        assertTrue(String.valueOf(startedActivity()).endsWith("SonicWebViewActivity"));
        main.onNewIntent(launcherIntent().putExtra("key_push_main", 2).putExtra("type", "9"));
        assertNotNull(startedActivity());
        main.onNewIntent(launcherIntent().putExtra("key_push_main", 1).putExtra("type", "9"));
        assertNull(startedActivity());
    }

    /** The jump-category broadcast opens the category page; a logout broadcast sends the bar home from "me". */
    @Test
    public void broadcasts() {
        launchPastSplash(launcherIntent());
        shadowOf(main).clearNextStartedActivities();
        main.sendBroadcast(new Intent("action_jump_category").putExtra("parent_id", "1"));
        waitFor(() -> false, 200);
        String next = startedActivity();
        assertNotNull(next);
        assertTrue(next, next.contains("Category"));
        main.bindingView.navigationView.changeCurrentItem(1, true);
        main.bindingView.navigationView.changeCurrentItem(3, true);
        main.sendBroadcast(new Intent("action_login_status_change"));
        waitFor(() -> false, 200);
        assertEquals(0, main.getCurrentTab());
    }
}
