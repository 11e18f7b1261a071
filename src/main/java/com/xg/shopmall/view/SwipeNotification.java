/*
 * Handles its own touch stream. ACTION_DOWN records the raw x position. Movement past the system
 * touch slop turns the gesture into a swipe that drags the row by translationX. ACTION_UP then
 * chooses between a tap, a dismissal animation and a spring back. Raw screen coordinates are used
 * because translating the view would shift event-local x under the finger.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Notification row in the floating window. A tap reports OnClickNotificationListener.onClick; a
 * horizontal swipe past a third of its width slides it out and reports
 * OnDisappearListener.onDisappear, a shorter one springs back.
 */
public class SwipeNotification extends FrameLayout {

    public OnClickNotificationListener onClickNotificationListener;
    public OnDisappearListener onDisappearListener;
    public float downX;
    public boolean swiping;
    public int touchSlop;

    public SwipeNotification(Context context) {
        this(context, null);
    }

    public SwipeNotification(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The scaled touch slop is the distance in pixels a finger may drift before a press counts
        // as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setOnClickNotificationListener(OnClickNotificationListener listener) {
        this.onClickNotificationListener = listener;
    }

    public void setOnDisappearListener(OnDisappearListener listener) {
        this.onDisappearListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                swiping = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                // Once past the slop, swiping stays true until the next ACTION_DOWN, so moving
                // back under the slop does not turn the gesture back into a tap.
                if (Math.abs(dx) > touchSlop) {
                    swiping = true;
                }
                if (swiping) {
                    // The row follows the finger in both directions; dx is the total distance from
                    // the down point.
                    setTranslationX(dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!swiping) {
                    if (onClickNotificationListener != null) {
                        onClickNotificationListener.onClick();
                    }
                    return true;
                }
                float moved = getTranslationX();
                // The threshold is a third of the width, e.g. 120px for a 360px row. Beyond it the
                // row slides fully off on the side it was dragged to and fades out. onDisappear
                // fires only after the 200ms animation ends.
                if (Math.abs(moved) > getWidth() / 3f) {
                    animate().translationX(Math.signum(moved) * getWidth()).alpha(0f).setDuration(200)
                            .withEndAction(() -> {
                                if (onDisappearListener != null) {
                                    onDisappearListener.onDisappear();
                                }
                            }).start();
                } else {
                    animate().translationX(0f).setDuration(200).start();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture reports neither a click nor a dismissal; the row just
                // returns to its place.
                animate().translationX(0f).setDuration(200).start();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnClickNotificationListener {
        void onClick();
    }

    public interface OnDisappearListener {
        void onDisappear();
    }
}
