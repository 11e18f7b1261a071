/*
 * Logs in through SelfCentreTest helpers and drives two flows of the "me" section: income history
 * into a month's detail, and the footprint list with paging and deletion. Data is seeded through
 * the API first, a withdrawal and eleven tracks, so the screens show known rows. next turns the
 * last intent a screen started into a built activity of the expected type. clickSelfMenu finds a
 * menu entry by its exact label and taps its clickable container.
 */
package com.xg.shopmall.ui.self;

import static com.xg.shopmall.ui.self.SelfCentreTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding.PageNavigator;

/** Income history and a month's detail, footprints: reached as the app reaches them, on the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class IncomeAndTracksTest extends ServerTestBase {

    /** Starts the screen that the given one opened last, checking it is of that type. */
    public static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " opened", i);
        // Fails with the type's name when nothing was started, and fails when a different screen
        // was started.
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** My income → history → a month's row opens that month's detail: income, deductions, received and its records. */
    @Test
    public void incomeHistoryOpensAMonthsDetail() throws Exception {
        SelfCentreTest.login("13811120001");
        SelfCentreTest.openMyPackets();
        // Requesting a 1.5 withdrawal gives the history a -1.50 row beside the +1.88 income row
        // checked below.
        ApiFactory.getJfhbApi().requestWithdrawal(ApiParams.moneyParams("1.5", "pay@example.com", "张三")).blockingFirst();
        MyIncomeActivity income = SelfCentreTest.open(a -> PageNavigator.openMyIncome(a));
        income.findViewById(R.id.tv_tx_detail).performClick();
        HistoryIncomeActivity history = next(income, HistoryIncomeActivity.class);
        assertTrue(waitFor(() -> history.adapter.getData().size() > 0, 5000));
        // The year and month of the first group's first row are kept so the detail title can be
        // checked against them.
        String year = history.adapter.getData().get(0).getYear();
        String month = history.adapter.getData().get(0).getList().get(0).getMonth();
        RecyclerView rv = history.bindingView.recyclerView;
        assertTrue(waitFor(() -> rv.getChildCount() > 0, 2000));
        assertTrue(texts(rv), texts(rv).contains("+1.88") && texts(rv).contains("-1.50"));
        // The first row inside the first group's container opens that month's detail.
        ViewGroup rows = rv.getChildAt(0).findViewById(R.id.qmui_container);
        rows.getChildAt(0).performClick();

        HistoryIncomeDetailActivity detail = next(history, HistoryIncomeDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).contains(year + "年" + month + "月收益详情"));
        assertTrue(waitFor(() -> detail.headerBinding.getRoot().getVisibility() == View.VISIBLE, 5000));
        assertEquals(month + "月收益", detail.headerBinding.textView1.getText().toString());
        assertEquals("1.88元", detail.headerBinding.amountView1.getText().toString());
        assertEquals("1.50元", detail.headerBinding.amountView3.getText().toString());
        // The received amount is income less deductions: 1.88 - 1.50 = 0.38.
        assertEquals("0.38元", detail.headerBinding.amountView2.getText().toString());
        // The month's records: the two rows behind the income and the withdrawal.
        assertEquals(2, detail.adapter.getData().get(0).getList().size());
    }

    /**
     * Depth-first walk that adds every TextView whose text equals the label exactly; contentEquals
     * compares the characters of any CharSequence, styled or not.
     */
    private static void collectWithText(View v, String text, List<View> out) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWithText(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** Shows the "me" tab in a screen and taps the entry of its menu grid with this label; returns the screen. */
    public static AppCompatActivity clickSelfMenu(String label) {
        // showInScreen, from the base class, hosts the fragment in an activity, whose intents next
        // reads afterwards.
        SelfFragment self = showInScreen(new SelfFragment());
        AppCompatActivity host = (AppCompatActivity) self.requireActivity();
        List<View> item = new ArrayList<>();
        assertTrue(label, waitFor(() -> {
            // Cleared on each poll so only one pass's matches count; exactly one match is
            // required, so a label shown twice fails.
            item.clear();
            collectWithText(self.getView(), label, item);
            return item.size() == 1;
        }, 2000));
        View clickable = item.get(0);
        // Labels often carry no listener themselves, so the walk climbs to the nearest ancestor
        // that has one, the entry's tappable container.
        while (!clickable.hasOnClickListeners()) {
            clickable = (View) clickable.getParent();
        }
        clickable.performClick();
        return host;
    }

    /** The "me" menu opens the footprints, newest first and page by page; a long press deletes one and it stays gone. */
    @Test
    public void footprintDeletedLeavesTheList() throws Exception {
        SelfCentreTest.login("13811120002");
        // Tracks 600001 to 600011 are added in that order, so 600011 is the newest.
        for (int i = 1; i <= 11; i++) {
            ApiFactory.getApi().addTrack(ApiParams.trackParams(String.valueOf(600000 + i), "详情", "1", "10", "9")).blockingFirst();
        }
        AppCompatActivity host = clickSelfMenu("我的足迹");
        MyTrackListActivity tracks = next(host, MyTrackListActivity.class);
        // The first page holds 10 tracks, newest first; loading more adds the eleventh, the
        // oldest, 600001.
        assertTrue(waitFor(() -> tracks.adapter.getData().size() == 10, 5000));
        assertEquals("600011", tracks.adapter.getData().get(0).getSource_id());
        tracks.onLoadMoreRequested();
        assertTrue(waitFor(() -> tracks.adapter.getData().size() == 11, 5000));
        assertEquals("600001", tracks.adapter.getData().get(10).getSource_id());

        // A long press on position 0, track 600011, opens the delete confirmation; its positive
        // button deletes it.
        tracks.onItemLongClick(tracks.adapter, null, 0);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> tracks.adapter.getData().size() == 10, 5000));
        assertEquals("600010", tracks.adapter.getData().get(0).getSource_id());

        // A new screen reloads from the server, so 600010 leading again shows the deletion was
        // stored.
        MyTrackListActivity again = SelfCentreTest.open(a -> PageNavigator.openMyTrackList(a));
        assertTrue(waitFor(() -> again.adapter.getData().size() == 10, 5000));
        assertEquals("600010", again.adapter.getData().get(0).getSource_id());
        again.onLoadMoreRequested();
        // Only 500 ms of waiting, so any late response to the load-more call lands before the
        // count of 10 is checked.
        waitFor(() -> false, 500);
        assertEquals(10, again.adapter.getData().size());
    }
}
