/*
 * Base RecyclerView adapter that keeps its items in a public list, takes its item count from that
 * list and hands each row's item and position to BindingViewHolder.bind(). Subclasses supply the
 * holders; the click and long-click listeners are only stored here.
 */
package app.recycler.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    public List<T> data = new ArrayList<>();

    public ItemClickListener<T> itemClickListener;
    public ItemLongClickListener<T> itemLongClickListener;

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * None of the mutators notify the adapter, so after changing data the caller must call a
     * notify method, or the list shows stale rows.
     */
    public void addItem(T item){
        data.add(item);
    }
    public void addAll(List<T> items){
        data.addAll(items);
    }

    public void clear(){
        data.clear();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder bindingViewHolder, int i) {
        bindingViewHolder.bind(data.get(i),i);
    }

    public void removeItem(T item){
        data.remove(item);
    }

    public void remove(int index){
        data.remove(index);
    }

    public void retainItems(List<T> items){
        data.retainAll(items);
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public void setItemLongClickListener(ItemLongClickListener<T> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
