/*
 * Resizes a bitmap to exact target dimensions by drawing it through a scaling matrix with
 * filtering enabled.
 */
package ui.effect;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

public final class BitmapScaler {

    // 禁止实例化
    public BitmapScaler() {
        throw new UnsupportedOperationException("Cannot be instantiated");
    }

    // 对位图的尺寸进行缩放
    public static Bitmap scaleBitmap(@NonNull Bitmap bitmap, int newWidth, int newHeight) {
        int oldWidth = bitmap.getWidth();
        int oldHeight = bitmap.getHeight();

        Matrix m = new Matrix();
        // With matching sizes the matrix stays identity; otherwise each axis scales on its own,
        // e.g. 200x100 to 100x100 gives scaleX 0.5 and scaleY 1.0.
        if (oldWidth != newWidth || oldHeight != newHeight) {
            float scaleX = (float)newWidth / (float)oldWidth;
            float scaleY = (float)newHeight / (float)oldHeight;
            m.setScale(scaleX, scaleY);
        }

        return Bitmap.createBitmap(bitmap, 0, 0, oldWidth, oldHeight, m, true);
    }

}
