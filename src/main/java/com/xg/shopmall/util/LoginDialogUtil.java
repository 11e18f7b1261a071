/*
 * Shows a prompt asking the user to log in. Its login button opens the AlibcLogin flow, which
 * saves the user's avatar and nickname on success and shows a toast on failure.
 */
package com.xg.shopmall.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.xg.shopmall.R;
import com.xg.shopmall.utils.BaiChuanSdk;

import app.settings.UserStore;
import app.shop.core.widget.toast.ToastUtils;

/**
 * 设置开抢提醒前要先登录淘宝：弹出提示，点登录后走淘宝授权，成功后保存淘宝用户
 */
public class LoginDialogUtil {

    /**
     * from 为发起提醒的位置（1 商品详情、2 即将开抢列表），只用来区分来源
     */
    public static void showLoginDialogFromSubScribe(final Activity activity, int from) {
        // A dialog cannot be shown on a missing or finishing activity, so nothing is shown in that
        // case.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.subs_login_tips))
                .setNegativeButton(activity.getString(R.string.str_cancel), null)
                .setPositiveButton(activity.getString(R.string.login), (dialog, which) ->
                        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                            @Override
                            public void onSuccess(int code, String openId, String userNick) {
                                // The avatar is read from BaiChuanSdk.getUser() after login, and
                                // the nickname comes from the callback itself.
                                UserStore.saveTbUser(activity, BaiChuanSdk.getUser().avatarUrl, userNick);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                ToastUtils.show(activity.getString(R.string.login_failed));
                            }
                        }))
                .show();
    }
}
