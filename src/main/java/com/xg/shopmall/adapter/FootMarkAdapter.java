/*
 * Adapter for the browsing-history screen. Each row shows a good's image, title and price, and
 * rows whose isFirst is 1 also show a date label. In edit mode every row shows a checkbox; ticking
 * one updates the item's select flag and tells the activity whether all rows are now ticked, and
 * leaving edit mode clears every flag. delete() removes the ticked goods from the LitePal store by
 * goods id and then from the list. A footer click calls the load-more listener when loading is
 * complete, and otherwise the refresh listener.
 */
package com.xg.shopmall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.base.BaseRecyclerAdapter;
import com.xg.shopmall.base.Constants;
import com.xg.shopmall.bean.GoodsDetailBean;
import com.xg.shopmall.callback.OnFootMarkActionListener;
import com.xg.shopmall.ui.activity.FootMarkActivity;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PageNavigator;
import app.util.CollectionUtils;

/**
 * 足迹：按浏览日期分组的商品（isFirst 为 1 的一条上面显示日期）。编辑状态下每条可勾选，
 * 删除时连同本地记录一起删掉；全部加载完后底部的提示点一下回到首页。
 */
public class FootMarkAdapter extends BaseRecyclerAdapter<GoodsDetailBean> {

    private final FootMarkActivity activity;
    /**
     * When true, rows show checkboxes and a row click toggles its box instead of opening the good.
     */
    private boolean editStatus;
    private OnFootMarkActionListener loadMoreClickListener;
    private Constants.RefreshListener resfreshListener;

    public FootMarkAdapter(FootMarkActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setSrcData(List<GoodsDetailBean> list) {
        setSrcData(list, false);
    }

    public void setOnLoadMoreClickListener(OnFootMarkActionListener listener) {
        loadMoreClickListener = listener;
    }

    public void setOnResfreshListener(Constants.RefreshListener listener) {
        resfreshListener = listener;
    }

    public boolean getEditStatus() {
        return editStatus;
    }

    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
        // Leaving edit mode unticks everything, so entering it again starts with nothing selected.
        if (!editStatus) {
            for (GoodsDetailBean bean : data) {
                bean.setSelect(false);
            }
        }
        // Redraws all rows so the checkboxes appear or hide.
        notifyDataSetChanged();
    }

    /**
     * 删掉勾选的足迹（列表和本地记录），返回删掉的
     */
    public ArrayList<GoodsDetailBean> delete() {
        // Collects the ticked goods first and deletes afterwards, so data is not changed while it
        // is being iterated.
        ArrayList<GoodsDetailBean> selected = new ArrayList<>();
        for (GoodsDetailBean bean : data) {
            if (bean.isSelect()) {
                selected.add(bean);
            }
        }
        for (GoodsDetailBean bean : selected) {
            // Deletes every stored row with this goodsId, so copies of the same good saved on
            // other days go too.
            LitePal.deleteAll(GoodsDetailBean.class, "goodsId = ?", bean.getGoodsId());
        }
        // Then removes the same goods from the list and redraws it.
        delete(selected);
        return selected;
    }

    /**
     * 从列表里去掉这些商品（按商品 id，另一页删掉的同一商品也能去掉）
     */
    public void delete(ArrayList<GoodsDetailBean> removed) {
        for (GoodsDetailBean bean : removed) {
            // Walks backwards so removing index i does not shift the indexes still to visit. A row
            // matches by being the same object or by having the same non-null goodsId, so removing
            // a good with id 7 drops every row with id 7.
            for (int i = data.size() - 1; i >= 0; i--) {
                if (data.get(i) == bean || (bean.getGoodsId() != null && bean.getGoodsId().equals(data.get(i).getGoodsId()))) {
                    data.remove(i);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getDataItemViewType(int dataPosition) {
        return TYPE_ITEM;
    }

    @Override
    protected void onFooterClick() {
        // A completed footer goes to the load-more listener. Any other footer state, or a
        // completed footer with no listener set, asks for a refresh.
        if (footerType == Constants.FOOTER_TYPE_COMPLETED && loadMoreClickListener != null) {
            loadMoreClickListener.onClick();
        } else if (resfreshListener != null) {
            resfreshListener.refresh(true);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new FootHolder(LayoutInflater.from(context).inflate(R.layout.item_old_foot_mark, parent, false));
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder viewHolder, final GoodsDetailBean item, int dataPosition) {
        FootHolder holder = (FootHolder) viewHolder;
        // The date is set on every row but shown only on the first row of its day group.
        holder.day.setVisibility(item.getIsFirst() == 1 ? View.VISIBLE : View.GONE);
        holder.day.setText(CollectionUtils.formatDate(String.valueOf(item.getSaveTime()), "yyyy-MM-dd"));
        holder.select.setVisibility(editStatus ? View.VISIBLE : View.GONE);
        // The old listener is removed before setChecked; otherwise rebinding a recycled holder
        // would fire it and overwrite the selection of the item bound before.
        holder.select.setOnCheckedChangeListener(null);
        holder.select.setChecked(item.isSelect());
        // Rechecks every row on each change, so unticking any one row reports false to the
        // activity.
        holder.select.setOnCheckedChangeListener((button, checked) -> {
            item.setSelect(checked);
            boolean all = true;
            for (GoodsDetailBean bean : data) {
                all &= bean.isSelect();
            }
            activity.onRefresh(all);
        });
        app.databinding.ImageLoader2.loadCenterCropPlain(context, item.getImg(), holder.image);
        holder.title.setText(item.getTitle());
        // The coupon price is preferred; when no price is present, only the currency sign is
        // shown.
        String price = item.getCouponBuyPrice() != null ? item.getCouponBuyPrice() : item.getPrice();
        holder.price.setText("¥" + (price == null ? "" : price));
        holder.itemView.setOnClickListener(v -> {
            if (editStatus) {
                // Toggling the checkbox fires its listener, so a row tap and a box tap share one
                // path.
                holder.select.setChecked(!holder.select.isChecked());
            } else {
                PageNavigator.openTaobaoItem(activity, item.getSourceId());
            }
        });
    }

    static class FootHolder extends RecyclerView.ViewHolder {
        final TextView day;
        final CheckBox select;
        final ImageView image;
        final TextView title;
        final TextView price;

        FootHolder(View itemView) {
            super(itemView);
            day = (TextView) itemView.findViewById(R.id.tv_foot_day);
            select = (CheckBox) itemView.findViewById(R.id.cb_foot_select);
            image = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            title = (TextView) itemView.findViewById(R.id.tv_goods_title);
            price = (TextView) itemView.findViewById(R.id.tv_goods_price);
        }
    }
}
