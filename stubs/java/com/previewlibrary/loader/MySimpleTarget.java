// Stand-in for ZoomPreviewPicture (com.previewlibrary, not served by any registry), written for this app.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
