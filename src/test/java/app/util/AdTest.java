package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.xg.shopmall.R;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.activity.SonicWebViewActivity;
import com.xg.shopmall.ui.self.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding.PageNavigator;
import app.settings.UserPrefs;
import stubserver.ShopServer;

/** With no ad to be had, the ad dialogs show without their ad card and the reward video tells the user. */
@RunWith(RobolectricTestRunner.class)
public class AdTest extends ServerTestBase {

    /** A new user signs up through the login screen; the server answers with the registration layer. */
    static void signUp(String mobile) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openLoginWithType(host, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        login.findViewById(R.id.tv_get_verify_code).performClick();
        assertTrue(waitFor(() -> ShopServer.smsCode(mobile) != null, 10_000));
        ((EditText) login.findViewById(R.id.et_verify)).setText(ShopServer.smsCode(mobile));
        login.findViewById(R.id.cb_agree).performClick();
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(waitFor(UserPrefs::isLoggedIn, 10_000));
    }

    @Test
    public void registrationLayerShowsWithoutItsAdCardAndItsVideoReportsNoAd() {
        signUp("13800000071");
        assertNotNull(UserPrefs.getRegistLayer());

        // The next screen the user reaches shows the layer once, without an ad card.
        Intent page = new Intent().putExtra("url", "http://127.0.0.1:" + port + "/page/help.html");
        SonicWebViewActivity screen = Robolectric.buildActivity(SonicWebViewActivity.class, page).setup().get();
        assertTrue(waitFor(() -> AdDialogs.getCommonAdDialog() != null && AdDialogs.getCommonAdDialog().isShowing(), 5_000));
        assertNull(UserPrefs.getRegistLayer());
        assertEquals(0, AdDialogs.getCommonAdBinding().adCard.getChildCount());
        assertNull(BannerAdManager.getInstance().consumeBannerAd());

        // Its button plays the rewarded video: none can be loaded, and the user is told so.
        AdDialogs.getCommonAdBinding().loadingButton.performClick();
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("广告加载失败"), 5_000));
        assertTrue(AdDialogs.getCommonAdDialog().isShowing());
    }
}
