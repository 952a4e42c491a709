package cn.pelnevik.www.covermedia.util;

import java.util.Locale;

/**
 * Recreated from its callers (the class was missing from the tree). Counts below 10000 show as
 * they are; larger ones in units of 万 (10^4) or 亿 (10^8) with one decimal, a trailing ".0"
 * dropped: 9999 -> "9999", 12345 -> "1.2万", 20000 -> "2万", 123456789 -> "1.2亿". A string that
 * is not a number is returned unchanged, null as "0".
 */
public class CountFormatter {

    public static String format(long count) {
        if (count < 10000L) {
            return String.valueOf(count);
        }
        if (count < 100000000L) {
            return withUnit(count / 10000.0, "万");
        }
        return withUnit(count / 100000000.0, "亿");
    }

    private static String withUnit(double value, String unit) {
        String text = String.format(Locale.CHINA, "%.1f", Math.floor(value * 10) / 10);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + unit;
    }

    public static String format(String count) {
        if (count == null) {
            return "0";
        }
        try {
            return format(Long.parseLong(count.trim()));
        } catch (NumberFormatException e) {
            return count;
        }
    }

    public static String formatCount(long count) {
        return format(count);
    }

    public static String formatCount(String count) {
        return format(count);
    }

    public static String formatCommentCount(long count) {
        return format(count);
    }

    public static String formatFansCount(long count) {
        return format(count);
    }

    public static String formatNumber(long count) {
        return format(count);
    }

    public static String formatReadCount(long count) {
        return format(count);
    }

    public static String formatCountCompact(long count) {
        return format(count);
    }
}
