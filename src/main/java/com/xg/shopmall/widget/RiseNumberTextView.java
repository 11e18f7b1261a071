/*
 * Counts its text up from 0 to the value stored by withNumber over DURATION milliseconds once
 * start is called; withNumber returns this so the two calls chain.
 */
package com.xg.shopmall.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose number counts up from 0 to the value given to withNumber once start is called.
 */
public class RiseNumberTextView extends AppCompatTextView {

    public static final long DURATION = 1000;

    public int number;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RiseNumberTextView withNumber(int number) {
        this.number = number;
        return this;
    }

    public void start() {
        // Animates integers from 0 to number, so a negative number counts downward. The text is
        // replaced on every frame and ends showing number itself.
        ValueAnimator animator = ValueAnimator.ofInt(0, number);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> setText(String.valueOf(animation.getAnimatedValue())));
        animator.start();
    }
}
