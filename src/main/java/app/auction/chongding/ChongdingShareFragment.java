/*
 * Shows the share list for one chongding entry as a paged list and lets the user share an entry to
 * WeChat through the Umeng social SDK. Loading follows a fixed path: loadData reads the "id"
 * argument, loadTabList requests the page in viewModel.state, and renderTabList applies accepted
 * results. viewModel.state holds the current page and viewModel.title the next-page value, which
 * onLoadMoreRequested checks before advancing. A child click in a row either shows a toast or
 * builds a share from that row's share info in shareChongding.
 */
package app.auction.chongding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.AuctionRaking;
import com.xg.shopmall.entity.ChongdingTab;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.ui.fragment.ChongdingDetailTab3Adapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding2.ChongdingDetailFragmentBinding;
import app.databinding2.HeaderChongdingBinding;
import app.sonic.base.BaseVmFragment;
import app.sonic.base.SonicStateViewModel;
import app.shop.core.widget.toast.ToastUtils;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import app.util.CommonUtils2;
import app.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Description  冲顶拍 分享
 */
public class ChongdingShareFragment extends BaseVmFragment<SonicStateViewModel, ChongdingDetailFragmentBinding>
        implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Entry id from the fragment arguments; used in every list request.
     */
    public String chongdingId;
    public ChongdingDetailTab3Adapter shareAdapter;
    /**
     * Header whose round text view shows the response's top tip, or is hidden when there is none.
     */
    public HeaderChongdingBinding headerBinding5;

    /**
     * Applies one page: header tip, paging state and footer, then the rows. Unlike the ranking
     * tab, an empty list does not stop the method: page 1 still replaces the data with whatever
     * list came back, clearing old rows, while later pages append only a non-null list.
     */
    private void renderTabList(ChongdingTab.ResultEntity tabList) {
        if(CommonUtils2.isEmpty(tabList.getTop_tips())){
            headerBinding5.roundTextView.setVisibility(View.GONE);
        }else {
            headerBinding5.roundTextView.setVisibility(View.VISIBLE);
            headerBinding5.roundTextView.setText(tabList.getTop_tips());
        }
        showContent();
        // progress only changes when the response reports more than one page.
        if (tabList.getAll_page() > 1) {
            viewModel.progress = tabList.getAll_page();
        }
        // Stored for onLoadMoreRequested; an empty value marks the last page.
        viewModel.title = tabList.getNext_page();
        if (TextUtils.isEmpty(tabList.getNext_page())) {
            shareAdapter.loadMoreEnd();
        } else {
            shareAdapter.loadMoreComplete();
        }

        if (tabList.getList() == null || tabList.getList().size() < 1) {
            // The empty view invites users to bring in friends for extra points; the adapter shows
            // it only while it holds no rows.
            setEmptyViewWithMessage(shareAdapter, R.layout.layout_empty_top, "邀请好友可额外获得积分");
        }
        if (viewModel.state > 1) {
            if (tabList.getList() != null) {
                shareAdapter.addData(tabList.getList());
            }
        } else {
            shareAdapter.setNewData(tabList.getList());
        }
    }

    /**
     * Requests the page in viewModel.state. "3" selects the share list, which goes through the
     * same endpoint as the record tab. A rejected response or an error changes the empty-view
     * message, and on a later page also steps the page back and marks load-more failed.
     */
    private void loadTabList() {
        ApiFactory.getJfhbApi()
                .fetchChongdingTab(ApiParams.chongdingTabsParams(chongdingId, "3", viewModel.state))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChongdingTab>() {
                    @Override
                    public void accept(ChongdingTab tab) throws Exception {
                        showContent();
                        if (CommonUtils2.checkResult(host, tab)) {
                            renderTabList(tab.getResult());
                        } else {
                            // The message is set before the rollback; with rows already present
                            // the empty view stays hidden.
                            setEmptyViewWithMessage(shareAdapter, R.layout.layout_empty_top, "邀请好友可额外获得积分");
                            // Stepping back lets the next scroll retry the same page, e.g. a
                            // failed page 2 returns state to 1 and the next load-more asks for
                            // page 2 again.
                            if (viewModel.state > 1) {
                                viewModel.state--;
                                shareAdapter.loadMoreFail();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setEmptyViewWithMessage(shareAdapter, R.layout.layout_empty_top, CommonUtils2.getString(R.string.error_tips));
                        // Same rollback as for a rejected response, so a failed later page can be
                        // retried by scrolling.
                        if (viewModel.state > 1) {
                            viewModel.state--;
                            shareAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Creates the fragment with the entry id stored under "id", the key loadData reads.
     */
    public static ChongdingShareFragment newInstance(String param) {
        ChongdingShareFragment fragment = new ChongdingShareFragment();
        Bundle args = new Bundle();
        args.putString("id", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chongding_detail;
    }

    @Override
    public void initImmersionBar() {

    }


    /**
     * Builds a web-link share from the given share info and sends it to the chosen platform. The
     * thumbnail is the app icon when no image address is given, otherwise the image at that
     * address. The callback only logs each stage, so a failed or cancelled share leaves no visible
     * trace on this screen.
     */
    private void shareChongding(ConfigEntity.ResultEntity.ShareInfo shareInfo, SHARE_MEDIA shareMedia) {
        UMWeb umWeb = new UMWeb(shareInfo.getUrl());
        UMImage umImage = null;
        if (TextUtils.isEmpty(shareInfo.getImg())) {
            umImage = new UMImage(host, R.mipmap.app_icon);
        } else {
            umImage = new UMImage(host, shareInfo.getImg());
        }
        umWeb.setTitle(shareInfo.getTitle());
        umWeb.setDescription(shareInfo.getDesc());
        umWeb.setThumb(umImage);
        new ShareAction(host)
                .withMedia(umWeb)
                .setPlatform(shareMedia)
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
                })
                .share();
    }

    @Override
    public void loadData() {
        LogUtils.v("ChongdingDetail1Fragment  onFragmentFirstVisible");
        // Must be set before loadTabList, which puts the id into the request parameters.
        chongdingId = getArguments().getString("id");
        loadTabList();
    }


    @Override
    public void onVisible() {
        super.onVisible();
        LogUtils.v("ChongdingDetail1Fragment  onFragmentUpdate");
        // Every time the fragment becomes visible the list is reloaded from page 1, replacing any
        // appended pages.
        refreshData();
    }


    @Override
    public void onRetry() {
        super.onRetry();
        viewModel.setState(1);
        refreshData();
    }

    /**
     * Resets to page 1 and reloads; skipped while the view model is still null.
     */
    public void refreshData() {
        if (viewModel == null) return;
        viewModel.setState(1);
        loadTabList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadLazily();
        LogUtils.v("ChongdingDetail1Fragment  onActivityCreated");

        shareAdapter = new ChongdingDetailTab3Adapter();
        XgLinearLayoutManager layoutManager = new XgLinearLayoutManager(host);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(shareAdapter);
        // Inflated without a parent since the adapter attaches it as its header.
        headerBinding5 = (HeaderChongdingBinding) DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.header_chongding, null, false);
        shareAdapter.setHeaderView(headerBinding5.getRoot());
        shareAdapter.setOnItemClickListener(this);
        shareAdapter.setEnableLoadMore(true);
        // Load-more fires once about 10 items remain below the view, not only at the very end.
        shareAdapter.setPreLoadNumber(10);
        shareAdapter.setLoadMoreView(new SimpleLoadMoreView());
        shareAdapter.setOnLoadMoreListener(this, binding.recyclerView);

        // Child clicks inside rows are routed to onItemChildClick, which handles sharing.
        shareAdapter.setOnItemChildClickListener(this);
        shareAdapter.setEnabled(false);
        shareAdapter.setHeaderViewAsFlow(true);
        // Keeps the header visible together with the empty view.
        shareAdapter.setHeaderAndEmpty(true);
        shareAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on every row in the adapter data being a ranking entry that carries
        // share info and a button_click flag.
        AuctionRaking.ResultEntity.RankingEntity entry = (AuctionRaking.ResultEntity.RankingEntity) adapter.getData().get(position);

        // A flag of 0 shows a toast saying this friend has already done it and nothing is shared;
        // any other value opens a WeChat share built from the row's share info.
        if (entry.getButton_click() == 0) {
            ToastUtils.show("该好友已经顶过啦");
        } else {
            shareChongding(entry.getShare_chongding(), SHARE_MEDIA.WEIXIN);
        }


    }

    @Override
    public void onLoadMoreRequested() {
        // a network type of 0 means there is no connection
        if (lib.net.NetworkUtils.getNetworkType(host) == lib.net.NetworkUtils.NETWORK_NONE) {
            shareAdapter.loadMoreFail();
        } else {
            // An empty next-page value means no more pages, so the footer ends instead of sending
            // a request.
            if (TextUtils.isEmpty(viewModel.title)) {
                shareAdapter.loadMoreEnd();
            } else {
                // state is raised before the request so loadTabList asks for the next page; the
                // failure handlers lower it again.
                viewModel.state++;
                loadTabList();
            }
        }
    }
}
