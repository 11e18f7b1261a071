// Stand-in for ZoomPreviewPicture (com.previewlibrary, not served by any registry), written for this app: one image to preview (passed to the preview screen as a Parcelable).
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
