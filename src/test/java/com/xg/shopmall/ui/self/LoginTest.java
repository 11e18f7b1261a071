/*
 * Drives LoginActivity the way a user does, by typing into fields, clicking and reading toasts,
 * while ShopServer exposes the SMS and image codes it issued so the test can enter them. The
 * public static helpers openLogin, requestSmsCode, logIn and lastStarted let other tests log in
 * through the screen, and logIn keeps the last started Intent in afterLogin. lastStarted drains
 * the application's record of started screens, so each call only sees starts since the previous
 * drain. The tests cover a successful login, checks done before any request, the repeat-request
 * image captcha and its limit on wrong tries, a profile refresh that needs a session, and the
 * one-time registration reward.
 */
package com.xg.shopmall.ui.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xg.shopmall.R;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.view.VerificationCodeInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.databinding.PageNavigator;
import app.settings.UserPrefs;
import stubserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTestBase {

    /** The screen that the last logIn call's login screen opened on success. */
    public static Intent afterLogin;

    /** Opens the login screen as the app's callers do, from a screen of the app. */
    public static LoginActivity openLogin() {
        // A plain Activity plays the calling screen; the start is read through lastStarted, which
        // also throws away any starts recorded earlier.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openLoginWithType(host, false);
        Intent intent = lastStarted();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs the create, start and resume steps, so the screen's views exist before any
        // typing.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Throws ClassCastException if the id is not an EditText.
     */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Asks for the SMS code the way a user does and returns the code the server sent. */
    public static String requestSmsCode(LoginActivity login, String mobile) {
        // The server keeps the issued code per mobile, and the test waits until it shows up there.
        type(login, R.id.et_mobile, mobile);
        click(login, R.id.tv_get_verify_code);
        assertTrue(waitFor(() -> ShopServer.smsCode(mobile) != null, 10_000));
        // This wait is not asserted: it only gives the toast time to appear, and the code is
        // returned either way.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 5_000);
        return ShopServer.smsCode(mobile);
    }

    /** Logs in through the login screen with the code from the server (used by the other tests of the area). */
    public static void logIn(String mobile) {
        LoginActivity login = openLogin();
        String code = requestSmsCode(login, mobile);
        type(login, R.id.et_verify, code);
        // The agreement box starts unticked, as the refusal test shows, so a single click ticks
        // it.
        login.findViewById(R.id.cb_agree).performClick();
        click(login, R.id.btn_login);
        // Both the session and the mobile are checked, so a session left by an earlier user cannot
        // satisfy the wait.
        assertTrue(waitFor(() -> UserPrefs.isLoggedIn() && mobile.equals(UserPrefs.getMobile()), 10_000));
        afterLogin = lastStarted();
    }

    /** Takes every screen start recorded so far and returns the last one (null when none). */
    public static Intent lastStarted() {
        Intent last = null;
        // Pops recorded starts until none are left and keeps the last; with a login start followed
        // by an invite-code start recorded, it returns the invite-code Intent and leaves the
        // record empty.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    @Test
    public void logsInWithPhoneAndSmsCode() {
        String mobile = "13800000001";
        LoginActivity login = openLogin();
        String code = requestSmsCode(login, mobile);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Moving the clock on one second lets the countdown tick, after which the resend label
        // shows seconds ending in "s".
        advance(1_000);
        assertTrue(((TextView) login.findViewById(R.id.tv_get_verify_code)).getText().toString().endsWith("s"));

        type(login, R.id.et_verify, code);
        login.findViewById(R.id.cb_agree).performClick();
        click(login, R.id.btn_login);

        assertTrue(waitFor(UserPrefs::isLoggedIn, 10_000));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(mobile, UserPrefs.getMobile());
        assertNotNull(UserPrefs.getUniqId());
        assertNotNull(UserPrefs.getRegistLayer());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Other screens learn about the login through the login-status broadcast.
        assertTrue(sent.stream().anyMatch(i -> PageNavigator.ACTION_LOGIN_STATUS_CHANGE.equals(i.getAction())));
        // A user with no inviter yet is offered the invite-code step; the login screen closes after it.
        assertEquals(SetInvoteCodeActivity.class.getName(), lastStarted().getComponent().getClassName());
        // The screen finishes after a delay, so the clock has to move before isFinishing turns
        // true.
        advance(1_000);
        assertTrue(login.isFinishing());
    }

    @Test
    public void refusesUntickedAgreementBadNumberMissingAndWrongCode() {
        String mobile = "13800000002";
        LoginActivity login = openLogin();
        String code = requestSmsCode(login, mobile);
        type(login, R.id.et_verify, code);

        // Agreement not ticked: the panel shakes and nothing is sent.
        click(login, R.id.btn_login);
        // The shake is an animation set on rl_agreement; its presence shows the click stopped at
        // the agreement check.
        assertNotNull(login.findViewById(R.id.rl_agreement).getAnimation());
        // The box is ticked here so the checks below get past the agreement.
        login.findViewById(R.id.cb_agree).performClick();

        // Empty and malformed numbers are refused before any request.
        for (String bad : new String[]{"", "1380000000", "23800000002", "1380000000a"}) {
            ShadowToast.reset();
            type(login, R.id.et_mobile, bad);
            click(login, R.id.btn_login);
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        }

        // An empty code is refused on the screen.
        ShadowToast.reset();
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_verify, "");
        click(login, R.id.btn_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // A wrong code goes to the server, which refuses it.
        ShadowToast.reset();
        // The wrong code is 000000, or 111111 when the real code happens to be 000000, so it
        // always differs from the real one.
        type(login, R.id.et_verify, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btn_login);
        assertTrue(waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertFalse(UserPrefs.isLoggedIn());
        assertNull(UserPrefs.getUniqId());
        assertFalse(login.isFinishing());
        // A wrong attempt leaves the issued code unchanged on the server.
        assertEquals(code, ShopServer.smsCode(mobile));
    }

    @Test
    public void repeatRequestAsksForTheImageCodeAndTooManyWrongOnesCloseIt() {
        String mobile = "13800000003";
        LoginActivity login = openLogin();
        String first = requestSmsCode(login, mobile);
        // Sixty seconds end the countdown and put the re_send label back.
        advance(60_000);
        TextView resend = login.findViewById(R.id.tv_get_verify_code);
        assertEquals(login.getString(R.string.re_send), resend.getText().toString());

        // Asked again within the server's minute: code 2 opens the captcha with its image.
        click(login, R.id.tv_get_verify_code);
        // The second request falls within the server's minute, the server answers code 2, and the
        // app opens verifyDialog; the image code then becomes readable from the server.
        assertTrue(waitFor(() -> login.verifyDialog != null && login.verifyDialog.isShow(), 10_000));
        assertTrue(waitFor(() -> ShopServer.imageCode(mobile) != null, 10_000));
        VerificationCodeInput input = login.verifyDialog.getContentView().findViewById(R.id.verificationCodeInput);
        View progress = login.verifyDialog.getContentView().findViewById(R.id.progress);

        // Wrong codes (3) clear the input for another try; the fifth (5) closes the captcha, no countdown.
        for (int i = 1; i <= 5; i++) {
            // Each guess is picked to differ from the current image code, so it is always wrong.
            String wrong = "0000".equals(ShopServer.imageCode(mobile)) ? "1111" : "0000";
            // Filling the code input is enough to submit it; no button is clicked.
            input.getEditText().setText(wrong);
            if (i < 5) {
                // After each of the first four wrong tries, the input is emptied, the progress
                // view is hidden and the dialog stays open.
                assertTrue(waitFor(() -> input.getEditText().length() == 0 && progress.getVisibility() == View.GONE, 10_000));
                assertTrue(login.verifyDialog.isShow());
            }
        }
        // The fifth wrong try closes the dialog without starting a countdown, and no new SMS code
        // is issued.
        assertTrue(waitFor(() -> !login.verifyDialog.isShow(), 10_000));
        assertEquals(login.getString(R.string.re_send), resend.getText().toString());
        assertEquals(first, ShopServer.smsCode(mobile));

        // Asked again: a new captcha; the right code sends a new SMS code and starts the countdown.
        waitFor(() -> false, 1_000);
        // The old image code is kept so the wait below passes only once a new one has been issued.
        String stale = ShopServer.imageCode(mobile);
        click(login, R.id.tv_get_verify_code);
        assertTrue(waitFor(() -> login.verifyDialog.isShow(), 10_000));
        assertTrue(waitFor(() -> ShopServer.imageCode(mobile) != null && !ShopServer.imageCode(mobile).equals(stale), 10_000));
        VerificationCodeInput again = login.verifyDialog.getContentView().findViewById(R.id.verificationCodeInput);
        again.getEditText().setText(ShopServer.imageCode(mobile));
        assertTrue(waitFor(() -> !login.verifyDialog.isShow(), 10_000));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The server clears the image code once it has been used.
        assertNull(ShopServer.imageCode(mobile));
        advance(1_000);
        assertTrue(resend.getText().toString().endsWith("s"));
    }

    @Test
    public void refreshesTheProfileOnlyWithALogin() {
        // A one-element array lets the anonymous callback set a flag the test can read.
        boolean[] answered = new boolean[1];
        app.callback.UserCallback callback = new app.callback.UserCallback() {
            @Override
            public void onSuccess(com.xg.shopmall.entity.UserEntity user) {
                answered[0] = true;
            }

            @Override
            public void onError(String msg, int code) {
                answered[0] = true;
            }
        };
        Activity self = Robolectric.buildActivity(Activity.class).setup().get();
        UserPrefs.fetchUserInfo(self, callback);
        assertTrue(waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // Without a session, fetchUserInfo only shows a toast and calls neither callback method.
        assertFalse(answered[0]);

        logIn("13800000004");
        // Clearing the stored mobile means its return afterwards proves the profile was fetched
        // from the server.
        UserPrefs.setMobile("");
        UserPrefs.fetchUserInfo(self, callback);
        assertTrue(waitFor(() -> answered[0], 10_000));
        assertEquals("13800000004", UserPrefs.getMobile());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> PageNavigator.ACTION_UPDATE_USER_INFO.equals(i.getAction())));
    }

    @Test
    public void registrationRewardShowsOnceOnTheNextScreen() {
        logIn("13800000005");
        // A fresh registration leaves a reward layer stored for the next screen.
        assertNotNull(UserPrefs.getRegistLayer());
        Activity self = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openSettings(self);
        // Opening any following screen shows the reward dialog and clears the stored layer, which
        // is why it shows once.
        Robolectric.buildActivity(com.xg.shopmall.ui.activity.SettingActivity.class, lastStarted()).setup();
        assertTrue(app.util.AdDialogs.getCommonAdDialog().isShowing());
        assertTrue(app.util.AdDialogs.commonAdBinding.titleText.getText().toString().contains("获得100积分"));
        assertNull(UserPrefs.getRegistLayer());
    }
}
