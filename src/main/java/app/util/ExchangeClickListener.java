/*
 * Handles the bangding dialog's confirm button. A logged-out user is sent to login and the dialog
 * stays open. Otherwise it submits the layer's id and chongding_user_uid on the io scheduler, and
 * ExchangeResultConsumer handles the reply on the main thread, reading the activity, dialog and
 * wrapper back from this object's public fields. A failed request leaves the dialog open.
 */
package app.util;

import android.app.Activity;
import android.view.View;

import com.xg.shopmall.entity.MsgInfo;

import app.databinding.PageNavigator;
import app.api.ApiFactory;
import app.api.ApiParams;
import app.settings.UserPrefs;
import ui.effect.ContentDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import popup.AdCompleteCallback;

/** 绑定弹窗确认按钮的点击处理 */
public final class ExchangeClickListener implements View.OnClickListener {

    public final Activity activity;
    public final MsgInfo.ResultEntity.Layer layer;
    public final ContentDialog dialog;
    public final AdCompleteCallback listener;

    public ExchangeClickListener(Activity activity, MsgInfo.ResultEntity.Layer layer, ContentDialog dialog, AdCompleteCallback listener) {
        this.activity = activity;
        this.layer = layer;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (!UserPrefs.isLoggedIn()) {
            PageNavigator.openLoginWithType(activity, false);
            return;
        }
        // The layer must be non-null by now; both of its ids go into the request parameters.
        ApiFactory.getJfhbApi().submitUserChongding(ApiParams.chongdingUserParams(layer.getId(),layer.getChongding_user_uid()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExchangeResultConsumer(this), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
