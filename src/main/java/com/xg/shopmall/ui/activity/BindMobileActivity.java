/*
 * Binds a phone number to the account with an SMS code. One TextWatcher serves the phone field,
 * the code field and textOne. On every change it re-checks both inputs and enables textTitle only
 * for an 11-character number starting with "1" plus a code of at least four characters. onClick
 * either asks for a code through getVerify or, for the login button, sends phone and code to
 * bindMobile behind a progress layer. On success it broadcasts a user-info update and closes.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.xg.shopmall.R;
import per.goweii.anylayer.DialogLayer;

import app.sonic.base.BaseActivity;
import app.databinding2.ActivityBindMobileBinding;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.LogUtils;
import app.databinding.PageNavigator;
import app.viewmodel2.EmptyViewModel;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.shop.core.widget.toast.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.schedulers.Schedulers;

public class BindMobileActivity extends BaseActivity<EmptyViewModel, ActivityBindMobileBinding> implements View.OnClickListener, TextWatcher {

    /**
     * Progress layer for the bind request. It is created on each tap and dismissed when the
     * request succeeds or fails.
     */
    public DialogLayer loadingLayer;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).keyboardEnable(true).statusBarDarkFont(true, 0.2F).init();
    }

    @Override
    public void initViews() {
        bindingView.textOne.setOnClickListener(this);
        bindingView.textTitle.setOnClickListener(this);
        bindingView.editSecond.addTextChangedListener(this);
        bindingView.editFirst.addTextChangedListener(this);
        bindingView.textOne.addTextChangedListener(this);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String phone = bindingView.editFirst.getText().toString();
                String verifyCode = bindingView.editSecond.getText().toString();
                loadingLayer = DialogHelper.createProgressLayer(BindMobileActivity.this);
                // Both callbacks dismiss the progress layer. A result rejected by checkResult
                // leaves the screen open so the user can try again.
                ApiFactory.getApi().bindMobile(ApiParams.smsCodeParams(phone, verifyCode)).subscribeOn(Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(info -> {
                    if (loadingLayer != null) {
                        loadingLayer.dismiss();
                    }
                    if (CommonUtils2.checkResult(BindMobileActivity.this, info)) {
                        ToastUtils.show(info.getResult().getMsg());
                        // Sends the user-info update broadcast before finish closes the screen.
                        PageNavigator.sendUpdateUserInfoBroadcast(BindMobileActivity.this);
                        finish();
                    }
                    LogUtils.v("accept -- success");
                }, throwable -> {
                    if (loadingLayer != null) {
                        loadingLayer.dismiss();
                    }
                    LogUtils.v("accept -- error");
                });
                break;
            case R.id.tv_get_verify_code:
                getVerify(getTopbar(), bindingView.editFirst, bindingView.textOne, "1");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        setTitle(getString(R.string.bind_mobile), true);
        showContentView();
        // Opens the keyboard on the phone field as soon as the screen is built.
        com.qmuiteam.qmui.util.QMUIKeyboardHelper.showKeyboard(bindingView.editFirst, true);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Reads editFirst whichever field changed, because one watcher serves all three.
        String phone = bindingView.editFirst.getText().toString();
        // For example, "1234567890" has 10 characters and fails here, so textTitle is disabled and
        // textOne gets the grey shape; "12345678901" passes.
        if (TextUtils.isEmpty(phone) || phone.length() != 11 || !phone.startsWith("1")) {
            bindingView.textTitle.setEnabled(false);
            bindingView.textOne.setBackgroundResource(R.drawable.shape_cccccc_sid_lager_bg);
        } else {
            bindingView.textOne.setBackgroundResource(R.drawable.shape_main_sid_lager_bg);
            // phone is already known to be 11 characters here, so this hides the keyboard once the
            // number is complete while the phone field has focus.
            if (phone.length() == 11 && bindingView.editFirst.hasFocus()) {
                //收起键盘
                com.qmuiteam.qmui.util.QMUIKeyboardHelper.hideKeyboard(bindingView.editFirst);
            }
            String verifyCode = bindingView.editSecond.getText().toString();
            // A three-character code such as "123" keeps textTitle disabled; four or more
            // characters enable it.
            if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
                bindingView.textTitle.setEnabled(false);

            } else {
                //收起键盘
                if (bindingView.editFirst.hasFocus()) {
                    com.qmuiteam.qmui.util.QMUIKeyboardHelper.hideKeyboard(bindingView.editFirst);
                }
                bindingView.textTitle.setEnabled(true);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void showInput() {
        // Shows the keyboard on the code field rather than the phone field.
        com.qmuiteam.qmui.util.QMUIKeyboardHelper.showKeyboard(bindingView.editSecond, false);
    }
}
