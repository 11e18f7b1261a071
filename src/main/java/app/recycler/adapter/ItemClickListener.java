/*
 * Callback for a tap on a list item, given the item and its position.
 */
package app.recycler.adapter;

public interface ItemClickListener<T> {
    void onItemClick(T item,int position);
}
