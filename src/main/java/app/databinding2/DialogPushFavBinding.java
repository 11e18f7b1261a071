/*
 * Exposes the views of R.layout.dialog_push_fav (an ImageView, two TextViews, a RelativeLayout and
 * a RecyclerView) through a ViewDataBinding whose final fields are filled once at construction.
 * The static bind and inflate methods pass the layout id to the data binding library, which
 * creates the concrete binding, and cast the result to this type. The overloads without a
 * component fall back to DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;

public abstract class DialogPushFavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView2;

  public DialogPushFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView1, RelativeLayout relativeLayout,
      RecyclerView recyclerView, TextView textView2) {
    // The super call stores the root and sets up variable observation before the view fields are
    // assigned. Because the fields are final, they keep these references for the binding's whole
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView1 = textView1;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
  }

  public static DialogPushFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPushFavBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a dialog_push_fav layout. Otherwise the library's
    // result is not this binding type, and the cast throws.
    return (DialogPushFavBinding)bind(component, view, R.layout.dialog_push_fav);
  }

  @NonNull
  public static DialogPushFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPushFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPushFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPushFavBinding)inflateInternal(inflater, R.layout.dialog_push_fav, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPushFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it, for example as a dialog's
    // content view.
    return (DialogPushFavBinding)inflateInternal(inflater, R.layout.dialog_push_fav, null, false, component);
  }
}
