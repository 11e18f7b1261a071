/*
 * Glide transformation that center-crops a bitmap to the requested size and then rounds its
 * corners with a radius fixed at construction. Glide caches by transformation, so equals, hashCode
 * and updateDiskCacheKey all derive from the same pair: the ID string and the radius.
 */
package app.databinding.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import app.util.CommonUtils2;

/**
 * ImageLoader2 的自定义变换：居中裁剪后绘制圆角（默认 4dp）
 */
public class ImageTransformation extends BitmapTransformation {

    /**
     * Part of the cache keys: renaming it makes Glide miss every result it has already cached on
     * disk.
     */
    private static final String ID = "app.databinding.widget.ImageTransformation";

    private final int radius;

    public ImageTransformation() {
        radius = CommonUtils2.dp2px(4);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop comes first so the corners are cut on the final-size bitmap; rounding first
        // would let the crop trim the rounded edges away.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation && ((ImageTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The radius goes in as 4 big-endian bytes, so each radius yields its own disk key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
