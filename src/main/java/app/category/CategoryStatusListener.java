/*
 * Callback receiving a category page's state together with its image-display flag.
 */
package app.category;

public interface CategoryStatusListener {
    void onStatusChanged(int state, boolean isShowImg);
}
