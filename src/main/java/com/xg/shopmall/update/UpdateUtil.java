/*
 * Keeps the state for a self-update flow: SharedPreferences hold the MD5 of the pending APK and
 * the MD5 the user chose to skip, and the APK sits in the external cache directory under that hash
 * plus ".apk". setUpdate records a new hash and drops the old cache file, install(Context,
 * boolean) checks the stored hash against the file before handing it to the system installer, and
 * clean removes both the file and every stored key. Network checks, version lookup, a check-URL
 * builder and stream helpers support the same flow.
 */
package com.xg.shopmall.update;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class UpdateUtil {

    /**
     * Name of the private preferences file that every method here reads or writes.
     */
    public static final String PREFS = "ezy.update.prefs";

    /**
     * Holds the MD5 of the APK currently expected in the cache; it is also the APK's file name.
     */
    public static final String KEY_UPDATE = "ezy.update.prefs.update";

    /**
     * Holds the MD5 of an update the user declined, compared by isIgnore.
     */
    public static final String KEY_IGNORE = "ezy.update.prefs.ignore";

    /**
     * Public and mutable, so callers can switch logging off at runtime; it starts out true.
     */
    public static boolean DEBUG = true;

    public static final String TAG = "ezy.update";

    public static void log(String msg) {
        if (DEBUG) Log.i(TAG, msg);
    }


    public static boolean isDebuggable(Context ctx) {

        boolean debuggable = false;

        try {

            ApplicationInfo appinfo = ctx.getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit of the application flags; any other bits set in flags
            // do not affect the result.
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));

        } catch (Exception ignored) {
            /*debuggable variable will remain false*/
        }

        return debuggable;
    }


    /**
     * 获取版本号
     */
    public static int getVersionCode(Context ctx) {

        PackageManager mgr = ctx.getPackageManager();
        String name = ctx.getPackageName();
        PackageInfo info;

        try {
            info = mgr.getPackageInfo(name, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
            // An unknown package yields version 0, so the check URL then reports version=0.
            return 0;
        }

        return info.versionCode;
    }


    /**
     * 网络状态监测(联网)
     */
    public static boolean checkNetwork(Context ctx) {

        /*获取系统网络服务*/
        ConnectivityManager conn = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == conn) return false;

        // Looks only at the currently active network, so a device with no active network reports
        // false.
        NetworkInfo network = conn.getActiveNetworkInfo();

        /*检测连接*/
        return null != network && network.isConnected();
    }


    /**
     * 网络状态监测(wifi)
     */
    public static boolean checkWifi(Context ctx) {

        /*获取系统网络服务*/
        ConnectivityManager conn = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == conn) return false;

        NetworkInfo network = conn.getActiveNetworkInfo();
        if (null == network) return false;

        /*检测连接*/
        return network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }


    /**
     * Null-tolerant close that prints and swallows IOException, so it can be used in catch and
     * finally blocks.
     */
    public static void close(Closeable stream) {
        if (null == stream) return;
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static void clean(Context ctx) {

        SharedPreferences prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Builds the path the same way install does (stored hash plus ".apk"), so it deletes the
        // file install would have used.
        File apk = new File(ctx.getExternalCacheDir(), prefs.getString(KEY_UPDATE, "") + ".apk");
        log("apk ==> " + apk.toString());
        if (apk.exists()) apk.delete();
        // clear() wipes KEY_IGNORE as well as KEY_UPDATE, so a previously skipped version is
        // offered again.
        prefs.edit().clear().apply();
    }


    /**
     * Only checks that the file exists; the hash comparison is done separately in install.
     */
    public static boolean verify(File apk) {

        if (!apk.exists()) return false;

        return true;
    }


    /**
     * MD5编码
     */
    public static String md5(File file) {
        MessageDigest digest;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            // Directories and missing paths return an empty string, while read or digest failures
            // below return null, so callers must handle both.
            if (!file.isFile()) {
                return "";
            }
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            close(in);
            return null;
        }
        BigInteger bigInt = new BigInteger(1, digest.digest());
        // Formats the digest as 32 lower-case hex digits, zero-padded; a digest whose first byte
        // is 0x0a would lose that leading zero in a plain BigInteger string but here starts with
        // "0a".
        return String.format("%1$032x", bigInt);
    }


    public static String toCheckUrl(Context ctx, String url, String channel) {

        // Appends with '&' when the URL already has a query and '?' otherwise, so "api/check"
        // becomes "api/check?package=...&version=...&channel=..." and "api/check?x=1" becomes
        // "api/check?x=1&package=...".
        return url + (url.indexOf("?") >= 0 ? "&" : "?") + "package" + "=" + ctx.getPackageName() +
                "&" + "version" + "=" + getVersionCode(ctx) + "&" + "channel" + "=" + channel;
    }


    public static boolean isIgnore(Context ctx, String update) {

        // An empty hash is never treated as ignored.
        if (TextUtils.isEmpty(update)) return false;
        SharedPreferences prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String ignore = prefs.getString(KEY_IGNORE, "");
        return update.equals(ignore);
    }


    public static void setIgnore(Context ctx, String md5) {

        SharedPreferences prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_IGNORE, md5).apply();
    }


    public static void setUpdate(Context ctx, String md5) {

        // Empty hashes are rejected, and a hash equal to the stored one returns early so the
        // existing file is kept.
        if (TextUtils.isEmpty(md5)) return;
        SharedPreferences prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String former = prefs.getString(KEY_UPDATE, "");

        if (md5.equals(former)) {
            log("same md5");
            return;
        }

        // Removes the file named after the former hash before the new hash is stored.
        File old = new File(ctx.getExternalCacheDir(), former);
        if (old.exists()) old.delete();

        prefs.edit().putString(KEY_UPDATE, md5).apply();
        File apk = new File(ctx.getExternalCacheDir(), md5);
        if (!apk.exists()) {
            try {
                apk.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public static void install(Context ctx, boolean immediately) {

        SharedPreferences prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String md5 = prefs.getString(KEY_UPDATE, "");
        File apk = new File(ctx.getExternalCacheDir(), md5 + ".apk");
        // Installs only when the file exists, the stored hash is non-empty and it matches the
        // file's MD5 ignoring case; a null MD5 from a read failure fails equalsIgnoreCase.
        if (verify(apk) && !TextUtils.isEmpty(md5) && md5.equalsIgnoreCase(md5(apk))) {
            install(ctx, apk, immediately);
        }
    }


    public static void install(Context ctx, File apk, boolean immediately) {

        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Before Android N a plain file Uri is passed; from N on, a content Uri from the
        // ".updatefileprovider" authority is used with a read grant so the installer can open the
        // file.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");

        } else {

            Uri apkUri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".updatefileprovider", apk);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // NEW_TASK lets this be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
        // With immediately set, the process exits right after the installer activity is launched.
        if (immediately) System.exit(0);
    }


    public static void ensureExternalCacheDir(Context ctx) {
        File external = ctx.getExternalCacheDir();
        // Falls back from external cache to external files to internal cache and creates the first
        // directory that is available.
        if (null == external) external = ctx.getExternalFilesDir("");
        if (null == external) external = ctx.getCacheDir();
        if (null != external) external.mkdirs();
    }


    public static String readString(InputStream is) throws IOException {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        try {
            byte[] buffer = new byte[1024 * 4];
            int n;
            while (-1 != (n = is.read(buffer))) {
                stream.write(buffer, 0, n);
            }
            stream.flush();
        } finally {
            // Both streams are closed in finally, even on a read error; the result is still read
            // afterwards because ByteArrayOutputStream keeps its data after close.
            UpdateUtil.close(is);
            UpdateUtil.close(stream);
        }

        // Decodes the collected bytes as UTF-8.
        return stream.toString("UTF-8");
    }
}
