/*
 * Shows share poster images, each composed with a fixed overlay bitmap. convert sizes the image
 * view, cancels any earlier load held for the recycled view, and starts a Glide load into a
 * CustomTarget. When the drawable arrives it is turned into a bitmap, drawOverlay paints the
 * overlay onto a copy, and the result is shown in the row and saved on the item with setPoster.
 */
package com.xg.shopmall.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ShareAPPInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.util.DrawableUtils;
import app.util.CommonUtils2;

import java.util.List;

public class GalleryAdapter extends BaseQuickAdapter<ShareAPPInfo.ResultEntity.ShareImgEntity, BaseViewHolder> {
    /**
     * Read each time a load finishes, so replacing it affects only loads that complete afterwards.
     */
    public Bitmap overlayBitmap;

    public GalleryAdapter(@Nullable List<ShareAPPInfo.ResultEntity.ShareImgEntity> data,Bitmap bitmap) {
        super(R.layout.item_gallery, data);
        overlayBitmap = bitmap;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShareAPPInfo.ResultEntity.ShareImgEntity item) {
        ImageView iv_image = helper.getView(R.id.iv_image);

        // The height follows a 0.64 width-to-height ratio applied to the screen width minus 80dp.
        // A 1000-pixel width gives 1000 / 0.64 = 1562 pixels after truncation.
        int width = CommonUtils2.screenWidth-CommonUtils2.dp2px(80);
        ViewGroup.LayoutParams params = iv_image.getLayoutParams();
        params.height = (int) (width/0.64f);
        // The target of the last load is kept in the view's tag. When the view is rebound, that
        // load is cleared before a new one starts, so it cannot deliver an older item's poster
        // into this row.
        Object previous = iv_image.getTag(R.id.iv_image);
        if (previous instanceof CustomTarget) {
            Glide.with(mContext).clear((CustomTarget<?>) previous);
        }
        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Bitmap loadedBitmap = DrawableUtils.toBitmap(resource);

                        Bitmap bitmap =  drawOverlay(loadedBitmap,overlayBitmap);
                        item.setPoster(bitmap);

                        helper.setImageBitmap(R.id.iv_image,bitmap);
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                };
        iv_image.setTag(R.id.iv_image, target);
        Glide.with(mContext)
                .load(item.getImg())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(target);
    }

    // Draws the overlay centred horizontally near the bottom of a copy of the source bitmap.
    private Bitmap drawOverlay(Bitmap sourceBitmap, Bitmap overlayBitmap){
        // Drawing happens on a new bitmap with the source's size and config, so the loaded bitmap
        // is left as it was.
        Bitmap newBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(),sourceBitmap.getHeight(),sourceBitmap.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        float sourceWidth = sourceBitmap.getWidth();
        float sourceHeight = sourceBitmap.getHeight();

        int overHeight = overlayBitmap.getHeight();
        int overWidth = overlayBitmap.getWidth();

        canvas.drawBitmap(sourceBitmap, 0, 0, null);
        // For a 1000×1600 source, a 300×200 overlay and dp2px(25) of 75, the overlay lands at x =
        // 500 − 150 = 350 and y = 1600 − 200 − 75 = 1325. overWidth/2 is integer division, so an
        // odd width loses half a pixel.
        canvas.drawBitmap(overlayBitmap, sourceWidth/2-overWidth/2, sourceHeight-overHeight - CommonUtils2.dp2px(25), null);
        return newBitmap;
    }
}
