/*
 * Supplies dialog content either as a ready View or as a layout resource that is inflated on first
 * request.
 */
package app.view.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * 弹窗内容：一个现成的 View，或一个布局资源
 */
public class LayoutProvider {

    public View view;
    @LayoutRes
    public int layoutId;

    public LayoutProvider(View view) {
        this.view = view;
    }

    public LayoutProvider(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public View getView(LayoutInflater inflater, ViewGroup parent) {
        // Inflates once and caches the view, so later calls return the same view; inflation uses
        // the given parent for params without attaching to it.
        if (view == null) {
            view = inflater.inflate(layoutId, parent, false);
        }
        return view;
    }
}
