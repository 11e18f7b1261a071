/*
 * Shows a red-packet screen whose server result type picks one of three layouts: a countdown with
 * a ranking list, the live packet list with a scrolling record ticker and a running money total,
 * or an idle ranking view. The page number lives in the view model's state; up-fetch advances it,
 * and a failed load steps it back. Older pages are prepended at the top, while WebSocket messages
 * append new packets and time rows at the bottom. Tapping an unopened packet opens a dialog whose
 * open button calls the open API, then updates that row and the total.
 */
package com.xg.shopmall.ui.self;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundRelativeLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.HongbaoResponseEntity;
import com.xg.shopmall.entity.IncomeInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.RedPacketInfo;
import com.xg.shopmall.ui.adapter.BangdanAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.NonNull;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.sonic.base.BaseActivity;
import app.sonic.base.SonicStateViewModel;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import app.databinding2.MyHongbaoListBinding;
import app.util.CollectionUtils;
import app.util.CommonUtils2;
import app.util.JsonUtil;
import app.util.LogUtils;
import app.util.MmkvUtils;
import app.util.SpanHelper;
import app.util.WebSocketManager;
import app.shop.core.widget.toast.ToastUtils;
import io.reactivex.functions.Consumer;

import per.goweii.anylayer.DialogLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the red-packet page and reacts to taps on packet rows, which reach it as item-child clicks
 * from the list adapter.
 */
