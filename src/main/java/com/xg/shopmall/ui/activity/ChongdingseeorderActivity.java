/*
 * Shows one order, fetched by an id from the launching intent, and lets the user confirm or edit
 * its delivery address. loadOrder runs on every resume. It fills the order card and address fields
 * from the server, locks or unlocks editing from is_edit_address, and shows or hides the review
 * button from is_comment. A region tap opens a BottomDialog that calls back into the provide*
 * methods. Those request each area level from the server and fall back to the local DBFlow tables
 * when the reply is empty, unsuccessful or fails. The province, city and county ids live in fields
 * shared by onAddressSelected, loadOrder and the save request, so a save sends whichever ids were
 * written last.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.City_Table;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.County_Table;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.raizlabs.android.dbflow.list.FlowQueryList;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.AreaInfo;
import com.xg.shopmall.entity.AuctionOrderInfo;
import com.xg.shopmall.entity.MsgInfo;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseActivity;
import app.databinding2.ActivityConfirmAddressBinding;
import chihane.jdaddressselector.BottomDialog;
import app.shop.core.widget.toast.ToastUtils;
import app.util.AdDialogs;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import app.util.LogUtils;
import app.viewmodel2.EmptyViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * 查看订单并确认收货地址界面
 */
public class ChongdingseeorderActivity extends BaseActivity<EmptyViewModel, ActivityConfirmAddressBinding> implements View.OnClickListener, OnAddressSelectedListener, AddressProvider {
    /**
     * Created anew on each region tap; onAddressSelected dismisses it through this field, so it
     * must be set before the dialog can call back.
     */
    public BottomDialog addressDialog;
    /**
     * Written either by loadOrder from the server address or by onAddressSelected, where -1 means
     * that level was not chosen; they stay 0 until one of those runs and are sent unchanged when
     * saving.
     */
    public int provinceId;
    public int cityId;
    public int countyId;
    /**
     * Set only from the loaded address and passed back in the save request; stays null if no
     * address was ever loaded.
     */
    public String addressId;
    /**
     * Read again from the intent on each loadOrder call.
     */
    public String orderId;
    /**
     * Null until the first successful load and replaced on every reload; the edit check, save
     * request and review flow all read it.
     */
    public AuctionOrderInfo.ResultEntity.OrderEntity order;


