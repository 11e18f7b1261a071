/*
 * Draws up to four drawables around the text of a centered TextView, at sizes given in code or in
 * XML attributes. Each side is kept in three parallel four-slot arrays indexed by the DRAWABLE_
 * constants, and the setters replace entries and then request a redraw. onDraw first shifts the
 * canvas so that the text and its icons are centered as one group. It then lets the superclass
 * draw the text at that offset and places each drawable next to the measured text in the same
 * shifted coordinates.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.xg.shopmall.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述:可以设置drawable图片的TextView
 */
public class DrawableTextView extends AppCompatTextView {

    /**
     * Slot indices into drawables, drawableWidths and drawableHeights; any other index passed to
     * setDrawable throws ArrayIndexOutOfBoundsException.
     */
    public static final int DRAWABLE_LEFT = 0;
    public static final int DRAWABLE_TOP = 1;
    public static final int DRAWABLE_RIGHT = 2;
    public static final int DRAWABLE_BOTTOM = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface DrawablePosition {
    }

    /**
     * 左、上、右、下四个drawable及其显示宽高
     */
    public Drawable[] drawables = new Drawable[4];
    /**
     * Pixel sizes used for the bounds, parallel to drawables; a size never set stays 0, which
     * gives that drawable empty bounds.
     */
    public int[] drawableWidths = new int[4];
    public int[] drawableHeights = new int[4];


    public DrawableTextView(Context context) {
        this(context, null);
    }

    /**
     * Moves the text away from a one-sided icon by half of what that icon takes up, so text and
     * icon together sit in the middle. Example: a 40 px left icon with 10 px padding gives
     * translationX = (40 + 10) / 2 = 25.
     */
    private void offsetCanvas(Canvas canvas, int compoundDrawablePadding) {
        //首先判断一下,决定两个图片时是否使用该值
        int translationX = 0;
        // With icons on both sides the padding cancels out and only their width difference
        // matters: left 40 and right 20 shift the text 10 px to the right.
        if (drawables[DRAWABLE_LEFT] != null && drawables[DRAWABLE_RIGHT] != null) {
            //两个图片叠加情况，将文字中心线恰好处于二者中间
            translationX = (drawableWidths[DRAWABLE_LEFT] - drawableWidths[DRAWABLE_RIGHT]) / 2;
        } else if (drawables[DRAWABLE_LEFT] != null) {
            translationX = (drawableWidths[DRAWABLE_LEFT] + compoundDrawablePadding) / 2;
        } else if (drawables[DRAWABLE_RIGHT] != null) {
            translationX = 0 - (drawableWidths[DRAWABLE_RIGHT] + compoundDrawablePadding) / 2;
        }
        // The same rule on the vertical axis, for the top and bottom icons.
        int translationY = 0;
        if (drawables[DRAWABLE_TOP] != null && drawables[DRAWABLE_BOTTOM] != null) {
            translationY = (drawableHeights[DRAWABLE_TOP] - drawableHeights[DRAWABLE_BOTTOM]) / 2;
        } else if (drawables[DRAWABLE_TOP] != null) {
            translationY = (drawableHeights[DRAWABLE_TOP] + compoundDrawablePadding) / 2;
        } else if (drawables[DRAWABLE_BOTTOM] != null) {
            translationY = 0 - (drawableHeights[DRAWABLE_BOTTOM] + compoundDrawablePadding) / 2;
        }
        // The translation stays in effect for the rest of onDraw, so the text and every icon drawn
        // afterwards are shifted by it.
        canvas.translate(translationX, translationY);
    }

    /**
     * 设置要需要显示的drawable
     *
     * @param draw   图标
     * @param width  显示宽
     * @param height 显示高
     */
    public void setDrawable(@DrawablePosition int position, Drawable draw, int width, int height) {
        // Only this slot changes; postInvalidate lets the call come from any thread.
        drawables[position] = draw;
        drawableWidths[position] = width;
        drawableHeights[position] = height;
        postInvalidate();
    }

