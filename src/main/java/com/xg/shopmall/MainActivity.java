/*
 * Hosts the app's main tab screens and runs the start-up sequence around a splash screen. onCreate
 * wires a five-position space navigation (four items plus a centre button) to fragments through
 * showFragment and switchFragment, registers RxBus subscriptions and a login broadcast receiver,
 * and starts loadUserInfo. A successful account load calls showMainContent, which attaches the
 * fragments and calls loadAd, which chooses a server splash image, a TT splash ad or no splash.
 * When the splash is dismissed, the listener runs the post-splash work once: push and app-link
 * routing, delayed popup checks, the socket listener and a WorkManager job. The red-packet and
 * new-window popup steps share two finish flags, and whichever finishes second posts RxBus tag 10.
 * dispatchTouchEvent slides the home floating view out while the user scrolls and back in two
 * seconds after the finger lifts.
 */
package com.xg.shopmall;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luseen.spacenavigation.SpaceItem;
import com.umeng.socialize.UMShareAPI;
import com.xg.shopmall.entity.AdEntity;
import com.xg.shopmall.entity.HomeItem;
import com.xg.shopmall.entity.HongbaoInfo;
import com.xg.shopmall.entity.IncomeInfo;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.NewWindowInfo;
import com.xg.shopmall.entity.PushData;
import com.xg.shopmall.entity.RedPacketInfo;
import com.xg.shopmall.entity.ResponseEntity;
import com.xg.shopmall.entity.SortBean;
import com.xg.shopmall.entity.auction.LayerPop;
import com.xg.shopmall.ui.cart.TbCartFragment;
import com.xg.shopmall.ui.self.SelfFragment;
import com.xg.shopmall.ui.task.TaskListFragment;
import com.xg.shopmall.utils.BaiChuanSdk;
import com.xg.shopmall.view.SplashView;
import com.xg.shopmall.work.LayerWork;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.config.ConfigCache;
import app.sonic.base.BaseActivity;
import app.callback.AdCallback;
import app.callback.ViewActionListener;
import app.databinding2.ActivityMainBinding;
import app.databinding2.DialogCommonAdBinding2;
import app.databinding2.DialogRedPacketBinding;
import app.databinding2.RedOrderDialogBinding;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import app.category.CategoryFragment;
import app.home.HomeAuctionFragment;
import app.home.HomeFragment;
import app.ui.retrieveorder.RetrieveOrderFragment;
import app.util.AdDialogs;
import app.util.BannerAdManager;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.JsonUtil;
import app.util.LogUtils;
import app.util.MmkvUtils;
import app.util.WebSocketManager;
import app.viewmodel2.CartViewModel;
import ui.effect.ContentDialog;
import app.shop.core.widget.toast.ToastUtils;

import androidx.work.WorkManager;
import androidx.lifecycle.LifecycleObserver;

import com.imuxuan.floatingview.FloatingView;

import io.crossbar.autobahn.websocket.exceptions.WebSocketException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import popup.AdCompleteCallback;
import popup.listener.PopListener;
import popup.log.Logs;
import popup.manager.PopTask;
import popup.manager.RedPacketHelper;
import popup.type.PopType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import java.io.IOException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * viewModel and bindingView, used throughout, come from BaseActivity, typed here by CartViewModel
 * and ActivityMainBinding. The activity is also the click listener that routes taps on the
 * floating red-packet view, see onClick.
 */
public class MainActivity extends BaseActivity<CartViewModel, ActivityMainBinding> implements LifecycleObserver, View.OnClickListener {
    public static final String SOCKET_TAG = "oksocket";
    public static final String WEBSOCKET_TAG = "WebSocket";

    /**
     * Wraps the red-packet dialog built last by showRedPacketDialog or showRedPacketDialogFor,
     * queued in PopTask with id and priority 53. receiveRedPacket copies it into a local before a
     * chained packet can replace it.
     */
    public AdCompleteCallback popupHelper;
    /**
     * Created in onCreate and cancelled in onDestroy. It runs ResetScrollTask 2000 ms after a lift
     * on its own thread, which is why that task hops back to the UI thread.
     */
    public Timer scrollResetTimer;
    /**
     * Time of the last ACTION_UP that scheduled a reset. An ACTION_DOWN less than 2000 ms later
     * cancels that pending reset, so the float stays slid out while the user keeps scrolling.
     */
    public long lastTouchUpTime;
    /**
     * Paired with isNewWindowFinished as a two-part gate: whichever step finishes while the other
     * flag is already set posts RxBus tag 10 with value 1. Neither flag is reset here, so once
     * both are true every later finish posts again.
     */
    public boolean isRedPacketFinished;
    public boolean isNewWindowFinished;
    /**
     * Set true once onCreate has handed every RxBus subscription to addSubscription.
     */
    public boolean isSubscribed;
    /**
     * Push redirect type taken from the launch or new intent. checkPopups skips exactly one run
     * when it is "12" or "13", using isRedirectSkipped as the one-shot switch.
     */
    public String redirectType;
    /**
     * Read once in onCreate from MMKV key config_protocol_dialog in config_db. While false, the
     * protocol dialog is shown on splash dismiss and again on TT ad skip or time-over; nothing in
     * this class sets it.
     */
    public boolean isProtocolShown;
    /**
     * Set true in onCreate and cleared by the first onSplashDismiss, so the post-splash work runs
     * only once even if the splash reports dismissal again.
     */
    public boolean isPushPending;
    /**
     * Created fresh by each loadSplashAdNative call from the TT ad manager.
     */
    public TTAdNative adNative;
    public boolean isSplashSkipped;
    public UMShareAPI umShareApi;
    /**
     * Set by RxBus tag 24. refreshOnResume shows the reward toast once when the task tab is in
     * front and then clears it.
     */
    public boolean isRewardVerify;
    /**
     * The dialog built last for a red packet. A chained next packet overwrites it, so code that
     * must close a specific dialog captures it first.
     */
    public ContentDialog redPacketDialog;
    /**
     * Set when the TT splash ad reports it was shown.
     */
    public boolean isSplashShown;
    /**
     * Set on every splash dismissal, before the one-shot guard, and exposed through
     * hasSplashDismissed.
     */
    public boolean isSplashDismissed;
    /**
     * Ad chosen in the layer-pop auction dialog. It stays until clearLayerPop and can be read
     * through getLayerPop.
     */
    public LayerPop.ResultEntity.CommonAd3 layerPop;

    public HomeFragment homeFragment;
    public HomeAuctionFragment auctionFragment;
    public SelfFragment selfFragment;
    /**
     * showFragment keeps currentFragment as the fragment on screen, and previousFragment as the
     * one that switchFragment hides on the next change.
     */
    public Fragment previousFragment;
    public Fragment currentFragment;
    /**
     * Last message parsed by parseResponse. refreshOnResume hands its content item to the home
     * fragment 500 ms after a resume and then clears it.
     */
    public ResponseEntity pushResponse;
    public LoginStatusReceiver loginReceiver;
    public SplashView splashView;
    public AdEntity.ResultEntity.DataEntity adData;
    /**
     * refreshOnResume reinstalls it as WebSocketManager.listener on every resume, so socket
     * messages reach parseResponse again once this screen is in front.
     */
    public SocketMessageListener socketListener;
    public TaskListFragment taskFragment;
    public RetrieveOrderFragment orderFragment;
    /**
     * Type returned by fetchFirstPageHint. onClick maps values 1 to 5 to a destination; any other
     * value makes a tap do nothing.
     */
    public int floatType;
    public String floatLink;
    /**
     * The pending reset for the floating view, kept so that a new touch within 2000 ms can cancel
     * it.
     */
    public ResetScrollTask scrollResetTask;
    public ObjectAnimator rotateAnimator;
    /**
     * Set optimistically by loadFloatInfo before its reply arrives, then corrected by the reply.
     * Together with currentTab it decides whether dispatchTouchEvent animates the float.
     */
    public boolean isFloatingShown;
    /**
     * Y of the previous touch event. A move of more than 10 px between two events triggers the
     * slide-out.
     */
    public float lastTouchY;

    /**
     * Lets handleNewWindowResult show one type 1 or 2 dialog. Showing one clears it, and a
     * successful login sets it again.
     */
    public boolean isNewWindowAllowed = true;
    /**
     * True while the float sits in place. slideOutAnimation clears it and slideInAnimation sets
     * it, so a scroll slides the float out once and a lift schedules the slide back only while it
     * is out.
     */
    public boolean isNavVisible = true;
    /**
     * 0 home, 1 category, 2 order, 3 self, and -1 for the centre task button. Most callers set it
     * before calling showFragment, which copies it into lastTab.
     */
    public int currentTab = 0;
    /**
     * The first onResume skips checkPopups because the post-splash code already calls it 3500 ms
     * after dismissal.
     */
    public boolean isFirstResume = true;
    public boolean isRedirectSkipped = true;
    /**
     * Holds currentTab as it was at the last showFragment call. The self tab stores 3 here when it
     * sends the user to log in, so LoginStatusReceiver can return to that tab.
     */
    public int lastTab = 0;