public class MyHongbaoListActivity extends BaseActivity<SonicStateViewModel, MyHongbaoListBinding>
        implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Result of the latest successful load; onClose reads it to decide whether a dropped socket
     * should trigger a reload.
     */
    public RedPacketInfo.ResultEntity resultData;
    /**
     * Created in initDatas; every load callback and socket handler uses it, so they all need
     * initDatas to have run first.
     */
    public HongbaoListAdapter listAdapter;
    public HistoryAdapter historyAdapter;
    public BangdanAdapter bangdanAdapter;
    public ObjectAnimator rotateAnimator;
    /**
     * Running money total shown in subtitleText. It is set from open_money on a type-2 first-page
     * load and increased after each successful open.
     */
    public double openMoney;
    /**
     * Manager of the main packet list. Both stack-from-end and the "was at bottom" check in
     * handleSocketMessage read it.
     */
    public XgLinearLayoutManager layoutManager;
    /**
     * Set once a countdown is started, so a later type-1 response does not start a second one.
     */
    public boolean countdownStarted;
    /**
     * The open dialog is kept in a field so the open request's callbacks and the login check can
     * dismiss it.
     */
    public DialogLayer dialog;
    /**
     * Created on the first successful open and reused for later ones; onDestroy stops and releases
     * it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Countdown length in milliseconds, from the response's second value times 1000; 90 seconds
     * gives 90000.
     */
    public long countdownMillis;


    @Override
    public void onClick(View v) {

    }



    /**
     * Every reload goes through this method, and it loads whatever page the view model state holds
     * right now.
     */
    private void reloadList() {
        loadRedPacketList();
    }


    /**
     * The page is read once into a final local, so both callbacks compare against the page this
     * request asked for even if the state changes before the reply arrives.
     */
    private void loadRedPacketList() {
        final int page = viewModel.getState();
        ApiFactory.getJfhbApi().fetchGrabHongbaoList(ApiParams.pageOnlyParams(page))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RedPacketInfo>() {
                    @Override
                    public void accept(RedPacketInfo data) throws Exception {
                        // Both the success and the error callback reset the red-dot state, store
                        // the current time under this key and broadcast, so the dot is cleared
                        // whether or not the load works.
                        AppConfig.setRedDotState(-1,0);
                        MmkvUtils.putLong(CommonUtils2.getContext(),"config_red_dot_qiang_time", CollectionUtils.getCurrentTime(MyHongbaoListActivity.this),"config_db");
                        PageNavigator.sendRedDotBroadcast(MyHongbaoListActivity.this);
                        showContentView();
                        // Clears the flag loadMore set, so up-fetch can fire again.
                        listAdapter.setUpFetching(false);
                        boolean ok = CommonUtils2.checkResult(MyHongbaoListActivity.this, data);
                        // A failed page beyond the first is rolled back, but only if no other
                        // load, such as a refresh that set the state to 1, has changed it
                        // meanwhile. Example: page 3 fails while the state is still 3, so the
                        // state becomes 2.
                        if (!ok && page > 1 && viewModel.getState() == page) viewModel.setState(page - 1);
                        if (ok) {
                            resultData = data.getResult();
                            // An empty next_page turns up-fetch off, so scrolling to the top stops
                            // asking for older pages.
                            if (CommonUtils2.isEmpty(resultData.getNext_page()))
                                listAdapter.setUpFetchEnable(false);
                            else listAdapter.setUpFetchEnable(true);
                            // The ranking recycler and the divider are shown in turn: a missing or
                            // empty ranking list shows the divider instead.
                            if (resultData.getBangdan() == null || resultData.getBangdan().size() < 1){
                                bindingView.autoPollRecyclerV2.setVisibility(View.GONE);
                                bindingView.dividerView.setVisibility(View.VISIBLE);
                            }else {
                                bindingView.autoPollRecyclerV2.setVisibility(View.VISIBLE);
                                bindingView.dividerView.setVisibility(View.GONE);
                            }
                            // Pages after the first only prepend older type-2 history rows and
                            // return before any layout switching. Other types on these pages
                            // change nothing.
                            if (page > 1) {
                                if (resultData.getType() == 2 && resultData.getHistory_hongbao_list() != null && resultData.getHistory_hongbao_list().size() > 0) {
                                    if (listAdapter.getData() == null || listAdapter.getData().size() < 1){
                                        // An empty list gets the fetched rows at index 0, led by a
                                        // time row carrying the first fetched entry's time.
                                        resultData.getHistory_hongbao_list().add(0,new RedPacketInfo.ResultEntity.HongbaoListEntity(resultData.getHistory_hongbao_list().get(0).getTime(), HongbaoListAdapter.TYPE_TIME));
                                        listAdapter.addData(0, resultData.getHistory_hongbao_list());
                                    } else {
                                        // only keep older entries that are not in the list yet
                                        List<RedPacketInfo.ResultEntity.HongbaoListEntity> newEntries = new ArrayList<>();
                                        List<RedPacketInfo.ResultEntity.HongbaoListEntity> currentRows = listAdapter.getData();
                                        for (RedPacketInfo.ResultEntity.HongbaoListEntity fetched : resultData.getHistory_hongbao_list()) {
                                            boolean isNew = true;
                                            for (RedPacketInfo.ResultEntity.HongbaoListEntity row : currentRows) {
                                                // An entry with an empty id never matches, so it is
                                                // always kept as new.
                                                if (!CommonUtils2.isEmpty(fetched.getId()) && fetched.getId().equals(row.getId())) {
                                                    isNew = false;
                                                    break;
                                                }
                                            }
                                            if (isNew) {
                                                newEntries.add(fetched);
                                            }
                                        }
                                        // A time row is added only when something survives the
                                        // filter. addData still runs with an empty list in that
                                        // case.
                                        if (newEntries.size() > 0) {
                                            newEntries.add(0, new RedPacketInfo.ResultEntity.HongbaoListEntity(newEntries.get(0).getTime(), HongbaoListAdapter.TYPE_TIME));
                                        }
                                        listAdapter.addData(0, newEntries);
                                    }
                                }
                                return;
                            }
                            // Page 1 picks the layout. Type 1 starts the countdown, type 2 shows
                            // the live list, and anything else, including type 1 once the
                            // countdown has started, takes the final branch.
                            if (resultData.getType() == 1 && !countdownStarted) {
                                bindingView.imageView.setImageResource(R.mipmap.ico_hongbao_top_countdown);
                                bindingView.countdownView.setVisibility(View.VISIBLE);
                                countdownStarted = true;
                                countdownMillis = resultData.getSecond() * 1000L;
                                bindingView.countdownView.start(countdownMillis);
                                // When the countdown ends, the list reloads with whatever page the
                                // state holds, so the next response can switch the layout.
                                bindingView.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                                    @Override
                                    public void onEnd(CountdownView cv) {
                                        LogUtils.v("MyHongbaoListActivity ----");
                                        reloadList();
                                    }
                                });
                                bangdanAdapter.setNewData(resultData.getBangdan());
                                // The ranking list auto-scrolls only with ten or more entries.
                                // With nine or fewer it stays still.
                                if (resultData.getBangdan() != null && resultData.getBangdan().size() > 9) {
                                    bindingView.autoPollRecyclerV2.startPolling();
                                } else {
                                    bindingView.autoPollRecyclerV2.stopPolling();
                                }
                            } else if (resultData.getType() == 2) {
                                // Hides the right-side panel and shows the list frame and the
                                // record-page icon.
                                bindingView.rightLayout.setVisibility(View.GONE);
                                bindingView.frameLayout.setVisibility(View.VISIBLE);
                                bindingView.iconImage.setVisibility(View.VISIBLE);

                                // The total is drawn as the currency sign at 0.7 size followed by
                                // the value. For example, 1.5 shows as the sign plus "1.5".
                                openMoney = resultData.getOpen_money();
                                SpanHelper.create("￥")
                                        .setProportion(0.7f)
                                        .append(String.valueOf(openMoney))
                                        .into(bindingView.subtitleText);

                                // Fewer than four history entries pass false to setStackFromEnd,
                                // four or more pass true. A null list also takes the true branch.
                                if (resultData.getHistory_hongbao_list() != null && resultData.getHistory_hongbao_list().size() < 4) {
                                    layoutManager.setStackFromEnd(false);
                                } else {
                                    layoutManager.setStackFromEnd(true);
                                }

                                if (resultData.getHistory_hongbao_list() != null && resultData.getHistory_hongbao_list().size() > 0){
                                    // A time row carrying the first entry's time is placed at the
                                    // head of the history list before it replaces the adapter
                                    // data.
                                    resultData.getHistory_hongbao_list().add(0, new RedPacketInfo.ResultEntity.HongbaoListEntity(resultData.getHistory_hongbao_list().get(0).getTime(), HongbaoListAdapter.TYPE_TIME));
                                }
                                // setNewData replaces the whole list, so rows that socket messages
                                // appended before this load are dropped.
                                listAdapter.setNewData(resultData.getHistory_hongbao_list());

                                // The record ticker is hidden when there are no records.
                                if (resultData.getRecord() != null && resultData.getRecord().size() > 0) {
                                    historyAdapter.setNewData(resultData.getRecord());
                                    bindingView.autoPollRecycler.setVisibility(View.VISIBLE);
                                } else {
                                    bindingView.autoPollRecycler.setVisibility(View.GONE);
                                }

                                // The subscribe message is sent here only if the socket is already
                                // connected. SocketListener.onOpen sends the same message when the
                                // connection opens later.
                                if (WebSocketManager.connection.isConnected()) {
                                    WebSocketManager.connection.sendMessage(ApiParams.keyTypeThree());

                                }
                                // The threshold of four matches HistoryAdapter.getItemCount, which
                                // loops only above four records, so polling runs only when the
                                // list is endless.
                                if (resultData.getRecord() != null && resultData.getRecord().size() > 4) {
                                    bindingView.autoPollRecycler.startPolling();
                                } else
                                    bindingView.autoPollRecycler.stopPolling();
                            } else {
                                // Neither countdown nor live list: show the right panel, the
                                // ranking and the idle image, and stop any countdown.
                                bindingView.frameLayout.setVisibility(View.GONE);
                                bindingView.rightLayout.setVisibility(View.VISIBLE);
                                bangdanAdapter.setNewData(resultData.getBangdan());

                                bindingView.imageView.setImageResource(R.mipmap.ico_hongbao_top_none);
                                bindingView.countdownView.setVisibility(View.GONE);
                                bindingView.countdownView.stop();
                                if (resultData.getBangdan() != null && resultData.getBangdan().size() > 9) {
                                    bindingView.autoPollRecyclerV2.startPolling();
                                } else {
                                    bindingView.autoPollRecyclerV2.stopPolling();
                                }
                            }


                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Clears the up-fetch flag on failure too, so a failed older-page load can
                        // be retried by scrolling.
                        listAdapter.setUpFetching(false);
                        if (page > 1 && viewModel.getState() == page) viewModel.setState(page - 1);
                        // With nothing on screen the error view is shown. Otherwise the rows stay
                        // and only a toast appears.
                        if (listAdapter.getData().size() < 1) {
                            showError();
                        } else {
                            ToastUtils.show(CommonUtils2.getString(R.string.error_tips));
                        }
                        AppConfig.setRedDotState(-1,0);
                        MmkvUtils.putLong(CommonUtils2.getContext(),"config_red_dot_qiang_time", CollectionUtils.getCurrentTime(MyHongbaoListActivity.this),"config_db");
                        PageNavigator.sendRedDotBroadcast(MyHongbaoListActivity.this);
                    }
                });


    }

    /**
     * Requested when the adapter's up-fetch fires, which happens as the list nears its top.
     */
    private void loadMore() {
        // The page is advanced before the request; a failed request steps it back.
        int page = viewModel.getState() + 1;
        viewModel.setState(page);
        // Marks a fetch as running until one of loadRedPacketList's callbacks clears it.
        listAdapter.setUpFetching(true);
        reloadList();
    }


    /**
     * Adds immersive status-bar handling on top of the base setup: the top bar is laid out under
     * the status bar, which uses dark icons.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        com.gyf.immersionbar.ImmersionBar.with(this)
                .titleBar(getTopbar(), false)
                .statusBarDarkFont(true, 0.2f)
                .init();

    }

    /**
     * Sets up the ranking list, the two record-page entry points, the settings shortcut and the
     * bus subscription. The main list and socket wiring happen in initDatas.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myhongbao_list);
        setTitle("抢红包", true);

        // The ranking list is ready before any response arrives, since the type-1 and idle
        // branches fill it.
        bangdanAdapter = new BangdanAdapter();
        bindingView.autoPollRecyclerV2.setLayoutManager(new XgLinearLayoutManager(this));
        bindingView.autoPollRecyclerV2.setAdapter(bangdanAdapter);

        // The top-bar action and iconImage both open the record page behind the same login check.
        setRight("抢红包记录", v -> {
            if (!UserPrefs.isLoggedIn()) {
                PageNavigator.openLoginWithType(MyHongbaoListActivity.this, false);
                return;
            }
            PageNavigator.openHongbaoRecord(MyHongbaoListActivity.this, 0);

        });

        bindingView.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserPrefs.isLoggedIn()) {
                    PageNavigator.openLoginWithType(MyHongbaoListActivity.this, false);
                    return;
                }
                PageNavigator.openHongbaoRecord(MyHongbaoListActivity.this, 0);
            }
        });

        // Tapping the network tip opens the system settings screen.
        bindingView.relativeLayoutA.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_SETTINGS)));

        // Each event tagged 7 on the bus resets to page 1 and reloads. The subscription is handed
        // to addSubscription.
        addSubscription(RxBus.getInstance().observeTagged(7, BusEvent.class)
                .subscribe(event -> {
                    LogUtils.v("hongbaoList isLogin = ==" + event.isSticky());
                    viewModel.setState(1);
                    reloadList();
                }));


    }

    /**
     * Stops the record ticker, cancels the open animation and releases the sound player. The
     * ranking ticker and countdown are not stopped here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        bindingView.autoPollRecycler.stopPolling();
        if (rotateAnimator != null)
            rotateAnimator.cancel();

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Sets the page field directly instead of through setState, then shows the loading view
        // and reloads page 1.
        viewModel.state = 1;
        showLoading();
        reloadList();
    }


    @Override
    public void initViews() {

    }

    /**
     * The load starts before listAdapter is created, but its callback runs later on the main
     * thread, after this method has finished.
     */
    @Override
    public void initDatas() {
        loadRedPacketList();

        // Installs this screen's socket listener. The connection itself is handled by
        // WebSocketManager.
        connectSocket();

        layoutManager = new XgLinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        listAdapter = new HongbaoListAdapter(null);
        bindingView.recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(this);
        // Up-fetch starts once the list is scrolled to within position 2 of the top.
        listAdapter.setStartUpFetchPosition(2);
        listAdapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
            @Override
            public void onUpFetch() {
                loadMore();
                LogUtils.v("onUpFetch");
            }
        });


        LinearLayoutManager lm = new LinearLayoutManager(this);
        bindingView.autoPollRecycler.setLayoutManager(lm);
        // The record ticker swallows all touches, so users cannot drag it while it auto-scrolls.
        bindingView.autoPollRecycler.setOnTouchListener((v, event) -> true);
        bindingView.autoPollRecycler.setHasFixedSize(true);
        historyAdapter = new HistoryAdapter();
        bindingView.autoPollRecycler.setAdapter(historyAdapter);


    }

    /**
     * Ticker of recent grab records. Above four records, its item count is Integer.MAX_VALUE and
     * rows wrap around the data.
     */
    public class HistoryAdapter extends BaseQuickAdapter<RedPacketInfo.ResultEntity.Record, BaseViewHolder> {

        public HistoryAdapter() {
            super(R.layout.item_history);
        }

        // more than four records loop endlessly
        @Override
        public int getItemCount() {
            return mData != null && mData.size() > 4 ? Integer.MAX_VALUE : mData.size();
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, RedPacketInfo.ResultEntity.Record item) {
            ImageLoader2.loadWithPlaceholderSize(mContext, item.getHeadimg(), 0, 0, (ImageView) helper.getView(R.id.iv_portrait));
            helper.setText(R.id.tv_qiang_mx, item.getNickname() + "抢了" + item.getMoney() + "元");


        }

        /**
         * Binds rows itself without calling super, mapping the huge virtual position back onto the
         * data by modulo. Example: 6 records at position 13 shows record 13 % 6 = 1.
         */
        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            RedPacketInfo.ResultEntity.Record record = mData.get(position % mData.size());


            if (holder != null && holder.getView(R.id.iv_portrait) != null) {
                ImageLoader2.loadWithPlaceholderSize(mContext, record.getHeadimg(), R.mipmap.ico_default_portrait, R.mipmap.ico_default_portrait, (ImageView) holder.getView(R.id.iv_portrait));
                holder.setText(R.id.tv_qiang_mx, record.getNickname() + "抢了" + record.getMoney() + "元");
                View v = holder.getView(R.id.rootv);


                // Each row fades from opaque to clear over 4200 ms. All rows except positions 0
                // and 1 first wait 4000 ms.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                alphaAnimation.setDuration(4200);
                if (position != 0 && position != 1)
                    alphaAnimation.setStartOffset(4000);
                v.setAnimation(alphaAnimation);
                alphaAnimation.start();
            }


        }

        /**
         * All rows report view type 0, so every position uses the single item_history layout.
         */
        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }

    /**
     * Builds a centred dialog showing the packet owner's avatar, nickname and shown amount. Its
     * open button starts the grab.
     */
    private void showOpenDialog(RedPacketInfo.ResultEntity.HongbaoListEntity entity, final int position) {

        final View view = View.inflate(this, R.layout.dialog_qiang_redpacket, null);
        dialog = per.goweii.anylayer.AnyLayer.dialog(this)
                .contentView(view)
                .gravity(Gravity.CENTER)
                .backgroundColorRes(R.color.dialog_bg);

        ImageView ivPortrait = (ImageView) view.findViewById(R.id.iv_portrait);
        TextView tvNick = (TextView) view.findViewById(R.id.tv_nick);
        TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);

        ImageLoader2.loadWithPlaceholderSize(this, entity.getHeadimg(), R.mipmap.ico_default_portrait, R.mipmap.ico_default_portrait, ivPortrait);
        tvNick.setText(entity.getNickname());
        tvMoney.setText("￥" + entity.getShow_money());

        dialog.show();

        final ImageView btnOpen = (ImageView) view.findViewById(R.id.btn_open);
        btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login and the dialog closes without any request.
                if (!UserPrefs.isLoggedIn()) {
                    PageNavigator.openLoginWithType(MyHongbaoListActivity.this, false);
                    if (dialog != null)
                        dialog.dismiss();
                    return;
                }
                btnOpen.setImageResource(R.mipmap.open_recket_anim);
                // Flips the button around its Y axis every 800 ms with no end. Only the open
                // request's callbacks or onDestroy cancel it.
                rotateAnimator = ObjectAnimator.ofFloat(btnOpen, "rotationY", 360f, 0.0f);
                rotateAnimator.setDuration(800);
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotateAnimator.start();

                openRedPacket(entity, position);

            }
        });


    }

    /**
     * Both callbacks close the dialog and stop the flip animation first, so neither stays open
     * after the request finishes.
     */
    private void openRedPacket(final RedPacketInfo.ResultEntity.HongbaoListEntity entity, final int position) {
        ApiFactory.getJfhbApi().openHongbao(ApiParams.hongbaoDetailParams(entity.getId()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MsgInfo>() {
                    @Override
                    public void accept(MsgInfo data) throws Exception {
                        if (dialog != null)
                            dialog.dismiss();
                        if (rotateAnimator != null)
                            rotateAnimator.cancel();
                        // On success: play the sound, run the animation, show the server message,
                        // add the won money to the total, then mark the row opened and redraw it.
                        if (CommonUtils2.checkResult(MyHongbaoListActivity.this, data)) {
                            if (mediaPlayer == null) {
                                mediaPlayer = MediaPlayer.create(MyHongbaoListActivity.this, R.raw.tips);
                            }
                            mediaPlayer.start();
                            bindingView.lottieView.playAnimation();
                            ToastUtils.show(data.getResult().getMsg());
                            // The total is rounded after adding. For example, 1.5 plus 0.25 shows
                            // as 1.75.
                            openMoney = CommonUtils2.round(openMoney + data.getResult().getMoney());
                            bindingView.subtitleText.setText("￥" + openMoney);

                            // Updating the entity in place and notifying its position makes
                            // convert redraw the row in its disabled style.
                            entity.setRemain_money(data.getResult().getRemain_money());
                            entity.setIs_open("1");
                            listAdapter.notifyItemChanged(position);

                        } else {
                            // A failure with code 100 also marks the row opened, without sound or
                            // a change to the total.
                            if (data.getCode() == 100) {

                                entity.setIs_open("1");
                                listAdapter.notifyItemChanged(position);

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error only closes the dialog and stops the animation. The row
                        // is left unchanged.
                        if (dialog != null)
                            dialog.dismiss();
                        if (rotateAnimator != null)
                            rotateAnimator.cancel();
                    }
                });
    }


    /**
     * Main list with packet rows and two time-row kinds. Both time kinds inflate item_time and
     * differ only in which text view they fill.
     */
    public class HongbaoListAdapter extends BaseMultiItemQuickAdapter<RedPacketInfo.ResultEntity.HongbaoListEntity, BaseViewHolder> {

        public static final int TYPE_HONGBAO = 2;
        public static final int TYPE_TIME = 3;
        public static final int TYPE_TIME_NEXT = 4;

        public HongbaoListAdapter(List<RedPacketInfo.ResultEntity.HongbaoListEntity> data) {
            super(data);
            addItemType(TYPE_HONGBAO, R.layout.item_hongbao_list);
            addItemType(TYPE_TIME, R.layout.item_time);
            addItemType(TYPE_TIME_NEXT, R.layout.item_time);

        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, RedPacketInfo.ResultEntity.HongbaoListEntity item) {
            // The view type comes from each entity's item type, which the time-row constructors
            // set.
            switch (helper.getItemViewType()) {
                case TYPE_HONGBAO:
                    ImageView iv = (ImageView) helper.getView(R.id.iv_portrait);
                    ImageLoader2.loadRoundedWithPlaceholder(mContext, item.getHeadimg(), R.mipmap.ico_default_portrait, R.mipmap.ico_default_portrait, iv,
                            CommonUtils2.dp2px(4));
                    // Registers ll_open_redpacket as a child click target, which routes taps to
                    // onItemChildClick.
                    helper.setText(R.id.tv_top_txt, "有" + item.getShow_money() + "元红包可领")
                            .setText(R.id.tv_nickname, item.getNickname())
                            .addOnClickListener(R.id.ll_open_redpacket);

                    RoundRelativeLayout rv = (RoundRelativeLayout) helper.getView(R.id.rv_top);
                    // An emptied packet wins over an already-opened one, the same order
                    // onItemChildClick checks, so the row text and the toast always agree.
                    if (item.getRemain_money() == 0) {
                        helper.setText(R.id.tv_hongbao_info, "该红包已被抢完")
                                .setImageResource(R.id.arrow, R.mipmap.arrow_press);
                        rv.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.red_packet_disable));
                    } else if (!TextUtils.isEmpty(item.getIs_open())) {
                        helper.setText(R.id.tv_hongbao_info, "您已经抢过该红包")
                                .setImageResource(R.id.arrow, R.mipmap.arrow_press);
                        rv.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.red_packet_disable));
                    } else {
                        helper.setText(R.id.tv_hongbao_info, "谁抢到算谁的!")
                                .setImageResource(R.id.arrow, R.mipmap.bg_hongbaolist);
                        rv.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.red11));
                    }
                    break;
                case TYPE_TIME:
                    helper.setText(R.id.tv_time, item.getTime());
                    break;
                case TYPE_TIME_NEXT:
                    // A next-time row shows nextTime when it is set. When it is empty, the row
                    // shows its own time instead, and the two setGone calls swap which text is
                    // visible.
                    if (!TextUtils.isEmpty(item.getNextTime())) {
                        helper.setText(R.id.tv_next_time, item.getNextTime())
                                .setGone(R.id.tv_next_time, true)
                                .setGone(R.id.tv_time, false);
                    } else {
                        helper.setText(R.id.tv_time, item.getTime())
                                .setGone(R.id.tv_next_time, false)
                                .setGone(R.id.tv_time, true);
                    }
                    break;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // The position indexes the adapter data, and the same index is later passed to
        // notifyItemChanged after opening.
        final RedPacketInfo.ResultEntity.HongbaoListEntity item = (RedPacketInfo.ResultEntity.HongbaoListEntity) adapter.getData().get(position);
        // Packets that are emptied or already opened only show a toast. Just the rest get the open
        // dialog.
        if (item.getRemain_money() == 0) {
            ToastUtils.show("该红包已被抢完");
            return;
        }
        if (!TextUtils.isEmpty(item.getIs_open())) {
            ToastUtils.show("您已经抢过该红包");
            return;
        }

        showOpenDialog(item, position);


    }

    /**
     * Points the shared static listener at this screen and logs whether the connection is already
     * up.
     */
    private void connectSocket() {


        WebSocketManager.listener = new SocketListener();

        LogUtils.w("oksocket", "connect --"+ WebSocketManager.connection.isConnected());
    }

    /**
     * Relays socket events to this screen. It sends the subscribe message on open and reloads on
     * close.
     */
    public class SocketListener implements WebSocketManager.ConnectionListener {

        @Override
        public void onMessage(String message) {
            LogUtils.w("oksocket", "onTextMessage or hongbaolist --" + message);
            handleSocketMessage(message);
        }

        @Override
        public void onOpen() {
            // Sends the same subscribe message as the type-2 load path, then hides the network
            // tip.
            String send = ApiParams.keyTypeThree();
            if (WebSocketManager.connection != null) {
                WebSocketManager.connection.sendMessage(send);
            }
            if (bindingView != null && bindingView.relativeLayoutA != null)
                bindingView.relativeLayoutA.setVisibility(View.GONE);
        }

        /**
         * A closed connection reloads only a live type-2 screen that is still running and has a
         * result. The reload runs before the tip check below.
         */
        @Override
        public void onClose(int attemtNo) {

            if (isFinishing() || isDestroyed())
                return;
            if (resultData == null)
                return;
            if (resultData.getType() != 2) return;
            reloadList();
            // The network tip appears after the third attempt, or when NetworkUtils.getNetworkType returns NETWORK_NONE.
            if (attemtNo > 3 || lib.net.NetworkUtils.getNetworkType(MyHongbaoListActivity.this) == lib.net.NetworkUtils.NETWORK_NONE) {
                if (bindingView == null || bindingView.relativeLayoutA == null)
                    return;
                bindingView.relativeLayoutA.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Returns false for every pong.
         */
        @Override
        public boolean onPong() {
            return false;
        }
    }

    /**
     * Parses one socket message and appends rows to the live list. Parse or handling exceptions
     * are caught and only logged.
     */
    private void handleSocketMessage(String message) {
        if (TextUtils.isEmpty(message))
            return;


        try {
            HongbaoResponseEntity data = JsonUtil.parseObject(message, HongbaoResponseEntity.class);

            // Any non-empty status other than "0" is posted on the bus with tag 14, before and
            // regardless of the code check below.
            if (data!=null&&!CommonUtils2.isEmpty(data.getHongbao_status())&&!"0".equals(data.getHongbao_status())){
                RxBus.getInstance().postTagged(14,data);
            }

            // Only messages with code "200" and type "3" or "4" change the list.
            if (data == null || !"200".equals(data.getCode()))
                return;
            if ("3".equals(data.getMessage_type()) || "4".equals(data.getMessage_type())) {

                // Captured before anything is appended, so it compares findLastCompletelyVisibleItemPosition() with the last index of
                // the old item count. The scroll calls below use it to follow new rows only when
                // this was true.
                boolean isToBottom = layoutManager.findLastCompletelyVisibleItemPosition() == listAdapter.getItemCount() - 1;

                // The last row decides whether a new packet needs a time row first. It stays null
                // for an empty list.
                RedPacketInfo.ResultEntity.HongbaoListEntity lastRow = null;
                if (listAdapter.getData() != null && listAdapter.getData().size() > 0) {
                    lastRow = listAdapter.getData().get(listAdapter.getItemCount() - 1);
                }

                if ("3".equals(data.getMessage_type()) && data.getContent() != null
                        && data.getContent().getHongbao_list() != null) {
                    // The packet takes the message's time, which the same-time comparison below
                    // relies on.
                    data.getContent().getHongbao_list().setTime(data.getContent().getTime());


                    // A trailing next-time row with its own time has nextTime cleared, so it
                    // redraws showing that time instead.
                    if (lastRow != null && lastRow.getItemType() == HongbaoListAdapter.TYPE_TIME_NEXT &&
                            !TextUtils.isEmpty(lastRow.getTime())) {
                        lastRow.setNextTime(null);
                        listAdapter.notifyItemChanged(listAdapter.getItemCount() - 1);
                    }

                    RedPacketInfo.ResultEntity.HongbaoListEntity hongbao_list = data.getContent().getHongbao_list();
                    // A packet whose time matches the last row is appended directly. Otherwise it
                    // is led by a new time row, unless the last row is already a time row.
                    if (hongbao_list != null && lastRow != null && hongbao_list.getTime().equals(lastRow.getTime())) {
                        listAdapter.addData(data.getContent().getHongbao_list());
                    } else {
                        RedPacketInfo.ResultEntity.HongbaoListEntity timeInfo = new RedPacketInfo.ResultEntity.HongbaoListEntity(
                                hongbao_list.getTime(), HongbaoListAdapter.TYPE_TIME);
                        // Example: an empty list gets a time row and then the packet. A list
                        // ending in a packet from another time gets the same two rows.
                        if (lastRow == null) {
                            listAdapter.addData(timeInfo);
                            listAdapter.addData(hongbao_list);
                        } else if (lastRow.getItemType() == HongbaoListAdapter.TYPE_TIME || lastRow.getItemType() == HongbaoListAdapter.TYPE_TIME_NEXT) {
                            listAdapter.addData(hongbao_list);
                        } else {
                            listAdapter.addData(timeInfo);
                            listAdapter.addData(hongbao_list);
                        }
                    }
                } else if ("4".equals(data.getMessage_type())) {
                    // Only one next-time row may sit at the end, so a second type-4 message is
                    // ignored until a packet follows.
                    if (lastRow != null && lastRow.getItemType() == HongbaoListAdapter.TYPE_TIME_NEXT)
                        return;
                    RedPacketInfo.ResultEntity.HongbaoListEntity timeInfo = new RedPacketInfo.ResultEntity.HongbaoListEntity(
                            data.getTime(), HongbaoListAdapter.TYPE_TIME_NEXT
                    );
                    timeInfo.setNextTime(data.getNext_time());
                    listAdapter.addData(timeInfo);

                    LogUtils.v("messageType ==" + listAdapter.getData().size());
                    // Follows the new row only if the user was already at the bottom before the
                    // append.
                    if (isToBottom)
                        layoutManager.scrollToPositionWithOffset(listAdapter.getItemCount() - 1, Integer.MIN_VALUE);

                    return;
                }

                if (isToBottom)
                    layoutManager.scrollToPositionWithOffset(listAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            }

        } catch (Exception e) {
            LogUtils.v("MyhonbaoListActivity --- " + e.getMessage());

        }
    }


    /**
     * Shows a message in a standard alert with one dismiss button.
     */
    private void showAlert(String msg) {
        androidx.appcompat.app.AlertDialog.Builder handle = new androidx.appcompat.app.AlertDialog.Builder(this);
        handle.setMessage(msg);
        handle.setPositiveButton("知道了", (dialog, which) -> {
            dialog.dismiss();
        });
        handle.create().show();
    }


}
