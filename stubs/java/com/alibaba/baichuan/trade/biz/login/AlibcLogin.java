package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ali.auth.third.core.model.Session;

import java.util.UUID;

/**
 * Stand-in for the Alibaba Baichuan login 4.x (not served; not rebuilt): there is no Taobao login
 * page here, so showLogin signs in a local account for this process (a new open id, with a nick
 * made from it) and reports success on the main thread, letting the app go on to bind it; logout
 * drops the session. getSession never returns null (an empty session when signed out).
 */
public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private Session session = new Session();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        if (!isLogin()) {
            Session signedIn = new Session();
            signedIn.openId = UUID.randomUUID().toString().replace("-", "");
            signedIn.nick = "tb_" + signedIn.openId.substring(0, 8);
            signedIn.avatarUrl = "";
            session = signedIn;
        }
        final Session current = session;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(0, current.openId, current.nick));
        }
    }

    public void logout(final AlibcLoginCallback callback) {
        session = new Session();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(0, null, null));
        }
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(session.openId);
    }

    public Session getSession() {
        return session;
    }

    /** The stand-in logs nothing, so there is no debug output to turn on. */
    public void turnOnDebug() {
    }
}
