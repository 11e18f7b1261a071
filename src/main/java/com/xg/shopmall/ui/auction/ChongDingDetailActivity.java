/*
 * Shows the detail screen for one chongding item that arrives in the intent extra
 * "chongding_info", and drives the user's submit action for it. onCreate binds price, banner,
 * countdown and status styling, then builds four tab fragments keyed by the item id. A tap on the
 * buy button, or opening an item already marked isChongding, routes by chongding_type to a
 * rewarded ad, a web share or a direct submitUserChongding request. The ad and share routes only
 * set awaitingReturn, and the next onResume sends the request. Each response refreshes the current
 * tab, rebinds the item and may show or refill a layered dialog whose choice re-enters the same
 * routing. chongdingItem, awaitingReturn, backOnResume, adDialog, chongdingType and pendingAd
 * carry state between these callbacks.
 */
package com.xg.shopmall.ui.auction;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.appbar.AppBarLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ChongDingInfo;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.ui.adapter.ChongDingAdapter;
import com.youth.banner2.Banner;
import com.youth.banner2.loader.ImageLoader;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.events.RxBusEvents;
import app.share.AuctionPagerAdapter;
import app.auction.chongding.ChongdingDetailFragment;
import app.auction.chongding.ChongdingRankingFragment;
import app.auction.chongding.ChongdingShareFragment;
import app.auction.chongding.ChongdingTabFragment;
import app.sonic.base.BaseActivity;
import app.callback.RewardVerifyListener;
import app.databinding2.ActivityChongdingDetailBinding;
import app.databinding2.DialogCommonAd2Binding;
import app.settings.UserPrefs;
import app.util.AdDialogs;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.LogUtils;
import app.util.StatsReporter;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;
import popup.AdCompleteCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Implements View.OnClickListener so the activity itself can be registered on buyButton (in
 * bindItemStatus) and on addCartButton (in onCreate); onClick then dispatches on the view id.
 */
public class ChongDingDetailActivity extends BaseActivity<EmptyViewModel,ActivityChongdingDetailBinding> implements View.OnClickListener {

    /**
     * Item currently on screen. It starts as the intent extra and is replaced by successful
     * responses from refreshDetail and requestChongding. It is null when the extra is absent, and
     * onClick and the bus subscriber return early in that case.
     */
    private ChongDingInfo.ResultEntity.ListEntity chongdingItem;
    /**
     * Set to true when a reward ad verifies or a share is launched. onResume reads it, resets it
     * to false and only then sends the submit request, so one launch leads to one request.
     */
    boolean awaitingReturn;
    /**
     * Set only for share actions on an item that is already isChongding. The next onResume after
     * the screen was left then calls back() instead of requesting or refreshing.
     */
    boolean backOnResume;
    /**
     * Dialog handle last returned by showCommonAd2Dialog. onResume checks isShowing() on it to
     * decide whether the dialog's chosen type replaces the item's own type.
     */
    private AdCompleteCallback adDialog;
    /**
     * Type chosen in the layer dialog. Inside requestChongding the parameter of the same name
     * hides this field. Only onResume reads it, and only while adDialog is showing.
     */
    private int chongdingType;
    /**
     * View binding of the last layer dialog. onResume passes it back into requestChongding, so a
     * response whose code is not 1 refills these views instead of opening a new dialog.
     */
    private DialogCommonAd2Binding pendingAd;
    /**
     * The four tab fragments in page order, built by initTabs. A list index equals a ViewPager
     * page index. The list stays null until initTabs runs, which happens only when the intent
     * carried an item.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Both hooks are left empty; all setup happens in onCreate.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initDatas() {

    }

    /**
     * Refreshes only the tab on screen: it takes the fragment at the pager's current index and
     * calls that type's refresh method. A fragment of any other type is left alone. It reads
     * fragments without a null check, whereas onSwipeRefresh and onResume check the list before
     * calling it.
     */
    private void refreshCurrentFragment() {

        Fragment fragment = fragments.get(bindingView.viewPager.getCurrentItem());
        if (fragment instanceof ChongdingRankingFragment) {
            ((ChongdingRankingFragment) fragment).refreshData();
        } else if (fragment instanceof ChongdingTabFragment) {
            ((ChongdingTabFragment) fragment).refreshData();
        } else if (fragment instanceof ChongdingShareFragment) {
            ((ChongdingShareFragment) fragment).refreshData();
        } else if (fragment instanceof ChongdingDetailFragment) {
            ((ChongdingDetailFragment) fragment).refreshList();
        }
    }


