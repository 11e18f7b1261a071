/*
 * Reports which list items were actually seen. It listens to a RecyclerView's scrolling, and once
 * the list settles and then stays still for a configured delay, it collects the rows whose visible
 * height meets a configured ratio, saves one ExposureEntity per ItemInfo row and triggers an
 * upload. onScrolled() accumulates scrollDistance. onScrollStateChanged() copies that value into
 * scrollOffset on idle and schedules a TimerTask, which posts back to the main thread and reports
 * only if the two values still match. The same idle event also shows or hides an optional
 * back-to-top view, which is wired by one of the bindBackToTop methods.
 */
package app.callback;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xg.shopmall.entity.ExposureEntity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;
import com.xg.shopmall.view.manager.StickyHeadersLinearLayoutManager;

import app.settings.AppConfig;
import app.util.LogUtils;
import app.util.StatsReporter;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;


// 曝光统计
public class ExposureTracker extends RecyclerView.OnScrollListener {

    /**
     * Static, so every tracker shares it; it is stamped each time scrolling settles.
     */
    public static long lastExposureTime; // 最近一次停止滑动的时间
    // 第一个和最后一个可见的 position
    public int firstVisible, lastVisible;

    /**
     * Time of the last completed report; reportExposure() ignores calls that come within 2500 ms
     * of it.
     */
    public long lastReportTime = 0;
    public BaseQuickAdapter adapter; // 数据源
    /**
     * Used as the settle delay before a report, and copied into every entity as text.
     */
    public float exposureDelaySeconds; // 曝光延迟时间(秒)
    /**
     * Minimum visible share of a row's height for the row to count; it stays 0 unless the config
     * supplies a value.
     */
    public float exposureRatio = 0; // 曝光比例
    public String pageName; // 当前页面名字
    public Timer timer;


    public int scrollState; // 滑动状态
    /**
     * Running sum of -dy from onScrolled(): scrolling 300 px toward later items leaves it at -300.
     */
    public int scrollDistance = 0; // 滚动距离
    public int scrollOffset = 0; // 停止滚动时的滚动距离
    /**
     * Set by every onScrolled() call and never cleared in this class.
     */
    public boolean hasScrolled = false; // 是否滚动过
    public boolean wasScrolled = false; // 上一次滚动中是否滚动过
    public View backToTopView; // 回到顶部按钮
    /**
     * Entities from the latest pass; the list is cleared just before each timed report.
     */
    public ArrayList<ExposureEntity> exposures;
    /**
     * Pending delayed report, or null; it is cancelled when scrolling restarts or the app goes to
     * the background.
     */
    public TimerTask scrollTask;

    /**
     *
     * @param pageName 当前Activity页面名字
     * @param delay 延迟上报时间(秒)，用来剔除滑动过的无效曝光
     */
    public ExposureTracker(BaseQuickAdapter adapter, float delay, String pageName) {
        this.adapter = adapter;
        this.exposureDelaySeconds = delay;
        this.pageName = pageName;
        // The rate arrives from AppConfig as text; a non-numeric value makes parseFloat throw
        // NumberFormatException here.
        String exposure_rate = AppConfig.getExposureRate();
        if (!TextUtils.isEmpty(exposure_rate)) {
            this.exposureRatio = Float.parseFloat(exposure_rate);
        }
        exposures = new ArrayList<>();
        timer = new Timer();
    }

    /**
     * Slides the given button back to its resting position; it does nothing unless a back-to-top
     * view has been bound.
     */
    private void showButton(final FloatingActionButton backToTop ){
        if (backToTopView == null) return;
        backToTop.animate().translationY(0)
                .setInterpolator(new LinearInterpolator()).start();
    }

