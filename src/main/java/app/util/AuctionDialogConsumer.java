/*
 * Turns an auction-info response into a bid dialog anchored at the bottom of the screen. accept
 * runs on the main thread and does nothing unless checkResult passes. It fills the tips and the
 * current integral, steps the bid by 10 with + and −, and clamps − at min_integral.
 * AuctionInputCallback calls validate, and so checkInput, when the soft keyboard hides. Submit
 * starts the button's animation and hands the raw text, the button and the dialog to the
 * LoadingButtonListener; nothing here dismisses the dialog after submit.
 */
package app.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.MsgInfo;

import app.callback.LoadingButtonListener;
import app.shop.core.widget.toast.ToastUtils;
import io.reactivex.functions.Consumer;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

/** 拿到竞拍信息后展示竞拍弹窗 */
public final class AuctionDialogConsumer implements Consumer<MsgInfo> {

    public final Activity activity;
    public final LoadingButtonListener listener;

    public AuctionDialogConsumer(Activity activity, LoadingButtonListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void accept(MsgInfo info) throws Exception {
        if (CommonUtils2.checkResult(activity, info)) {
            MsgInfo.ResultEntity entity = info.getResult();
            LogUtils.v("showJingpai- ---" + Thread.currentThread().getName());
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.fulDialog);
            View view = View.inflate(activity, R.layout.dialog_jingpai, null);
            builder.setView(view);

            AlertDialog dialog = builder.create();
            dialog.getWindow().setGravity(Gravity.BOTTOM);

            TextView tips = ((TextView) view.findViewById(R.id.tv_tips));
            EditText input = ((EditText) view.findViewById(R.id.et_integral));
            TextView topTv = ((TextView) view.findViewById(R.id.tv_top_text));
            View reduce = view.findViewById(R.id.fl_reduce);
            View add = view.findViewById(R.id.fl_add);
            topTv.setText(entity.getTop_tips());
            CircularProgressButton button = ((CircularProgressButton) view.findViewById(R.id.btn_submit));
            tips.setText(entity.getBottom_tips());
            input.setText(String.valueOf(entity.getCurrent_integral()));
            // Puts the caret after the number so typing continues at its end.
            input.setSelection(String.valueOf(entity.getCurrent_integral()).length());
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String value = input.getText().toString();
                    if (CommonUtils2.isEmpty(value)) {
                        return;
                    }
                    // Adds 10 with no upper bound: 120 becomes 130. An empty field is left
                    // untouched.
                    long count = Long.parseLong(value) + 10;
                    input.setText(String.valueOf(count));
                    input.setSelection(String.valueOf(count).length());
                }
            });
            reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String value = input.getText().toString();
                    if (CommonUtils2.isEmpty(value)) {
                        return;
                    }
                    // Example with min_integral 110: 115 − 10 = 105 is below 110, so the field
                    // becomes 110 and a toast explains the minimum.
                    long count = Long.parseLong(value) - 10;
                    if (count < entity.getMin_integral()) {
                        count = entity.getMin_integral();
                        ToastUtils.show("竞拍积分得大于当前最高积分才能开始竞拍哦");
                    }
                    input.setText(String.valueOf(count));
                    input.setSelection(String.valueOf(count).length());
                }
            });
            // The keyboard listener is registered on the activity, not the dialog.
            QMUIKeyboardHelper.setVisibilityEventListener(activity, new AuctionInputCallback(AuctionDialogConsumer.this, entity, input));

            button.setOnClickListener(v -> {
                button.startAnimation();
                listener.onButtonAction(input.getText().toString(), button, dialog);
            });
            dialog.show();

        }
    }

    /**
     * Static bridge that lets AuctionInputCallback run the private checkInput on the consumer that
     * built the dialog.
     */
    public static boolean validate(AuctionDialogConsumer consumer, MsgInfo.ResultEntity entity, EditText input) {
        return consumer.checkInput(entity, input);
    }

    /** 输入为空或低于最低积分时重置为最低积分，返回是否做了修正 */
    private boolean checkInput(MsgInfo.ResultEntity entity, EditText input) {
        String value = input.getText().toString();
        if (CommonUtils2.isEmpty(value)) {
            input.setText(String.valueOf(entity.getMin_integral()));
            input.setSelection(String.valueOf(entity.getMin_integral()).length());
            ToastUtils.show("竞拍积分得大于当前最高积分才能开始竞拍哦");
            return true;
        }
        // Parsed as a double, so decimal text is compared too: "99.5" with min_integral 100 is
        // reset to 100.
        if (Double.valueOf(value) < entity.getMin_integral()) {
            input.setText(String.valueOf(entity.getMin_integral()));
            input.setSelection(String.valueOf(entity.getMin_integral()).length());
            ToastUtils.show("竞拍积分得大于当前最高积分才能开始竞拍哦");
            return true;
        }
        return false;
    }
}
