/*
 * Supplies AgentWeb with a progress indicator backed by a CoolIndicator bar. The bar is created in
 * the three-argument constructor from the context, given its drawable and added as the only child,
 * full width and 3dp tall. show() makes the layout visible and starts the bar, and hide() tells
 * the bar to complete. Progress values passed in are ignored, so the bar is driven only by show
 * and hide.
 */
package com.xg.shopmall.sonic;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.coolindicator.sdk.CoolIndicator;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.BaseIndicatorView;
import com.xg.shopmall.R;

public class CoolIndicatorLayout extends BaseIndicatorView {

    public static final String TAG = CoolIndicatorLayout.class.getSimpleName();
    public  CoolIndicator indicator = null ;

    public CoolIndicatorLayout(Context context) {
        this(context, null);
    }

    public CoolIndicatorLayout(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr, so both shorter constructors end in the three-argument one.
        this(context, attrs, -1);
    }

    public CoolIndicatorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is cast to Activity, so inflating this view with any other context throws
        // ClassCastException.
        indicator = CoolIndicator.create((Activity) context);
        // The themed getDrawable overload exists only from API 21; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){
            indicator.setProgressDrawable(context.getResources().getDrawable(R.drawable.default_drawable_indicator,context.getTheme()));
        }else{
                indicator.setProgressDrawable(context.getResources().getDrawable(R.drawable.default_drawable_indicator));
            }
        ViewGroup.LayoutParams params = offerLayoutParams();
        addView(indicator,params);
    }

    @Override
    public FrameLayout.LayoutParams offerLayoutParams() {
        // Height is 3dp converted to pixels, so on a density-3.0 screen the bar is 9px tall.
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AgentWebUtils.dp2px(getContext(),3)
        );
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
        indicator.start();
    }

    @Override
    public void hide() {
        // Visibility is left unchanged here; only the bar is told to finish.
        indicator.complete();
    }

    @Override
    public void setProgress(int newProgress) {
    }
}
