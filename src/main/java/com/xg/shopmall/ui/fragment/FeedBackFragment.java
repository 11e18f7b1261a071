/*
 * Runs the feedback form screen. It shows a configurable tip, builds a grid of type tags three to
 * a row, records the tapped tag in selectedType, and checks type and content when Submit is
 * pressed. An empty contact field triggers a confirm dialog once per fragment instance, tracked by
 * contactWarned; after that the form is sent without asking. Upload goes through the API on the io
 * scheduler, and the result reaches UploadFeedbackCallback on the main thread. On success the
 * callback closes the screen; on failure it shows a toast. The dialog field belongs to
 * createDialog and dismissDialog, and only one dialog exists at a time.
 */
package com.xg.shopmall.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.xg.shopmall.R;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.util.JsonUtil;
import com.xg.shopmall.entity.MsgInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.xg.shopmall.ui.fragment.base.BaseFragment;
import lib.clipboard.ClipboardUtils;
import app.util.CommonUtils2;
import app.shop.core.widget.toast.ToastUtils;
import app.util.MmkvUtils;

import java.util.ArrayList;

public class FeedBackFragment extends BaseFragment implements View.OnClickListener{
	@Bind(R.id.textview_feed_tips)
	TextView tvFeedTips;
	@Bind(R.id.edittext_input_content)
	EditText mEditContent;
	@Bind(R.id.edittext_input_contact)
	EditText mEditContact;
	@Bind(R.id.button_submit)
	Button button_submit;
	@Bind(R.id.button_cancel)
	Button button_cancel;
	@Bind(R.id.text_qq_label)
	TextView tvQQLabel;
	@Bind(R.id.textview_feedback_type_tips)
	TextView mTvFeedbackFlag;
	@Bind(R.id.layout_feedback_tags)
	LinearLayout mLayoutTags;

	private String qqNumber;
	private String[] feedbackTypes;

	protected Dialog dialog = null;
	View contentView = null;
	String selectedType = null;
    private boolean contactWarned = false;
	@Override
	public int getResourceId() {
		return R.layout.fragment_feed_back;
	}

