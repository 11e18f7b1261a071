/*
 * onMeasure gives every child the padded size, onLayout places the visible children one layout
 * height apart, and scrollY selects the page on screen. onInterceptTouchEvent takes a drag from
 * the children once it passes the touch slop. onTouchEvent moves scrollY directly while the finger
 * is down, then picks a page and hands it to scrollToScreen. scrollToScreen animates with the
 * Scroller, which computeScroll steps on each frame.
 */
package com.xg.shopmall.view.vscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Stacks its children vertically, each one screen (this layout's height) tall, and pages between
 * them: a drag moves the pages and on release they settle on the nearest page, or on the next one
 * after a fling.
 */
public class VScrollScreenLayout extends ViewGroup {

    public Scroller scroller;
    public VelocityTracker velocityTracker;
    public int touchSlop;
    public int minFlingVelocity;
    public float lastY;
    public float downY;
    public boolean dragging;
    /**
     * The page the last scrollToScreen call chose; a drag alone does not change it, and a fling
     * moves away from it.
     */
    public int currentScreen;

    public VScrollScreenLayout(Context context) {
        this(context, null);
    }

    public VScrollScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Every child is forced to exactly the padded size, whatever it asks for.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // Advances by this layout's full height, the same step that scrollToScreen and the
            // drag limit use for one page.
            top += getHeight();
        }
    }

    /**
     * Scrolls to page index, clamped to the pages there are.
     */
    public void scrollToScreen(int index) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        currentScreen = Math.max(0, Math.min(index, count - 1));
        int dy = currentScreen * getHeight() - getScrollY();
        // The duration is one millisecond per pixel, capped at 500ms. A target 300px away takes
        // 300ms; a full 1920px page takes 500ms.
        scroller.startScroll(0, getScrollY(), 0, dy, Math.min(Math.abs(dy), 500));
        invalidate();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation is done, which ends the
        // postInvalidate loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                // If a settle animation is still running, the layout takes the new gesture at
                // once, so a finger can catch the moving pages.
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent and sends the child a
        // cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy, which scrolls toward later pages.
                int dy = (int) (lastY - event.getY());
                int maxY = Math.max(0, (getChildCount() - 1) * getHeight());
                // Clamps between the first page's top and the last page's top, so a drag cannot
                // overshoot either end.
                scrollTo(0, Math.max(0, Math.min(getScrollY() + dy, maxY)));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocityY = velocityTracker.getYVelocity();
                // Picks the nearest page by rounding: scrollY 1200 with height 1920 gives
                // (1200+960)/1920 = 1.
                int target = getHeight() == 0 ? 0 : (getScrollY() + getHeight() / 2) / getHeight();
                // A fling moves a page only when the drag alone would stay on the current one.
                // Negative velocity is an upward swipe and goes to the next page. Since
                // scrollToScreen clamps, a fling past either end stays on that end page.
                if (velocityY < -minFlingVelocity && target == currentScreen) {
                    target = currentScreen + 1;
                } else if (velocityY > minFlingVelocity && target == currentScreen) {
                    target = currentScreen - 1;
                }
                scrollToScreen(target);
                // The tracker goes back to the pool, and a new one is obtained on the next touch
                // event.
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }
}
