package com.xg.shopmall.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner2.Banner;

/**
 * The goods detail header banner: the app's Banner (images with an optional leading video page)
 * under the name the detail layout gives it.
 */
public class CustomBanner extends Banner {

    public CustomBanner(Context context) {
        super(context);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
