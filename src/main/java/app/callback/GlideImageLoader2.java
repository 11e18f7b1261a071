package app.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import d.b.i0;
import d.b.j0;

/**
 * Methods c and d run the same code: load path for the fragment into container. The overload that
 * receives the resource calls callback.b(); the one that receives a GlideException calls
 * callback.a(null).
 */
public class GlideImageLoader2 implements j.h0.d.a {
    @Override
    public void a(@i0 Context context) {
        j.e.a.b.d(context).c();
    }

    @Override
    public void b(@i0 Fragment fragment) {
        j.e.a.b.F(fragment).b();
    }

    @Override
    public void c(@i0 Fragment fragment, @i0 String path, ImageView container, @i0 j.h0.d.b callback) {
        // An options object with nothing set, so the request adds no settings of its own.
        j.e.a.q.g_2 requestOptions = new j.e.a.q.g_2();
        j.e.a.b.F(fragment).r(path).a(requestOptions).n1(new j.e.a.q.f_2<Drawable>() {
            @Override
            public boolean e(Drawable resource, Object model, j.e.a.q.j.p_2<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.b();
                return false;
            }

            @Override
            public boolean d(@j0 GlideException e, Object model, j.e.a.q.j.p_2<Drawable> target, boolean isFirstResource) {
                // null is passed, so the GlideException e is not forwarded to callback.
                callback.a(null);
                return false;
            }
        }).l1(container);
    }

    @Override
    public void d(@i0 Fragment fragment, @i0 String path, ImageView container, @i0 j.h0.d.b callback) {
        j.e.a.q.g_2 requestOptions = new j.e.a.q.g_2();
        j.e.a.b.F(fragment).r(path).a(requestOptions).n1(new j.e.a.q.f_2<Drawable>() {
            @Override
            public boolean e(Drawable resource, Object model, j.e.a.q.j.p_2<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.b();
                return false;
            }

            @Override
            public boolean d(@j0 GlideException e, Object model, j.e.a.q.j.p_2<Drawable> target, boolean isFirstResource) {
                callback.a(null);
                return false;
            }
        }).l1(container);
    }
}
