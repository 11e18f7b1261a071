/*
 * A base row holder that forwards any tap on the whole row to the listener, as the row view's id
 * and the current adapter position. Drawing is left to bind in subclasses.
 */
package app.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder<T> extends
        RecyclerView.ViewHolder {

    public OnItemClickListener listener;

    public ItemViewHolder(View itemView, int viewType,
                          OnItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemViewHolder.this.listener.onItemClick(
                        view.getId(), getAdapterPosition());
            }
        });
    }

    public abstract void bind(T item, int position);
}
