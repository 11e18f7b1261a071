/*
 * Drives the customer-service screens through the app's own entry points against the stub server
 * from ServerTestBase, then checks the clipboard, toasts, saved files and what the server
 * recorded. One test goes from the "me" menu into ChatActivity, checks that its web page loads the
 * configured service URL, and sends feedback from the second tab. The other goes from a goods
 * detail into ChatV2Activity to copy the service ID. It then blanks the server's auction ID so
 * ChatV3Activity shows the QR code instead, and puts the ID back in a finally block. Both tests
 * store the common config first, because the screens read the service URL and IDs from AppConfig.
 */
package com.xg.shopmall.ui.activity;

import static com.xg.shopmall.ui.self.IncomeAndTracksTest.clickSelfMenu;
import static com.xg.shopmall.ui.self.IncomeAndTracksTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.self.SelfCentreTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding.PageNavigator;
import app.mall.fragment.FeedbackFragment;
import app.settings.AppConfig;
import stubserver.ServerState;

/** Customer service with feedback, the service WeChat ID or QR code: reached as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest extends ServerTestBase {

    /**
     * Searches the view tree depth-first, checking v itself before its children, and returns the
     * first view that is an instance of type. It returns null when nothing matches, including for
     * a null v, since isInstance and instanceof are both false for null. Example: a FrameLayout
     * holding a LinearLayout that holds a WebView yields that WebView after going down two levels.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            // Children are visited in index order, so a match in an earlier sibling's subtree wins
            // over one in a later sibling.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** "联系客服" in the "me" menu shows the service page of the config; its feedback tab sends the form and closes. */
    @Test
    public void serviceFromTheMeMenuShowsThePageAndSendsFeedback() throws Exception {
        SelfCentreTest.login("13811130001");
        // The config is stored before the menu click because the assertions below compare the page
        // against AppConfig's stored service URL.
        AppConfig.saveConfig(ApiFactory.getApi().fetchCommonConfig(ApiParams.signedBaseParams()).blockingFirst());
        ChatActivity chat = next(clickSelfMenu("联系客服"), ChatActivity.class);
        // The first fragment holds the service page; assertNotNull fails when its layout contains
        // no WebView at all.
        WebView web = find(chat.fragments.get(0).getView(), WebView.class);
        assertNotNull(web);
        assertTrue(AppConfig.getKefuUrl(), AppConfig.getKefuUrl().endsWith("/img/kefu_qr.png"));
        // The shadow's last loaded URL proves the page actually loaded the configured address, not
        // only that a WebView exists.
        assertEquals(AppConfig.getKefuUrl(), shadowOf(web).getLastLoadedUrl());

        withText(chat.bindingView.tabIndicator, "问题反馈").performClick();
        // The pager must be on index 1 before the fragment at index 1 is cast and filled in.
        assertEquals(1, chat.bindingView.viewPager.getCurrentItem());
        FeedbackFragment feedback = (FeedbackFragment) chat.fragments.get(1);
        // Child 2 is the third tag, so the record checked below must carry type id "3" and that
        // tag's type name.
        feedback.binding.tagLayout.getChildAt(2).performClick();
        feedback.binding.contentEdit.setText("希望能按价格筛选收藏");
        feedback.binding.actionButton.performClick();
        // no contact left: "不留了" sends it at once
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waits up to 5 seconds for the screen to start finishing before the toast and the server
        // record are read.
        assertTrue(waitFor(chat::isFinishing, 5000));
        assertEquals("感谢反馈，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        List<JsonObject> sent = ServerState.userFeedback();
        // The last entry is read, so any older feedback held in ServerState does not affect the
        // checks.
        JsonObject last = sent.get(sent.size() - 1);
        assertEquals("希望能按价格筛选收藏", last.get("qf_desc").getAsString());
        assertEquals("产品建议", last.get("qf_type").getAsString());
        assertEquals("3", last.get("qf_type_id").getAsString());
    }

    /** The service WeChat ID is copied; with no ID the QR code shows and is saved to the album. */
    @Test
    public void serviceWechatIdIsCopiedOrItsQrSaved() throws Exception {
        // from a goods' detail, as the app reaches it
        AppConfig.saveConfig(ApiFactory.getApi().fetchCommonConfig(ApiParams.signedBaseParams()).blockingFirst());
        // openDetail starts from DetailTest.host, which only DetailTest's @Before otherwise sets,
        // so this test must set it itself.
        DetailTest.host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        DetailActivity detail = DetailTest.openDetail(DetailTest.feedItem(0));
        detail.findViewById(com.xg.shopmall.R.id.rv_chat_view).performClick();
        ChatV2Activity chat = next(detail, ChatV2Activity.class);
        // The options layout becoming visible is the signal that the chat screen has what it needs
        // before the copy button is pressed.
        assertTrue(waitFor(() -> chat.bindingView.moreLayout.getVisibility() == View.VISIBLE, 5000));
        chat.bindingView.cancelRound.performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("shop_kefu01", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制微信号", ShadowToast.getTextOfLatestToast());

        // The auction service ID is blanked and its previous value kept, so the finally block can
        // restore it for later tests.
        String wx = ServerState.kefu("auction_wx", "");
        try {
            ChatV3Activity v3 = next(hostOf(PageNavigator::openChatV3), ChatV3Activity.class);
            assertTrue(waitFor(() -> v3.bindingView.roundRelativeLayout.getVisibility() == View.VISIBLE, 5000));
            assertEquals(View.GONE, v3.bindingView.relativeLayout.getVisibility());
            assertEquals("竞拍问题请联系竞拍客服", v3.bindingView.textView1.getText().toString());
            // The storage permission is granted before the click, so the save runs without a
            // permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            v3.bindingView.roundTextView1.performClick();
            assertTrue(waitFor(() -> "已保存至系统相册".equals(ShadowToast.getTextOfLatestToast()), 5000));
            // Only files whose names start with smp_ in the public Pictures directory count, and
            // exactly one non-empty file is expected.
            File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles((d, n) -> n.startsWith("smp_"));
            assertEquals(1, saved.length);
            assertTrue(saved[0].length() > 0);
        } finally {
            ServerState.kefu("auction_wx", wx);
        }
    }

    /**
     * Creates and sets up a plain activity, lets call start a screen from it, and returns it so
     * the caller can read the intent that was started.
     */
    private static android.app.Activity hostOf(java.util.function.Consumer<android.app.Activity> call) {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        call.accept(host);
        return host;
    }
}
