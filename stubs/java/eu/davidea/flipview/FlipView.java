package eu.davidea.flipview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * Stand-in for eu.davidea FlipView (the only served build, 1.2.0, needs Java 21 and this build runs
 * on Java 17), written for this app: shows its front child, or its rear child once flipped.
 */
public class FlipView extends ViewFlipper {

    private boolean flipped;

    public FlipView(Context context) {
        super(context);
    }

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isFlipped() {
        return flipped;
    }

    public void flip(boolean showRear) {
        flipped = showRear;
        if (getChildCount() > 1) {
            setDisplayedChild(showRear ? 1 : 0);
        }
    }
}
