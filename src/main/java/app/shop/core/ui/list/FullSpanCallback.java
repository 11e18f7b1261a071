package app.shop.core.ui.list;

/**
 * A list adapter whose rows may take the full width of a grid: it tells which positions do.
 */
public interface FullSpanCallback {

    boolean isFullSpan(int layoutPosition);
}
