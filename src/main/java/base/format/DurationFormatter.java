/*
 * Formats a millisecond duration as mm:ss, or as H:mm:ss from one hour up. Negative input counts
 * as zero and leftover milliseconds are dropped, so 3,725,000 ms gives 1:02:05.
 */
package base.format;

import java.util.Locale;

/**
 * 毫秒时长格式化为 mm:ss，超过一小时为 H:mm:ss
 */
public class DurationFormatter {

    public static String format(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
