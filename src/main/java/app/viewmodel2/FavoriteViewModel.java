/*
 * Loads one page of a shop's goods list for the inherited state field, which is sent as a string
 * request parameter. The result arrives on the main thread in a new LiveData for each call, and is
 * null on any request error.
 */
package app.viewmodel2;

import android.app.Application;

import com.xg.shopmall.entity.FavEntity;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.SonicStateViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

public class FavoriteViewModel extends SonicStateViewModel {

    public FavoriteViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * state is read at call time and sent as text, e.g. state 2 becomes "2". Changing state before
     * the call changes what is requested.
     */
    public MutableLiveData<FavEntity> fetchFavorite(String mid) {
        MutableLiveData<FavEntity> liveData = new MutableLiveData<>();
        ApiFactory.getApi().fetchShopGoodsList(ApiParams.shopPageParams(mid, String.valueOf(state)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FavEntity>() {
                    @Override public void accept(FavEntity entity) throws Exception {
                        liveData.setValue(entity);
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable e) throws Exception {
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }
}