	@Override
	public void initView(View containerView) {
		// The tip text is read from MMKV key "report_msg" in store "config". The default feedback
		// tip string is used when that key is absent.
		String tips =MmkvUtils.getString(activity, "report_msg",getString(R.string.feed_back_default_tip), "config");
		tvFeedTips.setText(tips);
		button_cancel.setOnClickListener(this);
		button_submit.setOnClickListener(this);
		// The same qqNumber is shown in the label and copied to the clipboard when the label is
		// tapped.
		qqNumber = "123456789";
		tvQQLabel.setText(qqNumber);
		tvQQLabel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tvQQLabel.setOnClickListener(this);
		// Must run after the views are bound, because it adds its rows into mLayoutTags.
		initTags();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.button_cancel:
				activity.onBackPressed();
				break;
			case R.id.button_submit:
				String content = mEditContent.getEditableText().toString();
				String contact = mEditContact.getEditableText().toString();
				String feedbackType = selectedType;

				// The type is checked first. With no tag chosen, the method toasts and returns
				// before the content is looked at.
				boolean hasChoose = !TextUtils.isEmpty(feedbackType);

				if(!hasChoose){
					ToastUtils.show(getString(R.string.str_choose_feedback_type));
					return;
				}

				boolean isEmpty = CommonUtils2.isEmpty(content);
				if(isEmpty){
					ToastUtils.show(getString(R.string.str_empty_warnning));
				}else{
                    // On the first submit with an empty contact, the dialog is shown instead of
                    // sending. contactWarned is set before the dialog appears, so any later submit
                    // sends at once, even if the contact is still empty.
                    if(!contactWarned && CommonUtils2.isEmpty(contact)){
                        contactWarned = true;
                        showContactConfirm();
                    }else{
                        Req_UploadFeedBack(content, contact, feedbackType);
                    }
				}
				break;
			case R.id.text_qq_label:
				ToastUtils.show(getString(R.string.str_copy_that));
				ClipboardUtils.copy(activity, qqNumber);
				break;
		}
	}

	// 初始化标签数据
	private void initTags() {
		// Labels stored under "feed_back_label" come first, and the eight fixed types are appended
		// after them.
		ArrayList<String> labelArr = new ArrayList<>(JsonUtil.parseStringList(MmkvUtils.getString(activity, "feed_back_label", "[]", "config_pref")));
		// These eight labels must stay identical to the strings compared in Req_UploadFeedBack, or
		// their type id changes.
		feedbackTypes = new String[]{"APP使用", "购物流程", "账号问题", "发货问题", "质量问题", "售后问题", "支付问题", "其他"};
		for (int i = 0; i < feedbackTypes.length; i++) {
			labelArr.add(feedbackTypes[i]);
		}

		int lineWidth = getResources().getDimensionPixelOffset(R.dimen.size_10);
		LayoutInflater mInflater = LayoutInflater.from(activity);
		// Ceiling division by three gives the row count. For example, 8 labels give 8 % 3 = 2, so
		// 8 / 3 + 1 = 3 rows; 9 labels give exactly 3 rows.
		int lineNum = labelArr.size() % 3 == 0 ? labelArr.size() / 3 : labelArr.size() / 3 + 1;
		LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		itemLayoutParams.weight = 1.0f;
		// The horizontal divider is a lineWidth-wide gap between items in a row.
		// verticalDivideParams below is a lineWidth-tall gap between rows.
		LinearLayout.LayoutParams horizontalDivideParams = new LinearLayout.LayoutParams(lineWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams verticalDivideParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lineWidth);
		// One listener is shared by every tag. It tells tags apart only by the text stored with
		// setTag.
		TagClickListener tagListener = new TagClickListener();
		for (int i = 0; i < lineNum; i++) { // 主要循环

			LinearLayout lineLayout = new LinearLayout(activity);
			lineLayout.setGravity(Gravity.CENTER);
			lineLayout.setLayoutParams(lineParams);
			mLayoutTags.addView(lineLayout);

			// 遍历当前行布局
			for (int j = 0; j < 3; j++) {
				// Row-major index into labelArr. For example, row 2, column 1 gives index 7.
				int index = i * 3 + j;
				if (index < labelArr.size()) {

					String text = labelArr.get(index);
					View itemLayout = mInflater.inflate(R.layout.item_goods_report_gridview, null);
					// The label text is stored as the view's tag. TagClickListener reads it back
					// as the selected type.
					itemLayout.setTag(text);
					itemLayout.setLayoutParams(itemLayoutParams);
					itemLayout.setOnClickListener(tagListener);
					lineLayout.addView(itemLayout);

					TextView textview = (TextView) itemLayout.findViewById(R.id.text_report_tag);
					textview.setText(text);

					// 添加一个空布局层作为水平分隔线
					if (j < 2) {
						// Dividers come only after columns 0 and 1, so the third item in a row has
						// no trailing gap.
						LinearLayout divideLayout = new LinearLayout(activity);
						divideLayout.setLayoutParams(horizontalDivideParams);
						lineLayout.addView(divideLayout);
					}

					// 最后一行时 补一个占位空布局
				} else if (i == lineNum - 1) {

					// Only the last row gets filler for its missing cells. The break at the end
					// stops after one filler, so at most one is added per row.
					View itemLayout = mInflater.inflate(R.layout.item_goods_report_gridview, null);
					itemLayout.setLayoutParams(itemLayoutParams);
					itemLayout.setOnClickListener(tagListener);
					itemLayout.setBackgroundColor(Color.TRANSPARENT);
					// setOnClickListener makes the view clickable, so setClickable(false) has to
					// come after it to take effect. The filler also has no tag, so a click would
					// be ignored anyway.
					itemLayout.setClickable(false);
					lineLayout.addView(itemLayout);

					TextView textview = (TextView) itemLayout.findViewById(R.id.text_report_tag);
					// INVISIBLE keeps the text's layout space, so the filler has the same height
					// as a real tag.
					textview.setVisibility(View.INVISIBLE);
					break;
				}
			}
			// A gap is added between rows but not after the last one.
			if (i < lineNum - 1) {
				// 添加一个空布局层作为水平分隔线
				LinearLayout divideLayout = new LinearLayout(activity);
				divideLayout.setLayoutParams(verticalDivideParams);
				mLayoutTags.addView(divideLayout);
			}
		}
	}

	private class TagClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Filler cells carry no tag. For them the tag is null, TextUtils.isEmpty returns true,
			// and the click leaves the selection unchanged.
			String tag = (String) v.getTag();
			if (!TextUtils.isEmpty(tag)) {
				selectedType = tag;
				mTvFeedbackFlag.setText(selectedType);
				selectedType = tag;
			}
		}
	}

	/**
	 * Maps the label text to a type id from 1 to 8. The text must match feedbackTypes exactly; any
	 * other label, including the stored feed_back_label ones, is sent as "0".
	 */
	public void Req_UploadFeedBack(String comment,String phone,String type){
		String typeId = "0";
		if(type.equals("APP使用"))
			typeId = "1";
		else if(type.equals("购物流程"))
			typeId = "2";
		else if(type.equals("账号问题"))
			typeId = "3";
		else if(type.equals("发货问题"))
			typeId = "4";
		else if(type.equals("质量问题"))
			typeId = "5";
		else if(type.equals("售后问题"))
			typeId = "6";
		else if(type.equals("支付问题"))
			typeId = "7";
		else if(type.equals("其他"))
			typeId = "8";
		// Both the label text and its numeric id are sent. parseInt always receives one of "0" to
		// "8" here. The callback holds a strong reference to this fragment until the request ends.
		ApiFactory.getApi().submitFeedback(ApiParams.qfParams(type, Integer.parseInt(typeId), comment, phone)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UploadFeedbackCallback(this));
	}
	/**
	 * Called only from UploadFeedbackCallback, after it has checked that the activity is still
	 * running.
	 */
	final void onSubmitSuccess(){
		activity.onBackPressed();
		ToastUtils.show(getString(R.string.fd_successed));
	}
	final void onSubmitFailed(){
		ToastUtils.show(getString(R.string.fd_failed));
	}
	private void showContactConfirm() {
        // setContentView has to come before the findViewById calls below. Otherwise the dialog has
        // no views to find.
        createDialog(true);
        dialog.setContentView(R.layout.comm_alert_item);
        dialog.show();

        TextView tv_ok = (TextView)dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView)dialog.findViewById(R.id.tv_cancel);
		ImageView head_img = (ImageView)dialog.findViewById(R.id.head_img);
        TextView contentView = (TextView)dialog.findViewById(R.id.comm_tv_content);
        TextView titleView = (TextView)dialog.findViewById(R.id.comm_tv_title);
			
        contentView.setText(getText(R.string.str_feedback_input_confirm));
        head_img.setImageResource(R.mipmap.bgpopup4);
        tv_ok.setText(getText(R.string.str_feedback_input_yes));
        tv_cancel.setText(getText(R.string.str_feedback_input_no));
        titleView.setText(getText(R.string.str_feedback_input_lianxifangshi));
			
        // Confirm sends the form even with an empty contact. Cancel only closes the dialog, and
        // contactWarned stays true, so the next submit goes straight to upload.
        tv_ok.setOnClickListener(new FeedBackFragment.ConfirmClickListener());
        tv_cancel.setOnClickListener(new FeedBackFragment.CancelClickListener());

    }

	protected void createDialog(boolean enable) {
        // Any earlier dialog is dismissed and dropped first, so the field always refers to the
        // newest dialog.
        dismissDialog();

        int style = enable?R.style.dialog_bg_dim_enabled:R.style.dialog_bg_dim_disabled;
        dialog = new Dialog(activity,style);
        // Touches outside the dialog don't close it, so the choice is made through its two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);

    }
	protected void dismissDialog() {
        // dismiss is called only while the activity is alive and not finishing. The field is
        // cleared in every case, so the next createDialog starts from null.
        if (activity != null && !activity.isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialog = null;
    }
	class ConfirmClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            dismissDialog();
            // Re-reads the current form values and repeats the type and content checks, instead of
            // reusing the values from the first submit.
            String content = mEditContent.getEditableText().toString();
			String contact = mEditContact.getEditableText().toString();
			String feedbackType = selectedType;

			boolean isEmpty = CommonUtils2.isEmpty(content);
			boolean hasChoose = !TextUtils.isEmpty(feedbackType);
			if(!hasChoose){
				ToastUtils.show(getString(R.string.str_choose_feedback_type));
			}else if(isEmpty){
				ToastUtils.show(getString(R.string.str_empty_warnning));
			}else{
				Req_UploadFeedBack(content, contact, feedbackType);
			}
        }
    }

    class CancelClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            dismissDialog();
        }
    }

	/**
	 * 反馈提交结果
	 */
	static class UploadFeedbackCallback extends DisposableObserver<MsgInfo> {
		private final FeedBackFragment host;

		UploadFeedbackCallback(FeedBackFragment host) {
			this.host = host;
		}

		@Override
		public void onNext(MsgInfo info) {
			// If the activity is gone or finishing, the response is dropped: no navigation and no
			// toast.
			if (host.activity == null || host.activity.isFinishing()) {
				return;
			}
			// Code 0 counts as success. A null body or any other code goes to the failure toast.
			if (info != null && info.getCode() == 0) {
				host.onSubmitSuccess();
			} else {
				host.onSubmitFailed();
			}
		}

		@Override
		public void onError(Throwable e) {
			// Network or parse errors use the same activity guard as onNext, then show the failure
			// toast.
			if (host.activity != null && !host.activity.isFinishing()) {
				host.onSubmitFailed();
			}
		}

		@Override
		public void onComplete() {
		}
	}
}
