/*
 * Shows the user's income screen: a collapsing header with account totals above a tabbed pager of
 * bill history. On startup initDatas loads the income data through the API on an IO thread, writes
 * a timestamp to MMKV, then fills the header through showAccount and builds one BillFragment page
 * and one tab title per history entry through showHistory. The app bar listener stores the last
 * collapse state in appBarState, and onClick reads it to ignore withdraw and points taps while the
 * bar is collapsed. A receiver registered in initViews repaints the header from cached user data,
 * and returning from any started activity reloads everything.
 */
package com.xg.shopmall.ui.self;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.callback.AppBarStateChangeListener;
import com.xg.shopmall.entity.BillInfo;
import com.xg.shopmall.entity.IncomeInfo;
import com.xg.shopmall.entity.UserEntity;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;
import com.xg.shopmall.view.XCollapsingToolbarLayout;

import androidx.annotation.Nullable;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.sonic.base.BaseActivity;
import app.databinding2.ActivityMyIncomeBinding;
import app.share.AuctionPagerAdapter;
import app.mall.fragment.BillFragment;
import app.settings.UserPrefs;
import app.util.CollectionUtils;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.MmkvUtils;
import app.util.SpanHelper;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.schedulers.Schedulers;
import per.goweii.anylayer.Layer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MyIncomeActivity extends BaseActivity<EmptyViewModel, ActivityMyIncomeBinding> implements XCollapsingToolbarLayout.OnScrimsListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    public XgLinearLayoutManager layoutManager;
    public String title;
    public CountdownView countdownView;
    public List<Integer> tabIds;
    public Layer pageHelper;
    /**
     * Last state reported by the app bar listener; it is null until the first state change, so
     * onClick does not block any tap before then.
     */
    public AppBarStateChangeListener.State appBarState;
    /**
     * Taken from the account in the income response and handed as they are to the withdraw page;
     * both stay null until a response with an account arrives.
     */
    public String atm1;
    public String atm2;
    /**
     * Kept in a field so the same instance registered in initViews can be unregistered in
     * onDestroy.
     */
    public AccountReceiver accountReceiver;

    /**
     * Animates back to full size at a constant rate; called when the header scrim hides, undoing
     * shrinkView.
     */
    private void enlargeView(View view) {
        view.animate().scaleX(1f).scaleY(1f).setInterpolator(new LinearInterpolator()).start();
    }

    /**
     * Scales the view to zero on both axes so it disappears but keeps its place in the layout; the
     * view's params must be RelativeLayout params or the cast throws.
     */
    private void shrinkView(View view) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        int bM = layoutParams.bottomMargin;
        view.animate().scaleX(0f).scaleY(0f).setInterpolator(new LinearInterpolator()).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_income);
        setTitle("收益", false);
        // The base top bar is hidden here and again after every load or error, so only the header
        // inside the layout is visible.
        getTopbar().setVisibility(View.GONE);
        bindingView.collapsingToolbarLayout.setOnScrimsListener(this);
        showContentView();

        bindingView.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChanged(AppBarStateChangeListener.State state, float percentage, float fraction) {
                // Alpha is the complement of percentage, so 0.25 gives 0.75 and 1 gives a fully
                // transparent row.
                bindingView.relativeLayout1.setAlpha(1 - percentage);
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                LogUtils.v("onStateChanged --" + state.name());
                // Recorded for onClick, which ignores the points and withdraw taps while this is
                // COLLAPSED.
                appBarState = state;
                // Collapsed gives view2 a white background; any other state gives it the light
                // gray one.
                if (state == State.COLLAPSED) {
                    bindingView.view2.setBackgroundColor(CommonUtils2.getColor(R.color.white));
                } else {
                    bindingView.view2.setBackgroundColor(CommonUtils2.getColor(R.color.gray_f5f5f5));
                }
            }
        });
        AppBarLayout.LayoutParams toolbarParams = (AppBarLayout.LayoutParams) bindingView.collapsingToolbarLayout.getLayoutParams();
        LogUtils.v("MyIncomeActivity -- befor =" + toolbarParams.height);
        // The collapsing area is sized to 87% of the screen height, for example 1920 px becomes
        // 1670 px after the int cast; the params are edited in place during onCreate, before the
        // first layout pass, so the new height is used at first measure.
        toolbarParams.height = (int) (CommonUtils2.screenHeight * 0.87f);
        LogUtils.v("MyIncomeActivity -- after =" + toolbarParams.height);
        // All four views share this activity as listener, and onClick dispatches on the view id.
        bindingView.linearLayout1.setOnClickListener(this);
        bindingView.textView2.setOnClickListener(this);
        bindingView.imageView.setOnClickListener(this);
        bindingView.textView4.setOnClickListener(this);

        // When the caller passes true under "expanded", the bar starts collapsed because
        // setExpanded(false) is called; the default false leaves it expanded.
        boolean isExpand = getIntent().getBooleanExtra("expanded", false);
        if (isExpand) {
            bindingView.appBarLayout.setExpanded(false);
        }
    }

    @Override
    public void initViews() {
        layoutManager = new XgLinearLayoutManager(this);
        SpanHelper.create("提现")
                .setForegroundColor(Color.parseColor("#424242"))
                .append("\n提现到支付宝").setForegroundColor(CommonUtils2.getColor(R.color.gray_999999))
                .setProportion(0.75f)
                .into(bindingView.textView3);

        SpanHelper.create("查看积分")
                .setForegroundColor(Color.parseColor("#424242"))
                .append("\n积分进出明细记录").setForegroundColor(CommonUtils2.getColor(R.color.gray_999999))
                .setProportion(0.75f)
                .into(bindingView.textView2);

        accountReceiver = new AccountReceiver();
        IntentFilter filter = new IntentFilter();
        // The filter holds only the user-info update action, so this is the action the receiver
        // gets through this registration.
        filter.addAction(PageNavigator.ACTION_UPDATE_USER_INFO);
        registerReceiver(accountReceiver, filter);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(bindingView.appBarLayout)
                .init();
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout collapsingToolbarLayout, boolean shown) {
        if (shown) {
            bindingView.view1.setVisibility(View.VISIBLE);
            bindingView.imageView.setImageResource(R.mipmap.top_back);
            bindingView.textView1.setTextColor(CommonUtils2.getColor(R.color.title_color));
            bindingView.textView4.setTextColor(CommonUtils2.getColor(R.color.title_color));
            ImmersionBar.with(this)
                    .titleBar(bindingView.appBarLayout)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
            shrinkView(bindingView.linearLayout3);
        } else {
            bindingView.view1.setVisibility(View.INVISIBLE);
            bindingView.imageView.setImageResource(R.mipmap.top_back_white);
            bindingView.textView1.setTextColor(CommonUtils2.getColor(R.color.white));
            bindingView.textView4.setTextColor(CommonUtils2.getColor(R.color.white));
            ImmersionBar.with(this)
                    .titleBar(bindingView.appBarLayout)
                    .statusBarDarkFont(false)
                    .init();
            enlargeView(bindingView.linearLayout3);
        }

    }

    @Override
    public void initDatas() {
        loadBillInfo();
    }

    /**
     * Requests income with signed base params on the IO scheduler and handles the result on the
     * main thread; the subscription is handed to addSubscription.
     */
    private void loadBillInfo() {
        addSubscription(ApiFactory.getJfhbApi().fetchMyIncome(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<BillInfo>() {
                    @Override
                    public void accept(BillInfo response) throws Exception {
                        // The timestamp is stored before checkResult. It is written even when
                        // the response is then rejected.
                        MmkvUtils.putLong(CommonUtils2.getContext(), "config_red_dot_hongbao_time", CollectionUtils.getCurrentTime(MyIncomeActivity.this), "config_db");
                        // Content is shown before the result is checked, so a rejected response
                        // leaves the screen as it was.
                        showContentView();
                        getTopbar().setVisibility(View.GONE);
                        // When checkResult returns false nothing below runs and no field changes.
                        if (CommonUtils2.checkResult(MyIncomeActivity.this, response)) {
                            BillInfo.ResultEntity resultEntity = response.getResult();
                            IncomeInfo.ResultEntity.AccountEntity account = resultEntity.getAccount();
                            // Without an account, atm1, atm2 and the header keep their earlier
                            // values.
                            if (account != null) {
                                atm1 = account.getAtm_1();
                                atm2 = account.getAtm_2();
                                showAccount(account);
                            }
                            // A missing history list is passed as an empty list, because
                            // showHistory iterates it before any null check.
                            List<BillInfo.ResultEntity.HistoryEntity> histories = resultEntity.getHistory();
                            showHistory(histories != null ? histories : new ArrayList<BillInfo.ResultEntity.HistoryEntity>());
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only a toast and a log line are produced; views and fields
                        // stay unchanged.
                        getTopbar().setVisibility(View.GONE);
                        ToastUtils.show(getString(R.string.error_tips));
                        LogUtils.v("income erro =" + throwable.getLocalizedMessage());
                    }
                }));
    }

    /**
     * Opens the share detail page with a shared-element transition, using the clicked view's own
     * transition name on API 21 and above, and the fixed name when below 21 or when the view is
     * null.
     */
    private void openHongbao(View toView, IncomeInfo.ResultEntity.HongbaoInfo item) {
        String transitionName = "transition_share_packet_end";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && toView != null) {
            transitionName = toView.getTransitionName();
        }
        PageNavigator.openShareDetailWithTransition(this, item, toView, transitionName);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IncomeInfo.ResultEntity.HongbaoInfo item = (IncomeInfo.ResultEntity.HongbaoInfo) adapter.getData().get(position);
        openHongbao(view, item);
    }

    /**
     * Fills the header from an account, whether it came from the API or from the receiver's cached
     * user data: stand money goes in the large number, with an empty value shown as "0", and total
     * and drawable money go in two-line labels.
     */
    private void showAccount(IncomeInfo.ResultEntity.AccountEntity account) {
        String money = account.getStand_money();
        if (CommonUtils2.isEmpty(money)) {
            money = "0";
        }
        bindingView.customDinTextView2.setText(money);
        bindingView.customDinTextView1.setVisibility(View.VISIBLE);
        // Label at 0.7 size in a pale tint, value on the next line in white; a null value is
        // appended as the text "null" by string concatenation.
        SpanHelper.create("累积到账(元)")
                .setProportion(0.7f)
                .setForegroundColor(Color.parseColor("#FFE1DA"))
                .append("\n" + account.getTotal_money())
                .setForegroundColor(Color.WHITE)
                .into(bindingView.customDinTextView4);

        SpanHelper.create("可提现(元)")
                .setProportion(0.7f)
                .setForegroundColor(Color.parseColor("#FFE1DA"))
                .append("\n" + account.getDraw_money())
                .setForegroundColor(Color.WHITE)
                .into(bindingView.customDinTextView3);

    }

    /**
     * Builds one BillFragment page and one tab title per history entry, in list order, then binds
     * the tab strip to the pager. A later call replaces the adapter and navigator with new ones
     * built from the new list.
     */
    private void showHistory(List<BillInfo.ResultEntity.HistoryEntity> histories) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.clear();
        for (BillInfo.ResultEntity.HistoryEntity billEntity : histories) {
            Fragment fragment = BillFragment.newInstance(billEntity);
            fragments.add(fragment);
        }
        AuctionPagerAdapter pagerAdapter = new AuctionPagerAdapter(getSupportFragmentManager(), fragments, null);
        // Keeps every page alive, so 3 entries keep all 3 fragments; an empty list passes 0, which
        // ViewPager raises to its minimum of 1.
        bindingView.noScrollViewPager.setOffscreenPageLimit(histories.size());
        bindingView.noScrollViewPager.setAdapter(pagerAdapter);


        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return histories == null ? 0 : histories.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                BillInfo.ResultEntity.HistoryEntity billEntity = histories.get(index);
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Reuses the integral tab layout with its icon hidden, showing the entry's heading
                // text.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.pager_indicator_integral, null);

                ImageView imageView = customLayout.findViewById(R.id.title_img);
                imageView.setVisibility(View.GONE);
                final TextView titleText = customLayout.findViewById(R.id.title_text);
                commonPagerTitleView.setContentView(customLayout);
                titleText.setText(billEntity.getHeard());

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps to the page without smooth scrolling.
                        bindingView.noScrollViewPager.setCurrentItem(index, false);
                    }
                });

                // The selected tab turns bold in the toolbar color; the others go back to normal
                // weight in dark gray.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        titleText.setTextColor(CommonUtils2.getColor(R.color.g424242));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        titleText.setTextColor(CommonUtils2.getColor(R.color.main_toolbar_color));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                });
                return commonPagerTitleView;
            }
        });
        bindingView.magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards pager scroll and selection events to the indicator, which
        // drives the title listeners above.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(bindingView.magicIndicator, bindingView.noScrollViewPager);

        // The title container is created when setNavigator attaches the navigator, so dividers are
        // styled after that call; they go between tabs only and are inset 15dp at each end.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(this, 15));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.bill__tab_line));
        bindingView.noScrollViewPager.setScrollable(false);


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.v("MyIncomeActivity --- onActivityResult");
        loadBillInfo();
    }

    /**
     * Inner class so it can call showAccount on this activity. The login-status action posts an
     * empty BusEvent tagged 1 on RxBus; the user-info action builds an AccountEntity from the
     * cached user result, with getKeyong_amount as draw money, getTotal_amount as total and
     * getDaidao_amount as stand money, and repaints the header.
     */
    public class AccountReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction().equals("action_login_status_change")) {
                    BusEvent event = new BusEvent();
                    RxBus.getInstance().postTagged(1, event);
                } else if (intent.getAction().equals(PageNavigator.ACTION_UPDATE_USER_INFO)) {
                    //更新账户
                    UserEntity.ResultEntity resultEntity = UserPrefs.getCachedUserResult();
                    IncomeInfo.ResultEntity.AccountEntity account = new IncomeInfo.ResultEntity.AccountEntity();
                    account.setDraw_money(resultEntity.getKeyong_amount());
                    account.setTotal_money(resultEntity.getTotal_amount());
                    account.setStand_money(resultEntity.getDaidao_amount());
                    showAccount(account);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_back:
                back();
                break;
            case R.id.rv_yaoqing_haoyou:
                PageNavigator.openInviteFriend(this);
                break;
            case R.id.tv_see_integral:
                if (appBarState == AppBarStateChangeListener.State.COLLAPSED) {
                    return;
                }
                PageNavigator.openMyIntegral(this);
                break;
            case R.id.btn_withdraw:
                if (appBarState == AppBarStateChangeListener.State.COLLAPSED) {
                    return;
                }
                PageNavigator.openWithdraw(this, atm1, atm2);
                break;
            case R.id.tv_tx_detail:
                PageNavigator.openHistoryIncome(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(accountReceiver);
    }
}
