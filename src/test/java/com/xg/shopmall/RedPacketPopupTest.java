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

import app.settings.UserPrefs;
import app.util.MmkvUtils;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.self.SelfCentreTest;

/** R1: the red-packet popup on the home tab opens the user's packet into the balance. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketPopupTest extends ServerTestBase {

    private static Dialog packetDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && MainActivityTest.texts(d.getWindow().getDecorView()).contains("新人红包")) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void homePopupOpensThePacket() throws Exception {
        MainActivityTest.installWorkManager();
        MmkvUtils.putBoolean(RuntimeEnvironment.getApplication(), "config_protocol_dialog", true, "config_db");
        SelfCentreTest.login("13811130001");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.xg.shopmall", MainActivity.class.getName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        assertTrue(waitFor(() -> main.isShowSplash || main.isSplashDismissed, 10000));
        advance(4000);
        for (int i = 0; i < 12 && packetDialog() == null; i++) {
            Dialog top = ShadowDialog.getLatestDialog();
            if (top != null && top.isShowing()) {
                top.dismiss();
            }
            advance(1500);
            waitFor(() -> packetDialog() != null, 700);
        }
        Dialog d = packetDialog();
        assertNotNull("red-packet popup", d);
        View seal = d.findViewById(R.id.btn_open);
        seal.performClick();
        assertTrue(waitFor(() -> !d.isShowing(), 5000));
        UserPrefs.fetchUserInfo(main, null);
        assertTrue(waitFor(() -> "1.88".equals(UserPrefs.getCachedUserResult().getKeyong_amount()), 5000));
    }
}
