/*
 * Wires the views and click handlers of RecommendDetailsActivity to its layout, and later releases
 * those view fields. bind looks up each required view by id, casts it into the matching field, and
 * attaches click listeners to three ids. All three listeners call the activity's single onClick,
 * which tells the views apart by id. unbind clears the fields so the activity no longer holds the
 * views.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class RecommendDetailsActivity$$ViewBinder<T extends RecommendDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view that needs both a field and a listener, or a listener
    // only.
    View view;
    // findRequiredView fails with an error that includes the quoted description when the id is
    // absent, so every listed id must exist in the layout.
    target.webView = finder.castView((android.webkit.WebView) finder.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'");
    target.tv_title = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.textview_title, "field 'tv_title'"), R.id.textview_title, "field 'tv_title'");
    target.pg1 = finder.castView((android.widget.ProgressBar) finder.findRequiredView(source, R.id.progressBar1, "field 'pg1'"), R.id.progressBar1, "field 'pg1'");
    target.mIvZan = finder.castView((android.widget.ImageView) finder.findRequiredView(source, R.id.iv_zan, "field 'mIvZan'"), R.id.iv_zan, "field 'mIvZan'");
    target.mTvZan = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.tv_zan, "field 'mTvZan'"), R.id.tv_zan, "field 'mTvZan'");
    // The view is looked up once and used both for the field and for the click listener.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = finder.castView(view, R.id.tv_next, "field 'mTvNext'");
    // The debouncing listener ignores clicks that come in quick succession before it forwards to
    // onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // rl_share and rl_zan get listeners only, with no field.
    view = finder.findRequiredView(source, R.id.rl_share, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_zan, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only the fields are nulled; the listeners stay set on the views.
   */
  @Override
  public void unbind(T target) {
    target.webView = null;
    target.tv_title = null;
    target.pg1 = null;
    target.mIvZan = null;
    target.mTvZan = null;
    target.mTvNext = null;
  }
}
