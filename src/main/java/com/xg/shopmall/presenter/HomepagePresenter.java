/*
 * Requests the home menu with signed base parameters, then reports either the menu or an error
 * text to the view.
 */
package com.xg.shopmall.presenter;

import com.xg.shopmall.contract.home.HomeMenuPresenter;
import com.xg.shopmall.contract.home.HomeMenuView;

import app.api.ApiFactory;
import app.api.ApiParams;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页频道菜单
 */
public class HomepagePresenter implements HomeMenuPresenter {

    private final HomeMenuView view;

    public HomepagePresenter(HomeMenuView view) {
        this.view = view;
    }

    @Override
    public void loadMenus() {
        ApiFactory.getApi().requestHomeMenus(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Success needs code 0, a result and its data. A code 0 with null data goes to
                    // showErrorView with whatever message came back.
                    if (result.getCode() == 0 && result.getResult() != null && result.getResult().getData() != null) {
                        view.showSuccessView(result.getResult());
                    } else {
                        view.showErrorView(result.getMessage());
                    }
                }, throwable -> view.showErrorView(throwable.getMessage()));
    }
}
