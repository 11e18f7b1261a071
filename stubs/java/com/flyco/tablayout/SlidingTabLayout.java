/*
 * Stand-in for FlycoTabLayout (the app's fork; not served by any registry), written for this app
 * from the calls it makes: a horizontally scrolling row of text tabs built from a ViewPager's page
 * titles, with a line under the current tab that follows the pager; a tap switches the page and
 * tells the OnTabSelectListener. The fork's setCenter() centres the tabs and setCanClick() turns tab
 * taps off and on. Layout attributes are read by name (tl_indicator_color, tl_indicator_height,
 * tl_indicator_width, tl_textSelectColor, tl_textUnselectColor, tl_textsize, tl_tab_padding,
 * tl_tab_space_equal) when the app declares them.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Only these eight attributes are read, so the library's other tab attributes are ignored by
     * this stub, among them the indicator style, corner radius, underline, divider and bold text.
     */
    private static final String[] ATTRS = {"tl_indicator_color", "tl_indicator_height", "tl_indicator_width", "tl_textSelectColor",
            "tl_textUnselectColor", "tl_textsize", "tl_tab_padding", "tl_tab_space_equal"};

    private final LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    private String[] mTitles;
    private int mCurrentTab;
    private float mCurrentPositionOffset;
    private OnTabSelectListener mListener;
    private boolean mSnapOnTabClick;
    private boolean mCanClick = true;

    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mIndicatorHeight;
    private int mIndicatorWidth = -1;
    private int mTextSelectColor = Color.WHITE;
    private int mTextUnselectColor = Color.argb(0xAA, 0xFF, 0xFF, 0xFF);
    private float mTextSizePx;
    private int mTabPadding;
    private boolean mTabSpaceEqual;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setHorizontalScrollBarEnabled(false);
        mIndicatorPaint.setColor(Color.WHITE);
        mIndicatorHeight = dp2px(2);
        mTextSizePx = sp2px(14);
        mTabPadding = dp2px(20);
        obtainAttributes(context, attrs);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        long[] found = new long[ATTRS.length];
        int n = 0;
        for (int i = 0; i < ATTRS.length; i++) {
            int id = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (id != 0) found[n++] = ((long) id << 8) | i;
        }
        if (n == 0) return;
        long[] sorted = Arrays.copyOf(found, n);
        Arrays.sort(sorted);
        int[] ids = new int[n];
        for (int i = 0; i < n; i++) ids[i] = (int) (sorted[i] >>> 8);
        TypedArray ta = context.obtainStyledAttributes(attrs, ids);
        try {
            for (int i = 0; i < n; i++) {
                if (!ta.hasValue(i)) continue;
                switch (ATTRS[(int) (sorted[i] & 0xff)]) {
                    case "tl_indicator_color": mIndicatorPaint.setColor(ta.getColor(i, Color.WHITE)); break;
                    case "tl_indicator_height": mIndicatorHeight = ta.getDimensionPixelSize(i, mIndicatorHeight); break;
                    case "tl_indicator_width": mIndicatorWidth = ta.getDimensionPixelSize(i, -1); break;
                    case "tl_textSelectColor": mTextSelectColor = ta.getColor(i, mTextSelectColor); break;
                    case "tl_textUnselectColor": mTextUnselectColor = ta.getColor(i, mTextUnselectColor); break;
                    case "tl_textsize": mTextSizePx = ta.getDimension(i, mTextSizePx); break;
                    case "tl_tab_padding": mTabPadding = ta.getDimensionPixelSize(i, mTabPadding); break;
                    case "tl_tab_space_equal": mTabSpaceEqual = ta.getBoolean(i, false); break;
                    default: break;
                }
            }
        } finally {
            ta.recycle();
        }
    }

    /** Tabs take their titles from the pager's adapter. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        mViewPager = vp;
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Gives the pager an adapter over fragments, with these tab titles. */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, final ArrayList<Fragment> fragments) {
        // Null or empty titles are accepted here and fall back to the adapter's page titles, which
        // this adapter leaves null, so the tabs come out blank, unlike the library, which throws
        // IllegalStateException for empty titles.
        if (vp == null) throw new IllegalStateException("ViewPager can not be NULL !");
        mTitles = titles;
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        setViewPager(vp);
    }

    /** Rebuilds the tabs from the pager's titles. */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = mTitles != null ? mTitles.length : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = mTitles != null ? mTitles[i] : adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title.toString());
        }
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabSelection(mCurrentTab);
    }

    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePx);
        tab.setPadding(mTabPadding, 0, mTabPadding, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCanClick) return;
                if (mViewPager.getCurrentItem() != position) {
                    if (mSnapOnTabClick) {
                        mViewPager.setCurrentItem(position, false);
                    } else {
                        mViewPager.setCurrentItem(position);
                    }
                    if (mListener != null) mListener.onTabSelect(position);
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        LinearLayout.LayoutParams lp = mTabSpaceEqual
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mTabsContainer.addView(tab, position, lp);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            ((TextView) mTabsContainer.getChildAt(i)).setTextColor(i == position ? mTextSelectColor : mTextUnselectColor);
        }
        invalidate();
    }

    /** The fork's centred tabs: the tab row sits in the middle when it is narrower than the view. */
    public void setCenter() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mTabsContainer.getLayoutParams();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        setFillViewport(false);
        mTabsContainer.setLayoutParams(lp);
    }

    /** The fork's switch for tab taps. */
    public void setCanClick(boolean canClick) {
        mCanClick = canClick;
    }

    public void setSnapOnTabClick(boolean snapOnTabClick) {
        mSnapOnTabClick = snapOnTabClick;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab, smoothScroll);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            int offset = (int) (positionOffset * tab.getWidth());
            smoothScrollTo(Math.max(0, tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current == null || mIndicatorHeight <= 0) return;
        float left = current.getLeft();
        float right = current.getRight();
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        if (next != null && mCurrentPositionOffset > 0) {
            left += (next.getLeft() - left) * mCurrentPositionOffset;
            right += (next.getRight() - right) * mCurrentPositionOffset;
        }
        if (mIndicatorWidth >= 0) {
            float center = (left + right) / 2;
            left = center - mIndicatorWidth / 2f;
            right = center + mIndicatorWidth / 2f;
        }
        float base = mTabsContainer.getLeft();
        int height = getHeight();
        // The indicator is always a plain rectangle in the indicator colour; the library can also
        // draw it with rounded corners or in its triangle and block styles.
        canvas.drawRect(base + left, height - mIndicatorHeight, base + right, height, mIndicatorPaint);
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
