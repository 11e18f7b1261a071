/*
 * Hot-search screen requests: the hot word list, two keyword suggestion sources and two reports.
 * fetchHotSearch and fetchSuggest use the io and main-thread schedulers and deliver the response
 * or null. fetchTaobaoSuggest instead fetches a raw URL through a Retrofit callback and parses the
 * body itself. Only for a non-empty result does it publish that result and pass the keyword plus
 * the raw text through reportSearchAction to sendSearchLog. Every report drops its outcome.
 */
package app.viewmodel2;

import android.app.Application;
import android.net.Uri;

import com.xg.shopmall.entity.HotSearchEntity;
import com.xg.shopmall.entity.SearchAssociative;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.util.JsonUtil;
import app.util.LogUtils;

import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchHotViewModel extends AndroidViewModel
{
    public SearchHotViewModel(@NonNull Application application) {
        super(application);
    }

    public void reportSearchKeyword( String keyword )
    {
        ApiFactory.getApi().reportHotWord(ApiParams.keywordParams(keyword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {

                }, e -> {});
    }

    public MutableLiveData<HotSearchEntity> fetchHotSearch()
    {
        MutableLiveData<HotSearchEntity> liveData = new MutableLiveData<>();
        ApiFactory.getApi().fetchHotSearchWords(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    liveData.setValue(entity);
                }, e -> {
                    liveData.setValue(null);
                });
        return liveData;
    }

    public MutableLiveData<SearchAssociative> fetchTaobaoSuggest(String keyword)
    {
        MutableLiveData<SearchAssociative> liveData = new MutableLiveData<>();
        // The keyword is encoded with Uri.encode, so spaces and reserved characters reach the
        // query string intact.
        String url = "https://suggest.taobao.com/sug?code=utf-8&q=" + Uri.encode(keyword);
        ApiFactory.getApi().fetchRawUrl(url).enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onFailure( Call<ResponseBody> call, Throwable t )
            {
                // Only a transport failure reaches this path; an HTTP error status goes to
                // onResponse instead.
                liveData.setValue(null);
            }

            @Override
            public void onResponse( Call<ResponseBody> call,
                                    Response<ResponseBody> response )
            {
                // For an unsuccessful status nothing is set, so observers get no update at all.
                if ( response.isSuccessful() )
                {
                    try
                    {
                        String string = response.body().string();
                        SearchAssociative suggestBean = JsonUtil
                                .parseObject(string, SearchAssociative.class);
                        // An empty or missing result publishes nothing and skips the report, e.g.
                        // a body that parses to an empty list leaves the LiveData without a value.
                        if (suggestBean != null && suggestBean.getResult() != null && suggestBean.getResult().size() > 0) {
                            liveData.setValue(suggestBean);
                            reportSearchAction(SearchHotViewModel.this, keyword, string);
                        }

                        LogUtils.v("searchDoTaobao ---" + string);
                    }
                    catch ( IOException e )
                    {
                        // After an IOException the LiveData also stays unset.
                        e.printStackTrace();
                    }
                }
            }
        });
        return liveData;
    }

    public MutableLiveData<SearchAssociative> fetchSuggest(String keyword)
    {
        MutableLiveData<SearchAssociative> liveData = new MutableLiveData<>();
        ApiFactory.getApi().fetchSearchWord(ApiParams.wordParams(keyword))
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
     * Static entry point that lets the anonymous callback reach the private sendSearchLog through
     * SearchHotViewModel.this.
     */
    public static void reportSearchAction( SearchHotViewModel searchHotViewModel,
                                           String keyword,
                                           String result )
    {
        searchHotViewModel.sendSearchLog(keyword, result);
    }

    /**
     * Sends the keyword together with the raw suggestion text; the result and any error are
     * ignored.
     */
    private void sendSearchLog(String keyword, String result)
    {
        ApiFactory.getApi().fetchLenovoWords(ApiParams.searchWordParams(keyword, result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {

                }, e -> {});
    }
}