    /**
     * Alternative item handler keyed by menu ids. Its carts branch only sets currentTab to 2 and
     * switches no fragment.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    currentTab = 0;
                    showFragment(homeFragment);
                    homeFragment.exposeCurrentFragment();
                    Logs.v("MainActivity -- onNavigationItemSelected() --- exposure");
                    return true;
                case R.id.navigation_category:
                    currentTab = 1;
                    showFragment(auctionFragment);
                    return true;
                case R.id.navigation_carts:
                    currentTab = 2;
                    return true;
                case R.id.navigation_my_self:
                    currentTab = 3;
                    showFragment(selfFragment);
                    return true;
            }
            return false;
        }
    };

    /**
     * Starting at 2000 ms past the epoch makes the first back press on home look more than 2000 ms
     * old on any real clock, so it only shows the exit toast.
     */
    public long lastBackPressTime = 2000;
    /**
     * The first socket message that gets past parsing clears this; until then a hongbao-status
     * message is not forwarded on RxBus.
     */
    public boolean isFirstLoad = true;
    /**
     * Cleared by the first tap on the self tab, which is the only tap that reads the cached login
     * flag.
     */
    public boolean isRewardPending = true;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initViews() {
        // The logger is configured here, so initViews must run before any Logger call.
        initLogger();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to the UMeng share API so that its share and login flows
        // receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // Any progress dialog is dismissed first. Off the home tab, back moves the navigation to
        // item 0 instead of leaving.
        DialogHelper.dismissProgress();
        if (currentTab != 0) {
            bindingView.navigationView.changeCurrentItem(0, true);
        } else {
            // Example: press at t shows the toast and stores t; a press at t+1500 gives 1500, not
            // above 2000, so the activity finishes; a press at t+2500 shows the toast again.
            if ((System.currentTimeMillis() - lastBackPressTime) > (2000)) {
                ToastUtils.show(getString(R.string.str_app_exit_confirm));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
            }
        }

    }

