/*
 * Blurs a bitmap with the stack blur algorithm. A horizontal pass over each row fills separate r,
 * g and b arrays. A vertical pass over each column then writes the blurred colours back into the
 * pixel array while keeping each pixel's alpha. Each pass slides a ring buffer of 2*radius+1
 * samples and keeps running weighted sums, so each output pixel costs the same work whatever the
 * radius. stackBlurScaled shrinks the image first, blurs it at the smaller size, then scales it
 * back up.
 */
package ui.effect;

import android.graphics.Bitmap;

import androidx.annotation.FloatRange;

/**
 * Stackblur
 * [radius]参数的作用是作为在作为应离主点模糊主点的像素数，并使用半径为2*[radius]+1的矩形或矩形附近的像素进行模糊计算。
 *
 */
public final class StackBlur {

    // 对指定的图像进行处理[radius]参数的作用是作为在作为应离主点模糊主点的像素数，并使用半径为2*[radius]+1的矩形或矩形附近的像素进行模糊计算
    public static Bitmap stackBlur(Bitmap bitmap, int radius) {
        if (radius <= 0) {
            return bitmap;
        }

        // Working on a mutable ARGB_8888 copy leaves the caller's bitmap unchanged and allows
        // setPixels at the end.
        Bitmap newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        int w = newBitmap.getWidth();
        int h = newBitmap.getHeight();
        int wh = w * h;

        // Last valid column and row indices, used to clamp samples that fall outside the image at
        // the edges.
        int xl = w - 1;
        int yl = h - 1;
        int r1 = radius + radius + 1;
        int rsum, gsum, bsum, ginsum, rinsum, binsum, goutsum, boutsum, routsum, stackpointer;

        int[] pix = new int[wh];
        newBitmap.getPixels(pix, 0, w, 0, 0, w, h);

        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];
        int[] vmin = new int[Math.max(w, h)];
        // The triangle weights 1..radius+1..1 sum to (radius+1)^2; e.g. radius 2 gives r1 = 5, div
        // = 9 and weights 1+2+3+2+1 = 9.
        int div = (r1 + 1) >> 1;
        div *= div;
        // Lookup table where dv[s] = s / div; the largest weighted sum is 255 * div, so 256 * div
        // entries cover every index.
        int[] dv = new int[256 * div];

        for (int i = 0; i < 256 * div; i++) {
            dv[i] = i / div;
        }

        int[][] stack = new int[r1][3];

        int yi = 0;
        int yw = 0;
        int p, p1, p2, p3, stackstart, rbs, r1p1;

        r1p1 = radius + 1;

