/*
 * Always reports itself as focused, so a TextView set to marquee ellipsizing keeps scrolling its
 * text without real focus.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueTextView extends AppCompatTextView {

    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    public MarqueTextView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public MarqueTextView(Context context){
        super(context);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
