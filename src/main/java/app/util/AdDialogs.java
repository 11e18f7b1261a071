/*
 * Builds and shows the app's popup dialogs: reward prompts with an embedded express ad, auction
 * tips, bangding, contact, kouling, notification and wechat-number dialogs. Most methods inflate a
 * data-binding layout, wrap it in a ContentDialog, wrap that in an AdCompleteCallback, and hand
 * the wrapper to PopTask, which either shows it at once (show) or queues it by id and priority
 * (enqueue). Every method that enqueues then calls RedPacketHelper.showNext. Dialogs with an ad
 * card take a preloaded ad from BannerAdManager.consumeBannerAd or load one, and renderExpressAd
 * puts the rendered view into the card. Static fields hold the open common-ad, alt and chongding
 * dialogs with their bindings and layer, so click handlers read the live instance through getters
 * and a repeat call refreshes an open common-ad dialog instead of stacking a second one.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.material.card.MaterialCardView;
import com.xg.shopmall.MainActivity;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.FriendInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.QuanyiInfo;
import com.xg.shopmall.entity.ShareAPPInfo;
import com.xg.shopmall.entity.auction.LayerPop;
import com.xg.shopmall.ui.activity.AuctionActivity;
import com.xg.shopmall.ui.activity.DetailActivity;
import com.xg.shopmall.ui.activity.MyVIPActivity;
import com.xg.shopmall.ui.adapter.TaskListAdapter;
import com.xg.shopmall.ui.auction.ChongDingDetailActivity;
import com.xg.shopmall.ui.self.LoginActivity;
import com.xg.shopmall.ui.task.TaskListFragment;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.events.RxBusEvents;
import app.callback.AdCallback;
import app.callback.ItemActionListener;
import app.callback.LoadingButtonListener;
import app.callback.RewardVerifyListener;
import app.callback.ViewActionListener;
import app.common.AppManager;
import app.databinding2.BindWxSuccessDialogBinding;
import app.databinding2.DialogAuctionTips2Binding;
import app.databinding2.DialogAuctionTipsBinding;
import app.databinding2.DialogBangdingBinding;
import app.databinding2.DialogChongdingTipBinding;
import app.databinding2.DialogCommonAd2Binding;
import app.databinding2.DialogCommonAdBinding;
import app.databinding2.DialogCommonAdBinding2;
import app.databinding2.DialogContactBinding;
import app.databinding2.DialogKoulingBinding;
import app.databinding2.DialogNotifyEnableBinding;
import app.databinding2.DialogQuanyiContactBinding;
import app.databinding2.DialogQuanyiTipsBinding;
import app.databinding2.SetWechatDialogBinding;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import ui.effect.ContentDialog;
import app.view.popup.CommonDialog;
import app.view.popup.DismissListener;
import app.view.popup.LayoutProvider;
import app.shop.core.widget.toast.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import lib.clipboard.ClipboardUtils;
import popup.AdCompleteCallback;
import popup.type.PopType;
import popup.manager.RedPacketHelper;
import popup.manager.PopTask;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

/**
 * 各类弹窗（看广告、竞拍、绑定、联系方式等）的展示及其状态
 */
public class AdDialogs {

    /** 当前显示的看广告弹窗 */
    public static AdCompleteCallback commonAdDialog;
    /**
     * Binding of the dialog held in commonAdDialog; replaced each time showCommonAdDialog builds a
     * new dialog, and read at dismiss time to empty its ad card.
     */
    public static DialogCommonAdBinding2 commonAdBinding;
    /**
     * Second slot, independent of commonAdDialog, used by showCommonAdDialogAlt and so by
     * showTimingLayer; its dismiss listener sets it back to null.
     */
    public static AdCompleteCallback commonAdDialogAlt;



    /**
     * Binding of the dialog held in commonAdDialogAlt; the refresh branch of showCommonAdDialogAlt
     * rewrites this binding in place.
     */
    public static DialogCommonAdBinding2 commonAdBindingAlt;
    public static MsgInfo.ResultEntity.Layer pendingLayer;
    /**
     * Wrapper of the dialog built by showCommonAd2Dialog; showTimingLayer returns early while it
     * is showing, and the top-image handlers in bindCommonAd2Views dismiss it. Nothing in this
     * class sets it back to null.
     */
    public static AdCompleteCallback chongdingDialog;
    /**
     * Inner dialog of chongdingDialog, kept so bindCommonAd2Views can turn off
     * cancel-on-outside-touch when the layer code is 2.
     */
    public static ContentDialog chongdingContentDialog;
    /**
     * Last layer passed to showCommonAd2Dialog or bindCommonAd2Views; the button handler and the
     * progress-label layout read it when they run, not when they were set up, so a later bind
     * changes what they see.
     */
    public static MsgInfo.ResultEntity.Layer currentLayer;


    /**
     * Starts rendering the express ad, then wires its callbacks. On failure and on success alike
     * it marks the banner slot as not loaded and starts loading the next ad with no callback, so a
     * fresh ad is prefetched for the next dialog. Only success changes the card's content.
     */
    public static void renderExpressAd(Activity activity, TTNativeExpressAd ad, MaterialCardView cardView) {
        ad.render();
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.v("TTAdSdk onAdClicked  ");

            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.v("TTAdSdk onAdShow  ");

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.v("TTAdSdk onRenderFail  msg: " + msg + "code:" + code);
                // On failure the card keeps whatever it showed before; only the prefetch happens.
                BannerAdManager.getInstance().setAdLoaded(false);
                BannerAdManager.getInstance().loadBannerAd(activity, null);

            }

