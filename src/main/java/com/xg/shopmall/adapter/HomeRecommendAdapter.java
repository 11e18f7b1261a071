/*
 * Adapter for the home recommend channel: a header of activity images, then goods rows from the
 * base goods holder. bindActivityRows lays out the header: the first non-empty row becomes an
 * auto-scrolling banner, and each later row becomes a strip of equal-width images. Every click
 * goes through openActivity, which reports it and then opens a web page, a category or a special
 * page depending on the activity type. The returned banner is kept so onDestroy can destroy it,
 * and CategoryAdapter reuses the same static methods for its own header.
 */
package com.xg.shopmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.R;
import com.xg.shopmall.base.BaseRecyclerAdapter;
import com.xg.shopmall.bean.H5GoodsBean;
import com.xg.shopmall.bean.PageBean;
import com.xg.shopmall.contract.recommend.RecommendPresenter;
import com.xg.shopmall.ui.activity.CategoryDetailActivity;
import com.xg.shopmall.widget.XgImageBanner;

import java.util.List;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.util.CommonUtils2;
import app.util.StatsReporter;

/**
 * 首页推荐频道：列表头是按行排的活动图（第一行轮播，其余每行平分），下面是商品（列表或两列网格）
 */
public class HomeRecommendAdapter extends BaseRecyclerAdapter<H5GoodsBean> {

    private final RecommendPresenter presenter;
    private XgImageBanner banner;

    public HomeRecommendAdapter(Context context, RecommendPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return createGoodsHolder(parent, viewType);
    }

    @Override
    protected void onBindItem(RecyclerView.ViewHolder holder, H5GoodsBean item, int dataPosition) {
        bindGoods(holder, item);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onBindHeader(View headerView, Object headerData) {
        // The header data is expected to be a list of rows of activities; the cast is unchecked.
        banner = bindActivityRows(context, (ViewGroup) headerView.findViewById(R.id.layout_header_activity),
                (List<List<PageBean.ActivityBean>>) headerData, statisticsPageId);
    }

    @Override
    public void setHeaderSrcData(Object headerData) {
        super.setHeaderSrcData(headerData);
        // Null header data removes the images left from the previous bind.
        if (headerData == null && headerView != null) {
            ((ViewGroup) headerView.findViewById(R.id.layout_header_activity)).removeAllViews();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the banner before the base cleanup and clears the reference, so a second call
        // does nothing extra.
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
        super.onDestroy();
    }

    /**
     * 把活动图按行放进 container：第一行用轮播，其余每行的图平分宽度；点图打开活动。
     * 返回第一行的轮播（没有活动时为 null）
     */
    public static XgImageBanner bindActivityRows(final Context context, ViewGroup container,
                                                 List<List<PageBean.ActivityBean>> rows, final int pageId) {
        // The container is cleared first so a rebind does not stack new rows on old ones; null
        // rows leave it empty.
        container.removeAllViews();
        if (rows == null) {
            return null;
        }
        XgImageBanner banner = null;
        // Each row after the banner is 100dp tall.
        int height = CommonUtils2.dip2px(context, 100);
        for (int r = 0; r < rows.size(); r++) {
            final List<PageBean.ActivityBean> row = rows.get(r);
            // Null or empty rows are skipped and do not take the banner slot, so the banner is
            // built from the first row that has images.
            if (row == null || row.isEmpty()) {
                continue;
            }
            if (banner == null) {
                banner = new XgImageBanner(context);
                container.addView(banner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (CommonUtils2.screenWidth / 2.4f)));
                banner.setSource(row).startScroll();
                // row is final in each pass of the loop, so the click's position indexes into this
                // row's own list.
                banner.setOnItemClickL(position -> openActivity(context, row.get(position), pageId));
                continue;
            }
            LinearLayout line = new LinearLayout(context);
            container.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            for (final PageBean.ActivityBean bean : row) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Width 0 with weight 1 splits the line evenly, so three images each get a third
                // of the width.
                line.addView(image, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                ImageLoader2.loadCenterCropPlain(context, bean.getImg(), image);
                image.setOnClickListener(v -> openActivity(context, bean, pageId));
            }
        }
        return banner;
    }

    /**
     * type 1 专题、2 网页、3 分类
     */
    static void openActivity(Context context, PageBean.ActivityBean bean, int pageId) {
        // The click is reported before navigating, whatever the type.
        StatsReporter.reportPageView("banner", bean.getId(), pageId);
        // A web page needs an Activity context; with any other context, type 2 falls through to
        // the special page.
        if (bean.getType() == 2 && context instanceof Activity) {
            PageNavigator.openSonicWebView((Activity) context, bean.getTitle(), bean.getUrl());
        } else if (bean.getType() == 3) {
            context.startActivity(new Intent(context, CategoryDetailActivity.class).putExtra("id", bean.getId()));
        } else {
            // Type 1, and any type other than 2 and 3, opens the special page.
            PageNavigator.openNewSpecialActivity(context, bean.getTitle(), bean.getId());
        }
    }
}