    @Override
    public void initViews() {
        // All three views route to onClick, which picks the action by view id.
        bindingView.titleText.setOnClickListener(this);
        bindingView.submitButton.setOnClickListener(this);
        bindingView.saveButton.setOnClickListener(this);

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(getTopbar(), false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_address);
        setTitle("查看订单", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the lock and review state after returning from
        // another screen, such as the review page opened from this one.
        loadOrder();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_address: {//选择地址
                // Only a loaded order whose flag is 0 blocks editing; while order is still null
                // the dialog opens.
                if (order != null && order.getIs_edit_address() == 0) {
                    ToastUtils.show("收货地址已确认，不可编辑");
                    return;
                }
                //弹出选择地址对话框
                addressDialog = new BottomDialog(this);
                addressDialog.setAddressProvider(this);
                addressDialog.setOnAddressSelectedListener(this::onAddressSelected);
                addressDialog.show();
                break;
            }
            case R.id.btn_save: {//保存地址
                // Field values are sent exactly as typed; whether the save succeeds is decided by
                // the server reply through checkResult.
                String name = bindingView.nameInput.getText().toString();
                String phone = bindingView.phoneInput.getText().toString();
                String region = bindingView.titleText.getText().toString();
                String detailAddress = bindingView.addressInput.getText().toString();
                // Sends an empty order number when no order has loaded yet.
                String orderNo = (order != null ? order.getOrder_no() : "");
                // The progress dialog is dismissed in both the success and error consumers, so
                // every outcome clears it.
                DialogHelper.showProgress(this);
                ApiFactory.getApi()
                        .confirmChongdingAddress(ApiParams.orderAddressParams(orderNo, name, phone, detailAddress, provinceId, cityId, countyId, addressId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<MsgInfo>() {
                            @Override
                            public void accept(MsgInfo msgInfo) throws Exception {
                                DialogHelper.dismissProgress();
                                if (CommonUtils2.checkResult(ChongdingseeorderActivity.this, msgInfo)) {
                                    ToastUtils.show(msgInfo.getResult().getMsg());
                                    //保存地址成功后禁用该地址，保存按钮隐藏
                                    if (order != null) {
                                        // Clearing the local flag makes onClick refuse region
                                        // edits at once, before the reload below returns.
                                        order.setIs_edit_address(0);
                                    }
                                    // Lock the fields first, then reload so the screen matches the
                                    // server state.
                                    lockFields();
                                    loadOrder();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                DialogHelper.dismissProgress();
                                // On failure nothing is locked and the inputs keep their values,
                                // so the user can press save again.
                                ToastUtils.show("地址保存失败，请重试");
                            }
                        });

                break;
            }
            case R.id.tv_shaidan: {//晒单
                // A confirmation dialog comes first; only its confirm callback opens the review
                // page with the order number and true.
                AdDialogs.showCommonAdDialog(this, new MsgInfo.ResultEntity.Layer("请确定您已收到该商品", 2), (view, dlg, cancelColor) -> {
                    dlg.dismiss();
                    PageNavigator.openShaidan(this, order.getOrder_no(), true);
                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // A level left unselected becomes -1; for example province 11, city 1101 and no county
        // give provinceId 11, cityId 1101, countyId -1.
        provinceId = province != null ? province.id : -1;
        cityId = city != null ? city.id : -1;
        countyId = county != null ? county.id : -1;

        // Names are joined without separators and null levels add nothing, so names A and B with
        // no county or street give "AB".
        String address = (province == null ? "" : province.name) + (city == null ? "" : city.name) + (county == null ? "" : county.name) + (street == null ? "" : street.name);
        addressDialog.dismiss();
        bindingView.titleText.setText(address);
        Toast.makeText(this, address, Toast.LENGTH_SHORT).show();
        //请求焦点
        bindingView.addressInput.requestFocus();
        bindingView.addressInput.requestLayout();
        QMUIKeyboardHelper.showKeyboard(bindingView.addressInput, true);
    }

    /**
     * Disables the name, phone and detail inputs and hides the submit button. Nothing in this
     * class enables the inputs again; loadOrder only makes the submit button visible when the flag
     * is 1.
     */
    private void lockFields() {
        bindingView.nameInput.setEnabled(false);
        bindingView.nameInput.setFocusableInTouchMode(false);
        bindingView.phoneInput.setEnabled(false);
        bindingView.addressInput.setEnabled(false);
        bindingView.submitButton.setVisibility(View.GONE);
    }

    private void loadOrder() {
        // A missing extra gives null, which is passed to the request as is.
        orderId = getIntent().getStringExtra(PageNavigator.KEY_AUCTION_ID);
        ApiFactory.getApi()
                .fetchChongdingOrder(ApiParams.orderNoParams(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AuctionOrderInfo>() {
                    @Override
                    public void accept(AuctionOrderInfo auctionOrderInfo) throws Exception {
                        // Content is shown only when checkResult accepts the reply; a rejected
                        // reply or a request error both end in showError.
                        if (CommonUtils2.checkResult(ChongdingseeorderActivity.this, auctionOrderInfo)) {
                            showContentView();
                            AuctionOrderInfo.ResultEntity result = auctionOrderInfo.getResult();
                            order = result.getOrder();

                            if (order != null) {
                                //判断是否能编辑地址  is_edit_address 0：不能编辑       1：能编辑
                                if (order.getIs_edit_address() == 0) {
                                    lockFields();
                                } else {
                                    bindingView.submitButton.setVisibility(View.VISIBLE);
                                }

                                //根据评论状态设置控件显隐
                                if (order.getIs_comment() == 1) {
                                    //显示晒单按钮
                                    bindingView.saveButton.setVisibility(View.VISIBLE);
                                } else {
                                    //隐藏晒单按钮
                                    bindingView.saveButton.setVisibility(View.GONE);
                                }

                                // Loads the order image with 5dp rounded corners, using the
                                // default order icon both as placeholder and on error.
                                ImageLoader2.loadRoundedWithPlaceholder(ChongdingseeorderActivity.this, order.getImg(), R.mipmap.ico_order_default, R.mipmap.ico_order_default,
                                        bindingView.locationIcon, CommonUtils2.dp2px(5.0f));

                                bindingView.tagText.setText(order.getTitle());
                                bindingView.zipText.setText(order.getOrder_tips());
                            }

                            //地址信息
                            AreaInfo.MyAddress.ResultEntity.ListEntity localAddress = result.getOrder();
                            AreaInfo.MyAddress.ResultEntity.ListEntity remoteAddress = result.getUser_address();
                            // The user's saved address takes precedence; when user_address is null
                            // the order object from the same result supplies the address instead.
                            AreaInfo.MyAddress.ResultEntity.ListEntity addValue = remoteAddress != null ? remoteAddress : localAddress;
                            if (addValue != null) {
                                provinceId = addValue.getProvince_id();
                                cityId = addValue.getCity_id();
                                // The area id fills the county-level field, matching what
                                // onAddressSelected stores there.
                                countyId = addValue.getArea_id();

                                addressId = addValue.getAddress_id();
                                // Name, phone and detail address overwrite the inputs only when
                                // non-empty, so blank server values leave existing text. The
                                // cursor is placed at the end of each value.
                                if (!CommonUtils2.isEmpty(addValue.getName())) {
                                    bindingView.nameInput.setText(addValue.getName());
                                    bindingView.nameInput.setSelection(addValue.getName().length());
                                }
                                if (!CommonUtils2.isEmpty(addValue.getMobile())) {
                                    bindingView.phoneInput.setText(addValue.getMobile());
                                    bindingView.phoneInput.setSelection(addValue.getMobile().length());
                                }
                                // The region line is always overwritten, with province, city and
                                // area names joined without separators.
                                bindingView.titleText.setText(addValue.getProvince_name() + addValue.getCity_name() + addValue.getArea_name());
                                if (!CommonUtils2.isEmpty(addValue.getAddress())) {
                                    bindingView.addressInput.setText(addValue.getAddress());
                                    bindingView.addressInput.setSelection(addValue.getAddress().length());
                                }

                            }
                        } else {
                            showError();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError();
                    }
                });
    }

    /**
     * 请求城市数据回调
     *
     * @param provinceId 根据省份查询城市
     * @param receiver   回调数据结果视图
     */
    @Override
    public void provideCitiesWith(int provinceId, final AddressReceiver<City> receiver) {
        // Requests the areas under the given province id and maps each item to a City tagged with
        // that province id. Any empty list, rejected reply or request error falls back to
        // queryCitiesFromDb, so the receiver always gets a list.
        ApiFactory.getApi()
                .fetchAreas(ApiParams.areaIdParams(String.valueOf(provinceId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AreaInfo>() {
                    @Override
                    public void accept(AreaInfo areaInfo) throws Exception {
                        if (CommonUtils2.checkResult(ChongdingseeorderActivity.this, areaInfo)) {
                            if (areaInfo.getResult() != null && areaInfo.getResult().getList() != null && areaInfo.getResult().getList().size() > 0) {
                                List<City> dbList = new ArrayList<>();
                                for (AreaInfo.ResultEntity.ListEntity item : areaInfo.getResult().getList()) {
                                    City e = new City();
                                    e.id = item.getArea_id();
                                    e.province_id = provinceId;
                                    e.name = item.getArea_name();
                                    dbList.add(e);
                                }
                                receiver.send(dbList);
                            } else {
                                queryCitiesFromDb(provinceId, receiver);
                            }
                        } else {
                            queryCitiesFromDb(provinceId, receiver);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        queryCitiesFromDb(provinceId, receiver);
                    }
                });

        // Runs right after subscribing, before any response arrives.
        LogUtils.v("AddressActivity --- 测试市份" + provinceId);
    }

    /**
     * 请求县数据回调
     *
     * @param cityId   根据城市查询县
     * @param receiver 回调数据结果的数据
     */
    @Override
    public void provideCountiesWith(int cityId, AddressReceiver<County> receiver) {
        //请求接口数据
        ApiFactory.getApi()
                .fetchAreas(ApiParams.areaIdParams(String.valueOf(cityId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AreaInfo>() {
                    @Override
                    public void accept(AreaInfo areaInfo) throws Exception {
                        // Same flow as for cities: items become Counties tagged with cityId, and
                        // any empty, rejected or failed reply falls back to the local table.
                        if (CommonUtils2.checkResult(ChongdingseeorderActivity.this, areaInfo)) {
                            if (areaInfo.getResult() != null && areaInfo.getResult().getList() != null && areaInfo.getResult().getList().size() > 0) {
                                List<County> dbList = new ArrayList<>();
                                for (AreaInfo.ResultEntity.ListEntity item : areaInfo.getResult().getList()) {
                                    County e = new County();
                                    e.id = item.getArea_id();
                                    e.city_id = cityId;
                                    e.name = item.getArea_name();
                                    dbList.add(e);
                                }
                                receiver.send(dbList);
                            } else {
                                queryCountiesFromDb(cityId, receiver);
                            }
                        } else {
                            queryCountiesFromDb(cityId, receiver);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        queryCountiesFromDb(cityId, receiver);
                    }
                });

        LogUtils.v("AddressActivity --- 测试County");
    }

    @Override
    public void provideProvinces(AddressReceiver<Province> receiver) {

        ApiFactory.getApi()
                .fetchAreas(ApiParams.areaIdParams("0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AreaInfo>() {
                    @Override
                    public void accept(AreaInfo areaInfo) throws Exception {
                        if (CommonUtils2.checkResult(ChongdingseeorderActivity.this, areaInfo)) {
                            if (areaInfo.getResult() != null && areaInfo.getResult().getList() != null && areaInfo.getResult().getList().size() > 0) {
                                List<Province> dbList = new ArrayList<>();
                                for (AreaInfo.ResultEntity.ListEntity item : areaInfo.getResult().getList()) {
                                    Province e = new Province();
                                    e.id = item.getArea_id();
                                    e.name = item.getArea_name();
                                    dbList.add(e);
                                }
                                receiver.send(dbList);
                            } else {
                                queryProvincesFromDb(receiver);
                            }
                        } else {
                            queryProvincesFromDb(receiver);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        queryProvincesFromDb(receiver);
                    }
                });

        LogUtils.v("AddressActivity --- 测试省份");
    }

    @Override
    public void provideStreetsWith(int countyId, AddressReceiver<Street> receiver) {
        // No street level is provided; the receiver is sent null.
        receiver.send(null);
    }

    //====================查询本地数据库============================

    private void queryCitiesFromDb(int provinceId, AddressReceiver<City> receiver) {
        // Reads the cities whose province_id matches from the local database. The rows are copied
        // into an ArrayList before the query list is closed, so the receiver gets data that
        // outlives the closed list.
        FlowQueryList<City> rows
                = SQLite.select().from(City.class).where(City_Table.province_id.eq(provinceId)).flowQueryList();
        ArrayList<City> list = new ArrayList<City>(rows);
        rows.close();
        receiver.send(list);
    }

    private void queryCountiesFromDb(int cityId, AddressReceiver<County> receiver) {
        FlowQueryList<County> rows
                = SQLite.select().from(County.class).where(County_Table.city_id.eq(cityId)).flowQueryList();
        ArrayList<County> list = new ArrayList<County>(rows);
        rows.close();
        receiver.send(list);
    }

    private void queryProvincesFromDb(AddressReceiver<Province> receiver) {
        FlowQueryList<Province> rows
                = SQLite.select().from(Province.class).flowQueryList();
        ArrayList<Province> list = new ArrayList<Province>(rows);
        rows.close();
        receiver.send(list);
    }
}
