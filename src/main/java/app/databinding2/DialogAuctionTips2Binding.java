/*
 * Binds the views of R.layout.dialog_auction_tips2 (an ImageView, a RoundTextView and three
 * TextViews) to final fields of a ViewDataBinding. Callers use the static factories: bind wraps a
 * view already inflated from that layout, and inflate creates it. In both cases the data binding
 * library produces the concrete subclass, which is then cast to this type. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;

public abstract class DialogAuctionTips2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public DialogAuctionTips2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RoundTextView roundTextView, TextView textView1, TextView textView2,
      TextView textView3) {
    // Fields are assigned from the constructor parameters by position. Three TextView arguments
    // share one type, so passing them in the wrong order still compiles but ties each field to the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.roundTextView = roundTextView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public static DialogAuctionTips2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuctionTips2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAuctionTips2Binding)bind(component, view, R.layout.dialog_auction_tips2);
  }

  @NonNull
  public static DialogAuctionTips2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuctionTips2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case the inflater ignores attachToRoot, and the root's XML layout
    // parameters are dropped.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuctionTips2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAuctionTips2Binding)inflateInternal(inflater, R.layout.dialog_auction_tips2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAuctionTips2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAuctionTips2Binding)inflateInternal(inflater, R.layout.dialog_auction_tips2, null, false, component);
  }
}
