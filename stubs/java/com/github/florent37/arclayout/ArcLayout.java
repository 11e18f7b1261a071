// Stand-in for ArcLayout (florent37, not served by any registry), written for this app: a FrameLayout whose
// bottom edge is cut as an arc. Reads app:arc_height (dimension) and app:arc_cropDirection (cropInside = 0:
// the edge bulges down, cropOutside = 1: it dips up) when the app declares those attributes.
package com.github.florent37.arclayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class ArcLayout extends FrameLayout {
    private static final int CROP_INSIDE = 0;
    private final Path clip = new Path();
    private float arcHeight;
    private int cropDirection = CROP_INSIDE;

    public ArcLayout(Context context) {
        this(context, null);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        int heightAttr = getResources().getIdentifier("arc_height", "attr", context.getPackageName());
        int directionAttr = getResources().getIdentifier("arc_cropDirection", "attr", context.getPackageName());
        if (attrs != null && heightAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{heightAttr});
            arcHeight = a.getDimension(0, arcHeight);
            a.recycle();
        }
        if (attrs != null && directionAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{directionAttr});
            cropDirection = a.getInt(0, CROP_INSIDE);
            a.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        clip.moveTo(0, 0);
        // Only the bottom edge is shaped; the library's arc_position attribute, which can put the
        // arc on the top edge instead, is not read by this stub.
        if (cropDirection == CROP_INSIDE) {
            clip.lineTo(0, h - arcHeight);
            clip.quadTo(w / 2f, h + arcHeight, w, h - arcHeight);
        } else {
            clip.lineTo(0, h);
            clip.quadTo(w / 2f, h - 2 * arcHeight, w, h);
        }
        clip.lineTo(w, 0);
        clip.close();
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
