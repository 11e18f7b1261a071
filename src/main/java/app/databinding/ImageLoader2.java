package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.xg.shopmall.R;

import d.b.j0;
import d.b.s_2;

import j.e.a.b;
import j.e.a.m.d_2;
import j.e.a.m.k.h_2;
import j.e.a.m.m.d.a0_2;
import j.e.a.m.m.d.l_2;
import j.e.a.m.m.f.c_2;
import j.e.a.q.a;
import j.e.a.q.f_2;
import j.e.a.q.g_2;
import j.e.a.q.j.n_2;
import j.e.a.q.j.p_2;
import j.e.a.s.m_2;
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

        // The request is built and sent only when m_2.t() returns true; otherwise the call has no
        // effect. cornerRadius and margin go to the transformation as given, without the
        // CommonUtils2.dp2px conversion that loadDualWithCorners applies.
        if (m_2.t()) {
            g_2 requestOptions = new g_2()
                    .R0(new l_2(), new RoundedCornersTransformation(cornerRadius, margin, RoundedCornersTransformation.CornerType.ALL))
                    .z0(R.color.gray9b9b9b);
            b.D(context.getApplicationContext())
                    .r(url)
                    .a(requestOptions)
                    .l1(imageView);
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
            if (m_2.t()) {
                // Two requests go to the same imageView with the same url. The second one, issued
                // after this one, is the one that carries placeholder and error.
                b.D(context).r(url).l1(imageView);
            }

            if (m_2.t()) {
                j.e.a.g_2<Drawable> drawableRequestBuilder = b.D(context)
                        .r(url);

                g_2 requestOptions = new g_2()
                        .z0(placeholder)
                        .A(error);
                
                drawableRequestBuilder.r(url).
                        a(requestOptions).l1(imageView);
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
        b.D(context).S();
    }

    /**
     * 停止Glide请求管理器
     * @param context 上下文
     */
    public static void stop(Context context) {
        if (context == null) {
            return;
        }
        b.D(context).U();
    }

    /**
     * 销毁Glide请求管理器
     * @param context 上下文
     */
    public static void destroy(Context context) {
        if (context == null) {
            return;
        }
        b.D(context).onDestroy();
    }

    /**
     * 同步获取图片对应的本地文件
     * @param context 上下文
     * @param url 文件URL
     * @return 获取到的文件，失败返回null
     */
    public static File downloadFile(Context context, String url) {
        try {
            // get() blocks the calling thread until the file is ready or the load fails. Both
            // sizes are Integer.MIN_VALUE, which is the value Glide uses for SIZE_ORIGINAL.
            return (File) b.D(context)
                    .C()
                    .r(url)
                    .C1(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (InterruptedException e) {
            // An interrupted wait and a failed load both end in the null return below, so callers
            // cannot tell them apart.
            e.printStackTrace();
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
            a requestOptions = new g_2()
                    .z0(placeholder)
                    .A(error)
                    .j();
            requestOptions.t(h_2.a);

            if (m_2.t()) {
                b.D(context).r(url).G1(c_2.p()).a(requestOptions).l1(imageView);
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
    public static void loadRoundedWithPlaceholder(Context context, String url, @s_2 int placeholder, @s_2 int error, ImageView imageView, int cornerRadius) {
        if (context != null) {
            a requestOptions;
            requestOptions = new g_2()
                    .z0(placeholder)
                    .A(error);
            // All four corners are rounded with margin 0. cornerRadius is passed as pixels, with
            // no dp conversion.
            requestOptions.R0(new l_2(), new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL));
            requestOptions.t(h_2.d);
            if (m_2.t()) {
                b.D(context).r(url).G1(c_2.p()).a(requestOptions).l1(imageView);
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
    public static void loadBasic(Context context, String url, @s_2 int placeholder, @s_2 int error, ImageView imageView, int decrypt, int unused) {
        // placeholder, error, decrypt and unused are accepted but never applied to the request.
        if (context != null) {
            if (m_2.t()) {
                b.D(context).r(url).l1(imageView);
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
    public static void loadWithThumbnail(Context context, String url, @s_2 int placeholder, @s_2 int error, ImageView imageView, String thumbnailUrl) {
        if (context != null) {
            a requestOptions;
            requestOptions = new g_2()
                    .z0(placeholder)
                    .A(error);
            requestOptions.t(h_2.d);
            if (m_2.t()) {
                b.D(context).r(url)
                        .d1(b.D(context).r(thumbnailUrl)
                                .n1(new f_2<Drawable>() {
                                    // This listener is attached only to the second url's request.
                                    // Whether that request succeeds or fails, the view's
                                    // background is cleared with resource id 0.
                                    @Override
                                    public boolean e(Drawable resource, Object model, p_2<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // On success the drawable is also set on the view
                                        // directly.
                                        imageView.setBackgroundResource(0);
                                        imageView.setImageDrawable(resource);
                                        return false;
                                    }

                                    @Override
                                    public boolean d(@j0 GlideException e, Object model, p_2<Drawable> target, boolean isFirstResource) {
                                        imageView.setBackgroundResource(0);
                                        return false;
                                    }
                                })).G1(c_2.p()).a(requestOptions).l1(imageView);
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
     * @param topCornerRadius 圆角半径
     */
    public static void loadRoundedWithThumbnail(Context context, String url, @s_2 int placeholder, @s_2 int error, ImageView imageView, String thumbnailUrl, int topCornerRadius) {
        if (context != null) {
            a requestOptions;
            requestOptions = new g_2()
                    .z0(placeholder)
                    .A(error);
            // The radius applies to all four corners, not only the top ones, because
            // CornerType.ALL is used. The margin is 0. The rest follows loadWithThumbnail.
            requestOptions.R0(new l_2(), new RoundedCornersTransformation(topCornerRadius, 0, RoundedCornersTransformation.CornerType.ALL));
            requestOptions.t(h_2.a);
            if (m_2.t()) {
                b.D(context).r(url)
                        .d1(b.D(context).r(thumbnailUrl).
                                n1(new f_2<Drawable>() {
                                    @Override
                                    public boolean e(Drawable resource, Object model, p_2<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        imageView.setBackgroundResource(0);
                                        imageView.setImageDrawable(resource);
                                        return false;
                                    }

                                    @Override
                                    public boolean d(@j0 GlideException e, Object model, p_2<Drawable> target, boolean isFirstResource) {
                                        imageView.setBackgroundResource(0);
                                        return false;
                                    }
                                }))
                        .G1(c_2.p())
                        .a(requestOptions)
                        .l1(imageView);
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
    public static void loadRoundedSimple(Context context, String url, @s_2 int error, ImageView imageView) {
        if (context != null) {
            a requestOptions;
            requestOptions = new g_2()
                    .A(error)
                    .j();
            requestOptions.t(h_2.d);
            if (m_2.t()) {
                b.D(context).r(url).a(requestOptions).l1(imageView);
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
            b.D(context.getApplicationContext())
                    .r(url)
                    .G1(c_2.p())
                    .l1(imageView);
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
            a<g_2> requestOptions = new g_2();
            // The same resource id is used for both the placeholder and the error image.
            requestOptions.z0(placeholder).A(placeholder).j();

            requestOptions.y0(width, height);
            if (m_2.t()) {
                b.D(context).r(url).G1(c_2.p()).a(requestOptions).l1(imageView);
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
    public static void loadWithListener(Context context, String url, ImageView imageView, int placeholder, int error, f_2 listener) {
        // The options are built before the null check, so they are created even when context is
        // null and nothing loads.
        a requestOptions;
        requestOptions = new g_2()
                .z0(placeholder)
                .A(error);
        requestOptions.t(h_2.d);
        if (context != null) {
            if (m_2.t()) {
                b.D(context).r(url).a(requestOptions).n1(listener).l1(imageView);
            }
        }
    }

    /**
     * 加载图片到Target
     * @param context 上下文
     * @param url 图片URL
     * @param target 目标Target
     */
    public static void loadIntoTarget(Context context, String url, n_2 target) {
        if (context != null) {
            if (m_2.t()) {
                b.D(context).v().r(url).i1(target);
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
    public static void loadIntoTargetSized(Context context, String url, n_2<Drawable> target, int width, int height) {
        if (context != null) {
            a<g_2> requestOptions = new g_2();
            requestOptions.y0(width, height);
            if (m_2.t()) {
                b.D(context).r(url).G1(c_2.p()).a(requestOptions).i1(target);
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
            if (m_2.t()) {
                g_2 requestOptions = new g_2().j().M0(new ImageTransformation());
                b.D(context.getApplicationContext()).p(resourceId).a(requestOptions).l1(imageView);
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
    public static void loadFixedSize(Context context, String url, @s_2 int placeholder, @s_2 int error, ImageView imageView) {
        if (context != null) {
            if (m_2.t()) {
                g_2 requestOptions = new g_2()
                        .z0(placeholder)
                        .A(error)
                        .l();

                b.D(context.getApplicationContext()).r(url).a(requestOptions).l1(imageView);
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
    public static void loadFileIntoTarget(Context context, String filePath, @s_2 int placeholder, @s_2 int error, n_2 target) {
        if (context != null) {
            if (m_2.t()) {
                // placeholder is accepted but not applied; only error is set. The result goes to
                // target rather than to a view.
                g_2 requestOptions = new g_2()
                        .j()
                        .M0(new ImageTransformation())
                        .A(error);

                b.D(context.getApplicationContext()).r(filePath).a(requestOptions).i1(target);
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
    public static void loadFileWithSize(Context context, String filePath, @s_2 int placeholder, @s_2 int error, ImageView imageView) {
        if (context != null) {
            if (m_2.t()) {
                g_2 requestOptions = new g_2()
                        .j()
                        .z0(placeholder)
                        .A(error);
                // filePath is wrapped in a File, so it must be a local path. A null filePath makes
                // the File constructor throw NullPointerException.
                b.D(context.getApplicationContext()).g(new File(filePath)).a(requestOptions).l1(imageView);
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
            if (m_2.t()) {
                g_2 requestOptions = new g_2().j();
                b.D(context.getApplicationContext()).g(new File(filePath)).a(requestOptions).l1(imageView);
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
    public static void loadFileRounded(Context context, String filePath, @s_2 int placeholder, @s_2 int error, ImageView imageView) {
        if (context != null) {
            if (m_2.t()) {
                g_2 requestOptions = new g_2()
                        .j()
                        .M0(new ImageTransformation())
                        .z0(placeholder)
                        .A(error);
                b.D(context.getApplicationContext()).g(new File(filePath)).a(requestOptions).l1(imageView);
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

            if (m_2.t()) {
                b.D(context).p(resourceId).l1(imageView);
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
            if (m_2.t()) {
                b.D(context).r(url).G1(c_2.p()).l1(imageView);
            }
        }
    }

    /**
     * 加载头像 - 使用 a0_2 变换，默认图为 ico_default_img
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param url 图片URL
     * @param size 变换参数，经 CommonUtils2.dp2px 换算
     */
    public static void loadAvatar(Context context, ImageView imageView, String url, int size) {
        if (context != null) {
            a options;
            // size is in dp and is converted to pixels with CommonUtils2.dp2px before it is given
            // to a0_2. ico_default_img is used for both the placeholder and the error image.
            options = g_2.V0(new a0_2(CommonUtils2.dp2px(size)));
            options.z0(R.mipmap.ico_default_img).A(R.mipmap.ico_default_img);
            options.t(h_2.a);

            if (m_2.t()) {
                b.D(context).r(url).a(options).l1(imageView);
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
            a<g_2> requestOptions = new g_2();
            requestOptions
                    .M0(new d_2<>(new l_2(), new RoundedCornersTransformation(CommonUtils2.dp2px(cornerRadius), 0, cornerType)));
            requestOptions.t(h_2.a);
            if (m_2.t()) {
                // The second url's request has no listener here, so the view's background is left
                // unchanged.
                b.D(context).r(url)
                        .d1(b.D(context).r(thumbnailUrl)).G1(c_2.p()).a(requestOptions).l1(imageView);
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
            if (m_2.t()) {
                g_2 requestOptions = new g_2()
                        .J0(true)
                        .t(h_2.b)
                        .z0(R.mipmap.img_verify_default)
                        .j();

                b.D(context.getApplicationContext())
                        .r(url)
                        .a(requestOptions)
                        .l1(imageView);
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

            if (m_2.t()) {
                g_2 requestOptions = new g_2();
                b.D(context.getApplicationContext()).r(url).a(requestOptions).l1(imageView);
            }
        }
    }

    /**
     * 加载圆角图片 - 占位图和错误图相同
     * @param context 上下文
     * @param url 图片URL
     * @param cornerRadius 圆角半径
     * @param placeholder1 占位图和错误图资源ID
     * @param size 圆角边距
     * @param imageView 目标ImageView
     */
    public static void loadRoundedSized(Context context, String url, int cornerRadius, int placeholder1, int size, ImageView imageView) {
        if (context != null) {

            if (m_2.t()) {
                // cornerRadius and size become the radius and the margin, both used as given.
                // placeholder1 serves as both the placeholder and the error image.
                g_2 requestOptions = new g_2()
                        .R0(new l_2(),
                                new RoundedCornersTransformation(cornerRadius, size, RoundedCornersTransformation.CornerType.ALL))
                        .z0(placeholder1)
                        .A(placeholder1);
                b.D(context.getApplicationContext()).r(url).a(requestOptions).l1(imageView);
            }
        }
    }
}
