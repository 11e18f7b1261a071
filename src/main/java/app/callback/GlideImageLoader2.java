/*
 * Lets a zoomable image viewer load, pause and release pictures through Glide, with every request
 * scoped to a fragment. The viewer calls displayImage or displayGifImage for each picture and
 * learns of success or failure through its MySimpleTarget callback. onStop and clearMemory forward
 * to the fragment's Glide request manager and to Glide's memory cache.
 */
package app.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Methods displayImage and displayGifImage run the same code: load path for the fragment into container. The overload that
 * receives the resource calls callback.onResourceReady(); the one that receives a GlideException calls
 * callback.onLoadFailed(null).
 */
public class GlideImageLoader2 implements com.previewlibrary.loader.IZoomMediaLoader {
    @Override
    public void clearMemory(@NonNull Context context) {
        // Empties Glide's in-memory cache for the app; Glide requires this call on the main
        // thread.
        com.bumptech.glide.Glide.get(context).clearMemory();
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {
        // Pauses the requests of the RequestManager bound to this fragment, which is the same one
        // the display methods load through.
        com.bumptech.glide.Glide.with(fragment).onStop();
    }

    @Override
    public void displayImage(@NonNull Fragment fragment, @NonNull String path, ImageView container, @NonNull com.previewlibrary.loader.MySimpleTarget callback) {
        // Empty options, so the request uses Glide's defaults with no placeholder or
        // transformation.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        com.bumptech.glide.Glide.with(fragment).load(path).apply(requestOptions).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.onResourceReady();
                // Returning false lets Glide carry on and set the drawable into the container
                // itself.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                // The exception is dropped; the callback only learns that loading failed.
                callback.onLoadFailed(null);
                return false;
            }
        }).into(container);
    }

    @Override
    public void displayGifImage(@NonNull Fragment fragment, @NonNull String path, ImageView container, @NonNull com.previewlibrary.loader.MySimpleTarget callback) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        // Loading as a Drawable lets Glide decode a GIF path into an animated drawable without a
        // separate GIF-only request.
        com.bumptech.glide.Glide.with(fragment).load(path).apply(requestOptions).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.onResourceReady();
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                callback.onLoadFailed(null);
                return false;
            }
        }).into(container);
    }
}
