/*
 * Fixed StyleConfig values for the classic look. Each getter returns a constant, except that the
 * start and end paddings reuse the top and bottom values, so start is 10 and end is 16.
 */
package app.theme;

import app.ui.widget.style.StyleConfig;

public class ClassicStyle implements StyleConfig {
    @Override public int getCornerRadius() {
        return 30;
    }

    @Override public int getBorderColor() {
        return 0xFFFFFFFF;
    }

    @Override public int getShadowColor() {
        return 0xEE575757;
    }

    @Override public float getElevation() {
        return 16f;
    }

    @Override public int getBorderWidth() {
        return 3;
    }

    @Override public int getPaddingTop() {
        return 10;
    }

    /**
     * Tied to the top padding, so changing getPaddingTop changes both values.
     */
    @Override public int getPaddingStart() {
        return getPaddingTop();
    }

    @Override public int getPaddingEnd() {
        return getPaddingBottom();
    }

    @Override public int getPaddingBottom() {
        return 16;
    }

    @Override public int getMaxWidth() {
        return 81;
    }

    /**
     * Unlike DarkStyle and LightStyle, which return 0, this style sets a nonzero minimum height.
     */
    @Override public int getMinHeight() {
        return 240;
    }

    @Override public int getLineSpacing() {
        return 5;
    }

    @Override public int getGravity() {
        return 0;
    }
}
