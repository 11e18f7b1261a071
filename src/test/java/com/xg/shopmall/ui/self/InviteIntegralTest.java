/*
 * Exercises the points-order screen and the invite screens against the local test server. The
 * shared helper logs in an inviter to read its invite code, logs in a friend who binds that code
 * and retrieves an order, then logs the inviter back in. Later API calls and screens therefore act
 * as the inviter. Each test drives real activities through Robolectric: a click records a started
 * Intent, the test rebuilds that Intent as an activity, then checks the loaded adapters, the
 * clipboard text, a decodable QR bitmap and the share report the server records. Order matters
 * throughout, since every login switches the stored session.
 */
package com.xg.shopmall.ui.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding.PageNavigator;
import app.mall.fragment.ShopmallOrderFragment;
import com.xg.shopmall.R;
import com.xg.shopmall.testing.ServerTestBase;

/** Points orders and inviting friends for points on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InviteIntegralTest extends ServerTestBase {

    /** Registers a friend of the inviter with one retrieved order, then logs the inviter back in; returns the inviter's code. */
    private static String inviterWithFriend(String inviter, String friend, String friendOrder) {
        // The inviter's code has to be read from its own login result before the friend's login
        // replaces the stored session.
        String code = SelfCentreTest.login(inviter).getResult().getInvite_code();
        SelfCentreTest.login(friend);
        // This runs as the friend, who logged in last, so the bind makes the friend an invitee of
        // the inviter; blockingFirst keeps the server state settled before the next call.
        ApiFactory.getApi().bindInviteCode(ApiParams.inviteCodeParams(code)).blockingFirst();
        // The friend retrieves this order, so it appears under the friends' filter rather than in
        // the inviter's own tabs.
        ApiFactory.getJfhbApi().queryAddOrder(ApiParams.orderIdParams(friendOrder)).blockingFirst();
        // The inviter logs in again so the caller's screens and API calls run for the inviter.
        SelfCentreTest.login(inviter);
        return code;
    }

    /**
     * True once the tab's fragment has an adapter and either shows its empty view (rows 0) or
     * holds exactly rows items; loaded(t, 1, 1) waits for one pending order. The null check covers
     * a fragment that has not loaded yet.
     */
    private static boolean loaded(IntegralTaskActivity t, int tab, int rows) {
        ShopmallOrderFragment f = (ShopmallOrderFragment) t.fragments.get(tab);
        return f.orderAdapter != null && (rows == 0 ? f.orderAdapter.getEmptyView() != null : f.orderAdapter.getData().size() == rows);
    }

    /**
     * Reads the first clipboard item as text and returns null when nothing has been copied.
     */
    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip() == null ? null : cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * An empty order search opens the points orders; the tabs split the user's orders by integral state, and the
     * friends' filter lists the invited friends' orders, its empty tab leading to the invite screen.
     */
    @Test
    public void integralOrdersAreSplitByState() throws Exception {
        inviterWithFriend("13811140001", "13811140002", "2086512345678901");
        // As the inviter, order 02 is retrieved through queryAddOrder and order 03 is added
        // through addOrder; the asserts below find 02 in the returned tab and 03 in the pending
        // tab, and both in the all tab.
        ApiFactory.getJfhbApi().queryAddOrder(ApiParams.orderIdParams("2086512345678902")).blockingFirst();
        ApiFactory.getApi().addOrder(ApiParams.orderStrParams("2086512345678903")).blockingFirst();

        RetrieveOrderActivity r = SelfCentreTest.open(a -> PageNavigator.openRetrieveOrder(a));
        // With the order field left empty, the query button starts IntegralTaskActivity; the test
        // reads that start from the shadow and builds the activity itself.
        r.findViewById(R.id.btn_query_status).performClick();
        Intent i = shadowOf(r).getNextStartedActivity();
        assertEquals(IntegralTaskActivity.class.getName(), i.getComponent().getClassName());
        IntegralTaskActivity t = Robolectric.buildActivity(IntegralTaskActivity.class, i).setup().get();
        // The all tab holds the inviter's two orders and leaves out the friend's order 01.
        assertTrue("all", waitFor(() -> loaded(t, 0, 2), 8000));
        assertTrue("integral pending", waitFor(() -> loaded(t, 1, 1), 3000));
        assertEquals("2086512345678903", ((ShopmallOrderFragment) t.fragments.get(1)).orderAdapter.getData().get(0).getTb_order_id());
        assertTrue("integral returned", waitFor(() -> loaded(t, 2, 1), 3000));
        assertEquals("2086512345678902", ((ShopmallOrderFragment) t.fragments.get(2)).orderAdapter.getData().get(0).getTb_order_id());
        // The lapsed tab has no rows, so loaded looks for its empty view instead of a count.
        assertTrue("lapsed", waitFor(() -> loaded(t, 3, 0), 3000));

        // rb_two switches to the friends' filter, and the same fragments reload, so tab 0 now
        // holds only the friend's order.
        t.findViewById(R.id.rb_two).performClick();
        assertTrue("the friend's order", waitFor(() -> loaded(t, 0, 1), 8000));
        assertEquals("2086512345678901", ((ShopmallOrderFragment) t.fragments.get(0)).orderAdapter.getData().get(0).getTb_order_id());
        // The friends' second tab is empty; the text in its empty view is the link to the invite
        // screen.
        assertTrue(waitFor(() -> loaded(t, 1, 0), 3000));
        ((ShopmallOrderFragment) t.fragments.get(1)).orderAdapter.getEmptyView().findViewById(R.id.empty_view_tv).performClick();
        assertEquals(InviteIntegralActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
    }

    /** The invite screen shows the friends invited, copies the code, and its share actions work. */
    @Test
    public void inviteScreenSharesTheInvite() throws Exception {
        String code = inviterWithFriend("13811140003", "13811140004", "2086512345678901");
        // The launcher intent for the com.tencent.mm package is handed to installWeChat before the
        // screen opens, so the launch later in this test has a target.
        installWeChat(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm"));

        InviteIntegralActivity invite = SelfCentreTest.open(a -> PageNavigator.openInviteIntegral(a));
        // The friend count shares a TextView with its label, which is why the search text starts
        // with a newline; one bound friend gives a count of 1.
        assertTrue(waitFor(() -> SelfCentreTest.texts(invite.getWindow().getDecorView()).contains("\n1人"), 5000));
        invite.findViewById(R.id.btn_copy).performClick();
        // The copy button places exactly the invite code on the clipboard, with no other text
        // around it.
        assertEquals(code, clip());

        // The WeChat pass-phrase is copied and WeChat opened
        invite.findViewById(R.id.ll_tab_1).performClick();
        // The latest dialog is the pass-phrase dialog that ll_tab_1 just opened.
        Dialog kouling = ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> SelfCentreTest.texts(kouling.getWindow().getDecorView()).contains("打开微信"), 3000));
        kouling.findViewById(R.id.button).performClick();
        // clip() doubles as the failure message, so a failing run prints what was copied.
        assertTrue(clip(), clip().contains("我的邀请码 " + code));
        // This is null when the launch found no activity for the package.
        Intent opened = shadowOf(invite).getNextStartedActivity();
        assertNotNull("WeChat opened", opened);
        assertEquals("com.tencent.mm", opened.getComponent().getPackageName());

        // Face to face, a QR code of the invite link with the inviter's name
        invite.findViewById(R.id.ll_tab_2).performClick();
        Intent face = shadowOf(invite).getNextStartedActivity();
        // Building the screen from the started Intent keeps the extras that ll_tab_2 passed.
        MianDuiMainActivity m = Robolectric.buildActivity(MianDuiMainActivity.class, face).setup().get();
        // The inviter's number 13811140003 is shown with its first three and last four digits and
        // four stars between them.
        assertTrue(SelfCentreTest.texts(m.getWindow().getDecorView()).contains("138****0003"));
        // Copies the QR bitmap's ARGB pixels row by row, using the width as the stride, feeds them
        // to ZXing as luminance and decodes the result; a missing or unreadable code throws, which
        // fails the test.
        Bitmap qr = ((BitmapDrawable) m.bindingView.secondImage.getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        // port is the local server's port; invite links point at its /s/ path.
        assertTrue(link, link.startsWith("http://127.0.0.1:" + port + "/s/"));
        // The face-to-face screen also copies a text that ends with the same link the QR code
        // holds.
        assertTrue(clip().endsWith(link));
    }

    /** The invite screen's share sheet sends the invite link to WeChat with its title, and the share is recorded. */
    @Test
    public void inviteFriendSharesTheLink() throws Exception {
        SelfCentreTest.login("13811140005");
        // This path sends plain text, so an ACTION_SEND text/plain handler is registered for the
        // package instead of a launcher entry.
        installWeChat(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm"));
        InviteFriendActivity invite = SelfCentreTest.open(a -> a.startActivity(new Intent(a, InviteFriendActivity.class)));
        // shareApp is filled from the server's share data, and a click before that point would
        // have nothing to share.
        assertTrue(waitFor(() -> invite.shareApp != null, 5000));
        invite.findViewById(R.id.ll_tab_3).performClick();
        android.widget.GridView channels = ShadowDialog.getLatestDialog().findViewById(R.id.gv_share);
        // getView builds the first channel's item view directly, with no layout pass, and clicking
        // that view runs the channel's handler.
        channels.getAdapter().getView(0, null, channels).performClick();
        Intent sent = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The sent text starts with the share title and a newline, followed by content that holds
        // the local /s/ link.
        assertTrue(text, text.startsWith(invite.shareApp.getTitle() + "\n") && text.contains("http://127.0.0.1:" + port + "/s/"));
        // The share is only recorded once the app reports it to the server, so the test waits
        // until reportKinds lists it.
        assertTrue(waitFor(() -> stubserver.ShopServer.reportKinds().contains("share"), 5000));
    }
}
