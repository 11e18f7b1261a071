/*
 * Wraps a single EditText whose length filter stops input at CODE_LENGTH characters. A TextWatcher
 * calls the listener each time the text reaches exactly that length. clearInput empties and
 * refocuses the field for another try.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Input for the picture verification code: one field of CODE_LENGTH characters, reported to the
 * OnCompleteListener as soon as the last one is typed.
 */
public class VerificationCodeInput extends LinearLayout {

    public static final int CODE_LENGTH = 4;

    public EditText editText;
    public OnCompleteListener onCompleteListener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setGravity(Gravity.CENTER);
        // Wide letter spacing spreads the few characters across the field.
        editText.setLetterSpacing(0.8f);
        // The filter cuts off typed or pasted text beyond four characters, so the length check
        // below can reach CODE_LENGTH but never exceed it.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit that leaves exactly CODE_LENGTH characters, so deleting one
                // and retyping reports again. A listener set after the code is already complete
                // hears nothing until the next edit.
                if (s.length() == CODE_LENGTH && onCompleteListener != null) {
                    onCompleteListener.onComplete(s.toString());
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.onCompleteListener = listener;
    }

    public EditText getEditText() {
        return editText;
    }

    public void clearInput() {
        // Setting empty text runs afterTextChanged with length 0, which reports nothing.
        editText.setText("");
        editText.requestFocus();
    }

    public interface OnCompleteListener {
        void onComplete(String code);
    }
}
