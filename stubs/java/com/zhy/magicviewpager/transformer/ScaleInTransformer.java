// Stand-in for hongyang magic-viewpager's ScaleInTransformer (not served by any registry), written for this
// app: the page in the middle is full size and the pages beside it shrink towards the edge they sit at.
package com.zhy.magicviewpager.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScaleInTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int width = page.getWidth();
        page.setPivotY(page.getHeight() / 2f);
        float scale;
        if (position < -1 || position > 1) {
            scale = MIN_SCALE;
            page.setPivotX(position < 0 ? width : 0);
        } else {
            scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setPivotX(width * (position < 0 ? 1f : 0f) + width * 0.5f * (1 - Math.abs(position)) * (position < 0 ? -1f : 1f));
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
