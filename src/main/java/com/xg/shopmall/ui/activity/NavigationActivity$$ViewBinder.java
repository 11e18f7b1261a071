/*
 * Binds the navigation screen's views by id: the close image gets its field plus a debounced click
 * that calls the screen's onClick, and the two grids fill my_recyler and your_recyler; unbind
 * clears the same three fields.
 */
package com.xg.shopmall.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xg.shopmall.R;

public class NavigationActivity$$ViewBinder<T extends NavigationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the layout lacks the id, so a missing
    // view shows up at bind time rather than later.
    view = finder.findRequiredView(source, R.id.img_dissmiss, "field 'img_dissmiss' and method 'onClick'");
    target.img_dissmiss = finder.castView(view, R.id.img_dissmiss, "field 'img_dissmiss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.my_recyler = finder.castView((View) finder.findRequiredView(source, R.id.recycler_my, "field 'my_recyler'"), R.id.recycler_my, "field 'my_recyler'");
    target.your_recyler = finder.castView((View) finder.findRequiredView(source, R.id.recycler_your, "field 'your_recyler'"), R.id.recycler_your, "field 'your_recyler'");
  }

  @Override public void unbind(T target) {
    target.img_dissmiss = null;
    target.my_recyler = null;
    target.your_recyler = null;
  }
}
