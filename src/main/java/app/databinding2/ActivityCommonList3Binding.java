package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.shopmall.R;

import d.b.i0;
import d.b.j0;
import d.l.m_2;

/**
 * Abstract binding for activity_common_list3. It holds a RecyclerView inside a SmartRefreshLayout.
 */
public abstract class ActivityCommonList3Binding extends ViewDataBinding {

  @i0
  public final RecyclerView listView;

  @i0
  public final SmartRefreshLayout refreshLayout;

  /**
   * The two arguments differ in type, so a reordered call fails to compile rather than misbinding.
   */
  public ActivityCommonList3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  public static ActivityCommonList3Binding bindView(@i0 View view) {
    return bindView(view, m_2.i());
  }

  @Deprecated
  public static ActivityCommonList3Binding bindView(@i0 View view, @j0 Object component) {
    // The view must be the root of activity_common_list3. Any other layout breaks the cast to this
    // class.
    return (ActivityCommonList3Binding)bind(component, view, R.layout.activity_common_list3);
  }

  @i0
  public static ActivityCommonList3Binding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @i0
  public static ActivityCommonList3Binding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, m_2.i());
  }

  @Deprecated
  @i0
  public static ActivityCommonList3Binding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup viewGroup, boolean attachToParent, @j0 Object component) {
    return (ActivityCommonList3Binding)inflateInternal(inflater, R.layout.activity_common_list3, viewGroup, attachToParent, component);
  }

  @Deprecated
  @i0
  public static ActivityCommonList3Binding inflate(@i0 LayoutInflater inflater,
      @j0 Object component) {
    // There is no parent and no attach, so the caller must add the returned root, for example with
    // setContentView.
    return (ActivityCommonList3Binding)inflateInternal(inflater, R.layout.activity_common_list3, null, false, component);
  }
}
