/*
 * A single-choice list of sort names: each row shows a string and is drawn highlighted when its
 * position equals selectedPosition. setSelectedPosition stores the new index and redraws every
 * row, so the old highlight is cleared and the new one set in one pass. Taps reach the listener
 * given to the constructor through the base holder.
 */
package app.category;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xg.shopmall.R;

import java.util.List;

public class SortListAdapter extends
        ItemListAdapter<String> {

    /**
     * Starts at 0, so the first row is highlighted until another index is set; an index outside
     * the list highlights nothing.
     */
    public int selectedPosition;

    public SortListAdapter(Context context, List<String> items,
                           OnItemClickListener listener) {
        super(context, items, listener);
    }

    @Override
    public ItemViewHolder createViewHolder(View view,
                                           int viewType) {
        return new SortViewHolder(view, viewType, listener);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sort_list;
    }

    public class SortViewHolder extends
            ItemViewHolder<String> {

        public View itemView;
        public TextView nameView;
        public final ImageView tagView;

        public SortViewHolder(View itemView, int viewType,
                              OnItemClickListener listener) {
            super(itemView, viewType, listener);
            this.itemView = itemView;
            nameView = itemView.findViewById(R.id.tv_sort);
            tagView = itemView.findViewById(R.id.iv_left_tag);
        }

        @Override
        public void bind(String item, int position) {
            nameView.setText(item);
            // Every attribute is set in both branches because holders are reused; otherwise a
            // recycled row would keep the previous row's highlight.
            if (position == selectedPosition) {
                itemView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                nameView.setTextColor(Color.parseColor("#FE3B22"));
                nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tagView.setVisibility(View.VISIBLE);
            } else {
                itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                nameView.setTextColor(Color.parseColor("#4a4a4a"));
                nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tagView.setVisibility(View.GONE);
            }
        }
    }
}