            @Override
            public void onRenderSuccess(View view, float w, float h) {
                BannerAdManager.getInstance().setAdLoaded(false);
                BannerAdManager.getInstance().loadBannerAd(activity, null);
                LogUtils.v("TTAdSdk onRenderSuccess  view: " + view + "wh " + w + "h:" + h);
                // Clearing first keeps a second render into the same card from stacking two ad
                // views.
                cardView.removeAllViews();
                cardView.addView(view);
            }
        });
        //dislike设置
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onCancel() {
                LogUtils.v("TTAdSdk setDislikeCallback  onCancel: ");
                ToastUtils.show("点击取消");

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                LogUtils.v("TTAdSdk setDislikeCallback  onSelected: ");
                ToastUtils.show("点击" + value);
                //用户选择不喜欢原因后，移除广告展示
                cardView.removeAllViews();
                // Hiding the card as well as emptying it collapses the fixed-size space the
                // dialogs reserve for it.
                cardView.setVisibility(View.GONE);
            }

            @Override
            public void onShow() {
                LogUtils.v("TTAdSdk setDislikeCallback  onRefuse: ");
            }
        });
    }

    /**
     * Shown at once, not queued, and cannot be cancelled with back. Cancel opens the auction page
     * (argument 0) and then closes. Confirm posts tag 16 on RxBus, closes and returns to the main
     * screen. The close icon only closes.
     */
    public static void showAuctionTipsDialog(Activity activity) {
        //初始化
        DialogAuctionTipsBinding tipsBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_auction_tips, null, false);
        ContentDialog dialog = new ContentDialog(activity, tipsBinding.getRoot(), true);
        dialog.setCancelable(false);
        //添加广告回调
        AdCompleteCallback callback = new AdCompleteCallback<>(activity, dialog);
        PopTask.builder().showType(PopType.DIALOG)
                .pop(callback).build().show();

        tipsBinding.cancelButton.setOnClickListener(v -> {
            PageNavigator.openAuction(activity, 0);
            DialogHelper.closeDialogs(dialog, callback);
        });
        tipsBinding.confirmButton.setOnClickListener(v -> {
            RxBus.getInstance().postTagged(16, new BusEvent());
            DialogHelper.closeDialogs(dialog, callback);
            AppManager.getInstance().backToMain();
        });
        tipsBinding.closeIcon.setOnClickListener(v -> {
            DialogHelper.closeDialogs(dialog, callback);
        });

    }

    /**
     * Queues the dialog with id and priority both taken from layer.priority. A non-empty
     * pangolin_config marks an ad layer: outside touch cannot cancel it and the image close button
     * shows. The round button then loads that ad. Without config the button posts tag 13 and goes
     * back to main. A result carrying layer2 chains a second dialog when the first one's image
     * button is tapped.
     */
    public static void showChongdingResult(AppCompatActivity activity, MsgInfo.ResultEntity result) {
        DialogChongdingTipBinding tipBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_chongding_tip, null, false);
        ContentDialog dialog = new ContentDialog(activity, tipBinding.getRoot(), true);
        AdCompleteCallback callback = new AdCompleteCallback<>(activity, dialog);
        MsgInfo.ResultEntity.Layer layer = result.getLayer();
        PopTask.builder().id(layer.priority).priority(layer.priority).showType(PopType.DIALOG)
                .pop(callback).build().enqueue();
        // Checked once here for touch and visibility, and again inside each click handler when it
        // runs.
        if (layer.getPangolin_config() != null && layer.getPangolin_config().size() > 0) {
            dialog.setCanceledOnTouchOutside(false);
            tipBinding.imageView.setVisibility(View.VISIBLE);
        } else {
            dialog.setCanceledOnTouchOutside(true);
            tipBinding.imageView.setVisibility(View.GONE);
        }
        if (!CommonUtils2.isEmpty(layer.getTips())) {
            tipBinding.htmlTextView.setHtmlColorSize(layer.getTips());
            tipBinding.htmlTextView.setVisibility(View.VISIBLE);
        } else {
            tipBinding.htmlTextView.setVisibility(View.GONE);
        }
        if (!CommonUtils2.isEmpty(layer.getTips2())) {
            tipBinding.htmlTextView2.setHtmlColorSize(layer.getTips2());
            tipBinding.htmlTextView2.setVisibility(View.VISIBLE);
        } else {
            tipBinding.htmlTextView2.setVisibility(View.GONE);
        }
        tipBinding.roundTextView.setText(layer.getButton());
        tipBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 有第二层弹窗时关闭后接着展示第二层
                if (layer.getPangolin_config() != null && layer.getPangolin_config().size() > 0 && result.getLayer2() != null) {
                    // layer2 is moved into layer and cleared before recursing, so the second
                    // dialog finds no layer2 and its image button only closes; without the clear
                    // the second dialog would keep re-showing itself.
                    result.setLayer(result.getLayer2());
                    result.setLayer2(null);
                    DialogHelper.closeDialogs(dialog, callback);
                    showChongdingResult(activity, result);
                } else {
                    DialogHelper.closeDialogs(dialog, callback);
                }
            }
        });
        tipBinding.roundTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layer.getPangolin_config() != null && layer.getPangolin_config().size() > 0) {
                    layer.loadAd(activity);
                    DialogHelper.closeDialogs(dialog, callback);
                } else {
                    RxBus.getInstance().postTagged(13, new BusEvent());
                    AppManager.getInstance().backToMain();
                    DialogHelper.closeDialogs(dialog, callback);
                }
            }
        });
        RedPacketHelper.getInstance(activity).showNext();
        // Card and round container share a width of screen minus 76 dp, and the card's height is a
        // quarter of it. Example: 1080 px screen at density 3 gives 76 dp = 228 px, width 852 px,
        // height (int)(0.25 × 852) = 213 px.
        float width = CommonUtils2.screenWidth - CommonUtils2.dp2px(76.0F);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tipBinding.cardView.getLayoutParams();
        // Chained assignment sets the card's and the round container's width to the same value.
        layoutParams.width = ((RelativeLayout.LayoutParams) tipBinding.roundRelativeLayout.getLayoutParams()).width = (int) width;
        layoutParams.height = (int) (0.25F * width);
        // Takes the preloaded ad if one is ready. Null means none is, so one is loaded and
        // rendered into the card from the load callback through bindExpressAd.
        TTNativeExpressAd ad = BannerAdManager.getInstance().consumeBannerAd();
        if (ad == null) {
            BannerAdManager.getInstance().loadBannerAd(activity, new BannerAdManager.BannerAdCallback() {
                @Override
                public void onBannerAdLoaded(TTNativeExpressAd loadedAd) {
                    bindExpressAd(activity, loadedAd, tipBinding.cardView);
                }
            });
        } else {
            renderExpressAd(activity, ad, tipBinding.cardView);
        }
    }

    /**
     * Uses CommonDialog, not PopTask, so it is shown at once and not queued behind other popups;
     * it cannot be cancelled with back and its dismiss listener does nothing.
     */
    public static void showAuctionTips2Dialog(AppCompatActivity activity, MsgInfo.ResultEntity.Layer layer) {
        DialogAuctionTips2Binding tipsBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_auction_tips2, null, false);
        CommonDialog dialog = CommonDialog.newDialog(activity).setGravity(Gravity.CENTER).setCancelable(false)
                .setContentHolder(new LayoutProvider(tipsBinding.getRoot())).setOnDismissListener(new DismissListener() {
                    @Override
                    public void onDismiss(@NonNull CommonDialog commonDialog) {
                    }
                }).create();
        dialog.show();
        // tips is always written; tips2 fills textView1 only when non-empty, otherwise that view
        // is hidden.
        tipsBinding.textView2.setText(layer.getTips());
        if (!CommonUtils2.isEmpty(layer.getTips2())) {
            tipsBinding.textView1.setText(layer.getTips2());
            tipsBinding.textView1.setVisibility(View.VISIBLE);
        } else {
            tipsBinding.textView1.setVisibility(View.GONE);
        }
        tipsBinding.roundTextView.setText(layer.getButton());
        tipsBinding.roundTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when the dialog sits on AuctionActivity does the tap return to the main
                // screen first; on any other activity it posts tag 15 and dismisses in place.
                if (activity instanceof AuctionActivity) {
                    AppManager.getInstance().backToMain();
                }
                RxBus.getInstance().postTagged(15, new BusEvent());
                dialog.dismiss();
            }
        });
        tipsBinding.imageView.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Queued with the fixed id and priority 30. A null layer leaves the layout's own texts and
     * image, and the confirm listener still receives it. The confirm button runs
     * ExchangeClickListener, which submits the request and, on success, opens the common-ad dialog
     * and closes this one.
     */
    public static void showBangdingDialog(Activity activity, MsgInfo.ResultEntity.Layer layer) {
        DialogBangdingBinding bangdingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_bangding, null, false);
        ContentDialog dialog = new ContentDialog(activity, bangdingBinding.getRoot(), true);
        AdCompleteCallback callback = new AdCompleteCallback<>(activity, dialog);
        PopTask.builder().id(30L).priority(30).showType(PopType.DIALOG)
                .pop(callback).build().enqueue();
        if (layer != null) {
            // An empty button text keeps the layout's default label.
            if (!CommonUtils2.isEmpty(layer.getButton())) {
                bangdingBinding.confirmButton.setText(layer.getButton());
            }
            bangdingBinding.messageText.setText(layer.getTitle());
            ImageLoader2.loadRoundedWithPlaceholder(activity, layer.getImg(), R.mipmap.ico_default_img, R.mipmap.ico_default_img, bangdingBinding.imageThree, CommonUtils2.dp2px(10.0F));
        }
        bangdingBinding.confirmButton.setOnClickListener(new ExchangeClickListener(activity, layer, dialog, callback));
        bangdingBinding.imageOne.setOnClickListener(v -> DialogHelper.closeDialogs(dialog, callback));
        ViewGroup.LayoutParams imageParams = bangdingBinding.imageThree.getLayoutParams();
        ViewGroup.LayoutParams imageBgParams = bangdingBinding.imageFour.getLayoutParams();
        // The image and its background are squares of side screen minus 240 dp; the container is
        // screen minus 100 dp wide. Example: 1080 px at density 3 gives 360 px squares and a 780
        // px container.
        float width = CommonUtils2.screenWidth - CommonUtils2.dp2px(100.0F);
        imageParams.width = imageParams.height = CommonUtils2.screenWidth - CommonUtils2.dp2px(240.0F);
        LogUtils.v("height =" + imageParams.height + "width =" + imageParams.width);
        imageBgParams.width = imageBgParams.height = CommonUtils2.screenWidth - CommonUtils2.dp2px(240.0F);
        ((RelativeLayout.LayoutParams) bangdingBinding.layoutContainer.getLayoutParams()).width = (int) width;
        RedPacketHelper.getInstance(activity).showNext();
    }

    /**
     * Shown at once through CommonDialog. The confirm button and the wechat icon both just
     * dismiss, so tag 23 is posted by the dismiss listener once, whichever way the dialog closes.
     */
    public static void showBindWxSuccessDialog(AppCompatActivity activity, String tips) {
        BindWxSuccessDialogBinding successBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_bindwx_success, null, false);
        CommonDialog dialog = CommonDialog.newDialog(activity).setGravity(Gravity.CENTER)
                .setContentHolder(new LayoutProvider(successBinding.getRoot())).setOnDismissListener(new DismissListener() {
                    @Override
                    public void onDismiss(@NonNull CommonDialog commonDialog) {
                        RxBus.getInstance().postTagged(23, new BusEvent());
                        LogUtils.v("REFRESH_ZHUANQIAN ----  dismiss");
                    }
                }).create();
        dialog.show();
        successBinding.tvTipOne.setText(tips);
        successBinding.rtvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        successBinding.ivWechat.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Stores the layer, the ContentDialog and its wrapper in static fields before queueing, so the
     * getters used by the button handler and by bindCommonAd2Views see this dialog. The dismiss
     * listener empties the card, destroys the shown ad and starts loading the next one.
     */
    public static void showCommonAd2Dialog(Activity activity, MsgInfo.ResultEntity.Layer layer, MsgInfo.ResultEntity.Layer layerDialog, ItemActionListener listener) {
        currentLayer = layer;
        DialogCommonAd2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commonad2, null, false);
        // The ad is taken before the dialog is built; if none is ready, one is loaded after
        // sizing.
        TTNativeExpressAd ad = BannerAdManager.getInstance().consumeBannerAd();
        chongdingContentDialog = new ContentDialog(activity, binding.getRoot(), true);
        chongdingDialog = new AdCompleteCallback<>(activity, chongdingContentDialog);
        // Priority is forced to 51 on the caller's layer object, whatever value it carried, and
        // the same value is used as the task id.
        layer.priority = 51;
        PopTask.builder().id(layer.priority).priority(layer.priority).showType(PopType.DIALOG)
                .pop(chongdingDialog, new AdCompleteCallback.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        LogUtils.v("TTAdSdk destroy");
                        binding.card.removeAllViews();
                        BannerAdManager.getInstance().destroyAd();
                        BannerAdManager.getInstance().loadBannerAd(activity, null);
                    }
                }).build().enqueue();
        RedPacketHelper.getInstance(activity).showNext();
        // Binds through the static currentLayer just set, so the click handler and the
        // progress-label layout read this same layer.
        bindCommonAd2Views(activity, currentLayer, binding, layerDialog);
        binding.textPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the dialog and layer through the getters at click time, so if a later
                    // call replaced the static fields, the listener gets the newest ones. A null
                    // listener makes the button do nothing.
                    listener.onAction(v, AdDialogs.getChongdingDialog(), binding, AdDialogs.getCurrentLayer());
                }
            }
        });
        // Same sizing as showChongdingResult: width = screen minus 76 dp, card height a quarter of
        // it.
        float width = CommonUtils2.screenWidth - CommonUtils2.dp2px(76.0F);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.card.getLayoutParams();
        layoutParams.width = ((RelativeLayout.LayoutParams) binding.roundContainer.getLayoutParams()).width = (int) width;
        layoutParams.height = (int) (0.25F * width);
        if (ad == null) {
            BannerAdManager.getInstance().loadBannerAd(activity, new BannerAdManager.BannerAdCallback() {
                @Override
                public void onBannerAdLoaded(TTNativeExpressAd loadedAd) {
                    bindExpressAd(activity, loadedAd, binding.card);
                }
            });
        } else {
            renderExpressAd(activity, ad, binding.card);
        }
    }

    /**
     * Shown at once with id and priority 66 rather than queued, so RedPacketHelper.showNext is not
     * called. A null commonAd3 leaves the layout's defaults and starts no countdown.
     */
    public static void showCommonAd3Dialog(Activity activity, LayerPop.ResultEntity.CommonAd3 commonAd3, AdCallback adCallback) {
        DialogCommonAdBinding ad3Binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commonad3, null, false);
        ContentDialog dialog = new ContentDialog(activity, ad3Binding.getRoot(), true);
        AdCompleteCallback callback = new AdCompleteCallback<>(activity, dialog);
        PopTask.builder().id(66L).priority(66).showType(PopType.DIALOG)
                .pop(callback).build().show();
        if (commonAd3 != null) {
            ad3Binding.htmlText.setText(commonAd3.getTips());
            if (!CommonUtils2.isEmpty(commonAd3.getButton())) {
                ad3Binding.roundTextView.setText(commonAd3.getButton());
            }
            ad3Binding.contentText.setText(commonAd3.getTitle());
            ImageLoader2.loadRoundedWithPlaceholder(activity, commonAd3.getImg(), R.mipmap.ico_default_img, R.mipmap.ico_default_img, ad3Binding.bannerImage, CommonUtils2.dp2px(10.0F));
            // The countdown value is in seconds and both calls take milliseconds: 30 becomes 30000
            // ms.
            CommonUtils2.initCountdown(commonAd3.getCountdown() * 1000L, ad3Binding.countdownView);
            ad3Binding.countdownView.start(commonAd3.getCountdown() * 1000L);
        }
        ad3Binding.roundTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets commonAd3 as given, null included, and runs before the dialog
                // closes.
                adCallback.onAdLoaded(commonAd3);
                DialogHelper.closeDialogs(dialog, callback);
            }
        });
        ad3Binding.closeImage.setOnClickListener(v -> DialogHelper.closeDialogs(dialog, callback));
        // Same square-image and container sizing as showBangdingDialog: screen minus 240 dp
        // squares, screen minus 100 dp container.
        ViewGroup.LayoutParams imageParams = ad3Binding.bannerImage.getLayoutParams();
        ViewGroup.LayoutParams imageBgParams = ad3Binding.logoImage.getLayoutParams();
        float width = CommonUtils2.screenWidth - CommonUtils2.dp2px(100.0F);
        imageParams.width = imageParams.height = CommonUtils2.screenWidth - CommonUtils2.dp2px(240.0F);
        LogUtils.v("height =" + imageParams.height + "width =" + imageParams.width);
        imageBgParams.width = imageBgParams.height = CommonUtils2.screenWidth - CommonUtils2.dp2px(240.0F);
        ((RelativeLayout.LayoutParams) ad3Binding.roundLayout.getLayoutParams()).width = (int) width;
    }

    public static DialogCommonAdBinding2 getCommonAdBinding() {
        return commonAdBinding;
    }

    public static void showChongding(Activity activity, MsgInfo.ResultEntity.Layer layer) {
        showChongdingTipDialog(activity, layer);
    }

    public static AdCompleteCallback getCommonAdDialog() {
        return commonAdDialog;
    }

    /**
     * Returns the value just stored, so callers can set the slot and use it in one expression.
     */
    public static AdCompleteCallback setCommonAdDialog(AdCompleteCallback dialog) {
        commonAdDialog = dialog;
        return commonAdDialog;
    }


    /**
     * Queued with the fixed id and priority 52. It always writes tips and the button text, with no
     * pangolin_config branching. The round button closes, posts tag 13 and returns to the main
     * screen; the image closes.
     */
    public static void showChongdingTipDialog(Activity activity, MsgInfo.ResultEntity.Layer layer) {
        DialogChongdingTipBinding tipBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_chongding_tip, null, false);
        ContentDialog dialog = new ContentDialog(activity, tipBinding.getRoot(), true);
        //添加广告回调
        AdCompleteCallback callback = new AdCompleteCallback<>(activity, dialog);
        PopTask.builder().id(52).priority(52).showType(PopType.DIALOG)
                .pop(callback).build().enqueue();

        tipBinding.htmlTextView.setHtmlColorSize(layer.getTips());
        tipBinding.roundTextView.setText(layer.getButton());

        tipBinding.imageView.setOnClickListener(v -> {
            DialogHelper.closeDialogs(dialog, callback);
        });
        tipBinding.roundTextView.setOnClickListener(v -> {
            DialogHelper.closeDialogs(dialog, getChongdingDialog());
            RxBus.getInstance().postTagged(13, new BusEvent());
            AppManager.getInstance().backToMain();
        });
        RedPacketHelper.getInstance(activity).showNext();
        // Same sizing as the other ad dialogs, in two steps that reuse lp: card width and quarter
        // height first, then the round container's width.
        float width = CommonUtils2.screenWidth - CommonUtils2.dp2px(76);
        int height = (int) (0.25f * width);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tipBinding.cardView.getLayoutParams();
        lp.width = (int) width;
        lp.height = height;
        lp = (RelativeLayout.LayoutParams) tipBinding.roundRelativeLayout.getLayoutParams();
        lp.width = (int) width;
        // Same ad flow as showChongdingResult; when an ad has to be loaded, the callback renders
        // it directly.
        TTNativeExpressAd ad = BannerAdManager.getInstance().consumeBannerAd();
        if (ad == null) {
            BannerAdManager.getInstance().loadBannerAd(activity, new BannerAdManager.BannerAdCallback() {
                @Override
                public void onBannerAdLoaded(TTNativeExpressAd ad) {
                    renderExpressAd(activity, ad, tipBinding.cardView);
                }
            });
        } else {
            renderExpressAd(activity, ad, tipBinding.cardView);
        }


    }

    public static AdCompleteCallback getCommonAdDialogAlt() {
        return commonAdDialogAlt;
    }

    public static AdCompleteCallback setCommonAdDialogAlt(AdCompleteCallback commonAdDialogAlt) {
        AdDialogs.commonAdDialogAlt = commonAdDialogAlt;
        return AdDialogs.commonAdDialogAlt;
    }

    public static DialogCommonAdBinding2 getCommonAdBindingAlt() {
        return commonAdBindingAlt;
    }

    /**
     * If the alt dialog is open, it rewrites the existing binding for the new layer and replaces
     * the button listener, then returns without queueing anything. Otherwise it builds a binding,
     * dialog and wrapper, stores them in the static alt fields and queues them under
     * layer.priority. The dismiss listener empties the card, destroys the ad, prefetches another
     * and clears the slot, so the next call builds a fresh dialog.
     */
    public static void showCommonAdDialogAlt(Activity activity, MsgInfo.ResultEntity.Layer layer, ViewActionListener listener) {

        // Both conditions are needed: a wrapper that is set but not showing falls through and is
        // replaced by a new one.
        if (getCommonAdDialogAlt() != null && getCommonAdDialogAlt().isShowing()) {
            LogUtils.v("TTAdSdk showCommonAdDialog= " + "重复");

            if (commonAdBindingAlt != null) {
                if (layer != null) {
                    // This refresh chain checks DIALOG_TYPE_BIND_SUCCESS and lacks the CHOUJIANG,
                    // SHAIDAN and SANCAN cases of the create branch below. Those types fall to
                    // dialog_top_integral here.
                    if (layer.getType() == MsgInfo.ResultEntity.Layer.DIALOG_TYPE_BIND_SUCCESS) {
                        commonAdBindingAlt.imageBottom.setImageResource(R.mipmap.dialog_bind_success);
                    }
                    // 按弹窗类型切换顶部图片
                    else if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_LOGIN) {
                        commonAdBindingAlt.imageBottom.setImageResource(R.mipmap.dialog_type_login);
                    } else if (layer.getType() == MsgInfo.ResultEntity.Layer.DIALOG_TYPE_BANGDING_SUCCESS) {
                        commonAdBindingAlt.imageBottom.setImageResource(R.mipmap.dialog_type_bangding);
                    } else if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_REGIST) {
                        commonAdBindingAlt.imageBottom.setImageResource(R.mipmap.dialog_type_regist);
                    } else if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_SIGN) {
                        commonAdBindingAlt.imageBottom.setImageResource(R.mipmap.dialog_type_sign);
                    } else {
                        commonAdBindingAlt.imageBottom.setImageResource(R.mipmap.dialog_top_integral);
                    }
                    // Reverting the animation and restoring the background undo the loading state
                    // left by an earlier tap; showTimingLayer's listener, for one, calls
                    // startAnimation.
                    commonAdBindingAlt.loadingButton.revertAnimation();
                    commonAdBindingAlt.loadingButton.setBackgroundResource(R.drawable.shape_commonad);
                    commonAdBindingAlt.titleText.setHtmlColorSize(layer.getTips());
                    if (CommonUtils2.isEmpty(layer.getTips2())) {
                        commonAdBindingAlt.contentText.setVisibility(View.GONE);
                    } else {
                        commonAdBindingAlt.contentText.setHtmlColorSize(layer.getTips2());
                        commonAdBindingAlt.contentText.setVisibility(View.VISIBLE);
                    }
                    if (!CommonUtils2.isEmpty(layer.getButton())) {
                        commonAdBindingAlt.loadingButton.setText(layer.getButton());
                    }
                    if (layer.isDouble()) {
                        commonAdBindingAlt.imageRight.setVisibility(View.VISIBLE);
                    } else {
                        commonAdBindingAlt.imageRight.setVisibility(View.GONE);
                    }
                }
                // The listener is replaced so a tap reports to the caller of the latest call, not
                // the first.
                commonAdBindingAlt.loadingButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAction(v, AdDialogs.getCommonAdDialogAlt(), AdDialogs.getCommonAdBindingAlt());
                        }
                    }
                });
            }
            return;
        }

        // Assigned to the static field before the dialog exists, so the dismiss listener and the
        // ad-load callback can reach it later through the getter.
        commonAdBindingAlt = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commonad, null, false);
        TTNativeExpressAd ad = BannerAdManager.getInstance().consumeBannerAd();
        //常用广告弹窗
        ContentDialog dialog = new ContentDialog(activity, commonAdBindingAlt.getRoot(), true);
        // TYPE_CHOUJIANG dialogs cannot be cancelled by touching outside; every other type keeps
        // the dialog's default.
        if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_CHOUJIANG) {
            dialog.setCanceledOnTouchOutside(false);
        }
        //添加广告回调
        setCommonAdDialogAlt(new AdCompleteCallback<>(activity, dialog));
        PopTask.builder().id(layer.priority).priority(layer.priority).showType(PopType.DIALOG)
                .pop(getCommonAdDialogAlt(), new AdCompleteCallback.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        LogUtils.v("TTAdSdk destroy");
                        // Emptying the card before destroyAd means the destroyed ad's view is no
                        // longer attached.
                        getCommonAdBindingAlt().adCard.removeAllViews();
                        BannerAdManager.getInstance().destroyAd();
                        BannerAdManager.getInstance().loadBannerAd(activity, null);
                        // Clearing the slot makes the next call's showing check fail, so it builds
                        // a new dialog instead of refreshing a closed one.
                        setCommonAdDialogAlt(null);
                    }
                }).build().enqueue();

        RedPacketHelper.getInstance(activity).showNext();
        if (layer != null) {
            // 按弹窗类型切换顶部图片
            if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_CHOUJIANG) {
                commonAdBindingAlt.imageBottom.setImageResource(R.mipmap.dialog_type_choujiang);
            } else if (layer.getType() == MsgInfo.ResultEntity.Layer.DIALOG_TYPE_BANGDING_SUCCESS) {
                commonAdBindingAlt.imageBottom.setImageResource(R.mipmap.dialog_type_bangding);
            } else if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_SHAIDAN) {
                commonAdBindingAlt.imageBottom.setImageResource(R.mipmap.dialog_type_shaidan);
            } else if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_SANCAN) {
                commonAdBindingAlt.imageBottom.setImageResource(R.mipmap.dialog_type_sancan);
            } else if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_LOGIN) {
                commonAdBindingAlt.imageBottom.setImageResource(R.mipmap.dialog_type_login);
            } else if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_REGIST) {
                commonAdBindingAlt.imageBottom.setImageResource(R.mipmap.dialog_type_regist);
            } else if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_SIGN) {
                commonAdBindingAlt.imageBottom.setImageResource(R.mipmap.dialog_type_sign);
            } else {
                commonAdBindingAlt.imageBottom.setImageResource(R.mipmap.dialog_top_integral);
            }
            commonAdBindingAlt.titleText.setHtmlColorSize(layer.getTips());
            if (CommonUtils2.isEmpty(layer.getTips2())) {
                commonAdBindingAlt.contentText.setVisibility(View.GONE);
            } else {
                commonAdBindingAlt.contentText.setHtmlColorSize(layer.getTips2());
                commonAdBindingAlt.contentText.setVisibility(View.VISIBLE);
            }
            if (!CommonUtils2.isEmpty(layer.getButton())) {
                commonAdBindingAlt.loadingButton.setText(layer.getButton());
            }
            if (layer.isDouble()) {
                commonAdBindingAlt.imageRight.setVisibility(View.VISIBLE);
            } else {
                commonAdBindingAlt.imageRight.setVisibility(View.GONE);
            }


        }
        commonAdBindingAlt.loadingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAction(v, AdDialogs.getCommonAdDialogAlt(), AdDialogs.getCommonAdBindingAlt());
                }
            }
        });
        // Dismisses through the wrapper, so the dismiss listener above runs.
        commonAdBindingAlt.imageLeft.setOnClickListener(v -> {
            getCommonAdDialogAlt().dismiss();
        });

        // Card width is screen minus 76 dp with a quarter-height card; the round container gets
        // the same width.
        float width = CommonUtils2.screenWidth - CommonUtils2.dp2px(76);
        int height = (int) (0.25f * width);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) commonAdBindingAlt.adCard.getLayoutParams();
        layoutParams.width = (int) width;
        layoutParams.height = height;
        layoutParams = (RelativeLayout.LayoutParams) commonAdBindingAlt.roundLayout.getLayoutParams();
        layoutParams.width = (int) width;
        if (ad == null) {
            BannerAdManager.getInstance().loadBannerAd(activity, new BannerAdManager.BannerAdCallback() {
                @Override
                public void onBannerAdLoaded(TTNativeExpressAd ad) {
                    // Reads the binding through the getter when the ad arrives, so it renders into
                    // whatever binding the slot holds at that time.
                    renderExpressAd(activity, ad, getCommonAdBindingAlt().adCard);
                }
            });
        } else {
            renderExpressAd(activity, ad, commonAdBindingAlt.adCard);
        }

    }

    /**
     * Same build-or-refresh flow as showCommonAdDialogAlt, using the primary commonAdDialog slot.
     * Differences: TYPE_SANCAN also blocks outside-touch cancel, and the create branch has no
     * TYPE_SHAIDAN image. ExchangeResultConsumer opens it after a bangding succeeds.
     */
    public static void showCommonAdDialog(Activity activity, MsgInfo.ResultEntity.Layer layer, ViewActionListener listener) {

        if (getCommonAdDialog() != null && getCommonAdDialog().isShowing()) {
            LogUtils.v("TTAdSdk showCommonAdDialog= " + "重复");

            if (commonAdBinding != null) {
                if (layer != null) {
                    // As in the alt version, the refresh chain handles DIALOG_TYPE_BIND_SUCCESS
                    // but not CHOUJIANG or SANCAN, which get the default image here.
                    if (layer.getType() == MsgInfo.ResultEntity.Layer.DIALOG_TYPE_BIND_SUCCESS) {
                        commonAdBinding.imageBottom.setImageResource(R.mipmap.dialog_bind_success);
                    }
                    // 按弹窗类型切换顶部图片
                    else if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_LOGIN) {
                        commonAdBinding.imageBottom.setImageResource(R.mipmap.dialog_type_login);
                    } else if (layer.getType() == MsgInfo.ResultEntity.Layer.DIALOG_TYPE_BANGDING_SUCCESS) {
                        commonAdBinding.imageBottom.setImageResource(R.mipmap.dialog_type_bangding);
                    } else if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_REGIST) {
                        commonAdBinding.imageBottom.setImageResource(R.mipmap.dialog_type_regist);
                    } else if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_SIGN) {
                        commonAdBinding.imageBottom.setImageResource(R.mipmap.dialog_type_sign);
                    } else {
                        commonAdBinding.imageBottom.setImageResource(R.mipmap.dialog_top_integral);
                    }
                    // Resets the loading button so it is tappable again after an earlier tap
                    // started its animation.
                    commonAdBinding.loadingButton.revertAnimation();
                    commonAdBinding.loadingButton.setBackgroundResource(R.drawable.shape_commonad);
                    commonAdBinding.titleText.setHtmlColorSize(layer.getTips());
                    if (CommonUtils2.isEmpty(layer.getTips2())) {
                        commonAdBinding.contentText.setVisibility(View.GONE);
                    } else {
                        commonAdBinding.contentText.setHtmlColorSize(layer.getTips2());
                        commonAdBinding.contentText.setVisibility(View.VISIBLE);
                    }
                    if (!CommonUtils2.isEmpty(layer.getButton())) {
                        commonAdBinding.loadingButton.setText(layer.getButton());
                    }
                    if (layer.isDouble()) {
                        commonAdBinding.imageRight.setVisibility(View.VISIBLE);
                    } else {
                        commonAdBinding.imageRight.setVisibility(View.GONE);
                    }
                }
                commonAdBinding.loadingButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAction(v, AdDialogs.getCommonAdDialog(), AdDialogs.getCommonAdBinding());
                        }
                    }
                });
            }
            return;
        }

        commonAdBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commonad, null, false);
        TTNativeExpressAd ad = BannerAdManager.getInstance().consumeBannerAd();
        //常用广告弹窗
        ContentDialog dialog = new ContentDialog(activity, commonAdBinding.getRoot(), true);
        // Two types, CHOUJIANG and SANCAN, cannot be cancelled by an outside touch in this
        // version.
        if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_CHOUJIANG
                || layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_SANCAN) {
            dialog.setCanceledOnTouchOutside(false);
        }
        //添加广告回调
        commonAdDialog = new AdCompleteCallback<>(activity, dialog);
        // id and priority both come from the caller's layer.priority; this method does not
        // override it.
        PopTask.builder().id(layer.priority)
                .priority(layer.priority)
                .showType(PopType.DIALOG)
                .pop(getCommonAdDialog(), new AdCompleteCallback.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        LogUtils.v("TTAdSdk destroy");
                        getCommonAdBinding().adCard.removeAllViews();
                        BannerAdManager.getInstance().destroyAd();
                        BannerAdManager.getInstance().loadBannerAd(activity, null);
                        // Nulling the slot lets the next call build a new dialog rather than
                        // refresh one that has closed.
                        setCommonAdDialog(null);
                    }
                }).build().enqueue();

        RedPacketHelper.getInstance(activity).showNext();
        if (layer != null) {
            // 按弹窗类型切换顶部图片
            if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_CHOUJIANG) {
                commonAdBinding.imageBottom.setImageResource(R.mipmap.dialog_type_choujiang);
            } else if (layer.getType() == MsgInfo.ResultEntity.Layer.DIALOG_TYPE_BANGDING_SUCCESS) {
                commonAdBinding.imageBottom.setImageResource(R.mipmap.dialog_type_bangding);
            } else if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_SANCAN) {
                commonAdBinding.imageBottom.setImageResource(R.mipmap.dialog_type_sancan);
            } else if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_LOGIN) {
                commonAdBinding.imageBottom.setImageResource(R.mipmap.dialog_type_login);
            } else if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_REGIST) {
                commonAdBinding.imageBottom.setImageResource(R.mipmap.dialog_type_regist);
            } else if (layer.getType() == MsgInfo.ResultEntity.Layer.TYPE_SIGN) {
                commonAdBinding.imageBottom.setImageResource(R.mipmap.dialog_type_sign);
            } else {
                commonAdBinding.imageBottom.setImageResource(R.mipmap.dialog_top_integral);
            }
            commonAdBinding.titleText.setHtmlColorSize(layer.getTips());
            if (CommonUtils2.isEmpty(layer.getTips2())) {
                commonAdBinding.contentText.setVisibility(View.GONE);
            } else {
                commonAdBinding.contentText.setHtmlColorSize(layer.getTips2());
                commonAdBinding.contentText.setVisibility(View.VISIBLE);
            }
            if (!CommonUtils2.isEmpty(layer.getButton())) {
                commonAdBinding.loadingButton.setText(layer.getButton());
            }
            if (layer.isDouble()) {
                commonAdBinding.imageRight.setVisibility(View.VISIBLE);
            } else {
                commonAdBinding.imageRight.setVisibility(View.GONE);
            }


        }
        // Reads dialog and binding through the getters at click time, so the listener gets the
        // live slot contents.
        commonAdBinding.loadingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAction(v, AdDialogs.getCommonAdDialog(), AdDialogs.getCommonAdBinding());
                }
            }
        });
        commonAdBinding.imageLeft.setOnClickListener(v -> {
            getCommonAdDialog().dismiss();
        });

        float width = CommonUtils2.screenWidth - CommonUtils2.dp2px(76);
        int height = (int) (0.25f * width);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) commonAdBinding.adCard.getLayoutParams();
        layoutParams.width = (int) width;
        layoutParams.height = height;
        layoutParams = (RelativeLayout.LayoutParams) commonAdBinding.roundLayout.getLayoutParams();
        layoutParams.width = (int) width;
        if (ad == null) {
            BannerAdManager.getInstance().loadBannerAd(activity, new BannerAdManager.BannerAdCallback() {
                @Override
                public void onBannerAdLoaded(TTNativeExpressAd ad) {
                    renderExpressAd(activity, ad, getCommonAdBinding().adCard);
                }
            });
        } else {
            renderExpressAd(activity, ad, commonAdBinding.adCard);
        }

    }

    /**
     * Shown at once, and neither back nor an outside touch can cancel it, so the left icon is the
     * only way out. A null friend leaves the layout's defaults and only the close icon is wired.
     */
    public static void showContactDialog(Context context, FriendInfo.ResultEntity.Friend friend) {
        DialogContactBinding contactBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_contact, null, false);
        ContentDialog dialog = new ContentDialog(context, contactBinding.getRoot(), true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        AdCompleteCallback callback = new AdCompleteCallback<>(context, dialog);
        PopTask.builder().showType(PopType.DIALOG)
                .pop(callback).build().show();
        if (friend != null) {
            // Only is_valid == 1 gets the valid colours and label; any other value, 0 or
            // otherwise, is shown as invalid.
            if (friend.getIs_valid() == 1) {
                contactBinding.confirmButton.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.friend_tag_valid));
                contactBinding.confirmButton.setTextColor(CommonUtils2.getColor(R.color.main_toolbar_color));
                contactBinding.confirmButton.setText("有效好友");
            } else {
                contactBinding.confirmButton.setTextColor(CommonUtils2.getColor(R.color.gray_999999));
                contactBinding.confirmButton.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.friend_tag_no_valid));
                contactBinding.confirmButton.setText("无效好友");
            }
            ImageLoader2.loadCircle(context, friend.getU_headimg(), R.mipmap.ico_default_portrait2, R.mipmap.ico_default_portrait2, contactBinding.iconRight);
            contactBinding.titleView.setText("手机号：" + friend.getMobile());
            // Tapping the phone line copies the number and confirms with a toast.
            contactBinding.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardUtils.copy(context, friend.getMobile());
                    ToastUtils.show("复制成功");
                }
            });
            // The wechat line is written and made tappable only when wx_no is non-empty; otherwise
            // it keeps the layout's text and has no listener.
            if (!CommonUtils2.isEmpty(friend.getWx_no())) {
                contactBinding.cancelView.setText("微信号：" + friend.getWx_no());
                contactBinding.cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardUtils.copy(context, friend.getWx_no());
                        ToastUtils.show("复制成功");
                    }
                });
            }
        }
        contactBinding.iconLeft.setOnClickListener(v -> DialogHelper.closeDialogs(dialog, callback));
    }

    /**
     * Fetches auction info for id on the io scheduler and delivers it on the main thread, where
     * AuctionDialogConsumer builds the bid dialog. A failed request shows nothing.
     */
    public static void showJingpaiDialog(String id, Activity activity, LoadingButtonListener listener) {
        ApiFactory.getJfhbApi().getJingpaiInfo(ApiParams.auctionIdParams(id))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuctionDialogConsumer(activity, listener), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    public static void showKoulingDialog(AppCompatActivity activity, ShareAPPInfo.ResultEntity shareResult) {
        DialogKoulingBinding koulingBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_kouling, null, false);
        ContentDialog dialog = new ContentDialog(activity, koulingBinding.getRoot(), true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        AdCompleteCallback callback = new AdCompleteCallback<>(activity, dialog);
        PopTask.builder().showType(PopType.DIALOG)
                .pop(callback).build().show();
        // Type 1 picks tv_invate1 and any other type picks tv_invate3; the chosen name fills both
        // the title and the button text.
        String appName = CommonUtils2.getString(shareResult.getType() == 1 ? R.string.tv_invate1 : R.string.tv_invate3);
        String tips = String.format(CommonUtils2.getString(R.string.share_kouling_tips), appName);
        koulingBinding.titleText.setText(tips);
        koulingBinding.confirmButton.setText(String.format(CommonUtils2.getString(R.string.share_kouling_button), appName));
        koulingBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share content is copied before an app is opened, so it is already on the
                // clipboard when the other app comes up. Types other than 1 and 2 only copy.
                ClipboardUtils.copy(activity, shareResult.getShareInfo().getContent());
                if (shareResult.getType() == 2) {
                    CommonUtils2.openApp(activity, "com.tencent.mobileqq");
                } else if (shareResult.getType() == 1) {
                    CommonUtils2.openApp(activity, "com.tencent.mm");
                }
                DialogHelper.closeDialogs(dialog, callback);
            }
        });
        koulingBinding.closeIcon.setOnClickListener(v -> DialogHelper.closeDialogs(dialog, callback));
    }

    /**
     * Returns at once when notifications are already on, or when the saved notify_time is within
     * three days. Otherwise it queues the prompt with id and priority 2 and saves the current
     * time, so the prompt is queued at most once per three-day window.
     */
    public static void showPushEnableDialog(Activity activity) {
        if (CommonUtils2.isNotificationEnabled(activity)) {
            return;
        }
        // A missing notify_time reads as 0L.
        boolean is3Day = CollectionUtils.isWithinThreeDays(MmkvUtils.getLong(activity, "notify_time", 0L, null));
        LogUtils.v("showPushEnable  ---- is3Day =" + is3Day);
        if (is3Day) {
            return;
        }
        DialogNotifyEnableBinding notifyBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_notify_enable, null, false);
        ContentDialog dialog = new ContentDialog(activity, notifyBinding.getRoot(), true);
        AdCompleteCallback callback = new AdCompleteCallback<>(activity, dialog);
        PopTask.builder().id(2L).priority(2).showType(PopType.DIALOG)
                .pop(callback).build().enqueue();
        notifyBinding.textRound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils2.openNotificationSettings(activity);
                // Dismisses through the wrapper after opening the settings screen.
                callback.dismiss();
            }
        });
        // The time is stored when the prompt is queued, not when it is shown or tapped.
        MmkvUtils.putLong("notify_time", System.currentTimeMillis());
        RedPacketHelper.getInstance(activity).showNext();
    }

    /**
     * Cannot be cancelled by back or outside touch. The image at url is shown, and the action
     * button saves that same image through SaveImageClickListener, which needs MyVIPActivity for
     * the permission request.
     */
    public static void showQuanyiContactDialog(MyVIPActivity activity, String url) {
        DialogQuanyiContactBinding contactBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_quanyi_contact, null, false);
        ContentDialog dialog = new ContentDialog(activity, contactBinding.getRoot(), true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        AdCompleteCallback callback = new AdCompleteCallback<>(activity, dialog);
        PopTask.builder().showType(PopType.DIALOG)
                .pop(callback).build().show();
        ImageLoader2.loadCenterCropPlain(activity, url, contactBinding.iconRight);
        contactBinding.iconLeft.setOnClickListener(v -> DialogHelper.closeDialogs(dialog, callback));
        contactBinding.actionButton.setOnClickListener(new SaveImageClickListener(activity, url, dialog, callback));
    }

    /**
     * Cannot be cancelled by back or outside touch; both the icon and the action button only
     * close. A null entity leaves the layout's texts.
     */
    public static void showQuanyiTipsDialog(Context context, QuanyiInfo.ResultEntity.TaskInfoEntity entity) {
        DialogQuanyiTipsBinding tipsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_quanyi_tips, null, false);
        ContentDialog dialog = new ContentDialog(context, tipsBinding.getRoot(), true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        AdCompleteCallback callback = new AdCompleteCallback<>(context, dialog);
        PopTask.builder().showType(PopType.DIALOG)
                .pop(callback).build().show();
        if (entity != null) {
            tipsBinding.footerText.setText(entity.getTitle());
            tipsBinding.titleText.setText(entity.getLabel());
            tipsBinding.bodyText.setText(entity.getLabel2());
        }
        tipsBinding.iconImage.setOnClickListener(v -> DialogHelper.closeDialogs(dialog, callback));
        tipsBinding.actionButton.setOnClickListener(v -> DialogHelper.closeDialogs(dialog, callback));
    }

    /**
     * Sets the save-wechat flag as soon as the dialog opens, before any input. Uses a plain
     * AlertDialog, so it is shown at once outside PopTask's queue.
     */
    public static void showSetWechatDialog(Context context) {
        AppConfig.setSaveWechat(true);
        SetWechatDialogBinding wechatBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_set_wechat, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(wechatBinding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();
        // Width is screen minus 100 dp, set through the window after show().
        dialog.getWindow().setLayout(CommonUtils2.screenWidth - CommonUtils2.dp2px(100.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog_stroke15);
        wechatBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String wechatNo = wechatBinding.wechatInput.getText().toString();
                // An empty input only shows a toast; the dialog stays open and no request is made.
                if (TextUtils.isEmpty(wechatNo)) {
                    ToastUtils.show("微信号不能为空哦!");
                    return;
                }
                QMUIKeyboardHelper.hideKeyboard(wechatBinding.wechatInput);
                wechatBinding.submitButton.startAnimation();
                DialogHelper.showProgress(context);
                ApiFactory.getJfhbApi().bindWxNo(ApiParams.wxnoParams(wechatNo))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(info -> {
                            DialogHelper.dismissProgress();
                            dialog.dismiss();
                            if (CommonUtils2.checkResult(context, info)) {
                                if (info.getResult() != null) {
                                    ToastUtils.show(info.getResult().getMsg());
                                }
                                UserPrefs.setWechat(wechatNo);
                                PageNavigator.sendUpdateUserInfoBroadcast(context);
                            }
                        }, throwable -> {
                            DialogHelper.dismissProgress();
                            dialog.dismiss();
                        });
            }
        });
        wechatBinding.closeIcon.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 绑定看广告弹窗2的视图
     */
    public static void bindCommonAd2Views(Activity activity, MsgInfo.ResultEntity.Layer layer, DialogCommonAd2Binding binding, MsgInfo.ResultEntity.Layer layerDialog) {
        // Chongding_type above 2 selects progress mode: close icon, bottom HTML tips2, a progress
        // bar when percentage is above 0, and a positioned difference label. Types 2 and below
        // hide the progress parts; type 2 instead shows tips2 as plain secondary text. Code 2 then
        // hides close, blocks outside cancel and re-shows any non-empty HTML texts. Codes 2, 4 and
        // 5 also wire the top image.
        currentLayer = layer;
        if (layer != null) {
            if (CommonUtils2.isEmpty(currentLayer.getRemind())) {
                binding.textTitle.setVisibility(View.GONE);
            } else {
                binding.textTitle.setVisibility(View.VISIBLE);
                binding.textTitle.setText(currentLayer.getRemind());
            }
            if (currentLayer.getChongding_type() > 2) {
                binding.imageClose.setVisibility(View.VISIBLE);
                binding.htmlTextBottom.setVisibility(View.VISIBLE);
                binding.textSecondary.setVisibility(View.GONE);
                // INVISIBLE, not GONE, keeps the top text's space so the layout does not shift.
                binding.htmlTextTop.setVisibility(View.INVISIBLE);
                binding.htmlTextBottom.setHtmlColorSize(currentLayer.getTips2());
                if (currentLayer.getPercentage() > 0) {
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.progress.setProgress(currentLayer.getPercentage(), true);
                } else {
                    binding.progress.setVisibility(View.GONE);
                }
                if (CommonUtils2.isEmpty(currentLayer.getDiff_integral_label())) {
                    binding.container.setVisibility(View.GONE);
                } else {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.container.getLayoutParams();
                    // The margin needs the container's measured width, which is only known after
                    // layout, so it is computed in a one-shot global-layout listener.
                    binding.container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // 让差额标签跟随进度位置，且不超出进度条两端
                            double d = getCurrentLayer().getPercentage();
                            int processWidth = CommonUtils2.screenWidth - CommonUtils2.dp2px(146);

                            // Example, 1080 px screen at density 3: bar = 1080 − 438 = 642 px. At
                            // 50% d = 321, and a 100 px label gets margin 321 − 50 = 271, centred
                            // on d. At 5% d = 32.1 < 50, so margin 0. At 90% d = 577.8 and 642 −
                            // 577.8 ≤ 100, so margin 642 − 100 = 542, right-aligned.
                            d = 0.01d * d * processWidth;
                            if (d < binding.container.getWidth() / 2) {
                                lp.setMarginStart(0);
                            } else if (processWidth - d <= binding.container.getWidth()) {
                                lp.setMarginStart(processWidth - binding.container.getWidth());
                            } else {
                                lp.setMarginStart((int) d - binding.container.getWidth() / 2);
                            }
                            binding.container.setLayoutParams(lp);
                            // Removing the listener makes it run once; setLayoutParams causes
                            // another layout pass, which would otherwise run it again.
                            binding.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                    binding.container.setVisibility(View.VISIBLE);
                    binding.textAction.setText(currentLayer.getDiff_integral_label());
                }
            } else {
                binding.textSecondary.setVisibility(View.GONE);
                binding.container.setVisibility(View.GONE);
                binding.progress.setVisibility(View.GONE);
                if (layer.getChongding_type() == 2) {
                    binding.htmlTextTop.setVisibility(View.GONE);
                    binding.htmlTextBottom.setVisibility(View.GONE);
                    if (!CommonUtils2.isEmpty(currentLayer.getTips2())) {
                        binding.textSecondary.setVisibility(View.VISIBLE);
                        binding.textSecondary.setText(currentLayer.getTips2());
                    }
                }
            }
            // Runs after the type branch so it can re-show the HTML texts that type 2 hid.
            if (layer.getCode() == 2) {
                if (chongdingContentDialog != null) {
                    chongdingContentDialog.setCanceledOnTouchOutside(false);
                }
                binding.imageClose.setVisibility(View.GONE);
                binding.textSecondary.setVisibility(View.GONE);
                if (!CommonUtils2.isEmpty(layer.getTips())) {
                    binding.htmlTextTop.setHtmlColorSize(layer.getTips());
                    binding.htmlTextTop.setVisibility(View.VISIBLE);
                }
                if (!CommonUtils2.isEmpty(layer.getTips2())) {
                    binding.htmlTextBottom.setHtmlColorSize(layer.getTips2());
                    binding.htmlTextBottom.setVisibility(View.VISIBLE);
                }
                binding.imageTop.setVisibility(View.VISIBLE);
                // Opens the chongding tip dialog for layerDialog, then dismisses this dialog; with
                // no layerDialog the tap does nothing.
                binding.imageTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (layerDialog == null) {
                            return;
                        }
                        showChongding(activity, layerDialog);
                        if (getChongdingDialog() != null) {
                            getChongdingDialog().dismiss();
                        }
                    }
                });
            } else {
                binding.imageClose.setVisibility(View.VISIBLE);
            }
            // Codes 4 and 5 dismiss this dialog and post LAYER_EVENT carrying the layer, so a
            // subscriber decides what follows.
            if (layer.getCode() == 4 || layer.getCode() == 5) {
                binding.imageTop.setVisibility(View.VISIBLE);
                binding.imageTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getChongdingDialog() != null) {
                            getChongdingDialog().dismiss();
                        }
                        RxBus.getInstance().postTagged(RxBusEvents.LAYER_EVENT, new BusEvent().setLayer(layer));
                    }
                });
            }

            // An empty button text keeps the label already on textPrimary.
            if (!CommonUtils2.isEmpty(currentLayer.getButton())) {
                binding.textPrimary.setText(currentLayer.getButton());
            }
            if (currentLayer.isDouble()) {
                binding.imageBottom.setVisibility(View.VISIBLE);
            } else {
                binding.imageBottom.setVisibility(View.GONE);
            }


        }

    }

    public static MsgInfo.ResultEntity.Layer getCurrentLayer() {
        return currentLayer;
    }

    public static AdCompleteCallback getChongdingDialog() {
        return chongdingDialog;
    }

    /**
     * Shows the timed layer through the alt common-ad dialog, with a button action chosen by
     * result code. Codes 2, 4 and 5 force priorities 62, 64 and 65; code 1 keeps the layer's own.
     * Codes other than 1, 2, 4 and 5 show nothing.
     */
    public static void showTimingLayer(Activity activity, MsgInfo.ResultEntity result) {
        // Detail, ChongDing detail and login screens never get the timed layer.
        if (activity == null || activity instanceof ChongDingDetailActivity ||
                activity instanceof DetailActivity || activity instanceof LoginActivity) {
            return;
        }
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            LogUtils.v("showTiminglayer ---" + mainActivity.hasSplashDismissed());
            // On the main screen the layer is shown only once hasSplashDismissed() is true.
            if (!mainActivity.hasSplashDismissed()) {
                return;
            }
        }
        // Skipped while the chongding dialog is on screen; the slot itself is never cleared, so
        // only its showing state matters here.
        if (getChongdingDialog() != null && getChongdingDialog().isShowing()) {
            return;
        }
        if (result.getCode() == 1) {
            showCommonAdDialogAlt(activity, result.getLayer(), new ViewActionListener() {
                @Override
                public void onAction(View v, AdCompleteCallback dialog, DialogCommonAdBinding2 binding) {
                    // A logged-out user is sent to login and the button does not animate.
                    if (!UserPrefs.isLoggedIn()) {
                        PageNavigator.openLoginWithType(activity, false);
                        return;
                    }
                    binding.loadingButton.startAnimation();
                    // The task list opens 666 ms after the loading animation starts.
                    binding.loadingButton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TaskListFragment.checkLoginAndOpen(activity);
                        }
                    }, 666);
                }
            });
        } else if (result.getCode() == 2) {
            result.getLayer().priority = 62;
            showCommonAdDialogAlt(activity, result.getLayer(), new ViewActionListener() {
                @Override
                public void onAction(View v, AdCompleteCallback dialog, DialogCommonAdBinding2 binding) {
                    TaskListAdapter.bindWechat((AppCompatActivity) activity);
                }
            });

        } else if (result.getCode() == 4) {
            result.getLayer().priority = 64;
            showCommonAdDialogAlt(activity, result.getLayer(), new ViewActionListener() {
                @Override
                public void onAction(View v, AdCompleteCallback dialog, DialogCommonAdBinding2 binding) {
                    // The reward listener is attached before the ad loads, so a verified reward
                    // can post tag 24 and dismiss the dialog; an unverified one leaves it open.
                    result.getLayer().setListener(new RewardVerifyListener() {
                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                            if (rewardVerify) {
                                RxBus.getInstance().postTagged(24, new BusEvent());
                                dialog.dismiss();
                            }
                        }
                    });
                    result.getLayer().loadAd(CommonUtils2.getActivity(activity));
                }
            });

        } else if (result.getCode() == 5) {
            result.getLayer().priority = 65;
            showCommonAdDialogAlt(activity, result.getLayer(), new ViewActionListener() {
                @Override
                public void onAction(View v, AdCompleteCallback dialog, DialogCommonAdBinding2 binding) {
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Null-safe; dismissing fires the dismiss listener, which also clears the slot.
     */
    public static void dismissCommonAdDialogAlt() {
        if (getCommonAdDialogAlt() != null) {
            getCommonAdDialogAlt().dismiss();
        }
    }

    public static void dismissCommonAdDialog() {
        if (getCommonAdDialog() != null) {
            getCommonAdDialog().dismiss();
        }
    }

    /**
     * Delegates to renderExpressAd; used by the load callbacks in showChongdingResult and
     * showCommonAd2Dialog.
     */
    public static void bindExpressAd(Activity activity, TTNativeExpressAd ad, MaterialCardView materialCardView) {
        renderExpressAd(activity, ad, materialCardView);
    }
}
