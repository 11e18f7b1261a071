/*
 * Callback for a long press on a list item, given the item and its position.
 */
package app.recycler.adapter;

public interface ItemLongClickListener<T> {
    void onItemLongClick(T item,int position);
}
