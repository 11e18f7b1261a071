/*
 * Uses a bare AppCompatActivity as host to check two ways a Taobao page is reached. A type-15 push
 * hands its URL to a VIEW intent unless the black-user flag is set, in which case a toast takes
 * the place of the start. In the Taobao cart, the web view client catches an item link and opens
 * the app's detail screen for that item's id.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.activity.DetailActivity;
import com.xg.shopmall.ui.cart.TbCartFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.settings.UserPrefs;
import app.util.CommonUtils2;
import app.util.MmkvUtils;

/** A push (type 15) opens its page through Baichuan; an item link in the Taobao cart opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class BaichuanPageTest extends ServerTestBase {

    AppCompatActivity host;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void pushedTaobaoPageOpensThroughBaichuanButNotForABlackListedUser() {
        String page = "https://s.click.taobao.com/t?e=m%3D2%26s%3Dabc";
        PageNavigator.handlePushClick(host, "15", page, null, "", "", "", "");
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(page, opened.getDataString());

        // With a negative black-user value, the same push starts nothing and shows the weigui_user
        // string as a toast instead.
        MmkvUtils.putInt(UserPrefs.KEY_BLACK_USER, -10);
        PageNavigator.handlePushClick(host, "15", page, null, "", "", "", "");
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(CommonUtils2.getString(R.string.weigui_user), ShadowToast.getTextOfLatestToast());
        // Resets the flag so that later pushes in the run are not blocked.
        MmkvUtils.putInt(UserPrefs.KEY_BLACK_USER, 0);
    }

    @Test
    public void anItemLinkInTheTaobaoCartOpensItsDetail() {
        // Signed in before the cart fragment is created, and signed out again at the end so that
        // other tests start signed out.
        AlibcLogin.getInstance().showLogin(null);
        TbCartFragment cart = new TbCartFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        WebView web = cart.binding.webView;
        // A true result means the client handled the link itself; the id query parameter 600012
        // becomes the source id of the item passed to the detail screen.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://item.taobao.com/item.htm?id=600012&spm=a1"));
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600012", ((ItemInfo) detail.getBundleExtra("data").getParcelable("data")).getSource_id());
        AlibcLogin.getInstance().logout(null);
    }
}
