/*
 * Tests the grab records and a packet's claim-detail screen against the local test server. Packets
 * are issued through ServerState and opened through the app's API, and one open is moved a day
 * back so today's and all-time records differ. Screens are then built from the Intents the app
 * starts. Share-channel rows are found by their label in the view tree, and the balance is checked
 * through fetchUserInfo after the claim and again after a second press.
 */
package com.xg.shopmall.ui.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.RedPacketInfo;
import com.xg.shopmall.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding.PageNavigator;
import app.settings.UserPrefs;
import stubserver.ServerState;

/** The grab records, a packet's claim detail and the friends asked to help. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest extends ServerTestBase {

    /**
     * One day in milliseconds (86,400,000); created_dt is in seconds, so the comparison below uses
     * DAY / 1000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static double grab(String packetId) {
        // Opens the packet through the API as the current user and returns the amount opened.
        MsgInfo opened = ApiFactory.getJfhbApi().openHongbao(ApiParams.hongbaoDetailParams(packetId)).blockingFirst();
        return opened.getResult().getMoney();
    }

    private static String text(android.app.Activity a) {
        return SelfCentreTest.texts(a.getWindow().getDecorView());
    }

    /** From the live list, today's records; from there, every record. */
    @Test
    public void grabRecordsShowTodayAndAllTime() throws Exception {
        SelfCentreTest.login("13811112001");
        // backdateOpen needs the user's uid to find the open it moves.
        String uid = UserPrefs.getAccountUid();
        String yesterdays = ServerState.issueGrab();
        double old = grab(yesterdays);
        // The first open is moved a day back, so only the second packet counts as today's.
        ServerState.backdateOpen(yesterdays, uid, DAY);
        double todays = grab(ServerState.issueGrab());

        MyHongbaoListActivity list = SelfCentreTest.open(a -> PageNavigator.openHongbaoList(a));
        // The icon on the live list opens today's records.
        list.bindingView.iconImage.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        MyHongbaoRecordActivity today = Robolectric.buildActivity(MyHongbaoRecordActivity.class, opened).setup().get();
        assertTrue(waitFor(() -> today.recordAdapter.getData().size() == 1, 5_000));
        assertEquals("抢红包记录", today.bindingView.titleView.getText().toString());
        assertEquals("今日共抢红包1个", today.countView.getText().toString());
        assertEquals(todays, today.recordAdapter.getData().get(0).getGet_money(), 0.001);
        long createdDt = today.recordAdapter.getData().get(0).getCreated_dt();
        // Being within 60 of the epoch second shows created_dt is in seconds and was set just now.
        assertTrue(String.valueOf(createdDt), Math.abs(createdDt - java.time.Instant.now().getEpochSecond()) < 60);
        // Two decimals with the ROOT locale keep a point as the separator, so 1.5 is formatted as
        // "1.50" followed by the unit.
        assertEquals(String.format(java.util.Locale.ROOT, "%.2f 元", todays), today.bindingView.amountView.getText().toString());

        // The subtitle on today's records opens the all-time records.
        today.bindingView.subtitleView.performClick();
        MyHongbaoRecordActivity all = Robolectric.buildActivity(MyHongbaoRecordActivity.class, shadowOf(today).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> all.recordAdapter.getData().size() == 2, 5_000));
        assertEquals("历史记录", all.bindingView.titleView.getText().toString());
        assertEquals("共抢红包2个", all.countView.getText().toString());
        // The all-time total is the sum of both amounts, formatted the same way as today's total.
        assertEquals(String.format(java.util.Locale.ROOT, "%.2f 元", old + todays), all.bindingView.amountView.getText().toString());
        // newest first, each with the day it was opened
        assertTrue(all.recordAdapter.getData().get(0).getCreated_dt() - all.recordAdapter.getData().get(1).getCreated_dt() >= DAY / 1000);
    }

    /** The share channel row of the layer the screen shows, "微信好友" first. */
    private static View channel(ShareDetailActivity s, String name) {
        // Finds the view carrying the label text, then climbs parents until the parent is a
        // RecyclerView, which gives the row itself so its click handler fires; the result is null
        // when there is no such label or no RecyclerView above it.
        View label = withText(s.getWindow().getDecorView(), name);
        while (label != null && !(label.getParent() instanceof RecyclerView)) {
            label = (View) label.getParent();
        }
        return label;
    }

    /**
     * As a message opens it: the packet's countdown card; claiming takes the money once, then the
     * layer asks friends for help; sharing copies the server's text and hands it to WeChat.
     */
    @Test
    public void claimDetailClaimsOnceAndAsksFriendsOnWechat() throws Exception {
        SelfCentreTest.login("13811112002");
        // get(0) below throws if the new user has no packets.
        List<RedPacketInfo.ResultEntity.HongbaoListEntity> mine =
                ApiFactory.getJfhbApi().getHongbao(ApiParams.signedBaseParams()).blockingFirst().getResult();
        String id = mine.get(0).getId();

        ShareDetailActivity s = SelfCentreTest.open(a -> PageNavigator.openShareDetail(a, id));
        assertTrue(waitFor(() -> s.bindingView.cardView.getVisibility() == View.VISIBLE, 5_000));
        // the countdown card, the claim block and the list show on screen, not only the title
        assertTrue(s.bindingView.cardView.isShown() && s.bindingView.countdownView.isShown() && s.bindingView.recyclerView.isShown());
        // The stock text names the packet's 1.88 amount.
        assertTrue(s.bindingView.stockText.getText().toString().contains("1.88红包"));
        assertTrue(text(s).contains("点我领取红包"));

        // The first press claims the packet and then opens the share layer.
        s.bindingView.shareButton.performClick();
        assertTrue(until(() -> channel(s, "微信好友") != null, 5_000));
        assertEquals("已领取1.88元", s.bindingView.badgeRoundText.getText().toString());
        // After the claim, the progress bar is full.
        assertEquals(100, s.bindingView.progressBar.getProgress());
        UserPrefs.fetchUserInfo(s, null);
        // A null callback still refreshes the cached user, whose available amount then equals the
        // 1.88 just claimed.
        assertTrue(waitFor(() -> "1.88".equals(UserPrefs.getCachedUserResult().getKeyong_amount()), 5_000));

        // Without WeChat the share stops with its tip; with it, the text is copied and WeChat offered.
        channel(s, "微信好友").performClick();
        // Before the package is registered, the channel stops with the install tip toast.
        assertEquals(s.getString(R.string.share_failed_installwx), ShadowToast.getTextOfLatestToast());
        installWeChat(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm"));
        channel(s, "微信好友").performClick();
        ClipboardManager clipboard = (ClipboardManager) s.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The server's share text starts with the claimed amount and then the local /s/ link.
        assertTrue(copied, copied.startsWith("我领到一个1.88元红包，快来帮我助力 http://127.0.0.1:" + port + "/s/"));
        assertTrue(SelfCentreTest.dialogShows("红包口令已复制"));
        View paste = null;
        // Checks only dialogs still showing and stops at the first that holds the paste label;
        // paste keeps that view.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && (paste = withText(d.getWindow().getDecorView(), "去微信粘贴")) != null) {
                break;
            }
        }
        assertNotNull(paste);
        paste.performClick();
        assertEquals("com.tencent.mm", shadowOf(s).getNextStartedActivity().getComponent().getPackageName());

        // Claimed already: the button now only asks friends again, and the server would refuse a second claim.
        s.bindingView.shareButton.performClick();
        // The second press skips the claim and goes straight to the share layer.
        assertTrue(until(() -> channel(s, "微信好友") != null, 5_000));
        UserPrefs.fetchUserInfo(s, null);
        // A fixed pause; the balance must still be 1.88 afterwards, so nothing was claimed twice.
        waitFor(() -> false, 500);
        assertEquals("1.88", UserPrefs.getCachedUserResult().getKeyong_amount());
    }
}
