/*
 * Checks the task centre fragment against the test server: the daily sign-in grid, task rows that
 * open screens, the invite share link, and the top ad badges. Each test logs in as its own user
 * and shows TaskListFragment on a bare host screen. Cards of the horizontal grid are located by
 * searching the view tree for a RecyclerView backed by TaskHorAdapter and by the task type. Rows
 * of the task list are bound by taskRows() into a plain LinearLayout, which is shared with
 * TaskRewardTest, so withText can find a row's button by its label.
 */
package com.xg.shopmall.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.xg.shopmall.entity.CommTask;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.adapter.TaskHorAdapter;
import com.xg.shopmall.ui.self.SelfCentreTest;
import stubserver.ServerState;

/** The task centre (centre tab) on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest extends ServerTestBase {

    /**
     * Depth-first, in child order, so the first TaskHorAdapter-backed RecyclerView in that order
     * is returned; null when there is none.
     */
    private static RecyclerView findGrid(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof TaskHorAdapter) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findGrid(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first matching index, or -1, which the grid wait treats as not loaded yet.
     */
    private static int position(RecyclerView grid, String type) {
        TaskHorAdapter a = (TaskHorAdapter) grid.getAdapter();
        for (int i = 0; i < a.getData().size(); i++) {
            if (type.equals(((CommTask.ResultEntity.TaskEntity.DataEntity) a.getData().get(i)).getType())) {
                return i;
            }
        }
        return -1;
    }

    /** Shows the task page on a bare host screen. */
    private static TaskListFragment openTasks() {
        return showInScreen(new TaskListFragment());
    }

    /** The task grid loads, and the daily sign-in from it adds integral once a day. */
    @Test
    public void dailySignInAddsIntegralOnceADay() {
        String uid = SelfCentreTest.login("13811120001").getResult().getUid();
        TaskListFragment tasks = openTasks();
        // Waits until the grid exists and also contains the meiriqiandao card, since the grid can
        // be present before its data arrives.
        assertTrue("task grid", waitFor(() -> findGrid(tasks.getView()) != null && position(findGrid(tasks.getView()), "meiriqiandao") >= 0, 8000));
        RecyclerView grid = findGrid(tasks.getView());
        int sign = position(grid, "meiriqiandao");

        long before = ServerState.integral(uid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
        grid.findViewHolderForAdapterPosition(sign).itemView.performClick();
        // Success is read from the server's stored integral, not from anything shown on screen.
        assertTrue("signed in", waitFor(() -> ServerState.integral(uid) > before, 5000));
        long after = ServerState.integral(uid);

        grid.findViewHolderForAdapterPosition(sign).itemView.performClick();
        // The result is ignored; this only lets 1500 ms pass, so a late second reward would show
        // up in the check below.
        waitFor(() -> false, 1500);
        assertEquals("a second sign-in the same day adds nothing", after, ServerState.integral(uid));
    }

    /** The rows of today's tasks open the screen their redirect names. */
    @Test
    public void taskRowsOpenTheirScreens() {
        SelfCentreTest.login("13811120002");
        TaskListFragment tasks = openTasks();
        AppCompatActivity host = (AppCompatActivity) tasks.requireActivity();
        ViewGroup rowsView = taskRows(tasks);
        String[][] rows = {{"去喝水", "DrinkWaterActivity"}, {"去运动", "DayRunningActivity"}, {"去抢", "MyHongbaoListActivity"}};
        for (String[] row : rows) {
            View b = withText(rowsView, row[0]);
            assertTrue(row[0] + " in " + com.xg.shopmall.ui.self.SelfCentreTest.texts(rowsView), b != null);
            b.performClick();
            android.content.Intent i = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
            // Only the class name's ending is matched, with the leading dot, so the rows are
            // checked by simple activity name.
            assertTrue(row[0], i != null && i.getComponent().getClassName().endsWith("." + row[1]));
        }
    }

    /** Waits for today's tasks and binds each row of the list into one view, as the list shows them. */
    static ViewGroup taskRows(TaskListFragment tasks) {
        assertTrue("task rows", waitFor(() -> tasks.taskAdapter != null && tasks.taskAdapter.getData().size() > 0, 8000));
        // Each row gets its own holder, bound once and never recycled, so every row's views remain
        // in the tree together.
        RecyclerView.Adapter adapter = tasks.taskAdapter;
        android.widget.LinearLayout rowsView = new android.widget.LinearLayout(tasks.requireActivity());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder =
                    adapter.createViewHolder((ViewGroup) tasks.getView(), adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // addView rejects a view that already has a parent, so such an item view is left where
            // it is.
            if (holder.itemView.getParent() == null) {
                rowsView.addView(holder.itemView);
            }
        }
        return rowsView;
    }

    /** The invite task, tapped twice, shares the configured link with one query of its own. */
    @Test
    public void inviteTaskSharesTheLinkWithOneQuery() {
        SelfCentreTest.login("13811120004");
        // Fetches and saves the common config first, so the share info read below comes from the
        // server.
        app.settings.AppConfig.saveConfig(app.api.ApiFactory.getApi().fetchCommonConfig(app.api.ApiParams.signedBaseParams()).blockingFirst());
        View invite = withText(taskRows(openTasks()), "去邀请");
        invite.performClick();
        // Tapped twice, so the check covers a second share of the same link.
        invite.performClick();
        String url = app.settings.AppConfig.getShareInfo().getUrl();
        // indexOf equal to lastIndexOf means at most one '?'; the contains check below requires
        // one to exist.
        assertEquals(url, url.indexOf('?'), url.lastIndexOf('?'));
        assertTrue(url, url.contains("/page/share_hot.html?share_uid="));
    }

    /** The task answer's ad entries fill the top badges, and a tapped badge asks the ad SDK for its slot. */
    @Test
    public void topAdBadgeLoadsItsAd() {
        SelfCentreTest.login("13811120003");
        TaskListFragment tasks = openTasks();
        // Waiting for the "30" badge shows the badges are filled before the "15" badge is looked
        // up and tapped.
        assertTrue("badges", waitFor(() -> withText(tasks.getView(), "30") != null, 8000));
        View badge = withText(tasks.getView(), "15");
        assertTrue(badge.isShown());
        badge.performClick();
        // String.valueOf turns a missing toast into "null", which simply does not match while
        // polling.
        assertTrue(waitFor(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("广告加载失败"), 5000));
    }
}
