/*
 * Fills one color over a rectangle that stops arcHeight above the bottom, plus a curve bulging
 * downward beneath it across the full width. onMeasure stores exact dimensions in width and
 * height, and onDraw reads them.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.xg.shopmall.R;

import androidx.annotation.Nullable;

/**
 * 弧形背景view
 */
public class ArcView extends View {

    public int width;
    public int height;
    public Paint paint;
    public Context context;
    public int arcHeight;
    public int color;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A missing arc height gives 0, which draws a plain rectangle; the TypedArray is recycled
        // once both values are read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        // index 0: arc height, index 1: fill color
        arcHeight = ta.getDimensionPixelSize(0, 0);
        color = ta.getColor(1, Color.parseColor("#303F9F"));
        ta.recycle();
        this.context = context;
        paint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawRect(new Rect(0, 0, width, height - arcHeight), paint);
        Path path = new Path();
        path.moveTo(0, height - arcHeight);
        // With the control point on the bottom edge, the curve dips only halfway. For height 200
        // and arcHeight 40, the rectangle ends at 160 and the curve's lowest point is 180. Filling
        // closes the path along the line at 160.
        path.quadTo(width / 2, height, width, height - arcHeight);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only EXACTLY specs update the fields; otherwise the stored value is kept, which is 0
        // before any exact measure.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }
}
