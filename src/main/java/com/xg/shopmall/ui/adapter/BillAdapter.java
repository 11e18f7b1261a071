/*
 * Renders billing-history groups. Each adapter item is one group with a header time and a list of
 * entries, and convert rebuilds that group's QMUIFloatLayout by inflating one data-bound row per
 * entry through addBillItem. Each row's title, source icon, amounts, row height and tap target are
 * chosen from the entry's type and order_source strings. The group's year is passed down to
 * entries that open the income-history page. Rows are built fresh on every bind, so no row views
 * are kept between binds.
 */
package com.xg.shopmall.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.BillInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding2.BillDetailItemBinding;
import app.util.SpanHelper;
import app.util.CommonUtils2;
import app.databinding.PageNavigator;

import java.util.List;

public class BillAdapter extends BaseQuickAdapter<BillInfo.ResultEntity.HistoryEntity.DataEntity, BaseViewHolder> {
    public BillAdapter(int layoutResId, @Nullable List<BillInfo.ResultEntity.HistoryEntity.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BillInfo.ResultEntity.HistoryEntity.DataEntity item) {
        QMUIFloatLayout layoutContainer = helper.getView(R.id.qmui_container);
        // Holder views are recycled, so rows left from a previously bound group are cleared first;
        // without this, each rebind would append another copy of the rows.
        layoutContainer.removeAllViews();
        helper.setText(R.id.tv_header_time, item.getTime());

        if (item.getList() != null && item.getList().size() > 0) {
            for (int i = 0; i < item.getList().size(); ++i) {
                final BillInfo.ResultEntity.HistoryEntity.DataEntity.ListEntity detail = item.getList().get(i);
                // isLastOne is true only for the final index, e.g. with 3 entries only i = 2 gives
                // 3 - 2 == 1, so only that row hides its divider.
                addBillItem(layoutContainer, detail, item.getList().size() - i == 1, item.getYear());
            }
        }
    }

    private void addBillItem(QMUIFloatLayout layoutContainer, BillInfo.ResultEntity.HistoryEntity.DataEntity.ListEntity item, boolean isLastOne, final String year) {
        BillDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_bill_detail, null, false);
        if (isLastOne)
            binding.divider.setVisibility(View.GONE);
        // A null entry returns before the row is attached, so it adds nothing to the container;
        // the divider step above runs first but has no visible effect in that case.
        if (item == null)
            return;
        binding.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1, 3, 4 and 5 open the order detail by hongbao_id, with the second
                // argument "0" only for type 4 and "1" otherwise; type 2 opens its own detail
                // page; any other type goes to the income-history page.
                if ("1".equals(item.getType())) {
                    PageNavigator.openOrderDetailById(mContext,
                            item.getHongbao_id(),
                            "4".equals(item.getType())?"0":"1"
                    );
                } else if ("2".equals(item.getType())) {
                    PageNavigator.openFenhongDetail(mContext, item.getHongbao_id());
                } else if ("3".equals(item.getType())) {
                    PageNavigator.openOrderDetailById(mContext,
                            item.getHongbao_id(),
                            "4".equals(item.getType())?"0":"1"
                    );
                } else if ("4".equals(item.getType())||"5".equals(item.getType())) {
                    PageNavigator.openOrderDetailById(mContext,
                            item.getHongbao_id(),
                            "4".equals(item.getType())?"0":"1"
                    );
                } else{
                    // The income-history page needs the group's year, so a tap does nothing when
                    // the year is empty; otherwise the year is copied onto the entry before it is
                    // passed on.
                    if(CommonUtils2.isEmpty(year))
                        return;
                    item.setYear(year);
                    PageNavigator.openHistoryIncomeDetail(mContext, item);
                }
            }
        });

        // Suffix appended to the titles of types 1, 3 and 4: an order of "123" gives "：123", while
        // an empty order gives no suffix.
        String splitStr = CommonUtils2.isEmpty(item.getOrder()) ? "" : ("：" + item.getOrder());

        SpanHelper.Builder builder;
        // Type 5 never shows a source icon; other types show one only for order_source 1, 2 or 3,
        // where the builder starts from a single space that the image resource is applied to.
        if("5".equals(item.getType())){
            builder = SpanHelper.create("");
        }else if ("1".equals(item.getOrder_source())) {
            builder = SpanHelper.create(" ");
            builder.setImageResource(R.mipmap.ico_source_tb);
        } else if ("2".equals(item.getOrder_source())) {
            builder = SpanHelper.create(" ");
            builder.setImageResource(R.mipmap.ico_source_jd);
        } else if ("3".equals(item.getOrder_source())) {
            builder = SpanHelper.create(" ");
            builder.setImageResource(R.mipmap.ico_source_pdd);
        } else {
            builder = SpanHelper.create("");
        }

        if ("1".equals(item.getType())) {
            builder.setText(" 首单红包" + splitStr);
        } else if ("2".equals(item.getType())) {
            builder.setText(" 平台分红");
        } else if ("3".equals(item.getType())) {
            builder.setText(" 秒杀红包" + splitStr);
        } else if ("4".equals(item.getType())) {
            builder.setText(CommonUtils2.getString(R.string.shopping_cash) + splitStr);
        } else if ("0".equals(item.getType())) {
            builder.setText(" 抢红包");
        } else if ("999".equals(item.getType())) {
            builder.setText(" 注册红包");
        }
        else if ("5".equals(item.getType())) {
            builder.setText("好友购物红包");
        }else if ("1000".equals(item.getType())) {
            builder.setText("邀好友得现金");
        } else if ("6".equals(item.getType())) {
            builder.setText("好友下单奖励");
        }else if ("7".equals(item.getType())) {
            builder.setText("下单有礼奖励");
        }else{
            // Any type not matched above, including an empty or null type, gets a title built from
            // the entry's month.
            builder.setText(" " + item.getMonth() + "月收益");
        }

        builder.applyTo(binding.titleText);

        // If either info or hongbao_jiesuan is non-empty, the extra line is shown and the left
        // column becomes 77dp tall instead of 50dp; the line still shows info even when only
        // hongbao_jiesuan is set.
        if (!CommonUtils2.isEmpty(item.getInfo()) || !CommonUtils2.isEmpty(item.getHongbao_jiesuan())) {
            binding.balanceText.setVisibility(View.VISIBLE);
            binding.balanceText.setText(item.getInfo());
            ViewGroup.LayoutParams params = binding.leftLayout.getLayoutParams();
            params.height = CommonUtils2.dp2px(77.0F);
            binding.leftLayout.setLayoutParams(params);
        } else {
            binding.balanceText.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = binding.leftLayout.getLayoutParams();
            params.height = CommonUtils2.dp2px(50.0F);
            binding.leftLayout.setLayoutParams(params);
        }

        binding.amountText.setText(item.getMoney());

        if (!CommonUtils2.isEmpty(item.getHongbao_jiesuan())) {
            binding.timeText.setText(item.getHongbao_jiesuan());
            binding.timeText.setVisibility(View.VISIBLE);
        } else {
            binding.timeText.setVisibility(View.GONE);
        }
        // The row is inflated with no parent and attached only here, after all of its views are
        // filled in.
        layoutContainer.addView(binding.getRoot());
    }
}
