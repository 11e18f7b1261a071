package app.ui.widget.style;

/**
 * The look of a toast-like bubble: corners, colours, elevation, paddings and size limits. The
 * themes in app.theme implement it.
 */
public interface StyleConfig {

    int getCornerRadius();

    int getBorderColor();

    int getShadowColor();

    float getElevation();

    int getBorderWidth();

    int getPaddingTop();

    int getPaddingStart();

    int getPaddingEnd();

    int getPaddingBottom();

    int getMaxWidth();

    int getMinHeight();

    int getLineSpacing();

    int getGravity();
}
