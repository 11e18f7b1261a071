/*
 * Runs the search screen, where a text field fetches suggestion words as the user types, a flow of
 * saved history tags and a flow of hot-search tags offer ready terms, and a three-title tab strip
 * picks the platform index. All four entry paths (the enter key, a history tag, a hot tag, a
 * suggestion row) save the term to SearchHistoryStore and open the result page through
 * PageNavigator.openSearchResult with the current tabIndex. Hot searches come from ConfigCache
 * while its stored time is judged valid; otherwise they come from the view model, which then
 * refills the cache. Another screen can pick the tab through an RxBus event tagged 20, and a
 * return with REQUEST_CODE_100 resets the suggestion, hot and history areas.
 */
package com.xg.shopmall.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.HotSearchEntity;
import com.xg.shopmall.ui.adapter.SearchAssociativeAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.lifecycle.LifecycleObserver;

import app.databinding.PageNavigator;
import app.sonic.base.BaseActivity;
import app.events.RxBus;
import app.config.ConfigCache;
import app.databinding2.ActivitySearchBinding;
import app.settings.AppConfig;
import app.settings.SearchHistoryStore;
import app.util.CollectionUtils;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import app.util.LogUtils;
import app.viewmodel2.SearchHotViewModel;
import app.shop.core.widget.toast.ToastUtils;
import app.view.popup.CommonDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 首页搜索
 */
public class SearchActivity extends BaseActivity<SearchHotViewModel, ActivitySearchBinding> implements TextWatcher, QMUIKeyboardHelper.KeyboardVisibilityEventListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, LifecycleObserver {

    /**
     * Rebuilt on every refreshHistory call, so it always wraps the latest historyList.
     */
    public TagAdapter historyAdapter;

    /**
     * Holds the clear-history confirm dialog so that the dialog's own confirm callback can dismiss
     * it.
     */
    public CommonDialog loadingDialog;

    /**
     * doSearch takes no argument, so every caller sets this field just before calling it.
     */
    public String keyword;
    public SearchHistoryStore searchHistory;

    public SearchAssociativeAdapter associativeAdapter;

    /**
     * The history tag click handler reads this list by position, and it is the same list handed to
     * historyAdapter, so the positions match.
     */
    public ArrayList<String> historyList;

    /**
     * Stays null until showHotSearch runs; setHotSearchVisible does nothing while this is null or
     * empty.
     */
    public  List<HotSearchEntity.ResultEntity.ListEntity> hotSearchList;

    /**
     * It resets hotSearchList to an empty list first. On a null or empty result it hides the
     * header and returns before setting an adapter, so tagFlowLayout2 keeps whatever it showed
     * before and later setHotSearchVisible calls do nothing.
     */
    private void showHotSearch(HotSearchEntity.ResultEntity resultEntity){
        hotSearchList = new ArrayList<>();
        if (null != resultEntity && null != resultEntity.getList() && resultEntity.getList().size() > 0) {
            hotSearchList = resultEntity.getList();
            bindingView.textView3.setVisibility(View.VISIBLE);
        }else{
            bindingView.textView3.setVisibility(View.GONE);
            return;
        }

        TagAdapter adapter = new TagAdapter<HotSearchEntity.ResultEntity.ListEntity>(hotSearchList) {
            @Override
            public View getView(FlowLayout parent, int position, HotSearchEntity.ResultEntity.ListEntity data) {
                View view  = View.inflate(SearchActivity.this, R.layout.hot_search, null);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setText(data.getKeyword());
                // Color is applied only when the string holds a '#'; for example "#FF5000" gives
                // the text that color plus a 0.5 dp rounded border in the same color. A parse
                // failure is swallowed and the tag keeps the layout's default look.
                if(!TextUtils.isEmpty(data.getColor()) && data.getColor().contains("#")){
                    try {
                        int color = Color.parseColor(data.getColor());
                        tv.setTextColor(color);
                        int strokeWidth = CommonUtils2.dp2px(0.5f); // 边框宽度
                        GradientDrawable drawable=new GradientDrawable();
                        drawable.setCornerRadius(90);
                        drawable.setStroke(strokeWidth, color); //边框粗细及颜色
                        tv.setBackground(drawable);
                    }catch (Exception e){
                    }
                }
                return view;
            }
        };

        // An empty keyword is ignored without feedback; a non-empty one is reported to the view
        // model before the search opens.
        bindingView.tagFlowLayout2.setOnTagClickListener((view, position, parent) -> {
            HotSearchEntity.ResultEntity.ListEntity listEntity = hotSearchList.get(position);
            if (!TextUtils.isEmpty(listEntity.getKeyword())) {
                // The chained assignment also sets the keyword field that doSearch reads.
                String text = keyword =  listEntity.getKeyword();
                //上报搜索关键字
                viewModel.reportSearchKeyword(text);
                doSearch();
            }
        });

        bindingView.tagFlowLayout2.setAdapter(adapter);
    }

