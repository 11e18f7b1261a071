/*
 * Stand-in for FlycoRoundView (the app's fork; not served by any registry), written for this app
 * from the calls it makes: keeps a view's rounded background (solid colour or left-to-right
 * gradient, corner radii, stroke) and sets it as a GradientDrawable whenever a value changes; until
 * a value is given (by a setter or a layout attribute) the view keeps its own background, whose
 * plain colour is the starting solid colour.
 * Layout attributes are read by name (rv_backgroundColor, rv_cornerRadius, rv_strokeWidth,
 * rv_strokeColor, rv_isRadiusHalfHeight, rv_cornerRadius_TL/_TR/_BL/_BR) when the app declares them.
 */
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public class RoundViewDelegate {
    private static final String[] ATTRS = {"rv_backgroundColor", "rv_cornerRadius", "rv_strokeWidth", "rv_strokeColor",
            "rv_isRadiusHalfHeight", "rv_cornerRadius_TL", "rv_cornerRadius_TR", "rv_cornerRadius_BL", "rv_cornerRadius_BR"};

    private final View view;
    private final Context context;
    private int solidColor;
    private int[] gradientColors;
    private int cornerRadius;
    private int cornerRadius_TL;
    private int cornerRadius_TR;
    private int cornerRadius_BL;
    private int cornerRadius_BR;
    private int strokeWidth;
    private int strokeColor;
    private boolean isRadiusHalfHeight;
    private boolean configured;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        obtainAttributes(context, attrs);
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        long[] found = new long[ATTRS.length];
        int n = 0;
        for (int i = 0; i < ATTRS.length; i++) {
            int id = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (id != 0) found[n++] = ((long) id << 8) | i;
        }
        if (n == 0) return;
        long[] sorted = Arrays.copyOf(found, n);
        Arrays.sort(sorted);
        int[] ids = new int[n];
        for (int i = 0; i < n; i++) ids[i] = (int) (sorted[i] >>> 8);
        TypedArray ta = context.obtainStyledAttributes(attrs, ids);
        try {
            for (int i = 0; i < n; i++) {
                if (!ta.hasValue(i)) continue;
                configure();
                switch (ATTRS[(int) (sorted[i] & 0xff)]) {
                    case "rv_backgroundColor": solidColor = ta.getColor(i, 0); break;
                    case "rv_cornerRadius": cornerRadius = ta.getDimensionPixelSize(i, 0); break;
                    case "rv_strokeWidth": strokeWidth = ta.getDimensionPixelSize(i, 0); break;
                    case "rv_strokeColor": strokeColor = ta.getColor(i, 0); break;
                    case "rv_isRadiusHalfHeight": isRadiusHalfHeight = ta.getBoolean(i, false); break;
                    case "rv_cornerRadius_TL": cornerRadius_TL = ta.getDimensionPixelSize(i, 0); break;
                    case "rv_cornerRadius_TR": cornerRadius_TR = ta.getDimensionPixelSize(i, 0); break;
                    case "rv_cornerRadius_BL": cornerRadius_BL = ta.getDimensionPixelSize(i, 0); break;
                    case "rv_cornerRadius_BR": cornerRadius_BR = ta.getDimensionPixelSize(i, 0); break;
                    default: break;
                }
            }
        } finally {
            ta.recycle();
        }
    }

    public void setBackgroundColor(int color) {
        setSolidColor(color);
    }

    public void setSolidColor(int color) {
        configure();
        this.solidColor = color;
        this.gradientColors = null;
        setBgSelector();
    }

    /** Left-to-right gradient from startColor to endColor. */
    public void setGradientColors(int startColor, int endColor) {
        configure();
        this.gradientColors = new int[]{startColor, endColor};
        setBgSelector();
    }

    /** Radius of every corner, in dp. */
    public void setCornerRadius(int cornerRadius) {
        configure();
        this.cornerRadius = dp2px(cornerRadius);
        setBgSelector();
    }

    /** Stroke width in dp. */
    public void setStrokeWidth(int strokeWidth) {
        configure();
        this.strokeWidth = dp2px(strokeWidth);
        setBgSelector();
    }

    public boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    /** Top-left radius in pixels. */
    public void setCornerRadius_TL(int cornerRadius_TL) {
        configure();
        this.cornerRadius_TL = cornerRadius_TL;
        setBgSelector();
    }

    public void setCornerRadius_TR(int cornerRadius_TR) {
        configure();
        this.cornerRadius_TR = cornerRadius_TR;
        setBgSelector();
    }

    public void setCornerRadius_BL(int cornerRadius_BL) {
        configure();
        this.cornerRadius_BL = cornerRadius_BL;
        setBgSelector();
    }

    public void setCornerRadius_BR(int cornerRadius_BR) {
        configure();
        this.cornerRadius_BR = cornerRadius_BR;
        setBgSelector();
    }

    /** The first value given takes over the view's background, starting from its plain colour. */
    private void configure() {
        if (configured) return;
        configured = true;
        if (view.getBackground() instanceof ColorDrawable) solidColor = ((ColorDrawable) view.getBackground()).getColor();
    }

    /** Sets the view's background from the current values (the views call it again on layout). */
    public void setBgSelector() {
        if (!configured) return;
        GradientDrawable bg = new GradientDrawable();
        if (gradientColors != null) {
            bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            bg.setColors(gradientColors);
        } else {
            bg.setColor(solidColor);
        }
        if (isRadiusHalfHeight && view.getHeight() > 0) {
            bg.setCornerRadius(view.getHeight() / 2f);
        } else if (cornerRadius_TL > 0 || cornerRadius_TR > 0 || cornerRadius_BL > 0 || cornerRadius_BR > 0) {
            bg.setCornerRadii(new float[]{cornerRadius_TL, cornerRadius_TL, cornerRadius_TR, cornerRadius_TR,
                    cornerRadius_BR, cornerRadius_BR, cornerRadius_BL, cornerRadius_BL});
        } else {
            bg.setCornerRadius(cornerRadius);
        }
        if (strokeWidth > 0) bg.setStroke(strokeWidth, strokeColor);
        view.setBackground(bg);
    }

    private int dp2px(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
