/*
 * Lists friends for a nav type, first showing any list passed in the arguments and then replacing
 * it with the server list from loadFriendList. Every finished fetch, success or error, clears the
 * friend red-dot state, stores the current time and broadcasts a red-dot refresh. Both the
 * arguments and the response can fill an HTML banner, which opens a web view when a link comes
 * with it. openRedEnvelope sends its response to RewardOpenConsumer. That consumer shows an
 * animated amount popup above the row's open button. Its RewardAnimatorProvider dismisses the
 * popup when the out animation ends.
 */
package app.auction.chongding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.FriendInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.ui.adapter.FriendListAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.databinding2.FragmentFriendListBinding;
import app.settings.AppConfig;
import app.sonic.base.BaseVmFragment;
import app.util.AdDialogs;
import app.util.CollectionUtils;
import app.util.CommonUtils2;
import app.util.LogUtils;
import app.util.MmkvUtils;
import app.viewmodel2.EmptyViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import per.goweii.anylayer.Alignment;

import java.util.ArrayList;

public class FriendListFragment extends BaseVmFragment<EmptyViewModel, FragmentFriendListBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Reset to 1 by resetAndReload and increased by onLoadMoreRequested.
     */
    public int page = 1;
    public int startPage = 1;
    public FriendListAdapter adapter;
   public ArrayList<FriendInfo.ResultEntity.Friend> friendList;
    public String navType;
    /**
     * onLoadMoreRequested ends paging when this is null or empty.
     */
    public String link=null;

    private void initRecyclerView() {
        binding.listView.setLayoutManager(new XgLinearLayoutManager(host));
        binding.listView.setHasFixedSize(true);
        adapter = new FriendListAdapter();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is taken from the adapter's own data at the clicked position; only
                // the tv_contact child reacts.
                FriendInfo.ResultEntity.Friend record = (FriendInfo.ResultEntity.Friend) adapter.getData().get(position);

                if (view.getId() == R.id.tv_contact) {

                    AdDialogs.showContactDialog(host, record);

                }
            }
        });
        binding.listView.setAdapter(adapter);
        // The refresh layout's own pull-to-refresh and load-more are switched off, so paging runs
        // through the adapter's load-more, which triggers ten items from the end.
        binding.refreshLayout.setNestedScrollingEnabled(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(10);
        adapter.setOnLoadMoreListener(this, binding.listView);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                    resetAndReload();

            }
        });
    }

    public FriendListFragment() {
    }

    /**
     * Packs the nav type, the banner link and message, and a preloaded friend list;
     * onActivityCreated and loadData read them back.
     */
    public static Fragment newInstance(String nav, ArrayList<FriendInfo.ResultEntity.Friend> data,String link,String message) {
        Fragment friendListFragment = new FriendListFragment();
        Bundle args = new Bundle();
        args.putString("nav", nav);
        args.putString("link", link);
        args.putString("message", message);
        args.putParcelableArrayList("data",data);
        friendListFragment.setArguments(args);
        return friendListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_list;
    }


    private void openRedEnvelope(FriendInfo.ResultEntity.Friend user, String id, View view, int position) {

        // The popup in RewardOpenConsumer is anchored to the passed row view; errors are only
        // logged.
        ApiFactory.getJfhbApi().openHongbao(ApiParams.hongbaoDetailParams(id))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RewardOpenConsumer(this, user, view), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.v("friendlist --" + throwable.getMessage());
                    }
                });
    }


    private void resetAndReload() {
        // Starts over from page 1 before fetching.
        page =1;
        loadFriendList();
    }

    @Override
    public void loadData() {


        navType = getArguments().getString("nav");
        // Nav "0" skips the network fetch, so the list shows only the friends passed in the
        // arguments.
        if("0".equals(navType)){
            return;
        }

        loadFriendList();

    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onRetry() {
        super.onRetry();
        loadFriendList();
    }

    public void loadFriendList() {

        // Only navType goes into the request parameters.
        ApiFactory.getJfhbApi().fetchFriends(ApiParams.typeOnlyParams(navType))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FriendInfo>() {
                    @Override
                    public void accept(FriendInfo friendInfo) throws Exception {
                        // The red-dot state, friend timestamp and broadcast run before
                        // checkResult. They also run in the error path, so any finished attempt
                        // clears the badge.
                        AppConfig.setRedDotState(0, -1);
                        MmkvUtils.putLong(CommonUtils2.getContext(), "config_red_dot_friend_time", CollectionUtils.getCurrentTime(host), "config_db");
                        PageNavigator.sendRedDotBroadcast(host);
                        // The content view is shown before checkResult, so a rejected response
                        // still replaces the loading state.
                        showContent();
                        if (CommonUtils2.checkResult(host, friendInfo)) {
                            FriendInfo.ResultEntity result = friendInfo.getResult();
                            // A message in the response overrides the banner set from the
                            // arguments; when the response has no link, any click listener set
                            // earlier stays in place.
                            if (!CommonUtils2.isEmpty(result.getMessage())) {
                                binding.htmlText.setVisibility(View.VISIBLE);
                                binding.htmlText.setHtmlColorSize(result.getMessage());
                                if (!CommonUtils2.isEmpty(result.getLink())) {
                                    binding.htmlText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            PageNavigator.openSonicWebView(host, "", result.getLink());
                                        }
                                    });
                                }

                            } else {
                                binding.htmlText.setVisibility(View.GONE);
                            }
                            // The adapter shows the empty view only while it has no data, so any
                            // friends shown from the arguments are cleared first.
                            if (result.getFriend() == null || result.getFriend().size() < 1) {
                                View emptyView = View.inflate(host, R.layout.layout_empty_income, null);
                                ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText(CommonUtils2.getString(R.string.empty_no_friend));
                                adapter.setNewData(new ArrayList<>());
                                adapter.setEmptyView(emptyView);
                                TextView emptyText = emptyView.findViewById(R.id.empty_view_tv);
                                emptyText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        PageNavigator.openInviteFriend(host);
                                    }
                                });
                            } else {
                                // Replaces whatever list the arguments put in the adapter.
                                adapter.setNewData(result.getFriend());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppConfig.setRedDotState(0, -1);
                        MmkvUtils.putLong(CommonUtils2.getContext(), "config_red_dot_friend_time", CollectionUtils.getCurrentTime(host), "config_db");
                        PageNavigator.sendRedDotBroadcast(host);
                        // Shows the base error state; onRetry then calls loadFriendList again.
                        showError();
                    }
                });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.htmlText.setTextColor(CommonUtils2.getColor(R.color.bbbbbb));
        initRecyclerView();
        Bundle args = getArguments();
        navType = args.getString("nav");
        String link=args.getString("link");
        String message=args.getString("message");

        // Fills the banner from the arguments so text is visible before any response arrives; the
        // link only adds a click action when the message is present.
        if(!CommonUtils2.isEmpty(message)){
            binding.htmlText.setVisibility(View.VISIBLE);
            binding.htmlText.setHtmlColorSize(message);
            if(!CommonUtils2.isEmpty(link)){
                binding.htmlText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageNavigator.openSonicWebView(host,"",link);
                    }
                });
            }

        }else{
            binding.htmlText.setVisibility(View.GONE);
        }

        // Null when no list was passed, in which case the adapter stays empty until loadFriendList
        // succeeds.
        friendList =  args.getParcelableArrayList("data");


        if(friendList!=null){
            // Shows content at once so a preloaded list is visible without waiting for the
            // network.
            showContent();
            adapter.setNewData(friendList);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // With no network the load is marked failed without changing page.
        if (lib.net.NetworkUtils.getNetworkType(host) == lib.net.NetworkUtils.NETWORK_NONE) {
            adapter.loadMoreFail();
            return;
        } else {
            if (TextUtils.isEmpty(link)) {
                // true hides the load-more footer instead of showing an end-of-list row.
                adapter.loadMoreEnd(true);
                return;
            } else {
                // page is increased before the fetch and is not rolled back here on failure.
                page++;
                loadFriendList();
            }
        }

    }

    /**
     * One instance per open request; it holds the fragment for its host context, the tapped row
     * and its friend record, and keeps rewardDialog so the animator end listener can dismiss it.
     */
    public static class RewardOpenConsumer implements Consumer<MsgInfo> {
        private final FriendListFragment fragment;
        private final View anchorView;
        private final FriendInfo.ResultEntity.Friend friend;

        private per.goweii.anylayer.DialogLayer rewardDialog;

        RewardOpenConsumer(FriendListFragment fragment, FriendInfo.ResultEntity.Friend record, View view) {
            this.fragment = fragment;
            this.friend = record;
            this.anchorView = view;
        }

        @Override
        public void accept(MsgInfo msgInfo) throws Exception {
            // The broadcast is sent before checkResult, so the red-dot refresh happens even when
            // the response is rejected.
            PageNavigator.sendRedDotBroadcast(fragment.host);
            if (CommonUtils2.checkResult(fragment.host, msgInfo)) {
                showRewardDialog(msgInfo);
            }
        }

        private void showRewardDialog(final MsgInfo msgInfo) {

            // Marks the record in the adapter data as opened; the row is not rebound, and the
            // button is hidden directly after the popup shows.
            friend.setIs_open(0);

            View rewardView = View.inflate(fragment.host, R.layout.dialog_money_anim, null);
            TextView moneyTv = rewardView.findViewById(R.id.tv_money);

            // The popup sits above the row's btn_open, centered horizontally, and touches outside
            // do not close it.
            rewardDialog = per.goweii.anylayer.AnyLayer.popup(anchorView.findViewById(R.id.btn_open))
                    .contentView(rewardView)
                    .align(Alignment.Direction.VERTICAL, Alignment.Horizontal.CENTER, Alignment.Vertical.ABOVE, true)
                    .gravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                    .cancelableOnTouchOutside(false)
                    .contentAnimator(new RewardAnimatorProvider(this));
            // Prefixes the server amount with a plus sign, so a money value of 0.5 shows as
            // "+0.5".
            moneyTv.setText("+" + msgInfo.getResult().getMoney());
            rewardDialog.show();
            anchorView.findViewById(R.id.btn_open).setVisibility(View.GONE);
        }

        /**
         * createInAnimator returns an animator lasting 1900 ms. createOutAnimator returns one lasting 100 ms, and when it ends,
         * dismiss() is called on the reward dialog.
         */
        private static class RewardAnimatorProvider implements per.goweii.anylayer.Layer.AnimatorCreator {
            /**
             * Back-reference used by the end listener to reach the consumer's rewardDialog.
             */
            private final RewardOpenConsumer consumer;

            RewardAnimatorProvider(RewardOpenConsumer consumer) {
                this.consumer = consumer;
            }

            @Override
            public Animator createInAnimator(View target) {

                // A fade-in from the bottom, slowed to 1900 ms so the amount stays in view while
                // it rises.
                Animator animator = per.goweii.anylayer.AnimatorHelper.createBottomAlphaInAnim(target);
                animator.setDuration(1900);
                return animator;
            }

            @Override
            public Animator createOutAnimator(View target) {
                Animator animator = per.goweii.anylayer.AnimatorHelper.createAlphaOutAnim(target);
                // The listener is attached before the duration is set and the animator returned,
                // so it is in place before the layer can run the animation.
                animator.addListener(new RewardAnimatorProvider.RewardAnimatorEndListener(this));
                return animator.setDuration(100L);
            }

            private static class RewardAnimatorEndListener extends AnimatorListenerAdapter {
                private final RewardAnimatorProvider provider;

                RewardAnimatorEndListener(RewardAnimatorProvider animatorProvider) {
                    this.provider = animatorProvider;
                }

                @Override
                public void onAnimationEnd(Animator anim) {
                    super.onAnimationEnd(anim);
                    // dismiss() is called only when showRewardDialog has assigned the dialog.
                    if (null != this.provider.consumer.rewardDialog) {
                        this.provider.consumer.rewardDialog.dismiss();
                    }
                }
            }
        }
    }
}
