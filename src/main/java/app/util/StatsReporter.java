/*
 * Sends analytics requests through the API factory: each method builds params, runs the call on
 * the IO scheduler and handles the result on the main thread. Most methods subscribe with empty
 * handlers, so their outcome is ignored. uploadExposures sends exposure rows stored with LitePal
 * in one batch and deletes them only after a passing response. trackItemView also triggers
 * reportItemStats. Passing exposure and item-view responses are posted on the RxBus under
 * RESPONSE_MESSAGE.
 */
package app.util;

import android.text.TextUtils;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.fastjson.JSONArray;
import com.xg.shopmall.entity.ExposureEntity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.MsgInfo;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.RxBus;
import app.events.RxBusEvents;
import app.callback.SuccessCallback;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.litepal.LitePal;

public class StatsReporter {
    // 添加分享点击次数等
    public static void reportClick(String url, String type) {
        // Only type goes into the params. The empty error consumer still matters, because without
        // one RxJava routes a failed request to its global error handler.
        ApiFactory.getApi().reportClick(ApiParams.typeParams(type)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MsgInfo>() {
            @Override public void accept(MsgInfo baseEntity) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    // 页面流量统计
    public static void reportPageView(String page, String pid, int position) {
        ApiFactory.getApi().reportActivityClick(ApiParams.clickPitParams(page, pid, position)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MsgInfo>() {
            @Override public void accept(MsgInfo baseEntity) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    // 跳转淘宝事件统计 source_id,page,1,price,showPrice
    public static void reportItemStats(String sourceid, String price, String oldPrice, String pageId) {
        // Arguments reach trackParams in a different order from this signature: pageId goes
        // second, a fixed "1" third, then price and oldPrice.
        ApiFactory.getApi().addTrack(ApiParams.trackParams(sourceid, pageId, "1", price, oldPrice)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MsgInfo>() {
            @Override public void accept(MsgInfo baseEntity) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    // 批量上传曝光事件
    public static void uploadExposures() {
        // Counting first skips the max query and the request when the table is empty.
        if (LitePal.count(ExposureEntity.class) > 0) {
            // maxId is captured before the upload, so the later delete covers only rows up to the
            // ones read here. Rows saved while the request is in flight get larger ids and are
            // kept for the next upload.
            final long maxId = LitePal.max(ExposureEntity.class, "id", long.class);
            List<ExposureEntity> exposureList = LitePal.where("id <= ?", String.valueOf(maxId)).find(ExposureEntity.class);
            if (exposureList == null) return;
            // The rows are serialized into one JSON string and sent as the data parameter.
            String exposureStr = JsonUtil.toFilteredJson(exposureList);
            ApiFactory.getApi().reportGoodsExposure(ApiParams.dataParams(exposureStr)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MsgInfo>() {
                @Override
                public void accept(MsgInfo statusBean) throws Exception {
                    // Only the uploaded rows are deleted, and only when the response passes
                    // checkResult.
                    if (CommonUtils2.checkResult(statusBean, false)) {
                        // 删除已经上传的曝光数据
                        LitePal.deleteAll(ExposureEntity.class, "id <= ?", String.valueOf(maxId));
                        RxBus.getInstance().postTagged(RxBusEvents.RESPONSE_MESSAGE, statusBean);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On failure nothing is deleted, so the same rows are sent again on the next
                    // call.
                    LogUtils.e("tag_exposure上传曝光事件失败" + throwable.getMessage());
                }
            });
        }
    }


    // 分享成功后上传
    public static void reportEvent(String shareChannel, String shareUrl, int shareType, String shareUid, String sid, String price) {
        ApiFactory.getApi().reportShareRecord(ApiParams.shareChannelParams(shareChannel, shareUrl, shareType, shareUid, sid, price)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MsgInfo>() {
            @Override public void accept(MsgInfo baseEntity) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    // 上传商品点击统计
    public static void trackItemView(ItemInfo item, SuccessCallback callback) {
        // Items without a source id are skipped entirely, including reportItemStats and the
        // callback.
        if (TextUtils.isEmpty(item.getSource_id())) {
            return;
        }
        ApiFactory.getApi().reportDetailBuy(ApiParams.goodsSourceParams(item.getId(), item.getSource_id(), item.getPage(), item.getShowPrice(), item.getSearch_channel())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MsgInfo>() {
            @Override public void accept(MsgInfo baseEntity) throws Exception {
                // The callback fires on any response, before and regardless of checkResult, and
                // also on error. Callers can therefore continue whatever the server answered.
                if (callback != null) {
                    callback.onSuccess();
                }
                if (CommonUtils2.checkResult(baseEntity, false)) {
                    RxBus.getInstance().postTagged(RxBusEvents.RESPONSE_MESSAGE, baseEntity);
                }
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
        // 统计跳转前台的事件
        reportItemStats(item.getSource_id(), item.getPrice(), item.getShowPrice(), item.getPage());
    }

    // 新的分类元素
    public static void reportItemCategory(ItemInfo item) {
        // Null items are ignored, but unlike trackItemView an empty source id is still sent.
        if (item == null)
            return;
        ApiFactory.getApi().reportSearchWordCat(ApiParams.newCatParams(item.getSource_id(), item.getShowPrice(), item.getNew_cat_name(), item.getNew_cat_name2(), item.getPage())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MsgInfo>() {
            @Override public void accept(MsgInfo baseEntity) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
            }
        });
    }


    /**
     * trackItem and trackItemWithCallback both delegate to trackItemView and differ only in
     * whether a callback is passed.
     */
    public static void trackItem(ItemInfo item) {
        trackItemView(item, null);
    }

    public static void trackItemWithCallback(ItemInfo item, SuccessCallback callback) {
        trackItemView(item, callback);
    }


    // 支付成功后上传订单统计
    public static void reportTradeSuccess(AlibcTradeResult alibcTradeResult) {
        List<String> paySuccessOrders = alibcTradeResult.payResult.paySuccessOrders;
        JSONArray jsonArray = new JSONArray();
        // A null or empty order list still sends a request carrying the empty JSON array "[]".
        if (paySuccessOrders != null && paySuccessOrders.size() > 0) {
            for (String orders : paySuccessOrders) {
                LogUtils.i("showGoodsDetailPage -- onTradeSuccess  success:" + orders);
                jsonArray.add(orders);
            }
        }

        ApiFactory.getApi().addOrder(ApiParams.orderStrParams(jsonArray.toJSONString())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MsgInfo>() {
            @Override public void accept(MsgInfo baseEntity) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
            }
        });
        LogUtils.i("showGoodsDetailPage -- onTradeSuccess  success:" + jsonArray.toString());
    }
}
