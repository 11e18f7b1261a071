/*
 * Exposes four views of layout fragment_friend_list: an ImageView, a RecyclerView, a
 * SmartRefreshLayout and an HtmlTextView. The inflate overloads and bind overloads without a
 * component add DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_friend_list.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.html.HtmlTextView;

/**
 * Abstract: inflateInternal and bind return the mapper's subclass for fragment_friend_list, which
 * supplies the views to the constructor.
 */
public abstract class FragmentFriendListBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView emptyImage;
  
  @NonNull
  public final RecyclerView listView;
  
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  
  @NonNull
  public final HtmlTextView htmlText;
  
  public FragmentFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, RecyclerView listView, SmartRefreshLayout refreshLayout,
      HtmlTextView htmlText) {
    // _localFieldCount passes unchanged to ViewDataBinding, which sizes its observed-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.htmlText = htmlText;
  }
  
  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies the layout params but does not receive the view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot false, so the view comes back without a parent.
    return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, null, false, component);
  }
  
  public static FragmentFriendListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper producing a FragmentFriendListBinding for
    // R.layout.fragment_friend_list.
    return (FragmentFriendListBinding)bind(component, view, R.layout.fragment_friend_list);
  }
}
