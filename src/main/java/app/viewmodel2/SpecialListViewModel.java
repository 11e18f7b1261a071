package app.viewmodel2;

import android.app.Application;

import com.xg.shopmall.entity.FavEntity;
import com.xg.shopmall.entity.SpecialEntity;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.SonicStateViewModel;
import app.util.CommonUtils2;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SpecialListViewModel extends SonicStateViewModel
{
    public SpecialListViewModel(@NonNull Application application)
    {
        super(application);
    }

    public MutableLiveData<SpecialEntity> fetchSpecialList(String sid, int search,
                                                           String sort, String cacheHeader)
    {
        MutableLiveData<SpecialEntity> liveData = new MutableLiveData<>();
        String header = cacheHeader;
        // The cache header is sent only when state is 1; in every other state null goes in its
        // place.
        if ( state != 1 )
            header = null;

        ApiFactory.getApi().fetchSubjectGoods(header, ApiParams.subInfoSortParams(state, sid, search, sort))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // A response failing checkResult is delivered as null, the same as a request
                    // error.
                    if (CommonUtils2.checkResult(CommonUtils2.getContext(), entity))
                        liveData.setValue(entity);
                    else
                        liveData.setValue(null);
                }, e -> {
                    // On failure, a positive state drops back to 1, so the next call sends the
                    // cache header again. Zero or negative state is left unchanged.
                    if (state > 0) {
                        state = 1;
                    }
                    liveData.setValue(null);
                });
        return liveData;
    }

	
	public MutableLiveData<FavEntity> fetchFavList(String sid, int search, String sort, String cacheHeader) {
        String header = cacheHeader;
        // Same rule for the cache header: it is sent only when state equals 1, and null otherwise.
        if ( state != 1 )
            header = null;

        MutableLiveData<FavEntity> liveData = new MutableLiveData<>();
        ApiFactory.getApi().fetchTongkuanGoods(header,
                ApiParams.sidPageParams(state, sid, search, sort))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (CommonUtils2.checkResult(CommonUtils2.getContext(), entity))
                        liveData.setValue(entity);
                    else
                        liveData.setValue(null);
                }, e -> {
                    // Resets a positive state to 1 on failure, which makes the next call send the
                    // cache header again.
                    if (state > 0) {
                        state = 1;
                    }
                    liveData.setValue(null);
                });
        return liveData;
    }
}
