package com.xg.shopmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Tip bar over a list: showTips shows a message for SHOW_MILLIS and then hides the bar again.
 */
public class PopTipsView extends AppCompatTextView {

    public static final long SHOW_MILLIS = 2500;

    public final Runnable hideRunnable = () -> setVisibility(GONE);

    public PopTipsView(Context context) {
        super(context);
    }

    public PopTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows content in tipsView (the bar itself in every caller) and schedules the hide.
     */
    public void showTips(View tipsView, String content) {
        setText(content);
        tipsView.setVisibility(VISIBLE);
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, SHOW_MILLIS);
    }
}
