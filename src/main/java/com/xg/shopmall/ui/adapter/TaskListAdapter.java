/*
 * Renders each task group as a titled row and refills its QMUIFloatLayout with one freshly
 * inflated ItemTaskListBinding per sub-task. A tap on an unfinished sub-task's button is routed by
 * its redirect type to a page opened through PageNavigator, an RxBus post, a share dialog, or one
 * of the two static flows here. bindWechat chains a WeChat platform-info request into the bindWx
 * call and then an ad dialog. showDaySancan fetches a layer from fetchSancan, shows it, and on its
 * action loads an ad with a reward listener. Both send their network calls on the io scheduler and
 * handle replies on the main thread.
 */
package com.xg.shopmall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.AdSupport;
import com.xg.shopmall.entity.CommTask;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.ui.task.TaskListFragment;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.callback.RewardVerifyListener;
import app.callback.ViewActionListener;
import app.databinding2.DialogCommonAdBinding2;
import app.databinding2.ItemTaskListBinding;
import app.settings.AppConfig;
import app.settings.UserPrefs;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.AdDialogs;
import app.util.LogUtils;
import app.util.StatsReporter;
import app.shop.core.widget.toast.ToastUtils;
import app.databinding.PageNavigator;
import popup.AdCompleteCallback;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * mContext is cast to Activity or AppCompatActivity in several click branches, so the adapter must
 * be used with an activity context.
 */
public class TaskListAdapter extends BaseQuickAdapter<CommTask.ResultEntity.TaskEntity, BaseViewHolder> {

    public TaskListAdapter() {
        super(R.layout.item_tasklist);
    }


    @Override
    public void convert(@NonNull final BaseViewHolder helper, final CommTask.ResultEntity.TaskEntity item) {
        // A space is appended after the group title.
        helper.setText(R.id.tv_task_title, item.getTitle() + " ");
        QMUIFloatLayout floatLayout = helper.getView(R.id.qmui_float_container);
        // Rows are recycled, so the float layout is emptied first; without this a rebound row
        // would keep the previous group's sub-task views and gain duplicates.
        floatLayout.removeAllViews();
        addTaskItems(floatLayout, item.getData());
    }

