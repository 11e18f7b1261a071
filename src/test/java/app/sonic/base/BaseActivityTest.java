package app.sonic.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.xg.shopmall.MainActivity;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.home.SearchActivity;
import com.xg.shopmall.ui.self.MyHongbaoListActivity;
import com.xg.shopmall.ui.self.SelfCentreTest;
import com.xg.shopmall.view.DropDownWarning;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;

import app.settings.UserPrefs;
import app.util.MmkvUtils;
import app.util.WebSocketManager;
import stubserver.ServerState;

/** What every screen of the app does by itself: the automatic cache clear, a bind code, the socket's red-packet banner. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest extends ServerTestBase {

    private static final long MB = 1024 * 1024;

    private ActivityController<SearchActivity> screen;
    private ActivityController<MainActivity> mainScreen;

    /** Screens of one test must not lay out (and load images) during the next. */
    @After
    public void closeScreens() {
        closeScreen(screen);
        closeScreen(mainScreen);
    }

    /** A file of that size that takes no disk space. */
    private static File sized(File dir, String name, long bytes) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.setLength(bytes);
        }
        return f;
    }

    /** Going to the background, a cache of images and videos over 500 MB is cleared; 500 MB is kept. */
    @Test
    public void aCacheOver500MbIsClearedWhenTheAppGoesToTheBackground() throws Exception {
        com.bumptech.glide.Glide.tearDown();
        Context app = RuntimeEnvironment.getApplication();
        File images = new File(app.getCacheDir(), "image_manager_disk_cache");
        File videos = new File(app.getExternalCacheDir(), "video-cache");
        File image = sized(images, "entry.0", 300 * MB);
        File video = sized(videos, "clip1.mp4", 200 * MB);
        screen = Robolectric.buildActivity(SearchActivity.class).setup();

        screen.pause().stop();
        waitFor(() -> false, 1_000);
        assertTrue(image.exists() && video.exists());

        screen.restart().resume();
        File more = sized(videos, "clip2.mp4", 2 * MB);
        screen.pause().stop();
        assertTrue(waitFor(() -> !image.exists() && !video.exists() && !more.exists(), 10_000));
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static String clip() {
        ClipData c = clipboard().getPrimaryClip();
        return c == null || c.getItemCount() < 1 || c.getItemAt(0).getText() == null ? "" : c.getItemAt(0).getText().toString();
    }

    /** The user copies text elsewhere and comes back to the app. */
    private void copyAndReturn(String text) {
        if (screen == null) {
            screen = Robolectric.buildActivity(SearchActivity.class).setup();
        }
        screen.pause().stop();
        clipboard().setPrimaryClip(ClipData.newPlainText(null, text));
        screen.restart().resume();
    }

    private static Dialog dialogWith(String text, long ms) {
        Dialog[] found = new Dialog[1];
        until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && SelfCentreTest.texts(d.getWindow().getDecorView()).contains(text)) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        }, ms);
        return found[0];
    }

    /** A friend's chongding code on the clipboard offers to help; helping puts the user's integral on the friend's chongding. */
    @Test
    public void aFriendsBindCodeLetsTheUserHelpTheirChongding() {
        SelfCentreTest.login("13900002001");
        String friend = UserPrefs.getAccountUid();
        SelfCentreTest.login("13900002002");
        String me = UserPrefs.getAccountUid();
        long integral = ServerState.integral(me);

        // A code that names nobody the server knows: nothing is offered and the text stays.
        copyAndReturn("帮我冲顶，冲顶码 #CDcd1-99999999#");
        assertNull(dialogWith("好友邀请你助力", 1_500));
        assertEquals("帮我冲顶，冲顶码 #CDcd1-99999999#", clip());

        copyAndReturn("帮我冲顶赢「玫瑰花茶一罐」，冲顶码 #CDcd1-" + friend + "#");
        Dialog ask = dialogWith("好友邀请你助力", 5_000);
        assertNotNull("bind dialog", ask);
        assertEquals("", clip());
        withText(ask.getWindow().getDecorView(), "去助力").performClick();
        assertNotNull("help result", dialogWith("投入20积分", 5_000));
        assertFalse(ask.isShowing());
        assertEquals(20, ServerState.chongdingTotal("cd1", friend));
        assertEquals(0, ServerState.chongdingTotal("cd1", me));
        assertEquals(integral - 20, ServerState.integral(me));
    }

    private static DropDownWarning banner(MainActivity main) {
        ViewGroup content = main.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof DropDownWarning) {
                return (DropDownWarning) content.getChildAt(i);
            }
        }
        return null;
    }

    /** A red packet announced over the socket drops a banner on the main screen; a tap opens the packets. */
    @Test
    public void aRedPacketAnnouncedOverTheSocketShowsItsBanner() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notStarted) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        MmkvUtils.putBoolean(app, "config_protocol_dialog", true, "config_db");
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        assertTrue(waitFor(() -> main.isShowSplash || main.isSplashDismissed, 10_000));
        advance(6_000);
        assertTrue(waitFor(() -> WebSocketManager.connection != null && WebSocketManager.connection.isConnected(), 10_000));
        // The main screen holds back the first red-packet status it hears; the heartbeat's answer comes first.
        WebSocketManager.handlePong();
        assertTrue(waitFor(() -> !main.isFirstLoad, 5_000));

        ServerState.announceGrab();
        assertTrue(until(() -> banner(main) != null, 8_000));
        DropDownWarning banner = banner(main);
        assertEquals("整点红包开抢啦", banner.binding.confirmText.getText().toString());
        assertEquals(Color.WHITE, banner.binding.messageText.getCurrentTextColor());
        assertTrue(banner.binding.messageText.getText().toString().endsWith("元红包，快去抢"));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start opened before
        }
        banner.getTextView().performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MyHongbaoListActivity.class.getName(), opened.getComponent().getClassName());
        assertNull(banner(main));
    }
}
