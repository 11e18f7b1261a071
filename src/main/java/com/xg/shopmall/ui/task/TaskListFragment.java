/*
 * Drives a task screen: loadTasks fetches the task payload, then fills a points ticker, a
 * five-column grid of middle tasks, up to four floating ad-reward badges, a broadcast marquee, a
 * banner and a list of today's tasks still to show. Pull-to-refresh, retry and an RxBus event on
 * tag 23 all run loadTasks again, and the loaded result is kept in fields that the badge click
 * handler reuses. Static helpers run the daily sign-in dialog, the lottery dialog and rewarded
 * ads, which post a tag-24 event once a reward is verified. initViews has to run before loadTasks,
 * because the response handler uses the adapter and header binding it creates.
 */
package com.xg.shopmall.ui.task;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.callback.AppBarStateChangeListener;
import com.xg.shopmall.entity.AdSupport;
import com.xg.shopmall.entity.CommTask;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.ui.adapter.TaskHorAdapter;
import com.xg.shopmall.ui.adapter.TaskListAdapter;
import com.xg.shopmall.ui.adapter.TaskMaqueeAdapter;
import com.xg.shopmall.widget.layoutmanager.XgGridLayoutManager;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;
import com.xg.shopmall.view.XCollapsingToolbarLayout;
import com.xg.shopmall.view.xmarqueeview.XMarqueeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.robinhood.ticker.TickerUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.sonic.base.BaseVmFragment;
import app.callback.ViewActionListener;
import app.databinding2.DialogCommonAdBinding2;
import app.databinding2.TaskListHeaderBinding;
import app.databinding2.TaskListFragmentBinding;
import app.util.MmkvUtils;
import app.util.CommonUtils2;
import app.util.AdDialogs;
import app.util.LogUtils;
import app.viewmodel2.SortViewModel;
import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.RxBus;
import app.events.BusEvent;
import app.marquee.XMarqueeAdapter;
import popup.AdCompleteCallback;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TaskListFragment extends BaseVmFragment<SortViewModel, TaskListFragmentBinding> implements XCollapsingToolbarLayout.OnScrimsListener, View.OnClickListener {

    public boolean flagW;
    public boolean flagX;
    public boolean flagY;
    public boolean flagV;
    /**
     * Holds today's tasks under a header; created in initViews and given new data on each
     * successful load.
     */
    public TaskListAdapter taskAdapter;

    /**
     * Last successful task payload; onClick sets an ad index on it and loads that ad, so it stays
     * null until the first load succeeds.
     */
    public CommTask.ResultEntity result;
    /**
     * Copied from each successful response, alongside tomorrowLayer.
     */
    public int quanyiUnlock;
    public int dataIndex;
    public CommTask.ResultEntity.TomorrowLayer tomorrowLayer;
    /**
     * Passed into the request parameters; cleared after the first response that contains a today
     * task, and can be set again through setFirstLoad.
     */
    public boolean firstLoad = true;
    public boolean flagR = false;
    /**
     * While true, the next non-empty banner list sizes the banner, installs its click and image
     * handlers and starts it; showBanner then clears it, and resetHeaderAndReload sets it again.
     */
    public boolean flagADStart = true;
    /**
     * When false, the response's ad config is only logged as disabled and the four badges keep
     * whatever state they had.
     */
    public boolean adEnabled = true;
    /**
     * Header of the today-task list that holds the banner and broadcast views; inflated in
     * initViews.
     */
    public TaskListHeaderBinding headerBinding2;

    /**
     * Re-arms banner setup so that a refresh installs the newly loaded banner list instead of
     * keeping the old one, then reloads.
     */
    private void resetHeaderAndReload() {
        flagADStart = true;
        loadTasks();
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    @Override
    public void initImmersionBar() {
        // ImmersionBar offsets both the bottom and footer layouts for the status bar.
        ImmersionBar.setTitleBar(host, binding.bottomLayout);
        ImmersionBar.setTitleBar(host, binding.footerLayout);
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean collapsed) {
        // The bottom layout shows only while the collapsing toolbar reports its scrims as shown;
        // otherwise it stays invisible but keeps its space.
        if (collapsed) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bottomLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.showContent();
        initViews();
        // The header height is 1.1 times the screen width; for example, a 1080 px screen gives
        // 1188 px.
        binding.collapsingToolbar.getLayoutParams().height = (int) (CommonUtils2.screenWidth * 1.1F);
        binding.taskList.getLayoutParams();
        ViewGroup.LayoutParams lay = binding.footerLayout.getLayoutParams();
        // The footer is square, screen width minus 168 dp. If dp2px(168) gives 504, a 1080 px
        // screen yields 576 x 576.
        lay.height = lay.width = CommonUtils2.screenWidth - CommonUtils2.dp2px(168F);
        // Runs after initViews, because the response handler fills the adapter and header created
        // there.
        loadTasks();
        // The banner image and the avatar both open the same rule page in the web view, with an
        // empty title.
        binding.bannerImage.setOnClickListener(v -> PageNavigator.openSonicWebView(host, "", AppConfig.getZhuanjifenRuleUrl()));
        binding.avatarImage.setOnClickListener(v -> PageNavigator.openSonicWebView(host, "", AppConfig.getZhuanjifenRuleUrl()));
        binding.topLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Posts a tag-17 event on RxBus; the fragment itself does nothing else on this
                // click.
                RxBus.getInstance().postTagged(17, new BusEvent());
            }
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChanged(State state, float off, float alpha) {
                // Fades the empty layout as the app bar moves; for example, an off of 0.25 gives
                // alpha 0.75.
                binding.emptyLayout.setAlpha(1 - off);
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
            }
        });

        binding.collapsingToolbar.setOnScrimsListener(this);
        // All four badges share onClick, which picks the ad index from the clicked view's id.
        binding.rankText.setOnClickListener(this::onClick);
        binding.dateText.setOnClickListener(this::onClick);
        binding.hintText.setOnClickListener(this::onClick);
        binding.countText.setOnClickListener(this::onClick);

        // A tag-23 event from elsewhere triggers a full reload; the subscription goes into the
        // fragment's disposables.
        addDisposable(RxBus.getInstance().observeTagged(23, BusEvent.class)
                .subscribe(new io.reactivex.functions.Consumer<BusEvent>() {
                    @Override
                    public void accept(BusEvent busEvent) throws Exception {
                        LogUtils.v("REFRESH_ZHUANQIAN ----  getData");
                        loadTasks();
                    }
                }));
        // Starts the pulse animation on the top layout once the views are wired.
        TaskHorAdapter.startPulse(binding.topLayout);

    }

    /**
     * Maps the ids tv_topad1 to tv_topad4 to ad indexes 0 to 3 on the loaded result, then loads
     * that ad from host. Any other id leaves the previous index in place. The listener it installs
     * ignores the verify result.
     */
    @Override
    public void onClick(View advert) {
        LogUtils.v("advert == onClick =" + advert.getId());
        switch (advert.getId()) {
            case R.id.tv_topad1:
                result.setAdIndex(0);
                break;
            case R.id.tv_topad2:
                result.setAdIndex(1);
                break;
            case R.id.tv_topad3:
                result.setAdIndex(2);
                break;
            case R.id.tv_topad4:
                result.setAdIndex(3);
                break;
        }
        result.setListener(new app.callback.RewardVerifyListener() {
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
            }
        });
        result.loadAd(host);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tasklist;
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onRetry() {
        // A retry after the error view sends the same request again.
        super.onRetry();
        loadTasks();
    }

    private void initViews() {

        // The ticker animates through the digit list that TickerUtils provides.
        binding.tickerView.setCharacterLists(TickerUtils.provideNumberList());

        // Only pull-to-refresh is used; load-more is off because the whole list arrives in one
        // response.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetHeaderAndReload();
            }
        });

        binding.rewardList.setLayoutManager(new XgLinearLayoutManager(host));
        binding.rewardList.setHasFixedSize(true);
        taskAdapter = new TaskListAdapter();
        binding.rewardList.setAdapter(taskAdapter);
        // Inflated without a parent and given to the adapter as its header, so the banner and
        // broadcast scroll at the top of the list.
        headerBinding2 = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.header_task_list, null, false);
        taskAdapter.setHeaderView(headerBinding2.getRoot());


    }

    private void onTaskEntityClick(CommTask.ResultEntity.TaskEntity.DataEntity data) {

    }

    /**
     * Requests the task data on an io thread and handles it on the main thread. The refresh is
     * finished and the content shown before the result is checked, so a failed check still stops
     * the spinner. A failed check leaves the screen with its old data.
     */
    public void loadTasks() {
        // firstLoad goes into the request parameters, so the parameters change once a response
        // with a today task has cleared it.
        addDisposable(ApiFactory.getJfhbApi().earnIntegral(ApiParams.startAppParams(firstLoad))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<CommTask>() {
                    @Override
                    public void accept(CommTask bean) {
                        binding.refreshLayout.finishRefresh();
                        showContent();
                        if (CommonUtils2.checkResult(host, bean)) {

                            result = bean.getResult();
                            tomorrowLayer = result.getTomorrow_layer();
                            quanyiUnlock = result.getQuanyi_unlock();
                            // The ticker shows the response's yugu_integral value.
                            binding.tickerView.setText(result.getYugu_integral());
                            showTaskGrid(result.getMiddle_task());

                            if (adEnabled) {
                                for (AdSupport.Advert ad : result.getPangolin_config()) {
                                    LogUtils.v("advert ==  requestad" + ad.getIntegral());
                                }

                                // Only the first four ad entries map to badges, from index 0 on
                                // rankText to index 3 on countText. Extra entries are ignored.
                                // With fewer entries, the badges left over keep their earlier text
                                // and visibility.
                                for (int i = 0; i < result.getPangolin_config().size(); i++) {
                                    AdSupport.Advert adItem = result.getPangolin_config().get(i);
                                    if (i == 0) {
                                        // The shake starts only when the view has no animation
                                        // yet, so repeated loads don't restart it.
                                        if (binding.rankText.getAnimation() == null) {
                                            shakeView(binding.rankText);
                                        }
                                        binding.rankText.setVisibility(View.VISIBLE);
                                        binding.rankText.setText(String.valueOf(adItem.getIntegral()));
                                    } else if (i == 1) {
                                        if (binding.dateText.getAnimation() == null) {
                                            shakeView(binding.dateText);
                                        }
                                        binding.dateText.setVisibility(View.VISIBLE);
                                        binding.dateText.setText(String.valueOf(adItem.getIntegral()));
                                    } else if (i == 2) {
                                        if (binding.hintText.getAnimation() == null) {
                                            shakeView(binding.hintText);
                                        }
                                        binding.hintText.setVisibility(View.VISIBLE);
                                        binding.hintText.setText(String.valueOf(adItem.getIntegral()));
                                    } else if (i == 3) {
                                        if (binding.countText.getAnimation() == null) {
                                            shakeView(binding.countText);
                                        }
                                        binding.countText.setVisibility(View.VISIBLE);
                                        binding.countText.setText(String.valueOf(adItem.getIntegral()));
                                    }

                                }

                            } else {
                                LogUtils.v("advert ==  requestad disable");
                            }

                            showBroadcast(result.getBroadcast());
                            showBanner(result.getBanner());
                            // The list gets at most one section: a new task that copies the title
                            // and title color of today's task and holds only the items still to
                            // show.
                            List<CommTask.ResultEntity.TaskEntity> list = new ArrayList<>();
                            CommTask.ResultEntity.TaskEntity todayTask = result.getToday_task();
                            if (todayTask != null) {
                                // firstLoad is cleared only when a today task is present.
                                if (firstLoad) {
                                    firstLoad = false;
                                }
                                List<CommTask.ResultEntity.TaskEntity.DataEntity> todayTaskDatas = todayTask.getData();
                                CommTask.ResultEntity.TaskEntity seTask = new CommTask.ResultEntity.TaskEntity();
                                seTask.setTitle(todayTask.getTitle());
                                seTask.setTitle_color(todayTask.getTitle_color());

                                List<CommTask.ResultEntity.TaskEntity.DataEntity> noFinish = new ArrayList<>();
                                seTask.setData(noFinish);

                                // The MMKV key is the item type plus an underscore; for example,
                                // type "zoulu" uses "zoulu_".
                                for (CommTask.ResultEntity.TaskEntity.DataEntity item : todayTaskDatas) {
                                    boolean isFnish = MmkvUtils.getBoolean(item.getType() + "_", false);
                                    LogUtils.v("isFnish_" + item.getType() + "isFnish:" + isFnish);
                                    // tasks stored as finished stay hidden while the server reports state 1 or 3
                                    if (isFnish) {
                                        if (item.getIs_finish() == 1 || item.getIs_finish() == 3) {
                                            continue;
                                        }
                                    }

                                    // Items in state 2 are never listed. Every other state is
                                    // listed unless skipped above; for example, an item stored as
                                    // finished but reported with state 0 is listed again.
                                    if (item.getIs_finish() != 2) {
                                        noFinish.add(item);
                                    }

                                    if (item.getIs_finish() == 2) {
                                        // Records the type as finished, so a later response with
                                        // state 1 or 3 hides the item.
                                        MmkvUtils.putBoolean(item.getType() + "_", true);
                                    }

                                }

                                // A section whose items were all filtered out is dropped, which
                                // leaves the list empty.
                                if (noFinish.size() > 0) {
                                    list.add(seTask);
                                }
                            }

                            // Replaces the adapter data on every successful load, so with no today
                            // task the list is emptied.
                            taskAdapter.setNewData(list);
                        }

                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network or parse error the spinner stops and the error view
                        // appears; onRetry then reloads.
                        binding.refreshLayout.finishRefresh();
                        showError();
                    }
                }));
    }

    /**
     * Hides the banner for a null or empty list. Otherwise the banner is shown, but sizing,
     * listeners, images and start happen only while flagADStart is true. Later loads with the flag
     * false keep the list and click handler installed earlier.
     */
    private void showBanner(List<CommTask.ResultEntity.TaskEntity.RedirectEntity> redirectList) {
        if (redirectList == null || redirectList.size() < 1) {
            headerBinding2.bannerView.setVisibility(View.GONE);
            return;
        }
        headerBinding2.bannerView.setVisibility(View.VISIBLE);
        if (this.flagADStart) {
            ViewGroup.LayoutParams lay = headerBinding2.bannerView.getLayoutParams();
            // The banner height is 0.28 of the screen width; for example, 1080 px gives 302 once
            // the cast truncates 302.4.
            lay.height = (int) (CommonUtils2.screenWidth * 0.28);
            this.flagADStart = !this.flagADStart;

            headerBinding2.bannerView.setOnBannerListener(position -> {
                // Reads the list captured when the banner was set up, so position refers to that
                // list.
                CommTask.ResultEntity.TaskEntity.RedirectEntity data = redirectList.get(position);
                if (data == null) {
                    return;
                }

                // Redirect type "2" opens the auction page at 0; any other value, null included,
                // opens the redirect URL.
                if ("2".equals(data.getRedirect_type())) {
                    PageNavigator.openAuction(host, 0);
                } else {
                    PageNavigator.openSonicWebView(host, "", data.getRedirect_url());
                }

            });
            headerBinding2.bannerView.setImages(redirectList).setImageLoader(new com.youth.banner2.loader.ImageLoader() {
                @Override
                public ImageView createImageView(Context context) {
                    return super.createImageView(context);
                }

                @Override
                public void displayImage(Context context, Object data, ImageView imageView, View itemView, int position, boolean selected, String extra) {
                    // The items are the redirect entities passed to setImages, so the cast holds.
                    CommTask.ResultEntity.TaskEntity.RedirectEntity banner = (CommTask.ResultEntity.TaskEntity.RedirectEntity) data;
                    ImageLoader2.loadCenterCrop(host, banner.getImg(), imageView);
                }
            }).start();
        }
    }

    /**
     * The listener closes the dialog, if one was given, on any reward callback, verified or not,
     * and posts tag 24 only for a verified reward. The ad is then loaded from the activity
     * resolved from context.
     */
    public static void loadRewardAd(Context context, CommTask.ResultEntity.TaskEntity.DataEntity layer, AdCompleteCallback completeCallback) {
        layer.setListener(new app.callback.RewardVerifyListener() {
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                if (completeCallback != null) {
                    completeCallback.dismiss();
                }
                if (rewardVerify) {
                    RxBus.getInstance().postTagged(24, new BusEvent());
                }
            }
        });
        layer.loadAd(CommonUtils2.getActivity(context));
    }

    /**
     * Sends a logged-out user to login instead of signing in. Otherwise it posts the daily
     * sign-in: PrizeResultConsumer shows the result dialog, and an error closes the alt ad dialog.
     */
    public static void checkLoginAndOpen(Activity host) {
        if (!UserPrefs.isLoggedIn()) {
            PageNavigator.openLoginWithType(host, false);
            return;
        }
        ApiFactory.getJfhbApi().signInDaily(ApiParams.signedBaseParams())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PrizeResultConsumer(host), new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AdDialogs.dismissCommonAdDialogAlt();
                    }
                });
    }

    /**
     * Moves the view from 25 px above its place to 25 px below over 1.5 s. Reverse mode with a
     * repeat count of Integer.MAX_VALUE makes it bob up and down in effect without end, until
     * another animation replaces it.
     */
    public static void shakeView(View view) {
        Animation animation = new TranslateAnimation(0, 0, -25, 25);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(1500);
        animation.setRepeatCount(Integer.MAX_VALUE);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    /**
     * Hides the grid for a null or empty list. Otherwise every call builds a new five-column grid
     * layout and a new adapter.
     */
    private void showTaskGrid(final List<CommTask.ResultEntity.TaskEntity.DataEntity> dataShots) {
        if (dataShots == null || dataShots.size() < 1) {
            binding.taskList.setVisibility(View.GONE);
            return;
        }
        binding.taskList.setVisibility(View.VISIBLE);

        XgGridLayoutManager baseGridLayout = new XgGridLayoutManager(host, 5);
        binding.taskList.setLayoutManager(baseGridLayout);

        // The second item's title is overwritten with fixed text before display; a one-item list
        // is left unchanged.
        if (dataShots.size() > 1) {
            CommTask.ResultEntity.TaskEntity.DataEntity changeEntity = dataShots.get(1);
            changeEntity.setTitle("一日三餐");
        }

        TaskHorAdapter middleTaskAdapter = new TaskHorAdapter(dataShots);
        middleTaskAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            CommTask.ResultEntity.TaskEntity.DataEntity dataEntity = (CommTask.ResultEntity.TaskEntity.DataEntity) baseQuickAdapter.getData().get(i);
            // Types not listed here do nothing on click; "meiriqiandao" runs the same sign-in flow
            // as checkLoginAndOpen.
            switch (dataEntity.getType()) {
                case "zoulu":
                    TaskListAdapter.showDaySancan(host);
                    break;
                case "tiantianchou":
                    showLotteryReward(host, dataEntity);
                    break;
                case "heshui_integral":
                    PageNavigator.openDrinkWater(host);
                    break;
                case "meiriqiandao":
                    TaskListFragment.checkLoginAndOpen(host);
                    break;
                case "day_yundong_integral":
                    PageNavigator.openDayRunning(host);
                    break;
            }
        });


        binding.taskList.setAdapter(middleTaskAdapter);

    }

    /**
     * Shuffles the item's ad config in place and announces the first entry's integral as the
     * prize; for example, entries of 10, 20 and 50 each have a one-in-three chance. The shuffled
     * order stays on the entity afterwards.
     */
    public static void showLotteryReward(Context context, final CommTask.ResultEntity.TaskEntity.DataEntity dataEntity) {
        Collections.shuffle(dataEntity.getPangolin_config());
        int rewardIntegral = dataEntity.getPangolin_config().get(0).getIntegral();
        MsgInfo.ResultEntity.Layer layer = new MsgInfo.ResultEntity.Layer("恭喜您，本次抽奖获得" + rewardIntegral + "积分", "领取");
        layer.setType(6);
        // context is cast to Activity, so callers must pass an Activity. The claim button then
        // loads the rewarded ad through loadRewardAd.
        AdDialogs.showCommonAdDialog((Activity) context, layer, new ViewActionListener() {
            @Override
            public void onAction(View adView, AdCompleteCallback completeCallback, DialogCommonAdBinding2 adBinding) {
                loadRewardAd(context, dataEntity, completeCallback);
            }
        });
    }

    /**
     * Hides the header for a null or empty list. Otherwise every load sets a horizontal layout and
     * a new marquee adapter on the notice list, then starts polling.
     */
    private void showBroadcast(List<CommTask.ResultEntity.Broadcast> broadcasts) {
        if (broadcasts == null || broadcasts.size() < 1) {
            headerBinding2.headerLayout.setVisibility(View.GONE);
            return;
        }
        headerBinding2.headerLayout.setVisibility(View.VISIBLE);

        headerBinding2.noticeList.setLayoutManager(new XgLinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        headerBinding2.noticeList.setAdapter(new TaskMaqueeAdapter(0, broadcasts));
        headerBinding2.noticeList.startPolling();
    }

    /**
     * A marquee adapter over plain strings: each item is the marquee layout with its text taken
     * from datas at that position, and a click on an item does nothing.
     */
    public static class TaskMarqueeAdapter extends XMarqueeAdapter<String> {
        public Context context;

        public TaskMarqueeAdapter(List<String> mDatas, Context context) {
            super(mDatas);
            this.context = context;
        }

        @Override
        public View createItemView(XMarqueeView parent) {
            // Inflated with a null parent, so the root layout params from the XML are not applied.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_task, null);
        }

        @Override
        public void bindItemView(View parent, View convertView, final int position) {
            // The text view is looked up again on every bind, because no holder is kept.
            TextView tvName = convertView.findViewById(R.id.tv_marquee_info);
            tvName.setText(datas.get(position));
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