    /**
     * 添加任务项
     */
    private void addTaskItems(QMUIFloatLayout floatLayout, List<CommTask.ResultEntity.TaskEntity.DataEntity> entities) {
        // Only the last entry is flagged isEnd, which hides its divider below; the flag is stored
        // on the entity itself. The list must be non-null, and an empty list adds no views.
        if (!entities.isEmpty()) {
            entities.get(entities.size() - 1).isEnd = true;
        }
        for (final CommTask.ResultEntity.TaskEntity.DataEntity item : entities) {
            // Each sub-task gets a new binding with no parent, added to the float layout at the
            // end of the loop, so no image, colour or listener carries over from an earlier bind.
            ItemTaskListBinding itemTaskListBinding = (ItemTaskListBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_task_list, null, false);
            itemTaskListBinding.subtitleText.setText(item.getTitle());
            itemTaskListBinding.titleText.setText(item.getContent());
            itemTaskListBinding.amountText.setText(item.getTip());

            if (item.isEnd) {
                itemTaskListBinding.divider.setVisibility(View.GONE);
            }

            // The icon is picked by type; a type not in this chain keeps whatever image the
            // item_task_list layout sets.
            if ("reg_integral".equals(item.getType())) {
                itemTaskListBinding.image.setImageResource(R.mipmap.task_ico1);
            } else if ("bindwechat_integral".equals(item.getType())) {
                itemTaskListBinding.image.setImageResource(R.mipmap.task_ico2);
            } else if ("day_sancan_integral".equals(item.getType())) {
                itemTaskListBinding.image.setImageResource(R.mipmap.task_ico3);
            } else if ("day_yundong_integral".equals(item.getType())) {
                itemTaskListBinding.image.setImageResource(R.mipmap.task_ico4);
            } else if ("heshui_integral".equals(item.getType())) {
                itemTaskListBinding.image.setImageResource(R.mipmap.task_ico5);
            } else if ("invite".equals(item.getType())) {
                itemTaskListBinding.image.setImageResource(R.mipmap.task_ico6);
            } else if ("zouqinfangyou_integral".equals(item.getType())) {
                itemTaskListBinding.image.setImageResource(R.mipmap.task_ico7);
            } else if ("browser_integral".equals(item.getType())) {
                itemTaskListBinding.image.setImageResource(R.mipmap.task_ico8);
            } else if ("buy_day_first_integral".equals(item.getType())) {
                itemTaskListBinding.image.setImageResource(R.mipmap.task_ico9);
            } else if ("kanshipin".equals(item.getType())) {
                itemTaskListBinding.image.setImageResource(R.mipmap.task_ico10);
            }

            // is_finish 1 or 3 draws a flat grey button, and every other value gets the
            // start-to-end gradient.
            if (item.getIs_finish() == 1 || item.getIs_finish() == 3) {
                itemTaskListBinding.actionButton.getDelegate().setBackgroundColor(CommonUtils2.getColor(R.color.e0e0e0));
            } else {
                itemTaskListBinding.actionButton.getDelegate().setGradientColors(CommonUtils2.getColor(R.color.task_btn_start_color),
                        CommonUtils2.getColor(R.color.task_btn_end_color));
            }

            itemTaskListBinding.actionButton.setText(item.getButton());

            itemTaskListBinding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only is_finish 0 reacts to a tap, so for example a value of 2 is drawn with
                    // the gradient but does nothing when pressed.
                    if (item.getIs_finish() != 0) return;
                    CommTask.ResultEntity.TaskEntity.RedirectEntity redirectEntity = item.getRedirect();
                    // A missing redirect or a blank redirect type shows the generic error toast
                    // instead of navigating.
                    if (redirectEntity == null || CommonUtils2.isEmpty(redirectEntity.getRedirect_type())) {
                        ToastUtils.show(CommonUtils2.getString(R.string.error_tips));
                        return;
                    }

                    // Redirect types not listed in this switch do nothing and show no message.
                    switch (redirectEntity.getRedirect_type()) {
                        case "home":
                        case "首页":
                            // The adapter only posts a BusEvent tagged 16 here; whatever happens
                            // next is up to the subscribers of that tag.
                            RxBus.getInstance().postTagged(16, new BusEvent());
                            break;
                        case "invite_earn_integral":
                            PageNavigator.openInviteIntegral((AppCompatActivity) mContext);
                            break;
                        case "h5":
                            // A sub-task of type first opens the web view with an empty title; all
                            // others use the sub-task title.
                            String title = "first".equals(item.getType()) ? "" : item.getTitle();
                            PageNavigator.openSonicWebView((Activity) mContext, title, item.getRedirect().getUrl());
                            break;
                        case "zouqinfangyoupage":
                            PageNavigator.openShareFriendIntegral(mContext);
                            break;
                        case "bindwechat_integral":
                            bindWechat((AppCompatActivity) mContext);
                            break;
                        case "yundongpage":
                            PageNavigator.openDayRunning(mContext);
                            break;
                        case "heshuipage":
                            PageNavigator.openDrinkWater(mContext);
                            break;
                        case "cat":
                            RxBus.getInstance().postTagged(17, new BusEvent());
                            break;
                        case "day_sancan_integral":
                            showDaySancan(mContext);
                            break;
                        case "yaoqing":
                            ConfigEntity.ResultEntity.ShareInfo shareInfo = AppConfig.getShareInfo();
                            // A new 32-character id (a UUID with its dashes removed) is made on
                            // each tap and used both as share_uid in the link and in the onStart
                            // report, so the stats event can be matched to the shared link, e.g.
                            // <base>?share_uid=<id>&invite_code=<code>&version=<name>.
                            final String shareuid = UUID.randomUUID().toString().replace("-", "");
                            shareInfo.setUrl(shareInfo.urlWithoutShareQuery() + "?share_uid=" + shareuid + "&invite_code=" + UserPrefs.getInviteCodeMasked()
                                    + "&version=" + CommonUtils2.getVersionName(mContext));
                            DialogHelper.showShareDialog((AppCompatActivity) mContext, AppConfig.getShareInfo(), null, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                    // Only onStart reports, with event code 5; result, error and
                                    // cancel are not handled.
                                    StatsReporter.reportEvent(share_media.getName(), AppConfig.getShareInfo().getUrl(), 5,
                                            shareuid, null, null);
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
                            }, "", null);
                            break;
                        case "qiangplatform":
                            PageNavigator.openHongbaoList(mContext);
                            break;
                        case "qianghaoyou":
                            PageNavigator.openFriendList(mContext);
                            break;
                        case "dayhongbao":
                            PageNavigator.openFenhongIfLoggedIn((Activity) mContext, "");
                            break;
                        case "login":
                        case "reg":
                            // A user who is already logged in gets no response from a login or reg
                            // task.
                            if (!UserPrefs.isLoggedIn()) {
                                PageNavigator.openLoginWithType((Activity) mContext, false);
                            }
                            break;
                        case "kanshipin":
                            TaskListFragment.showLotteryReward(mContext, item);
                            break;
                    }
                }
            });

            floatLayout.addView(itemTaskListBinding.getRoot());
        }
    }

    /**
     * 绑定微信
     */
    public static void bindWechat(final AppCompatActivity context) {
        // Binding to the server only starts from onComplete; onError and onCancel just log.
        UMShareAPI.get(context).getPlatformInfo(context, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.w("UMShareAPI", "开始登录");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                LogUtils.v("bindWechat ----- onComplete");
                String openid = "";
                String nickname = "";
                String headimg = "";
                // Only the openid, name and iconurl keys are read; a missing key leaves its value
                // as the empty string, which is then sent to bindWx.
                for (String key : map.keySet()) {
                    String value = map.get(key);
                    if ("openid".equals(key)) {
                        openid = value;
                    } else if ("name".equals(key)) {
                        nickname = value;
                    } else if ("iconurl".equals(key)) {
                        headimg = value;
                    }
                }
                // The request runs on the io scheduler and its reply is handled on the main
                // thread, where the dialog below has to be shown.
                ApiFactory.getApi().bindWx(ApiParams.openIdParams(openid, nickname, headimg))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<MsgInfo>() {
                            @Override
                            public void accept(MsgInfo info) throws Exception {
                                // Stops quietly when checkResult rejects the reply or no layer is
                                // present, so in that case no event is posted and no dialog
                                // appears.
                                if (!CommonUtils2.checkResult(context, info) || info.getResult() == null || info.getResult().getLayer() == null) {
                                    return;
                                }
                                // The dialog gets type 8 whatever type the server sent in the
                                // layer.
                                info.getResult().getLayer().setType(8);

                                // Tag 24 is posted only after a bind whose reply passed
                                // checkResult and carried a layer.
                                RxBus.getInstance().postTagged(24, new BusEvent());

                                AdDialogs.showCommonAdDialog((Activity) context, info.getResult().getLayer(), new ViewActionListener() {
                                    @Override
                                    public void onAction(View view, AdCompleteCallback callback, DialogCommonAdBinding2 binding) {
                                        // The dialog action only calls dismiss() when a callback is
                                        // given.
                                        if (callback != null) callback.dismiss();
                                    }
                                });
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed request logs the message and shows the generic error
                                // toast.
                                LogUtils.w("UMShareAPI", "bindWx throwable :" + throwable.getMessage());
                                ToastUtils.show(CommonUtils2.getString(R.string.error_tips));
                            }
                        });

                // This line runs as soon as the request is subscribed, before the bind reply
                // arrives.
                LogUtils.w("UMShareAPI", "登录成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LogUtils.w("UMShareAPI", "登录失败" + throwable.getLocalizedMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                LogUtils.w("UMShareAPI", "登录取消");
            }
        });
    }

    //每天看三餐
    public static void showDaySancan(final Context context) {
        // The layer is fetched with signed base params; a failure is only logged, and the user
        // sees no toast.
        ApiFactory.getApi().fetchSancan(ApiParams.signedBaseParams())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MsgInfo>() {
                    @Override
                    public void accept(final MsgInfo info) throws Exception {
                        if (CommonUtils2.checkResult(context, info)) {
                            LogUtils.v("TTAdSdk daySancan  Thread :" + Thread.currentThread().getName());
                            // The layer is tagged TYPE_SANCAN and shown through
                            // showCommonAdDialogAlt, with the activity resolved from the passed
                            // context.
                            info.getResult().getLayer().setType(MsgInfo.ResultEntity.Layer.TYPE_SANCAN);
                            AdDialogs.showCommonAdDialogAlt(CommonUtils2.getActivity(context), info.getResult().getLayer(), new ViewActionListener() {

                                @Override
                                public void onAction(View view, AdCompleteCallback callback, DialogCommonAdBinding2 binding) {
                                    if (callback != null) callback.dismiss();
                                    // A layer status of 0 closes the dialog without loading an ad;
                                    // any other status goes on to load one.
                                    if (info.getResult().getLayer().getStatus() == 0) return;
                                    AdSupport adSupport = info.getResult().getLayer();
                                    // The listener is attached before loadAd so it is in place
                                    // when verification arrives; only a successful verification
                                    // posts tag 23, and failures are dropped along with their
                                    // message.
                                    adSupport.setListener(new RewardVerifyListener() {
                                        @Override
                                        public void onRewardVerify(boolean success, int transId, String errorMsg) {
                                            if (success) {
                                                RxBus.getInstance().postTagged(23, new BusEvent());
                                            }
                                        }
                                    });
                                    adSupport.loadAd(CommonUtils2.getActivity(context));
                                }
                            });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.v("TTAdSdk daySancan  throwable :" + throwable.getMessage());
                    }
                });
    }
}
