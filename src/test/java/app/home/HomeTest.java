package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.MainActivity;
import com.xg.shopmall.entity.GoodsEntity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.activity.DetailActivity;
import com.xg.shopmall.ui.category.CategoryActivity;
import com.xg.shopmall.ui.home.HomeCommContentFragment;
import com.xg.shopmall.ui.home.SearchActivity;
import com.xg.shopmall.ui.self.LoginActivity;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.util.WebSocketManager;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerTestBase {

    private MainActivity main;

    /** The build's manifest does not start WorkManager's own initializer under the test runner: start it as it would. */
    @Before
    public void startWorkManager() {
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notStarted) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
    }

    /** Starts the app as the launcher does and waits until the home tab shows its first feed. */
    private HomeCommContentFragment startHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("home feed loaded", until(() -> main.homeFragment != null && main.homeFragment.fragments.size() > 0
                && feed(0).goodsAdapter != null && feed(0).goodsAdapter.getData().size() > 0, 45000));
        return feed(0);
    }

    private HomeCommContentFragment feed(int i) {
        return (HomeCommContentFragment) main.homeFragment.fragments.get(i);
    }

    /** Taps the row shown at an adapter position, once the list has laid it out. */
    private static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        assertTrue("row " + position + " laid out", until(() -> list.findViewHolderForAdapterPosition(position) != null, 3000));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static List<ItemInfo> goods(List<ItemInfo> data) {
        List<ItemInfo> out = new ArrayList<>();
        for (ItemInfo i : data) {
            if (i.getSource_id() != null) {
                out.add(i);
            }
        }
        return out;
    }

    /** The home tab shows the server's channel tabs and the first channel's feed, best sellers first. */
    @Test
    public void homeTabShowsChannelsAndTheRecommendedFeed() {
        HomeCommContentFragment first = startHome();
        assertEquals(List.of("精选", "女装", "食品", "数码", "家居"), main.homeFragment.titles);
        List<ItemInfo> page = goods(first.goodsAdapter.getData());
        assertEquals(10, page.size());
        for (int i = 1; i < page.size(); i++) {
            assertTrue(Long.parseLong(page.get(i - 1).getBuyNum()) >= Long.parseLong(page.get(i).getBuyNum()));
        }
        // header blocks of page 1: category icons and the editors' picks
        assertEquals(View.VISIBLE, first.binding2.getRoot().getVisibility());
        assertEquals(View.VISIBLE, first.binding2.brandList.getVisibility());
        assertEquals(3, first.editAdapter.getData().size());
    }

    /** Load-more appends page after page and stops at the server's last page. */
    @Test
    public void feedPagingStopsAtTheLastPage() {
        HomeCommContentFragment first = startHome();
        for (int i = 0; i < 5; i++) {
            int before = first.goodsAdapter.getData().size();
            first.onLoadMoreRequested();
            until(() -> first.goodsAdapter.getData().size() > before || first.viewModel.title == null || first.viewModel.title.isEmpty(), 5000);
        }
        List<ItemInfo> all = goods(first.goodsAdapter.getData());
        HashSet<String> ids = new HashSet<>();
        for (ItemInfo i : all) {
            ids.add(i.getSource_id());
        }
        assertEquals(24, all.size());
        assertEquals(24, ids.size());
        assertEquals(3, first.viewModel.state);
    }

    /** A channel tab other than the first loads only goods of that category. */
    @Test
    public void categoryChannelShowsOnlyItsGoods() {
        startHome();
        main.homeFragment.binding.viewPager.setCurrentItem(2);
        HomeCommContentFragment food = feed(2);
        assertTrue(until(() -> food.goodsAdapter != null && goods(food.goodsAdapter.getData()).size() > 0, 10000));
        for (ItemInfo i : goods(food.goodsAdapter.getData())) {
            assertEquals("食品", i.getNew_cat_name());
        }
    }

    /** A tap on a feed goods opens its detail; a tap on a category icon opens the category tree at it. */
    @Test
    public void feedTapsOpenDetailAndCategory() {
        HomeCommContentFragment first = startHome();
        ItemInfo top = goods(first.goodsAdapter.getData()).get(0);
        int pos = first.goodsAdapter.getData().indexOf(top);
        clickRow(first.binding.recyclerView, pos + first.goodsAdapter.getHeaderLayoutCount());
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        ItemInfo sent = detail.getBundleExtra("data").getParcelable("data");
        assertEquals(top.getSource_id(), sent.getSource_id());

        first.binding.recyclerView.scrollToPosition(0);
        RecyclerView icons = first.binding2.brandList;
        GoodsEntity.Huodong icon = (GoodsEntity.Huodong) ((com.chad.library.adapter.base.BaseQuickAdapter) icons.getAdapter()).getData().get(1);
        clickRow(icons, 1);
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("2", category.getStringExtra("catid"));
        assertEquals("食品", icon.getName());
    }

    /** The header's search box, category icon and (logged out) message bell. */
    @Test
    public void headerShortcutsOpenSearchCategoryAndLogin() {
        startHome();
        main.homeFragment.binding.roundTextView.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.homeFragment.binding.imageView3.performClick();
        assertEquals(CategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.homeFragment.binding.imageView1.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Goods pushed over the socket are inserted into the visible feed at their position on the next resume. */
    @Test
    public void socketPushedGoodsIsInsertedIntoTheFeed() {
        // an announced red packet would take the place of the pushed goods before the resume hands it on
        stubserver.ServerState.holdGrabs();
        HomeCommContentFragment first = startHome();
        assertTrue("splash over", until(() -> main.socketListener != null, 15000));
        android.app.Instrumentation ins = new android.app.Instrumentation();
        ins.callActivityOnPause(main);
        ins.callActivityOnResume(main);
        assertNotNull(WebSocketManager.listener);
        WebSocketManager.listener.onMessage("{\"title\":\"刚刚有人买了\",\"content\":{\"source_id\":\"999001\",\"title\":\"推送的商品\",\"position\":2}}");
        ins.callActivityOnPause(main);
        ins.callActivityOnResume(main);
        assertTrue(until(() -> first.goodsAdapter.getData().size() > 2
                && "999001".equals(first.goodsAdapter.getData().get(2).getSource_id()), 10000));
        assertEquals("刚刚有人买了", first.goodsAdapter.getData().get(2).getTopTitle());
    }
}
