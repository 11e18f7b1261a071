/*
 * Stand-in for AnyLayer (not served by any registry), written for this app from the calls it
 * makes: a dialog over the activity: its content view placed by gravity on a
 * coloured background; a tap outside the content (when allowed) or on a view registered with
 * onClickToDismiss closes it.
 */
package per.goweii.anylayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

/**
 * Unlike AnyLayer, whose dialog closes on the back key unless told otherwise, this stub listens
 * for no keys, so the back key does not dismiss the layer.
 */
public class DialogLayer extends Layer {
    protected int mGravity = Gravity.CENTER;
    private int mBackgroundColor = Color.TRANSPARENT;
    private boolean mCancelableOnTouchOutside = true;
    private int[] mDismissIds;

    public DialogLayer(Context context) {
        super(context);
    }

    public DialogLayer contentView(View contentView) {
        mContentView = contentView;
        return this;
    }

    public DialogLayer contentView(@LayoutRes int contentViewId) {
        mContentView = LayoutInflater.from(mActivity).inflate(contentViewId, new FrameLayout(mActivity), false);
        return this;
    }

    public DialogLayer gravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public DialogLayer backgroundColorRes(@ColorRes int colorRes) {
        mBackgroundColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    public DialogLayer backgroundColorInt(@ColorInt int colorInt) {
        mBackgroundColor = colorInt;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer contentAnimator(AnimatorCreator contentAnimatorCreator) {
        contentAnimatorCreator(contentAnimatorCreator);
        return this;
    }

    /** A click on any of these views (inside the content) dismisses the layer. */
    public DialogLayer onClickToDismiss(@IdRes int... viewIds) {
        mDismissIds = viewIds;
        return this;
    }

    @Override
    protected FrameLayout onCreateContainer() {
        FrameLayout container = new FrameLayout(mActivity);
        container.setBackgroundColor(mBackgroundColor);
        container.setClickable(true);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelableOnTouchOutside) dismiss();
            }
        });
        if (mContentView != null) {
            ViewGroup oldParent = (ViewGroup) mContentView.getParent();
            if (oldParent != null) oldParent.removeView(mContentView);
            mContentView.setClickable(true);
            container.addView(mContentView, contentLayoutParams());
            if (mDismissIds != null) {
                for (int id : mDismissIds) {
                    View view = mContentView.findViewById(id);
                    if (view == null) continue;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
                }
            }
        }
        return container;
    }

    protected FrameLayout.LayoutParams contentLayoutParams() {
        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
        FrameLayout.LayoutParams params = lp == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(lp.width, lp.height);
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            params.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        params.gravity = mGravity;
        return params;
    }
}
