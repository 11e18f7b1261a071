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

import network.NetworkUtils;
import app.util.CommonUtils2;
import app.databinding.ImageLoader2;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(final Context context, Object path, ImageView iv, View view, final int position, boolean bannerVideo, final String videoUrl) {
        final String url = (String) path;
        String imgUrl = CommonUtils2.formatImageUrl(url);
        JzvdStdVolumeAfterFullscreen jzvdStd = view.findViewById(R.id.videoplayer);

        if (bannerVideo && position == 1) {
            jzvdStd.setVisibility(View.VISIBLE);
            Jzvd.M8 = false;
            Jzvd.L8 = 1;
            String murl = ShopmallApplication.getDataManager(context).getProxyUrl(videoUrl);
            jzvdStd.d0(murl, "", 0);
            jzvdStd.setThrum(imgUrl);
            jzvdStd.updateVolumeIcon();
            if ((!TextUtils.isEmpty(murl) && murl.startsWith("file:")) || NetworkUtils.getNetworkType(context) == 1) {
                jzvdStd.p0();
            } else {
                ImageLoader2.loadImage(context, imgUrl, jzvdStd.Y8);
            }
        } else {
            jzvdStd.setVisibility(View.GONE);
            ImageLoader2.loadImageWithPlaceholder(context, imgUrl, R.mipmap.ico_default_banner, iv);
        }
    }
}
