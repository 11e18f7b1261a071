/*
 * Runs the daily sign-in screen: a horizontal strip of day cells, a sign button and point totals,
 * all gated on the BaiChuan login. When logged out, initViews hides the points area and shows a
 * login prompt, and every click in onClick opens the SDK login instead of its action. A successful
 * SDK login goes through SignLoginCallback and onLoginSuccess to the thirdLogin call, whose
 * ThirdLoginCallback stores the account uid and reruns initAppState and fetchUserInfo.
 * initAppState requests the sign detail, and SignDetailCallback fills the list and posts message
 * 1, which handleMessage turns into button text. sign() posts the daily sign-in and, on success,
 * triggers the same refresh.
 */
package com.xg.shopmall.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.auth.third.core.model.User;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.settings.UserPrefs;
import app.shop.core.widget.toast.ToastUtils;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.xg.shopmall.entity.AccountEntity;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.XgUserEntity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.adapter.SignListAdapter;
import com.xg.shopmall.bean.SignDetailBean;
import com.xg.shopmall.bean.TBUser;
import com.xg.shopmall.utils.BaiChuanSdk;
import app.settings.UserStore;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.databinding.PageNavigator;
import app.util.MmkvUtils;
import com.xg.shopmall.widget.RiseNumberTextView;

import java.util.List;

