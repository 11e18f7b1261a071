package com.xg.shopmall.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.GoodsEntity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.ui.adapter.SearchShopAdapter;
import com.xg.shopmall.widget.layoutmanager.XgGridLayoutManager;
import com.youth.banner2.loader.ImageLoader;

import app.databinding.PageNavigator;

import java.util.List;

/**
 * Binds one banner page for a shop: the path must be a GoodsEntity.ShopData, whose name and item
 * count fill the two text views and whose goods list fills a three-column grid. A new adapter and
 * layout manager are created on every call, so a recycled page shows only the latest shop's goods.
 */
public class ShopImageLoader extends ImageLoader {
    @Override
    public void displayImage(final Context context, Object path, ImageView iv, View view, final int position, boolean bannerVideo, final String videoUrl) {
        final GoodsEntity.ShopData shopData = (GoodsEntity.ShopData) path;
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        TextView descView = (TextView) view.findViewById(R.id.tv_desc);
        RecyclerView goodsRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        titleView.setText(shopData.getShopName());
        // Builds the description text by inserting the item count from getNum().
        descView.setText("为你精选优惠商品" + shopData.getNum() + "个");
        final List<ItemInfo> goodsList = shopData.getGoodsList();
        BaseQuickAdapter<ItemInfo, BaseViewHolder> goodsAdapter = new SearchShopAdapter.ShopItemAdater(R.layout.item_shop, goodsList);
        goodsRecycler.setLayoutManager(new XgGridLayoutManager(context, 3));
        goodsRecycler.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item and position are not used: any tap opens the whole shop's list
                // by shop id, with 0 and null for the remaining arguments.
                PageNavigator.openShopList(context, shopData.getShopId(), 0, null);
            }
        });
    }
}
