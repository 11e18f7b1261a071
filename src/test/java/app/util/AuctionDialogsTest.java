/*
 * Tests two auction dialogs against the stub server's state: the bid dialog that
 * AdDialogs.showJingpaiDialog opens, whose amount starts at ServerState.minNextBid and is moved by
 * the reduce and add buttons, and the help dialog that SearchActivity raises when a chongding code
 * is on the clipboard as it returns to the front. The second test calls login() twice: the first
 * uid goes into the code as the friend, and the second, after a logout, is the helper whose
 * integral is spent. copyAndReturn drives the leave-and-return sequence and hands back the binding
 * of the help dialog it waits for.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.xg.shopmall.R;
import com.xg.shopmall.ui.home.SearchActivity;
import com.xg.shopmall.ui.self.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.auction.chongding.AuctionTestBase;
import app.databinding2.DialogBangdingBinding;
import app.settings.UserPrefs;
import stubserver.ServerState;

/** The bid dialog's amount (auction/jingpai_info) and the help a friend's chongding code asks for (ExchangeClickListener). */
@RunWith(RobolectricTestRunner.class)
public class AuctionDialogsTest extends AuctionTestBase {

    @Test
    public void bidDialogStartsAtTheLowestBidAndStepsByTenNotBelowIt() {
        login();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setContentView(new FrameLayout(host)); // a screen with content (the dialog watches its root for the keyboard)
        String[] submitted = new String[1];
        // The listener only stores the submitted value, so the final amount can be checked without
        // sending a bid; ServerState.auctionId turns the stub's "au3" key into the id the dialog
        // is given.
        AdDialogs.showJingpaiDialog(ServerState.auctionId("au3"), host, (value, button, dialog) -> submitted[0] = value);
        // The dialog is not taken at once: the wait passes only when the latest dialog holds the
        // amount field, for up to 10 s.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_integral) != null, 10000));
        Dialog bid = ShadowDialog.getLatestDialog();
        EditText amount = bid.findViewById(R.id.et_integral);
        long lowest = ServerState.minNextBid("au3");
        assertEquals(String.valueOf(lowest), amount.getText().toString());
        // At the lowest bid, reduce leaves the amount unchanged and shows a toast instead of going
        // below it.
        bid.findViewById(R.id.fl_reduce).performClick();
        assertEquals(String.valueOf(lowest), amount.getText().toString());
        assertEquals("竞拍积分得大于当前最高积分才能开始竞拍哦", ShadowToast.getTextOfLatestToast());
        // Each add steps by ten, so with a lowest bid of 100 two clicks give 120, and submit hands
        // "120" to the listener.
        bid.findViewById(R.id.fl_add).performClick();
        bid.findViewById(R.id.fl_add).performClick();
        bid.findViewById(R.id.btn_submit).performClick();
        assertEquals(String.valueOf(lowest + 20), submitted[0]);
    }

    @Test
    public void aFriendsChongdingCodeAsksForHelpThatSpendsTheHelpersIntegral() {
        String friend = login();
        String code = "帮我冲顶赢「玫瑰花茶一罐」，冲顶码 #CDcd1-" + friend + "#";
        ClipboardManager clipboard = (ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class).setup();

        // Logged out, "help" sends to the login screen.
        UserPrefs.logout(screen.get());
        // While logged out, the help button starts LoginActivity instead of spending anything.
        DialogBangdingBinding ask = copyAndReturn(screen, clipboard, code);
        ask.confirmButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        // The old help dialog is closed so the next copyAndReturn, which takes the first showing
        // dialog with iv_goods_pic, finds the new one.
        ShadowDialog.getLatestDialog().dismiss();

        String helper = login();
        // Balance and total are read before helping: if the balance drops from 500 to 450, spent
        // is 50, and a total of 200 must become exactly 250.
        long balance = ServerState.integral(helper);
        String chongding = ServerState.chongdingId("cd1");
        long before = ServerState.chongdingTotal(chongding, friend);
        copyAndReturn(screen, clipboard, code).confirmButton.performClick();
        assertTrue(waitFor(() -> ServerState.chongdingTotal(chongding, friend) > before, 10000));
        long spent = balance - ServerState.integral(helper);
        assertTrue(spent > 0);
        assertEquals(before + spent, ServerState.chongdingTotal(chongding, friend));
        // The common ad dialog then reports the same spent amount in its title.
        assertTrue(until(() -> AdDialogs.getCommonAdBinding() != null
                && AdDialogs.getCommonAdBinding().titleText.getText().toString().equals("投入" + spent + "积分"), 5000));
    }

    /** The user copies the text elsewhere and comes back to the app: the help dialog it offers. */
    private static DialogBangdingBinding copyAndReturn(ActivityController<SearchActivity> screen, ClipboardManager clipboard, String text) {
        // The clipboard is written while the screen is stopped, so the restart and resume read the
        // new text.
        screen.pause().stop();
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        screen.restart().resume();
        Dialog[] shown = new Dialog[1];
        // Any showing dialog with the goods picture counts, not just the latest, since another
        // dialog may lie on top.
        assertTrue(until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.iv_goods_pic) != null) {
                    shown[0] = d;
                    return true;
                }
            }
            return false;
        }, 10000));
        // findBinding on a view inside the dialog's layout gives the binding that layout was
        // inflated with.
        DialogBangdingBinding binding = DataBindingUtil.findBinding(shown[0].findViewById(R.id.iv_goods_pic));
        assertNotNull(binding);
        return binding;
    }
}
