/*
 * Notice box inflated from notice_layout whose text is set through showMessage. Both layout-param
 * helpers build wrap-content params with a size_20 top and left margin. They also apply those
 * params to this view, so calling either one replaces whatever params the view had.
 */
package com.xg.shopmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xg.shopmall.R;
import app.util.CommonUtils2;

public class NoticeBoardView extends RelativeLayout {
    private TextView noticeTextView;

    public NoticeBoardView(Context context) {
        this(context,null);
    }

    public NoticeBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(getContext(), R.layout.notice_layout, this);
        noticeTextView= (TextView) view.findViewById(R.id.textview_notice);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Pins the view to the top-left of a LinearLayout parent; the returned object is the same one
     * just set on this view.
     */
    public LinearLayout.LayoutParams getLinearLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.size_20);
        params.setMargins(margin, margin, 0, 0);
        setLayoutParams(params);
        return params;
    }

    //靠父布局右侧对齐
    public RelativeLayout.LayoutParams getRelativeLayoutParams(int otherViewID) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // otherViewID is stored as the rule's value; RelativeLayout treats any non-zero value as
        // on and zero as unset. The right margin stays 0, so the view sits flush right.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, otherViewID);
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.size_20);
        params.setMargins(margin, margin, 0, 0);
        setLayoutParams(params);
        return params;
    }

    /**
     * A null or empty message is ignored, leaving the previous text shown.
     */
    public void showMessage(String message) {
        if (noticeTextView != null && !CommonUtils2.isEmpty(message)) {
            noticeTextView.setText(message);
        }
    }
}
