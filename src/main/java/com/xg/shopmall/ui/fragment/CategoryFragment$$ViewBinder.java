/*
 * Binds the category fragment's four view fields from the given source by resource id and attaches
 * a click listener to the search field; findRequiredView fails when a view is missing. unbind
 * clears the same four fields, so the target stops holding those views.
 */
package com.xg.shopmall.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class CategoryFragment$$ViewBinder<T extends CategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_category_tab, "field 'mListTab'");
    target.mListTab = finder.castView(view, R.id.list_category_tab, "field 'mListTab'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.list_category_content, "field 'mListContent'");
    target.mListContent = finder.castView(view, R.id.list_category_content, "field 'mListContent'");
    // The search field is both bound and clickable, so its listener goes on the same found view,
    // built from this binder and the target.
    view = finder.findRequiredView(source, R.id.edit_category_search, "field 'mEditText' and method 'onClick'");
    target.mEditText = finder.castView(view, R.id.edit_category_search, "field 'mEditText'");
    view.setOnClickListener(new CategorySearchClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mListTab = null;
    target.tv_title = null;
    target.mListContent = null;
    target.mEditText = null;
  }
}
