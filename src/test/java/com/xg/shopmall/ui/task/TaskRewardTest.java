/*
 * Runs the task centre's reward flows against the test server and checks their results on both
 * sides. Each test logs in with its own number, shows TaskListFragment, and waits for its task
 * list before tapping rows or grid cards. Results are read from the texts of the dialogs currently
 * shown, from the latest toast, and from the integral the server stores for the user. The
 * three-meals test sets the JVM default time zone and restores it at the end. openTasks() records
 * the host activity in a field, so tests read started intents from it only after calling it.
 */
package com.xg.shopmall.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.util.AdDialogs;
import com.xg.shopmall.entity.CommTask;
import com.xg.shopmall.entity.UserEntity;
import com.xg.shopmall.testing.ServerTestBase;
import com.xg.shopmall.ui.activity.ShareFriendIntegralActivity;
import com.xg.shopmall.ui.adapter.TaskHorAdapter;
import com.xg.shopmall.ui.self.SelfCentreTest;
import stubserver.ServerState;

/** The task centre's reward jobs on the stand-in: three meals, the lottery draws, visiting friends. */
@RunWith(RobolectricTestRunner.class)
public class TaskRewardTest extends ServerTestBase {

    /**
     * Set by openTasks(); it is null until that has run in the current test.
     */
    private AppCompatActivity host;

    /** The task tab as MainActivity shows it, once its task list has loaded. */
    private TaskListFragment openTasks() {
        TaskListFragment tasks = showInScreen(new TaskListFragment());
        host = (AppCompatActivity) tasks.requireActivity();
        assertTrue("task rows", waitFor(() -> tasks.taskAdapter != null && tasks.taskAdapter.getData().size() > 0, 8000));
        return tasks;
    }

