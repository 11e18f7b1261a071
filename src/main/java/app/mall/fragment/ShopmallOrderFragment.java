/*
 * Shows a paged order list filtered by a status type and a nav value, both taken from the fragment
 * arguments. Paging uses plain fields: page is reset to 1 on pull-to-refresh and raised by one for
 * each load-more. nextPage holds the server's marker, and an empty marker ends the list. Responses
 * replace the list on page 1 and append on later pages. An empty first page gets an empty view
 * whose layout depends on nav. Tapping an order shows a toast chosen by the order's source and nav
 * type.
 */
package app.mall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ShopmallOrderInfo;
import com.xg.shopmall.ui.adapter.ShopmallOrderAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.sonic.base.BaseVmFragment;
import app.databinding2.FragmentShopmallOrderBinding;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.util.CommonUtils2;
import app.viewmodel2.EmptyViewModel;
import app.databinding.PageNavigator;
import app.shop.core.widget.toast.ToastUtils;
import lib.net.NetworkUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class ShopmallOrderFragment extends BaseVmFragment<EmptyViewModel,FragmentShopmallOrderBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    public ShopmallOrderAdapter orderAdapter;
    public String type;
    /**
     * page is 1-based and is sent with each request. bindOrders also uses it to choose between
     * replacing and appending.
     */
    public int page = 1,pageCount = 1;
    /**
     * Holds the next_page marker from the last response; null or empty means there are no more
     * pages.
     */
    public String nextPage = null;
    public String nav;

    private void bindOrders(ShopmallOrderInfo orderInfo) {
        // The content state is shown before the result check, so a rejected response still leaves
        // the loading or error state hidden.
        showContent();

        if (CommonUtils2.checkResult(host, orderInfo)) {
            final ShopmallOrderInfo.ResultEntity result = orderInfo.getResult();
            // The empty view is set only for an empty first page. An empty later page simply
            // appends nothing.
            if (page == 1 && (result.getOrderItem() == null || result.getOrderItem().size() < 1)) {
                View orderEmptyView;
                // Nav "1" uses a layout with its own image, and tapping its text opens the invite
                // page. Any other nav value, including null, gets a plain layout with fixed text.
                if ("1".equals(nav)){
                    orderEmptyView = View.inflate(host, R.layout.empty_friend_gouwu, null);
                    TextView emptyDesc = orderEmptyView.findViewById(R.id.empty_view_tv);
                    ImageView imageView = orderEmptyView.findViewById(R.id.empty_retry_view);
                    imageView.setImageResource(R.mipmap.ico_empty_friend_integral);
                    emptyDesc.setOnClickListener(v -> PageNavigator.openInviteIntegral(host));
                }else {
                    orderEmptyView = View.inflate(host, R.layout.empty_hongbao_record, null);
                    TextView emptyDesc = orderEmptyView.findViewById(R.id.empty_view_tv);
                    emptyDesc.setText("暂无订单记录");
                }
                orderAdapter.setEmptyView(orderEmptyView);
            }

            // Clears the refresh layout's no-more-data flag so a refresh starts fresh. The
            // adapter's load-more footer state is set just below.
            binding.refresh.resetNoMoreData();
            nextPage = result.getNext_page();
            if (TextUtils.isEmpty(nextPage)) {
                // Passing true to loadMoreEnd hides the footer instead of showing an end-of-list
                // row.
                orderAdapter.loadMoreEnd(true);
            } else {
                orderAdapter.loadMoreComplete();
            }
            if (page > 1) {
                orderAdapter.addData(result.getOrderItem());
            } else {
                orderAdapter.setNewData(result.getOrderItem());
            }
        }
    }

    private void requestOrders() {
        // Sends type, page and nav as they are when the call is made. Results are handled on the
        // main thread.
        ApiFactory.getJfhbApi()
                .fetchOrderList(ApiParams.statusPageParams(type, page, nav))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShopmallOrderInfo>() {
                    @Override
                    public void accept(ShopmallOrderInfo orderInfo) throws Exception {
                        binding.refresh.finishRefresh();
                        bindOrders(orderInfo);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure on any page, including a load-more page, switches to the error
                        // state; page keeps its value.
                        binding.refresh.finishRefresh();
                        showError();
                    }
                });
    }

    private void initRecycler() {

        final XgLinearLayoutManager layoutManager = new  XgLinearLayoutManager(host);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setHasFixedSize(true);
        orderAdapter = new ShopmallOrderAdapter(null);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is cast from the adapter data, which holds only OrderItem
                // entries set by bindOrders.
                ShopmallOrderInfo.ResultEntity.OrderItem order = (ShopmallOrderInfo.ResultEntity.OrderItem)adapter.getData().get(position);
                // desc stays empty for a source other than 1, 2 or 3, so the toast then shows
                // empty text.
                String desc = "";
                if (order.getOrder_source() == 1) {//taobao
                    // For each known source, nav type 1 uses the same order_tips2 text. Any other
                    // nav type formats order_tips with that source's platform name. For example,
                    // source 2 with nav type 0 gives order_tips filled with the second name.
                    if (order.getNav_type() == 1) {
                        desc = CommonUtils2.getString(R.string.order_tips2);
                    } else {
                        desc = String.format(CommonUtils2.getString(R.string.order_tips), "淘宝");
                    }

                } else if (order.getOrder_source() == 2) {//jingdong
                    if (order.getNav_type() == 1) {
                        desc = CommonUtils2.getString(R.string.order_tips2);
                    } else {
                        desc = String.format(CommonUtils2.getString(R.string.order_tips), "京东");
                    }

                } else if (order.getOrder_source() == 3) {//pdd
                    if (order.getNav_type() == 1) {
                        desc = CommonUtils2.getString(R.string.order_tips2);
                    } else {
                        desc = String.format(CommonUtils2.getString(R.string.order_tips), "拼多多");
                    }

                }
                ToastUtils.show(desc);
            }
        });
        binding.list.setAdapter(orderAdapter);

        // Paging is left to the adapter's footer, and a preload number of 10 starts the next page
        // with about ten items still to scroll.
        binding.refresh.setEnableLoadMore(false);
        orderAdapter.setEnableLoadMore(true);
        orderAdapter.setPreLoadNumber(10);
        orderAdapter.setOnLoadMoreListener(this, binding.list);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshFirstPage();
            }
        });
    }

    /**
     * Both values go into the arguments Bundle, and onActivityCreated reads them back.
     */
    public static Fragment newInstance(String type,String nav) {
        Fragment shopOrderFragment = new ShopmallOrderFragment();
        Bundle args = new Bundle();
        args.putString("type",type);
        args.putString("nav",nav);
        shopOrderFragment.setArguments(args);
        return shopOrderFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopmall_order;
    }

    private void refreshFirstPage() {
        // With page at 1, bindOrders replaces the list and may show the empty view.
        page = 1;
        requestOrders();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The recycler and adapter are built first, and type and nav are read before the first
        // request uses them.
        initRecycler();
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        nav = bundle.getString("nav");
        requestOrders();
    }

    @Override
    public void onLoadMoreRequested() {
        // 0 means no network connection
        if (NetworkUtils.getNetworkType(host) == NetworkUtils.NETWORK_NONE) {
            orderAdapter.loadMoreFail();
        } else {
            // An empty marker means the last response was the final page.
            if (TextUtils.isEmpty(nextPage)) {
                orderAdapter.loadMoreEnd(true);
            } else {
                // Asks for the page after the one last requested.
                page += 1;
                requestOrders();

            }
        }
    }
}
