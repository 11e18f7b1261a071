/*
 * Shows a paged list of auction items for one nav value, lets the user bid on an item, and patches
 * live high-bid changes into the rows already shown. loadAuctionList fetches the page in
 * viewModel.state for the nav taken from the arguments. showAuctionInfo then replaces or appends
 * the adapter data and stores the next-page token in viewModel.title, which onLoadMoreRequested
 * checks before moving to the next page. Pull-to-refresh, onRetry and onVisible all lead back to
 * page 1. Bids go from a dialog to submitBid, and updateAuctionData merges pushed item lists into
 * the adapter by id.
 */
package app.auction.chongding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xg.shopmall.R;
import com.xg.shopmall.entity.AuctionInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.ui.activity.AuctionActivity;
import com.xg.shopmall.ui.adapter.AuctionAdapter;
import com.xg.shopmall.widget.layoutmanager.XgLinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.app.AlertDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.databinding.PageNavigator;
import app.sonic.base.BaseVmFragment;
import app.sonic.base.SonicStateViewModel;
import app.databinding2.FragmentAuctionBinding;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.events.BusEvent;
import app.events.RxBus;
import app.callback.LoadingButtonListener;
import app.util.AdDialogs;
import app.util.CommonUtils2;
import app.util.HashUtil;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import app.util.LogUtils;
import app.util.WebSocketManager;
import app.settings.UserPrefs;
import app.shop.core.widget.toast.ToastUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class AuctionFragment3 extends BaseVmFragment<SonicStateViewModel, FragmentAuctionBinding>
		implements BaseQuickAdapter.RequestLoadMoreListener {


	/**
	 * Read from the "nav" argument in both loadData and onActivityCreated. It is sent with every
	 * list request, and when it is "0" it also enables the scroll-to-auction bus subscription.
	 */
	public String nav;


	/**
	 * Kept as a field so scrollToAuction can scroll to a row index with a zero offset.
	 */
	public XgLinearLayoutManager layoutManager;
	public AuctionAdapter adapter;

	/**
	 * Sends the bid on the io scheduler and handles the reply on the main thread. The dialog
	 * handle may be null; it is dismissed on a network error, on a code-8 reply and after a
	 * passing result check.
	 */
	private void submitBid(String amount, String sourceId, CircularProgressButton loadingBtn, AlertDialog handle) {

		addDisposable(ApiFactory.getJfhbApi().submitUserAuction(ApiParams.integralAuctionParams(amount, sourceId))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<MsgInfo>() {
					@Override
					public void accept(MsgInfo msgInfo) throws Exception {
						if (handle != null) {
							handle.dismiss();
						}

						// A code of 8 skips the normal result check: the keyboard is hidden and a
						// tips dialog is shown instead of a toast.
						if (msgInfo.getCode() == 8) {
							QMUIKeyboardHelper.hideKeyboard(binding.imageView);
							AdDialogs.showAuctionTipsDialog(host);
						} else {
							if (CommonUtils2.checkResult(host, msgInfo)) {

								// When the socket connection is down, the list is reloaded from
								// page 1 so it reflects the new bid.
								if (!WebSocketManager.connection.isConnected()) {
									reloadFromFirstPage();
								}

								ToastUtils.show(msgInfo.getResult().getMsg());

								if (handle != null) {
									handle.dismiss();
								}
							}
						}

					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						ToastUtils.show(CommonUtils2.getString(R.string.error_tips));
						if (handle != null) {
							handle.dismiss();
						}
					}
				}));
	}


	/**
	 * Applies one page response in order: a failed check closes the footer; an empty item list
	 * shows the empty layout; otherwise it updates the notice banner, the paging state, the end
	 * times and the adapter data, then scrolls to any auction id pending on the host activity.
	 */
	private void showAuctionInfo(AuctionInfo auctionInfo) {
		if (!(CommonUtils2.checkResult(host, auctionInfo))) {
			adapter.loadMoreEnd();
			LogUtils.v("HomeContentFragment ----- error" + viewModel.state);
			if (viewModel.state == 1) {
				// 第一页出错走错误页面
				showError();
			}
			return;
		}

		AuctionInfo.Auction auction = auctionInfo.getResult();
		// A null result, a null list and zero items are all handled the same way: no more loading
		// and the empty layout, even on later pages.
		if (auction == null || auction.getAuctionItems() == null || auction.getAuctionItems().size() < 1) {
			binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
			adapter.loadMoreEnd();
			setEmptyView2(adapter, R.layout.layout_empty);
			return;
		}

		String notice = auction.getNotice();
		if (!CommonUtils2.isEmpty(notice)) {
			binding.roundTextView.setVisibility(View.VISIBLE);
			binding.roundTextView.setText(notice);

			binding.roundTextView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PageNavigator.openChatV3(host);
				}
			});
		} else {
			binding.roundTextView.setVisibility(View.GONE);
		}

		binding.smartRefreshLayout.resetNoMoreData();

		// viewModel.progress takes the total page count only when there is more than one page; a
		// count of 0 or 1 leaves the previous value.
		if (auction.getAll_page() > 1) {
			viewModel.progress = auction.getAll_page();
		}

		// The next-page token drives paging. When it is empty or null, load-more ends here and
		// onLoadMoreRequested stops; any other value lets the next request add one to the page.
		viewModel.title = auction.getNext_page();


		if (TextUtils.isEmpty(viewModel.title)) {
			adapter.loadMoreEnd();
		} else {
			adapter.loadMoreComplete();
		}


		for (AuctionInfo.Auction.AuctionItem auctionItem : auction.getAuctionItems()) {
			// Turns the relative countdown in seconds into an absolute end time in milliseconds.
			// For example, a countdown of 90 received at time T gives T + 90000. The 1000L keeps
			// the product in long arithmetic.
			auctionItem.setEndTime(System.currentTimeMillis() + auctionItem.getCountdown() * 1000L);
		}


		// Page 1 replaces the list and later pages append to it, so state must already hold the
		// requested page before loadAuctionList runs.
		if (viewModel.state > 1) {
			adapter.addData(auction.getAuctionItems());
		} else {
			adapter.setNewData(auction.getAuctionItems());
		}


		if (host instanceof AuctionActivity) {

			AuctionActivity auctionActivity = (AuctionActivity) host;

			// The id is read before selectAuction(null) clears it on the activity. Scrolling comes
			// after the data is set, so the index lookup sees the new rows.
			String auctionId = auctionActivity.getAuctionId();
			if (!CommonUtils2.isEmpty(auctionId)) {
				auctionActivity.selectAuction(null);
			}
			scrollToAuction(auctionId);
		}

	}


	/**
	 * Builds the list, its click handling and both refresh paths: the refresh layout handles only
	 * pull-to-refresh, while the adapter drives load-more.
	 */
	private void setupViews() {


		layoutManager = new XgLinearLayoutManager(host);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setHasFixedSize(true);


		adapter = new AuctionAdapter();

		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Every branch reads the tapped row; clicks on views with other ids do nothing.
				AuctionInfo.Auction.AuctionItem auctionItem = (AuctionInfo.Auction.AuctionItem) adapter.getData().get(position);
				if (view.getId() == R.id.tv_wanfa) {
					PageNavigator.openSonicWebView(host, "", auctionItem.getWanfajiqiao());
				} else if (view.getId() == R.id.rv_shaidan) {
					PageNavigator.openShaidanList(host, auctionItem.getSource_id());
				} else if (view.getId() == R.id.rv_auction_info || view.getId() == R.id.rv_auction_end) {
					PageNavigator.openAuctionRanking(host, auctionItem.getId());
				} else if (view.getId() == R.id.btn_jingpai) {


					// A high bidder of type 2 or 3 stops the bid with an auction-ended toast, and
					// type 5 stops it with a results-being-counted toast. A null high bidder or
					// any other type goes on to the login check.
					if (auctionItem.getHigh_user() != null) {
						if (auctionItem.getHigh_user().getType() == 2
								|| auctionItem.getHigh_user().getType() == 3) {
							ToastUtils.show("竞拍已结束..");
							return;
						} else if (auctionItem.getHigh_user().getType() == 5) {
							ToastUtils.show("竞拍结果正在统计中，请等待...");
							return;
						}
					}


					if (!UserPrefs.isLoggedIn()) {
						PageNavigator.openLoginWithType(host, false);
					} else {

						// The dialog gets the item id as a string and calls back with the entered
						// amount, which submitBid sends together with the item id.
						AdDialogs.showJingpaiDialog(String.valueOf(auctionItem.getId()), host, new LoadingButtonListener() {

							@Override
							public void onButtonAction(String amount, CircularProgressButton loadingBtn, AlertDialog handle) {
								submitBid(amount, auctionItem.getId(), loadingBtn, handle);
							}
						});

					}
				} else if (view.getId() == R.id.tv_see_orde) {
					PageNavigator.openConfirmAddress(host, auctionItem.getId());
				}

			}
		});

		binding.recyclerView.setAdapter(adapter);


		binding.smartRefreshLayout.setNestedScrollingEnabled(false);
		// Load-more on the refresh layout is switched off so it does not compete with the
		// adapter's own load-more footer.
		binding.smartRefreshLayout.setEnableLoadMore(false);
		binding.smartRefreshLayout.setEnableRefresh(true);


		adapter.setEnableLoadMore(true);
		// The adapter asks for the next page once the user scrolls within 10 items of the end.
		adapter.setPreLoadNumber(10);
		adapter.setOnLoadMoreListener(this, binding.recyclerView);


		binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				reloadFromFirstPage();
			}
		});


	}

	public static Fragment newInstance(String nav) {
		Fragment fragment = new AuctionFragment3();
		Bundle arguments = new Bundle();
		arguments.putString("nav", nav);
		fragment.setArguments(arguments);
		return fragment;
	}

	/**
	 * Resets the page counter before fetching, so showAuctionInfo replaces the list instead of
	 * appending to it.
	 */
	private void reloadFromFirstPage() {
		viewModel.state = 1;
		loadAuctionList();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_auction;
	}

	@Override
	public void loadData() {
		Bundle arguments = getArguments();
		nav = arguments.getString("nav");
		LogUtils.v("onFragmentFirstVisible");
		loadAuctionList();
	}

	@Override
	public void onVisible() {
		super.onVisible();
		// autoRefresh fires the refresh listener set in setupViews, so each time the fragment
		// becomes visible the list reloads from page 1.
		finishRefresh();
	}

	@Override
	public void onRetry() {
		super.onRetry();
		viewModel.state = 1;
		loadAuctionList();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setupViews();
		loadLazily();

		Bundle arguments = getArguments();
		nav = arguments.getString("nav");
		String link = arguments.getString("link");
		String message = arguments.getString("message");


		LogUtils.v("nav ==" + nav);


		// Only the instance with nav "0" listens for bus events tagged 22. The handler casts host
		// to AuctionActivity, so that instance must live in that activity.
		if ("0".equals(nav)) {
			addDisposable(RxBus.getInstance().observeTagged(22, BusEvent.class)
					.subscribe(new Consumer<BusEvent>() {
						@Override
						public void accept(BusEvent busEvent) throws Exception {
							LogUtils.v("SMS_CLICK ---" + Thread.currentThread().getName());
							AuctionActivity auctionActivity = (AuctionActivity) host;
							String auctionId = auctionActivity.getAuctionId();
							if (!CommonUtils2.isEmpty(auctionId)) {
								auctionActivity.selectAuction(null);
							}
							scrollToAuction(auctionId);

						}
					}));
		}

	}

	@Override
	public void onLoadMoreRequested() {

		// With no network the footer shows a load failure and the page counter stays unchanged, so
		// a later attempt asks for the same page.
		if (lib.net.NetworkUtils.getNetworkType(host) == lib.net.NetworkUtils.NETWORK_NONE) {
			adapter.loadMoreFail();
			return;
		}

		if (TextUtils.isEmpty(viewModel.title)) {
			// Passing true hides the footer instead of showing a no-more-data view.
			adapter.loadMoreEnd(true);
		} else {
			viewModel.state += 1;
			loadAuctionList();
		}

	}

	public void finishRefresh() {
		binding.smartRefreshLayout.autoRefresh();
	}

	public void setRefreshEnabled(boolean enableReRefresh) {

		if (enableReRefresh) {
			binding.smartRefreshLayout.setEnableRefresh(false);
			LogUtils.v("enableRerefresh -- false");
		} else {
			binding.smartRefreshLayout.setEnableRefresh(true);
			LogUtils.v("enableRerefresh -- true");
		}

	}

	public void loadAuctionList() {

		// Both outcomes hide the state page and stop the refresh spinner. A network error shows
		// the error page whichever page was requested.
		addDisposable(ApiFactory.getJfhbApi().fetchAuctionList(ApiParams.pageNavParams(viewModel.state, nav))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<AuctionInfo>() {
					@Override
					public void accept(AuctionInfo auctionInfo) throws Exception {
						showContent();

						binding.smartRefreshLayout.finishRefresh();

						showAuctionInfo(auctionInfo);

					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						showContent();
						binding.smartRefreshLayout.finishRefresh();
						showError();
					}
				}));

	}

	/**
	 * Scrolls the first row whose id equals auctionId to the top, then repeats the scroll 500 ms
	 * later. An empty id or no match does nothing.
	 */
	public void scrollToAuction(String auctionId) {
		if (!CommonUtils2.isEmpty(auctionId)) {

			for (int i = 0; i < adapter.getData().size(); i++) {
				if (auctionId.equals(adapter.getData().get(i).getId())) {
					layoutManager.scrollToPositionWithOffset(i, 0);
					int finalIndex = i;
					// scroll once more after a short delay
					binding.recyclerView.postDelayed(new Runnable() {
						@Override
						public void run() {
							layoutManager.scrollToPositionWithOffset(finalIndex, 0);
						}
					}, 500L);
					return;
				}
			}
		}
	}

	/**
	 * Merges a pushed list into the shown rows by id. A row changes only when both its current and
	 * its pushed high bidder are non-null and the MD5 values of their toString results differ. For
	 * example, a row whose bidder hashed to A and whose pushed copy hashes to B gets its bid,
	 * participant count, tips, bidder and win status copied and is redrawn. A row with no bidder
	 * yet is never updated this way.
	 */
	public void updateAuctionData(List<AuctionInfo.Auction.AuctionItem> datas) {

		LogUtils.v("updateAuctionDatas ---更新实时数据");

		if (datas == null || datas.size() < 1) {
			LogUtils.v("updateAuctionDatas ---更新实时数据   emptyData");
			return;
		}


		AuctionInfo.Auction.AuctionItem auctionItem;
		for (int i = 0; i < adapter.getData().size(); i++) {
			auctionItem = adapter.getData().get(i);

			AuctionInfo.Auction.AuctionItem.HighUserEntity oldUser = auctionItem.getHigh_user();


			// The old hash is computed once per row and compared against every pushed item, but
			// only the item with the same id is acted on.
			String oldHashValue = oldUser == null ? null : HashUtil.md5(oldUser.toString());

			for (AuctionInfo.Auction.AuctionItem pushedItem : datas) {


				AuctionInfo.Auction.AuctionItem.HighUserEntity newUser = pushedItem.getHigh_user();
				String newHashValue = newUser == null ? null : HashUtil.md5(newUser.toString());

				boolean realTimeChanged = false;
				if (oldUser != null && newUser != null && !CommonUtils2.isEmpty(oldHashValue) && !oldHashValue.equals(newHashValue)) {
					realTimeChanged = true;
				}


				if (auctionItem.getId().equals(pushedItem.getId())) {
					if (realTimeChanged) {
						auctionItem.setHigh_integral(pushedItem.getHigh_integral());
						auctionItem.setParticipate_num(pushedItem.getParticipate_num());
						auctionItem.setParticipate_num_tips(pushedItem.getParticipate_num_tips());

						auctionItem.setHigh_user(pushedItem.getHigh_user());
						auctionItem.setWin_status(pushedItem.getWin_status());

						// The row index is passed as the payload for a partial rebind.
						adapter.notifyItemChanged(i, i);

					}
					// Stops at the first pushed item with a matching id, so any later duplicates
					// of that id are ignored.
					break;
				}

			}
		}

	}

	@Override
	public void initImmersionBar() {}
}
