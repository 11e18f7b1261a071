package com.xg.shopmall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.google.android.material.appbar.AppBarLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xg.shopmall.R;
import com.xg.shopmall.callback.AppBarStateChangeListener;
import com.xg.shopmall.entity.APITrackEntity;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.entity.ImageList;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.JDURL;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.NewDetailnfo;
import com.xg.shopmall.entity.TaobaoDetailEntity;
import com.xg.shopmall.entity.UserEntity;
import com.xg.shopmall.ui.adapter.DetailBaoZhangAdapter;
import com.xg.shopmall.ui.adapter.DetailDescAdapter;
import com.xg.shopmall.utils.BaiChuanSdk;
import com.xg.shopmall.utils.GlideImageLoader;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.lifecycle.LifecycleObserver;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.stream.UrlRequestUtils;
import app.api.http.callback.UrlCallback;
import app.sonic.base.BaseActivity;
import app.callback.AuthCallback;
import app.callback.MsgInfoCallback;
import app.callback.UserCallback;
import app.databinding2.ActivityDetailBinding;
import app.databinding2.LayoutSeckillSalesBinding;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import app.ui.listener.SeckillBuyClickListener;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.JsonUtil;
import app.util.LogUtils;
import app.util.MmkvUtils;
import app.util.SpanHelper;
import app.util.StatsReporter;
import app.util.crypto.RsaEncryptor;
import app.viewmodel2.DetailViewModel;
import app.shop.core.widget.toast.ToastUtils;
import app.view.popup.CommonDialog;
import app.view.popup.LayoutProvider;

