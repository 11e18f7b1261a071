/*
 * Shows the signed-in user's profile and routes the mobile-number row to binding or changing the
 * number. Each onResume calls loadUserInfo, whose UserInfoCallback2 saves a good response through
 * UserStore and then fills the views through bindUserInfo; a bad response makes bindUserInfo close
 * the page. The row's click reads the stored mobile: with none it goes straight to openMobilePage,
 * otherwise a confirm dialog runs first and its confirm button calls openMobilePage.
 * openMobilePage then picks VerifyMobileActivity or the bind page from the mobile in the last
 * response.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import com.xg.shopmall.entity.XgUserEntity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import app.databinding.ImageLoader2;
import app.settings.UserStore;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.databinding.PageNavigator;
import com.xg.shopmall.util.TimeUtils;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.layout_bind_mobile)
    RelativeLayout mLayoutBindMobile;
    @Bind(R.id.textview_bind_mobile)
    TextView mTextViewBindMobile;
    @Bind(R.id.textview_mobile_edit)
    TextView mTextViewEditMobile;
    @Bind(R.id.textview_vip_nick)
    TextView mTextviewNick;
    @Bind(R.id.textview_user_age)
    TextView mTextViewAge;
    @Bind(R.id.imageview_user_avatar)
    CircleImageView mUserAvatar;

    /**
     * Holds the mobile from the last successful response. It is null until one arrives, and
     * openMobilePage treats null or empty as not bound.
     */
    private String mobile = null;

    /**
     * Holds only the latest request's observer. It is disposed before each reload and in
     * onDestroy, which cuts off older or late responses.
     */
    private UserInfoCallback2 userInfoCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the page after returning from the bind or verify
        // screens.
        loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userInfoCallback != null) {
            userInfoCallback.dispose();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initViews() {

        TextView textView = (TextView) findViewById(R.id.textview_title);
        textView.setText(getString(R.string.user_info_title));

    }

    private void bindUserInfo(XgUserEntity userBean) {
        // Null from UserInfoCallback2 means a failed or empty response, and the page closes
        // instead of showing blanks.
        if (userBean == null) {
            finish();
            return;
        }
        // getResult is non-null here, because the callback checks it before passing a non-null
        // entity.
        mobile = userBean.getResult().getMobile();
        //用户年龄
        mTextViewAge.setText(TimeUtils.getPersonalUserAge(userBean.getResult().getTime()));
        // 用户昵称
        mTextviewNick.setText(userBean.getResult().getUsername());
        // 绑定手机
        mTextViewEditMobile.setText(!CommonUtils2.isEmpty(userBean.getResult().getMobile())?
                getString(R.string.modify_mobile):getString(R.string.bind_mobile));
        String headImg = userBean.getResult().getHead_ico();

        // With no avatar URL nothing is loaded, so the view keeps the image from its layout.
        if (!TextUtils.isEmpty(headImg)) {
            ImageLoader2.loadCircle(this, headImg,
                    R.mipmap.user_default,
                    R.mipmap.user_default, mUserAvatar);
        }

        // The masked number comes from UserStore, not from the response.
        String storedMobile = UserStore.getXgUserMobile(this);
        LogUtils.i("XG--->UserInfoActivity,mobile="+storedMobile);
        // The number label is set only when a number is stored; otherwise it keeps its layout
        // text.
        if (!CommonUtils2.isEmpty(storedMobile)){
            mTextViewBindMobile.setText(CommonUtils2.maskMobile(storedMobile));
        }
    }


    private void loadUserInfo() {
        if (userInfoCallback != null) {
            // Disposing first means two quick resumes do not bind two responses.
            userInfoCallback.dispose();
        }
        userInfoCallback = new UserInfoCallback2(this);
        ApiFactory.getApi().getXgUserInfo(ApiParams.signedBaseParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(userInfoCallback);
    }


    final void openMobilePage(){
        if (!CommonUtils2.isEmpty(mobile)) {
            // 手机号已绑定,跳转到验证
            startActivity(new Intent(this, VerifyMobileActivity.class));
        } else {
            PageNavigator.openBindMobile(this);
        }
    }



    @OnClick({
            R.id.layout_bind_mobile
    })
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.layout_bind_mobile:
                // The choice reads the stored mobile, while openMobilePage checks the response's
                // mobile field. With a stored number the user must confirm in a dialog first.
                if (TextUtils.isEmpty(UserStore.getXgUserMobile(this)))
                    openMobilePage();
                else
                    showChangeMobileDialog();
                break;
        }
    }

    private void showChangeMobileDialog() {
        // prepareDialog and dialog come from the base activity. setContentView must come before
        // show, and the buttons are looked up afterwards in the dialog's content.
        prepareDialog(true);

        dialog.setContentView(R.layout.dialog_clear_history);
        dialog.show();

        TextView tvLeft = (TextView) dialog.findViewById(R.id.textview_btn_left);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tv_message);
        // getText keeps any styling in the string resource, unlike getString.
        tvMsg.setText(getText(R.string.change_bind_mobile_tip));
        TextView tvRight = (TextView) dialog.findViewById(R.id.textview_btn_right);
        tvRight.setText(getString(R.string.str_ok));

        tvLeft.setOnClickListener(new ChangeMobileCancelListener(this));
        tvRight.setOnClickListener(new ChangeMobileConfirmListener(this));
    }

    /**
     * 用户信息：成功时保存并显示，失败的返回交给 bindUserInfo（关闭页面）
     */
    static class UserInfoCallback2 extends DisposableObserver<XgUserEntity> {
        private final UserInfoActivity host;

        UserInfoCallback2(UserInfoActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(XgUserEntity user) {
            if (host.isFinishing()) {
                return;
            }
            // Success needs all three: a non-null entity, code 0 and a result body. Anything else
            // closes the page through bindUserInfo(null).
            if (user != null && user.getCode() == 0 && user.getResult() != null) {
                // The save happens before binding, so bindUserInfo reads the stored mobile after
                // this response is saved.
                UserStore.saveXgUser(host, user);
                host.bindUserInfo(user);
            } else {
                host.bindUserInfo(null);
            }
        }

        @Override
        public void onError(Throwable e) {
            // A network error only shows a toast; the page stays open with whatever it already
            // showed.
            app.shop.core.widget.toast.ToastUtils.show(host.getString(R.string.network_error_tips));
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * 更换手机号确认框的取消
     */
    static class ChangeMobileCancelListener implements View.OnClickListener {
        private final UserInfoActivity host;

        ChangeMobileCancelListener(UserInfoActivity host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            host.dismissDialog();
        }
    }

    /**
     * 更换手机号确认框的确定：关闭弹窗，去验证原手机号
     */
    static class ChangeMobileConfirmListener implements View.OnClickListener {
        private final UserInfoActivity host;

        ChangeMobileConfirmListener(UserInfoActivity host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            // The dialog is dismissed before navigating, so it is not left open behind the next
            // page.
            host.dismissDialog();
            host.openMobilePage();
        }
    }
}
