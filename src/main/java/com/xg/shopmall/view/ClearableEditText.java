/*
 * An EditText that shows a clear icon as its right compound drawable while it has focus and holds
 * text, and empties itself when a tap is released over that icon. The icon is loaded once in each
 * constructor. Focus and text changes toggle it, and toggling keeps the other three drawables.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.xg.shopmall.R;

import androidx.core.content.ContextCompat;

public class ClearableEditText extends AppCompatEditText {

    public Drawable clearIcon;

    /**
     * Indexes into getCompoundDrawables, which returns left, top, right and bottom in that order.
     */
    public static final int DRAWABLE_LEFT = 0;
    public static final int DRAWABLE_TOP = 1;
    public static final int DRAWABLE_RIGHT = 2;
    public static final int DRAWABLE_BOTTOM = 3;

    public ClearableEditText(Context context) {
        super(context);
        initClearIcon();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearIcon();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    private void initClearIcon() {
        clearIcon = ContextCompat.getDrawable(this.getContext(), R.mipmap.edittext_close_btn);
    }


    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus hides the icon even if text remains; gaining focus shows it only when the
        // length is above 0.
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        try {
            super.onRestoreInstanceState(state);
        } catch (Exception e) {
            // state that cannot be restored is ignored
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Clearing through the icon tap arrives here with length 0, which hides the icon again.
        setClearIconVisible(hasFocus() && text.length() > 0);
    }

    // a tap released on the right-hand drawable clears the text
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable rightDrawable = getCompoundDrawables()[DRAWABLE_RIGHT];
            // The hit area is a strip as wide as the right drawable, ending at the right padding.
            // With width 600, right padding 20 and a 48 px icon, x from 532 to 580 clears the
            // text; the event still goes to super afterwards.
            if (rightDrawable != null && event.getX() <= (getWidth() - getPaddingRight())
                    && event.getX() >= (getWidth() - getPaddingRight() - rightDrawable.getBounds().width())) {
                this.setText("");
            }
        }
        return super.onTouchEvent(event);
    }


    public void setClearIconVisible(boolean visible) {
        // The WithIntrinsicBounds variant sizes each drawable to its intrinsic size, so clearIcon
        // needs no setBounds call; passing null removes it.
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[DRAWABLE_LEFT], getCompoundDrawables()[DRAWABLE_TOP],
                visible ? clearIcon : null,
                getCompoundDrawables()[DRAWABLE_BOTTOM]);
    }
}
