/*
 * Stand-in for FlycoBanner (not served by any registry), written for this app: a BaseBanner whose
 * indicator is a row of dots, the current page's dot in the selected colour.
 */
package com.flyco.banner.widget.Banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.banner.widget.Banner.base.BaseBanner;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends BaseBanner<E, T> {
    private final List<ImageView> mIndicatorViews = new ArrayList<>();
    private int mSelectColor = Color.WHITE;
    private int mUnselectColor = Color.parseColor("#88ffffff");

    public BaseIndicatorBanner(Context context) {
        this(context, null);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View onCreateIndicator() {
        LinearLayout container = new LinearLayout(mContext);
        mIndicatorViews.clear();
        // Dot size and gap are fixed at 6 dp and the two colours have no setters in this stub,
        // whereas the library lets both be changed by setters and layout attributes and offers
        // other indicator styles.
        int size = (int) (6 * mContext.getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = i == 0 ? 0 : size;
            container.addView(dot, lp);
            mIndicatorViews.add(dot);
        }
        setCurrentIndicator(mCurrentPositon);
        return container;
    }

    @Override
    public void setCurrentIndicator(int position) {
        for (int i = 0; i < mIndicatorViews.size(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? mSelectColor : mUnselectColor);
            mIndicatorViews.get(i).setImageDrawable(dot);
        }
    }
}
