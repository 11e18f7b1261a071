/*
 * Shows one SpecialFragment in fl_container, built from intent extras, and serves as its frame.
 * The back-to-top and switch buttons forward to the fragment, while the fragment drives the
 * progress bar and back-to-top button through the callback methods here. The switch state is kept
 * in the config store under switch_view_state: it is read at start and written after each toggle.
 * finish and onEnd reach into the fragment's adapter to release or end its media.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import com.xg.shopmall.ui.fragment.SpecialFragment;
import app.util.MmkvUtils;
import com.xg.shopmall.util.MediaUtil.SlideListener;
import de.hdodenhof.circleimageview.CircleImageView;
import com.xg.shopmall.widget.PercentProgressBar;

public class SpecialActivity extends BaseActivity implements View.OnClickListener,ActivityCallback,AppBarCallback,SlideListener{
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.progress_text_bar)
    PercentProgressBar mProgressTextBar;
    /***
     * 返回顶部的view
     */
    @Bind(R.id.circle_iv_top)
    CircleImageView mIvTop;

    /****
     * 切换
     */
    @Bind(R.id.iv_switch_view)
    ImageView mIvSwitchView;

    private String id;
    private int channel;
    private int reqFrom;
    private int subChannel;
    private int from;


    @Override
    public int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    protected void initViews(){
        Intent intent = getIntent();
        // Defaults when extras are missing: req.from 0, channel 1, sub_channel 0, from 1. With no
        // intent at all, id stays null and the int fields stay 0.
        if (intent != null){
            reqFrom = intent.getIntExtra("req.from",0);
            id = intent.getStringExtra("id");
            channel = intent.getIntExtra("channel",1);
            subChannel = intent.getIntExtra("sub_channel",0);
            from = intent.getIntExtra("from",1);
            String title = intent.getStringExtra("title");
            tvTitle.setText(title);
        }

        HomepageMenuBean.HomeMenuDetail detail = new HomepageMenuBean.HomeMenuDetail();
        detail.setId(id);
        // The fragment gets type "2", and its activity type comes from req.from.
        detail.setType("2");
        detail.setActivityType(reqFrom);
        SpecialFragment specialFragment = SpecialFragment.newInstance(detail,this);
        // The statistics values go to the fragment separately, not inside detail.
        specialFragment.setStatisticsParams(channel,subChannel,from);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(R.id.fl_container,specialFragment).commit();

        // The default is true, and true shows the switch_single icon; the same mapping is used
        // after each toggle.
        boolean isSwitch = MmkvUtils.getBoolean(this, "switch_view_state", true, "config");
        mIvSwitchView.setImageResource(isSwitch?R.mipmap.switch_single:R.mipmap.switch_double);
    }


    @OnClick({R.id.iv_switch_view, R.id.circle_iv_top})
    @Override
    public void onClick(View v) {

        // The cast relies on fl_container holding the SpecialFragment added in initViews.
        SpecialFragment specialFragment = (SpecialFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);

        if (v.getId() == R.id.circle_iv_top) {
            specialFragment.scrollTop();
        } else if (v.getId() == R.id.iv_switch_view) {
            // The view is switched first and the status read afterwards, so the stored value and
            // the icon both show the new state.
            specialFragment.switchView();
            MmkvUtils.putBoolean(SpecialActivity.this, "switch_view_state", specialFragment.getSwitchStatus(), "config");
            mIvSwitchView.setImageResource(specialFragment.getSwitchStatus()?R.mipmap.switch_single:R.mipmap.switch_double);
        }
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
    public void setSlideNum(int num) {
        // Counts above the total are ignored. Example: with a total of 10, num 11 leaves the bar
        // as it was, and num 10 is applied.
        if (num <= mProgressTextBar.getTotalCount()) {
            mProgressTextBar.setCurrentCount(num);
        }
    }

    /***
     * 显示返回到顶部的View
     */
    @Override
    public void showArrow() {
        // showArrow and hideArrow swap which of the two views is visible, and hideAll hides both.
        mProgressTextBar.setVisibility(View.INVISIBLE);
        mIvTop.setVisibility(View.VISIBLE);
    }
    /***
     * 隐藏返回到顶部的View
     */
    @Override
    public void hideArrow() {
        mProgressTextBar.setVisibility(View.VISIBLE);
        mIvTop.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void isShowSwitchView(boolean isShow) {

    }

    @Override
    public void setSlideTotalNum(int num) {
        // The total set here is the limit that setSlideNum checks against.
        mProgressTextBar.setTotalCount(num);
    }

    @Override
    public void hideAll() {
        mProgressTextBar.setVisibility(View.INVISIBLE);
        mIvTop.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setExpanded(boolean expand) {

    }

    /***
     * 显示切换的view
     */
    public void showSwitchView(){
        // The null check lets this run while mIvSwitchView is not bound.
        if (mIvSwitchView != null) {
            mIvSwitchView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        // The media helper is released only when the container holds a SpecialFragment whose
        // adapter has a non-null mediaHelper.
        super.finish();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (fragment instanceof SpecialFragment){
            if (((SpecialFragment) fragment).adapter.mediaHelper !=null) {
                ((SpecialFragment) fragment).adapter.mediaHelper.onDestroy();
            }
        }
    }


    @Override
    public void onEnd() {
        // Forwards the end event to the adapter only when the container holds a SpecialFragment.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (fragment instanceof SpecialFragment){
            ((SpecialFragment) fragment).adapter.End();
        }
    }
}
