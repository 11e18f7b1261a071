/*
 * Binds a list of channel entries to a grid of name cells and forwards taps to one listener. The
 * list is held by reference, not copied, so the caller can reorder or edit it and then notify this
 * adapter; positions passed to the listener index into that same list.
 */
package com.xg.shopmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.bean.HomepageMenuBean;

import java.util.List;

/**
 * 频道编辑页"我的频道"：四列的频道名，可拖动排序，点一个回到首页的该频道
 */
public class MyMenuAdapter extends RecyclerView.Adapter<MyMenuAdapter.MenuHolder> {

    /**
     * 点了第 position 个频道
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected final Context context;
    protected final List<HomepageMenuBean.HomeMenuDetail> menus;
    protected OnItemClickListener onItemClickListener;

    public MyMenuAdapter(Context context, List<HomepageMenuBean.HomeMenuDetail> menus) {
        this.context = context;
        this.menus = menus;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell inflates item_old_menu with the parent for layout params but not attached,
        // because RecyclerView attaches it itself.
        return new MenuHolder(LayoutInflater.from(context).inflate(R.layout.item_old_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, int position) {
        holder.title.setText(menus.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time rather than captured at bind, so after drag
                    // moves or inserts the listener gets the entry's current index; it can be -1
                    // (NO_POSITION) while a change is pending.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells instead of failing.
        return menus == null ? 0 : menus.size();
    }

    public static class MenuHolder extends RecyclerView.ViewHolder {
        final TextView title;

        MenuHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_menu_title);
        }
    }
}
