/*
 * Handles the bangding submit reply. Tag 17 with BusEvent(2, null) is posted for every reply, even
 * one that fails checkResult. A passing reply that carries a layer opens the common-ad dialog with
 * ExchangeDismissCallback, and the original bangding dialog is closed in every case.
 */
package app.util;

import com.xg.shopmall.entity.MsgInfo;

import app.events.BusEvent;
import app.events.RxBus;
import io.reactivex.functions.Consumer;

/** 处理绑定请求的结果 */
public class ExchangeResultConsumer implements Consumer<MsgInfo> {

    public final ExchangeClickListener clickListener;

    public ExchangeResultConsumer(ExchangeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void accept(MsgInfo info) throws Exception {
        RxBus.getInstance().postTagged(17, new BusEvent(2, null));
        if (CommonUtils2.checkResult(clickListener.activity, info) && info.getResult() != null) {
            if (info.getResult().getLayer() != null) {
                MsgInfo.ResultEntity.Layer layer = info.getResult().getLayer();
                // Forcing this type makes showCommonAdDialog show the dialog_type_bangding top
                // image whatever type the server sent.
                layer.setType(MsgInfo.ResultEntity.Layer.DIALOG_TYPE_BANGDING_SUCCESS);
                AdDialogs.showCommonAdDialog(clickListener.activity, layer, new ExchangeDismissCallback(ExchangeResultConsumer.this));
            }
        }
        DialogHelper.closeDialogs(clickListener.dialog, clickListener.listener);
    }
}
