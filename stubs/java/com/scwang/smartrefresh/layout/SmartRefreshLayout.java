/*
 * Stand-in for SmartRefreshLayout 1.1 (not served by any registry), written for this app from the
 * calls it makes: a ViewGroup holding a header (a child that is a RefreshHeader) and one content
 * view. Pulling the content down while it is scrolled to its top moves it down; released past the
 * header's height it refreshes: the header is told each state, and the OnRefreshListener is called.
 * finishRefresh() lets the header show its result and slides the content back. With refresh off,
 * over-scroll drag still lets the content be pulled and spring back. Load more is kept as settings
 * only (the app loads its pages through its list adapters).
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;


import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;

    private RefreshHeader mRefreshHeader;
    private View mRefreshContent;
    private OnRefreshListener mRefreshListener;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableOverScrollDrag = true;
    private boolean mNoMoreData;
    private int mSpinner;
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private final int mDefaultHeaderHeight;
    private float mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultHeaderHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, context.getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findChildren();
    }

    /**
     * With no RefreshHeader child, no header is shown and the pull uses the 60 dp default
     * threshold, whereas SmartRefreshLayout adds a default header of its own.
     */
    private void findChildren() {
        mRefreshHeader = null;
        mRefreshContent = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mRefreshHeader == null && child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (child == mRefreshContent) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                top = getPaddingTop() - child.getMeasuredHeight();
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        moveSpinner(mSpinner);
    }

    private int headerHeight() {
        if (mRefreshHeader != null && mRefreshHeader.getView().getMeasuredHeight() > 0) {
            return mRefreshHeader.getView().getMeasuredHeight();
        }
        return mDefaultHeaderHeight;
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        if (mRefreshHeader != null) mRefreshHeader.getView().setTranslationY(spinner);
        if (mRefreshContent != null) mRefreshContent.setTranslationY(spinner);
    }

    private void animateSpinner(int to, final Runnable end) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && end != null) end.run();
            }
        });
        mAnimator.start();
    }

    private void notifyStateChanged(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) return;
        mState = state;
        if (mRefreshHeader != null) mRefreshHeader.onStateChanged(this, oldState, state);
    }

    // ---------------------------------------------------------------- touch

    private boolean canPullDown() {
        // Only a pull at the top of the content is handled; SmartRefreshLayout also lets an
        // over-scroll drag pull the content up at its bottom, which does nothing here.
        return (mEnableRefresh || mEnableOverScrollDrag) && mState == RefreshState.None && isEnabled()
                && (mRefreshContent == null || !mRefreshContent.canScrollVertically(-1));
    }

    /**
     * Pulls come only from the touches intercepted here, since this layout does not implement
     * nested scrolling as SmartRefreshLayout does.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && ev.getY() - mDownY > mTouchSlop && canPullDown()) {
                    mDragging = true;
                    mDownY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return canPullDown();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (ev.getY() - mDownY > mTouchSlop && canPullDown()) {
                        mDragging = true;
                        mDownY = ev.getY();
                    }
                    return mDragging;
                }
                // The content follows the finger at half speed with no limit, whereas
                // SmartRefreshLayout damps the pull more the further it goes and caps it at a
                // multiple of the header height.
                int spinner = (int) Math.max(0, (ev.getY() - mDownY) * DRAG_RATE);
                moveSpinner(spinner);
                if (mEnableRefresh) {
                    notifyStateChanged(spinner >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) return false;
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefreshing();
                } else {
                    if (mState != RefreshState.None) notifyStateChanged(RefreshState.PullDownCanceled);
                    animateSpinner(0, new Runnable() {
                        @Override
                        public void run() {
                            notifyStateChanged(RefreshState.None);
                        }
                    });
                }
                return true;
            default:
                return mDragging;
        }
    }

    private void startRefreshing() {
        notifyStateChanged(RefreshState.Refreshing);
        animateSpinner(headerHeight(), null);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    // ---------------------------------------------------------------- RefreshLayout

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Starts a refresh as if the user had pulled the layout down. */
    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) return false;
        notifyStateChanged(RefreshState.PullDownToRefresh);
        notifyStateChanged(RefreshState.ReleaseToRefresh);
        startRefreshing();
        return true;
    }

    /** Lets the header show its result for the time it asks, then slides the content back. */
    @Override
    public RefreshLayout finishRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) return;
                int shown = mRefreshHeader != null ? mRefreshHeader.onFinish(SmartRefreshLayout.this, true) : 0;
                notifyStateChanged(RefreshState.RefreshFinish);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateSpinner(0, new Runnable() {
                            @Override
                            public void run() {
                                notifyStateChanged(RefreshState.None);
                            }
                        });
                    }
                }, Math.max(0, shown));
            }
        });
        return this;
    }

    /** The list has no further page. */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        return this;
    }
}
