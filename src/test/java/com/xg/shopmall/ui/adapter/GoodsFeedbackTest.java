/*
 * Starts the main screen against the test server, switches the home pager to its second channel,
 * and finds a goods card of category 101. It then opens that card's feedback panel and picks the
 * first reason, checking the panel's labels on the way. The test then checks that the card leaves
 * the adapter and that the server recorded the report. The row helper forces a measure and layout
 * pass so freshly bound view holders can be found after each change.
 */
package com.xg.shopmall.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.xg.shopmall.MainActivity;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.FeedbackLabel;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.home.HomeCommContentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.settings.AppConfig;
import stubserver.ServerState;

/** "Not interested" feedback on a goods card of the home feed. */
@RunWith(RobolectricTestRunner.class)
public class GoodsFeedbackTest extends ServerTestBase {

    @Before
    public void startWorkManager() {
        // getInstance throws IllegalStateException when WorkManager was never initialized; the
        // catch then initializes it with a default configuration, and if an earlier test already
        // did so the call simply returns.
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notStarted) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
    }

    /** The row view at the adapter position, laid out afresh (after a panel opened in it). */
    private static View row(RecyclerView list, int position) {
        // Scrolling only requests the position; the explicit measure and layout at a fixed
        // 1080x1920 bind the rows around it so findViewHolderForAdapterPosition can return one.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the position in the message when the row is still unbound after layout.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    @Test
    public void aReasonPickedOnAFeedCardRemovesItAndReportsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start path stores the feedback labels; the dresses channel shows its goods.
        assertTrue(until(() -> AppConfig.getFeedBackLabel() != null && main.homeFragment != null && main.homeFragment.fragments.size() > 1, 45000));
        main.homeFragment.binding.viewPager.setCurrentItem(1);
        HomeCommContentFragment feed = (HomeCommContentFragment) main.homeFragment.fragments.get(1);
        // The channel's goods load asynchronously after it is selected.
        assertTrue(until(() -> feed.goodsAdapter != null && feed.goodsAdapter.getData().size() > 0, 15000));
        GoodsAdapter adapter = feed.goodsAdapter;
        int index = 0;
        // A dress: its category has two labels and every goods four more, so its own come first and
        // the others fill up to five.
        while (adapter.getData().get(index).getSource_id() == null || !"101".equals(adapter.getData().get(index).getNew_cat_id2())) {
            index++;
        }
        ItemInfo goods = adapter.getData().get(index);
        // Adapter positions include header views, so the data index is shifted by the header
        // count; one header and index 3 give position 4.
        int position = index + adapter.getHeaderLayoutCount();
        RecyclerView list = feed.binding.recyclerView;
        // Kept to check that exactly one entry is removed.
        int before = adapter.getData().size();

        View card = row(list, position);
        // A channel other than the first shows two columns (HomeFragment.onPageSelected); the card's
        // "more" button opens the reasons.
        card.findViewById(R.id.btn_more).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.rv_feed_reason).getVisibility());
        // Looked up again through row because opening the panel changed the card; the reasons list
        // inside needs the fresh layout pass to be reachable.
        RecyclerView reasons = row(list, position).findViewById(R.id.recycler_feed_back);
        List<FeedbackLabel> labels = ((HomeFeedAdapter) reasons.getAdapter()).getData();
        assertEquals(5, labels.size());
        assertEquals("101", labels.get(0).getKey());
        assertEquals("101", labels.get(1).getKey());
        assertEquals("1", labels.get(4).getKey());

        FeedbackLabel picked = labels.get(0);
        // The inner reasons list gets its own pass with an AT_MOST height so it takes its content
        // height, then is laid out at that height so its first row has a view holder to click.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1080, reasons.getMeasuredHeight());
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("反馈成功，已为您优化推荐", ShadowToast.getTextOfLatestToast());
        // The card is already gone from the adapter right after the click, before the server
        // report is checked.
        assertEquals(before - 1, adapter.getData().size());
        assertFalse(adapter.getData().contains(goods));
        // The report is sent asynchronously, so the server's feedback list is polled, and the last
        // body received is the one compared.
        assertTrue(waitFor(() -> !ServerState.feedback().isEmpty(), 10000));
        JsonObject sent = ServerState.feedback().get(ServerState.feedback().size() - 1);
        assertEquals(goods.getSource_id(), sent.get("source_id").getAsString());
        assertEquals(picked.getLabel(), sent.get("label").getAsString());
    }
}
