/*
 * Stand-in for AnyLayer (not served by any registry), written for this app from the calls it
 * makes: where a popup layer sits against its target view.
 */
package per.goweii.anylayer;

public final class Alignment {
    private Alignment() {
    }

    /** VERTICAL: above or below the target; HORIZONTAL: to its left or right. */
    public enum Direction {
        HORIZONTAL, VERTICAL
    }

    public enum Horizontal {
        CENTER, TO_LEFT, TO_RIGHT, ALIGN_LEFT, ALIGN_RIGHT
    }

    public enum Vertical {
        CENTER, ABOVE, BELOW, ALIGN_TOP, ALIGN_BOTTOM
    }
}
