package com.xg.shopmall.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * 用 AlarmManager 定时启动 PollingService：到点后服务按 action 发出对应的刷新广播
 */
public class AlarmUtil {

    public static final String ACTION_BUBBLE = "com.xg.shopmall.service.bubble.PollingService";

    /**
     * 在 triggerAtMillis 启动 cls，intent_code 同时作为 PendingIntent 的请求码；
     * timer_duration 是下次的周期，服务原样带回广播
     */
    public static void setAlarm(Context context, Class<?> cls, long triggerAtMillis, int intentCode) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, cls);
        intent.setAction(ACTION_BUBBLE);
        intent.putExtra("timer_duration", triggerAtMillis - System.currentTimeMillis());
        intent.putExtra("intent_code", intentCode);
        PendingIntent pendingIntent = PendingIntent.getService(context, intentCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        if (manager != null) {
            manager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }
}
