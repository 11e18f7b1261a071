/*
 * Grid layout manager that measures its RecyclerView to fit its content, so the list can be sized
 * by its items rather than by the space offered. onMeasure walks every adapter position, asks
 * measureChild for a cell size in the shared childSize buffer, sums cells along the orientation
 * axis and takes the cross size from position 0. EXACTLY specs then replace the computed totals.
 * The final size is also kept in mWidth and mHeight, readable through getMwidth and getMheight
 * after a measure pass.
 */
package com.xg.shopmall.widget;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

public class FullyGridLayoutManager extends GridLayoutManager {
    private int mWidth = 0;
    private int mHeight = 0;
    /**
     * Scratch buffer reused by every measureChild call: index 0 is width plus left and right
     * margins, index 1 is height plus top and bottom margins.
     */
    private int[] childSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context,spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public int getMwidth() {
        return mWidth;
    }

    public void setMwidth(int mWidth) {
        this.mWidth = mWidth;
    }

    public int getMheight() {
        return mHeight;
    }

    public void setMheight(int mHeight) {
        this.mHeight = mHeight;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int totalWidth = 0;
        int totalHeight = 0;
        // With zero items the loop never runs and both totals stay 0 unless a spec is EXACTLY.
        int count = getItemCount();
        int span = getSpanCount();
        for (int i = 0; i < count; i++) {
            measureChild(recycler, i, MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED), childSize);

            if (getOrientation() == HORIZONTAL) {
                //Add up the width of each column; the height comes from the first item
                if (i % span == 0) {
                    totalWidth = totalWidth + childSize[0];
                }
                if (i == 0) {
                    totalHeight = childSize[1];
                }
            } else {
                //Add up the height of each row; the width comes from the first item
                if (i % span == 0) {
                    // Only positions that start a row add: with span 3 and 7 items, positions 0, 3
                    // and 6 pass, so the total is three cell heights.
                    totalHeight = totalHeight + childSize[1];
                }
                if (i == 0) {
                    totalWidth = childSize[0];
                }
            }
        }

        //An exact spec overrides the measured size
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                totalWidth = width;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
            default:
                break;

        }
        // AT_MOST is not clamped here, so a measured total can exceed the size the parent offered.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                totalHeight = height;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
            default:
                break;
        }

        // Stored before setMeasuredDimension so getMheight and getMwidth report the size of the
        // last pass.
        setMheight(totalHeight);
        setMwidth(totalWidth);
        setMeasuredDimension(totalWidth, totalHeight);
    }

    /**
     * Fills childDimensions with a cell size including margins, turning the given specs into child
     * specs with getChildMeasureSpec after subtracting this manager's padding. The view is handed
     * back with recycleView once measured. A position at or past getItemCount, or any exception
     * (only printed), leaves the buffer holding the previous values.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] childDimensions) {
        if (position < getItemCount()) {
            try {
                //The first item is measured as a template for every position
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    // Margins come from these params and are added to the measured size below.
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    childDimensions[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    childDimensions[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
