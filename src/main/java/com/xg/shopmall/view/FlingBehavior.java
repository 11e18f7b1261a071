/*
 * Adjusts flings for an AppBarLayout inside a CoordinatorLayout. onNestedPreScroll records whether
 * the latest nested scroll went down. onNestedFling makes the fling velocity match that direction
 * and, for upward flings from a RecyclerView, sets the consumed flag from how far the list has
 * scrolled. It then hands everything to the standard behavior.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;

/**
 * 根据上一次滚动方向修正惯性滑动速度的AppBarLayout行为
 */
public final class FlingBehavior extends AppBarLayout.Behavior {
    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View target, final float velocityX,
        float velocityY, boolean consumed) {
        //速度方向与记录的滚动方向不一致时取反
        if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown)) {
            velocityY *= -1;
        }
        //要带滑动的控件是RecyclerView时才进行下面操作
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            //获取第一个可见Item
            final View firstChildVisible = recyclerView.getChildAt(0);
            //记录第一个可见item对应位置
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChildVisible);
            //当位置大于阈值时，标记为已消费
            consumed = childAdapterPosition > FLING_POSITION_THRESHOLD;
        }
        return super.onNestedFling(parent, child, target, velocityX, velocityY, consumed);
    }

    /**
     * 记录是否向下滚动
     */
    public boolean scrollingDown;

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx,
        int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Updated on every pre-scroll; a dy of 0 counts as not scrolling down.
        scrollingDown = dy > 0;
    }

    /**
     * 第一个可见item位置的阈值
     */
    public static final int FLING_POSITION_THRESHOLD = 3;
}
