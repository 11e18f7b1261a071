/*
 * Lets the user enter a nickname with the keyboard opened at once, and saves it through
 * updateNickname when the title bar's right action is tapped. On success it stores the name in
 * UserPrefs, broadcasts a user-info update, hides the keyboard and closes.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.xg.shopmall.R;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import app.sonic.base.BaseActivity;
import app.databinding2.ActivitySetnickBinding;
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

public class SetNickActivity extends BaseActivity<EmptyViewModel, ActivitySetnickBinding> {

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
        setContentView(R.layout.activity_setnick);
        showContentView();
        setTitle("设置昵称", false);
        // The title bar's right-hand action is the only way to save.
        setRight("保存", view -> saveNickname());
        QMUIKeyboardHelper.showKeyboard(bindingView.inputText, true);
    }

    private void saveNickname() {
        final String nickname = bindingView.inputText.getText().toString();
        // Empty input is rejected before any request; input made only of spaces is still sent.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.show("昵称不能为空哦!");
            return;
        }
        DialogHelper.showProgress(this);
        ApiFactory.getJfhbApi().updateNickname(ApiParams.nickParams(nickname))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfoResponse -> {
                    DialogHelper.dismissProgress();
                    // The server's message is shown only when a result body is present; the local
                    // save and close do not depend on it.
                    if (CommonUtils2.checkResult(SetNickActivity.this, msgInfoResponse)) {
                        if (msgInfoResponse.getResult()!=null){
                            ToastUtils.show(msgInfoResponse.getResult().getMsg());
                        }
                        // The saved value is the text read before the request, not anything
                        // returned by the server.
                        UserPrefs.setNick(nickname);
                        PageNavigator.sendUpdateUserInfoBroadcast(SetNickActivity.this);
                        QMUIKeyboardHelper.hideKeyboard(bindingView.inputText);
                        finish();
                    }
                }, throwable -> DialogHelper.dismissProgress());
    }
}
