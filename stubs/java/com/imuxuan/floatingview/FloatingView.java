// Stand-in for FloatingView (com.imuxuan, not served by any registry), written for this app: the one floating view of the app, kept across
// activities: attach(activity) moves it into that activity's content frame, detach(activity) takes it out,
// add() shows it (unless today's quota was marked full), remove() drops it.
package com.imuxuan.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class FloatingView {
    private static final FloatingView INSTANCE = new FloatingView();

    private FloatingMagnetView view;
    private WeakReference<FrameLayout> container;
    private int layoutId;
    private int iconRes;
    private ViewGroup.LayoutParams layoutParams;
    private MagnetViewListener listener;
    private boolean todayFull;
    private int progress;

    private FloatingView() {
    }

    public static FloatingView get() {
        return INSTANCE;
    }

    public FloatingView customView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public FloatingView icon(int iconRes) {
        this.iconRes = iconRes;
        if (view != null) {
            applyIcon();
        }
        return this;
    }

    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        this.layoutParams = params;
        if (view != null) {
            view.setLayoutParams(params);
        }
        return this;
    }

    public FloatingView listener(MagnetViewListener listener) {
        this.listener = listener;
        if (view != null) {
            view.setMagnetViewListener(listener);
        }
        return this;
    }

    /** Once set, add() shows nothing until it is cleared again. */
    public FloatingView setTodayFull(boolean todayFull) {
        this.todayFull = todayFull;
        return this;
    }

    public int getProgress() {
        return progress;
    }

    public FloatingView setProgress(int progress) {
        this.progress = progress;
        return this;
    }

    public FloatingMagnetView getView() {
        return view;
    }

    public FloatingView add() {
        if (todayFull || view != null) {
            return this;
        }
        FrameLayout parent = container == null ? null : container.get();
        // Without an attached activity this stub builds no view at all, so a later attach() shows
        // nothing until add() runs again, whereas the library's add() builds the view anyway and
        // attach() then places it.
        if (parent == null) {
            return this;
        }
        view = new FloatingMagnetView(parent.getContext());
        if (layoutId != 0) {
            LayoutInflater.from(parent.getContext()).inflate(layoutId, view, true);
        } else {
            view.addView(new ImageView(parent.getContext()));
        }
        applyIcon();
        view.setMagnetViewListener(listener);
        view.setLayoutParams(layoutParams != null ? layoutParams : defaultParams());
        parent.addView(view);
        return this;
    }

    public FloatingView remove() {
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FloatingMagnetView removed = view;
            view = null;
            removed.onRemove();
        }
        return this;
    }

    public FloatingView attach(Activity activity) {
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (!(content instanceof FrameLayout)) {
            return this;
        }
        FrameLayout parent = (FrameLayout) content;
        container = new WeakReference<>(parent);
        if (view != null && view.getParent() != parent) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            parent.addView(view);
        }
        return this;
    }

    public FloatingView detach(Activity activity) {
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (view != null && content != null && view.getParent() == content) {
            ((ViewGroup) content).removeView(view);
        }
        if (container != null && container.get() == content) {
            container = null;
        }
        return this;
    }

    /** The icon goes into the view whose id is "icon" in a custom layout, else into the default image. */
    private void applyIcon() {
        if (iconRes == 0 || view == null) {
            return;
        }
        int id = view.getResources().getIdentifier("icon", "id", view.getContext().getPackageName());
        View target = layoutId != 0 ? (id != 0 ? view.findViewById(id) : null) : view.getChildAt(0);
        if (target instanceof ImageView) {
            ((ImageView) target).setImageResource(iconRes);
        }
    }

    private static FrameLayout.LayoutParams defaultParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The library's default params also set a left and a bottom margin, while this stub puts
        // the view in the corner with none.
        params.gravity = Gravity.BOTTOM | Gravity.START;
        return params;
    }
}
