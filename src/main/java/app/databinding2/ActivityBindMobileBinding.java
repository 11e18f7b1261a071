package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Binding for R.layout.activity_bind_mobile, with two EditTexts, plain separator Views and several
 * labels.
 */
public abstract class ActivityBindMobileBinding extends ViewDataBinding {
  @i0
  public final TextView textTitle;

  @i0
  public final EditText editFirst;

  @i0
  public final EditText editSecond;

  @i0
  public final View viewOne;

  @i0
  public final View viewTwo;

  @i0
  public final View viewThree;

  @i0
  public final RelativeLayout relativeFirst;

  @i0
  public final View viewFour;

  @i0
  public final RelativeLayout relativeSecond;

  @i0
  public final TextView textOne;

  @i0
  public final TextView textTwo;

  @i0
  public final TextView textThree;

  /**
   * The four plain Views, two EditTexts, two RelativeLayouts and three TextViews each share a type
   * with a neighbour, so an order mismatch goes unnoticed at compile time.
   */
  public ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, EditText editFirst, EditText editSecond, View viewOne, View viewTwo,
      View viewThree, RelativeLayout relativeFirst, View viewFour,
      RelativeLayout relativeSecond, TextView textOne, TextView textTwo, TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.relativeFirst = relativeFirst;
    this.viewFour = viewFour;
    this.relativeSecond = relativeSecond;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @i0
  public static ActivityBindMobileBinding inflate(@i0 LayoutInflater inflater) {
    // An activity can call this and then setContentView(getRoot()). No parent is needed because
    // the window supplies one.
    return inflate(inflater, m_2.i());
  }

  @i0
  public static ActivityBindMobileBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static ActivityBindMobileBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent, @j0 Object component) {
    // Although deprecated, this is still reached from the three-argument overload.
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, parent, attachToParent, component);
  }

  @Deprecated
  @i0
  public static ActivityBindMobileBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, null, false, component);
  }

  public static ActivityBindMobileBinding bind(@i0 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static ActivityBindMobileBinding bind(@i0 View view, @j0 Object component) {
    // The cast holds only for a view inflated from activity_bind_mobile.
    return (ActivityBindMobileBinding)bind(component, view, R.layout.activity_bind_mobile);
  }
}
