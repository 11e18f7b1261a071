/*
 * Set up with chained setters after create; check then runs the HTTP request on a background
 * thread and posts the outcome to the main thread through mainHandler, since toasts, the dialog
 * and the callbacks must run there. Errors go to onCheckError, which shows a toast only when
 * showMsg is set and always reports a code to the listener. A completed check goes to onChecked,
 * which decides whether to offer the update. The download writes the apk into a cache directory
 * while updating one notification, then hands the file to the installer.
 */
package com.xg.shopmall.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.xg.shopmall.R;
import com.xg.shopmall.bean.UpdateInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.api.ApiParams;
import app.callback.UserCallback;
import app.shop.core.widget.toast.ToastUtils;
import app.util.NotificationHelper;

/**
 * Checks the update address for a newer version. A newer one is offered in a dialog (without
 * "later" when it is forced); taking it downloads the apk with a progress notification under
 * notifyId and then opens the installer.
 */
public class UpdateManager {

    public final Context context;
    /**
     * Bound to the main looper, so posts from the worker threads run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String url;
    public boolean wifiOnly;
    /**
     * The same id posts, updates and cancels the download notification, so progress stays in a
     * single notification.
     */
    public int notifyId;
    public boolean showMsg;
    public UserCallback listener;

    private UpdateManager(Context context) {
        this.context = context;
    }

    public static UpdateManager create(Context context) {
        return new UpdateManager(context);
    }

    public UpdateManager setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateManager setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public UpdateManager setNotifyId(int notifyId) {
        this.notifyId = notifyId;
        return this;
    }

    /**
     * With true, "no new version" and failures are told to the user as toasts.
     */
    public UpdateManager setShowMsg(boolean showMsg) {
        this.showMsg = showMsg;
        return this;
    }

    public UpdateManager setUpDataLierener(UserCallback listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        if (!UpdateUtil.checkNetwork(context)) {
            // The no-network case reports code -1; an HTTP failure passes its status code and an
            // exception passes -2.
            onCheckError("网络不可用", -1);
            return;
        }
        // With wifiOnly set and no wifi, the check ends silently: no toast and no callback.
        if (wifiOnly && !UpdateUtil.checkWifi(context)) {
            return;
        }
        final String checkUrl = UpdateUtil.toCheckUrl(context, url, ApiParams.umengChannel(context));
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(checkUrl).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                // Any status other than 200, redirects included, counts as a failed check.
                final int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    mainHandler.post(() -> onCheckError("检查更新失败", status));
                    return;
                }
                String answer = UpdateUtil.readString(connection.getInputStream());
                connection.disconnect();
                UpdateInfo info = UpdateInfo.parse(answer);
                mainHandler.post(() -> onChecked(info));
            } catch (Exception e) {
                UpdateUtil.log("check failed " + e);
                mainHandler.post(() -> onCheckError("检查更新失败", -2));
            }
        }).start();
    }

    private void onCheckError(String msg, int code) {
        if (showMsg) {
            ToastUtils.show(msg);
        }
        if (listener != null) {
            listener.onError(msg, code);
        }
    }

    private void onChecked(UpdateInfo info) {
        if (listener != null) {
            // The listener gets onSuccess whenever the server answered, whether or not an update
            // exists.
            listener.onSuccess(null);
        }
        // An update with no download address is treated as no update.
        if (!info.hasUpdate || TextUtils.isEmpty(info.getUrl())) {
            if (showMsg) {
                ToastUtils.show("已是最新版本");
            }
            return;
        }
        // The context must be able to host a dialog, such as an Activity. A forced update cannot
        // be dismissed by back or an outside touch and has no cancel button.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(info.getTitle()) ? context.getString(R.string.new_ver_check) : info.getTitle())
                .setMessage(info.getContent())
                .setCancelable(!info.isForce)
                .setPositiveButton(R.string.dlg_update_ok, (dialog, which) -> download(info));
        if (!info.isForce) {
            builder.setNegativeButton(R.string.dlg_update_cancel, null);
        }
        builder.show();
    }

    private void download(final UpdateInfo info) {
        UpdateUtil.ensureExternalCacheDir(context);
        // Falls back to the internal cache directory when no external one is available.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // The file is named after the md5 when one is given, otherwise update.apk, so a later
        // download with the same name overwrites it.
        final File apk = new File(dir, (TextUtils.isEmpty(info.md5) ? "update" : info.md5) + ".apk");
        new NotificationHelper(context).createChannel();
        final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        final NotificationCompat.Builder notification = new NotificationCompat.Builder(context, NotificationHelper.CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("正在下载新版本")
                .setOngoing(true)
                .setProgress(100, 0, false);
        manager.notify(notifyId, notification.build());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
                connection.setConnectTimeout(15000);
                // The server's Content-Length is preferred; without it, the size from the check
                // answer is used.
                long total = connection.getContentLength() > 0 ? connection.getContentLength() : info.size;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int shown = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Example: a total of 20,000,000 and 5,000,000 done gives 25, and an
                        // unknown total keeps the bar at 0. The notification is refreshed only
                        // when the percent changes, not for every 8 KB block.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != shown) {
                            shown = percent;
                            manager.notify(notifyId, notification.setProgress(100, percent, false).build());
                        }
                    }
                }
                connection.disconnect();
                // The progress notification is removed before the installer opens.
                manager.cancel(notifyId);
                mainHandler.post(() -> UpdateUtil.install(context, apk, info.isForce));
            } catch (Exception e) {
                UpdateUtil.log("download failed " + e);
                manager.cancel(notifyId);
                // The partial file is deleted, so a failed download leaves no broken apk in the
                // cache.
                apk.delete();
                mainHandler.post(() -> ToastUtils.show("下载失败"));
            }
        }).start();
    }
}
