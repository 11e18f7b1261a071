/*
 * Robolectric tests that start the app's activities and services with explicit intents and check
 * what they show, save, broadcast and start against a server whose data ServerState seeds. Most
 * tests first log in through SelfCentreTest.login and add data on the server, because each screen
 * loads its data when it starts. The static helpers work together: start builds and sets up an
 * activity, shown flattens its visible texts, waitShows polls that text, and find collects views
 * of one type for direct clicks. Per-test state is reset on both sides: FileProvider's cache is
 * cleared before each test and the Taobao login is dropped after it.
 */
package com.xg.shopmall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.xg.shopmall.R;
import com.xg.shopmall.bean.GoodsDetailBean;
import com.xg.shopmall.bean.GoodsShareBean;
import com.xg.shopmall.bean.HotSearchBean;
import com.xg.shopmall.config.ConfigStore;
import com.xg.shopmall.entity.UserEntity;
import com.xg.shopmall.service.PollingService;
import com.xg.shopmall.service.XgService;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import com.xg.shopmall.ui.fragment.ShoppingCartFragment;
import com.xg.shopmall.ui.self.SelfCentreTest;
import com.xg.shopmall.util.AlarmUtil;
import com.xg.shopmall.webview.WebViewActivity;
import com.xg.shopmall.widget.ListSortView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.MmkvUtils;
import stubserver.ServerState;

