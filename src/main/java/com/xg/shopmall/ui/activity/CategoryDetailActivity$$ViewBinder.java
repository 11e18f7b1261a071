/*
 * Binds the four views of the category detail screen to the activity and wires the two clickable
 * ones to its onClick. bind finds and casts each view, then attaches a debouncing listener to
 * circle_iv_top and to iv_switch_view. Each listener holds the activity and passes the clicked
 * view on, so onClick tells the two apart by view id. unbind sets the four fields back to null but
 * does not remove the click listeners from the views.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xg.shopmall.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.xg.shopmall.widget.PercentProgressBar;

public class CategoryDetailActivity$$ViewBinder<T extends CategoryDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTVTitle'");
    target.mTVTitle = finder.castView(view, R.id.tv_title, "field 'mTVTitle'");
    view = finder.findRequiredView(source, R.id.progress_text_bar, "field 'mProgressTextBar'");
    target.mProgressTextBar = finder.castView(view, R.id.progress_text_bar, "field 'mProgressTextBar'");
    // The error text names both the field and the onClick method, because this view feeds both of
    // them.
    view = finder.findRequiredView(source, R.id.circle_iv_top, "field 'mIvTop' and method 'onClick'");
    target.mIvTop = finder.castView(view, R.id.circle_iv_top, "field 'mIvTop'");
    // The listener is given the binder and the target but stores only the target.
    view.setOnClickListener(new CategoryDetailTopClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_switch_view, "field 'mIvSwitchView' and method 'onClick'");
    target.mIvSwitchView = finder.castView(view, R.id.iv_switch_view, "field 'mIvSwitchView'");
    view.setOnClickListener(new CategoryDetailSwitchClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mTVTitle = null;
    target.mProgressTextBar = null;
    target.mIvTop = null;
    target.mIvSwitchView = null;
  }

  /**
   * 回到顶部的点击交给页面的 onClick（连点只算一次）
   */
  static class CategoryDetailTopClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final CategoryDetailActivity target;

    /**
     * Only the activity is kept; the binder argument is accepted and not stored.
     */
    CategoryDetailTopClickListener(CategoryDetailActivity$$ViewBinder<?> binder, CategoryDetailActivity target) {
      this.target = target;
    }

    @Override
    public void doClick(View v) {
      // DebouncingOnClickListener routes the click here through doClick, and the activity decides
      // what to do from v's id.
      target.onClick(v);
    }
  }

  /**
   * 切换列表样式的点击交给页面的 onClick（连点只算一次）
   */
  static class CategoryDetailSwitchClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final CategoryDetailActivity target;

    /**
     * Like the top listener, this keeps only the activity that the click is passed to.
     */
    CategoryDetailSwitchClickListener(CategoryDetailActivity$$ViewBinder<?> binder, CategoryDetailActivity target) {
      this.target = target;
    }

    @Override
    public void doClick(View v) {
      target.onClick(v);
    }
  }
}
