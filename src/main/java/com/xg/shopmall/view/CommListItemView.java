/*
 * A settings-style row. The constructors inflate item_sttting into this RelativeLayout, keep
 * references to its title, icons, descriptions, arrow and divider, and attach a badge to the left
 * icon. The bind methods then fill the title, the left icon and one description, hiding a
 * description view when its text is empty. Getters hand out the arrow, right image and right
 * description for callers to adjust.
 */
package com.xg.shopmall.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import q.rorbin.badgeview.Badge;

import com.xg.shopmall.R;

import androidx.core.content.ContextCompat;

import app.databinding.ImageLoader2;

import q.rorbin.badgeview.QBadgeView;

/**
 * The callback onDragStateChanged(...) required by Badge.OnDragStateChangedListener does nothing here.
 */
public class CommListItemView extends RelativeLayout implements Badge.OnDragStateChangedListener {
    public TextView titleView;
    public ImageView leftImgView;
    public TextView       leftDescView;
    public TextView       rightDescView;
    public ImageView      arrowView;
    public ImageView      rightImgView;
    public Badge    badgeView;
    public View           divider;

    public CommListItemView(Context context) {
        super(context);
        initViews();
    }

    public CommListItemView(Context context, AttributeSet attr) {
        super(context, attr);
        initViews();
    }

    public CommListItemView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initViews();
    }

    private void initViews() {
        // Passing this as root attaches the inflated views as children, so each findViewById below
        // searches inside the row; an id absent from the layout yields null.
        View.inflate(getContext(), R.layout.item_sttting, this);
        titleView = (TextView) this.findViewById(R.id.tv_title);
        leftImgView = (ImageView) this.findViewById(R.id.iv_left_img);

        divider = this.findViewById(R.id.line);
        rightDescView = (TextView) this.findViewById(R.id.tv_right_desc);
        leftDescView = (TextView) this.findViewById(R.id.tv_leftdesc);
        rightImgView = (ImageView) this.findViewById(R.id.iv_right_desc);
        arrowView = (ImageView) this.findViewById(R.id.iv_arrow);
        //BadgeView 用来显示数量
        badgeView = new QBadgeView(getContext()).bindTarget(leftImgView)
                .setBadgeBackgroundColor(ContextCompat.getColor(getContext(),R.color.redF94B52)).setBadgeTextSize(8, true);
        badgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
        badgeView.setOnDragStateChangedListener(this);
    }

    /**
     * 设置左边ICON的资源
     */
    private void setDrawableLeft(int drawable) {
        if (drawable != 0) {
            Drawable leftDrawable = getResources().getDrawable(drawable);
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            titleView.setCompoundDrawables(leftDrawable, null, null, null);
        } else {
            titleView.setCompoundDrawables(null, null, null, null);
        }
    }

    public void hideDivider() {
        // The null check makes this a no-op if no view with the line id was found.
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }
    }


    public void bindIconAndLeftDesc(String title, int iconRes, String leftDesc) {
        titleView.setText(title);
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        // addRule changes the title's existing params object in place, centering the title
        // vertically in the row.
        layoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
        leftImgView.setImageResource(iconRes);
        // TextUtils.isEmpty is true for both null and "", so either hides the left description.
        // This method does not change the icon's visibility, even for iconRes 0, and leaves the
        // right description untouched.
        if (TextUtils.isEmpty(leftDesc)) {
            leftDescView.setVisibility(View.GONE);
        } else {
            leftDescView.setText(leftDesc);
            leftDescView.setVisibility(View.VISIBLE);
        }
    }


    public void bindIconAndRightDesc(String title, int iconRes, String rightDesc) {
        titleView.setText(title);
        // Always hides the left description; an iconRes of 0 hides the icon rather than setting an
        // empty image.
        leftDescView.setVisibility(View.GONE);
        if (iconRes == 0) {
            leftImgView.setVisibility(View.GONE);
        } else {
            leftImgView.setVisibility(View.VISIBLE);
            leftImgView.setImageResource(iconRes);
        }
        if (TextUtils.isEmpty(rightDesc)) {
            rightDescView.setVisibility(View.GONE);
        } else {
            rightDescView.setText(rightDesc);
            rightDescView.setVisibility(View.VISIBLE);
        }
    }

    public void bindUrlIconAndRightDesc(String title, String iconUrl, String rightDesc) {
        titleView.setText(title);
        // Unlike the other bind methods, this changes the visibility of neither the icon nor the
        // left description, so both keep whatever state an earlier bind left.
        ImageLoader2.loadCenterCropPlain(getContext(), iconUrl, leftImgView);
        if (TextUtils.isEmpty(rightDesc)) {
            rightDescView.setVisibility(View.GONE);
        } else {
            rightDescView.setText(rightDesc);
            rightDescView.setVisibility(View.VISIBLE);
        }
    }

    public ImageView getIvArrow() {
        return arrowView;
    }

    public ImageView getRightImgView() {
        return rightImgView;
    }

    public TextView getTvRightDesc() {
        return rightDescView;
    }

    public void setBadgeNumber(int count) {
        badgeView.setBadgeNumber(count);
    }
    public void setRighImg(String imgUrl) {

        // Made visible before loading; the default portrait resource is passed as both resource
        // arguments to the loader.
        rightImgView.setVisibility(VISIBLE);
        ImageLoader2.loadWithPlaceholderSize(getContext(), imgUrl, R.mipmap.ico_default_portrait, R.mipmap.ico_default_portrait, rightImgView);


    }

    @Override
    public void onDragStateChanged(int orientation, Badge drawable, View targetView) {

    }
}
