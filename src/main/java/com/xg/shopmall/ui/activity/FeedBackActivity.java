/*
 * Feedback screen with two tabs, a new-feedback form and a feedback history, plus an optional QQ
 * customer service link. onCreate reads the QQ number and its type from the "config_pref" MMKV
 * store and hides the link when no number is stored. It then pairs the tab titles with their
 * fragments and opens the tab given by the "channel" extra. onClick goes back, opens a QQ chat or
 * group card, or copies qqNumber to the clipboard with a toast.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.xg.shopmall.R;
import com.umeng.analytics.MobclickAgent;
import com.xg.shopmall.ui.activity.base.BaseActivity;
import com.xg.shopmall.ui.fragment.FeedBackFragment;
import com.xg.shopmall.ui.fragment.HistoryFeedBackFragment;
import android.net.Uri;
import app.util.CommonUtils2;
import lib.clipboard.ClipboardUtils;
import app.shop.core.widget.toast.ToastUtils;
import app.util.MmkvUtils;

import java.util.ArrayList;

/**
 * <p>
 * 功能描述：意见反馈界面
 */

public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.feed_back_tabs)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.pager)
    ViewPager mPager;
    @Bind(R.id.textview_title)
    TextView textTitle;

    /**
     * Null when nothing is stored under feed_back_qq_custom_service; the link is then hidden and
     * clicks on it do nothing.
     */
    private String qqCustomService;
    private int qqCustomServiceType;// 0：联系人， 1：群
    private String[] pageTitles;
    private ArrayList<Fragment> fragments;

    int defaultChannel = 100;
    private EditText feedbackEdit = null;
    private EditText contactEdit = null;
    private boolean qqEnabled = false;
    private boolean submitEnabled = false;
    private String qqNumber = null;
    private LinearLayout qqLabelLayout = null;
    private TextView qqTipView = null;
    private TextView copyTipView = null;

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_feed_back;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView qqCustomServiceText = (TextView) findViewById(R.id.tv_qq_custom_service);
        qqCustomServiceText.setOnClickListener(this);
        qqCustomService = MmkvUtils.getString(this, "feed_back_qq_custom_service", null,
                "config_pref");
        qqCustomServiceType = MmkvUtils.getInt(this, "feed_back_qq_custom_service_type", 0,
                "config_pref");
        if (TextUtils.isEmpty(qqCustomService)) {
            qqCustomServiceText.setVisibility(View.GONE);
        }

        // Titles and fragments share their index: 0 pairs feed_back_vp1 with FeedBackFragment, and
        // 1 pairs feed_back_vp2 with HistoryFeedBackFragment.
        pageTitles = new String[2];
        fragments = new ArrayList<Fragment>();

        pageTitles[0] = getString(R.string.feed_back_vp1);
        pageTitles[1] = getString(R.string.feed_back_vp2);

        fragments.add(new FeedBackFragment());
        fragments.add(new HistoryFeedBackFragment());

        mTabLayout.setCenter();
        mTabLayout.setViewPager(mPager, pageTitles, this, fragments);

        Intent intent = getIntent();
        if (intent != null) {
            // The extra picks the starting tab: a missing extra or 0 opens the form, and 1 opens
            // the history.
            int channel = intent.getIntExtra("channel", 0);
            mPager.setCurrentItem(channel);
        }

        ButterKnife.bind(this);

        textTitle.setText(R.string.str_feedback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_cancel:
                onBackPressed();
                break;
            case R.id.tv_qq_custom_service:
                MobclickAgent.onEvent(FeedBackActivity.this, "ev_feed_back_qq_chat");
                if (!TextUtils.isEmpty(qqCustomService)) {
                    // Type 0 opens a chat and any other value opens a group card. Both need a
                    // non-empty number and an installed QQ; without QQ the click does nothing
                    // beyond the analytics event.
                    if (qqCustomServiceType == 0) {// qq聊天
                        if (CommonUtils2.isQQInstalled()) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qqCustomService)));
                    } else {// qq群
                        if (CommonUtils2.isQQInstalled()) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&uin=" + qqCustomService)));
                    }
                }
                break;
            // The submit button and the QQ label both show the copied toast and copy qqNumber to
            // the clipboard.
            case R.id.button_submit:
            case R.id.text_qq_label:
                ToastUtils.show(getString(R.string.str_copy_that));
                ClipboardUtils.copy(getBaseContext(), qqNumber);
                break;
        }
    }
}
