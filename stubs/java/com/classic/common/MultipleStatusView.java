// Stand-in for MultipleStatusView (com.classic.common, not served by any registry), written for this app:
// shows either its content (the children it was inflated with) or one of the loading / empty / error /
// no-network views; a tap on the empty, error or no-network view goes to the retry listener. Those views
// come from the app's emptyView, errorView, loadingView and noNetworkView layout attributes when it declares
// them, else they are a spinner or a line of text.
package com.classic.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {
    private static final int STATUS_CONTENT = 0x00;
    private static final int STATUS_LOADING = 0x01;
    private static final int STATUS_EMPTY = 0x02;
    private static final int STATUS_ERROR = 0x03;
    private static final int STATUS_NO_NETWORK = 0x04;

    private final int[] layouts = new int[5];
    private final View[] statusViews = new View[5];
    private final List<View> contentViews = new ArrayList<>();
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layouts[STATUS_LOADING] = layoutAttr(attrs, "loadingView");
        layouts[STATUS_EMPTY] = layoutAttr(attrs, "emptyView");
        layouts[STATUS_ERROR] = layoutAttr(attrs, "errorView");
        layouts[STATUS_NO_NETWORK] = layoutAttr(attrs, "noNetworkView");
    }

    private int layoutAttr(AttributeSet attrs, String name) {
        int id = attrs == null ? 0 : getResources().getIdentifier(name, "attr", getContext().getPackageName());
        if (id == 0) {
            return 0;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{id});
        int layout = a.getResourceId(0, 0);
        a.recycle();
        return layout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        onRetryClickListener = listener;
        for (int status : new int[]{STATUS_EMPTY, STATUS_ERROR, STATUS_NO_NETWORK}) {
            if (statusViews[status] != null) {
                statusViews[status].setOnClickListener(listener);
            }
        }
    }

    public void showLoading() {
        show(STATUS_LOADING);
    }

    public void showEmpty() {
        show(STATUS_EMPTY);
    }

    public void showError() {
        show(STATUS_ERROR);
    }

    public void showNoNetwork() {
        show(STATUS_NO_NETWORK);
    }

    public void showContent() {
        show(STATUS_CONTENT);
    }

    private void show(int status) {
        View shown = status == STATUS_CONTENT ? null : statusView(status);
        for (int i = 1; i < statusViews.length; i++) {
            if (statusViews[i] != null) {
                statusViews[i].setVisibility(statusViews[i] == shown ? VISIBLE : GONE);
            }
        }
        // Only children present when inflation finished are toggled here in this stub, so a view
        // added later with addView, or any child of an instance built in code, keeps its
        // visibility; the library instead shows or hides every child that is not one of its status
        // views.
        for (View v : contentViews) {
            v.setVisibility(status == STATUS_CONTENT ? VISIBLE : GONE);
        }
    }

    private View statusView(int status) {
        if (statusViews[status] != null) {
            return statusViews[status];
        }
        View view;
        if (layouts[status] != 0) {
            view = LayoutInflater.from(getContext()).inflate(layouts[status], this, false);
        } else if (status == STATUS_LOADING) {
            view = new ProgressBar(getContext());
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(status == STATUS_EMPTY ? "暂无数据" : status == STATUS_ERROR ? "加载失败，点击重试" : "网络异常，点击重试");
            view = text;
        }
        if (status != STATUS_LOADING) {
            view.setOnClickListener(onRetryClickListener);
        }
        int size = layouts[status] != 0 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(CENTER_IN_PARENT);
        addView(view, lp);
        statusViews[status] = view;
        return view;
    }
}
