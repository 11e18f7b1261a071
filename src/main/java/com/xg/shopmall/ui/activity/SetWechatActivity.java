package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.xg.shopmall.R;

import j.i0.a.m.h_2;
import app.sonic.base.BaseActivity;
import app.databinding2.ActivitySetWechatBinding;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.widget.toast.ToastUtils;
import app.databinding.PageNavigator;
import app.settings.UserPrefs;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.viewmodel2.EmptyViewModel;
import j.v.a.ImmersionBar;
import m.b.q0.e.AndroidSchedulers;

import m.b.c1.Schedulers;

/**
 * Edits the WeChat id and is prefilled with the stored value. It follows the same save flow as the
 * nickname screen.
 */
public class SetWechatActivity extends BaseActivity<app.viewmodel2.EmptyViewModel, app.databinding2.ActivitySetWechatBinding> {
    @Override
    public void initImmersionBar() {
        ImmersionBar.Y2(this).P(true).p2(R.color.white).D2(true, 0.2f).c1(true).P0();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setwechat);
        showContentView();
        setTitle(CommonUtils2.getString(R.string.set_wechat), false);
        final String wechatId = UserPrefs.getWechat();
        if (!CommonUtils2.isEmpty(wechatId)) {
            bindingView.searchEditText.setText(wechatId);
            // Places the cursor after the prefilled text.
            bindingView.searchEditText.setSelection(wechatId.length());
        }
        bindingView.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveWechat();
            }
        });
    }

    private void saveWechat() {
        final String wechatId = bindingView.searchEditText.getText().toString();
        // Only empty input is rejected; whitespace-only text is sent as typed.
        if (TextUtils.isEmpty(wechatId)) {
            ToastUtils.show("微信号不能为空哦!");
            return;
        }
        DialogHelper.showProgress(this);
        ApiFactory.getJfhbApi()
                .updateWechat(ApiParams.wxnoParams(wechatId))
                .subscribeOn(Schedulers.d())
                .observeOn(AndroidSchedulers.b())
                .subscribe(msgInfo -> {
                            DialogHelper.dismissProgress();
                            // The server message is shown only when a result body is present. The
                            // stored id changes only after success, and any failure leaves the
                            // screen open with the input kept.
                            if (CommonUtils2.isSuccess(SetWechatActivity.this, msgInfo)) {
                                if (msgInfo.getResult()!=null){
                                    ToastUtils.show(msgInfo.getResult().getMsg());
                                }
                                UserPrefs.setWechat(wechatId);
                                PageNavigator.sendUpdateUserInfoBroadcast(SetWechatActivity.this);
                                h_2.a(bindingView.searchEditText);
                                finish();
                            }
                        },
                        throwable -> DialogHelper.dismissProgress());
    }
}