    /**
     * 设置上下左右四个drawable
     */
    public void setDrawables(Drawable[] drawables, int[] drawableWidths, int[] drawableHeights) {
        // Null arrays or arrays shorter than four leave the current drawables as they are, and no
        // error is raised.
        if (drawables == null || drawables.length < 4 || drawableWidths == null || drawableWidths.length < 4
            || drawableHeights == null || drawableHeights.length < 4) {
            return;
        }
        // The caller's arrays are kept by reference, so later edits to them show up on the next
        // draw.
        this.drawables = drawables;
        this.drawableWidths = drawableWidths;
        this.drawableHeights = drawableHeights;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int compoundDrawablePadding = getCompoundDrawablePadding();
        // The shift must come before super.onDraw so that the text lands at the same offset the
        // icons use below.
        offsetCanvas(canvas, compoundDrawablePadding);
        super.onDraw(canvas);
        //获取到文字部分的位置关系,文字上下摆放的位置偏差
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;
        // Empty text falls back to the hint, so the icons sit beside the hint; the whole string is
        // measured as one line.
        String text = getText().toString().isEmpty()
            ? (getHint() == null ? "" : getHint().toString()) : getText().toString();
        // Half the text width; the left and right icons are placed this far from the center, plus
        // the padding.
        float textWidth = getPaint().measureText(text) / 2;
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Half the line height from ascent to descent; it keeps the top and bottom icons clear of
        // the text.
        float textHeight = (metrics.descent - metrics.ascent) / 2;
        int drawableLeft, drawableTop, drawableRight, drawableBottom, tempLeft, tempTop;

        if (drawables[DRAWABLE_LEFT] != null) {
            // The right edge of the left icon ends padding px before the text. Example: width 300,
            // no view padding, text 100 px, icon 40 px, padding 10 gives 150 - 10 - 50 - 40 = 50,
            // so the bounds are 50..90. After the 25 px shift the icon is drawn at 75..115 and the
            // text at 125..225.
            tempLeft = (int) (centerX - compoundDrawablePadding - textWidth - drawableWidths[DRAWABLE_LEFT]);
            tempTop = (int) (centerY - drawableHeights[DRAWABLE_LEFT] / 2);
            drawableLeft = tempLeft;
            drawableTop = tempTop;
            drawableRight = tempLeft + drawableWidths[DRAWABLE_LEFT];
            drawableBottom = tempTop + drawableHeights[DRAWABLE_LEFT];
            drawables[DRAWABLE_LEFT].setBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
            canvas.save();
            drawables[DRAWABLE_LEFT].draw(canvas);
            canvas.restore();
        }
        if (drawables[DRAWABLE_RIGHT] != null) {
            tempLeft = (int) (centerX + textWidth + compoundDrawablePadding);
            tempTop = (int) (centerY - drawableHeights[DRAWABLE_RIGHT] / 2);
            drawableLeft = tempLeft;
            drawableTop = tempTop;
            drawableRight = tempLeft + drawableWidths[DRAWABLE_RIGHT];
            drawableBottom = tempTop + drawableHeights[DRAWABLE_RIGHT];
            drawables[DRAWABLE_RIGHT].setBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
            canvas.save();
            drawables[DRAWABLE_RIGHT].draw(canvas);
            canvas.restore();
        }
        if (drawables[DRAWABLE_TOP] != null) {
            tempLeft = (int) (centerX - drawableWidths[DRAWABLE_TOP] / 2);
            // tempTop here is the bottom edge of the top icon, which is why the height is
            // subtracted for drawableTop.
            tempTop = (int) (centerY - textHeight - compoundDrawablePadding);
            drawableLeft = tempLeft;
            drawableTop = tempTop - drawableHeights[DRAWABLE_TOP];
            drawableRight = tempLeft + drawableWidths[DRAWABLE_TOP];
            drawableBottom = tempTop;
            drawables[DRAWABLE_TOP].setBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
            canvas.save();
            drawables[DRAWABLE_TOP].draw(canvas);
            canvas.restore();
        }
        if (drawables[DRAWABLE_BOTTOM] != null) {
            tempLeft = (int) (centerX - drawableWidths[DRAWABLE_BOTTOM] / 2);
            // The bottom icon starts padding px below the lower half-height of the text.
            tempTop = (int) (centerY + textHeight + compoundDrawablePadding);
            drawableLeft = tempLeft;
            drawableTop = tempTop;
            drawableRight = tempLeft + drawableWidths[DRAWABLE_BOTTOM];
            drawableBottom = tempTop + drawableHeights[DRAWABLE_BOTTOM];
            drawables[DRAWABLE_BOTTOM].setBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
            canvas.save();
            drawables[DRAWABLE_BOTTOM].draw(canvas);
            canvas.restore();
        }
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //首先设置文字居中，这样显示效果较好
        setGravity(Gravity.CENTER);
        //读取xml定制的drawable属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        // An attribute missing from the XML yields a null drawable and a size of 0, so onDraw
        // skips that slot.
        this.drawables[DRAWABLE_LEFT] = typedArray.getDrawable(R.styleable.DrawableTextView_leftDrawable);
        this.drawables[DRAWABLE_TOP] = typedArray.getDrawable(R.styleable.DrawableTextView_topDrawable);
        this.drawables[DRAWABLE_RIGHT] = typedArray.getDrawable(R.styleable.DrawableTextView_rightDrawable);
        this.drawables[DRAWABLE_BOTTOM] = typedArray.getDrawable(R.styleable.DrawableTextView_bottomDrawable);
        this.drawableWidths[DRAWABLE_LEFT] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableWidth, 0);
        this.drawableWidths[DRAWABLE_TOP] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableWidth, 0);
        this.drawableWidths[DRAWABLE_RIGHT] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableWidth, 0);
        this.drawableWidths[DRAWABLE_BOTTOM] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableWidth, 0);
        this.drawableHeights[DRAWABLE_LEFT] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableHeight, 0);
        this.drawableHeights[DRAWABLE_TOP] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableHeight, 0);
        this.drawableHeights[DRAWABLE_RIGHT] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableHeight, 0);
        this.drawableHeights[DRAWABLE_BOTTOM] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableHeight, 0);
        // Every value is copied out before recycle, because the TypedArray must not be read after
        // it.
        typedArray.recycle();
    }
}
