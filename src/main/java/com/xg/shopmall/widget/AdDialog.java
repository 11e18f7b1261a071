/*
 * Builds an ad dialog from its layout: the image is loaded only when a URL is given, the message
 * text is hidden when empty, and a touch outside does not close it. The image and the close button
 * both route to onClick, which always dismisses first. Only an image tap with an AppCompatActivity
 * host then opens a page: goods when data is a goods bean, a special page when it is an
 * ActivityBean, otherwise the gotoUrl web page if one is set.
 */
package com.xg.shopmall.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.xg.shopmall.R;
import com.xg.shopmall.bean.ActivityBean;
import com.xg.shopmall.bean.GoodsShareBean;

import java.io.Serializable;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;

/**
 * 广告弹窗：图片加文案，点击图片时按 data 打开商品（分享商品）、专题（ActivityBean），
 * 都没有时打开 gotoUrl 网页；点关闭或打开后弹窗消失
 */
public class AdDialog extends Dialog implements View.OnClickListener {

    private final String msg;
    private final String imgUrl;
    private final int msgType;
    private final String gotoUrl;
    private final Serializable data;
    private final Context host;

    public AdDialog(Context context, int themeResId, String msg, String imgUrl, int msgType, String gotoUrl,
                    Serializable data) {
        super(context, themeResId);
        this.msg = msg;
        this.imgUrl = imgUrl;
        this.msgType = msgType;
        this.gotoUrl = gotoUrl;
        this.data = data;
        // The raw context is kept because onClick can open pages only when it is an
        // AppCompatActivity.
        this.host = context;
        setContentView(R.layout.dlg_ad);
        // Touching outside the window does not close the dialog; the close button and an image tap
        // both dismiss it.
        setCanceledOnTouchOutside(false);
        ImageView image = (ImageView) findViewById(R.id.imageview_ad);
        TextView text = (TextView) findViewById(R.id.textview_ad_msg);
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader2.loadCenterCropPlain(context, imgUrl, image);
        }
        text.setText(msg);
        text.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        image.setOnClickListener(this);
        findViewById(R.id.textview_ad_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Close-button taps, and any tap with a host that is not an AppCompatActivity, stop here
        // after the dismiss.
        if (v.getId() != R.id.imageview_ad || !(host instanceof AppCompatActivity)) {
            return;
        }
        AppCompatActivity activity = (AppCompatActivity) host;
        // The order matters: a goods bean wins over an ActivityBean, and gotoUrl is used only when
        // data is neither. With null data and an empty gotoUrl, nothing opens.
        if (data instanceof GoodsShareBean.ResultBean.DataBean) {
            PageNavigator.openTaobaoItem(activity, ((GoodsShareBean.ResultBean.DataBean) data).getSource_id());
        } else if (data instanceof ActivityBean) {
            ActivityBean bean = (ActivityBean) data;
            PageNavigator.openNewSpecialActivity(activity, bean.getTitle(), bean.getId());
        } else if (!TextUtils.isEmpty(gotoUrl)) {
            PageNavigator.openSonicWebView(activity, msg, gotoUrl);
        }
    }
}
