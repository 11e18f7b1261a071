/*
 * Binds the three views of the feedback screen (the tab strip, the page pager and the title text)
 * into the activity, requiring every id to exist with a castable type. unbind sets the same three
 * fields back to null.
 */
package com.xg.shopmall.ui.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.xg.shopmall.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feed_back_tabs, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.feed_back_tabs, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.textview_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.textview_title, "field 'textTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mPager = null;
    target.textTitle = null;
  }
}
