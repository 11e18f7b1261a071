package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for Umeng Share (not served; not rebuilt): an image to share, by URL, bitmap or
 * drawable resource, with an optional thumbnail.
 */
public class UMImage {

    private final String url;
    private final Bitmap bitmap;
    private final int resId;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        this.url = url;
        this.bitmap = null;
        this.resId = 0;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.url = null;
        this.bitmap = bitmap;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.bitmap = null;
        this.resId = resId;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** The image's URL, or null for a bitmap or resource image. */
    public String toUrl() {
        return url;
    }

    /** The image's bitmap, or null for a URL or resource image. */
    public Bitmap asBitmap() {
        return bitmap;
    }
}
