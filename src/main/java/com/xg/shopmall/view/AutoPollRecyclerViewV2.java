/*
 * Scrolls the list continuously. startPolling posts a PollTaskV2 every 16 ms; each run scrolls 2
 * px on both axes and reposts itself; stopPolling clears running and removes the queued task.
 * Touch-down pauses and release resumes as in AutoPollRecyclerView, but there is no position count
 * to reset.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * RecyclerView that scrolls continuously by a few pixels per frame while polling.
 */
public class AutoPollRecyclerViewV2 extends RecyclerView {

    public PollTaskV2 pollTask = new PollTaskV2(this);
    public boolean running;
    public boolean enabled;
    public static final long POLL_DELAY = 16;

    public static class PollTaskV2 implements Runnable {
        public final WeakReference<AutoPollRecyclerViewV2> viewRef;

        public PollTaskV2(AutoPollRecyclerViewV2 recyclerViewV2) {
            viewRef = new WeakReference<>(recyclerViewV2);
        }

        @Override
        public void run() {
            final AutoPollRecyclerViewV2 recyclerViewV2 = viewRef.get();
            if (recyclerViewV2 != null && AutoPollRecyclerViewV2.isRunning(recyclerViewV2) && AutoPollRecyclerViewV2.isEnabled(recyclerViewV2)) {
                // At one step per 16 ms this is about 62 steps, roughly 125 px, per second;
                // RecyclerView applies only the axes its layout manager can scroll.
                recyclerViewV2.scrollBy(2, 2);
                recyclerViewV2.postDelayed(recyclerViewV2.pollTask, POLL_DELAY);
            }
        }
    }

    public static boolean isRunning(AutoPollRecyclerViewV2 recyclerView) {
        return recyclerView.running;
    }

    public static boolean isEnabled(AutoPollRecyclerViewV2 recyclerView) {
        return recyclerView.enabled;
    }

    public AutoPollRecyclerViewV2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public void startPolling() {
        // Stopping first removes a queued task, so a restart never doubles the speed with two
        // chains.
        if (running) stopPolling();
        enabled = true;
        running = true;
        postDelayed(pollTask, POLL_DELAY);
    }

    public void stopPolling() {
        running = false;
        removeCallbacks(pollTask);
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
                // enabled is never cleared in this class, so a release restarts scrolling even
                // after an explicit stopPolling.
                if (enabled) startPolling();
                break;

        }
        return super.onTouchEvent(e);
    }
}
