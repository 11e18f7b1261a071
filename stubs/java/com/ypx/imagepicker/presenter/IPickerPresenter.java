// Stand-in for YImagePicker 3 (not served by any registry), written for this app: the app's part of the picker, which loads an image into a view.
package com.ypx.imagepicker.presenter;

import android.view.View;

import com.ypx.imagepicker.bean.ImageItem;

import java.io.Serializable;

public interface IPickerPresenter extends Serializable {
    /** Loads item into view (an ImageView); size is the wanted edge in px, fromPreview is true in the big preview. */
    void displayImage(View view, ImageItem item, int size, boolean fromPreview);
}
