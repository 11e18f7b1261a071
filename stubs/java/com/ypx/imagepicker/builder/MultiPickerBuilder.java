// Stand-in for YImagePicker 3 (not served by any registry), written for this app: the settings of one pick.
package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.activity.PickerFragment;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.Set;

public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private int maxCount = 9;
    private Set<MimeType> mimeTypes = MimeType.ofImage();
    private boolean showCamera;
    private int cropRatioX = 1;
    private int cropRatioY = 1;
    private boolean cropAsCircle;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** The system picker that this stand-in opens lays out its own grid. */
    public MultiPickerBuilder setColumnCount(int columnCount) {
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    /** Also offers taking a photo. */
    public MultiPickerBuilder showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        this.cropRatioX = x;
        this.cropRatioY = y;
        return this;
    }

    public MultiPickerBuilder cropAsCircle() {
        this.cropAsCircle = true;
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        PickerFragment.start(activity, mimeTypes, maxCount, showCamera, false, 0, 0, false, listener);
    }

    /** Picks one image and crops it to the crop ratio (as a circle after cropAsCircle). */
    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        PickerFragment.start(activity, mimeTypes, 1, showCamera, true, cropRatioX, cropRatioY, cropAsCircle, listener);
    }
}
