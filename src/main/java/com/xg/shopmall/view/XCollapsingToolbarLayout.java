package com.xg.shopmall.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * CollapsingToolbarLayout that tells a listener when its content scrim shows (the toolbar has
 * collapsed) or hides again. The listener hears only changes, not repeats of the same state.
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public OnScrimsListener onScrimsListener;
    public boolean scrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrimsListener(OnScrimsListener listener) {
        this.onScrimsListener = listener;
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        if (scrimsShown != shown) {
            scrimsShown = shown;
            if (onScrimsListener != null) {
                onScrimsListener.onScrimsStateChange(this, shown);
            }
        }
    }

    public interface OnScrimsListener {
        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }
}
