/*
 * Startup requests: account creation, common config and the home navigation bar. fetchAccount and
 * checkUpdateFlag return a new LiveData for each call, while fetchHomeNav always writes into the
 * one navResult created in the constructor. Account creation also stores the returned uid, and the
 * config call saves the received config before signalling.
 */
package app.viewmodel2;

import android.app.Application;

import com.xg.shopmall.entity.AccountEntity;
import com.xg.shopmall.entity.NavEntity;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.settings.AppConfig;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.MmkvUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NavViewModel extends AndroidViewModel
{
    /**
     * Shared by every fetchHomeNav call, so an observer attached once sees each later result,
     * including null after a failure.
     */
    public MutableLiveData<NavEntity> navResult;

    public NavViewModel( @NonNull Application application )
    {
        super( application );
        navResult = new MutableLiveData<>();
    }

    public MutableLiveData<AccountEntity> fetchAccount()
    {
        MutableLiveData<AccountEntity> liveData = new MutableLiveData<>();
        ApiFactory.getApi().createUser(ApiParams.signedBaseParams())
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( entity -> {
                    // The uid is stored only when both the entity and its result are non-null; the
                    // entity is delivered either way.
                    if (entity != null && entity.getResult() != null)
                        MmkvUtils.putString(CommonUtils2.getContext(), "account_uid",
                                entity.getResult().getUid(), "config_db");
                    liveData.setValue(entity);
                }, e -> {
                    liveData.setValue(null);
                } );
        return liveData;
    }

    /**
     * Emits 1 on success and on failure alike, so the value only says that the request finished.
     * AppConfig.saveConfig runs only on success.
     */
    public MutableLiveData<Integer> checkUpdateFlag()
    {
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        ApiFactory.getApi().fetchCommonConfig(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    AppConfig.saveConfig(entity);
                    liveData.setValue(1);
                }, e -> {
                    liveData.setValue(1);
                });
        return liveData;
    }

    /**
     * Returns navResult before the request completes, so it can still hold the value from an
     * earlier call.
     */
    public MutableLiveData<NavEntity> fetchHomeNav()
    {
        ApiFactory.getApi().fetchNavBar(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    navResult.setValue(entity);
                    LogUtils.v("getHomeNav --  success" + entity);
                }, e -> {
                    LogUtils.v("getHomeNav --" + e.getMessage());
                    navResult.setValue(null);
                });
        return navResult;
    }
}
