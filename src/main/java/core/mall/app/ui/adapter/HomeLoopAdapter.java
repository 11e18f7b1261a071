/*
 * Supplies pages to a looping pager, one per SeckillNav time slot. inflateView makes an empty
 * horizontal row, and bindView clears it and refills it with up to PAGE_SIZE equal-width goods
 * cards. Each card shows the image, title, seckill price, purchase limit and, when the list price
 * is a positive number, a discount. Tapping a card tags the item with the slot's page name,
 * reports it, and opens it through PageNavigator.
 */
package core.mall.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.HomeItem;
import com.xg.shopmall.entity.ItemInfo;

import java.util.List;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.databinding2.ItemHomeSeckillInnerBinding;
import app.util.CommonUtils2;
import app.util.StatsReporter;

/**
 * Pages of the home seckill block: one page per time slot, showing that slot's goods side by side.
 * A tap on a goods card opens it like the other seckill lists do.
 */
public class HomeLoopAdapter extends LoopingPagerAdapter<HomeItem.SeckillNav> {

    /** Goods cards shown on one page. */
    public static final int PAGE_SIZE = 3;

    /**
     * isInfinite is passed unchanged to the library adapter.
     */
    public HomeLoopAdapter(Context context, List<HomeItem.SeckillNav> itemList, boolean isInfinite) {
        super(context, itemList, isInfinite);
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        // Only the empty container is created here; bindView fills it for whichever position it is
        // bound to.
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.HORIZONTAL);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return page;
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        LinearLayout page = (LinearLayout) convertView;
        // Clearing first lets a reused page be rebound without keeping the previous slot's cards.
        page.removeAllViews();
        HomeItem.SeckillNav nav = itemList.get(listPosition);
        List<ItemInfo> goods = nav.getGoods();
        // A slot with a null goods list is left as an empty page.
        if (goods == null) return;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Goods past PAGE_SIZE are not shown; with fewer goods, the remaining cards still share
        // the row equally.
        for (int i = 0; i < goods.size() && i < PAGE_SIZE; i++) {
            ItemInfo item = goods.get(i);
            // The card is inflated against page only for its layout params and is not attached
            // yet; addView below attaches it with weighted params.
            ItemHomeSeckillInnerBinding card = DataBindingUtil.inflate(inflater, R.layout.item_home_seckill_inner, page, false);
            ImageLoader2.loadCenterCrop(context, item.getImg(), card.coverImage);
            card.stockText.setText(item.getTitle());
            card.priceText.setText("￥");
            card.originalPriceText.setText(String.valueOf(item.getSeckill_price()));
            card.nameText.setText(String.format("仅限%s件", item.getLimit_num()));
            // Discount on a ten-point scale, as in the seckill list.
            if (!TextUtils.isEmpty(item.getPrice()) && CommonUtils2.isNumeric(item.getPrice()) && Float.parseFloat(item.getPrice()) > 0) {
                // Seckill price over list price, times ten: for example, 29.9 of 99.9 gives about
                // 2.99, which is passed to CommonUtils2.round before 折 is appended.
                float discount = item.getSeckill_price() / Float.parseFloat(item.getPrice()) * 10;
                card.actionButton.setText(CommonUtils2.round(discount) + "折");
                card.actionButton.setVisibility(View.VISIBLE);
            } else {
                card.actionButton.setVisibility(View.GONE);
            }
            card.getRoot().setOnClickListener(v -> {
                // A tap is ignored when the item has no source id or the context is not an
                // AppCompatActivity.
                if (TextUtils.isEmpty(item.getSource_id()) || !(context instanceof AppCompatActivity)) {
                    return;
                }
                // The page label includes the slot's time, so the report tells the slots apart.
                item.setPage("首页-限时秒杀-" + nav.getTime());
                StatsReporter.trackItem(item);
                PageNavigator.handleHuodongItemClick((AppCompatActivity) context, item, v);
            });
            // Width 0 with weight 1 splits the row equally among the cards, e.g. three thirds.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            page.addView(card.getRoot(), params);
        }
    }
}
