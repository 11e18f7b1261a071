/*
 * Lets the user enter a friend's invite code and bind it through the server. onCreate sets the
 * title and a right-hand save action that calls submitInviteCode, then focuses the edit field with
 * the keyboard open. submitInviteCode rejects empty input, shows a progress dialog, sends the
 * request on the io scheduler and handles the answer on the main thread. On an accepted response
 * the code is stored in UserPrefs, a user-info update broadcast is sent, the keyboard is hidden
 * and the screen closes.
 */
package com.xg.shopmall.ui.self;

import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.MsgInfo;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseActivity;
import app.databinding2.ActivityInvitationCodeBinding;
import app.settings.UserPrefs;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class InvitationCodeActivity extends BaseActivity<EmptyViewModel, ActivityInvitationCodeBinding> {

    private void submitInviteCode() {
        // The text is read once into a final local, so the success callback stores exactly the
        // value that was sent, even if the field is edited while the request runs.
        final String inviteCode = bindingView.clearableEditText.getText().toString();
        // TextUtils.isEmpty only catches null or zero length; text made only of spaces passes and
        // goes to the server.
        if (TextUtils.isEmpty(inviteCode)) {
            ToastUtils.show("邀请码不能为空哦!");
            return;
        }
        DialogHelper.showProgress(this);
        ApiFactory.getJfhbApi().bindInviteCode(ApiParams.inviteCodeParams(inviteCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MsgInfo>() {
            @Override
            public void accept(MsgInfo result) throws Exception {
                // The dialog is dismissed before anything else in both callbacks, so it never
                // stays up after a response or an error.
                DialogHelper.dismissProgress();
                // When checkResult does not accept the response, nothing else happens here: the
                // code is not saved and the screen stays open.
                if (CommonUtils2.checkResult(InvitationCodeActivity.this, result)) {
                    // The server message is optional; a null result only skips the toast, and the
                    // code is still saved.
                    if (result.getResult() != null) {
                        ToastUtils.show(result.getResult().getMsg());
                    }
                    UserPrefs.setFriendInviteCode(inviteCode);
                    PageNavigator.sendUpdateUserInfoBroadcast(InvitationCodeActivity.this);
                    QMUIKeyboardHelper.hideKeyboard(bindingView.clearableEditText);
                    finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a network error the dialog is cleared and a toast is shown; the screen stays
                // open with the text intact for a retry.
                DialogHelper.dismissProgress();
                ToastUtils.show("保存失败，请检查网络后重试");
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // keyboardEnable(true) lets the bar helper adjust the layout for the soft keyboard, which
        // onCreate opens right away.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_code);
        showContentView();
        setTitle("填写邀请码",false);
        setRight("保存", v -> submitInviteCode());

        // The second argument asks the helper to show the keyboard for the focused field as soon
        // as the screen opens.
        QMUIKeyboardHelper.showKeyboard(bindingView.clearableEditText, true);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initDatas() {

    }

}
