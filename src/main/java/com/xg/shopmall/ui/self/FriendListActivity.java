/*
 * Loads the user's friend data from the JFHB API and builds an income summary header plus a
 * four-tab friend list. initDatas and onRefresh both run loadFriendList. Either outcome resets the
 * friend red dot, stores the current time under config_red_dot_friend_time and broadcasts the
 * change. A result that passes checkResult then fills the header through showIncome and rebuilds
 * pager, fragments and tab strip through setupTabs. Page changes run updateTabStyles, which asks
 * the shown fragment to load its list and restyles every title. openFriendPacket hands a
 * packet-open reply to FriendRewardConsumer, which adds wins to accumulatedMoney.
 */
package com.xg.shopmall.ui.self;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.FriendInfo;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseActivity;
import app.databinding2.ActivityFriendListBinding;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import app.share.AuctionPagerAdapter;
import app.auction.chongding.FriendListFragment;
import app.util.AdDialogs;
import app.util.CollectionUtils;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.MmkvUtils;
import app.util.SpanHelper;
import app.viewmodel2.EmptyViewModel;

import java.util.ArrayList;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class FriendListActivity extends BaseActivity<EmptyViewModel, ActivityFriendListBinding>
        implements View.OnClickListener {

    /**
     * Result of the last successful load; each successful refresh replaces it.
     */
    public FriendInfo.ResultEntity friendResult;
    /**
     * Parallel to tabTitles: entry i of each list belongs to tab i, and updateTabStyles casts
     * entries back to FriendListFragment.
     */
    public ArrayList<Fragment> fragments;
    public ArrayList<String> tabTitles;
    /**
     * Recreated by each setupTabs call; updateTabStyles reads the title views from it by index.
     */
    public CommonNavigator navigator;
    /**
     * Running total of opened rewards. In the shown code it is written only by
     * setAccumulatedMoney, which FriendRewardConsumer calls.
     */
    public float accumulatedMoney;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_list);
        setTitle("好友", false);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initDatas() {
        // The loading view stays until the request finishes; the success callback ends it with
        // showContentView and the error callback with showError.
        showLoading();
        loadFriendList();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh sends a new request and, on success, replaces the header, tabs and fragments.
        loadFriendList();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(getTopbar(), false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * Only the integral button is matched by id. Any other view using this listener opens the
     * invite-friend page. showIncome registers titleText here.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_my_integral) {
            PageNavigator.openMyIntegral(FriendListActivity.this);
        } else {
            PageNavigator.openInviteFriend(FriendListActivity.this);
        }
    }

    /**
     * The request runs on the io scheduler and both callbacks run on the main thread, because they
     * touch views.
     */
    private void loadFriendList() {
        addSubscription(ApiFactory.getJfhbApi()
                .fetchFriends(ApiParams.typeOnlyParams("0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FriendInfo>() {
                    @Override
                    public void accept(FriendInfo friendInfo) throws Exception {
                        // The red-dot reset, timestamp and broadcast run before the result check,
                        // so they happen whether or not the result passes it.
                        AppConfig.setRedDotState(0, -1);
                        MmkvUtils.putLong(CommonUtils2.getContext(), "config_red_dot_friend_time",
                                CollectionUtils.getCurrentTime(FriendListActivity.this), "config_db");

                        PageNavigator.sendRedDotBroadcast(FriendListActivity.this);
                        // The content view is shown before the check, so a result that fails
                        // checkResult leaves the content layout visible rather than the error
                        // view.
                        showContentView();

                        if (CommonUtils2.checkResult(FriendListActivity.this, friendInfo)) {
                            friendResult = friendInfo.getResult();
                            // showIncome calls getters on the invite income directly, so it needs
                            // a non-null value here.
                            showIncome(friendResult.getInvite_income());
                            // The list only reaches the first tab; the other tabs get null for it.
                            setupTabs(friendResult.getFriend(),
                                    friendResult.getLink(), friendResult.getMessage());

                            if (friendResult.getFriend() != null && friendResult.getFriend().size() <= 4) {
                                bindingView.contentPager.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                            } else {
                                bindingView.contentPager.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppConfig.setRedDotState(0, -1);
                        MmkvUtils.putLong(CommonUtils2.getContext(), "config_red_dot_friend_time",
                                CollectionUtils.getCurrentTime(FriendListActivity.this), "config_db");
                        PageNavigator.sendRedDotBroadcast(FriendListActivity.this);
                        // On failure the header and tabs are left as they were; a later refresh
                        // sends the request again.
                        showError();
                    }
                }));
    }

    /**
     * Each call builds new fragment and title lists instead of reusing the old ones, and installs
     * a new adapter on the same pager.
     */
    private void setupTabs(ArrayList<FriendInfo.ResultEntity.Friend> friends, String link, String message) {
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<String>();
        tabTitles.add("全部");
        tabTitles.add("直邀");
        tabTitles.add("间接");
        tabTitles.add("未下单");

        // Each fragment gets its tab position as a string, "0" to "3", matching the title order.
        // Tabs 0 and 1 get link and message; tabs 2 and 3 get null for all three.
        fragments.add(FriendListFragment.newInstance("0", friends, link, message));
        fragments.add(FriendListFragment.newInstance("1", null, link, message));
        fragments.add(FriendListFragment.newInstance("2", null, null, null));
        fragments.add(FriendListFragment.newInstance("3", null, null, null));

        AuctionPagerAdapter adapter = new AuctionPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        bindingView.contentPager.setAdapter(adapter);

        // Earlier listeners are cleared first, so after a refresh only one listener runs
        // updateTabStyles on page change.
        bindingView.contentPager.clearOnPageChangeListeners();
        bindingView.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
                LogUtils.v("HomeFragment ----- onPageSelected");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Adjust mode makes the titles share the strip's width, and the indicator line is drawn
        // above them.
        navigator = new CommonNavigator(this);
        navigator.setSkimOver(true);
        navigator.setAdjustMode(true);
        navigator.setIndicatorOnTop(true);

        // The limit equals the tab count, so all four pages stay alive when switching tabs.
        // updateTabStyles still calls loadFriendList on each selection.
        bindingView.contentPager.setOffscreenPageLimit(tabTitles.size());
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the field at call time, so the count follows the latest setupTabs.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(CommonUtils2.dp2px(10));
                indicator.setColors(androidx.core.content.ContextCompat.getColor(FriendListActivity.this, R.color.main_toolbar_color));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY draws a fixed 20dp by 2dp line whatever the title's width.
                indicator.setLineWidth(CommonUtils2.dp2px(20.f));
                indicator.setLineHeight(CommonUtils2.dp2px(2.f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setNormalColor(androidx.core.content.ContextCompat.getColor(FriendListActivity.this, R.color.gray333333));
                simplePagerTitleView.setSelectedColor(CommonUtils2.getColor(R.color.main_toolbar_color));
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title scrolls the pager smoothly; onPageSelected then restyles
                        // the strip.
                        bindingView.contentPager.setCurrentItem(index, true);
                    }
                });
                return simplePagerTitleView;
            }
        };
        navigator.setAdapter(commonNavigatorAdapter);
        bindingView.tabIndicator.setNavigator(navigator);
        // Forwards the pager's scroll events to the indicator so the line follows swipes.
        ViewPagerHelper.bind(bindingView.tabIndicator, bindingView.contentPager);

        // Styles tab 0 and asks its fragment to load as soon as the strip is built, without
        // waiting for a page change. It must come after setNavigator, which creates the title
        // views that updateTabStyles reads.
        updateTabStyles(0);

        // With no WeChat id in UserPrefs and the AppConfig flag unset, the dialog prompting for it
        // appears after every successful load.
        if (CommonUtils2.isEmpty(UserPrefs.getWechat()) && !AppConfig.isSaveWechat()) {
            AdDialogs.showSetWechatDialog(FriendListActivity.this);
        }
    }

    private void showIncome(FriendInfo.ResultEntity.InviteIncome inviteIncome) {
        // Total friend count followed by a '人' suffix drawn at 0.44 of the text size.
        SpanHelper.create("" + inviteIncome.getTotal_friend_num())
                .append("人").setProportion(0.44f)
                .into(bindingView.rightTipText);

        bindingView.titleText.setOnClickListener(this);

        // Each stat box shows its number at 1.71 times the size, then a newline and a label from
        // resources colored with friendlist_color. The second box also appends '元' after the
        // amount.
        SpanHelper.create("" + inviteIncome.getBuy_friend_num())
                .setProportion(1.71f)
                .append("\n" + getString(R.string.invate_friend_tab1))
                .setForegroundColor(CommonUtils2.getColor(R.color.friendlist_color))
                .into(bindingView.firstCountText);

        SpanHelper.create(inviteIncome.getFriend_award())
                .setProportion(1.71f)
                .append("元")
                .append("\n" + getString(R.string.invate_friend_tab2))
                .setForegroundColor(CommonUtils2.getColor(R.color.friendlist_color))
                .into(bindingView.secondCountText);

        SpanHelper.create(inviteIncome.getTotal_integral())
                .setProportion(1.71f)
                .append("\n" + getString(R.string.invate_friend_tab3))
                .setForegroundColor(CommonUtils2.getColor(R.color.friendlist_color))
                .into(bindingView.thirdCountText);

        // These listeners are set again on every successful load; setOnClickListener replaces the
        // previous one, so they do not pile up.
        bindingView.firstRoundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to the login page instead of the income page.
                if (!UserPrefs.isLoggedIn()) {
                    PageNavigator.openLoginWithType(FriendListActivity.this, false);
                    return;
                }
                Intent intent = new Intent(FriendListActivity.this, MyIncomeActivity.class);
                startActivity(intent);
            }
        });

        // backButton opens the invite-friend page.
        bindingView.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageNavigator.openInviteFriend(FriendListActivity.this);
            }
        });
    }

    /**
     * Opens the packet with id hid. Success goes to FriendRewardConsumer with the friend and its
     * row view, whose btn_open anchors the reward popup; failures are only logged.
     */
    private void openFriendPacket(FriendInfo.ResultEntity.Friend friend, String hid, View view, int pos) {
        ApiFactory.getJfhbApi()
                .openHongbao(ApiParams.hongbaoDetailParams(hid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FriendRewardConsumer(this, friend, view), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.v("friendlist --" + throwable.getMessage());
                    }
                });
    }

    /**
     * Runs on every page selection and once from setupTabs. It asks the selected fragment to load
     * its list, then restyles all titles.
     */
    private void updateTabStyles(int position) {
        FriendListFragment currentFragment = (FriendListFragment) fragments.get(position);
        if (currentFragment != null) {
            currentFragment.loadFriendList();
        }

        // 遍历所有标签项，设置它们的样式
        for (int i = 0; i < tabTitles.size(); i++) {
            // The cast holds because getTitleView returns a SimplePagerTitleView for every index.
            SimplePagerTitleView titleView = (SimplePagerTitleView) navigator.getPagerTitleView(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();

            // The selected tab sits flush at the top while the others are pushed down 6dp, so the
            // selected one stands higher than the rest.
            if (i == position) {
                styleSelectedTab(titleView, i);
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                styleNormalTab(titleView, i);
                layoutParams.setMargins(0, CommonUtils2.dp2px(6), 0, 0);
            }
        }
    }

    private void styleSelectedTab(SimplePagerTitleView titleView, int index) {
        // 添加 tab 的图标和背景
        switch (index) {
            // Tabs 1 and 2 share one selected image; tabs 0 and 3 each have their own.
            case 0:
                titleView.setBackgroundResource(R.mipmap.ico_tab1);
                break;
            case 1:
            case 2:
                titleView.setBackgroundResource(R.mipmap.ico_tab2);
                break;
            case 3:
                titleView.setBackgroundResource(R.mipmap.ico_tab3);
                break;
        }
        // 设置标签字体为粗体
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * The end tabs 0 and 3 get shape drawables as backgrounds; tabs 1 and 2 get a flat ededed
     * color.
     */
    private void styleNormalTab(SimplePagerTitleView titleView, int index) {
        // 设置标签字体为正常样式
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // 设置未选中标签的背景
        if (index == 0) {
            titleView.setBackgroundResource(R.drawable.shape_tab0);
        } else if (index == 3) {
            titleView.setBackgroundResource(R.drawable.shape_tab4);
        } else {
            titleView.setBackgroundColor(CommonUtils2.getColor(R.color.ededed));
        }
    }

    private void reload() {
        loadFriendList();
    }

    /**
     * Stores and returns the new total; FriendRewardConsumer passes it already rounded to two
     * decimals.
     */
    float setAccumulatedMoney(float money) {
        accumulatedMoney = money;
        return accumulatedMoney;
    }
}
