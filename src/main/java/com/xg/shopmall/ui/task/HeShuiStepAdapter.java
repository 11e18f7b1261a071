/*
 * Draws one numbered cup per list entry, setting the number's color and weight from the entry's
 * state.
 */
package com.xg.shopmall.ui.task;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;

import app.util.CommonUtils2;

/**
 * The eight cups of the drink-water check-in. Each entry is the state of one cup: 1 drunk, 2 the
 * cup to drink now, 3 still to come.
 */
public class HeShuiStepAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public HeShuiStepAdapter() {
        super(R.layout.item_heshui_step);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer state) {
        TextView stepView = helper.getView(R.id.tv_step);
        // The cup number is the adapter position plus one, not a value from the data.
        stepView.setText(String.valueOf(helper.getAdapterPosition() + 1));
        // Example: states [1, 1, 2, 3, ...] give white numbers for cups 1 and 2, a bold
        // highlighted 3, and grey for the rest.
        if (state != null && state == 1) {
            stepView.setTextColor(CommonUtils2.getColor(R.color.white));
            stepView.setTypeface(Typeface.DEFAULT);
        } else if (state != null && state == 2) {
            stepView.setTextColor(CommonUtils2.getColor(R.color.main_toolbar_color));
            stepView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            stepView.setTextColor(CommonUtils2.getColor(R.color.gray_999999));
            stepView.setTypeface(Typeface.DEFAULT);
        }
    }
}
