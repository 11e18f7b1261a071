/*
 * Shows the reviews of one item, either as a native paged list fetched from a remote rate endpoint
 * or as the web rate page in the embedded WebView. initViews reads the item identifiers from the
 * launching Intent and sets up the adapter with a header row of filter tags. It then shows the web
 * page at once, waits for the mobile site to load and save cookies, or calls loadRatePage
 * directly. loadRatePage builds its request from the shared paging fields (currentPage,
 * totalPages) and filter fields (pictureFilter, appendFilter, tagId), and its callback fills or
 * extends the adapter. Load-more requests and tag clicks change those fields and call loadRatePage
 * again, while onPause reports the time spent since the last onResume.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.NewRateInfo;
import com.xg.shopmall.entity.TaobaoDetailEntity;
import com.xg.shopmall.ui.adapter.NewCommentAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.BaseActivity;
import app.databinding2.ActivityRateListBinding;
import app.settings.AppConfig;
import app.util.CollectionUtils;
import app.util.CommonUtils2;
import app.util.JsonUtil;
import app.util.LogUtils;
import app.viewmodel2.MessageViewModel;
import lib.net.NetworkUtils;
import io.reactivex.functions.Consumer;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateListActivity extends BaseActivity<MessageViewModel, ActivityRateListBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    public NewCommentAdapter commentAdapter;
    public TagFlowLayout topTagLayout;

    public String itemId, sellerId;
    public String entryId;

    /**
     * Set in onResume and passed to reportBehavior with the pause time, so each report covers one
     * resumed period.
     */
    public long resumeTime;
    public String title = "宝贝评价", price;
    /**
     * Read from the Intent with a default of 1; only 0 skips the native list and opens the web
     * page at once.
     */
    public int isHtml;

    /**
     * Page of the native list, starting at 1; it is raised before a load-more request and lowered
     * again when that request fails, so a retry asks for the same page.
     */
    public int currentPage = 1;
    /**
     * Computed only from a first-page response with a total above 0; until then it is 0, so
     * currentPage 1 already counts as the last page.
     */
    public int totalPages;
    /**
     * Cleared only by bindTopTags after it builds the tags; when rateKeyWords is empty it stays
     * true and each page-1 response tries again.
     */
    public boolean firstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_list);
        setTitle("宝贝评价", true);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }


    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every video player on leaving, the counterpart of the resume call in onResume.
        Jzvd.releaseAllVideos();
        // Reports the entry, item, title and price with the period from resumeTime to now.
        viewModel.reportBehavior(entryId, itemId, title, resumeTime, System.currentTimeMillis(), price);
    }

    @Override
    public void initViews() {
        bindingView.getRoot().setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        itemId = intent.getStringExtra("itemId");
        sellerId = intent.getStringExtra("sellerId");
        isHtml = intent.getIntExtra("isHtml", 1);
        entryId = intent.getStringExtra("id");
        price = intent.getStringExtra("price");
        rateKeyWords = intent.getStringExtra("rateKeyWords");
        commentAdapter = new NewCommentAdapter(R.layout.item_comment);
        commentAdapter.setEnableLoadMore(true);
        // Load-more fires while 4 items are still below the visible ones and calls
        // onLoadMoreRequested on this activity.
        commentAdapter.setPreLoadNumber(4);
        commentAdapter.setOnLoadMoreListener(this, bindingView.recyclerView);
        commentAdapter.setOnItemClickListener(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(commentAdapter);
        // The header holds the tag row; btn_toggle lifts the line limit so every tag shows, and
        // any tag click sets the limit again.
        View headerView = View.inflate(this, R.layout.layout_rate_header, null);
        topTagLayout = headerView.findViewById(R.id.top_tag);
        headerView.findViewById(R.id.btn_toggle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topTagLayout.setLimit(false);
            }
        });
        commentAdapter.setHeaderView(headerView);
        if (isHtml == 0) {
            showWebView();
        } else {
            if (CommonUtils2.isEmpty(AppConfig.getCookies())) {
                // Open the mobile site first; the rate list is loaded once that page has finished
                bindingView.bridgeWebView.loadUrl("https://h5.m.taobao.com/");
                bindingView.bridgeWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        super.onPageFinished(webView, s);
                        // Every finished page saves cookies, but only the exact home URL triggers
                        // loadRatePage; any other finished URL only saves cookies.
                        CommonUtils2.saveCookies(s);
                        LogUtils.v("RateListActivity onPageFinished" + !TextUtils.isEmpty(AppConfig.getToken()));
                        if (s.equals("https://h5.m.taobao.com/")) {
                            loadRatePage();
                        }
                    }
                });
            } else {
                loadRatePage();
            }
        }
    }

    @Override
    public void initDatas() {
    }

    private void loadRatePage() {
        // Without a token the web rate page takes the place of the native list, so no native
        // request is made.
        if (TextUtils.isEmpty(AppConfig.getToken())) {
            showWebView();
            return;
        }
        // Example: itemId 42, sellerId 7 and page 2 give
        // ...itemId=42&sellerId=7&order=3&currentPage=2&pageSize=20; the page size of 20 is also
        // the divisor used for totalPages.
        String url = "https://rate.tmall.com/list_detail_rate.htm?itemId=" + itemId + "&sellerId=" + sellerId + "&order=3&currentPage=" + currentPage + "&pageSize=20";
        // Only one filter is sent, checked as picture, then append, then tag. A tagId of "12-3"
        // sends only the part before the first dash, 12.
        if (!TextUtils.isEmpty(pictureFilter)) {
            url += "&picture=1";
        } else if (!TextUtils.isEmpty(appendFilter)) {
            url += "&append=1";
        } else if (!TextUtils.isEmpty(tagId)) {
            String[] split = tagId.split("-");
            if (split != null && split.length > 0) {
                url += "&tagId=" + split[0];
            }
        }
        // The shared cookie headers get a referer pointing at the item's mobile detail page before
        // the request is queued.
        Map<String, String> headers = ApiParams.cookieHeaders();
        headers.put("referer", "https://detail.m.tmall.com/item.htm?id=" + itemId);
        LogUtils.v("RateListActivity --- newUrl =" + url);
        LogUtils.v("RateListActivity --- cookies =" + (AppConfig.getCookies() != null));
        ApiFactory.getApi().fetchRawUrlWithHeaders(headers, url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failures are logged, the loading view is cleared and a load-more page is rolled back.
                LogUtils.v("RateListActivity --- onFailure");
                showContentView();
                if (currentPage > 1) {
                    currentPage--;
                    commentAdapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Clears the loading state for any response; an unsuccessful status leaves the
                // list and currentPage as they are.
                showContentView();
                if (response.isSuccessful()) {
                    try {
                        String body = response.body().string();
                        LogUtils.v("RateListActivity ---" + body);
                        // The body is cut down to its JSON part before parsing; a parse error
                        // falls back to the web page.
                        String json = CommonUtils2.extractJson(body);
                        NewRateInfo info;
                        try {
                            info = JsonUtil.parseObject(json, NewRateInfo.class);
                        } catch (Exception e) {
                            showWebView();
                            return;
                        }
                        // A missing rate detail also falls back to the web page, which on page 1
                        // hides the list and on later pages only ends load-more.
                        if (info != null && info.getRateDetail() != null) {
                            NewRateInfo.RateDetailEntity rateDetail = info.getRateDetail();
                            final List<NewRateInfo.RateDetailEntity.RateListEntity> rateList = rateDetail.getRateList();
                            // Later pages append, while page 1 replaces the data; this also covers
                            // the reload after a tag click.
                            if (currentPage > 1) {
                                commentAdapter.addData(rateList);
                            } else {
                                NewRateInfo.RateDetailEntity.RateCountEntity rateCount = rateDetail.getRateCount();
                                if (rateCount != null && rateCount.getTotal() > 0) {
                                    // Rounded up: a total of 45 gives totalPages 3. A
                                    // missing or zero total leaves the previous value.
                                    totalPages = (rateCount.getTotal() + 19) / 20;
                                }
                                if (firstLoad && rateCount != null) {
                                    bindTopTags(rateKeyWords, rateCount);
                                }
                                commentAdapter.setNewData(rateList);
                            }
                            // Example: with totalPages 3, load-more ends after page 3; on page 1
                            // with totalPages still 0 it ends at once.
                            if (currentPage >= totalPages) {
                                commentAdapter.loadMoreEnd();
                            } else {
                                commentAdapter.loadMoreComplete();
                            }
                        } else {
                            showWebView();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An IOException while reading the body gets the same rollback as a
                        // network failure.
                        if (currentPage > 1) {
                            currentPage--;
                            commentAdapter.loadMoreFail();
                        }
                    }
                }
            }
        });

        long t = System.currentTimeMillis();
        String data = ApiParams.rateJson(itemId, currentPage, filterKeyword);
        String sign = AppConfig.buildParamSign(t, data);
        ApiParams.cookieHeaders();

        String testUrl = "https://h5api.m.taobao.com/h5/mtop.taobao.rate.detaillist.get/4.0/?jsv=2.5.0&appKey=YOUR_APP_KEY&t=" + t + "&sign=" + sign + "&api=mtop.taobao.rate.detaillist.get&v=4.0&ecode=1&type=jsonp&dataType=jsonp&AntiCreep=true&AntiFlood=true&H5Request=true&callback=mtopjsonp1&data=" + URLEncoder.encode(data);
    }

    /**
     * Only the first page swaps the list for the web page; on a later page the rows already shown
     * stay and load-more just stops.
     */
    private void showWebView() {
        showContentView();
        if (currentPage <= 1) {
            bindingView.bridgeWebView.loadUrl("https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=" + itemId);
            bindingView.recyclerView.setVisibility(View.GONE);
            bindingView.bridgeWebView.setVisibility(View.VISIBLE);
        } else {
            commentAdapter.loadMoreEnd();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        // 0 means no network connection
        if (NetworkUtils.getNetworkType(RateListActivity.this) == 0) {
            commentAdapter.loadMoreFail();
            return;
        }
        // Example: on page 2 of 3 this requests page 3; on page 3 the list ends with no request.
        if (currentPage >= totalPages) {
            commentAdapter.loadMoreEnd();
        } else {
            currentPage++;
            loadRatePage();
        }
    }

    /**
     * Sends the given rating for this item and only logs the result, whether it succeeds or fails.
     */
    private void uploadGoodRate(float rating) {
        ApiFactory.getApi().rateHp(ApiParams.hpRateParams(itemId, rating)).
                subscribe(new Consumer<MsgInfo>() {
                    @Override
                    public void accept(MsgInfo info) throws Exception {
                        LogUtils.v("uploadGoodFeed accept");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.v("uploadGoodFeed  accept");
                    }
                });
    }

    /**
     * Filter fields read by loadRatePage; each tag click sets at most one of them and clears the
     * rest.
     */
    public String pictureFilter;
    public String appendFilter;
    public String tagId;
    /**
     * Passed to rateJson when the signed parameters are built; starts empty.
     */
    public String filterKeyword = "";

    /**
     * JSON array from the Intent, parsed into tags by bindTopTags.
     */
    public String rateKeyWords;

    private void bindTopTags(String rateKeyWords, final NewRateInfo.RateDetailEntity.RateCountEntity rateCount) {
        if (TextUtils.isEmpty(rateKeyWords)) {
            return;
        }
        // The parsed list is changed in place: each fixed tag is inserted at index 0 in turn, so
        // the order ends as type -333 with the total, -111 with picNum, -222 with the used count,
        // then the parsed keywords. Types -111 and -222 are added only when their count is above
        // 0.
        final List<TaobaoDetailEntity.ResultEntity.RateKeyWords> keyWords = JsonUtil.parseArray(rateKeyWords, TaobaoDetailEntity.ResultEntity.RateKeyWords.class);
        if (rateCount.getUsed() > 0) {
            keyWords.add(0, new TaobaoDetailEntity.ResultEntity.RateKeyWords(String.valueOf(rateCount.getUsed()), "1", "-222", "追评"));
        }
        if (rateCount.getPicNum() > 0) {
            keyWords.add(0, new TaobaoDetailEntity.ResultEntity.RateKeyWords(String.valueOf(rateCount.getPicNum()), "1", "-111", "有图"));
        }
        keyWords.add(0, new TaobaoDetailEntity.ResultEntity.RateKeyWords(String.valueOf(rateCount.getTotal()), "1", "-333", "全部"));
        TagAdapter<TaobaoDetailEntity.ResultEntity.RateKeyWords> tagAdapter = new TagAdapter<TaobaoDetailEntity.ResultEntity.RateKeyWords>(keyWords) {

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Mirrors the layout's selection onto the view's selected state, so the tag layout
                // can style the chosen tag.
                view.setSelected(true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                view.setSelected(false);
            }

            @Override
            public View getView(FlowLayout parent, int position, TaobaoDetailEntity.ResultEntity.RateKeyWords s) {
                View view = View.inflate(RateListActivity.this, R.layout.rate_top_tag, null);
                TextView textView = (TextView) view.findViewById(R.id.tv);
                // Each tag shows its word with its count in brackets.
                textView.setText(s.getWord() + "(" + s.getCount() + ")");
                return view;
            }
        };
        topTagLayout.setAdapter(tagAdapter);
        // Selects the first tag, the one carrying the total, to match the unfiltered first load.
        tagAdapter.setSelectedList(0);
        firstLoad = false;
        topTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // position indexes the same list the adapter shows, because the inserted tags are
                // part of keyWords.
                TaobaoDetailEntity.ResultEntity.RateKeyWords keyWord = keyWords.get(position);
                topTagLayout.setLimit(true);
                // Each of the three fixed types sets at most one filter and clears the others; any
                // other tag filters by its attribute, which loadRatePage cuts at the first dash.
                if ("-111".equals(keyWord.getType())) {//有图
                    pictureFilter = "1";
                    tagId = null;
                    appendFilter = null;
                } else if ("-222".equals(keyWord.getType())) {//追评
                    appendFilter = "1";
                    pictureFilter = null;
                    tagId = null;
                } else if ("-333".equals(keyWord.getType())) {//全部
                    appendFilter = null;
                    pictureFilter = null;
                    tagId = null;
                } else {
                    pictureFilter = null;
                    tagId = keyWord.getAttribute();
                    appendFilter = null;
                }
                // Filtering restarts from page 1 so the response replaces the list; totalPages is
                // recomputed only when the new total is above 0.
                currentPage = 1;
                loadRatePage();
            }
        });
    }
}
