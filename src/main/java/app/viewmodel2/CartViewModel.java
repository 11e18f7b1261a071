package app.viewmodel2;

import android.app.Application;

import com.xg.shopmall.entity.AccountEntity;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.settings.AppConfig;
import app.util.JsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the main screen, the self page and the discount (cart) page: the device account
 * that the app needs before anything else loads, and the Taobao cart list.
 */
public class CartViewModel extends AndroidViewModel
{
    /**
     * 1 while a request of this model runs, 0 once it has answered, -1 when it failed.
     */
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();

    /**
     * Page of the cart list that the next loadCart asks for.
     */
    public int cartPage = 1;

    public CartViewModel( @NonNull Application application )
    {
        super( application );
    }

    public MutableLiveData<Integer> getLoadState()
    {
        return loadState;
    }

    /**
     * Creates (or finds) the account of this device; its uid keys every later request. A failed
     * request delivers null.
     */
    public MutableLiveData<AccountEntity> getAccountInfo()
    {
        MutableLiveData<AccountEntity> liveData = new MutableLiveData<>();
        loadState.setValue(1);
        ApiFactory.getApi().createUser(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    loadState.setValue(0);
                    liveData.setValue(entity);
                }, e -> {
                    loadState.setValue(-1);
                    liveData.setValue(null);
                });
        return liveData;
    }

    public void loadCartPage(int page)
    {
        cartPage = page;
    }

    /**
     * Asks for the cart goods of the current page and hands the answer as JSON to the cart page
     * (tag 5, the form the discount page reads). keepCache also stores it for the next start.
     */
    public void loadCart(boolean keepCache)
    {
        loadState.setValue(1);
        ApiFactory.getApi().fetchTbCart(ApiParams.pageOnlyParams(cartPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cartInfo -> {
                    loadState.setValue(0);
                    String json = JsonUtil.toJson(cartInfo);
                    if (keepCache) {
                        AppConfig.setDiscount(json);
                    }
                    AppConfig.updateCartTime();
                    RxBus.getInstance().postTagged(5, new BusEvent(5, json));
                }, e -> {
                    loadState.setValue(-1);
                    RxBus.getInstance().postTagged(5, new BusEvent(5, ""));
                });
    }
}
