/*
 * Declares typed view references for the R.layout.activity_invate_friend layout and the factory
 * methods that inflate or bind it. A concrete subclass supplies the views through the constructor.
 * The static methods hand the layout id to ViewDataBinding, which builds that subclass, and cast
 * the result back to this type. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;
import com.xg.shopmall.view.CustomDINTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class InviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llPoster;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final CustomDINTextView tvCount;

  @NonNull
  public final CustomDINTextView tvReward;

  @NonNull
  public final CustomDINTextView tvTotal;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final CustomDINTextView tvNotice;

  /**
   * Each view is stored once in a final field. The subclass decides which located view goes to
   * which parameter, so swapping two arguments of the same type would silently swap those fields.
   */
  public InviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, LinearLayout llContent, ImageView ivIcon, LinearLayout llShare,
      LinearLayout llCopy, LinearLayout llWechat, LinearLayout llQq, LinearLayout llPoster,
      RelativeLayout rlHeader, CustomDINTextView tvCount, CustomDINTextView tvReward,
      CustomDINTextView tvTotal, ImageView ivBanner, CustomDINTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.llContent = llContent;
    this.ivIcon = ivIcon;
    this.llShare = llShare;
    this.llCopy = llCopy;
    this.llWechat = llWechat;
    this.llQq = llQq;
    this.llPoster = llPoster;
    this.rlHeader = rlHeader;
    this.tvCount = tvCount;
    this.tvReward = tvReward;
    this.tvTotal = tvTotal;
    this.ivBanner = ivBanner;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static InviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the root gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (InviteFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invate_friend, null, false, bindingComponent);
  }

  @NonNull
  public static InviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the inflated view takes its layout parameters
    // from root but is not added to it. With attachToRoot true, it is added.
    return (InviteFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invate_friend, root, attachToRoot, bindingComponent);
  }

  public static InviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteFriendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from activity_invate_friend. The cast assumes the binding
    // returned for that layout id is an InviteFriendBinding.
    return (InviteFriendBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_invate_friend);
  }
}
