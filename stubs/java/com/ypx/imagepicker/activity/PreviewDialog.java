// Stand-in for YImagePicker 3 (not served by any registry), written for this app: the full-screen preview, one image per page, with a delete
// button for the image shown and a done button that hands back the images kept.
package com.ypx.imagepicker.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a full-screen pager over a copy of the given images, with a top bar holding a
 * current/total counter, a delete button and a done button. Delete removes the shown image and
 * sets a fresh adapter. getItemPosition returns POSITION_NONE, so every page is rebuilt. The pager
 * then stays on the same index, clamped to the new last page, and the counter shows 0/0 once the
 * list is empty. Done dismisses the dialog and hands the listener a copy of the images still kept.
 */
public class PreviewDialog extends Dialog {
    private final List<ImageItem> items;
    private final IPickerPresenter presenter;
    private final ViewPager pager;
    private final TextView counter;

    public PreviewDialog(Context context, IPickerPresenter presenter, List<ImageItem> images, int pos,
                         final OnImagePickCompleteListener listener) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.presenter = presenter;
        this.items = new ArrayList<>(images);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        pager.setAdapter(new Adapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x88000000);
        counter = text(context, "");
        bar.addView(counter, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView delete = text(context, "删除");
        bar.addView(delete);
        TextView done = text(context, "完成");
        bar.addView(done);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48), Gravity.TOP));
        setContentView(root);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateCounter();
            }
        });
        delete.setOnClickListener(v -> {
            if (items.isEmpty()) {
                return;
            }
            int current = pager.getCurrentItem();
            items.remove(current);
            pager.setAdapter(new Adapter());
            pager.setCurrentItem(Math.min(current, items.size() - 1), false);
            updateCounter();
        });
        done.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onImagePickComplete(new ArrayList<>(items));
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(pos, items.size() - 1)), false);
        updateCounter();
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getContext().getResources().getDisplayMetrics());
    }

    private TextView text(Context context, String s) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(Color.WHITE);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setPadding(dp(16), 0, dp(16), 0);
        return t;
    }

    private void updateCounter() {
        counter.setText(items.isEmpty() ? "0/0" : (pager.getCurrentItem() + 1) + "/" + items.size());
    }

    private final class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (presenter != null) {
                presenter.displayImage(image, items.get(position), container.getWidth(), true);
            }
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
