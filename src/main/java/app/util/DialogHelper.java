/*
 * Builds and shows the app's dialogs: spinners, alerts and tips, queued pops, goods cards, share
 * sheets, the first-run agreement and a Taobao authorization page. Most methods inflate a
 * data-binding layout, wrap it in a ContentDialog, CommonDialog or AnyLayer DialogLayer, and fill
 * it through setTextOrHide, so an empty text hides its view. Taps lead to PageNavigator or to
 * another method here. Four static fields each keep one spinner, share layer, top notification or
 * agreement dialog; each show method dismisses or checks its field first. retrieveOrder feeds its
 * server answer to handleMsgResult, which may open showRedPacket and showCommonTips in turn.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xg.shopmall.MainActivity;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.entity.DialogInfo;
import com.xg.shopmall.entity.FavEntity;
import com.xg.shopmall.entity.IncomeInfo;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.NewWindowInfo;
import com.xg.shopmall.entity.RedPacketInfo;
import com.xg.shopmall.entity.ResponseEntity;
import com.xg.shopmall.entity.ShareAPPInfo;
import com.xg.shopmall.entity.ShareItemInfo;
import com.xg.shopmall.entity.TaobaoDetailEntity;
import com.xg.shopmall.ui.adapter.GalleryAdapter;
import com.xg.shopmall.ui.adapter.PushFavListAdapter;
import com.xg.shopmall.utils.BaiChuanSdk;
import com.xg.shopmall.view.DropDownWarning;
import com.xg.shopmall.view.VerificationCodeInput;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.callback.AuthCallback;
import app.callback.MsgInfoCallback;
import app.callback.UserCallback;
import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.databinding2.CommonDialogBinding;
import app.databinding2.CommonTipsDialogBinding;
import app.databinding2.DialogBindSiyuBinding;
import app.databinding2.DialogCommonTips2Binding;
import app.databinding2.DialogDetailLoadingBinding;
import app.databinding2.DialogLayer11Binding;
import app.databinding2.DialogNewWindow2Binding;
import app.databinding2.DialogOpenRedPacketBinding;
import app.databinding2.DialogProtocolBinding;
import app.databinding2.DialogPushCategoryTwoBinding;
import app.databinding2.DialogPushFavBinding;
import app.databinding2.DialogSeckillTipBinding;
import app.databinding2.DialogShareGoodsBinding;
import app.databinding2.DialogShareImageBinding;
import app.databinding2.DialogShareTaobaoGoodsBinding;
import app.databinding2.DialogXiadanLayerBinding;
import app.databinding2.LockDialogBinding;
import app.databinding2.NewWindowDialogBinding;
import app.databinding2.SearchTipDialogBinding;
import app.databinding2.ShareRenlingBinding;
import com.xg.shopmall.entity.UserEntity;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import app.share.ShareMenuAdapter;
import app.util.qrcode.BitmapUtils;
import app.shop.core.widget.toast.ToastUtils;
import app.view.popup.CommonDialog;
import app.view.popup.LayoutProvider;
import cn.iwgang.countdownview.CountdownView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import popup.AdCompleteCallback;
import popup.manager.PopTask;
import popup.manager.RedPacketHelper;
import popup.type.PopType;
import ui.effect.ContentDialog;

/**
 * 通用弹窗：进度、提示、分享、授权、商品、红包等弹窗的展示与关闭
 */
public class DialogHelper {

    /** True until the pops that follow the app's launch have had their turn (cleared by MainActivity and BaseActivity). */
    public static boolean isFirstLaunch = true;

    /** Taobao's order list, opened to copy an order number. */
    private static final String TAOBAO_ORDER_LIST = "taobao://h5.m.taobao.com/mlapp/olist.html";

    /**
     * Set by showProgress and cleared by dismissProgress, so at most one spinner is referenced at
     * a time.
     */
    private static Dialog progressDialog;
    /**
     * Set by showShareLayer and cleared by dismissShareLayer; showShareLayer clears the old layer
     * before building a new one.
     */
    private static DialogLayer shareLayer;
    /**
     * The top notification currently attached to an activity's content view; dismissNotifyPopup
     * detaches it and resets this to null.
     */
    private static DropDownWarning notifyPopup;
    /**
     * Kept only so showProtocolDialog can refuse a second copy while one is showing. It is never
     * reset, so after dismissal the isShowing check lets it be built again.
     */
    private static ContentDialog protocolDialog;

    // ---------------------------------------------------------------- progress

    /** One blocking spinner for the whole app; a new one replaces the old. */
    public static void showProgress(Context context) {
        // Clearing first means a second call never leaves an older spinner on screen with no
        // reference to close it.
        dismissProgress();
        // A finishing activity gets no spinner. Because dismissProgress already ran,
        // progressDialog stays null in that case.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        AppCompatDialog dialog = new AppCompatDialog(context, R.style.dialog_bg_dim_disabled);
        dialog.setContentView(R.layout.layout_loading);
        // Only outside touches are blocked; the dialog stays cancelable, so the back key can still
        // close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        progressDialog = dialog;
    }

