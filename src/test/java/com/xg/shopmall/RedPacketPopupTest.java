/*
 * Logs a user in, launches the main screen from the launcher and checks the home tab's red-packet
 * dialogs. Opening a packet closes it and credits the balance. With a second packet from a
 * retrieved order, the second dialog appears once the first closes, and both get claimed.
 * launchToPacket clears the dialogs shown before the packet, and packetDialog finds a showing
 * dialog by a text inside it.
 */
package com.xg.shopmall;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.settings.UserPrefs;
import app.util.MmkvUtils;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.self.SelfCentreTest;

/** The red-packet popup on the home tab opens the user's packet into the balance. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketPopupTest extends ServerTestBase {

    /**
     * Scans the dialogs shown so far, skips those already dismissed, and returns the first one
     * whose view tree contains the title text, or null.
     */
    private static Dialog packetDialog(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && MainActivityTest.texts(d.getWindow().getDecorView()).contains(title)) {
                return d;
            }
        }
        return null;
    }

    /** Starts the app from the launcher and closes the pop-ups before the user's red packet. */
    private static MainActivity launchToPacket() throws Exception {
        MainActivityTest.installWorkManager();
        MmkvUtils.putBoolean(RuntimeEnvironment.getApplication(), "config_protocol_dialog", true, "config_db");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.xg.shopmall", MainActivity.class.getName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        assertTrue(waitFor(() -> main.isShowSplash || main.isSplashDismissed, 10000));
        advance(4000);
        // Runs at most 12 rounds of dismissing the top dialog, advancing 1500 ms of looper time
        // and waiting up to 700 ms. The check runs before each round, so the packet dialog is
        // never dismissed once it shows.
        for (int i = 0; i < 12 && packetDialog("新人红包") == null; i++) {
            Dialog top = ShadowDialog.getLatestDialog();
            if (top != null && top.isShowing()) {
                top.dismiss();
            }
            advance(1500);
            waitFor(() -> packetDialog("新人红包") != null, 700);
        }
        return main;
    }

    @Test
    public void homePopupOpensThePacket() throws Exception {
        SelfCentreTest.login("13811130001");
        MainActivity main = launchToPacket();
        Dialog d = packetDialog("新人红包");
        assertNotNull("red-packet popup", d);
        View seal = d.findViewById(R.id.btn_open);
        seal.performClick();
        assertTrue(waitFor(() -> !d.isShowing(), 5000));
        // Reloads the user info so the cached result holds the balance after opening, compared as
        // the exact string 1.88.
        UserPrefs.fetchUserInfo(main, null);
        assertTrue(waitFor(() -> "1.88".equals(UserPrefs.getCachedUserResult().getKeyong_amount()), 5000));
    }

    /** With two packets (a retrieved order brings a cashback one): the opened one closes and the next shows and opens. */
    @Test
    public void twoPacketsOpenOneAfterTheOther() throws Exception {
        SelfCentreTest.login("13811130002");
        // The order is added before launch, so its packet already exists when the home tab loads.
        ApiFactory.getJfhbApi().queryAddOrder(ApiParams.orderIdParams("2086512345678902")).blockingFirst();
        launchToPacket();
        Dialog first = packetDialog("新人红包");
        first.findViewById(R.id.btn_open).performClick();
        // until also advances the looper clock, which the next dialog's appearance needs.
        assertTrue(until(() -> !first.isShowing() && packetDialog("购物返现") != null, 5000));
        Dialog second = packetDialog("购物返现");
        second.findViewById(R.id.btn_get).performClick();
        assertTrue(until(() -> !second.isShowing(), 5000));
        // An empty packet list from the server shows both packets were claimed.
        assertTrue(ApiFactory.getJfhbApi().getHongbao(ApiParams.signedBaseParams()).blockingFirst().getResult().isEmpty());
    }
}
