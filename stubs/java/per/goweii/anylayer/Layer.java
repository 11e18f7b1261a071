/*
 * Stand-in for AnyLayer (not served by any registry), written for this app from the calls it
 * makes: a view shown over the whole activity window (added to its decor view)
 * until dismissed, with optional in and out animators for its content.
 */
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class Layer {
    protected final Activity mActivity;
    protected FrameLayout mContainer;
    protected View mContentView;
    private AnimatorCreator mContentAnimatorCreator;
    private boolean mShow;

    protected Layer(Context context) {
        mActivity = findActivity(context);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("a layer needs an Activity context");
    }

    /** Builds the container holding the content view. */
    protected abstract FrameLayout onCreateContainer();

    protected Layer contentAnimatorCreator(AnimatorCreator creator) {
        mContentAnimatorCreator = creator;
        return this;
    }

    public View getContentView() {
        return mContentView;
    }

    public boolean isShow() {
        return mShow;
    }

    public void show() {
        if (mShow) return;
        if (mContainer == null) mContainer = onCreateContainer();
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        ViewGroup oldParent = (ViewGroup) mContainer.getParent();
        if (oldParent != null) oldParent.removeView(mContainer);
        decor.addView(mContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mShow = true;
        if (mContentAnimatorCreator != null && mContentView != null) {
            final View content = mContentView;
            content.post(new Runnable() {
                @Override
                public void run() {
                    Animator in = mContentAnimatorCreator.createInAnimator(content);
                    if (in != null) in.start();
                }
            });
        }
    }

    public void dismiss() {
        if (!mShow) return;
        mShow = false;
        Animator out = mContentAnimatorCreator != null && mContentView != null ? mContentAnimatorCreator.createOutAnimator(mContentView) : null;
        if (out == null) {
            removeContainer();
            return;
        }
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeContainer();
            }
        });
        out.start();
    }

    private void removeContainer() {
        ViewGroup parent = (ViewGroup) mContainer.getParent();
        if (parent != null) parent.removeView(mContainer);
    }

    public interface AnimatorCreator {
        Animator createInAnimator(View target);

        Animator createOutAnimator(View target);
    }
}
