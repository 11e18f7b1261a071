/*
 * Adds a divider after list items. hasDivider decides which items get one: none while no drawable
 * is set, otherwise every item except the last adapter item unless drawLast is set. getItemOffsets
 * reserves the divider's intrinsic height below such an item, or its width to the right of it.
 * onDraw paints the drawable into that reserved strip and follows each child's translation.
 * Nothing is reserved or drawn until setDivider supplies a drawable.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider drawn between the rows (VERTICAL) or columns (HORIZONTAL) of a linear list; the one
 * after the last item only when drawLast is set.
 */
public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {

    public final int orientation;
    public final boolean drawLast;
    public Drawable divider;
    /**
     * Scratch rect reused by onDraw for each child's decorated bounds, so drawing allocates
     * nothing per child.
     */
    public final Rect bounds = new Rect();

    public LinearDividerItemDecoration(Context context, int orientation, boolean drawLast) {
        this.orientation = orientation;
        this.drawLast = drawLast;
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    private boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return false;
        }
        int position = parent.getChildAdapterPosition(view);
        // With 5 items and drawLast false, positions 0 to 3 get a divider and position 4 does not.
        // A child being removed reports NO_POSITION (-1), which is below the limit, so it keeps
        // its divider.
        return drawLast || position < state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            // Only the bottom edge is offset, so the divider lies between this item and the next.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null || parent.getLayoutManager() == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // getDecoratedBoundsWithMargins includes the offset from getItemOffsets, so the
                // bottom of these bounds is the bottom of the reserved strip. Adding the
                // translation makes the divider move with an animating row.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                // Spans the padded width of the list rather than the child's width.
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                // The same as the vertical case, applied to the right edge and the padded height.
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
