/*
 * Changes the mobile number bound to the account in two server steps. The user types a number,
 * which enables the code button at 11 characters; requestVerifyCode asks for an SMS code and
 * SendCodeCallback starts the resend countdown. With both fields filled, submitModifyMobile calls
 * bindMobile, and ModifyCallback stores the new number and calls fetchUserInfo, whose
 * ModifyUserInfoCallback saves the user, broadcasts an update and closes the screen. The text
 * watchers, timer and in-flight flags live on the activity and are shared with these static
 * callbacks, and onDestroy detaches the watchers and releases the timer.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding.PageNavigator;
import app.shop.core.widget.toast.ToastUtils;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.XgUserEntity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import app.settings.UserStore;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;
import app.ui.widget.ResendCodeTimer;

public class ModifyMobileActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.edittext_input_mobile)
    EditText mEtInputMobile;
    @Bind(R.id.edittext_input_code)
    EditText mEtInputCode;
    @Bind(R.id.textview_get_verify_code)
    TextView mTvGetCode;
    @Bind(R.id.textview_modify)
    TextView mTvModify;

    /**
     * Kept in fields so onDestroy can remove exactly these instances from the inputs.
     */
    private TextWatcher codeInputWatcher = new CodeInputWatcher(this);
    private TextWatcher mobileInputWatcher = new MobileInputWatcher(this);

    private String sessionId = null;
    ResendCodeTimer countDownTimer;
    /**
     * Set when a SendCodeCallback is constructed, just before the request is subscribed, and
     * cleared in its onNext or onError; requestVerifyCode sends nothing while it is true, so a
     * second tap during a pending request is dropped.
     */
    boolean isCodeSending = false;
    /**
     * Set while a bindMobile request is pending, by the same constructor-to-callback pattern.
     */
    boolean isModifying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        TextView mTvTitle = (TextView) this.findViewById(R.id.textview_title);
        mTvTitle.setText(getString(R.string.modify_mobile));

        // 120000 ms in 1000 ms steps gives 120 one-second ticks on the code button; the countdown
        // only starts after a code was sent.
        countDownTimer = new ResendCodeTimer(this, 120000L, 1000L, mTvGetCode);
        sessionId = UserStore.getXgUserSession(this);
        mEtInputMobile.addTextChangedListener(mobileInputWatcher);
        mEtInputCode.addTextChangedListener(codeInputWatcher);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_mobile;
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed and the timer released before super.onDestroy, while the bound
        // views are still set; nulling the timer makes a late send response skip startCountdown.
        if(codeInputWatcher != null) {
            mEtInputCode.removeTextChangedListener(codeInputWatcher);
            codeInputWatcher = null;
        }
        if(mobileInputWatcher != null) {
            mEtInputMobile.removeTextChangedListener(mobileInputWatcher);
            mobileInputWatcher = null;
        }
        if(countDownTimer != null) {
            countDownTimer.release();
            countDownTimer = null;
        }
        super.onDestroy();
    }


    private void requestVerifyCode() {
        String mobile = mEtInputMobile.getText().toString().trim();
        // Only emptiness of the trimmed text is checked here; its length is gated by
        // MobileInputWatcher enabling the button at 11 characters.
        if(!isCodeSending && !CommonUtils2.isEmpty(mobile)) {
            ApiFactory.getJfhbApi().requestMobileCode(ApiParams.imgCodeParams(mobile, null, "2")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SendCodeCallback(this));
        }
    }

    private void submitModifyMobile() {
        String code = this.mEtInputCode.getText().toString().trim();
        String mobile = this.mEtInputMobile.getText().toString().trim();
        if(!CommonUtils2.isEmpty(mobile) && !CommonUtils2.isEmpty(code)) {
            ApiFactory.getApi().bindMobile(ApiParams.smsCodeParams(mobile, code)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModifyCallback(this));
        }
    }

    public void fetchUserInfo() {
        ApiFactory.getApi().getXgUserInfo(ApiParams.signedBaseParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModifyUserInfoCallback(this));
    }

    @Override
    @OnClick({R.id.textview_get_verify_code , R.id.textview_modify})
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.textview_get_verify_code:
                requestVerifyCode();
                break;
            case R.id.textview_modify:
                submitModifyMobile();
                break;
            default:
                break;
        }
    }

    /**
     * 验证码输入框变化：手机号和验证码都填了才能提交
     */
    static class CodeInputWatcher implements TextWatcher {
        private final ModifyMobileActivity host;

        CodeInputWatcher(ModifyMobileActivity host) {
            this.host = host;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // Submit is enabled only when this field and the mobile field are both non-empty;
            // MobileInputWatcher applies the same rule from the other side.
            host.setButtonStyle(host.mTvModify, !CommonUtils2.isEmpty(s)
                    && !CommonUtils2.isEmpty(host.mEtInputMobile.getText()));
        }
    }

    /**
     * 手机号输入框变化：满 11 位才能获取验证码，手机号和验证码都填了才能提交
     */
    static class MobileInputWatcher implements TextWatcher {
        private final ModifyMobileActivity host;

        MobileInputWatcher(ModifyMobileActivity host) {
            this.host = host;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // The raw length must be exactly 11, so 10 or 12 characters disable the button, and
            // spaces count because the text is not trimmed here.
            host.mTvGetCode.setEnabled(s.length() == 11);
            host.setButtonStyle(host.mTvModify, !CommonUtils2.isEmpty(s)
                    && !CommonUtils2.isEmpty(host.mEtInputCode.getText()));
        }
    }

    /**
     * 验证码已发出：开始倒计时
     */
    static class SendCodeCallback extends DisposableObserver<MsgInfo> {
        private final ModifyMobileActivity host;

        SendCodeCallback(ModifyMobileActivity host) {
            this.host = host;
            host.isCodeSending = true;
        }

        @Override
        public void onNext(MsgInfo info) {
            host.isCodeSending = false;
            // The toast and countdown happen only when CommonUtils2.checkResult accepts the reply
            // and the screen is still open.
            if (!host.isFinishing() && CommonUtils2.checkResult(host, info)) {
                ToastUtils.show(host.getString(R.string.verify_code_sent));
                // The null check covers a reply that arrives after onDestroy nulled the timer.
                if (host.countDownTimer != null) {
                    host.countDownTimer.startCountdown();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            host.isCodeSending = false;
            ToastUtils.show(host.getString(R.string.network_error_tips));
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * 换绑成功：记下新手机号，再取一次用户信息
     */
    static class ModifyCallback extends DisposableObserver<MsgInfo> {
        private final ModifyMobileActivity host;

        ModifyCallback(ModifyMobileActivity host) {
            this.host = host;
            host.isModifying = true;
        }

        @Override
        public void onNext(MsgInfo info) {
            host.isModifying = false;
            if (!host.isFinishing() && CommonUtils2.checkResult(host, info)) {
                // The number saved is read from the input when the reply arrives, trimmed as when
                // it was sent.
                UserStore.setXgUserMobile(host, host.mEtInputMobile.getText().toString().trim());
                ToastUtils.show(host.getString(R.string.modify_mobile_success));
                host.fetchUserInfo();
            }
        }

        @Override
        public void onError(Throwable e) {
            host.isModifying = false;
            ToastUtils.show(host.getString(R.string.network_error_tips));
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * 换绑后的用户信息：保存，通知其他页面刷新，关闭本页
     */
    static class ModifyUserInfoCallback extends DisposableObserver<XgUserEntity> {
        private final ModifyMobileActivity host;

        ModifyUserInfoCallback(ModifyMobileActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(XgUserEntity user) {
            // The user is saved only for a zero code, but the broadcast and finish happen on every
            // outcome, including onError, so the screen always closes after a successful bind.
            if (user != null && user.getCode() == 0) {
                UserStore.saveXgUser(host, user);
            }
            PageNavigator.sendUpdateUserInfoBroadcast(host);
            host.finish();
        }

        @Override
        public void onError(Throwable e) {
            PageNavigator.sendUpdateUserInfoBroadcast(host);
            host.finish();
        }

        @Override
        public void onComplete() {
        }
    }
}
