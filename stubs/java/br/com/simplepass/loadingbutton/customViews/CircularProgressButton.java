// Stand-in for loading-button-android 2 (not served by any registry), written for this app: a button that,
// once startAnimation() is called, stops taking clicks, hides its text and shows a spinning arc until
// revertAnimation().
package br.com.simplepass.loadingbutton.customViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private ValueAnimator spinner;
    private float angle;
    private int textColorBefore;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * In this stub, startAnimation leaves the button's shape and size as they are and draws a
     * spinning arc over the hidden text, unlike the library, which shrinks the button into a
     * circle before it spins.
     */
    public void startAnimation() {
        if (spinner != null) {
            return;
        }
        setEnabled(false);
        textColorBefore = getCurrentTextColor();
        arcPaint.setColor(textColorBefore);
        setTextColor(Color.TRANSPARENT); // the text keeps the button's size but is not drawn
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2.5f);
        spinner = ValueAnimator.ofFloat(0f, 360f);
        spinner.setDuration(900);
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.addUpdateListener(a -> {
            angle = (Float) a.getAnimatedValue();
            invalidate();
        });
        spinner.start();
    }

    /** Back to the plain button: text shown, clicks taken. */
    public void revertAnimation() {
        if (spinner == null) {
            return;
        }
        spinner.cancel();
        spinner = null;
        setTextColor(textColorBefore);
        setEnabled(true);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (spinner == null) {
            return;
        }
        float size = Math.min(getWidth(), getHeight()) * 0.5f;
        arcRect.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        canvas.drawArc(arcRect, angle, 270f, false, arcPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        revertAnimation();
        super.onDetachedFromWindow();
    }
}
