// Stand-in for BadgeView (q.rorbin, not served by any registry), written for this app.
package q.rorbin.badgeview;

import android.view.View;

/**
 * Declares only the methods this app calls; the library's Badge interface has more, such as hide
 * and getBadgeNumber.
 */
public interface Badge {

    Badge setBadgeNumber(int badgeNumber);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeGravity(int gravity);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    Badge bindTarget(View view);

    interface OnDragStateChangedListener {
        int STATE_START = 1;
        int STATE_DRAGGING = 2;
        int STATE_DRAGGING_OUT_OF_RANGE = 3;
        int STATE_CANCELED = 4;
        int STATE_SUCCEED = 5;

        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
