/*
 * Gives typed access to the seventeen views of the activity_myhongbao_list layout, including a
 * Lottie animation, a countdown, two auto-polling recycler views and a marquee text. Static
 * factories either inflate that layout or bind an already inflated view. The constructor only
 * copies the views a concrete subclass supplies into final fields. The factories without a
 * component argument look up DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass R.layout.activity_myhongbao_list to ViewDataBinding and cast the result
 * back to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.AutoPollRecyclerView;
import com.xg.shopmall.view.AutoPollRecyclerViewV2;
import com.xg.shopmall.view.MarqueTextView;

public abstract class MyHongbaoListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AutoPollRecyclerView autoPollRecycler;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final MarqueTextView marqueeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AutoPollRecyclerViewV2 autoPollRecyclerV2;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RelativeLayout relativeLayoutA;
    @NonNull
    public final RelativeLayout relativeLayoutB;
    @NonNull
    public final LinearLayout rightLayout;

    /**
     * Views arrive in a different order from the field declarations, and several types repeat. The
     * first ImageView becomes iconImage and the second imageView. The two LinearLayouts become
     * leftLayout and rightLayout, and the two FrameLayouts become frameLayout and frameContainer.
     * The two RelativeLayouts become relativeLayoutA and relativeLayoutB, and the two TextViews
     * become titleText and subtitleText. A subclass that swaps two same-typed arguments still
     * compiles but wires the wrong views.
     */
    public MyHongbaoListBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, ImageView imageView, CountdownView countdownView,
                                   View view2,
                                   LinearLayout linearLayout,
                                   LinearLayout linearLayout2, FrameLayout frameLayout2,
                                   AutoPollRecyclerView autoPollRecyclerView,
                                   RecyclerView recyclerView2,
                                   AutoPollRecyclerViewV2 autoPollRecyclerViewV2,
                                   FrameLayout frameLayout3,
                                   RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, ImageView imageView2,
                                   TextView textView2, MarqueTextView marqueTextView) {
        // obj, view and i go straight to ViewDataBinding as the binding component, the root view
        // and the count of locally observed fields.
        super(obj, view, i);
        this.lottieView = lottieAnimationView;
        this.iconImage = imageView;
        this.countdownView = countdownView;
        this.dividerView = view2;
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
        this.frameLayout = frameLayout2;
        this.autoPollRecycler = autoPollRecyclerView;
        this.recyclerView = recyclerView2;
        this.autoPollRecyclerV2 = autoPollRecyclerViewV2;
        this.frameContainer = frameLayout3;
        this.relativeLayoutA = relativeLayout;
        this.relativeLayoutB = relativeLayout2;
        this.titleText = textView;
        this.imageView = imageView2;
        this.subtitleText = textView2;
        this.marqueeText = marqueTextView;
    }

    public static MyHongbaoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyHongbaoListBinding bind(@NonNull View view, @Nullable Object obj) {
        // Uses the static ViewDataBinding bind for this layout id. The cast requires the library
        // to return a binding of this class.
        return (MyHongbaoListBinding) bind(obj, view, R.layout.activity_myhongbao_list);
    }

    @NonNull
    public static MyHongbaoListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyHongbaoListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Same as the four-argument form, with DataBindingUtil's default component filled in.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyHongbaoListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // viewGroup may be null; z is passed on as the attach-to-parent choice.
        return (MyHongbaoListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_myhongbao_list, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static MyHongbaoListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Behaves like the four-argument form with no parent and no attachment.
        return (MyHongbaoListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_myhongbao_list, null, false, obj);
    }
}
