/*
 * Shows navigation entries as a grid or list of image plus name. Each row is inflated through data
 * binding, and the binding is stored on the row view's tag, where the holder can read it back.
 * convert then flushes pending bindings before it sets the image and text by hand.
 */
package com.xg.shopmall.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.RightBean;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageLoader2;

public class NaviContentAdapter extends BaseQuickAdapter<RightBean, GoodsAdapter.GoodsViewHolder> {

    public NaviContentAdapter() {
        super(R.layout.item_navi_content);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    public void convert(GoodsAdapter.GoodsViewHolder helper, RightBean item) {
        //关键代码
        helper.getBinding().executePendingBindings();
        // The context is cast to Activity, so this adapter must be created inside an Activity.
        ImageLoader2.loadWithPlaceholderSize((Activity) mContext, item.getImgsrc(), R.mipmap.ico_default_img, R.mipmap.ico_default_img, (ImageView) helper.getView(R.id.ivAvatar));
        helper.setText(R.id.tvCity, item.getName());
    }
}
