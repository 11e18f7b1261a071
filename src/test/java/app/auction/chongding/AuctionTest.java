/*
 * Robolectric tests open the auction screen on a chosen tab through PageNavigator: 1 is all
 * auctions, 3 the user's auctions and 4 chongding. They wait for the fragments to load rows, click
 * row buttons and the bid dialog, and check both the views and the server's recorded state:
 * integral balance, high bid, bid count and chongding totals. Spec ids such as "au2" or "cd3" name
 * server entries, and ServerState.auctionId and chongdingId turn them into the ids the rows carry.
 * Every wait that must succeed has its boolean result asserted.
 */
package app.auction.chongding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.AuctionInfo;
import com.xg.shopmall.ui.activity.AuctionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import com.xg.shopmall.entity.AuctionRaking;
import com.xg.shopmall.entity.ChongDingInfo;
import com.xg.shopmall.ui.auction.ChongDingDetailActivity;
import com.xg.shopmall.ui.home.HomeAuctionInnerFragment;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding.PageNavigator;
import stubserver.ServerState;

/**
 * open, login, find, row, advance and waitFor come from the AuctionTestBase hierarchy.
 */
@RunWith(RobolectricTestRunner.class)
public class AuctionTest extends AuctionTestBase {

    /** The "all auctions" list of the hall (nav 1). */
    private static AuctionFragment allList(AuctionActivity screen) {
        // The fragment may not be attached yet, so the lookup is awaited and then repeated to get
        // the instance. navType "1" picks the all-auctions list among several AuctionFragment
        // instances.
        assertTrue(waitFor(() -> find(screen.getSupportFragmentManager(), AuctionFragment.class, f -> "1".equals(f.navType)) != null, 10000));
        AuctionFragment list = find(screen.getSupportFragmentManager(), AuctionFragment.class, f -> "1".equals(f.navType));
        // Rows arrive with a network answer, so the list is returned only once its adapter holds
        // at least one row.
        assertTrue(waitFor(() -> list.adapter != null && list.adapter.getData().size() > 0, 10000));
        return list;
    }

    private static int indexOf(AuctionFragment list, String specId) {
        // Rows carry server ids, so the spec id is mapped first; a missing row fails the test and
        // names that id.
        String id = ServerState.auctionId(specId);
        for (int i = 0; i < list.adapter.getData().size(); i++) {
            if (id.equals(((AuctionInfo.Auction.AuctionItem) list.adapter.getData().get(i)).getId())) {
                return i;
            }
        }
        throw new AssertionError("no row " + id);
    }

    /** Clicks "bid" on the row and, once the bid dialog has come, submits the amount it offers; returns that amount. */
    private static long bid(AuctionActivity screen, AuctionFragment list, String specId, int raises) {
        // advance(1600) and an always-false 500 ms wait let pending work settle before the click;
        // the wait serves only as a pause.
        advance(1600);
        waitFor(() -> false, 500);
        // The latest dialog is remembered so the wait below can tell a newly opened bid dialog
        // from an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        row(list.binding.recyclerView, indexOf(list, specId)).findViewById(R.id.btn_jingpai).performClick();
        // On timeout the failure message is the latest toast text, which shows why no dialog
        // opened.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(), 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each fl_add click raises the offer. The amount is read from et_integral after the
        // raises, so the value returned is the one submitted.
        for (int i = 0; i < raises; i++) {
            dialog.findViewById(R.id.fl_add).performClick();
        }
        // parseLong fails the test if the field does not hold a plain integer.
        long amount = Long.parseLong(((EditText) dialog.findViewById(R.id.et_integral)).getText().toString());
        dialog.findViewById(R.id.btn_submit).performClick();
        return amount;
    }

