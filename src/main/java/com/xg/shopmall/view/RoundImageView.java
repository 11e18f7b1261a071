/*
 * ImageView that clips its drawing to a rectangle with rounded top corners and square bottom
 * corners. Every constructor ends in the three-argument one, which sets radius from
 * CommonUtils2.dip2px(context, 10.0F). The shorter constructors set it again with the same call,
 * replacing the field's initial 20.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.util.CommonUtils2;

/**
 * 圆角 imageView
 */
public class RoundImageView extends ImageView {

    //设置圆角角度
    public int radius = 20;

    public RoundImageView(Context context) {
        this(context, null);
        radius = CommonUtils2.dip2px(context, 10.0F);
    }

    public RoundImageView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        radius = CommonUtils2.dip2px(context, 10.0F);

    }

    public RoundImageView(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = CommonUtils2.dip2px(context, 10.0F);

    }

    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // Path radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top two corners are rounded.
        float[] radii = {radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f};
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // Clipping before super.onDraw makes the image itself take the shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    /**
     * Does not invalidate the view; the new radius shows on the next draw.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }
}
