// Stand-in for FloatingView (com.imuxuan, not served by any registry), written for this app: a view the user can drag about; let go, it
// slides to the nearer side edge; a tap without a drag goes to the listener's onClick.
package com.imuxuan.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class FloatingMagnetView extends FrameLayout {
    private final int touchSlop;
    private MagnetViewListener listener;
    private float downRawX, downRawY, downTx, downTy;
    private boolean dragged;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    void onRemove() {
        if (listener != null) {
            listener.onRemove(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true; // the whole view moves and clicks as one
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downTx = getTranslationX();
                downTy = getTranslationY();
                dragged = false;
                animate().cancel();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX, dy = event.getRawY() - downRawY;
                if (!dragged && Math.hypot(dx, dy) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    View parent = (View) getParent();
                    float ty = downTy + dy;
                    if (parent != null) {
                        ty = Math.max(-getTop(), Math.min(parent.getHeight() - getBottom(), ty));
                    }
                    setTranslationX(downTx + dx);
                    setTranslationY(ty);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                // Unlike the library's view, which on release always slides to an edge and counts
                // any press shorter than a set time as a click, this stub tells a click from a
                // drag by distance past the touch slop and slides only after a drag.
                if (dragged) {
                    moveToEdge();
                } else if (listener != null) {
                    listener.onClick(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragged) {
                    moveToEdge();
                }
                return true;
            default:
                return true;
        }
    }

    private void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float centre = getLeft() + getTranslationX() + getWidth() / 2f;
        float targetLeft = centre < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        animate().translationX(targetLeft - getLeft()).setDuration(200).start();
    }
}
