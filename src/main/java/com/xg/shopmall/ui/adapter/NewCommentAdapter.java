/*
 * Renders product reviews: the reviewer's avatar, name, date plus SKU, the text, a three-column
 * grid of photos, and an optional follow-up review with its own photo grid. Each photo grid gets a
 * fresh PicListAdapter on every bind. Tapping a photo rebuilds the shared userViews list from that
 * review's photos. It then records the on-screen bounds of each grid cell and opens the preview
 * screen at the tapped index. Inflation stores the data binding on the row view's tag, and
 * GoodsViewHolder reads it back from there.
 */
package com.xg.shopmall.ui.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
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
import com.xg.shopmall.entity.NewRateInfo;
import com.xg.shopmall.entity.UserViewInfo;
import com.xg.shopmall.ui.activity.RateListActivity;
import com.xg.shopmall.widget.layoutmanager.XgGridLayoutManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.util.CommonUtils2;
import app.databinding.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途：新评论
 */
public class NewCommentAdapter extends BaseQuickAdapter<NewRateInfo.RateDetailEntity.RateListEntity, NewCommentAdapter.GoodsViewHolder> {
    /**
     * This list is shared by all rows and both photo grids. Each tap clears it and refills it, so
     * it only describes the grid that was tapped last.
     */
    public ArrayList<UserViewInfo> userViews = new ArrayList<UserViewInfo>();

    public NewCommentAdapter(int res) {
        super(res);

    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // Layouts that are not binding layouts return null here and fall back to default
        // inflation. getBinding on such a holder then returns null, and convert would fail when it
        // calls executePendingBindings.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    public void convert(GoodsViewHolder helper, NewRateInfo.RateDetailEntity.RateListEntity item) {
        //关键代码
        helper.getBinding().executePendingBindings();
        ImageView imageView = helper.getView(R.id.img);
        String imgUrl = "";
        if(!TextUtils.isEmpty(item.getHeadExtraPic())){
            imgUrl = item.getHeadExtraPic().startsWith("https:") ? item.getHeadExtraPic() : "https:" + item.getHeadExtraPic();
        }
        ImageLoader2.loadRoundedSized(mContext, imgUrl, CommonUtils2.dp2px(50f), R.mipmap.comment_ico, R.mipmap.comment_ico, imageView);
        String goodsType = "";
        // A date longer than 11 characters keeps its first 10. For example, a 19-character
        // date-time string is cut to its date part. Shorter or empty dates add nothing, so the
        // line starts with the four spaces.
        if(!TextUtils.isEmpty(item.getRateDate()) && item.getRateDate().length() > 11){
            goodsType = item.getRateDate().substring(0, 10);
        }
        goodsType = goodsType + "    ";
        if(!TextUtils.isEmpty(item.getAuctionSku())){
            goodsType = goodsType  + item.getAuctionSku();
        }
        helper.setText(R.id.tv_comment_content, item.getRateContent())
                .setText(R.id.tv_comment_user_name, item.getDisplayUserNick())
                .setText(R.id.tv_comment_desc, goodsType);
        RecyclerView rv = helper.getView(R.id.recycler);
        // A new layout manager and adapter are set on every bind, because recycled rows would
        // otherwise still show the photos of an earlier review.
        rv.setLayoutManager(new XgGridLayoutManager(mContext, 3));
        PicListAdapter adapter = new PicListAdapter(item.getPics());
        rv.setAdapter(adapter);
        NewRateInfo.RateDetailEntity.AppendComment appendComment = item.getAppendComment();
        if(appendComment != null){
            // Here setGone with true makes the follow-up block visible. The false call in the else
            // branch removes it, so a recycled row never keeps an old follow-up.
            helper.setGone(R.id.ll_append_comment, true)
                    .setText(R.id.tv_appent_comment_day, "用户"+appendComment.getDays()+"天后追评")
                    .setText(R.id.tv_comment_content_append, appendComment.getContent());
            RecyclerView rvAppend = helper.getView(R.id.recycler_append);
            rvAppend.setLayoutManager(new XgGridLayoutManager(mContext, 3));
            PicListAdapter adapterAppend = new PicListAdapter(appendComment.getPics());
            rvAppend.setAdapter(adapterAppend);
            adapterAppend.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The preview list is rebuilt from the follow-up photos, with the same
                    // "https:" prefixing that PicListAdapter uses to display them.
                    userViews.clear();
                    for(String url: appendComment.getPics()){
                        if(!url.startsWith("https:")){
                            url = "https:" + url;
                        }
                        userViews.add(new UserViewInfo(url));
                    }
                    GridLayoutManager glm = (GridLayoutManager) rvAppend.getLayoutManager();
                    // Bounds are recorded from the first visible grid position, so that the
                    // preview can start from each thumbnail's place on screen.
                    int firstPosition = glm.findFirstVisibleItemPosition();
                    updateImageBounds(glm, firstPosition);
                    // The context is cast to RateListActivity, so this click path only works while
                    // the adapter is hosted in that screen.
                    GPreviewBuilder.from((RateListActivity)mContext)
                            .setData(userViews)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });
        }else{
            helper.setGone(R.id.ll_append_comment, false);
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                userViews.clear();
                // Same steps as the follow-up listener, but for the main review's photos and grid.
                for(String url: item.getPics()){
                    if(!url.startsWith("https:")){
                        url = "https:" + url;
                    }
                    userViews.add(new UserViewInfo(url));
                }
                GridLayoutManager glm = (GridLayoutManager) rv.getLayoutManager();
                int firstPosition = glm.findFirstVisibleItemPosition();
                updateImageBounds(glm, firstPosition);
                GPreviewBuilder.from((RateListActivity)mContext)
                        .setData(userViews)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });

    }

    /**
     * Gives every preview entry from firstPosition to the end of the list a Rect. Cells that have
     * no laid-out view keep an empty Rect. Cells that do have one get the global visible rectangle
     * of their iv_pic image.
     */
    private void updateImageBounds(GridLayoutManager glm, int firstPosition) {
        for (int i = firstPosition; i < userViews.size(); i++) {
            View view = glm.findViewByPosition(i);
            Rect bounds = new Rect();
            if (view != null) {
                ImageView thumbView = (ImageView) view.findViewById(R.id.iv_pic);
                thumbView.getGlobalVisibleRect(bounds);
            }
            userViews.get(i).setBounds(bounds);
        }
    }

    /**
     * Reads back the binding that getItemView stored under the support tag.
     */
    public static class GoodsViewHolder extends BaseViewHolder {

        public GoodsViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * Inner adapter for one review's photo grid. It prefixes "https:" when needed and loads each
     * photo with rounded corners.
     */
    public class PicListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public PicListAdapter(@Nullable List<String> data) {
            super(R.layout.item_pic, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            String url = item;
            if(!item.startsWith("https:")){
                url = "https:" + item;
            }
            ImageView iv = helper.getView(R.id.iv_pic);
            ImageLoader2.loadRoundedCorners(mContext, url, 6, 0, iv);
        }
    }



}
