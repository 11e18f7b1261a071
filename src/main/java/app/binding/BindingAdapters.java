package app.binding;

import android.text.TextUtils;
import android.widget.ImageView;

import d.l.d_2;

import j.e.a.b;
import j.e.a.q.g_2;

public final class BindingAdapters {
    @d_2(value = {"url","placeholderRes"},requireAll = false)
    public static void loadImage(ImageView view, String url,int placeholderRes) {
        // A null or empty url skips loading entirely: the view keeps its current image and
        // placeholderRes is not applied.
        if (!TextUtils.isEmpty(url)){
            b.D(view.getContext()).r(url).a(new g_2().z0(placeholderRes)).l1(view);
        }
    }

}
