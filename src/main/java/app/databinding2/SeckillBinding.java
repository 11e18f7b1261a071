/*
 * Exposes the eight views of the activity_seckill layout, among them a MagicIndicator tab strip, a
 * NoScrollViewPager and a marquee text. Static factories inflate that layout or bind an existing
 * view. The constructor stores whatever a concrete subclass passes. The default-component
 * overloads fetch DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding with R.layout.activity_seckill.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.MarqueTextView;
import com.xg.shopmall.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SeckillBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final NoScrollViewPager pager;
    @NonNull
    public final MarqueTextView marqueeText;
    @NonNull
    public final RelativeLayout relativeRoot;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView titleText;

    /**
     * The two RelativeLayouts arrive apart: the first parameter becomes relativeRoot, and the one
     * after the TextView becomes relativeLayout. The two ImageViews become imageView1 and
     * imageView2 in the order passed. Swapping either pair still compiles.
     */
    public SeckillBinding(Object obj, View view, int i, RelativeLayout relativeLayout2, MagicIndicator magicIndicator,
                             TextView textView,
                             RelativeLayout relativeLayout3,
                             ImageView imageView, ImageView imageView2, MarqueTextView marqueTextView, NoScrollViewPager noScrollViewPager) {
        super(obj, view, i);
        this.relativeRoot = relativeLayout2;
        this.indicator = magicIndicator;
        this.titleText = textView;
        this.relativeLayout = relativeLayout3;
        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.marqueeText = marqueTextView;
        this.pager = noScrollViewPager;
    }

    public static SeckillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeckillBinding bind(@NonNull View view, @Nullable Object obj) {
        // Relies on the library producing a SeckillBinding for this layout id; any other result
        // fails the cast.
        return (SeckillBinding) bind(obj, view, R.layout.activity_seckill);
    }

    @NonNull
    public static SeckillBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeckillBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SeckillBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // viewGroup is the intended parent, and z says whether the inflated root is added to it.
        return (SeckillBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_seckill, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static SeckillBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (SeckillBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_seckill, null, false, obj);
    }
}
