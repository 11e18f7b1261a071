package com.xg.shopmall.receiver;

import android.view.View;
import android.widget.ImageView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import app.databinding.ImageLoader2;

/**
 * The app's side of the image picker: it shows each picked or previewed file in its view.
 */
public class WeChatPresenter implements IPickerPresenter {

    @Override
    public void displayImage(View view, ImageItem item, int size, boolean fromPreview) {
        if (view instanceof ImageView && item != null && item.getPath() != null) {
            ImageLoader2.loadFile(view.getContext(), item.getPath(), (ImageView) view);
        }
    }
}
