/*
 * Schedules and cancels a wake-up alarm that starts a service. The alarm is identified by a
 * pending intent built from the service class, an action and request code 0.
 */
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
     * 在 triggerAtMillis 启动 cls（同一个 action 只保留一个定时）；intent_code 和
     * timer_duration（下次的周期）由服务原样带回广播
     */
    public static void setAlarm(Context context, Class<?> cls, long triggerAtMillis, int intentCode) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, cls);
        // The action and request code 0 identify the pending intent, so stopPollingService must be
        // given this same action to find it.
        intent.setAction(ACTION_BUBBLE);
        // The delay is measured when the alarm is scheduled; for example, a trigger 30 minutes
        // ahead stores 1,800,000.
        intent.putExtra("timer_duration", triggerAtMillis - System.currentTimeMillis());
        intent.putExtra("intent_code", intentCode);
        // FLAG_UPDATE_CURRENT reuses an existing matching pending intent with the new extras, and
        // setting an alarm with the same pending intent replaces the earlier alarm.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,

                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (manager != null) {
            manager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }

    /**
     * 取消 action 对应的定时，并停止服务
     */
    public static void stopPollingService(Context context, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        // FLAG_NO_CREATE returns null when no matching alarm was set, and then nothing is
        // cancelled; the service is stopped either way.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (manager != null && pendingIntent != null) {
            manager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
        context.stopService(new Intent(context, cls));
    }
}
