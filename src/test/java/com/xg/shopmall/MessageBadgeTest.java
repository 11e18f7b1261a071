package com.xg.shopmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.activity.GlobaMsgActivity;
import com.xg.shopmall.ui.self.SelfCentreTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.util.MmkvUtils;

/** The unread badge on the Home bell (sms/sms_red), loaded when the main screen resumes or home is shown again. */
@RunWith(RobolectricTestRunner.class)
public class MessageBadgeTest extends ServerTestBase {

    private static boolean badge(MainActivity main) {
        View dot = main.homeFragment.smsRedDot;
        return dot != null && dot.getVisibility() == View.VISIBLE;
    }

    /** Shown on a start with the user's unread messages, gone once the bell's message list is read, back with a new one. */
    @Test
    public void bellBadgeFollowsUnreadMessages() throws Exception {
        MainActivityTest.installWorkManager();
        MmkvUtils.putBoolean(RuntimeEnvironment.getApplication(), "config_protocol_dialog", true, "config_db");
        // a user who logged in on an earlier run: the count is asked for before home is added, and again after
        SelfCentreTest.login("13811140001");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.xg.shopmall", MainActivity.class.getName());
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity main = c.get();
        assertTrue(waitFor(() -> main.isShowSplash || main.isSplashDismissed, 10000));
        advance(4000);
        assertTrue(waitFor(() -> badge(main), 5000));

        // The bell opens the messages; reading them clears the badge when the main screen is back.
        shadowOf(main).clearNextStartedActivities();
        main.homeFragment.binding.imageView1.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(GlobaMsgActivity.class.getName(), open.getComponent().getClassName());
        c.pause().stop();
        GlobaMsgActivity messages = Robolectric.buildActivity(GlobaMsgActivity.class, open).setup().get();
        assertTrue(waitFor(() -> SelfCentreTest.texts(messages.getWindow().getDecorView()).contains("欢迎加入"), 5000));
        messages.finish();
        c.restart().start().resume();
        assertTrue(waitFor(() -> !badge(main), 5000));

        // A new message (an order found) shows on the bell when the user comes back to the home tab.
        ApiFactory.getJfhbApi().queryAddOrder(ApiParams.orderIdParams("2086512345678901")).blockingFirst();
        main.bindingView.navigationView.changeCurrentItem(1, true);
        main.bindingView.navigationView.changeCurrentItem(0, true);
        assertTrue(waitFor(() -> badge(main), 5000));
    }
}
