/*
 * Shows the browsing history as two tabbed FootMarkFragment pages, one per sort order, and runs a
 * shared edit mode for selecting and deleting entries. Each button funnels into onClick, which
 * acts on the fragment of the pager's current page. Entering edit mode locks paging and tab clicks
 * so the page cannot change mid-edit, and cancel, a successful delete and back unlock them again.
 * The selectAll flag and the check box mirror each other, and a tab switch resets both through
 * FootMarkTabListener calling onRefresh.
 */
package com.xg.shopmall.ui.activity;

import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.xg.shopmall.R;
import app.share.AuctionPagerAdapter;
import com.xg.shopmall.bean.GoodsDetailBean;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import com.xg.shopmall.ui.fragment.FootMarkFragment;
import app.util.LogUtils;
import app.shop.core.widget.toast.ToastUtils;
import com.xg.shopmall.widget.SmoothCheckBox;
import com.xg.shopmall.widget.XGViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 足迹
 */
public class FootMarkActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.coupon_tabs) SlidingTabLayout mPageTabs;//按时间/热度排序切换tab
    @Bind(R.id.view_pager) XGViewPager mPager;//足迹列表页面

    /**
     * The index matches the pager position. Entry 0 is built with 1 and titled by str_sort_time,
     * and entry 1 is built with 2 and titled by str_sort_hot. onClick casts each entry to
     * FootMarkFragment.
     */
    List<Fragment> fragments = new ArrayList<>();//足迹列表页面
    private AuctionPagerAdapter fragmentsAdapter;
    private List<String> titles = new ArrayList<>();

    private LinearLayout buttonLayout;
    private TextView tvSelectAll;
    private ImageView ivDelete;
    private SmoothCheckBox smoothCheckBox;

    /**
     * Select-all state for the current tab; applySelectAllToCurrentTab copies it onto every item
     * of that tab's data.
     */
    private boolean selectAll;

    private com.flyco.tablayout.listener.OnTabSelectListener tabListener = new FootMarkTabListener(this);

    @Override public int getLayoutId() {
        return R.layout.act_foot_mark;
    }

    @Override protected void initViews() {
        fragments.add(FootMarkFragment.newInstance(1));
        fragments.add(FootMarkFragment.newInstance(2));

        titles.add(getString(R.string.str_sort_time));
        titles.add(getString(R.string.str_sort_hot));
        fragmentsAdapter = new AuctionPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // The limit equals the page count, 2, so the pager is asked to keep every page around
        // instead of recreating it when paging.
        mPager.setOffscreenPageLimit(fragmentsAdapter.getCount());
        mPager.setAdapter(fragmentsAdapter);
        mPageTabs.setViewPager(mPager);
        mPageTabs.setOnTabSelectListener(tabListener);
        // These views are not ButterKnife fields, so they are looked up by hand. The check box
        // gets its listener here, and its clicks reach the smooth_cbx case of onClick.
        buttonLayout = (LinearLayout) findViewById(R.id.button_layout);
        tvSelectAll = (TextView) findViewById(R.id.tv_select_all);
        ivDelete = (ImageView) findViewById(R.id.iv_delete);
        smoothCheckBox = (SmoothCheckBox) findViewById(R.id.smooth_cbx);
        smoothCheckBox.setOnClickListener(this);
    }

    @OnClick({ R.id.rl_delete, R.id.tv_select_all, R.id.tv_cancel, R.id.tv_delete })
    @Override public void onClick(View v) {
        FootMarkFragment fragment =
                ((FootMarkFragment) fragments.get(mPager.getCurrentItem()));
        switch (v.getId()) {
            case R.id.rl_delete://删除
                // Edit mode starts only when the current page has at least one item; a null or
                // empty list shows a toast and nothing else changes.
                if (fragment.getData() == null || fragment.getData().size() <= 0) {
                    ToastUtils.show("没有浏览记录不能编辑哦！");
                    return;
                }
                ivDelete.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                // Each edit session starts with nothing selected: the flag is reset and pushed to
                // every item before the fragment switches into edit mode.
                selectAll = false;
                applySelectAllToCurrentTab();
                fragment.setEditStatus(true);
                mPager.setIsCanScroll(false);
                mPageTabs.setCanClick(false);

                break;
            case R.id.smooth_cbx://选中
            case R.id.tv_select_all://全选
                // This toggles, so the same control selects all and then clears all. The check
                // box, the items and the list are updated in that order.
                selectAll = !selectAll;
                smoothCheckBox.setChecked(selectAll, false);
                applySelectAllToCurrentTab();
                fragment.refresh();

                break;

            case R.id.tv_cancel://取消
                ivDelete.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.GONE);
                fragment.setEditStatus(false);
                mPager.setIsCanScroll(true);
                mPageTabs.setCanClick(true);

                break;

            case R.id.tv_delete://删除
                // The fragment returns what it removed. When that is null or empty, the method
                // returns early and paging and tabs stay locked. Otherwise the same items are
                // removed from every other page, so both sort orders stay consistent.
                ArrayList<GoodsDetailBean> goodsDetailBeans = fragment.delete();
                if (goodsDetailBeans == null || goodsDetailBeans.size() == 0) return;
                for (Fragment f : fragments) {
                    FootMarkFragment foot = (FootMarkFragment) f;
                    if (!(foot == fragment)) {
                        foot.delete(goodsDetailBeans);
                    }
                }
                mPager.setIsCanScroll(true);
                mPageTabs.setCanClick(true);
                break;
        }
    }

    private void applySelectAllToCurrentTab() {

        List<GoodsDetailBean> values =
                ((FootMarkFragment) fragments.get(mPager.getCurrentItem())).getData();
        if (selectAll) {
            for (int i = 0; i < values.size(); i++) {
                values.get(i).setSelect(true);
                values.get(i).setTimHeaderSelect(true);
            }
        } else {

            for (int i = 0; i < values.size(); i++) {
                values.get(i).setSelect(false);
                values.get(i).setTimHeaderSelect(false);
            }

        }
    }

    /**
     * The tab listener calls this with false. It overwrites selectAll and the check box but does
     * not touch any item's flags.
     */
    public void onRefresh(boolean selectAll) {
        this.selectAll = selectAll;
        LogUtils.e("onRefresh --" + selectAll + "全选 :" + smoothCheckBox.isChecked());
        smoothCheckBox.setChecked(this.selectAll, false);
    }

    /**
     * This restores only the button visibility; onBackPressed resets the fragment and paging
     * itself.
     */
    public void cancel() {
        ivDelete.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.GONE);
    }

    @Override public void onBackPressed() {
        // When the current page is in edit mode, back leaves edit mode and stays on the screen;
        // otherwise the activity handles back as usual.
        if (fragments != null && mPager != null) {
            FootMarkFragment fragment = (FootMarkFragment) fragments.get(mPager.getCurrentItem());
            if (fragment.getEditStatus()) {
                fragment.setEditStatus(false);
                mPager.setIsCanScroll(true);
                mPageTabs.setCanClick(true);
                cancel();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * 换了排序页：全选框回到未选
     */
    static class FootMarkTabListener implements com.flyco.tablayout.listener.OnTabSelectListener {
        private final FootMarkActivity host;

        FootMarkTabListener(FootMarkActivity host) {
            this.host = host;
        }

        @Override
        public void onTabSelect(int position) {
            host.onRefresh(false);
        }

        @Override
        public void onTabReselect(int position) {
        }
    }
}
