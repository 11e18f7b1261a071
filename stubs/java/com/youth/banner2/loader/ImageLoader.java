/*
 * Stand-in for the app's fork of youth Banner 1.4 (com.youth.banner2; not served by any registry),
 * written for this app from the calls it makes: makes the ImageView of a banner page and shows a
 * banner item in it.
 */
package com.youth.banner2.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    /**
     * position is the page index of the looping pager (1 is the first item); itemView is the whole
     * page; isVideo and videoUrl are the banner's video settings.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView, View itemView, int position, boolean isVideo, String videoUrl);
}
