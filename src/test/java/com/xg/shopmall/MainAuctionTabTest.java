/*
 * Drives the main screen from a launcher start to its auction tab and checks that a bid placed on
 * the server reaches the first row's price. The protocol dialog is marked accepted in MMKV before
 * launch. The test then waits for the splash flags, advances the looper clock past the splash and
 * switches the bottom navigation to item 1. It waits, in order, for the inner fragment's pages,
 * the shown page's list data and a socket watcher on the server before bidding.
 */
package com.xg.shopmall;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.xg.shopmall.entity.AuctionInfo;
import com.xg.shopmall.ui.home.HomeAuctionInnerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.auction.chongding.AuctionFragment;
import app.auction.chongding.AuctionTestBase;
import app.util.MmkvUtils;
import stubserver.ServerState;

/** As a user reaches them: the auction tab of the main screen, with prices that change live over the socket. */
@RunWith(RobolectricTestRunner.class)
public class MainAuctionTabTest extends AuctionTestBase {

    @Test
    public void auctionTabShowsTheHallAndTakesLivePrices() throws Exception {
        MainActivityTest.installWorkManager();
        MmkvUtils.putBoolean(RuntimeEnvironment.getApplication(), "config_protocol_dialog", true, "config_db");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.xg.shopmall", MainActivity.class.getName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity main = controller.get();
        // Either splash flag ends the wait; the 4000 ms advance that follows runs the delays
        // posted for that time.
        assertTrue(waitFor(() -> main.isShowSplash || main.isSplashDismissed, 10000));
        advance(4000);
        main.bindingView.navigationView.changeCurrentItem(1, true);
        assertTrue(waitFor(() -> find(main.getSupportFragmentManager(), HomeAuctionInnerFragment.class, f -> f.pageFragments != null) != null, 10000));
        HomeAuctionInnerFragment inner = find(main.getSupportFragmentManager(), HomeAuctionInnerFragment.class, f -> f.pageFragments != null);
        AuctionFragment shown = (AuctionFragment) inner.pageFragments.get(inner.binding.viewPager.getCurrentItem());
        assertTrue(waitFor(() -> shown.adapter != null && shown.adapter.getData().size() > 0, 10000));
        // The bid is placed only after the server counts at least one watcher, so the price push
        // has a socket to reach.
        assertTrue(waitFor(() -> ServerState.auctionWatchers() > 0, 5000));

        String id = ((AuctionInfo.Auction.AuctionItem) shown.adapter.getData().get(0)).getId();
        // Adding 100 to the server's minimum next bid keeps the bid valid; e.g. a minimum of 310
        // gives 410, and the row's price text must then equal exactly "410".
        long price = ServerState.minNextBid(id) + 100;
        ServerState.otherBid(id, "橙子", price);
        assertTrue(waitFor(() -> String.valueOf(price).equals(((TextView) row(shown.binding.recyclerView, 0)
                .findViewById(R.id.tv_cur_auction_integtral)).getText().toString()), 10000));
    }
}
