/*
 * Blurs a bitmap with the RenderScript intrinsic blur on an ARGB_8888 copy. It falls back to
 * StackBlur when the radius is above the intrinsic's limit or RenderScript fails at run time.
 * blurDownsampled shrinks the image by the sampling factor first, runs it through blur, then
 * scales the result back to the original size.
 */
package ui.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * RenderScript 模糊：用 ScriptIntrinsicBlur 处理（它只接受 0~25 的半径）；半径超过 25 或 RenderScript 不可用时改用
 * [StackBlur]
 */
public final class RenderScriptBlur {

    private static final float MAX_RADIUS = 25f;

    // 对指定的图像进行模糊，返回新的位图，原图不变
    public static Bitmap blur(Context context, Bitmap bitmap, float radius) {
        // A radius of zero or below returns the very same bitmap object, not a copy.
        if (radius <= 0) {
            return bitmap;
        }
        if (radius > MAX_RADIUS) {
            // The radius is truncated to int here, so 30.7 blurs with 30.
            return StackBlur.stackBlur(bitmap, (int)radius);
        }

        RenderScript rs = null;
        try {
            Bitmap newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            rs = RenderScript.create(context);
            Allocation input = Allocation.createFromBitmap(rs, newBitmap);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setRadius(radius);
            script.setInput(input);
            script.forEach(output);
            output.copyTo(newBitmap);
            return newBitmap;
        } catch (RuntimeException | LinkageError e) {
            return StackBlur.stackBlur(bitmap, (int)radius);
        } finally {
            if (rs != null) {
                rs.destroy();
            }
        }
    }

    // 和[blur]类似，先按[sampling]缩小图像再模糊，最后放大回原尺寸
    public static Bitmap blurDownsampled(Context context, Bitmap src, float radius, float sampling) {
        if (radius <= 0) {
            return src;
        }
        if (sampling == 1) {
            return blur(context, src, radius);
        }

        int w = src.getWidth();
        int h = src.getHeight();

        // Example: a 1080x1920 source with sampling 4 is blurred at 270x480 and then scaled back
        // to 1080x1920. The radius is not scaled, so it spreads four times wider in the final
        // image.
        Bitmap scaledBitmap = BitmapScaler.scaleBitmap(src, (int)(w / sampling), (int)(h / sampling));
        scaledBitmap = blur(context, scaledBitmap, radius);

        return BitmapScaler.scaleBitmap(scaledBitmap, w, h);
    }

}
