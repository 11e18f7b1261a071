/*
 * Drives the category screens through the navigation calls the app uses, against the test server's
 * category data. Each test calls PageNavigator from a bare activity, takes the intent that call
 * started and builds the target activity from it. Lists are polled until the server's answer has
 * been bound. The tree test taps into a level-2 list, the second test follows that list to its
 * tabs, and the third opens a style-word list directly.
 */
package app.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.SortBean;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.activity.CategoryTwoListActivity;
import com.xg.shopmall.ui.activity.CategoryXixuanListActivity;
import com.xg.shopmall.ui.category.CategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.databinding.PageNavigator;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends ServerTestBase {

    /**
     * Polls until RecyclerView has laid out and bound the row, and fails naming the position if
     * that does not happen within 3 s.
     */
    private static View row(RecyclerView list, int position) {
        assertTrue("row " + position + " laid out", until(() -> list.findViewHolderForAdapterPosition(position) != null, 3000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Entries without a source id are skipped and repeated ids count once, so the sizes below
     * compare distinct goods.
     */
    private static Set<String> ids(List<ItemInfo> data) {
        Set<String> out = new HashSet<>();
        for (ItemInfo i : data) {
            if (i.getSource_id() != null) {
                out.add(i.getSource_id());
            }
        }
        return out;
    }

    /**
     * Set by openTree and read by tapLevelTwo to get the intent that the tap started.
     */
    private CategoryActivity screen;

    /** Opens the category tree as the home header does and waits for its categories. */
    private CategoryFragment openTree(String catId) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openCategory(home, catId);
        // The intent PageNavigator asked the bare activity to start becomes CategoryActivity's
        // launch intent, so the screen reads catId as it would in the app.
        screen = Robolectric.buildActivity(CategoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        CategoryFragment tree = (CategoryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue("categories loaded", until(() -> tree.categoryList != null, 10000));
        return tree;
    }

    /** Taps the first level-2 cell of a level-1 category in the tree and returns what it starts. */
    private Intent tapLevelTwo(CategoryFragment tree, int levelOne) {
        // Each level-1 row holds its own grid of level-2 cells; the tap goes to cell 0 of that
        // nested grid.
        RecyclerView grid = row(tree.binding.recyclerViewOne, levelOne).findViewById(R.id.recycler);
        row(grid, 0).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The category tree opens at the asked category, and a level-2 cell opens that category's goods. */
    @Test
    public void categoryTreeOpensAtTheCategoryAndOpensALevelTwoList() {
        CategoryFragment tree = openTree("3");
        assertEquals(List.of("女装", "食品", "数码", "家居"), tree.sortNames);
        assertEquals(4 + 8, tree.rightItems.size());
        // Lets the delayed scroll to catId run; the asked category is the third level-1 name, so
        // position 2 must then be laid out.
        advance(1200);
        assertTrue("scrolled to the asked category", until(() -> tree.contentLayoutManager.findViewByPosition(2) != null, 3000));

        Intent intent = tapLevelTwo(tree, 2);
        assertEquals(CategoryTwoListActivity.class.getName(), intent.getComponent().getClassName());
        SortBean.CategoryOneArrayBean.CategoryTwoArrayBean sent = intent.getParcelableExtra("data");
        // The cell sends its level-2 bean as the data extra; id 301 with parent 3 shows that the
        // tap landed under category 3.
        assertEquals("301", sent.getId());
        assertEquals("3", sent.getFid());
    }

    /** A level-2 list shows an "all" tab plus one tab per level-3 category, each holding only its goods. */
    @Test
    public void levelTwoListHasTabsPerLevelThreeCategory() {
        CategoryFragment tree = openTree("3");
        CategoryTwoListActivity list = Robolectric.buildActivity(CategoryTwoListActivity.class, tapLevelTwo(tree, 2)).setup().get();
        assertTrue(until(() -> list.titles.size() == 3, 10000));
        assertEquals(List.of("全部", "蓝牙耳机", "有线耳机"), list.titles);
        CategoryListFragment all = (CategoryListFragment) list.fragments.get(0);
        // goodsAdapter stays null until the fragment creates it, hence the null check inside the
        // poll; the first tab must hold all three goods.
        assertTrue(until(() -> all.goodsAdapter != null && ids(all.goodsAdapter.getData()).size() == 3, 10000));
        assertEquals(Set.of("600011", "600012", "600013"), ids(all.goodsAdapter.getData()));

        // Switching the pager to tab 2 lets that tab load; it must hold only 600013 of the three
        // goods.
        list.bindingView.viewPager.setCurrentItem(2);
        CategoryListFragment wired = (CategoryListFragment) list.fragments.get(2);
        assertTrue(until(() -> wired.goodsAdapter != null && ids(wired.goodsAdapter.getData()).size() > 0, 10000));
        assertEquals(Set.of("600013"), ids(wired.goodsAdapter.getData()));
    }

    /** A style-word list shows the level-2 category's goods that carry the word. */
    @Test
    public void styleWordListFiltersByTheWord() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Only two of the category's goods are expected to match the word passed here.
        PageNavigator.openCategoryXixuanList(from, "101", "1", "长裙", "连衣裙长裙", "1", "");
        CategoryXixuanListActivity list = Robolectric.buildActivity(CategoryXixuanListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertTrue(until(() -> ids(list.adapter.getData()).size() > 0, 10000));
        assertEquals(Set.of("600001", "600002"), ids(list.adapter.getData()));
    }
}
