/*
 * Verifies the currently bound mobile by SMS code before sending the user to bind a new one.
 * initViews shows the masked stored number, keeps the raw number for requests, sets up a resend
 * timer on the get-code text and attaches the watcher that styles the next button by whether a
 * code is typed. Get-code calls requestVerifyCode, whose VerifyCodeCallback reveals the tips and
 * starts the countdown. Next calls submitModifyMobile, whose ModifyMobileCallback closes this page
 * and opens the bind page. onDestroy detaches the watcher and releases the timer before the base
 * teardown.
 */
package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.shop.core.widget.toast.ToastUtils;
import com.xg.shopmall.entity.MsgInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import app.settings.UserStore;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.databinding.PageNavigator;
import app.ui.widget.ResendCodeTimer;

/**
 * 验证绑定手机号页面
 */
public class VerifyMobileActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.textview_used_mobile)
    TextView mTvUsedMobile;
    @Bind(R.id.textview_get_verify_code)
    TextView mTvGetCode;
    @Bind(R.id.edittext_input_verify_code)
    EditText mEtInputCode;
    @Bind(R.id.textview_modify_next)
    TextView mTvModifyNext;
    @Bind(R.id.layout_modify_tips)
    LinearLayout mLayoutTips;
    /**
     * Null after onDestroy, which is why VerifyCodeCallback checks it before starting the
     * countdown.
     */
    ResendCodeTimer verifyCodeTimer;

    private String sessionId;
    /**
     * The unmasked stored number. Both requests send this, not the masked text on screen.
     */
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_mobile;
    }

    @Override
    protected void onDestroy() {
        // Both the watcher and the timer are torn down before super.onDestroy, and both fields are
        // nulled.
        if (textWatcher != null) {
            mEtInputCode.removeTextChangedListener(textWatcher);
            textWatcher = null;
        }
        if (verifyCodeTimer != null) {
            verifyCodeTimer.release();
            verifyCodeTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {

        TextView textView = (TextView) findViewById(R.id.textview_title);
        textView.setText(getString(R.string.modify_mobile));

        // 120 * 1000L is 120000 ms in total with 1000 ms ticks, so one countdown has 120 steps.
        // The long literal keeps the product in long.
        verifyCodeTimer = new ResendCodeTimer(this,
                120 * 1000L, 1000L, mTvGetCode);
        String usedMobile = UserStore.getXgUserMobile(this);
        if (!CommonUtils2.isEmpty(usedMobile)) {
            // Masking is for display only; the mobile field below reads the raw value again.
            usedMobile = CommonUtils2.maskMobile(usedMobile);
        }
        LogUtils.i("XG--->Modify Mobile,used mobile=" + usedMobile);
        mTvUsedMobile.setText(usedMobile);
        mobile = UserStore.getXgUserMobile(this);
        sessionId = UserStore.getXgUserSession(this);
        // Field initializers run at construction, before initViews, so textWatcher is already set
        // here.
        mEtInputCode.addTextChangedListener(textWatcher);
    }

    final void finishAndShowModify(){
        // finish comes first, yet the bind page still opens, because finish does not end the
        // activity immediately.
        finish();
        PageNavigator.openBindMobile(this);
    }

    private void requestVerifyCode(){
        // Sends to the stored mobile with no image code and the literal "2". The countdown starts
        // only after a successful reply, not on tap.
        ApiFactory.getJfhbApi().requestMobileCode(ApiParams.imgCodeParams(mobile, null, "2")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VerifyCodeCallback(this));
    }

    private void submitModifyMobile(){
        String code = mEtInputCode.getText().toString().trim();
        // With an empty mobile or code, nothing is sent and no message is shown.
        if (!CommonUtils2.isEmpty(mobile) && !CommonUtils2.isEmpty(code)) {
            // The old mobile and the typed code go to bindMobile, and a successful reply moves on
            // through ModifyMobileCallback.
            ApiFactory.getApi().bindMobile(ApiParams.smsCodeParams(mobile, code)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModifyMobileCallback(this));
        }
    }

    /**
     * This is declared after the methods but is still created during construction, ahead of
     * initViews.
     */
    private TextWatcher textWatcher = new VerifyCodeTextWatcher(this);

    @OnClick({
            R.id.textview_modify_next,R.id.textview_get_verify_code
    })
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.textview_get_verify_code:
                requestVerifyCode();
                break;
            case R.id.textview_modify_next:
                submitModifyMobile();
                break;
           default:
                break;
        }
    }

    /**
     * 验证码输入后才能点下一步
     */
    static class VerifyCodeTextWatcher implements TextWatcher {
        private final VerifyMobileActivity host;

        VerifyCodeTextWatcher(VerifyMobileActivity host) {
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
            // Passes true whenever the field holds any text: typing one digit gives true, and
            // deleting the last one gives false.
            host.setButtonStyle(host.mTvModifyNext, !CommonUtils2.isEmpty(s));
        }
    }

    /**
     * 验证码已发到原手机号：开始倒计时，显示提示
     */
    static class VerifyCodeCallback extends DisposableObserver<MsgInfo> {
        private final VerifyMobileActivity host;

        VerifyCodeCallback(VerifyMobileActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(MsgInfo info) {
            // The tips appear and the timer starts only when checkResult accepts the reply.
            if (!host.isFinishing() && CommonUtils2.checkResult(host, info)) {
                host.mLayoutTips.setVisibility(View.VISIBLE);
                if (host.verifyCodeTimer != null) {
                    host.verifyCodeTimer.startCountdown();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // On a network error the timer is not started and the tips stay as they were.
            ToastUtils.show(host.getString(R.string.network_error_tips));
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * 原手机号验证通过：去绑定新手机号
     */
    static class ModifyMobileCallback extends DisposableObserver<MsgInfo> {
        private final VerifyMobileActivity host;

        ModifyMobileCallback(VerifyMobileActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(MsgInfo info) {
            if (!host.isFinishing() && CommonUtils2.checkResult(host, info)) {
                // Success closes this page and opens the bind page for the new number.
                host.finishAndShowModify();
            }
        }

        @Override
        public void onError(Throwable e) {
            ToastUtils.show(host.getString(R.string.network_error_tips));
        }

        @Override
        public void onComplete() {
        }
    }
}
