/*
 * Edits the user's WeChat ID. The field starts with the ID saved in UserPrefs, and the confirm
 * button sends the text through bindWxNo. On a checked success the ID is stored locally, a
 * user-info update is broadcast, the keyboard is hidden and the screen closes; on an error only
 * the progress dialog is dismissed.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.xg.shopmall.R;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import app.sonic.base.BaseActivity;
import app.databinding2.ActivitySetWechatBinding;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.shop.core.widget.toast.ToastUtils;
import app.databinding.PageNavigator;
import app.settings.UserPrefs;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.viewmodel2.EmptyViewModel;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class SetWechatActivity extends BaseActivity<app.viewmodel2.EmptyViewModel, app.databinding2.ActivitySetWechatBinding> {
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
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
        // A saved ID is put into the field with the cursor at its end, so the user can edit it
        // straight away.
        final String wechatId = UserPrefs.getWechat();
        if (!CommonUtils2.isEmpty(wechatId)) {
            bindingView.searchEditText.setText(wechatId);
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
        // Empty text is refused locally with a toast and no request; other text is sent exactly as
        // typed, spaces included.
        if (TextUtils.isEmpty(wechatId)) {
            ToastUtils.show("微信号不能为空哦!");
            return;
        }
        DialogHelper.showProgress(this);
        ApiFactory.getJfhbApi()
                .bindWxNo(ApiParams.wxnoParams(wechatId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {
                            DialogHelper.dismissProgress();
                            // checkResult gates everything after it: a rejected response leaves
                            // the dialog dismissed and the screen open.
                            if (CommonUtils2.checkResult(SetWechatActivity.this, msgInfo)) {
                                // The toast needs a result body, but storing the ID and closing go
                                // ahead without one.
                                if (msgInfo.getResult()!=null){
                                    ToastUtils.show(msgInfo.getResult().getMsg());
                                }
                                // UserPrefs receives the ID captured before the request, so later
                                // edits to the field have no effect on what is stored.
                                UserPrefs.setWechat(wechatId);
                                PageNavigator.sendUpdateUserInfoBroadcast(SetWechatActivity.this);
                                QMUIKeyboardHelper.hideKeyboard(bindingView.searchEditText);
                                finish();
                            }
                        },
                        throwable -> DialogHelper.dismissProgress());
    }
}
