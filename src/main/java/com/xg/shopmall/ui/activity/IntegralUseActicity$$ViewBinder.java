/*
 * Binds the tab layout, pager and points text of IntegralUseActicity by id and routes clicks on
 * tv_use to the activity's onClick through a debouncing listener.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.widget.XGViewPager;

public class IntegralUseActicity$$ViewBinder<T extends IntegralUseActicity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mTabLayout = ((SlidingTabLayout)finder.castView((View)finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'"));
    target.mPager = ((XGViewPager)finder.castView((View)finder.findRequiredView(source, R.id.pager, "field 'mPager'"), R.id.pager, "field 'mPager'"));
    target.mTvIntegra = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_integra, "field 'mTvIntegra'"), R.id.tv_integra, "field 'mTvIntegra'"));
    View view;
    // The tv_use view is looked up only to attach the listener; no field keeps it.
    view = (View)finder.findRequiredView(source, R.id.tv_use, "method 'onClick'");
    view.setOnClickListener(new ViewBinderUseClickListener(this, target));
  }
  
  @Override
  public void unbind(T target)
  {
    // unbind clears the three fields but leaves the tv_use click listener attached.
    target.mTabLayout = null;
    target.mPager = null;
    target.mTvIntegra = null;
  }

  /**
   * tv_use 的点击交给页面的 onClick（连点只算一次）
   */
  static class ViewBinderUseClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final IntegralUseActicity target;

    ViewBinderUseClickListener(IntegralUseActicity$$ViewBinder<?> binder, IntegralUseActicity target) {
      this.target = target;
    }

    @Override
    public void doClick(View v) {
      // The clicked view is passed on unchanged, so onClick can switch on its id.
      target.onClick(v);
    }
  }
}
