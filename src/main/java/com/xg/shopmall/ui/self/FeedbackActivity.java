/*
 * Collects user feedback: the user picks exactly one type from tags built from a JSON list in
 * AppConfig, enters text and optionally contact details, then posts them. A type and text are
 * required. An empty contact field triggers one prompt, and skipContact then suppresses that
 * prompt for the rest of the screen's life. A successful reply shows the server's message and
 * closes the screen; a failure shows a retry toast.
 */
package com.xg.shopmall.ui.self;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.ConfigEntity;
import com.xg.shopmall.entity.MsgInfo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.sonic.base.BaseActivity;
import app.settings.AppConfig;
import app.databinding2.FeedBackBinding;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.JsonUtil;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Set;

public class FeedbackActivity extends BaseActivity<EmptyViewModel, FeedBackBinding> implements View.OnClickListener {

    /**
     * Set when a tag is tapped; its name and type are sent with the feedback.
     */
    public ConfigEntity.ResultEntity.FankuiTypeEntity selectedType;
    /**
     * Becomes true after either button of the contact prompt, so that prompt is not shown again.
     */
    public boolean skipContact;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initViews() {
        setTitle(getString(R.string.feed_back), true);
        // The hint text is replaced only when the configured tips are non-empty.
        if(!TextUtils.isEmpty(AppConfig.getFeedBackTips())) {
            bindingView.hintText.setText(AppConfig.getFeedBackTips());
        }
        String fanKuiLabel = AppConfig.getFeedBack();
        if(!TextUtils.isEmpty(fanKuiLabel)) {
            // With no configured types, no tags are built and submission can never pass the type
            // check.
            List<ConfigEntity.ResultEntity.FankuiTypeEntity> feedBackLabels = JsonUtil.parseArray(fanKuiLabel, ConfigEntity.ResultEntity.FankuiTypeEntity.class);
            setupTypeTags(feedBackLabels);
        }
        bindingView.actionButton.setOnClickListener(this::onClick);
        bindingView.submitText.setOnClickListener(this::onClick);
    }

    @Override
    public void initDatas() {

    }

    /**
     * Limits the tags to one selection. The selected tag gets the gradient background and white
     * text; an unselected tag gets the light background and grey text.
     */
    private void setupTypeTags(List<ConfigEntity.ResultEntity.FankuiTypeEntity> types) {
        bindingView.tagLayout.setMaxSelectCount(1);
        bindingView.tagLayout.setTagMargins(0, 0, 15, 20);
        com.zhy.view.flowlayout.TagAdapter tabAdapter = new com.zhy.view.flowlayout.TagAdapter<ConfigEntity.ResultEntity.FankuiTypeEntity>(types) {
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView v = (TextView) view;
                v.setBackgroundResource(R.drawable.shape_grad_main_bg);
                v.setTextColor(Color.WHITE);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView v = (TextView) view;
                v.setBackgroundResource(R.drawable.shape_f7_solid_larger);
                v.setTextColor(androidx.core.content.ContextCompat.getColor(FeedbackActivity.this, R.color.g5a5a5a));
            }

            @Override
            public View getView(FlowLayout parent, int position, ConfigEntity.ResultEntity.FankuiTypeEntity f) {
                TextView tagView = (TextView) View.inflate(FeedbackActivity.this, R.layout.item_feed_back, null);
                tagView.setText(f.getName());
                // Three tags fit per row: 111 dp of margins are taken from the screen width and
                // the rest is split in three. For example, 1080 px at density 3 gives (1080 - 333)
                // / 3 = 249 px.
                tagView.setWidth((CommonUtils2.screenWidth - CommonUtils2.dip2px(FeedbackActivity.this, 22 + 44 + 45)) / 3);
                return tagView;
            }
        };
        bindingView.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                selectedType = types.get(position);
            }
        });
        bindingView.tagLayout.setAdapter(tabAdapter);
    }

    private void submitFeedback() {
        // Validation uses the tag layout's selection set, but the request uses selectedType.
        Set<Integer> selectedTypes = bindingView.tagLayout.getSelectedList();
        if (selectedTypes == null || selectedTypes.isEmpty()) {
            ToastUtils.show("请先选择反馈类型");
            return;
        }
        String content = bindingView.contentEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请描述下您的反馈意见");
            return;
        }
        String contact = bindingView.contactEdit.getText().toString();
        // Either button marks the contact as skipped. "我要留" only closes the prompt so the user can
        // type a contact and submit again, while "不留了" resubmits straight away without one.
        if (!skipContact && TextUtils.isEmpty(contact)) {
            DialogHelper.showTwoButtonAlert(this, "留下联系方式", "亲,建议留下您的联系方式以便客服及时联系您解决问题", "我要留", "不留了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    skipContact = true;
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    skipContact = true;
                    submitFeedback();
                }
            });
            return;
        }
        DialogHelper.showProgress(this);
        ApiFactory.getApi()
                .submitFeedback(ApiParams.qfParams(selectedType.getName(), selectedType.getType(), content, contact))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new Consumer<MsgInfo>() {
                    @Override
                    public void accept(MsgInfo msgInfo) throws Exception {
                        DialogHelper.dismissProgress();
                        if(CommonUtils2.checkResult(FeedbackActivity.this, msgInfo)) {
                            ToastUtils.show(msgInfo.getResult().getMsg());
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DialogHelper.dismissProgress();
                        ToastUtils.show("提交失败，请稍后重试");
                    }
                });
    }

    /**
     * Cancel closes the screen and OK submits. Both bound views are routed here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_ok:
                submitFeedback();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Shows the content at once, since this screen loads nothing before input.
        showContentView();
    }
}
