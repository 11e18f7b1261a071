/*
 * Backs a menu of four share targets built in the constructor; getView inflates one row per target
 * and attaches a click handler. A click dismisses the share dialog and maps the row position to a
 * SHARE_MEDIA value and a confirm-dialog type. It then picks a path by appShareInfo's type: 4
 * hands off to DialogHelper.shareImage, 1 shares the poster image, 2 shares a short link, and 3
 * copies its tips. When appShareInfo is null or has another type, the click shares shareInfo's URL
 * as a web card, or copies tips to the clipboard when there is no listener or tips is empty. QQ
 * and QZONE sends wait for storage permission.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.entity.ShareAPPInfo;
import com.xg.shopmall.entity.ShareItemInfo;

import app.events.BusEvent;
import app.events.RxBus;
import app.shop.core.widget.toast.ToastUtils;
import app.view.popup.CommonDialog;
import app.util.CommonUtils2;
import app.util.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class ShareMenuAdapter extends BaseAdapter {
    public AppCompatActivity context;
    /**
     * Order matters: getView maps positions 0 to 3 to WEIXIN, WEIXIN_CIRCLE, QQ and QZONE, so
     * reordering entries here must be matched there.
     */
    public final List<ShareItemInfo> shareItems;//分享模式
    public ConfigEntity.ResultEntity.ShareInfo shareInfo;
    public UMShareListener shareListener;
    /**
     * Thumbnail for the fallback web share; when empty, the app icon resource is used instead.
     */
    public String imageUrl;
    public CommonDialog shareDialog;
    /**
     * Text copied to the clipboard in the copy branches; together with a listener, a non-empty
     * value is what allows a direct share in the fallback path, and the type 3 path overwrites it.
     */
    public String tips;
    /**
     * When non-null, its type is checked before shareInfo is used.
     */
    public ShareAPPInfo.ResultEntity appShareInfo;

    public ShareMenuAdapter(AppCompatActivity context, ConfigEntity.ResultEntity.ShareInfo shareInfo,
                            UMShareListener shareListener, String imageUrl, CommonDialog shareDialog,
                            String tips, ShareAPPInfo.ResultEntity appShareInfo) {
        this.context = context;
        this.shareInfo = shareInfo;
        this.shareListener = shareListener;
        this.imageUrl = imageUrl;
        this.shareDialog = shareDialog;
        this.tips = tips;
        this.appShareInfo = appShareInfo;
        shareItems = new ArrayList<>();
        shareItems.add(new ShareItemInfo(R.drawable.umeng_socialize_wechat, "微信好友"));
        shareItems.add(new ShareItemInfo(R.drawable.umeng_socialize_wxcircle, "朋友圈"));
        shareItems.add(new ShareItemInfo(R.drawable.umeng_socialize_qq, "QQ好友"));
        shareItems.add(new ShareItemInfo(R.drawable.umeng_socialize_qzone, "QQ空间"));
    }

    @Override
    public int getCount() {
        return shareItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are bound from shareItems inside getView, so no item object is exposed here.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row from the share library's menu item layout and binds the
        // icon and title for that position.
        ShareItemInfo item = shareItems.get(position);
        View view = View.inflate(context, com.umeng.R.layout.socialize_share_menu_item, null);
        view.setOnClickListener(v -> {
            if (shareDialog != null) shareDialog.dismiss();
            // The QQ and type 1 defaults cover positions 2 and 3; positions 0 and 1 switch to
            // WEIXIN or WEIXIN_CIRCLE with type 2. For example, position 1 gives WEIXIN_CIRCLE and
            // type 2, and that type is passed to the confirm dialog in the type 3 path.
            SHARE_MEDIA share_media = SHARE_MEDIA.QQ;
            int type = 1;
            switch (position) {
                case 0:
                    share_media = SHARE_MEDIA.WEIXIN;
                    type = 2;
                    break;
                case 1:
                    share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                    type = 2;
                    break;
                case 2:
                    share_media = SHARE_MEDIA.QQ;
                    break;
                case 3:
                    share_media = SHARE_MEDIA.QZONE;
                    break;
                default:
                    break;
            }
            // Type checks run in the order 4, 1, 2, 3 and each returns, so the fallback below runs
            // only when appShareInfo is null or has another type.
            if (appShareInfo != null && appShareInfo.getType() == 4) {
                DialogHelper.shareImage(context,appShareInfo,share_media);
                return;
            }
            // 海报分享
            if (appShareInfo != null && appShareInfo.getType() == 1) {
                DialogHelper.dismissShareLayer();
                // The poster URL serves as both image and thumbnail; this path sets a null
                // callback, so shareListener is not told of the result.
                UMImage umImage = new UMImage(context, appShareInfo.getPoster());
                // 添加缩略图
                UMImage mThumb = new UMImage(context, appShareInfo.getPoster());
                umImage.setThumb(mThumb);
                // 生成ShareAction类
                ShareAction shareAction = new ShareAction(context)
                        .withMedia(umImage)
                        .setPlatform(share_media)
                        .setCallback(null);
                // Only QQ and QZONE wait for storage permission; when it is denied, nothing is
                // shared and this code shows no message.
                if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                    DialogHelper.requestStoragePermission(context, granted -> {
                        if (granted) {
                            shareAction.share();
                        }
                    });
                } else {
                    shareAction.share();
                }
                return;
            }
            // 链接分享
            if (appShareInfo != null && appShareInfo.getType() == 2) {
                // The link card uses the short URL, title and content from appShareInfo, with the
                // app icon as thumbnail, and reports to shareListener.
                UMWeb web = new UMWeb(appShareInfo.getShort_url());
                UMImage umImage = new UMImage(context, R.mipmap.app_icon);
                web.setTitle(appShareInfo.getTitle());//标题
                web.setDescription(appShareInfo.getContent());//描述
                web.setThumb(umImage);  //缩略图
                // 生成ShareAction类
                ShareAction shareAction = new ShareAction(context)
                        .withMedia(web)
                        .setPlatform(share_media)
                        .setCallback(shareListener);
                if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                    DialogHelper.requestStoragePermission(context, granted -> {
                        if (granted) {
                            shareAction.share();
                        }
                    });
                } else {
                    shareAction.share();
                }
                return;
            }
            // 仅复制分享
            if (appShareInfo != null && appShareInfo.getType() == 3) {
                // Posts an empty event on tag 8, puts the tips on the clipboard, keeps them in the
                // tips field, and shows the confirm dialog with the position's type.
                RxBus.getInstance().postTagged(8, new BusEvent());

                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("label", appShareInfo.getTips());
                clipboardManager.setPrimaryClip(clipData);
                tips = appShareInfo.getTips();
                DialogHelper.showShareConfirmDialog(context, type, tips, null);
                return;
            }
            // shareInfo must be non-null here, since its URL, title and description build the web
            // card.
            UMWeb web = new UMWeb(shareInfo.getUrl());
            UMImage umImage = null;
            if (TextUtils.isEmpty(imageUrl)) {
                umImage = new UMImage(context, R.mipmap.app_icon);
            } else {
                umImage = new UMImage(context, imageUrl);//分享图标
            }
            web.setTitle(shareInfo.getTitle());//标题
            web.setDescription(shareInfo.getDesc());//描述
            web.setThumb(umImage);  //缩略图
            // Each case first checks that the target app is installed and shows a toast if not.
            // Otherwise it shares directly when allowed, or copies tips and shows the confirm
            // dialog, with type 2 for the two WeChat targets and 1 for the two QQ targets.
            switch (position) {
                case 0: {
                    if (!CommonUtils2.isWeChatInstalled()) {
                        ToastUtils.show(R.string.share_failed_installwx);
                    } else {
                        // A direct share needs both a listener and non-empty tips; with a listener
                        // but empty tips, the copy branch still runs.
                        if (shareListener != null && !CommonUtils2.isEmpty(tips)) {
                            new ShareAction(context)
                                    .withMedia(web)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(shareListener)//回调监听器
                                    .share();
                        } else {
                            RxBus.getInstance().postTagged(8, new BusEvent());

                            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("label", tips);
                            clipboardManager.setPrimaryClip(clipData);
                            DialogHelper.showShareConfirmDialog(context, 2, tips, null);
                        }
                    }
                    break;
                }
                case 1: {
                    if (!CommonUtils2.isWeChatInstalled()) {
                        ToastUtils.show(R.string.share_failed_installwx);
                    } else {
                        if (shareListener != null && !CommonUtils2.isEmpty(tips)) {
                            new ShareAction(context)
                                    .withMedia(web)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(shareListener)//回调监听器
                                    .share();
                        } else {
                            RxBus.getInstance().postTagged(8, new BusEvent());

                            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("label", tips);
                            clipboardManager.setPrimaryClip(clipData);
                            DialogHelper.showShareConfirmDialog(context, 2, tips, null);
                        }
                    }
                    break;
                }
                case 2: {
                    if (!CommonUtils2.isQQInstalled()) {
                        ToastUtils.show(R.string.share_failed_installqq);
                    } else {
                        if (shareListener != null && !CommonUtils2.isEmpty(tips)) {
                            // As in the appShareInfo paths, QQ targets share only after storage
                            // permission is granted.
                            DialogHelper.requestStoragePermission(context, granted -> {
                                if (granted) {
                                    new ShareAction(context)
                                            .withMedia(web)
                                            .setPlatform(SHARE_MEDIA.QQ)
                                            .setCallback(shareListener)//回调监听器
                                            .share();
                                }
                            });
                        } else {
                            RxBus.getInstance().postTagged(8, new BusEvent());

                            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("label", tips);
                            clipboardManager.setPrimaryClip(clipData);
                            DialogHelper.showShareConfirmDialog(context, 1, tips, null);
                        }
                    }
                    break;
                }
                case 3:
                    if (!CommonUtils2.isQQInstalled()) {
                        ToastUtils.show(R.string.share_failed_installqq);
                    } else {
                        if (shareListener != null && !CommonUtils2.isEmpty(tips)) {
                            DialogHelper.requestStoragePermission(context, granted -> {
                                if (granted) {
                                    new ShareAction(context)
                                            .withMedia(web)
                                            .setPlatform(SHARE_MEDIA.QZONE)
                                            .setCallback(shareListener)//回调监听器
                                            .share();
                                }
                            });
                        } else {
                            RxBus.getInstance().postTagged(8, new BusEvent());

                            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("label", tips);
                            clipboardManager.setPrimaryClip(clipData);
                            DialogHelper.showShareConfirmDialog(context, 1, tips, null);
                        }
                    }
                    break;
                default:
                    break;
            }
        });
        // These ids belong to the share library's menu item layout inflated above.
        ImageView imageView = view.findViewById(com.umeng.R.id.socialize_image_view);
        TextView textView = view.findViewById(com.umeng.R.id.socialize_text_view);
        imageView.setImageResource(item.getRes());
        textView.setText(item.getTitle());
        return view;
    }

}
