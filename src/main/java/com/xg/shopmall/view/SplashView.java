package com.xg.shopmall.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Start-up cover laid over the whole container. It shows the placeholder until the start image is
 * known: showSplashImage either shows that image for a number of seconds, with a skip button
 * counting down, or closes the cover at once when there is no image. Closing it removes it from
 * the container and calls SplashListener.onSplashDismiss.
 */
public class SplashView extends FrameLayout {

    public static final int DEFAULT_SECONDS = 3;

    public ViewGroup container;
    public Activity activity;
    public String adId;
    public SplashListener listener;
    public ImageView imageView;
    public TextView skipView;
    public int secondsLeft;
    public boolean dismissed;
    public final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                hide(true, false);
            } else {
                skipView.setText("跳过 " + secondsLeft);
                postDelayed(this, 1000);
            }
        }
    };

    public SplashView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        skipView = new TextView(context);
        skipView.setTextColor(Color.WHITE);
        skipView.setTextSize(13);
        skipView.setGravity(Gravity.CENTER);
        skipView.setPadding((int) (12 * density), (int) (4 * density), (int) (12 * density), (int) (4 * density));
        GradientDrawable skipBackground = new GradientDrawable();
        skipBackground.setColor(0x66000000);
        skipBackground.setCornerRadius(14 * density);
        skipView.setBackground(skipBackground);
        skipView.setVisibility(GONE);
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        skipParams.topMargin = (int) (36 * density);
        skipParams.rightMargin = (int) (16 * density);
        addView(skipView, skipParams);
        skipView.setOnClickListener(v -> hide(true, false));
        imageView.setOnClickListener(v -> {
            if (listener != null && secondsLeft > 0 && imageView.getDrawable() != null) {
                listener.onAdClick(adId);
            }
        });
    }

    /**
     * Lays a new cover over container, showing placeholder (may be null) until showSplashImage.
     * adId is handed back to onAdClick when the image is tapped.
     */
    public static SplashView create(ViewGroup container, Activity activity, Drawable placeholder, String adId,
                                    SplashListener listener) {
        SplashView splashView = new SplashView(activity);
        splashView.container = container;
        splashView.activity = activity;
        splashView.adId = adId;
        splashView.listener = listener;
        if (placeholder != null) {
            splashView.imageView.setImageDrawable(placeholder);
        }
        container.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return splashView;
    }

    /**
     * Shows imageUrl for seconds seconds (DEFAULT_SECONDS when not above 0), with the skip
     * countdown when showCountdown is set. No image closes the cover at once.
     */
    public void showSplashImage(String imageUrl, Integer seconds, boolean showCountdown) {
        if (dismissed) {
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            hide(false, false);
            return;
        }
        if (activity != null && !activity.isFinishing()) {
            Glide.with(activity).load(imageUrl).into(imageView);
        }
        secondsLeft = seconds != null && seconds > 0 ? seconds : DEFAULT_SECONDS;
        if (showCountdown) {
            skipView.setText("跳过 " + secondsLeft);
            skipView.setVisibility(VISIBLE);
        }
        removeCallbacks(countdown);
        postDelayed(countdown, 1000);
    }

    /**
     * Closes the cover once: removes it from the container (fading out when animate is set) and
     * reports isAdDismiss, true when it closed because the ad was opened.
     */
    public void hide(boolean animate, boolean isAdDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        removeCallbacks(countdown);
        if (animate) {
            animate().alpha(0f).setDuration(300).withEndAction(this::removeFromContainer).start();
        } else {
            removeFromContainer();
        }
        if (listener != null) {
            listener.onSplashDismiss(isAdDismiss);
        }
    }

    public void removeFromContainer() {
        if (container != null) {
            container.removeView(this);
        }
    }

    public interface SplashListener {
        void onAdClick(String adId);

        void onSplashDismiss(boolean isAdDismiss);
    }
}
