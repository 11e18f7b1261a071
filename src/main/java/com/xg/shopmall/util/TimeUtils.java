/*
 * Static helpers for old pages: a future time point, a six-hour coupon countdown, an age from a
 * birth time, and a per-day active counter kept in the "config" store.
 */
package com.xg.shopmall.util;

import android.content.Context;

import java.util.Calendar;

import app.util.CollectionUtils;
import app.util.MmkvUtils;

/**
 * 旧版页面的时间计算：下次定时、领券倒计时、年龄、每日活跃次数
 */
public class TimeUtils {

    private static final long HOUR = 3600 * 1000L;

    /**
     * 下一次定时的时间点：从现在起再过 period 毫秒
     */
    public static long getTomorrowTime(long period) {
        return System.currentTimeMillis() + period;
    }

    /**
     * 券在 endTime（秒）失效：剩余不超过六小时时返回剩下的小时数（不足一小时算一小时），
     * 已失效或还剩六小时以上时返回 0
     */
    public static long getSixHourMinutes(long endTime) {
        long left = endTime * 1000L - System.currentTimeMillis();
        if (left <= 0 || left > 6 * HOUR) {
            return 0;
        }
        // Rounds up: 90 minutes left gives (5,400,000 + 3,599,999) / 3,600,000 = 2, and exactly
        // six hours left gives 6.
        return (left + HOUR - 1) / HOUR;
    }

    /**
     * 由出生时间（秒）算出周岁，没有时间（0 或以下）时返回空串
     */
    public static String getPersonalUserAge(long birthTime) {
        if (birthTime <= 0) {
            return "";
        }
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthTime * 1000L);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Takes one year off when this year's birthday has not come yet, comparing the month first
        // and then the day.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birth time in the future would give a negative age, so the result is clamped to 0.
        return String.valueOf(Math.max(age, 0));
    }

    /**
     * 记一次当天的活跃：跨天时计数从 1 重新开始
     */
    public static void setDayActiveCount(Context context) {
        long last = MmkvUtils.getLong(context, "day_active_time", 0L, "config");
        long now = System.currentTimeMillis();
        // Example: the third visit on the same day reads 2 and stores 3, while the first visit on
        // a new day stores 1. The time is saved after the count, so the next call compares against
        // this visit.
        int count = CollectionUtils.isSameDay(last, now) ? MmkvUtils.getInt(context, "day_active_count", 0, "config") : 0;
        MmkvUtils.putInt(context, "day_active_count", count + 1, "config");
        MmkvUtils.putLong(context, "day_active_time", now, "config");
    }
}