    /**
     * Slides the button below its resting position by its height plus its bottom margin, e.g. 56 +
     * 16 = 72 px; the button must sit in a CoordinatorLayout, or the cast throws.
     */
    private void hideButton(final FloatingActionButton backToTop ){
        if (backToTopView == null) return;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) backToTop.getLayoutParams();
        int bottomLength = params.bottomMargin;
        backToTop.animate().translationY(backToTop.getHeight() + bottomLength)
                .setInterpolator(new LinearInterpolator()).start();
    }


    // 求第一组的最小值和第二组的最大值
    private int[] minMax(int[] firstPositions, int[] lastPositions) {
        // Example with two spans: firsts {3, 4} and lasts {9, 8} give {3, 9}. A -1 from an empty
        // span becomes the minimum first position, which reportExposure() then skips.
        int min = firstPositions[0];
        int max = lastPositions[0];
        for (int i = 1; i < firstPositions.length; i++) {
            if (min > firstPositions[i]) min = firstPositions[i];
        }
        for (int i = 1; i < lastPositions.length; i++) {
            if (max < lastPositions[i]) max = lastPositions[i];
        }
        return new int[]{min, max};
    }

    /**
     * Covers all spans: each column reports its own first and last visible position, and minMax()
     * merges them into one range.
     */
    private int[] getStaggeredRange(StaggeredGridLayoutManager slm) {
        int[] mFirstPositions = new int[slm.getSpanCount()];
        int[] mLastPositions = new int[slm.getSpanCount()];
        slm.findFirstVisibleItemPositions(mFirstPositions);
        slm.findLastVisibleItemPositions(mLastPositions);
        return minMax(mFirstPositions, mLastPositions);
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            // The array needs at least spanCount slots, and at least 2 so that spans[1] can be
            // read; with one span, spans[1] stays 0.
            int[] spans = new int[Math.max(2, layoutManager.getSpanCount())];
            layoutManager.findFirstCompletelyVisibleItemPositions(spans);
            // When the list has settled and a column's first fully visible item is position 1,
            // span assignments are cleared so that the next layout reassigns items to columns.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (spans[0] == 1 || spans[1] == 1)) {
                layoutManager.invalidateSpanAssignments();
             }
        }

        if(newState == RecyclerView.SCROLL_STATE_IDLE){
            int firstItem = 0;
            if (backToTopView != null) {
                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager){
                    int[] range = getStaggeredRange((StaggeredGridLayoutManager) recyclerView.getLayoutManager());
                    if (range != null && range.length > 1){
                        firstItem = range[0];
                    }
                }else if (recyclerView.getLayoutManager() instanceof XgLinearLayoutManager){
                    XgLinearLayoutManager linearLayoutManager = (XgLinearLayoutManager) recyclerView.getLayoutManager();
                    firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                }
                // Position 6 or later shows the button and positions 0 to 5 hide it; any layout
                // manager other than these two leaves firstItem at 0, so the button is hidden.
                if (firstItem > 5){
                    backToTopView.setVisibility(View.VISIBLE);
                }else {
                    backToTopView.setVisibility(View.INVISIBLE);
                }
            }

            // onScrolled() changes scrollDistance on every scroll, so a mismatch when the task runs means
            // the list moved again.
            scrollOffset = scrollDistance;
            // hasScrolled is never reset, so once any scroll has happened this copy stays true.
            wasScrolled = hasScrolled;
            scrollState = newState;
             // The delay runs on the Timer's background thread; the check and the report run on the main thread.
             scrollTask = new TimerTask() {
                 public void run() {
                     recyclerView.post(() -> {
                         LogUtils.v("onScrollStateChanged -- newState =" + scrollState + "newState =" + newState );
                         // The old entries are dropped first, so a report that is throttled leaves
                         // exposures empty.
                         if (scrollOffset == scrollDistance ) {
                             ExposureTracker.this.exposures.clear();
                             ExposureTracker.this.reportExposure(recyclerView.getLayoutManager());
                         }
                     });
                 }
             };
            lastExposureTime = System.currentTimeMillis();
            // The delay converts float seconds to ms, so 0.5 s gives 500 ms; a negative value
            // makes schedule throw IllegalArgumentException.
            timer.schedule(scrollTask, (long) (exposureDelaySeconds * 1000));
        } else {
            // Dragging or settling cancels the pending report before it runs.
            if (scrollTask != null) {
                scrollTask.cancel();
                scrollTask = null;
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrollDistance -= dy;
        hasScrolled = true;
    }

    /**
     * CategoryFragment calls this when a category is selected; the position is logged under the exposure tag.
     */
    public static void track(String position) {
        LogUtils.v("tag_exposure category position = " + position);
    }

    /**
     * Cancels the timer for good and drops any pending report; Timer then rejects new tasks, so a
     * later idle scroll event would throw IllegalStateException.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    // 统计可视范围内达到曝光比例的条目并上报
    public void reportExposure(RecyclerView.LayoutManager layoutManager) {
        // Example: a report that finishes at 10000 ms blocks calls until 12500 ms; a blocked call
        // does not update lastReportTime.
        if (System.currentTimeMillis() - lastReportTime < 2500) { // 防止重复上报
            LogUtils.v("重复曝光");
            return;
        }
        // Reset to -1 so that an unrecognized layout manager, or a -1 from a staggered span, skips
        // the scan.
        firstVisible = -1;
        lastVisible = -1;
        if (layoutManager instanceof GridLayoutManager) {
            firstVisible = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastVisible = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StickyHeadersLinearLayoutManager) {
            firstVisible = ((StickyHeadersLinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // This manager gets a fixed window of five positions starting at the first visible
            // one; children that don't exist come back null from getChildAt and are skipped below.
            lastVisible = firstVisible + 4;
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] range = getStaggeredRange((StaggeredGridLayoutManager) layoutManager);
            if (range != null && range.length > 1){
                firstVisible = range[0];
                lastVisible = range[1];
            }
        }
        if (firstVisible >= 0 && lastVisible >= 0) {
            LogUtils.v("first === "+firstVisible+"lastVisible ="+lastVisible+"thread= "+Thread.currentThread().getName());

            for (int i = firstVisible; i <= lastVisible; i++) {
                // The child index is relative to firstVisible, while data is read at the absolute
                // position i less the header rows.
                View view = layoutManager.getChildAt(i - firstVisible);
                if (view != null) {
                    int[] loc = new int[2];
                    view.getLocationOnScreen(loc);
                    Rect localVisibleRect = new Rect();
                    // The height of the local visible rect is the on-screen part of the row; with
                    // a ratio of 0.5, a 400 px row counts once 200 px show.
                    view.getLocalVisibleRect(localVisibleRect);
                    // 可见高度达到曝光比例时算曝光
                    if (localVisibleRect.bottom - localVisibleRect.top >= view.getHeight() * exposureRatio) {
                        // Header rows and rows past the data list are skipped, but the scan continues.
                        int index = i - adapter.getHeaderLayoutCount();
                        if (index >= 0 && index < adapter.getData().size()){
                            if (adapter.getData().get(index) instanceof ItemInfo){
                                ItemInfo info = (ItemInfo) adapter.getData().get(index);
                                // has_coupon becomes "1", with the id from getHuodong(), when that
                                // returns an object; otherwise it is "0" with an empty coupon id.
                                String has_coupon = "0";
                                String coupon_id = "";
                                if (info.getHuodong() != null){
                                    has_coupon = "1";
                                    coupon_id = info.getHuodong().getId();
                                }
                                // The position stored is the absolute adapter position i, with
                                // header rows included.
                                ExposureEntity exposureEntity = new ExposureEntity(has_coupon, info.getSource_id(), pageName,
                                        String.valueOf(exposureDelaySeconds), info.getId(), String.valueOf(i), info.getShowPrice(),coupon_id);
                                exposureEntity.save();
                                exposures.add(exposureEntity);
                            }else {
                                return;
                            }
                        }
                    }
                }
            }
            // After the scan, one upload call covers the rows saved in this pass; lastReportTime
            // is stamped only after it.
            StatsReporter.uploadExposures();
            lastReportTime = System.currentTimeMillis();
        }
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public int getScrollDistance() {
        return scrollDistance;
    }

    /**
     * Wires a view to jump the list to position 0 with no offset, remembers the view for
     * visibility updates and starts it hidden; a null view leaves the tracker unchanged.
     */
    public void bindBackToTopLinear(final View backToTop, final LinearLayoutManager layoutManager){
        if (backToTop == null) return;
        backToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden here. Only onScrollStateChanged() shows it again, when the first position
                // exceeds 5.
                layoutManager.scrollToPositionWithOffset(0, 0);
                backToTop.setVisibility(View.INVISIBLE);
            }
        });
        backToTopView = backToTop;
        backToTop.setVisibility(View.INVISIBLE);
    }

    /**
     * Same wiring for a staggered grid, using its own scrollToPositionWithOffset.
     */
    public void bindBackToTopStaggered(final View backToTop, final StaggeredGridLayoutManager layoutManager){
        if (backToTop == null) return;
        backToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutManager.scrollToPositionWithOffset(0, 0);
                backToTop.setVisibility(View.INVISIBLE);
            }
        });
        backToTopView = backToTop;
        backToTop.setVisibility(View.INVISIBLE);
    }

    /**
     * Looks up the layout manager at click time, so it follows a manager swapped in after binding;
     * other manager types only hide the view.
     */
    public void bindBackToTop(final View backToTop, final RecyclerView recyclerView){
        if (backToTop == null) return;
        backToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof StaggeredGridLayoutManager){
                    ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
                }else if (layoutManager instanceof LinearLayoutManager){
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
                }
                backToTop.setVisibility(View.INVISIBLE);
            }
        });
        backToTopView = backToTop;
        backToTop.setVisibility(View.INVISIBLE);
    }

    /**
     * Overwriting either counter while a report is pending decides whether it fires: the task
     * reports only if both are equal when it runs.
     */
    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    /**
     * Registers an image for showing and hiding only; no click handler is attached, so the caller
     * must handle taps.
     */
    public void bindBackToTopImage(ImageView backToTop) {
        if (backToTop == null) return;
        backToTopView = backToTop;
        backToTop.setVisibility(View.INVISIBLE);
    }

    public void setScrollDistance(int scrollDistance) {
        this.scrollDistance = scrollDistance;
    }

    /**
     * Drops a pending report so that none fires while the app is in the background; the timer
     * stays alive for later scrolls.
     */
    public void onAppBackground(){
        LogUtils.v("tag_exposure切换到后台，Stop Exposure Task  目前task =" + scrollTask);
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
    }
}
