/*
 * Extends the JZVD standard player with a remaining-time label and a mute toggle whose state is
 * kept in MMKV under "volume_toggle", where true means sound on. init looks up both controls and
 * reads the stored state, onStatePlaying applies it to the media player, and clicks during
 * playback flip it and store it. The current-time and total-time labels and the fullscreen button
 * are hidden after prepare and in normal screen, and shown in fullscreen. The two new controls are
 * shown in normal and fullscreen and hidden in tiny mode when pausing or playing.
 */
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

public class JzvdStdVolumeAfterFullscreen extends JzvdStd {

    // 记录播放视频时的声音状态
    public boolean mVolumeToggle;
    public TextView mRemainingTimeView;
    public ImageView mVolumeButton;
    /**
     * Value handed to ImageLoader2 for the poster view each time playback enters the playing
     * state.
     */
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
    public void init(Context context) {
        super.init(context);
        // 初始化剩余时间TextView
        mRemainingTimeView = findViewById(R.id.tv_remaining_time);
        // 初始化音量Button
        mVolumeButton = findViewById(R.id.btn_volume_toggle);
        // The player handles this click itself, so onClick below receives the volume button.
        mVolumeButton.setOnClickListener(this);

        // 初始化音量按钮
        updateVolumeIcon();
    }

    public void setThrum(String thrum) {
        this.thrum = thrum;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        currentTimeTextView.setVisibility(View.INVISIBLE);
        totalTimeTextView.setVisibility(View.INVISIBLE);
        fullscreenButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onProgress(int percent, long position, long duration) {
        super.onProgress(percent, position, duration);
        // 设置当前视频剩余时间
        mRemainingTimeView.setText(DurationFormatter.format(duration - position));
    }

    @Override
    public void setUp(String url, String title, int screen) {
        super.setUp(url, title, screen);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        // 根据screen的取值设置音量按钮和剩余时间是否可见
        if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
            mVolumeButton.setVisibility(View.VISIBLE);
            mRemainingTimeView.setVisibility(View.VISIBLE);
        } else if (screen == SCREEN_TINY) {
            mVolumeButton.setVisibility(View.INVISIBLE);
            mRemainingTimeView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        ImageLoader2.loadCenterCrop(getContext(), thrum, posterImageView);
        // 设置当前视频是否静音
        if (mVolumeToggle) {
            // The stored choice is applied again on every entry to the playing state.
            mediaInterface.setVolume(1f, 1f);
        } else {
            mediaInterface.setVolume(0f, 0f);
        }
        // 根据screen的取值设置音量按钮和剩余时间是否可见
        if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
            mVolumeButton.setVisibility(View.VISIBLE);
            mRemainingTimeView.setVisibility(View.VISIBLE);
        } else if (screen == SCREEN_TINY) {
            mVolumeButton.setVisibility(View.INVISIBLE);
            mRemainingTimeView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }

    /**
     * 更新静音按钮状态
     */
    public void updateVolumeIcon() {
        // A missing key reads as false, so playback starts muted until the user turns the sound
        // on.
        mVolumeToggle = MmkvUtils.getBoolean("volume_toggle", false);
        LogUtils.v("mVolumeToggle --- " + mVolumeToggle);
        mVolumeButton.setImageResource(mVolumeToggle ? R.drawable.enable_volume : R.drawable.disable_volume);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        currentTimeTextView.setVisibility(View.VISIBLE);
        totalTimeTextView.setVisibility(View.VISIBLE);
        fullscreenButton.setVisibility(View.VISIBLE);
        topContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        currentTimeTextView.setVisibility(View.INVISIBLE);
        totalTimeTextView.setVisibility(View.INVISIBLE);
        fullscreenButton.setVisibility(View.INVISIBLE);
        // Brings the icon back in line with the in-memory flag when returning to normal screen.
        mVolumeButton.setImageResource(mVolumeToggle ? R.drawable.enable_volume : R.drawable.disable_volume);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_volume_toggle || v.getId() == R.id.tv_remaining_time) {
            if (state == STATE_PLAYING) {
                // 仅在播放时允许调整音量
                if (mVolumeToggle) {
                    // The new state is stored first; the field itself flips only at the end of
                    // this block.
                    MmkvUtils.putBoolean("volume_toggle", false);
                    // 设置视频是否为静音状态
                    mediaInterface.setVolume(0f, 0f);
                } else {
                    MmkvUtils.putBoolean("volume_toggle", true);
                    // 设置视频是否为静音状态
                    mediaInterface.setVolume(1f, 1f);
                }
                // 更新声音音量图标
                mVolumeButton.setImageResource(
                    mVolumeToggle ? R.drawable.disable_volume : R.drawable.enable_volume);
                mVolumeToggle = !mVolumeToggle;
            }
        }
    }
}
