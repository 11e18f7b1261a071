/*
 * WebView meant to sit inside a scrolling parent: it refuses touch events and measures to its full
 * content height, so the parent does the scrolling. An optional OnDrawListener, set through
 * setOnDrawListener, is called after each draw pass.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 解決 滚动 嵌套的 webview
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch unconsumed, so it goes back to the parent and the
        // WebView does not handle it itself.
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawListener != null) {
            // Runs after the superclass has drawn the page, once per onDraw call.
            drawListener.onDraw2();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top two bits of a MeasureSpec hold the mode, so shifting by two keeps the size in
        // range. AT_MOST with such a large limit lets the view take its whole content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public MyWebView.OnDrawListener drawListener;

    public void setOnDrawListener(MyWebView.OnDrawListener drawListener){
        this.drawListener = drawListener;
    }

    public interface OnDrawListener{
        void onDraw2();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }


}
