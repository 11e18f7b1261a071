/*
 * A generic RecyclerView adapter that holds a list of items and a click listener. For each view
 * type it inflates the layout a subclass names, and it hands each item with its position to the
 * holder's bind. Subclasses supply getLayoutId and createViewHolder. Every row reports view type 0
 * unless getItemViewType is overridden.
 */
package app.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemListAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    public List<T> items;
    public OnItemClickListener listener;

    public Context context;
    public RecyclerView recyclerView;
    public LayoutInflater inflater;

    public ItemListAdapter(Context context, List<T> items,
                           OnItemClickListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must be non-null, and changes to it need a notify call.
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        // Inflates without attaching to the parent; RecyclerView attaches the row itself.
        return createViewHolder(
                inflater.inflate(getLayoutId(viewType),
                        parent, false), viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public abstract ItemViewHolder createViewHolder(
            View view, int viewType);

    public abstract int getLayoutId(int viewType);
}
