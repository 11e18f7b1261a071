/*
 * Constant StyleConfig values for the dark look, which DarkOutlineStyle also inherits. Start
 * padding delegates to top and end padding to bottom, giving 16 and 24.
 */
package app.theme;

import app.ui.widget.style.StyleConfig;

public class DarkStyle implements StyleConfig {
    @Override public int getCornerRadius() {
        return 30;
    }

    /**
     * DarkOutlineStyle overrides this getter and getShadowColor.
     */
    @Override public int getBorderColor() {
        return 0xEEFFFFFF;
    }

    @Override public int getShadowColor() {
        return 0x88000000;
    }

    @Override public int getBorderWidth() {
        return 3;
    }

    @Override public float getElevation() {
        return 14f;
    }

    @Override public int getPaddingTop() {
        return 16;
    }

    /**
     * Delegates instead of returning a constant, so a subclass that overrides getPaddingTop also
     * moves the start padding.
     */
    @Override public int getPaddingStart() {
        return getPaddingTop();
    }

    @Override public int getPaddingEnd() {
        return getPaddingBottom();
    }

    @Override public int getPaddingBottom() {
        return 24;
    }

    @Override public int getMaxWidth() {
        return 17;
    }

    @Override public int getMinHeight() {
        return 0;
    }

    @Override public int getLineSpacing() {
        return 6;
    }

    @Override public int getGravity() {
        return 0;
    }
}
