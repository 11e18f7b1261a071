/*
 * Withdrawal form: the user enters an amount, an account and a name, and submitting sends them to
 * the withdrawal API off the main thread. onCreate reads the cached user result to show the
 * available balance, pre-fills account and name from the "atm1" and "atm2" extras, and caps the
 * typed amount at that balance. submitWithdraw checks the amount against the configured minimum
 * first. When the server's result passes checkResult, it re-fetches user info with this activity
 * as the UserCallback, whose onSuccess calls back().
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.UserEntity;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseActivity;
import app.callback.UserCallback;
import app.databinding2.ActivityWithdraBinding;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import io.reactivex.schedulers.Schedulers;

public class WithdrawActivity extends BaseActivity<EmptyViewModel, ActivityWithdraBinding>
        implements UserCallback {

    /**
     * The progress dialog opened before the request is dismissed in both the success and the error
     * callback, so neither path leaves it showing.
     */
    private void submitWithdraw() {
        String amountStr = bindingView.inputName.getText().toString();
        // With a minimum of 10, input "", "abc" or "5" each shows the toast with "10.0" and sends
        // nothing; "10" passes because the check is strictly less-than.
        float minAmount =  AppConfig.getWithMinMoney();
        // Empty input, input that is no number and amounts below the configured minimum get the
        // same minimum-amount toast.
        if (TextUtils.isEmpty(amountStr)){
            ToastUtils.show("满" + minAmount + "元可提现");
            return;
        }
        float entered;
        try {
            entered = Float.parseFloat(amountStr);
        } catch (NumberFormatException e) {
            ToastUtils.show("满" + minAmount + "元可提现");
            return;
        }
        if (entered < minAmount) {
            ToastUtils.show("满" + minAmount + "元可提现" );
            return;
        }

        // The account comes from inputPhone and the real name from inputAmount; the amount, from
        // inputName, is sent as the raw typed string, so "10.50" goes out as typed rather than as
        // the parsed float.
        String account = bindingView.inputPhone.getText().toString();
        String realName = bindingView.inputAmount.getText().toString();

        DialogHelper.showProgress(WithdrawActivity.this);

        // The request runs on the io scheduler and both callbacks run on the main thread, where
        // the dialog and toasts are touched.
        ApiFactory.getJfhbApi().requestWithdrawal(ApiParams.moneyParams(amountStr,account,realName))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(info -> {
                            DialogHelper.dismissProgress();
                            // Only a response accepted by checkResult shows its message and
                            // re-fetches user info; a null result skips the toast but still
                            // re-fetches.
                            if (CommonUtils2.checkResult(WithdrawActivity.this, info)) {
                                if(info.getResult()!=null)
                                    ToastUtils.show(info.getResult().getMsg());
                                // This activity is the callback, so a successful refresh reaches
                                // onSuccess and an error reaches the empty onError.
                                UserPrefs.fetchUserInfo(WithdrawActivity.this,WithdrawActivity.this);
                            }
                        }
                        , throwable -> {
                            DialogHelper.dismissProgress();
                            // Any request failure ends here; the toast tells the user to check the
                            // withdrawal details later.
                            ToastUtils.show("提现请求失败，请稍后查看提现明细");
                        });
    }

    /**
     * Writes the given amount into the amount field, puts the cursor at its end and hides the
     * keyboard; the text watcher then sees a value equal to the balance and leaves it.
     */
    private void fillAmount(String amount) {
        bindingView.inputName.setText(amount);
        bindingView.inputName.setSelection(amount.length());
        QMUIKeyboardHelper.hideKeyboard(bindingView.inputName);
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.et_withdraw_amount, R.id.et_alipay_account, R.id.et_name};
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        com.gyf.immersionbar.ImmersionBar.with(this)
                .titleBar(getTopbar(), false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void onSuccess(UserEntity info) {
            back();
    }

    @Override
    public void onError(String msg, int code) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdra);
        setTitle("提现",false);
        showContentView();

        // Requires a cached user result whose available amount parses as a float; Float.parseFloat
        // throws on null or non-numeric text.
        UserEntity.ResultEntity userInfo = UserPrefs.getCachedUserResult();
        float availableAmount = Float.parseFloat(userInfo.getKeyong_amount());
        // A stored "12" shows as 可提现金额12.0元, since the parsed float is what gets concatenated.
        bindingView.labelView4.setText("可提现金额" + availableAmount + "元");

        bindingView.submitButton.setOnClickListener(v -> submitWithdraw());
        bindingView.labelView3.setOnClickListener(v -> {
            // Fills with the raw stored string, not the parsed float, so "12" is written as "12".
            fillAmount(userInfo.getKeyong_amount());
        });

        Intent intent = getIntent();
        String withdrawAccount = intent.getStringExtra("atm1");
        String realName = intent.getStringExtra("atm2");

        // Pre-fills only non-empty extras, with the cursor placed after the text.
        if(!CommonUtils2.isEmpty(withdrawAccount)){
            bindingView.inputPhone.setText(withdrawAccount);
            bindingView.inputPhone.setSelection(withdrawAccount.length());
        }

        if(!CommonUtils2.isEmpty(realName)){
            bindingView.inputAmount.setText(realName);
            bindingView.inputAmount.setSelection(realName.length());
        }

        // Right-hand top-bar action opening the withdrawal detail list.
        setRight("提现明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageNavigator.openWithdrawDetail(WithdrawActivity.this);
            }
        });

        // Caps the entered amount at the available balance
        bindingView.inputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty or non-numeric text such as a lone "." is left alone. Typing 50 against a
                // balance of 30.0 rewrites the field to "30.0" with the cursor at its end. That
                // setText re-enters this watcher, which now finds a value equal to the balance and
                // stops.
                if (!TextUtils.isEmpty(s)){
                    float entered;
                    try {
                        entered = Float.parseFloat(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if(entered > availableAmount){
                        bindingView.inputName.setText(String.valueOf(availableAmount));
                        bindingView.inputName.setSelection(String.valueOf(availableAmount).length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void initViews() {

    }



    @Override
    public void initDatas() {

    }

}
