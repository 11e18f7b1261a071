/*
 * Shows the overall ranking for one chongding entry as a paged list with a tip header. The entry
 * id comes from the "id" argument set by newInstance and read in loadData; loadRanking requests
 * the page number held in viewModel.state and passes accepted results to renderRanking. The paging
 * state lives in the view model: state is the current page, title holds the next-page value from
 * the last response, and onLoadMoreRequested advances state only while title is non-empty.
 * onVisible and onRetry both go through refreshData, which resets to page 1 so the list is
 * replaced rather than appended.
 */
package app.auction.chongding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.AuctionRaking;
import com.xg.shopmall.entity.ChongdingRanking;
import com.xg.shopmall.ui.adapter.AuctionRankingAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageLoader2;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding2.ChongdingDetailFragmentBinding;
import app.databinding2.HeaderChongdingBinding;
import app.sonic.base.BaseVmFragment;
import app.sonic.base.SonicStateViewModel;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import app.util.CommonUtils2;
import app.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Description  冲顶拍  总排名
 */
public class ChongdingRankingFragment extends BaseVmFragment<SonicStateViewModel, ChongdingDetailFragmentBinding>
        implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Entry id read from the fragment arguments in loadData and sent with every request.
     */
    public String chongdingId;
    public AuctionRankingAdapter rankingAdapter;
    /**
     * Header above the list; its round text view shows the response's top tip, or is hidden when
     * there is none.
     */
    public HeaderChongdingBinding headerBinding3;

    /**
     * Applies one page of results in order: header tip, paging state, footer status, then list
     * data. Page 1 replaces the adapter data and later pages append. A missing or empty ranking
     * list shows the empty view and returns before adding anything; on page 1 it also clears old
     * rows so a refresh does not leave stale entries, while on later pages the rows already shown
     * are kept.
     */
    private void renderRanking(ChongdingRanking.ResultEntity ranking) {
        if (CommonUtils2.isEmpty(ranking.getTop_tips())){
            headerBinding3.roundTextView.setVisibility(View.GONE);
        }else {
            headerBinding3.roundTextView.setVisibility(View.VISIBLE);
            headerBinding3.roundTextView.setText(ranking.getTop_tips());
        }

        showContent();
        // progress keeps the last total page count above 1; a response reporting 1 or 0 pages
        // leaves the earlier value untouched.
        if (ranking.getAll_page() > 1) {
            viewModel.progress = ranking.getAll_page();
        }
        // Stored so onLoadMoreRequested can tell whether another page exists; an empty value means
        // this was the last page.
        viewModel.title = ranking.getNext_page();
        if (TextUtils.isEmpty(ranking.getNext_page())) {
            rankingAdapter.loadMoreEnd();
        } else {
            rankingAdapter.loadMoreComplete();
        }

        if (ranking.getList() == null || ranking.getList().getRanking() == null|| ranking.getList().getRanking().size() < 1) {
            setEmptyViewWithMessage(rankingAdapter, R.layout.layout_empty_top, "暂无冲顶排名");
            if (viewModel.state <= 1) {
                rankingAdapter.setNewData(null);
            }
            return;
        }
        if (viewModel.state > 1) {
            rankingAdapter.addData(ranking.getList().getRanking());
        } else {
            rankingAdapter.setNewData(ranking.getList().getRanking());
        }
    }

    /**
     * Fills the fragment binding from one ranking row: nickname, points text with the 积分 suffix, a
     * zero-padded rank and the avatar, with the default portrait as placeholder.
     */
    private void bindRankingItem(AuctionRaking.ResultEntity.RankingEntity item) {
        binding.statusText.setText(item.getU_nick());
        binding.titleText.setText(item.getDate_tips());
        binding.titleText.setText(item.getIntegral()+"积分");

        String rank = String.valueOf(item.getRanking());

        // Ranks up to 9 get a leading zero so they line up with two-digit ranks, e.g. 7 becomes
        // "07" while 12 stays "12".
        String  last_rank= item.getRanking()<=9?"0"+rank:rank;

        binding.amountText.setVisibility(View.VISIBLE);
        binding.amountText.setText(last_rank);


        ImageLoader2.loadWithPlaceholderSize(host, item.getU_headimg(), R.mipmap.ico_default_portrait, R.mipmap.ico_default_portrait, binding.backIcon);

    }



    /**
     * Requests the page held in viewModel.state. "1" asks for the overall ranking, while the
     * record and share tabs pass "2" and "3" to the same params builder. A rejected response or an
     * error sets the empty-view message; for a later page it also steps the page counter back and
     * marks the load-more footer as failed.
     */
    private void loadRanking() {
        ApiFactory.getJfhbApi()
                .fetchChongdingRanking(ApiParams.chongdingTabsParams(chongdingId, "1", viewModel.state))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChongdingRanking>() {
                    @Override
                    public void accept(ChongdingRanking chongdingRanking) throws Exception {
                        showContent();
                        if (CommonUtils2.checkResult(host, chongdingRanking)) {
                            renderRanking(chongdingRanking.getResult());
                        } else {
                            // Stepping the page back makes the next load-more ask for the same
                            // page again, e.g. a failed page 3 returns state to 2 and the next
                            // scroll raises it to 3.
                            if (viewModel.state > 1) {
                                viewModel.state--;
                                rankingAdapter.loadMoreFail();
                            }
                            setEmptyViewWithMessage(rankingAdapter, R.layout.layout_empty_top, "暂无冲顶排名");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same rollback as for a rejected response, so a network error on a later
                        // page can be retried by scrolling; on page 1 only the empty-view message
                        // changes.
                        if (viewModel.state > 1) {
                            viewModel.state--;
                            rankingAdapter.loadMoreFail();
                        }
                        setEmptyViewWithMessage(rankingAdapter, R.layout.layout_empty_top, CommonUtils2.getString(R.string.error_tips));
                    }
                });
    }

    /**
     * Creates the fragment with the entry id stored under "id", the key loadData reads.
     */
    public static ChongdingRankingFragment newInstance(String param) {
        ChongdingRankingFragment fragment = new ChongdingRankingFragment();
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

    @Override
    public void loadData() {
        LogUtils.v("ChongdingDetail1Fragment  onFragmentFirstVisible");
        // Must be set before loadRanking runs, since the id goes into the request parameters.
        chongdingId = getArguments().getString("id");
        loadRanking();
    }


    @Override
    public void onVisible() {
        super.onVisible();
        LogUtils.v("ChongdingDetail1Fragment  onFragmentUpdate");
        // Each time the fragment becomes visible the list is reloaded from page 1.
        refreshData();
    }


    @Override
    public void onRetry() {
        super.onRetry();
        viewModel.setState(1);
        refreshData();
    }

    /**
     * Resets to page 1 and reloads; the null check skips the call while the view model has not
     * been created yet.
     */
    public void refreshData() {
        if (viewModel == null) return;
        viewModel.setState(1);
        loadRanking();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadLazily();
        LogUtils.v("ChongdingDetail1Fragment  onActivityCreated");

        rankingAdapter = new AuctionRankingAdapter();
        XgLinearLayoutManager layoutManager = new XgLinearLayoutManager(host);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(rankingAdapter);
        // Inflated without a parent because the adapter attaches it as its header view.
        headerBinding3 = (HeaderChongdingBinding) DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.header_chongding, null, false);
        rankingAdapter.setHeaderView(headerBinding3.getRoot());
        rankingAdapter.setOnItemClickListener(this);
        rankingAdapter.setEnableLoadMore(true);
        // Load-more is requested before the user reaches the very end, once about 10 items remain
        // below the view.
        rankingAdapter.setPreLoadNumber(10);
        rankingAdapter.setLoadMoreView(new SimpleLoadMoreView());
        rankingAdapter.setOnLoadMoreListener(this, binding.recyclerView);

        rankingAdapter.setHeaderViewAsFlow(true);
        // Keeps the header and its tip shown together with the empty view when there are no rows.
        rankingAdapter.setHeaderAndEmpty(true);
        rankingAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // a network type of 0 means there is no connection
        if (lib.net.NetworkUtils.getNetworkType(host) == lib.net.NetworkUtils.NETWORK_NONE) {
            rankingAdapter.loadMoreFail();
        } else {
            // An empty next-page value from the last response means no further pages, so the
            // footer is ended instead of sending a request.
            if (TextUtils.isEmpty(viewModel.title)) {
                rankingAdapter.loadMoreEnd();
            } else {
                // state is raised before the request so loadRanking asks for the next page; the
                // failure paths lower it again.
                viewModel.state++;
                loadRanking();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
