/*
 * Drives one account's whole path through the app's "me" tab, from a cold launch of MainActivity
 * to logging out. It starts MainActivity with a fresh WorkManager and waits past its splash before
 * using the tab bar. Each screen the app opens is taken from the last started intent and built by
 * open(). The steps run in order: the SMS-code login, then Settings and the nickname screen, then
 * the logout dialog. A login, the set nickname and a lost server session all happen through the
 * app, so each is awaited with waitFor.
 */
package com.xg.shopmall.ui.self;

import static com.xg.shopmall.ui.self.LoginTest.click;
import static com.xg.shopmall.ui.self.LoginTest.lastStarted;
import static com.xg.shopmall.ui.self.LoginTest.requestSmsCode;
import static com.xg.shopmall.ui.self.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import com.xg.shopmall.MainActivity;
import com.xg.shopmall.R;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.activity.SetNickActivity;
import com.xg.shopmall.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.settings.UserPrefs;
import app.util.MmkvUtils;
import stubserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SelfTabAccountTest extends ServerTestBase {

    /**
     * Checks that the last started intent names the expected activity, then builds and runs that
     * activity through setup() from that same intent, so it gets the intent's extras.
     */
    private static <T extends android.app.Activity> T open(Class<T> type) {
        Intent intent = lastStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A new user from the "me" tab: log in, set the nickname in Settings, see it, log out. */
    @Test
    public void newUserLogsInFromTheMeTabSetsTheNicknameAndLogsOut() throws Exception {
        // Clears the delegate and the static default WorkManager instance by reflection, then runs
        // WorkManagerInitializer under the app's authority. This lets this test's application
        // build its own WorkManager instead of finding one already set in the static field.
        WorkManagerImpl.setDelegate(null);
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Robolectric.setupContentProvider(WorkManagerInitializer.class, "com.xg.shopmall.workmanager-init");
        // Written before MainActivity is built, so the flag is already in the config_db store when
        // the activity starts.
        MmkvUtils.putBoolean(RuntimeEnvironment.getApplication(), "config_protocol_dialog", true, "config_db");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.xg.shopmall", MainActivity.class.getName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Either splash flag counts, since the splash may already be gone by the time the first
        // check runs.
        assertTrue(waitFor(() -> main.isShowSplash || main.isSplashDismissed, 10_000));
        advance(4_000);

        // "Me" asks for a login first.
        lastStarted();
        // Index 3 is the "me" tab; with no user logged in, it leads to LoginActivity.
        main.bindingView.navigationView.changeCurrentItem(3, true);
        LoginActivity login = open(LoginActivity.class);
        String mobile = "13500000001";
        String code = requestSmsCode(login, mobile);
        type(login, R.id.et_verify, code);
        login.findViewById(R.id.cb_agree).performClick();
        click(login, R.id.btn_login);
        // Login is confirmed by the stored mobile matching the number typed, and the "me" fragment
        // is expected to be visible after that.
        assertTrue(waitFor(() -> mobile.equals(UserPrefs.getMobile()), 10_000));
        assertTrue(waitFor(() -> main.selfFragment.isVisible(), 5_000));
        lastStarted();

        // Settings from the "me" page; the nickname set there shows on the page.
        main.selfFragment.binding.getRoot().findViewById(R.id.btn_setting).performClick();
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.item_nick_name);
        SetNickActivity nick = open(SetNickActivity.class);
        type(nick, R.id.et_nick, "阿橙");
        click(nick, R.id.tv_right_view);
        assertTrue(waitFor(nick::isFinishing, 10_000));
        assertTrue(waitFor(() -> "阿橙".equals(main.selfFragment.binding.tagText.getText().toString()), 5_000));

        // Logging out sends the bar home; "me" asks for a login again.
        String token = UserPrefs.getUniqId();
        click(settings, R.id.btn_loginout);
        // Logout goes through the settings dialog; the right-hand button confirms it.
        settings.commonDialog.findView(R.id.btn_right).performClick();
        // Both conditions must hold together: the bar is back on tab 0 and the server no longer
        // has the captured session.
        assertTrue(waitFor(() -> main.getCurrentTab() == 0 && !ShopServer.hasSession(token), 10_000));
        lastStarted();
        main.bindingView.navigationView.changeCurrentItem(3, true);
        open(LoginActivity.class);
    }
}
