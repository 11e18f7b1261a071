/*
 * Listener that receives the acted-on view along with a popup.AdCompleteCallback, the
 * DialogCommonAd2Binding and a MsgInfo layer.
 */
package app.callback;

import android.view.View;

import com.xg.shopmall.entity.MsgInfo;

import app.databinding2.DialogCommonAd2Binding;

public interface ItemActionListener {
    void onAction(View view, popup.AdCompleteCallback adCompleteCallback, DialogCommonAd2Binding binding,MsgInfo.ResultEntity.Layer layer);
}
