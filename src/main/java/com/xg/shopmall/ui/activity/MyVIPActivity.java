/*
 * Membership screen that binds one fetchQuanyi reply into a profile header, two benefit groups, a
 * task list and a banner carousel. loadVipInfo fetches on the io scheduler and, on the main
 * thread, passes a checked result to bindVipInfo. bindVipInfo also stores the manage and task_info
 * entries in fields that the avatar tap and the tips dialog read later. Static helpers take the
 * activity and forward to its instance methods.
 */
package com.xg.shopmall.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.QuanyiInfo;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.settings.AppConfig;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding2.ItemQuanyiBinding;
import app.databinding2.ItemQuanyiTaskBinding;
import app.databinding2.MyVipBinding;
import app.sonic.base.BaseActivity;
import app.util.AdDialogs;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.SpanHelper;
import app.viewmodel2.EmptyViewModel;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

/**
 * Membership page. It loads from fetchQuanyi on initDatas and again on each refresh tap, and
 * every load rebuilds the dynamic containers.
 */
public class MyVIPActivity extends BaseActivity<EmptyViewModel, MyVipBinding>
        implements View.OnClickListener
{
    /**
     * Set by bindVipInfo. It is null until the first successful load, so avatar taps before then
     * do nothing.
     */
    public QuanyiInfo.ResultEntity.ManageEntity manageInfo;
    /**
     * Passed to the tips dialog from onClick, and null until a load succeeds.
     */
    public QuanyiInfo.ResultEntity.TaskInfoEntity taskInfo;

    @Override
    public void initViews() {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // titleBar gets the page's own footerLayout, not the hidden shared top bar, with light
        // icons.
        ImmersionBar.with(this).titleBar(bindingView.footerLayout).statusBarDarkFont(false, 0.2F).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myvip);
        // The page draws its own header with closeIcon and footerLayout, so the shared top bar is
        // hidden and content is shown without waiting for data.
        getTopbar().setVisibility(View.GONE);
        showContentView();
        bindingView.closeIcon.setOnClickListener(v->goBack(this));
        // The help icon shows a progress dialog and then reloads. Both the success and the error
        // consumer dismiss that dialog.
        bindingView.helpIcon.setOnClickListener(l->{
            DialogHelper.showProgress(this);
            reloadInfo(this);
        });
        bindingView.avatarView.setOnClickListener(v -> {
           if(getManageInfo(this)==null){
               return;
           }
           AdDialogs.showQuanyiContactDialog(this,getManageInfo(this).getQrcode());
        });
    }

    @Override
    public void initDatas() {
        loadVipInfo();
    }

    /**
     * Static entry point for the help-icon listener that forwards to loadVipInfo.
     */
    public static void reloadInfo(MyVIPActivity activity){
        activity.loadVipInfo();
    }

    private void loadVipInfo() {
        ApiFactory.getJfhbApi()
                .fetchQuanyi(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuanyiInfo>() {
            @Override
            public void accept(QuanyiInfo vipInfo) throws Exception {
                // Dismissed first on every path, so a failed check or an error still clears the
                // dialog. When the check fails nothing is rebound, and views keep the previous
                // data.
                DialogHelper.dismissProgress();
                if(CommonUtils2.checkResult(MyVIPActivity.this,vipInfo)){
                    applyVipInfo(MyVIPActivity.this,vipInfo.getResult());
                }
            }
        },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DialogHelper.dismissProgress();
                    }
                });
    }

    public static void goBack(MyVIPActivity context){
        context.back();
    }
    public static QuanyiInfo.ResultEntity.ManageEntity getManageInfo(MyVIPActivity context){
        return context.manageInfo;
    }

    public static void applyVipInfo(MyVIPActivity context,QuanyiInfo.ResultEntity resultEntity){
           context.bindVipInfo(resultEntity);
    }
    private void bindVipInfo(QuanyiInfo.ResultEntity resultEntity)
    {
        // manageInfo and taskInfo are stored before the early return below, so they update even
        // when the benefit list is too short to draw.
        final QuanyiInfo.ResultEntity.MyInfoEntity my_info = resultEntity.getMy_info();
        manageInfo = resultEntity.getManage();
        taskInfo = resultEntity.getTask_info();
        ImageLoader2.loadFixedSize(this,my_info.getU_headimg(),R.mipmap.ico_default_portrait,R.mipmap.ico_default_portrait,bindingView.avatarFrame);
        bindingView.renewText.setText(my_info.getU_nick());
        bindingView.subtitleText.setText("积分 "+my_info.getYugu_integral());

        List<QuanyiInfo.ResultEntity.QuanyiListEntity> quanyi_list = resultEntity.getQuanyi_list();
        // With fewer than two groups, nothing below runs. buttonLayout, cards, tasks and banners
        // stay as the layout or an earlier load left them.
        if (quanyi_list == null || quanyi_list.size()<2) return;

        bindingView.buttonLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        final QuanyiInfo.ResultEntity.QuanyiListEntity item1 = quanyi_list.get(0);
        final QuanyiInfo.ResultEntity.QuanyiListEntity item2 = quanyi_list.get(1);
        // Type 1 marks a group unlocked and shows the unlocked text with the jiesuo_xx icons; any
        // other value shows the locked text and icons. Item 1 drives originalPriceText, vipBadge
        // and cornerIcon, and item 2 drives the matching trio.
        if(item1.getType() == 1){
            bindingView.originalPriceText.setText(CommonUtils2.getString(R.string.jiesuo_quanyi));
            bindingView.vipBadge.setImageResource(R.mipmap.jiesuo_xx);
            bindingView.cornerIcon.setImageResource(R.mipmap.jiesuo_xx);
        }else{
            bindingView.originalPriceText.setText("未解锁权益");
            bindingView.vipBadge.setImageResource(R.mipmap.un_jiesuo_xx);
            bindingView.cornerIcon.setImageResource(R.mipmap.un_jiesuo_xx);
        }

        if(item2.getType() == 1){
            bindingView.discountText.setText(CommonUtils2.getString(R.string.jiesuo_quanyi));
            bindingView.giftIcon.setImageResource(R.mipmap.jiesuo_xx);
            bindingView.arrowIcon.setImageResource(R.mipmap.jiesuo_xx);
        }else{
            bindingView.discountText.setText("未解锁权益");
            bindingView.giftIcon.setImageResource(R.mipmap.un_jiesuo_xx);
            bindingView.arrowIcon.setImageResource(R.mipmap.un_jiesuo_xx);
        }

        // Each load appends views, so all three containers are emptied first. Without this, a
        // second load would duplicate cards and task rows. Only the first two groups in
        // quanyi_list are drawn, and later entries are ignored.
        bindingView.tagFloatLayout.removeAllViews();
        bindingView.priceFloatLayout.removeAllViews();
        bindingView.benefitFloatLayout.removeAllViews();
        addQuanyiItems(inflater,item1,bindingView.tagFloatLayout);
        addQuanyiItems(inflater,item2,bindingView.priceFloatLayout);
        bindingView.shieldIcon.setOnClickListener(this);
        List<QuanyiInfo.ResultEntity.TaskListEntity> task_list = resultEntity.getTask_list();

        // The price card is shown only when at least one task exists.
        if(task_list==null||task_list.size()<=0){
            bindingView.priceCard.setVisibility(View.GONE);
        }else{
            bindingView.priceCard.setVisibility(View.VISIBLE);
        }

        if (task_list != null && task_list.size() > 0)
            for (int i = 0; i < task_list.size(); i++) {
                QuanyiInfo.ResultEntity.TaskListEntity task = task_list.get(i);
                // isLast holds only for the final index; with 3 tasks, only the row at i == 2
                // hides its divider.
                addTaskItem(LayoutInflater.from(this),task,i==task_list.size()-1);
            }

        bindBanners(resultEntity.getBanner());


    }

    private void bindBanners(List<QuanyiInfo.ResultEntity.BannerEntity> banners){
        if(banners==null||banners.size()<1){
            bindingView.bannerView.setVisibility(View.GONE);
            return;
        }

        bindingView.bannerView.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams layoutParams = bindingView.bannerView.getLayoutParams();
        // Banner height is 36% of screen width. On a 1080 px screen that is (int) 388.8 = 388 px.
        layoutParams.height=(int)(CommonUtils2.screenWidth*0.36);
        bindingView.bannerView.setLayoutParams(layoutParams);
        // Auto play stops before the images are replaced, and start at the end of this method runs
        // it again for the new list.
        bindingView.bannerView.stopAutoPlay();
        bindingView.bannerView.setVisibility(View.VISIBLE);

        bindingView.bannerView.setBannerRound(CommonUtils2.dp2px(10));

        bindingView.bannerView.setOnBannerListener(pos->{
            // pos indexes the same banners list that is passed to setImages below, so clicks and
            // images always refer to the same entries.
            PageNavigator.openSonicWebView(this,"",banners.get(pos).getLink_url());
        });

        bindingView.bannerView.setImages(banners).setImageLoader(new com.youth.banner2.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView, View view, int position, boolean isScrolling, String holder) {
                // path is the matching element of banners, cast back to its entity type for the
                // image URL.
                final QuanyiInfo.ResultEntity.BannerEntity bannerEntity = (QuanyiInfo.ResultEntity.BannerEntity) path;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader2.loadCenterCrop(MyVIPActivity.this,bannerEntity.getImg_url(),imageView);
            }
        }) .start();

    }

    private void addQuanyiItems(LayoutInflater inflater,final QuanyiInfo.ResultEntity.QuanyiListEntity entity, QMUIFloatLayout parent){
        List<QuanyiInfo.ResultEntity.QuanyiListEntity.ListEntity> list = entity.getList();
        // Cards split the screen width minus 25 dp into thirds with integer division. For example,
        // a 1080 px screen at density 3 gives (1080 - 75) / 3 = 335 px per card.
        int itemWidth = (CommonUtils2.screenWidth-CommonUtils2.dp2px(25))/3;
        for (int i = 0; i < list.size(); i++) {
            final QuanyiInfo.ResultEntity.QuanyiListEntity.ListEntity listEntity = list.get(i);
            // The card is inflated without a parent, so its width is set directly on
            // contentLayout.
            ItemQuanyiBinding cardBinding = DataBindingUtil.inflate(inflater,R.layout.item_quanyi,null,false);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            cardBinding.contentLayout.setLayoutParams(params);
            cardBinding.descriptionText.setText(listEntity.getLabel());
            cardBinding.titleText.setText(listEntity.getLabel2());
            ImageLoader2.loadCenterCrop(this,listEntity.getIcon(),cardBinding.imageIcon);
            View root = cardBinding.getRoot();
            parent.addView(root);
        }
    }

    private void addTaskItem(LayoutInflater inflater, QuanyiInfo.ResultEntity.TaskListEntity task,boolean isLast){

        ItemQuanyiTaskBinding taskBinding = DataBindingUtil.inflate(inflater,R.layout.item_quanyi_task,null,false);
        taskBinding.labelText.setText(task.getInfo());

        // valueText shows current in the highlight colour followed by "/limit". For example,
        // current "3" and limit 5 give "3/5" with the 3 coloured.
        String limit = "/" + task.getLimit();
        SpanHelper.create(task.getCurrent() + "")
                .setForegroundColor(CommonUtils2.getColor(R.color.main_toolbar_color))
                .append(limit)
                .into(taskBinding.valueText);

        if(task!=null){
            taskBinding.actionRound.setText(task.getButton());
        }

        // Type "1" tasks also show extraText, which opens the help URL.
        if("1".equals(task.getType())){
            taskBinding.extraText.setVisibility(View.VISIBLE);
            taskBinding.extraText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageNavigator.openSonicWebView(MyVIPActivity.this, "", AppConfig.getHelpUrl());
                }
            });
        }

        taskBinding.actionRound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = task.getType();
                // The button acts by task type: "0" opens link_url in the web view and "1" opens
                // the integral task page. Other values do nothing.
                switch (type){
                    case "0":
                        PageNavigator.openSonicWebView(MyVIPActivity.this,"",task.getLink_url());
                        break;
                    case "1":
                        PageNavigator.openIntegralTask(MyVIPActivity.this);
                        break;
                }
            }
        });

        if(isLast){
            taskBinding.divider.setVisibility(View.GONE);
        }

        String currentStr = task.getCurrent();
        // Progress max is the limit. current is parsed as a float and rounded, so "2.6" shows 3,
        // and empty or non-numeric text shows 0.
        taskBinding.progressBar.setMax(task.getLimit());
        if(CommonUtils2.isEmpty(currentStr)||!CommonUtils2.isNumeric(currentStr)){
            taskBinding.progressBar.setProgress(0);
        }else{
            float current = Float.parseFloat(currentStr);
            taskBinding.progressBar.setProgress(Math.round(current));
        }
        // Rows are appended to benefitFloatLayout in task-list order.
        bindingView.benefitFloatLayout.addView(taskBinding.getRoot());

    }

    @Override
    public void onClick(View v) {
        // Only the iv_tips id is handled; it opens the tips dialog with the stored taskInfo.
        switch (v.getId()){
            case R.id.iv_tips:
                AdDialogs.showQuanyiTipsDialog(this, taskInfo);
                break;
        }
    }


}
