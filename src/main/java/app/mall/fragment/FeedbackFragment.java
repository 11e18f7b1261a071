/*
 * Lets the user pick one feedback type, describe the problem and optionally leave a contact, then
 * submits it through the API and closes the top activity on success. Feedback types and hint text
 * come from AppConfig when the view is created. selectedType, set by tag clicks, and
 * contactConfirmed, set by the contact prompt, carry state into submitFeedback. submitFeedback
 * validates in a fixed order: type, then content, then contact.
 */
package app.mall.fragment;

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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.sonic.base.BaseVmFragment;
import app.databinding2.FeedBackBinding;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.common.AppManager;
import app.settings.AppConfig;
import app.util.CommonUtils2;
import app.util.DialogHelper;
import app.util.JsonUtil;
import app.viewmodel2.EmptyViewModel;
import app.shop.core.widget.toast.ToastUtils;

import java.util.List;
import java.util.Set;

import com.zhy.view.flowlayout.TagAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FeedbackFragment extends BaseVmFragment<EmptyViewModel, FeedBackBinding> implements View.OnClickListener {

    /**
     * The last clicked type; its name and type are sent with the feedback.
     */
    public ConfigEntity.ResultEntity.FankuiTypeEntity selectedType;
    /**
     * Once either prompt button sets this, later submits skip the contact prompt for the rest of
     * this fragment's life.
     */
    public boolean contactConfirmed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void onVisible() {
        super.onVisible();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        // The configured tip replaces the layout's hint only when it is non-empty.
        if (!TextUtils.isEmpty(AppConfig.getFeedBackTips())) {
            binding.hintText.setText(AppConfig.getFeedBackTips());
        }
        String fankuiTypes = AppConfig.getFeedBack();
        if (!TextUtils.isEmpty(fankuiTypes)) {
            // The type list is parsed from JSON; an empty config leaves the tag layout without an
            // adapter.
            List<ConfigEntity.ResultEntity.FankuiTypeEntity> types = JsonUtil.parseArray(fankuiTypes, ConfigEntity.ResultEntity.FankuiTypeEntity.class);
            initTypeTags(types);
        }
        binding.actionButton.setOnClickListener(this);
        binding.submitText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id: cancel closes the top activity and ok submits; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_cancel:
                AppManager.getInstance().finishTopActivity();
                break;
            case R.id.btn_ok:
                submitFeedback();

                break;

        }

    }

    private void submitFeedback() {
        Set<Integer> selectedList = binding.tagLayout.getSelectedList();
        // Validation stops at the first failure and shows a toast: first for no selected type,
        // then for empty content.
        if (selectedList == null || selectedList.isEmpty()) {
            ToastUtils.show("请先选择反馈类型");
            return;
        }
        String content = binding.contentEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请描述下您的反馈意见");
            return;
        }
        String contact = binding.contactEdit.getText().toString();
        // With no contact and no earlier answer, a prompt appears and this submit stops. The first
        // listener only marks the prompt as answered, so the user can type a contact and submit
        // again. The second listener marks it and resubmits at once, and the resubmit now passes
        // this check.
        if (!contactConfirmed && TextUtils.isEmpty(contact)) {
            DialogHelper.showTwoButtonAlert(host, "留下联系方式", "亲,建议留下您的联系方式以便客服及时联系您解决问题", "我要留", "不留了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    contactConfirmed = true;
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    contactConfirmed = true;
                    FeedbackFragment.this.submitFeedback();
                }
            });
            return;
        }


        // The progress dialog is dismissed in both the success consumer and the error consumer.
        DialogHelper.showProgress(host);
        // The request runs on the io scheduler, and its result is delivered on the Android main
        // thread.
        ApiFactory.getApi().submitFeedback(ApiParams.qfParams(selectedType.getName(), selectedType.getType(), content, contact))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MsgInfo>() {
            @Override
            public void accept(MsgInfo msgInfo) throws Exception {
                DialogHelper.dismissProgress();
                // Only a result accepted by checkResult shows the server message and closes the
                // screen; an error just removes the progress dialog and leaves the input in place.
                if (CommonUtils2.checkResult(FeedbackFragment.this.host, msgInfo)) {
                    ToastUtils.show(msgInfo.getResult().getMsg());
                    AppManager.getInstance().finishTopActivity();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                DialogHelper.dismissProgress();
            }
        });
    }

    private void initTypeTags(List<ConfigEntity.ResultEntity.FankuiTypeEntity> types) {
        // Single selection, so getSelectedList holds at most one index.
        binding.tagLayout.setMaxSelectCount(1);
        binding.tagLayout.setTagMargins(0, 0, 15, 20);
        TagAdapter tagAdapter = new TagAdapter<ConfigEntity.ResultEntity.FankuiTypeEntity>(types) {
            @Override
            public void onSelected(int position, View view) {
                // A selected tag gets the gradient background and white text, and unSelected
                // restores the grey style.
                super.onSelected(position, view);
                TextView tv = (TextView) view;
                tv.setBackgroundResource(R.drawable.shape_grad_main_bg);
                tv.setTextColor(Color.WHITE);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView) view;
                tv.setBackgroundResource(R.drawable.shape_f7_solid_larger);
                tv.setTextColor(ContextCompat.getColor(host, R.color.g5a5a5a));
            }

            @Override
            public View getView(FlowLayout parent, int position, ConfigEntity.ResultEntity.FankuiTypeEntity s) {
                TextView tv = (TextView) View.inflate(host, R.layout.item_feed_back, null);
                tv.setText(s.getName());
                // Three tags fit per row: width is (screenWidth - 111dp) / 3, so 1080 px at
                // density 3 gives (1080 - 333) / 3 = 249 px.
                tv.setWidth((CommonUtils2.screenWidth - CommonUtils2.dip2px(host, 16f + 16f + 79f)) / 3);
                return tv;
            }
        };
        binding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {

                // Records the clicked type whether the click selected or cleared the tag;
                // submitFeedback relies on getSelectedList to reject an empty choice.
                selectedType = types.get(position);

            }
        });
        binding.tagLayout.setAdapter(tagAdapter);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onPrepare() {

    }
}