    /**
     * Joins the view texts of every dialog that is still showing and has a window, so the checks
     * match text in whichever dialog holds it.
     */
    private static String shownDialogTexts() {
        StringBuilder out = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                out.append(SelfCentreTest.texts(d.getWindow().getDecorView()));
            }
        }
        return out.toString();
    }

    /**
     * A null latest toast counts as no match rather than failing.
     */
    private static boolean toastStarts(String start) {
        String t = ShadowToast.getTextOfLatestToast();
        return t != null && t.startsWith(start);
    }

    /** Sets the default zone so that the local hour now is the given one (the server reads the local hour). */
    private static void localHour(int hour) {
        // Offset example: for local hour 12 at UTC hour 3, (12 - 3 + 11) mod 24 = 20, minus 11
        // gives +9, so GMT+09:00. At UTC hour 20 the result is 3 - 11 = -8, giving GMT-08:00.
        // Offsets fall in -11..+12, and %+03d always writes the sign, so zero becomes GMT+00:00.
        int utc = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
        int offset = Math.floorMod(hour - utc + 11, 24) - 11;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    /** The three-meals row checks in the open meal once; the layer's video goes through the no-ad path. */
    @Test
    public void threeMealsCheckInOncePerMeal() {
        // TimeZone.setDefault changes the whole JVM, so the old zone is kept and put back in
        // finally, even when an assertion fails.
        TimeZone zone = TimeZone.getDefault();
        try {
            localHour(12);
            String uid = SelfCentreTest.login("13811130001").getResult().getUid();
            TaskListFragment tasks = openTasks();
            View checkIn = withText(TaskTest.taskRows(tasks), "去打卡");
            assertNotNull("three-meals row", checkIn);
            long before = ServerState.integral(uid);

            checkIn.performClick();
            assertTrue("checked in", waitFor(() -> shownDialogTexts().contains("获得20积分"), 5000));
            // The server must gain exactly 20 for the first check-in in the 12 o'clock window.
            assertEquals(before + 20, ServerState.integral(uid));
            AdDialogs.getCommonAdBindingAlt().loadingButton.performClick();
            assertTrue("the rewarded video has no ad", waitFor(() -> toastStarts("广告加载失败"), 3000));

            // A second tap in the same window and a tap at hour 15 must both be refused. The final
            // assertion shows that neither added any integral.
            checkIn.performClick();
            assertTrue("lunch once", waitFor(() -> "午餐已打卡".equals(ShadowToast.getTextOfLatestToast()), 5000));
            localHour(15);
            checkIn.performClick();
            assertTrue("between meals", waitFor(() -> "现在不是打卡时间".equals(ShadowToast.getTextOfLatestToast()), 5000));
            assertEquals(before + 20, ServerState.integral(uid));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Returns the first number in the prize text, or -1 when none is showing. This makes the > 0
     * wait keep polling until a prize dialog appears.
     */
    private static int prize(String texts) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("本次抽奖获得(\\d+)积分").matcher(texts);
        return m.find() ? Integer.parseInt(m.group(1)) : -1;
    }

    /** The "天天抽" card and the watch-video row draw a prize from their own ad list; claiming plays the video (no ad). */
    @Test
    public void lotteryDrawsAPrizeOfTheTask() {
        SelfCentreTest.login("13811130002");
        TaskListFragment tasks = openTasks();
        RecyclerView grid = tasks.binding.taskList;
        assertTrue(waitFor(() -> grid.getAdapter() instanceof TaskHorAdapter, 5000));
        // Exact measure and layout make the RecyclerView create view holders, which
        // findViewHolderForAdapterPosition needs to return a cell to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
        TaskHorAdapter cards = (TaskHorAdapter) grid.getAdapter();
        int draw = -1;
        // Keeps the index of the last card whose type is tiantianchou.
        for (int i = 0; i < cards.getData().size(); i++) {
            if ("tiantianchou".equals(((CommTask.ResultEntity.TaskEntity.DataEntity) cards.getData().get(i)).getType())) {
                draw = i;
            }
        }
        grid.findViewHolderForAdapterPosition(draw).itemView.performClick();
        assertTrue(waitFor(() -> prize(shownDialogTexts()) > 0, 3000));
        // The card's prize must be one of 10, 20 or 50; the row below draws from its own set, 5,
        // 15 or 30.
        assertTrue(java.util.Arrays.asList(10, 20, 50).contains(prize(shownDialogTexts())));
        AdDialogs.getCommonAdBinding().loadingButton.performClick();
        assertTrue("the rewarded video has no ad", waitFor(() -> toastStarts("广告加载失败"), 3000));

        withText(TaskTest.taskRows(tasks), "去抽奖").performClick();
        assertTrue(waitFor(() -> java.util.Arrays.asList(5, 15, 30).contains(prize(shownDialogTexts())), 3000));
    }

    /** The "visit friends" row opens the list of invited friends to visit today; claiming goes through the video. */
    @Test
    public void shareWithFriendsListsTheInvitedFriends() throws Exception {
        // The first account's invite code is bound while the second account is logged in.
        // Switching back to the first account then lets its visit list show the second as an
        // invited friend.
        UserEntity me = SelfCentreTest.login("13811130003");
        String code = me.getResult().getInvite_code();
        SelfCentreTest.login("13811130004");
        ApiFactory.getApi().bindInviteCode(ApiParams.inviteCodeParams(code)).blockingFirst();
        SelfCentreTest.login("13811130003");

        TaskListFragment tasks = openTasks();
        withText(TaskTest.taskRows(tasks), "去分享").performClick();
        Intent i = shadowOf(host).getNextStartedActivity();
        assertEquals(ShareFriendIntegralActivity.class.getName(), i.getComponent().getClassName());
        ShareFriendIntegralActivity visit = Robolectric.buildActivity(ShareFriendIntegralActivity.class, i).setup().get();
        // Exactly one friend is expected, shown with a masked number and a claim entry.
        assertTrue(waitFor(() -> visit.shareAdapter.getData().size() == 1, 5000));
        assertTrue(SelfCentreTest.texts(visit.getWindow().getDecorView()), waitFor(() -> SelfCentreTest.texts(visit.getWindow().getDecorView()).contains("138****0004||今日拜访好友得10积分|领取|"), 3000));

        // Calls the adapter's child-click listener directly for row 0, with a null view.
        visit.shareAdapter.getOnItemChildClickListener().onItemChildClick(visit.shareAdapter, null, 0);
        assertTrue("the rewarded video has no ad", waitFor(() -> toastStarts("广告加载失败"), 3000));

        // the rules link opens the page this machine's server serves
        visit.bindingView.textView2.performClick();
        // The url extra must point at the local server's port, and fetching it over HTTP checks
        // that the server really serves the rules page.
        String rules = shadowOf(visit).getNextStartedActivity().getStringExtra("url");
        assertEquals("http://127.0.0.1:" + port + "/zqfyrule.html", rules);
        try (java.io.InputStream in = new java.net.URL(rules).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("走亲访友规则"));
        }
    }
}
