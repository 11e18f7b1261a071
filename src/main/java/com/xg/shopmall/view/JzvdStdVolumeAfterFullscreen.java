package com.xg.shopmall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.xg.shopmall.R;

import base.format.DurationFormatter;

import app.util.MmkvUtils;
import app.util.LogUtils;
import app.databinding.ImageLoader2;

/**
 * Sound state is stored under "volume_toggle" and shared by every instance. true means volume 1,
 * false means muted.
 */
public class JzvdStdVolumeAfterFullscreen extends JzvdStd {

    // 记录播放视频时的声音状态
    public boolean mVolumeToggle = false;
    public TextView mRemainingTimeView;
    public ImageView mVolumeButton;
    public String thrum;

    public JzvdStdVolumeAfterFullscreen(Context context) {
        super(context);
    }

    public JzvdStdVolumeAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void t(Context context) {
        super.t(context);
        // 初始化剩余时间TextView
        mRemainingTimeView = findViewById(R.id.tv_remaining_time);
        // 初始化音量Button
        mVolumeButton = findViewById(R.id.btn_volume_toggle);
        // Clicks on the volume button reach onClick below.
        mVolumeButton.setOnClickListener(this);

        // 初始化音量按钮
        updateVolumeIcon();
    }

    public void setThrum(String thrum) {
        this.thrum = thrum;
    }

    @Override
    public void E() {
        super.E();
        g.setVisibility(View.INVISIBLE);
        h.setVisibility(View.INVISIBLE);
        e.setVisibility(View.INVISIBLE);
    }

    @Override
    public void F(int percent, long position, long duration) {
        super.F(percent, position, duration);
        // 设置当前视频剩余时间
        mRemainingTimeView.setText(DurationFormatter.format(duration - position));
    }

    @Override
    public void d0(String thrumUrl, String title, int screen) {
        super.d0(thrumUrl, title, screen);
    }

    @Override
    public void I() {
        super.I();
    }

    @Override
    public void L() {
        super.L();
        // 根据b的取值设置音量按钮和剩余时间是否可见
        if (b == 0 || b == 1) {
            mVolumeButton.setVisibility(View.VISIBLE);
            mRemainingTimeView.setVisibility(View.VISIBLE);
        } else if (b == 2) {
            mVolumeButton.setVisibility(View.INVISIBLE);
            mRemainingTimeView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void M() {
        super.M();
        ImageLoader2.loadCenterCrop(getContext(), thrum, Y8);
        // 设置当前视频是否静音
        if (mVolumeToggle) {
            q.i(1f, 1f);
        } else {
            q.i(0f, 0f);
        }
        // 根据b的取值设置音量按钮和剩余时间是否可见
        if (b == 0 || b == 1) {
            mVolumeButton.setVisibility(View.VISIBLE);
            mRemainingTimeView.setVisibility(View.VISIBLE);
        } else if (b == 2) {
            mVolumeButton.setVisibility(View.INVISIBLE);
            mRemainingTimeView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void N() {
        super.N();
    }

    /**
     * 更新静音按钮状态
     */
    public void updateVolumeIcon() {
        // The default false means playback starts muted until the user turns sound on.
        mVolumeToggle = MmkvUtils.getBoolean("volume_toggle", false);
        LogUtils.v("mVolumeToggle --- " + mVolumeToggle);
        mVolumeButton.setImageResource(mVolumeToggle ? R.drawable.enable_volume : R.drawable.disable_volume);
    }

    @Override
    public void W() {
        super.W();
        g.setVisibility(View.VISIBLE);
        h.setVisibility(View.VISIBLE);
        e.setVisibility(View.VISIBLE);
        k.setVisibility(View.VISIBLE);
    }

    @Override
    public void X() {
        super.X();
        g.setVisibility(View.INVISIBLE);
        h.setVisibility(View.INVISIBLE);
        e.setVisibility(View.INVISIBLE);
        mVolumeButton.setImageResource(R.drawable.disable_volume);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_volume_toggle || v.getId() == R.id.tv_remaining_time) {
            if (a == 3) {
                // 仅在a为3时允许调整音量
                if (mVolumeToggle) {
                    MmkvUtils.putBoolean("volume_toggle", false);
                    // 设置视频是否为静音状态
                    q.i(0f, 0f);
                } else {
                    MmkvUtils.putBoolean("volume_toggle", true);
                    // 设置视频是否为静音状态
                    q.i(1f, 1f);
                }
                // 更新声音音量图标
                mVolumeButton.setImageResource(
                    mVolumeToggle ? R.drawable.disable_volume : R.drawable.enable_volume);
                // Flipped after storing, which keeps the field and the stored value the same.
                mVolumeToggle = !mVolumeToggle;
            }
        }
    }
}
