/*
 * Displays an auction order together with a shipping-address form, fills that form from the
 * server, and lets the user pick a province, city and county and submit the result. Every onResume
 * calls loadOrder, which fetches the order by the number passed in the intent. It shows or hides
 * the submit and save buttons from the order's flags and fills the inputs. Region picking goes
 * through a BottomDialog that calls back into the provide methods here, each asking the server for
 * the children of a parent area id and falling back to the local DBFlow tables. The ids chosen
 * there are held in fields that the save request sends with the typed name, phone and detail
 * address.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseActivity;
import app.databinding2.ActivityConfirmAddressBinding;
import app.util.AdDialogs;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import app.util.LogUtils;
import app.viewmodel2.EmptyViewModel;
import chihane.jdaddressselector.BottomDialog;
import app.shop.core.widget.toast.ToastUtils;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.City_Table;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.County_Table;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.AreaInfo;
import com.xg.shopmall.entity.AuctionOrderInfo;
import com.xg.shopmall.entity.MsgInfo;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Acts as its own click listener, its own listener for the picker's result and its own
 * AddressProvider, so the picker dialog talks to this activity directly.
 */
public class ConfirmAddressActivity extends BaseActivity<EmptyViewModel, ActivityConfirmAddressBinding>
        implements View.OnClickListener, OnAddressSelectedListener, chihane.jdaddressselector.AddressProvider {

    /**
     * Order number read from the intent; it is refreshed on every loadOrder call.
     */
    public String orderNo;
    /**
     * Region ids shared by loadOrder (server values), onAddressSelected (picked values, -1 for a
     * missing level) and the save request, which sends whatever they hold at that moment.
     */
    public int provinceId;
    public int cityId;
    public int countyId;
    /**
     * Stays null until an order response supplies an address; it is sent unchanged with the save
     * request.
     */
    public String addressId;
    /**
     * Last order returned by the server, or null before the first successful load; the click
     * handlers read its flags and ids.
     */
    public AuctionOrderInfo.ResultEntity.OrderEntity orderEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_address);
        setTitle("查看订单",false);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initViews() {
        bindingView.titleText.setOnClickListener(this);
        bindingView.submitButton.setOnClickListener(this);
        bindingView.saveButton.setOnClickListener(this);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * The order is fetched again on every resume, so returning from another screen refreshes the
     * form. Any field the server fills replaces text the user typed but did not save.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadOrder();
    }

    private void loadOrder() {
        orderNo = getIntent().getStringExtra(PageNavigator.KEY_AUCTION_ID);
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can touch views directly.
        ApiFactory.getJfhbApi().fetchAuctionOrder(ApiParams.auctionIdParams(orderNo)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AuctionOrderInfo>() {
            @Override
            public void accept(AuctionOrderInfo bean) throws Exception {
                // Anything checkResult rejects and any thrown error both lead to showError instead
                // of the content view.
                if (CommonUtils2.checkResult(ConfirmAddressActivity.this, bean)) {
                    showContentView();
                    AuctionOrderInfo.ResultEntity resultEntity = bean.getResult();
                    orderEntity = resultEntity.getOrder();
                    if (orderEntity != null) {
                        // An is_edit_address of 0 locks the form; any other value shows the submit
                        // button.
                        if(orderEntity.getIs_edit_address() == 0){
                            //不可编辑
                            disableEditing();
                        }else{
                            bindingView.submitButton.setVisibility(View.VISIBLE);
                        }

                        // The save button is shown only when is_comment is exactly 1.
                        if(orderEntity.getIs_comment() == 1){
                            bindingView.saveButton.setVisibility(View.VISIBLE);
                        }else{
                            bindingView.saveButton.setVisibility(View.GONE);
                        }

                        ImageLoader2.loadRoundedWithPlaceholder(ConfirmAddressActivity.this, orderEntity.getImg(), R.mipmap.ico_order_default, R.mipmap.ico_order_default, bindingView.locationIcon, CommonUtils2.dp2px(5.0f));
                        bindingView.tagText.setText(orderEntity.getTitle());
                        bindingView.zipText.setText(orderEntity.getOrder_tips());
                    }
                    // The order's own address fields serve as the default. A non-null user_address
                    // overrides them, so the saved user address wins when both exist.
                    AreaInfo.MyAddress.ResultEntity.ListEntity shouhuoAddress = resultEntity.getOrder();
                    AreaInfo.MyAddress.ResultEntity.ListEntity userAddress = resultEntity.getUser_address();
                    if (userAddress != null) {
                        shouhuoAddress = userAddress;
                    }
                    // The ids are copied even when the text fields below are skipped, so a later
                    // save sends the server's ids unless the picker replaces them.
                    if (shouhuoAddress != null) {
                        provinceId = shouhuoAddress.getProvince_id();
                        cityId = shouhuoAddress.getCity_id();
                        countyId = shouhuoAddress.getArea_id();
                        addressId = shouhuoAddress.getAddress_id();
                        // Empty name, mobile or address values leave the existing input text as it
                        // is. Where text is set, the cursor goes to its end.
                        if (!CommonUtils2.isEmpty(shouhuoAddress.getName())) {
                            bindingView.nameInput.setText(shouhuoAddress.getName());
                            bindingView.nameInput.setSelection(shouhuoAddress.getName().length());
                        }
                        if (!CommonUtils2.isEmpty(shouhuoAddress.getMobile())) {
                            bindingView.phoneInput.setText(shouhuoAddress.getMobile());
                            bindingView.phoneInput.setSelection(shouhuoAddress.getMobile().length());
                        }

                        // Province, city and area names are joined with no separator, the same way
                        // onAddressSelected builds its label.
                        bindingView.titleText.setText(shouhuoAddress.getProvince_name() + shouhuoAddress.getCity_name() + shouhuoAddress.getArea_name());

                        if (!CommonUtils2.isEmpty(shouhuoAddress.getAddress())) {
                            bindingView.addressInput.setText(shouhuoAddress.getAddress());
                            bindingView.addressInput.setSelection(shouhuoAddress.getAddress().length());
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
     * The name input also loses touch focusability, while the phone and address inputs are only
     * disabled. The submit button is hidden so no further save can start from it.
     */
    private void disableEditing() {
        bindingView.nameInput.setEnabled(false);
        bindingView.nameInput.setFocusableInTouchMode(false);
        bindingView.phoneInput.setEnabled(false);
        bindingView.addressInput.setEnabled(false);
        bindingView.submitButton.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View view) {
        // The view ids matched here are taken from the R class and are compared against whichever
        // view was clicked.
        switch (view.getId()) {
            case R.id.et_address:
                // Opening the picker is refused with a toast only when an order is loaded and
                // locked. With no order loaded yet, the picker still opens.
                if(orderEntity != null){
                    if(orderEntity.getIs_edit_address() == 0){
                        ToastUtils.show("收货地址已确认，不可编辑");
                        return;
                    }
                }
                // A new dialog is built on each tap and kept in addressDialog so onAddressSelected
                // can dismiss it.
                addressDialog = new BottomDialog(ConfirmAddressActivity.this);
                addressDialog.setAddressProvider(ConfirmAddressActivity.this);
                addressDialog.setOnAddressSelectedListener(this::onAddressSelected);
                addressDialog.show();
                break;

            case R.id.tv_shaidan:
                // The user confirms receipt in a dialog first; its button closes the dialog and
                // then opens the next page with the loaded order's number.
                MsgInfo.ResultEntity.Layer layer = new MsgInfo.ResultEntity.Layer("请确定您已收到该商品", 2);
                AdDialogs.showCommonAdDialog(ConfirmAddressActivity.this, layer, (v, dialog, binding) -> {
                    dialog.dismiss();
                    PageNavigator.openShaidan(ConfirmAddressActivity.this, orderEntity.getOrder_no(), false);
                });
                break;

            case R.id.btn_save:
                // The joined region label in address is read but not sent. The request carries the
                // numeric ids plus the detail text instead.
                String name = bindingView.nameInput.getText().toString();
                String mobile = bindingView.phoneInput.getText().toString();
                String address =  bindingView.titleText.getText().toString(); //省市地区
                String detAddress = bindingView.addressInput.getText().toString();
                // With no order loaded, an empty order id is sent.
                String orderId = "";
                if (orderEntity != null) {
                    orderId = orderEntity.getId();
                }
                // The progress dialog is dismissed in both the success and the error callback, so
                // it never stays open after the request ends.
                DialogHelper.showProgress(this);
                ApiFactory.getJfhbApi().confirmAuctionAddress(ApiParams.addressParams(orderId, name, mobile, detAddress, provinceId, cityId, countyId, addressId))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MsgInfo>() {
                    @Override
                    public void accept(MsgInfo bean) throws Exception {
                        DialogHelper.dismissProgress();
                        if (CommonUtils2.checkResult(ConfirmAddressActivity.this, bean)) {
                            ToastUtils.show(bean.getResult().getMsg());
                            // The local flag is cleared and the form locked right away, before
                            // loadOrder brings the server's own values back.
                            orderEntity.setIs_edit_address(0);
                            disableEditing();
                            loadOrder();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request only hides the progress dialog; the form stays editable
                        // and the entered values stay in place.
                        DialogHelper.dismissProgress();
                    }
                });
                break;
        }
    }

    /**
     * Set only when the region picker is opened from onClick, and dismissed again in
     * onAddressSelected.
     */
    public BottomDialog addressDialog;

    /**
     * Called by the picker once the user has chosen down to the last level it offers. A missing
     * level stores -1. For example, a province with id 11 and no city or county gives provinceId
     * 11, cityId -1 and countyId -1.
     */
    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        provinceId = province == null ? -1 : province.id;
        cityId =  city == null ? -1 : city.id;
        countyId =  county == null ? -1 : county.id;
        // The street name is appended when present, but no street id is kept. provideStreetsWith
        // supplies none.
        String address = (province == null ? "" : province.name)
                + (city == null ? "" : city.name)
                + (county == null ? "" : county.name)
                + (street == null ? "" : street.name)
                ;
        addressDialog.dismiss();
        bindingView.titleText.setText(address);
        Toast.makeText(ConfirmAddressActivity.this, address, Toast.LENGTH_SHORT).show();
        // Focus moves to the detail-address input and the soft keyboard is opened there, so the
        // user can go straight on typing the street address.
        bindingView.addressInput.requestFocus();
        bindingView.addressInput.requestLayout();

        QMUIKeyboardHelper.showKeyboard(bindingView.addressInput, true);
    }

    @Override
    public void provideProvinces(AddressReceiver<Province> addressReceiver) {
        // The parent id "0" asks the server for the top level, the provinces.
        ApiFactory.getJfhbApi().fetchAreas(ApiParams.areaIdParams("0")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AreaInfo>() {
            @Override
            public void accept(AreaInfo bean) throws Exception {
                if (CommonUtils2.checkResult(ConfirmAddressActivity.this, bean)) {
                    if (bean.getResult() != null) {
                        // A missing result, a null list or an empty list all count as no data and
                        // fall through to the local database below.
                        if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                            List<AreaInfo.ResultEntity.ListEntity> list = bean.getResult().getList();
                            List<Province> addressList = new ArrayList<>();
                            for (AreaInfo.ResultEntity.ListEntity item : list) {
                                Province province = new Province();
                                province.id = item.getArea_id();
                                province.name = item.getArea_name();
                                addressList.add(province);
                            }
                            // Each server item becomes a Province with only its id and name set.
                            addressReceiver.send(addressList);
                            // The return keeps the fallback below from sending a second list to
                            // the same receiver.
                            return;
                        }
                    }
                    sendProvinces(addressReceiver);
                } else {
                    sendProvinces(addressReceiver);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                sendProvinces(addressReceiver);
            }
        });
        // This log line runs right after subscribing, before any response has arrived.
        LogUtils.v("AddressActivity --- 测试省份");
    }

    // Falls back to the provinces stored in the local database
    private void sendProvinces(AddressReceiver<Province> addressReceiver){
        // The query result is copied into a new ArrayList before it is handed to the receiver.
        List<Province> result = SQLite.select().from(Province.class).queryList();
        List<Province> provinces = new ArrayList<>(result);
        addressReceiver.send(provinces);
    }

    @Override
    public void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver) {
        // The chosen province id is sent as the parent id, so the server returns that province's
        // cities.
        ApiFactory.getJfhbApi().fetchAreas(ApiParams.areaIdParams(String.valueOf(provinceId))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AreaInfo>() {
            @Override
            public void accept(AreaInfo bean) throws Exception {
                if (CommonUtils2.checkResult(ConfirmAddressActivity.this, bean)) {
                    if (bean.getResult() != null) {
                        if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                            List<AreaInfo.ResultEntity.ListEntity> list = bean.getResult().getList();
                            List<City> addressList = new ArrayList<>();
                            for (AreaInfo.ResultEntity.ListEntity item : list) {
                                City city = new City();
                                city.id = item.getArea_id();
                                // province_id is set from the argument because the server item is
                                // read only for its own id and name. This keeps the city matching
                                // the local table's province_id column.
                                city.province_id = provinceId;
                                city.name = item.getArea_name();
                                addressList.add(city);
                            }
                            addressReceiver.send(addressList);
                            return;
                        }
                    }
                    // The same three fallback cases as for provinces: a rejected result, an empty
                    // list, or an error.
                    sendCities(provinceId, addressReceiver);
                } else {
                    sendCities(provinceId, addressReceiver);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                sendCities(provinceId, addressReceiver);
            }
        });
        LogUtils.v("AddressActivity --- 测试市份" + provinceId);
    }

    // Falls back to the cities of the province stored in the local database
    private void sendCities(int provinceId, AddressReceiver<City> addressReceiver) {
        // Only cities whose province_id equals the chosen province are read. An unknown id yields
        // an empty list rather than an error.
        List<City> result = SQLite.select().from(City.class).where(City_Table.province_id.eq(provinceId)).queryList();
        List<City> citys = new ArrayList<>(result);
        addressReceiver.send(citys);
    }

    @Override
    public void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver) {
        // The chosen city id is the parent id here, so the server returns that city's counties.
        ApiFactory.getJfhbApi().fetchAreas(ApiParams.areaIdParams(String.valueOf(cityId))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AreaInfo>() {
            @Override
            public void accept(AreaInfo bean) throws Exception {
                if (CommonUtils2.checkResult(ConfirmAddressActivity.this, bean)) {
                    if (bean.getResult() != null) {
                        if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                            List<AreaInfo.ResultEntity.ListEntity> list = bean.getResult().getList();
                            List<County> addressList = new ArrayList<>();
                            for (AreaInfo.ResultEntity.ListEntity item : list) {
                                County county = new County();
                                county.id = item.getArea_id();
                                // county.city_id is filled from the argument, matching the city_id
                                // column used by the local fallback query.
                                county.city_id = cityId;
                                county.name = item.getArea_name();
                                addressList.add(county);
                            }
                            addressReceiver.send(addressList);
                            return;
                        }
                    }
                    sendCounties(cityId, addressReceiver);
                } else {
                    sendCounties(cityId, addressReceiver);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                sendCounties(cityId, addressReceiver);
            }
        });
        LogUtils.v("AddressActivity --- 测试County");
    }


    // Falls back to the counties of the city stored in the local database
    private void sendCounties(int cityId, AddressReceiver<County> addressReceiver) {
        // Filters the local counties by city_id; a city with no stored counties gives an empty
        // list.
        List<County> result = SQLite.select().from(County.class).where(County_Table.city_id.eq(cityId)).queryList();
        List<County> countys = new ArrayList<>(result);
        addressReceiver.send(countys);
    }

    // No street level is offered
    @Override
    public void provideStreetsWith(int countyId, AddressReceiver<Street> addressReceiver) {
        // A null list is what this provider sends for the street level.
        addressReceiver.send(null);
    }
}
