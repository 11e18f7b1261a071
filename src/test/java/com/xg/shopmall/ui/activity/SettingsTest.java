/*
 * Exercises the settings screen and the account screens it opens, against the stub ShopServer used
 * through ServerTestBase. The static helpers are shared: openSettings launches SettingActivity
 * through PageNavigator, started() checks that an intent names the expected class and builds that
 * activity from it, right() reads a row's value, and sent() and toast() check broadcasts and the
 * latest toast. Most tests log in with a mobile number no other test uses. They drive clicks and
 * typing and await server replies with waitFor. Then they check local prefs, the UI and sometimes
 * the server.
 */
package com.xg.shopmall.ui.activity;

import static com.xg.shopmall.ui.self.LoginTest.click;
import static com.xg.shopmall.ui.self.LoginTest.lastStarted;
import static com.xg.shopmall.ui.self.LoginTest.logIn;
import static com.xg.shopmall.ui.self.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.xg.shopmall.R;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.self.InvitationCodeActivity;
import com.xg.shopmall.ui.self.LoginTest;
import com.xg.shopmall.ui.self.SetInvoteCodeActivity;
import com.xg.shopmall.view.CommListItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.databinding.PageNavigator;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import stubserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ServerTestBase {

    /** The screen that the last click or navigator call started, created as Android would. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        return started(lastStarted(), type);
    }

    static <T extends Activity> T started(Intent intent, Class<T> type) {
        // A null intent fails here with a readable message instead of a NullPointerException on
        // getComponent.
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the returned screen is
        // laid out and clickable.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static SettingActivity openSettings() {
        // A blank Activity is enough as the caller for PageNavigator to start from.
        Activity self = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openSettings(self);
        return started(self, SettingActivity.class);
    }

    static String right(Activity screen, int row) {
        return ((CommListItemView) screen.findViewById(row)).getTvRightDesc().getText().toString();
    }

    static boolean sent(String action) {
        // Searches every broadcast sent from the application during the test, not only the latest
        // one.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction()));
    }

    static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheAccountRowsAndOpensPushAgreementAndPrivacy() {
        SettingActivity guest = openSettings();
        // Without a login, the log-out button and the nickname row are hidden.
        assertEquals(View.GONE, guest.findViewById(R.id.btn_loginout).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.item_nick_name).getVisibility());

        logIn("13900000001");
        SettingActivity s = openSettings();
        assertEquals(View.VISIBLE, s.findViewById(R.id.btn_loginout).getVisibility());
        // The bound number 13900000001 is shown with its middle four digits masked: the first
        // three and last four stay, giving 139****0001.
        assertEquals("139****0001", right(s, R.id.item_bind_mobile));
        assertEquals("去填写", right(s, R.id.item_yaoqing_code));
        assertEquals("V1.0", right(s, R.id.item_ver));
        assertEquals("已开启", right(s, R.id.item_push_setting));

        click(s, R.id.item_push_setting);
        // With notifications enabled, the push row only shows this toast.
        assertTrue(toast("您已开启推送设置!"));
        // Once notifications are disabled, the same row starts some activity, so only a non-null
        // start is checked.
        shadowOf((NotificationManager) s.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        click(s, R.id.item_push_setting);
        assertNotNull(lastStarted());

        click(s, R.id.item_user_proxy);
        Intent agreement = lastStarted();
        assertEquals(SonicWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(AppConfig.getProtocolUrl(), agreement.getStringExtra(PageNavigator.KEY_URL));
        click(s, R.id.item_yinsi);
        Intent privacy = lastStarted();
        // The privacy row reuses the web screen, with the yinsi string as title and the dialog
        // protocol URL.
        assertEquals(s.getString(R.string.yinsi), privacy.getStringExtra(PageNavigator.KEY_TITLE));
        assertEquals(AppConfig.getProtocolDialogUrl(), privacy.getStringExtra(PageNavigator.KEY_URL));
    }

    @Test
    public void setsTheNicknameOnceAndTheProfileShowsIt() {
        logIn("13900000002");
        SettingActivity s = openSettings();
        click(s, R.id.item_nick_name);
        SetNickActivity nick = started(s, SetNickActivity.class);

        click(nick, R.id.tv_right_view);
        // An empty nickname is refused with a toast and the screen stays open.
        assertTrue(toast("昵称不能为空哦!"));
        type(nick, R.id.et_nick, "小橙子");
        click(nick, R.id.tv_right_view);
        // The success toast only appears after the server replies, so it is awaited.
        assertTrue(waitFor(() -> toast("昵称已保存"), 10_000));
        assertTrue(nick.isFinishing());
        assertEquals("小橙子", UserPrefs.getNick());
        assertEquals("小橙子", right(s, R.id.item_nick_name));
        // After saving, the row's arrow is hidden, matching the row no longer opening anything.
        assertEquals(View.GONE, ((CommListItemView) s.findViewById(R.id.item_nick_name)).getIvArrow().getVisibility());

        // Once set, the row opens nothing; the server's profile carries the name.
        lastStarted();
        // lastStarted() is called just before this click so that the null check below reflects
        // only what the click started.
        click(s, R.id.item_nick_name);
        assertNull(lastStarted());
        // The one-element array lets the anonymous callback hand its result to the waitFor lambda,
        // which cannot see a reassigned local.
        String[] fetched = new String[1];
        UserPrefs.fetchUserInfo(s, new app.callback.UserCallback() {
            @Override
            public void onSuccess(com.xg.shopmall.entity.UserEntity user) {
                fetched[0] = user.getResult().getNickname();
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
        assertTrue(waitFor(() -> fetched[0] != null, 10_000));
        assertEquals("小橙子", fetched[0]);
        assertTrue(UserPrefs.isNickSet());
        assertTrue(sent(PageNavigator.ACTION_UPDATE_USER_INFO));
    }

    @Test
    public void uploadsThePickedAvatar() throws Exception {
        logIn("13900000003");
        SettingActivity s = openSettings();
        click(s, R.id.item_head_portrait);
        // The avatar row starts an activity for result; its request intent is kept to answer it
        // below.
        Intent pick = shadowOf(s).getNextStartedActivityForResult().intent;
        assertNotNull(pick);

        File photo = new File(s.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 300x200 PNG is written so that the picked file holds valid image data.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult delivers the file URI as a RESULT_OK answer to the request captured above.
        shadowOf(s).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Success shows in the stored head portrait URL, which gains an /img/avatar/ path once the
        // upload is accepted.
        assertTrue(waitFor(() -> UserPrefs.getHeadPortrait().contains("/img/avatar/"), 15_000));
    }

    @Test
    public void logOutAndCancelClearTheLocalAccount() {
        logIn("13900000004");
        // The session token is read before logging out so the server side can be checked
        // afterwards.
        String token = UserPrefs.getUniqId();
        SettingActivity s = openSettings();
        click(s, R.id.btn_loginout);
        // commonDialog is the confirmation the log-out button opens; btn_right confirms it.
        s.commonDialog.findView(R.id.btn_right).performClick();
        assertTrue(toast("退出登录"));
        assertFalse(UserPrefs.isLoggedIn());
        assertNull(UserPrefs.getUniqId());
        // The mobile is cleared to an empty string, while the uniq id and nickname become null.
        assertEquals("", UserPrefs.getMobile());
        assertNull(UserPrefs.getNick());
        assertTrue(sent(PageNavigator.ACTION_LOGIN_STATUS_CHANGE));
        assertTrue(s.isFinishing());
        // The server drops the session too: the old token no longer reads the profile.
        assertTrue(waitFor(() -> !ShopServer.hasSession(token), 10_000));

        // Cancelling asks first; "not now" keeps the account, confirming removes it.
        logIn("13900000005");
        SettingActivity again = openSettings();
        click(again, R.id.item_cabcell);
        AlertDialog ask = ((AlertDialog) ShadowDialog.getLatestDialog());
        // The negative button is the "not now" choice, and the account must survive it.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(UserPrefs.isLoggedIn());
        click(again, R.id.item_cabcell);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes the account asynchronously, so the logged-out state is awaited.
        assertTrue(waitFor(() -> !UserPrefs.isLoggedIn(), 10_000));
        assertTrue(toast("您已注销成功"));
        assertEquals("", UserPrefs.getMobile());
        assertTrue(again.isFinishing());
    }

    @Test
    public void checksForAnUpdateAndDownloadsIt() {
        SettingActivity s = openSettings();
        click(s, R.id.item_checkv);
        // The offer appears only after the version check returns, so both its type and isShowing
        // are awaited.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10_000));
        AlertDialog offer = ((AlertDialog) ShadowDialog.getLatestDialog());
        // The dialog message must contain the release-note text checked here.
        assertTrue(((TextView) offer.findViewById(android.R.id.message)).getText().toString().contains("修复已知问题"));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NotificationManager notifications = (NotificationManager) s.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent[] install = new Intent[1];
        // The assignment inside the lambda stores the install intent it found, through the array
        // slot.
        assertTrue(waitFor(() -> (install[0] = lastStarted()) != null, 15_000));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // No notification remains under id 998 once the install is started.
        assertNull(shadowOf(notifications).getNotification(998));
        // The downloaded package is written as update.apk in the external cache directory and must
        // be non-empty.
        assertTrue(new File(s.getExternalCacheDir(), "update.apk").length() > 0);
    }

    @Test
    public void clearsTheImageCache() throws Exception {
        // Glide keeps one instance per process; each test has its own application and cache folder.
        com.bumptech.glide.Glide.tearDown();
        // image_manager_disk_cache is Glide's default disk cache folder, so this file counts as
        // cached images.
        File glide = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        glide.mkdirs();
        // 4096 bytes make the row show 4.00KB, since 4096 / 1024 = 4.
        try (FileOutputStream out = new FileOutputStream(new File(glide, "entry.0"))) {
            out.write(new byte[4096]);
        }
        SettingActivity s = openSettings();
        assertEquals("4.00KB", right(s, R.id.item_clear_cache));
        click(s, R.id.item_clear_cache);
        assertTrue(waitFor(() -> toast("清理成功!"), 10_000));
        // An emptied cache shows as 0.0KB, with one decimal rather than two.
        assertEquals("0.0KB", right(s, R.id.item_clear_cache));
        // The file is deleted separately from the toast, so its removal is awaited on its own.
        assertTrue(waitFor(() -> !new File(glide, "entry.0").exists(), 5_000));
    }

    @Test
    public void fillsInTheInviterCodeOnce() {
        logIn("13900000006");
        // This user's own invite code is what the later user enters below.
        String inviter = UserPrefs.getInviteCode();
        assertNotNull(inviter);

        // A new user: the login opens the invite-code step, which can be skipped.
        logIn("13900000007");
        // afterLogin holds the intent started after this new user's login, which must be the
        // invite-code step.
        SetInvoteCodeActivity step = started(LoginTest.afterLogin, SetInvoteCodeActivity.class);
        click(step, R.id.btn_submit);
        assertTrue(toast("邀请码不能为空哦!"));
        // The jump button skips the step and closes it.
        click(step, R.id.btn_jump);
        assertTrue(step.isFinishing());

        SettingActivity s = openSettings();
        click(s, R.id.item_yaoqing_code);
        InvitationCodeActivity fill = started(s, InvitationCodeActivity.class);
        click(fill, R.id.tv_right_view);
        assertTrue(toast("邀请码不能为空哦!"));
        type(fill, R.id.et_nick, "NOSUCH");
        click(fill, R.id.tv_right_view);
        assertTrue(waitFor(() -> toast("邀请码不存在"), 10_000));
        // An unknown code keeps the screen open so the user can retry.
        assertFalse(fill.isFinishing());
        type(fill, R.id.et_nick, inviter);
        click(fill, R.id.tv_right_view);
        assertTrue(waitFor(() -> toast("邀请码已绑定"), 10_000));
        assertTrue(fill.isFinishing());
        // The bound code is stored as the friend invite code and shown on the settings row.
        assertEquals(inviter, UserPrefs.getFriendInviteCode());
        assertEquals(inviter, right(s, R.id.item_yaoqing_code));
        lastStarted();
        click(s, R.id.item_yaoqing_code);
        // Once a code is bound, the row only toasts and starts nothing.
        assertTrue(toast("您已填写过邀请码"));
        assertNull(lastStarted());
    }

    @Test
    public void bindsAnotherMobileWithItsSmsCode() {
        logIn("13900000008");
        // Logging in 13900000008 first makes that number belong to another account, which the
        // first bind attempt below runs into.
        logIn("13900000009");
        SettingActivity s = openSettings();
        // A bound number leaves the row without action.
        lastStarted();
        click(s, R.id.item_bind_mobile);
        assertNull(lastStarted());

        // The bind screen is opened through the navigator because the row starts nothing for a
        // bound account.
        PageNavigator.openBindMobile(s);
        BindMobileActivity bind = started(s, BindMobileActivity.class);
        TextView submit = bind.findViewById(R.id.btn_login);
        type(bind, R.id.et_mobile, "13900000008");
        click(bind, R.id.tv_get_verify_code);
        // ShopServer.smsCode reads the code issued for that number, so the test can type it.
        assertTrue(waitFor(() -> ShopServer.smsCode("13900000008") != null, 10_000));
        type(bind, R.id.et_verify, "12");
        // A two-digit code keeps submit disabled; the full issued code enables it.
        assertFalse(submit.isEnabled());
        type(bind, R.id.et_verify, ShopServer.smsCode("13900000008"));
        assertTrue(submit.isEnabled());
        click(bind, R.id.btn_login);
        assertTrue(waitFor(() -> toast("该手机号已绑定其他账号"), 10_000));
        // A number owned by another account is refused with a toast, and the screen stays open.
        assertFalse(bind.isFinishing());

        type(bind, R.id.et_mobile, "13900000010");
        click(bind, R.id.tv_get_verify_code);
        assertTrue(waitFor(() -> ShopServer.smsCode("13900000010") != null, 10_000));
        type(bind, R.id.et_verify, ShopServer.smsCode("13900000010"));
        click(bind, R.id.btn_login);
        assertTrue(waitFor(() -> toast("手机号已绑定"), 10_000));
        assertTrue(bind.isFinishing());
        assertTrue(sent(PageNavigator.ACTION_UPDATE_USER_INFO));
    }

    @Test
    public void savesTheWechatId() {
        logIn("13900000011");
        Activity self = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openSetWechat(self);
        SetWechatActivity wechat = started(self, SetWechatActivity.class);
        click(wechat, R.id.tv_save);
        assertTrue(toast("微信号不能为空哦!"));
        type(wechat, R.id.et_wechat, "orange_2020");
        click(wechat, R.id.tv_save);
        assertTrue(waitFor(() -> toast("微信号已保存"), 10_000));
        assertTrue(wechat.isFinishing());
        assertEquals("orange_2020", UserPrefs.getWechat());

        PageNavigator.openSetWechat(self);
        SetWechatActivity again = started(self, SetWechatActivity.class);
        // Reopening the screen pre-fills the saved id.
        assertEquals("orange_2020", ((TextView) again.findViewById(R.id.et_wechat)).getText().toString());
    }
}
