/*
 * Bottom navigation button that inflates an icon, a title and a dot image. It also carries the
 * fragment class for its tab, a fragment instance set by the caller, and a tag. initSource fills
 * these in after construction and sets the dot's first state, and setShowDot changes the dot
 * later.
 */
package com.xg.shopmall.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import androidx.fragment.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.xg.shopmall.R;
import app.util.MmkvUtils;

/**
 * 底部导航按钮
 *
 */
public class NavigationButton extends FrameLayout {
    ImageView iconView;
    TextView titleView;
    private ImageView dotView;
    private Fragment fragment;
    private Class<?> fragmentClass;
    private String tag;

    public NavigationButton(Context context) {
        super(context);
        initViews();
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.nav_btn_item, this);
        iconView = (ImageView) findViewById(R.id.nav_iv_icon);
        titleView = (TextView) findViewById(R.id.nav_tv_title);
        dotView = (ImageView) findViewById(R.id.iv_dot);
    }

    /**
     * The tag becomes the class's fully qualified name, or stays null when clz is null. The dot is
     * set only for the nav_per_center_selector icon, from the stored "pref_per_msg_dot" flag in
     * "config_pref"; that flag defaults to false, which hides the dot. For other icons the dot
     * keeps its layout visibility.
     */
    public void initSource(int iconId, int titleId, Class<?> clz) {
        iconView.setImageResource(iconId);
        titleView.setText(titleId);
        fragmentClass = clz;
        if (fragmentClass != null) {
            tag = fragmentClass.getName();
        }
        boolean state = MmkvUtils.getBoolean(getContext(), "pref_per_msg_dot", false, "config_pref");
        if (dotView != null && iconId == R.drawable.nav_per_center_selector) {
            dotView.setVisibility(state == false ? View.GONE : View.VISIBLE);
        }
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Class<?> getClx() {
        return fragmentClass;
    }

    /**
     * Overrides View.getTag, so a value stored with setTag is never returned here.
     */
    @Override public String getTag() {
        return tag;
    }

    /**
     * When the layout has no dot view, this does nothing.
     */
    public void setShowDot(boolean isShow) {
        if (dotView != null && isShow) {
            dotView.setVisibility(View.VISIBLE);
        } else if (dotView != null) {
            dotView.setVisibility(View.GONE);
        }
    }
}
