/*
 * Advances a list one item per tick. startPolling posts a PollTask every POLL_DELAY ms on the
 * view; each run bumps scrollCount and scrolls toward that adapter position; stopPolling cancels
 * the post and resets the count. A touch-down stops the cycle and a release restarts it, so
 * whenever scrolling resumes it starts again from position 1.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * RecyclerView that scrolls to the next item every two seconds while polling.
 */

public class AutoPollRecyclerView extends RecyclerView {

    /**
     * pollPosition and scrollPending are static and shared by every instance. scrollCount is each
     * instance's own, so only its own stopPolling resets it.
     */
    public static int pollPosition = 0;
    public static boolean scrollPending = false;
    public int scrollCount = 0;
    public PollTask pollTask = new PollTask(this);
    public boolean running;
    public boolean enabled;
    public static final long POLL_DELAY = 2000;

    public static class PollTask implements java.lang.Runnable {
        /**
         * Held weakly so the queued task does not keep the view alive. A cleared reference, or a
         * false running or enabled flag, ends the chain because nothing is reposted.
         */
        public final WeakReference<AutoPollRecyclerView> viewRef;

        public PollTask(AutoPollRecyclerView recyclerView) {
            viewRef = new WeakReference<>(recyclerView);
        }

        @Override
        public void run() {
            final AutoPollRecyclerView recyclerView = viewRef.get();
            if (recyclerView != null && AutoPollRecyclerView.isRunning(recyclerView) && AutoPollRecyclerView.isEnabled(recyclerView)) {
                recyclerView.nextScrollCount();
                // scrollCount is incremented first, so the first tick targets position 1, the next
                // 2, and so on; the old count that nextScrollCount returns is not used.
                AutoPollRecyclerView.smoothMove(recyclerView, recyclerView.getScrollCount());
                recyclerView.postDelayed(recyclerView.pollTask, POLL_DELAY);
            }
        }
    }

    public static boolean isRunning(AutoPollRecyclerView recyclerView) {
        return recyclerView.running;
    }

    public static boolean isEnabled(AutoPollRecyclerView recyclerView) {
        return recyclerView.enabled;
    }

    public int getScrollCount() {
        return scrollCount;
    }

    public int nextScrollCount() {
        return scrollCount++;
    }

    public static void smoothMove(final RecyclerView recyclerView, final int position) {
        smoothMoveToPosition(recyclerView, position);
    }

    /**
     * Scrolls so that the item at the given position comes to the top.
     */
    public static void smoothMoveToPosition(RecyclerView recyclerView, final int position) {
        // Three cases, by where position sits relative to the attached children. Above the first
        // visible item, it falls back to smoothScrollToPosition. Among visible items, it scrolls
        // by that child's top so the child lands at the top edge. Past the last visible item, it
        // uses smoothScrollToPosition and records the target in the shared static fields.
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        System.out.println("smoothMoveToPosition--  position" + position);
        if (position < firstItem) {
            System.out.println("smoothMoveToPosition-11-" + lastItem);
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // Example: with first visible item 3 and position 5, movePosition is 2, so the view
            // scrolls by child 2's top offset, say 240 px.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }

        } else {
            System.out.println("smoothMoveToPosition-else position" + position);
            recyclerView.smoothScrollToPosition(position);
            pollPosition = position;
            scrollPending = true;
        }
    }


    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public void startPolling() {
        // Stopping first removes any queued task, so repeated starts never leave two chains
        // running; it also resets scrollCount.
        if (running) stopPolling();
        enabled = true;
        running = true;
        postDelayed(pollTask, POLL_DELAY);
    }

    public void stopPolling() {
        running = false;
        removeCallbacks(pollTask);
        scrollCount = 0;
    }

    // pause polling while touched, resume once the touch ends
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) stopPolling();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // enabled is only ever set to true in this class, so a release restarts polling
                // even after an explicit stopPolling call.
                if (enabled) startPolling();
                break;

        }
        return super.onTouchEvent(e);
    }
}
