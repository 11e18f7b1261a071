/*
 * Constant StyleConfig values for the light look, with a corner radius of 0 where the other styles
 * in this package return 30. Start and end paddings reuse top and bottom, giving 14 and 16.
 */
package app.theme;

import app.ui.widget.style.StyleConfig;

public class LightStyle implements StyleConfig {
    @Override public int getCornerRadius() {
        return 0;
    }

    @Override public int getBorderColor() {
        return 0xFFE3E3E3;
    }

    @Override public int getShadowColor() {
        return 0xFF333333;
    }

    @Override public int getBorderWidth() {
        return 3;
    }

    @Override public float getElevation() {
        return 12f;
    }

    @Override public int getPaddingTop() {
        return 14;
    }

    /**
     * Derived from the top padding so the two stay equal; a subclass that overrides getPaddingTop
     * moves both.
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
        return 17;
    }

    @Override public int getMinHeight() {
        return 0;
    }

    @Override public int getLineSpacing() {
        return 4;
    }

    @Override public int getGravity() {
        return 0;
    }
}
