/*
 * Picks a blur implementation: RenderScriptBlur when a context is given and the device runs API 17
 * or later, otherwise StackBlur. A radius of zero or less returns the input bitmap itself with no
 * copy.
 */
package ui.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

// 图像模糊
public final class BlurHelper {

    // @bitmap 要模糊的位图
    // @radius 模糊的范围
    public static Bitmap blur(Context context, Bitmap bitmap, float radius) {
        if (radius <= 0) {
            return bitmap;
        }

        if (context == null) {
            // Without a context only StackBlur is used; the float radius is truncated, so 2.7
            // becomes 2.
            return StackBlur.stackBlur(bitmap, (int)radius);
        }
        else {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    ? RenderScriptBlur.blur(context, bitmap, radius)
                    : StackBlur.stackBlur(bitmap, (int)radius);
        }
    }

    // @bitmap 要模糊的位图
    // @radius 模糊的范围
    // @sampling 缩放的参数
    public static Bitmap blurDownsampled(Context context, Bitmap bitmap, float radius, float sampling) {
        if (radius <= 0) {
            return bitmap;
        }

        // A sampling factor of 1 or less means no downscaling, so the plain blur path is taken.
        if (sampling <= 1) {
            return blur(context, bitmap, radius);
        }

        if (context == null) {
            // stackBlurScaled shrinks the image by the sampling factor, blurs it, then scales it
            // back to the original size.
            return StackBlur.stackBlurScaled(bitmap, (int)radius, sampling);
        }
        else {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    ? RenderScriptBlur.blurDownsampled(context, bitmap, radius, sampling)
                    : StackBlur.stackBlurScaled(bitmap, (int)radius, sampling);
        }
    }

}
