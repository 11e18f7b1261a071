/*
 * Image banner for PageBean.ActivityBean entries on the Flyco indicator banner: each page inflates
 * layout_banner_item and loads the entry's image, centre-cropped, with Glide, while the base class
 * handles paging and indicators.
 */
package com.xg.shopmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.xg.shopmall.R;
import com.xg.shopmall.bean.PageBean;

public class XgImageBanner extends BaseIndicatorBanner<PageBean.ActivityBean, XgImageBanner> {

    private long lastClickTime =0L ;

    public XgImageBanner(Context context) {
        this(context, null);
    }

    public XgImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XgImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnItemClickL(BaseBanner.OnItemClickL onItemClickL) {
        // A listener is accepted only when more than 500 ms have passed since the last accepted
        // one; a call inside that window is dropped and the earlier listener stays.
        if (System.currentTimeMillis()-lastClickTime>500L){
            lastClickTime = System.currentTimeMillis();
            super.setOnItemClickL(onItemClickL);
        }
    }

    @Override
    public View onCreateIndicator() {
        return super.onCreateIndicator();
    }

    @Override
    public void onTitleSlect(TextView tv, int position) {

    }

    /**
     * True only when mDatas is non-null and has at least one entry.
     */
    public boolean vailedBanner() {
        return mDatas !=null && mDatas.size()>0;
    }

    private float aspectRatio = 2.4f; //banner宽高比
    private int intAspectRatio = (int) aspectRatio;

    @Override
    public View onCreateItemView(int position) {
            // Each item is inflated without a parent. position must be a valid index into mDatas.
            View inflate = View.inflate(mContext, R.layout.layout_banner_item, null);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_banner);
            PageBean.ActivityBean activityBean = mDatas.get(position);
            if (inflate!=null) {
                Glide.with(mContext)
                        .load(activityBean.getImg())
                        .apply(new RequestOptions().centerCrop())
                        .into(imageView);
            }
            return inflate;
    }

    /**
     * Stopping the banner only pauses its automatic scrolling through pauseScroll.
     */
    public void  destroy(){
        pauseScroll();
    }

    @Override
    public void pauseScroll() {
        super.pauseScroll();
    }

}
