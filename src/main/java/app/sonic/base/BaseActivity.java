/*
 * Base activity that puts each screen's data-bound layout inside a shared shell with a title bar
 * and loading, error and empty stubs, and attaches a ViewModel resolved from the class's first
 * type argument. setContentView builds the shell and then calls initViewModel, initViews and
 * initDatas, in that order. The lifecycle callbacks drive a floating progress widget and toasts
 * for reward results passed through MMKV. When the app returns from the background, they scan the
 * clipboard and route the copied text to goods, search, share-code or binding requests. The class
 * also handles SMS codes with an image-captcha fallback and hides the keyboard on outside taps,
 * using id lists that subclasses supply. Every RxJava subscription goes into one
 * CompositeDisposable, which onDestroy clears.
 */
package app.sonic.base;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.imuxuan.floatingview.FloatingMagnetView;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.xg.shopmall.MainActivity;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.ResponseEntity;
import com.xg.shopmall.ui.self.MyHongbaoListActivity;
import com.xg.shopmall.ui.self.SetInvoteCodeActivity;
import com.xg.shopmall.view.ClearableEditText;
import com.xg.shopmall.view.DonutProgressV2;
import com.xg.shopmall.view.VerificationCodeInput;
import per.goweii.anylayer.DialogLayer;
import com.xg.shopmall.view.chooseedittext.ChooseEditText;

import eu.davidea.flipview.FlipView;

import app.databinding.ImageLoader2;
import app.callback.ExposureTracker;
import app.callback.RewardVerifyListener;
import app.callback.ViewActionListener;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.RxBus;
import app.events.RxBusEvents;
import app.databinding2.ActivityBaseBinding;
import app.databinding2.DialogCommonAdBinding2;
import app.settings.AppConfig;
import app.settings.SearchHistoryStore;
import app.settings.UserPrefs;
import app.util.AdDialogs;
import app.util.CacheManager;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.GenericTypes;
import app.common.AppManager;
import app.util.LogUtils;
import app.util.ThrottledClickListener;
import app.ui.widget.ResendCodeTimer;
import app.shop.core.widget.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Subclasses supply initViews and initDatas. Both run from setContentView, so a subclass must call
 * setContentView for its views and data to be set up.
 */
