/*
 * Shows cart items grouped by shop, with a toggle between all items and only those whose coupon
 * price is above zero. Cart JSON arrives in two ways: from AppConfig.getDiscount() at creation, or
 * as the String payload of events on RxBus tag 5. Both go through renderCart, which rebuilds
 * allItems and couponItems and hands one of them to discountAdapter. Refreshes are requested by
 * posting event 101 on tag 2 (on first load, when visible and on login) or by swipe-to-refresh
 * calling the view model. A receiver for "action_login_status_change" switches between the login
 * prompt and a refresh.
 */
package app.cart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.TbCartInfo;
import com.xg.shopmall.entity.TbCartInfo.ResultEntity.ItemsEntity;
import com.xg.shopmall.entity.UserEntity;
import com.xg.shopmall.ui.adapter.DisCountAdapter;
import com.xg.shopmall.utils.BaiChuanSdk;

import app.databinding.PageNavigator;
import app.sonic.base.BaseVmFragment;
import app.callback.AuthCallback;
import app.callback.UserCallback;
import app.databinding2.FragmentDiscountBinding;
import app.events.BusEvent;
import app.events.RxBus;
import app.settings.AppConfig;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.JsonUtil;
import app.util.LogUtils;
import app.viewmodel2.CartViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class DiscountFragment extends BaseVmFragment<CartViewModel, FragmentDiscountBinding> implements BaseQuickAdapter.OnItemClickListener, UserCallback, AuthCallback,View.OnClickListener {

    public DisCountAdapter discountAdapter;
    /**
     * Per-shop results from the last accepted render; each shop supplies one header row plus its
     * items.
     */
    public List<TbCartInfo.ResultEntity> cartResults;
    /**
     * Flat list of each shop's header followed by its items; couponItems holds the same header and
     * item objects, limited to items with a coupon price above zero and the headers of their
     * shops.
     */
    public List<TbCartInfo.ResultEntity.ItemsEntity> allItems;
    public List<TbCartInfo.ResultEntity.ItemsEntity> couponItems;
    public LoginStatusReceiver loginReceiver;
    /**
     * Counts coupon items only; headers are never counted.
     */
    public int couponCount;
    public LinearLayoutManager layoutManager;
    /**
     * Chooses which list the adapter shows; it survives re-renders, so a refresh while filtered
     * keeps showing coupon items.
     */
    public boolean showAllItems = true;

    @Override
    public void loadData() {
        LogUtils.v("DiscountFragment ---  onFragmentFirstVisible()");

        // Requests only when logged in; the progress dialog is dismissed in subscribeCartInfo when
        // a tag 5 event arrives.
        if (BaiChuanSdk.isLoggedIn()) {
            DialogHelper.showProgress(host);
            AppConfig.resetCartTime();
            RxBus.getInstance().postTagged(2, new BusEvent(101,null));
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        LogUtils.v("onFragmentUpdate");

        // Logged-out users see the login prompt and no request is posted, so no progress dialog is
        // opened here.
        if (!BaiChuanSdk.isLoggedIn()) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.textOne.setOnClickListener(this::onClick);
        }else {
            binding.linearLayout.setVisibility(View.GONE);
            DialogHelper.showProgress(this.host);
            AppConfig.resetCartTime();
            RxBus.getInstance().postTagged(2, new BusEvent(101,null));

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        // Order matters: initAdapter must create discountAdapter and layoutManager before
        // loadCachedCart can call renderCart, and the tag 5 subscription exists before any refresh
        // is requested.
        initAdapter();
        subscribeCartInfo();
        loadCachedCart();

        binding.textTwo.setOnClickListener(this);

        LogUtils.v("DiscountFragment -- onActivityCreated");
        loadLazily();
        //注册登录监听广播
        if (loginReceiver != null) {
            // A receiver left from an earlier creation of this view on the same instance is
            // removed first, so the host holds only one.
            host.unregisterReceiver(loginReceiver);
        }
        loginReceiver = new LoginStatusReceiver();
        IntentFilter filter = new IntentFilter("action_login_status_change");
        host.registerReceiver(loginReceiver, filter);
        binding.textOne.setOnClickListener(this);

        if (!BaiChuanSdk.isLoggedIn()) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.textOne.setOnClickListener(this);
        } else {
            onPrepare();
            binding.linearLayout.setOnClickListener(this);

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_auth_login:
                BaiChuanSdk.showLogin2(this.host, this,this);
                break;
            case R.id.btn_see_mode:
                // Toggling swaps the adapter between the two prebuilt lists without rebuilding
                // them, sets the button label to the other mode, and scrolls back to the top.
                showAllItems = !showAllItems;
                discountAdapter.setNewData(showAllItems ? allItems : couponItems);
                binding.textTwo.setText(showAllItems ? "只看有券" : "查看全部");
                layoutManager.scrollToPositionWithOffset(0, 0);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (host != null) {
            host.unregisterReceiver(loginReceiver);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows are shop titles and ignore clicks; other rows open the item by its source
        // id, tagged with the cart page label.
        ItemsEntity item = (ItemsEntity) adapter.getData().get(position);
        if (item.isHeader) {
            return;
        }
        ItemInfo itemInfo = new ItemInfo();
        itemInfo.setPage("购物车");
        itemInfo.setSource_id(item.getSource_id());
        PageNavigator.handleHuodongItemClick(this.host, itemInfo,view);
    }

    private void subscribeCartInfo() {
        addDisposable(RxBus.getInstance().observeTagged(5, BusEvent.class)
                .subscribe(new Consumer<BusEvent>() {
                    @Override
                    public void accept(BusEvent busEvent) throws Exception {
                        // The progress dialog and refresh spinner are cleared before the empty
                        // check, so even an empty payload ends the loading state; the payload must
                        // be a String.
                        DialogHelper.dismissProgress();
                        String discount = (String) busEvent.getPayload();
                        if (binding.swipeRefresh.isRefreshing()) {
                            binding.swipeRefresh.setRefreshing(false);
                        }
                        if (TextUtils.isEmpty(discount)) {
                            return;
                        }
                        TbCartInfo cartInfo = JsonUtil.parseObject(discount, TbCartInfo.class);
                        renderCart(cartInfo);
                        LogUtils.v("rxBus --CART_INFO" + discount);
                    }
                }));
    }

    private void renderCart(TbCartInfo cartInfo) {
        showContent();
        // Only a result accepted by CommonUtils2.checkResult is rendered; otherwise the empty view
        // is set and the previous lists stay as they were.
        if (CommonUtils2.checkResult(this.host, cartInfo)) {
            cartResults = cartInfo.getResult();
            //将所有查询到的搜索信息放到同一个list中
            allItems = new ArrayList<>();
            couponItems = new ArrayList<>();
            couponCount = 0;
            for (TbCartInfo.ResultEntity cart : cartResults) {
                ItemsEntity head = new ItemsEntity(true, cart.getShopName());
                List<ItemsEntity> itemsEntities = cart.getItems();
                // Shops with null or empty items get no header in either list.
                if (itemsEntities == null || itemsEntities.size() < 1) {
                    continue;
                }
                allItems.add(head);
                boolean headerAdded = false;
                for (int i = 0; i < itemsEntities.size(); i++) {
                    ItemsEntity item = itemsEntities.get(i);
                    // The header takes its source from the shop's first item.
                    if (i == 0) {
                        head.setSource(item.getSource());
                    }
                    allItems.add(item);
                    // The last item of each shop is flagged as the end of its group.
                    if (i == itemsEntities.size() - 1) {
                        item.setEnd(true);
                    }
                    // A shop's header goes into couponItems once, just before its first coupon
                    // item. For example, a shop whose items have coupon prices 0, 5 and 3 gives
                    // allItems header,a,b,c and couponItems header,b,c, and raises couponCount by
                    // 2.
                    if (item.getCoupon_price() > 0 && !headerAdded) {
                        headerAdded = true;
                        couponItems.add(head);
                    }
                    if (item.getCoupon_price() > 0) {
                        couponCount++;
                        couponItems.add(item);
                    }
                }
            }
            binding.textThree.setText("共为您找到了" + couponCount + "个有券商品");
            // allItems is empty only when no shop had items; the empty view is set and the empty
            // list is still passed to the adapter below.
            if (allItems.size() < 1) {
                setEmptyView2(discountAdapter,R.layout.layout_empty_discount);
            }
            discountAdapter.setNewData(showAllItems ? allItems : couponItems);
            layoutManager.scrollToPositionWithOffset(0, 0);
        } else {
            setEmptyView2(discountAdapter,R.layout.layout_empty_discount);
        }
    }

    private void requestCartData() {
        viewModel.loadCart(true);
    }

    private void loadCachedCart() {
        String discount = AppConfig.getDiscount();
        // With no cached text nothing is rendered and the adapter keeps its initial empty data.
        if (TextUtils.isEmpty(discount)) {
            return;
        }
        renderCart(JsonUtil.parseObject(discount, TbCartInfo.class));
    }

    private void initAdapter() {
        // The adapter starts with no data; renderCart supplies it, and the inflated spacer is kept
        // as a footer below the last row.
        discountAdapter = new DisCountAdapter(R.layout.item_discount, R.layout.item_discount_header, null);
        View foot = View.inflate(host, R.layout.layout_space, null);
        discountAdapter.setFooterView(foot);
        discountAdapter.openLoadAnimation();
        layoutManager = new LinearLayoutManager(host);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(discountAdapter);

        binding.swipeRefresh.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        binding.swipeRefresh.setOnRefreshListener(() -> onSwipeRefresh());
        discountAdapter.setOnItemClickListener(this);
        discountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ItemsEntity item = (ItemsEntity) adapter.getData().get(position);
                // The tips view opens the recommended list for the item's source id only when its
                // count is above zero.
                if (view.getId() == R.id.tv_tips) {
                    if (item.getTongkuan_tuijian_num() > 0) {
                        PageNavigator.openRecommendedList(host, item.getSource_id());
                    }
                }
            }
        });
    }

    private void refreshCouponList(List<ItemsEntity> allItems) {
        for (TbCartInfo.ResultEntity cart : cartResults) {
            ItemsEntity head = new ItemsEntity(true, cart.getShopName());
            List<ItemsEntity> tkData = cart.getItems();
            if (tkData == null || tkData.size() < 1) {
                continue;
            }
            discountAdapter.setNewData(allItems);
        }
    }

    private void fillItemList(List<ItemsEntity> allItems) {
        for (TbCartInfo.ResultEntity cart : cartResults) {
            ItemsEntity head = new ItemsEntity(true, cart.getShopName());
            List<ItemsEntity> tkData = cart.getItems();
            if (tkData == null || tkData.size() < 1) {
                continue;
            }
            allItems.add(head);
            for (ItemsEntity items : tkData) {
                allItems.add(items);
            }
        }
        discountAdapter.setNewData(allItems);
    }

    /**
     * Asks the view model for page 1 and then a full cart load; the spinner is stopped in
     * subscribeCartInfo when a tag 5 event arrives.
     */
    private void onSwipeRefresh() {
        viewModel.loadCartPage(1);
        this.requestCartData();
        LogUtils.v("HomeContentFragment ----- swipeRefresh");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discount;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void authSuccess() {

    }

    @Override
    public void onSuccess(UserEntity userEntity) {

    }

    @Override
    public void onError(String error, int message) {}

    @Override
    public void authFailed() {

    }

    public class LoginStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // On logout only the login prompt is shown; on login the prompt is hidden and the cart
            // is requested both through the view model and through event 101 on tag 2.
            if (intent.getAction().equals("action_login_status_change")) {
                if (!BaiChuanSdk.isLoggedIn()) {
                    binding.linearLayout.setVisibility(View.VISIBLE);
                    return;
                }
                binding.linearLayout.setVisibility(View.GONE);
                requestCartData();
                AppConfig.resetCartTime();
                RxBus.getInstance().postTagged(2, new BusEvent(101,null));

            }
        }
    }
}
