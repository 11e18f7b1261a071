package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;

import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import app.util.CommonUtils2;
import app.databinding.widget.ImageTransformation;

import java.io.File;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片加载工具类
 * 基于 Glide 图片加载库封装，提供多种图片加载场景的便捷方法
 * 包含圆角处理、占位图设置等功能
 */
public class ImageLoader2 {

    /**
     * 加载圆角图片 - 占位图为 gray9b9b9b 颜色
     * @param context 上下文
     * @param url 图片URL
     * @param cornerRadius 圆角半径
     * @param margin 圆角边距
     * @param imageView 目标ImageView
     */
    public static void loadRoundedCorners(Context context, String url, int cornerRadius, int margin, ImageView imageView) {
        // Every loader here returns without doing anything when context is null, so the view keeps
        // what it already shows.
        if (context == null) {
            return;
        }

        // The request is built and sent only when Util.isOnMainThread() returns true; otherwise the call has no
        // effect. cornerRadius and margin go to the transformation as given, without the
        // CommonUtils2.dp2px conversion that loadDualWithCorners applies.
        if (Util.isOnMainThread()) {
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCornersTransformation(cornerRadius, margin, RoundedCornersTransformation.CornerType.ALL))
                    .placeholder(R.color.gray9b9b9b);
            Glide.with(context.getApplicationContext())
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    /**
     * 加载图片 - 先直接加载一次，再带占位图和错误图加载
     * @param context 上下文
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param unused 未使用参数
     * @param placeholder 占位图资源ID
     * @param error 错误图资源ID
     */
    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, int unused, int placeholder, int error) {
        if (context != null) {
            if (Util.isOnMainThread()) {
                // Two requests go to the same imageView with the same url. The second one, issued
                // after this one, is the one that carries placeholder and error.
                Glide.with(context).load(url).into(imageView);
            }

            if (Util.isOnMainThread()) {
                com.bumptech.glide.RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context)
                        .load(url);

                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(placeholder)
                        .error(error);
                
                drawableRequestBuilder.load(url).
                        apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * 启动Glide请求管理器
     * @param context 上下文
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    /**
     * 停止Glide请求管理器
     * @param context 上下文
     */
    public static void stop(Context context) {
        if (context == null) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    /**
     * 销毁Glide请求管理器
     * @param context 上下文
     */
    public static void destroy(Context context) {
        if (context == null) {
            return;
        }
        Glide.with(context).onDestroy();
    }

    /**
     * 同步获取图片对应的本地文件
     * @param context 上下文
     * @param url 文件URL
     * @return 获取到的文件，失败返回null
     */
    public static File downloadFile(Context context, String url) {
        try {
            // get() blocks the calling thread until the file is ready or the load fails.
            return Glide.with(context)
                    .downloadOnly()
                    .load(url)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (InterruptedException e) {
            // An interrupted wait and a failed load both end in the null return below; after an
            // interrupted wait the thread's interrupt flag is set again.
            e.printStackTrace();
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加载图片并设置占位图和错误图
     * @param context 上下文
     * @param url 图片URL
     * @param placeholder 占位图资源ID
     * @param error 错误图资源ID
     * @param imageView 目标ImageView
     */
    public static void loadWithPlaceholderSize(Context context, String url, int placeholder, int error, ImageView imageView) {
        if (context != null) {
            BaseRequestOptions requestOptions = new RequestOptions()
                    .placeholder(placeholder)
                    .error(error)
                    .centerCrop();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

            if (Util.isOnMainThread()) {
                Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(imageView);
            }

        }
    }

    /**
     * 加载圆角图片 - 四个角都做圆角处理
     * @param context 上下文
     * @param url 图片URL
     * @param placeholder 占位图资源ID
     * @param error 错误图资源ID
     * @param imageView 目标ImageView
     * @param cornerRadius 圆角半径
     */
    public static void loadRoundedWithPlaceholder(Context context, String url, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView, int cornerRadius) {
        if (context != null) {
            BaseRequestOptions requestOptions;
            requestOptions = new RequestOptions()
                    .placeholder(placeholder)
                    .error(error);
            // All four corners are rounded with margin 0. cornerRadius is passed as pixels, with
            // no dp conversion.
            requestOptions.transform(new CenterCrop(), new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL));
            requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            if (Util.isOnMainThread()) {
                Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * 基础图片加载 - 不使用占位图和错误图
     * @param context 上下文
     * @param url 图片URL
     * @param placeholder 占位图资源ID（未使用）
     * @param error 错误图资源ID（未使用）
     * @param imageView 目标ImageView
     * @param decrypt 未使用参数
     * @param unused 未使用参数
     */
    public static void loadBasic(Context context, String url, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView, int decrypt, int unused) {
        // placeholder, error, decrypt and unused are accepted but never applied to the request.
        if (context != null) {
            if (Util.isOnMainThread()) {
                Glide.with(context).load(url).into(imageView);
            }
        }
    }

    /**
     * 加载图片并附带第二个地址的请求，该请求成功或失败时清除背景
     * @param context 上下文
     * @param url 原图URL
     * @param placeholder 占位图资源ID
     * @param error 错误图资源ID
     * @param imageView 目标ImageView
     * @param thumbnailUrl 第二个图片URL
     */
    public static void loadWithThumbnail(Context context, String url, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView, String thumbnailUrl) {
        if (context != null) {
            BaseRequestOptions requestOptions;
            requestOptions = new RequestOptions()
                    .placeholder(placeholder)
                    .error(error);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            if (Util.isOnMainThread()) {
                Glide.with(context).load(url)
                        .error(Glide.with(context).load(thumbnailUrl)
                                .listener(new RequestListener<Drawable>() {
                                    // This listener is attached only to the second url's request.
                                    // Whether that request succeeds or fails, the view's
                                    // background is cleared with resource id 0.
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // On success the drawable is also set on the view
                                        // directly.
                                        imageView.setBackgroundResource(0);
                                        imageView.setImageDrawable(resource);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        imageView.setBackgroundResource(0);
                                        return false;
                                    }
                                })).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * 加载圆角图片并附带第二个地址的请求 - 四个角都做圆角处理
     * @param context 上下文
     * @param url 图片URL
     * @param placeholder 占位图资源ID
     * @param error 错误图资源ID
     * @param imageView 目标ImageView
     * @param thumbnailUrl 第二个图片URL
     * @param cornerRadius 圆角半径
     */
    public static void loadRoundedWithThumbnail(Context context, String url, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView, String thumbnailUrl, int cornerRadius) {
        if (context != null) {
            BaseRequestOptions requestOptions;
            requestOptions = new RequestOptions()
                    .placeholder(placeholder)
                    .error(error);
            // The radius applies to all four corners, not only the top ones, because
            // CornerType.ALL is used. The margin is 0. The rest follows loadWithThumbnail.
            requestOptions.transform(new CenterCrop(), new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL));
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            if (Util.isOnMainThread()) {
                Glide.with(context).load(url)
                        .error(Glide.with(context).load(thumbnailUrl).apply(requestOptions).
                                listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        imageView.setBackgroundResource(0);
                                        imageView.setImageDrawable(resource);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        imageView.setBackgroundResource(0);
                                        return false;
                                    }
                                }))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(requestOptions)
                        .into(imageView);
            }
        }
    }

    /**
     * 加载图片 - 仅设置错误图
     * @param context 上下文
     * @param url 图片URL
     * @param error 错误图资源ID
     * @param imageView 目标ImageView
     */
    public static void loadRoundedSimple(Context context, String url, @DrawableRes int error, ImageView imageView) {
        if (context != null) {
            BaseRequestOptions requestOptions;
            requestOptions = new RequestOptions()
                    .error(error)
                    .centerCrop();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            if (Util.isOnMainThread()) {
                Glide.with(context).load(url).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * 使用ApplicationContext加载图片
     * @param context 上下文
     * @param url 图片URL
     * @param imageView 目标ImageView
     */
    public static void loadCenterCrop(Context context, String url, ImageView imageView) {
        if (context != null) {
            Glide.with(context.getApplicationContext())
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }
    }

    /**
     * 加载带尺寸覆盖的图片
     * @param context 上下文
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param width 目标宽度
     * @param height 目标高度
     * @param placeholder 占位图和错误图资源ID
     */
    public static void loadWithOverride(Context context, String url, ImageView imageView, int width, int height, int placeholder) {
        if (context != null) {
            BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
            // The same resource id is used for both the placeholder and the error image.
            requestOptions.placeholder(placeholder).error(placeholder).centerCrop();

            requestOptions.override(width, height);
            if (Util.isOnMainThread()) {
                Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * 加载带自定义监听器的图片
     * @param context 上下文
     * @param url 图片URL
     * @param imageView 目标ImageView
     * @param placeholder 占位图资源ID
     * @param error 错误图资源ID
     * @param listener 自定义请求监听器
     */
    public static void loadWithListener(Context context, String url, ImageView imageView, int placeholder, int error, RequestListener listener) {
        // The options are built before the null check, so they are created even when context is
        // null and nothing loads.
        BaseRequestOptions requestOptions;
        requestOptions = new RequestOptions()
                .placeholder(placeholder)
                .error(error);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if (context != null) {
            if (Util.isOnMainThread()) {
                Glide.with(context).load(url).apply(requestOptions).listener(listener).into(imageView);
            }
        }
    }

    /**
     * 加载图片到Target
     * @param context 上下文
     * @param url 图片URL
     * @param target 目标Target
     */
    public static void loadIntoTarget(Context context, String url, SimpleTarget target) {
        if (context != null) {
            if (Util.isOnMainThread()) {
                Glide.with(context).asDrawable().load(url).into(target);
            }
        }
    }

    /**
     * 加载图片到Target并指定尺寸
     * @param context 上下文
     * @param url 图片URL
     * @param target 目标Target
     * @param width 目标宽度
     * @param height 目标高度
     */
    public static void loadIntoTargetSized(Context context, String url, SimpleTarget<Drawable> target, int width, int height) {
        if (context != null) {
            BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
            requestOptions.override(width, height);
            if (Util.isOnMainThread()) {
                Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(target);
            }
        }
    }

    /**
     * 加载资源ID图片 - 应用自定义变换
     * @param context 上下文
     * @param resourceId 资源ID
     * @param imageView 目标ImageView
     */
    public static void loadResourceId(Context context, int resourceId, ImageView imageView) {
        if (context != null) {
            if (Util.isOnMainThread()) {
                RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new ImageTransformation());
                Glide.with(context.getApplicationContext()).load(resourceId).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * 加载图片并设置占位图和错误图
     * @param context 上下文
     * @param url 图片URL
     * @param placeholder 占位图资源ID
     * @param error 错误图资源ID
     * @param imageView 目标ImageView
     */
    public static void loadFixedSize(Context context, String url, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView) {
        if (context != null) {
            if (Util.isOnMainThread()) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(placeholder)
                        .error(error)
                        .circleCrop();

                Glide.with(context.getApplicationContext()).load(url).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * 加载图片到Target - 应用自定义变换并设置错误图
     * @param context 上下文
     * @param filePath 图片地址
     * @param placeholder 占位图资源ID（未使用）
     * @param error 错误图资源ID
     * @param target 目标Target
     */
    public static void loadFileIntoTarget(Context context, String filePath, @DrawableRes int placeholder, @DrawableRes int error, SimpleTarget target) {
        if (context != null) {
            if (Util.isOnMainThread()) {
                // placeholder is accepted but not applied; only error is set. The result goes to
                // target rather than to a view.
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .transform(new ImageTransformation())
                        .error(error);

                Glide.with(context.getApplicationContext()).load(filePath).apply(requestOptions).into(target);
            }
        }
    }

    /**
     * 加载本地文件图片并设置占位图和错误图
     * @param context 上下文
     * @param filePath 文件路径
     * @param placeholder 占位图资源ID
     * @param error 错误图资源ID
     * @param imageView 目标ImageView
     */
    public static void loadFileWithSize(Context context, String filePath, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView) {
        if (context != null) {
            if (Util.isOnMainThread()) {
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(placeholder)
                        .error(error);
                // filePath is wrapped in a File, so it must be a local path. A null filePath makes
                // the File constructor throw NullPointerException.
                Glide.with(context.getApplicationContext()).load(new File(filePath)).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * 加载本地文件图片
     * @param context 上下文
     * @param filePath 文件路径
     * @param imageView 目标ImageView
     */
    public static void loadFile(Context context, String filePath, ImageView imageView) {
        if (context != null) {
            if (Util.isOnMainThread()) {
                RequestOptions requestOptions = new RequestOptions().centerCrop();
                Glide.with(context.getApplicationContext()).load(new File(filePath)).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * 加载本地文件图片 - 应用自定义变换并设置占位图和错误图
     * @param context 上下文
     * @param filePath 文件路径
     * @param placeholder 占位图资源ID
     * @param error 错误图资源ID
     * @param imageView 目标ImageView
     */
    public static void loadFileRounded(Context context, String filePath, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView) {
        if (context != null) {
            if (Util.isOnMainThread()) {
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .transform(new ImageTransformation())
                        .placeholder(placeholder)
                        .error(error);
                Glide.with(context.getApplicationContext()).load(new File(filePath)).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * 加载资源图片
     * @param context 上下文
     * @param resourceId 资源ID
     * @param imageView 目标ImageView
     */
    public static void loadResource(Context context, int resourceId, ImageView imageView) {
        if (context != null) {

            if (Util.isOnMainThread()) {
                Glide.with(context).load(resourceId).into(imageView);
            }
        }
    }

    /**
     * 使用传入的Context加载图片
     * @param context 上下文
     * @param url 图片URL
     * @param imageView 目标ImageView
     */
    public static void loadCenterCropPlain(Context context, String url, ImageView imageView) {
        if (context != null) {
            if (Util.isOnMainThread()) {
                Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
            }
        }
    }

    /**
     * 加载头像 - 使用 RoundedCorners 变换，默认图为 ico_default_img
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param url 图片URL
     * @param size 变换参数，经 CommonUtils2.dp2px 换算
     */
    public static void loadAvatar(Context context, ImageView imageView, String url, int size) {
        if (context != null) {
            BaseRequestOptions options;
            // size is in dp and is converted to pixels with CommonUtils2.dp2px before it is given
            // to RoundedCorners. ico_default_img is used for both the placeholder and the error image.
            options = RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils2.dp2px(size)));
            options.placeholder(R.mipmap.ico_default_img).error(R.mipmap.ico_default_img);
            options.diskCacheStrategy(DiskCacheStrategy.ALL);

            if (Util.isOnMainThread()) {
                Glide.with(context).load(url).apply(options).into(imageView);
            }
        }
    }

    /**
     * 加载圆角图片并附带第二个地址的请求 - 支持自定义圆角类型
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param url 图片URL
     * @param thumbnailUrl 第二个图片URL
     * @param cornerRadius 圆角半径，经 CommonUtils2.dp2px 换算
     * @param cornerType 圆角类型
     */
    public static void loadDualWithCorners(Context context, ImageView imageView, String url, String thumbnailUrl, int cornerRadius, RoundedCornersTransformation.CornerType cornerType) {
        if (context != null) {
            BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
            requestOptions
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(CommonUtils2.dp2px(cornerRadius), 0, cornerType)));
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            if (Util.isOnMainThread()) {
                // The second url's request has no listener here, so the view's background is left
                // unchanged.
                Glide.with(context).load(url)
                        .error(Glide.with(context).load(thumbnailUrl).apply(requestOptions)).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * 加载验证图片 - 占位图为 img_verify_default
     * @param context 上下文
     * @param url 图片URL
     * @param imageView 目标ImageView
     */
    public static void loadVerifyImage(Context context, String url, ImageView imageView) {
        if (context != null) {
            if (Util.isOnMainThread()) {
                RequestOptions requestOptions = new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.mipmap.img_verify_default)
                        .centerCrop();

                Glide.with(context.getApplicationContext())
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView);
            }
        }
    }

    /**
     * 使用默认选项加载图片
     * @param context 上下文
     * @param url 图片URL
     * @param imageView 目标ImageView
     */
    public static void loadDefault(Context context, String url, ImageView imageView) {
        if (context != null) {

            if (Util.isOnMainThread()) {
                RequestOptions requestOptions = new RequestOptions();
                Glide.with(context.getApplicationContext()).load(url).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * 加载圆角图片 - 占位图和错误图相同
     * @param context 上下文
     * @param url 图片URL
     * @param cornerRadius 圆角半径
     * @param placeholder 占位图和错误图资源ID
     * @param margin 圆角边距
     * @param imageView 目标ImageView
     */
    public static void loadRoundedSized(Context context, String url, int cornerRadius, int placeholder, int margin, ImageView imageView) {
        if (context != null) {

            if (Util.isOnMainThread()) {
                // cornerRadius and margin become the radius and the margin, both used as given.
                // placeholder serves as both the placeholder and the error image.
                RequestOptions requestOptions = new RequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCornersTransformation(cornerRadius, margin, RoundedCornersTransformation.CornerType.ALL))
                        .placeholder(placeholder)
                        .error(placeholder);
                Glide.with(context.getApplicationContext()).load(url).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * 加载圆形图片
     * @param context 上下文
     * @param url 图片URL
     * @param placeholder 占位图资源ID
     * @param error 错误图资源ID
     * @param imageView 目标ImageView
     */
    public static void loadCircle(Context context, String url, int placeholder, int error, ImageView imageView) {
        if (context != null) {
            if (Util.isOnMainThread()) {
                RequestOptions requestOptions = RequestOptions.circleCropTransform()
                       .placeholder(placeholder)
                       .error(error);
                Glide.with(context).load(url).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * 加载商品图片 - 按设置取白底图或原图，原图作为第二个请求，圆角类型可选
     * @param context 上下文
     * @param helper 列表项的ViewHolder
     * @param item 商品
     * @param imageView 目标ImageView
     * @param cornerRadius 圆角半径，经 CommonUtils2.dp2px 换算
     * @param cornerType 圆角类型
     */
    public static void loadGoodsImage(Context context, BaseViewHolder helper, ItemInfo item, ImageView imageView, int cornerRadius, RoundedCornersTransformation.CornerType cornerType) {
        if (item != null) {
            loadDualWithCorners(context, imageView, item.getShowImg(), item.getImg(), cornerRadius, cornerType);
        }
    }
}