@SuppressWarnings({"unused", "unchecked"})
public abstract class BaseActivity<VM extends ViewModel, SV extends ViewDataBinding>
        extends AppCompatActivity {

    // Stays null when no ViewModel class can be resolved from the type arguments, and it is then
    // bound to the layout as null.
    public VM viewModel;
    // Assigned in setContentView. showLoading, showContentView, showError and showEmpty
    // dereference it, so none of them may run before setContentView.
    public SV bindingView;
    public boolean isTop;
    public View loadingView;
    public View emptyView;
    public View errorView;
    // Set false only in onStop, and only when the whole app is in the background. onResume sets it
    // back and starts a clipboard scan, so the scan runs on a return from the background and not
    // on each switch between screens.
    public boolean isActive = true;//监听 Home 切换到前台后台
    public static int mIsDisableClip;
    // Created lazily by addSubscription, so it stays null on screens that never subscribe.
    public CompositeDisposable mCompositeDisposable;
    // When true, the notification popup for tag-14 events is suppressed, although the payload is
    // still stored in mResponseInfo.
    public boolean isShowSplash = false;// 是否显示闪屏页
    public ActivityBaseBinding mBaseBinding;
    // Replaced each time a code request succeeds, and cancelled in onDestroy.
    public ResendCodeTimer mCountDown;// 获取验证码限制开始
    public boolean mIsLogin;
    public boolean isShowNewUserDialog = true;//是否出现新人弹窗
    public boolean isDelay = false;
    // Created by showImgVerify. getMobileCode and closeVerifyDialog read it, so those paths depend
    // on the captcha dialog having been shown first.
    public DialogLayer verifyDialog;
    // True from onPause until the next onResume. It suppresses the tag-14 notification popup while
    // the screen is not in front.
    public boolean onPause;
    // Hidden WebView created lazily by initgloba to follow links. onDestroy destroys it.
    public WVJBWebView mGlobaWebView;
    // next() resets this guard to false before loading. onPageFinished sets it true after opening
    // one detail dialog, so a chain of redirects opens at most one dialog per load.
    public boolean doDetail;
    // Defaults to false, so onCreate sets up the floating widget only if a subclass sets this flag
    // before super.onCreate or overrides isShowFloat.
    public boolean mIsShowFloating = false;
    public boolean mIsShowNotify;
    // Holds the last tag-14 payload, even when the popup for it was suppressed.
    public ResponseEntity mResponseInfo;
    public boolean mIsShowPop = false;

    // Checked by onStop before checkCache runs. A subclass returns false to skip the cache-size
    // check when the app goes to the background.
    public boolean isSendSync() {
        return true;
    }

    // When non-empty, checkClip only clears the clipboard and does not route its text. Nothing in
    // this class assigns it.
    public String cliDataV2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen on the AppManager stack. onDestroy removes it.
        AppManager.getInstance().pushActivity(this);
        PushAgent.getInstance(this).onAppStart();
        // Stores each tag-14 payload. The delayed notification shows only when the screen is not
        // paused, no splash is showing, the app is active and this is not the red-packet list
        // screen.
        addSubscription(RxBus.getInstance().observeTagged(14, ResponseEntity.class).subscribe(responseEntity -> {
            LogUtils.w("oksocket", "顶部显示红包浮窗" + isShowSplash);
            mIsShowNotify = true;
            mResponseInfo = responseEntity;
            if (onPause || isShowSplash || !isActive || this instanceof MyHongbaoListActivity) {
                return;
            }
            DialogHelper.showNotifyDelayed(this, responseEntity);
        }));
        // A tag-10 event marks the app as past its first launch and asks RedPacketHelper to show
        // its next item.
        addSubscription(RxBus.getInstance().observeTagged(10, Integer.class).subscribe(integer -> {
            DialogHelper.isFirstLaunch = false;
            popup.manager.RedPacketHelper.getInstance(BaseActivity.this).showNext();
        }));
        // The FLOATING_INFO subscription added inside initFloating is what later turns
        // mIsShowFloating on for this screen.
        if (isShowFloat()) {
            initFloating();
        }
    }

    public boolean isShowFloat() {
        return mIsShowFloating;
    }

    // Configures the shared FloatingView singleton: its custom layout, its icon, a bottom-end
    // position and a toast on click.
    public void initFloating() {
        com.imuxuan.floatingview.FloatingView.get()
                .customView(R.layout.globa_float_view)
                .icon(R.mipmap.floating_view);
        com.imuxuan.floatingview.FloatingView.get().layoutParams(getFloatingParams());
        com.imuxuan.floatingview.FloatingView.get().listener(new com.imuxuan.floatingview.MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                ToastUtils.show("浏览商品每天都能赚积分哦~");
            }

        });

        // When todayfull is 1, the widget is marked full and removed. Any other value turns
        // floating on for this screen, shows the widget and pushes the new progress into it.
        addSubscription(RxBus.getInstance().observeTagged(RxBusEvents.FLOATING_INFO, MsgInfo.class).subscribe(msg -> {
            if (msg.getResult().getTodayfull() == 1) {
                com.imuxuan.floatingview.FloatingView.get().setTodayFull(true);
                com.imuxuan.floatingview.FloatingView.get().remove();
            } else {
                mIsShowFloating = true;
                showFloating(true);
                setBenciProgress(msg.getResult().getBenci_behavior_leiji_integral_data());
            }
        }));
    }

    public void showFloating(boolean b) {
        LogUtils.v("FloatingView ---  showFloating  :" + b);
        if (b) {
            // After add() the widget view may be newly created, so the donut is set again from the
            // progress the singleton stored.
            com.imuxuan.floatingview.FloatingView.get().add();
            setBenciProgress(com.imuxuan.floatingview.FloatingView.get().getProgress());
            com.imuxuan.floatingview.FloatingView.get().listener(new com.imuxuan.floatingview.MagnetViewListener() {
                @Override
                public void onRemove(FloatingMagnetView magnetView) {
                }

                @Override
                public void onClick(FloatingMagnetView magnetView) {
                    ToastUtils.show("浏览商品每天都能赚积分哦~");
                }
            });
        } else {
            // Removes the widget. onResume calls this path whenever isShowFloat is false, so
            // screens without floating never keep it visible.
            com.imuxuan.floatingview.FloatingView.get().remove();
        }
    }

    private FrameLayout.LayoutParams getFloatingParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Pins the widget to the bottom-right corner, 12dp from the right and 230dp from the
        // bottom. The left and top margins keep the values of the new params.
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, CommonUtils2.dp2px(12), CommonUtils2.dp2px(230));
        return layoutParams;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflates the shell activity_base first and then the subclass layout, which is added to
        // the shell's container at full size. The window gets the shell root, so findViewById
        // finds ids from both layouts.
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(params);
        RelativeLayout container = mBaseBinding.getRoot().findViewById(R.id.container);
        container.addView(bindingView.getRoot());
        getWindow().setContentView(mBaseBinding.getRoot());
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // The loading stub is inflated right away, so loadingView is non-null afterwards. The
        // content root is hidden until showContentView runs.
        ViewStub vsLoading = findViewById(R.id.vs_loading);
        loadingView = vsLoading.inflate();
        setToolBar();
        bindingView.getRoot().setVisibility(View.GONE);
        // The ViewModel is created before initViews, so subclass view code can already use
        // viewModel and the bound layout variable.
        initViewModel();
        initViews();
        initDatas();
    }

    // 通过泛型参数创建 ViewModel 并绑定到布局
    private void initViewModel() {
        Class viewModelClass = GenericTypes.getTypeArgument(this);
        if (viewModelClass != null) {
            // ViewModelProviders scopes the instance to this activity, so it survives
            // configuration changes.
            viewModel = (VM) ViewModelProviders.of(this).get(viewModelClass);
        }
        // Binds the view model to variable id 2 and sets this activity as lifecycle owner, so
        // LiveData-backed bindings update while the activity is active.
        bindingView.setVariable(2, viewModel);
        bindingView.setLifecycleOwner(this);
    }

    /**
     * 初始化ImmersionBar
     */
    public void initImmersionBar() {
        //设置共同沉浸式样式
        com.gyf.immersionbar.ImmersionBar.with(this).init();
    }

    /**
     * 获取是否使用ImmersionBar沉浸状态栏
     */
    public boolean isImmersionBarEnabled() {
        // Defaults to true. A subclass that overrides it with false skips ImmersionBar setup in
        // setContentView.
        return true;
    }

    /**
     * 返回上一页
     */
    public void back() {
        // On API 21 and later, finishAfterTransition plays the reverse of any shared-element
        // transition before finishing. Older versions fall back to onBackPressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            onBackPressed();
        }
    }

    // Creates the composite on first use. If removeDisposable has already disposed it, RxJava
    // disposes any newly added subscription at once.
    public void addSubscription(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    public void removeDisposable() {
        // dispose makes the composite unusable from then on, whereas onDestroy uses clear, which
        // keeps it reusable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * 显示加载
     */
    public void showLoading() {
        // The error and empty views are hidden only if they have been inflated. Stubs that were
        // never inflated show nothing anyway.
        if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示内容
     */
    public void showContentView() {
        // Hides every state view that exists and shows the subclass content. The visibility checks
        // avoid redundant setVisibility calls.
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (bindingView.getRoot().getVisibility() != View.VISIBLE) {
            bindingView.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示错误
     */
    public void showError() {
        // The first call inflates the error stub, which becomes visible on inflation, and wires
        // its retry view to showLoading followed by onRefresh. Later calls only make it visible
        // again. The error toast shows on every call.
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView == null) {
            ViewStub vsError = findViewById(R.id.vs_error_refresh);
            errorView = vsError.inflate();
            // getView searches the whole window, so the retry view id is found inside the error
            // layout that was just inflated.
            View retryView = getView(R.id.no_network_retry_view);
            if (retryView != null) {
                retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        onRefresh();
                    }
                });
            }
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
        ToastUtils.show(CommonUtils2.getString(R.string.error_tips));
    }

    /**
     * 显示无数据
     */
    public void showEmpty() {
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (emptyView == null) {
            // The first call inflates the empty stub and makes the whole view tappable for a
            // reload through ThrottledClickListener's onThrottledClick. Later calls only show it.
            ViewStub vsEmpty = findViewById(R.id.vs_empty);
            emptyView = vsEmpty.inflate();
            emptyView.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View v) {
                    showLoading();
                    onRefresh();
                }
            });
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
    }

    public ChooseEditText getChooseView() {
        return mBaseBinding.searchInput;
    }

    public ClearableEditText getSearchView() {
        return mBaseBinding.searchInput.getEditText();
    }

    public ImageView getBackView() {
        return mBaseBinding.iconImage;
    }

    public TextView getTitleView() {
        return mBaseBinding.titleText;
    }

    // Returns the shell's footerLayout. delay() also posts its clipboard re-check on this view.
    public View getTopbar() {
        return mBaseBinding.footerLayout;
    }

    public void setRight(String right, View.OnClickListener listener) {
        // An empty text returns early and leaves the current subtitle and its listener unchanged.
        if (TextUtils.isEmpty(right)) return;
        mBaseBinding.subtitleText.setText(right);
        mBaseBinding.subtitleText.setOnClickListener(listener);
    }

    public void setTitle(CharSequence title, boolean showLine) {
        // An empty title returns before the divider is touched, so showLine is also ignored in
        // that case.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        mBaseBinding.titleText.setText(title.toString());
        mBaseBinding.divider.setVisibility(showLine ? View.VISIBLE : View.GONE);
    }

    public void setLineHeight(int height) {
        // Converts dp to pixels and only changes the params object, so the new height appears on
        // the next layout pass.
        mBaseBinding.divider.getLayoutParams().height = CommonUtils2.dp2px(height);
    }

    public void setToolBar() {
        // The shell's back icon runs back(), so subclasses get transition-aware back navigation
        // without wiring it themselves.
        mBaseBinding.iconImage.setOnClickListener(v -> back());
    }

    public void showSearchResult() {
        // Replaces the title with the search input and hides the divider.
        mBaseBinding.titleText.setVisibility(View.GONE);
        mBaseBinding.searchInput.setVisibility(View.VISIBLE);
        mBaseBinding.divider.setVisibility(View.GONE);
    }

    private void showImgVerify(final TextView countDownView, final String mobile, final String codeKey) {
        // When the captcha entry is complete, the code input is swapped for a progress bar and the
        // SMS request is sent again with the typed image code.
        verifyDialog = DialogHelper.showVerifyDialog(this, new VerificationCodeInput.OnCompleteListener() {
            @Override
            public void onComplete(String code) {
                LogUtils.v("showImgVerify --- " + code);
                VerificationCodeInput codeInput = verifyDialog.getContentView().findViewById(R.id.verificationCodeInput);
                ProgressBar progress = verifyDialog.getContentView().findViewById(R.id.progress);
                codeInput.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                getMobileCode(mobile, countDownView, code, codeInput, progress, codeKey);

            }
        });
        ImageView img = verifyDialog.getContentView().findViewById(R.id.iv_verify);
        // Tapping the captcha image reloads it for the same mobile number. The line after this
        // listener loads the first image.
        img.setOnClickListener(v -> {
            ImageLoader2.loadVerifyImage(this, ApiFactory.host("https://verify.example/common/img_code?mobile=") + mobile, img);
        });
        ImageLoader2.loadVerifyImage(this, ApiFactory.host("https://verify.example/common/img_code?mobile=") + mobile, img);
        verifyDialog.show();
    }

    // 获取验证码
    public void getVerify(final View view, EditText edPhone, final TextView countDownView, final String codeKey) {
        // The number must pass CommonUtils2.isInvalidMobile before any request is made. The first
        // request carries a null image code.
        final String mobile = edPhone.getText().toString();
        if (CommonUtils2.isInvalidMobile(this, mobile)) return;
        DialogHelper.showProgress(this);
        // 发送验证码
        com.qmuiteam.qmui.util.QMUIKeyboardHelper.hideKeyboard(view);
        addSubscription(ApiFactory.getJfhbApi().requestMobileCode(ApiParams.imgCodeParams(mobile, null, codeKey))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(msg -> {
            DialogHelper.dismissProgress();
            // Because && binds tighter than ||, this reads as (msg non-null and code 2) or (msg
            // non-null and code 3). Either code opens the image captcha instead of starting the
            // countdown.
            if (msg != null && msg.getCode() == 2 || msg != null && msg.getCode() == 3) {
                showImgVerify(countDownView, mobile, codeKey);
            } else {
                if (CommonUtils2.checkResult(this, msg)) {
                    ToastUtils.show(msg.getResult().getMsg());
                    // 开始倒计时
                    mCountDown = new ResendCodeTimer(this, 60000, 1000, countDownView);
                    mCountDown.startCountdown();
                    if (verifyDialog != null && verifyDialog.isShow()) {
                        verifyDialog.dismiss();
                    }
                }
            }
        }, throwable -> {
            // On a network error the progress dialog is closed, a toast shows and any running
            // countdown is finished so the button can be used again.
            DialogHelper.dismissProgress();
            ToastUtils.show(R.string.error_tips);
            LogUtils.v("accept -- error");
            if (mCountDown != null) {
                mCountDown.onFinish();
            }
        }));
    }


    // Called from the captcha dialog with the typed image code. A failed result with code 5 closes
    // the dialog without a countdown. Success starts the 60-second countdown and closes the
    // dialog. Any other failure keeps the dialog open for another try.
    public void getMobileCode(final String mobile, final TextView countDownView, final String imgCode, final VerificationCodeInput codeInput, final ProgressBar progressBar, final String codeKey) {
        addSubscription(ApiFactory.getJfhbApi().requestMobileCode(ApiParams.imgCodeParams(mobile, imgCode, codeKey))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(msg -> {
            if (!CommonUtils2.checkResult(this, msg) && msg.getCode() == 5) {
                closeVerifyDialog(codeInput);
            } else if (CommonUtils2.checkResult(this, msg)) {
                ToastUtils.show(msg.getResult().getMsg());
                // 开始倒计时
                mCountDown = new ResendCodeTimer(this, 60000, 1000, countDownView);
                mCountDown.startCountdown();
                closeVerifyDialog(codeInput);
            } else {
                // 验证码错误
                // 关闭输入验证码, 开启刷新图验证码
                if (codeInput != null) {
                    codeInput.clearInput();
                    codeInput.setVisibility(View.VISIBLE);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // Reads verifyDialog, which showImgVerify created before this request was sent.
                final ImageView img = verifyDialog.getContentView().findViewById(R.id.iv_verify);
                ImageLoader2.loadVerifyImage(this, ApiFactory.host("https://verify.example/common/img_code?mobile=") + mobile, img);
            }
        }, throwable -> {
            LogUtils.v("accept -- error");
            if (mCountDown != null) {
                mCountDown.onFinish();
            }
        }));
    }

    /**
     * 显示无数据
     */
    public void showAdapterEmpty(BaseQuickAdapter adapter, int resId, String tips) {
        // Inflates a new view on each call. resId must contain a TextView with id empty_view_tv,
        // since its text is set without a null check.
        View emptyView = View.inflate(this, resId, null);
        TextView tv = emptyView.findViewById(R.id.empty_view_tv);
        tv.setText(tips);
        adapter.setEmptyView(emptyView);
    }

    public void setEmptyViewText(String tips) {
        // Only changes the page-level empty view after showEmpty has inflated it, and does nothing
        // before that. The adapter empty views built by the other methods are local and are not
        // affected.
        if (emptyView == null) return;
        TextView tv = emptyView.findViewById(R.id.empty_view_tv);
        tv.setText(tips);
    }

    /**
     * 显示无数据
     */
    public void showAdapterEmptyText(BaseQuickAdapter adapter, int resId, String tips) {
        // Same as showAdapterEmpty but tints the text with main_toolbar_color. A layout without
        // empty_view_tv is accepted and then shows no text.
        View emptyView = View.inflate(this, resId, null);
        TextView tv = emptyView.findViewById(R.id.empty_view_tv);
        if (tv != null) {
            tv.setTextColor(CommonUtils2.getColor(R.color.main_toolbar_color));
            tv.setText(tips);
        }
        adapter.setEmptyView(emptyView);
    }

    /**
     * 显示无数据
     */
    public void showAdapterEmpty(BaseQuickAdapter adapter, int resId) {
        // Uses the inflated layout as it is, with no tip text set.
        View emptyView = View.inflate(this, resId, null);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.v("Baseactivity --- onstart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows any pending registration layer first, before the floating widget is attached and
        // the other resume work runs.
        registLayer();
        LogUtils.v("FloatingView ---  onResume" + mIsShowFloating);
        // Called with this activity on every resume. onPause makes the matching detach(this) call.
        com.imuxuan.floatingview.FloatingView.get().attach(this);
        // The widget is attached to every screen on resume, so screens without floating must
        // remove it here. Otherwise a widget added by another screen would remain visible.
        if (isShowFloat()) {
            showFloating(true);
        } else {
            showFloating(false);
        }
        // 通知栏插屏显示消失
        DialogHelper.dismissNotifyPopup();
        // 判断登录
        mIsLogin = UserPrefs.isLoggedInWithContext(this);
        //领取红包
        MMKV kv = MMKV.defaultMMKV();
        // Reward results arrive through MMKV. All three keys are removed before any toast, so each
        // result shows only once. A missing result counts as success, and an empty message falls
        // back to the string resource for success or failure.
        boolean isRewardVerify = kv.decodeBool("isReWardVerify", false);
        if (isRewardVerify) {
            boolean result = kv.decodeBool("rewardVerify_result", true);
            String msg = kv.decodeString("reward_msg");
            kv.remove("isReWardVerify");
            kv.remove("rewardVerify_result");
            kv.remove("reward_msg");
            LogUtils.v("isReWardVerify :" + isRewardVerify + "结果:" + result + "msg:" + msg);
            if (result) {
                if (CommonUtils2.isEmpty(msg)) {
                    ToastUtils.show(CommonUtils2.getString(R.string.rewardverify));
                } else {
                    ToastUtils.show(msg);
                }
            } else {
                if (CommonUtils2.isEmpty(msg)) {
                    ToastUtils.show(CommonUtils2.getString(R.string.rewardverify_faild));
                } else {
                    ToastUtils.show(msg);
                }
            }
        }

        LogUtils.v("clidata  isLogin =" + mIsLogin);
        // Clears the paused flag so the tag-14 notification popup can show again.
        if (onPause) {
            onPause = false;
        }
        MobclickAgent.onResume(this);
        // isActive is false only after onStop saw the app in the background, so the clipboard scan
        // runs once per return to the foreground.
        if (!isActive) {
            isActive = true;
            clipV2();
        }
    }

    public void setBenciProgress(int progress) {
        // Does nothing unless the floating view exists and contains the donut_progress view.
        if (com.imuxuan.floatingview.FloatingView.get().getView() != null) {
            // 这里的id一定要保持和悬浮框布局中id一致
            View v = com.imuxuan.floatingview.FloatingView.get().getView().findViewById(R.id.donut_progress);
            if (v == null) {
                return;
            }
            FlipView bigFlipView = com.imuxuan.floatingview.FloatingView.get().getView().findViewById(R.id.flip_horizontal_oval_textview_big);
            DonutProgressV2 donutProgress = com.imuxuan.floatingview.FloatingView.get().getView().findViewById(R.id.donut_progress);
            long time = System.currentTimeMillis() - ExposureTracker.lastExposureTime;
            LogUtils.v("time ==== " + time);
            // A drop from 10 or more to below 10, for example from 10 to 2, flips the big flip
            // view over and flips it back after 2000 ms. This happens only if it is not already
            // flipped.
            if (donutProgress.getProgress() >= 10 && progress < 10) {
                LogUtils.v("donutProgress --" + bigFlipView.isFlipped());
                if (!bigFlipView.isFlipped()) {
                    bigFlipView.flip(true);
                    bigFlipView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (bigFlipView != null) {
                                bigFlipView.flip(false);
                            }
                        }
                    }, 2000);
                }
            }
            // From an empty donut, the progress is animated. Otherwise it jumps to the new value.
            // The value is then saved on the singleton so showFloating can restore it later.
            if (donutProgress.getProgress() == 0.0f) {
                donutProgress.animateProgress(progress);
            } else {
                donutProgress.setProgress(progress);
            }
            com.imuxuan.floatingview.FloatingView.get().setProgress(progress);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // isAppInBackground keeps moves between this app's own screens from marking the app
        // inactive.
        if (CommonUtils2.isAppInBackground(this)) {
            isActive = false;
            if (isSendSync()) {
                checkCache();
            }
        }
    }

    public void checkCache() {
        // Checks the image disk cache and the external video cache, and only when both directories
        // exist.
        File file = new File(this.getCacheDir() + "/image_manager_disk_cache");
        File video = new File(getExternalCacheDir(), "video-cache");
        try {
            if (file.exists() && video.exists()) {
                long cacheSize = CacheManager.getDirSize(file);
                cacheSize += CacheManager.getDirSize(video);
                long cacheSize1 = CacheManager.getDirSize(file);
                cacheSize1 += CacheManager.getDirSize(video);
                LogUtils.v("cacheSize =" + cacheSize + "format =" + CacheManager.formatSize(cacheSize1));
                // Integer division turns bytes into whole megabytes, and only a total above 500
                // clears the caches. For example, 524,288,000 bytes gives 500 and nothing is
                // cleared, while 525,336,576 bytes gives 501 and clearing starts.
                if (cacheSize / 1024 / 1024 > 500) {
                    // Clearing runs on the Bolts background executor because Glide's
                    // clearDiskCache must not run on the main thread.
                    bolts.Task.call(new Callable<Boolean>() {
                        @Override
                        public Boolean call() throws Exception {
                            LogUtils.v("checkCache --clear");
                            com.bumptech.glide.Glide.get(BaseActivity.this).clearDiskCache();
                            CacheManager.getInstance().clearCache(BaseActivity.this);
                            return null;
                        }
                    }, bolts.Task.BACKGROUND_EXECUTOR);
                }
            }
        } catch (Exception e) {
            // Any failure while sizing the directories is printed, and the check is skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.v("FloatingView ---  onPause");
        // Pairs with attach(this) in onResume, so the shared widget is never held by a screen that
        // is not in front.
        com.imuxuan.floatingview.FloatingView.get().detach(this);
        MobclickAgent.onPause(this);
        // Set last, after detaching, so tag-14 events that arrive from now on are stored but not
        // shown.
        onPause = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
        // Releases this screen's RedPacketHelper instance, which is the one obtained with
        // BaseActivity.this in the tag-10 handler.
        popup.manager.RedPacketHelper.release(this);
        // clear disposes every pending request, so late callbacks cannot touch views of a
        // destroyed screen.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        // Destroys the hidden link-following WebView if initgloba created it.
        CommonUtils2.destroyWebView(mGlobaWebView);
    }

    public <T extends View> T getView(int viewId) {
        // The cast is unchecked. Asking for the wrong view type fails with a ClassCastException
        // where the result is assigned.
        return (T) findViewById(viewId);
    }

    private void registLayer() {
        // A pending layer stays stored while the user is on SetInvoteCodeActivity or MainActivity,
        // and shows on the next other screen that resumes.
        if (UserPrefs.getRegistLayer() != null && !(this instanceof SetInvoteCodeActivity) && !(this instanceof MainActivity)) {
            showRegistLayer(UserPrefs.getRegistLayer());
        }
    }

    public void showRegistLayer(MsgInfo.ResultEntity.Layer layer) {
        if (layer != null) {
            // The stored layer is cleared before it shows, so it appears only once. It is then
            // marked double, set to the login type and given priority 41.
            UserPrefs.clearRegistLayer();
            layer.setDouble(true);
            layer.setType(MsgInfo.ResultEntity.Layer.TYPE_LOGIN);
            layer.priority = 41;
            AdDialogs.showCommonAdDialog(this, layer, new ViewActionListener() {
                @Override
                public void onAction(View maskView, popup.AdCompleteCallback callback, DialogCommonAdBinding2 mBinding) {
                    // The ad is loaded when the dialog's action fires. A verified reward dismisses
                    // the dialog through the callback, if one was given.
                    layer.setListener(new RewardVerifyListener() {
                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmonut, String rewardType) {
                            if (rewardVerify) {
                                if (callback != null) {
                                    callback.dismiss();
                                }
                            }
                        }
                    });
                    layer.loadAd(BaseActivity.this);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so its share and login callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 非默认字体缩放时, 通过 getResources() 恢复默认配置
        if (newConfig.fontScale != 1) {
            getResources();
        }
    }

    @Override
    public Resources getResources() {
        // Each call resets the configuration to defaults, which keeps the font scale at 1 so the
        // system font size does not resize layouts.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public void clipV2() {
        // If the clipboard reads as empty, it is read once more after 888 ms through delay(). A
        // second empty read makes checkClip return with nothing done.
        String cliData = getTextFromClip();
        LogUtils.v("cliData =" + cliData);
        if (CommonUtils2.isEmpty(cliData)) {
            delay();
        } else {
            checkClip();
        }
    }

    // 剪贴板功能
    public void checkClip() {
        // The first matching branch wins. A bind code goes to binding. For a logged-in user,
        // order-like text opens the order-recovery prompt. Text starting with ￥ goes to share
        // codes, mobile links go to type 1 and other links go to type 2. Any other non-numeric
        // text of 15 or more characters goes to a code lookup or a title search. Anything else is
        // ignored and stays on the clipboard.
        String cliData = getTextFromClip();
        LogUtils.v("cliData  textFromClip =" + cliData + "length =" + cliData.length());
        if (CommonUtils2.isEmpty(cliData)) return;


        if (!CommonUtils2.isEmpty(cliDataV2)) {
            clearClipborard();
        } else {
            boolean noBindCode = CommonUtils2.isEmpty(CommonUtils2.extractBindCode(cliData));
            String regex = "-";
            boolean flag = false;
            // Marks order-like codes with a dash: 22 to 24 characters with "-" at index 6. For
            // example, six digits, a dash and sixteen digits make 23 characters and set flag.
            if (cliData.length() >= 22 && cliData.length() <= 24 && regex.equals(cliData.substring(6, 7))) {
                flag = true;
            }

            if (!noBindCode) {
                bangding(cliData);
            } else if (mIsLogin &&
                    (cliData.length() >= 18 && cliData.length() <= 20 && CommonUtils2.isNumeric(cliData)
                            || (cliData.length() >= 12 && cliData.length() <= 14 && CommonUtils2.isNumeric(cliData)) || flag)) {
                DialogHelper.showCommonTips(this, CommonUtils2.getString(R.string.zhaohui_order_title), "猜你想找回订单\"" + cliData + "\"领积分，凭积分每天领现金红包", "不找回", "确认找回", 7, R.mipmap.ico_dialog_zhaohui, cliData);

            } else if (cliData.startsWith("￥")) {
                reqShareCode(cliData);
            } else if (cliData.contains("https://m.tb")) {//淘口令
                reqSearchDialog(cliData, 1);
            } else if (cliData.contains("http:") || cliData.contains("https:")) {
                reqSearchDialog(cliData, 2);
            } else if (cliData.length() >= 15 && !CommonUtils2.isNumeric(cliData)) {
                String taoCode = CommonUtils2.extractTaoCode(cliData);
                // A direct code lookup needs an extracted code that is non-empty and non-numeric,
                // the AppConfig.isTpwd flag on and a 【 somewhere in the text. Otherwise the whole
                // text goes to the type-3 title search.
                if (!TextUtils.isEmpty(taoCode) && AppConfig.isTpwd() && !CommonUtils2.isNumeric(taoCode) && cliData.contains("【")) {
                    doTaokl(taoCode, taoCode);
                } else {
                    reqSearchDialog(cliData, 3);
                }
            }
        }

    }

    // 通过淘口令, 详情
    private void doTaokl(String sourceId, final String tpwd) {
        LogUtils.v("sourceId =" + sourceId);
        // A numeric source id, with the feature enabled, opens the detail dialog directly.
        // Anything else is resolved by the server.
        if (!CommonUtils2.isEmpty(sourceId) && CommonUtils2.isNumeric(sourceId) && AppConfig.isTpwd()) {
            clearClipborard();
            doDetail(sourceId, "淘口令搜索");
        } else {
            // Every server outcome clears the clipboard, so the same text is not processed again
            // on the next resume. An empty result falls back to next(tpwd) to follow a link found
            // in the text.
            ApiFactory.getApi().fetchTpwdGoods(ApiParams.codeParams(sourceId))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(detailEntity -> {
                clearClipborard();
                if (detailEntity != null && detailEntity.getResult() != null) {
                    detailEntity.getResult().setPage("淘口令搜索");
                    DialogHelper.showGoodsByMode(this, detailEntity.getResult());
                } else {
                    next(tpwd);
                }
            }, throwable -> {
                clearClipborard();
            });
        }
    }

    private void doDetail(final String sourceId, final String page) {
        LogUtils.v("sourceId =" + sourceId);
        // Builds an item that holds only the source id and a page label, marked isSingleSourceId,
        // and hands it to DialogHelper.showGoodsByMode.
        final ItemInfo info = new ItemInfo();
        info.setSource_id(sourceId);
        info.setPage(page);
        info.isSingleSourceId = true;
        DialogHelper.showGoodsByMode(this, info);

    }

    private void doSearch(final String keyword, final int type, String page) {
        String userId = UserPrefs.getUserId();
        // Searches by keyword and the current user id. Success clears the clipboard, and the first
        // hit is shown unless type is 3. Errors are ignored.
        ApiFactory.getApi().searchKeyword("false", ApiParams.searchFilterParams(keyword, userId, 0, null, null, null, null, null, 1, "1", 1))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            clearClipborard();
            if (data != null && data.getResult() != null && data.getResult().getGoodsInfo() != null && data.getResult().getGoodsInfo().size() > 0) {
                ItemInfo goods = data.getResult().getGoodsInfo().get(0);
                if (type != 3) {
                    goods.setPage("链接搜索");
                    goods.searchContent = keyword;
                    DialogHelper.showTaobaoGoodsDialog(this, goods);
                }
            }
        }, e -> {
        });
    }

    private void reqShareCode(String cliData) {
        ApiFactory.getApi().searchGoodsByCode(ApiParams.goodsCodeParams(cliData))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(goods -> {
            LogUtils.w(popup.manager.RedPacketHelper.class.getName(), "reqShareCode --- success");
            clearClipborard();
            if (goods != null && goods.getGoodsInfo() != null) {
                goods.getGoodsInfo().setPage("分享码");
                goods.getGoodsInfo().setYouxian(true);
                DialogHelper.showGoodsDialog(BaseActivity.this, goods.getGoodsInfo(), null);
            }

        }, err -> {
            LogUtils.w(popup.manager.RedPacketHelper.class.getName(), "reqShareCode --- accept" + err.getMessage());
        });
    }

    public void clearClipborard() {
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (mClipboardManager != null) {
            try {
                // From API 28, clearPrimaryClip empties the clipboard. Older versions set an empty
                // plain-text clip, which getTextFromClip reads as "". Failures are only logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mClipboardManager.clearPrimaryClip();
                } else {
                    ClipData clipData = ClipData.newPlainText(null, "");
                    mClipboardManager.setPrimaryClip(clipData);
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    private void delay() {
        // Posting on a shell view makes the re-check run on the main thread 888 ms later.
        mBaseBinding.footerLayout.postDelayed(() -> checkClip(), 888);
    }

    private void reqSearchDialog(final String cliData, int type) {
        final boolean requestTpwd = AppConfig.isTpwd();
        LogUtils.v("reqSearchDialog --" + requestTpwd);
        // Types 1 and 2 need AppConfig.isTpwd. Type 3, the title search, runs regardless of it.
        if (!requestTpwd && type != 3) return;
        LogUtils.v("reqSearchDialog type =" + type);
        if (type == 1) {
            final String taoCode = CommonUtils2.extractTaoCode(cliData);
            if (!TextUtils.isEmpty(taoCode)) {
                // The full text is passed as the fallback, so next() can still find a link inside
                // it if the code lookup returns nothing.
                doTaokl(taoCode, cliData);
            } else {
                next(cliData);
            }
        } else if (type == 2) {
            final String sourceId = CommonUtils2.extractSourceId(cliData);
            LogUtils.v("searchContent == reqSearchDialog" + sourceId);
            if (!TextUtils.isEmpty(sourceId)) {
                clearClipborard();
                doDetail(sourceId, "链接搜索");
            } else {
                // A link without a source id is retried as type 1. Type 1 never recurses, so the
                // fallback stops after one step.
                reqSearchDialog(cliData, 1);
            }
        } else if (type == 3) {
            // The title search runs without a user id. A hit is saved to the search history and
            // shown, and no hit opens the search-tip dialog. In both cases the clipboard is
            // cleared.
            ApiFactory.getApi().searchKeyword("false", ApiParams.searchFilterParams(cliData, null, 0, null, null, null, null, null, 1, "1", 1))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                clearClipborard();
                if (data != null && data.getResult() != null && data.getResult().getGoodsInfo() != null && data.getResult().getGoodsInfo().size() > 0) {
                    ItemInfo goods = data.getResult().getGoodsInfo().get(0);
                    goods.setPage("标题搜索");
                    goods.searchContent = cliData;
                    goods.setIs_search(3);
                    SearchHistoryStore.getInstance(this).saveSearch(cliData);
                    DialogHelper.showTaobaoGoodsDialog(this, goods);
                } else {
                    DialogHelper.showSearchTipDialog(this, cliData);
                }
            }, e -> {
            });
        }
    }

    private void next(String cliData) {
        LogUtils.v("BaseActivity --- next --" + cliData);
        Pattern p = Pattern.compile("[a-zA-Z]+://[^\\s]*"); // 验证网址
        Matcher m = p.matcher(cliData);
        // Each match overwrites cliData, so when the text holds several URLs the last one is used.
        // With no match, the text is left unchanged.
        while (m.find()) {
            cliData = m.group();
        }
        final String sourceId = CommonUtils2.extractSourceId(cliData);
        if (!TextUtils.isEmpty(sourceId)) {
            doDetail(sourceId, "链接搜索");

        } else {
            // The hidden WebView is created on first need. Only http and https URLs are loaded,
            // and onPageFinished then looks for a source id in each page URL it reaches.
            if (mGlobaWebView == null) {
                initgloba();
                LogUtils.v("BaseActivity --- initGloba Webview --");
            }
            if (mGlobaWebView != null && isWebUrl(cliData)) {
                doDetail = false;
                mGlobaWebView.loadUrl(cliData);
            }
        }
    }

    private static boolean isWebUrl(String url) {
        // The scheme is compared without regard to case. Text with no scheme gives null and
        // returns false.
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initgloba() {
        // The WebView is never added to a layout, so it loads pages invisibly. JavaScript is
        // enabled so pages that redirect through scripts can finish.
        if (mGlobaWebView == null) {
            mGlobaWebView = new WVJBWebView(this);
            WebSettings ws = mGlobaWebView.getSettings();
            ws.setJavaScriptEnabled(true);
            mGlobaWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    String sourceId = CommonUtils2.extractSourceId(url);
                    LogUtils.v("BaseActivity ---- sourceId =" + sourceId);
                    // onPageFinished runs for each page in a redirect chain, and the doDetail flag
                    // limits each load to one detail dialog.
                    if (!TextUtils.isEmpty(sourceId) && AppConfig.isTpwd() && !doDetail) {
                        doDetail(sourceId, "链接搜索");
                        doDetail = true;
                    }

                }
            });
        }
    }

    private void bangding(final String cliData) {
        ApiFactory.getJfhbApi().queryBindInfo(ApiParams.chongdingCodeParams(cliData))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            // Acts only when checkResult passes and the result carries a layer. In that case the
            // clipboard is cleared and the binding dialog shows. Otherwise, and on any error, the
            // clipboard keeps the text.
            if (!(!CommonUtils2.checkResult(this, data) || data.getResult() == null || data.getResult().getLayer() == null)) {
                clearClipborard();
                MsgInfo.ResultEntity.Layer layer = data.getResult().getLayer();
                AdDialogs.showBangdingDialog(this, layer);
            }
        }, throwable -> {
        });
    }

    private void closeVerifyDialog(VerificationCodeInput codeInput) {
        // Does nothing unless the captcha dialog is showing. It then hides the keyboard opened by
        // the code input and calls the showInput hook.
        if (verifyDialog != null && verifyDialog.isShow()) {
            verifyDialog.dismiss();
            if (codeInput != null) {
                com.qmuiteam.qmui.util.QMUIKeyboardHelper.hideKeyboard(codeInput.getEditText());
            }
            showInput();
        }
    }

    // Hook for subclasses, run after the captcha dialog closes. It does nothing by default.
    public void showInput() {

    }

    public String getTextFromClip() {
        // Never returns null. Only the text of the first clip item is read, so non-text clips give
        // "". On Android 10 and later the platform returns clipboard data only while the app has
        // focus.
        String data = "";
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null && cmb.hasPrimaryClip()) {
            ClipData clip = cmb.getPrimaryClip();
            if (clip == null || clip.getItemCount() < 1) return "";
            ClipData.Item item = clip.getItemAt(0);
            if (item == null) return "";
            CharSequence content = item.getText();
            if (TextUtils.isEmpty(content)) return "";
            data = content.toString();
        }
        return data;
    }

    /**
     * 隐藏软键盘
     */
    public static Boolean hideInputMethod(Context context, View v) {
        // Returns the result of hideSoftInputFromWindow, or false when no input method service is
        // available. v must be non-null.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if ((imm != null)) {
            return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN, and the event is always passed on to super. A touch inside the
        // filterViewByIds views keeps the keyboard open. So does a touch on any listed EditText. A
        // touch anywhere else, while a listed EditText has focus, hides the keyboard and clears
        // that focus.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 如果点击的区域是不需要隐藏的软键盘, 不处理
            if (isTouchView(filterViewByIds(), ev)) return super.dispatchTouchEvent(ev);
            // hideSoftByEditViewIds is called several times per touch, so overrides should return
            // the same ids each time and stay cheap.
            if (hideSoftByEditViewIds() == null || hideSoftByEditViewIds().length == 0)
                return super.dispatchTouchEvent(ev);
            // 拿到当前Activity下获得焦点的View
            View v = getCurrentFocus();
            //判断当前View是不是EditText
            if (isFocusEditText(v, hideSoftByEditViewIds())) {
                if (isTouchView(hideSoftByEditViewIds(), ev))
                    return super.dispatchTouchEvent(ev);
                com.qmuiteam.qmui.util.QMUIKeyboardHelper.hideKeyboard(v);
                clearViewFocus(v, hideSoftByEditViewIds());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 需要检测是否显示键盘的EditText区域
    public int[] hideSoftByEditViewIds() {
        return null;
    }

    // The default null means no area is excluded from the keyboard hiding.
    public View[] filterViewByIds() {
        return null;
    }

    public void clearViewFocus(View v, int... ids) {
        // Focus is cleared only if the view's id is among ids. A null view or an empty list does
        // nothing.
        if (null != v && null != ids && ids.length > 0) {
            for (int id : ids) {
                if (v.getId() == id) {
                    v.clearFocus();
                    break;
                }
            }
        }
    }

    public boolean isFocusEditText(View v, int... ids) {
        if (v instanceof EditText) {
            EditText et = (EditText) v;
            // ids must be non-null. dispatchTouchEvent checks this before calling.
            for (int id : ids) {
                if (et.getId() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isTouchView(View[] views, MotionEvent ev) {
        // 过滤的View区域内, 不隐藏软键盘
        if (views == null || views.length == 0) return false;
        int[] location = new int[2];
        for (View view : views) {
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            // Uses strict bounds, so a touch exactly on an edge counts as outside. For a view at
            // left 100 with width 50, only x between 101 and 149 counts.
            if (ev.getX() > left && ev.getX() < (left + view.getWidth()) &&
                    ev.getY() > top && ev.getY() < (top + view.getHeight())) {
                return true;
            }
        }
        return false;
    }

    public boolean isTouchView(int[] editViewId, MotionEvent ev) {
        // 过滤的View区域内, 不隐藏软键盘
        int[] location = new int[2];
        // Ids that have no view on this screen are skipped. A null array would throw, and
        // dispatchTouchEvent checks for it before calling.
        for (int id : editViewId) {
            View view = findViewById(id);
            if (view != null) {
                view.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                if (ev.getX() > left && ev.getX() < (left + view.getWidth()) &&
                        ev.getY() > top && ev.getY() < (top + view.getHeight())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            // 点击输入框, 不隐藏输入框
            int[] l = {0, 0};
            // Uses window coordinates. It returns true for a touch outside the EditText and false
            // for a null view or any view that is not an EditText.
            v.getLocationInWindow(l);
            // 输入框坐标
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    // Hook run after showLoading when the error retry view or the empty view is tapped. It does
    // nothing by default.
    public void onRefresh() {
    }

    public boolean isOnPause() {
        return onPause;
    }

    public void showNewUserDialog() {

    }

    public abstract void initViews();

    public abstract void initDatas();

    // Single-method callback that receives one string result.
    public interface StringCallback {
        void onResult(String tpwd);
    }
}
