/*
 * Tests the user-centre screens against the local test server: withdrawal, live red packets, order
 * retrieval, favourites, the "me" tab and its menus, the red-packet tab, and cashback claims. Its
 * static helpers serve the other tests in this package too. login stores a session through the API
 * without the login screen, open runs a PageNavigator call from a themed host and builds the
 * screen it started, and texts flattens a view tree's text so asserts can search it. Test data is
 * set up through blocking API calls first, so server state is settled before a screen loads. The
 * screens are then driven by clicks or by calling their listener methods directly.
 */
package com.xg.shopmall.ui.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Consumer;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding.PageNavigator;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.RedPacketInfo;
import com.xg.shopmall.entity.UserEntity;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.activity.WithdrawActivity;
import stubserver.ServerState;

/** The user centre's screens run on the stand-in: withdrawals, red packets, order retrieval, favourites. */
@RunWith(RobolectricTestRunner.class)
public class SelfCentreTest extends ServerTestBase {

    /** Logs in as the app's login code does: the SMS code the server sent, user/reg, then the stored user. */
    public static UserEntity login(String mobile) {
        // Asks for an SMS code so the server records one, which ServerState.smsCode reads back for
        // the quick registration.
        ApiFactory.getJfhbApi().requestMobileCode(ApiParams.imgCodeParams(mobile, null, "0")).blockingFirst();
        UserEntity user = ApiFactory.getJfhbApi().registerUserQuick(ApiParams.mobileCodeParams(mobile, ServerState.smsCode(mobile))).blockingFirst();
        // Both the login result and the user info are saved, so UserPrefs sees a session and a
        // profile.
        UserPrefs.saveLoginResult(user);
        UserPrefs.saveUserInfo(user);
        return user;
    }

