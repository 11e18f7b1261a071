package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.xg.shopmall.R;
import com.xg.shopmall.view.ClearableEditText;

/**
 * Abstract base for activity_setwechat with three views, each assigned once in the constructor.
 */
public abstract class ActivitySetWechatBinding extends ViewDataBinding {

  @d.b.i0
  public final ClearableEditText searchEditText;

  @d.b.i0
  public final TextView tipText;

  @d.b.i0
  public final RoundTextView confirmButton;

  /**
   * Views are taken by position: edit text, then tip text, then confirm button.
   */
  public ActivitySetWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEditText searchEditText, TextView tipText, RoundTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.tipText = tipText;
    this.confirmButton = confirmButton;
  }

  @d.b.i0
  public static ActivitySetWechatBinding inflate(@d.b.i0 LayoutInflater inflater) {
    // Uses the component from d.l.m_2.i().
    return inflate(inflater, d.l.m_2.i());
  }

  @Deprecated
  @d.b.i0
  public static ActivitySetWechatBinding inflate(@d.b.i0 LayoutInflater inflater,
      @d.b.j0 Object component) {
    // No parent and not attached. The cast throws ClassCastException if the result is another
    // binding type.
    return (ActivitySetWechatBinding)ViewDataBinding.f0(inflater, R.layout.activity_setwechat, null, false, component);
  }

  @d.b.i0
  public static ActivitySetWechatBinding inflate(@d.b.i0 LayoutInflater inflater,
      @d.b.j0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, d.l.m_2.i());
  }

  @Deprecated
  @d.b.i0
  public static ActivitySetWechatBinding inflate(@d.b.i0 LayoutInflater inflater,
      @d.b.j0 ViewGroup root, boolean attachToRoot, @d.b.j0 Object component) {
    return (ActivitySetWechatBinding)ViewDataBinding.f0(inflater, R.layout.activity_setwechat, root, attachToRoot, component);
  }

  public static ActivitySetWechatBinding bind(@d.b.i0 View view) {
    return bind(view, d.l.m_2.i());
  }

  @Deprecated
  public static ActivitySetWechatBinding bind(@d.b.i0 View view,
      @d.b.j0 Object component) {
    // Uses the same layout id as both inflate paths. Keep all four in step.
    return (ActivitySetWechatBinding)ViewDataBinding.l(component, view, R.layout.activity_setwechat);
  }
}
