/*
 * Compound view that inflates an image-and-title layout into itself and, when created from XML,
 * fills the image and title from the view's styled attributes. Every constructor runs initView;
 * the code-only one passes null, so the inflated layout keeps its own image and text.
 */
package com.xg.shopmall.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xg.shopmall.R;

public class AboutView extends RelativeLayout {
    public AboutView(Context context) {
        super(context);
        initView(null);
    }

    public AboutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public AboutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View.inflate(getContext(), R.layout.about_view, this);
        ImageView ivImage = (ImageView) findViewById(R.id.iv_img);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        if(attrs!=null){
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AboutView);
            // Indexes 0 and 1 are positional reads into the styleable array, so they follow the
            // attribute order declared for AboutView; an id of 0 means no image was set and is
            // skipped below.
            int imageResID = array.getResourceId(0, 0);
            String title = array.getString(1);
            // Both values are already read out, so recycling here is in time; the array must not
            // be touched afterwards.
            array.recycle();
            if(imageResID!=0){
                ivImage.setImageResource(imageResID);
            }
            if(!TextUtils.isEmpty(title)){
                tvTitle.setText(title);
            }
        }
    }
}