    @Override
    public void onClick(View v) {

        // Only the floating red-packet view is handled. Its destination depends on floatType as
        // set by loadFloatInfo.
        if (v.getId() == R.id.every_day_redpacket) {
            if (floatType == 1) {
                PageNavigator.openHongbaoList(this);

            } else if (floatType == 2) {
                PageNavigator.openFriendList(this);

            } else if (floatType == 3) {
                PageNavigator.openDailyHongbao(this, false);

            } else if (floatType == 4) {
                PageNavigator.openSonicWebView(this, "下单领10元红包", floatLink);

            } else if (floatType == 5) {
                PageNavigator.openLoginWithType(this, false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initFloating();
        super.onCreate(savedInstanceState);
        BaseActivity.mIsDisableClip = 1;
        setContentView(R.layout.activity_main);
        // Created before any touch can reach dispatchTouchEvent, which checks it for null before
        // scheduling.
        scrollResetTimer = new Timer();

        UserPrefs.initialize(this);

        // Reads the protocol flag from the config_db store with a default of false, so a first
        // install shows the protocol dialog.
        isProtocolShown = MmkvUtils.getBoolean(this, "config_protocol_dialog", false, "config_db");
        getTopbar().setVisibility(View.GONE);
        showContentView();
        isDelay = true;
        isPushPending = true;
        // The splash sits in the main frame layout. An ad click routes adData through
        // PageNavigator and then hides the splash.
        splashView = SplashView.create(bindingView.frameLayout, this, null, "", new SplashView.SplashListener() {
            @Override
            public void onAdClick(String adId) {
                PageNavigator.handleAdClick(MainActivity.this, adData);
                splashView.hide(false, true);
            }

            @Override
            public void onSplashDismiss(boolean isAdDismiss) {

                // Set before the guard, so hasSplashDismissed becomes true on any dismissal,
                // including repeated ones.
                isSplashDismissed = true;

                if (!isPushPending) {
                    return;
                }
                isPushPending = false;

                // Clearing isShowSplash is what lets checkPopups proceed; it returns at once while
                // this flag is true.
                isShowSplash = false;
                Logs.v("getad onPush onSplashViewDismiss");
                if (!isProtocolShown) {
                    DialogHelper.showProtocolDialog(MainActivity.this);
                }
                // Push extras on the launch intent are routed only after the splash has gone, so
                // the target page opens over the main content.
                handlePushIntentData(getIntent());
                // Staggered on the same view's handler: layer popups are requested at 2000 ms and
                // the red-packet check at 3500 ms, so the two requests do not start at the same
                // moment.
                bindingView.navigationView.postDelayed(() -> {
                    loadLayerPopData();
                }, 2000);
                bindingView.navigationView.postDelayed(() -> {
                    checkPopups(false);
                }, 3500);

                // mIsShowNotify and mResponseInfo are inherited state; the delayed notice is shown
                // only when that flag is set.
                if (mIsShowNotify) {
                    DialogHelper.showNotifyDelayed(MainActivity.this, mResponseInfo);
                }
                AdDialogs.showPushEnableDialog(MainActivity.this);
                Logs.v("cliData  Thread =" + Thread.currentThread().getName());
                clipV2();

                // Installs the socket listener only after the splash, so messages that arrive
                // earlier are not parsed by this screen.
                initSocketListener();

                // One-time LayerWork job with a fixed 20 second initial delay; onDestroy cancels
                // all of the app's WorkManager work.
                WorkManager.getInstance(MainActivity.this).enqueue(new androidx.work.OneTimeWorkRequest.Builder(LayerWork.class)
                        .setInitialDelay(20L, TimeUnit.SECONDS).build());

                Logs.w("LayerWork", "Workmanager添加任务：delay= " + AppConfig.getTimingLayerTime());
            }
        });

        // The navigation view must restore its state before items are added.
        bindingView.navigationView.initWithSaveInstanceState(savedInstanceState);
        // The four items are indexes 0 to 3 in onItemClick: home, category, red packet (showing
        // orderFragment) and self. The centre button is handled separately.
        bindingView.navigationView.addSpaceItem(new SpaceItem(CommonUtils2.getString(R.string.title_home), R.mipmap.home, R.mipmap.home_checked));
        bindingView.navigationView.addSpaceItem(new SpaceItem(CommonUtils2.getString(R.string.title_category), R.mipmap.category, R.mipmap.category_checked));
        bindingView.navigationView.addSpaceItem(new SpaceItem(CommonUtils2.getString(R.string.redpacket), R.mipmap.order, R.mipmap.order_checked));
        bindingView.navigationView.addSpaceItem(new SpaceItem(CommonUtils2.getString(R.string.title_myself), R.mipmap.self, R.mipmap.self_checked));
        bindingView.navigationView.setSpaceOnClickListener(new com.luseen.spacenavigation.SpaceOnClickListener() {
            @Override
            public void onItemClick(int itemIndex, String itemName) {
                // Each branch leaving home calls onHomeHidden before changing currentTab, because
                // the check reads currentTab == 0 and would miss the change if the order were
                // swapped.
                Logs.v("itmeclick --- index :" + itemIndex + "name =" + itemName);
                switch (itemIndex) {
                    case 0:
                        currentTab = 0;
                        showFragment(homeFragment);
                        // Returning to home reloads the float hint, rechecks popups and shows the
                        // floating view, which every other tab hides.
                        loadFloatInfo();
                        checkPopups(false);
                        homeFragment.exposeCurrentFragment();
                        CommonUtils2.refreshTopBar(MainActivity.this);
                        showFloating(true);
                        break;
                    case 1:
                        if (currentTab == 0 && homeFragment != null) {
                            homeFragment.onHomeHidden();
                        }
                        currentTab = 1;
                        showFragment(auctionFragment);
                        showFloating(false);
                        // The category screen always reopens on its first inner tab.
                        auctionFragment.resetToFirstTab();

                        break;
                    case 2:
                        if (currentTab == 0 && homeFragment != null) {
                            homeFragment.onHomeHidden();
                        }
                        currentTab = 2;
                        showFragment(orderFragment);
                        showFloating(false);
                        break;
                    case 3:
                        if (currentTab == 0 && homeFragment != null) {
                            homeFragment.onHomeHidden();
                        }
                        showFloating(false);
                        boolean isLogin;
                        // Login is checked before the self fragment is shown; a logged-out user
                        // never reaches it from here.
                        LogUtils.v("cliData  textFromClip =isLogin =" + UserPrefs.isLoggedIn());
                        // Only the first tap on the self tab trusts the cached mIsLogin flag.
                        // Every later tap asks UserPrefs.isLoggedInWithContext.
                        if (isRewardPending) {
                            isRewardPending = false;
                            isLogin = mIsLogin;
                        } else {
                            isLogin = UserPrefs.isLoggedInWithContext(MainActivity.this);
                        }
                        // Logged out: the login page opens, the selection moves back to lastTab
                        // without showing a new fragment, and lastTab becomes 3 so that a later
                        // login broadcast returns the user to the self tab.
                        if (!isLogin) {
                            PageNavigator.openLoginWithType(MainActivity.this, false);
                            bindingView.navigationView.changeCurrentItem(lastTab, false);
                            lastTab = 3;

                        } else {
                            // Logged in: user info is fetched again on every visit, and the
                            // fragment is asked for its red-dot state.
                            currentTab = 3;
                            UserPrefs.fetchUserInfo(MainActivity.this, null);
                            showFragment(selfFragment);
                            selfFragment.requestRedDot();
                        }
                        break;
                }
            }

            @Override
            public void onCentreButtonClick() {

                // The centre button uses currentTab -1, so refreshOnResume can tell that the task
                // list is in front and reload it.
                bindingView.navigationView.setCentreButtonSelected();
                Logs.v("itmeclick --- onCentreButtonClick ");
                if (currentTab == 0 && homeFragment != null) {
                    homeFragment.onHomeHidden();
                }
                currentTab = -1;
                showFragment(taskFragment);
                if (taskFragment != null) {
                    taskFragment.loadTasks();
                }
                showFloating(false);
            }

            @Override
            public void onItemReselected(int itemIndex, String name) {
                // A second tap on home scrolls it to the top; reselecting other items only logs.
                if (itemIndex == 0 && homeFragment != null) {
                    homeFragment.scrollToTop();
                }
                Logs.v("itmeclick --- onItemReselected  itemName=" + name);
            }
        });


        // With index 1 the category tab is opened 500 ms after creation; showMainContent skips
        // attaching that fragment in the same case and leaves it to this switch.
        int homeNavIndex = AppConfig.getHomeNavIndex();
        Logs.v("homeNavIndex --" + homeNavIndex);

        if (homeNavIndex == 1) {
            bindingView.navigationView.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            bindingView.navigationView.changeCurrentItem(homeNavIndex, true);
                        }
                    }, 500);

        }

        // The fragments are created here, but showMainContent is what first adds them to the
        // container.
        homeFragment = new HomeFragment();
        auctionFragment = new HomeAuctionFragment();
        taskFragment = new TaskListFragment();
        orderFragment = new RetrieveOrderFragment();
        selfFragment = new SelfFragment();


        Logs.v("isReqSuccess ----" + AppConfig.isRequestSuccess() + "  checkUid" + UserPrefs.hasAccountUid());


        // Starts the account request whose result leads either to showMainContent or to an error
        // view with a retry.
        loadUserInfo();
        // The filter carries three actions; onReceive branches on the login-status and
        // jump-category actions.
        loginReceiver = new LoginStatusReceiver();
        IntentFilter loginFilter = new IntentFilter("action_login_status_change");
        loginFilter.addAction(PageNavigator.ACTION_UPDATE_USER_INFO);
        loginFilter.addAction("action_jump_category");
        registerReceiver(loginReceiver, loginFilter);
        // Tag 3: the event is turned into a request string by ApiParams and sent over the shared
        // socket connection.
        Disposable socketDisposable = RxBus.getInstance()
                .observeTagged(3, BusEvent.class)
                .subscribe(busEvent -> {
                    String content = ApiParams.generateJddUrl(busEvent);
                    Logs.w("oksocket", "MainSocket --- send content =" + content + " isConnect =" + WebSocketManager.connection.isConnected());
                    WebSocketManager.connection.sendMessage(content);
                });
        // Tag 7: the sticky flag is read as logged in. In that case the float progress is reloaded
        // and a registration layer is shown when the event carries one.
        Disposable refreshDisposable =
                RxBus.getInstance()
                        .observeTagged(7, BusEvent.class)
                        .subscribe(busEvent -> {
                            boolean isLogin = busEvent.isSticky();

                            if (isLogin) {
                                loadFloatProgress();
                                MsgInfo.ResultEntity.Layer layer = busEvent.getLayer();
                                if (layer != null) {
                                    showRegistLayer(layer);
                                }

                            }
                            Logs.v("Main isLogin = ==" + isLogin);
                            bolts.Task.call(() -> null, bolts.Task.UI_THREAD_EXECUTOR);

                        });
        // Tag 11 runs the popup check with isHongbaoClick false.
        Disposable showRedDisposable =
                RxBus.getInstance()
                        .observeTagged(11, BusEvent.class)
                        .subscribe(busEvent -> {
                            checkPopups(false);
                        });

        // Tag 13 selects the centre button and shows the task list. selectTab uses its own
        // indexes, where 2 is the task fragment, and currentTab is not changed here.
        Disposable jumpTasksDisposable =
                RxBus.getInstance()
                        .observeTagged(13, BusEvent.class)
                        .subscribe(busEvent -> runOnUiThread(() -> {
                            bindingView.navigationView.setCentreButtonSelected();
                            selectTab(2);
                        }));

        // Tag 17 opens the category tab. One second later, and only for event tag 2, the auction
        // fragment shows an ad page built from an empty CommonAd3.
        Disposable jumpCategoryDisposable =
                RxBus.getInstance()
                        .observeTagged(17, BusEvent.class)
                        .subscribe(new Consumer<BusEvent>() {
                            @Override
                            public void accept(BusEvent busEvent) throws Exception {
                                Logs.v("JUMP_CATEGORY ----" + busEvent.getTag());
                                bindingView.navigationView.changeCurrentItem(1, true);
                                selectTab(1);
                                bindingView.navigationView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (busEvent.getTag() == 2) {

                                            auctionFragment.showAdPage(new LayerPop.ResultEntity.CommonAd3());
                                        }
                                    }
                                }, 1000);
                            }
                        });

        // Tag 16 returns to home and asks the home fragment for its first page.
        Disposable onJumpHomeDisposable =
                RxBus.getInstance()
                        .observeTagged(16, BusEvent.class)
                        .subscribe(busEvent -> runOnUiThread(() -> {
                            bindingView.navigationView.changeCurrentItem(0, true);
                            selectTab(0);
                            homeFragment.showFirstPage();
                        }));

        // Tag 24 only marks the reward as verified; the toast waits for refreshOnResume while the
        // task list is in front.
        addSubscription(RxBus.getInstance()
                .observeTagged(24, BusEvent.class)
                .subscribe(busEvent -> runOnUiThread(() -> {
                    isRewardVerify = true;
                })));
        // Each disposable is handed to BaseActivity through addSubscription rather than kept in a
        // field.
        addSubscription(jumpCategoryDisposable);
        addSubscription(socketDisposable);
        addSubscription(refreshDisposable);
        addSubscription(showRedDisposable);
        addSubscription(jumpTasksDisposable);
        addSubscription(onJumpHomeDisposable);
        isSubscribed = true;


        // Tag 19 carries an Integer. It is ignored while the activity is finishing or destroyed,
        // or while the inherited onPause flag is set.
        addSubscription(RxBus.getInstance()
                .observeTagged(19, Integer.class)
                .subscribe(action -> {
                    if (!isFinishing() && !isDestroyed()) {
                        String textFromClip = getTextFromClip();
                        Logs.w(RedPacketHelper.class.getName(), "cliData  onPrimaryClipChanged =" + textFromClip + "onPause =" + onPause);
                        if (onPause) {
                            return;
                        }
                        clipV2();
                    }
                }));

        // App links on the launch intent are handled at creation; onNewIntent handles later ones.
        handleAppLink();

        // Of the pop listener callbacks, only a successful show changes state, clearing
        // DialogHelper.isFirstLaunch; the rest only log.
        RedPacketHelper.getInstance(this).setPopListener(new PopListener() {
            @Override
            public void onPopOutOfDate() {
                Logs.w(RedPacketHelper.class.getName(), "onPopOutOfDate");
            }

            @Override
            public void onPopShowMaxCount() {
                Logs.w(RedPacketHelper.class.getName(), "onPopShowMaxCount");
            }

            @Override
            public void onPopShowSuccess() {
                DialogHelper.isFirstLaunch = false;
                Logs.w(RedPacketHelper.class.getName(), "onPopShowSuccess");
            }

            @Override
            public void onPopDelayDismiss() {
                Logs.w(RedPacketHelper.class.getName(), "onPopDelayDismiss");
            }

            @Override
            public void onPopExisted(int weight) {
                Logs.w(RedPacketHelper.class.getName(), "onPopExisted =" + weight);
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancelAllWork cancels all of the app's WorkManager work, which includes the LayerWork
        // job queued after the splash.
        WorkManager.getInstance(this).cancelAllWork();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(loginReceiver);
        if (scrollResetTimer != null) {
            scrollResetTimer.cancel();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because handleAppLink reads getIntent and would otherwise see
        // the old intent.
        setIntent(intent);
        Logs.v("MainActivity onPush newIntent");
        // Reads the same extras as handlePushIntentData does on a cold start, so the two paths
        // must be changed together to keep warm and cold push opens alike.
        int type = intent.getIntExtra("key_push_main", 0);
        Logs.v("onPush ---type =" + type);
        if (type == 2) {
            redirectType = intent.getStringExtra("type");
            Logs.v("onPush ---redirectType =" + redirectType);
            String linkUrl = intent.getStringExtra("data");
            String title = intent.getStringExtra("name");
            String img = intent.getStringExtra("img");
            String catId = intent.getStringExtra("parent_id");
            String hongbaoType = intent.getStringExtra("hongbao_type");

            PageNavigator.handlePushClick(this, redirectType, linkUrl, homeFragment, title, catId, img, hongbaoType);
        }
        handleAppLink();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the activity while home is in front tells the home fragment it is hidden, as a
        // tab change does.
        if (currentTab == 0) {
            if (homeFragment != null) {
                homeFragment.onHomeHidden();

            }
        }
    }

    @Override
    public void onRefresh() {
        loadUserInfo();
    }

    @Override
    public void onResume() {

        // The first resume comes before the splash and skips the popup check; later resumes run
        // it.
        if (!isFirstResume) {
            checkPopups(false);
        }
        // Tag 25 is posted on every resume, before super.onResume.
        RxBus.getInstance().postTagged(25, new BusEvent());
        isFirstResume = false;
        super.onResume();

        // One timestamp reading feeds both the sign and the t parameter, so the two must come from
        // the same value. The params are URL-encoded before they are appended.
        long currentTimeMillis = System.currentTimeMillis();
        String params = ApiParams.idTypeJson();
        String sign = AppConfig.buildSign(currentTimeMillis, params);
        String url = "https://h5api.m.taobao.com/h5/mtop.taobao.detail.getdesc/6.0/?jsv=2.4.11&appKey=APP_KEY&t=" + currentTimeMillis + "&sign=" + sign + "&api=mtop.taobao.detail.getdesc" +
                "&v=6.0&type=json&dataType=json&timeout=20000&callback=&data=" + URLEncoder.encode(params);
        Logs.w("requestUrlNew", "url :" + url);
        ApiFactory.getApi().fetchRawUrl(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The body is read only for a successful response and is only logged; on failure
                // or an IOException the logged text stays "null".
                String body = "null";
                try {
                    if (response.isSuccessful()) {
                        body = response.body().string();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Logs.w("requestUrlNew", response.isSuccessful() + "data :" + body);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logs.w("requestUrlNew", "onfailure :" + t.getLocalizedMessage());
            }
        });

        // The floating view is shown only on the home tab.
        if (currentTab == 0) {
            showFloating(true);
        } else {

            showFloating(false);
        }
        refreshOnResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {


    }

    @Override
    public void onStop() {
        super.onStop();
        CommonUtils2.onAppStopped(this);
    }

    @Override
    public boolean isSendSync() {
        return false;
    }

    // Hides the floating view while the home page scrolls and restores it 2s after the finger lifts
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The switch runs only when home is in front with the float shown, or when the home
        // fragment reports its float showing; every other event passes straight through.
        if (currentTab != 0 || !isFloatingShown) {
            if (homeFragment == null || !homeFragment.isFloatShowing()) {
                return super.dispatchTouchEvent(event);
            }
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: a lift at t schedules a reset for t+2000; a press at t+800 cancels it,
                // so the float stays out until the next lift.
                if (System.currentTimeMillis() - lastTouchUpTime < 2000) {
                    if (scrollResetTask != null) {
                        scrollResetTask.cancel();
                        scrollResetTask = null;
                    }
                }
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A reset is scheduled only when the float has slid out. Scheduling on a cancelled
                // timer would throw, and the field is never set to null.
                if (!isNavVisible && scrollResetTimer != null) {
                    lastTouchUpTime = System.currentTimeMillis();
                    scrollResetTask = new ResetScrollTask();
                    scrollResetTimer.schedule(scrollResetTask, 2000);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: Y goes from 500 to 488, a difference of 12, above 10, so the float
                // slides out. Because isNavVisible is then false, further moves do not restart the
                // animation.
                if (Math.abs(lastTouchY - event.getY()) > 10 && isNavVisible) {
                    slideOutAnimation(homeFragment.getFloatOffset());
                }
                lastTouchY = event.getY();
                break;
        }
        // Every event is still passed on, so the page scrolls as usual underneath.
        return super.dispatchTouchEvent(event);
    }

    /**
     * isHongbaoClick forces the red-packet request even when home is not in front. Every path ends
     * by marking the red-packet step finished and storing isFinishRed.
     */
    public void checkPopups(boolean isHongbaoClick) {
        Logs.w("popManager", "redirectType =" + redirectType);
        // While the splash is showing, no step is marked finished, so tag 10 cannot be posted from
        // here.
        if (isShowSplash) {
            return;
        }
        // For redirect types 12 and 13, the first check after the push is skipped entirely, and
        // later checks run normally.
        if ("12".equals(redirectType) && isRedirectSkipped) {
            isRedirectSkipped = false;
            return;
        }
        if ("13".equals(redirectType) && isRedirectSkipped) {
            isRedirectSkipped = false;
            return;
        }
        // Off home, no request is made. After 1000 ms the red-packet step is marked finished so
        // the tag 10 gate can still complete.
        if (currentTab != 0 && !isHongbaoClick) {
            bindingView.navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isRedPacketFinished = true;
                    if (isNewWindowFinished) {
                        RxBus.getInstance().postTagged(10, 1);
                    }
                    MmkvUtils.putBoolean("isFinishRed", true);
                }
            }, 1000);
        } else {
            // The request runs on the io scheduler and its result is handled on the main thread. A
            // failure marks the step finished just as an empty result does.
            ApiFactory.getJfhbApi().getHongbao(ApiParams.signedBaseParams())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info -> handleRedPacketResult(info, isHongbaoClick), throwable -> {
                        MmkvUtils.putBoolean("isFinishRed", true);
                        isRedPacketFinished = true;
                        if (isNewWindowFinished) {
                            RxBus.getInstance().postTagged(10, 1);
                        }
                    });
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Set by a push of type 6 before refreshPage, so that refresh also reloads the first home page.
     */
    public boolean isFromPush;

    public void setFromPush(boolean fromPush) {
        isFromPush = fromPush;
    }

    /**
     * Push type 6: refreshes what the tab in front shows, as a resume does.
     */
    public void refreshPage() {
        refreshOnResume();
        if (isFromPush && homeFragment != null) {
            isFromPush = false;
            homeFragment.showFirstPage();
        }
    }

    public boolean isHomeTab() {
        return currentTab == 0;
    }

    public boolean hasSplashDismissed() {
        return isSplashDismissed;
    }

    public void clearLayerPop() {
        layerPop = null;
    }

    public LayerPop.ResultEntity.CommonAd3 getLayerPop() {
        return layerPop;
    }

    /**
     * Registered in onCreate for login changes and category jumps; it runs on the main thread, so
     * it can touch views directly.
     */
    public class LoginStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if ("action_login_status_change".equals(intent.getAction())) {
                    // Login: after 2200 ms the layer popups are requested again, one more
                    // new-window dialog is allowed, and the socket is closed and reconnected; a
                    // connect failure is only printed.
                    if (UserPrefs.isLoggedIn()) {
                        mIsLogin = true;
                        bindingView.navigationView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadLayerPopData();
                            }
                        }, 2200);
                        isNewWindowAllowed = true;


                        WebSocketManager.connection.sendClose();

                        try {
                            WebSocketManager.connect();
                        } catch (WebSocketException e) {
                            e.printStackTrace();
                        }

                        Logs.w("oksocket", "MainLogin Status == Login");

                        if (auctionFragment != null) {
                            auctionFragment.loadNav();
                        }

                        // Returns to lastTab, which is 3 when the login was started from the self
                        // tab, so the user lands on the page they asked for.
                        bindingView.navigationView.changeCurrentItem(lastTab, true);
                        if (taskFragment != null) {
                            // The task and home fragments are told about the login so they reload
                            // for the new account.
                            taskFragment.setFirstLoad(false);
                        }

                        if (homeFragment != null) {
                            homeFragment.refreshAfterLogin();
                        }
                    } else {
                        mIsLogin = false;
                        // Logout: if the user was on the self tab, the navigation goes to home,
                        // otherwise to lastTab.
                        if (lastTab == 3) {
                            bindingView.navigationView.changeCurrentItem(0, true);
                        } else {
                            bindingView.navigationView.changeCurrentItem(lastTab, true);
                        }
                    }
                } else if ("action_jump_category".equals(intent.getAction())) {
                    // A category jump opens the category page for the parent_id extra.
                    String parentId = intent.getStringExtra("parent_id");
                    PageNavigator.openCategory(MainActivity.this, parentId);
                }
            }
        }
    }

    /**
     * Runs on the Timer thread, so the slide-in is posted to the UI thread.
     */
    public class ResetScrollTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> slideInAnimation(homeFragment.getFloatOffset()));
        }
    }

    public class SocketMessageListener implements WebSocketManager.ConnectionListener {

        @Override
        public void onOpen() {
            // On open, the connect request with parameter "5" is sent only when the category tab
            // is in front; refreshOnResume sends the same request when the category tab resumes.
            if (currentTab == 1) {
                WebSocketManager.sendText(ApiParams.getConnectParams("5"));
            }
        }

        @Override
        public void onClose(int closeCode) {

        }

        @Override
        public boolean onPong() {
            // Returns false for every pong.
            return false;
        }

        @Override
        public void onMessage(String s) {
            Logs.w("oksocket", "onTextMessage or main --" + s);

            // Every text message is parsed; parseResponse drops it when the activity is not
            // active.
            parseResponse(s);
        }
    }

    /**
     * The listener object is kept in a field so refreshOnResume can install it again after another
     * screen has replaced it.
     */
    private void initSocketListener() {
        socketListener = new SocketMessageListener();
        WebSocketManager.listener = socketListener;
    }

    /**
     * Drops messages while the inherited isActive flag is false and drops empty text.
     */
    private void parseResponse(String responseStr) {
        if (!isActive) {
            return;
        }
        if (TextUtils.isEmpty(responseStr)) {
            return;
        }

        // Cleared first so that a message that fails to parse leaves no stale response for
        // refreshOnResume.
        pushResponse = null;

        try {
            pushResponse = JsonUtil.parseObject(responseStr, ResponseEntity.class);

            // An sms_data item with a non-blank id is always forwarded on tag 14 and its id
            // stored. Otherwise a non-blank hongbao_status other than "0" is forwarded only after
            // the first message.
            if (pushResponse != null && pushResponse.getSms_data() != null && !CommonUtils2.isBlank(pushResponse.getSms_data().getId())) {
                RxBus.getInstance().postTagged(14, pushResponse);

                MmkvUtils.putString("sms_data_id", pushResponse.getSms_data().getId());
            } else if (pushResponse != null && !CommonUtils2.isBlank(pushResponse.getHongbao_status()) && !"0".equals(pushResponse.getHongbao_status())) {
                if (!isFirstLoad) {
                    RxBus.getInstance().postTagged(14, pushResponse);
                }
            }

            // Example: the first message has hongbao_status "1"; it is not forwarded and
            // isFirstLoad becomes false. A second identical message is forwarded. A parse
            // exception leaves the flag unchanged.
            if (isFirstLoad) {
                isFirstLoad = !isFirstLoad;
            }
        } catch (Exception e) {

        }


        if (pushResponse == null || pushResponse.getList() == null || pushResponse.getList().size() < 1) {
            LogUtils.v("updateAuctionDatas ---responseEntity空");
        }

        // A non-empty list updates the auction fragment, whichever tab is in front.
        if (pushResponse != null && pushResponse.getList() != null && pushResponse.getList().size() > 0) {
            auctionFragment.updateAuctionList(pushResponse.getList());
        }

        if (pushResponse != null && pushResponse.getContent() != null) {
            // For message_type "2", the message position is copied onto its content item before
            // refreshOnResume hands it to home.
            if ("2".equals(pushResponse.getMessage_type())) {
                pushResponse.getContent().setPosition(pushResponse.getPosition());
            }
        }
    }

    private void checkFragmentType(Fragment fragment) {
        if (fragment instanceof HomeFragment) {
        } else if (fragment instanceof CategoryFragment) {
        } else if (fragment instanceof TbCartFragment) {
        } else if (fragment instanceof SelfFragment) {
        }
    }

    /**
     * Only the first list entry is considered, and it is shown only if its second value is above 0
     * and used is not 1.
     */
    private void handleRedPacketResult(HongbaoInfo result, boolean isHongbaoClick) {
        boolean isSuccess = CommonUtils2.checkResult(result, false);
        if (isSuccess && result.getResult() != null) {
            List<RedPacketInfo.ResultEntity.HongbaoListEntity> hongbaoList = result.getResult();

            // An empty or missing list finishes the step at once and returns. A packet that is
            // shown, skipped or unreadable finishes it below in the same way.
            if (hongbaoList == null || hongbaoList.size() < 1) {
                MmkvUtils.putBoolean("isFinishRed", true);
                isRedPacketFinished = true;
                if (isNewWindowFinished) {
                    RxBus.getInstance().postTagged(10, 1);
                }

                return;
            }
            RedPacketInfo.ResultEntity.HongbaoListEntity redPacket = hongbaoList.get(0);
            if (redPacket.getSecond() > 0 && redPacket.getUsed() != 1) {
                showRedPacketDialogFor(this, redPacket);
                Logs.w("PopManager", "请求结果 --- 红包");

            }
        }
        MmkvUtils.putBoolean("isFinishRed", true);
        isRedPacketFinished = true;
        if (isNewWindowFinished) {
            RxBus.getInstance().postTagged(10, 1);
        }
    }

    /**
     * Types 1 and 2 each show one dialog and clear isNewWindowAllowed. Type 4 shows a notice
     * without clearing it, and other types show nothing. Every outcome stores layer_newwindow and
     * marks the step finished.
     */
    private void handleNewWindowResult(NewWindowInfo result) {
        boolean isSuccess = CommonUtils2.checkResult(result, false);
        if (isSuccess && result.getResult() != null) {
            NewWindowInfo.ResultEntity layer = result.getResult();
            if (layer != null && isNewWindowAllowed) {
                switch (layer.getType()) {
                    case 1:
                        mIsShowPop = true;
                        Logs.v("hongbao ---fillFHongbaomalertPop2:" + mIsShowPop);
                        DialogHelper.showNewWindow1Dialog(this, layer);
                        isNewWindowAllowed = false;
                        break;
                    case 2:
                        mIsShowPop = true;
                        Logs.v("hongbao ---fillFHongbaomalertPop2:" + mIsShowPop);
                        DialogHelper.showNewWindow2Dialog(this, layer);
                        isNewWindowAllowed = false;
                        break;
                    case 4:
                        String title;
                        String positiveText = "知道啦";
                        String negativeText = "开启红包通知";
                        // The button labels depend on nClass and on whether notifications are
                        // enabled. With nClass 1 and notifications off, the positive button offers
                        // viewing unclaimed packets; with them on, the negative one does. Any
                        // other nClass gives empty texts.
                        int nClass = layer.getnClass();
                        if (nClass == 1) {
                            if (!CommonUtils2.isNotificationEnabled(this)) {
                                positiveText = "查看未领红包";
                            }
                            if (CommonUtils2.isNotificationEnabled(this)) {
                                negativeText = "查看未领红包";
                            }
                            title = "每天领红包提醒";
                        } else if (nClass == 2) {
                            if (CommonUtils2.isNotificationEnabled(this)) {
                                negativeText = "去看看";
                            }
                            title = "抢红包提醒";
                        } else {
                            title = "";
                            positiveText = "";
                            negativeText = "";
                        }
                        // With notifications enabled the second content text is shown, otherwise
                        // the first.
                        String message = CommonUtils2.isNotificationEnabled(this) ? layer.getContent2() : layer.getContent1();
                        DialogHelper.showCommonTips(this, title, message, positiveText, negativeText, 9, R.mipmap.ico_dialog_zhaohui, null);
                        break;
                }
            }
        }
        Logs.w("popManager", "请求结果 --- newwindow2");
        MmkvUtils.putBoolean("layer_newwindow", true);
        isNewWindowFinished = true;
        if (isRedPacketFinished) {
            RxBus.getInstance().postTagged(10, 1);

        }


    }

    private void loadUserInfo() {
        // A valid result stores the uid under account_login_uid in config_db and opens the main
        // content.
        viewModel.getAccountInfo().observe(this, baseEntity -> {
            if (CommonUtils2.checkResult(this, baseEntity)) {
                if (CommonUtils2.checkResult(this, baseEntity) && baseEntity != null && baseEntity.getResult() != null) {
                    MmkvUtils.putString(this, "account_login_uid", baseEntity.getResult().getUid(), "config_db");
                }
                Logs.v("MainActt --- onChanged --" + (baseEntity.getResult() != null ? baseEntity.getResult().getUid() : null) + "thread =" + Thread.currentThread().getName());
                showMainContent();

            } else {
                // On failure, the splash image step is completed with no image. The main content
                // still opens if an earlier request succeeded and a uid is stored; otherwise an
                // error view with retry is shown.
                splashView.showSplashImage(null, null, false);
                if (AppConfig.isRequestSuccess() && UserPrefs.hasAccountUid()) {
                    showMainContent();
                } else {
                    showContentView();
                    // Retry shows loading and calls loadUserInfo again, which observes the account
                    // data again.
                    bindingView.statusView.setOnRetryClickListener(v -> {
                        showLoading();
                        loadUserInfo();
                    });
                    bindingView.statusView.showError();
                }
            }

        });
        viewModel.getLoadState().observe(this, integer -> {


        });
    }

    private void showMainContent() {
        // Order matters: each showFragment hides the one before, so the task and category
        // fragments are added and hidden, and home, added last, stays visible. Later switches then
        // show these fragments instead of adding them.
        showContentView();
        showFragment(taskFragment);
        // When homeNavIndex is 1, the category fragment is not added here; the delayed switch set
        // up in onCreate adds it instead.
        if (AppConfig.getHomeNavIndex() != 1) {
            showFragment(auctionFragment);
        }
        showFragment(homeFragment);

        Logs.v("success --" + AppConfig.getAdSplashId());
        // Starts the splash choice; loadAd decides whether a splash image, a TT ad or nothing is
        // shown.
        loadAd();
        bindingView.statusView.showContent();
        loadSortCategories();
        loadFeedbackLabels();

        loadFloatInfo();
        // On the dou12 channel, phone permission is requested first, and loadBaichuan runs in the
        // callback whatever the answer.
        if ("dou12".equals(ApiParams.umengChannel(this))) {
            DialogHelper.requestPhonePermission(this, hasPermission -> loadBaichuan());
        } else {
            loadBaichuan();
        }
    }

    private void loadBaichuan() {

        // Reports the app start; both the result and any error are ignored.
        ApiFactory.getApi().reportAppStart(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                }, throwable -> {
                });
        // The member binding is attempted only when both the app account and the Baichuan session
        // are logged in.
        if (UserPrefs.isLoggedIn() && BaiChuanSdk.isLoggedIn()) {
            UserPrefs.checkAndBindSiyuMember(null, MainActivity.this);
        }
    }

    private void switchFragment(Fragment from, Fragment to) {

        // Hides from and then adds or shows to. commitAllowingStateLoss lets a switch from a
        // delayed post still commit after the state has been saved, where commit would throw.
        if (getSupportFragmentManager() == null) {
            return;
        }
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        if (trx == null) {
            return;
        }
        if (from != null) {
            trx.hide(from);
        }
        if (to != null) {
            // A fragment is added on its first use and only shown after that; adding it twice
            // would fail.
            if (!to.isAdded()) {
                trx.add(R.id.fl_container, to);
            } else {
                trx.show(to);
            }
        }
        trx.commitAllowingStateLoss();
    }

    private void showRedPacketDialog(RedPacketInfo.ResultEntity.HongbaoListEntity packet) {
        RedOrderDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_red_xiadan, null, false);
        // The dialog cannot be closed by tapping outside it; it is closed through
        // DialogHelper.closeDialogs after the receive request.
        redPacketDialog = new ContentDialog(this, binding.getRoot(), true);
        redPacketDialog.setCanceledOnTouchOutside(false);

        // The dialog is not shown directly. It is queued in PopTask with id and priority 53, and
        // RedPacketHelper.showNext is called to show the next queued popup.
        popupHelper = new AdCompleteCallback<>(this, redPacketDialog);
        PopTask.builder().id(53L).priority(53).showType(PopType.DIALOG).pop(popupHelper).build().enqueue();
        IncomeInfo.ResultEntity.HongbaoInfo.HongBaoText hongBaoText = packet.getHongbaotext();
        if (hongBaoText != null) {
            binding.tvRedOne.setText(hongBaoText.getContent1());
            binding.tvRedTwo.setText(hongBaoText.getContent2());
            binding.tvRedThree.setText(hongBaoText.getContent3());
        }
        binding.ivRedPacket.setOnClickListener(v -> {

            // A tap swaps in the opening image, starts the spin and sends the receive request for
            // this packet.
            binding.ivRedPacket.setImageResource(R.mipmap.open_recket_anim);
            rotateAnimator = ObjectAnimator.ofFloat(binding.ivRedPacket, "rotationY", 360, 0);
            rotateAnimator.setDuration(800);
            // An infinite repeat count spins the packet image until the dialog is closed, covering the
            // wait for the receive request.
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotateAnimator.start();
            receiveRedPacket(packet);
        });
        RedPacketHelper.getInstance(this).showNext();
    }

    /**
     * Same flow as showRedPacketDialog with a different layout and binding fields; it is used for
     * the first packet from handleRedPacketResult and takes the activity as a parameter.
     */
    public void showRedPacketDialogFor(Activity activity, RedPacketInfo.ResultEntity.HongbaoListEntity packet) {
        DialogRedPacketBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_red_packet, null, false);
        redPacketDialog = new ContentDialog(activity, binding.getRoot(), true);
        redPacketDialog.setCanceledOnTouchOutside(false);

        popupHelper = new AdCompleteCallback<>(activity, redPacketDialog);
        PopTask.builder().id(53L).priority(53).showType(PopType.DIALOG).pop(popupHelper).build().enqueue();
        IncomeInfo.ResultEntity.HongbaoInfo.HongBaoText hongBaoText = packet.getHongbaotext();
        if (hongBaoText != null) {
            binding.amountText.setText(hongBaoText.getContent1());
            binding.moneyText.setText(hongBaoText.getContent2());
            binding.titleText.setText(hongBaoText.getContent3());
        }
        binding.sealImage.setOnClickListener(v -> {

            binding.sealImage.setImageResource(R.mipmap.open_recket_anim);
            rotateAnimator = ObjectAnimator.ofFloat(binding.sealImage, "rotationY", 360, 0);
            rotateAnimator.setDuration(800);
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotateAnimator.start();
            receiveRedPacket(packet);
        });
        RedPacketHelper.getInstance(activity).showNext();
    }

    private void initLogger() {
        // The pretty format hides thread info and method lines under the tag shown. The second
        // adapter's isLoggable always returns false, so that adapter prints nothing.
        PrettyFormatStrategy config = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(3)
                .tag("Only Littme").build();
        Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter(config));
        Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int level, String rawLogStr) {
                return false;
            }
        });
    }

    private void showFragment(Fragment selectedFragment) {
        // Since callers set currentTab first, lastTab usually ends up as the tab being shown.
        // Example: tapping category sets currentTab to 1, then lastTab becomes 1.
        if (currentFragment != null) {
            previousFragment = currentFragment;
            lastTab = currentTab;
            // Showing the fragment already in front does nothing beyond updating previousFragment
            // and lastTab.
            if (currentFragment == selectedFragment) {

                checkFragmentType(currentFragment);

                return;
            }
        }
        // On the very first call, previousFragment is null, so nothing is hidden and the fragment
        // is only added.
        switchFragment(previousFragment, selectedFragment);
        currentFragment = selectedFragment;

    }

    /**
     * These indexes differ from the navigation ones: 2 is the task list, 3 the order fragment and
     * 4 the self fragment.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                showFragment(homeFragment);
                break;
            case 1:
                showFragment(auctionFragment);
                break;
            case 2:
                showFragment(taskFragment);
                break;
            case 3:
                showFragment(orderFragment);
                break;
            case 4:
                showFragment(selfFragment);
                break;
        }
    }

    private void receiveRedPacket(RedPacketInfo.ResultEntity.HongbaoListEntity packet) {
        // The opened packet's dialog: showRedPacketDialog below makes the fields name the next one.
        ContentDialog openedDialog = redPacketDialog;
        AdCompleteCallback openedHelper = popupHelper;
        // A success with a next packet id opens that packet's dialog. Otherwise a popup is shown
        // if present, else the share layer for this packet.
        ApiFactory.getJfhbApi().openHongbao(ApiParams.hongbaoDetailParams(packet.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MsgInfo>() {
                            @Override
                            public void accept(@NonNull MsgInfo msgInfo) throws Exception {
                                if (CommonUtils2.checkResult(MainActivity.this, msgInfo)) {

                                    MsgInfo.ResultEntity resultEntity = msgInfo.getResult();
                                    if (resultEntity.getNext_hongbao() != null && !CommonUtils2.isBlank(resultEntity.getNext_hongbao().getId())) {
                                        showRedPacketDialog(resultEntity.getNext_hongbao());
                                    } else if (resultEntity.getPopup() != null) {
                                        DialogHelper.showPopupDialog(MainActivity.this, resultEntity.getPopup());
                                    } else {
                                        // The amount just received is subtracted from the
                                        // remaining money. The end time is now plus second in ms;
                                        // example: second 600 gives now + 600000.
                                        packet.setRemain_money(packet.getRemain_money() - resultEntity.getMoney());
                                        packet.setEndTime(System.currentTimeMillis() + packet.getSecond() * 1000L);
                                        Logs.v("showShareLayer --- layer" + resultEntity.getLayer());
                                        if (resultEntity.getLayer() != null) {
                                            packet.setLayer(resultEntity.getLayer());
                                        }
                                        DialogHelper.showShareLayer(MainActivity.this, packet);
                                    }
                                    // On success the opened dialog closes after 1000 ms so the
                                    // spin stays visible briefly; on a failed check or an error it
                                    // closes at once.
                                    bindingView.navigationView.postDelayed(
                                            () -> DialogHelper.closeDialogs(openedDialog, openedHelper), 1000);
                                } else {
                                    DialogHelper.closeDialogs(openedDialog, openedHelper);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                DialogHelper.closeDialogs(openedDialog, openedHelper);
                                ToastUtils.show(CommonUtils2.getString(R.string.error_tips));
                            }
                        });
    }

    private void refreshOnResume() {
        // Refreshes what the tab in front needs: the top bar on home, the float hint for all tabs,
        // and user info on the self tab when logged in.
        if (currentTab == 0) {
            CommonUtils2.refreshTopBar(this);
        }
        loadFloatInfo();
        if (currentTab == 3 && UserPrefs.isLoggedIn()) {
            UserPrefs.fetchUserInfo(this, null);
        }
        WebSocketManager.listener = socketListener;
        // On the category tab, the fragment is told it is visible and the socket connect request
        // is sent again.
        if (currentTab == 1) {
            auctionFragment.onVisibilityChanged(true, false);
            WebSocketManager.sendText(ApiParams.getConnectParams("5"));
        }
        if (selfFragment != null) {
            selfFragment.refreshDots();
        }
        if (currentTab == 0 && homeFragment != null) {

            homeFragment.exposeCurrentFragment();
        } else if (currentTab == -1 && taskFragment != null) {
            // With the task list in front, the reward toast and the task reload wait 500 ms.
            bindingView.navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isRewardVerify) {
                        ToastUtils.show(CommonUtils2.getString(R.string.rewardverify));
                        isRewardVerify = false;
                    }
                    taskFragment.loadTasks();
                }
            }, 500);
        }
        if (pushResponse != null && pushResponse.getContent() != null) {
            // 500 ms later the response is checked again, since parseResponse may have cleared it
            // meanwhile. Titles and activity id are copied onto the content item before it goes to
            // home, and the response is then cleared.
            bindingView.navigationView.postDelayed(() -> {
                if (pushResponse == null) {
                    return;
                }
                ItemInfo itemInfo = pushResponse.getContent();
                if (itemInfo != null) {
                    itemInfo.setSub_title(pushResponse.getSub_title());
                    itemInfo.setTopTitle(pushResponse.getTitle());
                    itemInfo.setActivity_sid(pushResponse.getActivity_sid());
                }
                homeFragment.dispatchItemInfo(itemInfo);
                pushResponse = null;
            }, 500);
        }

    }

    public void loadFloatInfo() {
        Logs.v("getFloatInfo --" + UserPrefs.hasAccountUid());
        // Without a stored uid, neither the float hint nor the message count is requested.
        if (!UserPrefs.hasAccountUid()) {
            return;
        }
        // Set before the reply arrives; a failed check or an unknown type sets it back to false,
        // while a network error leaves it true.
        isFloatingShown = true;
        ApiFactory.getJfhbApi().fetchFirstPageHint(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {

                            if (CommonUtils2.checkResult(msgInfo, false)) {
                                MsgInfo.ResultEntity floatInfo = msgInfo.getResult();
                                floatType = floatInfo.getType();
                                floatLink = floatInfo.getLink();

                                if (homeFragment == null) {
                                    isFloatingShown = false;
                                    return;
                                }
                                // Types 1 to 5 show the float with the new type and link; any
                                // other value hides it.
                                switch (floatInfo.getType()) {
                                    case 1:

                                        isFloatingShown = true;
                                        homeFragment.setRedPacketFloat(true, floatType, floatLink);
                                        break;

                                    case 2:

                                        homeFragment.setRedPacketFloat(true, floatType, floatLink);
                                        isFloatingShown = true;


                                        break;

                                    case 3:

                                        homeFragment.setRedPacketFloat(true, floatType, floatLink);
                                        isFloatingShown = true;

                                        break;
                                    case 4:

                                        homeFragment.setRedPacketFloat(true, floatType, floatLink);
                                        isFloatingShown = true;

                                        break;
                                    case 5:
                                        homeFragment.setRedPacketFloat(true, floatType, floatLink);
                                        isFloatingShown = true;
                                        break;
                                    default:
                                        Logs.v("setRedPacket ---default");

                                        homeFragment.setRedPacketFloat(false, floatType, floatLink);
                                        isFloatingShown = false;

                                        break;
                                }


                            } else {
                                Logs.v("setRedPacket ---else");
                                isFloatingShown = false;
                                homeFragment.setRedPacketFloat(false, -1, null);
                            }
                        },

                        throwable -> Logs.v("setRedPacket ---accept" + throwable.getMessage())
                );


        ApiFactory.getApi().fetchSmsRed(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {
                    // The count is applied only when the home fragment is attached.
                    MsgInfo.ResultEntity countInfo = msgInfo.getResult();
                    // On a later start (uid stored) the count can come before home is attached.
                    if (!homeFragment.isAdded()) {
                        return;
                    }
                    homeFragment.setMsgNum(countInfo.getNum());
                }, throwable -> Logs.v("fetchSmsRed ---" + throwable.getMessage()));

    }

    private void slideOutAnimation(int distance) {
        isNavVisible = false;
        // View animations move only what is drawn. fillAfter keeps the float shifted by distance
        // on X at half opacity after 300 ms, while its layout position stays the same.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, distance
                , 0, 0);
        translateAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);

        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);

        View floatView = homeFragment.getFloatView();

        if (floatView != null) {
            floatView.startAnimation(animationSet);
        }
    }

    private void slideInAnimation(int distance) {


        isNavVisible = true;

        // Reverses the slide-out: from distance back to 0 and from half to full opacity in 300 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(distance, 0
                , 0, 0);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation.setDuration(300);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);

        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);

        View floatView = homeFragment.getFloatView();
        if (floatView != null) {
            floatView.startAnimation(animationSet);
        }
    }

    private void handlePushIntentData(Intent intent) {
        if (intent == null) {
            return;
        }
        // Only key_push_main value 2 routes the push. Routing passes the redirect type, link,
        // title, category id, image and hongbao type to PageNavigator.
        int type = intent.getIntExtra("key_push_main", 0);
        Logs.v("onPush ---type =" + type);
        if (type == 2) {
            redirectType = intent.getStringExtra("type");
            String img = intent.getStringExtra("img");
            Logs.v("onPush ---redirectType =" + redirectType);
            String linkUrl = intent.getStringExtra("data");
            String title = intent.getStringExtra("name");
            String catId = intent.getStringExtra("parent_id");
            String hongbaoType = intent.getStringExtra("hongbao_type");
            PageNavigator.handlePushClick(this, redirectType, linkUrl, homeFragment, title, catId, img, hongbaoType);
        }
    }

    private void handleAppLink() {
        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();
        Uri appLinkData = appLinkIntent.getData();
        Logs.v("applinkAction ==" + appLinkAction + "|||| appLinkData= " + appLinkData);

        // Only the params query value of a non-blank link data URI is sent to the server. The
        // reply is routed like a push, with an empty title.
        if (appLinkData != null) {
            if (!CommonUtils2.isBlank(appLinkData.toString())) {
                String param = CommonUtils2.getUrlParam(appLinkData.toString(), "params");
                ApiFactory.getJfhbApi().fetchParams(ApiParams.rawParams(param))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<PushData>() {
                            @Override
                            public void accept(@NonNull PushData data) throws Exception {
                                if (CommonUtils2.checkResult(data, false)) {
                                    PushData.ResultEntity result = data.getResult();
                                    PageNavigator.handlePushClick(MainActivity.this, result.getRedirect_type(), result.getLink_url(), homeFragment, "", result.getCat_id(), result.getImg(), result.getHongbao_type());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                Logs.v("fetchParams ---" + throwable.getMessage());
                            }
                        });
            }
        }
    }


    private void loadHomeItem() {
        // Caches page 1 of the recommended goods in the home content cache at slot 0; errors are
        // ignored.
        ApiFactory.getApi().fetchRecommendGoods(ApiParams.pageIndexParams(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeItem>() {
                               @Override
                               public void accept(@NonNull HomeItem homeItem) throws Exception {
                                   if (homeItem != null) {
                                       ConfigCache.saveHomeContent(homeItem, 0);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                            }
                        });
    }

    private void loadNavConfig() {
        // Caches the navigation configuration when the reply is not null.
        ApiFactory.getApi().fetchNavBar(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(navEntity -> {
                    if (navEntity != null) {
                        ConfigCache.saveHomeNav(navEntity);
                    }
                }, throwable -> Logs.v("error"));
    }

    private void loadAd() {
        Logs.v("getad  --- getad");
        ApiFactory.getApi().fetchStartImage(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AdEntity>() {
                               @Override
                               public void accept(AdEntity adEntity) throws Exception {
                                   Logs.v("getad  --- getad accept");
                                   String url = "";
                                   int counter = 0;
                                   AdEntity.ResultEntity result;
                                   // A valid reply stores the ad data and sets isShowSplash. The
                                   // branch below reads that shared field, not only this reply.
                                   if (CommonUtils2.checkResult(MainActivity.this, adEntity)
                                           && (result = adEntity.getResult()) != null && result.getData() != null) {
                                       counter = result.getStart_img_time();
                                       url = result.getData().getImage();
                                       adData = result.getData();
                                       isShowSplash = true;
                                   }
                                   if (isShowSplash) {
                                       // The countdown is enabled only when the image time is
                                       // above 0; example: 3 shows the image with a 3 second
                                       // countdown, 0 shows it without one.
                                       splashView.showSplashImage(url, counter, counter > 0);
                                       loadFloatProgress();
                                   } else {

                                       // Without a server image, the TT splash ad is tried when it
                                       // is enabled; otherwise the splash step ends with no image.
                                       // A request error also ends it.
                                       if (AppConfig.isEnablePangolin()) {
                                           loadSplashAdNative();
                                       } else {
                                           splashView.showSplashImage(null, null, false);
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                Logs.v("uploadServiceCart  error" + throwable.getLocalizedMessage());
                                splashView.showSplashImage(null, null, false);
                            }
                        });

    }

    private void loadSplashAdNative() {

        adNative = TTAdSdk.getAdManager().createAdNative(this);
        // The ad slot asks for a 1080 by 1920 express view for the splash code id from AppConfig.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getAdSplashId())
                .setExpressViewAcceptedSize(1080, 1920)
                .build();
        isSplashSkipped = false;
        BannerAdManager.getInstance().loadBannerAd(this, null);
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int errorCode, String errorMsg) {
                // Error, timeout and a null ad all end the splash step with no image and load the
                // float progress, as a finished ad does.
                Logs.v("TTAdSdk  onError" + errorMsg);
                splashView.showSplashImage(null, null, false);
                loadFloatProgress();
            }

            @Override
            @MainThread
            public void onTimeout() {
                Logs.v("TTAdSdk onTimeout");
                splashView.showSplashImage(null, null, false);
                loadFloatProgress();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                Logs.v("TTAdSdk onSplashAdLoad");
                if (ad == null) {
                    splashView.showSplashImage(null, null, false);
                    loadFloatProgress();
                    return;
                }
                View view = ad.getSplashView();
                // The ad view is added only while the activity is not finishing; skip and
                // time-over remove it again with removeAllViews.
                if (view != null && bindingView.frameLayout != null
                        && !MainActivity.this.isFinishing()) {
                    bindingView.frameLayout.addView(view);
                }
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        isSplashShown = true;
                    }

                    @Override
                    public void onAdSkip() {
                        isSplashSkipped = true;
                        splashView.showSplashImage(null, null, false);
                        loadFloatProgress();
                        bindingView.frameLayout.removeAllViews();
                        if (!isProtocolShown) {
                            DialogHelper.showProtocolDialog(MainActivity.this);
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        isSplashSkipped = true;
                        splashView.showSplashImage(null, null, false);
                        loadFloatProgress();
                        bindingView.frameLayout.removeAllViews();
                        if (!isProtocolShown) {
                            DialogHelper.showProtocolDialog(MainActivity.this);
                        }
                    }
                });
                // Download callbacks are set only for interaction type 4.
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // Makes the downloading toast appear once per ad instead of on every
                        // progress callback.
                        public boolean isDownloading = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!isDownloading) {
                                ToastUtils.show("下载中...");
                                isDownloading = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            ToastUtils.show("下载暂停...");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            ToastUtils.show("下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            ToastUtils.show("下载完成...");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            ToastUtils.show("安装完成...");
                        }
                    });
                }
            }
        });
    }

    private void loadFeedbackLabels() {

        // The raw body text is stored as the feedback labels; failures leave the stored value
        // unchanged.
        ApiFactory.getApi().fetchGoodsFeedbackLabels(ApiParams.signedBaseParams()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            AppConfig.setFeedBackLabel(response.body().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    private void loadSortCategories() {
        ApiFactory.getApi().fetchCatList(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SortBean>() {
                               @Override
                               public void accept(SortBean sortBean) throws Exception {
                                   // A non-empty first-level list is cached, and then every
                                   // second-level image is downloaded into Glide's disk cache with
                                   // DiskCacheStrategy.ALL, so the category screen can load it
                                   // from disk.
                                   if (sortBean != null) {
                                       if (sortBean.getCategoryOneArray() != null && sortBean.getCategoryOneArray().size() > 0) {
                                           ConfigCache.saveCategory(sortBean);
                                           Iterator<SortBean.CategoryOneArrayBean> iterator = sortBean.getCategoryOneArray().iterator();
                                           while (iterator.hasNext()) {
                                               SortBean.CategoryOneArrayBean arrayBean = iterator.next();
                                               for (SortBean.CategoryOneArrayBean.CategoryTwoArrayBean beanTwo : arrayBean.getCategoryTwoArray()) {
                                                   String bannerUrl = beanTwo.getImgsrc();
                                                   com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
                                                   options.diskCacheStrategy(DiskCacheStrategy.ALL);
                                                   com.bumptech.glide.Glide.with(MainActivity.this).downloadOnly().load(bannerUrl).apply(options).preload();

                                               }
                                           }
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                            }
                        });
    }


    private void showMsgPop(MsgInfo.ResultEntity result) {
        // A popup is shown only when the result has a non-blank image; it opens the coupon dialog
        // with code 31.
        if (result == null || CommonUtils2.isBlank(result.getImg())) {
            return;
        }
        DialogHelper.showCouponDialog(this, result.getImg(), result.getLink_url(), 31, result.getRedirect_type());
    }

    private void loadMsgInfo() {
        // Errors are ignored, and a null result shows nothing.
        ApiFactory.getJfhbApi().fetchEachLayer(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> showMsgPop(data.getResult()), throwable -> {
                });
    }

    private void loadFloatProgress() {
        ApiFactory.getApi().processIntegral(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {
                            // todayfull 1 marks the day complete and removes the floating view.
                            // Otherwise it is added, and the accumulated integral value sets its
                            // progress.
                            if (msgInfo.getResult().getTodayfull() == 1) {

                                FloatingView.get().setTodayFull(true);
                                FloatingView.get().remove();
                                return;
                            }
                            FloatingView.get().setTodayFull(false);
                            mIsShowFloating = true;
                            FloatingView.get().add();
                            int floatNum = msgInfo.getResult().getBenci_behavior_leiji_integral_data();
                            setBenciProgress(floatNum);
                            LogUtils.w(RedPacketHelper.class.getName(), "globaProgress msgInfo ====" + floatNum);
                        },
                        throwable -> {
                        });
    }


    private void loadLayerPopData() {

        ApiFactory.getJfhbApi().fetchLayerPop(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LayerPop>() {
                               @Override
                               public void accept(@NonNull LayerPop pop) throws Exception {
                                   // Each present part shows its own popup: an activity coupon, a
                                   // registration ad whose action opens login, and one
                                   // auction-style ad.
                                   if (CommonUtils2.checkResult(MainActivity.this, pop)) {
                                       LayerPop.ResultEntity resultEntity = pop.getResult();

                                       if (resultEntity.getActivity() != null) {
                                           LayerPop.ResultEntity.CommonAd3 activity = resultEntity.getActivity();
                                           DialogHelper.showCouponDialog(MainActivity.this, activity.getImg(), activity.getLink_url(), 31, activity.getRedirect_type());
                                       }
                                       if (resultEntity.getReg() != null) {
                                           resultEntity.getReg().setType(4);
                                           AdDialogs.showCommonAdDialog(MainActivity.this, resultEntity.getReg(), new ViewActionListener() {
                                               @Override
                                               public void onAction(View view, AdCompleteCallback popupHelper, DialogCommonAdBinding2 binding2) {
                                                   PageNavigator.openLoginWithType(MainActivity.this, false);
                                               }
                                           });

                                       }
                                       if (resultEntity.getAuction() != null || resultEntity.getChongding() != null) {
                                           // When both are present, chongding wins over auction;
                                           // the dialog callback keeps the chosen ad, switches to
                                           // the category tab and shows the ad page there.
                                           LayerPop.ResultEntity.CommonAd3 commonAd3 = resultEntity.getChongding() == null ? resultEntity.getAuction() : resultEntity.getChongding();
                                           AdDialogs.showCommonAd3Dialog(MainActivity.this, commonAd3, new AdCallback() {
                                               @Override
                                               public void onAdLoaded(LayerPop.ResultEntity.CommonAd3 ad) {

                                                   layerPop = ad;
                                                   showFragment(auctionFragment);
                                                   bindingView.navigationView.changeCurrentItem(1, true);

                                                   auctionFragment.showAdPage(ad);

                                               }
                                           });

                                       }

                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {

                            }
                        });
    }
}
