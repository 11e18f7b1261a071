/*
 * Shows review entries, each with an avatar, text, a mobile field, a date and a nested
 * three-column grid of its images. Rows are inflated through data binding, and the binding is kept
 * as a view tag so GoodsViewHolder.getBinding can fetch it during convert. Tapping a grid image
 * rebuilds the shared viewInfos list from that row's images. It then stores each thumbnail's
 * screen rectangle and opens a numbered preview gallery at the tapped index, launched from the
 * hosting activity.
 */
package com.xg.shopmall.ui.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.GPreviewBuilder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ShaidanInfo;
import com.xg.shopmall.entity.UserViewInfo;
import com.xg.shopmall.ui.activity.ShaidanListActivity;
import com.xg.shopmall.ui.auction.ChongDingDetailActivity;
import com.xg.shopmall.widget.layoutmanager.XgGridLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ShaidanAdapter extends BaseQuickAdapter<ShaidanInfo.ResultEntity.ListEntity, ShaidanAdapter.GoodsViewHolder> {

    /**
     * Shared by every row and rebuilt on each tap, so it only ever holds the images of the most
     * recently tapped row.
     */
    public ArrayList<UserViewInfo> viewInfos = new ArrayList<>();

    public ShaidanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // A layout that is not a data binding layout yields null here, and plain inflation is used
        // instead.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) { return super.getItemView(layoutResId, parent);}
        View view = binding.getRoot();
        // This tag is the only link between the view and its binding, and
        // GoodsViewHolder.getBinding reads it back.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    public void convert(@NonNull GoodsViewHolder helper, ShaidanInfo.ResultEntity.ListEntity item) {
        ViewDataBinding binding = helper.getBinding();
        // Flushes pending bindings right away so the bound views are current before the helper
        // overwrites text below.
        binding.executePendingBindings();

        ImageView iv_image = helper.getView(R.id.img);
        ImageLoader2.loadWithPlaceholderSize(mContext,item.getU_headimg(),R.mipmap.comment_ico,R.mipmap.comment_ico,iv_image);

        helper.setText(R.id.tv_comment_content, item.getContent())
                .setText(R.id.tv_comment_user_name, item.getMobile())
                .setText(R.id.tv_comment_desc, item.getCreated_at());

        final RecyclerView recyclerView = helper.getView(R.id.recycler);
        // A new layout manager and ImageAdapter are created on every bind, because a recycled row
        // may still hold another entry's images.
        recyclerView.setLayoutManager(new XgGridLayoutManager(mContext, 3));
        BaseQuickAdapter adapter = new ImageAdapter(item.getImg());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cleared first so index i in viewInfos matches grid position i, which
                // setCurrentIndex(position) relies on.
                viewInfos.clear();
                for (ShaidanInfo.ResultEntity.ListEntity.ImgEntity entity : item.getImg()) {
                    viewInfos.add(new UserViewInfo(entity.getUrl()));
                }

                GridLayoutManager layoutManager = ((GridLayoutManager)recyclerView.getLayoutManager());
                // Bounds are filled starting from the first visible grid position, with entries
                // before it left as constructed.
                updateImageBounds(layoutManager, layoutManager.findFirstVisibleItemPosition());
                // Only these two activity types start the preview; in any other context the tap
                // does nothing.
                if (mContext instanceof ShaidanListActivity) {
                    GPreviewBuilder.from((ShaidanListActivity) mContext)
                            .setData(viewInfos)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                } else if (mContext instanceof ChongDingDetailActivity) {
                    GPreviewBuilder.from((ChongDingDetailActivity) mContext)
                            .setData(viewInfos)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }
        });
    }


    // Stores the on-screen bounds of each thumbnail; items without a view get an empty rect
    private void updateImageBounds(GridLayoutManager layoutManager, int first) {
        // Example: with four images and first visible position 0, all four get a Rect, and one
        // whose view is off screen keeps an empty Rect.
        for (int i = first; i  <viewInfos.size(); i++) {
            View view = layoutManager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (view != null) {
                // iv_pic is the thumbnail id in item_pic, the layout ImageAdapter inflates.
                ImageView thumbView = (ImageView) view.findViewById(R.id.iv_pic);
                thumbView.getGlobalVisibleRect(bounds);
            }
            viewInfos.get(i).setBounds(bounds);
        }
    }

    /**
     * Shows each image URL of one entry in item_pic with rounded corners of radius 6.
     */
    public class ImageAdapter extends BaseQuickAdapter<ShaidanInfo.ResultEntity.ListEntity.ImgEntity, BaseViewHolder> {

        public ImageAdapter(@Nullable List<ShaidanInfo.ResultEntity.ListEntity.ImgEntity> data) {
            super(R.layout.item_pic, data);
        }

        @Override
        public void convert(BaseViewHolder helper, ShaidanInfo.ResultEntity.ListEntity.ImgEntity item) {
            ImageView iv_image = helper.getView(R.id.iv_pic);
            ImageLoader2.loadRoundedCorners(mContext,item.getUrl(),6,0,iv_image);
        }
    }

    public static class GoodsViewHolder extends BaseViewHolder {
        public GoodsViewHolder(View itemView) {
            super(itemView);
        }
        public ViewDataBinding getBinding() {
            // Returns null when the row was inflated without data binding by the fallback in
            // getItemView.
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

}
