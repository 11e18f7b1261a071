/*
 * Search-screen requests: the paged goods search, two keyword suggestion sources, a
 * category-keyword report, a page statistic and a search log. searchGoods depends on the inherited
 * state field, which both decides whether the cache header goes out and is sent in the request,
 * together with the account uid read from UserPrefs. fetchTaobaoSuggest fetches a raw URL through
 * a Retrofit callback and parses the body itself. It publishes whatever it parses, then logs the
 * keyword with the raw text through reportSearchAction. The other loaders deliver the response or
 * null in a fresh LiveData on the main thread, and the reports drop their outcome.
 */
package app.viewmodel2;

import android.app.Application;
import android.net.Uri;

import com.xg.shopmall.entity.GoodsEntity;
import com.xg.shopmall.entity.SearchAssociative;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.SonicStateViewModel;
import app.settings.UserPrefs;
import app.util.JsonUtil;
import app.util.LogUtils;

import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchViewModel extends SonicStateViewModel
{
    public SearchViewModel(@NonNull Application application)
    {
        super(application);
    }

    /**
     * Sends the two category names with the keyword; the result and any error are ignored.
     */
    public void reportKeyword(String newCatName, String newCatName2, String keyword)
    {
        ApiFactory.getApi().reportSearchWordCat(ApiParams.newCatKeywordParams(newCatName, newCatName2, keyword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {

                }, e -> {});
    }

    /**
     * Logs the keyword under a fixed page name, through the same reportPageStat endpoint that
     * HomeViewModel.recordEvent uses.
     */
    public void reportSearch( String keyword )
    {
        ApiFactory.getApi().reportPageStat(ApiParams.pageNameContentParams("搜索", keyword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {

                }, e -> {});
    }

    /**
     * page and state are both sent: page as its own argument and state in a later slot. The slot
     * after state is always null. For the header, e.g. state 1 sends cacheHeader while state 3
     * sends null.
     */
    public MutableLiveData<GoodsEntity> searchGoods(String keyword,
                                                    int page,
                                                    String sort,
                                                    String minPrice,
                                                    String maxPrice,
                                                    String couponPrice,
                                                    String discount,
                                                    String cacheHeader,
                                                    int atFirst)
    {
        // Read anew on each call rather than held in the view model.
        String accountUid = UserPrefs.getAccountUid();
        MutableLiveData<GoodsEntity> liveData = new MutableLiveData<>();
        String header = cacheHeader;
        // The cache header goes out only while state is 1; any other state sends null.
        if (state != 1) {
            header = null;
        }

        ApiFactory.getApi().searchKeyword(header, ApiParams.searchFilterParams(
                                keyword, accountUid, page, sort, minPrice, maxPrice, couponPrice,
                                discount, state,  null, atFirst))
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Consumer<GoodsEntity>()
                {
                    @Override
                    public void accept( GoodsEntity goodsEntity )
                            throws Exception
                    {
                        liveData.setValue(goodsEntity);
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept( Throwable e )
                            throws Exception
                    {
                        liveData.setValue(null);
                        LogUtils.v("search---error =" + e.getMessage());
                    }
                } );
        return liveData;
    }

    public MutableLiveData<SearchAssociative> fetchTaobaoSuggest(String keyword)
    {
        MutableLiveData<SearchAssociative> liveData = new MutableLiveData<>();
        
        // The keyword is encoded with Uri.encode before it is appended to the query string.
        String url = "https://suggest.taobao.com/sug?code=utf-8&q=" + Uri.encode(keyword);
        ApiFactory.getApi().fetchRawUrl(url)
                .enqueue(new Callback<ResponseBody>()
                {
                    @Override
                    public void onFailure( Call<ResponseBody> call, Throwable t )
                    {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onResponse( Call<ResponseBody> call,
                                            Response<ResponseBody> response )
                    {
                        // A non-success status sets nothing, so the returned LiveData is left
                        // without a value.
                        if ( response.isSuccessful() )
                        {
                            try
                            {
                                // If reading the body throws IOException, the LiveData is set
                                // to null.
                                String string = response.body().string();
                                // Unlike SearchHotViewModel, the parsed object is published
                                // without checking that its result list is non-empty, and the
                                // report follows in every case that gets this far.
                                SearchAssociative suggestBean = JsonUtil.parseObject(string,
                                        SearchAssociative.class);
                                liveData.setValue(suggestBean);
                                reportSearchAction(SearchViewModel.this, keyword, string);

                                LogUtils.v("searchDoTaobao ---" + string);
                            }
                            catch ( IOException e )
                            {
                                liveData.setValue(null);
                                e.printStackTrace();
                            }
                        }
                    }
                });
        return liveData;
    }

    /**
     * Same request as SearchHotViewModel.fetchSuggest: the response, or null on error.
     */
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
     * Static bridge so the anonymous Retrofit callback can call the private sendSearchLog on
     * SearchViewModel.this.
     */
    public static void reportSearchAction(SearchViewModel searchViewModel, String keyword,
                                          String result)
    {
        searchViewModel.sendSearchLog(keyword, result);
    }
    /**
     * Posts the keyword and the raw suggestion body; the outcome is discarded.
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
