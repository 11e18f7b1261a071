/*
 * Shows product review rows: reviewer avatar and nickname, feedback text, date with colour
 * category, a three-column picture grid and an optional follow-up review with its own grid. Rows
 * are inflated through data binding when the layout supports it, and the binding is stored as a
 * view tag that GoodsViewHolder reads back. Tapping a picture in either grid refills the shared
 * viewInfos list with that grid's URLs and on-screen bounds, then opens the image previewer at the
 * tapped index. Image paths lacking the "https:" prefix get it added before loading or preview.
 */
package com.xg.shopmall.ui.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.GPreviewBuilder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.TaobaoRate;
import com.xg.shopmall.entity.UserViewInfo;
import com.xg.shopmall.ui.activity.RateListActivity;
import com.xg.shopmall.widget.layoutmanager.XgGridLayoutManager;

import app.databinding.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<TaobaoRate.DataEntity.RateListEntity, CommentAdapter.GoodsViewHolder> {

    public CommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // Returns null for a layout that is not a data-binding layout; the base adapter's plain
        // inflation is used then.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) return super.getItemView(layoutResId, parent);

        View view = binding.getRoot();
        // Stored under this tag so GoodsViewHolder.getBinding can find the binding later.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;

    }

    /**
     * Index i serves as both the grid position and the viewInfos index, so the list must be in
     * grid order. An item with no attached view keeps an empty Rect, so the previewer gets zero
     * bounds for it.
     */
    private void collectImageBounds(GridLayoutManager layout,int firstVisibleItemPosition) {
        for (int i = firstVisibleItemPosition; i < viewInfos.size(); ++i) {
            View itemView = layout.findViewByPosition(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView imageView = itemView.findViewById(R.id.iv_pic);
                imageView.getGlobalVisibleRect(bounds);
            }
            viewInfos.get(i).setBounds(bounds);
        }
    }

    /**
     * Shared by every row and both grids; each picture tap clears and refills it before opening
     * the previewer.
     */
    public ArrayList<UserViewInfo> viewInfos = new ArrayList<>();

    @Override
    public void convert(GoodsViewHolder helper, TaobaoRate.DataEntity.RateListEntity item) {
        ViewDataBinding dataBinding = helper.getBinding();
        // Flushes pending binding values at once, so the views are up to date before the explicit
        // setters below run.
        if (dataBinding != null) dataBinding.executePendingBindings();
        ImageView ivPortrait = helper.getView(R.id.img);//头像
        String headPic = "";
        if (!TextUtils.isEmpty(item.getHeadPicUrl())) {
            headPic = item.getHeadPicUrl().startsWith("https:") ? item.getHeadPicUrl() : "https:" + item.getHeadPicUrl();
        }
        ImageLoader2.loadFixedSize(mContext, headPic,
                R.mipmap.comment_ico, R.mipmap.comment_ico, ivPortrait);

        String feedbackDate = item.getFeedbackDate();
        String message;
        if (item.getSkuMap() != null &&
                !TextUtils.isEmpty(item.getSkuMap().get颜色分类())) {
            // The date and colour category are separated by four spaces; without a category the
            // date still carries the trailing spaces.
            message = feedbackDate + "    " + item.getSkuMap().get颜色分类();
        } else {
            message = feedbackDate + "    ";
        }

        helper
                .setText(R.id.tv_comment_content, item.getFeedback())
                .setText(R.id.tv_comment_user_name, item.getUserNick())
                .setText(R.id.tv_comment_desc, message)
        ;


        RecyclerView recyclerView = helper.getView(R.id.recycler);
        recyclerView.setLayoutManager(new XgGridLayoutManager(mContext, 3));
        // The grid and its adapter are rebuilt on every bind, so a recycled row shows only this
        // review's pictures.
        PicGridAdapter adapter = new PicGridAdapter(item.getFeedPicPathList());
        recyclerView.setAdapter(adapter);

        TaobaoRate.DataEntity.RateListEntity.AppendedFeedEntity appendedFeed = item.getAppendedFeed();
        if(appendedFeed == null){
            helper.setGone(R.id.ll_append_comment, false);
        }else{
            helper.setGone(R.id.ll_append_comment, true);
            helper.setText(R.id.tv_appent_comment_day, "用户" + appendedFeed.getIntervalDay() + "天后追评");
            helper.setText(R.id.tv_comment_content_append, appendedFeed.getAppendedFeedback());


            RecyclerView appendRecyclerView = helper.getView(R.id.recycler_append);
            appendRecyclerView.setLayoutManager(new XgGridLayoutManager(mContext, 3));
            PicGridAdapter appendAdapter = new PicGridAdapter(appendedFeed.getAppendFeedPicPathList());
            appendRecyclerView.setAdapter(appendAdapter);
            // The follow-up grid fills viewInfos with its own pictures, so the preview shows only
            // follow-up images, indexed from the tapped position.
            appendAdapter.setOnItemClickListener((__, view1, position) -> {
                viewInfos.clear();
                for (String s : appendedFeed.getAppendFeedPicPathList()) {
                    if (!s.startsWith("https:")) {
                        s = "https:" + s;
                    }
                    viewInfos.add(new UserViewInfo(s));
                }

                GridLayoutManager gridLayout = (GridLayoutManager) appendRecyclerView.getLayoutManager();
                collectImageBounds(gridLayout, gridLayout.findFirstVisibleItemPosition());
                // The adapter's context must be a RateListActivity, or the cast throws when a
                // picture is tapped.
                GPreviewBuilder.from(((RateListActivity) mContext))
                        .setData(viewInfos)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            });
        }

        adapter.setOnItemClickListener((__, view, position) -> {
            viewInfos.clear();
            for (String s : item.getFeedPicPathList()) {
                if (!s.startsWith("https:")) {
                    s = "https:" + s;
                }
                viewInfos.add(new UserViewInfo(s));
            }

            GridLayoutManager gridLayout = (GridLayoutManager) recyclerView.getLayoutManager();
            collectImageBounds(gridLayout, gridLayout.findFirstVisibleItemPosition());
            GPreviewBuilder.from(((RateListActivity) mContext))
                    .setData(viewInfos)
                    .setCurrentIndex(position)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        });
    }


    /**
     * An inner class so that taps on its items can reach the outer viewInfos list.
     */
    public class PicGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PicGridAdapter(@Nullable List<String> data) {
            super(R.layout.item_pic, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            if (!item.startsWith("https:")) {
                item = "https:" + item;
            }
            ImageView ivPic = helper.getView(R.id.iv_pic);
            // Pictures load with rounded corners and the prefixed URL; the stored path is left as
            // it was.
            ImageLoader2.loadRoundedCorners(mContext, item, 6, 0, ivPic);
        }
    }

    public static class GoodsViewHolder extends BaseViewHolder {

        public GoodsViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
