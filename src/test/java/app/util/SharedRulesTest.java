/*
 * Checks shared formatting and caching rules through the code that applies them, with all values
 * set in the test: the product card binding and the red-packet record adapter for coupon prices,
 * amounts and dates, NetworkUtils.getNetworkType against states set on Robolectric's
 * ConnectivityManager shadow, and ConfigCache's freshness checks with a 30-minute window. network
 * builds the NetworkInfo values and text reads one TextView from a list row.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.HomeItem;
import com.xg.shopmall.entity.HongbaoRecordInfo;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.ui.self.MyHongbaoRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import app.config.ConfigCache;
import app.databinding2.ProductItemBinding;
import lib.net.NetworkUtils;

/**
 * The rules the shared classes hold (price and date formats, the network type, cache ages), checked
 * through the code that uses them.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {

    @Test
    public void pricesAndDatesShowFormattedWhereTheAppShowsThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The product card: coupon price without trailing zeros, hidden when there is none.
        ProductItemBinding card = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_single_default,
                new FrameLayout(activity), false);
        // The same ItemInfo is rebound after each change, and executePendingBindings applies the
        // binding now instead of on the next frame.
        ItemInfo item = new ItemInfo();
        item.setCouponPrice(10f);
        card.setItemInfo(item);
        card.executePendingBindings();
        // 10f shows without decimals as "10元券", 5.5f keeps its one decimal, and 0f hides the whole
        // coupon block.
        assertEquals("10元券", card.tvPrice.getText().toString());
        assertEquals(View.VISIBLE, card.layoutInfo.getVisibility());
        item.setCouponPrice(5.5f);
        card.setItemInfo(item);
        card.executePendingBindings();
        assertEquals("5.5元券", card.tvPrice.getText().toString());
        item.setCouponPrice(0f);
        card.setItemInfo(item);
        card.executePendingBindings();
        assertEquals(View.GONE, card.layoutInfo.getVisibility());

        // A red-packet record row: the server's time in seconds, the amount without trailing zeros.
        long seconds = 1_700_000_000L;
        HongbaoRecordInfo.Record whole = new HongbaoRecordInfo.Record();
        whole.setCreated_dt(seconds);
        // Amounts 2.0 and 1.50 must show as "2元" and "1.5元", trailing zeros dropped.
        whole.setGet_money(2.0);
        HongbaoRecordInfo.Record part = new HongbaoRecordInfo.Record();
        part.setCreated_dt(seconds + 3_600);
        part.setGet_money(1.50);
        MyHongbaoRecordActivity.HongbaoRecordAdapter adapter =
                new MyHongbaoRecordActivity.HongbaoRecordAdapter(R.layout.item_hongbao_record);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.setNewData(Arrays.asList(whole, part));
        // Exact 1080 by 1920 specs give the list a real size, so both records are laid out as
        // children 0 and 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The expected text is built in the JVM's default zone with the yyyy/MM/dd HH:mm pattern
        // the row is expected to show.
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm").withZone(ZoneId.systemDefault());
        assertEquals(shown.format(Instant.ofEpochSecond(seconds)), text(list.getChildAt(0), R.id.tv_data));
        assertEquals("2元", text(list.getChildAt(0), R.id.tv_red_packet));
        assertEquals(shown.format(Instant.ofEpochSecond(seconds + 3_600)), text(list.getChildAt(1), R.id.tv_data));
        assertEquals("1.5元", text(list.getChildAt(1), R.id.tv_red_packet));
    }

    @Test
    public void networkTypeAndCacheAgeDecideWhetherStoredPagesAreUsed() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A connected Wi-Fi network gives NETWORK_WIFI, a connected mobile one NETWORK_MOBILE,
        // while a disconnected Wi-Fi network and no active network both give NETWORK_NONE.
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, true));
        assertEquals(NetworkUtils.NETWORK_WIFI, NetworkUtils.getNetworkType(app));
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, true));
        assertEquals(NetworkUtils.NETWORK_MOBILE, NetworkUtils.getNetworkType(app));
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, false));
        assertEquals(NetworkUtils.NETWORK_NONE, NetworkUtils.getNetworkType(app));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(NetworkUtils.NETWORK_NONE, NetworkUtils.getNetworkType(app));

        // Data kept for 30 minutes: a request 29 minutes ago is still fresh, 31 minutes ago or never is stale.
        long now = System.currentTimeMillis();
        // Ages around the 30-minute limit: 29 minutes is fresh, 31 is stale, and a time of 0 lies
        // far beyond the limit, so it is stale too.
        ConfigCache.saveRequestTime(now - 29 * 60_000L);
        assertFalse(ConfigCache.isCategoryExpired());
        ConfigCache.saveRequestTime(now - 31 * 60_000L);
        assertTrue(ConfigCache.isCategoryExpired());
        ConfigCache.saveRequestTime(0);
        assertTrue(ConfigCache.isCategoryExpired());

        // A home page stored 31 minutes ago: refetched online, shown from the store offline.
        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, true));
        // Nothing is stored for category 7 yet, so the check fails before the first save and
        // passes right after it.
        assertFalse(ConfigCache.isHomeContentCacheValid(7));
        ConfigCache.saveHomeContent(new HomeItem(), 7);
        assertTrue(ConfigCache.isHomeContentCacheValid(7));
        // Writing the time key directly ages the stored page to 31 minutes without waiting.
        MmkvUtils.putLong(app, ConfigCache.homeContentTimeKey + 7, now - 31 * 60_000L, ConfigCache.dbName);
        assertFalse(ConfigCache.isHomeContentCacheValid(7));
        // With no network the stale page is still accepted, so the stored copy is shown offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertTrue(ConfigCache.isHomeContentCacheValid(7));
    }

    private static NetworkInfo network(int type, boolean connected) {
        // The connected flag sets both DetailedState and State, so the two agree; subtype 0 and
        // available true are fixed.
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