/**
 * The screens, services and jobs of the other version (ButterKnife, static ShopApi endpoints): each
 * started by an explicit intent as the manifest declares it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest extends ServerTestBase {

    /** FileProvider keeps the folders it shares once per process; each test has its own application and folders. */
    @Before
    public void forgetSharedFolders() throws Exception {
        // The field is private and static, so only reflection reaches it; get(null) reads the
        // static value, and the cast to Map means a different field type would fail every test in
        // the class before its body runs.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void taobaoLogout() {
        // AlibcLogin.getInstance() returns one shared object, and several tests call showLogin on
        // it, so without this logout a later test would start already signed in to Taobao.
        AlibcLogin.getInstance().logout(null);
    }

    /** The texts of the shown TextViews under v, joined by '|'. */
    static String shown(View v) {
        StringBuilder out = new StringBuilder();
        // The check runs before any text is read, so a GONE or INVISIBLE view drops its whole
        // subtree. Only the view's own flag is read, which is enough because the walk starts at a
        // root and stops at every hidden ancestor.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // EditTexts and buttons are TextViews too, so typed input and button labels appear; empty
        // texts are skipped so no bare separators pile up. Example: a layout with "A", a GONE "B"
        // and "C" gives "A|C|".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(shown(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static String shown(Activity a) {
        // Starting at the decor view includes everything in the window, not only the content view;
        // dialogs have windows of their own, which is why the clipboard check passes a dialog's
        // decor view instead.
        return shown(a.getWindow().getDecorView());
    }

    static <T extends Activity> T start(Class<T> c, Intent extras) {
        // The component is always c on the test application; only the extras of the given intent
        // are copied, so a caller can pass a bare Intent holding extras or an intent another
        // screen started, whose own component is ignored.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        if (extras != null) {
            i.putExtras(extras);
        }
        // setup() drives the activity through create, start, resume and visible; the controller is
        // dropped, so nothing in these tests destroys an activity started this way.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Waits until the screen shows every text. */
    static void waitShows(Activity a, String... texts) {
        // Each poll rebuilds the whole text and uses contains, so a wanted text may sit in any
        // view and order, and it matches inside a longer text ("+100" is also found in "+1000"). A
        // text split across two TextViews never matches because of the '|' between them. With no
        // texts the check passes at once.
        boolean ok = waitFor(() -> {
            String s = shown(a);
            for (String t : texts) {
                if (!s.contains(t)) {
                    return false;
                }
            }
            return true;
        }, 8000);
        // On failure the message holds the screen's current text, which shows what was there
        // instead.
        assertTrue(a.getClass().getSimpleName() + " shows " + String.join(", ", texts) + ": " + shown(a), ok);
    }

    static <V extends View> List<V> find(View root, Class<V> type, List<V> out) {
        // The root itself is checked first, and matches are added in depth-first tree order,
        // nested ones included; callers that take get(0) or remove one entry rely on that order.
        // The same list is returned so it can be used inline.
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }

    private static String uid(UserEntity u) {
        // ServerState keys accounts by this uid, so seeding and reading points or messages go
        // through it.
        return u.getResult().getUid();
    }

    /** The old start screen: server time, the home channels from the menu and their goods; the new-message dot of the "me" tab. */
    @Test
    public void mainActivityHomeChannelsAndGoods() {
        UserEntity u = SelfCentreTest.login("13900000006");
        // the message list keeps its newest id; a later message puts the dot on the "me" tab
        waitShows(start(MyMessageActivity.class, null), "欢迎加入");
        // The message is added only after the message list has seen the welcome message, so this
        // one is newer than the stored id and counts as unread.
        ServerState.addMessage(uid(u), "积分到账", "签到积分已到账");
        MainActivity main = start(MainActivity.class, null);
        waitShows(main, "首页", "购物车", "我的", "精选", "女装", "食品", "数码", "家居");
        // The stored value is compared with epoch seconds, so the main screen must save server
        // time in seconds; the default 0 would be far outside the 60-second window and fail.
        long serverTime = MmkvUtils.getLong(main, "config_server_time", 0L, "config_db");
        assertTrue(String.valueOf(serverTime), Math.abs(serverTime - java.time.Instant.now().getEpochSecond()) < 60);
        // the first channel (精选, every category) lists the goods of the category page
        assertTrue(waitFor(() -> {
            // isShown needs the view and every ancestor to be visible, so a hidden list cannot
            // satisfy the 10-item check.
            for (RecyclerView r : find(main.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>())) {
                if (r.isShown() && r.getAdapter() != null && r.getAdapter().getItemCount() >= 10) {
                    return true;
                }
            }
            return false;
        }, 8000));
        // The dot is looked up under the "me" tab button, so the id resolves inside that tab only.
        View dot = main.findViewById(R.id.nav_btn_personal).findViewById(R.id.iv_dot);
        // assertNotEquals accepts both GONE and INVISIBLE as "no dot yet".
        assertNotEquals(View.VISIBLE, dot.getVisibility());
        main.findViewById(R.id.nav_btn_personal).performClick();
        // The dot is expected only after the tab is clicked, so the unread check runs on selecting
        // the tab, not on start.
        assertTrue(waitFor(() -> dot.getVisibility() == View.VISIBLE, 5000));
        // the menu is kept for the channel editor, which shows it
        NavigationActivity nav = start(NavigationActivity.class, null);
        // Item counts are summed over every list on the screen, a list without an adapter adding
        // zero, since the menu can be split across several lists.
        assertTrue(waitFor(() -> {
            int items = 0;
            for (RecyclerView r : find(nav.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>())) {
                items += r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
            }
            return items >= 5;
        }, 5000));
    }

    /** Four guide pages; a leftward move on the last one opens the old start screen. */
    @Test
    public void welcomeGuideLeadsToMain() {
        WelcomeGuideActivity guide = start(WelcomeGuideActivity.class, null);
        ViewPager pager = guide.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        // the first page's text animates as the guide opens
        assertNotNull(guide.adapter.page1Text1.getAnimation());
        // The events share this uptime as their down time, as a real gesture would.
        long t = SystemClock.uptimeMillis();
        // a move on the first page doesn't leave
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
        // A 20 px leftward move (x from 500 to 480) on the first page must not leave the guide.
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 480, 500, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 480, 500, 0));
        assertFalse(guide.isFinishing());
        // setCurrentItem without smooth scroll jumps straight to the fourth page; pageIndex
        // follows the page change.
        pager.setCurrentItem(3, false);
        assertEquals(3, guide.pageIndex);
        t = SystemClock.uptimeMillis();
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
        // This time no UP event is sent: the move alone must make the guide finish and open the
        // main screen.
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 480, 500, 0));
        assertTrue(guide.isFinishing());
        // getNextStartedActivity removes the intent from the queue it reads.
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default true means the assertion passes only if the guide actually wrote false into
        // the "config" store.
        assertFalse(MmkvUtils.getBoolean(guide, "first_open", true, "config"));
    }

    /** A swipe on the last page is several leftward moves; the old start screen opens once. */
    @Test
    public void welcomeGuideSwipeOpensMainOnce() {
        WelcomeGuideActivity guide = start(WelcomeGuideActivity.class, null);
        ((ViewPager) guide.findViewById(R.id.pager)).setCurrentItem(3, false);
        long t = SystemClock.uptimeMillis();
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
        // Two leftward moves (500 to 480, then to 460) both pass the leave check; taking one
        // intent and then finding the queue empty proves the main screen starts exactly once.
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 480, 500, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 460, 500, 0));
        assertNotNull(shadowOf(guide).getNextStartedActivity());
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    /** Left by a tap before the page-1 timer comes due, the guide opens nothing more when it does. */
    @Test
    public void welcomeGuideLeftEarlyOpensNothingLater() {
        WelcomeGuideActivity guide = start(WelcomeGuideActivity.class, null);
        ((ViewPager) guide.findViewById(R.id.pager)).setCurrentItem(3, false);
        // A tap on the fourth page's root leaves the guide before the first page's timer has
        // fired.
        guide.findViewById(R.id.layout_wc4_root).performClick();
        assertNotNull(shadowOf(guide).getNextStartedActivity());
        advance(5000);
        // After advance(5000) the queue must still be empty, so the timer set on the first page
        // starts nothing once the guide is gone.
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    /** The cart tab asks for the Taobao login; the cart screen loads the Taobao cart in its WebView. */
    @Test
    public void cartTabAndCartScreen() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.nav_btn_cartspage).performClick();
        // The condition is never true, so the call only lets 300 ms pass for the fragment switch
        // before the fragments are read.
        waitFor(() -> false, 300);
        ShoppingCartFragment fragment = null;
        // If several cart fragments were attached, the last one listed is the one checked.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCartFragment) {
                fragment = (ShoppingCartFragment) f;
            }
        }
        assertNotNull(fragment);
        assertTrue(fragment.isVisible());
        // This view is kept and checked again after the later tab switch, so the same fragment
        // must be reused, not rebuilt.
        View login = fragment.getView().findViewById(R.id.layout_carts_login_content);
        assertEquals(View.VISIBLE, login.getVisibility());
        fragment.getView().findViewById(R.id.textview_carts_tb_login).performClick();
        // The cart screen is opened for a result, so it sits in the for-result queue and its
        // intent is read from there.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ShoppingCartActivity.class.getName(), open.getComponent().getClassName());

        // Building the screen from the captured intent gives it exactly the extras the fragment
        // sent.
        ShoppingCartActivity screen = Robolectric.buildActivity(ShoppingCartActivity.class, open).setup().get();
        WebView web = find(screen.getWindow().getDecorView(), WebView.class, new ArrayList<>()).get(0);
        // The shadow WebView only records the URL; nothing is fetched.
        assertEquals("https://h5.m.taobao.com/mlapp/cart.html", shadowOf(web).getLastLoadedUrl());
        // The cart screen sets result code 30 as soon as it is set up.
        assertEquals(30, shadowOf(screen).getResultCode());

        // signed in to Taobao, the tab opens the cart screen at once and hides the prompt
        AlibcLogin.getInstance().showLogin(null);
        // Going to the home tab and back makes the cart tab selected again, so its login check
        // runs a second time now that the user is signed in.
        main.findViewById(R.id.nav_btn_homepage).performClick();
        waitFor(() -> false, 300);
        main.findViewById(R.id.nav_btn_cartspage).performClick();
        waitFor(() -> false, 300);
        assertEquals(View.GONE, login.getVisibility());
        assertEquals(ShoppingCartActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** XgService reads the config (update, share), the hot words and the cache size, then downloads the new version. */
    @Test
    public void xgServiceCommands() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what an earlier start of an old screen left in the service's statics
        for (String f : new String[]{"updateVerInfo", "hotSearchDatas", "cacheSizeInfo"}) {
            java.lang.reflect.Field field = XgService.class.getDeclaredField(f);
            field.setAccessible(true);
            field.set(null, null);
        }
        XgService service = Robolectric.buildService(XgService.class).create().get();
        // One start command carries all three flags, with startId 1; the extra keys must match the
        // service's spelling exactly.
        service.onStartCommand(new Intent(app, XgService.class).putExtra("check.config", true)
                .putExtra("get_hot_seaarch", true).putExtra("clear.cache.size", true), 0, 1);
        // "0KB" is excluded so the wait ends on a computed cache size rather than an empty one.
        assertTrue(waitFor(() -> XgService.getUpdateVerInfo() != null && XgService.getHotSearchDatas() != null
                && XgService.GetCacheSizeInfo() != null && !"0KB".equals(XgService.GetCacheSizeInfo()), 8000));
        List<String> words = new ArrayList<>();
        for (HotSearchBean b : XgService.getHotSearchDatas()) {
            words.add(b.getName());
        }
        assertEquals("连衣裙", words.get(0));
        // The server's hot words are six, with "连衣裙" first, and the service keeps their order.
        assertEquals(6, words.size());
        assertTrue(ConfigStore.appState.shareUrl, ConfigStore.appState.shareUrl.contains("/s/"));
        assertTrue(XgService.getUpdateVerInfo().getResult().getUrl().endsWith("/download/shopmall.apk"));
        boolean told = false;
        // The update dialog is requested by broadcast; any one broadcast with that action is
        // enough, and |= keeps the flag true once set.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            told |= "show.update.dialog".equals(i.getAction());
        }
        assertTrue(told);

        // A second command with startId 2 asks only for the download; it uses the update URL read
        // by the first command.
        service.onStartCommand(new Intent(app, XgService.class).putExtra("donwload.new.ver.app", true), 0, 2);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "shopmall.apk");
        // The package lands in the app's external Downloads folder under a fixed name; the wait
        // allows 10 seconds for the transfer.
        assertTrue(waitFor(apk::exists, 10000));
        // The installer is started from the application context, so the intent is read from the
        // application's shadow.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // No notification may be left showing once the download has finished and the installer has
        // started.
        assertEquals(0, shadowOf(nm).size());
    }

    /** A part left by an earlier download is not kept when the server sends the whole package again. */
    @Test
    public void xgServiceDownloadOverAnEarlierPart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        XgService service = Robolectric.buildService(XgService.class).create().get();
        service.onStartCommand(new Intent(app, XgService.class).putExtra("check.config", true), 0, 1);
        assertTrue(waitFor(() -> XgService.getUpdateVerInfo() != null, 8000));
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // A four-byte "part" file sits where a partial download would be kept before the new
        // download starts.
        java.nio.file.Files.write(new File(dir, "shopmall.apk.tmp").toPath(), "part".getBytes());

        service.onStartCommand(new Intent(app, XgService.class).putExtra("donwload.new.ver.app", true), 0, 2);
        // The installer start marks the end of the download.
        assertTrue(waitFor(() -> shadowOf(app).getNextStartedActivity() != null, 10000));
        // The bytes are fetched straight from the update URL and compared whole, so leftover bytes
        // from the ".tmp" file at either end would fail the check.
        byte[] served = new java.net.URL(XgService.getUpdateVerInfo().getResult().getUrl()).openStream().readAllBytes();
        org.junit.Assert.assertArrayEquals(served, java.nio.file.Files.readAllBytes(new File(dir, "shopmall.apk").toPath()));
    }

    /** The downloaded package reaches the installer through the app's file provider, as Android 7 and later need. */
    @Test
    public void xgServiceHandsTheDownloadToTheInstallerThroughItsProvider() {
        Application app = RuntimeEnvironment.getApplication();
        XgService service = Robolectric.buildService(XgService.class).create().get();
        service.onStartCommand(new Intent(app, XgService.class).putExtra("check.config", true), 0, 1);
        assertTrue(waitFor(() -> XgService.getUpdateVerInfo() != null, 8000));
        service.onStartCommand(new Intent(app, XgService.class).putExtra("donwload.new.ver.app", true), 0, 2);
        // A one-element array lets the lambda keep the intent it takes off the queue, since a
        // plain local captured by a lambda cannot be assigned.
        Intent[] install = new Intent[1];
        assertTrue(waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null, 10000));
        // A content URI, not a file URI, shows the file went through the FileProvider whose cache
        // is cleared before each test.
        assertEquals("content", install[0].getData().getScheme());
        // Without the read grant the installer could not open the content URI.
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The old web page lets go of the receiver for its page's actions when the user closes it. */
    @Test
    public void webPageLetsGoOfItsReceiverWhenClosed() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<WebViewActivity> screen = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("webview.url", "http://127.0.0.1:" + port + "/page/help.html")).setup();
        // The page's finish action reaches the screen through a receiver registered while it is
        // set up.
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent("action.finish.webview")));
        screen.get().findViewById(R.id.layout_detail_close).performClick();
        // ButterKnife takes taps again once the main thread runs on, as it does before a closed screen goes
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // closeScreen carries the screen through the rest of its closing; the receiver must be
        // gone after that.
        closeScreen(screen);
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent("action.finish.webview")));
    }

    /** The polling alarm's service broadcasts; an old screen fetches the bubble message and shows it, and sets the next alarm. */
    @Test
    public void pollingServiceBroadcasts() {
        UserEntity u = SelfCentreTest.login("13900000002");
        // the auction bots' refunds would be the newest line otherwise
        ServerState.holdBots();
        // Five points are added so the bubble message reads "获得5积分".
        ServerState.addIntegral(uid(u), 5);
        // The about screen is in front while the service runs, and it is the one that fetches and
        // shows the bubble.
        AboutUsActivity screen = start(AboutUsActivity.class, null);
        Application app = RuntimeEnvironment.getApplication();
        PollingService service = Robolectric.buildService(PollingService.class).create().get();
        // The bubble action with a one-hour duration (3,600,000 ms) and code 7; the service
        // broadcasts it and schedules the next alarm.
        service.onStartCommand(new Intent(AlarmUtil.ACTION_BUBBLE).putExtra("timer_duration", 3_600_000L)
                .putExtra("intent_code", 7), 0, 1);
        TextView notice = screen.findViewById(R.id.textview_notice);
        assertTrue(waitFor(() -> notice.isShown() && notice.getText().toString().contains("获得5积分"), 8000));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        assertNotNull(next);
        // 3,500,000 ms leaves 100 seconds of slack under the one-hour duration. The trigger is
        // compared with wall-clock time, so the alarm must be set on that clock.
        assertTrue(next.triggerAtTime > System.currentTimeMillis() + 3_500_000L);
        // After advance(4100) the bubble must be hidden again.
        advance(4100);
        assertFalse(notice.isShown());

        // A second action with a 60,000 ms duration and code 3 must be rebroadcast as the
        // coupon-live refresh carrying the same code.
        service.onStartCommand(new Intent("com.xg.shopmall.service.live_update.PollingService")
                .putExtra("timer_duration", 60_000L).putExtra("intent_code", 3), 0, 2);
        boolean live = false;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            live |= "action_flag_refresh_coupon_live_tab".equals(i.getAction()) && i.getIntExtra("intent_code", 0) == 3;
        }
        assertTrue(live);
    }

    /** Integral screens: points and records of the account, a record's detail, the sign-in days; an exchange spends points and lists in the records. */
    @Test
    public void integralScreens() {
        UserEntity u = SelfCentreTest.login("13900000003");
        ServerState.addIntegral(uid(u), 2000);
        // Read after seeding, so the expected total includes the new-user 100 as well as the 2000
        // added.
        String points = String.valueOf(ServerState.integral(uid(u)));
        IntegralActivity integral = start(IntegralActivity.class, null);
        waitShows(integral, "当前积分", "新人奖励", "+100", "+2000");
        // The screen stores the account's points locally; the stringified values are compared so
        // the number's type does not matter.
        assertTrue(waitFor(() -> points.equals(String.valueOf(app.settings.UserStore.getIntegralPoints(integral))), 5000));
        waitShows(start(GetRecordActivity.class, null), "新人奖励", "+100");
        waitShows(start(GetIntegralDetailActivity.class, new Intent().putExtra("id", "1")), "积分详情", "新人奖励");
        // Signing in is done with the Taobao login active.
        AlibcLogin.getInstance().showLogin(null);
        SignActivity sign = start(SignActivity.class, null);
        waitShows(sign, "签到领积分", "+10", "+15", "+30");
        // The first sign-in day is worth 10 points, as the toast reports.
        sign.findViewById(R.id.rl_sign).performClick();
        assertTrue(waitFor(() -> "签到成功，获得10积分".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 5000));

        IntegralUseActicity use = start(IntegralUseActicity.class, null);
        waitShows(use, "话费充值");
        View input = null;
        // Each exchange tab has its own phone input; the first shown one belongs to the open 话费充值
        // tab.
        for (View v : find(use.getWindow().getDecorView(), com.xg.shopmall.widget.InputPhoneLayout.class, new ArrayList<>())) {
            if (input == null && v.isShown()) {
                input = v;
            }
        }
        assertNotNull(input);
        ((EditText) input.findViewById(R.id.edit_input)).setText("13900000003");
        RecyclerView amounts = input.findViewById(R.id.recyclerView);
        // The list is measured (width exactly 1080, height at most 1920) and laid out by hand so
        // it creates its item views; without this getChildAt(0) has nothing to return.
        amounts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        amounts.layout(0, 0, 1080, amounts.getMeasuredHeight());
        amounts.getChildAt(0).performClick();
        long before = ServerState.integral(uid(u));
        input.findViewById(R.id.tv_exchange).performClick();
        // The first amount costs exactly 1000 points, taken on the server.
        assertTrue(waitFor(() -> ServerState.integral(uid(u)) == before - 1000, 8000));
        // The success screen receives the message in its "success" extra.
        assertEquals("兑换成功，预计24小时内到账", shadowOf(use).getNextStartedActivity().getStringExtra("success"));
        // 充值记录 lists the exchange
        use.findViewById(R.id.tv_use).performClick();
        // The records screen is started with the extras of the intent tv_use sent, so it opens as
        // the button would open it.
        waitShows(start(PayRecordActivity.class, shadowOf(use).getNextStartedActivity()), "兑换话费", "-1000");
    }

    /** A flow exchange for a number whose prefix is no operator's asks for the number again and sends nothing. */
    @Test
    public void flowExchangeForANumberOfNoOperatorAsksForTheNumber() {
        SelfCentreTest.login("13900000005");
        IntegralUseActicity use = start(IntegralUseActicity.class, null);
        // The second fragment is the flow tab; its view must exist before its input can be found.
        assertTrue(waitFor(() -> use.fragments != null && use.fragments.size() == 2 && use.fragments.get(1).getView() != null, 8000));
        com.xg.shopmall.widget.InputPhoneLayout input = find(use.fragments.get(1).getView(), com.xg.shopmall.widget.InputPhoneLayout.class, new ArrayList<>()).get(0);
        RecyclerView packages = input.findViewById(R.id.recyclerView);
        packages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        packages.layout(0, 0, 1080, packages.getMeasuredHeight());
        packages.getChildAt(0).performClick();
        ((EditText) input.findViewById(R.id.edit_input)).setText("12000000000");
        // The keyboard-hidden handler is called directly, which makes the layout read the number
        // as if the user closed the keyboard.
        input.onKeyboardHidden();
        input.findViewById(R.id.tv_exchange).performClick();
        assertTrue(waitFor(() -> "手机号输入有误!".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 5000));
        // The button stays enabled because no request was sent.
        assertTrue(input.findViewById(R.id.tv_exchange).isEnabled());
    }

    /** A category list's header sorts by sales again after the floating sort bar went back to 综合. */
    @Test
    public void categoryHeaderSortsBySalesAgainAfterTheFloatingBarsDefault() {
        CategoryDetailActivity screen = start(CategoryDetailActivity.class, new Intent().putExtra("id", "101"));
        waitShows(screen, "连衣裙");
        // The floating bar is the sort view inside suspension_bar; every other one in the window
        // is in the list header.
        ListSortView floating = find(screen.findViewById(R.id.suspension_bar), ListSortView.class, new ArrayList<>()).get(0);
        List<ListSortView> bars = find(screen.getWindow().getDecorView(), ListSortView.class, new ArrayList<>());
        // View does not override equals, so remove drops exactly the floating bar's object.
        bars.remove(floating);
        ListSortView header = bars.get(0);
        header.findViewById(R.id.tv_sort_sales).performClick();
        // A sort chosen in the header must be mirrored in the floating bar; "buy_num" is the sales
        // key.
        assertTrue(waitFor(() -> "buy_num".equals(header.getSortKeyState()) && "buy_num".equals(floating.getSortKeyState()), 5000));
        floating.findViewById(R.id.tv_sort_default).performClick();
        // 综合 clears the key to null on both bars.
        assertTrue(waitFor(() -> header.getSortKeyState() == null && floating.getSortKeyState() == null, 5000));
        header.findViewById(R.id.tv_sort_sales).performClick();
        // Clicking sales again in the header must take effect even though the header's last choice
        // was also sales.
        assertTrue(waitFor(() -> "buy_num".equals(floating.getSortKeyState()), 5000));
    }

    /** Subscriptions: a goods detail sets the reminder and the reminder list shows it; the live list shows the session's goods. */
    @Test
    public void subscriptions() {
        SelfCentreTest.login("13900000004");
        AlibcLogin.getInstance().showLogin(null);
        waitShows(start(CouponliveActivity.class, null), "纯棉宽松短袖T恤女白色打底");

        GoodsDetailBean g = new GoodsDetailBean();
        g.setGoodsId("600004");
        g.setSourceId("600004");
        g.setTitle("纯棉宽松短袖T恤女白色打底");
        // The goods are passed as the bean under "req.from", with the live type and the start flag
        // the subscribe button needs.
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, new Intent().putExtra("req.from", g).putExtra("live_type", "10")
                .putExtra("is_kaiqiang", true));
        TextView button = detail.findViewById(R.id.tv_subs_goods);
        button.performClick();
        // The button text turns to "取消提醒" once the server has stored the reminder.
        assertTrue(waitFor(() -> "取消提醒".contentEquals(button.getText()), 8000));
        waitShows(start(SubscribeActivity.class, null), "纯棉宽松短袖T恤女白色打底");
    }

    /** The account's screens: messages, penalties (none), profile, feedback history; topics, category pages and a goods' share. */
    @Test
    public void accountAndGoodsScreens() {
        SelfCentreTest.login("13900000005");
        waitShows(start(MyMessageActivity.class, null), "欢迎加入", "积分竞拍上新", "赚积分攻略");
        waitShows(start(PunishListActivity.class, null), "暂无数据");
        // The profile shows the phone number masked in its middle digits.
        waitShows(start(UserInfoActivity.class, null), "139****0005");
        waitShows(start(SpecialActivity.class, new Intent().putExtra("id", "1").putExtra("title", "夏日清凉专场")), "限时 包邮");
        waitShows(start(CategoryDetailActivity.class, new Intent().putExtra("id", "101")), "连衣裙");

        // a goods code on the clipboard is looked up when an old screen comes to the front
        android.content.ClipboardManager clip = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds a goods id before the next screen comes to the front.
        clip.setPrimaryClip(android.content.ClipData.newPlainText("code", "600002"));
        start(AboutUsActivity.class, null);
        assertTrue(waitFor(() -> {
            // Dialogs have their own window, so their text is read from the dialog's decor view.
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && shown(d.getWindow().getDecorView()).contains("高腰显瘦纯色吊带长裙度假风");
        }, 8000));

        // a goods' share content comes from the server and opens the share screen
        ReceiveCouponActivity coupon = start(ReceiveCouponActivity.class, new Intent().putExtra("goods_id", "600001").putExtra("source_id", "600001"));
        coupon.findViewById(R.id.imageview_goods_share).performClick();
        // peek leaves the intent in the queue; the next line takes it.
        assertTrue(waitFor(() -> shadowOf(coupon).peekNextStartedActivity() != null, 8000));
        Intent share = shadowOf(coupon).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share content travels to the share screen as a serializable extra.
        GoodsShareBean.ResultBean.DataBean data = (GoodsShareBean.ResultBean.DataBean) share.getSerializableExtra("share.share.goods.bean");
        assertEquals("法式碎花雪纺长款连衣裙女夏季新款", data.getTitle());
        assertTrue(data.getUrl(), data.getUrl().contains("/s/"));

        // a recommendation's like goes to the server, and the count follows
        com.xg.shopmall.base.BaseListBean rec = new com.xg.shopmall.base.BaseListBean();
        rec.setGoods_id("600003");
        rec.setSource_id("600003");
        com.xg.shopmall.base.BaseListBean.RecommendInfo info = new com.xg.shopmall.base.BaseListBean.RecommendInfo();
        // The like count starts at 12, so one like must show 13.
        info.setFollow(12);
        info.setUrl("/page/goods.html?sid=600003");
        rec.setRecommend(info);
        RecommendDetailsActivity recommend = start(RecommendDetailsActivity.class, new Intent().putExtra("req.from", rec));
        recommend.findViewById(R.id.rl_zan).performClick();
        TextView likes = recommend.findViewById(R.id.tv_zan);
        assertTrue(likes.getText().toString(), waitFor(() -> "13".contentEquals(likes.getText()), 8000));

        // the feedback history lists what this account sent
        app.api.ApiFactory.getApi().submitFeedback(app.api.ApiParams.qfParams("APP使用", 1, "首页打不开", "13900000005")).blockingFirst();
        FeedBackActivity feedback = start(FeedBackActivity.class, null);
        ViewPager pager = find(feedback.getWindow().getDecorView(), ViewPager.class, new ArrayList<>()).get(0);
        // Page 1 of the feedback pager is the history list.
        pager.setCurrentItem(1, false);
        waitShows(feedback, "首页打不开");
    }
}
