/*
 * Slides a FloatingActionButton out of view while the user scrolls content forward inside its
 * CoordinatorLayout, and slides it back when the scroll reverses. CoordinatorLayout first calls
 * onStartNestedScroll to ask whether to follow a scroll, and this behavior accepts only vertical
 * ones. Each later onNestedScroll step then chooses hide or show from the sign of the vertical
 * distance the scrolling view consumed.
 */
package com.xg.shopmall.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabScrollBehavior extends FloatingActionButton.Behavior {
    public FabScrollBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    private void animateShow(@NonNull final FloatingActionButton fab) {
        fab.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
    }

    private void animateHide(@NonNull final FloatingActionButton fab) {
        // The bottom margin is added to the height so the button moves fully past the parent's
        // lower edge. For example, a 56 px button with a 16 px margin is moved down 72 px. The
        // cast requires the button's direct parent to be a CoordinatorLayout.
        final int marginBottom = ((CoordinatorLayout.LayoutParams) fab.getLayoutParams()).bottomMargin;
        fab.animate().translationY(fab.getHeight() + marginBottom).setInterpolator(new LinearInterpolator()).start();
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // A step that consumed no vertical distance matches neither branch, so the button stays
        // where it is.
        if (dyConsumed > 0) {
            animateHide(child);
        } else if (dyConsumed < 0) {
            animateShow(child);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, View directTargetChild, View target, int axes) {
        // This is an equality check, not a bit test, so a scroll reported with both axes set is
        // not followed.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
