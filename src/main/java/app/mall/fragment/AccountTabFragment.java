/*
 * initListeners builds four tabs, each backed by a fresh TestFragment, and wires them to the view
 * pager and tab layout through AuctionPagerAdapter. onStart and onConfigurationChanged size the
 * window using screenSize, window and rootView, which are inherited from BaseDialogFragment.
 */
package app.mall.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xg.shopmall.R;

import app.ui.test.TestFragment;
import app.share.AuctionPagerAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with four tabs, each backed by its own TestFragment, sized to half the screen
 * height.
 */
public class AccountTabFragment extends BaseDialogFragment {

    public TestFragment orderFragment;
    public TestFragment cartFragment;
    public TestFragment favoriteFragment;
    public TestFragment footprintFragment;
    public String title;
    /**
     * Tab titles and pages are parallel lists, so index i in each belongs to the same tab.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.test_order;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Clearing first keeps both lists at four entries if initListeners runs again.
        tabTitles.clear();
        tabFragments.clear();
        tabTitles.add("订单");
        tabTitles.add("购物车");
        tabTitles.add("收藏");
        tabTitles.add("足迹");
        orderFragment = TestFragment.newInstance();
        cartFragment = TestFragment.newInstance();
        favoriteFragment = TestFragment.newInstance();
        footprintFragment = TestFragment.newInstance();
        tabFragments.add(orderFragment);
        tabFragments.add(cartFragment);
        tabFragments.add(favoriteFragment);
        tabFragments.add(footprintFragment);

        ViewPager viewPager = rootView.findViewById(R.id.view_pager);
        TabLayout tabLayout = rootView.findViewById(R.id.tabs);
        viewPager.setAdapter(new AuctionPagerAdapter(getChildFragmentManager(), tabFragments, tabTitles));
        // A limit equal to the page count (4) keeps every page alive instead of recreating pages
        // on swipe.
        viewPager.setOffscreenPageLimit(tabFragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The tab labels come from the pager adapter, which received tabTitles.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        ImmersionBar.with(this).init();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies full width and half of screenSize[1] after a configuration change, so a value
        // of 1920 gives a height of 960 px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenSize[1] / 2);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Anchors the dialog to the bottom with the BottomDialog animation, at full width and half
        // the screen height.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenSize[1] / 2);
    }
}
