/*
 * ViewPager whose paging can be switched off: while canScroll is false, touch events are consumed
 * without moving and scrollTo calls are ignored, so the current page stays put.
 */
package com.xg.shopmall.widget;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XGViewPager extends ViewPager {

    private boolean canScroll = true;

    public XGViewPager(Context context) {
        super(context);
    }

    public XGViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {//不可以手动滑动时，不让 ViewPager 的滑动逻辑继续处理事件
            return super.onTouchEvent(ev);
        }
        // Returning true consumes the event even though nothing moves.
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        if (canScroll) {
            super.scrollTo(x, y);
        }
    }

    /**
     * 是否开启手动滑动
     */
    public void setIsCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
