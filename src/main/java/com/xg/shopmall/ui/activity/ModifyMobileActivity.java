package com.xg.shopmall.ui.activity;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xg.shopmall.R;
import com.xg.shopmall.ShopApi;
import app.settings.UserStore;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;
import app.ui.widget.ResendCodeTimer;

/**
 * Changes the account's mobile number: request a verification code, then submit the number and
 * code.
 */
public class ModifyMobileActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.edittext_input_mobile)
    EditText mEtInputMobile;
    @Bind(R.id.edittext_input_code)
    EditText mEtInputCode;
    @Bind(R.id.textview_get_verify_code)
    TextView mTvGetCode;
    @Bind(R.id.textview_modify)
    TextView mTvModify;

    private TextWatcher codeInputWatcher = new CodeInputWatcher(this);
    private TextWatcher mobileInputWatcher = new MobileInputWatcher(this);

    private String sessionId = null;
    ResendCodeTimer countDownTimer;
    boolean isCodeSending = false;
    boolean isModifying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        TextView mTvTitle = (TextView) this.findViewById(R.id.textview_title);
        mTvTitle.setText(getString(R.string.modify_mobile));

        // Countdown on the get-code button: 120000 ms with 1000 ms ticks, i.e. 120 one-second
        // steps.
        countDownTimer = new ResendCodeTimer(this, 120000L, 1000L, mTvGetCode);
        // Session id is read once here and reused by both requests.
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
        // Watchers and timer are released before super.onDestroy(). Each field is nulled, so a
        // second pass skips it.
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
        // A blank number sends nothing; type 2 goes with the code request.
        if(!CommonUtils2.isEmpty(mobile)) {
            ShopApi.getMobileVerifyCode(sessionId, mobile, 2, new SendCodeCallback(this));
        }
    }

    private void dismissShareDialog() {
        String code = this.mEtInputCode.getText().toString().trim();
        String mobile = this.mEtInputMobile.getText().toString().trim();
        // Submits only when both trimmed fields are non-empty; otherwise the click does nothing.
        if(!CommonUtils2.isEmpty(mobile) && !CommonUtils2.isEmpty(code)) {
            ShopApi.modifyMobile(2, mobile, sessionId, code, new ModifyCallback(this));
        }
    }

    public void checkInTegral() {
        ShopApi.getUserInfo(new ModifyUserInfoCallback(this));
    }

    @Override
    @OnClick({R.id.textview_get_verify_code , R.id.textview_modify})
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.textview_get_verify_code:
                requestVerifyCode();
                break;
            case R.id.textview_modify:
                dismissShareDialog();
                break;
            default:
                break;
        }
    }

}
