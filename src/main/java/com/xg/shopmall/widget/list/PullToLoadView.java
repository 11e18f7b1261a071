/*
 * Inflates a layout holding a RecyclerView and adds paging to it. A scroll listener records the
 * scroll direction, updates a back-to-top button and asks the PullCallback for the next page when
 * the user scrolls near the end. Footer state goes to the BaseRecyclerAdapter, and a footer tap
 * can retry a load through the same callback. Call setLayoutManager before setAdapter so the
 * adapter gets the matching switch status; methods that read the adapter need setAdapter first.
 */
package com.xg.shopmall.widget.list;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.xg.shopmall.R;
import com.xg.shopmall.base.BaseRecyclerAdapter;
import com.xg.shopmall.base.Constants;
import de.hdodenhof.circleimageview.CircleImageView;
import com.xg.shopmall.widget.layoutmanager.XgGridLayoutManager;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

/**
 * 带底部加载更多的RecyclerView容器
 */
public class PullToLoadView extends FrameLayout implements View.OnClickListener{

    private RecyclerView recyclerView;
    BaseRecyclerAdapter adapter;
    /**
     * Built on attach and rebuilt by switchLayoutManager; while null, position queries return 0,
     * the button is not updated and no page loads.
     */
    PositionHelper scrollHelper;
    /**
     * With the default 2 and 20 items, loading starts once the last visible position reaches 18.
     */
    int loadMoreOffset = 2;
    /**
     * Starts false, so scrolling loads nothing until isLoadMoreEnabled(true) is called.
     */
    boolean loadMoreEnabled = false;

    /**
     * Last non-zero direction seen by the scroll listener; the callback hears only when it
     * changes.
     */
    protected ScrollDirection scrollDirection;
    protected int state = 0;
    private int layoutId;
    private CircleImageView ivTop;
    /**
     * The manager given to setLayoutManager; getScollYDistance and setAdapter read this field,
     * while getLayoutManager asks the RecyclerView.
     */
    private RecyclerView.LayoutManager layoutManager;

    public PullToLoadView(Context context) {
        this(context, null);
    }


