/*
 * Binds the five views of the live coupon screen (title, tips, top button, pull-to-load list and
 * status view) into the activity and clears them again. bind requires every id, so each one must
 * exist in the layout with a type that castView accepts. unbind sets all five fields back to null.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xg.shopmall.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.xg.shopmall.widget.MultipleStatusView;
import com.xg.shopmall.widget.PopTipsView;
import com.xg.shopmall.widget.list.PullToLoadView;

public class CouponliveActivity$$ViewBinder<T extends CouponliveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textview_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.textview_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'mTipsView'");
    target.mTipsView = finder.castView(view, R.id.tv_tips, "field 'mTipsView'");
    view = finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = finder.findRequiredView(source, R.id.pullToLoadView, "field 'pullToLoadView'");
    target.pullToLoadView = finder.castView(view, R.id.pullToLoadView, "field 'pullToLoadView'");
    // The status view is bound here, and the activity's initListView looks it up again with
    // findViewById.
    view = finder.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.status_view, "field 'statusView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTipsView = null;
    target.ivTop = null;
    target.pullToLoadView = null;
    target.statusView = null;
  }
}
