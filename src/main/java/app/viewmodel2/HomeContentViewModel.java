/*
 * Home-feed requests built on the inherited state field: the recommended goods list, a
 * second-level category list, a click report and an init request whose result is dropped. Each
 * loader returns a fresh LiveData set on the main thread. It holds the response only when
 * CommonUtils2.checkResult accepts it, and null otherwise. loadCategoryTwo also lowers a positive
 * state back to 1 when its request fails, so the state that the next loadHomeContent sends depends
 * on the order of calls.
 */
package app.viewmodel2;

import android.app.Application;

import com.xg.shopmall.entity.HomeItem;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.SonicStateViewModel;
import app.util.CommonUtils2;
import app.util.LogUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeContentViewModel extends SonicStateViewModel
{
    public MutableLiveData<HomeItem> homeResult;

    public HomeContentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reports a click on a slot; the result and any errors are ignored.
     */
    public void submitCategory(String clickPage, String activityId, int pit) {
        ApiFactory.getApi().reportActivityClick(ApiParams.clickPitParams(clickPage, activityId, pit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {

                }, e -> {

                });
    }

    /**
     * sort fills the fourth catSortParams argument, the slot that HomeViewModel fills with state.
     * search is fixed at 0, the header is always null, and the other ids, the sort text and the
     * type are null.
     */
    public MutableLiveData<HomeItem> loadCategoryTwo(String idx, int sort, boolean refresh)
    {
        LogUtils.v("categoryTwoList --- getData ---");
        MutableLiveData<HomeItem> liveData = new MutableLiveData<>();
        ApiFactory.getApi().fetchCatGoods(null,
                ApiParams.catSortParams(idx, null, null, sort, 0, null, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeItem -> {
                    LogUtils.v("categoryTwoList --- success ---");
                    // A response rejected by checkResult is delivered as null, the same as a
                    // network error.
                    if ( CommonUtils2.checkResult(CommonUtils2.getContext(), homeItem) )
                        liveData.setValue(homeItem);
                    else
                        liveData.setValue(null);
                }, e -> {
                    LogUtils.v("categoryTwoList --- error ---" + e.getMessage());
                    // On failure a positive state falls back to 1, e.g. 5 becomes 1, while 0 or a
                    // negative value stays as it is. The same state is read by loadHomeContent.
                    if (state > 0) {
                        state = 1;
                    }
                    liveData.setValue(null);
                });
        return liveData;
    }

    /**
     * The current state is sent as the only request argument. A response rejected by checkResult
     * is delivered as null.
     */
    public MutableLiveData<HomeItem> loadHomeContent(boolean forceLoad)
    {
        MutableLiveData<HomeItem> liveData = new MutableLiveData<>();
        ApiFactory.getApi().fetchRecommendGoods(ApiParams.pageIndexParams( state ))
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new Consumer<HomeItem>() {
                    @Override
                    public void accept( HomeItem item ) throws Exception {
                        if ( CommonUtils2.checkResult(CommonUtils2.getContext(), item) )
                            liveData.setValue(item);
                        else
                            liveData.setValue(null);
                        // Logs success after setting the value, even when checkResult turned the
                        // response into null.
                        LogUtils.v("HomeContent -- success + ");
                    }
                }, e -> {
                    liveData.setValue(null);
                    LogUtils.v("HomeContent -- error + " + e.getMessage());
                });
        return liveData;
    }

    /**
     * Sends the signed base parameters and drops both the response and any error, so nothing is
     * delivered back to the caller.
     */
    public void fetchInitData()
    {
        ApiFactory.getApi().fetchZhuijiaGoods(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( info -> {

                }, e -> {

                });

    }

    /**
     * Builds the same object as the one-argument constructor; the handle is not kept.
     */
    public HomeContentViewModel(@NonNull Application application, SavedStateHandle handle) {
        super(application);
    }
}