    /**
     * Submits the user's action for itemId with the given type and dialog flag. Callers pass "0"
     * from the button, resume and dialog routes and "1" from the bus route. pendingAd is the set
     * of views to refill when no new dialog is opened. showCallBack is completed on a network
     * error. dismissCallBack 1 forces the layer dialog to open whatever the result code is.
     */
    private void requestChongding(final String itemId, int chongdingType, String dialog, DialogCommonAd2Binding pendingAd, final AdCompleteCallback showCallBack, int dismissCallBack) {
        // Type 6 stops here with a toast and sends nothing. If the item's own type is 6, the share
        // route sets awaitingReturn, and the request that onResume later issues with that type
        // ends at this check.
        if (chongdingType == 6) {
            ToastUtils.show("冲顶type == 6 return");
            return;
        }
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the callback may touch views directly.
        addSubscription(ApiFactory.getJfhbApi().submitUserChongding(ApiParams.chongdingTypeParams(itemId, chongdingType,dialog))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {
                    // The current tab is refreshed before the result is checked, so it also
                    // reloads when checkResult rejects the response.
                    refreshCurrentFragment();

                    // Everything below runs only when CommonUtils2.checkResult accepts the
                    // response.
                    if (CommonUtils2.checkResult(this, msgInfo)) {
                        MsgInfo.ResultEntity.Layer layer = msgInfo.getResult().getLayer();
                        ChongDingInfo.ResultEntity.ListEntity chongding = msgInfo.getResult().getChongding();
                        if (layer != null) {
                            // Copies the top-level result code into the layer, because the dialog
                            // callback tests chosenLayer.getCode() == 2 to pick the reward-ad
                            // route.
                            layer.setCode(msgInfo.getResult().getCode());
                        }
                        // Broadcasts an empty BusEvent under tag 26 so other subscribers can react
                        // to the submission.
                        RxBus.getInstance().postTagged(26, new BusEvent());
                        if(chongding!=null){
                            // Turns the relative countdown in seconds into an absolute end time.
                            // For example, countdown 90 gives now + 90000 ms. The 1000L literal
                            // keeps the multiplication in long arithmetic.
                            chongding.setEndTime(System.currentTimeMillis()+chongding.getCountdown()*1000L);

                            // bindItem may return early when the price is 0 or there are no
                            // images, but the field below is updated regardless.
                            bindItem(chongding);//绑定页面内容
                            this.chongdingItem = chongding;

                        }
                        if (layer != null) {

                            // The dialog opens when the server code is 1, or when the caller
                            // forced it with dismissCallBack 1 (the bus route). Otherwise the
                            // existing pendingAd views are refilled with the new layers.
                            if (msgInfo.getResult().getCode() == 1 || dismissCallBack == 1) {
                                LogUtils.v("chongdingInfo ===showChongdingAdDialog");
                                // The callback receives the layer the user picked (layer or
                                // layer2) and the dialog handle. It stores them for onResume and
                                // then routes the same way handleChongdingAction does.
                                AdDialogs.showCommonAd2Dialog(this, layer, msgInfo.getResult().getLayer2(), (v, resultDialog, dialogViews, chosenLayer) -> {
                                    adDialog = resultDialog;
                                    this.pendingAd = dialogViews;
                                    this.chongdingType = chosenLayer.getChongding_type();
                                    // Code 2 with a pangolin config plays a reward ad. On a
                                    // verified reward it completes the dialog callback and sets
                                    // awaitingReturn, so onResume submits when the user comes
                                    // back.
                                    if (chosenLayer.getCode() == 2 && chosenLayer.getPangolin_config() != null) {
                                        chosenLayer.loadAd(ChongDingDetailActivity.this);
                                        chosenLayer.setListener(new RewardVerifyListener() {
                                            @Override
                                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                                                if (rewardVerify) {
                                                    if (resultDialog != null) {
                                                        resultDialog.onComplete();
                                                    }
                                                    awaitingReturn = true;
                                                }
                                            }
                                        });
                                    } else if (chosenLayer != null && chosenLayer.getChongding_type() == 5 && chosenLayer.getShare_chongding() != null) {
                                        ConfigEntity.ResultEntity.ShareInfo share_chongding = chosenLayer.getShare_chongding();
                                        awaitingReturn = true;
                                        shareWeb(share_chongding, SHARE_MEDIA.WEIXIN_CIRCLE);
                                    } else if (chosenLayer != null && chosenLayer.getChongding_type() == 4 && chosenLayer.getShare_chongding() != null) {
                                        awaitingReturn = true;
                                        ConfigEntity.ResultEntity.ShareInfo share_chongding = chosenLayer.getShare_chongding();
                                        shareWeb(share_chongding, SHARE_MEDIA.WEIXIN);
                                    } else if (chosenLayer != null && chosenLayer.getChongding_type() == 6 && chosenLayer.getShare_chongding() != null) {
                                        ConfigEntity.ResultEntity.ShareInfo share_chongding = chosenLayer.getShare_chongding();
                                        awaitingReturn = true;
                                        shareWeb(share_chongding, SHARE_MEDIA.WEIXIN);
                                    } else if (chosenLayer != null && chosenLayer.getChongding_type() == 3 && chosenLayer.getPangolin_config() != null) {
                                        loadLayerAd(chosenLayer);
                                    } else {

                                        // Any other choice submits at once with the chosen type.
                                        // The dialog's views become the next pendingAd, and
                                        // dismissCallBack is passed on unchanged, so a forced
                                        // chain keeps forcing the dialog. The id comes from the
                                        // field, which the response may already have replaced.
                                        requestChongding(chongdingItem.getId(), chosenLayer.getChongding_type(), "0", dialogViews, resultDialog, dismissCallBack);
                                    }
                                });
                            } else {
                                LogUtils.v("chongdingInfo ===fillChongding");
                                AdDialogs.bindCommonAd2Views(this, layer, pendingAd, msgInfo.getResult().getLayer2());
                            }
                        }
                    }
                }, throwable -> {
                    // Network errors are only logged. The dialog route passes its dialog handle as
                    // showCallBack and completes it here; the other callers pass null.
                    LogUtils.v("accept ---" + throwable.getMessage());
                    if (showCallBack != null) {
                        showCallBack.onComplete();
                    }
                }));

    }


    /**
     * Runs the item's action. Style types 1 to 4 are treated as finished, the same set that
     * bindItemStatus greys out. A logged-out user is sent to login. After that the action is
     * routed by chongding_type.
     */
    private void handleChongdingAction() {
        // chongdingItem is dereferenced here before any null check. onClick returns when it is
        // null, and onCreate calls this method only for a non-null item.
        if (chongdingItem.getStyle_type() == 1 || chongdingItem.getStyle_type() == 2 || chongdingItem.getStyle_type() == 3 || chongdingItem.getStyle_type() == 4) {
            ToastUtils.show("本场冲顶已结束");
            return;
        }
        if (!UserPrefs.isLoggedIn()) {
            PageNavigator.openLoginWithType(this, false);
            return;
        }
        // Type 2 with a pangolin config plays a reward ad. Only a verified reward sets
        // awaitingReturn, and there is no dialog to complete on this route.
        if (this.chongdingItem != null && this.chongdingItem.getChongding_type() == 2 && this.chongdingItem.getPangolin_config() != null) {
            this.chongdingItem.loadAd(this);
            this.chongdingItem.setListener(new RewardVerifyListener() {
                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    if (rewardVerify) {
                        awaitingReturn = true;
                    }
                }
            });
        } else if (chongdingItem.getChongding_type() == 5 && chongdingItem.getShare_chongding() != null) {
            awaitingReturn = true;
            if (chongdingItem.isChongding()) {
                this.backOnResume = true;
            }
            shareWeb(chongdingItem.getShare_chongding(), SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (chongdingItem != null && chongdingItem.getChongding_type() == 4 && chongdingItem.getShare_chongding() != null) {
            awaitingReturn = true;
            if (chongdingItem.isChongding()) {
                this.backOnResume = true;
            }
            shareWeb(chongdingItem.getShare_chongding(), SHARE_MEDIA.WEIXIN);
        } else if (chongdingItem != null && chongdingItem.getChongding_type() == 6 && chongdingItem.getShare_chongding() != null) {
            if (chongdingItem.isChongding()) {
                this.backOnResume = true;
            }
            awaitingReturn = true;
            shareWeb(chongdingItem.getShare_chongding(), SHARE_MEDIA.WEIXIN);
        } else if (chongdingItem != null && chongdingItem.getChongding_type() == 3 && chongdingItem.getPangolin_config() != null) {
            this.chongdingItem.loadAd(this);
            this.chongdingItem.setListener(new RewardVerifyListener() {
                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    if (rewardVerify) {
                        awaitingReturn = true;
                    }
                }
            });
        } else {
            // Every other case submits directly. That covers type 1, types 2 and 3 without a
            // config, and types 4 to 6 without share info. It passes no dialog views and
            // dismissCallBack 0, so a layer dialog opens only when the response code is 1.
            requestChongding(chongdingItem.getId(), chongdingItem.getChongding_type(), "0", null, null, 0);
        }
    }

    /**
     * Plays the reward ad attached to a dialog layer. A verified reward sets awaitingReturn so
     * that onResume sends the submit request.
     */
    private void loadLayerAd(MsgInfo.ResultEntity.Layer layer) {
        layer.loadAd(this);
        layer.setListener(new RewardVerifyListener() {
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                if (rewardVerify) {
                    awaitingReturn = true;
                }
            }
        });
    }

    /**
     * Shares a web page built from shareInfo's url, title and description. The thumbnail falls
     * back to the app icon when the image string is empty. Only onStart does real work, reporting
     * a stats event with code 6 and the share uid. Result, error and cancel only log, so
     * awaitingReturn set before the share stays set whatever the outcome.
     */
    private void shareWeb(ConfigEntity.ResultEntity.ShareInfo shareInfo, SHARE_MEDIA platform) {
        UMWeb umWeb = new UMWeb(shareInfo.getUrl());
        UMImage image;
        if (TextUtils.isEmpty(shareInfo.getImg())) {
            image = new UMImage(this, R.mipmap.app_icon);
        } else {
            image = new UMImage(this, shareInfo.getImg());
        }

        umWeb.setTitle(shareInfo.getTitle());//标题
        umWeb.setDescription(shareInfo.getDesc());//描述
        umWeb.setThumb(image);
        new ShareAction(this).withMedia(umWeb).setPlatform(platform).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.v("resumeDisable---  share onStart");

                StatsReporter.reportEvent(share_media.getName(), shareInfo.getUrl(), 6, shareInfo.getShareuid(), null, null);
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                LogUtils.v("resumeDisable---  share onResult");

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                LogUtils.v("resumeDisable---  share onError");

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                LogUtils.v("resumeDisable---  share onCancel");
            }
        }).share();
    }


    /**
     * Pull-to-refresh handler: it refetches the detail and, once the tabs exist, reloads the tab
     * on screen.
     */
    private void onSwipeRefresh() {
        refreshDetail();

        if (fragments != null && fragments.size() > 0) {
            refreshCurrentFragment();
        }
    }


    /**
     * Binds the header from one item. It leaves the screen untouched when the price is 0 or there
     * are no images. Remaining time is endTime minus now; for example, an end time set 90 s ahead
     * and bound 2 s later shows 88000 ms. When the countdown ends, the status is rebound with
     * isDashanEnd true, so the winner panel switches to getChongding_end().
     */
    private void bindItem(final ChongDingInfo.ResultEntity.ListEntity itemRes) {
        if (itemRes.getPrice() == 0) {
            return;
        }
        // Because of this guard, bindBanner's own empty-list branch is never reached from here.
        if (itemRes.getImg() == null || itemRes.getImg().size() < 1) {
            return;
        }
        bindingView.moneyText.setAmount(itemRes.getPrice());
        bindBanner(bindingView.banner, itemRes.getImg());


        DialogHelper.updateCountdown(bindingView.countdown, itemRes.getEndTime() - System.currentTimeMillis());
        bindingView.ratingText.setText(itemRes.getTitle());
        bindingView.stockText.setText(String.format("至少需要%s人参与", itemRes.getMin_people_num()));
        bindingView.buyButton.setText(itemRes.getButton());
        bindItemStatus(itemRes, false);//根据type设置样式


        bindingView.countdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                bindItemStatus(itemRes, true);
            }
        });

    }


    /**
     * Fills the image banner and uses shareButton as a page counter. The counter is hidden when
     * there is only one image, and both views are hidden when there are no images.
     */
    private void bindBanner(Banner banner, final List<String> images) {
        if (images == null || images.size() < 1) {
            banner.setVisibility(View.GONE);
            bindingView.shareButton.setVisibility(View.GONE);
            return;
        }
        // The counter starts at "1/N" and onPageSelected updates it to (i + 1)/N. For example,
        // with 3 images, page index 1 shows "2/3".
        bindingView.shareButton.setText("1/" + images.size());
        if (images != null && images.size() < 2) {
            bindingView.shareButton.setVisibility(View.GONE);
        }else{
            bindingView.shareButton.setVisibility(View.VISIBLE);
        }

        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // The banner's height is set to CommonUtils2.screenWidth.
        layoutParams.height = CommonUtils2.screenWidth;
        banner.setLayoutParams(layoutParams);
        banner.setVisibility(View.VISIBLE);
        banner.setOnBannerListener(position -> {

        });
        // Each banner item is cast to a String URL and loaded center-cropped.
        banner.setImages(images).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView, View view, int i, boolean b, String s) {
                String url = (String) o;
                ImageLoader2.loadCenterCrop(ChongDingDetailActivity.this, url, imageView);
            }


        }).start();

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                bindingView.shareButton.setText((i + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
    }

    /**
     * Builds four titles and four fragments in matching order, each fragment created from the item
     * id. The off-screen limit equals the fragment count (4), so every page stays attached. The
     * list index doubles as the page index, which refreshCurrentFragment relies on.
     */
    private void initTabs(String chongdingId) {
        List<String> titles = new ArrayList<>();
        fragments = new ArrayList<>();

        titles.add("冲顶排名");
        titles.add("冲顶记录");
        titles.add("冲顶攻略");
        titles.add("冲顶晒单");

        fragments.add(ChongdingRankingFragment.newInstance(chongdingId));
        fragments.add(ChongdingTabFragment.newInstance(chongdingId));
        fragments.add(ChongdingShareFragment.newInstance(chongdingId));
        fragments.add(ChongdingDetailFragment.newInstance(chongdingId));
        AuctionPagerAdapter adapter = new AuctionPagerAdapter(getSupportFragmentManager(), fragments, titles);
        bindingView.viewPager.setOffscreenPageLimit(fragments.size());
        bindingView.viewPager.setAdapter(adapter);

        bindingView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });

        // Adjust mode spreads the four titles across the width. getIndicator returns null, so
        // titles change color by selection and no indicator is drawn. Tapping a title selects its
        // page, and ViewPagerHelper.bind keeps the titles in sync with swipes.
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setSkimOver(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setSelectedColor(CommonUtils2.getColor(R.color.main_toolbar_color));
                titleView.setNormalColor(CommonUtils2.getColor(R.color.g424242));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindingView.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        bindingView.tabIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(bindingView.tabIndicator, bindingView.viewPager);


    }

    /**
     * Fills the result panel. User type 1 shows the user's head image, with the default portrait
     * as placeholder and error image; any other type shows the failure emoji. The tips HTML goes
     * into descriptionHtml. The user must be non-null, and bindItemStatus calls this only for
     * style types 1 to 4.
     */
    private void bindWinUser(ChongDingInfo.ResultEntity.ListEntity.WinUserEntity user) {


        if (user.getType() == 1) {
            ImageLoader2.loadFixedSize(this, user.getHeadimg(), R.mipmap.ico_default_portrait, R.mipmap.ico_default_portrait, bindingView.coverImage);
        } else {
            bindingView.coverImage.setImageResource(R.mipmap.emoji_auction_faild);
        }

        bindingView.descriptionHtml.setHtmlColorSize(user.getTips());
    }

    /**
     * Styles the item in three independent parts: the progress bar and tip bubble (hidden for
     * chongding_type 1), the joined-users marquee or join tips, and ended versus active styling
     * chosen by style_type. isDashanEnd is true only from the countdown-end listener.
     */
    private void bindItemStatus(final ChongDingInfo.ResultEntity.ListEntity itemRes, boolean isDashanEnd) {

        //显示进度条提示

        if (itemRes.getChongding_type() == 1) {
            bindingView.bottomBar.setVisibility(View.GONE);
            bindingView.progressView.setVisibility(View.GONE);
        } else {
            // The tip bubble is placed only after layout, because its width is needed; the
            // listener removes itself so it runs once. For example, screenWidth 1080 with 30dp =
            // 90 px gives progressWidth 990. Percentage 50 gives a fill of 495, and a 200 px
            // bubble gets a margin of 495 - 100 = 395, centred on the fill's end. It is clamped to
            // 0 near the start and to progressWidth - width near the end.
            if (!CommonUtils2.isBlank(itemRes.getDiff_integral_label())) {
                RelativeLayout.LayoutParams tipParams = (RelativeLayout.LayoutParams) bindingView.bottomBar.getLayoutParams();

                bindingView.bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        bindingView.bottomBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        double percentage = itemRes.getPercentage();
                        double percentRadio = percentage * 0.01;
                        int progressWidth = CommonUtils2.screenWidth - CommonUtils2.dp2px(30.0F);
                        double progressWidthL = percentRadio * progressWidth;
                        if (progressWidthL < (bindingView.bottomBar.getWidth()) / 2) {
                            tipParams.setMarginStart(0);
                        } else if (progressWidth - progressWidthL <= bindingView.bottomBar.getWidth()) {

                            tipParams.setMarginStart(progressWidth - bindingView.bottomBar.getWidth());
                        } else {
                            tipParams.setMarginStart((int) progressWidthL - bindingView.bottomBar.getWidth() / 2);
                        }
                    }
                });
                bindingView.couponButton.setText(itemRes.getDiff_integral_label());
                bindingView.bottomBar.setVisibility(View.VISIBLE);
            } else {
                bindingView.bottomBar.setVisibility(View.GONE);
            }

            // The progress bar is shown only for a positive percentage, and the value is set with
            // animation.
            if(itemRes.getPercentage()>0){
                bindingView.progressView.setVisibility(View.VISIBLE);
                bindingView.progressView.setProgress(itemRes.getPercentage(), true);
            }else{
                bindingView.progressView.setVisibility(View.GONE);

            }

        }

        // The marquee of joined users takes priority over the join tips HTML. When the item has
        // neither, both views keep whatever visibility they had before.
        if (itemRes.getJoin_user_list() != null && itemRes.getJoin_user_list().size() > 0) {

            bindingView.marqueeView.setVisibility(View.VISIBLE);
            bindingView.detailHtml.setVisibility(View.GONE);
            ChongDingAdapter.JoinUserAdapter joinAdapter = new ChongDingAdapter.JoinUserAdapter(itemRes.getJoin_user_list(), ChongDingDetailActivity.this);
            bindingView.marqueeView.setAdapter(joinAdapter);
        } else {
            if (itemRes.getJoin_tips() != null) {
                bindingView.detailHtml.setVisibility(View.VISIBLE);
                bindingView.marqueeView.setVisibility(View.GONE);
                bindingView.detailHtml.setHtmlColorSize(itemRes.getJoin_tips().getTips());

            }

        }


        // The click listener is re-registered on every bind; onClick sends buyButton taps to
        // handleChongdingAction.
        bindingView.buyButton.setOnClickListener(this);
        LogUtils.v("styleType =" + itemRes.getStyle_type());
        // Style types 1 to 4 render as finished: grey colors, price texts hidden and the result
        // panel shown. The order button appears only for style 1 when an order number is present.
        if (itemRes.getStyle_type() == 1 || itemRes.getStyle_type() == 2 || itemRes.getStyle_type() == 3 || itemRes.getStyle_type() == 4) {
            bindingView.couponLayout.setVisibility(View.VISIBLE);
            bindingView.priceText.setVisibility(View.GONE);
            bindingView.originalPriceText.setVisibility(View.GONE);

            bindingView.cartLayout.setBackgroundColor(CommonUtils2.getColor(R.color.g929292));
            bindingView.favoriteIcon.setImageResource(R.mipmap.chongding_qipao_gray);
            bindingView.backIcon.setImageResource(R.mipmap.chongding_qipao_gray);
            bindingView.payButton.setTextColor(Color.WHITE);

            if (itemRes.getStyle_type() == 1 && !CommonUtils2.isBlank(itemRes.getOrder_no())) {
                bindingView.addCartButton.setVisibility(View.VISIBLE);
            } else {
                bindingView.addCartButton.setVisibility(View.GONE);
            }

            if (isDashanEnd) {
                bindWinUser(itemRes.getChongding_end());
            } else {
                bindWinUser(itemRes.getWin_user());
            }

            bindingView.buyButton.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.gray9b9b9b), CommonUtils2.getColor(R.color.gray9b9b9b));
            bindingView.buyLayout.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.gray9b9b9b), CommonUtils2.getColor(R.color.gray9b9b9b));
            bindingView.payButton.getDelegate().setSolidColor(CommonUtils2.getColor(R.color.g7b7b7b));
            cn.iwgang.countdownview.DynamicConfig.Builder countdownConfigBuilder = new cn.iwgang.countdownview.DynamicConfig.Builder();
            // 24 * 3600 is one day in seconds. The two branches differ only in the value passed to
            // setShowDay.
            if (itemRes.getCountdown() < 24 * 3600) {
                countdownConfigBuilder.setShowDay(Boolean.FALSE)
                        .setShowHour(Boolean.TRUE)
                        .setShowSecond(Boolean.TRUE)
                        .setShowMinute(Boolean.TRUE)
                        .setBackgroundInfo(new cn.iwgang.countdownview.DynamicConfig.BackgroundInfo().setColor(CommonUtils2.getColor(R.color.g7b7b7b)));
            } else {
                countdownConfigBuilder.setShowDay(Boolean.TRUE)
                        .setShowHour(Boolean.TRUE)
                        .setShowSecond(Boolean.TRUE)
                        .setShowMinute(Boolean.TRUE)
                        .setBackgroundInfo(new cn.iwgang.countdownview.DynamicConfig.BackgroundInfo().setColor(CommonUtils2.getColor(R.color.g7b7b7b)));
            }

            bindingView.countdown.dynamicShow(countdownConfigBuilder.build());
        } else {
            bindingView.couponLayout.setVisibility(View.GONE);
            bindingView.priceText.setVisibility(View.VISIBLE);
            if (!CommonUtils2.isBlank(itemRes.getCountdown_tips())) {
                bindingView.originalPriceText.setText(itemRes.getCountdown_tips());
                bindingView.originalPriceText.setVisibility(View.VISIBLE);
            } else {
                bindingView.originalPriceText.setVisibility(View.GONE);
            }

            bindingView.cartLayout.setBackgroundColor(CommonUtils2.getColor(R.color.chongding_rvright_bg));
            bindingView.favoriteIcon.setImageResource(R.mipmap.qipao_red);
            bindingView.backIcon.setImageResource(R.mipmap.qipao_red);
            bindingView.payButton.setTextColor(CommonUtils2.getColor(R.color.chongding_tip_color));
            // Active styling uses the same one-day countdown threshold as the finished branch, but
            // with the active background color. Countdown 90000 s exceeds 86400 and shows days.
            cn.iwgang.countdownview.DynamicConfig.Builder countdownConfigBuilder = new cn.iwgang.countdownview.DynamicConfig.Builder();
            // Style types 5 to 7 show the integral the user has already added; other active styles
            // show the target integral.
            if (itemRes.getStyle_type() == 5 || itemRes.getStyle_type() == 6 || itemRes.getStyle_type() == 7) {
                bindingView.priceText.setText("成功冲了" + itemRes.getUser_chongding_integral() + "积分");
            } else {
                bindingView.priceText.setText("冲顶目标：" + itemRes.getMax_integral() + "积分");
            }

            bindingView.buyButton.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.chongding_button_start), CommonUtils2.getColor(R.color.chongding_button_end));
            bindingView.buyLayout.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.chongding_rvtop_start), CommonUtils2.getColor(R.color.chongding_rvtop_end));
            bindingView.payButton.getDelegate().setSolidColor(CommonUtils2.getColor(R.color.chongding_tip_bgcolor));
            if (itemRes.getCountdown() < 24 * 3600) {
                countdownConfigBuilder.setShowDay(Boolean.FALSE)
                        .setShowHour(Boolean.TRUE)
                        .setShowSecond(Boolean.TRUE)
                        .setShowMinute(Boolean.TRUE)
                        .setBackgroundInfo(new cn.iwgang.countdownview.DynamicConfig.BackgroundInfo().setColor(CommonUtils2.getColor(R.color.chongding_countdown_bg_color)));
            } else {
                countdownConfigBuilder.setShowDay(Boolean.TRUE)
                        .setShowHour(Boolean.TRUE)
                        .setShowSecond(Boolean.TRUE)
                        .setShowMinute(Boolean.TRUE)
                        .setBackgroundInfo(new cn.iwgang.countdownview.DynamicConfig.BackgroundInfo().setColor(CommonUtils2.getColor(R.color.chongding_countdown_bg_color)));
            }

            bindingView.countdown.dynamicShow(countdownConfigBuilder.build());
        }


    }


    /**
     * Mirrors refreshLayout's enabled state so it is toggled only when the threshold is crossed.
     */
    private boolean refreshEnabled;

    /**
     * Refetches the item by chongdingItem's id. Both the success and error paths stop the refresh
     * spinner. A valid result gets its end time computed, replaces the field and is rebound; any
     * other result shows the empty view, with the server message when it is not blank.
     */
    public void refreshDetail() {

        addSubscription(ApiFactory.getJfhbApi().fetchChongdingDetail(ApiParams.chongdingIdParams(chongdingItem.getId()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChongDingInfo>() {
                    @Override
                    public void accept(ChongDingInfo msgInfo) throws Exception {
                        if(bindingView.refreshLayout.isRefreshing()){
                            bindingView.refreshLayout.setRefreshing(false);
                        }
                        if (CommonUtils2.checkResult(ChongDingDetailActivity.this, msgInfo)&&msgInfo.getResult()!=null&&msgInfo.getResult().getChongding()!=null) {
                            ChongDingInfo.ResultEntity.ListEntity chongding = msgInfo.getResult().getChongding();
                            // Same end-time calculation as in requestChongding: now plus countdown
                            // seconds times 1000.
                            msgInfo.getResult().getChongding().setEndTime(System.currentTimeMillis() + chongding.getCountdown() * 1000L);//处理竞拍item

                            chongdingItem = chongding;
                            bindItem(chongdingItem);//绑定页面内容


                        } else {
                            if(!CommonUtils2.isBlank(msgInfo.getMessage())){
                                setEmptyViewText(msgInfo.getMessage());
                            }
                            showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(bindingView.refreshLayout.isRefreshing()){
                            bindingView.refreshLayout.setRefreshing(false);
                        }
                    }
                }));
    }

    /**
     * Puts the status bar over the top bar and asks for dark status-bar text, passing 0.2F as
     * ImmersionBar's darkening value.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(getTopbar(), false).statusBarDarkFont(true, 0.2F).init();
    }

    /**
     * Clicks are ignored until an item exists. The tv_see_orde id opens the order detail for the
     * item's order number; any other id runs handleChongdingAction.
     */
    @Override
    public void onClick(View view) {
        if (chongdingItem == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_see_orde) {
            PageNavigator.openChongdingOrderDetail(this, chongdingItem.getOrder_no());
        } else {
            handleChongdingAction();
        }
    }

    /**
     * Binds the item, builds the tabs and runs the action for an isChongding item before the
     * listeners below are registered. Without the extra, nothing is bound and fragments stays
     * null.
     */
    @Override
    public void onCreate(Bundle savedInstance) {

        super.onCreate(savedInstance);

        setContentView(R.layout.activity_chongding_detail);
        setTitle("冲顶详情", true);
        ChongDingInfo.ResultEntity.ListEntity chongdingItem = getIntent().getParcelableExtra("chongding_info");
        this.chongdingItem = chongdingItem;
        if (chongdingItem != null) {
            bindItem(this.chongdingItem);//绑定页面内容
            initTabs(chongdingItem.getId());
            // Opening an item that is already isChongding starts its action at once. For the share
            // types this also arms backOnResume, so the screen closes when the user returns.
            if (chongdingItem.isChongding()) {
                handleChongdingAction();
            }
        }

        showContentView();

        bindingView.addCartButton.setOnClickListener(this::onClick);

        bindingView.refreshLayout.setColorSchemeColors(CommonUtils2.getColor(R.color.colorTheme));
        bindingView.refreshLayout.setOnRefreshListener(() -> {
            onSwipeRefresh();
        });
        // Starts as true, so the first offset callback changes the refresh layout only once the
        // offset reaches 100.
        refreshEnabled = true;
        bindingView.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // AppBarLayout reports 0 or negative offsets while collapsing, hence abs().
                // Pull-to-refresh is enabled below 100 px of collapse and disabled from 100 px up.
                // For example, -150 disables it once, and a later -40 enables it again.
                offset = Math.abs(offset);
                if (offset < 100 && !refreshEnabled) {
                    refreshEnabled = true;
                    bindingView.refreshLayout.setEnabled(true);
                    LogUtils.v("refresh = enable");

                } else if (offset >= 100 && refreshEnabled) {
                    refreshEnabled = false;
                    bindingView.refreshLayout.setEnabled(false);
                    LogUtils.v("refresh = disable");
                }
            }
        });


        // Bus events without a layer, or arriving before an item exists, are ignored. Otherwise
        // the layer's type is submitted with dialog "1" and dismissCallBack 1, so the response
        // opens the dialog whenever it carries a layer.
        addSubscription(RxBus.getInstance().observeTagged(RxBusEvents.CHONGDING_REFRESH, BusEvent.class).subscribe((BusEvent event) -> {

            LogUtils.v("chongdingInfo ===" + this.chongdingItem);
            if (this.chongdingItem == null || event.getLayer() == null) {
                return;
            }
            requestChongding(this.chongdingItem.getId(), event.getLayer().getChongding_type(), "1", null, null, 1);

        }));


    }

    @Override
    public void onResume() {
        // isOnPause() is read before super.onResume() runs, and the backOnResume check needs this
        // value.
        boolean returning = isOnPause();
        super.onResume();
        // Checked first: on the return from the share the screen closes without sending a request
        // or refreshing.
        if (this.backOnResume && returning) {
            back();
            return;
        }
        LogUtils.v("resumeDisable -- " + awaitingReturn + "chongdingInfo -" + this.chongdingItem);
        // Consumes awaitingReturn before sending so a later resume does not resend. The item's
        // type is used unless the layer dialog is still showing, in which case the dialog's choice
        // wins. For example, with item type 2 and dialog choice 3 while the dialog is open, type 3
        // is sent.
        if (awaitingReturn && !this.backOnResume && this.chongdingItem != null) {
            awaitingReturn = false;
            int chongding_type = this.chongdingItem.getChongding_type();
            if (this.adDialog != null && this.adDialog.isShowing()) {
                chongding_type = chongdingType;
            }
            LogUtils.v("resumeDisable  type =" + chongding_type + "isSHow =" + this.adDialog + "issh=");
            requestChongding(this.chongdingItem.getId(), chongding_type, "0", pendingAd, null, 0);
        }

        // Every resume that does not close the screen, including the first one after onCreate,
        // refetches the detail and reloads the visible tab.
        refreshDetail();

        if (fragments != null && fragments.size() > 0) {
            refreshCurrentFragment();
        }


    }


}
