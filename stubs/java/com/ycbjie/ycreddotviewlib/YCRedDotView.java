// Stand-in for YCRedDotView (not served by any registry), written for this app: a small view laid over a
// target view (target and dot share a frame, which takes the target's place) at the given gravity.
package com.ycbjie.ycreddotviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public class YCRedDotView extends AppCompatTextView {

    public YCRedDotView(Context context) {
        this(context, null);
    }

    public YCRedDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    public void setTargetView(View target) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewParent parent = target == null ? null : target.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).addView(this);
        } else if (parent instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) parent;
            int index = container.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            container.removeView(target);
            FrameLayout frame = new FrameLayout(getContext());
            if (container instanceof RelativeLayout) {
                frame.setId(target.getId()); // sibling rules keep pointing at the same place
            }
            container.addView(frame, index, params);
            frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(this);
        }
    }

    public void setRedHotViewGravity(int gravity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.gravity = gravity;
        setLayoutParams(params);
    }
}
