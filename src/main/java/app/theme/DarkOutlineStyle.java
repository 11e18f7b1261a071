/*
 * Reuses every DarkStyle value except the border and shadow colors.
 */
package app.theme;

public class DarkOutlineStyle extends DarkStyle {

    @Override public int getBorderColor() {
        return 0xBB000000;
    }

    @Override public int getShadowColor() {
        return 0xFFEAEAEA;
    }
}