    @Test
    public void auctionHallListsLiveAuctionsAndSubscribesToTheSocket() {
        AuctionActivity screen = open(AuctionActivity.class, from -> PageNavigator.openAuction(from, 1));
        AuctionFragment list = allList(screen);
        View first = row(list.binding.recyclerView, indexOf(list, "au1"));
        assertEquals("降噪蓝牙耳机", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // After advancing, the server must report at least one watcher, meaning the screen
        // subscribed to the auction socket.
        advance(1600);
        assertTrue(waitFor(() -> ServerState.auctionWatchers() > 0, 5000));
    }

    @Test
    public void aBidSpendsIntegralAndRaisesThePriceShownLive() {
        // Bot bids are held so that no other bid moves the high price or the balance during the
        // test.
        ServerState.holdBots();
        String uid = login();
        long balance = ServerState.integral(uid);
        AuctionActivity screen = open(AuctionActivity.class, from -> PageNavigator.openAuction(from, 1));
        AuctionFragment list = allList(screen);
        // Zero raises submits the amount the dialog offers unchanged.
        long amount = bid(screen, list, "au2", 0);
        // The bid counts as accepted once the server's high bid equals the amount, and exactly
        // that amount must leave the balance.
        assertTrue(waitFor(() -> ServerState.auctionHigh("au2") == amount, 10000));
        assertEquals(balance - amount, ServerState.integral(uid));
        // The row's price view changes live, so it is awaited rather than read once.
        assertTrue(waitFor(() -> String.valueOf(amount).equals(((TextView) row(list.binding.recyclerView, indexOf(list, "au2"))
                .findViewById(R.id.tv_cur_auction_integtral)).getText().toString()), 10000));
    }

    @Test
    public void aBidAboveTheBalanceIsRefusedWithTheTipsDialog() {
        // no bot bids meanwhile: the bid count on au1 is compared
        ServerState.holdBots();
        String uid = login();
        long balance = ServerState.integral(uid);
        AuctionActivity screen = open(AuctionActivity.class, from -> PageNavigator.openAuction(from, 1));
        AuctionFragment list = allList(screen);
        // Bid count before bidding; a refused bid must leave it unchanged.
        int bids = ServerState.auctionBids("au1");
        long amount = bid(screen, list, "au1", 1);
        // One raise must push the offer past the balance, or the refusal below would not be
        // tested.
        assertTrue(amount + " > " + balance, amount > balance);
        // The refusal shows as a dialog with a btn_right view; the toast text is only the failure
        // message on timeout.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.btn_right) != null;
        }, 10000));
        // A refused bid spends no integral.
        assertEquals(balance, ServerState.integral(uid));
        assertEquals(bids, ServerState.auctionBids("au1"));
    }

    @Test
    public void myAuctionsListTheAuctionsTheUserBidOn() {
        String uid = login();
        // The bid is placed through the API at the minimum next bid, so only the "my auctions"
        // list is under test.
        ApiFactory.getJfhbApi().submitUserAuction(ApiParams.integralAuctionParams(String.valueOf(ServerState.minNextBid("au2")),
                ServerState.auctionId("au2"))).blockingFirst();
        AuctionActivity screen = open(AuctionActivity.class, from -> PageNavigator.openAuction(from, 3));
        // Tab 3 hosts HomeAuctionInnerFragment; its pages exist only after loading, so their
        // presence is awaited.
        assertTrue(waitFor(() -> find(screen.getSupportFragmentManager(), HomeAuctionInnerFragment.class, f -> f.pageFragments != null) != null, 10000));
        HomeAuctionInnerFragment inner = find(screen.getSupportFragmentManager(), HomeAuctionInnerFragment.class, f -> true);
        // The last pager page holds the user's own auctions; false turns off smooth scrolling.
        inner.binding.viewPager.setCurrentItem(inner.pageFragments.size() - 1, false);
        // nav "0" picks the user's list among the AuctionFragment3 instances.
        assertTrue(waitFor(() -> find(screen.getSupportFragmentManager(), AuctionFragment3.class, f -> "0".equals(f.nav)) != null, 10000));
        AuctionFragment3 mine = find(screen.getSupportFragmentManager(), AuctionFragment3.class, f -> "0".equals(f.nav));
        assertTrue(waitFor(() -> mine.adapter != null && mine.adapter.getData().size() > 0, 10000));
        // Exactly one auction is listed: the one bid on above.
        assertEquals(1, mine.adapter.getData().size());
        assertEquals(ServerState.auctionId("au2"), ((AuctionInfo.Auction.AuctionItem) mine.adapter.getData().get(0)).getId());
    }

    /**
     * Returns the first ChongDingFragment whose adapter already holds rows, waiting up to 10000 ms
     * for one.
     */
    private static ChongDingFragment chongdingList(AuctionActivity screen) {
        assertTrue(waitFor(() -> find(screen.getSupportFragmentManager(), ChongDingFragment.class, f -> f.adapter != null
                && f.adapter.getData().size() > 0) != null, 10000));
        return find(screen.getSupportFragmentManager(), ChongDingFragment.class, f -> f.adapter != null && f.adapter.getData().size() > 0);
    }

    @Test
    public void chongdingPageListsTheRunningChongdings() {
        AuctionActivity screen = open(AuctionActivity.class, from -> PageNavigator.openAuction(from, 4));
        advance(400);
        ChongDingFragment list = chongdingList(screen);
        // Exactly three rows must be listed, and the first must show its tv_chongding_text.
        assertEquals(3, list.adapter.getData().size());
        View first = row(list.binding.recyclerView, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_chongding_text).getVisibility());
    }

    @Test
    public void joiningAChongdingSpendsIntegralAndRaisesItsProgress() {
        String uid = login();
        long balance = ServerState.integral(uid);
        AuctionActivity screen = open(AuctionActivity.class, from -> PageNavigator.openAuction(from, 4));
        advance(400);
        ChongDingFragment list = chongdingList(screen);
        int index = 0;
        // Walks to the first row of chongding type 2. A list without one runs past its end, and
        // the throw fails the test.
        while (((ChongDingInfo.ResultEntity.ListEntity) list.adapter.getData().get(index)).getChongding_type() != 2) {
            index++; // the kind whose page draws the progress bar
        }
        ChongDingInfo.ResultEntity.ListEntity item = (ChongDingInfo.ResultEntity.ListEntity) list.adapter.getData().get(index);
        // Robolectric records the started intent instead of launching it, so the detail screen is
        // built from that intent by hand.
        row(list.binding.recyclerView, index).findViewById(R.id.tv_button).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChongDingDetailActivity.class.getName(), detail.getComponent().getClassName());
        // setup drives the activity through create, start and resume.
        ChongDingDetailActivity page = Robolectric.buildActivity(ChongDingDetailActivity.class, detail).setup().get();
        String id = item.getId();
        // The join is awaited on the server; the integral spent must then equal the user's
        // chongding total for that id.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), waitFor(() -> ServerState.chongdingTotal(id, uid) > 0, 10000));
        long cost = balance - ServerState.integral(uid);
        assertTrue(cost > 0);
        assertEquals(cost, ServerState.chongdingTotal(id, uid));
        // This kind's detail page shows its progress view, and the button text must state that the
        // user ranks first.
        assertTrue(waitFor(() -> page.bindingView.progressView.getVisibility() == View.VISIBLE, 10000));
        assertEquals("你当前排名第一", page.bindingView.couponButton.getText().toString());
    }

    @Test
    public void chongdingDetailShowsItsRankingAndRecords() {
        String uid = login();
        String id = ServerState.chongdingId("cd3");
        // The join is made through the API before the screen opens, so the detail page must show
        // what the server recorded.
        ApiFactory.getJfhbApi().submitUserChongding(ApiParams.chongdingTypeParams(id, 1, "0")).blockingFirst();
        AuctionActivity screen = open(AuctionActivity.class, from -> PageNavigator.openAuction(from, 4));
        advance(400);
        ChongDingFragment list = chongdingList(screen);
        int index = 0;
        // Walks to the row with cd3's server id; running past the end fails the test.
        while (!id.equals(((ChongDingInfo.ResultEntity.ListEntity) list.adapter.getData().get(index)).getId())) {
            index++;
        }
        // A click on the row itself, not on tv_button, also opens the detail.
        row(list.binding.recyclerView, index).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        ChongDingDetailActivity page = Robolectric.buildActivity(ChongDingDetailActivity.class, detail).setup().get();
        assertEquals("防滑衣架20只", page.bindingView.ratingText.getText().toString());
        ChongdingRankingFragment ranking = find(page.getSupportFragmentManager(), ChongdingRankingFragment.class, f -> true);
        assertTrue(waitFor(() -> ranking.rankingAdapter != null && ranking.rankingAdapter.getData().size() > 0, 10000));
        // The ranking tab must list exactly one entry.
        assertEquals(1, ranking.rankingAdapter.getData().size());
        // Pager page 1 holds the records tab; its first record's integral must equal the user's
        // total on the server.
        page.bindingView.viewPager.setCurrentItem(1, false);
        ChongdingTabFragment records = find(page.getSupportFragmentManager(), ChongdingTabFragment.class, f -> true);
        assertTrue(waitFor(() -> records.rankingAdapter != null && records.rankingAdapter.getData().size() > 0, 10000));
        assertEquals(ServerState.chongdingTotal(id, uid), Long.parseLong(((AuctionRaking.ResultEntity.RankingEntity)
                records.rankingAdapter.getData().get(0)).getIntegral()));
    }

    @Test
    public void aRowWhoseCountdownRunsOutShowsTheEndedState() {
        AuctionActivity screen = open(AuctionActivity.class, from -> PageNavigator.openAuction(from, 1));
        AuctionFragment list = allList(screen);
        int index = indexOf(list, "au2");
        AuctionInfo.Auction.AuctionItem item = (AuctionInfo.Auction.AuctionItem) list.adapter.getData().get(index);
        View row = row(list.binding.recyclerView, index);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rv_auction_info).getVisibility());
        // The countdown is multiplied by 1000 to give milliseconds, plus 2000 ms to run past the
        // end: a countdown of 30 advances 32000.
        advance(item.getCountdown() * 1000L + 2000);
        // The row is fetched again because the list may rebind or replace its view once the state
        // changes.
        View ended = row(list.binding.recyclerView, index);
        assertEquals(View.VISIBLE, ended.findViewById(R.id.rv_auction_end).getVisibility());
        // When ended, the bid button shows the go_auction_end string.
        assertEquals(screen.getString(R.string.go_auction_end), ((TextView) ended.findViewById(R.id.btn_jingpai)).getText().toString());
    }
}
