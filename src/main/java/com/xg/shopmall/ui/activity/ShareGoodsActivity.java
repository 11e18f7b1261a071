/*
 * Builds a share page for one goods item passed in the intent: promo text with a short buy link,
 * and a poster with price labels and a QR code of that link. initViews reads the item and asks the
 * server to shorten a share URL that carries the invite code and a fresh share_uid. Only after
 * that reply does it set buyLink, store the reply in the static shareAppInfo and call
 * bindGoodsDetail. onClick then offers three outputs: a link share dialog, an image share of the
 * captured poster, or plain text copied to the clipboard. The image share relies on shareAppInfo
 * and the text copy on buyLink, and both come from the shortened-link reply.
 */
package com.xg.shopmall.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.entity.ShareAPPInfo;
import com.xg.shopmall.entity.TaobaoDetailEntity;

import app.sonic.base.BaseActivity;
import app.databinding2.ShareGoodsActivityBinding;
import app.util.SpanHelper;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.qrcode.BitmapUtils;
import app.shop.core.widget.toast.ToastUtils;
import app.view.popup.CommonDialog;
import app.databinding.ImageLoader2;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.viewmodel2.EmptyViewModel;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 分享商品
 */
public class ShareGoodsActivity extends BaseActivity<EmptyViewModel, ShareGoodsActivityBinding> implements View.OnClickListener {


