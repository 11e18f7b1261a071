/*
 * Drives the profile page: a header filled from the cached user record, a network banner, and
 * three grids of menu entries whose taps open other pages by list position. onActivityCreated
 * calls initMenus, which sizes the header, builds the three adapters, registers a StatusReceiver
 * and then runs loadUserInfo; after that, broadcasts re-run loadUserInfo or redraw dot items.
 * requestRedDot stores fresh dot flags in AppConfig and then calls refreshDots, which redraws
 * positions 1 to 3 of itemAdapter. The fields itemAdapter and statusReceiver are shared by these
 * paths, and onDestroy unregisters the receiver.
 */
package com.xg.shopmall.ui.self;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.GoodsEntity;
import com.xg.shopmall.entity.RedDot;
import com.xg.shopmall.entity.SelfEntity;
import com.xg.shopmall.entity.UserBanner;
import com.xg.shopmall.entity.UserEntity;
import com.xg.shopmall.ui.adapter.SelfAdapter;
import com.youth.banner2.loader.ImageLoader;

import app.sonic.base.BaseVmFragment;
import app.callback.AuthCallback;
import app.callback.UserCallback;
import app.databinding2.SelfFragmentBinding;
import app.settings.UserPrefs;
import app.settings.AppConfig;
import app.util.SpanHelper;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.viewmodel2.CartViewModel;
import app.databinding.ImageLoader2;
import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.RxBus;
import app.events.BusEvent;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelfFragment extends BaseVmFragment<CartViewModel, SelfFragmentBinding> implements View.OnClickListener,
        UserCallback, AuthCallback, BaseQuickAdapter.OnItemClickListener {


    /**
     * Rows of the four-column menu grid; its order decides what onItemClick opens and which rows
     * refreshDots redraws.
     */
    public ArrayList<SelfEntity> entities ;
    /**
     * The receiver currently registered on host, kept so that a later initMenus call and onDestroy
     * can unregister it.
     */
    public StatusReceiver statusReceiver;
    /**
     * Adapter for the menu grid; the receiver and refreshDots check it for null because a
     * broadcast can arrive before initMenus has built it.
     */
    public SelfAdapter itemAdapter;

    /**
     * Fills the header from UserPrefs' cached result. Every cached field is read with no null
     * guard on result, so a cached record must exist before this runs. It then starts a banner
     * request.
     */
    private void loadUserInfo(){
        UserEntity.ResultEntity result = UserPrefs.getCachedUserResult();
        ImageLoader2.loadFixedSize(host,result.getHeadimg(), R.mipmap.ico_default_portrait, R.mipmap.ico_default_portrait,binding.messageImage);
        binding.tagText.setText(result.getNickname());
        binding.balanceText.setText(result.getDaidao_amount());
        // Each of the three info texts is a small label at 0.75 of the text size, then a line
        // break and the amount underneath. Both parts use self_info_color.
        SpanHelper.create("累计到账(元)\n").proportion(0.75f).foregroundColor(CommonUtils2.getColor(R.color.self_info_color))
                .append(result.getTotal_amount()).foregroundColor(CommonUtils2.getColor(R.color.self_info_color))
                .into(binding.couponText);
        SpanHelper.create("可提现(元)\n").proportion(0.75f).foregroundColor(CommonUtils2.getColor(R.color.self_info_color))
                .append(result.getKeyong_amount()).foregroundColor(CommonUtils2.getColor(R.color.self_info_color))
                .into(binding.fansText);
        SpanHelper.create("积分\n").proportion(0.75f).foregroundColor(CommonUtils2.getColor(R.color.self_info_color))
                .append(result.getYugu_integral()).foregroundColor(CommonUtils2.getColor(R.color.self_info_color))
                .into(binding.pointsText);

        // The banner request runs on the io scheduler and is observed on the main thread, because
        // showBanners touches views.
        ApiFactory.getJfhbApi().fetchUserBanner(ApiParams.locationParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserBanner>() {
                    @Override
                    public void accept(UserBanner bannerInfo) throws Exception {
                        // Only a response that passes checkResult reaches showBanners. A failed
                        // request reaches the empty error consumer, and the banner keeps whatever
                        // it showed before.
                        if(CommonUtils2.checkResult(host,bannerInfo)){
                            showBanners(bannerInfo.getResult().getBanner());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * A null or empty list hides both the banner and its divider. Otherwise the banner is
     * reconfigured and restarted with the new items.
     */
    private void showBanners(List<GoodsEntity.Huodong> banners) {
        if(banners!=null && banners.size()>=1){
            binding.banner.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
            // The banner height is 0.19 of the screen width; on a 1080 px wide screen that is
            // (int) 205.2 = 205 px.
            layoutParams.height = (int) (0.19f*CommonUtils2.screenWidth);
            binding.banner.setLayoutParams(layoutParams);
            // Auto play is stopped before images and listeners are replaced, and start() at the
            // end begins it again.
            binding.banner.stopAutoPlay();
            binding.banner.setVisibility(View.VISIBLE);
            binding.dividerEnd.setVisibility(View.VISIBLE);
            binding.banner.setBannerRound(CommonUtils2.dp2px(10));
            // index is the banner page, so it maps directly into the same banners list that was
            // passed to setImages.
            binding.banner.setOnBannerListener(index->{
                GoodsEntity.Huodong item = banners.get(index);
                // Redirect type "2" opens the auction page at index 0. Any other type, including
                // null, opens the item's redirect_url in a web view with an empty title.
                if("2".equals(item.getRedirect_type())){
                    PageNavigator.openAuction(host,0);
                }else{
                    PageNavigator.openSonicWebView(host,"",item.getRedirect_url());
                }
            });
            binding.banner.setImages(banners).setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView, View view, int i, boolean b, String s) {
                    // Each path is one entry from setImages, so the cast to Huodong holds.
                    GoodsEntity.Huodong banner = (GoodsEntity.Huodong) path;
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    ImageLoader2.loadCenterCrop(host, banner.getImg(), imageView);
                }
            }).start();
        }else{
            binding.banner.setVisibility(View.GONE);
            binding.dividerEnd.setVisibility(View.GONE);
        }
    }

    private void initMenus() {
        // The wallet area is 0.55 of the screen width, and the header card's top margin is 0.28 of
        // it. On a 1080 px screen that gives 594 px and (int) 302.4 = 302 px, with 12 dp side
        // margins.
        binding.walletLayout.getLayoutParams().height=(int) ((0.55f)*CommonUtils2.screenWidth);
        int top = (int) (0.28*CommonUtils2.screenWidth);
        RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) binding.headerLayout.getLayoutParams();
        llParams.setMargins(CommonUtils2.dp2px(12),top,CommonUtils2.dp2px(12),0);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(host,4);
        GridLayoutManager flowGridLayoutManager = new GridLayoutManager(host,4);
        GridLayoutManager integralGridLayoutManager = new GridLayoutManager(host,3);

        // The three-argument rows 1 to 3 are the positions refreshDots redraws. onItemClick maps
        // positions 0 to 3 in this same order.
        entities = new ArrayList<>();
        entities.add(new SelfEntity(R.mipmap.self_item1,getString(R.string.self_item1)));
        entities.add(new SelfEntity(R.mipmap.self_item2,getString(R.string.self_item2),2f,true));
        entities.add(new SelfEntity(R.mipmap.self_item3,getString(R.string.self_item3),6f,true));
        entities.add(new SelfEntity(R.mipmap.self_item4,getString(R.string.self_item4),2f,true));
        itemAdapter = new SelfAdapter(R.layout.item_self, entities);
        binding.menuList.setLayoutManager(gridLayoutManager);
        binding.menuList.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(this);

        // The three integral entries fill one row of the three-column grid. Their order must match
        // the switch in the listener below.
        ArrayList<SelfEntity> integrals = new ArrayList<>();
        integrals.add(new SelfEntity(R.mipmap.self_integral1,getString(R.string.self_integral1), CommonUtils2.getString(R.string.self_integral1_desc)));
        integrals.add(new SelfEntity(R.mipmap.self_integral2,getString(R.string.self_integral2),2f,false,CommonUtils2.getString(R.string.self_integral2_desc)));
        integrals.add(new SelfEntity(R.mipmap.self_integral3,getString(R.string.self_integral3),2f,false,CommonUtils2.getString(R.string.self_integral2_desc)));

        BaseQuickAdapter<SelfEntity,SelfAdapter.GoodsViewHolder> integralAdapter = new SelfAdapter(R.layout.item_self, integrals);
        binding.couponList.setLayoutManager(integralGridLayoutManager);
        binding.couponList.setAdapter(integralAdapter);
        integralAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        PageNavigator.openHongbaoList(host);
                        break;
                    case 1:
                        PageNavigator.openFenhong(host);
                        break;
                    case 2:
                        // The third integral entry opens no page; it posts an RxBus event with tag
                        // 17 for a subscriber to handle.
                        RxBus.getInstance().postTagged(17, new BusEvent());
                        break;
                }
            }
        });

        // Eight entries in the four-column grid make two rows. Their order must match cases 0 to 7
        // in the listener below, so a row added or moved here needs the same change there.
        ArrayList<SelfEntity> flowItems = new ArrayList<>();
        flowItems.add(new SelfEntity(R.mipmap.self_comm_item1, getString(R.string.self_comm_item1)));
        flowItems.add(new SelfEntity(R.mipmap.self_comm_item2, getString(R.string.self_comm_item2)));
        flowItems.add(new SelfEntity(R.mipmap.self_comm_item4, getString(R.string.self_comm_item4)));
        flowItems.add(new SelfEntity(R.mipmap.self_comm_item5, getString(R.string.self_comm_item5)));
        flowItems.add(new SelfEntity(R.mipmap.self_comm_item9, getString(R.string.self_comm_item9)));
        flowItems.add(new SelfEntity(R.mipmap.self_comm_item6, getString(R.string.self_comm_item6)));
        flowItems.add(new SelfEntity(R.mipmap.self_comm_item7, getString(R.string.self_comm_item7)));
        flowItems.add(new SelfEntity(R.mipmap.self_comm_item8, getString(R.string.self_comm_item8)));
        BaseQuickAdapter<SelfEntity,SelfAdapter.GoodsViewHolder> flowItemAdapter = new SelfAdapter(R.layout.item_self, flowItems);
        binding.recyclerView.setLayoutManager(flowGridLayoutManager);
        binding.recyclerView.setAdapter(flowItemAdapter);

        // One receiver is registered per initMenus call, and onDestroy unregisters only the
        // instance held in statusReceiver. A receiver from an earlier initMenus call is
        // unregistered before the new one is registered.
        if(statusReceiver!=null)
            host.unregisterReceiver(statusReceiver);
        // The receiver listens for three actions: login status change, ACTION_UPDATE_USER_INFO and
        // red dot.
        statusReceiver = new StatusReceiver();
        IntentFilter filter = new IntentFilter("action_login_status_change");
        filter.addAction(PageNavigator.ACTION_UPDATE_USER_INFO);
        filter.addAction("action_red_dot");
        host.registerReceiver(statusReceiver, filter);
        // loadUserInfo runs after the receiver is registered, so an update broadcast sent after
        // this point also triggers a reload.
        loadUserInfo();

        binding.avatarImage.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);

        flowItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        PageNavigator.openMyFavList(host,null);
                        break;
                    case 1:
                        PageNavigator.openMyTrackList(host);
                        break;
                    case 2:
                        PageNavigator.openRetrieveOrder(host);
                        break;
                    case 3:
                        PageNavigator.openSonicWebView(host, "帮助中心", AppConfig.getHelpUrl());
                        break;
                    case 4:
                        PageNavigator.openSetWechat(host);
                        break;
                    case 5:
                        PageNavigator.openAddress(host);
                        break;
                    case 6:
                        PageNavigator.openChat(host);
                        break;
                    case 7:
                        PageNavigator.openSettings(host);
                        break;
                }
            }
        });
    }


    @Override
    public void initImmersionBar() {
        // Pushes balanceLayout down by the status bar height so the header does not sit under the
        // status bar.
        ImmersionBar.with(this).titleBarMarginTop(binding.balanceLayout).init();
    }


    @Override
    public void onVisible() {
        super.onVisible();
        LogUtils.v("SelfFragment -- onFragmentUpdate");
    }

    @Override
    public void authSuccess() {

    }

    @Override
    public void authFailed() {

    }

    @Override
    public void onError(String method, int errorCode) {
    }

    @Override
    public void onSuccess(UserEntity response) {

    }


    // Reacts to login state, user info and red dot broadcasts
    public class StatusReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent!=null){
                // A login status change first posts an RxBus event with tag 1 and then reloads the
                // header. A user info update only reloads the header.
                if (intent.getAction().equals("action_login_status_change")) {
                    RxBus.getInstance().postTagged(1, new BusEvent());
                    loadUserInfo();
                } else if (intent.getAction().equals(PageNavigator.ACTION_UPDATE_USER_INFO)) {
                    loadUserInfo();
                }else if(intent.getAction().equals("action_red_dot")){
                    // The red dot action only redraws rows once the menu adapter exists.
                    if(itemAdapter!=null){
                        refreshDots();
                    }
                }
            }

        }
    }

    /**
     * The size check makes sure positions 1 to 3 exist. notifyItemRangeChanged(1,3) means a start
     * of 1 and a count of 3, so rows 1, 2 and 3 are rebound and redraw with the flags from
     * AppConfig, while row 0 is left alone.
     */
    public void refreshDots(){
        if(itemAdapter!=null&&itemAdapter.getData().size()>3){
            LogUtils.v("notifyDot ====");
            itemAdapter.notifyItemRangeChanged(1,3);
        }
    }

    // Stores the red dot flags and redraws the menu items that show them
    public void requestRedDot(){
        // The request is signed and runs on io, and its result is handled on the main thread. A
        // result that fails checkResult, or is null, leaves the stored flags unchanged.
        ApiFactory.getJfhbApi().fetchRedDot(ApiParams.signedBaseParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RedDot>() {
                    @Override
                    public void accept(RedDot redDot) throws Exception {
                        if(CommonUtils2.checkResult(redDot,false)){
                            RedDot.ResultEntity result = redDot.getResult();
                            if(result==null){
                                return;
                            }
                            // The update goes ahead when at least one of the three flags is
                            // exactly "1" or "0". If all three are anything else, nothing is
                            // stored or redrawn.
                            if("1".equals(result.getHave_qiang_red())||"1".equals(result.getHave_friend_red())
                                ||"0".equals(result.getHave_qiang_red())||"0".equals(result.getHave_friend_red())
                                    ||"1".equals(result.getHave_hongbao_red())||"0".equals(result.getHave_hongbao_red())){
                                LogUtils.v("好友红包 ---"+result.getHave_friend_red()+"抢红包--"+result.getHave_qiang_red()
                                        +";每日红包---"+result.getHave_hongbao_red());
                                // Each flag becomes 1 only for the string "1"; every other value
                                // becomes 0. The friend flag is passed first and the qiang flag
                                // second.
                                AppConfig.setRedDotState("1".equals(result.getHave_friend_red())?1:0,
                                        "1".equals(result.getHave_qiang_red())?1:0
                                );
                                AppConfig.setHaveHongbao("1".equals(result.getHave_hongbao_red())?1:0);
                                refreshDots();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initMenus must run before loadLazily and the tip texts, because it sizes the header and
        // registers the receiver.
        showContent();
        LogUtils.v("SelfFragment -- onActivityCreated");
        initMenus();
        loadLazily();
        // Each tip is applied only when AppConfig holds a non-empty value, so the layout's own
        // text stays otherwise.
        if(!CommonUtils2.isEmpty(AppConfig.getIntegralStrategyTips1()))
            binding.introText.setHtmlColorSize(AppConfig.getIntegralStrategyTips1());
        if(!CommonUtils2.isEmpty(AppConfig.getIntegralStrategyTips2()))
            binding.noticeText.setHtmlColorSize(AppConfig.getIntegralStrategyTips2());
        binding.settingsLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageNavigator.openVipPage(host);
                    }
                }
        );
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions follow the order of entities built in initMenus: 0 shopping rebate, 1
        // integral, 2 friend list, 3 invite friend.
        switch (position) {
            case 0:
                PageNavigator.openGouwuFanxian(host);
                break;
            case 1:
                PageNavigator.openMyIntegral(host);
                break;
            case 2:
                PageNavigator.openFriendList(host);
                break;
            case 3:
                PageNavigator.openInviteFriend(host);
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // Clicks are routed by view id; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.btn_setting:
                PageNavigator.openSettings(host);
                break;
            case R.id.rv_card:
                PageNavigator.openDailyHongbao(host,false);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the single receiver held in statusReceiver when host is still set.
        if(host!=null)
            host.unregisterReceiver(statusReceiver);
    }

    @Override
    public void loadData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self;
    }
}
