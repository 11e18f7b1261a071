// Stand-in for YImagePicker 3 (not served by any registry), written for this app: the entry points.
package com.ypx.imagepicker;

import android.app.Activity;

import com.ypx.imagepicker.activity.PreviewDialog;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;

public class ImagePicker {

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /** Shows the images from pos; the listener gets the images still kept when the user taps done. */
    public static void preview(Activity activity, IPickerPresenter presenter, ArrayList<ImageItem> imageList, int pos,
                               OnImagePickCompleteListener listener) {
        new PreviewDialog(activity, presenter, imageList, pos, listener).show();
    }
}
