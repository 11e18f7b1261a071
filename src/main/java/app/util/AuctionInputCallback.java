/*
 * Runs the auction consumer's input check each time the soft keyboard hides, so an empty or
 * below-minimum bid is reset to min_integral before submit; a keyboard showing changes nothing.
 */
package app.util;

import android.widget.EditText;

import com.xg.shopmall.entity.MsgInfo;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

/** 软键盘收起时校验并修正竞拍积分 */
public class AuctionInputCallback implements QMUIKeyboardHelper.KeyboardVisibilityEventListener {

    public final AuctionDialogConsumer dialogConsumer;
    public final MsgInfo.ResultEntity entity;
    public final EditText input;

    public AuctionInputCallback(AuctionDialogConsumer dialogConsumer, MsgInfo.ResultEntity entity, EditText input) {
        this.dialogConsumer = dialogConsumer;
        this.entity = entity;
        this.input = input;
    }

    @Override
    public boolean onVisibilityChanged(boolean isShow, int bottomSoftBarHeight) {
        if (!isShow && AuctionDialogConsumer.validate(dialogConsumer, entity, input)) {
        }
        return false;
    }
}
