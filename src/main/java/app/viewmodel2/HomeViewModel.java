package app.viewmodel2;

import android.app.Application;

import com.xg.shopmall.entity.HomeItem;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.SonicStateViewModel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeViewModel extends SonicStateViewModel
{
    public HomeViewModel( @NonNull Application application )
    {
        super( application );
    }

    /**
     * Each call returns a new LiveData. It receives the response, or null on any request or
     * parsing error, on the main thread.
     */
    public MutableLiveData<HomeItem> fetchHomeItems(String cid, String catId,
                                                    String keyword, String sortType,
                                                    String idx, int currentPage,
                                                    String sort)
    {
        MutableLiveData<HomeItem> liveData = new MutableLiveData<>();
        String finalCid = cid;
        // The cid goes out only while state equals 1; any other state sends null in its place.
        if ( state != 1 ) {
            finalCid = null;
        }

        ApiFactory.getApi().fetchCatGoods(finalCid,
                ApiParams.catSortParams(catId, keyword, sortType, state, currentPage, idx, sort))
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( info -> {
                    liveData.setValue(info);
                }, e -> {
                    liveData.setValue(null);
                } );
        return liveData;
    }

    /**
     * Fire-and-forget: the result and the error are both discarded, so callers get no signal
     * either way.
     */
    public void recordEvent( String pageName, String type )
    {
        ApiFactory.getApi().reportPageStat(ApiParams.pageNameContentParams(pageName, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {

                }, e -> {});
    }

    public void recordExposure( String ids, String keyword )
    {
        ApiFactory.getApi().reportGoodsExposure(ApiParams.catIdParams(ids, keyword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {

                }, e -> {

                });
    }
}
