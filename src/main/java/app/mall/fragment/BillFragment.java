/*
 * Shows one bill history entry, passed in as the "data" Parcelable argument, as a header summary
 * above a list of that entry's records. onActivityCreated builds the adapter and header from the
 * argument, then calls showContent, onPrepare and loadLazily. The header layout depends on the
 * entry type: type 1 shows monthly income, deduction and credited amounts, and other types show a
 * settlement date and two money values. Load-more checks the network and viewModel.title, then
 * increments viewModel.state as the page number before calling loadBills.
 */
package app.mall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.BillInfo;
import com.xg.shopmall.entity.IntegralInfo;
import com.xg.shopmall.ui.adapter.BillAdapter;
import com.xg.shopmall.ui.self.MyIntegralActivity;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import lib.net.NetworkUtils;
import app.sonic.base.BaseVmFragment;
import app.databinding2.HeaderBillBinding;
import app.databinding2.BillFragmentBinding;
import app.util.CommonUtils2;
import app.viewmodel2.ShopViewModel;

public class BillFragment extends BaseVmFragment<ShopViewModel, BillFragmentBinding> implements
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private BillAdapter billAdapter;

    /**
     * The entry read from the arguments. initList replaces it with an empty entry when it is
     * absent, so bindHeader can read from it without a null check.
     */
    private BillInfo.ResultEntity.HistoryEntity historyItem;
    private XgLinearLayoutManager layoutManager;


    public void loadBills() {
    }

    @Override
    public void onPrepare() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    public void loadData() {
        // Rereads the same argument that initList used, then starts loading.
        historyItem = getArguments().getParcelable("data");
        loadBills();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initList must run first so the adapter and header exist before content is shown or any
        // load or paging callback fires.
        initList();
        showContent();
        initPlaceholder();
        onPrepare();
        loadLazily();
    }

    private void initPlaceholder() {
    }

    private void initList() {
        historyItem = getArguments().getParcelable("data");
        // A missing argument becomes an empty entry, so the getters below work on a null-free
        // object.
        if (historyItem == null)
            historyItem = new BillInfo.ResultEntity.HistoryEntity();
        // The adapter is handed the entry's own data list; a null list takes the empty-view branch
        // below.
        billAdapter = new BillAdapter(R.layout.item_bill, historyItem.getData());
        layoutManager = new XgLinearLayoutManager(host);

        // The header is inflated with no parent and is attached by the adapter through
        // setHeaderView.
        HeaderBillBinding headerViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(host),
                R.layout.header_bill, null, false);

        billAdapter.setHeaderView(headerViewBinding.getRoot());
        // The footer is a spacer layout added below the last record.
        billAdapter.setFooterView(View.inflate(host, R.layout.layout_space, null));

        bindHeader(headerViewBinding);

        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(billAdapter);

        billAdapter.setOnItemClickListener(this);
        billAdapter.setEnableLoadMore(true);
        // The adapter asks for more when 10 items remain before the end of the list.
        billAdapter.setPreLoadNumber(10);
        // With no records (null or size 0), the empty layout is shown and no load-more listener is
        // registered, so paging never starts; otherwise paging is enabled on binding.list.
        if (historyItem.getData() == null || historyItem.getData().size() < 1) {
            setEmptyView2(billAdapter, R.layout.layout_empty_income2);
        } else {
            billAdapter.setOnLoadMoreListener(this, binding.list);
        }
    }

    private void updateAccount(IntegralInfo.ResultEntity.Account account) {
        MyIntegralActivity vipCenterActivity = (MyIntegralActivity) host;
        if (vipCenterActivity != null)
            vipCenterActivity.showIntegral(account);
    }

    private void bindHeader(HeaderBillBinding headerViewBinding) {
        // Type 1 shows roundLayout2 with the monthly breakdown; any other type shows roundLayout1
        // with the settlement fields.
        if (historyItem.getType() == 1) {
            headerViewBinding.roundLayout1.setVisibility(View.GONE);
            headerViewBinding.roundLayout2.setVisibility(View.VISIBLE);
            // For example, month 5 with income 12.5 gives "5月收益" and "12.5元".
            headerViewBinding.textView1.setText(historyItem.getMonth() + "月收益");
            headerViewBinding.amountView1.setText(historyItem.getIncome() + "元");
            headerViewBinding.amountView3.setText(historyItem.getKouchu() + "元");
            headerViewBinding.amountView2.setText(historyItem.getDaozhang()+ "元");
            // The middle text replaces the layout's default only when it is non-empty; the same
            // rule applies to middle1 below.
            if (!CommonUtils2.isEmpty(historyItem.getMiddle()))
                headerViewBinding.textView2.setText(historyItem.getMiddle());
        } else {
            headerViewBinding.roundLayout1.setVisibility(View.VISIBLE);
            headerViewBinding.roundLayout2.setVisibility(View.GONE);
            if (!CommonUtils2.isEmpty(historyItem.getMiddle()))
                headerViewBinding.textView3.setText(historyItem.getMiddle());
            if (!CommonUtils2.isEmpty(historyItem.getMiddle1()))
                headerViewBinding.textView5.setText(historyItem.getMiddle1());
            // The settlement date and both money values are set unconditionally, even when empty.
            headerViewBinding.textView4.setText(historyItem.getJiesuan_date());
            headerViewBinding.amountView4.setText(historyItem.getMoney());
            headerViewBinding.amountView5.setText(historyItem.getMoney1());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


    }

    @Override
    public void onLoadMoreRequested() {
        // This matches the order fragment: NetworkUtils.getNetworkType(host) returning 0 marks the load failed, and an
        // empty next page ends paging.
        if (NetworkUtils.getNetworkType(host) == NetworkUtils.NETWORK_NONE) {
            billAdapter.loadMoreFail();
            return;
        }
        // An empty viewModel.title ends paging; passing true hides the end footer.
        if (TextUtils.isEmpty(viewModel.title)) {
            billAdapter.loadMoreEnd(true);
            return;
        }

        // state acts as the page number and is advanced before the request.
        viewModel.state++;
        loadBills();
    }

    private void reloadBills() {
        viewModel.setState(1);
        loadBills();
    }

    /**
     * The entry is stored under "data", which is the key that initList and loadData read.
     */
    public static Fragment newInstance(BillInfo.ResultEntity.HistoryEntity data) {
        Fragment fragment = new BillFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        fragment.setArguments(args);
        return fragment;
    }
}
