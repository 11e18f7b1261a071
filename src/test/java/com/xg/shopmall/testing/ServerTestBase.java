package com.xg.shopmall.testing;

import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

import stubserver.ShopServer;

/**
 * Starts the stand-in for the shop's server on a free loopback port and points the app at it
 * (the shopmall.server setting), so that the app's own network calls reach it.
 */
public abstract class ServerTestBase {

    protected static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        // the same port for every test class: WebSocketManager keeps the socket URL it first read
        port = ShopServer.start(port);
        System.setProperty("shopmall.server", "http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopServer() {
        ShopServer.stop();
        System.setProperty("shopmall.server", "http://127.0.0.1:9/");
    }

    /** Shows the fragment as MainActivity shows its tabs: in the content of an AppTheme screen. */
    protected static <F extends Fragment> F showInScreen(F fragment) {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        c.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** A cancelled timer, whose thread has ended, refuses new tasks. */
    protected static void assertCancelled(Timer timer) {
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 1000));
    }

    /** Takes a screen, if any, down from whatever state it is in, so it no longer lays out or loads. */
    protected static void closeScreen(ActivityController<?> screen) {
        if (screen == null) {
            return;
        }
        Lifecycle.State state = ((ComponentActivity) screen.get()).getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            screen.pause();
        }
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            screen.stop();
        }
        if (state != Lifecycle.State.DESTROYED) {
            screen.destroy();
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Advances the main looper's clock, running what was posted for that time (delays, countdowns). */
    protected static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper, moving its clock on, until the condition holds (layout passes and timers wait for frames). */
    protected static boolean until(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            if (waitFor(condition, 50)) {
                return true;
            }
            advance(100);
        }
        return condition.getAsBoolean();
    }

    /** The first view under v that is a TextView showing exactly that text, or null. */
    protected static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the list's last row, its load-more row, shows the text. */
    protected static boolean endSays(RecyclerView list, String text) {
        RecyclerView.ViewHolder end = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        View shown = end == null ? null : withText(end.itemView, text);
        return shown != null && shown.isShown();
    }

    /** Installs WeChat with an activity that takes the intent. */
    protected static void installWeChat(Intent takes) {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        ResolveInfo takesIt = new ResolveInfo();
        takesIt.activityInfo = new ActivityInfo();
        takesIt.activityInfo.packageName = "com.tencent.mm";
        takesIt.activityInfo.name = "com.tencent.mm.ui.LauncherUI";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(takes, takesIt);
    }
}
