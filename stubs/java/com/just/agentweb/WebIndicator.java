// Stand-in for AgentWeb 4 (not served by any registry), written for this app: the default indicator, a thin bar across the top whose width follows the load progress.
package com.just.agentweb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.ViewGroup;

public class WebIndicator extends BaseIndicatorView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int heightPx;
    private int progress;

    public WebIndicator(Context context, int color, int heightDp) {
        super(context);
        paint.setColor(color == -1 ? Color.parseColor("#1aad19") : color);
        heightPx = AgentWebUtils.dp2px(context, heightDp > 0 ? heightDp : 2);
        setWillNotDraw(false);
    }

    @Override
    public void setProgress(int newProgress) {
        progress = Math.max(0, Math.min(100, newProgress));
        invalidate();
    }

    @Override
    public void hide() {
        progress = 0;
        super.hide();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }

    @Override
    public LayoutParams offerLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, Gravity.TOP);
    }
}