    public PullToLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PullToLoadView,
                defStyleAttr, 0);
        // Takes the first attribute of the PullToLoadView styleable as a layout id, defaulting to
        // R.layout.loadview; that layout must contain a RecyclerView with id recyclerView.
        layoutId = typedArray.getResourceId(0, R.layout.loadview);
        typedArray.recycle();
        inflater.inflate(layoutId, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        initScrollListener();
    }

    /**
     * 根据页面中实际列表显示是否有头部列表
     */
    public boolean hasHeaderView(){
        return adapter.hasHeader();
    }

    public boolean hasHeaderData(){
        return adapter.hasHeaderData();
    }

    public boolean isFixHeader(){
        return adapter.isFixHeader();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scrollHelper = PositionHelper.createHelper(recyclerView);
    }

    private void initScrollListener() {
        recyclerView.addOnScrollListener(new ScrollListener(this));
    }

    private void updateIvTopVisibility(int scollYDistance) {
        if(ivTop != null && scrollHelper != null) {
            int firstVisibleItemPosition = scrollHelper.findFirstVisibleItemPosition();
            // Below position 6 the button keeps whatever visibility it had; from 6 on, a
            // non-negative distance shows it and a negative one hides it.
            if(firstVisibleItemPosition >= 6) {
                if (scollYDistance >= 0) {
                    ivTop.setVisibility(View.VISIBLE);
                } else {
                    ivTop.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Estimates the scrolled height as position times the first visible child's height minus its
     * top, assuming equal rows: position 10, height 200, top -50 give 2050. Returns 0 with no
     * children or when the stored manager is not a LinearLayoutManager (GridLayoutManager is one).
     */
    public int getScollYDistance() {
        int position = 0;
        if(layoutManager != null && layoutManager instanceof LinearLayoutManager) {
            int scollYHeight = 0;
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            position = linearLayoutManager.findFirstVisibleItemPosition();
            if (position < 0) return scollYHeight;
            View firstVisiableChildView = linearLayoutManager.findViewByPosition(position);
            int itemHeight = firstVisiableChildView.getHeight();
            scollYHeight = (position) * itemHeight - firstVisiableChildView.getTop();
            position = scollYHeight;
        }
        return position;
    }

    /**
     * Passes false to the adapter's load-more state and leaves the footer text alone.
     */
    public void setComplete() {
        adapter.onLoadMoreStateChanged(false);
    }

    /**
     * Passes true and sets the other_list_footer_text string as footer text.
     */
    public void setCompleted() {
        adapter.onLoadMoreStateChanged(true);
        adapter.setFooterText(true,getContext().getString(R.string.other_list_footer_text));
    }

    /**
     * Passes false to both the load-more state and setFooterText, with null text.
     */
    public void setEmptyCompleted() {
        adapter.onLoadMoreStateChanged(false);
        adapter.setFooterText(false,null);
    }

    public void setCompletedText(String text){
        adapter.onLoadMoreStateChanged(true);
        adapter.setFooterText(true,text);
    }


    public int findFirstVisibleItemPosition() {
        return scrollHelper != null ? scrollHelper.findFirstVisibleItemPosition() : 0;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView!=null?recyclerView.getLayoutManager():null;
    }

    /**
     * The field is stored even when null, but a null manager is not handed to the RecyclerView,
     * which keeps its previous one.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if(this.layoutManager != null && recyclerView != null) {
            recyclerView.setLayoutManager(this.layoutManager);
        }
    }

    public void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
        // Linear managers give switch status false and grid managers true; any other or null
        // manager leaves the adapter's status unchanged.
        if (layoutManager instanceof XgLinearLayoutManager) {
            this.adapter.setSwitchStatus(false);
        } else if (layoutManager instanceof XgGridLayoutManager) {
            this.adapter.setSwitchStatus(true);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        // Lets a footer tap retry a page through RefreshListener.
        this.adapter.setRefreshDataListener(new RefreshListener(this));
    }

    public void initLoad() {
    }

    public void setColorSchemeResources(int... colors) {
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    PullCallback callback;

    public void setPullCallback(PullCallback callback) {
        this.callback = callback;
    }


    /**
     * 加载更多的临界线，默认为2 最小都应该为1
     *
     * @param loadMoreOffset
     */
    public void setLoadMoreOffset(int loadMoreOffset) {
        // The value is subtracted from the item count: with 1, loading starts only when the last
        // item is visible.
        this.loadMoreOffset = loadMoreOffset;
    }

    /**
     * 设置是否能上拉刷新
     *
     * @param loadMoreEnabled
     */
    public void isLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }


    /**
     * Registers this view as click listener, so a tap scrolls to position 0 and hides the button
     * with GONE.
     */
    public void setIvTop(CircleImageView ivTop) {
        this.ivTop = ivTop;
        ivTop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(recyclerView != null ) {
            recyclerView.scrollToPosition(0);
        }
        if(ivTop != null ) {
            ivTop.setVisibility(View.GONE);
        }
    }

    //切换布局
    public void switchLayoutManager(final RecyclerView.LayoutManager layoutManager) {
        // The position is read from the old manager before it is replaced, so a manager must
        // already be set. The new one is scrolled to that item, and scrollHelper is rebuilt so
        // later queries use it.
        int firstVisiblePosition = getFirstVisiblePosition();
        getLayoutManager().removeAllViews();
        setLayoutManager(layoutManager);
        getLayoutManager().scrollToPosition(firstVisiblePosition);
        scrollHelper = PositionHelper.createHelper(recyclerView);
    }

    /**
     * Returns 0 when no manager is set or its type is not handled; for a staggered grid the
     * smallest per-span position wins, so spans at 4 and 3 give 3.
     */
    public int getFirstVisiblePosition() {
        int firstVisiblePosition = 0;
        if (getLayoutManager() instanceof LinearLayoutManager) {
            firstVisiblePosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        } else if (getLayoutManager() instanceof GridLayoutManager) {
            firstVisiblePosition = ((GridLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) getLayoutManager();
            int[] firstPositions = layoutManager.findFirstVisibleItemPositions(new int[layoutManager.getSpanCount()]);
            firstVisiblePosition = findMinPosition(firstPositions);
        }
        return firstVisiblePosition;
    }

    private int findMinPosition(int[] positions) {
        int min = Integer.MAX_VALUE;
        for (int value : positions) {
            min = Math.min(min, value);
        }
        return min;
    }

    /**
     * 列表滚动：记下方向（方向变了告诉回调），更新回到顶部按钮，接近底部时加载下一页
     */
    static class ScrollListener extends RecyclerView.OnScrollListener {

        private final PullToLoadView view;

        ScrollListener(PullToLoadView view) {
            this.view = view;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            view.state = newState;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Positive dy is UP, negative DOWN, zero SAME; SAME never replaces the stored
            // direction, so the callback fires only on a real reversal and gets true for DOWN.
            ScrollDirection direction = dy > 0 ? ScrollDirection.UP : dy < 0 ? ScrollDirection.DOWN : ScrollDirection.SAME;
            if (direction != ScrollDirection.SAME && direction != view.scrollDirection) {
                view.scrollDirection = direction;
                if (view.callback != null) {
                    view.callback.onScroll(direction == ScrollDirection.DOWN);
                }
            }
            view.updateIvTopVisibility(view.getScollYDistance());
            // Only scrolling toward later items can start a load.
            if (!view.loadMoreEnabled || view.callback == null || view.scrollHelper == null || dy <= 0) {
                return;
            }
            int itemCount = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
            int lastVisible = view.scrollHelper.findLastVisibleItemPosition();
            // onScrolled fires many times per scroll, so isLoading keeps a page in flight from
            // being requested again.
            if (!view.callback.isLoading() && !view.callback.hasLoadedAllItems()
                    && lastVisible >= itemCount - view.loadMoreOffset) {
                view.callback.onLoadMore();
            }
        }
    }

    /**
     * 点击列表底部：还没有全部加载完时（如加载失败）再加载一次下一页
     */
    static class RefreshListener implements Constants.RefreshListener {

        private final PullToLoadView view;

        RefreshListener(PullToLoadView view) {
            this.view = view;
        }

        @Override
        public void refresh(boolean loadCompleted) {
            // A true argument does nothing; false retries only when no load is running and more
            // items remain.
            if (!loadCompleted && view.callback != null && !view.callback.isLoading()
                    && !view.callback.hasLoadedAllItems()) {
                view.callback.onLoadMore();
            }
        }
    }
}
