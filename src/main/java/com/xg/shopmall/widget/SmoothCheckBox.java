package com.xg.shopmall.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box of the footprint list's "select all", which fades its mark in when checked with
 * animation.
 */
public class SmoothCheckBox extends AppCompatCheckBox {

    public static final long ANIM_DURATION = 200;

    public SmoothCheckBox(Context context) {
        super(context);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
        if (animate) {
            setAlpha(0.3f);
            animate().alpha(1f).setDuration(ANIM_DURATION).start();
        }
    }
}
