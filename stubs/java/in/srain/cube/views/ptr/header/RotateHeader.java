// Stand-in for the RotateHeader that this app used with Ultra-Pull-To-Refresh (ultra-ptr 1.0.11 is served but
// has no such class), written for this app: a pull-to-refresh header whose ring turns with the pull, spins
// while refreshing, and whose text tells the state.
package in.srain.cube.views.ptr.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class RotateHeader extends LinearLayout implements PtrUIHandler {
    private final RingView ring;
    private final TextView title;
    private ValueAnimator spin;

    public RotateHeader(Context context) {
        this(context, null);
    }

    public RotateHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(60));
        ring = new RingView(context);
        addView(ring, new LayoutParams(dp(20), dp(20)));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setTextColor(Color.parseColor("#999999"));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(8);
        addView(title, lp);
        title.setText("下拉刷新");
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void stopSpin() {
        if (spin != null) {
            spin.cancel();
            spin = null;
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        stopSpin();
        ring.setRotation(0);
        title.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        title.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        title.setText("正在刷新...");
        stopSpin();
        final float start = ring.getRotation();
        spin = ValueAnimator.ofFloat(0f, 360f);
        spin.setDuration(800);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.addUpdateListener(a -> ring.setRotation(start + (Float) a.getAnimatedValue()));
        spin.start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        stopSpin();
        title.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        if (status != PtrFrameLayout.PTR_STATUS_PREPARE) {
            return;
        }
        ring.setRotation(indicator.getCurrentPercent() * 360f);
        if (isUnderTouch) {
            title.setText(indicator.getCurrentPosY() >= frame.getOffsetToRefresh() ? "释放立即刷新" : "下拉刷新");
        }
    }

    /** A ring with a gap, so its turning can be seen. */
    private static final class RingView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        RingView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(Color.parseColor("#999999"));
            paint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float inset = paint.getStrokeWidth();
            oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawArc(oval, 0, 300, false, paint);
        }
    }
}