    /**
     * Read from the intent extra "data" in initViews; every render and share path uses it.
     */
    public TaobaoDetailEntity.ResultEntity goodsDetail;
    /**
     * Created on the first click and reused; each click overwrites its URL, title and description.
     */
    public ConfigEntity.ResultEntity.ShareInfo shareInfo;
    /**
     * Static, so all instances of this activity share one value and it outlives them. It holds the
     * last shortened-link result, stored through setShareAppInfo.
     */
    public static ShareAPPInfo.ResultEntity shareAppInfo;
    /**
     * Short URL returned by the server. It stays null until the shorten request succeeds, and it
     * feeds the copy text, the QR code and the clipboard text.
     */
    public String buyLink;
    /**
     * Keeps the last dialog from DialogHelper.showShareDialog; each share click replaces it.
     */
    public CommonDialog shareTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_goods_activity);
        getTopbar().setBackgroundColor(CommonUtils2.getColor(R.color.gray_f5f5f5));
        setTitle(CommonUtils2.getString(R.string.share_goods), false);
        // All three frames route to onClick, which picks the action by view id.
        bindingView.flAddress.setOnClickListener(this::onClick);
        bindingView.flCoupon.setOnClickListener(this::onClick);
        bindingView.flGoods.setOnClickListener(this::onClick);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(getTopbar(), false)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initViews() {
        // The extra must be present, because the next line dereferences it without a null check.
        goodsDetail = getIntent().getParcelableExtra("data");
        String shareMoney = goodsDetail.getShare_goods_money();
        String shareUid = UUID.randomUUID().toString().replaceAll("-", "");
        // The parameters are joined with '&', so the item's share URL is treated as already having
        // a query. Each run of initViews makes a new 32-character share_uid, and onClick makes a
        // separate one for its own URL.
        String url = goodsDetail.getShare_goods_url() + "&invite_code=" + UserPrefs.getInviteCode() + "&share_uid=" + shareUid;
        bindingView.rtvSave.setText("分享给好友购买预计可赚：￥" + shareMoney);
        addSubscription(ApiFactory.getApi()
                .shortenShareLink(ApiParams.shareHongbaoParams("3", url, 0.0))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareAPPInfo>() {
                    @Override
                    public void accept(ShareAPPInfo shareAPPInfo) throws Exception {
                        if (CommonUtils2.checkResult(ShareGoodsActivity.this, shareAPPInfo)) {
                            // The result is marked as type 4 before it is stored, so the image
                            // share dialog later receives it with that type.
                            shareAPPInfo.getResult().setType(4);
                            setShareAppInfo(shareAPPInfo.getResult());
                            // buyLink must be set before bindGoodsDetail, which prints it and
                            // encodes it in the QR code.
                            buyLink = shareAPPInfo.getResult().getShort_url();
                            bindGoodsDetail();
                            showContentView();
                        } else {
                            showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError();
                    }
                }));

    }

    private void bindGoodsDetail() {
        // Copy text is built in this order: title, original price, coupon, cashback, final price,
        // invite-code block, buy link. The coupon appears only when above zero, the cashback only
        // when set, and the invite block only when logged in. Each price and invite line is
        // followed by setRelativeSize(0.92f); the buy-link line is not.
        SpanHelper.Builder builder = SpanHelper.create(goodsDetail.getTitleV2())
                .setForegroundColor(CommonUtils2.getColor(R.color.gray333333))
                .setText("\n\n【淘宝原价】" + goodsDetail.getOriginal_price() + "元")
                .setRelativeSize(0.92f);
        if (goodsDetail.getCouponPrice() > 0) {
            builder.setText("\n【隐藏优惠券】" + goodsDetail.getCouponPrice() + "元")
                    .setRelativeSize(0.92f);
        }
        // A cashback of exactly "0" counts as none: "0" hides the line, while "0.00" would still
        // show it.
        if (!CommonUtils2.isEmpty(goodsDetail.getFanxian_y()) && !"0".equals(goodsDetail.getFanxian_y())) {
            builder.setText("\n【购买返现】" + goodsDetail.getFanxian_y() + "元")
                    .setRelativeSize(0.92f);
        }
        builder.setText("\n【示例商城最终到手价】" + goodsDetail.getShow_money() + "元")
                .setRelativeSize(0.92f);
        if (UserPrefs.isLoggedIn()) {
            builder.setText("\n      ------------------")
                    .setRelativeSize(0.92f)
                    .setText("\n【邀请码】" + UserPrefs.getInviteCode())
                    .setRelativeSize(0.92f)
                    .setText("\n     ------------------")
                    .setRelativeSize(0.92f);
        }
        builder.setText("\n【购买链接】\n" + buyLink);
        builder.applyTo(bindingView.rtvCopy);

        // Badge precedence: seckill data comes first, then search channels 2 and 3 with their own
        // icons, then a non-empty label drawn through setTagText, and last a source icon. In that
        // last branch only sources 1 and 2 get an icon; any other source shows just the leading
        // space and the title.
        if (goodsDetail.getSeckill() != null) {
            SpanHelper.Builder badgeBuilder = SpanHelper.create(" ");
            badgeBuilder.setImageResource(R.mipmap.ico_source_seckill);
            badgeBuilder.setText(" " + goodsDetail.getTitleV2());
            badgeBuilder.applyTo(bindingView.ttvTag);
        } else if (goodsDetail.getSearch_channel() == 2) {
            SpanHelper.create(" ")
                    .setImageResource(R.mipmap.ico_detail_jd)
                    .setText(" " + goodsDetail.getTitleV2())
                    .applyTo(bindingView.ttvTag);
        } else if (goodsDetail.getSearch_channel() == 3) {
            SpanHelper.create(" ")
                    .setImageResource(R.mipmap.ico_detail_pdd)
                    .setText(" " + goodsDetail.getTitleV2())
                    .applyTo(bindingView.ttvTag);
        } else if (!CommonUtils2.isEmpty(goodsDetail.getLabelV2())) {
            ArrayList<String> list = new ArrayList<>();
            list.add(goodsDetail.getLabelV2());
            bindingView.ttvTag.setTagText(goodsDetail.getTitleV2(), list, goodsDetail);
        } else {
            SpanHelper.Builder badgeBuilder = SpanHelper.create(" ");
            if (goodsDetail.getSource() == 1) {
                badgeBuilder.setImageResource(R.mipmap.ico_source_detail_tmail);
            } else if (goodsDetail.getSource() == 2) {
                badgeBuilder.setImageResource(R.mipmap.ico_source_detail_taobao);
            }
            badgeBuilder.setText(" " + goodsDetail.getTitleV2());
            badgeBuilder.applyTo(bindingView.ttvTag);
        }
        bindingView.tvDesc4.setText(CommonUtils2.formatPrice(goodsDetail.getShow_money()));
        bindingView.tvDesc1.setText(goodsDetail.getJiageqian_label());
        SpanHelper.create("￥" + CommonUtils2.formatPrice(goodsDetail.getOriginal_price()))
                .setStrikethrough()
                .applyTo(bindingView.tvDesc3);
        // show_money must parse as a float: a null value throws NullPointerException and a
        // non-numeric one throws NumberFormatException, which stops the rest of the binding.
        float showMoney = Float.parseFloat(goodsDetail.getShow_money());
        bindingView.mtvPrice.setAmount(showMoney);
        // INVISIBLE rather than GONE keeps the space of the coupon and cashback labels, so the
        // poster layout does not shift.
        if (goodsDetail.getCouponPrice() > 0) {
            bindingView.tvDesc5.setText("￥" + goodsDetail.getCouponPrice());
            bindingView.tvDesc5.setVisibility(View.VISIBLE);
        } else {
            bindingView.tvDesc5.setVisibility(View.INVISIBLE);
        }
        if (!CommonUtils2.isEmpty(goodsDetail.getFanxian_y()) && !"0".equals(goodsDetail.getFanxian_y())) {
            bindingView.tvShareTitle.setText("￥" + goodsDetail.getFanxian_y());
            bindingView.tvShareTitle.setVisibility(View.VISIBLE);
        } else {
            bindingView.tvShareTitle.setVisibility(View.INVISIBLE);
        }
        // The info area's height follows the screen width less dp2px(48).
        int imgHeight = CommonUtils2.screenWidth - CommonUtils2.dp2px(48);
        bindingView.rlInfo.getLayoutParams().height = imgHeight;
        // Only the first carousel image is loaded; when there is none, ivPoster keeps whatever it
        // already shows.
        if (goodsDetail.getLunbo_images() != null && goodsDetail.getLunbo_images().size() > 0) {
            ImageLoader2.loadCenterCrop(this, CommonUtils2.buildUrl(goodsDetail.getLunbo_images().get(0)), bindingView.ivPoster);
        }
        // Width and height are both the screen width less dp2px(93), so the code is square, and it
        // encodes the shortened buyLink.
        int qrSize = CommonUtils2.screenWidth - CommonUtils2.dp2px(93);
        Bitmap qrBitmap = BitmapUtils.createQrCode(buyLink, qrSize, qrSize);
        bindingView.ivQrcode.setImageBitmap(qrBitmap);

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void onClick(View view) {
        if (shareInfo == null) {
            shareInfo = new ConfigEntity.ResultEntity.ShareInfo();
        }
        // This check comes after shareInfo is created but before any field of the item is read.
        if (goodsDetail == null) {
            ToastUtils.show(getString(R.string.share_failed));
            return;
        }
        String shareUid = UUID.randomUUID().toString().replaceAll("-", "");
        // The link share uses the item's long share URL with a new share_uid and '&uid=0', not the
        // shortened buyLink, and adds no invite code.
        shareInfo.setUrl(goodsDetail.getShare_goods_url() + "&share_uid=" + shareUid + "&uid=0");
        shareInfo.setTitle(goodsDetail.getTitle());
        // The description comes from AppConfig, not from the item.
        shareInfo.setDesc(AppConfig.getShareGoodsDesc());
        switch (view.getId()) {
            case R.id.fl_share_url:
                shareTask = DialogHelper.showShareDialog(ShareGoodsActivity.this,
                        shareInfo, goodsDetail.getImg(), new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        }, null, null);
                break;
            case R.id.fl_share_iamge:
                // The poster is captured as it is drawn now, so it must already be laid out. The
                // bitmap is put on the static shareAppInfo, which goes to the dialog in place of
                // shareInfo.
                Bitmap shareBitmap = captureView(bindingView.rrlShare);
                shareAppInfo.setPoster(shareBitmap);
                shareTask = DialogHelper.showShareDialog(ShareGoodsActivity.this, null, null, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }, null, shareAppInfo);

                break;
            case R.id.fl_share_text:
                // Unlike the on-screen copy text, every line is written here whatever its value: a
                // zero coupon, an empty cashback and the invite block for a logged-out user all
                // appear. The text goes to the clipboard, and a toast tells the user to paste it
                // into a chat app.
                String shareText = goodsDetail.getTitleV2();
                shareText += "\n\n 【淘宝原价】" + goodsDetail.getOriginal_price() + "元";
                shareText += "\n 【隐藏优惠券】" + goodsDetail.getCouponPrice() + "元";
                shareText += "\n 【购买返现】" + goodsDetail.getFanxian_y() + "元";
                shareText += "\n 【示例商城最终到手价】" + goodsDetail.getShow_money() + "元";
                shareText += "\n------------------------";
                shareText += "\n 【邀请码】" + UserPrefs.getInviteCode();
                shareText += "\n------------------------";
                shareText += "\n 【购买链接】\n" + buyLink;
                lib.clipboard.ClipboardUtils.copy(this, shareText);
                ToastUtils.show("复制成功，您可以去微信或QQ粘贴后发送");
                break;
            default:
                break;
        }
    }

    /**
     * Stores the result in the static field and returns the same reference, so the caller can
     * chain on it.
     */
    public static ShareAPPInfo.ResultEntity setShareAppInfo(ShareAPPInfo.ResultEntity shareAppInfo) {
        ShareGoodsActivity.shareAppInfo = shareAppInfo;
        return shareAppInfo;
    }

    /**
     * 获取一个 View 的缓存视图
     */
    public static Bitmap captureView(View view) {
        // The view needs a non-zero width and height, or createBitmap throws
        // IllegalArgumentException. ARGB_8888 takes 4 bytes per pixel, so a 1000 x 1500 view needs
        // 6,000,000 bytes. draw paints the view at its own origin, whatever its position in the
        // parent.
        Bitmap screenShot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenShot);
        view.draw(canvas);
        return screenShot;
    }
}
