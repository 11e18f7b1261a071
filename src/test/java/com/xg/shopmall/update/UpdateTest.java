/*
 * Checks the update check from the settings screen when the installed version already matches the
 * one the server offers. The test raises the installed versionCode to 200, opens the settings page
 * through the app's own navigator, and taps the check item. It then waits for the "latest version"
 * toast and makes sure no AlertDialog offering an update appeared.
 */
package com.xg.shopmall.update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.appcompat.app.AlertDialog;

import com.xg.shopmall.R;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.PageNavigator;

/** The update check, answered by the server from the version the app sends. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends ServerTestBase {

    /** The app already has the version the server offers (200 in its data): it is told so, and nothing is offered. */
    @Test
    public void theLatestVersionIsToldAndNothingOffered() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // 200 is the version the server's data offers, so the check finds nothing newer.
        installed.versionCode = 200;
        // Installing the changed PackageInfo makes the app read 200 when it looks up its own
        // package.
        shadowOf(app.getPackageManager()).installPackage(installed);

        Activity self = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openSettings(self);
        // openSettings only records an intent on the plain activity, and Robolectric launches
        // nothing by itself, so that intent is built into a real SettingActivity.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(self).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.item_checkv).performClick();
        assertTrue(waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // getLatestDialog may be null; instanceof is false for null, so this passes both when no
        // dialog was shown and when a dialog of another kind was.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
