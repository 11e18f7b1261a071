/*
 * Binds each XixuanInfo as a tag card in one of two styles chosen by the total item count. Above
 * four items, cards are 32dp high with centred text, no image and side margins that alternate by
 * position. At four items or fewer, cards are 40dp high with left-aligned text, 8dp side margins
 * and an optional rounded image.
 */
package com.xg.shopmall.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.XixuanInfo;

import androidx.annotation.Nullable;

import app.databinding.ImageLoader2;
import app.util.CommonUtils2;

import java.util.List;

public class XixuanAdapter extends BaseQuickAdapter<XixuanInfo, BaseViewHolder> {
    public XixuanAdapter(@Nullable List<XixuanInfo> data) {
        super(R.layout.item_xixuan_tag, data);
    }

    @Override
    public void convert(BaseViewHolder helper, XixuanInfo item) {
        helper.setText(R.id.tv, item.getName());
        ViewGroup viewGroup = helper.getView(R.id.rv_card);
        TextView textView = helper.getView(R.id.tv);
        // Margins and height are written straight into the card's existing layout params, which
        // must be RecyclerView.LayoutParams or the cast fails.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewGroup.getLayoutParams();
        // The test uses the size of the whole list, so adding a fifth item changes the style of
        // every card the next time it is bound.
        if (mData.size() > 4) {
            // Even positions get 8dp left and 3dp right, odd positions the mirror, e.g. position 0
            // gets (8, 0, 3, 10) and position 1 gets (3, 0, 8, 10) in dp.
            if (helper.getAdapterPosition() % 2 == 0) {
                layoutParams.setMargins(CommonUtils2.dp2px(8), CommonUtils2.dp2px(0), CommonUtils2
                        .dp2px(3), CommonUtils2.dp2px(10));
            } else {
                layoutParams.setMargins(CommonUtils2.dp2px(3), CommonUtils2.dp2px(0), CommonUtils2
                        .dp2px(8), CommonUtils2.dp2px(10));
            }

            helper.setGone(R.id.img, false);
            layoutParams.height = CommonUtils2.dp2px(32);
            textView.setGravity(Gravity.CENTER);
        } else {
            layoutParams.setMargins(CommonUtils2.dp2px(8), CommonUtils2.dp2px(0), CommonUtils2
                    .dp2px(8), CommonUtils2.dp2px(10));
            // The image is hidden when the item has no image URL; otherwise it is shown and loaded
            // with a 5dp corner radius.
            if (TextUtils.isEmpty(item.getImg())) {
                helper.setGone(R.id.img, false);
            } else {
                helper.setGone(R.id.img, true);
                ImageLoader2.loadRoundedSized(mContext, item.getImg(), CommonUtils2.dp2px(5), 0, 0, (ImageView) helper.getView(R.id.img));
            }
            layoutParams.height = CommonUtils2.dp2px(40);
            textView.setGravity(Gravity.LEFT);
        }

    }
}
