/*
 * The region ids and the address id are fields with two writers: the initial address fetch and the
 * picker callback. The save button reads them when it builds the edit request. Every network call
 * subscribes on the io scheduler and observes on the main thread, so callbacks update views
 * directly. Each region level is fetched by parent area id, and each API row is mapped to the
 * picker's model type before it reaches the receiver. The database fallbacks run on whichever
 * thread invoked them, which is the main thread when they are called from these callbacks.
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
import com.xg.shopmall.entity.MsgInfo;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseActivity;
import app.databinding2.ActivityAddressBinding;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import app.util.LogUtils;
import app.viewmodel2.EmptyViewModel;
import chihane.jdaddressselector.BottomDialog;
import app.shop.core.widget.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * Edits the delivery address. It prefills the form from the first saved entry, picks the region
 * through BottomDialog, and saves the result. As AddressProvider it loads each region
 * level from the API and falls back to the local database.
 */
public class AddressActivity extends BaseActivity<EmptyViewModel, ActivityAddressBinding> implements View.OnClickListener,
        OnAddressSelectedListener,
        AddressProvider {
    /**
     * Each id starts at 0, is overwritten by the first saved entry, and is set to -1 by
     * onAddressSelected for any level the picker returns as null.
     */
    public int provinceId, cityId, countyId;
    /**
     * Stays null when no saved entry exists and is passed unchanged into the save request.
     */
    public String addressId;
    /**
     * Rebuilt on every open; onAddressSelected dismisses it, so it must already be assigned when
     * that callback fires.
     */
    public BottomDialog addressPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        showContentView();
        setTitle("我的收货地址", false);
    }

    @Override
    public void initDatas() {
        // Only the first saved entry is used to prefill; the error consumer is empty, so a failed
        // fetch leaves the form blank.
        ApiFactory.getJfhbApi()
                .fetchAddressList(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AreaInfo.MyAddress>() {
                    @Override
                    public void accept(AreaInfo.MyAddress myAddress) throws Exception {
                        if (CommonUtils2.checkResult(AddressActivity.this, myAddress)) {
                            AreaInfo.MyAddress.ResultEntity result = myAddress.getResult();
                            // An empty or null list leaves the ids at their defaults and the form
                            // untouched.
                            if (result.getList() != null && result.getList().size() > 0) {
                                AreaInfo.MyAddress.ResultEntity.ListEntity listEntity = result.getList().get(0);
                                provinceId = listEntity.getProvince_id();
                                cityId = listEntity.getCity_id();
                                countyId = listEntity.getArea_id();
                                addressId = listEntity.getAddress_id();
                                if (!CommonUtils2.isEmpty(listEntity.getName())) {
                                    bindingView.clearableEditText2.setText(listEntity.getName());
                                    // Places the cursor after the prefilled text; a 5-character
                                    // name puts it at index 5.
                                    bindingView.clearableEditText2.setSelection(listEntity.getName().length());
                                }
                                if (!CommonUtils2.isEmpty(listEntity.getMobile())) {
                                    bindingView.clearableEditText3.setText(listEntity.getMobile());
                                    bindingView.clearableEditText3.setSelection(listEntity.getMobile().length());
                                }
                                // The three names are joined with no separator; this runs even
                                // when the name fields are empty.
                                bindingView.textView.setText(listEntity.getProvince_name() + listEntity.getCity_name() + listEntity.getArea_name());
                                if (!CommonUtils2.isEmpty(listEntity.getAddress())) {
                                    bindingView.clearableEditText.setText(listEntity.getAddress());
                                    bindingView.clearableEditText.setSelection(listEntity.getAddress().length());
                                }
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    // Supplying an error consumer, even an empty one, keeps RxJava from raising
                    // OnErrorNotImplementedException; the failure is simply dropped.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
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
    public void initViews() {
        bindingView.textView.setOnClickListener(this::onClick);
        bindingView.roundTextView.setOnClickListener(this::onClick);
    }

    @Override
    public void provideCitiesWith(int provinceId, final AddressReceiver<City> addressReceiver) {
        // The database is queried in three cases: the result check fails, the list is null or
        // empty, or the request errors. The picker therefore always receives some list.
        ApiFactory.getJfhbApi().fetchAreas(ApiParams.areaIdParams(String.valueOf(provinceId)))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AreaInfo>() {
                    @Override
                    public void accept(AreaInfo areaInfo) throws Exception {
                        if (CommonUtils2.checkResult(AddressActivity.this, areaInfo)) {
                            AreaInfo.ResultEntity result = areaInfo.getResult();
                            if (result != null && result.getList() != null && result.getList().size() > 0) {
                                List<City> list = new ArrayList<>();
                                for (AreaInfo.ResultEntity.ListEntity cities : result.getList()) {
                                    City city = new City();
                                    city.id = cities.getArea_id();
                                    // The parent id comes from the method argument, because each
                                    // API row gives only an area id and a name.
                                    city.province_id = provinceId;
                                    city.name = cities.getArea_name();
                                    list.add(city);
                                }
                                addressReceiver.send(list);
                            } else {
                                queryCities(provinceId, addressReceiver);
                            }
                        } else {
                            queryCities(provinceId, addressReceiver);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        queryCities(provinceId, addressReceiver);
                    }
                });
        // Logs right after subscribing, before any response has arrived.
        LogUtils.v("AddressActivity --- 测试市份"+provinceId);
    }

    @Override
    public void provideCountiesWith(int cityId, final AddressReceiver<County> addressReceiver) {
        // Same flow as the city lookup, keyed by city id and with the county table as fallback.
        ApiFactory.getJfhbApi().fetchAreas(ApiParams.areaIdParams(String.valueOf(cityId)))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AreaInfo>() {
                    @Override
                    public void accept(AreaInfo areaInfo) throws Exception {
                        if (CommonUtils2.checkResult(AddressActivity.this, areaInfo)) {
                            AreaInfo.ResultEntity result = areaInfo.getResult();
                            if (result != null && result.getList() != null && result.getList().size() > 0) {
                                List<County> list = new ArrayList<>();
                                for (AreaInfo.ResultEntity.ListEntity counties : result.getList()) {
                                    County county = new County();
                                    county.id = counties.getArea_id();
                                    county.city_id = cityId;
                                    county.name = counties.getArea_name();
                                    list.add(county);
                                }
                                addressReceiver.send(list);
                            } else {
                                queryCounties(cityId, addressReceiver);
                            }
                        } else {
                            queryCounties(cityId, addressReceiver);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        queryCounties(cityId, addressReceiver);
                    }
                });
        LogUtils.v("AddressActivity --- 测试County");
    }

    @Override
    public void provideStreetsWith(int countyId, AddressReceiver<Street> addressReceiver) {
        //Street为镇一级的行政区划
        List<Street> streetList = null;
        // Sends null at once, with no API call and no database query for this level.
        addressReceiver.send(streetList);
    }

    @Override
    public void provideProvinces(final AddressReceiver<Province> addressReceiver) {
        // Parent id "0" requests the top level; the resulting provinces carry no parent field.
        ApiFactory.getJfhbApi().fetchAreas(ApiParams.areaIdParams("0"))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AreaInfo>() {
                    @Override
                    public void accept(AreaInfo areaInfo) throws Exception {
                        if (CommonUtils2.checkResult(AddressActivity.this, areaInfo)) {
                            AreaInfo.ResultEntity result = areaInfo.getResult();
                            if (result != null && result.getList() != null && result.getList().size() > 0) {
                                List<Province> provinceList = new ArrayList<>();
                                for (AreaInfo.ResultEntity.ListEntity listEntity : result.getList()) {
                                    Province province = new Province();
                                    province.id = listEntity.getArea_id();
                                    province.name = listEntity.getArea_name();
                                    provinceList.add(province);
                                }
                                addressReceiver.send(provinceList);
                            } else {
                                queryProvinces(addressReceiver);
                            }
                        } else {
                            queryProvinces(addressReceiver);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        queryProvinces(addressReceiver);
                    }
                });
        LogUtils.v("AddressActivity --- 测试省份");
    }

    /**
     * The query list is copied into an ArrayList before close(), so the receiver keeps rows that
     * no longer depend on the closed query list.
     */
    private void queryCities(int provinceId, final AddressReceiver<City> addressReceiver) {
        FlowQueryList<City> cityList = SQLite.select().from(City.class).where(City_Table.province_id.eq(provinceId)).flowQueryList();
        addressReceiver.send(new ArrayList<City>(cityList));
        cityList.close();
    }

    private void queryCounties(int cityId, final AddressReceiver<County> addressReceiver) {
        FlowQueryList<County> counties = SQLite.select().from(County.class).where(County_Table.city_id.eq(cityId)).flowQueryList();
        addressReceiver.send(new ArrayList<County>(counties));
        counties.close();
    }

    private void queryProvinces(final AddressReceiver<Province> addressReceiver) {
        // No where clause, so every stored province is returned.
        FlowQueryList<Province> provinces = SQLite.select().from(Province.class).flowQueryList();
        addressReceiver.send(new ArrayList<Province>(provinces));
        provinces.close();
    }


    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // A null level becomes -1. If the picker returns a province and a city but no county,
        // countyId is -1.
        provinceId = province == null ? -1 : province.id;
        cityId = city == null ? -1 : city.id;
        countyId = county == null ? -1 : county.id;
        // Null levels add an empty string, so a province-only pick shows just the province name.
        String address = (province == null ? "" : province.name) + (city == null ? "" : city.name) + (county == null ? "" : county.name) + (street == null ? "" : street.name);
        // Dismisses the picker before the label is updated, since the selection is final at this
        // point.
        addressPicker.dismiss();
        bindingView.textView.setText(address);
        Toast.makeText(this, address, Toast.LENGTH_SHORT).show();
        // Moves focus to the detail address field and opens the keyboard, so typing can continue
        // straight after the region is chosen.
        bindingView.clearableEditText.requestFocus();
        bindingView.clearableEditText.requestLayout();
        QMUIKeyboardHelper.showKeyboard(bindingView.clearableEditText, true);

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The picker branch builds a fresh BottomDialog, wires this
        // activity as its provider and listener, then shows it.
        switch (v.getId()) {
            case R.id.et_address:
                addressPicker = new BottomDialog(this);
                addressPicker.setAddressProvider(this);
                addressPicker.setOnAddressSelectedListener(this::onAddressSelected);
                addressPicker.show();
                break;
            case R.id.btn_save:
                // Fields are read as typed, with no check that any of them is filled; the ids come
                // from the fields, not from the region label.
                String name = bindingView.clearableEditText2.getText().toString();
                String mobile = bindingView.clearableEditText3.getText().toString();
                String region = bindingView.textView.getText().toString();
                String address = bindingView.clearableEditText.getText().toString();
                    // The progress dialog is dismissed in both consumers, so it closes whether the
                    // save succeeds or fails.
                    DialogHelper.showProgress(this);
                    ApiFactory
                            .getJfhbApi()
                            .editAddress(ApiParams
                                    .addressParams(null, name, mobile, address, provinceId, cityId, countyId, addressId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<MsgInfo>() {
                                @Override
                                public void accept(MsgInfo msgInfo) throws Exception {
                                    DialogHelper.dismissProgress();
                                    if (CommonUtils2.checkResult(AddressActivity.this, msgInfo)) {
                                        ToastUtils.show(msgInfo.getResult().getMsg());
                                        // Leaves the screen only after a successful result; on
                                        // failure the user stays on the form with the entered
                                        // values.
                                        back();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    DialogHelper.dismissProgress();
                                }
                            });
                break;
        }
    }
}
