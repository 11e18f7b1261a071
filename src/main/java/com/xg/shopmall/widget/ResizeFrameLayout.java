package com.xg.shopmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout of a window that resizes for the soft keyboard: when its height shrinks by more than
 * a quarter of the old height the keyboard is taken as shown, and when it grows back, as hidden.
 */
public class ResizeFrameLayout extends FrameLayout {

    public KeyboardListener keyboardListener;

    public ResizeFrameLayout(Context context) {
        super(context);
    }

    public ResizeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (keyboardListener == null || oldh == 0) {
            return;
        }
        if (oldh - h > oldh / 4) {
            keyboardListener.onKeyboardShown(oldh - h);
        } else if (h - oldh > h / 4) {
            keyboardListener.onKeyboardHidden();
        }
    }

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden();
    }
}
