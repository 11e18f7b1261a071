/*
 * Exercises the search entry and result screens against the test server. It covers hot words and
 * suggestions, keyword matching and the sort row, empty results, and stopping the exposure timer.
 * It also covers channel filtering with the login gate and next-page loading when the server is
 * stopped, returns an empty page, or gets a new keyword. Result screens are opened the way the app
 * opens them: the intent PageNavigator starts from a search activity is caught and the result
 * activity is built from it. The helpers reduce adapter data to goods rows, those with a
 * source_id, so header and other rows never count. They also wait for rows to be bound before
 * clicking them.
 */
package com.xg.shopmall.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.self.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.databinding.PageNavigator;
import stubserver.ServerState;
import stubserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends ServerTestBase {

    private static View row(RecyclerView list, int position) {
        // Polls up to 3 s because rows bind on a later layout pass; the lookup after it returns
        // the holder just found.
        assertTrue("row " + position + " laid out", until(() -> list.findViewHolderForAdapterPosition(position) != null, 3000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /**
     * Keeps adapter order, so index-based checks and positions taken from it stay valid.
     */
    private static List<ItemInfo> goods(List<ItemInfo> data) {
        List<ItemInfo> out = new ArrayList<>();
        for (ItemInfo i : data) {
            if (i.getSource_id() != null) {
                out.add(i);
            }
        }
        return out;
    }

    /**
     * Ids in adapter order, so sort results can be compared as exact lists.
     */
    private static List<String> ids(List<ItemInfo> data) {
        List<String> out = new ArrayList<>();
        for (ItemInfo i : goods(data)) {
            out.add(i.getSource_id());
        }
        return out;
    }

    /** Opens the result page the way the search entry does, for a keyword and a channel tab. */
    private static SearchResultActivity openResults(String keyword, int tab) {
        // A fresh SearchActivity serves as the starting screen on every call.
        Activity from = Robolectric.buildActivity(SearchActivity.class).setup().get();
        PageNavigator.openSearchResult(from, keyword, tab);
        Intent intent = shadowOf(from).getNextStartedActivity();
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // Returns only once a goods row has loaded; a keyword without matches would fail here
        // after 10 s, so the empty-results test builds its screen directly.
        assertTrue("results", until(() -> goods(result.goodsAdapter.getData()).size() > 0, 10000));
        return result;
    }

    /** The search entry shows the hot words and suggestions for typed text; a picked suggestion opens the results and joins the history. */
    @Test
    public void searchEntryShowsHotWordsAndSuggestionsAndOpensResults() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openSearch(home);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(until(() -> search.hotSearchList != null && search.hotSearchList.size() > 0, 10000));
        assertEquals("连衣裙", search.hotSearchList.get(0).getKeyword());
        // Each hot word gets one child view in the second flow layout.
        assertEquals(search.hotSearchList.size(), search.bindingView.tagFlowLayout2.getChildCount());

        search.bindingView.clearableEditText.setText("耳机");
        assertTrue(until(() -> search.associativeAdapter.getData().size() > 0, 10000));
        // Each suggestion row is a list of strings whose first entry is the suggested word, and it
        // must contain the typed text.
        for (Object row : search.associativeAdapter.getData()) {
            assertTrue(((List<String>) row).get(0).contains("耳机"));
        }
        String word = ((List<String>) search.associativeAdapter.getData().get(0)).get(0);
        // Clicking the first suggestion starts the results with that word in the "data" extra and
        // adds it to historyList, which makes the history flow layout visible.
        clickRow(search.bindingView.recyclerView, 0);
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(word, results.getStringExtra("data"));
        assertTrue(search.historyList.contains(word));
        assertEquals(View.VISIBLE, search.bindingView.tagFlowLayout1.getVisibility());
    }

    /** Results hold only the goods matching the keyword, and the sort row reorders them by price both ways and by sales. */
    @Test
    public void resultsMatchTheKeywordAndFollowTheSortRow() {
        SearchResultActivity result = openResults("耳机", 0);
        List<String> found = ids(result.goodsAdapter.getData());
        assertEquals(3, found.size());
        // containsAll ignores order, so this holds whatever default order the server returns.
        assertTrue(found.containsAll(List.of("600011", "600012", "600013")));

        RecyclerView list = result.bindingView.suggestRecyclerView;
        // The sort row sits at the position equal to the header count, the first position after
        // the headers.
        int sortRow = result.goodsAdapter.getHeaderLayoutCount();
        row(list, sortRow).findViewById(R.id.btn_four).performClick();
        // The first press of btn_four gives 600013, 600012, 600011; the second press below
        // reverses that to 600011, 600012, 600013.
        assertTrue(until(() -> ids(result.goodsAdapter.getData()).equals(List.of("600013", "600012", "600011")), 10000));
        row(list, sortRow).findViewById(R.id.btn_four).performClick();
        assertTrue(until(() -> ids(result.goodsAdapter.getData()).equals(List.of("600011", "600012", "600013")), 10000));
        row(list, sortRow).findViewById(R.id.btn_three).performClick();
        // btn_three gives 600011, 600013, 600012, an order unlike either price order.
        assertTrue(until(() -> ids(result.goodsAdapter.getData()).equals(List.of("600011", "600013", "600012")), 10000));
    }

    /** A keyword that matches nothing leaves an empty list with the empty view. */
    @Test
    public void keywordWithoutMatchesShowsTheEmptyView() {
        Activity from = Robolectric.buildActivity(SearchActivity.class).setup().get();
        PageNavigator.openSearchResult(from, "不存在的东西", 0);
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // Only the empty view is awaited, since no goods row ever arrives for this keyword.
        assertTrue(until(() -> result.goodsAdapter.getEmptyView() != null, 10000));
        assertEquals(0, goods(result.goodsAdapter.getData()).size());
    }

    /** Closed, the result page stops its exposure timer's thread. */
    @Test
    public void closingTheResultsStopsTheExposureTimer() {
        Activity from = Robolectric.buildActivity(SearchActivity.class).setup().get();
        PageNavigator.openSearchResult(from, "耳机", 0);
        ActivityController<SearchResultActivity> screen = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        // Taken before closing so the check runs on the timer instance the screen held.
        Timer timer = screen.get().exposureTimer;
        closeScreen(screen);
        // closeScreen and assertCancelled come from the base class; the timer must be cancelled
        // once the screen is finished.
        assertCancelled(timer);
    }

    /** The channel tab filters the goods by their platform; buying a channel-2 result asks for login first. */
    @Test
    public void channelTabFiltersAndBuyingAskForLogin() {
        SearchResultActivity result = openResults("T恤", 2);
        // Channel tab 2 leaves exactly one goods of the keyword's matches.
        assertEquals(List.of("600005"), ids(result.goodsAdapter.getData()));
        int pos = result.goodsAdapter.getData().indexOf(goods(result.goodsAdapter.getData()).get(0));
        // Data index plus header count gives the adapter position; logged out, the click shows the
        // toast and starts LoginActivity instead of a purchase.
        clickRow(result.bindingView.suggestRecyclerView, pos + result.goodsAdapter.getHeaderLayoutCount());
        assertEquals("登录后跳转购买", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    /** A next page that can't be had leaves the goods shown and says so at the end; a tap there then brings that page. */
    @Test
    public void aNextPageThatFailsKeepsTheGoodsAndComesOnATap() throws Exception {
        SearchResultActivity result = openResults("店", 0);
        assertEquals(10, goods(result.goodsAdapter.getData()).size());
        RecyclerView list = result.bindingView.suggestRecyclerView;
        // Stopping the server makes the next-page request fail; the restart in finally runs even
        // when an assertion throws, so later tests reach the same port.
        ShopServer.stop();
        try {
            list.scrollToPosition(result.goodsAdapter.getItemCount() - 1);
            // endSays, from the base class, checks the load-more row's text.
            assertTrue(until(() -> endSays(list, "加载失败，请点我重试"), 10000));
            assertEquals(10, goods(result.goodsAdapter.getData()).size());
        } finally {
            ShopServer.start(port);
        }
        // The last adapter position is the load-more row; with the server back, its click brings
        // page 2's two goods, 12 in all.
        list.findViewHolderForAdapterPosition(result.goodsAdapter.getItemCount() - 1).itemView.performClick();
        assertTrue(until(() -> goods(result.goodsAdapter.getData()).size() == 12, 10000));
    }

    /** A next page that comes back without goods (they went off sale meanwhile) ends the list below the goods shown. */
    @Test
    public void anEmptyNextPageEndsTheListBelowTheGoods() {
        SearchResultActivity result = openResults("店", 0);
        assertEquals(10, goods(result.goodsAdapter.getData()).size());
        // withdraw takes the two goods off the server and returns their records, which restock
        // puts back in finally so later tests still see them.
        List<JsonObject> taken = ServerState.withdraw("600016", "600024");
        try {
            RecyclerView list = result.bindingView.suggestRecyclerView;
            list.scrollToPosition(result.goodsAdapter.getItemCount() - 1);
            // With those two gone the second page holds no goods, so the end row shows the no-more
            // text and the 10 goods stay.
            assertTrue(until(() -> endSays(list, "没有更多数据"), 10000));
            assertEquals(10, goods(result.goodsAdapter.getData()).size());
        } finally {
            ServerState.restock(taken);
        }
    }

    /** A new keyword searched on a list that had loaded its next page lists that keyword's goods from page 1. */
    @Test
    public void aNewKeywordAfterANextPageListsItsGoodsFromPageOne() {
        SearchResultActivity result = openResults("店", 0);
        result.bindingView.suggestRecyclerView.scrollToPosition(result.goodsAdapter.getItemCount() - 1);
        // Scrolling to the end loads page 2, bringing the list to 12 goods.
        assertTrue(until(() -> goods(result.goodsAdapter.getData()).size() == 12, 10000));
        result.searchEdit.setText("耳机");
        // Firing the search IME action on the screen's own edit field runs a new search for the
        // text just set.
        result.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Exactly the new keyword's three goods means the list was replaced, not appended to the
        // old keyword's two pages.
        assertTrue(until(() -> ids(result.goodsAdapter.getData()).size() == 3
                && ids(result.goodsAdapter.getData()).containsAll(List.of("600011", "600012", "600013")), 10000));
    }
}
