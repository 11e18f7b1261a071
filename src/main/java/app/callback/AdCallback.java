/*
 * Callback handed a single LayerPop.ResultEntity.CommonAd3 ad once it has loaded.
 */
package app.callback;

import com.xg.shopmall.entity.auction.LayerPop;

public interface AdCallback {
    void onAdLoaded(LayerPop.ResultEntity.CommonAd3 ad);
}
