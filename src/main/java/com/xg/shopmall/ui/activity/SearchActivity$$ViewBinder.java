/*
 * Connects SearchActivity's view fields and click handling to the views of a layout. bind looks up
 * each id in source through the finder, casts the view to the field's type and stores it on the
 * target. For seven ids it also installs a listener that forwards the click to target.onClick,
 * which switches on the view id. unbind later clears the twenty field references, so bind must run
 * before the activity reads any of these fields.
 */
package com.xg.shopmall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.xg.shopmall.R;

public class SearchActivity$$ViewBinder<T extends com.xg.shopmall.ui.activity.SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails instead of returning null when the id
   * is missing from source, so the layout must contain every id listed here. The quoted
   * descriptions name the field or method for that failure message and for the cast check in
   * castView.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable holds each lookup in turn, so every setOnClickListener call
    // applies to the view found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_everoyong_in_search, "field 'tv_everoyong_in_search'");
    target.tv_everoyong_in_search = finder.castView(view, R.id.tv_everoyong_in_search, "field 'tv_everoyong_in_search'");
    view = finder.findRequiredView(source, R.id.pullToLoadView, "field 'pullToLoadView'");
    target.pullToLoadView = finder.castView(view, R.id.pullToLoadView, "field 'pullToLoadView'");
    // Ids and field names do not always match: content_view fills ptrFrame and tv_insert_qq fills
    // tvJoinQQ, so a search by id alone will not find the field.
    view = finder.findRequiredView(source, R.id.content_view, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.content_view, "field 'ptrFrame'");
    view = finder.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.status_view, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.not_goods_guide_root, "field 'notGoodsGuideRoot'");
    target.notGoodsGuideRoot = finder.castView(view, R.id.not_goods_guide_root, "field 'notGoodsGuideRoot'");
    view = finder.findRequiredView(source, R.id.wenan2, "field 'wenan2'");
    target.wenan2 = finder.castView(view, R.id.wenan2, "field 'wenan2'");
    view = finder.findRequiredView(source, R.id.edit_input, "field 'editInput'");
    target.editInput = finder.castView(view, R.id.edit_input, "field 'editInput'");
    view = finder.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onClick'");
    target.closeButton = finder.castView(view, R.id.close_button, "field 'closeButton'");
    // The anonymous listener captures the final target and only forwards the view, so the real
    // dispatch lives in the activity's one onClick method.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_insert_qq, "field 'tvJoinQQ' and method 'onClick'");
    target.tvJoinQQ = finder.castView(view, R.id.tv_insert_qq, "field 'tvJoinQQ'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_history_content, "field 'mSearchHistoryContent'");
    target.mSearchHistoryContent = finder.castView(view, R.id.search_history_content, "field 'mSearchHistoryContent'");
    view = finder.findRequiredView(source, R.id.fl_everyong_search_content, "field 'mHotSearchLayout'");
    target.mHotSearchLayout = finder.castView(view, R.id.fl_everyong_search_content, "field 'mHotSearchLayout'");
    view = finder.findRequiredView(source, R.id.search_history_root_view, "field 'mSearchHistoryRoot'");
    target.mSearchHistoryRoot = finder.castView(view, R.id.search_history_root_view, "field 'mSearchHistoryRoot'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDeleteHistory' and method 'onClick'");
    target.mBtnDeleteHistory = finder.castView(view, R.id.btn_delete, "field 'mBtnDeleteHistory'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.circle_iv_top, "field 'mIvtop' and method 'onClick'");
    target.mIvtop = finder.castView(view, R.id.circle_iv_top, "field 'mIvtop'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.progress_text_bar, "field 'mProgressTextBar'");
    target.mProgressTextBar = finder.castView(view, R.id.progress_text_bar, "field 'mProgressTextBar'");
    view = finder.findRequiredView(source, R.id.list_sort, "field 'mListSortView'");
    target.mListSortView = finder.castView(view, R.id.list_sort, "field 'mListSortView'");
    view = finder.findRequiredView(source, R.id.layout_homepage_app_bar, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.layout_homepage_app_bar, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.search_history_root, "field 'mLayoutHistory'");
    target.mLayoutHistory = finder.castView(view, R.id.search_history_root, "field 'mLayoutHistory'");
    view = finder.findRequiredView(source, R.id.iv_switch_view, "field 'mIvSwitchView' and method 'onClick'");
    target.mIvSwitchView = finder.castView(view, R.id.iv_switch_view, "field 'mIvSwitchView'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // iv_back has no field on the target: only its listener is installed, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Drops each of the twenty view references the binder stored on the target. The click listeners
   * stay attached to the views themselves and are not removed here.
   */
  @Override public void unbind(T target) {
    target.tv_everoyong_in_search = null;
    target.pullToLoadView = null;
    target.ptrFrame = null;
    target.statusView = null;
    target.notGoodsGuideRoot = null;
    target.wenan2 = null;
    target.editInput = null;
    target.closeButton = null;
    target.tvJoinQQ = null;
    target.mSearchHistoryContent = null;
    target.mHotSearchLayout = null;
    target.mSearchHistoryRoot = null;
    target.mBtnDeleteHistory = null;
    target.tvSearch = null;
    target.mIvtop = null;
    target.mProgressTextBar = null;
    target.mListSortView = null;
    target.mAppBarLayout = null;
    target.mLayoutHistory = null;
    target.mIvSwitchView = null;
  }
}
