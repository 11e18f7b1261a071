/*
 * Hosts the cart screen as a ViewPager of child fragments. onActivityCreated always adds a
 * TbCartFragment tab, and adds a DiscountFragment tab only when AppConfig.isShowGwcyh() is true.
 * With two tabs, the tab strip is shown and the bottom layout is hidden; with one tab it is the
 * reverse. onVisible acts only when the user is logged in and the second page is current: it
 * resets the cart time, posts event 101 on RxBus tag 2 and shows a progress dialog. The
 * page-change callbacks are registered but have empty bodies.
 */
package app.cart;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.xg.shopmall.R;
import com.xg.shopmall.ui.cart.TbCartFragment;
import com.xg.shopmall.utils.BaiChuanSdk;

import app.sonic.base.BaseVmFragment;
import app.databinding2.FragmentCartBinding;
import app.settings.AppConfig;
import app.events.BusEvent;
import app.events.RxBus;
import app.share.AuctionPagerAdapter;
import app.util.DialogHelper;
import app.util.LogUtils;
import app.viewmodel2.EmptyViewModel;

import java.util.ArrayList;
import java.util.List;

public class CartTabsFragment extends BaseVmFragment<EmptyViewModel, FragmentCartBinding> implements ViewPager.OnPageChangeListener {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Page index 1 exists only when the second tab was added, so with a single tab this branch
        // never runs.
        if(BaiChuanSdk.isLoggedIn() && binding.viewPager.getCurrentItem() == 1){
            AppConfig.resetCartTime();
            RxBus.getInstance().postTagged(2,new BusEvent(101,null));
            DialogHelper.showProgress(this.host);
        }
        LogUtils.v("DiscountFragment -- onFragmentUpdate from cartFragment");
    }

    @Override
    public void onRetry() {
        super.onRetry();
        onPrepare();
    }

    @Override
    public void initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).titleBar(binding.appBar).keyboardEnable(false).init();
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();

        // Clearing both lists first keeps fragments and titles index-aligned and prevents
        // duplicate tabs if the view is created again on the same instance.
        fragments.clear();
        titles.clear();

        fragments.add(new TbCartFragment());
        titles.add("淘宝购物车");

        if (AppConfig.isShowGwcyh()) {
            fragments.add(new DiscountFragment());
            titles.add("购物车优惠");
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.GONE);
        }else {
            binding.tabLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }

        AuctionPagerAdapter pagerAdapter = new AuctionPagerAdapter(
                getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so every tab stays alive (for example, 2 tabs gives
        // limit 2) and switching tabs does not rebuild the child fragments.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // Called after setAdapter so the tabs are built from the adapter's titles straight away.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
