/*
 * Shows a paged, pull-to-refresh list of chongding entries and handles the follow-up actions a
 * user takes on them. loadChongDingList fetches the page numbered by viewModel.state, from a
 * nav-scoped endpoint when nav is set and a general one otherwise. showChongDingList then replaces
 * or appends rows, stamps each with an absolute end time and restores a saved scroll position.
 * Refresh paths reset state to 1, onLoadMoreRequested advances it and failed later pages roll it
 * back. loadLayer submits an entry action and either rebinds the shown dialog and row or opens a
 * new dialog whose share or reward-ad choices set needsRefresh, which the tag-25 bus event later
 * consumes to submit again.
 */
package app.auction.chongding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ChongDingInfo;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.ui.activity.AuctionActivity;
import com.xg.shopmall.ui.adapter.ChongDingAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.callback.ItemActionListener;
import app.callback.RewardVerifyListener;
import app.databinding2.DialogCommonAd2Binding;
import app.databinding2.FragmentAuctionBinding;
import app.settings.UserPrefs;
import app.sonic.base.BaseVmFragment;
import app.sonic.base.SonicStateViewModel;
import app.shop.core.widget.toast.ToastUtils;
import app.util.AdDialogs;
import app.util.CommonUtils2;
import app.util.LogUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import popup.AdCompleteCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Implements the adapter's load-more listener itself so onLoadMoreRequested can page the list. The
 * view model's state field doubles as the current page number and its title field as the next-page
 * marker.
 */
