/*
 * Checks the two tabs of the cart screen against the test server. Each test starts signed in to
 * the app but signed out of Baichuan, with the tabs fragment hosted in a bare activity. The Taobao
 * tab swaps its login panel for the cart web page once the Baichuan login is done. The discount
 * tab fills after a login-status broadcast, showing the favourited goods under a shop header.
 */
package app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.TbCartInfo;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.cart.TbCartFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.settings.UserPrefs;
import stubserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CartTest extends ServerTestBase {

    AppCompatActivity host;
    CartTabsFragment cart;

    @Before
    public void showCart() {
        // Each test starts signed out of Baichuan, which the first test's check of the visible
        // login panel relies on.
        AlibcLogin.getInstance().logout(null);
        String mobile = "13800000041";
        ApiFactory.getJfhbApi().requestMobileCode(ApiParams.imgCodeParams(mobile, null, null)).blockingFirst();
        com.xg.shopmall.entity.UserEntity user = ApiFactory.getJfhbApi()
                .registerUserQuick(ApiParams.mobileCodeParams(mobile, ShopServer.smsCode(mobile))).blockingFirst();
        UserPrefs.saveLoginResult(user);
        UserPrefs.saveUserInfo(user);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        cart = new CartTabsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        // The tests index cart.fragments directly, so setup waits up to 2 s for that list to be
        // filled.
        waitFor(() -> cart.fragments.size() > 0, 2000);
    }

    @Test
    public void taobaoCartOpensAfterTheTaobaoLogin() {
        TbCartFragment tb = (TbCartFragment) cart.fragments.get(0);
        assertEquals(View.VISIBLE, tb.binding.linearLayout.getVisibility());
        // The click runs the Baichuan login; the web view loading the cart URL is the sign that
        // the login finished.
        tb.getView().findViewById(R.id.btn_auth_login).performClick();
        assertTrue(waitFor(() -> "https://h5.m.taobao.com/mlapp/cart.html".equals(shadowOf(tb.binding.webView).getLastLoadedUrl()), 10000));
        assertEquals(View.GONE, tb.binding.linearLayout.getVisibility());
    }

    @Test
    public void discountTabListsCartGoodsWithCouponsByShop() {
        // The stand-in keeps the account's favourites as its Taobao cart.
        ItemInfo item = ApiFactory.getApi().fetchRecommendGoods(ApiParams.pageIndexParams(1)).blockingFirst().getResult().getGoodsInfo().get(0);
        ApiFactory.getApi().addFavorite(ApiParams.collectParams(0, item.getSource_id(), null, null)).blockingFirst();
        // Signs in to Baichuan without going through the Taobao tab; the login-status broadcast
        // below is what makes the discount tab load.
        AlibcLogin.getInstance().showLogin(null);
        DiscountFragment discount = (DiscountFragment) cart.fragments.get(1);
        host.sendBroadcast(new Intent("action_login_status_change"));
        // Two rows are expected: the shop header at index 0 and the favourited item at index 1.
        assertTrue(waitFor(() -> discount.discountAdapter.getData().size() == 2, 10000));
        TbCartInfo.ResultEntity.ItemsEntity head = discount.discountAdapter.getData().get(0);
        assertTrue(head.isHeader);
        assertEquals(item.getSource_id(), discount.discountAdapter.getData().get(1).getSource_id());
    }
}
