package app.sonic.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.activity.DetailActivity;
import com.xg.shopmall.ui.home.SearchActivity;
import com.xg.shopmall.ui.self.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import app.settings.UserPrefs;
import stubserver.ShopServer;

/** What the app recognises on the clipboard when it comes back to the front. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardTest extends ServerTestBase {

    private ActivityController<SearchActivity> screen;

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static String clip() {
        ClipData c = clipboard().getPrimaryClip();
        return c == null || c.getItemCount() < 1 || c.getItemAt(0).getText() == null ? "" : c.getItemAt(0).getText().toString();
    }

    /** The user copies text elsewhere and comes back to the app. */
    private SearchActivity copyAndReturn(String text) {
        if (screen == null) {
            screen = Robolectric.buildActivity(SearchActivity.class).setup();
        }
        screen.pause().stop();
        clipboard().setPrimaryClip(ClipData.newPlainText(null, text));
        screen.restart().resume();
        return screen.get();
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Waits for a shown dialog holding the text (other dialogs, e.g. a reward layer, may lie on top). */
    private static Dialog dialogWith(String text, long ms) {
        Dialog[] found = new Dialog[1];
        until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        }, ms);
        return found[0];
    }

    /** A share code copied from a friend's message shows that goods in a dialog, and the clipboard is emptied. */
    @Test
    public void shareCodeShowsTheGoods() {
        copyAndReturn("￥600011￥ 复制打开App查看");
        assertNotNull("goods dialog", dialogWith("60.00元券", 10000));
        assertEquals("", clip());
    }

    /** A Taobao item link opens that item's detail; a goods title finds the goods; text that finds nothing offers a search. */
    @Test
    public void linksAndTitlesAreRecognised() {
        SearchActivity a = copyAndReturn("https://item.taobao.com/item.htm?spm=a1z10&id=600012");
        assertTrue(until(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600012", ((ItemInfo) detail.getBundleExtra("data").getParcelable("data")).getSource_id());
        assertEquals("", clip());

        copyAndReturn("法式碎花雪纺长款连衣裙女夏季新款");
        Dialog found = dialogWith("猜你想找", 10000);
        assertNotNull("goods dialog", found);
        found.dismiss();

        copyAndReturn("这是一段完全找不到任何商品的普通文字内容");
        assertNotNull("search tip dialog", dialogWith("这是一段完全找不到任何商品的普通文字内容|", 10000));
    }

    /** An order number (12-14 or 18-20 digits, or 6 characters, '-' and more) offers retrieving the order, only to a logged-in user; a bind code offers to help. */
    @Test
    public void orderNumbersAreOfferedOnlyWhenLoggedIn() {
        copyAndReturn("123456789012345678");
        assertNull(dialogWith("找回订单", 1500));
        assertEquals("123456789012345678", clip());

        ActivityController<LoginActivity> loginScreen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginScreen.get();
        String mobile = "13900001111";
        login.bindingView.phoneInput.setText(mobile);
        login.onClick(login.findViewById(R.id.tv_get_verify_code));
        assertTrue(until(() -> ShopServer.smsCode(mobile) != null, 5000));
        login.bindingView.passwordInput.setText(ShopServer.smsCode(mobile));
        login.bindingView.agreeCheckBox.setChecked(true);
        login.onClick(login.findViewById(R.id.btn_login));
        assertTrue(until(UserPrefs::isLoggedIn, 5000));
        loginScreen.pause().stop().destroy();

        copyAndReturn("123456789012345678");
        Dialog offer = dialogWith("猜你想找回订单\"123456789012345678\"", 5000);
        assertNotNull("retrieve-order dialog", offer);
        offer.dismiss();

        copyAndReturn("123456-7890123456789012");
        assertNotNull("retrieve-order dialog", dialogWith("猜你想找回订单\"123456-7890123456789012\"", 5000));

        // a friend's chongding share text carries a bind code: the app offers to help the friend
        // (once the user has closed what is open, e.g. the new-user reward layer)
        for (Dialog open : ShadowDialog.getShownDialogs()) {
            open.dismiss();
        }
        copyAndReturn("帮我冲顶赢「玫瑰花茶一罐」，冲顶码 #CDcd1-" + UserPrefs.getAccountUid() + "#");
        assertNotNull("bind dialog", dialogWith("好友邀请你助力", 5000));
        assertEquals("", clip());
    }
}
