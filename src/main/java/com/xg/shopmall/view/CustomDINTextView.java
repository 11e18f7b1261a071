package com.xg.shopmall.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for prices and counters in the DIN number face. The face is read once from
 * assets/fonts/DejaVuSansCondensed-Bold.ttf (a condensed bold face standing in for DIN, which the
 * build does not ship) and shared by every instance.
 */
public class CustomDINTextView extends AppCompatTextView {

    public static final String FONT_ASSET = "fonts/DejaVuSansCondensed-Bold.ttf";
    public static Typeface dinTypeface;

    public CustomDINTextView(Context context) {
        this(context, null);
    }

    public CustomDINTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomDINTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = getDinTypeface(context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /**
     * Returns null, and the view keeps the default face, when the asset cannot be read.
     */
    public static synchronized Typeface getDinTypeface(Context context) {
        if (dinTypeface == null) {
            try {
                dinTypeface = Typeface.createFromAsset(context.getAssets(), FONT_ASSET);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return dinTypeface;
    }
}
