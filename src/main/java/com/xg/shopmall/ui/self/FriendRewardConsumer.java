/*
 * Handles the server's reply to opening a friend's red packet. It sends the red-dot broadcast, and
 * when the result passes checkResult it shows a popup with the amount won above the row's open
 * button. The popup's animations come from RewardDialogListener, whose exit animator reaches back
 * through getDialog to dismiss it. Each win is also added to the activity's running total, rounded
 * to two decimals.
 */
package com.xg.shopmall.ui.self;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.xg.shopmall.R;
import com.xg.shopmall.entity.FriendInfo;
import com.xg.shopmall.entity.MsgInfo;

import app.databinding.PageNavigator;
import app.util.CommonUtils2;

import java.math.BigDecimal;

import io.reactivex.functions.Consumer;

import per.goweii.anylayer.Alignment;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

public class FriendRewardConsumer implements Consumer<MsgInfo> {

    private final View anchorView;
    private final FriendInfo.ResultEntity.Friend friend;
    /**
     * Null until showRewardDialog runs; DialogDismissListener checks for that before dismissing.
     */
    private DialogLayer dialog;
    private final FriendListActivity activity;

    public FriendRewardConsumer(FriendListActivity friendListActivity, FriendInfo.ResultEntity.Friend friend, View view) {
        activity = friendListActivity;
        this.friend = friend;
        anchorView = view;
    }

    @Override
    public void accept(MsgInfo msgInfo) throws Exception {
        // The broadcast goes out before the result check, so it is sent for failed results as
        // well.
        PageNavigator.sendRedDotBroadcast(activity);
        if (CommonUtils2.checkResult(activity, msgInfo)) {
            showRewardDialog(msgInfo);
        }
    }

    private void showRewardDialog(MsgInfo info) {
        friend.setIs_open(0);
        View view = View.inflate(activity, R.layout.dialog_money_anim, null);
        dialog = AnyLayer.popup(anchorView.findViewById(R.id.btn_open))
                .contentView(view)
                .align(Alignment.Direction.VERTICAL, Alignment.Horizontal.CENTER, Alignment.Vertical.ABOVE, true)
                .gravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                .cancelableOnTouchOutside(false)
                .contentAnimator(new RewardDialogListener(FriendRewardConsumer.this));

        TextView tv_money = view.findViewById(R.id.tv_money);
        tv_money.setText("+" + info.getResult().getMoney());

        /*累计增加好友奖励*/
        BigDecimal total = new BigDecimal(activity.accumulatedMoney + info.getResult().getMoney());
        // The stored total and the new amount are summed, then rounded half-up to two places; for
        // example, a sum near 3.456 is stored as 3.46.
        activity.setAccumulatedMoney(total.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
        dialog.show();
        // After the popup is shown, the row's open button is hidden; earlier, the friend was set
        // to is_open 0.
        anchorView.findViewById(R.id.btn_open).setVisibility(View.GONE);
    }

    public DialogLayer getDialog() {
        return dialog;
    }
}
