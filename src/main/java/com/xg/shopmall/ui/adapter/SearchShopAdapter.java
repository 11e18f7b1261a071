/*
 * Lists shops from search results: each row shows the shop name, a goods count and a nested
 * three-column grid of that shop's goods. The grid runs on ShopItemAdater, which binds one goods
 * cell with its image, show price and struck-through original price. Tapping any cell in a shop's
 * grid opens that shop's list page.
 */
package com.xg.shopmall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.GoodsEntity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.widget.layoutmanager.XgGridLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.SpanHelper;
import app.util.CommonUtils2;
import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SearchShopAdapter extends BaseQuickAdapter<GoodsEntity.ShopData, BaseViewHolder> {

    public SearchShopAdapter(@Nullable List<GoodsEntity.ShopData> data) {
        super(R.layout.item_search_shop, data);
    }

    public SearchShopAdapter() {
        super(R.layout.item_search_shop);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsEntity.ShopData item) {
        helper.setText(R.id.tv_title, item.getShopName()).setText(R.id.tv_desc, "为你精选优惠商品" + item.getNum() + "个");
        List<ItemInfo> data = item.getGoodsList();
        // A new nested adapter and grid layout manager are created on every bind, so a recycled
        // row is rebuilt for its new shop.
        ShopItemAdater adater = new ShopItemAdater(R.layout.item_shop, data);
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        recyclerView.setLayoutManager(new XgGridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adater);
        // position is ignored: every cell in the grid opens the same shop page. Before navigating,
        // the shop name and logo are copied into shop_item when it is non-null.
        adater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (item.getShop_item() != null) {
                    item.getShop_item().setTitle(item.getShopName());
                    item.getShop_item().setPic_path(item.getShopLogo());
                }
                PageNavigator.openShopList(mContext, item.getShopId(), item.getSource(), item.getShop_item());
            }
        });
    }

    /**
     * Binds one goods cell inside a shop row's grid.
     */
    public static class ShopItemAdater extends BaseQuickAdapter<ItemInfo, BaseViewHolder> {

        public ShopItemAdater(int layoutResId, @Nullable List<ItemInfo> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ItemInfo item) {

          ImageView imageView =   helper.getView(R.id.iv_goods_pic);
            // Loads the main and white images with corner radius 6, rounding only the top corners.
            ImageLoader2.loadDualWithCorners(mContext, imageView, item.getImg(), item.getWhiteImg(), 6, RoundedCornersTransformation.CornerType.TOP);
            // show_money is shown as given, with no formatting.
            helper.setText(R.id.tv_price,item.getShow_money());
            // An empty original price hides tv_origin as GONE; otherwise it shows with a ￥ prefix
            // and strikethrough.
            if (CommonUtils2.isEmpty(item.getOriginal_price())) {
                helper.setGone(R.id.tv_origin, false);
            } else {
                helper.setGone(R.id.tv_origin, true);
                SpanHelper.create("￥" + CommonUtils2.formatPrice(item.getOriginal_price())).setStrikethrough()
                        .applyTo(helper.<TextView>getView(R.id.tv_origin));
            }
        }
    }
}
