package com.xg.shopmall.work;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.xg.shopmall.app.ShopmallApplication;
import com.xg.shopmall.entity.MsgInfo;

import java.util.concurrent.TimeUnit;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.common.AppManager;
import app.settings.AppConfig;
import app.util.AdDialogs;
import app.util.CommonUtils2;
import app.util.LogUtils;

/**
 * Timing layer job. MainActivity enqueues it 20 s after the splash closes. It asks the server for
 * the layer due now (layer/each) and shows one that comes back over the screen in front, through
 * AdDialogs.showTimingLayer; then it enqueues itself again after the configured timing-layer time
 * (seconds). MainActivity.onDestroy cancels it.
 */
public class LayerWork extends Worker {

    public LayerWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            MsgInfo msgInfo = ApiFactory.getJfhbApi().fetchEachLayer(ApiParams.signedBaseParams()).blockingFirst();
            if (CommonUtils2.checkResult(msgInfo, false) && msgInfo.getResult() != null && msgInfo.getResult().getLayer() != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Only shown while the app is in front, over its top screen.
                    if (!ShopmallApplication.isInForeground() || !AppManager.getInstance().hasActivities()) {
                        return;
                    }
                    Activity activity = AppManager.getInstance().getTopActivity();
                    if (activity != null && !activity.isFinishing()) {
                        AdDialogs.showTimingLayer(activity, msgInfo.getResult());
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.w("LayerWork", "layer/each failed: " + e.getMessage());
        }
        LogUtils.w("LayerWork", "next timing layer in " + AppConfig.getTimingLayerTime() + "s");
        WorkManager.getInstance(getApplicationContext()).enqueue(new OneTimeWorkRequest.Builder(LayerWork.class)
                .setInitialDelay(AppConfig.getTimingLayerTime(), TimeUnit.SECONDS).build());
        return Result.success();
    }
}
