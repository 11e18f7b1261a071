package com.xg.shopmall.utils;

import android.content.Context;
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

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(final Context context, Object path, ImageView iv, View view, final int position, boolean bannerVideo, final String videoUrl) {
        final String url = (String) path;
        String imgUrl = CommonUtils2.buildUrl(url);
        JzvdStdVolumeAfterFullscreen jzvdStd = view.findViewById(R.id.videoplayer);

        if (bannerVideo && position == 1) {
            jzvdStd.setVisibility(View.VISIBLE);
            Jzvd.SAVE_PROGRESS = false;
            Jzvd.NORMAL_ORIENTATION = 1;
            String murl = ShopmallApplication.getDataManager(context).getProxyUrl(videoUrl);
            jzvdStd.setUp(murl, "", 0);
            jzvdStd.setThrum(imgUrl);
            jzvdStd.updateVolumeIcon();
            if ((!TextUtils.isEmpty(murl) && murl.startsWith("file:")) || NetworkUtils.getNetworkType(context) == 1) {
                jzvdStd.startVideo();
            } else {
                ImageLoader2.loadCenterCropPlain(context, imgUrl, jzvdStd.posterImageView);
            }
        } else {
            jzvdStd.setVisibility(View.GONE);
            ImageLoader2.loadWithPlaceholderSize(context, imgUrl, R.mipmap.ico_default_banner, R.mipmap.ico_default_banner, iv);
        }
    }
}