public class ChongDingFragment extends BaseVmFragment<SonicStateViewModel, FragmentAuctionBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Selects the endpoint: a non-empty value uses the nav-scoped list, while an empty or null
     * value uses the general list. It is filled from the "nav" argument set by newInstance.
     */
    public String nav;

    public ChongDingAdapter adapter;

    /**
     * Kept as a field so rows can be scrolled to by index with an exact pixel offset.
     */
    public XgLinearLayoutManager layoutManager;
    /**
     * Set when a share starts or a reward ad is verified; the tag-25 handler checks it to resubmit
     * the pending action once and then clears it.
     */
    public boolean needsRefresh;
    /**
     * Last key passed to loadLayer, reused by the tag-25 handler for the repeat submission.
     */
    public String requestKey;
    /**
     * Type from the latest layer or returned entry; it decides which branch the repeat submission
     * takes.
     */
    public int chongdingType;
    /**
     * Dialog binding handed to the action listener, kept so the repeat submission can rebind the
     * same dialog's views.
     */
    public DialogCommonAd2Binding adHost;
    /**
     * Row the user last tapped to take part; the repeat submission replaces the entry at this
     * index.
     */
    public int clickedPosition;
    /**
     * Row to bring back into view after a reload, set on taps; zero means no restore, and the
     * tag-25 event resets it to zero.
     */
    public int scrollPosition;

    /**
     * Submits an action for requestKey with the given type and order number, then reacts to the
     * returned layer on the main thread. A result code other than 1 rebinds the already shown
     * dialog and swaps in the fresh entry at position, while code 1 opens a new dialog whose
     * button decides the next step. callback is only used to dismiss on failure and may be null.
     */
    private void loadLayer(String requestKey, int type, String orderNo, DialogCommonAd2Binding binding, AdCompleteCallback callback, int position) {
        this.requestKey = requestKey;
        if (type == 6) {

        } else {

            addDisposable(ApiFactory.getJfhbApi().submitUserChongding(ApiParams.chongdingTypeParams(requestKey, type, orderNo))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(msgInfo -> {
                        if (CommonUtils2.checkResult(host, msgInfo)) {
                            MsgInfo.ResultEntity.Layer layer = msgInfo.getResult().getLayer();
                            ChongDingInfo.ResultEntity.ListEntity chongdingInfo = msgInfo.getResult().getChongding();
                            // chongdingType follows the newest layer so a later repeat submission
                            // uses the current type.
                            if (layer != null) {
                                chongdingType = layer.getChongding_type();
                            }
                            if (layer != null) {
                                if (msgInfo.getResult().getCode() != 1) {
                                    AdDialogs.bindCommonAd2Views(host, layer, binding, null);
                                    // The size check keeps set() from throwing when the list has
                                    // shrunk, for example after a refresh, since the request was
                                    // sent.
                                    if (adapter.getData() != null && adapter.getData().size() > position) {
                                        if (chongdingInfo != null) {
                                            // Countdown is in seconds and becomes an absolute
                                            // deadline: a countdown of 90 gives now plus 90000 ms.
                                            chongdingInfo.setEndTime(System.currentTimeMillis() + chongdingInfo.getCountdown() * 1000L);
                                            chongdingType = chongdingInfo.getChongding_type();
                                            adapter.getData().set(position, chongdingInfo);
                                            adapter.notifyItemChanged(position);
                                        }

                                    }
                                } else {
                                    AdDialogs.showCommonAd2Dialog(host, layer, msgInfo.getResult().getLayer2(), new ItemActionListener() {
                                        @Override
                                        public void onAction(View v, AdCompleteCallback callback, DialogCommonAd2Binding binding, MsgInfo.ResultEntity.Layer layer) {
                                            // Keep the dialog binding and type so the tag-25
                                            // handler can resubmit against this same dialog later.
                                            adHost = binding;
                                            chongdingType = layer.getChongding_type();
                                            // Types 5, 4 and 6 that carry share data open a web
                                            // share, type 5 to WeChat Moments and types 4 and 6 to
                                            // a WeChat chat. Each defers the next submission to
                                            // the tag-25 event through needsRefresh.
                                            if (layer != null && layer.getChongding_type() == 5 && layer.getShare_chongding() != null) {
                                                ConfigEntity.ResultEntity.ShareInfo shareInfo = layer.getShare_chongding();
                                                shareWeb(shareInfo, SHARE_MEDIA.WEIXIN_CIRCLE);
                                                needsRefresh = true;
                                            } else if (layer != null && layer.getChongding_type() == 4 && layer.getShare_chongding() != null) {
                                                ConfigEntity.ResultEntity.ShareInfo shareInfo = layer.getShare_chongding();
                                                shareWeb(shareInfo, SHARE_MEDIA.WEIXIN);
                                                needsRefresh = true;
                                            } else if (layer != null && layer.getChongding_type() == 6 && layer.getShare_chongding() != null) {
                                                ConfigEntity.ResultEntity.ShareInfo shareInfo = layer.getShare_chongding();
                                                shareWeb(shareInfo, SHARE_MEDIA.WEIXIN);
                                                needsRefresh = true;
                                            } else if (layer != null && layer.getChongding_type() == 3 && layer.getPangolin_config() != null) {
                                                showLayerAd(layer);
                                            } else {
                                                // Any other type resubmits at once with the layer's
                                                // type and order number "0", reusing this binding,
                                                // callback and row position.
                                                loadLayer(requestKey, layer.getChongding_type(), "0", binding, callback, position);
                                            }

                                        }
                                    });
                                }
                            }
                        }

                    }, throwable -> {
                        // Failures are only logged; the dialog is closed through callback only
                        // when the caller supplied one.
                        LogUtils.v("accept ---" + throwable.getMessage());
                        if (callback != null) {
                            callback.dismiss();
                        }
                    }));
        }
    }

    /**
     * Renders one page response: a non-empty list updates the paging markers and rows, while an
     * empty list clears the rows and shows the empty layout.
     */
    private void showChongDingList(ChongDingInfo info) {
        if (CommonUtils2.checkResult(host, info)) {
            ChongDingInfo.ResultEntity result = info.getResult();
            if (result != null && result.getList() != null && result.getList().size() >= 1) {

                // Clears a no-more-data state left by an earlier empty response so the layout can
                // load again.
                binding.smartRefreshLayout.resetNoMoreData();

                if (result.getAll_page() > 1) {
                    // progress holds the total page count only when there is more than one page.
                    viewModel.progress = result.getAll_page();
                }
                // next_page is the continuation marker: an empty value means this was the last
                // page, so the footer ends; otherwise more can load.
                viewModel.title = result.getNext_page();
                if (TextUtils.isEmpty(viewModel.title)) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }

                for (ChongDingInfo.ResultEntity.ListEntity entity : result.getList()) {
                    // Turns each row's countdown into a deadline fixed at the moment the page
                    // arrives.
                    entity.setEndTime(System.currentTimeMillis() + entity.getCountdown() * 1000L);
                }
                // Page 2 and later append and page 1 replaces the list; either way a saved
                // scrollPosition is restored only if that index exists, so position 25 needs at
                // least 26 rows.
                if (viewModel.state > 1) {
                    adapter.addData(result.getList());
                    if (scrollPosition > 0) {
                        if (adapter.getData().size() - 1 >= scrollPosition) {
                            layoutManager.scrollToPositionWithOffset(scrollPosition, 0);
                        }
                    }
                } else {
                    adapter.setNewData(result.getList());
                    if (scrollPosition > 0) {
                        if (adapter.getData().size() - 1 >= scrollPosition) {
                            layoutManager.scrollToPositionWithOffset(scrollPosition, 0);
                        }
                    }
                }

                // 竞拍跳转到指定位置
                if (host != null && host instanceof AuctionActivity) {
                    AuctionActivity activity = (AuctionActivity) host;
                    // A pending auction id from the host activity is applied after the restore,
                    // and setCurrentItem clears it once found.
                    if (!CommonUtils2.isEmpty(activity.getAuctionId())) {
                        setCurrentItem(activity.getAuctionId());
                    }
                }


            } else {
                // No rows: stop both load-more mechanisms, hide the adapter footer, clear the data
                // and show the empty layout.
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                adapter.loadMoreEnd(true);
                adapter.setNewData(null);
                setEmptyView2(adapter, R.layout.layout_empty);
            }
        } else {
            adapter.loadMoreEnd();
            LogUtils.v("HomeContentFragment ----- error" + viewModel.state);
            // The error view appears only on page 1; on later pages the rows already shown stay.
            if (viewModel.state == 1) {
                showError();
            }
        }
    }

    /**
     * Wires the list so that the adapter's footer handles paging and the refresh layout only
     * handles pull-to-refresh.
     */
    private void initList() {
        layoutManager = new XgLinearLayoutManager(host);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        adapter = new ChongDingAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChongDingInfo.ResultEntity.ListEntity entity = (ChongDingInfo.ResultEntity.ListEntity) adapter.getData().get(position);
                // The order button opens order detail by order number; any other child view is
                // treated as a take-part action.
                if (view.getId() == R.id.tv_see_orde) {
                    PageNavigator.openChongdingOrderDetail(host, entity.getOrder_no());
                } else {
                    // Entries with style types 1 to 4 only show a toast and open nothing.
                    if (entity.getStyle_type() == 1 || entity.getStyle_type() == 2 || entity.getStyle_type() == 3 || entity.getStyle_type() == 4) {
                        ToastUtils.show("本场冲顶已结束");

                    } else {
                        // clickedPosition is recorded before the login check, so it is set even
                        // when the user is sent to log in.
                        clickedPosition = position;
                        if (!UserPrefs.isLoggedIn()) {
                            PageNavigator.openLoginWithType(host, false);
                        } else {
                            scrollPosition = position;
                            // The entity's chongding flag tells the detail page this came from the
                            // child-view path (true), whereas a plain row tap passes false.
                            entity.setChongding(true);
                            PageNavigator.openChongdingDetail(host, entity);
                        }

                    }
                }

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                scrollPosition = position;
                ChongDingInfo.ResultEntity.ListEntity entity = (ChongDingInfo.ResultEntity.ListEntity) adapter.getData().get(position);
                entity.setChongding(false);
                PageNavigator.openChongdingDetail(host, entity);

            }
        });
        binding.recyclerView.setAdapter(adapter);

        // Load more on the refresh layout stays off so it does not compete with the adapter's own
        // load more, which starts within 10 rows of the end.
        binding.smartRefreshLayout.setNestedScrollingEnabled(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);

        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(10);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Pull-to-refresh, and autoRefresh from reloadPage, end up here and reload from
                // page 1.
                resetAndRefresh();
            }
        });
    }

    /**
     * Loads the layer's reward ad and listens for verification; only a verified reward sets
     * needsRefresh, so an unverified one triggers no resubmission.
     */
    private void showLayerAd(MsgInfo.ResultEntity.Layer layer) {
        layer.loadAd(host);
        layer.setListener(new RewardVerifyListener() {
            @Override
            public void onRewardVerify(boolean verify, int i, String s) {
                if (verify) {
                    needsRefresh = true;
                }
            }
        });

    }

    /**
     * The nav string travels in the arguments bundle, which the framework keeps across
     * re-creation; loadData and onActivityCreated read it back.
     */
    public static Fragment newInstance(String nav) {
        Fragment fragment = new ChongDingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("nav", nav);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a web share from shareInfo's url, title and description, using the image url as the
     * thumbnail or the app icon when the image is empty. The callbacks only log, so the follow-up
     * submission rests on needsRefresh instead.
     */
    private void shareWeb(ConfigEntity.ResultEntity.ShareInfo shareInfo, SHARE_MEDIA media) {
        UMWeb web = new UMWeb(shareInfo.getUrl());
        UMImage image;
        if (TextUtils.isEmpty(shareInfo.getImg())) {
            image = new UMImage(host, R.mipmap.app_icon);
        } else {
            //网络图片
            image = new UMImage(host, shareInfo.getImg());
        }
        web.setTitle(shareInfo.getTitle());
        web.setDescription(shareInfo.getDesc());
        web.setThumb(image);

        new ShareAction(host)
                .withMedia(web)
                .setPlatform(media)

                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        LogUtils.v("resumeDisable---  share onStart");

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.v("resumeDisable---  share onResult");

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.v("resumeDisable---  share onError");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.v("resumeDisable---  share onCancel");
                    }
                }).share();
    }

    /**
     * Restarts paging at page 1, so showChongDingList replaces rows instead of appending.
     */
    private void resetAndRefresh() {
        viewModel.state = 1;
        loadChongDingList();
    }

    /**
     * Sets page 1 and starts the refresh layout's automatic refresh, whose listener reloads the
     * list.
     */
    public void reloadPage() {
        if (viewModel != null && binding.smartRefreshLayout != null) {
            viewModel.setState(1);
            binding.smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void loadData() {
        LogUtils.v("onFragmentFirstVisible" + nav);
        Bundle bundle = getArguments();
        nav = bundle.getString("nav");
        loadChongDingList();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The list reloads from page 1 every time the fragment becomes visible.
        reloadPage();
    }

    public void enableReRefresh(boolean enable) {
        if (enable) {
            // The argument is inverted here: true passes false to setEnableRefresh and false passes
            // true.
            binding.smartRefreshLayout.setEnableRefresh(false);
            LogUtils.v("enableRerefresh -- false");
        } else {
            binding.smartRefreshLayout.setEnableRefresh(true);
            LogUtils.v("enableRerefresh -- true");
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retries whatever page state currently holds.
        loadChongDingList();
    }

    public void loadChongDingList() {
        if (!CommonUtils2.isEmpty(nav)) {

            addDisposable(ApiFactory.getJfhbApi().fetchMyChongdingList(ApiParams.navPageParams(nav, viewModel.state))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(chongDingInfo -> {
                        showContent();
                        binding.smartRefreshLayout.finishRefresh();
                        if (CommonUtils2.checkResult(host, chongDingInfo)) {
                            showChongDingList(chongDingInfo);
                        } else {
                            // In the nav branch a failed check shows the empty state; the general
                            // branch leaves the view as it is.
                            showEmpty();
                        }
                    }, throwable -> {
                        binding.smartRefreshLayout.finishRefresh();
                        // A failed later page rolls state back, for example from 3 to 2, so the
                        // next load-more asks for page 3 again; a failed first page shows the
                        // error view.
                        if (viewModel.state > 1) {
                            viewModel.state--;
                            adapter.loadMoreFail();
                        } else {
                            showError();
                        }
                    }));
        } else {

            addDisposable(ApiFactory.getJfhbApi().fetchChongdingList(ApiParams.pageIndexParams(viewModel.state))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(chongDingInfo -> {
                        showContent();
                        binding.smartRefreshLayout.finishRefresh();
                        if (CommonUtils2.checkResult(host, chongDingInfo)) {
                            showChongDingList(chongDingInfo);
                        }
                    }, throwable -> {
                        showContent();
                        binding.smartRefreshLayout.finishRefresh();
                        if (viewModel.state > 1) {
                            viewModel.state--;
                            adapter.loadMoreFail();
                        } else {
                            showError();
                        }
                    }));
        }
    }

    /**
     * Linear search by id: the first match is scrolled to with a 100 px offset, then again with
     * offset 0 after 500 ms.
     */
    public void setCurrentItem(String id) {
        LogUtils.v("setCurrentItem ==" + id);
        if (!CommonUtils2.isEmpty(id)) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                String itemId = adapter.getData().get(i).getId();
                if (id.equals(itemId)) {
                    layoutManager.scrollToPositionWithOffset(i, 100);
                    // Clearing the activity's auctionId makes the jump happen once, not on every
                    // later page load.
                    if (host != null && host instanceof AuctionActivity) {
                        ((AuctionActivity) host).auctionId = null;
                    }
                    // The index is copied to a local so the delayed Runnable can capture it.
                    int position = i;
                    binding.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            layoutManager.scrollToPositionWithOffset(position, 0);
                        }
                    }, 500);
                    break;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auction;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initList();
        loadLazily();
        Bundle bundle = getArguments();
        nav = bundle.getString("nav");
        bundle.getString("link");
        bundle.getString("message");

        // Tag-26 events restart the list from page 1.
        io.reactivex.disposables.Disposable swipeRefresh = RxBus.getInstance().observeTagged(26, BusEvent.class)
                .subscribe(event -> {
                    LogUtils.v("resumeDisable--- swipeRefresh");
                    resetAndRefresh();
                });
        // Tag-25 events clear the saved scroll position and, when a share or verified reward is
        // pending, resubmit the stored action once against the saved dialog and row, passing no
        // callback.
        io.reactivex.disposables.Disposable resumeDisable = RxBus.getInstance().observeTagged(25, BusEvent.class)
                .subscribe(event -> {
                    LogUtils.v("resumeDisable---" + needsRefresh);
                    scrollPosition = 0;
                    if (needsRefresh) {
                        loadLayer(requestKey, chongdingType, "0", adHost, null, clickedPosition);
                        needsRefresh = false;
                    }
                });
        addDisposable(swipeRefresh);
        addDisposable(resumeDisable);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onLoadMoreRequested() {

        // With no network the footer shows a failure so the user can retry; an empty next-page
        // marker ends paging; otherwise state advances and the next page is fetched.
        if (lib.net.NetworkUtils.getNetworkType(host) == lib.net.NetworkUtils.NETWORK_NONE) {

            adapter.loadMoreFail();
        } else if (TextUtils.isEmpty(viewModel.title)) {
            adapter.loadMoreEnd();
        } else {
            viewModel.state++;
            loadChongDingList();
        }
    }
}
