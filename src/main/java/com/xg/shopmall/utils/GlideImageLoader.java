package com.xg.shopmall.utils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.Jzvd;

import com.xg.shopmall.R;
import com.xg.shopmall.app.ShopmallApplication;
import com.xg.shopmall.view.JzvdStdVolumeAfterFullscreen;
import com.youth.banner2.loader.ImageLoader;

import lib.net.NetworkUtils;
import app.util.CommonUtils2;
import app.databinding.ImageLoader2;

/**
 * Binds one banner page: on the page at position 1 of a video banner it sets up and shows the
 * video player, and on every other page it hides the player and loads the image. The path must be
 * a String, and the URL comes from CommonUtils2.buildUrl.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(final Context context, Object path, ImageView iv, View view, final int position, boolean bannerVideo, final String videoUrl) {
        final String url = (String) path;
        String imgUrl = CommonUtils2.buildUrl(url);
        JzvdStdVolumeAfterFullscreen jzvdStd = view.findViewById(R.id.videoplayer);

        if (bannerVideo && position == 1) {
            jzvdStd.setVisibility(View.VISIBLE);
            // These are static Jzvd fields, so turning off progress saving and forcing portrait
            // affects every player in the app.
            Jzvd.SAVE_PROGRESS = false;
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            String proxyUrl = ShopmallApplication.getDataManager(context).getProxyUrl(videoUrl);
            jzvdStd.setUp(proxyUrl, "", Jzvd.SCREEN_NORMAL);
            jzvdStd.setThrum(imgUrl);
            jzvdStd.updateVolumeIcon();
            // Playback starts automatically when the proxy URL points to a local file or the
            // device is on Wi-Fi; otherwise only the poster image is loaded, to avoid streaming
            // over mobile data.
            if ((!TextUtils.isEmpty(proxyUrl) && proxyUrl.startsWith("file:")) || NetworkUtils.getNetworkType(context) == NetworkUtils.NETWORK_WIFI) {
                jzvdStd.startVideo();
            } else {
                ImageLoader2.loadCenterCropPlain(context, imgUrl, jzvdStd.posterImageView);
            }
        } else {
            jzvdStd.setVisibility(View.GONE);
            // The same default banner drawable serves as both placeholder and error image.
            ImageLoader2.loadWithPlaceholderSize(context, imgUrl, R.mipmap.ico_default_banner, R.mipmap.ico_default_banner, iv);
        }
    }
}
