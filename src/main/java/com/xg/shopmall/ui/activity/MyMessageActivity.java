/*
 * Shows the user's messages as a paged list. initData attaches the adapter, initViews shows the
 * loading view and requests the current page, and loadData restarts from page 1. Each request goes
 * through beginRefresh, whose MessageListCallback hands the page to onMessagesLoaded or
 * onLoadError. A successful load clears the "pref_per_msg_dot" flag and, on page 1, records the
 * first message id under "message_sid"; leaving with back reports result code 153.
 */
package com.xg.shopmall.ui.activity;

import android.widget.TextView;

import butterknife.Bind;

import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import com.xg.shopmall.bean.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.adapter.MessageAdapter;
import com.xg.shopmall.bean.MessageInfo;
import com.xg.shopmall.ui.activity.base.BaseListActivity;
import app.util.MmkvUtils;

/**
 * 我的消息
 */
public class MyMessageActivity extends BaseListActivity {
	@Bind( R.id.textview_title ) TextView mTvTitle;
    private MessageAdapter messageAdapter;
    /**
     * Cleared in onDestroy; clear() disposes the held requests but leaves the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

	@Override
	public int getLayoutId() {
		return R.layout.act_my_message;
	}

	@Override
	protected void initData() {
		messageAdapter = new MessageAdapter(this);
		pullToLoadView.setAdapter(messageAdapter);

		this.initNoticeView();
	}

	@Override
	protected void loadData() {
        this.pageIndex = 1;
        this.beginRefresh(true);
	}

	@Override
	protected void initViews() {
		this.showLoadingView();
		super.initViews();

		this.mTvTitle.setText(getText(R.string.message));
		this.beginRefresh(true);
	}

	@Override
	protected void beginRefresh(boolean isNotice) {
		super.beginRefresh(isNotice);
		disposables.add(ApiFactory.getApi().requestMemberNewsLists(ApiParams.pageParams(this.pageIndex)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new MessageListCallback(this)));
	}

	@Override
	protected void onDestroy() {
		disposables.clear();
		super.onDestroy();
	}

	private void onLoadError(String errorMsg) {
		if(this.mPtrFrame != null) {
			this.mPtrFrame.refreshComplete();
		}

		this.refreshing = false;
		this.showErrorView();
	}

    private void onMessagesLoaded(MessageInfo messageInfo) {

        if(this.mPtrFrame != null) {
            this.mPtrFrame.refreshComplete();
        }

        this.refreshing = false;
        // The flag is cleared on every successful response, even one with no messages.
        MmkvUtils.putBoolean(this, "pref_per_msg_dot", false, "config_pref");
        // No data on page 2 or later only changes the footer text, while on page 1 the empty view
        // replaces the list.
        if(messageInfo == null || messageInfo.getData() == null || messageInfo.getData().size() <
                1) {
            if(this.pageIndex > 1) {
                this.messageAdapter.setFooterText(true,getString(R.string.ber_list_footer_text_not_data));
            } else {
                this.showEmptyView();
            }
        } else {
            pullToLoadView.isLoadMoreEnabled(true);
            this.showContentView();
            this.total = messageInfo.getTotal();
            // Last page when pageIndex reaches all_page, e.g. page 2 of 2 gives true and sets the
            // completed footer text, page 1 of 2 gives false.
            this.allItemsLoaded = this.isLastPage(messageInfo);
            if(this.allItemsLoaded) {
                pullToLoadView.setCompletedText(getString(R.string.my_message_list_footer_text));
            }

            this.allPage = messageInfo.getAll_page();
            if(this.pageIndex == 1) {
                // 保存第一页首条消息的 id
                MessageInfo.DataEntity dataEntity = messageInfo.getData().get(0);
                // Only the first entry of page 1 is recorded, so later pages never change the
                // stored id.
                if(dataEntity!=null){
                    MmkvUtils.putString(this,"message_sid",dataEntity.getId(),"config_pref");
                }
            }
            messageAdapter.setSrcData(messageInfo.getData(),messageInfo,this.pageIndex > 1);
        }
    }

	protected boolean isLastPage(MessageInfo messageInfo) {
		return this.pageIndex >= messageInfo.getAll_page();
	}

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller sees
        // code 153.
        setResult(153);
        super.onBackPressed();
    }

    /**
     * 一页消息交给 onMessagesLoaded，失败交给 onLoadError
     */
    static class MessageListCallback extends DisposableObserver<Result<MessageInfo>> {
        private final MyMessageActivity host;

        MessageListCallback(MyMessageActivity host) {
            this.host = host;
        }

        @Override
        public void onNext(Result<MessageInfo> result) {
            if (host.isFinishing()) {
                return;
            }
            // Only a non-null reply with code 0 is treated as data; anything else, like a network
            // error, goes to onLoadError.
            if (result != null && result.getCode() == 0) {
                host.onMessagesLoaded(result.getResult());
            } else {
                host.onLoadError(result == null ? null : result.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            host.onLoadError(e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }
}
