/*
 * Loads the category list with the signed base parameters, delivering the response, or null on
 * error, in a new LiveData on the main thread.
 */
package app.viewmodel2;

import android.app.Application;

import com.xg.shopmall.entity.SortBean;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiFactory;
import app.api.ApiParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SortViewModel extends AndroidViewModel
{
    public SortViewModel(@NonNull Application application)
    {
        super(application);
    }

    /**
     * Each call sends a new request and returns its own LiveData; nothing is cached between calls.
     */
    public MutableLiveData<SortBean> fetchSortList()
    {
        MutableLiveData<SortBean> liveData = new MutableLiveData<>();
        ApiFactory.getApi().fetchCatList(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    liveData.setValue(info);
                }, e -> {
                    liveData.setValue(null);
                });
        return liveData;
    }
}
