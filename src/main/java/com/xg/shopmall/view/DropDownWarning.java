/*
 * Shows a notice panel, inflated from a data-binding layout, that slides down into a given parent
 * from above and slides back up. A nested Builder collects the message, colors, slide distance,
 * duration and interpolators, starting from defaults, and build passes itself to the constructor.
 * The constructor copies those values, inflates and colors the layout, adds this view to the
 * parent so that it fills it, and creates the two translate animations. show and hide use the
 * showing flag to ignore repeated calls; show animates the inflated root, while hide animates the
 * TextView passed to setTextView.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xg.shopmall.R;

import androidx.databinding.DataBindingUtil;

import app.databinding2.NotifyDialogBinding;

public class DropDownWarning extends LinearLayout {

    public String message;
    public int textColor;
    public int backgroundColor;
    /**
     * Slide distance in pixels: the start offset of the show animation and the end offset of the
     * hide animation.
     */
    public int height;
    public Interpolator showInterpolator;
    public Interpolator hideInterpolator;
    public int duration;
    /**
     * True from show until the next hide; it guards against repeated calls and is checked in the
     * callback at the end of hide.
     */
    public boolean showing = false;
    public ViewGroup parent;

    public NotifyDialogBinding binding;

    /**
     * Assigned only through setTextView; hide and setOnClickListener call methods on it, so it has
     * to be set before either one is used.
     */
    public TextView messageView;

    public Animation showAnimation;
    public Animation hideAnimation;

    /**
     * Order matters: initAnimations reads the height and duration copied above, and attachToParent
     * needs the parent field already set.
     */
    public DropDownWarning(Builder builder) {
        super(Builder.getContext(builder));
        message = Builder.getMessage(builder);
        textColor = Builder.getTextColor(builder);
        backgroundColor = Builder.getBackgroundColor(builder);
        height = Builder.getHeight(builder);
        showInterpolator = Builder.getShowInterpolator(builder);
        hideInterpolator = Builder.getHideInterpolator(builder);
        duration = Builder.getDuration(builder);
        parent = Builder.getParent(builder);

        inflateView();
        attachToParent();
        initAnimations();
    }

    private void inflateView() {
        // Inflated without a parent and added as this layout's only child, so the layout's own
        // params decide its size.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_notify, null, false);
        addView(binding.getRoot());
        // The builder's message and text colour go to the notice's texts, its background colour to
        // the panel behind them.
        binding.messageText.setText(message);
        binding.messageText.setTextColor(textColor);
        binding.confirmText.setTextColor(textColor);
        binding.dialogLayout.setBackgroundColor(backgroundColor);
    }

    private void initAnimations() {
        // Offsets are absolute pixels: the panel starts height px above its place and moves to 0.
        // With the defaults it goes from -60 to 0 over 500 ms.
        showAnimation = new TranslateAnimation(0, 0, -height, 0);
        showAnimation.setDuration(duration);
        hideAnimation = new TranslateAnimation(0, 0, 0, -height);
        hideAnimation.setDuration(duration);

        // A null interpolator leaves the animation's own default in place.
        if (showInterpolator != null) {
            showAnimation.setInterpolator(showInterpolator);
        }
        if (hideInterpolator != null) {
            hideAnimation.setInterpolator(hideInterpolator);
        }
    }

    private void attachToParent() {
        // LayoutParams here means LinearLayout.LayoutParams; the view fills the parent and is
        // added to it during construction.
        setLayoutParams(
            new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parent.addView(this);
    }

    public void hide() {
        if(!showing) {
            return;
        }
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // If show runs while this hide is still animating, it sets showing back to true
                // and the view is left visible.
                if (!showing) {
                    messageView.setVisibility(View.GONE);
                }
            }
        });
        // Cleared before the animation starts so that the end callback sees the current state.
        showing = false;
        messageView.startAnimation(hideAnimation);
    }

    public void show() {
        if(showing) {
            return;
        }
        // The root is made visible, and so is the message view if one was set, which undoes a GONE
        // left by an earlier hide.
        binding.getRoot().setVisibility(View.VISIBLE);
        if (messageView != null) {
            messageView.setVisibility(View.VISIBLE);
        }
        binding.getRoot().startAnimation(showAnimation);
        showing = true;
    }

    public TextView getTextView() {
        return messageView;
    }

    public void setTextView(TextView textView) {
        this.messageView = textView;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Clicks go to the message view, not to this layout.
        messageView.setOnClickListener(listener);
    }

    public static class Builder {
        public String message;
        public int textColor;
        public int backgroundColor;
        public int height;
        public Interpolator showInterpolator;
        public Interpolator hideInterpolator;
        public int duration;
        public Context context;
        public ViewGroup parent;

        /**
         * Defaults: a placeholder message, a 60 px slide, 500 ms, linear in both directions, white
         * text on black.
         */
        public Builder(Context context, ViewGroup parent) {
            this.context = context;
            this.parent = parent;

            message = "My Message";
            height = 60;
            duration = 500;
            showInterpolator = new LinearInterpolator();
            hideInterpolator = new LinearInterpolator();
            textColor = Color.WHITE;
            backgroundColor = Color.BLACK;
        }
        /**
         * Static accessors that the DropDownWarning constructor uses to copy each field.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }
        public static String getMessage(Builder builder) {
            return builder.message;
        }
        public static int getTextColor(Builder builder) {
            return builder.textColor;
        }
        public static int getBackgroundColor(Builder builder) {
            return builder.backgroundColor;
        }
        public static int getHeight(Builder builder){
            return builder.height;
        }
        public static Interpolator getShowInterpolator(Builder builder) {
            return builder.showInterpolator;
        }
        public static Interpolator getHideInterpolator(Builder builder) {
            return builder.hideInterpolator;
        }
        public static int getDuration(Builder builder) {
            return builder.duration;
        }
        public static ViewGroup getParent(Builder builder) {
            return builder.parent;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setShowInterpolator(Interpolator showInterpolator) {
            this.showInterpolator = showInterpolator;
            return this;
        }

        public Builder setHideInterpolator(Interpolator hideInterpolator) {
            this.hideInterpolator = hideInterpolator;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Each call creates a new view and adds it to the parent at once, so calling it twice adds
         * two notices.
         */
        public DropDownWarning build() {
            return new DropDownWarning(this);
        }
    }



}
