package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for Umeng Share (not served; not rebuilt): share() hands the link (title, description
 * and URL) or the image URL to the platform's app as plain text, or a bitmap image as a PNG picture
 * in the app's cache that the app's file provider lends it to read (ACTION_SEND), and reports
 * onStart, then onResult once the app has it; when the platform's app can't take it (not installed)
 * or the picture can't be saved, the listener hears onError. Callbacks come on the main thread.
 */
public class ShareAction {

    private final Activity activity;
    private UMWeb web;
    private UMImage image;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA platform = this.platform;
        final UMShareListener listener = this.listener;
        Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            main.post(() -> listener.onStart(platform));
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .setPackage(packageOf(platform)).putExtra(Intent.EXTRA_TEXT, text());
        if (platform == null || send.resolveActivity(activity.getPackageManager()) == null) {
            fail(main, platform, listener, "the " + (platform == null ? "(no)" : platform.getName()) + " app is not installed");
            return;
        }
        if (web == null && image != null && image.asBitmap() != null) {
            Uri picture;
            File file = new File(activity.getCacheDir(), "share.png");
            try (OutputStream out = new FileOutputStream(file)) {
                image.asBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
                picture = FileProvider.getUriForFile(activity, activity.getPackageName() + ".updatefileprovider", file);
            } catch (IOException | RuntimeException e) {
                fail(main, platform, listener, "the picture could not be saved");
                return;
            }
            send.setType("image/png").removeExtra(Intent.EXTRA_TEXT);
            send.putExtra(Intent.EXTRA_STREAM, picture).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        activity.startActivity(send);
        if (listener != null) {
            main.post(() -> listener.onResult(platform));
        }
    }

    private static void fail(Handler main, SHARE_MEDIA platform, UMShareListener listener, String why) {
        if (listener != null) {
            main.post(() -> listener.onError(platform, new Throwable("share failed: " + why)));
        }
    }

    private String text() {
        StringBuilder text = new StringBuilder();
        String[] parts = web != null
                ? new String[]{web.getTitle(), web.getDescription(), web.toUrl()}
                : new String[]{image == null ? null : image.toUrl()};
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() == 0 ? "" : "\n").append(part);
            }
        }
        return text.toString();
    }

    private static String packageOf(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE ? "com.tencent.mobileqq" : "com.tencent.mm";
    }
}
