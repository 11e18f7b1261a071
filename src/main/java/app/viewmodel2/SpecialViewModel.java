/*
 * Activity-page requests: the activity goods list, its header info and a paged seckill list. Only
 * fetchSpecialNew reads the inherited state field, sending it with the nav and activity ids, while
 * fetchFavorites takes its page explicitly. Each method returns a new LiveData set on the main
 * thread to the response, or to null on any request error.
 */
package app.viewmodel2;

import android.app.Application;

import com.xg.shopmall.entity.FavEntity;
import com.xg.shopmall.entity.NewSpecialEntity;
import com.xg.shopmall.entity.SpecialNavInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.SonicStateViewModel;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SpecialViewModel extends SonicStateViewModel
{
    public SpecialViewModel(@NonNull Application application)
    {
        super(application);
    }

    /**
     * state is read when the call is made, so changing it before calling changes what is
     * requested.
     */
    public MutableLiveData<NewSpecialEntity> fetchSpecialNew(String navId, String activityId)
    {
        MutableLiveData<NewSpecialEntity> liveData = new MutableLiveData<>();
        ApiFactory.getApi().fetchActivityGoods(ApiParams.navActivityParams(navId, activityId, state))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    liveData.setValue(entity);
                }, e -> {
                    liveData.setValue(null);
                });
        return liveData;
    }

    public MutableLiveData<SpecialNavInfo> fetchSpecialNav(String id)
    {
        MutableLiveData<SpecialNavInfo> liveData = new MutableLiveData<>();
        ApiFactory.getApi().fetchActivityHeader(ApiParams.activityIdParams(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    liveData.setValue(entity);
                }, e -> {
                    liveData.setValue(null);
                });
        return liveData;
    }

    /**
     * page is passed as given; state is neither read nor changed here.
     */
    public MutableLiveData<FavEntity> fetchFavorites(String sid, int page)
    {
        MutableLiveData<FavEntity> liveData = new MutableLiveData<>();
        ApiFactory.getApi().fetchSeckillGoods(ApiParams.seckillPageParams(sid, page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    liveData.setValue(entity);
                }, e -> {
                    liveData.setValue(null);
                });
        return liveData;
    }
}