public class SignActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.recycler)
    RecyclerView mRecyclerView;

    @Bind(R.id.btn_sign)
    TextView btn_sign;

    @Bind(R.id.tv_sign_rulers)
    TextView tv_sign_rulers;

    @Bind(R.id.textview_title)
    TextView tv_title;

    @Bind(R.id.tv_use)
    TextView tv_use;

    @Bind(R.id.textview_item_withdraw_tips)
    TextView textview_item_withdraw_tips;

    /**
     * A RiseNumberTextView, so the points just earned can count up through
     * withNumber(points).start() in handleMessage.
     */
    @Bind(R.id.tv_intgral_num_get)
    RiseNumberTextView tv_intgral_num_get;

    @Bind(R.id.textview_item_use_tips)
    TextView textview_item_use_tips;

    @Bind(R.id.rl_dialog)
    RelativeLayout rl_dialog;

    /**
     * Hidden by initViews while logged out, and made visible again by initAppState once
     * BaiChuanSdk reports a login.
     */
    @Bind(R.id.rl_integral_detail)
    RelativeLayout rl_integral_detail;
    /**
     * Built lazily by showLoginDialog and reused until dismissLoginDialog sets it back to null.
     */
    private Dialog loginDialog = null;

    String customServiceQq;//客服qq
    int customServiceType;//客服类型
    private LinearLayoutManager layoutManager;
    /**
     * Replaced, never merged, on each sign-detail reply, and a new SignListAdapter is built around
     * each new list.
     */
    List<SignDetailBean.ResultBean.SignListBean> signList;
    SignListAdapter signAdapter;
    /**
     * One callback instance is shared by the logged-out path in onClick and by the prompt's login
     * button, so both lead into the same success chain.
     */
    AlibcLoginCallback loginCallback =new SignLoginCallback(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;

    }

    /**
     * Copies avatar and nick from the SDK user into tbUser and marks it logged in. It also writes
     * both values through UserStore, so later reads match the in-memory copy.
     */
    private void applyUserToTbUser(User user, TBUser tbUser) {
        String avatarUrl = user.avatarUrl;
        String nick = user.nick;
        tbUser.avatarUrl = avatarUrl;
        tbUser.nick = nick;
        tbUser.isLogin = true;
        UserStore.saveTbUser(SignActivity.this, avatarUrl, nick);
    }


    /**
     * After the SDK login succeeds, the same nick, userId and avatar are sent to
     * thirdLogin on the Jfhb API. ThirdLoginCallback handles the reply.
     */
    private void onLoginSuccess(User user) {
        LogUtils.i("XG--->Personal Login success,user id=" + user.userId);
        // The request runs on the io scheduler and the reply arrives on the main thread, so
        // ThirdLoginCallback can touch views directly.
        ApiFactory.getJfhbApi().thirdLogin(ApiParams.thirdLoginParams(user.userId, user.nick, user.avatarUrl)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ThirdLoginCallback(this));
    }


    @Override
    protected void initViews() {
        tv_title.setText(getResources().getString(R.string.sign));
        tv_title.setTextColor(getResources().getColor(R.color.white));
        tv_use.setVisibility(View.VISIBLE);
        tv_use.setTextColor(getResources().getColor(R.color.white));
        tv_use.setText(getResources().getString(R.string.my_integral_num));
        // setBounds with the drawable's minimum size is required, because setCompoundDrawables
        // (unlike the WithIntrinsicBounds variant) draws nothing for a drawable without bounds.
        Drawable drawable = getResources().getDrawable(R.mipmap.img_integral);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_use.setCompoundDrawables(drawable, null, null, null);
        tv_use.setCompoundDrawablePadding(5);
        // Both tip texts come from the config_pref store under points_change and points_cash, with
        // the literal strings passed alongside as fallbacks.
        textview_item_withdraw_tips.setText(MmkvUtils.getString(this,"points_change","100积分=1元","config_pref"));
        textview_item_use_tips.setText(MmkvUtils.getString(this,"points_cash","10积分抵0.1元","config_pref"));
        // setMargins takes raw pixels. The cast only holds while the recycler's parent lays it out
        // with RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
        params.setMargins(10, 30, 20, 20);
        mRecyclerView.setLayoutParams(params);
        layoutManager = new LinearLayoutManager(this);
        // A horizontal layout puts the daily sign cells in one row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        RelativeLayout.LayoutParams dialogParams = (RelativeLayout.LayoutParams) rl_dialog.getLayoutParams();
        dialogParams.setMargins(25,0,25,0);
        rl_dialog.setLayoutParams(dialogParams);
        // A logged-out user sees no points area and gets the login prompt at once. Nothing here
        // shows the area again; initAppState does that after login.
        if(!BaiChuanSdk.isLoggedIn()){
            rl_integral_detail.setVisibility(View.GONE);
            showLoginDialog();
        }
        // The support QQ and its type are read into fields, with null and 0 passed as the
        // defaults.
        customServiceQq = MmkvUtils.getString(SignActivity.this, "feed_back_qq_custom_service",null,"config_pref");
        customServiceType = MmkvUtils.getInt(SignActivity.this, "feed_back_qq_custom_service_type",0,"config_pref");
    }


    @Override
    protected void initAppState() {
        super.initAppState();
        // Only a logged-in user triggers the detail request; otherwise the screen stays as
        // initViews left it. ThirdLoginCallback and SignCallback call this again to refresh after
        // login or signing.
        if(BaiChuanSdk.isLoggedIn()) {
            rl_integral_detail.setVisibility(View.VISIBLE);
            ApiFactory.getApi().getsign_detail(ApiParams.signedBaseParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SignDetailCallback(this));
        }
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            // Case 1 is the message SignDetailCallback posts with today's sign status.
            case 1:
                Bundle data = msg.getData();
                // Bundle.getInt returns 0 for a missing key, and 0 takes the not-signed branch
                // below.
                int is_sign = data.getInt("is_sign");
                int points = data.getInt("points");
                String sign_tip = data.getString("sign_tip");
                // Example: is_sign 0 sets the button to the sign-for-points text and hides the
                // counter. is_sign 1 with points 5 shows sign_tip followed by " 积分+", and the
                // counter counts up to 5.
                if(is_sign == 0||CommonUtils2.isEmpty(is_sign+"")){
                    btn_sign.setText("签到领积分");
                    tv_intgral_num_get.setVisibility(View.GONE);
                }else {
                    btn_sign.setText(sign_tip+" 积分+");
                    tv_intgral_num_get.setVisibility(View.VISIBLE);
                    tv_intgral_num_get.withNumber(points).start();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    @OnClick({R.id.tv_sign_rulers, R.id.rl_sign,R.id.tv_use,R.id.rl_withdraw,R.id.rl_integral_use})
    public void onClick(View v) {
        // Login gate: every bound click, including the rules text, opens the SDK login and returns
        // without doing its own action.
        if(!BaiChuanSdk.isLoggedIn()){
            AlibcLogin.getInstance().showLogin(loginCallback);
            return;
        }
        switch (v.getId()){
            case R.id.tv_use:
                PageNavigator.openMyIntegral(this);
                break;
            case R.id.rl_sign:
                sign();
                break;
            case R.id.tv_sign_rulers:
                // The dialog is shown first so its views can be found. The tv_title here is the
                // dialog's own text view, not the activity's title, which is bound from
                // textview_title.
                showLayoutDialog(R.layout.dialog_integral);
                TextView textView = (TextView)dialog.findViewById(R.id.tv_title);
                textView.setText(getResources().getString(R.string.dlg_sign_ruler_content));
                textView.setGravity(Gravity.LEFT);
                // The dialog's confirm button closes it through RulerDialogClickListener.
                dialog.findViewById(R.id.tv_know).setOnClickListener(new RulerDialogClickListener(this) );
                break;
            case R.id.rl_withdraw:
                PageNavigator.openWithdraw(SignActivity.this, null, null);
                break;
            case R.id.rl_integral_use:
                startActivity(new Intent(SignActivity.this, IntegralUseActicity.class));
                break;
        }

    }
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    private void showLoginDialog() {
        // The dialog's content and listeners are set only when it is first built, and later calls
        // just show it again.
        if (loginDialog == null) {

            loginDialog = new Dialog(this, R.style.dialog_bg_dim_enabled);
            // A touch outside the dialog doesn't close it, so the user has to pick cancel or
            // login.
            loginDialog.setCanceledOnTouchOutside(false);

            loginDialog.setContentView(R.layout.comm_alert_item);


            ImageView headImg = (ImageView) loginDialog
                    .findViewById(R.id.head_img);
            headImg.setImageResource(R.mipmap.bgpopup_comment);
            TextView comm_title = (TextView) loginDialog
                    .findViewById(R.id.comm_tv_title);
            comm_title.setText(getString(R.string.login_title));
            TextView comm_content = (TextView) loginDialog
                    .findViewById(R.id.comm_tv_content);
            comm_content.setText(getString(R.string.login_tips));

            final TextView cancel = (TextView) loginDialog
                    .findViewById(R.id.tv_cancel);
            cancel.setText(getString(R.string.str_cancel_login));
            cancel.setOnClickListener(new LoginCancelClickListener(this));

            final TextView ok = (TextView) loginDialog
                    .findViewById(R.id.tv_ok);
            ok.setText(getString(R.string.login));
            ok.setOnClickListener(new LoginOkClickListener(this));



        }

        // The dialog is not shown while the activity is finishing, so no window is attached to a
        // closing activity, although the dialog is still built.
        if (!isFinishing()) {
            loginDialog.show();
        }
    }


    /**
     * Dismisses the prompt if it is showing. The field is always cleared, so the next
     * showLoginDialog builds a new dialog.
     */
    final void dismissLoginDialog() {

        if (loginDialog != null) {

            if (loginDialog.isShowing()) {

                loginDialog.dismiss();
            }
        }

        loginDialog = null;
    }

    public void sign(){
        // The reply is handled by SignCallback, which refreshes the screen only when the server
        // accepts it.
        ApiFactory.getApi().signInDaily(ApiParams.signedBaseParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SignCallback(this));
    }


        final void fetchUserInfo() {
            // The reply goes to UserInfoCallback, which saves it only when its code is 0 and
            // ignores errors.
            ApiFactory.getApi().getXgUserInfo(ApiParams.signedBaseParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserInfoCallback(this));

        }

    /**
     * 淘宝授权登录的结果：成功后用淘宝用户登录商城
     */
    static class SignLoginCallback implements AlibcLoginCallback {
        /**
         * Because these nested classes are static, they reach the activity only through this
         * explicit reference.
         */
        private final SignActivity host;

        SignLoginCallback(SignActivity host) {
            this.host = host;
        }

        @Override
        public void onSuccess(int code, String openId, String userNick) {
            // A late callback after the activity has started finishing is dropped, so nothing
            // touches a closing screen.
            if (host.isFinishing()) {
                return;
            }
            // The SDK's current user is read back, and the openId and userNick arguments are not
            // used.
            User user = BaiChuanSdk.getUser();
            // A fresh TBUser receives the values, and the lasting copy is the one UserStore saves.
            host.applyUserToTbUser(user, new TBUser());
            host.dismissLoginDialog();
            host.onLoginSuccess(user);
        }

        @Override
        public void onFailure(int code, String msg) {
            // A failed login only shows a toast; the screen stays in its logged-out state.
            ToastUtils.show(host.getString(R.string.login_failed));
        }
    }

    /**
     * 商城登录成功：记下账号，显示积分区并取签到详情和用户信息
     */
    static class ThirdLoginCallback extends DisposableObserver<AccountEntity> {
        private final SignActivity host;

        ThirdLoginCallback(SignActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(AccountEntity entity) {
            // The reply is dropped unless the activity is alive and CommonUtils2.checkResult
            // accepts the entity.
            if (host.isFinishing() || !CommonUtils2.checkResult(host, entity)) {
                return;
            }
            // The uid is stored before the refresh calls that follow.
            UserPrefs.setAccountLoginUid(entity.getResult().getUid());
            // With the login now in place, initAppState passes its check, shows the points area
            // and requests the sign detail.
            host.initAppState();
            host.fetchUserInfo();
        }

        @Override
        public void onError(Throwable e) {
            ToastUtils.show(host.getString(R.string.network_error_tips));
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * 签到详情：填每日格子，把今天的签到状态交给 handleMessage
     */
    static class SignDetailCallback extends DisposableObserver<SignDetailBean> {
        private final SignActivity host;

        SignDetailCallback(SignActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(SignDetailBean bean) {
            // A failed code (anything but 0) or a missing result returns silently and keeps the
            // previous list and button text.
            if (host.isFinishing() || bean == null || bean.getCode() != 0 || bean.getResult() == null) {
                return;
            }
            SignDetailBean.ResultBean result = bean.getResult();
            host.signList = result.getSign_list();
            host.signAdapter = new SignListAdapter(host, host.signList);
            host.mRecyclerView.setAdapter(host.signAdapter);
            // The status is sent through host.handler with what 1, so case 1 of handleMessage
            // applies it. Message.obtain takes a message from the pool.
            Message msg = Message.obtain(host.handler, 1);
            Bundle data = new Bundle();
            data.putInt("is_sign", result.getIs_sign());
            data.putInt("points", result.getPoints());
            data.putString("sign_tip", result.getSign_tip());
            msg.setData(data);
            msg.sendToTarget();
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * 签到规则弹窗的"知道了"
     */
    static class RulerDialogClickListener implements View.OnClickListener {
        private final SignActivity host;

        RulerDialogClickListener(SignActivity host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            // Closes the rules dialog that onClick opened for tv_sign_rulers.
            host.dismissDialog();
        }
    }

    /**
     * 登录提示的取消：关闭提示
     */
    static class LoginCancelClickListener implements View.OnClickListener {
        private final SignActivity host;

        LoginCancelClickListener(SignActivity host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            // Cancelling only closes the prompt; the user stays logged out and the points area
            // stays hidden.
            host.dismissLoginDialog();
        }
    }

    /**
     * 登录提示的登录：去淘宝授权
     */
    static class LoginOkClickListener implements View.OnClickListener {
        private final SignActivity host;

        LoginOkClickListener(SignActivity host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            // The prompt is closed before the SDK login opens. If login succeeds,
            // SignLoginCallback calls dismissLoginDialog again, which does nothing because the
            // field is already null.
            host.dismissLoginDialog();
            AlibcLogin.getInstance().showLogin(host.loginCallback);
        }
    }

    /**
     * 签到结果：成功时提示，并刷新签到详情和积分
     */
    static class SignCallback extends DisposableObserver<MsgInfo> {
        private final SignActivity host;

        SignCallback(SignActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(MsgInfo info) {
            if (host.isFinishing() || !CommonUtils2.checkResult(host, info)) {
                return;
            }
            // A toast appears only when the server sent a non-empty message.
            if (!CommonUtils2.isEmpty(info.getMessage())) {
                ToastUtils.show(info.getMessage());
            }
            // Refreshes the sign detail, so the button shows the new status, and reloads the
            // user's points.
            host.initAppState();
            host.fetchUserInfo();
        }

        @Override
        public void onError(Throwable e) {
            ToastUtils.show(host.getString(R.string.network_error_tips));
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * 用户信息：保存（积分等）
     */
    static class UserInfoCallback extends DisposableObserver<XgUserEntity> {
        private final SignActivity host;

        UserInfoCallback(SignActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(XgUserEntity user) {
            // Only a reply with code 0 is saved; other codes and errors leave the stored user as
            // it was.
            if (user != null && user.getCode() == 0) {
                UserStore.saveXgUser(host, user);
            }
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
