/*
 * Logs in by phone number and SMS code. The submit branch first checks the agreement box, the
 * mobile number and the code field, then calls the quick-register API behind a progress dialog. On
 * success it saves the login and user data, stores the registration layer, posts a sticky tag-7
 * bus event, broadcasts the login state and closes the page, first opening the invite-code page
 * when the server asks for it. onCreate wires the click listeners, scrolls the form to its bottom
 * while the keyboard is shown, and turns the two bracketed titles in the agreement line into links
 * to their web pages.
 */
package com.xg.shopmall.ui.self;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.UserEntity;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.sonic.base.BaseActivity;
import app.databinding2.ActivityLoginBinding;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends BaseActivity<EmptyViewModel, ActivityLoginBinding> implements View.OnClickListener {

    /**
     * Read from the "code" intent extra. It is 0 when the extra is absent.
     */
    public int loginCode;

    @Override
    public void initImmersionBar() {
        // fitsSystemWindows keeps the content below the status bar, and keyboardEnable lets the
        // window resize for the soft keyboard.
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        showContentView();
        setTitle("", false);

        // getIntExtra falls back to 0, so starting the activity without a "code" extra is allowed.
        loginCode = getIntent().getIntExtra("code", 0);

        bindingView.subtitleText.setOnClickListener(this::onClick);
        bindingView.errorText.setOnClickListener(this);
        bindingView.linkText.setOnClickListener(this::onClick);
        bindingView.submitButton.setOnClickListener(this::onClick);

        QMUIKeyboardHelper.setVisibilityEventListener(this, new QMUIKeyboardHelper.KeyboardVisibilityEventListener() {
            @Override
            public boolean onVisibilityChanged(boolean show, int keyboardHeight) {
                if (show) {
                    // When the keyboard opens, the window switches to pan mode so the focused
                    // field is moved into view rather than the layout being resized.
                    LoginActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

                    bindingView.scrollContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolling to the container height brings its bottom edge into view.
                            // Posting with zero delay queues the scroll after the current callback
                            // instead of running it inline.
                            bindingView.scrollContainer.smoothScrollTo(0, bindingView.scrollContainer.getHeight());
                        }
                    }, 0L);
                }
                return false;
            }
        });

        // The string has 18 characters. 《用户协议》 spans indexes 6 to 12 and 《隐私政策》 spans 12 to 18,
        // which are the ranges used by the spans below.
        String orderProtocolText = "已阅读并同意《用户协议》《隐私政策》";
        SpannableStringBuilder ssb = new SpannableStringBuilder(orderProtocolText);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the user agreement URL in the in-app web view, titled after the agreement.
                PageNavigator.openSonicWebView(LoginActivity.this, "用户协议", AppConfig.getProtocolUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the link underline and shadow and sets a transparent paint colour. The
                // separate colour span over 6 to 18 covers the same text.
                ds.setUnderlineText(false);
                ds.setColor(Color.TRANSPARENT);
                ds.clearShadowLayer();
            }
        }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the privacy policy URL in the in-app web view, titled after the policy.
                PageNavigator.openSonicWebView(LoginActivity.this, "隐私政策", AppConfig.getProtocolDialogUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(Color.TRANSPARENT);
                ds.clearShadowLayer();
            }
        }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //协议文字颜色
        ssb.setSpan(new ForegroundColorSpan(CommonUtils2.getColor(R.color.textColor)), 6, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bindingView.hintText.setText(ssb);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        bindingView.hintText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initDatas() {

    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // Returns the ids of the mobile and verification-code edit fields to the BaseActivity hook
        // of this name.
        return new int[]{R.id.et_mobile, R.id.et_verify};
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_verify_code: {
                getVerify(bindingView.submitButton, bindingView.phoneInput, bindingView.linkText, "0");
                break;
            }
            case R.id.btn_login:
                // Login is blocked until the agreement box is ticked. A shake on the agreement
                // panel shows why.
                if (!bindingView.agreeCheckBox.isChecked()) {
                    Animation anim = AnimationUtils.loadAnimation(this, R.anim.shake);
                    bindingView.agreementPanel.startAnimation(anim);
                    return;
                }
                String mobile = bindingView.phoneInput.getText().toString();
                // A true result from isInvalidMobile stops the submit before any request is sent.
                if (CommonUtils2.isInvalidMobile(this, mobile)) {
                    return;
                }

                // An empty code field shows a prompt and stops here, so the request below always
                // has a non-empty code.
                if (TextUtils.isEmpty(bindingView.passwordInput.getText())) {
                    ToastUtils.show("请输入验证码");
                    return;
                }

                String verifyCode = bindingView.passwordInput.getText().toString();
                // The progress dialog is dismissed as the first step of both the success and the
                // error callbacks.
                DialogHelper.showProgress(this);

                ApiFactory.getJfhbApi().registerUserQuick(ApiParams.mobileCodeParams(mobile, verifyCode)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserEntity>() {
                    @Override
                    public void accept(UserEntity userModel) throws Exception {
                        DialogHelper.dismissProgress();
                        // checkResult decides whether the response counts as a successful login.
                        // On failure nothing is saved and the page stays open.
                        if (CommonUtils2.checkResult(LoginActivity.this, userModel)) {
                            UserPrefs.saveLoginResult(userModel);
                            UserPrefs.saveUserInfo(userModel);

                            int delay = 0;
                            // When the server returns "1", the invite-code page opens and closing
                            // this page waits 1000 ms. Otherwise the delay stays 0.
                            if ("1".equals(userModel.getResult().getIs_show_invite_code())) {
                                PageNavigator.openSetInviteCode(LoginActivity.this);
                                delay = 1000;
                            }

                            ToastUtils.show("登录成功");
                            try {
                                // Exceptions from storing the layer are swallowed, so the login
                                // still completes if writing to MMKV fails.
                                if (userModel.getResult().getLayer() != null) {
                                    MMKV.defaultMMKV().encode("regist_layer", userModel.getResult().getLayer());
                                }
                            } catch (Exception e) {
                            }
                            // The sticky tag-7 event carries the same layer, so a subscriber that
                            // attaches later still receives it.
                            RxBus.getInstance().postTagged(7, new BusEvent().setSticky(true).setLayer(userModel.getResult().getLayer()));
                            PageNavigator.sendLoginStatusBroadcast(LoginActivity.this);

                            // The view is used only for its postDelayed. back() runs on the main
                            // thread after the chosen delay.
                            bindingView.subtitleText.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    back();
                                }
                            }, delay);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DialogHelper.dismissProgress();
                        // Any request error shows a generic retry toast and leaves the form as it
                        // was.
                        ToastUtils.show("登录失败，请稍后重试");
                    }
                });
                break;
        }
    }

    /**
     * updateDrawState is empty and does not call super, so link colour and underline are not
     * applied. Tapping opens the agreement URL with an empty title.
     */
    public ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint p) {
            // Don't show underline
        }

        @Override
        public void onClick(@NonNull View widget) {
            PageNavigator.openSonicWebView(LoginActivity.this, "", AppConfig.getProtocolUrl());
        }
    };

    /**
     * Same drawing behaviour as userAgreementSpan, but tapping opens the privacy policy URL with
     * an empty title.
     */
    public ClickableSpan privacyPolicySpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint p) {
            // Don't show underline
        }

        @Override
        public void onClick(@NonNull View widget) {
            PageNavigator.openSonicWebView(LoginActivity.this, "", AppConfig.getProtocolDialogUrl());
        }
    };
}
