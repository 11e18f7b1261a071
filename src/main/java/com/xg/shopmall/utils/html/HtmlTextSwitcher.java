package com.xg.shopmall.utils.html;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * ViewSwitcher whose HtmlTextView children show their text as formatted HTML.
 */

public class HtmlTextSwitcher extends ViewSwitcher {
    public HtmlTextSwitcher(Context context) {
        super(context);
    }

    public HtmlTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Every child must be an HtmlTextView, because setCurrentText and setText cast to it. This
        // check only rejects views that are not a TextView at all.
        if (!(child instanceof TextView)) {
            throw new IllegalArgumentException(
                    "TextSwitcher children must be instances of TextView");
        }

        super.addView(child, index, params);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return HtmlTextSwitcher.class.getName();
    }

    /**
     * Sets the text of the current TextView.
     *
     * @param text The text to display in the current TextView.
     */
    public void setCurrentText(CharSequence text) {
        // Null text is ignored and the current view keeps its text.
        if (text == null) {
            return;
        }
        HtmlTextView old = (HtmlTextView) getCurrentView();
        old.setHtmlColorSize(text.toString());
    }

    /**
     * Sets the text of the next TextView and switches to it.
     *
     * @param text The text to display in the next TextView.
     */
    public void setText(CharSequence text) {
        // Null text still switches views, so the next view shows whatever it held before.
        if (text != null) {
            HtmlTextView t = (HtmlTextView) getNextView();
            if (t != null) {
                t.setHtmlColorSize(text.toString());
            }
        }
        showNext();
    }

}
