/*
 * Lets a logged-in user recover a Taobao order by its number, entered in a single input field. The
 * user can look the order up with searchOrder, claim a reward for it with queryOrderReward, or
 * open the Taobao order list to copy the number. Search and copy first check app login; the reward
 * path does not. Each request shows a progress dialog that both the success and error callbacks
 * dismiss. Touch dispatch hides the keyboard, and the input's cursor is shown only while the
 * keyboard is visible.
 */
package com.xg.shopmall.ui.self;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.utils.BaiChuanSdk;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseActivity;
import app.callback.AuthCallback;
import app.databinding2.RetrieveOrderBinding;
import app.settings.UserPrefs;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import app.util.SpanHelper;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;

import androidx.appcompat.app.AlertDialog;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RetrieveOrderActivity extends BaseActivity<EmptyViewModel, RetrieveOrderBinding> {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Handled only on ACTION_DOWN, so each gesture is checked once. The event is always passed
        // to super so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideInputMethod(this, v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrivev_order);
        setTitle("找回订单", false);
        showContentView();
        // The cursor starts hidden, and the keyboard listener below shows it only while the
        // keyboard is up.
        bindingView.searchInput.setCursorVisible(false);
        QMUIKeyboardHelper.setVisibilityEventListener(this, new QMUIKeyboardHelper.KeyboardVisibilityEventListener() {
            @Override
            public boolean onVisibilityChanged(boolean visible, int keyboardHeight) {//键盘可见性改变事件
                bindingView.searchInput.setCursorVisible(visible);
                return false;
            }
        });
        // LinkMovementMethod lets clickable spans in this text respond to touch; the view also has
        // its own click listener below.
        bindingView.statusText.setMovementMethod (LinkMovementMethod.getInstance());
        SpanHelper.create("下单后点我去淘宝复制订单编号领积分 ").setColor(Color.parseColor("#FFD4C3")).bold().into(bindingView.statusText);
        // originalPriceText submits the entered number for a reward and needs no app login.
        bindingView.originalPriceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryOrderReward();
            }
        });
        //查询
        bindingView.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserPrefs.isLoggedIn()) {
                    // Both login-gated listeners use the same tips dialog with the same arguments.
                    DialogHelper.showCommonTips(RetrieveOrderActivity.this,
                            "重要提示", "登录App才可找回订单，请先去登录",
                            "暂不登录",
                            "去登录",
                            6 , 0, "");
                } else {
                    searchOrder();
                }
            }
        });

        //复制订单编号
        bindingView.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserPrefs.isLoggedIn()) {
                    DialogHelper.showCommonTips(RetrieveOrderActivity.this,
                            "重要提示", "登录App才可找回订单，请先去登录",
                            "暂不登录",
                            "去登录",
                            6, 0, "");
                } else {
                    // On success, opens the Taobao order list page; a failure does nothing.
                    final AuthCallback authCallback = new AuthCallback() {
                        @Override
                        public void authSuccess() {

                            BaiChuanSdk.openTaobaoUrl(RetrieveOrderActivity.this,"taobao://h5.m.taobao.com/mlapp/olist.html");
                        }

                        @Override
                        public void authFailed() {
                        }
                    };

                    // Three paths: without a BaiChuanSdk login, it starts that login with the
                    // callback. When checkAndBindSiyuMember returns true, it shows the auth dialog
                    // with the callback. Otherwise it opens the order list directly.
                    if (!BaiChuanSdk.isLoggedIn()) {
                        BaiChuanSdk.showLogin2(RetrieveOrderActivity.this, authCallback, null);
                    } else {
                        if (UserPrefs.checkAndBindSiyuMember(null, RetrieveOrderActivity.this)) {
                            DialogHelper.openTaobaoAuth(RetrieveOrderActivity.this, authCallback, null);
                        } else {
                            BaiChuanSdk.openTaobaoUrl(RetrieveOrderActivity.this,"taobao://h5.m.taobao.com/mlapp/olist.html");
                        }
                    }
                }
            }
        });
    }


    private void searchOrder() {
        String orderId = bindingView.searchInput.getText().toString();
        // An empty input sends no request and opens the integral task page instead.
        if (TextUtils.isEmpty(orderId)) {
            PageNavigator.openIntegralTask(this);
        } else {
            DialogHelper.showProgress(this);
            ApiFactory.getJfhbApi().queryOrder(ApiParams.orderIdParams(orderId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<MsgInfo>() {
                        @Override
                        public void accept(MsgInfo msgInfo) throws Exception {
                            // Dismissed before the result check, so the dialog closes on every
                            // outcome.
                            DialogHelper.dismissProgress();

                            if (CommonUtils2.checkResult(RetrieveOrderActivity.this, msgInfo)) {
                                ToastUtils.show(msgInfo.getResult().getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            DialogHelper.dismissProgress();
                            ToastUtils.show(CommonUtils2.getString(R.string.error_tips));
                        }
                    });
        }
    }

    private void queryOrderReward() {
        String orderId = bindingView.searchInput.getText().toString();
        // An empty input shows a hint toast and sends no request.
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.show("填写淘宝订单,详情见下图哦");
        } else {
            DialogHelper.showProgress(this);
            ApiFactory.getJfhbApi().queryAddOrder(ApiParams.orderIdParams(orderId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<MsgInfo>() {
                        @Override
                        public void accept(MsgInfo msgInfo) throws Exception {
                            DialogHelper.dismissProgress();
                            //只有2的case需要单独处理
                            if (msgInfo.getCode() == 2) {
                                DialogHelper.showCommonTips(RetrieveOrderActivity.this,
                                        "提示", "请先去淘宝复制订单编号",
                                        "不了",
                                        "去复制订单",
                                        8, 0, null);
                            } else {
                                if (msgInfo.getResult() != null && msgInfo.getResult().getHongbao() != null) {
                                    DialogHelper.showRedPacket(RetrieveOrderActivity.this, msgInfo.getResult().getHongbao());
                                }
                            }

                            //处理其他的case
                            if (CommonUtils2.checkResult(msgInfo, false)) {
                                switch (msgInfo.getResult().getCode()) {
                                    case 1:
                                    case 2:
                                        DialogHelper.showCommonTips(RetrieveOrderActivity.this,
                                                "重要提示", msgInfo.getResult().getMsg(),
                                                "",
                                                "知道了",
                                                msgInfo.getResult().getCode(), 0, "");
                                        break;
                                    case 3:
                                        DialogHelper.showCommonTips(RetrieveOrderActivity.this,
                                                "重要提示", msgInfo.getResult().getMsg(),
                                                "知道了",
                                                "查看红包",
                                                msgInfo.getResult().getCode(), 0, "");
                                        break;
                                    case 4:
                                        DialogHelper.showCommonTips(RetrieveOrderActivity.this,
                                                "重要提示", msgInfo.getResult().getMsg(),
                                                "知道了",
                                                "查看积分",
                                                msgInfo.getResult().getCode(), 0, "");
                                        break;
                                    case 5:
                                        DialogHelper.showCommonTips(RetrieveOrderActivity.this,
                                                "重要提示", msgInfo.getResult().getMsg(),
                                                "", "知道了",
                                                msgInfo.getResult().getCode(), 0, "");
                                        break;
                                    default:
                                        DialogHelper.showCommonTips(RetrieveOrderActivity.this,
                                                "重要提示", msgInfo.getResult().getMsg(),
                                                "知道了",
                                                "查看红包", 3, 0, "");
                                        break;
                                }
                                // The input is cleared only when the result check passes.
                                bindingView.searchInput.setText("");
                            } else {
                                // A failed check shows the top-level message with one button and
                                // type -1. The input is kept so it can be edited.
                                DialogHelper.showCommonTips(RetrieveOrderActivity.this,
                                        "重要提示", msgInfo.getMessage(), "知道了", null, -1, 0, "");
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            DialogHelper.dismissProgress();
                            ToastUtils.show(CommonUtils2.getString(R.string.error_tips));
                        }
                    });
        }
    }

    /**
     * Builds a plain alert with a single "知道了" button that only dismisses it.
     */
    private void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("知道了",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Left empty because setup and listeners are all done in onCreate.
     */
    @Override
    public void initDatas() {
    }

    @Override
    public void initViews() {
    }
}