    public static void dismissProgress() {
        // The dismiss is skipped when nothing is showing. The field is still reset below, so a
        // hidden dialog is not kept.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // The window went away with its activity.
            }
        }
        progressDialog = null;
    }

    /** A spinner layer over the activity, already shown; the caller dismisses it. */
    public static DialogLayer createProgressLayer(Activity activity) {
        // This layer is not stored in progressDialog, so dismissProgress does not close it; only
        // the returned reference can.
        DialogLayer layer = AnyLayer.dialog(activity).contentView(R.layout.layout_loading)
                .backgroundColorRes(R.color.dialog_bg).cancelableOnTouchOutside(false);
        layer.show();
        return layer;
    }

    /**
     * The loading layer shown while the app hands over to Taobao, JD or Pinduoduo: the platform's
     * logo and the layer's two tips. Shown at once; the caller dismisses it.
     */
    public static DialogLayer showLoadingDialog(Activity activity, TaobaoDetailEntity.ResultEntity.BuyLayer layer) {
        DialogDetailLoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_detail_loading, null, false);
        // With no layer the channel defaults to 1. That falls to the Taobao logo, and both tips
        // keep the layout's own text.
        int channel = layer == null ? 1 : layer.getSearchChannel();
        // iv_source: search channel 2 is JD, 3 Pinduoduo, anything else Taobao.
        binding.imageView1.setImageResource(channel == 2 ? R.mipmap.ico_source_jd : channel == 3 ? R.mipmap.ico_source_pdd : R.mipmap.ico_source_tb);
        if (layer != null) {
            binding.htmlTextView1.setHtmlColorSize(layer.getTip1());
            binding.htmlTextView2.setHtmlColorSize(layer.getTip2());
        }
        DialogLayer dialogLayer = AnyLayer.dialog(activity).contentView(binding.getRoot())
                .backgroundColorRes(R.color.dialog_bg).cancelableOnTouchOutside(false);
        dialogLayer.show();
        return dialogLayer;
    }

    // ---------------------------------------------------------------- pop queue

    /** Closes a queued dialog and ends its pop, so the next pop can show. */
    public static void closeDialogs(Dialog dialog, AdCompleteCallback callback) {
        // The two steps are guarded separately. The pop is still ended when its dialog was already
        // closed another way, for example by the back key.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (callback != null) {
            callback.dismiss();
        }
    }

    /** An image that opens its link when tapped, queued as a pop with the given priority. */
    public static void showCouponDialog(Activity activity, String img, String link, int priority, int redirectType) {
        // The dialog is not shown here. It is wrapped in an AdCompleteCallback and handed to the
        // pop queue, which decides when it appears.
        DialogLayer11Binding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layer11, null, false);
        ContentDialog dialog = new ContentDialog(activity, binding.getRoot(), true);
        AdCompleteCallback callback = new AdCompleteCallback<>(activity, dialog);
        // The priority is used as both id and priority of the task, so two pops given the same
        // priority also share an id.
        PopTask.builder().id(priority).priority(priority).showType(PopType.DIALOG).pop(callback).build().enqueue();
        ImageLoader2.loadCenterCropPlain(activity, img, binding.imageView);
        binding.imageView.setOnClickListener(v -> {
            // The pop is ended before the link opens, so the queue can move on while the new page
            // starts.
            closeDialogs(dialog, callback);
            openLink(activity, link, redirectType);
        });
        // Called after enqueue, so the queue already holds this pop when it is asked for the next
        // one.
        RedPacketHelper.getInstance(activity).showNext();
    }

    /** The pushed image with its link (push type 11), queued like the other pops. */
    public static void showLinkDialog(Activity activity, String image, String link, int priority, int redirectType) {
        DialogPushCategoryTwoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_push_category_two, null, false);
        ContentDialog dialog = new ContentDialog(activity, binding.getRoot(), true);
        AdCompleteCallback callback = new AdCompleteCallback<>(activity, dialog);
        // Queued exactly as in showCouponDialog: id and priority are both the given priority, and
        // the dialog waits for the queue.
        PopTask.builder().id(priority).priority(priority).showType(PopType.DIALOG).pop(callback).build().enqueue();
        // iv_top_bg holds the image, btn_close closes.
        ImageLoader2.loadCenterCropPlain(activity, image, binding.iconBottom);
        binding.iconBottom.setOnClickListener(v -> {
            closeDialogs(dialog, callback);
            openLink(activity, link, redirectType);
        });
        // Unlike the image, this view only ends the pop and opens nothing.
        binding.iconTop.setOnClickListener(v -> closeDialogs(dialog, callback));
        RedPacketHelper.getInstance(activity).showNext();
    }

    /**
     * Redirect type 2 is a Taobao link, opened through Baichuan; every other link opens in the
     * app's web page.
     */
    private static void openLink(Activity activity, String link, int redirectType) {
        // A null or empty link makes the tap only close the pop.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        // For example, redirectType 2 with a Taobao item link goes through BaiChuanSdk; 0, 1 or 3
        // all open the web page with an empty title.
        if (redirectType == 2) {
            BaiChuanSdk.openTaobaoUrl(activity, link);
        } else {
            PageNavigator.openSonicWebView(activity, "", link);
        }
    }

    // ---------------------------------------------------------------- alerts and tips

    public static void showAlert(Context context, String message, String positiveText, DialogInterface.OnClickListener listener) {
        // The cancel button has no listener; AlertDialog still closes on it, as it does on the
        // positive button after calling the listener.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, listener)
                .setNegativeButton(R.string.str_cancel, null)
                .show();
    }

    public static void showTwoButtonAlert(Context context, String title, String message, String positiveText, String negativeText,
                                          DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // Either listener may be null; each button still closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    /** A message with cancel and confirm; the title is hidden when null. The listener closes it. */
    public static CommonDialog showOptionalTitleDialog(Context context, String title, String message, View.OnClickListener confirmListener) {
        // Shares the dialog_common2 layout with showPopupDialog. Here the subtitle, amount and
        // action views are hidden, leaving title, message and two buttons.
        CommonDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common2, null, false);
        CommonDialog dialog = CommonDialog.newDialog(context).setGravity(Gravity.CENTER)
                .setContentHolder(new LayoutProvider(binding.getRoot())).create();
        setTextOrHide(binding.titleText, title);
        binding.messageText.setText(message);
        binding.subtitleText.setVisibility(View.GONE);
        binding.moneyText.setVisibility(View.GONE);
        binding.actionText.setVisibility(View.GONE);
        binding.leftButton.setText(R.string.str_cancel);
        binding.rightButton.setText(R.string.str_ok);
        binding.leftButton.setOnClickListener(v -> dialog.dismiss());
        binding.closeImage.setOnClickListener(v -> dialog.dismiss());
        // Only the cancel button and the close icon dismiss by themselves; this button runs
        // confirmListener alone.
        binding.rightButton.setOnClickListener(confirmListener);
        dialog.show();
        // Returned so the caller's confirm listener can dismiss it.
        return dialog;
    }

    /**
     * The tips dialog. A button with no text is hidden. The left button and the close icon only
     * close; the right one acts by type: 3 the red-packet list, 4 the points page, 6 login,
     * 7 retrieves the order number in data, 8 Taobao's order list (to copy an order number),
     * 9 turns on notifications or, when they are on, opens the red-packet list; other types
     * only close.
     */
    public static void showCommonTips(Activity activity, String title, String message, String leftText, String rightText,
                                      int type, int iconRes, String data) {
        CommonTipsDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_common_tips, null, false);
        ContentDialog dialog = new ContentDialog(activity, binding.getRoot(), true);
        setTextOrHide(binding.titleText, title);
        binding.messageText.setText(message);
        // Passing "" hides the left action. handleMsgResult does that for result codes 1, 2 and 5,
        // leaving only the right button.
        setTextOrHide(binding.actionText, leftText);
        setTextOrHide(binding.submitButton, rightText);
        binding.loadingBar.setVisibility(View.GONE);
        // An iconRes of 0 hides the icon instead of loading resource 0.
        if (iconRes != 0) {
            binding.iconImage.setImageResource(iconRes);
        } else {
            binding.iconImage.setVisibility(View.GONE);
        }
        binding.closeIcon.setOnClickListener(v -> dialog.dismiss());
        binding.actionText.setOnClickListener(v -> dialog.dismiss());
        binding.submitButton.setOnClickListener(v -> {
            // The dialog closes before any navigation, so it is not left behind over the page that
            // opens.
            dialog.dismiss();
            // Types not listed fall to default and only close. handleMsgResult passes codes 1, 2
            // and 5 as the type, so those buttons only close the dialog.
            switch (type) {
                case 3:
                    PageNavigator.openHongbaoList(activity);
                    break;
                case 4:
                    PageNavigator.openMyIntegral(activity);
                    break;
                case 6:
                    PageNavigator.openLoginWithType(activity, false);
                    break;
                case 7:
                    // data is passed on as the order id, so a type 7 caller must put the order
                    // number in data.
                    retrieveOrder(activity, data);
                    break;
                case 8:
                    BaiChuanSdk.openTaobaoUrl(activity, TAOBAO_ORDER_LIST);
                    break;
                case 9:
                    if (CommonUtils2.isNotificationEnabled(activity)) {
                        PageNavigator.openHongbaoList(activity);
                    } else {
                        CommonUtils2.openNotificationSettings(activity);
                    }
                    break;
                default:
                    break;
            }
        });
        dialog.showDialog();
    }

    private static void retrieveOrder(Activity activity, String orderId) {
        // The spinner is closed on both the result and the error path; an error shows nothing
        // else.
        showProgress(activity);
        // The request runs on the io scheduler and its answer is delivered on the main thread,
        // where the dialogs below are built.
        ApiFactory.getJfhbApi().queryAddOrder(ApiParams.orderIdParams(orderId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {
                    dismissProgress();
                    // showToast is true here, so a rejected result is reported by checkResult
                    // rather than ignored.
                    handleMsgResult(activity, msgInfo, true);
                }, throwable -> dismissProgress());
    }

    /**
     * Shows what an order query earned: the red packet, if one came, then the tips for the result
     * code (the same tips as the retrieve-order screen).
     */
    public static void handleMsgResult(Activity activity, MsgInfo msgInfo, boolean showToast) {
        // showToast goes straight to checkResult. When it rejects the message, neither the red
        // packet nor any tips are shown.
        if (!CommonUtils2.checkResult(msgInfo, showToast)) {
            return;
        }
        MsgInfo.ResultEntity result = msgInfo.getResult();
        // The red packet dialog is built before the tips, so both can be open at once.
        if (result.getHongbao() != null) {
            showRedPacket(activity, result.getHongbao());
        }
        // Codes 1, 2 and 5 show a single right button whose type makes it only close. Code 4
        // offers the points page. Every other code, for example 0, 3 or 6, offers the red-packet
        // list with type 3.
        switch (result.getCode()) {
            case 1:
            case 2:
            case 5:
                showCommonTips(activity, "重要提示", result.getMsg(), "", "知道了", result.getCode(), 0, "");
                break;
            case 4:
                showCommonTips(activity, "重要提示", result.getMsg(), "知道了", "查看积分", 4, 0, "");
                break;
            default:
                showCommonTips(activity, "重要提示", result.getMsg(), "知道了", "查看红包", 3, 0, "");
                break;
        }
    }

    /**
     * Asks the server for the orders the user has placed since the last query (no order number)
     * and hands the answer to the callback; a failed request ends silently.
     */
    public static void refreshAndDismiss(Activity activity, MsgInfoCallback callback, boolean showProgress) {
        // Without a spinner here, dismissProgress still runs on the answer, so it also closes a
        // spinner that another caller showed.
        if (showProgress) {
            showProgress(activity);
        }
        // A null order id asks for recent orders rather than one order.
        ApiFactory.getJfhbApi().queryAddOrder(ApiParams.orderIdParams(null))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {
                    dismissProgress();
                    // The callback is optional and only sees successful answers; on error it is
                    // never called.
                    if (callback != null) {
                        callback.onMessage(msgInfo);
                    }
                }, throwable -> dismissProgress());
    }

    /** The red packet an order earned; "see" opens the packet's detail. */
    public static void showRedPacket(Activity activity, RedPacketInfo.ResultEntity.HongbaoListEntity hongbao) {
        // hongbao must be non-null, since its text and amount are read straight away;
        // handleMsgResult only calls this after its null check.
        DialogOpenRedPacketBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_open_redpacket, null, false);
        ContentDialog dialog = new ContentDialog(activity, binding.getRoot(), true);
        // tv_top: the packet's own text when it has one; tv_lingqu_tips: the amount.
        if (hongbao.getHongbaotext() != null && !CommonUtils2.isEmpty(hongbao.getHongbaotext().getContent1())) {
            binding.confirmText.setText(hongbao.getHongbaotext().getContent1());
        }
        // The amount is the packet's money, passed through formatDecimal with 2.
        binding.dinTextView.setText(CommonUtils2.formatDecimal(hongbao.getMoney(), 2));
        // btn_see and btn_close
        binding.amountText.setOnClickListener(v -> {
            dialog.dismiss();
            PageNavigator.openShareDetail(activity, hongbao.getId());
        });
        // titleText here acts as the close control and opens nothing.
        binding.titleText.setOnClickListener(v -> dialog.dismiss());
        dialog.showDialog();
    }

    /** The red-packet reward that follows claiming (MsgInfo popup): title, amount, message. */
    public static void showPopupDialog(Activity activity, MsgInfo.ResultEntity.Popup popup) {
        CommonDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_common2, null, false);
        // Same layout as showOptionalTitleDialog. Here the three popup contents fill title, amount
        // and message, and each one is hidden when empty.
        CommonDialog dialog = CommonDialog.newDialog(activity).setGravity(Gravity.CENTER)
                .setContentHolder(new LayoutProvider(binding.getRoot())).create();
        setTextOrHide(binding.titleText, popup.getContent1());
        setTextOrHide(binding.moneyText, popup.getContent2());
        setTextOrHide(binding.messageText, popup.getContent3());
        binding.subtitleText.setVisibility(View.GONE);
        binding.actionText.setVisibility(View.GONE);
        // Only the right button and the close icon remain, so the dialog has a single action.
        binding.leftButton.setVisibility(View.GONE);
        binding.closeImage.setOnClickListener(v -> dialog.dismiss());
        // The button leads to the popup's link, else to the packet it names, else only closes.
        binding.rightButton.setText("查看");
        binding.rightButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (!CommonUtils2.isEmpty(popup.getLink())) {
                PageNavigator.openSonicWebView(activity, "", popup.getLink());
            } else if (!CommonUtils2.isEmpty(popup.getHongbao_id())) {
                PageNavigator.openShareDetail(activity, popup.getHongbao_id());
            }
        });
        dialog.show();
    }

    /** The text that a DialogInfo carries; confirm goes to its redirect url, packets or points. */
    public static void showRewardDialog(Activity activity, DialogInfo info) {
        // The title and both tips are hidden one by one when the DialogInfo leaves them empty.
        DialogXiadanLayerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_xiadan_layer, null, false);
        ContentDialog dialog = new ContentDialog(activity, binding.getRoot(), true);
        // tv_title, tv_tips, tv_tips2; tv_cancel and tv_ok keep the layout's texts when none is given.
        setTextOrHide(binding.htmlView3, info.getTitle());
        setTextOrHide(binding.htmlView1, info.getTips1());
        setTextOrHide(binding.htmlView2, info.getTips2());
        // A missing button text keeps the layout's text instead of hiding the button.
        if (!CommonUtils2.isEmpty(info.getLeftBtn())) {
            binding.positiveButton.setText(info.getLeftBtn());
        }
        if (!CommonUtils2.isEmpty(info.getRightBtn())) {
            binding.negativeButton.setText(info.getRightBtn());
        }
        // positiveButton carries the left text and only closes; negativeButton carries the right
        // text and acts.
        binding.positiveButton.setOnClickListener(v -> dialog.dismiss());
        binding.negativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            // A redirect url wins over the type. For example, a TYPE_HONGBAO info that also has a
            // url opens the url, not the red-packet list.
            if (!CommonUtils2.isEmpty(info.getRedirect_url())) {
                PageNavigator.openSonicWebView(activity, "", info.getRedirect_url());
            } else if (info.getType() == DialogInfo.TYPE_HONGBAO) {
                PageNavigator.openHongbaoList(activity);
            } else {
                PageNavigator.openIntegralTask(activity);
            }
        });
        dialog.showDialog();
    }

    /** The seckill buy tips; its button runs the caller's listener. */
    public static void showSeckillTipDialog(Activity activity, TaobaoDetailEntity.ResultEntity.BuyLayer layer, View.OnClickListener listener) {
        // layer must be non-null, since all its fields are read without a check.
        DialogSeckillTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_seckill_tip, null, false);
        ContentDialog dialog = new ContentDialog(activity, binding.getRoot(), true);
        setTextOrHide(binding.text, layer.getTitle());
        binding.htmlContent.setHtmlColorSize(layer.getTips());
        setTextOrHide(binding.label, layer.getTips2());
        setTextOrHide(binding.extra, layer.getBtn());
        // Any show_close value other than 1 hides the close icon, so that dialog has no close
        // control of its own.
        binding.image.setVisibility(layer.getShow_close() == 1 ? View.VISIBLE : View.GONE);
        binding.image.setOnClickListener(v -> dialog.dismiss());
        binding.extra.setOnClickListener(v -> {
            // The dialog is closed before the caller's listener runs, and a null listener only
            // closes.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        dialog.showDialog();
    }

    /** Push type 3: a title and a text (or the page in value), with one button. */
    public static void showPushDialog(Context context, String value, String content, String title) {
        // title is set as given, while the amount view and the progress bar are hidden.
        DialogCommonTips2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common_tips2, null, false);
        ContentDialog dialog = new ContentDialog(context, binding.getRoot(), true);
        binding.textView.setText(title);
        binding.dinTextView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        // With a WebViewClient set, links tapped on the page load inside this WebView.
        binding.webView.setWebViewClient(new WebViewClient());
        // Any value starting with "http", which also covers https, is loaded as a page. Otherwise
        // content is rendered as HTML with no base URL, so relative links in it have nothing to
        // resolve against.
        if (value != null && value.startsWith("http")) {
            binding.webView.loadUrl(value);
        } else {
            binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        // The single button only closes the dialog.
        binding.roundTextView.setOnClickListener(v -> dialog.dismiss());
        dialog.showDialog();
    }

    /** The text that a new-window result carries (type 1); its button leads to the red packets. */
    public static void showNewWindow1Dialog(Activity activity, NewWindowInfo.ResultEntity layer) {
        // content1 is the title and content2 rich text; the subtitle and description views are not
        // used for this type.
        NewWindowDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_newwindow1, null, false);
        ContentDialog dialog = new ContentDialog(activity, binding.getRoot(), true);
        setTextOrHide(binding.titleText, layer.getContent1());
        binding.htmlText.setHtmlColorSize(layer.getContent2());
        binding.subtitleText.setVisibility(View.GONE);
        binding.descriptionText.setVisibility(View.GONE);
        binding.closeImage.setOnClickListener(v -> dialog.dismiss());
        binding.buttonText.setOnClickListener(v -> {
            dialog.dismiss();
            // Both new-window dialogs share this routing, so a change to the target changes both
            // types.
            openNewWindowTarget(activity, layer);
        });
        dialog.showDialog();
    }

    /** The same for type 2, whose second text is an amount. */
    public static void showNewWindow2Dialog(Activity activity, NewWindowInfo.ResultEntity layer) {
        DialogNewWindow2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_newwindow2, null, false);
        ContentDialog dialog = new ContentDialog(activity, binding.getRoot(), true);
        binding.htmlContent.setHtmlColorSize(layer.getContent1());
        // content2 is set as plain text, without HTML handling.
        binding.dinText.setText(layer.getContent2());
        binding.image.setOnClickListener(v -> dialog.dismiss());
        binding.container.setOnClickListener(v -> {
            dialog.dismiss();
            openNewWindowTarget(activity, layer);
        });
        dialog.showDialog();
    }

    /** nClass 1 is the daily red packet, any other class the red packets to grab. */
    private static void openNewWindowTarget(Activity activity, NewWindowInfo.ResultEntity layer) {
        // For example, nClass 1 opens the daily red packet with true; 0 or 2 open the red-packet
        // list.
        if (layer.getnClass() == 1) {
            PageNavigator.openDailyHongbao(activity, true);
        } else {
            PageNavigator.openHongbaoList(activity);
        }
    }

    // ---------------------------------------------------------------- first run and permissions

    /** The agreement shown on first run: declining closes the app, agreeing is remembered. */
    public static void showProtocolDialog(MainActivity activity) {
        // Calling this again while the agreement is up does nothing, so repeated triggers from
        // MainActivity cannot stack two copies.
        if (protocolDialog != null && protocolDialog.isShowing()) {
            return;
        }
        DialogProtocolBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_protocol, null, false);
        ContentDialog dialog = new ContentDialog(activity, binding.getRoot(), true);
        // With back and outside taps both blocked, the dialog only ends through its two choices.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The action text names both documents, joined by 和.
        binding.actionText.setText(CommonUtils2.getString(R.string.user_protocol) + "和" + CommonUtils2.getString(R.string.yinsi));
        // tv_protocol opens the agreement, tv_content the privacy page.
        binding.rightText.setText(R.string.user_protocol);
        binding.rightText.setOnClickListener(v -> PageNavigator.openSonicWebView(activity, CommonUtils2.getString(R.string.user_protocol), AppConfig.getProtocolUrl()));
        binding.leftText.setText(R.string.yinsi);
        binding.leftText.setOnClickListener(v -> PageNavigator.openSonicWebView(activity, CommonUtils2.getString(R.string.yinsi), AppConfig.getProtocolDialogUrl()));
        // Declining closes the dialog and finishes MainActivity; nothing is stored, so the
        // agreement appears again next time.
        binding.titleView.setOnClickListener(v -> {
            dialog.dismiss();
            activity.finish();
        });
        binding.subtitleView.setOnClickListener(v -> {
            // Agreement is saved as the boolean config_protocol_dialog in the config_db store, and
            // the activity's isProtocolShown flag is set for the current run.
            MmkvUtils.putBoolean(activity, "config_protocol_dialog", true, "config_db");
            activity.isProtocolShown = true;
            dialog.dismiss();
        });
        // Stored before showing, so a call arriving while this one is up finds it showing and
        // returns.
        protocolDialog = dialog;
        dialog.showDialog();
    }

    public static void requestStoragePermission(FragmentActivity activity, Consumer<Boolean> consumer) {
        // The consumer receives one boolean from RxPermissions, true when the permission is
        // granted.
        new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(consumer);
    }

    public static void requestPhonePermission(FragmentActivity activity, Consumer<Boolean> consumer) {
        // Works like requestStoragePermission, but for reading the phone state.
        new RxPermissions(activity).request(Manifest.permission.READ_PHONE_STATE).subscribe(consumer);
    }

    /**
     * The Taobao account authorization the shop needs for its order rewards: the page that
     * tb/special names, in a dialog. When it closes, the user info is read again, and the
     * authorization counts once the server reports the account's special id.
     */
    public static void openTaobaoAuth(Activity activity, AuthCallback authCallback, UserCallback userCallback) {
        // The dialog is built first but only shown once the server returns a link. When no link
        // comes, it never opens and its dismiss listener never runs.
        DialogBindSiyuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_bind_siyu, null, false);
        ContentDialog dialog = new ContentDialog(activity, binding.getRoot(), true);
        binding.messageText.setText("淘宝授权");
        // JavaScript is turned on for the authorization page, and the WebViewClient keeps its
        // navigation inside this WebView.
        binding.contentWebView.getSettings().setJavaScriptEnabled(true);
        binding.contentWebView.setWebViewClient(new WebViewClient());
        binding.closeImage.setOnClickListener(v -> dialog.dismiss());
        // Every close, by the icon or otherwise, re-reads the user info. The result of that read,
        // not of the page, decides authSuccess or authFailed.
        dialog.setOnDismissListener(d -> UserPrefs.fetchUserInfo(activity, new UserCallback() {
            @Override
            public void onSuccess(UserEntity userEntity) {
                if (userCallback != null) {
                    userCallback.onSuccess(userEntity);
                }
                if (authCallback != null) {
                    String specialId = userEntity.getResult().getTb_special_id();
                    // A blank id or "0" counts as not authorized; any other value counts as
                    // authorized.
                    if (CommonUtils2.isBlank(specialId) || "0".equals(specialId)) {
                        authCallback.authFailed();
                    } else {
                        authCallback.authSuccess();
                    }
                }
            }

            @Override
            public void onError(String code, int e) {
                if (userCallback != null) {
                    userCallback.onError(code, e);
                }
                // A failed user-info read also reports authFailed, after the userCallback sees the
                // error.
                if (authCallback != null) {
                    authCallback.authFailed();
                }
            }
        }));
        // Asks the server for the authorization page with the signed base parameters.
        ApiFactory.getApi().fetchTbSpecial(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(msgInfo -> {
                    // A rejected result or an empty link reports authFailed at once and never
                    // opens the dialog.
                    if (CommonUtils2.checkResult(activity, msgInfo) && !CommonUtils2.isEmpty(msgInfo.getResult().getLink())) {
                        binding.contentWebView.loadUrl(msgInfo.getResult().getLink());
                        dialog.showDialog();
                    } else if (authCallback != null) {
                        authCallback.authFailed();
                    }
                }, throwable -> {
                    // A request error shows the generic error toast and also reports authFailed,
                    // so the caller always hears an outcome.
                    ToastUtils.show(R.string.error_tips);
                    if (authCallback != null) {
                        authCallback.authFailed();
                    }
                });
    }

    /** The image captcha layer: image, code input and a spinner. Not shown; the caller shows it. */
    public static DialogLayer showVerifyDialog(Activity activity, VerificationCodeInput.OnCompleteListener listener) {
        // Only the iv_close view dismisses the layer by a click.
        DialogLayer layer = AnyLayer.dialog(activity).contentView(R.layout.dialog_img_verify)
                .backgroundColorRes(R.color.dialog_bg).onClickToDismiss(R.id.iv_close);
        // The content view is reachable before show, so the code input can be wired here and the
        // layer returned ready to show.
        VerificationCodeInput codeInput = layer.getContentView().findViewById(R.id.verificationCodeInput);
        codeInput.setOnCompleteListener(listener);
        return layer;
    }

    // ---------------------------------------------------------------- notification popup

    /** The socket's red-packet notice at the top of the screen, shown a moment after the call. */
    public static void showNotifyDelayed(Activity activity, ResponseEntity response) {
        // A null response shows nothing and schedules nothing.
        if (response == null) {
            return;
        }
        // The notice is attached to the activity's content view, and the delayed task is posted on
        // that view.
        ViewGroup parent = activity.findViewById(android.R.id.content);
        // The 1000 ms delay runs on the view's queue. The activity may have started finishing by
        // then, which is checked first.
        parent.postDelayed(() -> {
            if (activity.isFinishing()) {
                return;
            }
            // Any earlier notice is removed first, so only one is attached at a time.
            dismissNotifyPopup();
            DropDownWarning warning = new DropDownWarning.Builder(activity, parent)
                    .setMessage(response.getMessage())
                    .setHeight(CommonUtils2.dp2px(60))
                    .build();
            // tv_title and tv_content; iv_close closes, a tap on the text opens the packets.
            warning.binding.confirmText.setText(response.getTitle());
            // The subtitle is preferred for the second line. With an empty subtitle the message is
            // shown, the same text given to the builder.
            warning.binding.messageText.setText(CommonUtils2.isEmpty(response.getSub_title()) ? response.getMessage() : response.getSub_title());
            warning.setTextView(warning.binding.messageText);
            warning.setOnClickListener(v -> {
                dismissNotifyPopup();
                PageNavigator.openHongbaoList(activity);
            });
            warning.binding.iconImage.setOnClickListener(v -> dismissNotifyPopup());
            // Stored so a tap, the close icon or a later call can remove it through
            // dismissNotifyPopup.
            notifyPopup = warning;
            warning.show();
        }, 1000);
    }

    public static void dismissNotifyPopup() {
        if (notifyPopup != null) {
            // hide alone leaves the view attached, so it is also removed from its parent and the
            // field is reset.
            notifyPopup.hide();
            ViewGroup parent = (ViewGroup) notifyPopup.getParent();
            if (parent != null) {
                parent.removeView(notifyPopup);
            }
            notifyPopup = null;
        }
    }

    // ---------------------------------------------------------------- goods

    /** Goods with only a source id open the detail page; goods with their data show the card. */
    public static void showGoodsByMode(Activity activity, ItemInfo info) {
        // isSingleSourceId means the item has only an id, so the detail page loads the rest;
        // otherwise the item data is full enough for the card.
        if (info.isSingleSourceId) {
            PageNavigator.openItemDetailWithLoad(activity, info, null);
        } else {
            showTaobaoGoodsDialog(activity, info);
        }
    }

    /** The goods card (push, share code): details lead to the detail page, Taobao to the item there. */
    public static void showGoodsDialog(Context context, ItemInfo goods, View animView) {
        // context must be an Activity; the cast fails for any other Context.
        Activity activity = (Activity) context;
        DialogShareGoodsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share_goods, null, false);
        ContentDialog dialog = new ContentDialog(context, binding.getRoot(), true);
        ImageLoader2.loadRoundedWithPlaceholder(context, goods.getImg(), R.mipmap.ico_default_img, R.mipmap.ico_default_img, binding.imageCover, CommonUtils2.dp2px(10.0F));
        binding.tagText.setText(goods.getTitle());
        binding.textOne.setText("¥");
        binding.textThree.setText(goods.getShowPrice());
        // The list price appears only when there is a coupon; with none the text is empty.
        binding.textTwo.setText(goods.getCouponPrice() > 0 ? "¥" + goods.getPrice() : "");
        setTextOrHide(binding.textFour, goods.getSalesVolume());
        // With no coupon the whole coupon row is hidden, not only its label.
        if (goods.getCouponPrice() > 0) {
            binding.textLabel.setText(CommonUtils2.formatDecimal(goods.getCouponPrice(), 2) + "元券");
        } else {
            binding.linearContainer.setVisibility(View.GONE);
        }
        // The rating, points and cash-back labels are each hidden when empty.
        setTextOrHide(binding.roundTextFirst, hpRateLabel(goods));
        setTextOrHide(binding.roundTextSecond, goods.getIntegral());
        setTextOrHide(binding.roundTextThird, goods.getFanxian_label());
        binding.imageIcon.setOnClickListener(v -> dialog.dismiss());
        // textName opens the app's own detail page, passing animView to PageNavigator; textPrice
        // opens the item through BaiChuanSdk.
        binding.textName.setOnClickListener(v -> {
            dialog.dismiss();
            PageNavigator.openItemDetailWithLoad(activity, goods, animView);
        });
        binding.textPrice.setOnClickListener(v -> {
            dialog.dismiss();
            BaiChuanSdk.showGoodsDetail(activity, goods);
        });
        dialog.showDialog();
    }

    /** The goods found from the clipboard: detail, or a search for what was copied. */
    public static void showTaobaoGoodsDialog(Activity activity, ItemInfo goods) {
        DialogShareTaobaoGoodsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_share_taobao_goods, null, false);
        ContentDialog dialog = new ContentDialog(activity, binding.getRoot(), true);
        // Without copied search text, both the guess line and its search button are hidden, so a
        // search never runs with empty text.
        if (CommonUtils2.isEmpty(goods.searchContent)) {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.tagTwo.setVisibility(View.GONE);
        } else {
            binding.descriptionText.setHtmlColorSize("猜你想找：" + goods.searchContent);
        }
        ImageLoader2.loadRoundedWithPlaceholder(activity, goods.getImg(), R.mipmap.ico_default_img, R.mipmap.ico_default_img, binding.imageLogo, CommonUtils2.dp2px(10.0F));
        binding.tagText.setText(goods.getTitle());
        binding.moneyText.setText(goods.getShowPrice());
        binding.nameText.setText(goods.getCouponPrice() > 0 ? "¥" + goods.getPrice() : "");
        // A null label makes setTextOrHide hide the coupon view when there is no coupon.
        setTextOrHide(binding.priceText, goods.getCouponPrice() > 0 ? CommonUtils2.formatDecimal(goods.getCouponPrice(), 2) + "元券" : null);
        setTextOrHide(binding.labelOne, hpRateLabel(goods));
        setTextOrHide(binding.labelTwo, goods.getIntegral());
        setTextOrHide(binding.priceLabel, goods.getFanxian_label());
        binding.imageIcon.setOnClickListener(v -> dialog.dismiss());
        binding.tagOne.setOnClickListener(v -> {
            dialog.dismiss();
            PageNavigator.openItemDetailWithLoad(activity, goods, null);
        });
        binding.tagTwo.setOnClickListener(v -> {
            dialog.dismiss();
            // Searches for the copied text, passing 0 to PageNavigator as in showSearchTipDialog.
            PageNavigator.openSearchResult(activity, goods.searchContent, 0);
        });
        dialog.showDialog();
    }

    /** Nothing was found for the copied text: offer to search for it. */
    public static void showSearchTipDialog(Activity activity, String text) {
        SearchTipDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_search_tip, null, false);
        CommonDialog dialog = CommonDialog.newDialog(activity).setGravity(Gravity.CENTER)
                .setContentHolder(new LayoutProvider(binding.getRoot())).create();
        binding.titleText.setText(text);
        // The message is the configured search tip and is hidden when the configuration has none.
        setTextOrHide(binding.messageText, AppConfig.getSearchTip());
        binding.actionText.setText("搜索");
        binding.actionText.setOnClickListener(v -> {
            dialog.dismiss();
            PageNavigator.openSearchResult(activity, text, 0);
        });
        dialog.show();
    }

    /** Push type 1: the favourites whose price changed. */
    public static void showFavDialog(Context context, FavEntity.ResultEntity result) {
        // context must be an Activity, since it is cast for the detail page.
        Activity activity = (Activity) context;
        DialogPushFavBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_push_fav, null, false);
        ContentDialog dialog = new ContentDialog(context, binding.getRoot(), true);
        setTextOrHide(binding.textView2, result.getNote());
        PushFavListAdapter adapter = new PushFavListAdapter(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // The adapter takes the favourites list as given; item and child clicks look the item up
        // again by its position.
        adapter.setNewData(result.getFavList());
        // A tap on the row opens that item's detail; a tap on a child view opens recommendations
        // by the item's id.
        adapter.setOnItemClickListener((a, view, position) -> {
            dialog.dismiss();
            PageNavigator.openItemDetailWithLoad(activity, adapter.getItem(position), view);
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            dialog.dismiss();
            PageNavigator.openRecommendedList(context, adapter.getItem(position).getId());
        });
        binding.imageView.setOnClickListener(v -> dialog.dismiss());
        binding.textView1.setOnClickListener(v -> {
            dialog.dismiss();
            // The footer link opens the whole favourites list, with "0" passed to PageNavigator.
            PageNavigator.openMyFavList(context, "0");
        });
        dialog.showDialog();
    }

    /** Counts down to the remaining time, or shows zero when it has passed. */
    public static void updateCountdown(CountdownView countdownView, long remainMillis) {
        // Only a positive remainder starts the countdown. Zero or less, for example -1, stops the
        // view and shows all zeros.
        if (remainMillis > 0) {
            CommonUtils2.initCountdown(remainMillis, countdownView);
            countdownView.start(remainMillis);
        } else {
            countdownView.stop();
            countdownView.allShowZero();
        }
    }

    // ---------------------------------------------------------------- share

    /** The share sheet: WeChat, Moments, QQ and QZone (ShareMenuAdapter does the sharing). */
    public static CommonDialog showShareDialog(AppCompatActivity activity, ConfigEntity.ResultEntity.ShareInfo shareInfo, String imageUrl,
                                               UMShareListener listener, String tips, ShareAPPInfo.ResultEntity appShareInfo) {
        // The sheet sits at the bottom of the screen; its grid and cancel button are found by id
        // in the plain inflated layout.
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_share_menu, null, false);
        CommonDialog dialog = CommonDialog.newDialog(activity).setGravity(Gravity.BOTTOM)
                .setContentHolder(new LayoutProvider(content)).create();
        GridView gridView = content.findViewById(R.id.gv_share);
        // The adapter shares through the listener only when tips has text, and copies tips otherwise:
        // callers give none, so the share text (title and link) stands in for it.
        if (TextUtils.isEmpty(tips) && shareInfo != null) {
            tips = shareInfo.getTitle() + "\n" + shareInfo.getUrl();
        }
        // The dialog is passed to the adapter along with the share data, so a chosen channel can
        // close the sheet.
        gridView.setAdapter(new ShareMenuAdapter(activity, shareInfo, listener, imageUrl, dialog, tips, appShareInfo));
        content.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // Returned so the caller can dismiss the sheet itself.
        return dialog;
    }

    /** After copying the share text: opens WeChat (type 2) or QQ (type 1) to paste it. */
    public static void showShareConfirmDialog(Activity activity, int type, String tips, IncomeInfo.ResultEntity.HongbaoInfo hongbao) {
        LockDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_lock, null, false);
        ContentDialog dialog = new ContentDialog(activity, binding.getRoot(), true);
        // A non-null hongbao only changes the hint text; it is not read otherwise.
        binding.tvLockHint.setText(hongbao != null ? "红包口令已复制" : "口令已复制");
        binding.tvLockTip.setText(tips);
        binding.rtvCancel.setText(R.string.str_cancel);
        binding.ivLock.setOnClickListener(v -> dialog.dismiss());
        binding.rtvCancel.setOnClickListener(v -> dialog.dismiss());
        // Only types 1 and 2 get a button that opens an app. For example, type 3 hides it and
        // leaves only cancel and the close icon.
        if (type == 2 || type == 1) {
            binding.rtvOk.setText(type == 2 ? "去微信粘贴" : "去QQ粘贴");
            binding.rtvOk.setOnClickListener(v -> {
                dialog.dismiss();
                CommonUtils2.openApp(activity, type == 2 ? CommonUtils2.PKG_WECHAT : CommonUtils2.PKG_QQ);
            });
        } else {
            binding.rtvOk.setVisibility(View.GONE);
        }
        dialog.showDialog();
    }

    /**
     * The share layer of a red packet: what was claimed, what is left, and the channels to share
     * it on. The packet screen handles the channels itself; elsewhere the packet's share link is
     * shared.
     */
    public static void showShareLayer(Activity activity, IncomeInfo.ResultEntity.HongbaoInfo info) {
        // Any layer still shown is closed first, so shareLayer always refers to the newest one.
        dismissShareLayer();
        ShareRenlingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.share_renling, null, false);
        // tips, tv_lingqu_tips (claimed), tv_shengyu_money (left), tv_shengyu_tip; top closes.
        setTextOrHide(binding.titleText, info.getTitle());
        // The claimed amount is money minus remain_money. For example, 10 with 3.5 left shows the
        // formatted 6.5.
        binding.priceText.setText(CommonUtils2.formatDecimal(info.getMoney() - info.getRemain_money(), 2));
        binding.subtitleText.setText(CommonUtils2.formatDecimal(info.getRemain_money(), 2));
        // The layer's tips are preferred when the layer exists; otherwise the packet's own tips
        // are used.
        setTextOrHide(binding.contentText, info.getLayer() != null ? info.getLayer().getTips() : info.getTips());
        // The order of these four channels sets the positions that shareHongbao maps to platforms.
        List<ShareItemInfo> channels = new ArrayList<>();
        channels.add(new ShareItemInfo(R.drawable.umeng_socialize_wechat, "微信好友"));
        channels.add(new ShareItemInfo(R.drawable.umeng_socialize_wxcircle, "朋友圈"));
        channels.add(new ShareItemInfo(R.drawable.umeng_socialize_qq, "QQ好友"));
        channels.add(new ShareItemInfo(R.drawable.umeng_socialize_qzone, "QQ空间"));
        BaseQuickAdapter<ShareItemInfo, BaseViewHolder> adapter = new BaseQuickAdapter<ShareItemInfo, BaseViewHolder>(com.umeng.R.layout.socialize_share_menu_item, channels) {
            @Override
            public void convert(BaseViewHolder holder, ShareItemInfo item) {
                holder.setImageResource(com.umeng.R.id.socialize_image_view, item.getRes());
                holder.setText(com.umeng.R.id.socialize_text_view, item.getTitle());
            }
        };
        // An activity that implements the listener gets the taps itself, and then the layer is not
        // dismissed here.
        if (activity instanceof BaseQuickAdapter.OnItemClickListener) {
            adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) activity);
        } else {
            adapter.setOnItemClickListener((a, view, position) -> {
                dismissShareLayer();
                shareHongbao(activity, info, position);
            });
        }
        // The span count equals the channel count, so all four share channels sit in one row.
        binding.recyclerList.setLayoutManager(new GridLayoutManager(activity, channels.size()));
        binding.recyclerList.setAdapter(adapter);
        // Tapping the top view dismisses the layer without clearing shareLayer; dismissShareLayer
        // handles that later through its isShow check.
        shareLayer = AnyLayer.dialog(activity).contentView(binding.getRoot()).gravity(Gravity.BOTTOM)
                .backgroundColorRes(R.color.dialog_bg).onClickToDismiss(R.id.top);
        shareLayer.show();
    }

    public static void dismissShareLayer() {
        // The dismiss is skipped when the layer is already gone; the field is cleared either way.
        if (shareLayer != null && shareLayer.isShow()) {
            shareLayer.dismiss();
        }
        shareLayer = null;
    }

    /** Positions follow the share channels: WeChat, Moments, QQ, QZone. */
    private static void shareHongbao(Activity activity, IncomeInfo.ResultEntity.HongbaoInfo info, int position) {
        IncomeInfo.ResultEntity.HongbaoInfo.ShareHongbaoEntity share = info.getShare_hongbao();
        // Without a share entity or url, the tap opens the packet's detail instead of sharing.
        if (share == null || CommonUtils2.isEmpty(share.getUrl())) {
            PageNavigator.openShareDetail(activity, info.getId());
            return;
        }
        SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
        // Positions 0 and 1 need WeChat and 2 and 3 need QQ. For example, position 2 checks QQ and
        // then shares to platforms[2], QQ.
        boolean wechat = position < 2;
        if (wechat ? !CommonUtils2.isWeChatInstalled() : !CommonUtils2.isQQInstalled()) {
            ToastUtils.show(wechat ? R.string.share_failed_installwx : R.string.share_failed_installqq);
            return;
        }
        // The masked invite code is added to the share url as the invite_code parameter.
        UMWeb web = new UMWeb(share.getUrl() + "&invite_code=" + UserPrefs.getInviteCodeMasked());
        web.setTitle(share.getTitle());
        web.setDescription(share.getDesc());
        web.setThumb(new UMImage(activity, R.mipmap.app_icon));
        // A null callback means the share's outcome is not reported back.
        new ShareAction(activity).withMedia(web).setPlatform(platforms[position]).setCallback(null).share();
    }

    /**
     * Share type 4: the server's posters, each with the invite QR code drawn on; the one in view
     * is shared to the platform the user chose.
     */
    public static void shareImage(AppCompatActivity activity, ShareAPPInfo.ResultEntity appShareInfo, SHARE_MEDIA platform) {
        DialogShareImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_share_image, null, false);
        CommonDialog dialog = CommonDialog.newDialog(activity).setGravity(Gravity.CENTER)
                .setContentHolder(new LayoutProvider(binding.getRoot())).create();
        // The QR code is drawn at 80 dp square, converted to pixels.
        int qrSize = CommonUtils2.dp2px(80);
        Bitmap qrCode = BitmapUtils.createQrCode(appShareInfo.getShareInfo().getShort_url(), qrSize, qrSize);
        // The adapter gets both the server posters and the QR bitmap, so it can draw the code onto
        // each poster.
        GalleryAdapter adapter = new GalleryAdapter(appShareInfo.getShare_img(), qrCode);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.galleryView.setLayoutManager(layoutManager);
        binding.galleryView.setAdapter(adapter);
        // topbar_back and topbar_title close; btn_share shares the poster in view.
        binding.shareImage.setOnClickListener(v -> dialog.dismiss());
        binding.cancelText.setOnClickListener(v -> dialog.dismiss());
        binding.titleText.setOnClickListener(v -> {
            // findFirstVisibleItemPosition returns -1 when nothing is laid out, so it is clamped
            // to 0, the first poster.
            int position = Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
            ShareAPPInfo.ResultEntity.ShareImgEntity poster = adapter.getItem(position);
            // Until the poster with the code is ready, the tap only shows a wait toast and leaves
            // the dialog open.
            if (poster == null || poster.getPoster() == null) {
                ToastUtils.show("图片加载中，请稍候");
                return;
            }
            dialog.dismiss();
            UMImage image = new UMImage(activity, poster.getPoster());
            image.setThumb(new UMImage(activity, poster.getPoster()));
            ShareAction shareAction = new ShareAction(activity).withMedia(image).setPlatform(platform).setCallback(null);
            // QQ and QZone shares need storage permission first. When it is denied nothing is
            // shared, and the dialog is already closed.
            if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
                requestStoragePermission(activity, granted -> {
                    if (granted) {
                        shareAction.share();
                    }
                });
            } else {
                shareAction.share();
            }
        });
        dialog.show();
    }

    /** The goods' rating as the adapters show it ("98%好评"), or null when it has none. */
    private static String hpRateLabel(ItemInfo goods) {
        // A null or empty rating gives null, so setTextOrHide hides the view.
        return TextUtils.isEmpty(goods.getHp_rate()) ? null : goods.getHp_rate() + "%好评";
    }

    private static void setTextOrHide(TextView view, CharSequence text) {
        // For example, null or "" sets the view GONE. Any text shows it again as VISIBLE, so a
        // view hidden earlier comes back.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
