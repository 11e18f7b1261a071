/*
 * Shows the browsing history saved in the local LitePal table of GoodsDetailBean rows, ten at a
 * time, newest saveTime first, in a pull-to-load list. pageType picks the mode. Mode 1 marks each
 * row that starts a new day (isFirst 1) or continues one (isFirst 2). Any other mode reorders each
 * page so coupon-clicked rows come first. readArguments runs loadData before initViews creates the
 * adapter, so the first page is kept in goodsList and handed over in initViews; later pages are
 * appended to the adapter directly. The host must be FootMarkActivity, which calls the edit and
 * delete methods and receives result 150 from onClick.
 */
package com.xg.shopmall.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xg.shopmall.R;
import com.xg.shopmall.adapter.FootMarkAdapter;
import com.xg.shopmall.base.Constants;
import com.xg.shopmall.bean.GoodsDetailBean;
import com.xg.shopmall.callback.OnFootMarkActionListener;
import com.xg.shopmall.ui.activity.FootMarkActivity;
import app.util.LogUtils;
import app.util.CollectionUtils;
import com.xg.shopmall.widget.MultipleStatusView;

import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;
import com.xg.shopmall.widget.list.PullCallback;
import com.xg.shopmall.widget.list.PullToLoadView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.RotateHeader;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class FootMarkFragment extends Fragment implements OnFootMarkActionListener,PtrHandler
{
    /**
     * Argument key under which newInstance stores pageType and readArguments reads it back.
     */
    private static String pageTypeKey="page_type";
    MultipleStatusView statusView;

    PtrFrameLayout refreshLayout;

    PullToLoadView pullToLoadView;

    private FootMarkAdapter adapter;
    private List<GoodsDetailBean> goodsList;
    private XgLinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private int pageType;
    /**
     * Recomputed from the full row count at the end of every loadData call.
     */
    int totalPages;
    int currentPage=1;
    boolean lastPage;
    boolean hasLoaded;
    FootMarkActivity activity;

    public static Fragment newInstance(int pageType)
    {
        FootMarkFragment fragment=new FootMarkFragment();
        Bundle bundle=new Bundle();
        bundle.putInt(pageTypeKey,pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Marks day boundaries in place. isNew sets item 0 to 1; without it, item 0 is left for the
     * caller to set. For example, saveTimes A, A, B on days A and B with isNew give 1, 2, 1. An
     * empty list is left unchanged.
     */
    public static void markDayStarts(List<GoodsDetailBean>goodsDetailBeen, boolean isNew){
        if (goodsDetailBeen.size()>0){
            if (isNew){
                goodsDetailBeen.get(0).setIsFirst(1);
            }
            for (int idx=1;idx<goodsDetailBeen.size();idx++){
                boolean isSame = CollectionUtils.isSameDay(goodsDetailBeen.get(idx).getSaveTime(),goodsDetailBeen.get(idx-1).getSaveTime());
                if(isSame)
                    goodsDetailBeen.get(idx).setIsFirst(2);
                else
                    goodsDetailBeen.get(idx).setIsFirst(1);
            }
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The context is cast directly, so attaching to any other activity fails with
        // ClassCastException.
        activity = (FootMarkActivity)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view= inflater.inflate(R.layout.fragment_foot_mark,container, false);
        // This order is needed: readArguments loads the first page into goodsList and sets
        // lastPage, and initViews then uses both for the empty state, the adapter data and the
        // footer.
        readArguments();
        initViews(view);
        return view;
    }
    private void initViews(View view)
    {

        statusView=(MultipleStatusView) view.findViewById(R.id.status_view);
        statusView.setEmptyClickV(true);
        statusView.setOnRetryClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });
        refreshLayout=(PtrFrameLayout)view.findViewById(R.id.content_view);
        pullToLoadView=(PullToLoadView)view.findViewById(R.id.pullToLoadView);
        // The empty state is chosen from the first page that readArguments loaded just before.
        if (goodsList == null || goodsList.size() < 1)
        {
            statusView.showEmpty();
        }else{
            statusView.showContent();
        }
        RotateHeader header = new RotateHeader(activity);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        // checkCanDoRefresh below returns false, so the pull-down gesture is not allowed to start
        // onRefreshBegin.
        refreshLayout.setPtrHandler(this);
        layoutManager = new XgLinearLayoutManager(activity);
        pullToLoadView.setLayoutManager(layoutManager);
        refreshLayout.disableWhenHorizontalMove(true);

        recyclerView = pullToLoadView.getRecyclerView();
        adapter=new FootMarkAdapter(activity);
        // Both this listener and the refresh listener below lead to onClick, which ends the
        // activity with result 150.
        adapter.setOnLoadMoreClickListener(this);
        if (pageType==1&&goodsList!=null&&goodsList.size()>0){
            // Day marks are applied to the first page before the adapter receives it, in mode 1
            // only.
            markDayStarts(goodsList,true);
        }
        adapter.setSrcData(goodsList);
        pullToLoadView.setAdapter(adapter);
        adapter.setOnResfreshListener(new Constants.RefreshListener(){
            @Override
            public void refresh(boolean isShow) {
                onClick();
            }
        });
        initLoadMore();
        // lastPage was set by the first loadData. For example, 7 saved rows give totalPages 1, so
        // the completed footer shows at once.
        if (lastPage){
            adapter.setFooterType(Constants.FOOTER_TYPE_COMPLETED);
            pullToLoadView.setCompletedText(getString(R.string.str_foot_mark_footer_text));
        }else{
            adapter.setFooterType(0);
        }
    }

    protected void readArguments()
    {
        Bundle arguments=getArguments();
        if (arguments!=null)
        {
            pageType=arguments.getInt(pageTypeKey);
        }
        // Runs while adapter and pullToLoadView are still null. The footer code at the end of
        // loadData checks for null, so it does nothing on this call.
        loadData(true);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header)
    {
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        currentPage=1;
        loadData(false);
    }

    protected void initLoadMore(){
        pullToLoadView.isLoadMoreEnabled(true);
        pullToLoadView.setPullCallback(new PullCallback()
        {
            @Override
            public void onLoadMore() {
                // Each load-more call moves to the next page. loadData then advances offset by ten
                // rows to match.
                currentPage=currentPage+1;
                loadData(false);
            }

            @Override
            public boolean isLoading() {
                // Both checks return false, so the list never blocks load-more on its own. The end
                // of data is shown only through the footer type.
                return false;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return false;
            }
        });
    }

    /**
     * Row offset of the most recently loaded page. It is 0 for the first page and grows by 10 for
     * each later page, so page 3 reads rows 20 to 29 by zero-based offset.
     */
    private int offset=0;
    private void loadData(final boolean isClear){
        List<GoodsDetailBean> goodsDetailBeen;
        if (pageType==1) {
            if (currentPage > 1) {
                offset = offset + 10;
                goodsDetailBeen = DataSupport
                        .order("saveTime desc")
                        .limit(10).offset(offset)
                        .find(GoodsDetailBean.class);
                // Called with isNew false, so item 0 is left for the continuity check that
                // follows.
                markDayStarts(goodsDetailBeen, false);
                if (goodsDetailBeen.size() > 0) {
                    // Fetches the single row just before this page, at offset minus 1, to decide
                    // whether the page's first row continues the previous page's last day. For
                    // example, offset 10 reads row 9.
                    List<GoodsDetailBean> previous = DataSupport
                            .order("saveTime desc")
                            .limit(1).offset(offset - 1)
                            .find(GoodsDetailBean.class);
                    boolean sameDay = previous.size() > 0 && CollectionUtils.isSameDay(goodsDetailBeen.get(0).getSaveTime(), previous.get(0).getSaveTime());
                    goodsDetailBeen.get(0).setIsFirst(sameDay ? 2 : 1);
                }
                // Later pages are passed with the true flag. goodsList keeps holding the first
                // page.
                adapter.setSrcData(goodsDetailBeen, true);
            } else {
                    goodsList = DataSupport
                            .order("saveTime desc")
                            .limit(10).offset(offset)
                            .find(GoodsDetailBean.class);
            }
            // Logs each save time of goodsList, which still holds the first page even when a later
            // page was just loaded.
            for (GoodsDetailBean goodsDetailBean : goodsList){
                LogUtils.e("FootMarkActivity -- saveTim =" + CollectionUtils.formatTime(activity,goodsDetailBean.getSaveTime()));
            }
        }else {

            if (currentPage > 1) {
                offset = offset + 10;
                goodsDetailBeen = DataSupport
                        .order("saveTime desc")
                        .limit(10).offset(offset)
                        .find(GoodsDetailBean.class);


                // Splits the page into coupon-clicked rows followed by the rest. Within each group
                // the saveTime order from the query is kept.
                ArrayList<GoodsDetailBean> sortedPage = new ArrayList<>();
                if (goodsDetailBeen != null && goodsDetailBeen.size() > 0) {
                    for (int idx = 0; idx < goodsDetailBeen.size(); idx++) {
                        GoodsDetailBean goodsDetailBean = goodsDetailBeen.get(idx);
                        if (goodsDetailBean.isClickCoupon())
                            sortedPage.add(goodsDetailBean);
                    }
                    for (int idx = 0; idx < goodsDetailBeen.size(); idx++) {
                        GoodsDetailBean goodsDetailBean = goodsDetailBeen.get(idx);
                        if (!goodsDetailBean.isClickCoupon())
                            sortedPage.add(goodsDetailBean);
                    }

                }

                for (GoodsDetailBean goodsDetailBean : sortedPage){
                    LogUtils.e("FootMarkActivity -- saveTim ="+ CollectionUtils.formatTime(activity,goodsDetailBean.getSaveTime())+"isSubs="+goodsDetailBean.isClickCoupon());
                }
                adapter.setSrcData(sortedPage, true);
            } else {
                goodsList = DataSupport
                        .order("saveTime desc")
                        .limit(10).offset(offset)
                        .find(GoodsDetailBean.class);

                ArrayList<GoodsDetailBean> reordered = new ArrayList<>();
                // Reordering needs at least two rows. With zero or one row, goodsList is kept as
                // queried.
                if (goodsList != null && goodsList.size() > 1) {
                    for (int idx = 0; idx < goodsList.size(); idx++) {
                        GoodsDetailBean goodsDetailBean = goodsList.get(idx);
                        if (goodsDetailBean.isClickCoupon())
                            reordered.add(goodsDetailBean);
                    }
                    for (int idx = 0; idx < goodsList.size(); idx++) {
                        GoodsDetailBean goodsDetailBean = goodsList.get(idx);
                        if (!goodsDetailBean.isClickCoupon())
                            reordered.add(goodsDetailBean);
                    }
                    this.goodsList = reordered;
                }

                for (GoodsDetailBean goodsDetailBean : this.goodsList){
                    LogUtils.e("FootMarkActivity -- saveTim ="+ CollectionUtils.formatTime(activity,goodsDetailBean.getSaveTime())+"isSubs="+goodsDetailBean.isClickCoupon());
                }
            }
        }
        // Every saved row is counted. totalPages = (int)(count / 10.0 + 0.95): 25 rows give 3.45,
        // so 3 pages; 20 rows give 2.95, so 2; 21 rows give 3.05, so 3; 0 rows give 0, and
        // lastPage is then true.
        int count = DataSupport.count(GoodsDetailBean.class);
        totalPages = (int) (count/10.00+0.95);
        lastPage = currentPage>=totalPages;
        // The completed footer is set here only after page 1. On the first page this is handled by
        // initViews, because the adapter doesn't exist yet on that call.
        if (lastPage && currentPage > 1 && pullToLoadView != null && adapter != null) {
            adapter.setFooterType(Constants.FOOTER_TYPE_COMPLETED);
            pullToLoadView.setCompletedText(getString(R.string.str_foot_mark_footer_text));
        }else{
            if(adapter !=null)
                adapter.setFooterType(0);
        }
        LogUtils.e("all page ="+totalPages+"count ="+DataSupport.count(GoodsDetailBean.class));
    }
    public boolean getEditStatus(){
        // Needs the adapter, which exists only after onCreateView has run.
        return adapter.getEditStatus();
    }
    public void setEditStatus(boolean isEditStatus){
        adapter.setEditStatus(isEditStatus);
        // Load-more is turned off while edit mode is on, and back on when it ends.
        adapter.onLoadMoreStateChanged(!isEditStatus);
    }
    public void refresh(){
        if (adapter!=null)
            adapter.notifyDataSetChanged();
    }
    /**
     * Returns the first page as loaded, or reordered in coupon mode. It is null until
     * readArguments has run.
     */
    public List<GoodsDetailBean> getData(){
        return goodsList;
    }
    public ArrayList<GoodsDetailBean> delete(){
        // The adapter removes the rows it has marked and returns them. When none remain, the empty
        // state is shown.
        ArrayList<GoodsDetailBean> deleted = adapter.delete();
        if (adapter.getDataCount()==0&&statusView!=null)
            statusView.showEmpty();
        return deleted;
    }
    public void delete(ArrayList<GoodsDetailBean> dGoodList){
        adapter.delete(dGoodList);
        if (adapter.getDataCount()==0&&statusView!=null)
            statusView.showEmpty();
    }

    @Override
    public void onClick() {
        // Sends result code 150 to the activity's caller, then closes the activity.
        activity.setResult(150);
        activity.onBackPressed();
    }

}
