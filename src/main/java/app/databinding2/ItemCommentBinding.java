/*
 * Exposes the views of layout item_comment: a CircleImageView, a LinearLayout, two RecyclerViews,
 * a RelativeLayout and five TextViews. The static overloads inflate that layout or bind a view
 * already inflated from it. The forms without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_comment.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so each instance is the subclass that the data binding mapper creates for item_comment
 * and fills through the constructor.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  
  @NonNull
  public final CircleImageView avatarImage;
  
  @NonNull
  public final LinearLayout infoLayout;
  
  @NonNull
  public final RecyclerView imagesRecyclerView;
  
  @NonNull
  public final RecyclerView repliesRecyclerView;
  
  @NonNull
  public final RelativeLayout actionLayout;
  
  @NonNull
  public final TextView nameText;
  
  @NonNull
  public final TextView bodyText;
  
  @NonNull
  public final TextView timeText;
  
  @NonNull
  public final TextView likeText;
  
  @NonNull
  public final TextView replyText;
  
  /**
   * nameText, bodyText, timeText, likeText and replyText are all TextView, and both RecyclerViews
   * share a type. A reordered call compiles but binds fields to the wrong widgets, so arguments
   * must follow this exact order.
   */
  public ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, LinearLayout infoLayout, RecyclerView imagesRecyclerView,
      RecyclerView repliesRecyclerView, RelativeLayout actionLayout, TextView nameText,
      TextView bodyText, TextView timeText, TextView likeText, TextView replyText) {
    // _localFieldCount is passed unchanged so that ViewDataBinding can size its tracking of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.imagesRecyclerView = imagesRecyclerView;
    this.repliesRecyclerView = repliesRecyclerView;
    this.actionLayout = actionLayout;
    this.nameText = nameText;
    this.bodyText = bodyText;
    this.timeText = timeText;
    this.likeText = likeText;
    this.replyText = replyText;
  }
  
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false takes the layout params from the parent but leaves
    // adding the view to the caller.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }
  
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning an ItemCommentBinding for R.layout.item_comment.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