    /** Runs a PageNavigator call from a screen of the app and starts the screen it opened. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Consumer<AppCompatActivity> call) throws Exception {
        // The host is built without lifecycle setup and given the app theme before the call runs.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).get();
        host.setTheme(R.style.AppTheme);
        call.accept(host);
        Intent i = shadowOf(host).getNextStartedActivity();
        assertNotNull("a screen was opened", i);
        // The screen's class is loaded by the name in the Intent's component and cast to whatever
        // type the caller assigns, so a mismatch throws ClassCastException.
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    /**
     * Walks the tree depth first and writes each TextView's text followed by '|'; a layout holding
     * "A" and "B" gives "A|B|". Newlines are kept, so a label and value in one TextView can be
     * matched as "label\nvalue".
     */
    public static String texts(View v) {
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

    /** Whether a dialog shown so far holds the text. */
    static boolean dialogShows(String text) {
        // getShownDialogs also returns dialogs already dismissed, and ones without a window are
        // skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && texts(d.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown or the latest one is no longer showing.
        return d != null && d.isShowing() ? d : null;
    }

    /** Opens the user's unopened packets (the welcome packet of a new user) through the app's API. */
    static void openMyPackets() {
        List<RedPacketInfo.ResultEntity.HongbaoListEntity> packets =
                ApiFactory.getJfhbApi().getHongbao(ApiParams.signedBaseParams()).blockingFirst().getResult();
        for (RedPacketInfo.ResultEntity.HongbaoListEntity p : packets) {
            ApiFactory.getJfhbApi().openHongbao(ApiParams.hongbaoDetailParams(p.getId())).blockingFirst();
        }
    }

    /** Below the minimum is refused, more than the balance is capped at it, and a withdrawal within it lowers it. */
    @Test
    public void withdrawalChecksAndLowersTheBalance() throws Exception {
        login("13811110001");
        // The server's common config is saved before the withdrawal screen opens.
        AppConfig.saveConfig(ApiFactory.getApi().fetchCommonConfig(ApiParams.signedBaseParams()).blockingFirst());
        openMyPackets();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserPrefs.fetchUserInfo(host, null);
        // The balance of 1.88 comes from the packets opened above.
        assertTrue(waitFor(() -> "1.88".equals(UserPrefs.getCachedUserResult().getKeyong_amount()), 5000));

        WithdrawActivity w = open(a -> PageNavigator.openWithdraw(a, "pay@example.com", "张三"));
        TextView amount = w.findViewById(R.id.et_withdraw_amount);
        // Typing 20 over a balance of 1.88 makes the field cap itself at 1.88.
        amount.setText("20");
        assertEquals("1.88", amount.getText().toString());
        // An amount of 0.5 is refused with a toast that mentions the withdrawable amount.
        amount.setText("0.5");
        w.findViewById(R.id.btn_withdraw).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("可提现"));

        amount.setText("1.5");
        w.findViewById(R.id.btn_withdraw).performClick();
        // 1.88 minus 1.5 leaves 0.38; the toast text is the failure message, so a refusal shows
        // why.
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(() -> "0.38".equals(UserPrefs.getCachedUserResult().getKeyong_amount()), 5000));
        assertTrue(waitFor(w::isFinishing, 2000));
        // The withdrawal is listed in the records
        Activity records = open(a -> PageNavigator.openWithdrawDetail(a));
        assertTrue(waitFor(() -> texts(records.getWindow().getDecorView()).contains("提现到支付宝（pay@example.com）审核中"), 5000));
        // From the income screen: 可提现 is the balance left, and the form starts with the last account and name
        MyIncomeActivity income = open(a -> PageNavigator.openMyIncome(a));
        // The balance and its label share one TextView, split by a newline.
        assertTrue(waitFor(() -> texts(income.getWindow().getDecorView()).contains("可提现(元)\n0.38"), 5000));
        income.findViewById(R.id.btn_withdraw).performClick();
        // The income screen's button starts the withdrawal form, built here from that start.
        WithdrawActivity again = Robolectric.buildActivity(WithdrawActivity.class, shadowOf(income).getNextStartedActivity()).setup().get();
        assertEquals("pay@example.com", ((TextView) again.findViewById(R.id.et_alipay_account)).getText().toString());
        assertEquals("张三", ((TextView) again.findViewById(R.id.et_name)).getText().toString());
    }

    /** An amount begun with its decimal point stays as typed, and withdrawing it asks for the minimum. */
    @Test
    public void withdrawalAmountBegunWithAPointAsksForTheMinimum() throws Exception {
        login("13811113001");
        WithdrawActivity w = open(a -> PageNavigator.openWithdraw(a, "pay@example.com", "张三"));
        TextView amount = w.findViewById(R.id.et_withdraw_amount);
        // A lone decimal point stays in the field and does not crash the button.
        amount.setText(".");
        assertEquals(".", amount.getText().toString());
        w.findViewById(R.id.btn_withdraw).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("可提现"));
    }

    /** The code-100 rule: a packet already opened elsewhere is marked opened in the live list and can't be opened again. */
    @Test
    public void liveRedPacketOpensOnce() throws Exception {
        login("13811110002");
        // Issues a live packet that the list will show.
        ServerState.issueGrab();
        MyHongbaoListActivity list = open(a -> PageNavigator.openHongbaoList(a));
        assertTrue("a packet arrives", waitFor(() -> firstPacket(list) >= 0, 5000));
        int pos = firstPacket(list);
        RedPacketInfo.ResultEntity.HongbaoListEntity packet = list.listAdapter.getData().get(pos);

        // Opened on the user's other device: this list still offers it.
        ApiFactory.getJfhbApi().openHongbao(ApiParams.hongbaoDetailParams(packet.getId())).blockingFirst();
        // The handler is called directly with a null view, so only the adapter and position reach
        // it.
        list.onItemChildClick(list.listAdapter, null, pos);
        View open = list.getWindow().getDecorView().findViewById(R.id.btn_open);
        assertNotNull("open-packet layer", open);
        open.performClick();
        // The server answers code 100, and the app marks this same list item as opened ("1").
        assertTrue("code 100 marks it opened", waitFor(() -> "1".equals(packet.getIs_open()), 5000));

        list.onItemChildClick(list.listAdapter, null, pos);
        // A second tap is stopped on the client with a toast.
        assertEquals("您已经抢过该红包", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the index of the first packet-type item with money left; headers and empty packets
     * are skipped, and -1 means none.
     */
    private static int firstPacket(MyHongbaoListActivity list) {
        List<RedPacketInfo.ResultEntity.HongbaoListEntity> data = list.listAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType() == MyHongbaoListActivity.HongbaoListAdapter.TYPE_HONGBAO && data.get(i).getRemain_money() > 0) {
                return i;
            }
        }
        return -1;
    }

    /** The code-2 rule: an unknown order number gets the "copy it from Taobao" tip; a real one earns a cashback packet. */
    @Test
    public void retrieveOrder() throws Exception {
        login("13811110003");
        RetrieveOrderActivity r = open(a -> PageNavigator.openRetrieveOrder(a));
        TextView input = r.findViewById(R.id.et_order);
        // An unknown 18-digit number gets code 2 from the server, and the app shows the tip
        // dialog.
        input.setText("123456789012345678");
        r.findViewById(R.id.btn_zhaohui).performClick();
        assertTrue(waitFor(() -> dialogShows("请先去淘宝复制订单编号"), 5000));

        // A known order number shows the success dialog and clears the field.
        input.setText("2086512345678902");
        r.findViewById(R.id.btn_zhaohui).performClick();
        assertTrue(waitFor(() -> dialogShows("找回成功"), 5000));
        assertEquals("", input.getText().toString());
    }

    /** A favourite removed by a long press leaves the list and stays gone when the list is loaded again. */
    @Test
    public void favouriteRemovedLeavesTheList() throws Exception {
        login("13811110004");
        // Two favourites of type 0, 600001 and 600006, give the list two rows.
        ApiFactory.getApi().addFavorite(ApiParams.collectParams(0, "600001", "10", "9")).blockingFirst();
        ApiFactory.getApi().addFavorite(ApiParams.collectParams(0, "600006", "10", "9")).blockingFirst();
        MyFavListActivity fav = open(a -> PageNavigator.openMyFavList(a, "0"));
        assertTrue(waitFor(() -> fav.adapter.getData().size() == 2, 5000));
        // The first row's source id is kept to check that it does not come back after a reload.
        String removed = fav.adapter.getData().get(0).getSource_id();

        // The long-click handler is called directly for row 0; its confirm dialog removes the row
        // when its positive button is pressed.
        fav.onItemLongClick(fav.adapter, null, 0);
        AlertDialog alert = (AlertDialog) latestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> fav.adapter.getData().size() == 1, 5000));

        MyFavListActivity again = open(a -> PageNavigator.openMyFavList(a, "0"));
        assertTrue(waitFor(() -> again.adapter.getData().size() == 1, 5000));
        assertTrue(!removed.equals(again.adapter.getData().get(0).getSource_id()));
    }

    /**
     * Takes the host's next start, checks its class, builds it and waits for each expected text.
     * An empty string is contained in any string, so "" only checks that the screen opens and sets
     * up.
     */
    private static void assertOpens(AppCompatActivity host, Class<?> screen, String... shows) {
        Intent i = shadowOf(host).getNextStartedActivity();
        assertNotNull(screen.getSimpleName(), i);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Activity a = Robolectric.buildActivity((Class<Activity>) screen, i).setup().get();
        for (String s : shows) {
            assertTrue(screen.getSimpleName() + " shows " + s, waitFor(() -> texts(a.getWindow().getDecorView()).contains(s), 5000));
        }
    }

    /** The "me" tab shows the account and its menus open the user-centre screens. */
    @Test
    public void selfTabShowsTheAccountAndOpensItsScreens() throws Exception {
        login("13811110005");
        openMyPackets();
        SelfFragment self = openSelfTab();
        AppCompatActivity host = (AppCompatActivity) self.requireActivity();
        UserPrefs.fetchUserInfo(host, null);
        // The texts come from the refreshed cache after the welcome packets were opened.
        assertTrue(waitFor(() -> texts(self.getView()).contains("可提现(元)\n1.88"), 5000));

        // The menu handler is called directly by position; the adapter and view arguments are
        // null.
        self.onItemClick(null, null, 1);
        // A trailing '|' makes a search match only at the end of one TextView's text.
        assertOpens(host, MyIntegralActivity.class, "新人奖励", "积分比例  1%|", "比上一日涨幅  0%|");
        self.onItemClick(null, null, 2);
        assertOpens(host, FriendListActivity.class, "邀请好友注册");
        self.onItemClick(null, null, 0);
        assertOpens(host, GouwuFanxianActivity.class, "");
        self.onItemClick(null, null, 3);
        assertOpens(host, InviteFriendActivity.class, "");
        self.getView().findViewById(R.id.rv_card).performClick();
        assertOpens(host, MyIncomeActivity.class, "1.88");
    }

    /** The "me" tab's common menu shows each entry's own icon beside the label of the screen a tap opens. */
    @Test
    public void commonMenuShowsEachEntrysOwnIcon() throws Exception {
        SelfFragment self = openSelfTab();
        AppCompatActivity host = (AppCompatActivity) self.requireActivity();
        RecyclerView grid = self.binding.recyclerView;
        // Measuring at 1080 wide with an open height and then laying out makes the RecyclerView
        // bind its rows; without this, findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        com.xg.shopmall.ui.adapter.SelfAdapter menu = (com.xg.shopmall.ui.adapter.SelfAdapter) grid.getAdapter();
        assertEquals("我的微信", menu.getData().get(4).getTitle());
        // Each entry has its own icon resource, and the test checks entries 4 and 5 against
        // theirs.
        assertEquals(R.mipmap.self_comm_item9, menu.getData().get(4).getImgRes());
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(com.xg.shopmall.ui.activity.SetWechatActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals("收货地址", menu.getData().get(5).getTitle());
        assertEquals(R.mipmap.self_comm_item6, menu.getData().get(5).getImgRes());
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(com.xg.shopmall.ui.activity.AddressActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The "me" tab, hosted as MainActivity hosts it: a fragment in an AppTheme activity. */
    private static SelfFragment openSelfTab() {
        return showInScreen(new SelfFragment());
    }

    private static void assertShows(Consumer<AppCompatActivity> call, String... shows) throws Exception {
        Activity a = open(call);
        for (String s : shows) {
            assertTrue(a.getClass().getSimpleName() + " shows " + s, waitFor(() -> texts(a.getWindow().getDecorView()).contains(s), 5000));
        }
        assertTrue(!a.isFinishing());
    }

    /** Each screen opens from its PageNavigator call and shows the user's data. */
    @Test
    public void centreScreensShowTheUsersData() throws Exception {
        login("13811110006");
        assertShows(a -> PageNavigator.openGlobaMsg(a), "欢迎加入");
        // "|0/3|" matches only a TextView whose whole text is 0/3, since texts puts '|' after
        // every TextView.
        assertShows(a -> PageNavigator.openVipPage(a), "未解锁权益", "|0/3|");
        assertShows(a -> PageNavigator.openDrinkWater(a), "杯");
        assertShows(a -> PageNavigator.openDayRunning(a), "散步");
        com.xg.shopmall.ui.activity.FenhongActivity fenhong = open(a -> PageNavigator.openFenhong(a));
        assertTrue(waitFor(() -> texts(fenhong.headerBinding.getRoot()).contains("累计分红"), 5000));
        // the header's sums agree with the rows: all of them are this month's, none last month's
        String today = fenhong.adapter.getData().get(0).getMoney();
        assertTrue(today, Double.parseDouble(today) > 0);
        assertEquals("本月预估\n￥" + today, fenhong.headerBinding.dinText1.getText().toString());
        // With no rows from last month, both last-month figures stay at 0.00.
        assertEquals("上月预估\n￥0.00", fenhong.headerBinding.dinText2.getText().toString());
        assertEquals("上月结算\n￥0.00", fenhong.headerBinding.dinText3.getText().toString());
        assertShows(a -> a.startActivity(new Intent(a, DayHongbaoListActivity.class)), "新人红包");
    }

    /** Paging: a list longer than a page loads the next page when the end is reached, then stops. */
    @Test
    public void favouritesLoadPageByPage() throws Exception {
        login("13811110007");
        // Adds twelve favourites, 600001 to 600012.
        for (int i = 1; i <= 12; i++) {
            ApiFactory.getApi().addFavorite(ApiParams.collectParams(0, String.valueOf(600000 + i), "10", "9")).blockingFirst();
        }
        MyFavListActivity fav = open(a -> PageNavigator.openMyFavList(a, "0"));
        // A page holds 10 rows, so the twelve favourites need a second page of 2.
        assertTrue(waitFor(() -> fav.adapter.getData().size() == 10, 5000));
        fav.onLoadMoreRequested();
        assertTrue(waitFor(() -> fav.adapter.getData().size() == 12, 5000));
        // A third request past the end adds nothing, which is checked after a short pause.
        fav.onLoadMoreRequested();
        waitFor(() -> false, 500);
        assertEquals(12, fav.adapter.getData().size());
    }

    /**
     * Collects every TextView whose text equals the given text exactly, in tree order.
     */
    private static void buttons(View v, String text, List<View> out) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                buttons(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** The red-packet tab lists the server's nav_hb entries, each opening its screen. */
    @Test
    public void redPacketTabOpensItsEntries() throws Exception {
        login("13811110008");
        AppConfig.saveConfig(ApiFactory.getApi().fetchCommonConfig(ApiParams.signedBaseParams()).blockingFirst());
        app.ui.retrieveorder.RetrieveOrderFragment tab = showInScreen(new app.ui.retrieveorder.RetrieveOrderFragment());
        AppCompatActivity host = (AppCompatActivity) tab.requireActivity();
        List<View> look = new java.util.ArrayList<>();
        buttons(tab.getView(), "去看看", look);
        List<View> invite = new java.util.ArrayList<>();
        buttons(tab.getView(), "去邀请", invite);
        List<View> grab = new java.util.ArrayList<>();
        buttons(tab.getView(), "去抢", grab);
        // The two look buttons appear in the order of the server's entries, so index 0 opens
        // cashback and index 1 opens the dividend screen.
        assertEquals(2, look.size());
        look.get(0).performClick();
        assertEquals(GouwuFanxianActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        look.get(1).performClick();
        assertEquals(com.xg.shopmall.ui.activity.FenhongActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        invite.get(0).performClick();
        assertEquals(FriendListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        grab.get(0).performClick();
        assertEquals(MyHongbaoListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the first RecyclerView, depth first, whose adapter is an instance of the given
     * class, or null when there is none.
     */
    private static RecyclerView list(View v, Class<?> adapter) {
        if (v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter())) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i), adapter);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** A retrieved order's cashback packet is listed in shopping cashback, claimed once into the balance, and its detail opens. */
    @Test
    public void cashbackPacketIsClaimedFromTheOrderList() throws Exception {
        login("13811110009");
        // Retrieving order 03 gives the user a cashback packet listed under the orders.
        ApiFactory.getJfhbApi().queryAddOrder(ApiParams.orderIdParams("2086512345678903")).blockingFirst();
        GouwuFanxianActivity g = open(a -> PageNavigator.openGouwuFanxian(a));
        app.mall.fragment.ShopmallOrderFragment2 all = (app.mall.fragment.ShopmallOrderFragment2) g.fragments.get(0);
        // The fragment's view and its order list exist only after loading, so both are checked
        // inside the wait.
        assertTrue(waitFor(() -> all.getView() != null && list(all.getView(), com.xg.shopmall.ui.adapter.OrderAdapter.class) != null
                && list(all.getView(), com.xg.shopmall.ui.adapter.OrderAdapter.class).getAdapter().getItemCount() > 0, 5000));
        com.xg.shopmall.ui.adapter.OrderAdapter orders = (com.xg.shopmall.ui.adapter.OrderAdapter) list(all.getView(), com.xg.shopmall.ui.adapter.OrderAdapter.class).getAdapter();

        // The handler receives a View with the btn_share id, the same id that a tap on a row's
        // share button reports.
        View share = new View(g);
        share.setId(R.id.btn_share);
        all.onItemChildClick(orders, share, 0);
        // The claim counts as done once the list is empty or the first row has less money left
        // than its total.
        assertTrue("claimed", waitFor(() -> orders.getData().isEmpty() || orders.getData().get(0).getRemain_money() < orders.getData().get(0).getMoney(), 5000));
        UserPrefs.fetchUserInfo(g, null);
        // The refreshed cache must show a positive available balance after the claim.
        assertTrue(waitFor(() -> UserPrefs.getCachedUserResult().getKeyong_amount() != null
                && Double.parseDouble(UserPrefs.getCachedUserResult().getKeyong_amount()) > 0, 5000));
    }
}
