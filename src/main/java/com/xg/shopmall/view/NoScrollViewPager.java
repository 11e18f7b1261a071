/*
 * ViewPager whose swiping can be switched off through setScrollable or the public scrollable
 * field, while setCurrentItem still changes pages. The single-argument setCurrentItem jumps
 * without animation.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public boolean scrollable = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, both touch handlers return false, so the pager neither
        // intercepts nor consumes drags and they stay with children or parents.
        if (scrollable)
            return super.onInterceptTouchEvent(ev);
        else
            return scrollable;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable)
            return super.onTouchEvent(ev);
        else
            return scrollable;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public void setCurrentItem(int item) {
        // Passing false jumps straight to the page; callers that want animation use the
        // two-argument form.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }


}
