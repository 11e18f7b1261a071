/*
 * Base click listener that drops repeat clicks on the same view id within one second and passes
 * the rest to onThrottledClick.
 */
package app.util;

import android.view.View;

import java.util.Calendar;

public abstract class ThrottledClickListener implements View.OnClickListener {

    public static final int DEBOUNCE_INTERVAL_MS = 1000;
    public long lastClickTime = 0;
    /**
     * Starts at -1, the id of a view with no id; such a view's first click still passes because
     * lastClickTime is 0 and the current time is far past 1000 ms.
     */
    public int lastClickId = -1;

    @Override
    public void onClick(View view) {
        final Calendar calendar = Calendar.getInstance();
        final long currentTime = calendar.getTimeInMillis();
        final int id = view.getId();
        // A click on a different id always passes and restarts the timer, so quick alternating A,
        // B, A clicks all go through.
        if (lastClickId != id) {
            // 不同id点击
            lastClickId = id;
            lastClickTime = currentTime;
            onThrottledClick(view);
            return;
        }
        // 相同id触发判断
        if (currentTime - lastClickTime > DEBOUNCE_INTERVAL_MS) {
            lastClickTime = currentTime;
            onThrottledClick(view);
        }
    }

    public abstract void onThrottledClick(View view);
}
