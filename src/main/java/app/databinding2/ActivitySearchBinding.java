/*
 * Keeps final references to the views of the activity_search layout. Its bind and inflate
 * factories pass R.layout.activity_search to ViewDataBinding's bind or inflateInternal and cast
 * the result to this type. The short overloads supply DataBindingUtil.getDefaultComponent(), and
 * the abstract class is built only through a subclass calling its constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.view.ClearableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data binding for the activity_search layout.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ClearableEditText clearableEditText;

  /**
   * tagFlowLayout1 and tagFlowLayout2 share the flowlayout library's TagFlowLayout type, with
   * linearLayout between them in the parameter list; swapping them still compiles but crosses the
   * two fields.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView textView4;

  /**
   * Hands component, root and _localFieldCount to the base class, then assigns each view by
   * position. imageView1/imageView2 and textView1 to textView4 are same-typed groups that an
   * argument mix-up would silently swap.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, TextView textView1, TextView textView2, TextView textView3,
      ImageView imageView2, ClearableEditText clearableEditText, TagFlowLayout tagFlowLayout1,
      LinearLayout linearLayout, TagFlowLayout tagFlowLayout2, RecyclerView recyclerView,
      RelativeLayout relativeLayout, MagicIndicator magicIndicator, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.imageView2 = imageView2;
    this.clearableEditText = clearableEditText;
    this.tagFlowLayout1 = tagFlowLayout1;
    this.linearLayout = linearLayout;
    this.tagFlowLayout2 = tagFlowLayout2;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.magicIndicator = magicIndicator;
    this.textView4 = textView4;
  }

  /**
   * Binds to a tree already inflated from activity_search, using the default component, which is
   * null unless the app has set one.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params; with true, the
   * tree is also added to root; with null root, the flag has no effect.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to no parent and no attachment, so the returned root belongs to no view group.
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }
}
