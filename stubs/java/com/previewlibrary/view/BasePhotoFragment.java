// Stand-in for ZoomPreviewPicture (com.previewlibrary, not served by any registry), written for this app: one page of the preview; the image is loaded through
// the app's IZoomMediaLoader, with a spinner until it arrives.
package com.previewlibrary.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

public class BasePhotoFragment extends Fragment {
    private static final String KEY_ITEM = "item";
    private static final String KEY_SINGLE_FLING = "isSingleFling";

    public static BasePhotoFragment getInstance(IThumbViewInfo item, boolean singleFling) {
        BasePhotoFragment fragment = new BasePhotoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ITEM, item);
        args.putBoolean(KEY_SINGLE_FLING, singleFling);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // A plain ImageView with FIT_CENTER, so the page cannot be pinched or double-tapped to
        // zoom, unlike ZoomPreviewPicture's page, which shows the image in a zoomable photo view.
        final ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ProgressBar loading = new ProgressBar(inflater.getContext());
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Bundle args = requireArguments();
        IThumbViewInfo item = args.getParcelable(KEY_ITEM);
        if (args.getBoolean(KEY_SINGLE_FLING)) {
            image.setOnClickListener(v -> requireActivity().finish());
        }
        MySimpleTarget target = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                loading.setVisibility(View.GONE);
                if (errorDrawable != null) {
                    image.setImageDrawable(errorDrawable);
                }
            }
        };
        String url = item == null ? null : item.getUrl();
        if (url != null && url.toLowerCase().contains(".gif")) {
            ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, url, image, target);
        } else {
            ZoomMediaLoader.getInstance().getLoader().displayImage(this, url, image, target);
        }
        return root;
    }

    @Override
    public void onStop() {
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
        super.onStop();
    }
}
