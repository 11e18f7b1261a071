/*
 * Checks the rule of each of the app's custom views where real screens feed them: the tag before a
 * goods title, a red packet's amount, the floating integral ring and a category's slide bar.
 * Screens are reached through the app's own navigation or intents, then the test waits with
 * waitFor for the server's data to arrive. The view is then compared against that data. The ring
 * and the bar are drawn onto anonymous Canvas subclasses that record only the drawArc,
 * drawRoundRect and drawText calls, so sizes and labels can be checked without any pixels. The
 * tall 1400dp qualifier gives each screen more height to lay out rows.
 */
package com.xg.shopmall.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spanned;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.imuxuan.floatingview.FloatingView;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.widget.PercentProgressBar;
import com.xg.shopmall.ui.activity.CategoryDetailActivity;
import com.xg.shopmall.ui.activity.SpecialListActivity;
import com.xg.shopmall.ui.self.DayHongbaoListActivity;
import com.xg.shopmall.ui.self.MyTrackListActivity;
import com.xg.shopmall.ui.self.SelfCentreTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.databinding.PageNavigator;
import app.util.StatsReporter;
import app.viewmodel2.NavViewModel;
import stubserver.ServerState;

/**
 * Each custom view's own rule, shown where the app feeds it: tags before a goods title, a packet's
 * amount, the float's ring, the slide bar of a list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class ViewRulesTest extends ServerTestBase {

    /**
     * Starts from a plain activity and lets navigate start the screen. It asserts that an intent
     * was started and that it targets the expected class, then builds that screen from the intent,
     * so it gets the same extras the app's navigation put in.
     */
    private static <T extends Activity> T open(Class<T> screen, Consumer<Activity> navigate) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        navigate.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // A view holder exists only once its row is bound and laid out, so the position is polled
        // for up to 5 seconds. The message names the row that never appeared.
        assertTrue("row " + position, waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** TagTextView: a goods row of a list shows the goods' label as a tag before its title. */
    @Test
    public void goodsRowShowsItsLabelAsATagBeforeTheTitle() {
        SpecialListActivity list = open(SpecialListActivity.class, a -> PageNavigator.openSpecialList(a, "t1"));
        assertTrue(waitFor(() -> list.goodsAdapter.getData().size() > 1, 10000));
        int index = 0;
        // Entries with a null source_id are passed over until a goods entry is reached. If there
        // is none, get throws IndexOutOfBoundsException.
        while (list.goodsAdapter.getData().get(index).getSource_id() == null) {
            index++;
        }
        ItemInfo goods = list.goodsAdapter.getData().get(index);
        // Header views come before the data in the adapter, so the row of data item index sits at
        // header count plus index.
        View title = row(list.bindingView.recyclerView, list.goodsAdapter.getHeaderLayoutCount() + index).findViewById(R.id.tv_title);
        assertTrue(title instanceof TagTextView);
        CharSequence text = ((TagTextView) title).getText();
        // The shown text is the label, one space, then the title. The single TagSpan covers
        // exactly the label, so a 2-character label spans 0 to 2.
        assertEquals(goods.getLabel() + " " + goods.getTitle(), text.toString());
        Spanned spanned = (Spanned) text;
        TagTextView.TagSpan[] tags = spanned.getSpans(0, text.length(), TagTextView.TagSpan.class);
        assertEquals(1, tags.length);
        assertEquals(0, spanned.getSpanStart(tags[0]));
        assertEquals(goods.getLabel().length(), spanned.getSpanEnd(tags[0]));
    }

    /** MoneyTextView: a running red packet's row shows its amount with two decimals at most, no trailing zeros. */
    @Test
    public void packetRowShowsItsAmount() {
        // The packet list belongs to a logged-in user.
        SelfCentreTest.login("13811140011");
        DayHongbaoListActivity packets = open(DayHongbaoListActivity.class, a -> a.startActivity(new Intent(a, DayHongbaoListActivity.class)));
        // Waits for a first packet that carries a positive amount, not just any row.
        assertTrue(waitFor(() -> packets.adapter.getData().size() > 0 && packets.adapter.getData().get(0).getMoney() > 0, 10000));
        double money = packets.adapter.getData().get(0).getMoney();
        View amount = row(packets.bindingView.recycler, packets.adapter.getHeaderLayoutCount()).findViewById(R.id.tv_hongbao_money);
        assertTrue(amount instanceof MoneyTextView);
        // The expected text rounds half up to two decimals and drops trailing zeros. For example
        // 1.5 becomes "1.50" and then "1.5", and 0.125 becomes "0.13". toPlainString keeps 10 as
        // "10" rather than "1E+1".
        assertEquals(new java.math.BigDecimal(String.valueOf(money)).setScale(2, java.math.RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString(), ((MoneyTextView) amount).getText().toString());
    }

    /**
     * DonutProgressV2: after a goods view the server's answer carries today's integral, and the
     * floating ring of a screen draws that share of its circle.
     */
    @Test
    public void floatRingDrawsTodaysIntegral() {
        // Removes any float left by an earlier test and clears the day-full flag, which would
        // otherwise keep the float away.
        FloatingView.get().remove().setTodayFull(false);
        // a new device's account (a signed-up user got 100 today already, which fills the day and drops the float)
        ServerState.forgetDevices();
        androidx.lifecycle.LiveData<com.xg.shopmall.entity.AccountEntity> account = new NavViewModel(RuntimeEnvironment.getApplication()).fetchAccount();
        assertTrue(waitFor(() -> account.getValue() != null, 5000));
        // The fresh account now has 40 integral on the server, which is the share the ring should
        // show.
        ServerState.addIntegral(account.getValue().getResult().getUid(), 40);
        // The floating ring belongs to a screen, so one is opened before the goods view is
        // reported.
        open(MyTrackListActivity.class, PageNavigator::openMyTrackList);
        ItemInfo goods = new ItemInfo();
        goods.setSource_id("600001");
        // Reporting a goods view makes the server answer with today's integral.
        StatsReporter.trackItem(goods);
        assertTrue(waitFor(() -> FloatingView.get().getView() != null
                && FloatingView.get().getView().findViewById(R.id.donut_progress) != null, 5000));
        DonutProgressV2 ring = FloatingView.get().getView().findViewById(R.id.donut_progress);
        // the answer comes, then the ring moves to it over ANIM_DURATION
        long end = System.currentTimeMillis() + 5000;
        // waitFor(() -> false, 50) only lets 50 ms pass, and its result is ignored. advance(100)
        // is then called so the ring's animation can step toward 40. The loop gives up after 5
        // seconds of wall time.
        while (ring.getProgress() != 40f && System.currentTimeMillis() < end) {
            waitFor(() -> false, 50);
            advance(100);
        }
        assertEquals(40f, ring.getProgress(), 0.01f);

        // Without a layout the ring has no bounds to draw in.
        ring.layout(0, 0, 100, 100);
        List<Float> sweeps = new ArrayList<>();
        ring.draw(new Canvas() {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                sweeps.add(sweepAngle);
            }
        });
        // 144 degrees is 40 percent of 360, so exactly one arc is drawn, sweeping the 40 as a
        // share of 100.
        assertEquals(List.of(144f), sweeps);
    }

    /** PercentProgressBar: the category screen's slide bar fills the share of its total that the list position has reached. */
    @Test
    public void slideBarFillsThePositionsShareOfTheTotal() {
        CategoryDetailActivity screen = Robolectric.buildActivity(CategoryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity.class).putExtra("id", "1")).setup().get();
        PercentProgressBar bar = screen.findViewById(R.id.progress_text_bar);
        // With a total of 20, position 5 is a quarter of the bar.
        screen.setSlideTotalNum(20);
        screen.setSlideNum(5);
        // a position past the total is not shown
        screen.setSlideNum(21);
        // A 200-pixel width makes the quarter come out as 50.
        bar.layout(0, 0, 200, 20);
        List<RectF> fills = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        bar.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                fills.add(new RectF(rect));
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
            }
        });
        // Two rounded rectangles are drawn: the full-width track first, then the fill, which is
        // 5/20 of 200, or 50.
        assertEquals(2, fills.size());
        assertEquals(200f, fills.get(0).width(), 0.01f);
        assertEquals(50f, fills.get(1).width(), 0.01f);
        // The label keeps "5/20", confirming that position 21 was ignored.
        assertEquals(List.of("5/20"), labels);
    }
}