        for (int y = 0; y < h; y++) {
            gsum = 0;
            bsum = 0;
            rsum = 0;
            routsum = 0;
            goutsum = 0;
            boutsum = 0;
            rinsum = 0;
            ginsum = 0;
            binsum = 0;

            // Primes the sums for x = 0: positions left of the edge clamp to column 0, so the
            // first pixel repeats. The weight is radius+1-|i|. The centre and left half go into
            // the out sums and the right half into the in sums.
            for (int i = -radius; i <= radius; i++) {

                p = pix[yi + Math.min(xl, Math.max(i, 0))];
                p1 = stack[i + radius][0] = (p & 0xff0000) >> 16;
                p2 = stack[i + radius][1] = (p & 0x00ff00) >> 8;
                p3 = stack[i + radius][2] = (p & 0x0000ff);

                rbs = r1p1 - Math.abs(i);
                rsum += p1 * rbs;
                gsum += p2 * rbs;
                bsum += p3 * rbs;

                if (i > 0) {
                    rinsum += p1;
                    ginsum += p2;
                    binsum += p3;
                }
                else {
                    routsum += p1;
                    goutsum += p2;
                    boutsum += p3;
                }
            }
            stackpointer = radius;

            for (int x = 0; x < w; x++) {
                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];

                // Sliding one step right lowers every weight on the left half by one, which is the
                // same as subtracting the out sum.
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;

                // stackstart % r1 is the oldest (leftmost) slot; it leaves the out sum and is
                // overwritten by the pixel entering on the right.
                stackstart = stackpointer - radius + r1;
                p1 = stack[stackstart % r1][0];
                p2 = stack[stackstart % r1][1];
                p3 = stack[stackstart % r1][2];

                routsum -= p1;
                goutsum -= p2;
                boutsum -= p3;

                // The entering column depends only on x, so it is computed during row 0 and reused
                // for every later row, clamped to the last column.
                if (y == 0) {
                    vmin[x] = Math.min(x + radius + 1, xl);
                }
                p = pix[yw + vmin[x]];

                p1 = stack[stackstart % r1][0] = (p & 0xff0000) >> 16;
                p2 = stack[stackstart % r1][1] = (p & 0x00ff00) >> 8;
                p3 = stack[stackstart % r1][2] = (p & 0x0000ff);

                rinsum += p1;
                ginsum += p2;
                binsum += p3;

                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;

                // After the pointer advances, the new centre sample moves from the in sum to the
                // out sum, keeping the split ready for the next step.
                stackpointer = (stackpointer + 1) % r1;
                p1 = stack[(stackpointer) % r1][0];
                p2 = stack[(stackpointer) % r1][1];
                p3 = stack[(stackpointer) % r1][2];

                routsum += p1;
                goutsum += p2;
                boutsum += p3;
                rinsum -= p1;
                ginsum -= p2;
                binsum -= p3;

                yi++;
            }
            yw += w;
        }
        // The vertical pass reads the horizontally blurred channel arrays and uses the same
        // sliding scheme down each column.
        for (int x = 0; x < w; x++) {
            gsum = 0;
            bsum = 0;
            rsum = 0;

            routsum = 0;
            goutsum = 0;
            boutsum = 0;

            rinsum = 0;
            ginsum = 0;
            binsum = 0;

            // Starts radius rows above the top; Math.max(0, yp) clamps those samples to row 0.
            int yp = -radius * w;

            for (int i = -radius; i <= radius; i++) {
                yi = Math.max(0, yp) + x;

                p1 = stack[i + radius][0] = r[yi];
                p2 = stack[i + radius][1] = g[yi];
                p3 = stack[i + radius][2] = b[yi];

                rbs = r1p1 - Math.abs(i);

                rsum += r[yi] * rbs;
                gsum += g[yi] * rbs;
                bsum += b[yi] * rbs;

                if (i > 0) {
                    rinsum += p1;
                    ginsum += p2;
                    binsum += p3;
                }
                else {
                    routsum += p1;
                    goutsum += p2;
                    boutsum += p3;
                }

                // yp advances only while i < yl, so for images shorter than the kernel the offset
                // stops at the last row and that row repeats.
                if (i < yl) {
                    yp += w;
                }
            }
            yi = x;
            stackpointer = radius;

            for (int y = 0; y < h; y++) {
                // Keeps the pixel's original alpha and replaces only the RGB channels with the
                // averaged values.
                pix[yi] = (0xff000000 & pix[yi]) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];

                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;

                stackstart = stackpointer - radius + r1;

                p1 = stack[stackstart % r1][0];
                p2 = stack[stackstart % r1][1];
                p3 = stack[stackstart % r1][2];

                routsum -= p1;
                goutsum -= p2;
                boutsum -= p3;

                if (x == 0) {
                    // Stored as a pixel offset (row * w), clamped to the last row, and computed
                    // only in the first column.
                    vmin[y] = Math.min(y + r1p1, yl) * w;
                }
                p = x + vmin[y];

                p1 = stack[stackstart % r1][0] = r[p];
                p2 = stack[stackstart % r1][1] = g[p];
                p3 = stack[stackstart % r1][2] = b[p];

                rinsum += p1;
                ginsum += p2;
                binsum += p3;

                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;

                stackpointer = (stackpointer + 1) % r1;
                p1 = stack[stackpointer][0];
                p2 = stack[stackpointer][1];
                p3 = stack[stackpointer][2];

                routsum += p1;
                goutsum += p2;
                boutsum += p3;

                rinsum -= p1;
                ginsum -= p2;
                binsum -= p3;

                yi += w;
            }
        }

        newBitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return newBitmap;
    }

    // 和[stackBlur]类似，使用指定的缩放[downSampling]预先对图像进行缩放来加快模糊过程。在这个方法中所理解的[radius]参数与默认方法中[radius]的作用方式不同：
    // 模糊的半径在按照给定的比例缩放后的图像上计算，因此一个为12的半径，就会在0.5的缩放效果下，留下一个只有6(原尺寸图像半径的的一半)的半径
    public static Bitmap stackBlurScaled(Bitmap src, int radius, @FloatRange(from = 1) float downSampling) {
        if (radius <= 0) {
            return src;
        }

        // A factor of exactly 1 needs no resizing, so the plain blur is used directly.
        if (downSampling == 1) {
            return stackBlur(src, radius);
        }

        int w = src.getWidth();
        int h = src.getHeight();

        // Sizes are truncated, e.g. 1001x600 at 2.0 becomes 500x300. Because the radius applies to
        // the smaller image, radius 12 at factor 2 spreads over about 24 pixels of the original.
        Bitmap scaledBitmap = BitmapScaler.scaleBitmap(src, (int)(w / downSampling), (int)(h / downSampling));
        scaledBitmap = stackBlur(scaledBitmap, radius);

        return BitmapScaler.scaleBitmap(scaledBitmap, w, h);
    }

}
