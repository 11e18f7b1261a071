package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.xg.shopmall.entity.ExposureEntity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.activity.RecommendedListActivity;
import com.xg.shopmall.ui.activity.SpecialListActivity;
import com.xg.shopmall.ui.self.MyTrackListActivity;
import com.xg.shopmall.ui.self.SelfCentreTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import app.databinding.PageNavigator;
import app.settings.AppConfig;
import app.viewmodel2.NavViewModel;
import stubserver.ServerState;
import stubserver.ShopServer;

/** A goods view recorded and the exposure records kept in LitePal until an upload takes them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class StatsReporterTest extends ServerTestBase {

    /** Runs a PageNavigator call from a plain screen and starts the screen it asks for. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Class<T> screen, Consumer<Activity> navigate) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        navigate.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static int firstGoods(List<ItemInfo> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getSource_id() != null) {
                return i;
            }
        }
        return -1;
    }

    /** Tapping goods in a list records the view (stat/detail_buy, track/add); the footprints then list it first. */
    @Test
    public void aTappedGoodsIsRecordedInTheFootprints() {
        String uid = SelfCentreTest.login("13811140001").getResult().getUid();
        int viewsBefore = ServerState.stats("stat/detail_buy");
        SpecialListActivity list = open(SpecialListActivity.class, a -> PageNavigator.openSpecialList(a, "t1"));
        assertTrue(waitFor(() -> firstGoods(list.goodsAdapter.getData()) >= 0, 10000));
        int index = firstGoods(list.goodsAdapter.getData());
        ItemInfo tapped = list.goodsAdapter.getData().get(index);
        RecyclerView rv = list.bindingView.recyclerView;
        int position = list.goodsAdapter.getHeaderLayoutCount() + index;
        assertTrue(waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null, 5000));
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();

        assertTrue(waitFor(() -> ServerState.stats("stat/detail_buy") == viewsBefore + 1 && ServerState.tracks(uid) == 1, 5000));
        MyTrackListActivity tracks = open(MyTrackListActivity.class, PageNavigator::openMyTrackList);
        assertTrue(waitFor(() -> tracks.adapter.getData().size() == 1, 5000));
        assertEquals(tapped.getSource_id(), tracks.adapter.getData().get(0).getSource_id());
    }

    /**
     * The rows a list's exposure tracker saves stay stored while the upload fails, and the next
     * upload reads them all back, sends them and clears them.
     */
    @Test
    public void exposuresStayStoredUntilAnUploadTakesThem() throws Exception {
        // the config of the app's start turns exposure tracking on (1.5 s)
        new NavViewModel(RuntimeEnvironment.getApplication()).checkUpdateFlag();
        assertTrue(waitFor(() -> AppConfig.getExposureSeconds() > 0, 5000));
        LitePal.deleteAll(ExposureEntity.class);
        int uploadsBefore = ServerState.reports("stat/exposure_goods").size();

        RecommendedListActivity list = open(RecommendedListActivity.class, a -> PageNavigator.openRecommendedList(a, "600011"));
        assertTrue(waitFor(() -> firstGoods(list.goodsAdapter.getData()) >= 0, 10000));
        ShopServer.stop();
        try {
            // the list's tracker stores what the screen shows 1.5 s after the page came, then tries to upload it
            assertTrue(waitFor(() -> list.exposureHelper.lastReportTime > 0, 5000));
            waitFor(() -> false, 1500);
            assertTrue(LitePal.count(ExposureEntity.class) > 0);
        } finally {
            ShopServer.start(port);
        }
        Set<String> stored = new HashSet<>();
        for (ExposureEntity e : LitePal.findAll(ExposureEntity.class)) {
            assertEquals("同款推荐", e.getExposure_page());
            if (e.getSource_id() != null) {
                stored.add(e.getSource_id());
            }
        }
        assertEquals(Set.of("600012"), stored);

        StatsReporter.uploadExposures();
        assertTrue(waitFor(() -> LitePal.count(ExposureEntity.class) == 0, 5000));
        List<com.google.gson.JsonObject> uploads = ServerState.reports("stat/exposure_goods");
        assertEquals(uploadsBefore + 1, uploads.size());
        Set<String> sent = new HashSet<>();
        JsonArray rows = JsonParser.parseString(uploads.get(uploadsBefore).get("data").getAsString()).getAsJsonArray();
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().has("source_id")) {
                sent.add(row.getAsJsonObject().get("source_id").getAsString());
            }
        }
        assertEquals(stored, sent);
    }

    /** A list that comes to rest is read for its exposures on the main thread, in its turn, not from the timer's thread. */
    @Test
    public void aListAtRestIsReadOnTheMainThread() throws Exception {
        new NavViewModel(RuntimeEnvironment.getApplication()).checkUpdateFlag();
        assertTrue(waitFor(() -> AppConfig.getExposureSeconds() > 0, 5000));
        RecommendedListActivity list = open(RecommendedListActivity.class, a -> PageNavigator.openRecommendedList(a, "600011"));
        assertTrue(waitFor(() -> list.exposureHelper.lastReportTime > 0, 10000));
        // past the 2.5 s that the tracker keeps between two reports
        waitFor(() -> false, 2600);
        long before = list.exposureHelper.lastReportTime;
        RecyclerView rv = list.bindingView.recyclerView;
        rv.smoothScrollBy(0, 100);
        assertTrue(until(() -> rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE, 5000));
        // the main thread is busy past the tracker's 1.5 s: nothing reads the list meanwhile
        Thread.sleep(2000);
        assertEquals(before, list.exposureHelper.lastReportTime);
        assertTrue(waitFor(() -> list.exposureHelper.lastReportTime > before, 2000));
    }
}
