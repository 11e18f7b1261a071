/*
 * Loads the app's config so feedback types exist, then opens the feedback screen through
 * PageNavigator. It walks the send button's checks in order: no type, no text, then no contact
 * with its prompt dialog. A complete send then finishes the screen. click, type and lastStarted
 * are shared helpers from LoginTest.
 */
package com.xg.shopmall.ui.self;

import static com.xg.shopmall.ui.self.LoginTest.click;
import static com.xg.shopmall.ui.self.LoginTest.lastStarted;
import static com.xg.shopmall.ui.self.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.xg.shopmall.R;
import com.xg.shopmall.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.PageNavigator;
import app.settings.AppConfig;
import app.viewmodel2.NavViewModel;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends ServerTestBase {

    /**
     * True only when the latest toast equals the text exactly; when no toast was shown, equals
     * gets null and returns false.
     */
    static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendsFeedbackWithTypeTextAndContact() {
        // The feedback types come with the app's config.
        new NavViewModel(RuntimeEnvironment.getApplication()).checkUpdateFlag();
        assertTrue(waitFor(() -> AppConfig.getFeedBack() != null && AppConfig.getFeedBack().contains("功能异常"), 10_000));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openFeedback(host);
        Intent intent = lastStarted();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();

        click(feedback, R.id.btn_ok);
        assertTrue(toast("请先选择反馈类型"));
        ViewGroup tags = feedback.findViewById(R.id.flow_feed_back);
        // Four type tags are shown, and the first one is picked.
        assertEquals(4, tags.getChildCount());
        tags.getChildAt(0).performClick();
        click(feedback, R.id.btn_ok);
        assertTrue(toast("请描述下您的反馈意见"));
        type(feedback, R.id.et_feedback_content, "搜索结果加载很慢");

        // Without a contact the screen asks for one first; "leave one" sends nothing yet.
        click(feedback, R.id.btn_ok);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Still open after the positive button, so a contact can be entered before anything is
        // sent.
        assertFalse(feedback.isFinishing());
        type(feedback, R.id.et_contact, "13600000000");
        click(feedback, R.id.btn_ok);
        // The screen finishes only after the send completes, so finishing is polled.
        assertTrue(waitFor(feedback::isFinishing, 10_000));
        // Only checks that some toast followed, not its wording.
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }
}
