/*
 * Sets the gaps around each cell of a grid or staggered grid. spanOf reads the span count, the
 * cell's column and whether the cell fills the row from the layout manager. getItemOffsets splits
 * space across the columns so each column loses the same width. With any other layout manager,
 * spanOf reports one column at index 0 that does not fill the row.
 */
package app.ui.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util.CommonUtils2;

/**
 * 网格列表的间距：列与列、行与行之间留 space dp，includeEdge 时四周也留
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    public final int space;
    public final boolean includeEdge;
    public boolean includeTopSpace = true;

    public GridSpaceDecoration(Context context, int spaceDp) {
        this(context, spaceDp, false);
    }

    public GridSpaceDecoration(Context context, int spaceDp, boolean includeEdge) {
        // From here on space is in pixels: spaceDp is converted once with the context's density.
        this.space = CommonUtils2.dip2px(context, spaceDp);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        SpanInfo params = spanOf(layoutManager, view);
        if (params.fullSpan) {
            // A full-width row gets side edges only with includeEdge, and always a space below it.
            outRect.set(includeEdge ? space : 0, 0, includeEdge ? space : 0, space);
            return;
        }
        int spanCount = params.spanCount;
        int column = params.spanIndex;
        int position = parent.getChildAdapterPosition(view);
        if (includeEdge) {
            // Example with includeEdge, space 30 and 3 columns: left/right come out as 30/10,
            // 20/20 and 10/30. Each cell gives up 40 px, and each gap between cells is 30.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            // Only the first spanCount adapter positions get the top space, and only while
            // includeTopSpace is true. The -1 reported by a removed view is excluded.
            if (position >= 0 && position < spanCount && includeTopSpace) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // Without edges, the same 30 px and 3 columns give 0/20, 10/10 and 20/0. Each cell
            // gives up 20 px, and the outer edges stay flush.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            // Every row after the first gets the space above it, so rows are separated with no gap
            // on top.
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }

    /** Whether the first row also gets the space above it (only with includeEdge). */
    public void setIncludeTopSpace(boolean includeTopSpace) {
        this.includeTopSpace = includeTopSpace;
    }

    private static SpanInfo spanOf(RecyclerView.LayoutManager layoutManager, View view) {
        SpanInfo result = new SpanInfo();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            result.spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            result.spanIndex = lp.getSpanIndex();
            // The spanCount > 1 check keeps a one-column grid out of the full-span branch, so its
            // cells still get the normal offsets.
            result.fullSpan = lp.getSpanSize() == result.spanCount && result.spanCount > 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            result.spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            result.spanIndex = lp.getSpanIndex();
            result.fullSpan = lp.isFullSpan();
        }
        return result;
    }

    private static class SpanInfo {
        int spanCount = 1;
        int spanIndex;
        boolean fullSpan;
    }
}
