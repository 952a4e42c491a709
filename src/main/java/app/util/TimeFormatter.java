/*
 * Turns a millisecond position into mm:ss, or h:mm:ss once an hour is reached, formatting with the
 * default locale.
 */
package app.util;

import java.util.Formatter;
import java.util.Locale;

public class TimeFormatter {
    public static String formatTime(long position) {
        if (position <= 0) {
            return "00:00";
        }

        // Thirty days or more is capped at the last second before 720 hours.
        if (position >= 1000L * 60L * 60L * 24L * 30L) {
            return "719:59:59";
        }

        // e.g. 3725000 ms gives 3725 s, which is 1 hour, 2 minutes and 5 seconds, or 1:02:05;
        // 65000 ms gives 01:05.
        long totalSeconds = position / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        return (hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds) : formatter.format("%02d:%02d", minutes, seconds)).toString();
    }
}
