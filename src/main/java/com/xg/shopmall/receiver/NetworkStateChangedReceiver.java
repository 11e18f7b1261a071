/*
 * Reacts to connectivity broadcasts by checking the active network. When a Wi-Fi or mobile
 * connection is up, it asks WebSocketManager to schedule a reconnect. A network that is present
 * but not connected is only logged. Any other action, a missing service, a denied permission or no
 * active network ends the call silently.
 */
package com.xg.shopmall.receiver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import app.util.LogUtils;
import app.util.WebSocketManager;

public class NetworkStateChangedReceiver extends BroadcastReceiver {
    public static final String TAG = "oksocket";

    /**
     * Returns true below API 23, where permissions are granted at install time; from API 23 up it
     * asks the package manager whether this package holds the permission.
     */
    public static boolean hasPermission(Context context, String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without the system service there is nothing to query, so the broadcast is dropped.
            if (manager == null) return;
            try {
                if(hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    // A null info means no active network at all; unlike the disconnected case,
                    // nothing is logged.
                    if (info != null) {
                        if (info.isConnected()) {
                            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                                LogUtils.w(TAG, "网络连接发生变化，当前WiFi连接可用，正在尝试重连。");
                                WebSocketManager.scheduleReconnect();
                            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                                LogUtils.w(TAG, "网络连接发生变化，当前WiFi连接可用，正在尝试重连。");
                                WebSocketManager.scheduleReconnect();
                            }
                        } else {
                            LogUtils.w(TAG, "当前没有可用网络");
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.w(TAG, "网络状态获取错误" + e);
            }
        }
    }
}
