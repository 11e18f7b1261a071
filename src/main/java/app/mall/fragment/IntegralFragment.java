/*
 * Shows one type of points records as a paged list, with pull-to-refresh and load-more driven by
 * the list adapter. The current page number lives in viewModel.state. The server's next-page
 * marker is kept in viewModel.title, and an empty marker ends paging. Each response either
 * replaces the list (page 1) or appends to it (later pages). A first-page response also pushes the
 * account summary up to the host activity. A failed later page winds the page counter back one
 * step, so the same page can be retried.
 */
package app.mall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.IntegralInfo;
import com.xg.shopmall.ui.adapter.IntegralAdapter;
import com.xg.shopmall.ui.self.MyIntegralActivity;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.sonic.base.BaseVmFragment;
import app.databinding2.IntegralFragmentBinding;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.viewmodel2.ShopViewModel;
import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import lib.net.NetworkUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class IntegralFragment extends BaseVmFragment<ShopViewModel,IntegralFragmentBinding>  implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    public IntegralAdapter adapter;
    public int type;
    public XgLinearLayoutManager layoutManager;

    /**
     * The host must be a MyIntegralActivity or the cast throws. The null check only covers a
     * fragment with no host.
     */
    private void showAccountInfo(IntegralInfo.ResultEntity.Account account) {
        MyIntegralActivity activity = (MyIntegralActivity) host;
        if (activity != null) {
            activity.showIntegral(account);
        }
    }

    /**
     * Arguments must have been set by newInstance, or getArguments() returns null and this throws.
     */
    private void initViews() {
        type = getArguments().getInt("type");
        adapter = new IntegralAdapter(null,type);
        layoutManager = new XgLinearLayoutManager(host);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        // The refresh layout's own load-more is turned off so that only the adapter's footer pages
        // the list. With a preload number of 10, the adapter asks for the next page while about
        // ten items are still left to scroll.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });

        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(10);
        adapter.setOnLoadMoreListener(this, binding.list);

        // Type 1 is drawn as an inset card: background, 15dp side margins, a 27dp top margin and a
        // column header row.
        if (type == 1){
            binding.list.setBackgroundResource(R.drawable.shape_integral_recyclerbg);
            // This cast holds only while refreshLayout's parent is a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.refreshLayout.getLayoutParams();
            layoutParams.setMargins(CommonUtils2.dp2px(15),CommonUtils2.dp2px(27),CommonUtils2.dp2px(15),0);
            View view = View.inflate(host,R.layout.header_integral,null);
            adapter.setHeaderView(view);

            // header columns take a share of the width left after the side margins
            ViewGroup.LayoutParams params = view.findViewById(R.id.tv_data).getLayoutParams();
            // For example, on a 1080px-wide screen where dp2px(30) is 90, the width is (1080 - 90)
            // * 0.3 = 297px. The 30dp is the two 15dp side margins set above.
            params.width = (int) ((CommonUtils2.screenWidth - CommonUtils2.dp2px(30)) * 0.3);

            params = view.findViewById(R.id.tv_yugu_integral).getLayoutParams();
            // With the same numbers, (1080 - 90) * 0.27 = 267.3, which truncates to 267px.
            params.width = (int) ((CommonUtils2.screenWidth - CommonUtils2.dp2px(30)) * 0.27);
        }
        LogUtils.v("type === " + type);
    }

    /**
     * Type is put in the arguments Bundle so it is still there when the fragment is recreated.
     * Both initViews and loadData read it back from there.
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new IntegralFragment();
        Bundle args = new Bundle();
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral;
    }

    private void setupListeners() {}

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Going back to state 1 makes the response replace the list and refresh the account summary.
     */
    private void reloadFirstPage() {
        viewModel.setState(1);
        requestIntegralList();
    }

    @Override
    public void loadData() {
        // Reads type again because loadData may run separately from initViews. It requests
        // whatever page viewModel.state currently holds.
        type = getArguments().getInt("type");
        requestIntegralList();
    }

    /**
     * The request runs on the io scheduler, and both callbacks run on the main thread, where they
     * touch binding and adapter. The callbacks read viewModel.state when they run.
     */
    public void requestIntegralList() {

        ApiFactory.getJfhbApi()
                .fetchIntegral(ApiParams.typePageParams(type, viewModel.getState()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IntegralInfo>() {
                    @Override
                    public void accept(IntegralInfo integralInfo) throws Exception {
                        // Stops the refresh spinner whatever the result. If checkResult rejects
                        // the response, the list is left untouched.
                        binding.refreshLayout.finishRefresh();
                        if (CommonUtils2.checkResult(host, integralInfo)) {
                            showContent();

                            IntegralInfo.ResultEntity data = integralInfo.getResult();

                            // Only the first page updates the account summary, so loading later
                            // pages does not redraw it.
                            if (viewModel.state == 1 && data.getAccount() != null) {
                                showAccountInfo(data.getAccount());
                            }

                            if (data.getList() != null && data.getList().size() >= 1 ) {
                                if (type == 1){
                                    // Puts back the card background, which the empty branch below
                                    // clears for type 1.
                                    binding.list.setBackgroundResource(R.drawable.shape_integral_recyclerbg);
                                }
                                // A total of 0 or 1 leaves viewModel.progress with its earlier
                                // value.
                                if (data.getAll_page() > 1) {
                                    viewModel.progress = data.getAll_page();
                                }
                                // onLoadMoreRequested checks this marker before it moves to
                                // another page.
                                viewModel.title = data.getNext_page();
                                if (TextUtils.isEmpty(viewModel.title)) {
                                    adapter.loadMoreEnd(true);
                                } else {
                                    adapter.loadMoreComplete();
                                }

                                if (viewModel.state > 1) {
                                    adapter.addData(data.getList());
                                } else {
                                    adapter.setNewData(data.getList());
                                }

                            } else {

                                // Runs when the list is null or empty, on any page. The empty
                                // view's text opens the invite page when tapped.
                                View emptyView = View.inflate(host, R.layout.layout_empty_integral, null);
                                adapter.setEmptyView(emptyView);
                                TextView txDescribe = emptyView.findViewById(R.id.empty_view_tv);
                                txDescribe.setText(CommonUtils2.getString(R.string.emptyzhaohui));
                                txDescribe.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PageNavigator.openInviteIntegral(host);
                                    }
                                });
                                if (type == 1){
                                    // Resource 0 removes the card background, so no empty card is
                                    // drawn behind the empty view.
                                    binding.list.setBackgroundResource(0);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        binding.refreshLayout.finishRefresh();
                        // For example, if page 3 fails, state drops back to 2. The next load-more
                        // request raises it to 3 again and asks for the same page. A failed first
                        // page only stops the spinner.
                        if (viewModel.state > 1) {
                            viewModel.state -= 1;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views must be set up before loadLazily, because response callbacks use binding and
        // adapter.
        initViews();
        setupListeners();
        onPrepare();
        loadLazily();
    }

    @Override
    public void onLoadMoreRequested() {
        // 0 means no network connection
        if (NetworkUtils.getNetworkType(host) == NetworkUtils.NETWORK_NONE) {
            // loadMoreFail leaves a footer the user can tap to try again once back online.
            adapter.loadMoreFail();
        } else {
            if (TextUtils.isEmpty(viewModel.title)) {
                adapter.loadMoreEnd(true);
            } else {
                // Raises the page before the request; the error callback lowers it again if the
                // request fails.
                viewModel.state += 1;

                requestIntegralList();
            }
        }
    }
}
