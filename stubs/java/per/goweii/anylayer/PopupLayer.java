/*
 * Stand-in for AnyLayer (not served by any registry), written for this app from the calls it
 * makes: a DialogLayer whose content sits next to a target view, placed by
 * align(direction, horizontal, vertical, inside); inside keeps it within the window.
 */
package per.goweii.anylayer;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class PopupLayer extends DialogLayer {
    private final View mTargetView;
    private Alignment.Horizontal mHorizontal = Alignment.Horizontal.CENTER;
    private Alignment.Vertical mVertical = Alignment.Vertical.BELOW;
    private boolean mInside = true;

    public PopupLayer(View targetView) {
        super(targetView.getContext());
        mTargetView = targetView;
    }

    @Override
    public PopupLayer contentView(View contentView) {
        super.contentView(contentView);
        return this;
    }

    @Override
    public PopupLayer contentView(int contentViewId) {
        super.contentView(contentViewId);
        return this;
    }

    /**
     * The direction argument is ignored in this stub, so only the horizontal and vertical values
     * place the content, unlike AnyLayer, which also takes the direction into account when placing
     * the popup.
     */
    public PopupLayer align(Alignment.Direction direction, Alignment.Horizontal horizontal, Alignment.Vertical vertical, boolean inside) {
        mHorizontal = horizontal;
        mVertical = vertical;
        mInside = inside;
        return this;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams params = super.contentLayoutParams();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        return params;
    }

    @Override
    protected FrameLayout onCreateContainer() {
        final FrameLayout container = super.onCreateContainer();
        container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                place(container);
            }
        });
        return container;
    }

    /** Moves the content next to the target (positions are taken in window coordinates). */
    private void place(FrameLayout container) {
        if (mContentView == null) return;
        int[] target = new int[2];
        int[] origin = new int[2];
        mTargetView.getLocationInWindow(target);
        container.getLocationInWindow(origin);
        float tl = target[0] - origin[0], tt = target[1] - origin[1];
        float tw = mTargetView.getWidth(), th = mTargetView.getHeight();
        float cw = mContentView.getWidth(), ch = mContentView.getHeight();
        float x, y;
        switch (mHorizontal) {
            case TO_LEFT: x = tl - cw; break;
            case TO_RIGHT: x = tl + tw; break;
            case ALIGN_LEFT: x = tl; break;
            case ALIGN_RIGHT: x = tl + tw - cw; break;
            default: x = tl + (tw - cw) / 2; break;
        }
        switch (mVertical) {
            case ABOVE: y = tt - ch; break;
            case BELOW: y = tt + th; break;
            case ALIGN_TOP: y = tt; break;
            case ALIGN_BOTTOM: y = tt + th - ch; break;
            default: y = tt + (th - ch) / 2; break;
        }
        if (mInside) {
            x = Math.max(0, Math.min(x, container.getWidth() - cw));
            y = Math.max(0, Math.min(y, container.getHeight() - ch));
        }
        mContentView.setX(x);
        mContentView.setY(y);
    }
}
