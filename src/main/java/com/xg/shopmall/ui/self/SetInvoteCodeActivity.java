/*
 * Lets the user bind an invite code. Submit rejects an empty field, shows a progress dialog and
 * posts the code on the io scheduler. On a passing result it shows the server message, stores the
 * code in UserPrefs, asks PageNavigator to send a user info update broadcast, hides the keyboard
 * and goes back. A keyboard listener scrolls the form to its bottom while the keyboard is up.
 */
package com.xg.shopmall.ui.self;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.MsgInfo;

import app.sonic.base.BaseActivity;
import app.databinding2.ActivityRegistBinding;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.shop.core.widget.toast.ToastUtils;
import app.viewmodel2.EmptyViewModel;
import app.databinding.PageNavigator;
import app.settings.UserPrefs;
import app.api.ApiFactory;
import app.api.ApiParams;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SetInvoteCodeActivity extends BaseActivity<EmptyViewModel, ActivityRegistBinding> implements View.OnClickListener {


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Uses the hidden top bar as the title bar and switches to dark status bar icons.
        ImmersionBar.with(this).titleBar(getTopbar(),false).statusBarDarkFont(true,0.2f).init();
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id. btn_jump simply goes back.
        switch (v .getId()){
            case R.id.btn_jump:
                back();
                break;
            case R.id.btn_submit:
                String code = bindingView.editText.getText().toString();
                // An empty code stops here with a toast, before any dialog or request is started.
                if(TextUtils.isEmpty(code)){
                    ToastUtils.show("邀请码不能为空哦!");
                    return;
                }
                DialogHelper.showProgress(this);
                ApiFactory.getJfhbApi().bindInviteCode(ApiParams.inviteCodeParams(code))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<MsgInfo>() {
                            @Override
                            public void accept(MsgInfo msgInfo) throws Exception {
                                // The progress dialog is dismissed first on both the success and
                                // the error path, so it never outlives the request.
                                DialogHelper.dismissProgress();
                                // Only a result that passes checkResult stores the code and leaves
                                // the screen; otherwise the user stays on the form.
                                if(CommonUtils2.checkResult(SetInvoteCodeActivity.this,msgInfo)){
                                    if(msgInfo.getResult()!=null){
                                        ToastUtils.show(msgInfo.getResult().getMsg());
                                    }
                                    UserPrefs.setFriendInviteCode(code);
                                    PageNavigator.sendUpdateUserInfoBroadcast(SetInvoteCodeActivity.this);
                                    QMUIKeyboardHelper.hideKeyboard(bindingView.editText);
                                    back();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                DialogHelper.dismissProgress();
                                ToastUtils.show("绑定失败,请稍后重试");
                            }
                        });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        showContentView();
        setTitle("",false);
        // Turns off the new-user dialog for this screen. The top bar is INVISIBLE rather than
        // GONE, so it still takes up its space.
        isShowNewUserDialog = false;
        getTopbar().setVisibility(View.INVISIBLE);
        QMUIKeyboardHelper.setVisibilityEventListener(this, new QMUIKeyboardHelper.KeyboardVisibilityEventListener() {
            @Override
            public boolean onVisibilityChanged(boolean isShow, int keyboardHeight) {
                if (isShow) {
                    // Resizing shrinks the layout above the keyboard while it is up, so the scroll
                    // below has content to move.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    // The zero-delay post waits until the resized layout has been laid out.
                    // Scrolling to the view's own height goes past the content, and the scroll
                    // view stops at the bottom, which brings the lower fields into view.
                    bindingView.scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bindingView.scrollView.smoothScrollTo(0, bindingView.scrollView.getHeight());
                        }
                    },0);
                }
                // Returning false leaves the keyboard event for other handlers.
                return false;
            }
        });
        // Both round buttons share onClick, which chooses the action from the clicked view's id.
        bindingView.roundTextView.setOnClickListener(this::onClick);
        bindingView.roundTextViewSecond.setOnClickListener(this::onClick);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initDatas() {

    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[] { R.id.et_invite_code };
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
