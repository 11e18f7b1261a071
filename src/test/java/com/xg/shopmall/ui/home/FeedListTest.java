package com.xg.shopmall.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.shopmall.MainActivity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The home feed's list as the user moves it: scrolling near its end makes the list adapter ask the
 * feed for the next page, and pulling the top down makes the refresh layout reload the first page.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedListTest extends ServerTestBase {

    private static int goodsCount(List<ItemInfo> data) {
        int n = 0;
        for (ItemInfo i : data) {
            if (i.getSource_id() != null) {
                n++;
            }
        }
        return n;
    }

    private static void touch(SmartRefreshLayout layout, long down, int action, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100, y, 0);
        layout.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void scrollingToTheEndLoadsMoreAndPullingDownRefreshes() {
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notStarted) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(until(() -> main.homeFragment != null && main.homeFragment.fragments.size() > 0
                && ((HomeCommContentFragment) main.homeFragment.fragments.get(0)).goodsAdapter != null
                && goodsCount(((HomeCommContentFragment) main.homeFragment.fragments.get(0)).goodsAdapter.getData()) > 0, 45000));
        HomeCommContentFragment feed = (HomeCommContentFragment) main.homeFragment.fragments.get(0);
        RecyclerView list = feed.binding.recyclerView;
        assertEquals(10, goodsCount(feed.goodsAdapter.getData()));

        // the rows near the end come into view: the adapter asks the feed's listener for page 2
        list.scrollToPosition(feed.goodsAdapter.getItemCount() - 1);
        assertTrue(until(() -> goodsCount(feed.goodsAdapter.getData()) == 20, 10000));
        assertEquals(2, feed.viewModel.state);

        // back at the top, a pull past the header's height and a release reload page 1 in place of the list
        list.scrollToPosition(0);
        assertTrue(until(() -> !list.canScrollVertically(-1), 3000));
        SmartRefreshLayout refresh = feed.binding.refreshLayout;
        long down = SystemClock.uptimeMillis();
        touch(refresh, down, MotionEvent.ACTION_DOWN, 100);
        for (int y = 120; y <= 500; y += 20) {
            touch(refresh, down, MotionEvent.ACTION_MOVE, y);
        }
        touch(refresh, down, MotionEvent.ACTION_UP, 500);
        assertTrue(until(() -> goodsCount(feed.goodsAdapter.getData()) == 10, 10000));
        assertEquals(1, feed.viewModel.state);
    }
}
