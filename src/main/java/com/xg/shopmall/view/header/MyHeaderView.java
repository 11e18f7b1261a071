/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that shows a status line and an
 * animated GIF. The constructor inflates the header layout and loads the GIF in a paused state.
 * onStateChanged then updates the status text as the user pulls and passes the release point, and
 * it starts the GIF when the refresh begins. onFinish shows the success or failure text, rewinds
 * and pauses the GIF, and returns how long the header stays before it closes. The texts are static
 * fields, so assigning one changes it for every header instance.
 */
package com.xg.shopmall.view.header;

import pl.droidsonroids.gif.GifDrawable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.xg.shopmall.R;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import pl.droidsonroids.gif.GifImageView;

import java.io.IOException;

/**
 * 描述：自定义加载头部.
 */

public class MyHeaderView extends InternalAbstract implements RefreshHeader {

    public static String pullDownText = "下拉可以刷新";
    public static String refreshingText = "正在加载...";
    public static String releaseText = "释放立即刷新";
    public static String successText = "刷新成功";
    public static String failText = "刷新失败";

    public TextView statusText;
    public GifImageView gifView;
    public GifDrawable gifDrawable;


    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final View thisView = LayoutInflater.from(context).inflate(R.layout.shopmall_refresh_head, this);
        statusText = thisView.findViewById(R.id.txt);
        gifView = thisView.findViewById(R.id.gif);
        try {
            // The drawable is stopped right after it is attached, so it shows a still frame until
            // a refresh starts.
            gifDrawable = new GifDrawable(getResources(), R.mipmap.gif);
            gifView.setImageDrawable(gifDrawable);
            gifDrawable.stop();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // This text stays visible after the finish, because onStateChanged does not overwrite it for later
        // states.
        if (success) {
            statusText.setText(successText);
        } else {
            statusText.setText(failText);
        }
        super.onFinish(layout, success);
        // reset rewinds the GIF to its first frame and stop then pauses it, so the next refresh
        // plays from the beginning.
        gifDrawable.reset();
        gifDrawable.stop();
        // The layout waits this many milliseconds before collapsing the header, which keeps the
        // result text visible for half a second.
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                statusText.setText(pullDownText);
                break;
            case ReleaseToRefresh:
                statusText.setText(releaseText);
                break;
            case Refreshing:
                statusText.setText(refreshingText);
                // This is started here and stopped again in onFinish when the refresh finishes.
                gifDrawable.start();
                break;
            default:
                break;
        }
    }
}
