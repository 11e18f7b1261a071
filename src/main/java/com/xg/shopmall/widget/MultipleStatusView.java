/*
 * Extends the library's status view with a custom empty-page text and clickability.
 * onFinishInflate records the children declared in XML as content. After super.showEmpty,
 * shownStatusView can then pick the visible child that is not content, and showEmpty applies
 * emptyClickable to it and puts emptyText into its first TextView, found depth-first. The gif
 * loading methods map directly onto the library's loading and content states.
 */
package com.xg.shopmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面状态视图：在库的内容/加载/空/错误/无网络之外，加上 gif 加载、空页面文案和空页面是否可点
 */
public class MultipleStatusView extends com.classic.common.MultipleStatusView {

    /**
     * Holds only the children present right after inflation; status views the library adds later
     * are absent, which is how shownStatusView tells the two kinds apart.
     */
    private final List<View> contentChildren = new ArrayList<>();
    private String emptyText;
    /**
     * Defaults to true, so the empty page stays clickable until setEmptyClickV(false) is called.
     */
    private boolean emptyClickable = true;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            contentChildren.add(getChildAt(i));
        }
    }

    /** 加载中（gif 动画的加载页） */
    public void showGifLoading() {
        showLoading();
    }

    /** 加载结束，回到内容 */
    public void hideGifLoading() {
        showContent();
    }

    /** 空页面是否响应点击（点击即重试） */
    public void setEmptyClickV(boolean clickable) {
        emptyClickable = clickable;
    }

    /** 空页面显示的文案 */
    public void setPunishEmptyText(String text) {
        emptyText = text;
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        View empty = shownStatusView();
        if (empty == null) {
            return;
        }
        empty.setClickable(emptyClickable);
        TextView text = firstText(empty);
        // A null emptyText leaves the layout's own text in place; once set, the text is applied on
        // every later showEmpty.
        if (emptyText != null && text != null) {
            text.setText(emptyText);
        }
    }

    /**
     * Returns the first visible child not listed in contentChildren, or null. It relies on
     * super.showEmpty having already made the empty view visible.
     */
    private View shownStatusView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && !contentChildren.contains(child)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Searches depth-first in pre-order: the view itself if it is a TextView, otherwise the first
     * match among its children taken in order.
     */
    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = firstText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
