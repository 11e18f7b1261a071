/*
 * Fetches goods lists from the API and hands each result back in a fresh MutableLiveData. Both
 * queries build parameters from the inherited state field plus their arguments. Each runs the call
 * on the IO scheduler and delivers on the Android main thread. A checked response is posted as is,
 * while a rejected response or an error posts null, and an error also resets a positive state to
 * 1.
 */
package app.viewmodel2;

import android.app.Application;

import com.xg.shopmall.entity.FavEntity;
import com.xg.shopmall.entity.SpecialEntity;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.SonicStateViewModel;
import app.util.CommonUtils2;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

/**
 * @method describe 商品页ViewModel
 */
public class GoodsViewModel extends SonicStateViewModel {
    public GoodsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 请求数据
     * @return 页面数据
     */
    public MutableLiveData<SpecialEntity> querySpecial(String catId2, String type, String fenggeci, int nav, String sort, String fenggeciType, String propsName) {
        // This LiveData is new for each call and stays empty until the response arrives, so the
        // caller must observe this returned object.
        final MutableLiveData<SpecialEntity> liveData = new MutableLiveData<>();
        // observeOn the main thread is needed because setValue below may only be called on the
        // main thread.
        ApiFactory.getApi().fetchCatFenggeciGoods(ApiParams.feedParams(state, catId2, type, fenggeci, nav, sort, fenggeciType, propsName))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SpecialEntity>() {
                    @Override
                    public void accept(SpecialEntity entity) throws Exception {
                        // A response failing checkResult posts null,
                        // the same as an error, so observers cannot tell the two apart.
                        if (CommonUtils2.checkResult(CommonUtils2.getContext(),entity)) {
                            liveData.setValue(entity);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error with state 3 sets it to 1, while a state of 0 or less is left
                        // alone. The next request builds its parameters from that value.
                        if (GoodsViewModel.this.state > 0) {
                            GoodsViewModel.this.state = 1;
                        }
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * 请求数据
     * @return 页面数据
     */
    public MutableLiveData<FavEntity> queryFavorites(String sid, int search, String sort) {
        final MutableLiveData<FavEntity> liveData = new MutableLiveData<>();
        // The first argument is the string "false" from String.valueOf(false), and the parameters
        // come from sidPageParams instead of feedParams.
        ApiFactory.getApi().fetchTongkuanGoods(String.valueOf(false), ApiParams.sidPageParams(state, sid, search, sort))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FavEntity>() {
                    @Override
                    public void accept(FavEntity entity) throws Exception {
                        if (CommonUtils2.checkResult(CommonUtils2.getContext(),entity)) {
                            liveData.setValue(entity);
                        } else {
                            liveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Follows the same rule as querySpecial: a positive state falls back to 1
                        // before null is posted.
                        if (GoodsViewModel.this.state > 0) {
                            GoodsViewModel.this.state = 1;
                        }
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }
}
