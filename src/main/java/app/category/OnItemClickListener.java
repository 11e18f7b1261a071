/*
 * Callback for row taps, given the clicked view's id and the row position.
 */
package app.category;

public interface OnItemClickListener {

    public void onItemClick(int viewId, int position);
}
