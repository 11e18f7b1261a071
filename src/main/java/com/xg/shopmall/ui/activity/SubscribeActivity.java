/*
 * Shows two subscription pages in a view pager with sliding tabs, picks the start tab from the
 * intent, and returns result codes to the caller. channel and tab are read from intent extras in
 * initAppState, and initViews uses them to build the pages and choose the tab. Leaving the screen
 * also clears a stored subscribe minimum time through AdPreference.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.adapter.SubsPagerAdapter;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import com.xg.shopmall.ui.fragment.SubsPageFragment;
import com.xg.shopmall.util.AdPreference;
import app.util.AdDialogs;

import java.util.ArrayList;
import java.util.List;

public class SubscribeActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;

    private int channel;
    private int tab;
    @Override
    public int getLayoutId() {
        return R.layout.activity_subscribe;
    }

    @Override
    protected void initViews() {
        // Two pages in fixed order, type "2" first and type "1" second, each carrying the same
        // channel.
        List<SubsPageFragment> fragments = new ArrayList<>();
        SubsPageFragment firstFragment = new SubsPageFragment();
        Bundle firstArgs = new Bundle();
        firstArgs.putString("type","2");
        firstArgs.putInt("channel",channel);
        firstFragment.setArguments(firstArgs);
        fragments.add(firstFragment);
        SubsPageFragment secondFragment= new SubsPageFragment();
        Bundle secondArgs = new Bundle();
        secondArgs.putString("type","1");
        secondArgs.putInt("channel",channel);
        secondFragment.setArguments(secondArgs);
        fragments.add(secondFragment);
        SubsPagerAdapter adapter = new SubsPagerAdapter(this, getSupportFragmentManager(), fragments);

        // The offscreen limit equals the page count (2), so neither page is torn down when the
        // user swipes between them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(adapter);
        mTabLayout.setCenter();
        mTabLayout.setViewPager(mViewPager);

        // tab 1 opens page 0 and tab 2 opens page 1. Any other value leaves the pager on its first
        // page.
        if(tab == 1){
            mViewPager.setCurrentItem(0);
        }else if(tab ==2){
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void initAppState() {
        super.initAppState();
        // The defaults are channel 1 and tab 1. If initViews runs before this, it sees both still
        // at 0, passes channel 0 and selects no tab.
        channel = getIntent().getIntExtra("channel", 1);
        tab = getIntent().getIntExtra("tab", 1);
    }

    public void goNotice(View view){
        // Result 4 is set before leaving, so the caller receives it when this screen closes.
        setResult(4);
        onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdPreference.clearSubcribeMinTime(this);
    }

    @Override
    @OnClick({R.id.subs_tip})
    public void onClick(View v) {
        // Tapping subs_tip opens the push-enable dialog.
        AdDialogs.showPushEnableDialog(this);
    }


    public void setResultDataFinish() {
        // Result 99 is set before leaving, so the caller can tell this exit apart from goNotice's
        // result 4.
        setResult(99);
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
