/*
 * Shows a paged list of auction items for one nav type and lets the user bid on them. loadAuctions
 * requests the page held in viewModel.state and hands the reply to renderAuctions. renderAuctions
 * replaces the list on page 1, appends on later pages, and stores the next-page value in
 * viewModel.title. onLoadMoreRequested raises the page while that value is non-empty, and
 * pull-to-refresh or becoming visible resets it to 1. The bid button opens a dialog whose confirm
 * goes through requestJoin, and updateRealtimeData patches bid fields of rows already shown.
 * initViews must run before any load, because the adapter and layout manager it creates are used
 * by the load, scroll and bid paths.
 */
package app.auction.chongding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.MainActivity;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.AuctionInfo;
import com.xg.shopmall.ui.adapter.AuctionAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseVmFragment;
import app.sonic.base.SonicStateViewModel;
import app.callback.LoadingButtonListener;
import app.databinding2.FragmentAuctionBinding;
import app.settings.UserPrefs;
import app.util.AdDialogs;
import app.util.CommonUtils2;
import app.util.HashUtil;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import app.util.LogUtils;
import app.util.WebSocketManager;
import app.shop.core.widget.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class AuctionFragment extends BaseVmFragment<SonicStateViewModel, FragmentAuctionBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created in initViews; used to remember the first visible row and to scroll back to it across
     * reloads.
     */
    public XgLinearLayoutManager layoutManager;
    public AuctionAdapter adapter;
    /**
     * A row index, not a page number: requestJoin stores the first visible position here before
     * reloading, and renderAuctions scrolls back to it. It starts at 0.
     */
    public int currentPage;

    /**
     * Read from the "nav" argument set by newInstance and sent with every list request.
     */
    public String navType;

    /**
     * Submits a bid of amount for auction_id and handles the reply on the main thread. Code 8
     * hides the keyboard and shows a tips dialog instead of a result. Otherwise, when checkResult
     * passes, the list is reloaded only while WebSocketManager reports no connection. An inner
     * result code of 1 shows the result dialog, and any other inner code shows the inner message
     * as a toast. loadingBtn is not used here.
     */
    private void requestJoin(String amount, String auction_id, CircularProgressButton loadingBtn, androidx.appcompat.app.AlertDialog mDialog) {
        ApiFactory.getJfhbApi().submitUserAuction(ApiParams.integralAuctionParams(amount, auction_id))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {
                    // The dialog is closed on every successful reply, before any code is checked.
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    if (msgInfo.getCode() == 8) {
                        QMUIKeyboardHelper.hideKeyboard(binding.imageView);
                        AdDialogs.showAuctionTipsDialog(host);
                    } else if (CommonUtils2.checkResult(host, msgInfo)) {
                        if (!WebSocketManager.connection.isConnected()) {
                            // Saves the first visible row so renderAuctions can scroll back to it;
                            // the reload asks again for whatever page viewModel.state currently
                            // holds.
                            currentPage = layoutManager.findFirstVisibleItemPosition();
                            loadAuctions();
                        }
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }

                        if (msgInfo.getResult().getCode() == 1) {
                            // The result's first layer gets priority 51 and the optional second
                            // layer 52 before the result dialog shows them.
                            msgInfo.getResult().getLayer().priority = 51;
                            if (msgInfo.getResult().getLayer2() != null) {
                                msgInfo.getResult().getLayer2().priority = 52;
                            }

                            AdDialogs.showChongdingResult(host, msgInfo.getResult());
                        } else {
                            ToastUtils.show(msgInfo.getResult().getMsg());
                        }


                    }
                }, throwable -> {
                    // On a failed request only a generic toast is shown and the dialog closed; the
                    // list is left unchanged.
                    ToastUtils.show(CommonUtils2.getString(R.string.error_tips));
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                });
    }

    /**
     * Applies one list reply. A viewModel.state of 1 replaces the adapter data, and higher pages
     * append to it. A missing or empty item list marks no more data and shows the empty layout. A
     * failed result check ends load-more and shows the error page only on page 1, so a failed
     * later page keeps the rows already shown.
     */
    private void renderAuctions(AuctionInfo msgInfo) {
        if (CommonUtils2.checkResult(host, msgInfo)) {
            AuctionInfo.Auction auction = msgInfo.getResult();
            if (auction == null || auction.getAuctionItems() == null ||
                    auction.getAuctionItems().size() < 1) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                setEmptyView2(adapter, R.layout.layout_empty);
            } else {
                binding.smartRefreshLayout.resetNoMoreData();
                // all_page is copied only when it is above 1, so a reply of 0 or 1 keeps the
                // earlier value.
                if (auction.getAll_page() > 1) {
                    viewModel.progress = auction.getAll_page();
                }
                // An empty next_page ends load-more; onLoadMoreRequested checks the same field
                // before it asks for another page.
                viewModel.title = auction.getNext_page();

                if (TextUtils.isEmpty(viewModel.title)) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                for (AuctionInfo.Auction.AuctionItem auctionItem : auction.getAuctionItems()) {
                    // Turns a relative countdown in seconds into an absolute end time: a countdown
                    // of 90 gives now plus 90000 ms. The long literal keeps the product in long
                    // arithmetic.
                    auctionItem.setEndTime(System.currentTimeMillis() + auctionItem.getCountdown() * 1000L);
                }

                // A state above 1 is a load-more page; a saved row above 0 is scrolled to before
                // the new rows are appended.
                if (viewModel.state > 1) {
                    if (currentPage > 0) {
                        layoutManager.scrollToPositionWithOffset(currentPage, 0);
                    }

                    adapter.addData(auction.getAuctionItems());
                } else {
                    adapter.setNewData(auction.getAuctionItems());
                    // A fresh list scrolls to currentPage, which stays 0 unless requestJoin saved
                    // a row.
                    layoutManager.scrollToPositionWithOffset(currentPage, 0);
                }

                // If the host activity holds a pending layer pop, the list jumps to the item with
                // that id; scrollToItem clears the pop once it finds the row.
                if (host != null && host instanceof MainActivity) {
                    if (((MainActivity) host).getLayerPop() != null) {
                        scrollToItem(((MainActivity) host).getLayerPop().getId());
                    }
                }
            }
        } else {
            adapter.loadMoreEnd();
            LogUtils.v("HomeContentFragment ----- error" + viewModel.state);
            if (viewModel.state == 1) {
                showError();
            }

        }
    }

    /**
     * Builds the list and wires its callbacks. Load-more comes from the adapter, and the refresh
     * layout handles only pull-to-refresh, with its own load-more turned off.
     */
    private void initViews() {
        layoutManager = new XgLinearLayoutManager(host);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        adapter = new AuctionAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's item is looked up by adapter position, and every branch below
                // reads from it.
                AuctionInfo.Auction.AuctionItem item = (AuctionInfo.Auction.AuctionItem) adapter.getData().get(position);
                if (view.getId() == R.id.tv_wanfa) {//查看玩法
                    PageNavigator.openSonicWebView(host, "", item.getWanfajiqiao());
                } else if (view.getId() == R.id.rv_shaidan) {//点击晒单列表
                    PageNavigator.openShaidanList(host, item.getSource_id());
                } else if (view.getId() == R.id.rv_auction_info || view.getId() == R.id.rv_auction_end) {//查看排名
                    PageNavigator.openAuctionRanking(host, item.getId());
                } else if (view.getId() == R.id.btn_jingpai) {//竞拍
                    // High-user types 2 and 3, and type 5, each block the bid with a toast before
                    // any login check. A null high user lets the bid go ahead.
                    if (item.getHigh_user() != null) {
                        if (item.getHigh_user().getType() == 2 || item.getHigh_user().getType() == 3) {
                            //竞拍结束
                            ToastUtils.show("\u7ade\u62cd\u5df2\u7ed3\u675f..");
                            return;
                        }
                        if (item.getHigh_user().getType() == 5) {
                            ToastUtils.show("\u7ade\u62cd\u7ed3\u679c\u6b63\u5728\u7edf\u8ba1\u4e2d\uff0c\u8bf7\u7b49\u5f85...");
                            return;
                        }
                    }

                    // Bidding needs a signed-in user; otherwise the login page opens and no dialog
                    // is shown.
                    if (!UserPrefs.isLoggedIn()) {
                        PageNavigator.openLoginWithType(host, false);
                        return;
                    }

                    // The dialog's confirmed value is passed on as the bid amount, together with
                    // this item's id.
                    AdDialogs.showJingpaiDialog(String.valueOf(item.getId()), host, new LoadingButtonListener() {
                        @Override
                        public void onButtonAction(String value, CircularProgressButton loadingBtn, androidx.appcompat.app.AlertDialog mDialog) {
                            requestJoin(value, item.getId(), loadingBtn, mDialog);
                        }
                    });
                } else if (view.getId() == R.id.tv_see_orde) {//查看订单
                    PageNavigator.openConfirmAddress(host, item.getId());
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setNestedScrollingEnabled(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);
        adapter.setEnableLoadMore(true);//开启自动加载更多功能
        adapter.setPreLoadNumber(10);//列表自动向上预加载10个item
        adapter.setOnLoadMoreListener(this, binding.recyclerView);//监听加载更多事件
        //下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1.
                resetAndLoad();
            }
        });

    }

    /**
     * Only "nav" is stored in the arguments; loadData and onActivityCreated read it back.
     */
    public static Fragment newInstance(String type) {
        AuctionFragment fragment = new AuctionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("nav", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Setting page 1 before the request makes renderAuctions replace the list rather than append
     * to it.
     */
    private void resetAndLoad() {
        viewModel.state = 1;
        loadAuctions();
    }

    @Override
    public void loadData() {

        Bundle bundle = getArguments();
        navType = bundle.getString("nav");
        LogUtils.v("onFragmentFirstVisible");

        loadAuctions();
    }

    //当重新的可见的时候，重新刷新一下，
    @Override
    public void onVisible() {
        // Every return to visibility restarts from page 1 through an automatic pull-to-refresh.
        super.onVisible();
        refreshOnVisible();
    }

    @Override
    public void onRetry() {
        // Retries the page held in viewModel.state, which is not necessarily page 1.
        super.onRetry();
        loadAuctions();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initViews runs before loadLazily and before navType is read here.
        super.onActivityCreated(savedInstanceState);
        initViews();
        loadLazily();
        Bundle bundle = getArguments();
        navType = bundle.getString("nav");
        bundle.getString("link");
        bundle.getString("message");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auction;
    }

    @Override
    public void onLoadMoreRequested() {
        if (lib.net.NetworkUtils.getNetworkType(host) == lib.net.NetworkUtils.NETWORK_NONE) {
            adapter.loadMoreFail();
        } else {
            if (TextUtils.isEmpty(viewModel.title)) {
                adapter.loadMoreEnd();
            } else {
                viewModel.state++;
                loadAuctions();
            }

        }
    }

    public void refreshOnVisible() {
        // Does nothing until both the view model and the refresh layout exist. autoRefresh then
        // fires the refresh listener set in initViews, which sets page 1 again and loads.
        if (viewModel != null && binding.smartRefreshLayout != null) {
            viewModel.setState(1);
            binding.smartRefreshLayout.autoRefresh();
        }
    }

    public void setRefreshEnabled(boolean inTopPosition) {
        if (inTopPosition) {
            binding.smartRefreshLayout.setEnableRefresh(false);
            LogUtils.v("enableRerefresh -- false");
        } else {
            binding.smartRefreshLayout.setEnableRefresh(true);
            LogUtils.v("enableRerefresh -- true");
        }
    }

    /**
     * Requests the page in viewModel.state. Both paths call showContent and finishRefresh(). Unlike
     * renderAuctions, a network error shows the error page on any page.
     */
    public void loadAuctions() {
        ApiFactory.getJfhbApi()
                .fetchAuctionList(ApiParams.typePageParams2(navType, viewModel.state))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(auctions -> {
                    showContent();
                    binding.smartRefreshLayout.finishRefresh();
                    renderAuctions(auctions);
                }, throwable -> {
                    showContent();
                    binding.smartRefreshLayout.finishRefresh();
                    showError();
                });
    }

    /**
     * Scrolls to the first row whose id equals id: at once with a 100 px offset, then again 500 ms
     * later with offset 0. The host's pending layer pop is cleared once a match is found. An empty
     * id or no match does nothing.
     */
    public void scrollToItem(String id) {
        LogUtils.v("setCurrentItem ==" + id);
        if (CommonUtils2.isEmpty(id)) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            AuctionInfo.Auction.AuctionItem item = adapter.getData().get(i);
            if (id.equals(item.getId())) {
                layoutManager.scrollToPositionWithOffset(i, 100);
                if (host != null && host instanceof MainActivity) {
                    ((MainActivity) host).clearLayerPop();
                }
                // The delayed Runnable needs a final copy of i.
                final int index = i;
                binding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutManager.scrollToPositionWithOffset(index, 0);
                    }
                }, 500L);
                break;
            }
        }
    }

    /**
     * Merges live bid updates into rows already shown, matching them by id. Incoming items with no
     * matching row are ignored, and no rows are added or removed. A row's high_integral,
     * participation counts and high user are copied only when both rows have a high user and the
     * MD5 hashes of the old and new high_integral text differ. For example, 120 against 150
     * updates the row, while 150 against 150 leaves it alone. The cost is shown rows times
     * incoming items.
     */
    public void updateRealtimeData(List<AuctionInfo.Auction.AuctionItem> data) {
        if (data == null || data.size() < 1) {
            LogUtils.v("updateAuctionDatas ---\u66f4\u65b0\u5b9e\u65f6\u6570\u636e   emptyData");
            return;
        }
        LogUtils.v("updateAuctionDatas ---\u66f4\u65b0\u5b9e\u65f6\u6570\u636e");
        if (adapter == null || adapter.getData() == null) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            AuctionInfo.Auction.AuctionItem oldItem = adapter.getData().get(i);
            AuctionInfo.Auction.AuctionItem.HighUserEntity oldHighUser = oldItem.getHigh_user();
            String beforeManyu = HashUtil.md5(String.valueOf(oldItem.getHigh_integral()));
            for (AuctionInfo.Auction.AuctionItem item : data) {
                AuctionInfo.Auction.AuctionItem.HighUserEntity newHighUser = item.getHigh_user();
                String afterManyu = HashUtil.md5(String.valueOf(item.getHigh_integral()));
                boolean changed = oldHighUser != null && newHighUser != null && !CommonUtils2.isEmpty(beforeManyu) && !beforeManyu.equals(afterManyu);

                if (oldItem.getId().equals(item.getId())) {
                    if (changed) {
                        oldItem.setHigh_integral(item.getHigh_integral());
                        oldItem.setParticipate_num(item.getParticipate_num());
                        oldItem.setParticipate_num_tips(item.getParticipate_num_tips());
                        oldItem.setHigh_user(item.getHigh_user());
                        // Only this row is redrawn, and i is also passed as the change payload.
                        adapter.notifyItemChanged(i, i);
                    }
                    // Stops at the first incoming item with the same id, so a later duplicate id
                    // in data is never applied.
                    break;
                }
            }
        }
    }
}
