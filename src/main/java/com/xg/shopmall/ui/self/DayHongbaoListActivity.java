/*
 * Shows the daily red-packet list: ongoing packets, placeholder rows and history are merged into
 * one IncomeAdapter list, loaded by loadHongbaoList when the screen starts, on pull-to-refresh, on
 * onRefresh and when resuming while isActive is false. Each successful load records the current
 * time under "config_red_dot_hongbao_time" in the "config_db" store, and it scrolls once to the
 * packet whose id came in the "data" extra. Row taps open a share-detail transition. The share
 * button either opens an untouched packet through openHongbao, which updates that row or reloads
 * the list, or shows the share layer.
 */
package com.xg.shopmall.ui.self;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.DialogInfo;
import com.xg.shopmall.entity.FavEntity;
import com.xg.shopmall.entity.IncomeInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.ui.adapter.IncomeAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;
import com.xg.shopmall.view.xmarqueeview.XMarqueeView;

import app.databinding.PageNavigator;
import app.sonic.base.BaseActivity;
import app.settings.AppConfig;
import app.databinding2.DayHongbaoListBinding;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.util.CollectionUtils;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.LogUtils;
import app.util.MmkvUtils;
import app.viewmodel2.EmptyViewModel;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import app.marquee.XMarqueeAdapter;
import app.shop.core.widget.toast.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DayHongbaoListActivity extends BaseActivity<EmptyViewModel, DayHongbaoListBinding> implements
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Starts true and is set to false once a load succeeds or fails.
     */
    public boolean loading = true;
    public int page = 1;
    public int totalPages = 1;
    /**
     * When empty, onLoadMoreRequested reports the end of the list instead of loading.
     */
    public String nextPage = "";
    public IncomeAdapter adapter;
    public Timer refreshTimer;
    public TimerTask pauseTask;
    public XgLinearLayoutManager layoutManager;
    /**
     * Id from the "data" extra; after the first load finds it, it is cleared so later reloads keep
     * the user's scroll position.
     */
    public String targetHongbaoId;
    public int retryCount;

    /**
     * Uses the top bar as the title bar and asks for dark status-bar icons, with 0.2 as the
     * status-bar alpha.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(getTopbar(), false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * The adapter starts with no data; rows arrive through setNewData in loadHongbaoList.
     */
    @Override
    public void initViews() {
        refreshTimer = new Timer();
        Intent intent = getIntent();
        if(intent != null){
            targetHongbaoId = intent.getStringExtra("data");
        }
        setTitle(getString(R.string.day_hongbao), true);
        adapter = new IncomeAdapter(null);
        layoutManager = new XgLinearLayoutManager(this);
        bindingView.recycler.setLayoutManager(layoutManager);
        bindingView.recycler.setBackgroundColor(CommonUtils2.getColor(R.color.day_hongbao_bg));
        bindingView.recycler.setAdapter(adapter);
        bindingView.refresh.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        // Pull-to-refresh goes through resetAndLoad, so page returns to 1 before reloading.
        bindingView.refresh.setOnRefreshListener(() -> resetAndLoad());
        adapter.setEnableLoadMore(true);
        // Load-more is requested when 10 items remain below the visible area.
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        // A spacer footer from layout_space_dayhongbao sits after the last row.
        adapter.setFooterView(View.inflate(this, R.layout.layout_space_dayhongbao, null));
        adapter.setOnLoadMoreListener(this, bindingView.recycler);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initDatas() {
        loadHongbaoList();
    }

    private void resetAndLoad() {
        page = 1;
        loadHongbaoList();
    }

    /**
     * Stores the page count only when it is above 1, so a reply with 0 or 1 keeps the previous
     * totalPages. An empty next_page ends load-more, and anything else marks the current load as
     * done.
     */
    private void applyPageResult(FavEntity.ResultEntity data) {
        showContentView();
        if (data.getAll_page() > 1) {
            totalPages = data.getAll_page();
        }
        nextPage = data.getNext_page();
        if (TextUtils.isEmpty(nextPage)) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * On Lollipop and later, with a non-null view, the view's own transition name is used.
     * Otherwise, for example when getViewByPosition found no on-screen view, the fixed name
     * "transition_share_packet_end" is used.
     */
    private void startShareTransition(View v, IncomeInfo.ResultEntity.HongbaoInfo item) {
        PageNavigator.openShareDetailWithTransition(this, item, v,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && v != null ? v.getTransitionName() : "transition_share_packet_end");
    }

    /**
     * Opens one packet on the server while a progress dialog is shown. The returned money is
     * subtracted from the packet's remaining amount. For example, a remaining amount of 10 with 3
     * returned leaves 7, and only that row is redrawn. If the amount reaches 0, the whole list is
     * reloaded. Either way the share layer is shown for the item afterwards. A failure only
     * dismisses the progress dialog.
     */
    private void openHongbao(IncomeInfo.ResultEntity.HongbaoInfo item, int position) {
        DialogHelper.showProgress(this);
        ApiFactory.getJfhbApi()
                .openHongbao(ApiParams.hongbaoDetailParams(item.getId()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new Consumer<MsgInfo>() {
                    @Override
                    public void accept(MsgInfo msgInfo) throws Exception {
                        DialogHelper.dismissProgress();
                        if (CommonUtils2.checkResult(DayHongbaoListActivity.this, msgInfo)) {
                            MsgInfo.ResultEntity result = msgInfo.getResult();
                            item.setRemain_money(item.getRemain_money() - result.getMoney());
                            // The layer is kept unless the server sends a new one.
                            if(result.getLayer() != null){
                                item.setLayer(result.getLayer());
                            }
                            if(item.getRemain_money() == 0){
                                loadHongbaoList();
                            }else {
                                adapter.notifyItemChanged(position);
                            }
                            DialogHelper.showShareLayer(DayHongbaoListActivity.this, item);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DialogHelper.dismissProgress();
                    }
                });
    }

    /**
     * Fetches every section of the daily list in one request and rebuilds the adapter data from
     * it. The ongoing list becomes the combined list: ongoing items, then any placeholders, then
     * history.
     */
    public void loadHongbaoList() {
        ApiFactory.getJfhbApi()
                .fetchEveryDayHongbao(ApiParams.signedBaseParams())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new Consumer<IncomeInfo>() {
                    @Override
                    public void accept(IncomeInfo incomeInfo) throws Exception {
                        // Stops the pull-to-refresh spinner whether or not the result check
                        // passes.
                        if (bindingView.refresh.isRefreshing()) {
                            bindingView.refresh.setRefreshing(false);
                        }
                        loading = false;
                        long lastTime = CollectionUtils.getCurrentTime(DayHongbaoListActivity.this);
                        // The stored time is written before the result is checked, so a reply that
                        // fails checkResult still updates it.
                        MmkvUtils.putLong(CommonUtils2.getContext(), "config_red_dot_hongbao_time", lastTime, "config_db");
                        showContentView();
                        if (CommonUtils2.checkResult(DayHongbaoListActivity.this, incomeInfo)) {
                            IncomeInfo.ResultEntity result = incomeInfo.getResult();
                            adapter.setMarqueeList(result.getScroll());
                            if (result.getHongbao_ing() != null && result.getHongbao_ing().size() > 0) {
                                // Ongoing packets are marked TYPE_ING before history is appended,
                                // so history items keep whatever type they came with.
                                for (IncomeInfo.ResultEntity.HongbaoInfo item : result.getHongbao_ing()) {
                                    item.itemType = IncomeAdapter.TYPE_ING;
                                }
                            }
                            // Worked out before the placeholder is inserted, because inserting it
                            // makes the ongoing list non-empty.
                            boolean noTodayRedpacket = (result.getHongbao_ing() == null || result.getHongbao_ing().size() < 1)
                                    && (result.getHistory() == null || result.getHistory().size() < 1);
                            if (result.getHongbao_ing() == null || result.getHongbao_ing().size() < 1) {
                                // 添加第一条空itemView
                                List<IncomeInfo.ResultEntity.HongbaoInfo> list = new ArrayList<>();
                                IncomeInfo.ResultEntity.HongbaoInfo emptyItem = new IncomeInfo.ResultEntity.HongbaoInfo();
                                emptyItem.itemType = IncomeAdapter.TYPE_EMP;
                                list.add(emptyItem);
                                result.setHongbao_ing(list);
                            }
                            // With neither ongoing nor history packets, the list becomes TYPE_EMP
                            // followed by TYPE_EMPDATA.
                            if(noTodayRedpacket){
                                IncomeInfo.ResultEntity.HongbaoInfo emptyItem = new IncomeInfo.ResultEntity.HongbaoInfo();
                                emptyItem.itemType = IncomeAdapter.TYPE_EMPDATA;
                                result.getHongbao_ing().add(emptyItem);
                            }
                            // Each ongoing row's countdown is turned into an absolute end time.
                            // For example, second = 90 gives now + 90,000 ms. Placeholder rows get
                            // an end time too, and history rows do not, because history is
                            // appended after this loop.
                            long currTimeStamp = System.currentTimeMillis();
                            for (IncomeInfo.ResultEntity.HongbaoInfo item : result.getHongbao_ing()) {
                                item.setEndTime(currTimeStamp + item.getSecond() * 1000L);
                            }
                            if (result.getHistory() != null) {
                                result.getHongbao_ing().addAll(result.getHistory());
                            }
                            // The empty view's button leaves the screen and posts a BusEvent
                            // tagged 13.
                            if (result.getHongbao_ing() == null || result.getHongbao_ing().size() < 1) {
                                // 空
                                View emptyView = View.inflate(DayHongbaoListActivity.this, R.layout.layout_empty_income, null);
                                TextView goBtn = emptyView.findViewById(R.id.empty_view_tv);
                                goBtn.setText(CommonUtils2.getString(R.string.empty_yaoqing));
                                goBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        back();
                                        RxBus.getInstance().postTagged(13, new BusEvent());
                                    }
                                });
                                adapter.setEmptyView(emptyView);
                            } else {
                                adapter.setNewData(result.getHongbao_ing());
                                // Scans the combined list for the requested id and puts the first
                                // match at the top. The return ends this callback once the match
                                // is handled.
                                if(!CommonUtils2.isEmpty(targetHongbaoId)) {
                                    if (result.getHongbao_ing() != null && result.getHongbao_ing().size() >= 1) {
                                        for (int i = 0; i < result.getHongbao_ing().size(); i++) {
                                            IncomeInfo.ResultEntity.HongbaoInfo hongbao = result.getHongbao_ing().get(i);
                                            if (targetHongbaoId.equals(hongbao.getId())) {
                                                // This log line is written for every non-matching
                                                // row the scan passes.
                                                LogUtils.v("DayhongbaoListActivity --- 找到目标红包");
                                                layoutManager.scrollToPositionWithOffset(i, 0);
                                                targetHongbaoId = null;
                                                return;
                                            } else {
                                                LogUtils.v("DayhongbaoListActivity --- 未找到目标红包");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An empty list shows the error page; otherwise the rows already shown
                        // stay and only a network toast appears.
                        loading = false;
                        if(adapter.getData() == null || adapter.getData().size() == 0) {
                            showError();
                        }else {
                            ToastUtils.show(getString(R.string.no_network_info));
                        }
                        if (bindingView.refresh.isRefreshing()) {
                            bindingView.refresh.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * With no network, load-more is marked failed so the adapter can retry it. An empty nextPage
     * ends load-more; otherwise page is increased and the list is reloaded.
     */
    @Override
    public void onLoadMoreRequested() {
        if (lib.net.NetworkUtils.getNetworkType(this) == lib.net.NetworkUtils.NETWORK_NONE) {
            adapter.loadMoreFail();
            return;
        }
        if (TextUtils.isEmpty(nextPage)) {
            adapter.loadMoreEnd(true);
        } else {
            page++;
            loadHongbaoList();
        }

    }

    /**
     * Marquee adapter that puts each string in tv_marquee_info, using the marqueeview_dayhongbao
     * layout for every flipper item.
     */
    public static class HongbaoMarqueeAdapter extends XMarqueeAdapter<String> {
        public Context context;

        public HongbaoMarqueeAdapter(List<String> wordList, Context context) {
            super(wordList);
            this.context = context;
        }

        @Override
        public void bindItemView(View oriView, View flipperView, int position) {
            TextView infoTv = flipperView.findViewById(R.id.tv_marquee_info);
            infoTv.setText(datas.get(position));
            flipperView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        public View createItemView(XMarqueeView parent) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_dayhongbao, null);
        }
    }

    /**
     * Turns the spinner on itself before loading, and leaves page as it is.
     */
    @Override
    public void onRefresh() {
        bindingView.refresh.setRefreshing(true);
        loadHongbaoList();
    }

    @Override
    public void onResume() {
        // isActive is read before super.onResume runs.
        if(!isActive) {
            loadHongbaoList();
        }
        super.onResume();
    }

    /**
     * Cancels the timer created in initViews and clears the field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(refreshTimer != null){
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pauseTask != null) {
            pauseTask.cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dayhongbao_list);
    }

    /**
     * Handles buttons inside a row, using the adapter data at that position.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter outAdapter, View view, int position) {
        IncomeInfo.ResultEntity.HongbaoInfo item = (IncomeInfo.ResultEntity.HongbaoInfo) outAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_daozhang_money:
                // Packets flagged with showTips show the claim-tips dialog, which is closed by
                // btn_close. Other packets open the share detail from the row's topbar_card view.
                if(item.isShowTips()){
                    per.goweii.anylayer.AnyLayer.dialog(this)
                            .contentView(R.layout.dialog_renling_money_tips)
                            .backgroundColorRes(R.color.dialog_bg)
                            .onClickToDismiss(R.id.btn_close)
                            .show();
                }else {
                    startShareTransition(outAdapter.getViewByPosition(bindingView.recycler, position, R.id.topbar_card), item);
                }
                break;
            case R.id.btn_share:
                if (item.itemType == IncomeAdapter.TYPE_EMP) {
                    DialogInfo dialogInfo = new DialogInfo();
                    dialogInfo.setRedirect_url(null);
                    dialogInfo.setTips1("您可以通过购物\n或邀请好友获得更多积分");
                    dialogInfo.setType(1);
                    DialogHelper.showRewardDialog(this, dialogInfo);
                    return;
                }
                // Money above 0 that equals the remaining amount means nothing has been taken yet,
                // so the packet is opened. Otherwise the share layer is shown directly.
                if (item.getMoney() > 0 && item.getMoney() == item.getRemain_money()) {
                    openHongbao(item, position);
                    return;
                }
                DialogHelper.showShareLayer(this, item);
                break;
            case R.id.btn_gonglue:
                PageNavigator.openSonicWebView(this, "规则说明", AppConfig.getZhuanjifenRuleUrl());
                break;
        }
    }

    /**
     * The TYPE_EMP and TYPE_EMPDATA placeholder rows ignore taps. Every other row opens the share
     * detail from the tapped view.
     */
    @Override
    public void onItemClick(BaseQuickAdapter outAdapter, View view, int i) {
        IncomeInfo.ResultEntity.HongbaoInfo item = (IncomeInfo.ResultEntity.HongbaoInfo) outAdapter.getData().get(i);
        if (item.itemType == IncomeAdapter.TYPE_EMP || item.itemType == IncomeAdapter.TYPE_EMPDATA) {
            return;
        }
        startShareTransition(view, item);
    }
}
