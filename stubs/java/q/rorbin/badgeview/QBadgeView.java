// Stand-in for BadgeView (q.rorbin, not served by any registry), written for this app: a number badge drawn
// at a corner of the view it is bound to (the target is wrapped in a frame together with the badge). 0
// hides it, a negative number shows a plain dot, more than 99 shows "99+". With a drag listener set, the
// badge can be dragged off: released beyond the range it is cleared.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class QBadgeView extends View implements Badge {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private int badgeNumber;
    private int gravity = Gravity.END | Gravity.TOP;
    private View target;
    private OnDragStateChangedListener dragListener;
    private boolean dragging;
    private float dragDx, dragDy, downX, downY;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View view) {
        ViewParent parent = view.getParent();
        // A target without a parent is only recorded here and no badge is attached, unlike the
        // library, which throws an IllegalStateException for a target that has no parent.
        if (parent instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) parent;
            int index = container.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            container.removeView(view);
            FrameLayout frame = new FrameLayout(getContext());
            if (container instanceof RelativeLayout) {
                frame.setId(view.getId()); // sibling rules keep pointing at the same place
            }
            container.addView(frame, index, params);
            frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        target = view;
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        // Any gravity is stored and drawn here, unlike the library, which accepts only its
        // supported corner and centre combinations and throws an IllegalStateException for others.
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        this.dragListener = listener;
        return this;
    }

    private String text() {
        return badgeNumber < 0 ? null : (badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber));
    }

    /** Lays the badge out at its gravity corner, 1dp in from the edges. */
    private void measureBadge() {
        String text = text();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float h = text == null ? dp(8) : (fm.descent - fm.ascent) + dp(2);
        float w = text == null ? h : Math.max(h, textPaint.measureText(text) + dp(8));
        float inset = dp(1);
        int g = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
        float left;
        switch (g & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT: left = inset; break;
            case Gravity.CENTER_HORIZONTAL: left = (getWidth() - w) / 2f; break;
            default: left = getWidth() - w - inset; break;
        }
        float top;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM: top = getHeight() - h - inset; break;
            case Gravity.CENTER_VERTICAL: top = (getHeight() - h) / 2f; break;
            default: top = inset; break;
        }
        badgeRect.set(left + dragDx, top + dragDy, left + w + dragDx, top + h + dragDy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeNumber == 0) {
            return;
        }
        measureBadge();
        float r = badgeRect.height() / 2f;
        canvas.drawRoundRect(badgeRect, r, r, backgroundPaint);
        String text = text();
        if (text != null) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, badgeRect.centerX(), badgeRect.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragListener == null || badgeNumber == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                measureBadge();
                if (!badgeRect.contains(event.getX(), event.getY())) {
                    return false;
                }
                dragging = true;
                downX = event.getX();
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                dragListener.onDragStateChanged(OnDragStateChangedListener.STATE_START, this, target);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    dragDx = event.getX() - downX;
                    dragDy = event.getY() - downY;
                    dragListener.onDragStateChanged(outOfRange() ? OnDragStateChangedListener.STATE_DRAGGING_OUT_OF_RANGE
                            : OnDragStateChangedListener.STATE_DRAGGING, this, target);
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                // When the badge is released out of range, this stub just clears the number and
                // redraws, without the burst animation that the library plays before it hides the
                // badge.
                boolean dismissed = event.getActionMasked() == MotionEvent.ACTION_UP && outOfRange();
                dragging = false;
                dragDx = dragDy = 0;
                if (dismissed) {
                    badgeNumber = 0;
                }
                invalidate();
                dragListener.onDragStateChanged(dismissed ? OnDragStateChangedListener.STATE_SUCCEED
                        : OnDragStateChangedListener.STATE_CANCELED, this, target);
                return true;
            default:
                return dragging;
        }
    }

    private boolean outOfRange() {
        return Math.hypot(dragDx, dragDy) > dp(90);
    }
}
