/*
 * Data-binding adapter that loads a URL into an ImageView with Glide, showing a placeholder
 * resource while it loads.
 */
package app.binding;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class BindingAdapters {
    @BindingAdapter(value = {"url","placeholderRes"},requireAll = false)
    public static void loadImage(ImageView view, String url,int placeholderRes) {
        // A null or empty url skips the load entirely, so the view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(url)){
            Glide.with(view.getContext()).load(url).apply(new RequestOptions().placeholder(placeholderRes)).into(view);
        }
    }

}
