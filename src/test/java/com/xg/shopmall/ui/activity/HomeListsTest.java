package com.xg.shopmall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.TaobaoDetailEntity;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.home.SearchActivity;
import com.xg.shopmall.ui.home.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;

import app.databinding.PageNavigator;
import app.home.NewSpecialFragment;
import app.settings.AppConfig;
import app.viewmodel2.NavViewModel;
import stubserver.ServerState;
import stubserver.ShopServer;

/** The list screens the home feed and the goods pages lead to: topics, same-style goods, a shop's goods, subject lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest extends ServerTestBase {

    /** Goods enough for a topic section that, with the topic's other section, its list has two pages (10 + 5). */
    private static final String[] MANY = {"600001", "600002", "600003", "600004", "600005", "600006", "600007", "600008", "600009", "600010", "600017", "600018"};

    private static Set<String> ids(List<ItemInfo> data) {
        Set<String> out = new HashSet<>();
        for (ItemInfo i : data) {
            if (i.getSource_id() != null) {
                out.add(i.getSource_id());
            }
        }
        return out;
    }

    /** The page names of the exposure rows uploaded after the first `from` uploads. */
    private static Set<String> exposedPages(int from) {
        Set<String> out = new HashSet<>();
        List<JsonObject> uploads = ServerState.reports("stat/exposure_goods");
        for (JsonObject upload : uploads.subList(from, uploads.size())) {
            for (JsonElement row : JsonParser.parseString(upload.get("data").getAsString()).getAsJsonArray()) {
                JsonElement page = row.getAsJsonObject().get("exposure_page");
                out.add(page == null ? null : page.getAsString());
            }
        }
        return out;
    }

    /** Starts the screen that a PageNavigator call on a plain screen asks for. */
    private static <T extends Activity> T open(Class<T> screen, java.util.function.Consumer<Activity> navigate) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        navigate.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A topic page has one tab per topic section, each listing that section's goods. */
    @Test
    public void topicPageHasATabPerSection() {
        NewSpecialActivity topic = open(NewSpecialActivity.class, a -> PageNavigator.openNewSpecialActivity(a, "夏日清凉专场", "t1"));
        assertTrue(until(() -> topic.titles.size() == 2, 10000));
        assertEquals(List.of("清凉穿搭", "解暑茶饮"), topic.titles);
        NewSpecialFragment first = (NewSpecialFragment) topic.fragments.get(0);
        assertTrue(until(() -> first.goodsAdapter != null && ids(first.goodsAdapter.getData()).size() > 0, 10000));
        assertEquals(Set.of("600001", "600002", "600003", "600004"), ids(first.goodsAdapter.getData()));
    }

    /** A topic whose first label is long and whose second is empty still shows its header and goods. */
    @Test
    public void topicHeaderTakesALongFirstLabel() {
        String[] before = ServerState.topicLabels("t1", "夏日清凉全场满减包邮限时特惠", "", "包邮");
        try {
            NewSpecialActivity topic = open(NewSpecialActivity.class, a -> PageNavigator.openNewSpecialActivity(a, "夏日清凉专场", "t1"));
            assertTrue(until(() -> topic.titles.size() == 2, 10000));
            NewSpecialFragment first = (NewSpecialFragment) topic.fragments.get(0);
            assertTrue(until(() -> first.goodsAdapter != null && ids(first.goodsAdapter.getData()).size() > 0, 10000));
            assertEquals("夏日清凉全场满减包邮限时特惠", first.headerBinding7.thirdButton.getText().toString());
        } finally {
            ServerState.topicLabels("t1", before);
        }
    }

    /** The other two topic styles list all the topic's goods. */
    @Test
    public void topicStylesTwoAndThreeListTheTopicGoods() {
        Set<String> all = Set.of("600017", "600018", "600019", "600020", "600021", "600022");
        NewSpecialActivity2 two = open(NewSpecialActivity2.class, a -> PageNavigator.openNewSpecialActivity2(a, "居家好物", "t2"));
        assertTrue(until(() -> ids(two.goodsAdapter.getData()).size() > 0, 10000));
        assertEquals(all, ids(two.goodsAdapter.getData()));
        // the top goods' rating as the app words it
        assertTrue(two.bindingView.firstButton.getText().toString(), two.bindingView.firstButton.getText().toString().matches("\\d+%好评"));
        NewSpecialActivity3 three = open(NewSpecialActivity3.class, a -> PageNavigator.openNewSpecialActivity3(a, "居家好物", "t2"));
        assertTrue(until(() -> three.goodsAdapter != null && ids(three.goodsAdapter.getData()).size() > 0, 10000));
        assertEquals(all, ids(three.goodsAdapter.getData()));
    }

    /** Closed, topic style two stops its exposure timer's thread. */
    @Test
    public void topicStyleTwoClosedStopsItsExposureTimer() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openNewSpecialActivity2(from, "居家好物", "t2");
        ActivityController<NewSpecialActivity2> screen = Robolectric.buildActivity(NewSpecialActivity2.class, shadowOf(from).getNextStartedActivity()).setup();
        Timer timer = screen.get().timer;
        closeScreen(screen);
        assertCancelled(timer);
    }

    /** The same-style list shows the goods of the same level-3 category, without the goods itself. */
    @Test
    public void sameStyleListShowsSimilarGoods() {
        RecommendedListActivity list = open(RecommendedListActivity.class, a -> PageNavigator.openRecommendedList(a, "600011"));
        assertTrue(until(() -> ids(list.goodsAdapter.getData()).size() > 0, 10000));
        assertEquals(Set.of("600012"), ids(list.goodsAdapter.getData()));
    }

    /** A shop found by a search opens the shop's goods list. */
    @Test
    public void shopFromSearchOpensItsGoods() {
        Activity from = Robolectric.buildActivity(SearchActivity.class).setup().get();
        PageNavigator.openSearchResult(from, "耳机", 0);
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertTrue(until(() -> result.shopDataList != null && result.headerBinding.viewPager.getChildCount() > 0, 10000));
        result.headerBinding.viewPager.getChildAt(0).performClick();
        Intent intent = shadowOf(result).getNextStartedActivity();
        assertEquals(ShopListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("s3", intent.getStringExtra("id"));
        ShopListActivity shop = Robolectric.buildActivity(ShopListActivity.class, intent).setup().get();
        assertTrue(until(() -> ids(shop.adapter.getData()).size() > 0, 10000));
        assertEquals(Set.of("600011", "600012", "600013", "600014", "600015", "600016"), ids(shop.adapter.getData()));
    }

    /** A shop whose card has a name but no picture opens with its name and goods. */
    @Test
    public void shopWithoutAPictureOpensItsGoods() {
        TaobaoDetailEntity.ResultEntity.ShopItemEntity card = new TaobaoDetailEntity.ResultEntity.ShopItemEntity();
        card.setTitle("极客数码专营店");
        ShopListActivity shop = open(ShopListActivity.class, a -> PageNavigator.openShopList(a, "s3", 2, card));
        assertEquals("极客数码专营店", shop.headerBinding.tvPrice.getText().toString());
        assertTrue(until(() -> ids(shop.adapter.getData()).size() > 0, 10000));
    }

    /** A subject list shows the subject's goods. */
    @Test
    public void subjectListShowsItsGoods() {
        SpecialListActivity list = open(SpecialListActivity.class, a -> PageNavigator.openSpecialList(a, "t1"));
        assertTrue(until(() -> ids(list.goodsAdapter.getData()).size() > 0, 10000));
        assertEquals(Set.of("600001", "600002", "600003", "600004", "600009", "600010"), ids(list.goodsAdapter.getData()));
    }

    /** With exposure reports on, topic styles two and three report what they show under the topic's page name. */
    @Test
    @Config(qualifiers = "h1400dp")
    public void topicStylesTwoAndThreeReportExposuresUnderTheirPageName() {
        new NavViewModel(RuntimeEnvironment.getApplication()).checkUpdateFlag();
        assertTrue(waitFor(() -> AppConfig.getExposureSeconds() > 0, 5000));
        int before = ServerState.reports("stat/exposure_goods").size();
        open(NewSpecialActivity3.class, a -> PageNavigator.openNewSpecialActivity3(a, "居家好物", "t2"));
        assertTrue(until(() -> ServerState.reports("stat/exposure_goods").size() > before, 10000));
        assertEquals(Set.of("活动专题-居家好物"), exposedPages(before));
        int three = ServerState.reports("stat/exposure_goods").size();
        open(NewSpecialActivity2.class, a -> PageNavigator.openNewSpecialActivity2(a, "居家特惠", "t2"));
        assertTrue(until(() -> ServerState.reports("stat/exposure_goods").size() > three, 10000));
        assertEquals(Set.of("活动专题-居家特惠"), exposedPages(three));
    }

    /** Topic style three, whose list has a header row, reports the goods whose rows show at least half. */
    @Test
    @Config(qualifiers = "h1400dp")
    public void topicStyleThreeReportsTheGoodsItShows() {
        new NavViewModel(RuntimeEnvironment.getApplication()).checkUpdateFlag();
        assertTrue(waitFor(() -> AppConfig.getExposureSeconds() > 0, 5000));
        int before = ServerState.reports("stat/exposure_goods").size();
        NewSpecialActivity3 three = open(NewSpecialActivity3.class, a -> PageNavigator.openNewSpecialActivity3(a, "居家好物", "t2"));
        assertTrue(until(() -> ServerState.reports("stat/exposure_goods").size() > before, 10000));
        Set<String> exposed = new HashSet<>();
        for (JsonElement row : JsonParser.parseString(ServerState.reports("stat/exposure_goods").get(before).get("data").getAsString()).getAsJsonArray()) {
            exposed.add(row.getAsJsonObject().get("source_id").getAsString());
        }
        Set<String> shown = new HashSet<>();
        List<ItemInfo> data = three.goodsAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            RecyclerView.ViewHolder row = three.bindingView.recyclerView.findViewHolderForAdapterPosition(three.goodsAdapter.getHeaderLayoutCount() + i);
            Rect visible = new Rect();
            if (row != null && row.itemView.getLocalVisibleRect(visible) && visible.height() * 2 >= row.itemView.getHeight()) {
                shown.add(data.get(i).getSource_id());
            }
        }
        assertEquals(shown, exposed);
    }

    /** Once topic style two has loaded its next page, the offset its header follows grows as far as the list moves. */
    @Test
    public void topicStyleTwoHeaderFollowsTheListAfterTheNextPage() {
        String[] before = ServerState.topicGoods("t2", "1", MANY);
        try {
            NewSpecialActivity2 two = open(NewSpecialActivity2.class, a -> PageNavigator.openNewSpecialActivity2(a, "居家好物", "t2"));
            RecyclerView list = two.bindingView.recyclerList;
            assertTrue(until(() -> ids(two.goodsAdapter.getData()).size() == 10, 10000));
            list.scrollToPosition(two.goodsAdapter.getItemCount() - 1);
            assertTrue(until(() -> ids(two.goodsAdapter.getData()).size() == 15, 10000));
            list.scrollToPosition(0);
            assertTrue(until(() -> list.findViewHolderForAdapterPosition(0) != null, 3000));
            list.stopScroll();
            int offset = two.scrollY;
            list.scrollBy(0, 20);
            assertEquals(offset + 20, two.scrollY);
        } finally {
            ServerState.topicGoods("t2", "1", before);
        }
    }

    /** A topic list whose next page can't be had keeps its goods and says so at its end; a tap there then brings that page. */
    @Test
    public void topicStylesTwoAndThreeKeepTheirGoodsWhenTheNextPageFails() throws Exception {
        String[] before = ServerState.topicGoods("t2", "1", MANY);
        try {
            NewSpecialActivity2 two = open(NewSpecialActivity2.class, a -> PageNavigator.openNewSpecialActivity2(a, "居家好物", "t2"));
            nextPageFailsThenComes(two.bindingView.recyclerList, two.goodsAdapter);
            NewSpecialActivity3 three = open(NewSpecialActivity3.class, a -> PageNavigator.openNewSpecialActivity3(a, "居家好物", "t2"));
            nextPageFailsThenComes(three.bindingView.recyclerView, three.goodsAdapter);
        } finally {
            ServerState.topicGoods("t2", "1", before);
        }
    }

    /** Page 1 of the 15 goods comes, then the server is out of reach while the list asks for page 2, then back. */
    private static void nextPageFailsThenComes(RecyclerView list, BaseQuickAdapter<ItemInfo, ?> adapter) throws Exception {
        assertTrue(waitFor(() -> ids(adapter.getData()).size() == 10, 10000));
        ShopServer.stop();
        try {
            list.scrollToPosition(adapter.getItemCount() - 1);
            assertTrue(until(() -> endSays(list, "加载失败，请点我重试"), 10000));
            assertEquals(10, ids(adapter.getData()).size());
        } finally {
            ShopServer.start(port);
            ServerState.topicGoods("t2", "1", MANY);
        }
        list.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView.performClick();
        assertTrue(until(() -> ids(adapter.getData()).size() == 15, 10000));
    }
}
