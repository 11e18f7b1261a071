/*
 * Stand-in for FlycoBanner (not served by any registry), written for this app from the calls it
 * makes: a ViewPager banner over a list of items; a subclass makes each page's view
 * (onCreateItemView) and the indicator (onCreateIndicator). It turns the pages on a timer and
 * reports taps on a page to its OnItemClickL.
 */
package com.flyco.banner.widget.Banner.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends RelativeLayout {
    protected Context mContext;
    protected List<E> mDatas = new ArrayList<>();
    protected int mCurrentPositon;

    private final ViewPager mViewPager;
    private final LinearLayout mBottomBar;
    private final TextView mTvTitle;
    private final LinearLayout mIndicatorContainer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The page period is fixed at five seconds here; the library lets the delay and period be set.
     */
    private static final long PERIOD = 5000;
    private boolean mIsAutoScrolling;
    private OnItemClickL mOnItemClickL;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            // Touches do not pause this timer, so it can turn the page during a drag, unlike the
            // library, which pauses auto-scroll on touch down and resumes it on release.
            if (!mIsAutoScrolling || mDatas.size() < 2) return;
            // With the modulo, the last page jumps back to the first, whereas the library with
            // looping enabled keeps scrolling forward endlessly.
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size());
            mHandler.postDelayed(this, PERIOD);
        }
    };

    public BaseBanner(Context context) {
        this(context, null);
    }

    public BaseBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBottomBar = new LinearLayout(context);
        mBottomBar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        mBottomBar.setPadding(padding, padding, padding, padding);
        mTvTitle = new TextView(context);
        mTvTitle.setSingleLine();
        mBottomBar.addView(mTvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setGravity(Gravity.CENTER);
        mBottomBar.addView(mIndicatorContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mBottomBar, barParams);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPositon = position;
                setCurrentIndicator(position);
                onTitleSlect(mTvTitle, position);
            }
        });
    }

    public abstract View onCreateItemView(int position);

    public abstract View onCreateIndicator();

    public abstract void setCurrentIndicator(int position);

    public void onTitleSlect(TextView tv, int position) {
    }

    @SuppressWarnings("unchecked")
    public T setSource(List<E> list) {
        mDatas = list == null ? new ArrayList<E>() : list;
        return (T) this;
    }

    /** Shows the pages of the source and starts turning them. */
    public void startScroll() {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                View item = onCreateItemView(position);
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickL != null) mOnItemClickL.onItemClick(position);
                    }
                });
                container.addView(item);
                return item;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mIndicatorContainer.removeAllViews();
        View indicator = onCreateIndicator();
        if (indicator != null) mIndicatorContainer.addView(indicator);
        mCurrentPositon = 0;
        if (!mDatas.isEmpty()) {
            setCurrentIndicator(0);
            onTitleSlect(mTvTitle, 0);
        }
        pauseScroll();
        mIsAutoScrolling = true;
        mHandler.postDelayed(mScrollTask, PERIOD);
    }

    public void pauseScroll() {
        mIsAutoScrolling = false;
        mHandler.removeCallbacks(mScrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pauseScroll();
    }

    public void setOnItemClickL(OnItemClickL onItemClickL) {
        mOnItemClickL = onItemClickL;
    }

    public interface OnItemClickL {
        void onItemClick(int position);
    }
}
