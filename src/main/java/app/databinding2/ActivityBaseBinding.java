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
import com.xg.shopmall.view.chooseedittext.ChooseEditText;

/**
 * Holds one final reference per view of R.layout.activity_base. Every field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {

  @d.b.i0
  public final RelativeLayout titleBar;

  @d.b.i0
  public final ChooseEditText searchInput;

  @d.b.i0
  public final View divider;

  @d.b.i0
  public final LinearLayout contentContainer;

  @d.b.i0
  public final RelativeLayout headerLayout;

  @d.b.i0
  public final RelativeLayout footerLayout;

  @d.b.i0
  public final ImageView iconImage;

  @d.b.i0
  public final TextView titleText;

  @d.b.i0
  public final TextView subtitleText;

  /**
   * stubOne, stubTwo and stubThree are held as d.l.c0_2 rather than as views, unlike every other
   * field here.
   */
  @d.b.i0
  public final d.l.c0_2 stubOne;

  @d.b.i0
  public final d.l.c0_2 stubTwo;

  @d.b.i0
  public final d.l.c0_2 stubThree;

  /**
   * Arguments are stored in parameter order. Several share a type (three RelativeLayout, two
   * TextView), so a subclass that swaps two of them still compiles but fills the wrong fields.
   */
  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleBar, ChooseEditText searchInput, View divider,
      LinearLayout contentContainer, RelativeLayout headerLayout, RelativeLayout footerLayout,
      ImageView iconImage, TextView titleText, TextView subtitleText, d.l.c0_2 stubOne,
      d.l.c0_2 stubTwo, d.l.c0_2 stubThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.searchInput = searchInput;
    this.divider = divider;
    this.contentContainer = contentContainer;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.stubOne = stubOne;
    this.stubTwo = stubTwo;
    this.stubThree = stubThree;
  }

  public static ActivityBaseBinding bindView(@d.b.i0 View view) {
    return bindViewWithComponent(view, d.l.m_2.i());
  }

  @Deprecated
  public static ActivityBaseBinding bindViewWithComponent(@d.b.i0 View view,
      @d.b.j0 Object bindingComponent) {
    // Throws ClassCastException if the binding built for this view is of another type.
    return (ActivityBaseBinding)ViewDataBinding.l(bindingComponent, view, R.layout.activity_base);
  }

  @d.b.i0
  public static ActivityBaseBinding inflateView(
      @d.b.i0 LayoutInflater inflater) {
    return inflateViewNoParent(inflater, d.l.m_2.i());
  }

  @d.b.i0
  public static ActivityBaseBinding inflateViewWithParent(
      @d.b.i0 LayoutInflater inflater, @d.b.j0 ViewGroup root, boolean attachToParent) {
    return inflateViewWithComponent(inflater, root, attachToParent, d.l.m_2.i());
  }

  @Deprecated
  @d.b.i0
  public static ActivityBaseBinding inflateViewWithComponent(
      @d.b.i0 LayoutInflater inflater, @d.b.j0 ViewGroup root, boolean attachToParent,
      @d.b.j0 Object bindingComponent) {
    return (ActivityBaseBinding)ViewDataBinding.f0(inflater, R.layout.activity_base, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @d.b.i0
  public static ActivityBaseBinding inflateViewNoParent(
      @d.b.i0 LayoutInflater inflater,
      @d.b.j0 Object bindingComponent) {
    // Inflates with a null parent and attachToParent false, so the root comes back unattached and
    // the caller must add it.
    return (ActivityBaseBinding)ViewDataBinding.f0(inflater, R.layout.activity_base, null, false, bindingComponent);
  }
}
