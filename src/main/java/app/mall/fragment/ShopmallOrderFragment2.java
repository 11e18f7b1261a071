/*
 * Lists cashback orders page by page for a type and nav type taken from the arguments, and lets
 * the user open the red packets attached to them. onActivityCreated reads the arguments, wires up
 * the list, pull-to-refresh and load-more, then loads the first page. loadOrders requests the
 * current page. On success, showOrders replaces the list for page 1 or appends later pages and
 * records nextPage, which load-more checks before advancing page; on failure, a later page is
 * rolled back. Opening a packet can chain into a dialog for the next packet, and tapping that
 * dialog opens the next packet in turn.
 */
package app.mall.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.IncomeInfo.ResultEntity.HongbaoInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.RedPacketInfo;
import com.xg.shopmall.entity.ShoppingInfo;
import com.xg.shopmall.ui.adapter.OrderAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import lib.net.NetworkUtils;
import app.sonic.base.BaseVmFragment;
import app.databinding2.FragmentShopmallOrderBinding;
import app.databinding2.RedOrderDialogBinding;
import app.settings.AppConfig;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.LogUtils;
import ui.effect.ContentDialog;
import app.viewmodel2.EmptyViewModel;
import app.databinding.PageNavigator;

import popup.AdCompleteCallback;
import popup.type.PopType;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class ShopmallOrderFragment2 extends BaseVmFragment<EmptyViewModel, FragmentShopmallOrderBinding>
        implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    private OrderAdapter adapter;

    /**
     * The page being requested. It starts at defaultPage, rises in onLoadMoreRequested, drops back
     * when a later page fails, and returns to defaultPage in resetAndLoad.
     */
    private int page = 1;
    private int defaultPage = 1;

    /**
     * The next-page marker from the last response; null or empty means there are no more pages.
     */
    private String nextPage = null;

    private String type;

    /**
     * The value "1" selects the invite-friend empty view; any other value, including null, selects
     * the cashback-record one.
     */
    private String navType;

    private ObjectAnimator rotationAnimator;
    /**
     * Holds the popup task for the current next-packet dialog.
     */
    private AdCompleteCallback dialogTask;


    private void loadOrders() {

        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // may touch views.
        ApiFactory.getJfhbApi().fetchShoppingBackOrders(ApiParams.typeNavPageParams(type, navType, page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShoppingInfo>() {
                    @Override
                    public void accept(ShoppingInfo orderInfo) throws Exception {
                        // The refresh spinner is stopped on both success and error, whatever
                        // started the load.
                        binding.refresh.finishRefresh();
                        showOrders(orderInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        binding.refresh.finishRefresh();
                        // Only a failed later page is rolled back. For example, if page 3 fails,
                        // page returns to 2 so the next load-more retries page 3; a failed page 1
                        // just shows the error.
                        if (page > defaultPage) {
                            page--;
                            adapter.loadMoreFail();
                        }
                        showError();
                    }
                });
    }


    private void showOrders(ShoppingInfo orderInfo) {
        showContent();
        // showContent has already run, so a rejected result leaves the current list visible.
        if (!CommonUtils2.checkResult(host, orderInfo))
            return;
        ShoppingInfo.ResultEntity result = orderInfo.getResult();


        // An empty first page clears nextPage and the list data, shows an empty view and returns
        // early. An empty later page falls through and appends nothing.
        if (page == 1 && (result.getList() == null || result.getList().size() < 1)) {
            View emptyView;
            // Comparing from the literal also handles a null navType.
            if ("1".equals(navType)) {
                emptyView = View.inflate(host, R.layout.empty_friend_gouwu, null);
                emptyView.findViewById(R.id.empty_view_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageNavigator.openInviteFriend(host);
                    }
                });
            } else {
                emptyView = View.inflate(host, R.layout.empty_hongbao_record, null);
                TextView emptyTextView = emptyView.findViewById(R.id.empty_view_tv);
                emptyTextView.setText("暂无返现记录");
            }

            nextPage = null;
            adapter.setNewData(null);
            adapter.setEmptyView(emptyView);
            return;
        }

        // Clears any no-more-data state on the refresh layout before the new page is applied.
        binding.refresh.resetNoMoreData();

        nextPage = result.getNext_page();
        // An empty marker ends paging with the footer hidden; otherwise loadMoreComplete lets the
        // next load-more fire.
        if (TextUtils.isEmpty(nextPage))
            adapter.loadMoreEnd(true);
        else
            adapter.loadMoreComplete();

        // Page 1, the value defaultPage and resetAndLoad use, replaces the data, while later pages
        // append to it.
        if (page > 1)
            adapter.addData(result.getList());
        else
            adapter.setNewData(result.getList());
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopmall_order;
    }

    @Override
    public void loadData() {
        LogUtils.v("ShopmallOrderFragment ---  onFragmentFirstVisible");
    }

    @Override
    public void onVisible() {
        super.onVisible();
        LogUtils.v("ShopmallOrderFragment ---  onActivityCreated");
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        LogUtils.v("ShopmallOrderFragment ---  onActivityCreated");
        // The arguments are set by newInstance; a fragment created any other way has none, and the
        // getString calls would throw.
        Bundle arguments = getArguments();
        type = arguments.getString("type");
        navType = arguments.getString("nav");

        initViews();
        // page is reset before the first request so it always starts from defaultPage.
        page = defaultPage;
        loadOrders();
    }


    private void initViews() {
        RecyclerView listView = binding.list;
        listView.setLayoutManager(new XgLinearLayoutManager(host));
        listView.setHasFixedSize(true);
        adapter = new OrderAdapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adapter items are HongbaoInfo, so the cast holds for rows the adapter bound.
                HongbaoInfo orderInfo = (HongbaoInfo) adapter.getData().get(position);
                openOrderDetail(view, orderInfo);
            }
        });
        binding.list.setAdapter(adapter);


        // The refresh layout handles only pull-down; paging is done by the adapter's own
        // load-more.
        binding.refresh.setEnableLoadMore(false);
        adapter.setEnableLoadMore(true);
        // Load-more fires when 10 items remain before the end.
        adapter.setPreLoadNumber(10);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, listView);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page.
                resetAndLoad();
            }
        });

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageNavigator.openRetrieveOrder(host);
            }
        });
    }

    private void openOrderDetail(View view, HongbaoInfo data) {
        PageNavigator.openOrderDetail(host, data);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HongbaoInfo orderInfo = (HongbaoInfo) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.btn_share:
                // The packet is opened only if it has money and none of it has been taken. For
                // example, money 5 and remain 5 opens it, while remain 3 shows the share layer
                // instead.
                if (orderInfo.getMoney() > 0 && orderInfo.getMoney() == orderInfo.getRemain_money()) {
                    receiveRedPacket(orderInfo, position);
                } else {
                    DialogHelper.showShareLayer(host, orderInfo);
                }
                break;
            case R.id.btn_gonglue:
                PageNavigator.openSonicWebView(host, "规则说明", AppConfig.getZhuanjifenRuleUrl());
                break;
            default:
                break;
        }
    }

    private void receiveRedPacket(final HongbaoInfo info, final int position) {

        // The progress dialog is dismissed in both callbacks.
        DialogHelper.showProgress(host);
        ApiFactory.getJfhbApi().openHongbao(ApiParams.hongbaoDetailParams(info.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MsgInfo>() {
                    @Override
                    public void accept(MsgInfo msgInfo) throws Exception {
                        DialogHelper.dismissProgress();
                        if (!CommonUtils2.checkResult(host, msgInfo))
                            return;

                        MsgInfo.ResultEntity result = msgInfo.getResult();
                        // The received amount is subtracted from the row's remaining money. For
                        // example, remain 5 minus 5 gives 0, which reloads the list from page 1; a
                        // non-zero remainder only redraws that row.
                        info.setRemain_money(info.getRemain_money() - result.getMoney());
                        if (info.getRemain_money() == 0) {
                            resetAndLoad();
                        } else {
                            adapter.notifyItemChanged(position);
                        }

                        // Only one follow-up is shown. A next packet with a non-empty id wins,
                        // then a popup; otherwise the share layer is shown, using the returned
                        // layer when there is one.
                        if (result.getNext_hongbao() != null && !CommonUtils2.isEmpty(result.getNext_hongbao().getId())) {
                            buildRedPacketDialog(result.getNext_hongbao(), position);
                        } else if (result.getPopup() != null) {
                            DialogHelper.showPopupDialog(host, result.getPopup());
                        } else {

                            if (result.getLayer() != null)
                                info.setLayer(result.getLayer());
                            DialogHelper.showShareLayer(host, info);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error, the progress dialog is closed and nothing else is shown.
                        DialogHelper.dismissProgress();
                    }
                });
    }

    /**
     * data is later passed to receiveRedPacket, which takes a HongbaoInfo, so HongbaoListEntity
     * must be assignable to that type.
     */
    private void buildRedPacketDialog(final RedPacketInfo.ResultEntity.HongbaoListEntity data, final int position) {

        final RedOrderDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.dialog_red_xiadan, null, false);
        // Outside taps do not dismiss this dialog; only the packet image closes it.
        final ContentDialog dialog = new ContentDialog(host, dialogBinding.getRoot(), true);
        //是否点击默认是 外部是否可点击销毁
        dialog.setCanceledOnTouchOutside(false);

        // Kept in a field so the click handler can call dismiss() on the same instance.
        dialogTask = new AdCompleteCallback<>(host, dialog);

        // The dialog is queued through the popup task manager instead of being shown directly.
        popup.manager.PopTask.builder().id(53L).priority(53).showType(PopType.DIALOG).pop(dialogTask).build().enqueue();

        HongbaoInfo.HongBaoText hongbaotext = data.getHongbaotext();
        // The three text lines are set only when the packet has text; otherwise the layout
        // defaults remain.
        if (hongbaotext != null) {
            dialogBinding.tvRedOne.setText(hongbaotext.getContent1());
            dialogBinding.tvRedTwo.setText(hongbaotext.getContent2());
            dialogBinding.tvRedThree.setText(hongbaotext.getContent3());
        }

        dialogBinding.ivRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBinding.ivRedPacket.setImageResource(R.mipmap.open_recket_anim);
                // The flip animation repeats until it is cancelled below, once the dialog is
                // closed. Each tap creates a new animator and overwrites the field.
                rotationAnimator = ObjectAnimator.ofFloat(dialogBinding.ivRedPacket, "rotationY", 360f, 0f);
                rotationAnimator.setDuration(800);
                rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                rotationAnimator.start();
                if (dialogTask != null) {
                    // Both the popup task and the dialog itself are dismissed.
                    dialogTask.dismiss();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                rotationAnimator.cancel();
                // The same position is passed along, so on success that row is redrawn or the list
                // reloaded.
                receiveRedPacket(data, position);
            }
        });
        popup.manager.RedPacketHelper.getInstance(host).showNext();
    }

    @Override
    public void onLoadMoreRequested() {
        // When NetworkUtils.getNetworkType(host) returns 0, the load is marked failed without sending a request, which
        // leaves the user able to retry.
        if (NetworkUtils.getNetworkType(host) == NetworkUtils.NETWORK_NONE) {
            adapter.loadMoreFail();
            return;
        }
        // An empty nextPage from the last response means the last page was reached.
        if (TextUtils.isEmpty(nextPage)) {
            adapter.loadMoreEnd(true);
            return;
        }
        // page is advanced before the request; loadOrders steps it back if the request fails.
        page++;
        loadOrders();
    }

    /**
     * Used by pull-to-refresh and when a packet's remaining money reaches 0.
     */
    private void resetAndLoad() {
        page = defaultPage;
        loadOrders();
    }

    /**
     * param1 is stored as "type" and param2 as "nav", which onActivityCreated reads.
     */
    public static Fragment newInstance(String param1, String param2) {
        Fragment fragment = new ShopmallOrderFragment2();
        Bundle args = new Bundle();
        args.putString("type", param1);
        args.putString("nav", param2);
        fragment.setArguments(args);
        return fragment;
    }
}
