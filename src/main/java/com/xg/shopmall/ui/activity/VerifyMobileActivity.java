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
import com.xg.shopmall.ShopApi;
import app.settings.UserStore;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;
import app.util.LogUtils;
import com.xg.shopmall.util.PageNavigator;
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
    ResendCodeTimer verifyCodeTimer;

    private String sessionId;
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
        // The watcher is removed and the timer stopped before super.onDestroy, while mEtInputCode
        // is still bound.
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

        // 120 000 ms countdown ticking every 1000 ms on mTvGetCode, i.e. 120 ticks of one second.
        verifyCodeTimer = new ResendCodeTimer(this,
                120 * 1000L, 1000L, mTvGetCode);
        String usedMobile = UserStore.getXgUserMobile(this);
        // Masked only when non-empty. A null or empty number is shown as is.
        if (!CommonUtils2.isEmpty(usedMobile)) {
            usedMobile = CommonUtils2.maskMobile(usedMobile);
        }
        LogUtils.i("XG--->Modify Mobile,used mobile=" + usedMobile);
        mTvUsedMobile.setText(usedMobile);
        // The unmasked number is kept for the requests; only the display uses the masked form.
        mobile = UserStore.getXgUserMobile(this);
        sessionId = UserStore.getXgUserSession(this);
        // textWatcher is set by its field initializer, which runs before initViews, so it is
        // non-null here.
        mEtInputCode.addTextChangedListener(textWatcher);
    }

    final void finishAndShowModify(){
        finish();
        PageNavigator.showModifyMobileActivity(this);
    }

    private void requestVerifyCode(){
        ShopApi.getMobileVerifyCode(sessionId, mobile, 2, new VerifyCodeCallback(this));
    }

    private void submitModifyMobile(){
        String code = mEtInputCode.getText().toString().trim();
        // Nothing is sent, and no message shown, when either the stored mobile or the typed code
        // is empty.
        if (!CommonUtils2.isEmpty(mobile) && !CommonUtils2.isEmpty(code)) {
            ShopApi.modifyMobile(1,mobile, sessionId, code,new ModifyMobileCallback(this));
        }
    }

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
}
