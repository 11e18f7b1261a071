/*
 * Holds one fire-and-forget request that sends a stay-time record through stayTimeParams, built
 * the same way as DetailViewModel.reportBehavior.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.api.ApiFactory;
import app.api.ApiParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageViewModel extends AndroidViewModel {

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * starttime and endtime are passed as given. The response and any error are ignored, so no
     * failure reaches the caller.
     */
    public void reportBehavior(String item_id, String action_type, String url, long starttime,
                               long endtime, String onlyFlag) {
        ApiFactory.getApi().reportOutPage(ApiParams.stayTimeParams(item_id, action_type,
                url, starttime, endtime, onlyFlag))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {

                }, e -> {});
    }
}