import com.gyf.immersionbar.ImmersionBar;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailActivity extends BaseActivity<DetailViewModel, ActivityDetailBinding>
        implements ViewPager.OnPageChangeListener, View.OnClickListener, UserCallback, AuthCallback,
        LifecycleObserver {

    public static final String headerImageTransitionName = "view_name_header_image";
    public static final String headerTitleTransitionName = "view_name_header_title";

    /**
     * Product passed in the intent when "isLoad" is true; loadData, tryJdRedirect, showOrderLayer
     * and several fill methods read its source, ids and search channel, so loadData needs it
     * non-null on that path.
     */
    public ItemInfo itemInfo;
    /**
     * Detail that every fill method renders; it comes straight from the intent when "isLoad" is
     * false, otherwise from a passing response in onDetailLoaded, and fillData then overlays the
     * H5 data onto it.
     */
    public TaobaoDetailEntity.ResultEntity detailResult;

    /**
     * Number of banner pages after fillBanner, counting the video thumbnail when there is one;
     * onPageSelected builds the "n/total" counter from it.
     */
    public int imageCount;

    public boolean isPageChanged;

    public ConfigEntity.ResultEntity.ShareInfo shareInfo;
    public CommonDialog shareDialog;

    public boolean isAutoScroll = true;
    public boolean isTaobaoDesc;

    /**
     * Set by the first fillBanner call, so later fills caused by a reload leave the banner as it
     * is.
     */
    public boolean isVideoDescFilled;

    /**
     * Reset in onResume; onPause reports the span from here to now as the time the page was on
     * screen.
     */
    public long pageStartTime;

    /**
     * Copied from the seckill start_status in fillSeckill; 1 means the sale has not started, and
     * both buy paths then stop at a toast.
     */
    public int seckillStatus;

    /**
     * Set once the user has been handed off to buy; from then on each onResume without a running
     * lookup shows the order lookup bar again.
     */
    public boolean isReturnedFromBuy;

    /**
     * Q&A link from fillAskAll, already given https: when it lacked http; onClick ignores taps
     * while it is empty.
     */
    public String verticalUrl;

    /**
     * When false, fillBanner first starts the banner with an empty list before updating it with
     * the real images.
     */
    public boolean isImagesPrepared;

    public ArrayList<String> imageUrls;

    /**
     * Tab index 0 to 2 last chosen by scrolling or by a tab tap; the scroll listener compares
     * against it so a tab is only re-selected when the section changes.
     */
    public int currentTab;

    /**
     * Intent flag "isLoad", true by default; false means the detail was passed in ready, and
     * loadData then returns at once, so refreshes and bus reloads do nothing.
     */
    public boolean isLoadData;

    /**
     * "1" when the item has a seckill price above 0, otherwise null; it is sent along with the
     * detail requests.
     */
    public String seckillFlag;

    /**
     * Description images from the module description request; fillData copies them into
     * detailResult when they arrived before it ran.
     */
    public ArrayList<TaobaoDetailEntity.ResultEntity.DetailDesc> detailDescList;

    /**
     * Whole seconds left in the 20 second order lookup, set on each tick and zeroed on finish;
     * handleOrderResult stops polling once it is 0.
     */
    public long countdownSeconds;
    /**
     * Non-null while an order lookup runs; startOrderCountdown returns early then, and onResume
     * only shows the idle lookup bar when it is null.
     */
    public CountDownTimer countDownTimer;

    /**
     * Set at the start of fillData; a description list that arrives afterwards draws itself only
     * when this is true.
     */
    public boolean isDescFilled;
    public RsaEncryptor rsaEncryptor;

    /**
     * Set when the description may be drawn without waiting for the module description: on each
     * fallback to requestDetail and when the module description request finishes or fails.
     * fillData reads it before calling fillDescription.
     */
    public boolean isLocalFallback;

    /**
     * Parsed H5 response and the object parsed from its first apiStack value; fillData overlays
     * their fields onto detailResult whenever they are non-null.
     */
    public NewDetailnfo newDetail;
    public APITrackEntity apiTrackInfo;

    public boolean isOrdering;

    /**
     * Set by the first onDetailLoaded call; the delayed task in loadData shows the loading view
     * only while this is still false.
     */
    public boolean isDataLoaded;

    public boolean isAuthFailed;

    /**
     * Allows one automatic login retry in authFailed; each buy tap sets it back to true.
     */
    public boolean isAuthRetry = true;

    /**
     * One callback reused by every poll of a lookup, so each answer reaches handleOrderResult.
     */
    public MsgInfoCallback orderCallback;

    /**
     * Page label taken from the passed object and sent with the visit report in onPause; on the
     * isLoad path it falls back to 商品详情 when the object gives none.
     */
    public String pageName;


    /**
     * Starts the first load; loadData returns at once when the detail came ready in the intent.
     */
    @Override
    public void initDatas() {
        loadData();
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(getTopbar()).keyboardEnable(true).statusBarColor(R.color.black_trans50).init();
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }


    @Override
    public void initViews() {

        bindingView.customBanner.setOnPageChangeListener(this);

        // Banner and app bar are squared to the screen width, so on a 1080 px wide screen the
        // banner is 1080 x 1080 and the app bar 1080 px tall. The cast needs the app bar to sit in
        // a CoordinatorLayout.
        ViewGroup.LayoutParams bannerParams = bindingView.customBanner.getLayoutParams();
        ViewGroup.MarginLayoutParams appBarParams = (CoordinatorLayout.LayoutParams) bindingView.appBarLayout.getLayoutParams();
        bannerParams.width = CommonUtils2.screenWidth;
        bannerParams.height = CommonUtils2.screenWidth;
        appBarParams.height = CommonUtils2.screenWidth;


        // Switches the back icon and the tab strip with the app bar state: expanded and idle show
        // the large back icon without padding and hide the tabs, collapsed shows the small icon
        // with 10dp left padding and shows the tabs.
        bindingView.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    bindingView.imageView1.setImageResource(R.mipmap.goods_detail_top_back);
                    bindingView.imageView1.setPadding(0, 0, 0, 0);
                    bindingView.textView47.setText("");
                    bindingView.magicIndicator.setVisibility(View.INVISIBLE);
                } else if (state == State.COLLAPSED) {
                    bindingView.imageView1.setImageResource(R.mipmap.top_back);
                    bindingView.imageView1.setPadding(CommonUtils2.dp2px(10.0F), 0, 0, 0);
                    bindingView.textView47.setText("");
                    bindingView.magicIndicator.setVisibility(View.VISIBLE);
                    // Collapsing makes the same Jzvd.releaseAllVideos() call onPause makes, but only when a video
                    // view exists.
                    if (bindingView.customBanner.getJzVideo() != null) {
                        Jzvd.releaseAllVideos();
                    }
                } else if (state == State.IDLE) {
                    bindingView.magicIndicator.setVisibility(View.INVISIBLE);
                    bindingView.imageView1.setPadding(0, 0, 0, 0);
                    bindingView.imageView1.setImageResource(R.mipmap.goods_detail_top_back);
                    bindingView.textView47.setText("");
                }
            }

            @Override
            public void onOffsetChanged(State state, float verticalOffset, float fractionAll) {

            }
        });

        bindingView.collapsingToolbarLayout.setCollapsedTitleTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.g4a4a4a));
        bindingView.collapsingToolbarLayout.setExpandedTitleColor(androidx.core.content.ContextCompat.getColor(this, R.color.transparent));
        bindingView.collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        bindingView.collapsingToolbarLayout.setVisibility(View.VISIBLE);
        bindingView.collapsingToolbarLayout.setTitle("");

        // All these views go to onClick, which switches on the view id; an id without a case there
        // does nothing.
        bindingView.roundFrameLayout.setOnClickListener(this);
        bindingView.imageView1.setOnClickListener(this);
        bindingView.textView13.setOnClickListener(this);
        bindingView.linearLayout16.setOnClickListener(this);
        bindingView.relativeLayout10.setOnClickListener(this);
        bindingView.textView31.setOnClickListener(this);
        bindingView.textView5.setOnClickListener(this);
        bindingView.textView6.setOnClickListener(this);
        bindingView.relativeLayout3.setOnClickListener(this);
        bindingView.textView4.setOnClickListener(this);
        bindingView.relativeLayout11.setOnClickListener(this);
        bindingView.textView30.setOnClickListener(this);
        bindingView.roundLinearLayout.setOnClickListener(this);
        bindingView.frameLayout.setOnClickListener(this);
        bindingView.htmlTextView1.setOnClickListener(this);
        bindingView.textView3.setOnClickListener(this);
        bindingView.htmlTextView3.setOnClickListener(this);
        bindingView.relativeLayout13.setOnClickListener(this);

        // Intent contract: a Bundle extra "data" whose Parcelable "data" is either a ready detail
        // (isLoad false) or an ItemInfo (isLoad true, the default). A missing intent or bundle
        // leaves both unset.
        Intent intent = getIntent();
        if (intent == null) return;
        Bundle bundle = intent.getBundleExtra("data");
        isLoadData = intent.getBooleanExtra("isLoad", true);
        if (bundle == null) return;
        if (bundle.getParcelable("data") != null) {
            // A ready detail is drawn at once, and the method returns before the default page name
            // below is applied.
            if (!isLoadData) {
                //直接传递detailResult
                detailResult = bundle.getParcelable("data");
                if (detailResult != null) {
                    pageName = detailResult.getPage();
                }
                fillData();
                return;
            } else {
                //直接传递itemInfo
                itemInfo = bundle.getParcelable("data");
                if (itemInfo != null) {
                    pageName = itemInfo.getPage();
                }
            }

        }

        if (TextUtils.isEmpty(pageName)) {
            pageName = "商品详情";
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        getBackView().setImageResource(R.mipmap.goods_detail_top_back);
        setTitle("", false);
        showContentView();
        getTopbar().setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.gray_f5f5f5));
        // Starts the endless side to side shake of imageView4, the icon shown in the idle order
        // lookup bar until a countdown hides it.
        bindingView.imageView4.setAnimation(createShakeAnimation(2));
        bindingView.relativeLayout16.setOnClickListener(this);
        // Bus tag 18 shows the order lookup bar and starts a lookup; startOrderCountdown ignores
        // it while one is already running.
        io.reactivex.disposables.Disposable orderTipSubscription = RxBus.getInstance().observeTagged(18, Integer.class).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                bindingView.relativeLayout16.setVisibility(View.VISIBLE);
                startOrderCountdown();
            }
        });

        // Bus tag 7 reloads the detail through loadData.
        io.reactivex.disposables.Disposable reloadSubscription = RxBus.getInstance().observeTagged(7, BusEvent.class).subscribe(busEvent -> {
            busEvent.getPayload();
            loadData();
        });


        // Bus tag 12 shows a loading dialog built from the detail's layer2 (null before any detail
        // exists), then after 1800 ms on the UI thread opens the order list URL and closes the
        // dialog, unless the activity is finishing or destroyed by then.
        io.reactivex.disposables.Disposable orderListSubscription = RxBus.getInstance().observeTagged(12, BusEvent.class).subscribe(new Consumer<BusEvent>() {
            @Override
            public void accept(BusEvent busEvent) throws Exception {
                per.goweii.anylayer.DialogLayer dialog = DialogHelper.showLoadingDialog(DetailActivity.this, detailResult == null ? null : detailResult.getLayer2());
                bolts.Task.delay(1800L).continueWith(new bolts.Continuation<Void, Object>() {
                    @Override
                    public Object then(bolts.Task<Void> task) throws Exception {
                        if (dialog != null && !isFinishing() && !isDestroyed()) {
                            BaiChuanSdk.openTaobaoUrl(DetailActivity.this, "taobao://h5.m.taobao.com/mlapp/olist.html");
                            dialog.dismiss();
                        }
                        return null;
                    }
                }, bolts.Task.UI_THREAD_EXECUTOR);
            }
        });

        addSubscription(reloadSubscription);
        addSubscription(orderListSubscription);
        addSubscription(orderTipSubscription);
        initTabs();
    }

    /**
     * Builds the three anchor tabs and, on API 23 and later, keeps the selected tab in step with
     * scrolling; on older versions only taps change the tab.
     */
    private void initTabs() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bindingView.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The tab comes from comparing scrollY with the tops of relativeLayout3
                    // (reviews) and relativeLayout4 (details): with tops of 800 and 2000, scrollY
                    // 1200 selects tab 1 and 2100 selects tab 2. The currentTab checks stop the
                    // same tab being selected again on every scroll step.
                    if (scrollY >= bindingView.relativeLayout4.getTop() && currentTab != 2) {
                        setCurrentTab(2);
                        LogUtils.v("setCurrentIndex = 详情");
                    } else if (scrollY >= bindingView.relativeLayout3.getTop() && currentTab != 1 && scrollY < bindingView.relativeLayout4.getTop()) {
                        setCurrentTab(1);
                        LogUtils.v("setCurrentIndex = 评价");
                    } else if (scrollY < bindingView.relativeLayout3.getTop() && currentTab != 0) {
                        setCurrentTab(0);
                        LogUtils.v("setCurrentIndex = 商品");
                    }
                }
            });
        }

        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("商品");
        tabTitles.add("评价");
        tabTitles.add("详情");

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width when there are fewer than four,
        // which holds for these three.
        navigator.setAdjustMode(tabTitles.size() < 4);
        navigator.setSkimOver(true);
        navigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                String title = tabTitles.get(index);
                CommonPagerTitleView titleView = new CommonPagerTitleView(DetailActivity.this);
                titleView.setContentView(R.layout.seckill_indicator);
                final TextView titleText = (TextView) titleView.findViewById(R.id.tv_title);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scrollToTabByIndex(index);
                    }
                });
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(CommonUtils2.getColor(R.color.bbbbbb));
                        SpanHelper.create(title).setRelativeSize(0.75F).applyTo(titleText);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(CommonUtils2.getColor(R.color.gray_666666));
                        SpanHelper.create(title).setBold().applyTo(titleText);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                return titleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });

        bindingView.magicIndicator.setNavigator(navigator);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @Override
    public boolean isShowFloat() {
        return true;
    }

    /**
     * Chooses the request by item source: sources 3 and 4 go straight to requestDetailWithParams
     * without seller or price data; other sources use requestH5Detail when AppConfig.isTbDetail()
     * is true, else requestDetail.
     */
    private void loadData() {
        if (!isLoadData) return;
        seckillFlag = null;
        if (itemInfo.getSeckill_price() > 0) {
            seckillFlag = "1";
        }

        showContentView();
        // The loading view appears only if no response has arrived within 650 ms, so a fast
        // response never flashes it; the check runs on the UI thread and skips a finishing or
        // destroyed activity.
        bolts.Task.delay(650L).continueWith(new bolts.Continuation<Void, Void>() {
            @Override
            public Void then(bolts.Task<Void> task) throws Exception {
                if (!isDataLoaded && !isFinishing() && !isDestroyed()) {
                    showLoading();
                    if (loadingView != null) {
                        loadingView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(DetailActivity.this, R.color.gray_f5f5f5));
                    }

                }
                return null;
            }
        }, bolts.Task.UI_THREAD_EXECUTOR);
        if (itemInfo.getSource() == 4 || itemInfo.getSource() == 3) {
            requestDetailWithParams(null, null, null, null);
        } else {
            if (AppConfig.isTbDetail()) {
                requestH5Detail(seckillFlag);
            } else {
                requestDetail(seckillFlag);
            }
        }
    }


    /**
     * Puts an icon before the title by priority: the seckill icon when a seckill exists, then the
     * item source 2 or 3 icons (which also relabel htmlTextView1), then the text label tag when
     * labelV2 is set, else the tmail or taobao source icon for detail source 1 or 2, and no icon
     * for other sources.
     */
    private void fillTitle() {
        TaobaoDetailEntity.ResultEntity.Seckill seckill = detailResult.getSeckill();
        if (seckill != null) {
            SpanHelper.Builder builder = SpanHelper.create(" ");
            builder.setImageResource(R.mipmap.ico_source_seckill);
            builder.setText(" " + detailResult.getTitleV2()).applyTo(bindingView.tagTextView);
        } else {
            if (itemInfo != null && itemInfo.getSource() == 2) {
                bindingView.htmlTextView1.setText("跳转京\n东付款");
                SpanHelper.create(" ").setImageResource(R.mipmap.ico_detail_jd)
                        .setText(" " + detailResult.getTitleV2()).applyTo(bindingView.tagTextView);
            } else if (itemInfo != null && itemInfo.getSource() == 3) {
                bindingView.htmlTextView1.setText("跳转拼\n多多付款");
                SpanHelper.create(" ").setImageResource(R.mipmap.ico_detail_pdd)
                        .setText(" " + detailResult.getTitleV2()).applyTo(bindingView.tagTextView);
            } else {
                if (!CommonUtils2.isEmpty(detailResult.getLabelV2())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(detailResult.getLabelV2());
                    bindingView.tagTextView.setTagText(detailResult.getTitleV2(), list, detailResult);
                } else {
                    SpanHelper.Builder builder = SpanHelper.create(" ");
                    if (detailResult.getSource() == 1) {
                        builder.setImageResource(R.mipmap.ico_source_detail_tmail);
                    } else if (detailResult.getSource() == 2) {
                        builder.setImageResource(R.mipmap.ico_source_detail_taobao);
                    }
                    builder.setText(" " + detailResult.getTitleV2()).applyTo(bindingView.tagTextView);
                }

            }
        }


        bindingView.textView19.setText(detailResult.getJiageqian_label());
        bindingView.textView29.setText(detailResult.getSalesVolume());

        //是不是要显示优惠券价格
        boolean showCouponPrice = detailResult.getCouponPrice() != 0;
        if (showCouponPrice) {
            bindingView.textView27.setText(CommonUtils2.formatPrice(String.valueOf(detailResult.getShow_money())));
        } else {
            bindingView.textView27.setText(CommonUtils2.formatPrice(detailResult.getShow_money()));
        }

        SpanHelper.create("").setText("￥" + detailResult.getOriginal_price())
                .setStrikethrough().applyTo(bindingView.textView42);

        // Buy button label: the server's shoudan_label_new when set, otherwise 领券购买 when there is
        // a coupon price and 立即购买 when there is none.
        String shoudan_label = detailResult.getShoudan_label_new();
        if (TextUtils.isEmpty(shoudan_label)) {
            shoudan_label = showCouponPrice ? "领券购买" : "立即购买";
        }else {
            shoudan_label = detailResult.getShoudan_label_new();
        }
        bindingView.htmlTextView3.setHtmlColorSize(shoudan_label);
        // The struck-through original price hides when it is empty or equals the coupon buy price,
        // for example "99.0" against 99.0; a value that fails to parse leaves its visibility as it
        // was.
        try {
            if (CommonUtils2.isEmpty(detailResult.getOriginal_price())) {
                bindingView.textView42.setVisibility(View.GONE);
            } else {
                float originalPrice = Float.parseFloat(detailResult.getOriginal_price());
                if (originalPrice == detailResult.getCouponBuyPrice()) {
                    bindingView.textView42.setVisibility(View.GONE);
                } else {
                    bindingView.textView42.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {

        }

    }


    /**
     * Shows the same-style button only when recommendations are enabled and there are some, then
     * fills the shop card, hiding it when there is no shop item or it has neither a title nor a
     * picture.
     */
    private void fillShop() {
        if (AppConfig.isRecommendShow() && detailResult.getTongkuan_tuijian_num() > 0) {
            bindingView.textView30.setVisibility(View.VISIBLE);
        } else {
            bindingView.textView30.setVisibility(View.GONE);
        }

        TaobaoDetailEntity.ResultEntity.ShopItemEntity shop_item = detailResult.getShop_item();

        if (shop_item == null) {
            bindingView.relativeLayout11.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(shop_item.getTitle()) && TextUtils.isEmpty(shop_item.getPic_path())) {
            bindingView.relativeLayout11.setVisibility(View.GONE);
            return;
        }

        bindingView.relativeLayout11.setVisibility(View.VISIBLE);
        // The other goods link needs goods in the shop and a shop id other than "0".
        bindingView.textView4.setVisibility(detailResult.getShop_goods_num() > 0 && !"0".equals(detailResult.getShop_id()) ? View.VISIBLE : View.GONE);

        bindingView.textView41.setText(shop_item.getTitle());
        if (detailResult.getSource() == 1) {
            bindingView.imageView8.setImageResource(R.mipmap.ico_source_tmail);
        } else if (detailResult.getSource() == 2) {
            bindingView.imageView8.setImageResource(R.mipmap.ico_source_taobao);
        }
        String shopImageUrl = TextUtils.isEmpty(shop_item.getPic_path()) ? "" : shop_item.getPic_path().replaceAll(" ", "");
        if (!shopImageUrl.isEmpty() && !shopImageUrl.startsWith("http")) {
            shopImageUrl = "https:" + shopImageUrl;
        }
        ImageLoader2.loadRoundedSized(this, shopImageUrl, 10, R.mipmap.shop_default, 0, bindingView.imageView3);

        // Only the first three scores are shown, each in its fixed row; level "-1", "0" and "1"
        // choose the low, middle and high icon, and any other level leaves the icon unchanged.
        List<TaobaoDetailEntity.ResultEntity.ShopItemEntity.ShopScoreEntity> scores = shop_item.getShop_score();

        if (scores != null && scores.size() > 0) {
            bindingView.linearLayout13.setVisibility(View.VISIBLE);
        }
        if (scores == null) return;
        for (int i = 0; i < scores.size(); i++) {
            TaobaoDetailEntity.ResultEntity.ShopItemEntity.ShopScoreEntity score = scores.get(i);
            if (i == 0) {
                bindingView.textView24.setText(score.getTitle());
                bindingView.textView18.setText(score.getScore());
                if ("-1".equals(score.getLevel())) {
                    bindingView.imageView5.setImageResource(R.mipmap.score_di);
                } else if ("0".equals(score.getLevel())) {
                    bindingView.imageView5.setImageResource(R.mipmap.score_ping);
                } else if ("1".equals(score.getLevel())) {
                    bindingView.imageView5.setImageResource(R.mipmap.score_gao);
                }
            } else if (i == 1) {
                bindingView.textView43.setText(score.getTitle());
                bindingView.textView22.setText(score.getScore());
                if ("-1".equals(score.getLevel())) {
                    bindingView.imageView6.setImageResource(R.mipmap.score_di);
                } else if ("0".equals(score.getLevel())) {
                    bindingView.imageView6.setImageResource(R.mipmap.score_ping);
                } else if ("1".equals(score.getLevel())) {
                    bindingView.imageView6.setImageResource(R.mipmap.score_gao);
                }
            } else if (i == 2) {
                bindingView.textView48.setText(score.getTitle());
                bindingView.textView36.setText(score.getScore());
                if ("-1".equals(score.getLevel())) {
                    bindingView.imageView7.setImageResource(R.mipmap.score_di);
                } else if ("0".equals(score.getLevel())) {
                    bindingView.imageView7.setImageResource(R.mipmap.score_ping);
                } else if ("1".equals(score.getLevel())) {
                    bindingView.imageView7.setImageResource(R.mipmap.score_gao);
                }
            }
        }
    }

    /**
     * Shows the Q&A block only with at least one question; with exactly one, relativeLayout15 (the
     * second row) is hidden, and questions after the second are not shown.
     */
    private void fillAskAll() {
        TaobaoDetailEntity.ResultEntity.Vertical vertical = detailResult.getVertical();

        if (vertical != null && vertical.getAskAll() != null &&
                vertical.getAskAll().getModelList() != null && vertical.getAskAll().getModelList().size() >= 1) {
            bindingView.relativeLayout13.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        TaobaoDetailEntity.ResultEntity.Vertical.AskAllEntity askAll = vertical.getAskAll();
        bindingView.textView44.setText(askAll.getTitle());
        // An empty link is kept empty, so taps on the block are ignored; a link without http gets
        // https: in front.
        if (TextUtils.isEmpty(askAll.getLinkUrl()) || askAll.getLinkUrl().startsWith("http")) {
            verticalUrl = askAll.getLinkUrl();
        } else {
            verticalUrl = "https:" + askAll.getLinkUrl();
        }

        List<TaobaoDetailEntity.ResultEntity.Vertical.AskAllEntity.ModelListEntity> modelListEntities = askAll.getModelList();
        if (modelListEntities.size() == 1) {
            bindingView.relativeLayout15.setVisibility(View.GONE);
        }
        for (int i = 0; i < modelListEntities.size(); i++) {
            TaobaoDetailEntity.ResultEntity.Vertical.AskAllEntity.ModelListEntity entity = modelListEntities.get(i);
            if (i == 0) {
                bindingView.textView25.setText(entity.getAskText());
                bindingView.textView26.setText(entity.getAnswerCountText());
            } else if (i == 1) {
                bindingView.textView49.setText(entity.getAskText());
                bindingView.textView50.setText(entity.getAnswerCountText());
            }
        }

    }

    /**
     * Fills the review summary, the delivery line and the service guarantees; no rate list hides
     * the review block and ends the method before delivery and service are filled.
     */
    private void fillReviewAndService() {
        TaobaoDetailEntity.ResultEntity.RateList rateList = detailResult.getRateList();
        if (rateList == null) {
            bindingView.relativeLayout3.setVisibility(View.GONE);
            bindingView.relativeLayout3.setVisibility(View.GONE);
            return;
        }
        bindingView.relativeLayout3.setVisibility(View.VISIBLE);
        String total = rateList.getRate_total_count();
        // A total of "0" keeps the layout's own heading, an empty total shows 宝贝评论, and any other
        // value is formatted into the baby_comment string.
        if (!"0".equals(total)) {
            bindingView.textView1.setText(TextUtils.isEmpty(total) ? "宝贝评论" : String.format(getString(R.string.baby_comment), total));
        }
        if (!TextUtils.isEmpty(rateList.getUser_name())) {
            bindingView.textView11.setText(rateList.getUser_name());
            bindingView.textView10.setText(rateList.getContent());
            bindingView.imageView2.setVisibility(View.VISIBLE);
            bindingView.textView10.setVisibility(View.VISIBLE);
            bindingView.textView11.setVisibility(View.VISIBLE);
            // The avatar is loaded only when running on the main thread, cropped to a circle, with
            // comment_ico on error.
            if (com.bumptech.glide.util.Util.isOnMainThread()) {
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().error(R.mipmap.comment_ico).circleCrop();
                com.bumptech.glide.Glide.with(getApplicationContext())
                        .load(rateList.getHead_pic())
                        .apply(options).into(bindingView.imageView2);
            }

        }

        TaobaoDetailEntity.ResultEntity.Delivery delivery = detailResult.getDelivery();
        // Delivery shows only with both an origin and a postage. Without newDetail the postage
        // text comes from is_baoyou: "0" gives 快递：免运费 and "6" gives 快递：6元, while an empty value
        // hides it; with newDetail the delivery's own postage text is shown.
        if (delivery != null && !TextUtils.isEmpty(delivery.getFrom()) && !TextUtils.isEmpty(delivery.getPostage())) {
            bindingView.relativeLayout12.setVisibility(View.VISIBLE);
            bindingView.textView21.setText(delivery.getFrom());
            if (newDetail == null) {
                if (CommonUtils2.isEmpty(detailResult.getIs_baoyou())) {
                    bindingView.textView9.setVisibility(View.GONE);
                } else {
                    String price = "0".equals(detailResult.getIs_baoyou()) ? "免运费" : detailResult.getIs_baoyou() + "元";
                    bindingView.textView9.setText(String.format("快递：%s", price));
                    bindingView.textView9.setVisibility(View.VISIBLE);
                }
            } else {
                bindingView.textView9.setText(delivery.getPostage());
            }
        } else {
            bindingView.relativeLayout12.setVisibility(View.GONE);
        }

        final TaobaoDetailEntity.ResultEntity.Service service = detailResult.getService();
        // The guarantee dialog lists every service item, including the 不支持 entries that the
        // summary below leaves out.
        bindingView.linearLayout6.setOnClickListener(v -> {

            final CommonDialog commonDialog = CommonDialog.newDialog(this).
                    setContentHolder(new LayoutProvider(R.layout.dialog_baozhang)).setGravity(Gravity.BOTTOM).create();
            ImmersionBar.setStatusBarView(this, commonDialog.findView(R.id.rootv));
            RecyclerView recyclerView = (RecyclerView) commonDialog.findView(R.id.recycler);
            recyclerView.setLayoutManager(new XgLinearLayoutManager(DetailActivity.this));
            recyclerView.setAdapter(new DetailBaoZhangAdapter(R.layout.item_detail_baozhang, service.getItems()));
            commonDialog.findView(R.id.btn_close).setOnClickListener(v1 -> {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
        });

        // Items whose title starts with 不支持 are dropped; the row hides when none remain and
        // otherwise shows the first three titles.
        if (service == null || service.getItems() == null || service.getItems().size() < 1) {
            bindingView.linearLayout6.setVisibility(View.GONE);
        } else {
            List<TaobaoDetailEntity.ResultEntity.Items> items = service.getItems();
            List<TaobaoDetailEntity.ResultEntity.Items> itemList = new ArrayList<>();
            for (TaobaoDetailEntity.ResultEntity.Items item : items) {
                if (!item.getTitle().startsWith("不支持")) {
                    itemList.add(item);
                }
            }

            if (itemList.size() <= 0) {
                bindingView.linearLayout6.setVisibility(View.GONE);
                return;
            }

            bindingView.linearLayout6.setVisibility(View.VISIBLE);
            for (int i = 0; i < itemList.size(); i++) {
                TaobaoDetailEntity.ResultEntity.Items item = itemList.get(i);
                if (i == 0) {
                    bindingView.textView37.setVisibility(View.VISIBLE);
                    bindingView.textView37.setText(item.getTitle());
                } else if (i == 1) {
                    bindingView.textView38.setVisibility(View.VISIBLE);
                    bindingView.textView38.setText(item.getTitle());
                } else if (i == 2) {
                    bindingView.textView39.setVisibility(View.VISIBLE);
                    bindingView.textView39.setText(item.getTitle());
                }
            }
        }
    }

    /**
     * Lays out the savings area: the savings bar (linearLayout10) shows only without a timed
     * seckill, the tj_kf_label pill only with that label, and the coupon bar only when both coupon
     * labels exist. Missing coupon labels end the method early, leaving the countdown, cashback,
     * points, prompt and savings lines as they were.
     */
    private void fillPriceTags() {
        boolean isNotSeckill = detailResult.getSeckill() == null || CommonUtils2.isEmpty(detailResult.getSeckill().getTime()) ? true : false;

        if (isNotSeckill) {
            bindingView.linearLayout10.setVisibility(View.VISIBLE);
        } else {
            bindingView.linearLayout10.setVisibility(View.GONE);
        }

        if (CommonUtils2.isEmpty(detailResult.getTj_kf_label())) {
            bindingView.roundLinearLayout.setVisibility(View.GONE);
        } else {
            bindingView.roundLinearLayout.setVisibility(View.VISIBLE);
            bindingView.htmlTextView2.setHtmlColorSize(detailResult.getTj_kf_label());
            bindingView.roundLinearLayout.setOnClickListener(this);
        }

        if (CommonUtils2.isEmpty(detailResult.getQuan_label_left()) || CommonUtils2.isEmpty(detailResult.getQuan_label_right())) {
            bindingView.linearLayout12.setVisibility(View.GONE);
            return;
        }

        bindingView.linearLayout12.setVisibility(View.VISIBLE);

        //秒杀商品隐藏省钱栏
        if (!isNotSeckill) {
            bindingView.linearLayout10.setVisibility(View.GONE);
            return;
        }

        if (detailResult.getCountdown() == 0) {
            //倒计时为0时不显示倒计时
            bindingView.countdownView2.setVisibility(View.GONE);
        } else {
            bindingView.countdownView2.setVisibility(View.VISIBLE);
            // The countdown is in seconds: below 86400, one day, customTimeShow gets false as its
            // first flag, and start takes milliseconds, so 3600 becomes 3600000.
            if (detailResult.getCountdown() < 86400) {
                bindingView.countdownView2.customTimeShow(false, true, true, true, true);
            }
            bindingView.countdownView2.start(detailResult.getCountdown() * 1000L);
        }
        // A positive coupon price shows as ￥ and the amount at 1.53 size and keeps the coupon bar;
        // zero or less hides the bar again.
        if (detailResult.getCouponPrice() > 0) {
            SpanHelper.create("￥").setText(String.valueOf(detailResult.getCouponPrice())).setRelativeSize(1.53F)
                    .applyTo(bindingView.textView13);
            bindingView.linearLayout12.setVisibility(View.VISIBLE);
        } else {
            bindingView.linearLayout12.setVisibility(View.GONE);
        }

        //判断是否显示返现
        if (!CommonUtils2.isEmpty(detailResult.getFanxian_y()) && !"0".equals(detailResult.getFanxian_y())) {
            bindingView.linearLayout9.setVisibility(View.VISIBLE);
            SpanHelper.create("下单后约返").setText("￥" + detailResult.getFanxian_y())
                    .applyTo(bindingView.textView17);
        } else {
            bindingView.linearLayout9.setVisibility(View.GONE);
        }


        //判断是否显示积分
        if (CommonUtils2.isEmpty(detailResult.getIntegral())) {
            bindingView.linearLayout8.setVisibility(View.GONE);
        } else {
            bindingView.linearLayout8.setVisibility(View.VISIBLE);
            SpanHelper.create("下单后约返" + detailResult.getIntegral() + "积分").setRelativeSize(1.16F)
                    .setText("\n解锁权益可凭积分领分红")
                    .setForegroundColor(CommonUtils2.getColor(R.color.gray_999999)).
                    applyTo(bindingView.textView16);
        }
        if (CommonUtils2.isEmpty(detailResult.getPrompt_tag())) {
            bindingView.textView45.setVisibility(View.GONE);
        } else {
            SpanHelper.create("提示：").setForegroundColor(CommonUtils2.getColor(R.color.tishi_color))
                    .setText(detailResult.getPrompt_tag())
                    .applyTo(bindingView.textView45);
            bindingView.textView45.setVisibility(View.VISIBLE);
        }


        if (CommonUtils2.isEmpty(detailResult.getSheng_money())) {
            bindingView.textView40.setVisibility(View.GONE);
        } else {
            bindingView.textView40.setVisibility(View.VISIBLE);
            bindingView.textView40.setText("扫品猫下单约省￥" + detailResult.getSheng_money());
        }
        bindingView.roundTextView4.setOnClickListener(this);
        bindingView.roundTextView3.setOnClickListener(this);
        bindingView.linearLayout10.setOnClickListener(this);
    }


    /**
     * Starts a 20 second search for the order just placed: a one second timer drives the countdown
     * text, and DialogHelper.refreshAndDismiss is asked with orderCallback, whose answers come
     * back to handleOrderResult. A call while the timer runs does nothing.
     */
    private void startOrderCountdown() {
        if (countDownTimer != null) {
            return;
        }
        //20秒看看能不能找到
        countDownTimer = new CountDownTimer(20000L, 1000L) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // Whole seconds remain, e.g. 15400 ms gives 15; the shaking icon and static text
                // give way to the countdown text.
                countdownSeconds = millisUntilFinished / 1000;
                bindingView.customDinTextView.setVisibility(View.GONE);
                bindingView.imageView4.setVisibility(View.GONE);
                bindingView.textView12.setVisibility(View.VISIBLE);
                bindingView.textView12.setText(countdownSeconds + "秒，正在努力查找您的订单");
            }

            @Override
            public void onFinish() {
                // When the 20 seconds run out the bar hides and countDownTimer is cleared so a new
                // lookup can start; a poll still in flight then sees countdownSeconds at 0 and
                // ends with its result.
                countdownSeconds = 0;
                countDownTimer = null;
                bindingView.relativeLayout16.setVisibility(View.GONE);
            }
        };

        countDownTimer.start();
        orderCallback = new MsgInfoCallback() {
            @Override
            public void onMessage(MsgInfo msgInfo) {
                handleOrderResult(msgInfo);
            }
        };
        DialogHelper.refreshAndDismiss(this, orderCallback, false);
    }

    /**
     * Ends the lookup once the answer carries a positive result code, a positive top-level code or
     * a hongbao, or once the countdown is at 0; otherwise it asks again 2000 ms later with the
     * same callback. Because && binds tighter than ||, each null check guards only the getter
     * beside it.
     */
    private void handleOrderResult(MsgInfo msgInfo) {
        // A finishing or destroyed activity stops the timer and drops the answer without showing
        // anything.
        if (isFinishing() || isDestroyed()) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            return;
        }
        // 查到结果或倒计时结束时提示，否则 2 秒后继续查询
        if (msgInfo.getResult() != null && msgInfo.getResult().getCode() > 0 || countdownSeconds <= 0
                || msgInfo.getCode() > 0
                || msgInfo.getResult() != null && msgInfo.getResult().getHongbao() != null) {
            // An answer that passes checkResult goes to handleMsgResult; any other is shown as a
            // tip with its message, and either way the bar hides and the timer stops.
            if (CommonUtils2.checkResult(msgInfo, true)) {
                DialogHelper.handleMsgResult(this, msgInfo, false);
            } else {
                DialogHelper.showCommonTips(this, "重要提示", msgInfo.getMessage(), "知道了", null, -1, 0, "");
            }
            bindingView.relativeLayout16.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            return;
        }

        bindingView.relativeLayout16.postDelayed(() -> DialogHelper.refreshAndDismiss(DetailActivity.this, orderCallback, false), 2000);
    }


    /**
     * Without a seckill time the seckill views hide and the normal price area shows. With one, the
     * price area is swapped for the seckill block, the countdown runs for timing seconds, and
     * floatLayout gets one chip for each coupon, taolijin, cash and points value that is present
     * and not zero.
     */
    private void fillSeckill() {
        TaobaoDetailEntity.ResultEntity.Seckill seckill = detailResult.getSeckill();
        if (seckill == null || CommonUtils2.isEmpty(seckill.getTime())) {
            bindingView.relativeLayout7.setVisibility(View.GONE);
            bindingView.linearLayout16.setVisibility(View.GONE);
            bindingView.textView31.setVisibility(View.GONE);
            bindingView.relativeLayout5.setVisibility(View.VISIBLE);
            bindingView.relativeLayout2.setVisibility(View.VISIBLE);
            bindingView.relativeLayout10.setVisibility(View.GONE);

        } else {

            seckillStatus = seckill.getStart_status();

            bindingView.relativeLayout2.setVisibility(View.GONE);
            bindingView.textView31.setVisibility(View.VISIBLE);
            bindingView.relativeLayout5.setVisibility(View.GONE);
            bindingView.linearLayout12.setVisibility(View.GONE);
            bindingView.relativeLayout7.setVisibility(View.VISIBLE);
            bindingView.relativeLayout10.setVisibility(View.VISIBLE);
            bindingView.textView35.setVisibility(View.VISIBLE);
            bindingView.linearLayout16.setVisibility(View.VISIBLE);

            bindingView.textView33.setText(String.valueOf(seckill.getSeckill_price()));
            bindingView.textView34.setText(String.format("￥%s", seckill.getPrice()));

            bindingView.textView34.setPaintFlags(bindingView.textView34.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            bindingView.countdownView1.start(seckill.getTiming() * 1000);
            // When the countdown ends on a sale that had not started (start_status 1), the page
            // reloads so the started state is drawn; the end of a running sale reloads nothing.
            bindingView.countdownView1.setOnCountdownEndListener(view -> {
                if (!isFinishing() && !isDestroyed() && seckill != null && seckill.getStart_status() == 1) {
                    loadData();
                }
            });

            if (detailResult.getCouponPrice() > 0) {
                LayoutSeckillSalesBinding salesBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(this),
                        R.layout.layout_seckill_sales, null, false);
                salesBinding.countText.setText("优惠券");
                salesBinding.salesText.setText(String.format("%s元", CommonUtils2.formatPrice(String.valueOf(detailResult.getCouponPrice()))));
                bindingView.floatLayout.addView(salesBinding.getRoot());
            }

            if (!CommonUtils2.isEmpty(detailResult.getTaolijin()) && !"0".equals(detailResult.getTaolijin())) {
                LayoutSeckillSalesBinding salesBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_seckill_sales, null, false);
                salesBinding.countText.setText("淘礼金");
                salesBinding.salesText.setText(String.format("%s元", detailResult.getTaolijin()));
                bindingView.floatLayout.addView(salesBinding.getRoot());
            }

            if (!CommonUtils2.isEmpty(seckill.getFangxian_price()) && !"0".equals(seckill.getFangxian_price())) {
                LayoutSeckillSalesBinding salesBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_seckill_sales, null, false);
                salesBinding.countText.setText("现金");
                salesBinding.imageIcon.setImageResource(R.mipmap.ico_fan);
                salesBinding.salesText.setText(String.format("%s元", seckill.getFangxian_price()));
                bindingView.floatLayout.addView(salesBinding.getRoot());
            }

            if (!CommonUtils2.isEmpty(detailResult.getIntegral()) && !"0".equals(detailResult.getIntegral())) {
                LayoutSeckillSalesBinding salesBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_seckill_sales, null, false);
                salesBinding.countText.setText("积分");
                salesBinding.imageIcon.setImageResource(R.mipmap.ico_fan);
                salesBinding.salesText.setText(String.format("%s分", detailResult.getIntegral()));
                bindingView.floatLayout.addView(salesBinding.getRoot());
            }


            // Status 1 means not started: the buttons read 即将开抢 and the timer label 即将开抢; any
            // other status shows 马上抢 and 距结束仅剩.
            SpanHelper.create((seckill.getStart_status() == 1 ? "即将开抢" : "马上抢") + "\n")
                    .setText(String.format("立省%s元", String.valueOf(seckill.getSheng_price()))).setRelativeSize(0.88F)
                    .applyTo(bindingView.textView28);

            SpanHelper.create("注:").setForegroundColor(CommonUtils2.getColor(R.color.main_toolbar_color))
                    .setText("优惠券和淘礼金下单指定抵扣，下单完成找回订单再返现金红包及积分，购买商品实际可享受的优惠以页面显示为准。   ")
                    .setText("查看规则").setUnderline().setBold().setText(" >").applyTo(bindingView.textView35);

            bindingView.relativeLayout10.setOnClickListener(v -> PageNavigator.openSonicWebView(this, "", seckill.getSeckill_rules_url()));
            bindingView.textView46.setText(seckill.getStart_status() != 1 ? "距结束仅剩" : "即将开抢");
            bindingView.textView31.setText(seckill.getStart_status() == 1 ? seckill.getTime() + "开抢" : "马上抢");
        }
    }

    /**
     * Runs once per activity, guarded by isVideoDescFilled. A video becomes the first page: its
     * thumbnail is inserted at index 0 of the passed list itself, the counter hides and the video
     * and picture toggle (linearLayout7) shows. Without a video, 3 images start the counter at
     * "1/3", and a single image does not turn the counter on.
     */
    private void fillBanner(List<String> imageUrls, List<TaobaoDetailEntity.ResultEntity.Video> videoList) {

        if (isVideoDescFilled) return;
        isVideoDescFilled = true;
        if (!isImagesPrepared) {
            this.imageUrls = new ArrayList<>();
            bindingView.linearLayout7.setVisibility(View.GONE);
            bindingView.customBanner.setVisibility(View.VISIBLE);
            bindingView.customBanner.setImages(this.imageUrls).setImageLoader(new GlideImageLoader()).startNoAutoPlay();
        }

        if (videoList != null && videoList.size() > 0) {
            bindingView.customBanner.setVideo(true, videoList.get(0).getUrl());
        }

        if (imageUrls != null && imageUrls.size() >= 1) {
            if (bindingView.customBanner.hasVideo()) {
                imageUrls.add(0, videoList.get(0).getVideoThumbnailUrl());
                bindingView.textView6.setSelected(true);
            }
            imageCount = imageUrls.size();
            if (imageCount > 1) {
                bindingView.textView8.setVisibility(View.VISIBLE);
            }

            bindingView.customBanner.setVisibility(View.VISIBLE);
            bindingView.customBanner.update(imageUrls);
            if (!bindingView.customBanner.hasVideo()) {
                if (imageCount > 1) {
                    bindingView.textView8.setText("1/" + imageCount);
                    bindingView.textView8.setVisibility(View.VISIBLE);
                }
                bindingView.linearLayout7.setVisibility(View.GONE);
            } else {
                bindingView.textView8.setVisibility(View.GONE);
                bindingView.linearLayout7.setVisibility(View.VISIBLE);
            }
        } else {
            bindingView.customBanner.setVisibility(View.VISIBLE);
            bindingView.textView8.setVisibility(View.GONE);
        }
    }

    /**
     * Source 3 items have no favorite button or tj_kf pill; the buy button then spans the screen
     * less 26dp (1080 px at density 3 gives 1002 px) when there are no recommendations, or 220dp
     * otherwise. Other sources show the favorite state, isFavorite 1 meaning saved.
     */
    private void updateFavoriteButton() {
        if (itemInfo != null && itemInfo.getSource() == 3) {
            bindingView.textView3.setVisibility(View.GONE);
            bindingView.roundLinearLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = bindingView.htmlTextView3.getLayoutParams();
            if (detailResult.getTongkuan_tuijian_num() <= 0) {
                layoutParams.width = CommonUtils2.screenWidth - CommonUtils2.dp2px(26.0F);
            } else {
                layoutParams.width = CommonUtils2.dp2px(220.0F);
            }
            bindingView.htmlTextView3.setBackgroundResource(R.drawable.shape_detail_go2);
            return;
        }
        if (detailResult.getIsFavorite() == 1) {
            bindingView.textView3.setText("已收藏");
            CommonUtils2.setTopDrawable(DetailActivity.this, R.mipmap.detail_fav_press, bindingView.textView3);
        } else {
            bindingView.textView3.setText("收藏");
            CommonUtils2.setTopDrawable(DetailActivity.this, R.mipmap.detail_fav, bindingView.textView3);
        }
    }

    /**
     * Tab 0 expands the app bar and scrolls to the top; tabs 1 and 2 collapse it and scroll to the
     * tops of relativeLayout3 and relativeLayout4, the same marks the scroll listener uses, and
     * currentTab is set first so the listener does not select the tab again.
     */
    private void scrollToTabByIndex(int index) {
        currentTab = index;
        if (index == 0) {
            bindingView.magicIndicator.onPageSelected(0);
            bindingView.appBarLayout.setExpanded(true);
            bindingView.nestedScrollView.fullScroll(View.FOCUS_UP);
        } else if (index == 1) {
            bindingView.magicIndicator.onPageSelected(1);
            bindingView.appBarLayout.setExpanded(false);
            bindingView.nestedScrollView.scrollTo(0, bindingView.relativeLayout3.getTop());
        } else if (index == 2) {
            bindingView.magicIndicator.onPageSelected(2);
            bindingView.appBarLayout.setExpanded(false);
            bindingView.nestedScrollView.scrollTo(0, bindingView.relativeLayout4.getTop());
        }
    }


    /**
     * Only moves the indicator; the scroll listener uses it so that selecting a tab while
     * scrolling never scrolls the page again.
     */
    private void setCurrentTab(int index) {
        currentTab = index;
        if (index == 0) {
            bindingView.magicIndicator.onPageSelected(0);
        } else if (index == 1) {
            bindingView.magicIndicator.onPageSelected(1);
        } else if (index == 2) {
            bindingView.magicIndicator.onPageSelected(2);
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.rv_ver:
                if (!TextUtils.isEmpty(verticalUrl)) {
                    PageNavigator.openSonicWebView(DetailActivity.this, "问大家", verticalUrl);
                }
                break;
            case R.id.rv_shop:
            case R.id.btn_other_goods:
                if (detailResult != null && detailResult.getShop_item() != null && !TextUtils.isEmpty(detailResult.getShop_id())) {
                    PageNavigator.openShopList(DetailActivity.this, detailResult.getShop_id(), detailResult.getSource(), detailResult.getShop_item());
                    break;
                }
                ToastUtils.show(getString(R.string.shop_empty));
                return;
            case R.id.btn_back:
            case R.id.top_back:
                // On API 21 and later finishAfterTransition lets a shared element transition run
                // back before the activity closes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    onBackPressed();
                }
                break;
            // Favorite and share both send a logged-out user to login first and do nothing else.
            case R.id.btn_fav:
                if (!UserPrefs.isLoggedIn()) {
                    PageNavigator.openLoginWithType(this, false);
                    return;
                }
                toggleFavorite();
                break;
            case R.id.btn_share:
                if (!UserPrefs.isLoggedIn()) {
                    PageNavigator.openLoginWithType(this, false);
                    return;
                }
                // Copies the item's search channel onto the detail before the share page opens, so
                // itemInfo must be set here.
                detailResult.setSearch_channel(itemInfo.getSearch_channel());
                PageNavigator.openShareGoods(this, detailResult);
                break;
            case R.id.tv_fanxian_tips:
                PageNavigator.openSonicWebView(DetailActivity.this, "", detailResult.getFl_info_link());
                break;
            case R.id.rb_video:
                bindingView.customBanner.setCurrentItem(1);
                bindingView.textView6.setSelected(true);
                bindingView.textView5.setSelected(false);
                break;
            case R.id.rb_pic:
                bindingView.customBanner.setCurrentItem(2);
                bindingView.textView6.setSelected(false);
                bindingView.textView5.setSelected(true);
                break;
            // The rv_xiadan_tip case starts an order lookup; startOrderCountdown ignores it while
            // one is running.
            case R.id.rv_xiadan_tip:
                startOrderCountdown();
                break;
            case R.id.go_taobao:
            case R.id.tv_go_taobao:
            case R.id.tv_seckill_btn:
            case R.id.tv_coupon_left:
            case R.id.rv_seckill_sales:
            case R.id.root_shengqian:
                // Buy path. isAuthRetry is rearmed so one failed authorization retries login; the
                // checks then run in order (app login, blacklisted account, source 3 redirect,
                // BaiChuanSdk login, member binding with authorization, sale not started) and each
                // one ends the tap. authSuccess resumes from the not-started check.
                isAuthRetry = true;
                UserPrefs.isLoggedInWithContext(this);
                if (isAuthFailed) {
                    isAuthFailed = false;
                }
                // mIsLogin is the base activity's login state, read right after
                // UserPrefs.isLoggedInWithContext.
                if (!mIsLogin) {
                    PageNavigator.openLoginWithType(this, false);
                    return;
                }
                if (UserPrefs.isBlackUser()) {
                    ToastUtils.show(CommonUtils2.getString(R.string.weigui_user));
                    return;
                }

                if (tryJdRedirect()) {
                    return;
                }

                if (!BaiChuanSdk.isLoggedIn()) {
                    BaiChuanSdk.showLogin2(this, this, this);
                    return;
                }

                if (UserPrefs.checkAndBindSiyuMember(null, this)) {
                    DialogHelper.openTaobaoAuth(this, this, this);
                    return;
                }

                if (seckillStatus == 1) {
                    ToastUtils.show("还未到开抢时间哦");
                    return;
                }

                // For a seckill the server's buy layer is asked for first: a returned layer opens
                // the seckill tip dialog, while an empty result or a request error falls back to
                // showOrderLayer.
                TaobaoDetailEntity.ResultEntity.Seckill seckill = detailResult.getSeckill();
                if (seckill != null) {
                    ApiFactory.getApi().fetchSeckillDetailLayer(ApiParams.sourceIdParams(itemInfo.getSource_id()))
                            .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(buyLayer -> {
                                if (buyLayer.getResult() != null && buyLayer.getResult().getBuyLayer() != null) {
                                    DialogHelper.showSeckillTipDialog(this, buyLayer.getResult().getBuyLayer(), new SeckillBuyClickListener(this));
                                } else {
                                    showOrderLayer();
                                }
                            }, error -> showOrderLayer());
                } else {
                    showOrderLayer();
                }
                break;
            case R.id.rv_chat_view:
                PageNavigator.openChatV2(DetailActivity.this);
                break;
            case R.id.tv_fanintegral_tips:
                PageNavigator.openVipPage(this);
                break;
            // Opens the full review list with source id, shop id, is_rate_html, detail id,
            // keywords and show money; before any detail exists the tap does nothing. Keywords go
            // as filtered JSON, or as an empty string when there are none.
            case R.id.comment_btn_see_all:
            case R.id.rv_baby_comment:
                if (detailResult == null) {
                    return;
                }
                String keywords = "";
                if (detailResult.getRate_keywords() != null && detailResult.getRate_keywords().size() > 0) {
                    keywords = JsonUtil.toFilteredJson(detailResult.getRate_keywords());
                }
                PageNavigator.openRateList(DetailActivity.this, detailResult.getSource_id(),
                        detailResult.getShop_id(), detailResult.getIs_rate_html(), detailResult.getId(), keywords, detailResult.getShow_money());
                break;
            case R.id.tv_same_style:
                PageNavigator.openRecommendedList(DetailActivity.this, detailResult.getSource_id());
                break;
            default:
                break;
        }
    }

    /**
     * Sends the current isFavorite value and prices to the view model; only on a passing result
     * does the local flag flip between 1 and 0 and the button redraw, so the local state follows
     * the server.
     */
    private void toggleFavorite() {
        DialogHelper.showProgress(DetailActivity.this);
        viewModel.fetchMsgInfo(detailResult.getIsFavorite(), detailResult.getSource_id(), detailResult.getShowPrice(),detailResult.getPrice()).observe(this, msgInfo -> {
            DialogHelper.dismissProgress();
            if (CommonUtils2.checkResult(DetailActivity.this, msgInfo)) {
                detailResult.setIsFavorite(detailResult.getIsFavorite() == 1 ? 0 : 1);
                updateFavoriteButton();
                ToastUtils.show(msgInfo.getResult().getMsg());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
        pageStartTime = System.currentTimeMillis();
        if (isReturnedFromBuy && countDownTimer == null) {
            bindingView.relativeLayout16.setVisibility(View.VISIBLE);
            bindingView.shimmerFrameLayout.startShimmer();

            bindingView.customDinTextView.setVisibility(View.VISIBLE);
            bindingView.imageView4.setVisibility(View.VISIBLE);
            bindingView.textView12.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
        if (null != detailResult
                && !TextUtils.isEmpty(detailResult.getId())
                && !TextUtils.isEmpty(detailResult.getSource_id())) {
            viewModel.reportBehavior(detailResult.getId(), detailResult.getSource_id(), pageName, pageStartTime, System.currentTimeMillis(),detailResult.getShowPrice());
        }
    }

    @Override
    public void onBackPressed() {
        // If Jzvd.backPress() returns true, the back press is consumed here.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.v("onPageSelected ==" + position);
        // When banner.hasVideo() is true, fillBanner has put the video thumbnail at index 0, so the
        // counter skips page 0 and counts one fewer. For example, video plus 4 images gives
        // imageCount 5, and page 2 shows "2/4".
        int index = imageCount - 1;
        if (position != 0 && bindingView.customBanner.hasVideo()) {
            bindingView.textView8.setText(position + "/" + index);
            if (index > 1) {
                bindingView.textView8.setVisibility(View.VISIBLE);
            } else {
                bindingView.textView8.setVisibility(View.GONE);
            }
        } else if (!bindingView.customBanner.hasVideo()) {
            bindingView.textView8.setText(position + 1 + "/" + imageCount);
        }

        if (bindingView.customBanner.hasVideo() && position == 0) {
            bindingView.textView8.setVisibility(View.GONE);
        }
        // With a video, page 0 selects the video toggle (textView6) and any other page the picture
        // toggle (textView5), the reverse of what the rb_video and rb_pic taps set.
        if (bindingView.customBanner.hasVideo()) {
            isPageChanged = true;
            if (position == 0) {
                bindingView.textView6.setSelected(true);
                bindingView.textView5.setSelected(false);
            } else {
                bindingView.textView6.setSelected(false);
                bindingView.textView5.setSelected(true);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * 左右摇晃
     */
    public static Animation createShakeAnimation(final int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setRepeatCount(100000);
        translateAnimation.setDuration(2000);
        return translateAnimation;
    }

    /**
     * 左右摇晃
     */
    public static Animation createSwingAnimation(final int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setRepeatCount(100000);
        translateAnimation.setDuration(2000);
        return translateAnimation;
    }


    @Override
    public void onSuccess(UserEntity userEntity) {

    }

    @Override
    public void onError(String error, int type) {

    }

    /**
     * Picks the dialog layer (the seckill order layer first, then the detail's layer, else null),
     * tags it with the item's search channel and shows a loading dialog. After 1800 ms on the UI
     * thread it opens the goods through BaiChuanSdk and sets isReturnedFromBuy so the next
     * onResume shows the lookup bar; nothing happens if the activity is finishing or destroyed by
     * then.
     */
    public void showOrderLayer() {
        TaobaoDetailEntity.ResultEntity.BuyLayer layer = detailResult != null && detailResult.getSeckill() != null && detailResult.getSeckill().getOrder_layer() != null ? detailResult.getSeckill().getOrder_layer() : detailResult != null && detailResult.getLayer() != null ? detailResult.getLayer() : null;
        if (layer != null) {
            layer.setSearchChannel(itemInfo.getSearch_channel());
        }
        final per.goweii.anylayer.DialogLayer dialog = DialogHelper.showLoadingDialog(this, layer);
        bolts.Task.delay(1800L).continueWith(new bolts.Continuation<Void, Object>() {
            @Override
            public Object then(bolts.Task<Void> task) throws Exception {
                if (dialog != null && !isFinishing() && !isDestroyed()) {
                    BaiChuanSdk.showGoodsDetail(DetailActivity.this, detailResult);
                    isReturnedFromBuy = true;
                    dialog.dismiss();
                }
                return null;
            }
        }, bolts.Task.UI_THREAD_EXECUTOR);
    }


    /**
     * Returns true for item source 3 as soon as the link request is sent, so callers stop there;
     * the link arrives later and goes to jumpJdLayer after checkResult, and a request error shows
     * error_tips. Other sources return false without a request.
     */
    private boolean tryJdRedirect() {
        if (itemInfo.getSource() == 3) {
            ApiFactory.getApi().generateJddUrl(
                    ApiParams.searchIdSidParams(itemInfo.getSearch_id(), itemInfo.getSource_id()))
                    .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<JDURL>() {
                        @Override
                        public void accept(JDURL jdurl) throws Exception {
                            if (CommonUtils2.checkResult(DetailActivity.this, jdurl)) {
                                jumpJdLayer(jdurl.getResult());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.show(getString(R.string.error_tips));
                        }
                    });

            return true;
        }

        return false;
    }

    /**
     * When CommonUtils2.isJdInstalled() is true it uses the same layer choice and 1800 ms loading
     * dialog as showOrderLayer, then reports the item category, opens schema_url and sets
     * isReturnedFromBuy; otherwise mobile_url opens in the in-app web view and no lookup bar
     * follows.
     */
    private void jumpJdLayer(final JDURL.Result result) {
        if (CommonUtils2.isJdInstalled()) {
            TaobaoDetailEntity.ResultEntity.BuyLayer layer = detailResult != null && detailResult.getSeckill() != null &&
                    detailResult.getSeckill().getOrder_layer() != null ? detailResult.getSeckill().getOrder_layer() :
                    detailResult != null && detailResult.getLayer() != null ? detailResult.getLayer() : null;
            if (layer != null) {
                layer.setSearchChannel(itemInfo.getSearch_channel());
            }
            final per.goweii.anylayer.DialogLayer dialog = DialogHelper.showLoadingDialog(this, layer);
            bolts.Task.delay(1800L).continueWith(new bolts.Continuation<Void, Object>() {
                @Override
                public Object then(bolts.Task<Void> task) throws Exception {
                    if (dialog != null && !isFinishing() && !isDestroyed()) {
                        StatsReporter.reportItemCategory(detailResult);
                        PageNavigator.openUrl(DetailActivity.this, result.getSchema_url());
                        isReturnedFromBuy = true;
                        dialog.dismiss();
                    }
                    return null;
                }
            }, bolts.Task.UI_THREAD_EXECUTOR);
        } else {
            PageNavigator.openSonicWebView(DetailActivity.this, "", result.getMobile_url());
        }
    }

    @Override
    public void authSuccess() {
        if (seckillStatus == 1) {
            ToastUtils.show("还未到开抢时间哦");
            return;
        }
        if (tryJdRedirect()) {
            return;
        }
        TaobaoDetailEntity.ResultEntity.Seckill seckill = detailResult.getSeckill();
        if (seckill != null) {
            ApiFactory.getApi().fetchSeckillDetailLayer(ApiParams.sourceIdParams(itemInfo.getSource_id()))
                    .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(buyLayer -> {
                        if (buyLayer.getResult() != null && buyLayer.getResult().getBuyLayer() != null) {
                            DialogHelper.showSeckillTipDialog(this, buyLayer.getResult().getBuyLayer(), new SeckillBuyClickListener(this));
                        } else {
                            showOrderLayer();
                        }
                    }, error -> showOrderLayer());
        } else {
            showOrderLayer();
        }
    }

    @Override
    public void authFailed() {
        isAuthFailed = true;
        if (isAuthRetry) {
            isAuthRetry = false;
            bolts.Task.delay(500L).continueWith(new bolts.Continuation<Void, Object>() {
                @Override
                public Object then(bolts.Task<Void> task) throws Exception {
                    BaiChuanSdk.showLogin2(DetailActivity.this, DetailActivity.this, DetailActivity.this);
                    return null;
                }
            }, bolts.Task.UI_THREAD_EXECUTOR);
        }
    }


    /**
     * Shared end of requestDetail and requestDetailWithParams. Moves the immersive bar onto the
     * collapsing toolbar and marks data as loaded, then: null shows 暂无可用网络, a passing result is
     * stored and drawn by fillData, code 2 with BaiChuanSdk logged in skips the page and goes to
     * showOrderLayer, code -1 shows 商品已下架, and anything else shows the network message.
     */
    private void onDetailLoaded(TaobaoDetailEntity taobaoDetailEntity) {
        ImmersionBar.with(this).titleBar(bindingView.toolbar)
                .keyboardEnable(true)
                .statusBarColor(R.color.black_trans50).init();
        isDataLoaded = true;
        if (taobaoDetailEntity == null) {
            showEmpty();
            setEmptyViewText("暂无可用网络");
            return;
        } else {
            bindingView.appBarLayout.setVisibility(View.VISIBLE);
            bindingView.imageView8.setVisibility(View.VISIBLE);
        }

        if (CommonUtils2.checkResult(taobaoDetailEntity, false)) {
            detailResult = taobaoDetailEntity.getResult();
            fillData();
        } else if (taobaoDetailEntity != null && taobaoDetailEntity.getCode() == 2 && BaiChuanSdk.isLoggedIn()) {
            showOrderLayer();
        } else if (taobaoDetailEntity != null && taobaoDetailEntity.getCode() == -1) {
            showEmpty();
            setEmptyViewText("商品已下架");
        } else {
            showEmpty();
            setEmptyViewText("暂无可用网络");
        }
    }

    /**
     * Merges the extra sources into detailResult before drawing, then calls the fill methods in a
     * fixed order; fillBanner has to follow the merge because it reads the carousel images and
     * videos set here.
     */
    private void fillData() {
        LogUtils.v("detaildesc" + "   fillData--- success");
        isDescFilled = true;
        // Source 3 descriptions are built from the carousel images; for other sources a module
        // description list that arrived before this call replaces the detail's own.
        if (itemInfo != null && itemInfo.getSource() == 3) {
            ArrayList<TaobaoDetailEntity.ResultEntity.DetailDesc> descList = new ArrayList<>();
            for (String s : detailResult.getLunbo_images()) {
                TaobaoDetailEntity.ResultEntity.DetailDesc descInfo = new TaobaoDetailEntity.ResultEntity.DetailDesc(s);
                descList.add(descInfo);
            }
            detailResult.setDetailDesc(descList);
        } else if (detailResult != null && detailDescList != null) {
            detailResult.setDetailDesc(detailDescList);
        }
        if (apiTrackInfo != null) {
            APITrackEntity.ItemEntity itemEntity = apiTrackInfo.getItem();
            APITrackEntity.PriceInfo price = apiTrackInfo.getPrice();
            if (price != null) {
                List<APITrackEntity.PriceInfo.NewExtraPricesEntity> list = price.getNewExtraPrices();
                if (list != null && list.size() > 0) {
                    // A price range keeps its lower end, so "59.00-89.00" becomes "59.00".
                    String originalPrice = list.get(0).getPriceText();
                    if (!CommonUtils2.isEmpty(originalPrice) && originalPrice.contains("-")) {
                        originalPrice = originalPrice.substring(0, originalPrice.indexOf("-"));
                    }
                    detailResult.setOriginal_price(originalPrice);
                }
            }

            if (itemEntity != null) {
                if (itemEntity.getVideos() != null && itemEntity.getVideos().size() > 0) {
                    APITrackEntity.ItemEntity.Video video = itemEntity.getVideos().get(0);
                    List<TaobaoDetailEntity.ResultEntity.Video> videoList = new ArrayList<>();
                    TaobaoDetailEntity.ResultEntity.Video newVideo = new TaobaoDetailEntity.ResultEntity.Video();
                    newVideo.setUrl(video.getUrl());
                    newVideo.setVideoThumbnailUrl(video.getVideoThumbnailURL());
                    videoList.add(newVideo);
                    detailResult.setVideos(videoList);
                }

                detailResult.setBuyNum(itemEntity.getSellCount());
            }
            // Delivery is taken from apiTrackInfo as it is, replacing the detail response's
            // delivery, and the consumer protection items become the service list.
            detailResult.setDelivery(apiTrackInfo.getDelivery());
            APITrackEntity.ConsumerProtectionEntity consumerProtectionEntity = apiTrackInfo.getConsumerProtection();
            if (consumerProtectionEntity != null) {
                TaobaoDetailEntity.ResultEntity.Service service = new TaobaoDetailEntity.ResultEntity.Service();
                service.setItems(consumerProtectionEntity.getItems());
                detailResult.setService(service);
            }
        }

        if (newDetail != null && newDetail.getData() != null) {
            NewDetailnfo.DataEntity data = newDetail.getData();
            NewDetailnfo.DataEntity.ItemEntity itemEntity = data.getItem();
            if (itemEntity != null) {
                detailResult.setTitle(itemEntity.getTitle());
                detailResult.setLunbo_images(itemEntity.getImages());
                detailResult.setTaobao_desc_url(itemEntity.getTaobaoDescUrl());
            }


            NewDetailnfo.DataEntity.ParamsEntityX paramsEntityX = data.getParams();
            if (paramsEntityX != null) {
                if (paramsEntityX.getTrackParams() != null) {
                    NewDetailnfo.DataEntity.ParamsEntityX.TrackParamsEntity track = paramsEntityX.getTrackParams();
                    // BC_type B sets source 1 and C sets source 2; fillShop and fillTitle choose
                    // their icons from that source.
                    if ("B".equals(track.getBC_type())) {
                        detailResult.setSource(1);
                    } else if ("C".equals(track.getBC_type())) {
                        detailResult.setSource(2);
                    }
                }
            }

            NewDetailnfo.DataEntity.SellerEntity sellerEntity = data.getSeller();
            if (sellerEntity != null) {
                TaobaoDetailEntity.ResultEntity.ShopItemEntity shopItemEntity = new TaobaoDetailEntity.ResultEntity.ShopItemEntity();
                shopItemEntity.setShop_score(sellerEntity.getEvaluates());
                shopItemEntity.setSid(sellerEntity.getShopId());
                shopItemEntity.setPic_path(sellerEntity.getShopIcon());
                shopItemEntity.setNick(sellerEntity.getShopName());
                shopItemEntity.setTitle(sellerEntity.getShopName());
                shopItemEntity.setBrandIcon(sellerEntity.getBrandIcon());
                shopItemEntity.setCreditLevelIcon(sellerEntity.getCreditLevelIcon());
                detailResult.setShop_item(shopItemEntity);
            }


            NewDetailnfo.DataEntity.VerticalEntity verticalEntity = data.getVertical();
            if (verticalEntity != null) {
                TaobaoDetailEntity.ResultEntity.Vertical vertical = new TaobaoDetailEntity.ResultEntity.Vertical();
                vertical.setAskAll(verticalEntity.getAskAll());
                detailResult.setVertical(vertical);
            }


            // Only the first review is kept, together with the overall total count and the
            // keywords.
            NewDetailnfo.DataEntity.RateEntity rateEntity = data.getRate();
            if (rateEntity != null) {
                List<NewDetailnfo.DataEntity.RateEntity.RateList> list = rateEntity.getRateList();
                if (list != null && list.size() > 0) {
                    NewDetailnfo.DataEntity.RateEntity.RateList rateList = list.get(0);
                    if (rateList != null) {
                        TaobaoDetailEntity.ResultEntity.RateList rate = new TaobaoDetailEntity.ResultEntity.RateList();
                        rate.setContent(rateList.getContent());
                        rate.setHead_pic(rateList.getHeadPic());
                        rate.setUser_name(rateList.getUserName());
                        rate.setRate_total_count(rateEntity.getTotalCount());
                        detailResult.setRateList(rate);
                    }
                }

                detailResult.setRate_keywords(rateEntity.getKeywords());

            }
        }

        // For a source 1 item the description is left until isLocalFallback is set, which the
        // fallbacks to requestDetail and the end of the module description request do; other cases
        // draw it now.
        if (isLocalFallback || itemInfo == null || itemInfo.getSource() != 1) {
            fillDescription();
        }

        getTopbar().setVisibility(View.GONE);
        showContentView();
        bindingView.linearLayout11.setVisibility(View.VISIBLE);
        fillBanner(detailResult.getLunbo_images(), detailResult.getVideos());
        fillTitle();
        fillReviewAndService();
        fillPriceTags();
        fillShop();
        updateFavoriteButton();
        fillAskAll();
        // fillSeckill runs after fillPriceTags, so for a seckill its hiding of the coupon bar wins
        // over what fillPriceTags set.
        fillSeckill();


        //和详情步骤无关的按钮
        if (CommonUtils2.isEmpty(detailResult.getShare_goods_button())) {
            bindingView.htmlTextView5.setText("分享");
        } else {
            bindingView.htmlTextView5.setHtmlColorSize(detailResult.getShare_goods_button());
        }
    }

    /**
     * Marks the fallback so that a later fillData draws the description, and draws it now if
     * fillData has already run.
     */
    private void onModuleDescFailed() {
        isLocalFallback = true;
        if (isDescFilled) {
            fillDescription();
        }
    }

    private void showHeaderImage() {
        isImagesPrepared = true;
        imageUrls = new ArrayList<String>();
        imageUrls.add(itemInfo.getImg());
        bindingView.linearLayout7.setVisibility(View.GONE);
        bindingView.customBanner.setVisibility(View.VISIBLE);
        bindingView.customBanner.setImages(imageUrls)
                .setImageLoader(new GlideImageLoader()).startNoAutoPlay();
    }

    /**
     * Shows a RecyclerView of images for 1 to 24 entries; no entries or 25 and more load the
     * description page in the WebView instead, preferring taobao_desc_url over desc_url and
     * putting https: in front of a URL such as "//host/desc".
     */
    private void fillDescription() {
        if (detailResult.getDetailDesc() != null && detailResult.getDetailDesc().size() > 0 && detailResult.getDetailDesc().size() < 25) {
            bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(DetailActivity.this));
            bindingView.recyclerView.setVisibility(View.VISIBLE);
            bindingView.recyclerView.setHasFixedSize(true);
            bindingView.recyclerView.setNestedScrollingEnabled(false);
            DetailDescAdapter descAdapter = new DetailDescAdapter(R.layout.item_detail_desc, detailResult.getDetailDesc());
            bindingView.recyclerView.setAdapter(descAdapter);
            bindingView.recyclerView.setVisibility(View.VISIBLE);
            bindingView.myWebView.setVisibility(View.GONE);
        } else {
            bindingView.progressBar.setVisibility(View.GONE);
            setupWebView(bindingView.myWebView);
            bindingView.myWebView.setVisibility(View.VISIBLE);
            bindingView.recyclerView.setVisibility(View.GONE);
            String url = TextUtils.isEmpty(detailResult.getTaobao_desc_url()) ?
                    detailResult.getDesc_url() : detailResult.getTaobao_desc_url();

            if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                url = "https:" + url;
            }
            // Only a page from taobao_desc_url gets the element-hiding script set up in
            // setupWebView.
            isTaobaoDesc = !TextUtils.isEmpty(detailResult.getTaobao_desc_url());

            LogUtils.v("isShowTaobaoDesc = " + isTaobaoDesc + "url =" + url);
            bindingView.myWebView.loadUrl(url);
        }
    }

    /**
     * Configures the description WebView: DOM storage, JavaScript and file access on, the network
     * cache bypassed with LOAD_NO_CACHE, and a wide viewport fitted to the screen.
     */
    private void setupWebView(WebView webView) {
        if (webView == null) return;
        webView.getSettings().setSaveFormData(false);//设置WebView是否保存表单数据
        webView.getSettings().setSupportZoom(false);//设置WebView是否支持缩放
        webView.getSettings().setBuiltInZoomControls(false);//设置WebView是否使用其内置的变焦机制
        webView.getSettings().setDomStorageEnabled(true);
        String cacheDir = getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(cacheDir);
        webView.getSettings().setAllowFileAccess(true);//启用或禁用WebView访问文件数据
        webView.getSettings().setAppCacheEnabled(true);//启用或禁用缓存功能
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);//设置WebView是否支持javaScript
        webView.getSettings().setBuiltInZoomControls(true);//设置WebView是否使用其内置的变焦机制
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);//适应屏幕


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });

        // 淘宝详情页绘制时隐藏多余的元素和全屏按钮
        bindingView.myWebView.setOnDrawListener(() -> {
            if (!isTaobaoDesc) {
                return;
            }
            webView.loadUrl("javascript:(function() {"
                    + "var child = document.getElementsByClassName(\"rmsp\");"

                    + "if(child.length > 0) {"
                    + "child[0].style.display = \"none\";"
                    + "child[0].parentNode.removeChild(child[0]);"
                    + "}"
                    + "var fullbtn = document.getElementById(\"J_fullBtn\"); "
                    + "if(fullbtn){"
                    + "fullbtn.style.display = \"none\";"
                    + "}"
                    + "})()");
        });
        webView.setClickable(false);
    }

    /**
     * Builds a share link from share_goods_url with a fresh 32 character id (a UUID without
     * dashes) as share_uid and uid=0, then shows the share dialog. Starting a share reports the
     * platform, link, id, source id and price, using the coupon buy price when a coupon exists;
     * every outcome closes the dialog.
     */
    private void share() {
        if (shareInfo == null) {
            shareInfo = new ConfigEntity.ResultEntity.ShareInfo();
        }
        if (detailResult == null) {
            ToastUtils.show(getString(R.string.share_failed));
            return;
        }

        String uuid = UUID.randomUUID().toString().replaceAll("-", "");

        shareInfo.setUrl(detailResult.getShare_goods_url() + "&share_uid=" + uuid + "&uid=0");
        shareInfo.setTitle(detailResult.getTitle());
        shareInfo.setDesc(AppConfig.getShareGoodsDesc());

        shareDialog = DialogHelper.showShareDialog(this, shareInfo, detailResult.getImg(), new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                String price = detailResult.getCouponPrice() > 0 ? String.valueOf(detailResult.getCouponBuyPrice()) : detailResult.getPrice();
                StatsReporter.reportEvent(share_media.getName(), shareInfo.getUrl(), 0, uuid, detailResult.getSource_id(), price);
                if (shareDialog != null) shareDialog.dismiss();
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                if (shareDialog != null) shareDialog.dismiss();
                ToastUtils.show(getString(R.string.bili_share_sdk_share_success));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (shareDialog != null) shareDialog.dismiss();
                ToastUtils.show(getString(R.string.bili_share_sdk_share_failed));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                if (shareDialog != null) shareDialog.dismiss();
            }
        }, null, null);
    }


    /**
     * Plain detail request, also the fallback whenever the H5 path cannot supply what
     * requestDetailWithParams needs.
     */
    private void requestDetail(String seckillFlag) {
        isOrdering = true;
        viewModel.fetchTaobaoDetail(itemInfo.getSource_id(), itemInfo.getIntegral(), seckillFlag,
                itemInfo.getCommission(), itemInfo.getIs_search()).observe(this, new androidx.lifecycle.Observer<TaobaoDetailEntity>() {
            @Override
            public void onChanged(TaobaoDetailEntity taobaoDetailEntity) {
                onDetailLoaded(taobaoDetailEntity);
            }
        });
    }
    /**
     * Detail request carrying the seller user id, the lower price text and the raw price JSON from
     * the H5 response; sources 3 and 4 call it with all four null.
     */
    private void requestDetailWithParams(String seckillFlag, String userId, String originPrice, String price) {
        viewModel.fetchDetailV2(itemInfo.getSource_id(), itemInfo.getIntegral(), seckillFlag,
                itemInfo.getCommission(), originPrice, userId, itemInfo.getSource(), itemInfo.getSearch_id(), price, itemInfo.getIs_search())
                .observe(this, new androidx.lifecycle.Observer<TaobaoDetailEntity>() {
                    @Override
                    public void onChanged(TaobaoDetailEntity taobaoDetailEntity) {
                        onDetailLoaded(taobaoDetailEntity);
                    }
                });
    }

    /**
     * Requests the item's H5 detail as JSONP, signed by AppConfig.buildParamSign from the current
     * time and the item id JSON, with the same time sent as t. A failed request falls back to
     * requestDetail, and a response goes to parseDetailData.
     */
    private void requestH5Detail(final String seckillFlag) {
        final long time = System.currentTimeMillis();
        String itemId = ApiParams.itemNumIdJson(itemInfo.getSource_id());
        String url = "https://h5api.m.taobao.com/h5/mtop.taobao.detail.getdetail/6.0/?jsv=2.4.8&appKey=YOUR_APP_KEY&t=" + time + "" +
                "&sign=" + AppConfig.buildParamSign(time, itemId)
                + "&api=mtop.taobao.detail.getdetail&v=6.0&AntiCreep=true&ttid=" + URLEncoder.encode("2017@taobao_h5_6.6.0") + "" +
                "&type=jsonp&dataType=jsonp&callback=mtopjsonp1&data=" + URLEncoder.encode(itemId);
        UrlRequestUtils.request(url, new UrlCallback() {
            @Override
            public void onFailure(int code, String error) {
                LogUtils.v("UrlHttpUtil --- code " + code + "errormsg =" + error);
                requestDetail(seckillFlag);
            }

            @Override
            public void onResponse(String response) {
                LogUtils.v("UrlHttpUtil --- onResponse" + response);
                parseDetailData(response, seckillFlag);
            }
        });
    }


    // 在上报间隔内将详情数据加密后上报
    private void reportReturnTime(String desData) {
        long interval = AppConfig.getSetTbDataTime();
        long lastTime = MmkvUtils.getLong("lastReturnTime", System.currentTimeMillis());
        if (System.currentTimeMillis() - lastTime >= interval) {
            return;
        }
        rsaEncryptor = new RsaEncryptor();
        rsaEncryptor.setPublicKey("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAijnu6gzKUEV3ll3kYPkt\rsWTRzxSvpKcKVJq6OyWY7CNK0Ob0yiEDghaxByLvFNsrGe/Op8QH96U5Smv+6NJk\rokld9r00Q9dMgKAnVSVSm0+yNkCuTCdRA6TXgjHEFEWDjlKT7kScnKXQOUEYZZI6\rIRO+cEIqYSF+GFNRajUN2qxv7D/9J9MEmfrXx/1Ujcdjok+lp88MYL3tsTtL2KCX\rpE63jjdsRRwQim2lt8rqIZD/nZZEdzJ36OEOxoql1pd/Ve4UWX9p1z1FiQ90is66\rXOyu8NZd0AmDu6am+BEjBC++EplsuiEwqIKOV1uky9pyluwNQLxOOXk+DDlHK4wI\r9QIDAQAB\r");
        String result = rsaEncryptor.encrypt(desData);
        ApiFactory.getApi().saveTbData(ApiParams.dataPayloadParams(result))
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MsgInfo>() {
                    @Override
                    public void accept(MsgInfo msgInfo) throws Exception {
                        if (CommonUtils2.checkResult(msgInfo, false)) {
                            MmkvUtils.putLong("lastReturnTime", System.currentTimeMillis());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Decodes the response, keeps it as newDetail and the first apiStack value as apiTrackInfo,
     * then either falls back to requestDetail (no apiTrackInfo, or no seller user id) or calls
     * requestDetailWithParams and, alongside it, fetches the module description.
     */
    private void parseDetailData(String h5Response, String seckillFlag) {
        String finalMoney = "";
        if (!CommonUtils2.isEmpty(h5Response) && h5Response.length() > 10) {
            String desData = CommonUtils2.decodeResponse(h5Response);
            newDetail = JsonUtil.parseObject(desData, NewDetailnfo.class);
            NewDetailnfo.DataEntity dataEntity = newDetail == null ? null : newDetail.getData();
            String jsonString = "";
            if (dataEntity != null && dataEntity.getApiStack() != null && dataEntity.getApiStack().size() > 0) {
                jsonString = dataEntity.getApiStack().get(0).getValue();
                apiTrackInfo = JsonUtil.parseObject(jsonString, APITrackEntity.class);
                LogUtils.v("apiStack ==" + apiTrackInfo + "value == " + jsonString);
            }

            // Without apiStack data the detail comes from requestDetail alone, and isLocalFallback
            // lets fillData draw the description straight away.
            if (apiTrackInfo == null) {
                isLocalFallback = true;
                requestDetail(this.seckillFlag);
                return;
            }
            reportReturnTime(desData);

            // finalMoney keeps the lower end of a price range in the same way as fillData does for
            // the original price.
            if (apiTrackInfo != null && apiTrackInfo.getPrice() != null && apiTrackInfo.getPrice().getPrice() != null) {
                finalMoney = apiTrackInfo.getPrice().getPrice().getPriceText();
                if (!CommonUtils2.isEmpty(finalMoney) && finalMoney.contains("-")) {
                    finalMoney = finalMoney.substring(0, finalMoney.indexOf("-"));
                }
            }

            String priceJson = "";
            try {
                // priceJson ends up as the raw JSON of the "price" object, or "" when jsonString
                // is empty or has no such key. Parse errors are swallowed.
                JSONObject jsonObject = new JSONObject(jsonString);
                JSONObject object = jsonObject.optJSONObject("price");
                if (object != null) {
                    priceJson = object.toString();
                }
            } catch (Exception ee) {
            }


            // With no seller or no seller user id the page falls back to requestDetail, as when
            // apiStack data is missing.
            if (dataEntity == null || dataEntity.getSeller() == null
                    || CommonUtils2.isEmpty(dataEntity.getSeller().getUserId())) {
                isLocalFallback = true;
                requestDetail(seckillFlag);
                return;
            }
            String sellerKey = dataEntity.getSeller().getUserId();
            requestDetailWithParams(seckillFlag, sellerKey,finalMoney,priceJson);
            if (newDetail != null) {
                if (newDetail.getData() != null) {
                    if (newDetail.getData().getItem() != null) {
                        String moduleDescUrl = newDetail.getData().getItem().getModuleDescUrl();
                        if (!CommonUtils2.isEmpty(moduleDescUrl)) {
                            LogUtils.v("moduleDescUrl ==" + moduleDescUrl);
                            // The description list request runs alongside the detail request;
                            // whichever finishes second draws the description, with isDescFilled
                            // telling whether fillData has run yet.
                            ApiFactory.getJfhbApi().fetchRemoteUrl(CommonUtils2.buildUrl(moduleDescUrl))
                                    .enqueue(new Callback<ResponseBody>() {
                                        @Override
                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                            if (response.isSuccessful()) {
                                                try {
                                                    String desStr = response.body().string();
                                                    ImageList imageList = JsonUtil.parseObject(desStr, ImageList.class);
                                                    List<ImageList.DataEntity.ChildrenEntityX> list = imageList.getData().getChildren();
                                                    detailDescList = new ArrayList<>();
                                                    for (ImageList.DataEntity.ChildrenEntityX x : list) {
                                                        TaobaoDetailEntity.ResultEntity.DetailDesc detailDesc = x.getParams();
                                                        // Only entries with a picture URL and a size whose
                                                        // height is not negative are kept.
                                                        if (detailDesc != null && !CommonUtils2.isEmpty(detailDesc.getPicUrl())
                                                                && detailDesc.getSize() != null && !(detailDesc.getSize().getHeight() < 0)) {
                                                            detailDescList.add(detailDesc);
                                                        }
                                                    }
                                                    // isLocalFallback is set so that a fillData still to
                                                    // come draws this list.
                                                    isLocalFallback = true;
                                                    if (detailResult != null) {
                                                        detailResult.setDetailDesc(detailDescList);
                                                    }
                                                    if (isDescFilled) {
                                                        fillDescription();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    onModuleDescFailed();
                                                }
                                            } else {
                                                onModuleDescFailed();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                            onModuleDescFailed();
                                        }
                                    });

                        } else {
                            // Without a module description URL nothing more will arrive, so
                            // fillData is left to draw the description itself.
                            isLocalFallback = true;
                        }
                    }
                }
            }


        }

        LogUtils.v("DetailActivity ---" + h5Response);
    }
}
