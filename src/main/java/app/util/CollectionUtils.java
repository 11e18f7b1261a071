/*
 * Time helpers built on System.currentTimeMillis and the default Calendar. The expiry checks
 * compare a saved timestamp with now, and the formatters render milliseconds with a Locale.CHINA
 * SimpleDateFormat.
 */
package app.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类：当前时间、缓存有效期、同一天判断、格式化
 */
public class CollectionUtils {

    /** 缓存有效期：30 分钟 */
    public static final long CACHE_VALID_TIME = 30 * 60 * 1000L;

    public static long getCurrentTime(Context context) {
        return System.currentTimeMillis();
    }

    /**
     * 保存时间在有效期内时返回 true；从未保存（0）时返回 false
     */
    public static boolean isValid(long saveTime) {
        long now = System.currentTimeMillis();
        // A saveTime in the future fails now >= saveTime. A saveTime 10 minutes ago gives a
        // difference of 600000, below 1800000, so the result is true.
        return saveTime > 0 && now >= saveTime && now - saveTime < CACHE_VALID_TIME;
    }

    /**
     * time 在最近三天内（从未记录的 0 不算）
     */
    public static boolean isWithinThreeDays(long time) {
        long now = System.currentTimeMillis();
        // 3 * 24 * 3600 stays in int range, and the final 1000L factor makes the product the long
        // 259200000.
        return time > 0 && now >= time && now - time < 3 * 24 * 3600 * 1000L;
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        // Days are compared in the device's default time zone. The same two instants can therefore
        // be one day on one device and two days on another.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static String formatTime(Context context, long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * 毫秒时间戳文本按 pattern 格式化，无法解析时原样返回
     */
    public static String formatDate(String millis, String pattern) {
        try {
            // An invalid pattern throws IllegalArgumentException, which this catch does not
            // handle.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return millis;
        }
    }
}
