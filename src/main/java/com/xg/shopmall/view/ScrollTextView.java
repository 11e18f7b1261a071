/*
 * Keeps a single-line text scrolling as a marquee without end.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollTextView extends AppCompatTextView {

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarquee();
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }

    public ScrollTextView(Context context) {
        super(context);
        initMarquee();
    }

    private void initMarquee() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);//跑马灯效果
        // -1 repeats the marquee without limit.
        setMarqueeRepeatLimit(-1);//-1表示跑马灯永远执行
        setSingleLine(true);//设置为单行
    }

    @Override
    public boolean isFocused() {
        // Reporting focus at all times keeps the marquee running even when the view does not hold
        // input focus.
        return true;
    }
}