    public  ArrayList<String> titles;
    /**
     * An index into titles (0 to 2) that goes with every search; it changes on a title click or an
     * RxBus tag-20 event.
     */
    public int tabIndex = 0;
    public CommonNavigator navigator;
    public ArrayList<Fragment> fragments; //需要显示的fragment

    /**
     * 初始化tab
     */
    private void initTabs(){
        // The order here fixes which tabIndex value each platform title stands for.
        titles = new ArrayList<>();
        titles.add("淘宝/天猫");
        titles.add("拼多多");
        titles.add("京东");

        navigator = new CommonNavigator(this);
        navigator.setSkimOver(true);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(CommonUtils2.dp2px(10f));
                indicator.setColors(ContextCompat.getColor(SearchActivity.this, R.color.main_toolbar_color));
                // MODE_EXACTLY draws the line at the fixed 20 dp width set below, whatever the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(CommonUtils2.dp2px(20f));
                indicator.setLineHeight(CommonUtils2.dp2px(2f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ColorTransitionPagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context);
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(SearchActivity.this, R.color.g424242));
                clipPagerTitleView.setSelectedColor(CommonUtils2.getColor(R.color.main_toolbar_color));
                clipPagerTitleView.setText(titles.get(i));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No ViewPager drives this navigator, so the click updates it by hand:
                        // onPageSelected switches the title colors and onPageScrolled with offset
                        // 0 moves the indicator under tab i.
                        tabIndex = i;
                        navigator.onPageSelected(i);
                        navigator.onPageScrolled(i, 0.0f, 0);
                    }
                });
                return clipPagerTitleView;
            }

        });
        bindingView.magicIndicator.setNavigator(navigator);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        getTopbar().setVisibility(View.GONE);

        initListeners();
        initTabs();

        // Runs the same three steps as a title click, so a tab chosen elsewhere moves the strip
        // and changes the platform used for later searches.
        addSubscription(RxBus.getInstance().observeTagged(20, Integer.class).subscribe(tab -> {
            tabIndex = tab;
            navigator.onPageSelected(tab);
            navigator.onPageScrolled(tab, 0.0f, 0);
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.v(this.getClass().getSimpleName() + " --onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.v(this.getClass().getSimpleName() + " --onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.v(this.getClass().getSimpleName()+" --onDestroy");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.v(this.getClass().getSimpleName() + " --onStop");
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Exceptions from the framework save are swallowed so that they cannot crash the activity,
        // and the state may then go unsaved.
        try {
            super.onSaveInstanceState(outState, outPersistentState);
        }catch (Exception e){
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restore failures are likewise swallowed, and the activity carries on without the
        // restored state.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        }catch (Exception e){
        }
    }

    private void initListeners(){
        bindingView.clearableEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Acts only on an enter key event. An editor action delivered with a null event does
            // nothing, and the method returns false so the default handling still runs.
            if (event != null) {
                int keyCode = event.getKeyCode();
                if (keyCode == KeyEvent.KEYCODE_ENTER) {//监听键盘上的搜索
                    String text = bindingView.clearableEditText.getText().toString();
                    // Empty text starts no search.
                    if (!TextUtils.isEmpty(text)) {
                        keyword =  text;
                        doSearch();
                    }
                }
            }
            return false;
        });
        // Keyboard show and hide events go to onVisibilityChanged, which toggles the cursor.
        QMUIKeyboardHelper.setVisibilityEventListener(this, this);
        bindingView.clearableEditText.addTextChangedListener(this);
    }

    @Override
    public void initViews() {
        searchHistory = SearchHistoryStore.getInstance(this);
        associativeAdapter = new SearchAssociativeAdapter(R.layout.item_search_associative);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(associativeAdapter);
        associativeAdapter.setOnItemClickListener(this);
        // Both route to onClick, which reacts only to the ids btn_finish and btn_delete_history;
        // any other id falls through and does nothing.
        bindingView.textView1.setOnClickListener(this::onClick);
        bindingView.imageView1.setOnClickListener(this::onClick);
        refreshHistory();
        if(!TextUtils.isEmpty(AppConfig.getSearchTip())) {
            bindingView.clearableEditText.setHint(AppConfig.getSearchTip());
        }

        //设置搜索标签是否为多行显示
        bindingView.tagFlowLayout1.setLimit(true);
        //默认一行显示
        bindingView.tagFlowLayout1.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Runs on every layout pass. The expand arrow imageView2 shows only while the history
            // flow is limited and overflows, so after the full view is chosen it hides on the next
            // layout.
            boolean full = bindingView.tagFlowLayout1.isOverFlow();
            if (bindingView.tagFlowLayout1.isLimit() && full) {
                bindingView.imageView2.setVisibility(View.VISIBLE);
            } else {
                bindingView.imageView2.setVisibility(View.GONE);
            }
        });

        //全部显示
        bindingView.imageView2.setOnClickListener(
                (view) -> {
                    // Turning the limit off and rebuilding the adapter makes the flow lay out
                    // again with all rows.
                    bindingView.tagFlowLayout1.setLimit(false);
                    refreshHistory();
                }
        );

        QMUIKeyboardHelper.showKeyboard(bindingView.clearableEditText, true);
    }

    /**
     * 开始搜索
     */
    private void doSearch(){
        LogUtils.v("doSearch");
        // doSearch does not call refreshHistory, so the saved term appears in the history tags
        // only once refreshHistory runs, for example from onActivityResult.
        PageNavigator.openSearchResult(this,keyword, tabIndex);
        searchHistory.saveSearch(keyword);
        QMUIKeyboardHelper.hideKeyboard(bindingView.clearableEditText);
        // The field is cleared 1000 ms later, not at once. When the clear happens, onTextChanged
        // sees empty text, hides the suggestion list and shows the hot searches again.
        bindingView.clearableEditText.postDelayed(()->{
            if(bindingView.clearableEditText!=null){
                bindingView.clearableEditText.setText("");
            }
        },1000);

    }

    @Override
    public boolean onVisibilityChanged(boolean hasFocus, int keyboardHeight) {
        // The cursor shows only while the keyboard is up; returning false leaves the event to
        // other handlers.
        bindingView.clearableEditText.setCursorVisible(hasFocus);
        return false;
    }

    private void setHotSearchVisible(boolean visible){
        // Without hot items the header and flow are left as they are, so a hidden empty hot area
        // stays hidden.
        if(hotSearchList!=null && hotSearchList.size()>0){
            bindingView.textView3.setVisibility(visible?View.VISIBLE:View.GONE);
            bindingView.tagFlowLayout2.setVisibility(visible?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void initDatas() {
        // A valid cache time means the cached entity is shown and no request is made.
        if(CollectionUtils.isValid(ConfigCache.getHotSearchTime())){ //缓存有效时直接使用
            showHotSearch(ConfigCache.getHotSearch());
            showContentView();
        }else {
            viewModel.fetchHotSearch().observe(this::getLifecycle,result->{
                LogUtils.v("loadHotSearch");
                // Called before the result check so the page leaves its loading state even when
                // the request fails.
                showContentView();
                if (CommonUtils2.checkResult(this,result)) {
                    HotSearchEntity.ResultEntity resultEntity = result.getResult();
                    // Cached before display so a later visit within the validity window skips the
                    // request.
                    ConfigCache.saveHotSearch(resultEntity);
                    showHotSearch(resultEntity);
                }
            });
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * 显示历史记录
     */
    public void refreshHistory() {
        historyList = searchHistory.getHistoryList();
        // With no history a placeholder (textView4) shows in place of the header and tags, but an
        // adapter is still built and set.
        if (historyList != null && historyList.size() > 0) {
            bindingView.textView4.setVisibility(View.GONE);
            bindingView.relativeLayout.setVisibility(View.VISIBLE);
            bindingView.tagFlowLayout1.setVisibility(View.VISIBLE);
        }else{
            bindingView.textView4.setVisibility(View.VISIBLE);
            bindingView.relativeLayout.setVisibility(View.GONE);
            bindingView.tagFlowLayout1.setVisibility(View.GONE);
        }
        historyAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view  = View.inflate(SearchActivity.this, R.layout.hot_search, null);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setText(s);
                return view;
            }
        };

        bindingView.tagFlowLayout1.setAdapter(historyAdapter);
        // Consumes long presses on the flow without any action.
        bindingView.tagFlowLayout1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                return true;
            }
        });
        bindingView.tagFlowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes historyList, the list this adapter was built from.
                String text = historyList.get(position);
                if (!TextUtils.isEmpty(text)) {
                    keyword = text;
                    doSearch();
                }else{
                    ToastUtils.show("请输入搜索内容");
                }
            }
        });
    }

    /**
     * 关闭页面或清空历史记录
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_finish:
                finish();
                break;
            case R.id.btn_delete_history:
                // The history is read again so the dialog appears only when at least one entry
                // exists; with none, the click does nothing.
                historyList = searchHistory.getHistoryList();
                if (historyList != null && historyList.size() >= 1) {
                    loadingDialog = DialogHelper.showOptionalTitleDialog(this, null, getString(R.string.delete_all_history), v1 -> {
                        searchHistory.clearAll();
                        // After clearing, the flow returns to the collapsed state with the arrow
                        // hidden before the empty history view is rebuilt.
                        bindingView.tagFlowLayout1.setLimit(true);
                        bindingView.imageView2.setVisibility(View.GONE);
                        refreshHistory();
                        if (null != loadingDialog)
                        loadingDialog.dismiss();
                    });
                }
        }
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // Names the edit views that the base activity's hide-keyboard handling works with.
        return new int[]{R.id.e_search};
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the result page the suggestion list is hidden, hot searches show again,
        // and history collapses and reloads to include terms saved by the search.
        if(requestCode==PageNavigator.REQUEST_CODE_100){
            if (associativeAdapter != null) {
                bindingView.recyclerView.setVisibility(View.INVISIBLE);
            }
            setHotSearchVisible(true);
            bindingView.tagFlowLayout1.setLimit(true);
            refreshHistory();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 文字变化获取联想词
     * @param s String
     * @param start int
     * @param before int
     * @param count int
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(TextUtils.isEmpty(s) ){
            // Empty text hides the suggestions and brings back the hot area, but only once
            // associativeAdapter exists.
            if (associativeAdapter != null) {
                bindingView.recyclerView.setVisibility(View.INVISIBLE);
                setHotSearchVisible(true);
            }
        }else {
            // Each keystroke starts a new request and a new observer. A reply is applied only if
            // the field is still non-empty when it arrives, so a late reply after the field is
            // cleared does not bring the list back; a null result passes null data to the adapter.
            viewModel.fetchTaobaoSuggest(s.toString()).observe(this, result -> {
                if (!TextUtils.isEmpty(bindingView.clearableEditText.getText().toString()) ){
                    associativeAdapter.setNewData(result == null ? null : result.getResult());
                    bindingView.recyclerView.setVisibility(View.VISIBLE);
                    associativeAdapter.setKeyword(bindingView.clearableEditText.getText().toString());
                    setHotSearchVisible(false);
                }
            });
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each suggestion row is a List<String> whose first element is the term. Unlike doSearch,
        // this path does not set the keyword field or report the keyword.
        List<String> listWords = (List<String>) adapter.getData().get(position);
        searchHistory.saveSearch(listWords.get(0));
        refreshHistory();
        // Clearing the text triggers onTextChanged's empty branch, which already hides the list
        // before the explicit hide below.
        bindingView.clearableEditText.setText("");
        //取消焦点
        QMUIKeyboardHelper.hideKeyboard(bindingView.clearableEditText);
        PageNavigator.openSearchResult(this,listWords.get(0), tabIndex);
        if (associativeAdapter != null) {
            bindingView.recyclerView.setVisibility(View.INVISIBLE);
            setHotSearchVisible(true);
        }
    }
}
