/*
 * Shows hongbao grab records under a collapsing app bar, in two modes chosen by the "type" intent
 * extra. Type 0 is the today view, which shows an extra tappable content area and a subtitle that
 * opens this screen again with type 1. onCreate sets the layout, titles and listeners, initViews
 * builds the list adapter with a header that holds the count text, and initDatas calls
 * loadRecords. loadRecords fetches the records for the type and fills in the count, the rows or an
 * empty view, and the total amount. Scrim changes switch the back icon, the title colour and the
 * status-bar font between light and dark.
 */
package com.xg.shopmall.ui.self;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.callback.AppBarStateChangeListener;
import com.xg.shopmall.entity.HongbaoRecordInfo;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;
import com.xg.shopmall.view.XCollapsingToolbarLayout;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding2.ActivityMyhongbaoRecoedBinding;
import app.settings.UserPrefs;
import app.sonic.base.BaseActivity;
import app.util.CollectionUtils;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.SpanHelper;
import app.viewmodel2.EmptyViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class MyHongbaoRecordActivity extends BaseActivity<EmptyViewModel, ActivityMyhongbaoRecoedBinding>
        implements XCollapsingToolbarLayout.OnScrimsListener {

    /**
     * 0 selects the today view; any other value selects the history view, and a missing extra
     * gives 1.
     */
    public int recordType;
    public HongbaoRecordAdapter recordAdapter;
    /**
     * Header text view set in initViews and written by loadRecords, so initViews must run before
     * the response arrives.
     */
    public TextView countView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myhongbao_recoed);
        recordType = getIntent().getIntExtra("type", 1);
        bindingView.titleView.setText(recordType == 0 ? "抢红包记录" : "历史记录");
        // Only type 0 shows the content area and the subtitle; type 1, reached from the subtitle,
        // shows neither.
        if (recordType == 0) {
            bindingView.footerView.setText(UserPrefs.getNick() + "今日共抢红包");
            bindingView.contentView.setVisibility(View.VISIBLE);
            bindingView.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageNavigator.openDailyHongbao(MyHongbaoRecordActivity.this, false);
                }
            });
            bindingView.subtitleView.setVisibility(View.VISIBLE);
            bindingView.subtitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageNavigator.openHongbaoRecord(MyHongbaoRecordActivity.this, 1);
                }
            });
        } else {
            bindingView.footerView.setText(UserPrefs.getNick() + "共抢红包");
        }

        // The base top bar is hidden because this screen draws its own title and close button in
        // the app bar.
        getTopbar().setVisibility(View.GONE);
        bindingView.collapsingToolbarLayout.setOnScrimsListener(this);
        showContentView();
        bindingView.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

            }

            @Override
            public void onOffsetChanged(State state, float offset, float verticalOffset) {
                LogUtils.v("onOffsetChanged --" + offset + "verticalOffset - --" + verticalOffset);
                // The top layout fades as the bar collapses: alpha is 1 minus offset, so an offset
                // of 0.25 gives 0.75.
                bindingView.topLayout.setAlpha(1 - offset);
            }
        });
        bindingView.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });


    }

    @Override
    public void initImmersionBar() {

        super.initImmersionBar();
        // The app bar is registered as the title bar so its content sits below the status bar.
        ImmersionBar.with(this).titleBar(bindingView.appBarLayout).init();
    }

    @Override
    public void initViews() {


        // Fills the header background with the user's portrait, passing 0 for both size arguments.
        ImageLoader2.loadWithPlaceholderSize(this, UserPrefs.getHeadPortrait(), 0, 0, bindingView.backgroundImage);
        String nick;
        if (recordType == 0) {
            nick = UserPrefs.getNick() + "共抢红包";
        }
        nick = UserPrefs.getNick() + "今日抢红包";
        bindingView.recyclerView.setLayoutManager(new XgLinearLayoutManager(this));
        bindingView.recyclerView.setHasFixedSize(true);
        recordAdapter = new HongbaoRecordAdapter(R.layout.item_hongbao_record);
        bindingView.recyclerView.setAdapter(recordAdapter);
        // Keeps the header, and with it the count, visible while the empty view is shown.
        recordAdapter.setHeaderAndEmpty(true);
        // The header is inflated without a parent, and its count view is kept so loadRecords can
        // update it.
        View headerView = View.inflate(this, R.layout.header_hongbao_record, null);
        this.countView = headerView.findViewById(R.id.tv_hongbao_nums);
        recordAdapter.setHeaderView(headerView);
    }


    private void loadRecords() {

        // Re-reads the type so the request uses the same value as the screen's mode.
        recordType = getIntent().getIntExtra("type", 1);
        addSubscription(ApiFactory.getJfhbApi().fetchGrabHongbaoRecord(ApiParams.typeIntParams(recordType)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<HongbaoRecordInfo>() {
                    @Override
                    public void accept(HongbaoRecordInfo info) throws Exception {
                        showContentView();
                        // Both the success and error paths hide the top bar again after the
                        // response.
                        getTopbar().setVisibility(View.GONE);
                        if (CommonUtils2.checkResult(MyHongbaoRecordActivity.this, info)) {
                            HongbaoRecordInfo.ResultEntity result = info.getResult();
                            if (recordType == 0) {
                                // The count wording follows the mode, today's count for type 0 and
                                // the overall count otherwise.
                                countView.setText("今日共抢红包" + result.getCount() + "个");
                            } else {
                                countView.setText("共抢红包" + result.getCount() + "个");
                            }
                            List<HongbaoRecordInfo.Record> records = result.getRecord();
                            // A null or empty record list gets a newly inflated empty view instead
                            // of rows.
                            if (records != null && records.size() >= 1) {
                                recordAdapter.setNewData(result.getRecord());
                            } else {
                                View emptyView = View.inflate(MyHongbaoRecordActivity.this, R.layout.empty_hongbao_record, null);
                                recordAdapter.setEmptyView(emptyView);
                            }
                            // The total amount is followed by " 元" with the suffix drawn at a
                            // proportion of 0.4.
                            SpanHelper.create(result.getAll_money()).append(" 元").setProportion(0.4f).applyTo(bindingView.amountView);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getTopbar().setVisibility(View.GONE);

                    }
                }
        ));
    }


    @Override
    public void initDatas() {
        loadRecords();
    }

    /**
     * Binds one record per row: portrait with 5 dp rounded corners, name, formatted time and
     * amount.
     */
    public static class HongbaoRecordAdapter extends BaseQuickAdapter<HongbaoRecordInfo.Record, BaseViewHolder> {

        public HongbaoRecordAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, HongbaoRecordInfo.Record record) {

            // created_dt is multiplied by 1000 before formatting, so 60 becomes "60000".
            String timestamp = String.valueOf(record.getCreated_dt() * 1000L);
            String dateText = CollectionUtils.formatDate(timestamp, "yyyy/MM/dd HH:mm");
            ImageLoader2.loadRoundedCorners(mContext, record.getMaster_img(),
                    CommonUtils2.dp2px(5.0f), 0, (ImageView) baseViewHolder.getView(R.id.iv_portrait));
            baseViewHolder
                    .setText(R.id.tv_nick, record.getMaster_name())
                    .setText(R.id.tv_data, dateText)
                    .setText(R.id.tv_red_packet, CommonUtils2.formatPrice(String.valueOf(record.getGet_money())) + "元");
        }
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean b) {
        // When the scrim shows, the dark back icon, the title colour and a dark status-bar font
        // are used; otherwise white icon, white title and a light font.
        if (b) {
            bindingView.closeImage.setImageResource(R.mipmap.top_back);
            bindingView.titleView.setTextColor(CommonUtils2.getColor(R.color.title_color));
            ImmersionBar.with(this).titleBar(bindingView.appBarLayout).statusBarDarkFont(true, 0.2f).init();
        } else {
            bindingView.closeImage.setImageResource(R.mipmap.top_back_white);
            bindingView.titleView.setTextColor(CommonUtils2.getColor(R.color.white));
            ImmersionBar.with(this).titleBar(bindingView.appBarLayout).statusBarDarkFont(false).init();
        }
    }
}
