/*
 * Category goods lists plus two reports. fetchHomeItems reads the inherited state field twice:
 * once to decide whether the cache header is sent, and once as a request parameter. It delivers
 * the response or null in a fresh LiveData on the main thread. recordEvent and recordExposure send
 * their parameters and ignore any outcome.
 */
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

    public MutableLiveData<HomeItem> fetchHomeItems(String cacheHeader, String catId,
                                                    String catId2, String catId3,
                                                    String sort, int search,
                                                    String type)
    {
        MutableLiveData<HomeItem> liveData = new MutableLiveData<>();
        String header = cacheHeader;
        // The cache header goes out only while state equals 1; any other state sends null in its
        // place.
        if ( state != 1 ) {
            header = null;
        }

        // state is also passed as the fourth catSortParams argument, e.g. state 1 sends the header
        // along with 1, while state 2 sends null and 2.
        ApiFactory.getApi().fetchCatGoods(header,
                ApiParams.catSortParams(catId, catId2, catId3, state, search, sort, type))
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
     * Fire-and-forget page statistic; the result and any error are dropped.
     */
    public void recordEvent( String pageName, String content )
    {
        ApiFactory.getApi().reportPageStat(ApiParams.pageNameContentParams(pageName, content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {

                }, e -> {});
    }

    public void recordExposure( String catId, String catId2 )
    {
        ApiFactory.getApi().reportGoodsExposure(ApiParams.catIdParams(catId, catId2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {

                }, e -> {

                });
    }
}
