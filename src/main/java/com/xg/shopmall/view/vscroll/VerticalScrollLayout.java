/*
 * Shows one child per adapter item in a ViewFlipper that cycles them with in and out animations
 * loaded from resources and an interval read from XML attributes. setAdapter registers a data
 * observer. Both setAdapter and every later change or invalidation rebuild all children from the
 * adapter and restart flipping. A null or empty adapter leaves the current children untouched.
 */
package com.xg.shopmall.view.vscroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListAdapter;
import android.widget.ViewFlipper;

import com.xg.shopmall.R;

public class VerticalScrollLayout extends ViewFlipper {
    public ListAdapter adapter;
    public boolean autoScroll = false;
    public int flipInterval = 2000;
    public int animDuration = 500;// 动画时间，单位毫秒

    public VerticalScrollLayout(Context context) {
        this(context, null);
    }

    public VerticalScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.VerticalScrollLayout);
        // 获取属性值
        animDuration = a.getInt(0, animDuration);
        // Attributes are read by raw index into the VerticalScrollLayout styleable array.
        autoScroll = a.getBoolean(1, false);
        flipInterval = a.getInt(2, flipInterval);
        a.recycle();
        // 设置自动滚动的时间间隔
        setFlipInterval(flipInterval);

        // 设置动画
        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scroll_in);
        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scroll_out);
        // 开启时按属性设置滚动的动画时间
        if (autoScroll) {
            in.setDuration(animDuration);
            out.setDuration(animDuration);
        }
        setInAnimation(in);
        setOutAnimation(out);
    }


    /**
     * 绑定数据，并创建View
     */
    private void refreshViews() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // Clearing first means each item appears once per rebuild; passing a null convertView
        // creates fresh views every time.
        removeAllViews();
        // 创建View
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, this);
            if (view == null) {
                // A null view aborts the rebuild after earlier items were already added.
                throw new NullPointerException("View can't be null");
            }
            addView(view);
        }
        // Flipping starts after every rebuild, whatever the autoScroll attribute says.
        startFlipping();
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first so its changes no longer trigger rebuilds of this
        // layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(adapterObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        refreshViews();
    }

    public DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onAdapterChanged(VerticalScrollLayout.this);
        }

        @Override
        public void onInvalidated() {
            onAdapterChanged(VerticalScrollLayout.this);
        }
    };

    /**
     * Both observer callbacks route here, so a change and an invalidation produce the same full
     * rebuild.
     */
    static void onAdapterChanged(VerticalScrollLayout scrollLayout) {
        scrollLayout.refreshViews();
    }
}
