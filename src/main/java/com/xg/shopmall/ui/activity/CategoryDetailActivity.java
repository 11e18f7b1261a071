/*
 * Category detail page. It reads a category id from the intent extra "id" and wraps it in a menu
 * entry. A CategoryDetailFragment built from that entry goes into fl_container, and this activity
 * is its callback for the title, slide progress and back-to-top arrow. initViews reads categoryId,
 * which is set only in initAppState, so the id reaches the fragment only when initAppState has run
 * first. The progress bar and the top arrow take turns: showArrow and hideArrow each show exactly
 * one of them, and hideAll shows neither. Clicks on the arrow and switch icons look up the
 * fragment in fl_container and call into it.
 */
package com.xg.shopmall.ui.activity;

import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xg.shopmall.R;
import com.xg.shopmall.bean.HomepageMenuBean;
import com.xg.shopmall.callback.ActivityCallback;
import com.xg.shopmall.callback.AppBarCallback;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import com.xg.shopmall.ui.fragment.CategoryDetailFragment;
import app.util.CommonUtils2;
import app.util.MmkvUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.xg.shopmall.widget.PercentProgressBar;

/**
 * @Description：分类详情页
 */
public class CategoryDetailActivity extends BaseActivity implements View.OnClickListener,
        ActivityCallback, AppBarCallback {

    @Bind(R.id.tv_title)
    TextView mTVTitle;
    @Bind(R.id.progress_text_bar)
    PercentProgressBar mProgressTextBar;
    @Bind(R.id.circle_iv_top)
    CircleImageView mIvTop;
    @Bind(R.id.iv_switch_view)
    ImageView mIvSwitchView;

    /**
     * Null until initAppState copies it from the intent; a missing extra leaves it null.
     */
    private String categoryId;

    @Override
    public int getLayoutId() {
        return R.layout.act_category_detail;
    }

    @Override
    protected void initViews() {
        HomepageMenuBean.HomeMenuDetail menuDetail = new HomepageMenuBean.HomeMenuDetail();
        menuDetail.setId(categoryId);
        menuDetail.setType("1");

        // The activity is passed in as the callback, so the fragment drives the title, progress
        // and arrow methods below.
        Fragment fragment = CategoryDetailFragment.newInstance(menuDetail, this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    @Override
    protected void initAppState() {
        super.initAppState();
        categoryId = getIntent().getStringExtra("id");
    }

    /**
     * This and the other empty overrides on this page are interface callbacks that do nothing.
     */
    @Override
    public void setExpanded(boolean expanded) {

    }

    @Override
    public void showNoticeView() {

    }

    @Override
    public void onPushStart() {

    }

    @Override
    public void onAdAlertStart() {
    }

    @Override
    public void onShareAlertStart() {
    }

    @Override
    public void setSlideNum(int count) {

        // Counts above the current total are ignored. With a total of 20, a count of 12 is shown,
        // while 25 leaves the bar unchanged, so setSlideTotalNum has to run before the counts it
        // should accept.
        if (count <= mProgressTextBar.getTotalCount()) {
            mProgressTextBar.setCurrentCount(count);
        }

    }

    @Override
    public void showArrow() {
        mProgressTextBar.setVisibility(View.INVISIBLE);
        mIvTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideArrow() {
        mProgressTextBar.setVisibility(View.VISIBLE);
        mIvTop.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setSlideTotalNum(int totalCount) {
        mProgressTextBar.setTotalCount(totalCount);
    }

    @Override
    public void hideAll() {
        mProgressTextBar.setVisibility(View.INVISIBLE);
        mIvTop.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setTitle(String title) {
        // An empty title keeps whatever text is already shown.
        if (!CommonUtils2.isEmpty(title)) {
            mTVTitle.setText(title);
        }
    }

    @Override
    public void isShowSwitchView(boolean isShow) {

    }

    @OnClick({R.id.circle_iv_top, R.id.iv_switch_view})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.circle_iv_top) {
            // The cast relies on fl_container holding the CategoryDetailFragment that initViews
            // put there.
            CategoryDetailFragment fragment = (CategoryDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
            fragment.scrollTop();
        } else if (v.getId() == R.id.iv_switch_view) {
            CategoryDetailFragment fragment = (CategoryDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
            fragment.switchView();

            // switchView runs first, so the value stored under "switch_view_state" in "config" and
            // the chosen icon both reflect the new state: true gives switch_single, false gives
            // switch_double.
            MmkvUtils.putBoolean(CategoryDetailActivity.this, "switch_view_state", fragment.getSwitchStatus(), "config");
            mIvSwitchView.setImageResource(fragment.getSwitchStatus() ? R.mipmap.switch_single : R.mipmap.switch_double);
        }
    }

}
