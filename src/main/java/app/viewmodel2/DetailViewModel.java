/*
 * Product-detail requests: a favorite toggle, two detail fetches and a stay-time report. Each
 * fetch method builds a fresh MutableLiveData, runs the request on the io scheduler, switches to
 * the main thread and sets either the response or null, so callers must observe the returned
 * object and treat null as failure. No state is kept between calls, so the methods can be called
 * in any order. The report call discards both its result and its error.
 */
package app.viewmodel2;

import android.app.Application;

import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.TaobaoDetailEntity;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiFactory;
import app.api.ApiParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.util.LogUtils;

public class DetailViewModel extends AndroidViewModel
{
    public DetailViewModel( @NonNull Application application )
    {
        super( application );
    }

    /**
     * isAdd and the three strings go unchanged into collectParams. Every request error becomes
     * null, so a null value does not tell the caller what went wrong.
     */
    public MutableLiveData<MsgInfo> fetchMsgInfo(int isAdd, String sid,
                                               String price, String collectPrice)
    {
        // A new LiveData is created for each call, so two quick calls give two independent
        // results.
        MutableLiveData<MsgInfo> liveData = new MutableLiveData<>();
        ApiFactory.getApi().addFavorite(ApiParams.collectParams(isAdd, sid, price, collectPrice))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {
                    liveData.setValue(msgInfo);
                }, e -> {
                    liveData.setValue(null);
                });
        return liveData;
    }

    /**
     * isSearch goes straight into the request parameters. Failures are logged at verbose level and
     * delivered as null.
     */
    public MutableLiveData<TaobaoDetailEntity> fetchTaobaoDetail(String sid, String integral,
                                                                   String isSeckill, String commission,
                                                                   int isSearch)
    {
        MutableLiveData<TaobaoDetailEntity> liveData = new MutableLiveData<>();
        ApiFactory.getApi().fetchGoodsDetail(ApiParams.commissionParams(sid, integral, isSeckill, commission, isSearch))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    liveData.setValue(entity);
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept( Throwable throwable )
                            throws Exception
                    {
                        LogUtils.v("DetailViewModel --" + throwable.getMessage());
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Has the same shape as fetchTaobaoDetail, but sends all ten arguments through
     * searchChannelParams to a different endpoint. Errors are logged and delivered as null.
     */
    public MutableLiveData<TaobaoDetailEntity> fetchDetailV2(String sid,
                                                             String integral,
                                                             String isSeckill,
                                                             String commission,
                                                             String price,
                                                             String shopId,
                                                             int searchChannel,
                                                             String searchId,
                                                             String priceAll,
                                                             int isSearch)
    {
        MutableLiveData<TaobaoDetailEntity> liveData = new MutableLiveData<>();
        ApiFactory.getApi().fetchGoodsDetail2(ApiParams.searchChannelParams(sid, integral, isSeckill, commission,
                price, shopId, searchChannel, searchId, priceAll, isSearch))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    liveData.setValue(entity);
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept( Throwable throwable )
                            throws Exception
                    {
                        LogUtils.v("getDetailData2 error = " + throwable.getMessage());
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Fire-and-forget: the response and any error are both dropped, so a failed report never
     * reaches the caller.
     */
    public void reportBehavior(String item_id, String action_type, String url, long starttime,
                               long endtime, String onlyCode) {
        ApiFactory.getApi().reportOutPage(ApiParams.stayTimeParams(item_id, action_type, url,
                starttime, endtime, onlyCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {

                }, e -> {});
    }
}
