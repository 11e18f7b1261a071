/*
 * Runs the auction screen. onCreate places a HomeAuctionFragment in the container. After a 1.5
 * second delay it installs an AuctionSocketListener as the shared WebSocketManager listener and
 * sends the connect parameters built from "5". Each socket message goes to updateAuctionData,
 * which posts some messages on RxBus under tag 14 and passes any non-empty list to the content
 * fragment. onResume sends "5" again, and onDestroy detaches the listener before sending "6".
 * initTabs builds a two-page ViewPager with a title navigator, and selectAuction moves that pager
 * to page 1 once fragments exists.
 */
package com.xg.shopmall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.ResponseEntity;
import com.xg.shopmall.entity.auction.LayerPop;

import app.share.AuctionPagerAdapter;
import app.auction.chongding.AuctionFragment;
import app.auction.chongding.AuctionFragment2;
import app.home.HomeAuctionFragment;
import app.util.CommonUtils2;
import app.util.JsonUtil;
import app.util.LogUtils;
import app.util.MmkvUtils;
import app.util.WebSocketManager;
import app.viewmodel2.EmptyViewModel;
import app.databinding.PageNavigator;
import app.databinding2.AuctionActivityBinding;
import app.sonic.base.BaseActivity;
import app.api.ApiParams;
import app.settings.UserPrefs;
import app.events.RxBus;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class AuctionActivity extends BaseActivity<EmptyViewModel, AuctionActivityBinding> {
    /**
     * Set only by initTabs. selectAuction treats null, or fewer than two entries, as tabs not
     * built yet and does nothing.
     */
    public List<Fragment> fragments;
    /**
     * Tab to open, read from the "index" extra. Also copied into commonAd's redirect type.
     */
    public int startIndex;
    public HomeAuctionFragment contentFragment;
    public ResponseEntity responseEntity;
    /**
     * The last tab tapped in the navigator, compared on the next tap to choose between switching
     * and refreshing. onPageSelected never changes it, so swipes leave it as it was.
     */
    public int selectedIndex;

    /**
     * Created in onCreate with redirect type startIndex and exposed through getCommonAd.
     */
    public LayerPop.ResultEntity.CommonAd3 commonAd;
    /**
     * Comes from the "auctionId" extra and is overwritten by selectAuction when it has to switch
     * pages first.
     */
    public String auctionId;

    /**
     * Kept so onDestroy can cancel it if the activity is destroyed within the 1500 ms delay,
     * before any listener is installed.
     */
    private Runnable connectTask;
    /**
     * The listener this activity installed. onDestroy compares it with WebSocketManager.listener
     * so the shared slot is cleared only if nothing has replaced it.
     */
    private AuctionSocketListener socketListener;

    public LayerPop.ResultEntity.CommonAd3 getCommonAd() {
        return commonAd;
    }

    public String getAuctionId() {
        return auctionId;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public boolean isShowFloat() {
        return super.isShowFloat();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction);
        getTopbar().setVisibility(View.GONE);
        showContentView();
        Intent intent = getIntent();
        startIndex = intent.getIntExtra("index", 0);
        // A zero index, which includes the default when the extra is absent, becomes 2.
        if (startIndex == 0) startIndex = 2;
        auctionId = intent.getStringExtra("auctionId");

        contentFragment = new HomeAuctionFragment();
        // updateAuctionData and onResume both call into this fragment, so it is created here
        // before either can run.
        getSupportFragmentManager().beginTransaction().replace(R.id.rl_container, contentFragment).commit();

        commonAd = new LayerPop.ResultEntity.CommonAd3();
        commonAd.setRedirect_type(startIndex);

        bindingView.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuctionActivity.this.back();
            }
        });
        //连接webSocket
        connectTask = new Runnable() {
            @Override
            public void run() {
                socketListener = new AuctionSocketListener();
                // WebSocketManager.listener is a single static slot, so this replaces whatever
                // listener was there; from now on messages arrive in onMessage.
                WebSocketManager.listener = socketListener;
                WebSocketManager.sendText(ApiParams.getConnectParams("5"));
            }
        };
        // Posted on a view so that removeCallbacks in onDestroy can cancel it; the socket work
        // starts 1500 ms after onCreate.
        bindingView.backImage.postDelayed(connectTask, 1500);
    }

    /**
     * Passes WebSocketManager callbacks on to this activity. As an inner class it holds a
     * reference to the activity, and onDestroy removes it from the static slot.
     */
    public class AuctionSocketListener implements WebSocketManager.ConnectionListener {

        @Override
        public void onOpen() {
            // Sends the "5" parameters each time the socket opens, so a reopened connection gets
            // the same request as the first one.
            WebSocketManager.sendText(ApiParams.getConnectParams("5"));
        }

        @Override
        public void onMessage(String text) {
            popup.log.Logs.w("oksocket", "onTextMessage or AuctionHandle --" + text);
            // Every text frame is handed on here; updateAuctionData drops empty ones itself.
            updateAuctionData(text);
        }

        @Override
        public boolean onPong() {
            return false;
        }

        @Override
        public void onClose(int code) {

        }
    }

    @Override
    public void onDestroy() {
        // Cancels the delayed connect task if it has not run yet, so a destroyed activity never
        // installs a listener.
        bindingView.backImage.removeCallbacks(connectTask);
        // Clears the slot only if it still holds this listener, leaving alone any listener another
        // screen has installed since.
        if (socketListener != null && WebSocketManager.listener == socketListener) {
            WebSocketManager.listener = null;
        }
        super.onDestroy();
        // Sends "6" after super.onDestroy. WebSocketManager is static, so the call does not need
        // this activity's views.
        WebSocketManager.sendText(ApiParams.getConnectParams("6"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the content fragment it is visible again, with the second flag false, on every
        // resume.
        contentFragment.onVisibilityChanged(true, false);
        // On first launch this runs before the delayed connect task, so "5" is sent at least
        // twice: here and in connectTask.
        WebSocketManager.sendText(ApiParams.getConnectParams("5"));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initDatas() {

    }

    /**
     * Builds the two tabs: page 0 is AuctionFragment with "1" and page 1 is AuctionFragment2 with
     * "2". titles and fragments are parallel lists, so index i in one matches index i in the
     * other.
     */
    private void initTabs() {
        ArrayList<String> titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("全部竞拍");
        titles.add("我的竞拍");
        fragments.add(AuctionFragment.newInstance("1"));
        fragments.add(AuctionFragment2.newInstance("2"));

        AuctionPagerAdapter adapter = new AuctionPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // Keeps every page alive off screen, so switching tabs never recreates either fragment.
        bindingView.viewPager.setOffscreenPageLimit(fragments.size());
        bindingView.viewPager.setAdapter(adapter);

        bindingView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to page 1 while logged out opens login and, one second later, moves the
                // pager back to page 0 without animation.
                if (position == 1) {//选中第二个,判断是否登录
                    if (!UserPrefs.isLoggedIn()) {
                        PageNavigator.openLoginWithType(AuctionActivity.this, false);
                        bindingView.viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bindingView.viewPager.setCurrentItem(0, false);
                            }
                        }, 1000);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the whole width instead of scrolling them.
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
                titleView.setNormalColor(CommonUtils2.getColor(R.color.gray_999999));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on tab 1 while logged out opens login and jumps to page 0 at once,
                        // unlike the swipe path, which waits a second. selectedIndex is not
                        // updated.
                        if (index == 1 && !UserPrefs.isLoggedIn()) {
                            PageNavigator.openLoginWithType(AuctionActivity.this, false);
                            bindingView.viewPager.setCurrentItem(0, false);
                            return;
                        }
                        bindingView.viewPager.setCurrentItem(index, false);
                        //刷新数据
                        if (selectedIndex == index) {
                            // Reached only when the tapped tab is also the last tapped one. For
                            // example, with selectedIndex 0, a tap on tab 0 calls refreshOnVisible
                            // on AuctionFragment and returns before the assignment below.
                            Fragment fragment = fragments.get(index);
                            if (fragment instanceof AuctionFragment) {
                                ((AuctionFragment) fragment).refreshOnVisible();
                                return;
                            } else if (fragment instanceof AuctionFragment2) {
                                ((AuctionFragment2) fragment).refreshCurrentFragment();
                                return;
                            }
                        }
                        // Any other tap records the tab, as does a repeat tap on a fragment of
                        // neither type, so the next tap on the same tab refreshes it.
                        selectedIndex = index;
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the titles; only the title colours show the
                // selection.
                return null;
            }
        });
        bindingView.tabIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(bindingView.tabIndicator, bindingView.viewPager);
        // Deferred with post so the jump to startIndex runs after the adapter and navigator have
        // been attached.
        bindingView.viewPager.post(new Runnable() {
            @Override
            public void run() {
                bindingView.viewPager.setCurrentItem(startIndex, false);
            }
        });

    }

    /**
     * Handles one socket message. Notices are posted on RxBus tag 14, and a non-empty list is
     * passed to contentFragment.updateAuctionList; nothing else is done with it.
     */
    private void updateAuctionData(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Reset first because responseEntity is a field. If parsing throws, the checks below see
        // null rather than the previous message and stop.
        responseEntity = null;
        try {
            //进行对应的广播
            responseEntity = JsonUtil.parseObject(text, ResponseEntity.class);
            // A message whose sms_data has an id is posted and the id is stored under
            // "sms_data_id". The hongbao_status branch is tried only when there is no such id.
            if (responseEntity != null && responseEntity.getSms_data() != null && !CommonUtils2
                    .isEmpty(responseEntity.getSms_data().getId())) {
                RxBus.getInstance().postTagged(14, responseEntity);
                MmkvUtils.putString("sms_data_id", responseEntity.getSms_data().getId());
            } else if (responseEntity != null && !CommonUtils2.isEmpty(responseEntity.getHongbao_status())) {
                // A hongbao_status of "0" is not posted; any other non-empty value is.
                if (!"0".equals(responseEntity.getHongbao_status())) {
                    RxBus.getInstance().postTagged(14, responseEntity);
                }
            }
        } catch (Exception e) {
        }

        // A message with no list, or an empty one, ends here after the RxBus step, so notice-only
        // messages never reach the content fragment.
        if (responseEntity == null || responseEntity.getList() == null || responseEntity.getList().size() < 1) {
            //无数据返回  或者返回空数据
            LogUtils.v("updateAuctionDatas ---responseEntity空");
            return; //无数据返回  或者返回空数据
        }
        if (responseEntity == null || responseEntity.getList() == null || responseEntity.getList().size() < 1) {
            LogUtils.v("updateAuctionDatas ---responseEntity空");
            return;
        }
        if (responseEntity == null && responseEntity.getList() == null && responseEntity.getList().size() <= 0) {
            return;
        }
        //刷新竞拍列表的数据
        contentFragment.updateAuctionList(responseEntity.getList());

        if (responseEntity == null || responseEntity.getContent() == null) {
            return;
        }
        if ("2".equals(responseEntity.getMessage_type())) {
        }
    }


    /**
     * Shows the given auction on page 1. If page 1 is already current, AuctionFragment2 filters by
     * the id at once. Otherwise the id is stored for getAuctionId and the pager switches to page 1
     * without animation. The cast relies on page 1 being AuctionFragment2, as initTabs builds it.
     */
    public void selectAuction(String auctionId) {
        if (fragments == null || fragments.size() < 2) {
            return;
        }
        if (bindingView.viewPager.getCurrentItem() == 1) {
            ((AuctionFragment2) fragments.get(1)).filterCurrentFragment(auctionId);
        } else {
            this.auctionId = auctionId;
            bindingView.viewPager.setCurrentItem(1, false);
        }
    }
}
