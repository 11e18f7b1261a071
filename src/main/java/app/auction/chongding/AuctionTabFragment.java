/*
 * Hosts four ChongDingFragment pages, created with nav "0" to "3", in a ViewPager under a tab
 * strip of matching titles. The tabs are built once, on the first loadData or onVisible call made
 * while a user is logged in, and the initialized flag blocks a second build. Each time this
 * fragment becomes visible the current page is reloaded. The other public methods forward refresh
 * flags or pushed auction data to the pages held in fragments.
 */
package app.auction.chongding;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.AuctionInfo;

import androidx.annotation.Nullable;

import app.databinding2.MyAuctionFragmentBinding;
import app.sonic.base.BaseVmFragment;
import app.sonic.base.SonicStateViewModel;
import app.share.AuctionPagerAdapter;
import app.settings.UserPrefs;
import app.util.CommonUtils2;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class AuctionTabFragment extends BaseVmFragment<SonicStateViewModel, MyAuctionFragmentBinding> {

	/**
	 * Read from the "nav" argument in onActivityCreated.
	 */
	public String nav;
	/**
	 * Null until setupTabs runs, so every method that uses it first checks for null or empty.
	 */
	public List<Fragment> fragments;
	/**
	 * Set at the start of setupTabs so the pager and its adapter are created only once.
	 */
	public boolean initialized = false;

	private void prepareViews() {
	}

	private void setupTabs() {
		initialized = true;

		List<String> titles = new ArrayList<>();
		fragments = new ArrayList<>();

		titles.add("全部");
		titles.add("冲顶中");
		titles.add("冲顶成功");
		titles.add("冲顶失败");

		fragments.add(ChongDingFragment.newInstance("0"));
		fragments.add(ChongDingFragment.newInstance("1"));
		fragments.add(ChongDingFragment.newInstance("2"));
		fragments.add(ChongDingFragment.newInstance("3"));


		AuctionPagerAdapter pagerAdapter = new AuctionPagerAdapter(getChildFragmentManager(), fragments, titles);

		// An offscreen limit equal to the page count keeps all four pages alive while switching
		// tabs.
		binding.viewPager.setOffscreenPageLimit(fragments.size());
		binding.viewPager.setAdapter(pagerAdapter);

		CommonNavigator commonNavigator = new CommonNavigator(host);
		// Adjust mode spreads the titles across the full width of the strip.
		commonNavigator.setAdjustMode(true);
		commonNavigator.setSkimOver(true);

		commonNavigator.setAdapter(new CommonNavigatorAdapter() {


			@Override
			public int getCount() {
				return titles == null ? 0 : titles.size();
			}

			@Override
			public IPagerTitleView getTitleView(Context context, int index) {
				ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
				title.setText(titles.get(index));
				title.setSelectedColor(CommonUtils2.getColor(R.color.main_toolbar_color));
				title.setNormalColor(CommonUtils2.getColor(R.color.gray_999999));
				title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				title.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Jumps to the tapped tab without a page-scroll animation.
						binding.viewPager.setCurrentItem(index, false);
					}
				});
				return title;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				// A null indicator draws no line under the selected title, so only the title
				// colours mark the selection.
				return null;
			}
		});

		binding.indicator.setNavigator(commonNavigator);
		// Binding keeps the tab strip in step with pager swipes and page changes.
		ViewPagerHelper.bind(binding.indicator, binding.viewPager);


	}


	public static Fragment newInstance(String nav) {
		Fragment fragment = new AuctionTabFragment();
		Bundle arguments = new Bundle();
		arguments.putString("nav", nav);
		fragment.setArguments(arguments);
		return fragment;
	}

	private void reloadFirstPage() {
		viewModel.state = 1;
		refresh();
	}

	@Override
	public int getLayoutId() {
		return R.layout.myauction_fragment;
	}

	@Override
	public void loadData() {
		LogUtils.v("onFragmentFirstVisible");
		refresh();

		// Tabs require a logged-in user; if the user is logged out here, onVisible builds them
		// later once logged in.
		if (UserPrefs.isLoggedIn() && !initialized) {
			setupTabs();
		}
	}

	@Override
	public void onVisible() {
		super.onVisible();
		LogUtils.v("onFragmentFirstVisible   onFragmentUpdate");
		if (UserPrefs.isLoggedIn() && !initialized) {
			setupTabs();
		}

		if (fragments == null || fragments.size() <= 0) {
			return;
		}
		// The current pager position indexes fragments directly, so the order of the list must
		// match the title order.
		ChongDingFragment currentFragment = (ChongDingFragment) fragments.get(binding.viewPager.getCurrentItem());
		if (currentFragment == null) {
			return;
		}
		currentFragment.reloadPage();
	}

	@Override
	public void onRetry() {
		super.onRetry();
		refresh();
	}

	public void refresh() {


	}


	public void refreshCurrentPage() {
		if (fragments == null || fragments.size() < 1) {
			return;
		}

		if (binding.viewPager != null) {
			Fragment currentFragment = fragments.get(binding.viewPager.getCurrentItem());
			if (currentFragment != null && currentFragment instanceof ChongDingFragment) {
				ChongDingFragment fragment = (ChongDingFragment) currentFragment;
				if (fragment == null) {
					return;
				}
				fragment.reloadPage();
			}
		}

	}

	/**
	 * Passes the flag unchanged to every ChongDingFragment page. It returns early while the tab
	 * list or the binding is null.
	 */
	public void setChildrenRefreshing(boolean enableReRefresh) {
		if (fragments == null || fragments.size() < 0) {
			return;
		}
		if (binding == null) {
			return;
		}

		for (int i = 0; i < fragments.size(); i++) {
			Fragment page = fragments.get(i);
			if (page instanceof ChongDingFragment) {
				ChongDingFragment fragment = (ChongDingFragment) page;
				fragment.enableReRefresh(enableReRefresh);
			}

		}

	}

	public void scrollToTab(String link) {

		if (fragments == null || fragments.size() < 1) {
			return;
		}
		if (binding.viewPager != null) {
			Fragment currentFragment = fragments.get(binding.viewPager.getCurrentItem());

			if (currentFragment == null) {
				return;
			}

			ChongDingFragment auctionFragment = (ChongDingFragment) currentFragment;

			return;
		}
	}

	/**
	 * Forwards a non-empty pushed list only to the page at the current pager position; pages that
	 * are not shown get no update.
	 */
	public void updateAuctionData(List<AuctionInfo.Auction.AuctionItem> datas) {

		LogUtils.v("updateAuctionDatas ---更新实时数据");

		if (datas == null || datas.size() < 1) {
			LogUtils.v("updateAuctionDatas ---更新实时数据   emptyData");
			return;
		}

		if (fragments == null || fragments.size() < 1) {
			return;
		}

		if (binding.viewPager != null) {
			Fragment currentFragment = fragments.get(binding.viewPager.getCurrentItem());
			if (currentFragment == null) {
				return;
			}

			AuctionFragment3 auctionFragment = (AuctionFragment3) currentFragment;


			auctionFragment.updateAuctionData(datas);

			return;
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		prepareViews();
		loadLazily();

		Bundle arguments = getArguments();
		nav = arguments.getString("nav");

		showContent();

	}

	private void handleAuctionInfo(AuctionInfo auctionInfo) {

	}

	@Override
	public void initImmersionBar() {}
}
